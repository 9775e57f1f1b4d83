/*
 * Lazily creates one shared game on the first getInstance call and reports AssetInfo.TYPE as its
 * name, which ties it to this scene's asset table.
 */
package com.obmebex.ai.obteno.game.s.scene16a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene16aGame extends BaseSceneGame<SScene16aWorld, SScene16aAsset> {

    private static SScene16aGame instance;

    public static SScene16aGame getInstance() {
        if (instance == null) {
            instance = new SScene16aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
