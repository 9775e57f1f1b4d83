/*
 * Game entry for chapterbreak7, built on BaseChapterbreakGame with this package's world and asset
 * types and keyed by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class ZChapterbreak7Game extends BaseChapterbreakGame<ZChapterbreak7World, ZChapterbreak7Asset> {

    private static ZChapterbreak7Game instance;

    /**
     * Created on the first call; later calls return that same object.
     */
    public static ZChapterbreak7Game getInstance() {
        if (instance == null) {
            instance = new ZChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
