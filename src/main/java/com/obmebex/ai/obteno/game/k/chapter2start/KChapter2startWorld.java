/*
 * Only forwards its asset to BaseChapterStartWorld, typed to this chapter's game and asset.
 */
package com.obmebex.ai.obteno.game.k.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class KChapter2startWorld extends BaseChapterStartWorld<KChapter2startGame, KChapter2startAsset> {

    public KChapter2startWorld(KChapter2startAsset asset) {
        super(asset);
    }
}
