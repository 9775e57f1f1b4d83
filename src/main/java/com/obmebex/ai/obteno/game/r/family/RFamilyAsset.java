/*
 * Asset holder for the r.family game; it adds nothing to BaseFamilyGameAsset and only passes the
 * owning JadeGame up.
 */
package com.obmebex.ai.obteno.game.r.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RFamilyAsset extends BaseFamilyGameAsset {

    public RFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
