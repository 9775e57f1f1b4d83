/*
 * Lazily created singleton game for this scene, typed to JScene27World and JScene27Asset, that
 * reports AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.j.scene27;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class JScene27Game extends BaseSceneGame<JScene27World, JScene27Asset> {

    private static JScene27Game instance;

    public static JScene27Game getInstance() {
        if (instance == null) {
            instance = new JScene27Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
