/*
 * Game entry for a.chapter5finish, tied to its own world and asset types, with one lazily created
 * shared instance and its name taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class AChapter5finishGame extends BaseChapterFinishGame<AChapter5finishWorld, AChapter5finishAsset> {

    private static AChapter5finishGame instance;

    public static AChapter5finishGame getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new AChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
