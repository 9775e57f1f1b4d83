package com.obmebex.ai.obteno;

import com.obmebex.gdx.text.FontAsset;

/**
 * Reusable references to game fonts
 */
public class Fonts {

    /**
     * Each constant is created once when the class loads and shared by every screen. The paths sit
     * under the aiphonics font folder.
     */
    public static final FontAsset HELVETICA_BOLD = new FontAsset("HELVETICA_NEUE_BOLD", "aiphonics/font/helvetica_neue_bold.ttf");
    public static final FontAsset HELVETICA_REGULAR = new FontAsset("HELVETICA_NEUE_BOLD", "aiphonics/font/helvetica_neue_regular.ttf");

    public static final FontAsset NOTO_MONO_BOLD = new FontAsset("noto_sans_mono_cjk_sc_bold", "aiphonics/font/noto_sans_mono_cjk_sc_bold.ttf");
    public static final FontAsset NOTO_MONO_REGULAR = new FontAsset("noto_sans_mono_cjk_sc_regular", "aiphonics/font/noto_sans_mono_cjk_sc_regular.ttf");

    public static final FontAsset LEXEND_SEMI_BOLD = new FontAsset("lexend_semi_bold", "aiphonics/font/lexend_semi_bold.ttf");
    public static final FontAsset POPPINS_BOLD = new FontAsset("poppins_bold", "aiphonics/font/poppins_bold.ttf");
    public static final FontAsset POPPINS_SEMI_BOLD = new FontAsset("poppins_semi_bold", "aiphonics/font/poppins_semi_bold.ttf");
    public static final FontAsset TEST_FONT = new FontAsset("test_font", "aiphonics/font/andika_regular.ttf");
}
