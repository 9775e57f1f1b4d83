/*
 * Slide-right transition asset holder that only passes its game to the parent constructor.
 */
package com.obmebex.ai.obteno.game.transition.slide.right;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionSlideRightAsset extends JadeAsset {

    public TransitionSlideRightAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
