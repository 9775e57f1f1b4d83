/*
 * Chapter-five finish asset type that adds nothing and passes the game straight to the base
 * finish-asset constructor.
 */
package com.obmebex.ai.obteno.game.b.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BChapter5finishAsset extends BaseChapterFinishAsset {

    public BChapter5finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
