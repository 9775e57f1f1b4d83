/*
 * Adds nothing to BaseChapterbreakAsset; the constructor hands the given game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapterbreak6Asset extends BaseChapterbreakAsset
{
    public DChapterbreak6Asset (JadeGame<?, ?> game)
    {
        super(game);
    }
}
