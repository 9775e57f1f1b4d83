/*
 * World for the chapter-four start scene; all of its behaviour comes from BaseChapterStartWorld,
 * built from the given asset.
 */
package com.obmebex.ai.obteno.game.k.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class KChapter4startWorld extends BaseChapterStartWorld<KChapter4startGame, KChapter4startAsset> {

    public KChapter4startWorld(KChapter4startAsset asset) {
        super(asset);
    }
    
}
