/*
 * Gives this chapter break its own asset class on the shared chapter-break base, passing the game
 * straight through.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UChapterbreak6Asset extends BaseChapterbreakAsset {

    public UChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
