/*
 * Single shared game for this scene, tying its world and asset types to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.i.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class IChapter3startGame extends BaseChapterStartGame<IChapter3startWorld, IChapter3startAsset> {

    private static IChapter3startGame instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static IChapter3startGame getInstance() {
        if (instance == null) {
            instance = new IChapter3startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
