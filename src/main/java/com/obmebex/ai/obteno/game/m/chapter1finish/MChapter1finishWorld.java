/*
 * World for the chapter-one finish set; it only passes the asset holder to BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class MChapter1finishWorld extends BaseChapterFinishWorld<MChapter1finishGame, MChapter1finishAsset> {

    public MChapter1finishWorld(MChapter1finishAsset asset) {
        super(asset);
    }
}
