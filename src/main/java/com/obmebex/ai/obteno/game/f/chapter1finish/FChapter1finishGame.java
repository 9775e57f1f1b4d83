/*
 * Game entry for the f chapter 1 finish lesson: a lazily created single instance whose
 * getAssetType returns AssetInfo.TYPE to select that lesson's asset table.
 */
package com.obmebex.ai.obteno.game.f.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishGame;

/**
 * f在章节结束课的游戏类
 */
public class FChapter1finishGame extends BaseChapterFinishGame<FChapter1finishWorld, FChapter1finishAsset> {
    private static FChapter1finishGame instance;
    public static FChapter1finishGame getInstance(){
        if(instance == null){
            instance = new FChapter1finishGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
