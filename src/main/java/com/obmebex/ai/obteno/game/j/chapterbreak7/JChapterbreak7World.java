/*
 * World for this chapter break, which hands its asset to BaseChapterbreakWorld and adds no
 * behaviour of its own.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class JChapterbreak7World extends BaseChapterbreakWorld<JChapterbreak7Game, JChapterbreak7Asset> {

    public JChapterbreak7World(JChapterbreak7Asset asset) {
        super(asset);
    }
}
