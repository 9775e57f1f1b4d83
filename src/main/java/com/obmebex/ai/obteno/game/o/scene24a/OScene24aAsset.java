/*
 * Gives scene 24a its own asset type by passing the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene24a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class OScene24aAsset extends BaseSceneAsset {
    public OScene24aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
