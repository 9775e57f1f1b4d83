/*
 * Adds nothing to BaseFamilyGameAsset; its constructor only passes the given game up to it.
 */
package com.obmebex.ai.obteno.game.h.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理器
 */
public class HFamily2Asset extends BaseFamilyGameAsset {

    public HFamily2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
