/*
 * World for the chapter-six finish scene; it extends BaseChapterFinishWorld and only hands its
 * asset to it.
 */
package com.obmebex.ai.obteno.game.k.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class KChapter6finishWorld extends BaseChapterFinishWorld<KChapter6finishGame, KChapter6finishAsset> {

    public KChapter6finishWorld(KChapter6finishAsset asset) {
        super(asset);
    }
    
}
