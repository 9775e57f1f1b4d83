/*
 * Game asset class that adds nothing to BaseFamilyGameAsset; its constructor hands the game up.
 */
package com.obmebex.ai.obteno.game.d.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DFamilyAsset extends BaseFamilyGameAsset {

    public DFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
