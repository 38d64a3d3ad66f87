package com.norrano.wangou.exception;

/** A request refused before it is sent, such as 257 when there is no network. */
public class ErrorCodeException extends Exception {
    public final int errorCode;
    public final String message;

    public ErrorCodeException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }
}
