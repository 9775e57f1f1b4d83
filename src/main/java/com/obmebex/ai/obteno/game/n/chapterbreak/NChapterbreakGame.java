/*
 * Lazily creates one shared game instance on the first getInstance call. It reports AssetInfo.TYPE
 * as its asset type, which ties the game to this package's empty asset table.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 关卡轮休
 */
public class NChapterbreakGame extends BaseChapterbreakGame<NChapterbreakWorld, NChapterbreakAsset> {

    private static NChapterbreakGame instance;

    public static NChapterbreakGame getInstance() {
        if (null == instance) {
            instance = new NChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
