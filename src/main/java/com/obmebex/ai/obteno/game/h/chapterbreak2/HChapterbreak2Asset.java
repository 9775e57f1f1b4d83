/*
 * Asset class for this chapter break; it adds nothing and passes the game it is given straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapterbreak2Asset extends BaseChapterbreakAsset {

    public HChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
