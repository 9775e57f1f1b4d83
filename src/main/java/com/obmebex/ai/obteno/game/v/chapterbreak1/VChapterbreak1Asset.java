/*
 * Passes the game to the base chapter break asset and adds no assets of its own.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VChapterbreak1Asset extends BaseChapterbreakAsset {

    public VChapterbreak1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
