/*
 * Asset holder for the animation transition; it adds nothing to JadeAsset beyond passing the
 * owning game up.
 */
package com.obmebex.ai.obteno.game.transition.animation;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionAnimationAsset extends JadeAsset {

    public TransitionAnimationAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
