/*
 * Empty marker interface that lets unrelated data classes share one ExpectedObject type.
 */
package com.mellatro.repository.http.common.e2e.data

interface ExpectedObject
