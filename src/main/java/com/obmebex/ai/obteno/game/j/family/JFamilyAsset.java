/*
 * Plugs the family asset base into this package with no added behavior.
 */
package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JFamilyAsset extends BaseFamilyGameAsset {

    public JFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
