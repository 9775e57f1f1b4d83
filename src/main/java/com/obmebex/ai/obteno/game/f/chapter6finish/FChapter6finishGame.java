/*
 * Single shared game object for the chapter-six finish scene; it reports the chapter6finish asset
 * type and otherwise relies on BaseChapterFinishGame.
 */
package com.obmebex.ai.obteno.game.f.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class FChapter6finishGame extends BaseChapterFinishGame<FChapter6finishWorld, FChapter6finishAsset> {

    private static FChapter6finishGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static FChapter6finishGame getInstance() {
        if (instance == null) {
            instance = new FChapter6finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
