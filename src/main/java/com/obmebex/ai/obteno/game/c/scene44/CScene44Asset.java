/*
 * Scene 44 asset class; it only hands its game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.c.scene44;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene44Asset extends BaseSceneAsset {

    public CScene44Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
