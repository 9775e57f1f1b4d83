/*
 * Builds the chapter break asset set by passing the game to the base class and adds nothing.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NChapterbreak1Asset extends BaseChapterbreakAsset {

    public NChapterbreak1Asset(JadeGame<?, ?> g) {
        super(g);
    }

}
