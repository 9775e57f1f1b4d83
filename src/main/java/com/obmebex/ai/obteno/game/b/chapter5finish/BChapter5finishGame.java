/*
 * Chapter-five finish game, binding its world and asset types to the generic base finish game.
 */
package com.obmebex.ai.obteno.game.b.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class BChapter5finishGame extends BaseChapterFinishGame<BChapter5finishWorld, BChapter5finishAsset> {

    private static BChapter5finishGame instance;

    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static BChapter5finishGame getInstance() {
        if (instance == null) {
            instance = new BChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
