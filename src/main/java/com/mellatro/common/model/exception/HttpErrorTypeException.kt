/*
 * An exception whose message is the HttpErrorType's toString() and which exposes that type to
 * catchers.
 */
package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType

class HttpErrorTypeException(val httpErrorType: HttpErrorType) :
    Exception(httpErrorType.toString())
