/*
 * Gives this chapter break its own asset class on the shared chapter-break base, passing the game
 * straight through.
 */
package com.obmebex.ai.obteno.game.u.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UChapterbreak7Asset extends BaseChapterbreakAsset {

    public UChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
