/*
 * Binds the scene asset to its game and adds nothing beyond what BaseSceneAsset provides.
 */
package com.obmebex.ai.obteno.game.u.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene24Asset extends BaseSceneAsset {

    public UScene24Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
