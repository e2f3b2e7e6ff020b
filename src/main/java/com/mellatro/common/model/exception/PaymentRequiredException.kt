package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType.ErrorStatusCode

/**
 * Wraps an ErrorStatusCode in a subtype of the sealed HttpStatusCodeException so callers can catch
 * this case by type.
 */
class PaymentRequiredException(
    statusCode: ErrorStatusCode
) : HttpStatusCodeException(statusCode)
