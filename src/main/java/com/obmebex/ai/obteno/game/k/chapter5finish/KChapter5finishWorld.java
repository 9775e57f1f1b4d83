/*
 * World for the chapter-five finish scene; it extends BaseChapterFinishWorld and only passes its
 * asset to it.
 */
package com.obmebex.ai.obteno.game.k.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class KChapter5finishWorld extends BaseChapterFinishWorld<KChapter5finishGame, KChapter5finishAsset> {

    public KChapter5finishWorld(KChapter5finishAsset asset) {
        super(asset);
    }
    
}
