package com.obmebex.ai.obteno.game.i.scene10;

/**
 * Titles shown at the start of a stage, by the kind of stage.
 */
public final class StageTitle {

    private StageTitle() {
    }

    /**
     * One title per stage kind. Like the text table's fields they are public static and not
     * final, so they are read at run time.
     */
    public static final class Kind {

        private Kind() {
        }

        /** Title of a stage in which the player finds the right item. */
        static public String FIND = "找一找";
    }
}
