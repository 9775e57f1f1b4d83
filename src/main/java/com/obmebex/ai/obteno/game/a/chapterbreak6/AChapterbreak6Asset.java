/*
 * Passes the game straight to BaseChapterbreakAsset and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapterbreak6Asset extends BaseChapterbreakAsset {

    public AChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
