/*
 * Gives the g.chapterbreak6 game its own asset type, handing the game straight to
 * BaseChapterbreakAsset's constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapterbreak6Asset extends BaseChapterbreakAsset {

    public GChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
