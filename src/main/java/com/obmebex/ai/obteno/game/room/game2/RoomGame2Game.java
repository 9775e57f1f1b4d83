/*
 * Lazily created singleton for the second room game, which names itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.room.game2;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class RoomGame2Game extends BaseUiGame<RoomGame2World, RoomGame2Asset> {

    private static RoomGame2Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static RoomGame2Game getInstance() {
        if (instance == null) {
            instance = new RoomGame2Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
