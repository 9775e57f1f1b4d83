/*
 * Asset holder for scene 25a that adds nothing of its own and hands the owning game to
 * BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.u.scene25a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UScene25aAsset extends BaseSceneAsset {

    public UScene25aAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
