/*
 * Game entry for chapterbreak6, built on BaseChapterbreakGame with this package's world and asset
 * types and keyed by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class ZChapterbreak6Game extends BaseChapterbreakGame<ZChapterbreak6World, ZChapterbreak6Asset> {

    private static ZChapterbreak6Game instance;

    /**
     * Created on the first call; later calls return that same object.
     */
    public static ZChapterbreak6Game getInstance() {
        if (instance == null) {
            instance = new ZChapterbreak6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
