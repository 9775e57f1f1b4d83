/*
 * Gives the family game its own asset class, handing the game unchanged to the shared family asset
 * base.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class YFamilyAsset extends BaseFamilyGameAsset {

    public YFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
