/*
 * Scene 34 game type that binds NScene34World and NScene34Asset and is reached through a lazily
 * created shared instance.
 */
package com.obmebex.ai.obteno.game.n.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene34Game extends BaseSceneGame< NScene34World, NScene34Asset > {
    private static NScene34Game instance;

    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static NScene34Game getInstance(){
        if(instance == null){
            instance = new NScene34Game();
        }

        return instance;
    }

    @Override public String getAssetType() { return AssetInfo.TYPE; }
}
