package com.obmebex.gdx.text;

/**
 * A font file and the family name it is known by. Fonts are loaded and cached by path, so two
 * infos with the same path share one font.
 */
public class FontInfo {

    private final String name;

    private final String path;

    public FontInfo(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
