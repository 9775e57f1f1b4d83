/*
 * Only forwards its asset to BaseChapterStartWorld, typed to this chapter's game and asset.
 */
package com.obmebex.ai.obteno.game.k.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class KChapter3startWorld extends BaseChapterStartWorld<KChapter3startGame, KChapter3startAsset> {

    public KChapter3startWorld(KChapter3startAsset asset) {
        super(asset);
    }
}
