/*
 * Keeps one lazily built game object for this chapter, named by this package's asset key.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class BChapterbreak1Game extends BaseChapterbreakGame<BChapterbreak1World, BChapterbreak1Asset> {

    private static BChapterbreak1Game gameInstance;

    public static BChapterbreak1Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (gameInstance == null) {
            gameInstance = new BChapterbreak1Game();
        }
        return gameInstance;
    }



    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
