package com.obmebex.ai.obteno;

/**
 * Debug and test switches of the app, all off until set.
 */
public class ObtenoFlags {

    public static boolean bundlesEnabled;
    public static boolean debugSkipOpening;
    public static boolean reviewOptional;
    public static boolean showDebugControls;
    public static boolean showDebugInfo;
    public static boolean skipAllowed;
    public static boolean skipDialog;
    public static boolean skipEncourage;
    public static boolean skipParentalGate;
}
