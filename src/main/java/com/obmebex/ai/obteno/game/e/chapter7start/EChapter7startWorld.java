/*
 * World for this chapter start; its constructor only passes the asset on to BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class EChapter7startWorld extends BaseChapterStartWorld<EChapter7startGame, EChapter7startAsset> {

    public EChapter7startWorld(EChapter7startAsset asset) {
        super(asset);
    }

}
