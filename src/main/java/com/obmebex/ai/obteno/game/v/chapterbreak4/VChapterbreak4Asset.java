/*
 * Passes the game straight to the shared chapter-break asset base, adding no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VChapterbreak4Asset extends BaseChapterbreakAsset {

    public VChapterbreak4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
