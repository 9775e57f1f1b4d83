/*
 * Passes the game to BaseChapterFinishAsset and declares nothing else.
 */
package com.obmebex.ai.obteno.game.d.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DChapter1finishAsset extends BaseChapterFinishAsset {

    public DChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
