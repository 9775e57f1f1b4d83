package com.obmebex.gdx.text;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

/**
 * A font made at run time for a size and color (FontConfig) rather than loaded from a font file:
 * libGDX's built-in font, scaled so its line height matches the size and tinted with the color.
 * The asset manager disposes it with the other dynamic assets.
 */
public class NativeFont extends BitmapFont {

    private final FontConfig config;

    public NativeFont(FontConfig config) {
        super();
        this.config = config;
        if (config.size > 0 && getLineHeight() > 0) {
            getData().setScale(config.size / getLineHeight());
        }
        if (config.color != null) {
            setColor(config.color);
        }
    }

    public FontConfig getConfig() {
        return config;
    }
}
