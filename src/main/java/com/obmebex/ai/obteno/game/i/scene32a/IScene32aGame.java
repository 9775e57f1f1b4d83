/*
 * Game entry point for i.scene32a, reached through a lazily created single instance and named by
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene32a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene32aGame extends BaseSceneGame<IScene32aWorld, IScene32aAsset> {

    // Singleton
    private static IScene32aGame instance;

    /**
     * Builds the instance on the first call; every later call returns that same object.
     */
    public static IScene32aGame getInstance() {
        if (instance == null) {
            instance = new IScene32aGame();
        }

        return instance;
    }

  @Override
  public String getGameName() {
    return AssetInfo.TYPE;
  }

}
