/*
 * Chapter break game binding this package's world and asset types to the base game, reached
 * through one shared instance.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class RChapterbreak3Game extends BaseChapterbreakGame<RChapterbreak3World, RChapterbreak3Asset> {

    private static RChapterbreak3Game instance;

    /**
     * Built lazily on the first call, then the same object is returned each time.
     */
    public static RChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new RChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
