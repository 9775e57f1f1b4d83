/*
 * Pronunciation asset holder that adds nothing to BasePronunciationAsset and only passes the game
 * through to the base constructor.
 */
package com.obmebex.ai.obteno.game.b.pronunciation;

import com.obmebex.ai.obteno.game.base.BasePronunciationAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BPronunciationAsset extends BasePronunciationAsset {

    /**
     * 构造函数
     *
     * @param game
     */
    public BPronunciationAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
