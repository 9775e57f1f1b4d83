/*
 * Ties the chapter 5 finish world and asset types to BaseChapterFinishGame and reports
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.j.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class JChapter5finishGame extends BaseChapterFinishGame<JChapter5finishWorld, JChapter5finishAsset> {


    private static JChapter5finishGame instance = null;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static JChapter5finishGame getInstance() {
        if (instance == null) {
            instance = new JChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
