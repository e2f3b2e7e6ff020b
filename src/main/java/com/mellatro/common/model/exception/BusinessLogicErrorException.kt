/*
 * An exception whose cause is the HttpErrorType's throwable; the private type still takes part in
 * data-class equality.
 */
package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType

data class BusinessLogicErrorException(private val httpErrorType: HttpErrorType) :
    Exception(httpErrorType.throwable)
