/*
 * Chapter-finish game for b chapter 1, kept as one lazily created instance whose name comes from
 * AssetInfo.TYPE. getInstance builds it on the first call and returns that same object afterwards.
 */
package com.obmebex.ai.obteno.game.b.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class BChapter1finishGame extends BaseChapterFinishGame<BChapter1finishWorld, BChapter1finishAsset> {

    private static BChapter1finishGame instance;

    public static BChapter1finishGame getInstance() {
        if (instance == null) {
            instance = new BChapter1finishGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
