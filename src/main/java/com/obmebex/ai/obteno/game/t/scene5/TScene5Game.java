/*
 * Game object for scene five, pairing TScene5World with TScene5Asset and naming its asset set
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene5Game extends BaseSceneGame<TScene5World, TScene5Asset> {

    // 单例
    private static TScene5Game sharedInstance;

    /**
     * Creates the game on the first call and returns that same object on every later call.
     */
    public static TScene5Game getInstance() {
        if (sharedInstance == null) {
            sharedInstance = new TScene5Game();
        }
        return sharedInstance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
    
}
