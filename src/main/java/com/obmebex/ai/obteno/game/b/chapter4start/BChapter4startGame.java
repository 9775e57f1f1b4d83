/*
 * Chapter-four start game, binding its world and asset types to the generic base start game.
 */
package com.obmebex.ai.obteno.game.b.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class BChapter4startGame extends BaseChapterStartGame<BChapter4startWorld, BChapter4startAsset> {

    private static BChapter4startGame instance;

    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static BChapter4startGame getInstance() {
        if (instance == null) {
            instance = new BChapter4startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
