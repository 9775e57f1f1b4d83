/*
 * Lazily created singleton game for this scene, typed with ZScene33World and ZScene33Asset. It
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.z.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene33Game extends BaseSceneGame<ZScene33World, ZScene33Asset> {
    
    private static ZScene33Game instance;
    
    /**
     * 取得单例
     *
     * @return 类的单例
     */
    public static ZScene33Game getInstance() {
        if(instance == null) {
            instance = new ZScene33Game();
        }
        return instance;
    }
    
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
