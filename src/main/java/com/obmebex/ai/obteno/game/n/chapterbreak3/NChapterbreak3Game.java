/*
 * Lazily creates one shared game instance on the first getInstance call. It reports AssetInfo.TYPE
 * as its asset type, which ties the game to this package's empty asset table.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

/**
 * 关卡轮休3
 */
public class NChapterbreak3Game extends BaseChapterbreakGame<NChapterbreak3World, NChapterbreak3Asset> {

    private static NChapterbreak3Game instance;

    public static NChapterbreak3Game getInstance() {
        if (null == instance) {
            instance = new NChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
