/*
 * Holds a lazily created single game instance for the chapter-two start scene and reports the
 * AssetInfo type key as its asset type.
 */
package com.obmebex.ai.obteno.game.l.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartGame;

public class LChapter2startGame extends BaseChapterStartGame<LChapter2startWorld, LChapter2startAsset> {
    
    private static LChapter2startGame instance;
    
    public static LChapter2startGame getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new LChapter2startGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
