/*
 * Single shared game object for this scene, wiring BChapter2finishWorld and BChapter2finishAsset
 * into BaseChapterFinishGame through its type arguments.
 */
package com.obmebex.ai.obteno.game.b.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * 过关动画
 */
public class BChapter2finishGame extends BaseChapterFinishGame<BChapter2finishWorld, BChapter2finishAsset> {


    private static BChapter2finishGame instance;

    public static BChapter2finishGame getInstance() {

        // Built on the first call; later calls return that same object.
        if (instance == null) {
            instance = new BChapter2finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {

        return AssetInfo.TYPE;
    }

}
