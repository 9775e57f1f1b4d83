/*
 * Keeps one RoomProfile record (the first one found) in the local database, creating it on demand.
 * Its counters and lists are updated, and each change is written back and followed by a commit
 * request.
 */
package com.obmebex.ai.obteno.data;

import com.obmebex.gdx.plugin.Plugins;

import java.util.ArrayList;
import java.util.List;

import org.dizitart.no2.repository.ObjectRepository;

public class RoomProfileStore {
    private RoomProfile findRoomProfile() {
        ObjectRepository<RoomProfile> repository = Plugins.localDatabase.getRepository(RoomProfile.class);
        return repository.find().firstOrNull();
    }

    private void insertRoomProfile(RoomProfile roomProfile) {
        ObjectRepository<RoomProfile> repository = Plugins.localDatabase.getRepository(RoomProfile.class);
        repository.insert(roomProfile);
        Plugins.localDatabase.commit();
    }

    private void updateRoomProfile(RoomProfile roomProfile) {
        ObjectRepository<RoomProfile> roomRepository = Plugins.localDatabase.getRepository(RoomProfile.class);
        roomRepository.update(roomProfile);
        Plugins.localDatabase.commit();
    }

    /**
     * Items are keyed as parent + "_" + child, e.g. ("3", "quiz2") gives "3_quiz2". A repeat call
     * does nothing, so totalDiamond rises by 1 only the first time an item completes.
     */
    public void addCompletedItem(String parent, String child) {
        String value = parent + "_" + child;
        RoomProfile roomProfile = getOrCreateRoomProfile();
        if (roomProfile.getCompleteQuizs().contains(value)) {
            return;
        }
        roomProfile.getCompleteQuizs().add(value);
        roomProfile.setTotalDiamond(roomProfile.getTotalDiamond() + 1);

        updateRoomProfile(roomProfile);
    }

    /**
     * Appends all items to the collected medals without a duplicate check.
     */
    public void addItems(List<String> items) {
        RoomProfile roomProfile = getOrCreateRoomProfile();
        roomProfile.getCollectedMedals().addAll(items);
        updateRoomProfile(roomProfile);
    }

    /**
     * Adds 1 to consumedDiamond per call.
     */
    public void incrementVisitCount() {
        RoomProfile roomProfile = getOrCreateRoomProfile();
        roomProfile.setConsumedDiamond(roomProfile.getConsumedDiamond() + 1);
        updateRoomProfile(roomProfile);
    }

    public RoomProfile getOrCreateRoomProfile() {
        RoomProfile roomProfile = findRoomProfile();
        if (roomProfile == null) {
            // A new profile starts with both counters at 0 and both lists empty, and is committed
            // at once.
            roomProfile = new RoomProfile(0, 0, new ArrayList<>(), new ArrayList<>());
            insertRoomProfile(roomProfile);
        }
        return roomProfile;
    }

    /**
     * Creates and stores an empty profile if none exists, so even this check can write.
     */
    public boolean hasCompletedItem(String parent, String child) {
        String value = parent + "_" + child;
        RoomProfile roomProfile = getOrCreateRoomProfile();
        return roomProfile.getCompleteQuizs().contains(value);
    }
}
