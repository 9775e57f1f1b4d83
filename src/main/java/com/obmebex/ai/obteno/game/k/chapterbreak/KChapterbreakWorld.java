/*
 * Chapter break world that only hands its asset to BaseChapterbreakWorld and adds no behavior.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class KChapterbreakWorld extends BaseChapterbreakWorld<KChapterbreakGame, KChapterbreakAsset> {

    public KChapterbreakWorld(KChapterbreakAsset asset) {
        super(asset);
    }

}
