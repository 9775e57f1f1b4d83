/*
 * Asset holder for the scene that only passes the game through to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.i.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IScene22Asset extends BaseSceneAsset {

    public IScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
