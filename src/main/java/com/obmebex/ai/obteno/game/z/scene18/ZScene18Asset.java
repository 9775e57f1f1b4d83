/*
 * Gives the game to BaseSceneAsset, and ZScene18World reads loaded textures such as sky through
 * it.
 */
package com.obmebex.ai.obteno.game.z.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZScene18Asset extends BaseSceneAsset {

    public ZScene18Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
