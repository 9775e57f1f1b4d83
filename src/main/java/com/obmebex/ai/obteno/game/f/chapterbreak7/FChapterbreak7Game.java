/*
 * Keeps one lazily created game object for chapterbreak7. getInstance builds it on the first call
 * and returns that same object afterwards, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class FChapterbreak7Game extends BaseChapterbreakGame<FChapterbreak7World, FChapterbreak7Asset> {

    private static FChapterbreak7Game instance;

    public static FChapterbreak7Game getInstance() {
        if(instance == null){
            instance = new FChapterbreak7Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
