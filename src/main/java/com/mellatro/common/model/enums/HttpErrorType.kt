/*
 * Classifies HTTP and network failures into a sealed hierarchy in which every case keeps the
 * Throwable that caused it. Callers build the case that matches a failure, then call exception()
 * to get a typed exception that wraps that case, so the exception can reach the case's details.
 * ErrorStatusCode picks its exception from the numeric status code, and every other case maps to
 * exactly one exception. toString gives each case a readable text: the URL, code and body map for
 * status errors, and the root exception with its stack for the rest.
 */
package com.mellatro.common.model.enums

import com.mellatro.common.model.exception.BadRequestException
import com.mellatro.common.model.exception.BusinessLogicErrorException
import com.mellatro.common.model.exception.CannotConnectToHostException
import com.mellatro.common.model.exception.CannotFindHostException
import com.mellatro.common.model.exception.ConflictException
import com.mellatro.common.model.exception.ForbiddenException
import com.mellatro.common.model.exception.InternalServerErrorException
import com.mellatro.common.model.exception.InvalidResponseException
import com.mellatro.common.model.exception.NotFoundException
import com.mellatro.common.model.exception.PaymentRequiredException
import com.mellatro.common.model.exception.ServiceUnavailableException
import com.mellatro.common.model.exception.TimeoutException
import com.mellatro.common.model.exception.UnauthorizedException
import com.mellatro.common.model.exception.UnknownException

/**
 * throwable is the underlying cause, kept so descriptions can report its class, message and stack.
 */
sealed class HttpErrorType(val throwable: Throwable) {

    /**
     * Each subclass narrows the return type to its own exception class, which is built around this
     * instance.
     */
    abstract fun exception(): Exception

    /**
     * Carries a server-supplied message and an optional title alongside the cause, for failures
     * the server reports as business rules.
     */
    class BusinessLogicError(
        t: Throwable,
        val message: String,
        val title: String? = null
    ) : HttpErrorType(t) {
        override fun exception(): BusinessLogicErrorException {
            return BusinessLogicErrorException(this)
        }
    }

    class Unknown(t: Throwable) : HttpErrorType(t) {
        override fun exception(): UnknownException {
            return UnknownException(this)
        }
    }

    class TimeoutError(t: Throwable) : HttpErrorType(t) {
        override fun exception(): TimeoutException {
            return TimeoutException(this)
        }
    }

    class CannotFindHost(t: Throwable) : HttpErrorType(t) {
        override fun exception(): CannotFindHostException {
            return CannotFindHostException(this)
        }
    }

    class CannotConnectToHost(t: Throwable) : HttpErrorType(t) {
        override fun exception(): CannotConnectToHostException {
            return CannotConnectToHostException(this)
        }
    }

    class InvalidResponse(t: Throwable) : HttpErrorType(t) {
        override fun exception(): InvalidResponseException {
            return InvalidResponseException(this)
        }
    }

    /**
     * Holds the request URL, the HTTP status code and an optional parsed body map, so callers can
     * inspect the response that failed.
     */
    class ErrorStatusCode(
        val requestUrl: String,
        val code: Int,
        val map: Map<String, Any?>?,
        t: Throwable
    ) : HttpErrorType(t) {

        fun isBadRequest(): Boolean {
            return code == 400
        }

        fun isUnauthorized(): Boolean {
            return code == 401
        }

        fun isPaymentRequired(): Boolean {
            return code == 402
        }

        fun isForbidden(): Boolean {
            return code == 403
        }

        fun isNotFound(): Boolean {
            return code == 404
        }

        fun isConflict(): Boolean {
            return code == 409
        }

        fun isInternalServerError(): Boolean {
            return code == 500
        }

        fun isServiceUnavailable(): Boolean {
            return code == 503
        }

        /**
         * The checks run in order and codes are exclusive, so at most one matches; any other code,
         * for example 502, becomes UnknownException.
         */
        override fun exception(): Exception = when {
            isBadRequest() -> BadRequestException(this)
            isUnauthorized() -> UnauthorizedException(this)
            isPaymentRequired() -> PaymentRequiredException(this)
            isForbidden() -> ForbiddenException(this)
            isNotFound() -> NotFoundException(this)
            isConflict() -> ConflictException(this)
            isInternalServerError() -> InternalServerErrorException(this)
            isServiceUnavailable() -> ServiceUnavailableException(this)
            else -> UnknownException(this)
        }

        override fun toString(): String {
            return "URL: $requestUrl, StatusCode: $code, map=${map?.toString()}}"
        }
    }

    /**
     * Cases other than ErrorStatusCode, which overrides toString itself, are described by their
     * root exception.
     */
    override fun toString(): String =
        when (this) {
            is HttpErrorType.ErrorStatusCode -> super.toString()
            else -> this.descriptionRootException()
        }

    /**
     * Joins the frames so each one sits on its own indented "at" line; a SocketTimeoutException
     * with message "timeout" starts "rootException=java.net.SocketTimeoutException(timeout),".
     */
    protected fun descriptionRootException(): String {
        val rootException = this.throwable
        val className = rootException.javaClass.name
        val message = rootException.message
        val stackTrace = rootException.stackTrace
        return "rootException=$className($message),\n" + "    at ${stackTrace.joinToString("\n    at ")}\n"
    }
}
