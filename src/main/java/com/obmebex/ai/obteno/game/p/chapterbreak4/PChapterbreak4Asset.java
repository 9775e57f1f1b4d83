/*
 * Asset class for this chapter break; it adds nothing and passes the game straight to the shared
 * chapter-break asset base.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PChapterbreak4Asset extends BaseChapterbreakAsset {

    public PChapterbreak4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
