/*
 * Only forwards its asset to BaseChapterFinishWorld, typed to this chapter's game and asset.
 */
package com.obmebex.ai.obteno.game.k.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class KChapter4finishWorld extends BaseChapterFinishWorld<KChapter4finishGame, KChapter4finishAsset> {

    public KChapter4finishWorld(KChapter4finishAsset asset) {
        super(asset);
    }
}
