/*
 * A thin subclass that passes the game to BaseChapterStartAsset, which supplies all of its
 * behaviour.
 */
package com.obmebex.ai.obteno.game.j.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter6startAsset extends BaseChapterStartAsset {

    public JChapter6startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
