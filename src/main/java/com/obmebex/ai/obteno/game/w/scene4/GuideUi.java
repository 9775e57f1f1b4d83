package com.obmebex.ai.obteno.game.w.scene4;

import app.garvivio.ObtenoWordBank;

/**
 * What the guide of the scene shows, each mode with its text from the app's table of display text.
 */
public final class GuideUi {

    public enum Mode {
        /** The tap game's word: the wheel that is tapped to spin. */
        TAP_GAME,
        /** The title the guide shows after the word. */
        DEFAULT;

        /**
         * The text of this mode, read from the table when asked, so a changed entry is shown.
         */
        public String getText() {
            switch (this) {
                case TAP_GAME:
                    return ObtenoWordBank.wheelObtenoWord;
                default:
                    return ObtenoWordBank.learnObtenoWordsTitle;
            }
        }
    }
}
