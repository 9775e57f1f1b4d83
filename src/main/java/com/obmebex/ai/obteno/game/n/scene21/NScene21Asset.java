/*
 * Asset holder for scene 21 that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.n.scene21;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NScene21Asset extends BaseSceneAsset {
    public NScene21Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
