/*
 * Chapter break game for this package, reached through one lazily created shared instance, with
 * its asset type taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class OChapterbreak1Game extends BaseChapterbreakGame<OChapterbreak1World, OChapterbreak1Asset> {

    private static OChapterbreak1Game instance;

    public OChapterbreak1Game() {
    }

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static OChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new OChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
