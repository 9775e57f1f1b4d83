/*
 * Builds the chapter break asset set by passing the game to the base class and adds nothing.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NChapterbreakAsset extends BaseChapterbreakAsset {

    public NChapterbreakAsset(JadeGame<?, ?> g) {
        super(g);
    }

}
