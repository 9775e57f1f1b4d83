/*
 * Two integer flag constants, meaning none and all.
 */
package speech;

public class Flags {
    public static final int FLAG_NONE = 0;
    public static final int FLAG_ALL = 1;
}
