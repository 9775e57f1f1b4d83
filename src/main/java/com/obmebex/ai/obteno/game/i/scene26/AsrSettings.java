package com.obmebex.ai.obteno.game.i.scene26;

/**
 * Settings handed to the speech stages.
 */
public final class AsrSettings {

    private AsrSettings() {
    }

    /**
     * Recognition modes, as the speech stages and the recognizer take them.
     */
    public static final class Mode {

        private Mode() {
        }

        /** The phrase is listened for again after each result, with the same attempt number. */
        public static final int REPEAT = 1;
    }
}
