/*
 * Single shared game object for the chapter-seven start scene; it reports the chapter7start asset
 * type and otherwise relies on BaseChapterStartGame.
 */
package com.obmebex.ai.obteno.game.f.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class FChapter7startGame extends BaseChapterStartGame<FChapter7startWorld, FChapter7startAsset> {

    private static FChapter7startGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static FChapter7startGame getInstance() {
        if (instance == null) {
            instance = new FChapter7startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
