/*
 * Ties the y pronunciation game to the shared pronunciation asset base and passes the game object
 * straight to it.
 */
package com.obmebex.ai.obteno.game.y.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * YPronunciation asset
 */
public class YPronunciationAsset extends BasePronunciationAsset {

    public YPronunciationAsset(JadeGame<?, ?> gameObject) {
        super(gameObject);
    }

}
