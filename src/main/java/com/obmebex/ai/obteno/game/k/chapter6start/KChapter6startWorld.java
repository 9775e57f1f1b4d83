/*
 * Chapter six start world that only hands its asset to BaseChapterStartWorld and adds no behavior.
 */
package com.obmebex.ai.obteno.game.k.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class KChapter6startWorld extends BaseChapterStartWorld<KChapter6startGame, KChapter6startAsset> {

    public KChapter6startWorld(KChapter6startAsset asset) {
        super(asset);
    }

}
