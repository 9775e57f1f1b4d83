/*
 * Keeps a completion flag for each tutorial id as a TutorialInfo record in the local database.
 * getOrCreateTutorial inserts and commits a new record the first time an id is looked up, so
 * isTutorialComplete on a new id also creates its record.
 */
package com.obmebex.ai.obteno.data;

import com.obmebex.gdx.plugin.Plugins;

public class TutorialManager {

    private TutorialInfo findTutorial(String id) {
        return Plugins.localDatabase.getRepository(TutorialInfo.class).getById(id);
    }

    private void insertTutorial(TutorialInfo tutorialInfo) {
        Plugins.localDatabase.getRepository(TutorialInfo.class).insert(tutorialInfo);
        Plugins.localDatabase.commit();
    }

    private void updateTutorial(TutorialInfo tutorialInfo) {
        Plugins.localDatabase.getRepository(TutorialInfo.class).update(tutorialInfo);
        Plugins.localDatabase.commit();
    }

    /**
     * The record is fetched or created first, so the update always has a stored record to write
     * to.
     */
    public void completeTutorial(String tutorialId) {
        TutorialInfo tutorialInfo = getOrCreateTutorial(tutorialId);
        tutorialInfo.setComplete(true);
        updateTutorial(tutorialInfo);
    }

    /**
     * Looks up by id and inserts a new TutorialInfo only when nothing is stored.
     */
    public TutorialInfo getOrCreateTutorial(String tutorialId) {
        TutorialInfo tutorialInfo = findTutorial(tutorialId);
        if (tutorialInfo == null) {
            tutorialInfo = new TutorialInfo(tutorialId);
            insertTutorial(tutorialInfo);
        }
        return tutorialInfo;
    }

    public boolean isTutorialComplete(String tutorialId) {
        TutorialInfo tutorialInfo = getOrCreateTutorial(tutorialId);
        return tutorialInfo.isComplete();
    }
}
