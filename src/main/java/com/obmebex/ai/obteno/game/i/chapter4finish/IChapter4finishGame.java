/*
 * Single shared game for this scene, tying its world and asset types to BaseChapterFinishGame.
 */
package com.obmebex.ai.obteno.game.i.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class IChapter4finishGame extends BaseChapterFinishGame<IChapter4finishWorld, IChapter4finishAsset> {

    private static IChapter4finishGame instance;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static IChapter4finishGame getInstance() {
        if (instance == null) {
            instance = new IChapter4finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
