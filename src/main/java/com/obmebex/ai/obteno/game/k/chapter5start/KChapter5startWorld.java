/*
 * World for the chapter-five start scene; all of its behaviour comes from BaseChapterStartWorld,
 * built from the given asset.
 */
package com.obmebex.ai.obteno.game.k.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class KChapter5startWorld extends BaseChapterStartWorld<KChapter5startGame, KChapter5startAsset> {

    public KChapter5startWorld(KChapter5startAsset asset) {
        super(asset);
    }
    
}
