/*
 * Asset holder for the chapter-3 finish scene, adding nothing and passing the owning game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapter3finishAsset extends BaseChapterFinishAsset {

    public GChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
