/*
 * A thin subclass that hands the game to BaseChapterFinishAsset, which supplies all of its
 * behaviour.
 */
package com.obmebex.ai.obteno.game.j.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter5finishAsset extends BaseChapterFinishAsset {

    public JChapter5finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
