/*
 * Static checks for form input: maximum length, an 11-digit number starting with 1, and a
 * six-digit code.
 */
package com.obmebex.lib.payment.utils;

import android.text.TextUtils;

/**
 * 输入验证类
 */

public class InputValidator {
    
    public static final int CODE_LENGTH = 6;
    
    public static boolean isTooLong( String string ) {
        // A null string throws NullPointerException; exactly 100 characters still passes.
        return string.length() > 100;
    }
    
    public static boolean isPhoneNumber( String string ) {
        if ( TextUtils.isEmpty( string ) ) {
            return false;
        }
        // The whole string must be 1 followed by ten digits, 11 characters in total.
        return string.matches( "[1]\\d{10}" );
    }
    
    public static boolean isSixDigitCode( String code ) {
        if ( TextUtils.isEmpty( code ) ) {
            return false;
        }
        // Exactly six digits; the length is written into the pattern rather than taken from
        // CODE_LENGTH.
        return code.matches( "\\d{6}" );
    }
}
