/*
 * Lazily creates one shared game instance on the first getInstance call. It reports AssetInfo.TYPE
 * as its asset type, which ties the game to this package's empty asset table.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 关卡轮休1
 */
public class NChapterbreak1Game extends BaseChapterbreakGame<NChapterbreak1World, NChapterbreak1Asset> {

    private static NChapterbreak1Game instance;

    public static NChapterbreak1Game getInstance() {
        if (null == instance) {
            instance = new NChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
