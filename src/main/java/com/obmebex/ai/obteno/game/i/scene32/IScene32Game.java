/*
 * Game entry point for i.scene32, reached through a lazily created single instance and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene32;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene32Game extends BaseSceneGame<IScene32World, IScene32Asset> {

    // Singleton
    private static IScene32Game instance;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static IScene32Game getInstance() {
        if (instance == null) {
            instance = new IScene32Game();
        }

        return instance;
    }

  @Override
  public String getGameName() {
    return AssetInfo.TYPE;
  }

}
