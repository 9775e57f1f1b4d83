/*
 * Game object for the chapter six start scene, created lazily and shared through getInstance. It
 * binds its world and asset types to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.a.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;


public class AChapter6startGame extends BaseChapterStartGame<AChapter6startWorld, AChapter6startAsset> {

    private static AChapter6startGame instance;

    /**
     * Creates the instance on the first call only; every later call returns that same object.
     */
    public static AChapter6startGame getInstance() {
        if (instance == null) {
            instance = new AChapter6startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
