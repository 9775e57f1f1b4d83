/*
 * Asset class for this chapter break; it passes the given game straight to BaseChapterbreakAsset
 * with nothing added.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OChapterbreak1Asset extends BaseChapterbreakAsset {

    public OChapterbreak1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
