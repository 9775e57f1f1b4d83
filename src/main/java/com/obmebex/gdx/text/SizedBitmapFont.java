package com.obmebex.gdx.text;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * A bitmap font that knows the size it was generated at, which FontUtil.getFontSize reads.
 */
public class SizedBitmapFont extends BitmapFont {

    private final int size;

    public SizedBitmapFont(BitmapFontData data, Array<TextureRegion> pageRegions, boolean integer, int size) {
        super(data, pageRegions, integer);
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
