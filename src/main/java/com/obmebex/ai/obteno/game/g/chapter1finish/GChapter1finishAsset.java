/*
 * Asset class for the first chapter-finish scene; all its behaviour comes from
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapter1finishAsset extends BaseChapterFinishAsset {

    public GChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
