/*
 * Adds nothing to the base chapter-break assets; the constructor only passes the game to the
 * parent.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TChapterbreakAsset extends BaseChapterbreakAsset {

    public TChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
