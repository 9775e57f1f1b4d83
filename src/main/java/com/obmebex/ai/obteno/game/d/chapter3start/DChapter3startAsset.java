/*
 * Supplies the chapter 3 start asset type by passing the owning game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.d.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter3startAsset extends BaseChapterStartAsset {

    public DChapter3startAsset(JadeGame<?, ?> game) {
        super(game);

    }


}
