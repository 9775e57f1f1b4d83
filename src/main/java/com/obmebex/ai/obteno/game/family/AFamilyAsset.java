/*
 * Asset holder for this game that only passes the JadeGame it receives on to BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AFamilyAsset extends BaseFamilyGameAsset {

    public AFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
