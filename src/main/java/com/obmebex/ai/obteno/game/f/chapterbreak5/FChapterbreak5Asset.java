/*
 * Adds nothing to the shared chapter break asset base and passes the game straight to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapterbreak5Asset extends BaseChapterbreakAsset {

    public FChapterbreak5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
