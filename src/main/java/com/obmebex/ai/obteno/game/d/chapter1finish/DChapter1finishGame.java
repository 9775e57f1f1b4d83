/*
 * Joins DChapter1finishWorld and DChapter1finishAsset in one lazily created game whose asset type
 * is d.chapter1finish.
 */
package com.obmebex.ai.obteno.game.d.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class DChapter1finishGame extends BaseChapterFinishGame<DChapter1finishWorld, DChapter1finishAsset> {

    private static DChapter1finishGame instance;

    public static DChapter1finishGame getInstance() {
        // Built on the first call and returned unchanged on every later call.
        if (instance == null) {
            instance = new DChapter1finishGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
