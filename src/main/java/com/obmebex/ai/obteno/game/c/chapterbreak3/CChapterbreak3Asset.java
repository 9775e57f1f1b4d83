/*
 * Adds no behaviour of its own; the constructor hands the given game straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapterbreak3Asset extends BaseChapterbreakAsset {

    public CChapterbreak3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
