/*
 * Chapter break game binding this package's world and asset types to the base game, reached
 * through one shared instance.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class RChapterbreak1Game extends BaseChapterbreakGame<RChapterbreak1World, RChapterbreak1Asset> {

    private static RChapterbreak1Game instance;

    /**
     * Built lazily on the first call, then the same object is returned each time.
     */
    public static RChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new RChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
