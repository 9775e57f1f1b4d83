/*
 * Hands the JadeGame to BaseFamilyGameAsset unchanged, giving the family game its asset
 * declaration type.
 */
package com.obmebex.ai.obteno.game.m.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源声明文件
 *
 */
public class MFamilyAsset extends BaseFamilyGameAsset {
    public MFamilyAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
