/*
 * Passes the game to the base chapter break asset and adds no assets of its own.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VChapterbreakAsset extends BaseChapterbreakAsset {

    public VChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
