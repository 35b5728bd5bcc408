package com.galdera.hpg.base;

/**
 * Envelope of every server answer: code "100" means success, "102" means the session has ended
 * (ProgressSubscriber then opens the login screen); message is the server's text, data the payload.
 */
public class BaseBean<T> {

    private String code;
    private String message;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
