/*
 * Lazily creates one shared game instance on the first getInstance call. It reports AssetInfo.TYPE
 * as its asset type, which ties the game to this package's empty asset table.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 关卡轮休2
 */
public class NChapterbreak2Game extends BaseChapterbreakGame<NChapterbreak2World, NChapterbreak2Asset> {

    private static NChapterbreak2Game instance;

    public static NChapterbreak2Game getInstance() {
        if (null == instance) {
            instance = new NChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
