package com.obmebex.gdx.text;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

/**
 * A font made by ExtendedFontGenerator. applyText asks the font data for the glyph of every
 * character of a text (incremental FreeType data generates a missing glyph on that request) and
 * remembers whether any glyph is still missing, so the text using the font knows to rebuild it.
 */
public class DynamicFont extends BitmapFont {

    private boolean missingGlyphs;

    public DynamicFont(BitmapFontData data, Array<TextureRegion> pageRegions, boolean integer) {
        super(data, pageRegions, integer);
    }

    public void applyText(String text) {
        if (text == null) {
            return;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) {
                continue;
            }
            if (getData().getGlyph(c) == null) {
                missingGlyphs = true;
            }
        }
    }

    public boolean hasMissingGlyphs() {
        return missingGlyphs;
    }
}
