/*
 * World for the chapter six finish scene; the constructor passes the asset to
 * BaseChapterFinishWorld and adds nothing.
 */
package com.obmebex.ai.obteno.game.a.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class AChapter6finishWorld extends BaseChapterFinishWorld<AChapter6finishGame, AChapter6finishAsset> {

    public AChapter6finishWorld(AChapter6finishAsset asset) {
        super(asset);
    }

}
