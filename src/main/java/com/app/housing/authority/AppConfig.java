/*
 * Global mutable state: the base URL that every request and opened page is built on, plus
 * user-status flags.
 */
package com.app.housing.authority;

public class AppConfig {
    // The stub server on this machine
    public static String BASE_URL = "http://127.0.0.1:8089/poseidon-server/";
    public static boolean isLoggedIn;
    public static String realNameStatus;
    public static boolean isEnterpriseBound;
}
