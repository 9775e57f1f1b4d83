/*
 * Adds nothing to the base chapter-break assets; the constructor only passes the game to the
 * parent.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TChapterbreak2Asset extends BaseChapterbreakAsset {

    public TChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
