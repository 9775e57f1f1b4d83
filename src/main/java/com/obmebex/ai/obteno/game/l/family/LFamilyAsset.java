/*
 * Asset holder for the L family game; it only hands the owning game to the shared base asset
 * class.
 */
package com.obmebex.ai.obteno.game.l.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class LFamilyAsset extends BaseFamilyGameAsset {

    public LFamilyAsset (JadeGame<?, ?> game) {
        super(game);
    }

}
