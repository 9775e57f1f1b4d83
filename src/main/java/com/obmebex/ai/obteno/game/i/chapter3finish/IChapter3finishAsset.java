/*
 * Adds nothing to BaseChapterFinishAsset; its constructor only forwards the owning game to the
 * base class.
 */
package com.obmebex.ai.obteno.game.i.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IChapter3finishAsset extends BaseChapterFinishAsset {
    public IChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
