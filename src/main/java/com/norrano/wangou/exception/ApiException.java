package com.norrano.wangou.exception;

/** A shop request that failed: the server's status other than 256, or 260 for an I/O failure. */
public class ApiException extends Exception {
    public final int errorCode;
    public final String message;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }
}
