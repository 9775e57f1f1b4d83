/*
 * World for this chapter-start scene; it adds no behaviour and hands its asset object to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.g.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class GChapter7startWorld extends BaseChapterStartWorld<GChapter7startGame, GChapter7startAsset> {

    public GChapter7startWorld(GChapter7startAsset asset) {
        super(asset);
    }

}
