/*
 * Binds BaseChapterbreakWorld to this package's game and asset types; the constructor only hands
 * the asset on to the superclass.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class XChapterbreak7World extends BaseChapterbreakWorld<XChapterbreak7Game, XChapterbreak7Asset> {

    public XChapterbreak7World(XChapterbreak7Asset asset) {
        super(asset);
    }

}
