/*
 * World for the k.chapter1finish scene; all its behaviour comes from BaseChapterFinishWorld, built
 * with this scene's asset holder.
 */
package com.obmebex.ai.obteno.game.k.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class KChapter1finishWorld extends BaseChapterFinishWorld<KChapter1finishGame, KChapter1finishAsset> {

    public KChapter1finishWorld(KChapter1finishAsset asset) {
        super(asset);
    }

}
