/*
 * Ties the chapter 5 start world to the chapter-start base and passes the asset object on
 * unchanged.
 */
package com.obmebex.ai.obteno.game.d.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class DChapter5startWorld extends BaseChapterStartWorld<DChapter5startGame, DChapter5startAsset> {

    public DChapter5startWorld(DChapter5startAsset asset) {
        super(asset);
    }

}
