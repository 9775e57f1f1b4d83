/*
 * Adds nothing to BaseChapterbreakAsset; the constructor hands the given game to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapterbreak1Asset extends BaseChapterbreakAsset
{
    public DChapterbreak1Asset (JadeGame<?, ?> game)
    {
        super(game);
    }
}
