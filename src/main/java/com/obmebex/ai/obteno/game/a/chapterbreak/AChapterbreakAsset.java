/*
 * Adds nothing to BaseChapterbreakAsset; its one constructor passes the given game to the base
 * class.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapterbreakAsset extends BaseChapterbreakAsset {

    public AChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
