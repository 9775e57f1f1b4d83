/*
 * Adds nothing to the shared chapter break asset base and passes the game straight to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapterbreak2Asset extends BaseChapterbreakAsset {

    public FChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
