/*
 * Chapter-finish world for f.chapter1finish that binds its game and asset types; all behaviour
 * comes from BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.f.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class FChapter1finishWorld extends BaseChapterFinishWorld<FChapter1finishGame, FChapter1finishAsset> {
    public FChapter1finishWorld(FChapter1finishAsset asset) {
        super(asset);
    }
}
