/*
 * World typed to this package's game and asset; its constructor only forwards the asset to
 * BaseChapterbreakWorld.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class DChapterbreak2World extends BaseChapterbreakWorld<DChapterbreak2Game, DChapterbreak2Asset>
{

    public DChapterbreak2World (DChapterbreak2Asset asset)
    {
        super(asset);
    }
}
