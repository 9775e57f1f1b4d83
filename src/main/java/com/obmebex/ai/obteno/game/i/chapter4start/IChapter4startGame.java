/*
 * Single shared game for this scene, tying its world and asset types to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.i.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class IChapter4startGame extends BaseChapterStartGame<IChapter4startWorld, IChapter4startAsset> {

    private static IChapter4startGame instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static IChapter4startGame getInstance() {
        if (instance == null) {
            instance = new IChapter4startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
