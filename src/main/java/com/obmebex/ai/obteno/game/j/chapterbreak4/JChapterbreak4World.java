/*
 * World for this chapter break, which hands its asset to BaseChapterbreakWorld and adds no
 * behaviour of its own.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class JChapterbreak4World extends BaseChapterbreakWorld<JChapterbreak4Game, JChapterbreak4Asset> {

    public JChapterbreak4World(JChapterbreak4Asset asset) {
        super(asset);
    }
}
