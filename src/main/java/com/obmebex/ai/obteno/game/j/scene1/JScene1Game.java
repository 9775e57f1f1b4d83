/*
 * Scene game that keeps one lazily created instance and reports AssetInfo.TYPE, so its assets come
 * from the j.scene1 table.
 */
package com.obmebex.ai.obteno.game.j.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene1Game extends BaseSceneGame<JScene1World, JScene1Asset> {

    private static JScene1Game instance;
    
    /**
     * Creates the instance on the first call and returns the same object on every later call.
     */
    public static JScene1Game getInstance() {
        if (instance == null) {
            instance = new JScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
