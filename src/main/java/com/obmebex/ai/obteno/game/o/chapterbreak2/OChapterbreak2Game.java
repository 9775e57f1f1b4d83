/*
 * Chapter break game for this package, reached through one lazily created shared instance, with
 * its asset type taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class OChapterbreak2Game extends BaseChapterbreakGame<OChapterbreak2World, OChapterbreak2Asset> {

    private static OChapterbreak2Game instance;

    public OChapterbreak2Game() {
    }

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static OChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new OChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
