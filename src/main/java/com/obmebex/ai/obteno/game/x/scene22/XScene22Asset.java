/*
 * Asset holder for this scene, built on BaseSceneAsset from the running game.
 */
package com.obmebex.ai.obteno.game.x.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XScene22Asset extends BaseSceneAsset {

    public XScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
