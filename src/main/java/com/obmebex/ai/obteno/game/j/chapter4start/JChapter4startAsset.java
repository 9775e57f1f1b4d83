/*
 * Passes the game straight to BaseChapterStartAsset's constructor and adds no behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.j.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter4startAsset extends BaseChapterStartAsset {

    public JChapter4startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
