/*
 * Scene asset class that only hands the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.v.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene18Asset extends BaseSceneAsset {
    public VScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
