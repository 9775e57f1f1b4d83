/*
 * Game entry for chapterbreak4, built on BaseChapterbreakGame with this package's world and asset
 * types and keyed by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class ZChapterbreak4Game extends BaseChapterbreakGame<ZChapterbreak4World, ZChapterbreak4Asset> {

    private static ZChapterbreak4Game instance;

    /**
     * Created on the first call; later calls return that same object.
     */
    public static ZChapterbreak4Game getInstance() {
        if (instance == null) {
            instance = new ZChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
