/*
 * Chapter break game binding this package's world and asset types to the base game, reached
 * through one shared instance.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class RChapterbreak5Game extends BaseChapterbreakGame<RChapterbreak5World, RChapterbreak5Asset> {

    private static RChapterbreak5Game instance;

    /**
     * Built lazily on the first call, then the same object is returned each time.
     */
    public static RChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new RChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
