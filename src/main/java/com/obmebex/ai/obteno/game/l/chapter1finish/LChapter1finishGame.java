/*
 * Holds a lazily created single game instance for the chapter-one finish scene and reports the
 * AssetInfo type key as its asset type.
 */
package com.obmebex.ai.obteno.game.l.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

public class LChapter1finishGame extends BaseChapterFinishGame<LChapter1finishWorld, LChapter1finishAsset> {
    
    private static LChapter1finishGame instance;
    
    public static LChapter1finishGame getInstance() {
        // The first call builds the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new LChapter1finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
