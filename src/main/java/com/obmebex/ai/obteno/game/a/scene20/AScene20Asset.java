/*
 * Holds the assets for scene 20; it adds nothing to BaseSceneAsset and only passes the game on to
 * it.
 */
package com.obmebex.ai.obteno.game.a.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene20Asset extends BaseSceneAsset {

    public AScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
