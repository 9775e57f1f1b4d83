/*
 * A single lazily created game for chapter break three, which reports this package's AssetInfo
 * type key.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class AChapterbreak3Game extends BaseChapterbreakGame<AChapterbreak3World, AChapterbreak3Asset> {

    private static AChapterbreak3Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AChapterbreak3Game getInstance() {
        if(instance == null){
            instance = new AChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
