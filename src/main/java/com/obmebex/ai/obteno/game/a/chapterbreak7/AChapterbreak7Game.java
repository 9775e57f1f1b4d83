/*
 * Lazily created single game for chapterbreak7 that ties its world and asset types to
 * BaseChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class AChapterbreak7Game extends BaseChapterbreakGame<AChapterbreak7World, AChapterbreak7Asset> {

    private static AChapterbreak7Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static AChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new AChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Reuses this package's AssetInfo.TYPE, so the game and its asset info share one key.
        return AssetInfo.TYPE;
    }
}
