/*
 * Computes a vertical extent for a font by scanning every glyph page and taking the largest
 * yoffset + capHeight + height - descent over glyphs with nonzero width and height.
 */
package com.obmebex.gdx.text;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class TextMetrics {
	public static float measureHeight(BitmapFont font){
		float capHeight = font.getCapHeight();
		float blockOffset = font.getDescent();

        float ascent = capHeight;
        float maxHeight = 0;
        
        final BitmapFont.Glyph[][] chars = font.getData().glyphs;
        
        for (int i = 0; i < chars.length; i++) {
                BitmapFont.Glyph[] row = chars[i];
                if (row == null) continue;
                for (int j = 0; j < row.length; j++) {
                        BitmapFont.Glyph glyph = row[j];
                        if (glyph == null || glyph.height == 0 || glyph.width == 0) continue;
                        // Example: yoffset -20, capHeight 18, height 24 and descent -6 give
                        // -20+18+24+6 = 28; with no sized glyphs the result stays 0.
                        maxHeight = Math.max(maxHeight, glyph.yoffset + ascent + glyph.height - blockOffset);
                }
        }
        
        return maxHeight;
	}
}
