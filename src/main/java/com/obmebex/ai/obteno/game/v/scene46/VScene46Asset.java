/*
 * Holds the assets for scene 46, adding nothing to BaseSceneAsset beyond passing the game on.
 */
package com.obmebex.ai.obteno.game.v.scene46;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene46Asset extends BaseSceneAsset {

    public VScene46Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
