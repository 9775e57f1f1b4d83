/*
 * Chapter-break asset for the o set; passes the game to its base class.
 */
package com.obmebex.ai.obteno.game.o.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OChapterbreakAsset extends BaseChapterbreakAsset {

    public OChapterbreakAsset(JadeGame<?,?> game) {
        super(game);
    }
}
