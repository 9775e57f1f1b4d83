/*
 * Holds a lazily created single game instance for the chapter-two finish scene and reports the
 * AssetInfo type key as its asset type.
 */
package com.obmebex.ai.obteno.game.l.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class LChapter2finishGame extends BaseChapterFinishGame<LChapter2finishWorld, LChapter2finishAsset> {
    
    private static LChapter2finishGame instance;
    
    public static LChapter2finishGame getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new LChapter2finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
