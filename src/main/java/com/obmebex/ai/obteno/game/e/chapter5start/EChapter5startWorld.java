/*
 * World for this chapter start; its constructor only passes the asset on to BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class EChapter5startWorld extends BaseChapterStartWorld<EChapter5startGame, EChapter5startAsset> {

    public EChapter5startWorld(EChapter5startAsset asset) {
        super(asset);
    }

}
