/*
 * Asset holder for the family game; its constructor passes the game to the shared family game
 * asset base.
 */
package com.obmebex.ai.obteno.game.t.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TFamilyAsset extends BaseFamilyGameAsset {

    public TFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
