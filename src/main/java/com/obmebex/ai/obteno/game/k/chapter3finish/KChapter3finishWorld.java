/*
 * Only forwards its asset to BaseChapterFinishWorld, typed to this chapter's game and asset.
 */
package com.obmebex.ai.obteno.game.k.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class KChapter3finishWorld extends BaseChapterFinishWorld<KChapter3finishGame, KChapter3finishAsset> {

    public KChapter3finishWorld(KChapter3finishAsset asset) {
        super(asset);
    }
}
