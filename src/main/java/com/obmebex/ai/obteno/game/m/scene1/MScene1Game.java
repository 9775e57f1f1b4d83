/*
 * Single game object for scene one. It is created on the first getInstance call and reused after
 * that, pairs MScene1World with MScene1Asset, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.m.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene1Game extends BaseSceneGame<MScene1World, MScene1Asset> {

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

    private static MScene1Game instance;

    public static MScene1Game getInstance() {
        if (instance == null) {
            instance = new MScene1Game();
        }
        return instance;
    }

}
