/*
 * Gives the n.family game its asset class; the constructor passes the owning JadeGame straight to
 * BaseFamilyGameAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.n.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NFamilyAsset extends BaseFamilyGameAsset {
    public NFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
