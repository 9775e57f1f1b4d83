/*
 * Chapter 5 start world tied to its game and asset types; its behaviour comes from
 * BaseChapterStartWorld, which receives the asset.
 */
package com.obmebex.ai.obteno.game.l.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

/**
 * World script
 */
public class LChapter5startWorld extends BaseChapterStartWorld<LChapter5startGame, LChapter5startAsset> {

    public LChapter5startWorld(LChapter5startAsset data) {
        super(data);


    }


}
