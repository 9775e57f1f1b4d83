/*
 * Holds the assets for scene 21; it adds nothing to BaseSceneAsset and only passes the game on to
 * it.
 */
package com.obmebex.ai.obteno.game.a.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene21Asset extends BaseSceneAsset {

    public AScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }


}
