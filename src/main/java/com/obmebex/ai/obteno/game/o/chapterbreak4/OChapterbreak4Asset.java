/*
 * Asset class for this chapter break; it passes the given game straight to BaseChapterbreakAsset
 * with nothing added.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OChapterbreak4Asset extends BaseChapterbreakAsset {

    public OChapterbreak4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
