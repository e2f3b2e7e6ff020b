/*
 * A plain exception carrying the HttpErrorType's throwable as its cause, outside both sealed
 * hierarchies.
 */
package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType

class InvalidResponseException(
    httpErrorType: HttpErrorType
) : Exception(httpErrorType.throwable)
