/*
 * Chapter break asset that passes the game to the base class and overrides nothing, so every asset
 * list comes from there.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * chapterbreak game asset
 */
public class YChapterbreak3Asset extends BaseChapterbreakAsset {

    public YChapterbreak3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
