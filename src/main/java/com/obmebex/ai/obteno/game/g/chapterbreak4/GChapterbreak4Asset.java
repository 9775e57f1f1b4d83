/*
 * Gives the g.chapterbreak4 game its own asset type, handing the game straight to
 * BaseChapterbreakAsset's constructor.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapterbreak4Asset extends BaseChapterbreakAsset {

    public GChapterbreak4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
