/*
 * Single shared game object for the chapter break; it reports the chapterbreak asset type and
 * otherwise relies on BaseChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class FChapterbreakGame extends BaseChapterbreakGame<FChapterbreakWorld, FChapterbreakAsset> {

    private static FChapterbreakGame instance;

    /**
     * Builds the instance on the first call and returns that same object afterwards.
     */
    public static FChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new FChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
