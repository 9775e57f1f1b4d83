/*
 * Asset holder for this scene that passes the game object to the shared base asset class.
 */
package com.obmebex.ai.obteno.game.a.scene12a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene12aAsset extends BaseSceneAsset {
    public AScene12aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
