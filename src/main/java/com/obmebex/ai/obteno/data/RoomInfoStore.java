/*
 * Gets, creates and saves per-scene RoomInfo records in the shared local database, looked up by
 * scene id, and asks that database to commit after each insert or update.
 */
package com.obmebex.ai.obteno.data;

import com.obmebex.gdx.plugin.Plugins;

import org.dizitart.no2.repository.ObjectRepository;

public class RoomInfoStore {
    private RoomInfo findRoomInfo(String sceneId) {
        ObjectRepository<RoomInfo> roomRepository = Plugins.localDatabase.getRepository(RoomInfo.class);
        return roomRepository.getById(sceneId);
    }

    private void insertRoomInfo(RoomInfo roomInfo) {
        ObjectRepository<RoomInfo> roomRepository = Plugins.localDatabase.getRepository(RoomInfo.class);
        roomRepository.insert(roomInfo);
        Plugins.localDatabase.commit();
    }

    private void updateRoomInfo(RoomInfo roomInfo) {
        ObjectRepository<RoomInfo> roomRepository = Plugins.localDatabase.getRepository(RoomInfo.class);
        roomRepository.update(roomInfo);
        Plugins.localDatabase.commit();
    }

    /**
     * A missing scene is created with default state, inserted and committed before it is returned,
     * so callers always get a stored record.
     */
    public RoomInfo getOrCreateRoomInfo(String sceneId) {
        RoomInfo room = findRoomInfo(sceneId);
        if (room == null) {
            room = new RoomInfo(sceneId);
            insertRoomInfo(room);
        }

        return room;
    }

    public void saveRoomInfo(RoomInfo roomInfo) {
        updateRoomInfo(roomInfo);
    }
}
