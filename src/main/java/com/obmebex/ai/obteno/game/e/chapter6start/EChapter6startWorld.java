/*
 * World for this chapter start; its constructor only passes the asset on to BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class EChapter6startWorld extends BaseChapterStartWorld<EChapter6startGame, EChapter6startAsset> {

    public EChapter6startWorld(EChapter6startAsset asset) {
        super(asset);
    }

}
