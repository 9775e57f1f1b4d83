/*
 * Chapter seven start world that only hands its asset to BaseChapterStartWorld and adds no
 * behavior.
 */
package com.obmebex.ai.obteno.game.k.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class KChapter7startWorld extends BaseChapterStartWorld<KChapter7startGame, KChapter7startAsset> {

    public KChapter7startWorld(KChapter7startAsset asset) {
        super(asset);
    }

}
