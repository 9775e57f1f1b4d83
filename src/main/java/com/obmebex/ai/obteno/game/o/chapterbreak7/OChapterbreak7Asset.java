/*
 * Binds this chapter break's asset holder to the shared chapter-break asset base by passing the
 * game straight through.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OChapterbreak7Asset extends BaseChapterbreakAsset {

    public OChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
