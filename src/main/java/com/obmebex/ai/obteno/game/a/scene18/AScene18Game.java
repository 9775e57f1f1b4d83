/*
 * Supplies the scene's game object, created on the first getInstance call and reused on every call
 * after that. It reports AssetInfo.TYPE as its name, which ties it to the scene's asset table.
 */
package com.obmebex.ai.obteno.game.a.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene18Game extends BaseSceneGame<AScene18World, AScene18Asset> {
    private static AScene18Game instance;
    public static AScene18Game getInstance() {
        if (instance == null) {
            instance = new AScene18Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
