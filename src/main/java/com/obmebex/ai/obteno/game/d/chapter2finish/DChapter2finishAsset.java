/*
 * Supplies the chapter 2 finish asset type by passing the owning game straight to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.d.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter2finishAsset extends BaseChapterFinishAsset {

    public DChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
