/*
 * A thin subclass that passes the game to BaseChapterStartAsset, which supplies all of its
 * behaviour.
 */
package com.obmebex.ai.obteno.game.j.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapter5startAsset extends BaseChapterStartAsset {

    public JChapter5startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
