/*
 * Chapter break game for this package, reached through one lazily created shared instance, with
 * its asset type taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class OChapterbreak5Game extends BaseChapterbreakGame<OChapterbreak5World, OChapterbreak5Asset> {

    private static OChapterbreak5Game instance;

    public OChapterbreak5Game() {
    }

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static OChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new OChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
