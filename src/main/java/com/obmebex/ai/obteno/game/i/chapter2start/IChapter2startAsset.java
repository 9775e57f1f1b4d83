/*
 * Passes the game to BaseChapterStartAsset and adds nothing; all asset behavior comes from that
 * parent.
 */
package com.obmebex.ai.obteno.game.i.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IChapter2startAsset extends BaseChapterStartAsset {

    public IChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
