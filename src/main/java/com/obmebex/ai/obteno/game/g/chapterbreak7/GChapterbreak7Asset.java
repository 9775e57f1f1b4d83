/*
 * Gives the g.chapterbreak7 game its own asset type, handing the game straight to
 * BaseChapterbreakAsset's constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapterbreak7Asset extends BaseChapterbreakAsset {

    public GChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
