/*
 * Keeps one lazily created game object for the chapter-five finish scene, tying its world and
 * asset types to BaseChapterFinishGame.
 */
package com.obmebex.ai.obteno.game.g.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class GChapter5finishGame extends BaseChapterFinishGame<GChapter5finishWorld, GChapter5finishAsset> {

    private static GChapter5finishGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static GChapter5finishGame getInstance () {
        if(instance == null){
            instance = new GChapter5finishGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }


}
