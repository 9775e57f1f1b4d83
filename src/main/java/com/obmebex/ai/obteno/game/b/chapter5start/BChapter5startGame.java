/*
 * Chapter-five start game, binding its world and asset types to the generic base start game.
 */
package com.obmebex.ai.obteno.game.b.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class BChapter5startGame extends BaseChapterStartGame<BChapter5startWorld, BChapter5startAsset> {

    private static BChapter5startGame instance;

    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static BChapter5startGame getInstance() {
        if (instance == null) {
            instance = new BChapter5startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
