/*
 * Keeps one player profile in the local database. The first UserProfile record counts as the
 * profile, and it can only be read while the database is open. saveProfile inserts a profile when
 * none can be read and otherwise updates the one found, committing each time. When a log plugin is
 * present, it logs a create or update event with the profile.
 */
package com.obmebex.ai.obteno.data;

import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.ILogPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;

import app.config.ScreenConfig;

public class UserProfileManager {

    public static final String DEFAULT_NAME = "adam";
    public static final String DEFAULT_GENDER = "boy";
    public static final int DEFAULT_AGE = 7;

    /**
     * firstOrNull gives null when the repository has no records, and any records after the first
     * are ignored.
     */
    private UserProfile findProfile() {
        return Plugins.localDatabase.getRepository(UserProfile.class).find()
                .firstOrNull();
    }

    private void insertProfile(UserProfile profile) {
        Plugins.localDatabase.getRepository(UserProfile.class).insert(profile);
        Plugins.localDatabase.commit();
    }

    private void updateProfile(UserProfile profile) {
        Plugins.localDatabase.getRepository(UserProfile.class).update(profile);
        Plugins.localDatabase.commit();
    }

    /**
     * With the database closed this returns null, so hasProfile and shouldSkipOpening are false
     * until the database opens.
     */
    public UserProfile getProfile() {
        if (Plugins.localDatabase.isOpen()) {
            return findProfile();
        } else {
            return null;
        }
    }

    public boolean hasProfile() {
        return getProfile() != null;
    }

    /**
     * Online while the profile database is open; offline, profile and tutorial state can't be read.
     */
    public boolean isOnline() {
        return Plugins.localDatabase.isOpen();
    }

    /**
     * A player who already has a stored profile has been through the opening.
     */
    public boolean shouldSkipOpening() {
        return hasProfile();
    }

    /**
     * A null result from getProfile, whether no profile is stored or the database is closed, leads
     * to an insert of a new profile.
     */
    public void saveProfile(String name, String gender, int age) {
        UserProfile profile = getProfile();
        if (profile == null) {
            UserProfile newProfile = new UserProfile(name, gender, age);
            this.insertProfile(newProfile);
            ILogPlugin logPlugin = PluginBase.logPlugin;
            // Logging is skipped when no log plugin is set, but the profile is still saved.
            if (logPlugin != null) {
                logPlugin.log(ScreenConfig.title, "user-profile-create",
                        new LogField("user_profile", newProfile));
            }
        } else {
            profile.setName(name);
            profile.setGender(gender);
            profile.setAge(age);
            this.updateProfile(profile);
            ILogPlugin logPlugin = PluginBase.logPlugin;
            if (logPlugin != null) {
                logPlugin.log(ScreenConfig.title, "user-profile-update",
                        new LogField("user_profile", profile));
            }
        }
    }
}
