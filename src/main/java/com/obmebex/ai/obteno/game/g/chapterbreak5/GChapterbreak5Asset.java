/*
 * Gives the g.chapterbreak5 game its own asset type, handing the game straight to
 * BaseChapterbreakAsset's constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapterbreak5Asset extends BaseChapterbreakAsset {

    public GChapterbreak5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
