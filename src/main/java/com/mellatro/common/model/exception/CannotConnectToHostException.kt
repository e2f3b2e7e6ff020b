/*
 * A subtype of HttpNetworkException; the HttpErrorType's throwable becomes the cause.
 */
package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType

class CannotConnectToHostException(
    httpErrorType: HttpErrorType
) : HttpNetworkException(httpErrorType)
