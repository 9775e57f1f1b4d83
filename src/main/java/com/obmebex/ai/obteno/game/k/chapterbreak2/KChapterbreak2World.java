/*
 * World for the second numbered chapter break that only hands its asset to BaseChapterbreakWorld
 * and adds no behavior.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class KChapterbreak2World extends BaseChapterbreakWorld<KChapterbreak2Game, KChapterbreak2Asset> {

    public KChapterbreak2World(KChapterbreak2Asset asset) {
        super(asset);
    }

}
