/*
 * World for the k.chapter2finish scene; all its behaviour comes from BaseChapterFinishWorld, built
 * with this scene's asset holder.
 */
package com.obmebex.ai.obteno.game.k.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class KChapter2finishWorld extends BaseChapterFinishWorld<KChapter2finishGame, KChapter2finishAsset> {

    public KChapter2finishWorld(KChapter2finishAsset asset) {
        super(asset);
    }

}
