/*
 * Chapter break game for this package, reached through one lazily created shared instance, with
 * its asset type taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class OChapterbreak4Game extends BaseChapterbreakGame<OChapterbreak4World, OChapterbreak4Asset> {

    private static OChapterbreak4Game instance;

    public OChapterbreak4Game() {
    }

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static OChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new OChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
