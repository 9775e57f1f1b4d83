/*
 * World typed to this package's game and asset; its constructor only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class DChapterbreak3World extends BaseChapterbreakWorld<DChapterbreak3Game, DChapterbreak3Asset>
{

    public DChapterbreak3World (DChapterbreak3Asset asset)
    {
        super(asset);
    }
}
