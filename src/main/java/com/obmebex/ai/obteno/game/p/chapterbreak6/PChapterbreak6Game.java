/*
 * Binds this package's world and asset types into the shared chapter-break game and reports this
 * package's asset type key.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class PChapterbreak6Game extends BaseChapterbreakGame<PChapterbreak6World, PChapterbreak6Asset> {

    private static PChapterbreak6Game instance;

    /**
     * Creates the instance on the first call, then returns that same object on every later call.
     */
    public static PChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new PChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
