/*
 * World for this chapter break, which hands its asset to BaseChapterbreakWorld and adds no
 * behaviour of its own.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class JChapterbreak6World extends BaseChapterbreakWorld<JChapterbreak6Game, JChapterbreak6Asset> {

    public JChapterbreak6World(JChapterbreak6Asset asset) {
        super(asset);
    }
}
