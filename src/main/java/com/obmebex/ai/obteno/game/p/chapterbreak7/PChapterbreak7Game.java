/*
 * Binds this package's world and asset types into the shared chapter-break game and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class PChapterbreak7Game extends BaseChapterbreakGame<PChapterbreak7World, PChapterbreak7Asset> {

    private static PChapterbreak7Game instance;

    /**
     * Creates the instance on the first call, then returns that same object on every later call.
     */
    public static PChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new PChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
