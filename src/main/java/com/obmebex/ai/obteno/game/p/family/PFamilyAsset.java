/*
 * Asset holder for the family game; it adds no behaviour and hands the owning game to
 * BaseFamilyGameAsset.
 */
package com.obmebex.ai.obteno.game.p.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PFamilyAsset extends BaseFamilyGameAsset {

    public PFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
