/*
 * A game asset holder that only forwards the JadeGame to BaseFamilyGameAsset's constructor.
 */
package com.obmebex.ai.obteno.game.v.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 */
public class VFamilyAsset extends BaseFamilyGameAsset {

    public VFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
