/*
 * World for this chapter finish; its constructor only passes the asset on to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class EChapter6finishWorld extends BaseChapterFinishWorld<EChapter6finishGame, EChapter6finishAsset> {

    public EChapter6finishWorld(EChapter6finishAsset asset) {
        super(asset);
    }

}
