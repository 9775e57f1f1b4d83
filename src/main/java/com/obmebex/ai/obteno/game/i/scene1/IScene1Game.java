/*
 * Scene game typed to IScene1World and IScene1Asset, reached through one lazily built shared
 * instance, which reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.i.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene1Game extends BaseSceneGame<IScene1World, IScene1Asset> {

    private static IScene1Game instance;

    public static IScene1Game getInstance() {
        // The first call builds the instance and every later call returns that same object.
        if (instance == null) {
            instance = new IScene1Game();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
