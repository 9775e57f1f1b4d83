/*
 * Chapter break asset that passes the game to the base class and overrides nothing, so every asset
 * list comes from there.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * chapterbreak game asset
 */
public class YChapterbreak1Asset extends BaseChapterbreakAsset {

    public YChapterbreak1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
