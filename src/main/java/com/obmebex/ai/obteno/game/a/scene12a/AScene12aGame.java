/*
 * Creates one shared game object on the first getInstance call and reports its asset type as the
 * TYPE string that AssetInfo declares.
 */
package com.obmebex.ai.obteno.game.a.scene12a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene12aGame extends BaseSceneGame<AScene12aWorld, AScene12aAsset> {

    private static AScene12aGame instance;

    public static AScene12aGame getInstance() {
        if (instance == null) {
            instance = new AScene12aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
