/*
 * Lazily created singleton game that pairs RoomGame1World with RoomGame1Asset and reports
 * AssetInfo.TYPE as its name.
 */
package com.obmebex.ai.obteno.game.room.game1;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class RoomGame1Game extends BaseUiGame<RoomGame1World, RoomGame1Asset> {

    private static RoomGame1Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static RoomGame1Game getInstance() {
        if (instance == null) {
            instance = new RoomGame1Game();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
