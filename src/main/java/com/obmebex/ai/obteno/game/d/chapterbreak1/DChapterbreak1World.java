/*
 * World typed to this package's game and asset; its constructor only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class DChapterbreak1World extends BaseChapterbreakWorld<DChapterbreak1Game, DChapterbreak1Asset>
{

    public DChapterbreak1World (DChapterbreak1Asset asset)
    {
        super(asset);
    }
}
