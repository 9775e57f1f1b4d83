/*
 * Asset class for this chapter break; it passes the given game straight to BaseChapterbreakAsset
 * with nothing added.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OChapterbreak2Asset extends BaseChapterbreakAsset {

    public OChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
