/*
 * Binds this package's world and asset types into the shared chapter-break game and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class PChapterbreak4Game extends BaseChapterbreakGame<PChapterbreak4World, PChapterbreak4Asset> {

    private static PChapterbreak4Game instance;

    /**
     * Creates the instance on the first call, then returns that same object on every later call.
     */
    public static PChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new PChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
