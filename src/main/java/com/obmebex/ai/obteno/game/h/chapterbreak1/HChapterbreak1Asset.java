/*
 * Asset class for this chapter break; it adds nothing and passes the game it is given straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapterbreak1Asset extends BaseChapterbreakAsset {

    public HChapterbreak1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
