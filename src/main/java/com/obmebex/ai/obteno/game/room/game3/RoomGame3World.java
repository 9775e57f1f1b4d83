package com.obmebex.ai.obteno.game.room.game3;

import com.obmebex.ai.obteno.game.room.base.BaseRoomGameWorld;

/**
 * Room 3 (scene_8, scene_10 to scene_12). Unlike room 2 it has no background image to set, so the
 * base room world does all the work.
 */
public class RoomGame3World extends BaseRoomGameWorld<RoomGame3Game, RoomGame3Asset> {

    public RoomGame3World(RoomGame3Asset asset) {
        super(asset);
    }
}
