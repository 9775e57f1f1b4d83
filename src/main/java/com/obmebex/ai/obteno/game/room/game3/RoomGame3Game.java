/*
 * Lazily created singleton for the third room game, which names itself with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.room.game3;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class RoomGame3Game extends BaseUiGame<RoomGame3World, RoomGame3Asset> {

    private static RoomGame3Game instance;

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static RoomGame3Game getInstance() {
        if (instance == null) {
            instance = new RoomGame3Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
