/*
 * Chapter-four finish asset type that adds nothing and passes the game straight to the base
 * finish-asset constructor.
 */
package com.obmebex.ai.obteno.game.b.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BChapter4finishAsset extends BaseChapterFinishAsset {

    public BChapter4finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
