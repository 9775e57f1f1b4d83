/*
 * Scene 22 asset set that only hands the game to BaseSceneAsrAsset, adding nothing.
 */
package com.obmebex.ai.obteno.game.a.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene22Asset extends BaseSceneAsrAsset {

    public AScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
