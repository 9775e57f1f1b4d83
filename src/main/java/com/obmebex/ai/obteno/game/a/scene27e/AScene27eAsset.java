/*
 * Builds scene 27e's asset holder by passing the owning game straight to the shared base scene
 * asset.
 */
package com.obmebex.ai.obteno.game.a.scene27e;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AScene27eAsset extends BaseSceneAsset {

    public AScene27eAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
