/*
 * Common response envelope: a result code and a message, filled by Gson from the server's JSON.
 */
package com.app.housing.authority.entity;

public class BaseResult {
    private String resultCode;
    private String resultMsg;

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
