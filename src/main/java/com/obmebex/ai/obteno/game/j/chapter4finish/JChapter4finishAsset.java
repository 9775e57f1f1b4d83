/*
 * Passes the game straight to BaseChapterFinishAsset's constructor and adds no behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.j.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter4finishAsset extends BaseChapterFinishAsset {

    public JChapter4finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
