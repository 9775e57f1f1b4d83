/*
 * Asset class for this chapter break; it adds nothing and passes the game it is given straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapterbreakAsset extends BaseChapterbreakAsset {

    public HChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
