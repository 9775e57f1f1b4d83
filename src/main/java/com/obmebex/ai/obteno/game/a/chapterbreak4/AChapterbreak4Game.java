/*
 * A single lazily created game for chapter break four, which reports this package's AssetInfo type
 * key.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class AChapterbreak4Game extends BaseChapterbreakGame<AChapterbreak4World, AChapterbreak4Asset> {

    private static AChapterbreak4Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AChapterbreak4Game getInstance() {
        if(instance == null){
            instance = new AChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
