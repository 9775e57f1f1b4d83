/*
 * Gives scene 33 a single game object, made on the first getInstance call, that binds
 * IScene33World to IScene33Asset and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene33Game extends BaseSceneGame<IScene33World, IScene33Asset> {

    private static IScene33Game instance;

    public static IScene33Game getInstance() {
        if (instance == null) {
            instance = new IScene33Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
