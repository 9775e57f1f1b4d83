/*
 * Game class for this scene, binding its world and asset types.
 */
package com.obmebex.ai.obteno.game.n.scene36;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene36Game extends BaseSceneGame<NScene36World, NScene36Asset> {
    private static NScene36Game instance=null;
    /**
     * Creates one shared instance on the first call and returns that same instance afterwards.
     */
    public static NScene36Game getInstance() {
        if(instance==null){
            instance=new NScene36Game();
        }
        return instance;
    }

    @Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
