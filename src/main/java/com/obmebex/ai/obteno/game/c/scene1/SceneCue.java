package com.obmebex.ai.obteno.game.c.scene1;

/**
 * The cues the scene's cutscene fires at its audio steps.
 */
public final class SceneCue {

    public enum Kind {
        /** After the arrival lines: the guide of the place's word. */
        FOLLOW_UP
    }
}
