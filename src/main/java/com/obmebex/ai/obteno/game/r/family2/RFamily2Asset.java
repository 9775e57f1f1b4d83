/*
 * Asset manager for this game; it passes its JadeGame straight to BaseFamilyGameAsset and adds
 * nothing.
 */
package com.obmebex.ai.obteno.game.r.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理类
 */
public class RFamily2Asset extends BaseFamilyGameAsset {

    public RFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
