/*
 * Game entry for chapterbreak5, built on BaseChapterbreakGame with this package's world and asset
 * types and keyed by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class ZChapterbreak5Game extends BaseChapterbreakGame<ZChapterbreak5World, ZChapterbreak5Asset> {

    private static ZChapterbreak5Game instance;

    /**
     * Created on the first call; later calls return that same object.
     */
    public static ZChapterbreak5Game getInstance() {
        if (instance == null) {
            instance = new ZChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
