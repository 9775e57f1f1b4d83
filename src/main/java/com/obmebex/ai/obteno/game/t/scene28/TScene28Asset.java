/*
 * Hands the owning game to BaseSceneAsset so scene t.scene28 loads through the shared asset code.
 */
package com.obmebex.ai.obteno.game.t.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TScene28Asset extends BaseSceneAsset {

    public TScene28Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }
}
