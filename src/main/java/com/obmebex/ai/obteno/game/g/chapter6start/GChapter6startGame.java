/*
 * Keeps one lazily created game object for the chapter-six start scene, tying its world and asset
 * types to BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.g.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class GChapter6startGame extends BaseChapterStartGame<GChapter6startWorld, GChapter6startAsset> {

    private static GChapter6startGame instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static GChapter6startGame getInstance () {
        if(instance == null){
            instance = new GChapter6startGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }


}
