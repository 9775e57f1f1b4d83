/*
 * Asset holder for the blackout transition; it only passes the owning game to JadeAsset.
 */
package com.obmebex.ai.obteno.game.transition.blackout;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TransitionBlackoutAsset extends JadeAsset {

    public TransitionBlackoutAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
