/*
 * Passes the game to BaseAsset and adds no asset behaviour of its own.
 */
package com.obmebex.ai.obteno.game.intro.profile;

import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IntroProfileAsset extends BaseAsset {

    public IntroProfileAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
