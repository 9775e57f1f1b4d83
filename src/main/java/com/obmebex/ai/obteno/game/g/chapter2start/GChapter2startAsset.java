/*
 * Asset class for the second chapter-start scene; all its behaviour comes from
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapter2startAsset extends BaseChapterStartAsset {

    public GChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
