/*
 * World for the chapter six start scene; its constructor only forwards the asset to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class AChapter6startWorld extends BaseChapterStartWorld<AChapter6startGame, AChapter6startAsset> {

    public AChapter6startWorld(AChapter6startAsset asset) {
        super(asset);
    }

}
