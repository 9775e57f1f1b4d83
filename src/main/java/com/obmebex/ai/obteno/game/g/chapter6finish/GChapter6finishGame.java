/*
 * Keeps one lazily created game object for the chapter-six finish scene, tying its world and asset
 * types to BaseChapterFinishGame.
 */
package com.obmebex.ai.obteno.game.g.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class GChapter6finishGame extends BaseChapterFinishGame<GChapter6finishWorld, GChapter6finishAsset> {

    private static GChapter6finishGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static GChapter6finishGame getInstance () {
        if(instance == null){
            instance = new GChapter6finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }


}
