/*
 * World for the first numbered chapter break that only hands its asset to BaseChapterbreakWorld
 * and adds no behavior.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class KChapterbreak1World extends BaseChapterbreakWorld<KChapterbreak1Game, KChapterbreak1Asset> {

    public KChapterbreak1World(KChapterbreak1Asset asset) {
        super(asset);
    }

}
