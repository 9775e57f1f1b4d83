/*
 * CODE_NONE is -1 and each other code equals the number in its name; none of the fields is final,
 * so any code may reassign them.
 */
package com.obmebex.gdx.preload;

public class PreloadCodes {

    public static int CODE_NONE = -1;

    public static int CODE_2001 = 2001;

    public static int CODE_2002 = 2002;
    public static int CODE_2003 = 2003;
    public static int CODE_2004 = 2004;
    public static int CODE_2005 = 2005;
    public static int CODE_2006 = 2006;
    public static int CODE_2007 = 2007;
    public static int CODE_2008 = 2008;
}
