package com.obmebex.ai.obteno.game.b.scene25;

/**
 * Titles that this scene's stages show, held as display text in the way ObtenoWordBank holds it.
 */
public class GameTitleStrings {

    /**
     * Stage titles, one field per kind of stage.
     */
    public static class Title {
        static public String FIND = "找一找";
    }
}
