/*
 * Builds the chapter break asset set by passing the game to the base class and adds nothing.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NChapterbreak3Asset extends BaseChapterbreakAsset {

    public NChapterbreak3Asset(JadeGame<?, ?> g) {
        super(g);
    }

}
