/*
 * Game object for the chapter six finish scene, created lazily and shared through getInstance. It
 * ties the scene's world and asset types to BaseChapterFinishGame and reports this package's asset
 * key.
 */
package com.obmebex.ai.obteno.game.a.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;


public class AChapter6finishGame extends BaseChapterFinishGame<AChapter6finishWorld, AChapter6finishAsset> {

    private static AChapter6finishGame instance;

    /**
     * Builds the instance on the first call only; every later call returns that same object.
     */
    public static AChapter6finishGame getInstance() {
        if (instance == null) {
            instance = new AChapter6finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
