/*
 * Chapter break asset that passes the game to the base class and overrides nothing, so every asset
 * list comes from there.
 */
package com.obmebex.ai.obteno.game.y.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * chapterbreak game asset
 */
public class YChapterbreakAsset extends BaseChapterbreakAsset {

    public YChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
