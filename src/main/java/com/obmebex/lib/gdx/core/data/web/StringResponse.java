/*
 * Holds a web reply as an error code plus a string; SUCCESS and FAILURE are its two named codes.
 */
package com.obmebex.lib.gdx.core.data.web;

import marker.ActionInfoMarker;

public class StringResponse implements ActionInfoMarker {
    public static final int SUCCESS = 0x0;
    public static final int FAILURE = 0x1;

    public int errorCode;
    public String string;

    /**
     * Leaves errorCode at 0, which equals SUCCESS, and string null.
     */
    public StringResponse () {
        // Nothing
    }

    public StringResponse (int errorCode, String string) {
        this.errorCode = errorCode;
        this.string = string;
    }

}
