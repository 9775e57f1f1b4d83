/*
 * Asset class for the second chapter-finish scene; all its behaviour comes from
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapter2finishAsset extends BaseChapterFinishAsset {

    public GChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
