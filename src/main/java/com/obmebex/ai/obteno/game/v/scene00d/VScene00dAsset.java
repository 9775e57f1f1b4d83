/*
 * Asset holder for this scene that only passes the game through to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.v.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VScene00dAsset extends BaseSceneAsset {
    public VScene00dAsset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }
}
