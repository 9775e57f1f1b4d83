/*
 * Holds the scene13c assets; it adds nothing and only hands the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.d.scene13c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DScene13cAsset extends BaseSceneAsset {

    public DScene13cAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
