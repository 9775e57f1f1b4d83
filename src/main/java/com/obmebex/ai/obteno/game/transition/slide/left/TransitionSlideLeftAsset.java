/*
 * Asset holder for the slide-left transition; it only passes the game to JadeAsset.
 */
package com.obmebex.ai.obteno.game.transition.slide.left;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionSlideLeftAsset extends JadeAsset {

    public TransitionSlideLeftAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
