/*
 * Keeps one lazily created game object for the chapter-five start scene, tying its world and asset
 * types to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.g.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class GChapter5startGame extends BaseChapterStartGame<GChapter5startWorld, GChapter5startAsset>{

    private static GChapter5startGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static GChapter5startGame getInstance () {
        if(instance == null){
            instance = new GChapter5startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
