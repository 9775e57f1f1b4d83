/*
 * Holds the scene 9 assets and only forwards the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.j.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JScene9Asset extends BaseSceneAsset {

    public JScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
