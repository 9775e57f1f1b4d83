/*
 * Keeps one lazily built game object for this chapter, named by this package's asset key.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class BChapterbreak3Game extends BaseChapterbreakGame<BChapterbreak3World, BChapterbreak3Asset> {

    private static BChapterbreak3Game gameInstance;

    public static BChapterbreak3Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (gameInstance == null) {
            gameInstance = new BChapterbreak3Game();
        }
        return gameInstance;
    }



    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
