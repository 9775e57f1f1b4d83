/*
 * Gives scene 7a its own asset class, which passes the game straight to BaseSceneAsset and adds
 * nothing else.
 */
package com.obmebex.ai.obteno.game.v.scene7a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene7aAsset extends BaseSceneAsset {

    public VScene7aAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
