/*
 * Packs horizontal and vertical alignment into one int: horizontal values sit under mask 7 and
 * vertical under mask 112, so CENTER is 1 plus 16 and FILL is 7 plus 112, and getHorizontal and
 * getVertical recover each part.
 */
package app.layout;

public class Align {
    public static final int H_CENTER = 1;
    public static final int H_LEFT = 3;
    public static final int H_RIGHT = 5;
    public static final int H_FILL = 7;

    public static final int V_CENTER = 16;
    public static final int V_TOP = 48;
    public static final int V_BOTTOM = 80;
    public static final int V_FILL = 112;

    public static final int CENTER = 17;
    public static final int FILL = 119;

    public static final int H_MASK = 7;
    public static final int V_MASK = 112;

    public static int getHorizontal(int align) {
        return H_MASK & align;
    }

    public static int getVertical(int align) {
        return V_MASK & align;
    }
}
