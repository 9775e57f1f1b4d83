/*
 * A single lazily created game for chapter break two, which reports this package's AssetInfo type
 * key.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class AChapterbreak2Game extends BaseChapterbreakGame<AChapterbreak2World, AChapterbreak2Asset> {

    private static AChapterbreak2Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AChapterbreak2Game getInstance() {
        if(instance == null){
            instance = new AChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
