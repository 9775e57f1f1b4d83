/*
 * Holds scene 31's assets and adds nothing to what BaseSceneAsset does with the given game.
 */
package com.obmebex.ai.obteno.game.a.scene31;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene31Asset extends BaseSceneAsset {

    public AScene31Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
