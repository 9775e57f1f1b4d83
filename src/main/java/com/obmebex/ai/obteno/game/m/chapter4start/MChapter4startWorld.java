/*
 * World class for the chapter-four start scene; its constructor only hands the asset object to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.m.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class MChapter4startWorld extends BaseChapterStartWorld<MChapter4startGame, MChapter4startAsset> {

    public MChapter4startWorld(MChapter4startAsset asset) {
        super(asset);
    }

}
