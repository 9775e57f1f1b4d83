package com.obmebex.ai.obteno.game.a.scene16;

import app.garvivio.ObtenoWordBank;

/**
 * The texts the game stage's guide shows in turn, taken from the app's table of display text.
 */
public final class GuideConfig {

    public static final class Entry {
        /** The word of the scene. */
        static public String WORD = ObtenoWordBank.appleObtenoWord;
        /** The title that follows it. */
        static public String TITLE = ObtenoWordBank.learnObtenoWordsTitle;
    }
}
