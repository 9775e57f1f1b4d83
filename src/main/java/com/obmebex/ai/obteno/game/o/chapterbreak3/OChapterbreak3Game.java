/*
 * Chapter break game for this package, reached through one lazily created shared instance, with
 * its asset type taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class OChapterbreak3Game extends BaseChapterbreakGame<OChapterbreak3World, OChapterbreak3Asset> {

    private static OChapterbreak3Game instance;

    public OChapterbreak3Game() {
    }

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static OChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new OChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
