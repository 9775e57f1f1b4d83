/*
 * Gives scene 9 one shared game object typed on AScene9World and AScene9Asset, naming its asset
 * set through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏管理
 */
public class AScene9Game extends BaseSceneGame<AScene9World, AScene9Asset> {

    /**
     * Created on the first getInstance call; later calls return the same object.
     */
    private static AScene9Game instance;
    public static AScene9Game getInstance() {
        if (instance == null) {
            instance = new AScene9Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
