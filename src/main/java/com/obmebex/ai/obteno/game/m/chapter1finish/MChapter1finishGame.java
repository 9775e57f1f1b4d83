/*
 * Lazily created singleton that binds MChapter1finishWorld and MChapter1finishAsset to
 * BaseChapterFinishGame and names the m.chapter1finish asset type.
 */
package com.obmebex.ai.obteno.game.m.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class MChapter1finishGame extends BaseChapterFinishGame<MChapter1finishWorld, MChapter1finishAsset> {

    // 单例启动
    private static MChapter1finishGame instance;

    /**
     * The first call creates the game, and later calls return that instance.
     */
    public static MChapter1finishGame getInstance() {
        if (instance == null) {
            instance = new MChapter1finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
