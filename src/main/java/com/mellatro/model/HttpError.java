/*
 * Plain public-field holder for an HTTP error's numeric status, code, display title and message,
 * and raw message, with a readable toString for logging.
 */
package com.mellatro.model;

/**
 * HTTP エラーの内容を伝えるDTO。
 */
public class HttpError {
    public int status;
    public String code;
    public String displayTitle;
    public String displayMessage;
    public String message;

    @Override
    public String toString() {
        return "HttpError{" +
                "status='" + status + '\'' +
                ", code='" + code + '\'' +
                ", displayTitle='" + displayTitle + '\'' +
                ", displayMessage='" + displayMessage + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    public HttpStatus asHttpStatus() {
        // Maps the numeric status, such as 404, through HttpStatus.valueOf.
        return HttpStatus.valueOf(status);
    }
}
