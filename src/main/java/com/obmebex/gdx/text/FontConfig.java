package com.obmebex.gdx.text;

import com.badlogic.gdx.graphics.Color;

/**
 * Size and color a dynamic font is generated with. skipGlyphCheck turns off the missing-glyph
 * check that DynamicFontText runs in fullscreen after each font rebuild.
 */
public class FontConfig {

    public static boolean skipGlyphCheck;

    public final int size;

    public final Color color;

    public FontConfig(int size, Color color) {
        this.size = size;
        this.color = color;
    }
}
