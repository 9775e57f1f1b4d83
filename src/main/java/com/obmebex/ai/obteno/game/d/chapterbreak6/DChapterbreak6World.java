/*
 * World typed to this package's game and asset; its constructor only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class DChapterbreak6World extends BaseChapterbreakWorld<DChapterbreak6Game, DChapterbreak6Asset>
{

    public DChapterbreak6World (DChapterbreak6Asset asset)
    {
        super(asset);
    }
}
