/*
 * Typed asset holder for scene 22 that adds nothing to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.y.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YScene22Asset extends BaseSceneAsset {

    public YScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
