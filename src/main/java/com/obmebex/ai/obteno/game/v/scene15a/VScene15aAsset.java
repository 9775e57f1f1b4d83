/*
 * Asset holder for this scene; it passes its game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene15a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene15aAsset extends BaseSceneAsset {

    public VScene15aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
