/*
 * Declares an empty class with no fields, constructor parameters or behaviour.
 */
package com.mellatro.model.entity.auth

class AuthEntity
