/*
 * World typed to this package's game and asset; its constructor only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class DChapterbreak5World extends BaseChapterbreakWorld<DChapterbreak5Game, DChapterbreak5Asset>
{

    public DChapterbreak5World (DChapterbreak5Asset asset)
    {
        super(asset);
    }
}
