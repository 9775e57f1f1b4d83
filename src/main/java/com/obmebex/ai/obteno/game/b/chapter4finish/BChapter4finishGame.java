/*
 * Chapter-four finish game, binding its world and asset types to the generic base finish game.
 */
package com.obmebex.ai.obteno.game.b.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class BChapter4finishGame extends BaseChapterFinishGame<BChapter4finishWorld, BChapter4finishAsset> {

    private static BChapter4finishGame instance;

    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static BChapter4finishGame getInstance() {
        if (instance == null) {
            instance = new BChapter4finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
