/*
 * Wraps an ErrorStatusCode in a subtype of the sealed HttpStatusCodeException so callers can catch
 * this case by type.
 */
package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType.ErrorStatusCode

class BadRequestException(
    statusCode: ErrorStatusCode
) : HttpStatusCodeException(statusCode)
