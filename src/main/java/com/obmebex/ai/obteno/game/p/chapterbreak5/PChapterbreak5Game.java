/*
 * Binds this package's world and asset types into the shared chapter-break game and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class PChapterbreak5Game extends BaseChapterbreakGame<PChapterbreak5World, PChapterbreak5Asset> {

    private static PChapterbreak5Game instance;

    /**
     * Creates the instance on the first call, then returns that same object on every later call.
     */
    public static PChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new PChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
