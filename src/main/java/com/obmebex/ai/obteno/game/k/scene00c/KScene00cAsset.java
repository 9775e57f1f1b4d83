/*
 * Asset holder for scene 00c that adds nothing to BaseSceneAsset; the world reads textures through
 * it.
 */
package com.obmebex.ai.obteno.game.k.scene00c;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene00cAsset extends BaseSceneAsset {
    public KScene00cAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
