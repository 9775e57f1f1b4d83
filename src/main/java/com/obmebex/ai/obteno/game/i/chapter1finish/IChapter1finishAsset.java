/*
 * Passes the game to BaseChapterFinishAsset and adds nothing; all asset behavior comes from that
 * parent.
 */
package com.obmebex.ai.obteno.game.i.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IChapter1finishAsset extends BaseChapterFinishAsset {

    public IChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
