/*
 * Asset holder for this chapter-start scene; it adds nothing and passes the game straight to the
 * base class.
 */
package com.obmebex.ai.obteno.game.g.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapter7startAsset extends BaseChapterStartAsset {

    public GChapter7startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
