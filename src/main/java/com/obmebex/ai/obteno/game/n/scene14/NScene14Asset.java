/*
 * Holds scene 14's assets, passing the game to BaseSceneAsset with nothing added.
 */
package com.obmebex.ai.obteno.game.n.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene14Asset extends BaseSceneAsset {

    public NScene14Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
