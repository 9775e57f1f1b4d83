/*
 * Asset holder for scene 20 that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.n.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene20Asset extends BaseSceneAsset {
    public NScene20Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
