/*
 * Adds nothing to BaseChapterFinishAsset; its constructor only forwards the owning game to the
 * base class.
 */
package com.obmebex.ai.obteno.game.i.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IChapter4finishAsset extends BaseChapterFinishAsset {
    public IChapter4finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
