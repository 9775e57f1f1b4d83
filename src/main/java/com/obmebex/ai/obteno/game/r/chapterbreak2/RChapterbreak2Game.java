/*
 * Chapter break game binding this package's world and asset types to the base game, reached
 * through one shared instance.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class RChapterbreak2Game extends BaseChapterbreakGame<RChapterbreak2World, RChapterbreak2Asset> {

    private static RChapterbreak2Game instance;

    /**
     * Built lazily on the first call, then the same object is returned each time.
     */
    public static RChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new RChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
