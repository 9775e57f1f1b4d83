/*
 * Asset holder for the chapter-3 start scene, adding nothing and passing the owning game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapter3startAsset extends BaseChapterStartAsset {

    public GChapter3startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
