/*
 * Asset holder for the chapter-4 start scene, adding nothing and passing the owning game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapter4startAsset extends BaseChapterStartAsset {

    public GChapter4startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
