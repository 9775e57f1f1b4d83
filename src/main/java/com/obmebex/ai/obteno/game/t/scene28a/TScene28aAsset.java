/*
 * Hands the owning game to BaseSceneAsset so scene t.scene28a loads through the shared asset code.
 */
package com.obmebex.ai.obteno.game.t.scene28a;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene28aAsset extends BaseSceneAsset {

    public TScene28aAsset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }
}
