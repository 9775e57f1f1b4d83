/*
 * Single shared game object for the chapter-six start scene; it reports the chapter6start asset
 * type and otherwise relies on BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.f.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class FChapter6startGame extends BaseChapterStartGame<FChapter6startWorld, FChapter6startAsset> {

    private static FChapter6startGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static FChapter6startGame getInstance() {
        if (instance == null) {
            instance = new FChapter6startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
