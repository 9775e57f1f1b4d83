/*
 * Passes the game straight to the shared chapter-break asset base, adding no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VChapterbreak7Asset extends BaseChapterbreakAsset {

    public VChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
