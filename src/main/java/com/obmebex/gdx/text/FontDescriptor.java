package com.obmebex.gdx.text;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

/**
 * A ".font" file: a bitmap font generated from a free type font. It is a JSON object, e.g.
 * {"font": "fonts/a.ttf", "size": 32, "padding": 2, "color": "ffffffff", "characters": "abc"}.
 * Only "font" and "size" are required; padding defaults to 0, color to white and characters to
 * BitmapFontFactory.DEFAULT_CHARACTERS.
 */
public class FontDescriptor {

    public final String fontPath;

    public final int size;

    public final int padding;

    public final Color color;

    public final String characters;

    public FontDescriptor(FileHandle file) {
        JsonValue json = new JsonReader().parse(file);
        this.fontPath = json.getString("font");
        this.size = json.getInt("size");
        this.padding = json.getInt("padding", 0);
        this.color = json.has("color") ? Color.valueOf(json.getString("color")) : new Color(Color.WHITE);
        this.characters = json.getString("characters", BitmapFontFactory.DEFAULT_CHARACTERS);
    }
}
