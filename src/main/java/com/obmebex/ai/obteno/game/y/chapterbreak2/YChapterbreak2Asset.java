/*
 * Chapter break asset that passes the game to the base class and overrides nothing, so every asset
 * list comes from there.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * chapterbreak game asset
 */
public class YChapterbreak2Asset extends BaseChapterbreakAsset {

    public YChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
