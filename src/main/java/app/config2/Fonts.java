/*
 * Declares font names, a font size, and FontInfo entries that pair a name with a bundled TTF path
 * under shared/font.
 */
package app.config2;

import com.obmebex.gdx.text.FontInfo;

public class Fonts {

    public static final String ARIAL_NAME = "Arial";
    public static final String VERDANA_NAME = "Verdana";
    public static final String TIMES_NEW_ROMAN_NAME = "Time New Roman";
    public static final String CURSIVE_NAME = "Cursive";
    public static final int FONT_SIZE = 32;

    /**
     * All four FontInfo entries use ARIAL_NAME as their name and differ only in file path.
     */
    public static final FontInfo CENTURY_GOTHIC_FONT = new FontInfo(ARIAL_NAME, "shared/font/century_gothic.ttf");
    public static final FontInfo SOURCE_SANS_PRO_FONT = new FontInfo(ARIAL_NAME, "shared/font/source_sans_pro_regular.ttf");
    public static final FontInfo ARIAL_FONT = new FontInfo(ARIAL_NAME, "shared/font/arial.ttf");

    public static final FontInfo SOURCE_HAN_SANS_FONT = new FontInfo(ARIAL_NAME, "shared/font/source_han_sans_regular.ttf");

    /**
     * Both defaults point at existing instances rather than creating new FontInfo objects.
     */
    public static final FontInfo DEFAULT_FONT = CENTURY_GOTHIC_FONT;
    public static final FontInfo DEFAULT_CJK_FONT = SOURCE_HAN_SANS_FONT;
}
