/*
 * Declares the game's fonts as shared constants, each pairing a font name with its TrueType file
 * under aiphonics/font. That prefix repeats AppConfig.APP_NAME as literal text, so renaming the
 * app does not move these paths.
 */
package com.obmebex.ai.obteno;

import com.obmebex.gdx.text.FontInfo;

/**
 * Reusable references to game fonts
 */
public class Fonts {

    public static final FontInfo HELVETICA_BOLD = new FontInfo("HELVETICA_NEUE_BOLD", "aiphonics/font/helvetica_neue_bold.ttf");
    public static final FontInfo HELVETICA_REGULAR = new FontInfo("HELVETICA_NEUE_REGULAR", "aiphonics/font/helvetica_neue_regular.ttf");

    public static final FontInfo NOTO_MONO_BOLD = new FontInfo("noto_sans_mono_cjk_sc_bold", "aiphonics/font/noto_sans_mono_cjk_sc_bold.ttf");
    public static final FontInfo NOTO_MONO_REGULAR = new FontInfo("noto_sans_mono_cjk_sc_regular", "aiphonics/font/noto_sans_mono_cjk_sc_regular.ttf");

    public static final FontInfo LEXEND_SEMI_BOLD = new FontInfo("lexend_semi_bold", "aiphonics/font/lexend_semi_bold.ttf");
    public static final FontInfo POPPINS_BOLD = new FontInfo("poppins_bold", "aiphonics/font/poppins_bold.ttf");
    public static final FontInfo POPPINS_SEMI_BOLD = new FontInfo("poppins_semi_bold", "aiphonics/font/poppins_semi_bold.ttf");
    /**
     * Named test_font but loads the Andika regular file.
     */
    public static final FontInfo TEST_FONT = new FontInfo("test_font", "aiphonics/font/andika_regular.ttf");
}
