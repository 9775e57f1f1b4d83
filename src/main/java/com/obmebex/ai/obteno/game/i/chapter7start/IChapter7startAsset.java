/*
 * Adds nothing to the base chapter-start asset class; the constructor only passes the owning game
 * up to it.
 */
package com.obmebex.ai.obteno.game.i.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IChapter7startAsset extends BaseChapterStartAsset {

    public IChapter7startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
