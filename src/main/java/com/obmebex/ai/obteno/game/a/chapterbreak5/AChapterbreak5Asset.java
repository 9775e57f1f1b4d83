/*
 * Passes the game straight to BaseChapterbreakAsset and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapterbreak5Asset extends BaseChapterbreakAsset {

    public AChapterbreak5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
