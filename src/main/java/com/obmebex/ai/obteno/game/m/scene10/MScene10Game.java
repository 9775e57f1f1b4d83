/*
 * Single game object for scene ten. It is made on the first getInstance call and reused after
 * that, pairs MScene10World with MScene10Asset, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.m.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene10Game extends BaseSceneGame<MScene10World, MScene10Asset> {

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    private static MScene10Game instance;

    public static MScene10Game getInstance() {
        if (instance == null) {
            instance = new MScene10Game();
        }
        return instance;
    }

}
