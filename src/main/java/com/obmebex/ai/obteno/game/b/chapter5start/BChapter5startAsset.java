/*
 * Chapter-five start asset type that adds nothing and passes the game straight to the base
 * start-asset constructor.
 */
package com.obmebex.ai.obteno.game.b.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BChapter5startAsset extends BaseChapterStartAsset {

    public BChapter5startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
