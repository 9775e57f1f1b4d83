/*
 * Keeps one lazily built game object for this chapter, named by this package's asset key.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class BChapterbreak4Game extends BaseChapterbreakGame<BChapterbreak4World, BChapterbreak4Asset> {

    private static BChapterbreak4Game gameInstance;

    public static BChapterbreak4Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (gameInstance == null) {
            gameInstance = new BChapterbreak4Game();
        }
        return gameInstance;
    }



    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
