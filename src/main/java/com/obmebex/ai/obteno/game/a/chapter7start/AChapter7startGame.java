/*
 * Game object for the chapter seven start scene, created lazily and shared through getInstance. It
 * binds its world and asset types to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.a.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;


public class AChapter7startGame extends BaseChapterStartGame<AChapter7startWorld, AChapter7startAsset> {

    private static AChapter7startGame instance;

    /**
     * Creates the instance on the first call only; every later call returns that same object.
     */
    public static AChapter7startGame getInstance() {
        if (instance == null) {
            instance = new AChapter7startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
