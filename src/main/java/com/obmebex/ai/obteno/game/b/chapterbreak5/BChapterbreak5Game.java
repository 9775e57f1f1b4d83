/*
 * Keeps one lazily built game object for this chapter, named by this package's asset key.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class BChapterbreak5Game extends BaseChapterbreakGame<BChapterbreak5World, BChapterbreak5Asset> {

    private static BChapterbreak5Game gameInstance;

    public static BChapterbreak5Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (gameInstance == null) {
            gameInstance = new BChapterbreak5Game();
        }
        return gameInstance;
    }



    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
