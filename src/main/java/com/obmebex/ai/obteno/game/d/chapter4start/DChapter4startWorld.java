/*
 * Ties the chapter 4 start world to the chapter-start base and passes the asset object on
 * unchanged.
 */
package com.obmebex.ai.obteno.game.d.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class DChapter4startWorld extends BaseChapterStartWorld<DChapter4startGame, DChapter4startAsset> {

    public DChapter4startWorld(DChapter4startAsset asset) {
        super(asset);
    }

}
