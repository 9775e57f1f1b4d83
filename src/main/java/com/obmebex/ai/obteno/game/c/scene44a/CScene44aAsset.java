/*
 * Asset holder for scene 44a; all loading behavior comes from the base scene asset class.
 */
package com.obmebex.ai.obteno.game.c.scene44a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CScene44aAsset extends BaseSceneAsset {

    public CScene44aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
