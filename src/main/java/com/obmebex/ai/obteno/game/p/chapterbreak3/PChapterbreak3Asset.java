/*
 * Assets for chapter break 3 that add nothing to the base and only pass the game to the parent.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PChapterbreak3Asset extends BaseChapterbreakAsset {

    public PChapterbreak3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
