/*
 * Game object for the chapter break scene, created lazily and shared through getInstance. It binds
 * its world and asset types to BaseChapterbreakGame and reports this package's key.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class AChapterbreakGame extends BaseChapterbreakGame<AChapterbreakWorld, AChapterbreakAsset> {

    private static AChapterbreakGame instance;

    /**
     * Creates the instance on the first call only; every later call returns that same object.
     */
    public static AChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new AChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
