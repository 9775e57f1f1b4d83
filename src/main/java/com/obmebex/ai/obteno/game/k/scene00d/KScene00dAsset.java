/*
 * Asset holder for scene 00d, built on the ASR variant of the base scene asset and adding nothing
 * of its own.
 */
package com.obmebex.ai.obteno.game.k.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsrAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KScene00dAsset extends BaseSceneAsrAsset {
    public KScene00dAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
