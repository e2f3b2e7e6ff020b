/*
 * A sealed base whose cause is the HttpErrorType's throwable; its direct subtypes must share this
 * package and module.
 */
package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType

sealed class HttpNetworkException(
    httpErrorType: HttpErrorType
) : Exception(httpErrorType.throwable)
