/*
 * Scene 15's game object, pairing ZScene15World with ZScene15Asset and reporting its asset type
 * string.
 */
package com.obmebex.ai.obteno.game.z.scene15;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene15Game extends BaseSceneGame<ZScene15World, ZScene15Asset> {

    private static ZScene15Game instance;
    public static ZScene15Game getInstance(){
        if (instance == null) {
            instance = new ZScene15Game();
        }
        return instance;
    }

    public ZScene15Game() {

    }

    /** 资源类型 */
    @Override
    public String getAssetType() {
        // No import names AssetInfo here, so it resolves to the class in this package, not scene
        // 14's.
        return AssetInfo.TYPE;
    }
}
