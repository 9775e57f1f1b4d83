/*
 * World typed to this package's game and asset; its constructor only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class DChapterbreak4World extends BaseChapterbreakWorld<DChapterbreak4Game, DChapterbreak4Asset>
{

    public DChapterbreak4World (DChapterbreak4Asset asset)
    {
        super(asset);
    }
}
