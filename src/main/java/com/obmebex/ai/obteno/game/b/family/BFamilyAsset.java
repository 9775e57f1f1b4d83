/*
 * Passes the game to the BaseFamilyGameAsset constructor and adds no fields or behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.b.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BFamilyAsset extends BaseFamilyGameAsset {

    public BFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
