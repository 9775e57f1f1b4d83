/*
 * Chapter break game binding this package's world and asset types to the base game, reached
 * through one shared instance.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class RChapterbreak4Game extends BaseChapterbreakGame<RChapterbreak4World, RChapterbreak4Asset> {

    private static RChapterbreak4Game instance;

    /**
     * Built lazily on the first call, then the same object is returned each time.
     */
    public static RChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new RChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
