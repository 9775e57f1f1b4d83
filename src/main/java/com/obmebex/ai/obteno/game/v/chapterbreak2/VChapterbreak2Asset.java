/*
 * Passes the game to the base chapter break asset and adds no assets of its own.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VChapterbreak2Asset extends BaseChapterbreakAsset {

    public VChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
