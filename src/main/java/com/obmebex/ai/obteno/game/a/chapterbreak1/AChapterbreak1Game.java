/*
 * A single lazily created game for chapter break one, which reports this package's AssetInfo type
 * key.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class AChapterbreak1Game extends BaseChapterbreakGame<AChapterbreak1World, AChapterbreak1Asset> {

    private static AChapterbreak1Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AChapterbreak1Game getInstance() {
        if(instance == null){
            instance = new AChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
