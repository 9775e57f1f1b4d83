/*
 * Supplies the chapter 2 start asset type by passing the owning game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.d.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter2startAsset extends BaseChapterStartAsset {

    public DChapter2startAsset(JadeGame<?, ?> game) {
        super(game);

    }


}
