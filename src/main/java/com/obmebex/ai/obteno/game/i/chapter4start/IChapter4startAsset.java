/*
 * Adds nothing to BaseChapterStartAsset; its constructor only forwards the owning game to the base
 * class.
 */
package com.obmebex.ai.obteno.game.i.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IChapter4startAsset extends BaseChapterStartAsset {
    public IChapter4startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
