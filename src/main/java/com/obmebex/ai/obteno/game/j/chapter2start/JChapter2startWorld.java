/*
 * Chapter 2 start world that only passes its asset to the base chapter-start world.
 */
package com.obmebex.ai.obteno.game.j.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * 章节开始
 *
 */
public class JChapter2startWorld extends BaseChapterStartWorld<JChapter2startGame, JChapter2startAsset> {
    public JChapter2startWorld(JChapter2startAsset asset) {
        super(asset);
    }
}
