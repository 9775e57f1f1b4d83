/*
 * Adds nothing to BaseChapterStartAsset; its one constructor passes the given game to the base
 * class.
 */
package com.obmebex.ai.obteno.game.a.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapter7startAsset extends BaseChapterStartAsset {

    public AChapter7startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
