/*
 * Lazily created single game for chapterbreak5 that ties its world and asset types to
 * BaseChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class AChapterbreak5Game extends BaseChapterbreakGame<AChapterbreak5World, AChapterbreak5Asset> {

    private static AChapterbreak5Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static AChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new AChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Reuses this package's AssetInfo.TYPE, so the game and its asset info share one key.
        return AssetInfo.TYPE;
    }
}
