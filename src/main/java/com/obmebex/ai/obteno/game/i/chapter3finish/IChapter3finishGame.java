/*
 * Single shared game for this scene, tying its world and asset types to BaseChapterFinishGame.
 */
package com.obmebex.ai.obteno.game.i.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class IChapter3finishGame extends BaseChapterFinishGame<IChapter3finishWorld, IChapter3finishAsset> {

    private static IChapter3finishGame instance;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static IChapter3finishGame getInstance() {
        if (instance == null) {
            instance = new IChapter3finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
