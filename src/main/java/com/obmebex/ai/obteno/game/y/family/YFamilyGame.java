/*
 * Binds the family world and asset types to the shared family game base and reports the y.family
 * asset type key.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class YFamilyGame extends BaseFamilyGameGame<YFamilyWorld, YFamilyAsset> {

    private static YFamilyGame instance;

    /**
     * 通过它公开获取唯一实例
     */
    public static YFamilyGame getInstance() {

        // Built on the first call and returned afterwards; the public constructor can still create
        // other instances.
        if (instance == null) {
            instance = new YFamilyGame();
        }

        return instance;
    }

    public YFamilyGame() {

    }

    @Override
    public String getAssetType() {
        // Resolves to the same-package AssetInfo, so this yields y.family unless that non-final
        // field has been reassigned.
        return AssetInfo.TYPE;
    }

}
