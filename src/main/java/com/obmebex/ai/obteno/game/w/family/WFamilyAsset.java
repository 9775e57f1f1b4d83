/*
 * Asset class that only passes the JadeGame to BaseFamilyGameAsset and adds no state or behaviour
 * of its own.
 */
package com.obmebex.ai.obteno.game.w.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WFamilyAsset extends BaseFamilyGameAsset {

    public WFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }



}
