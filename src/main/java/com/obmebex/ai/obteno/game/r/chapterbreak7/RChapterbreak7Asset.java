/*
 * Asset holder for this chapter break; it adds nothing and passes the game straight to the base
 * chapter-break asset constructor.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RChapterbreak7Asset extends BaseChapterbreakAsset {

    public RChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
