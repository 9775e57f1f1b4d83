/*
 * Holds three fixed integer sizes, named small, medium and large.
 */
package app.layout;

public class SizeConstants {
    public static final int SIZE_SMALL = 400;
    public static final int SIZE_MEDIUM = 500;
    public static final int SIZE_LARGE = 1000;
}
