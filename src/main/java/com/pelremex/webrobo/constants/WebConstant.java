/*
 * Holds a debug flag and the web service base URL.
 */
package com.pelremex.webrobo.constants;

@Deprecated
public class WebConstant {

    public static final boolean DEBUG = true;
    public static final String WEB_SERVICE_URL = "http://service.example/api";

}
