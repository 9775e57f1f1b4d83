/*
 * Whiteout transition asset holder that only passes its game to the parent constructor.
 */
package com.obmebex.ai.obteno.game.transition.whiteout;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionWhiteoutAsset extends JadeAsset {

    public TransitionWhiteoutAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
