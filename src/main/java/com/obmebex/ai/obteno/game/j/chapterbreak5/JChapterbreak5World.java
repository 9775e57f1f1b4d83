/*
 * World for this chapter break, which hands its asset to BaseChapterbreakWorld and adds no
 * behaviour of its own.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class JChapterbreak5World extends BaseChapterbreakWorld<JChapterbreak5Game, JChapterbreak5Asset> {

    public JChapterbreak5World(JChapterbreak5Asset asset) {
        super(asset);
    }
}
