package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType

/**
 * A subtype of HttpNetworkException; the HttpErrorType's throwable becomes the cause.
 */
class TimeoutException(
    httpErrorType: HttpErrorType
) : HttpNetworkException(httpErrorType)
