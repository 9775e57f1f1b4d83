/*
 * Lazily created single game for chapterbreak6 that ties its world and asset types to
 * BaseChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class AChapterbreak6Game extends BaseChapterbreakGame<AChapterbreak6World, AChapterbreak6Asset> {

    private static AChapterbreak6Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static AChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new AChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Reuses this package's AssetInfo.TYPE, so the game and its asset info share one key.
        return AssetInfo.TYPE;
    }
}
