package com.mellatro.common.model.exception

import com.mellatro.common.model.enums.HttpErrorType.ErrorStatusCode

/**
 * status code 用例外クラス
 *
 * @property statusCode
 */
sealed class HttpStatusCodeException(
    val statusCode: ErrorStatusCode
) : Exception(statusCode.code.toString(), statusCode.throwable)
