/*
 * Chapter 1 finish world that only passes its asset to the base chapter-finish world.
 */
package com.obmebex.ai.obteno.game.j.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * 章节完成
 *
 */
public class JChapter1finishWorld extends BaseChapterFinishWorld<JChapter1finishGame, JChapter1finishAsset> {
    public JChapter1finishWorld(JChapter1finishAsset asset) {
        super(asset);
    }
}
