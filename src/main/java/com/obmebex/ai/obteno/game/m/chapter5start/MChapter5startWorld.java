/*
 * World class for the chapter-five start scene; its constructor only hands the asset object to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class MChapter5startWorld extends BaseChapterStartWorld<MChapter5startGame, MChapter5startAsset> {

    public MChapter5startWorld(MChapter5startAsset asset) {
        super(asset);
    }

}
