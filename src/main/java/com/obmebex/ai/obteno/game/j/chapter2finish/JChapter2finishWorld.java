/*
 * Chapter 2 finish world that only passes its asset to the base chapter-finish world.
 */
package com.obmebex.ai.obteno.game.j.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

/**
 * 章节完成
 *
 */
public class JChapter2finishWorld extends BaseChapterFinishWorld<JChapter2finishGame, JChapter2finishAsset> {
    public JChapter2finishWorld(JChapter2finishAsset asset) {
        super(asset);
    }
}
