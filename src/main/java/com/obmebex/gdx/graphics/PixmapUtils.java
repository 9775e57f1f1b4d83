package com.obmebex.gdx.graphics;

import com.badlogic.gdx.graphics.Pixmap;

/**
 * Pixmap helpers.
 */
public class PixmapUtils {

    /**
     * Copies src into dest from the top-left corner, replacing dest's pixels (no blending). Pixels
     * outside dest are cut off.
     */
    public static void copyPixmap(Pixmap dest, Pixmap src) {
        Pixmap.Blending blending = dest.getBlending();
        dest.setBlending(Pixmap.Blending.None);
        dest.drawPixmap(src, 0, 0);
        dest.setBlending(blending);
    }
}
