/*
 * Asset for this chapter break that adds nothing, passing the game straight to the base chapter
 * break asset.
 */
package com.obmebex.ai.obteno.game.r.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RChapterbreak1Asset extends BaseChapterbreakAsset {

    public RChapterbreak1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
