/*
 * Game entry for a.chapter4finish, tied to its own world and asset types, with one lazily created
 * shared instance and its name taken from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class AChapter4finishGame extends BaseChapterFinishGame<AChapter4finishWorld, AChapter4finishAsset> {

    private static AChapter4finishGame instance;

    public static AChapter4finishGame getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new AChapter4finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
