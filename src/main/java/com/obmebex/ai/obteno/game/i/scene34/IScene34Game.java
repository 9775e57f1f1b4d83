/*
 * Gives scene 34 a single game object, made on the first getInstance call, that binds
 * IScene34World to IScene34Asset and takes its name from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene34;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene34Game extends BaseSceneGame<IScene34World, IScene34Asset> {

    private static IScene34Game instance;

    public static IScene34Game getInstance() {
        if (instance == null) {
            instance = new IScene34Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
