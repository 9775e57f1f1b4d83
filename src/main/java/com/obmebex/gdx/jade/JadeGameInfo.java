/*
 * Provides constructors for JadeLaunchConfig that fill in defaults. The package comes from the
 * launcher's current module name, arguments default to an empty array, properties to null and the
 * id to a random int below Integer.MAX_VALUE.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;

import java.util.HashMap;

public class JadeGameInfo extends JadeLaunchConfig {

    public JadeGameInfo(String packageName, String gameName, String[] arguments, HashMap<String, String> properties, long id) {
        super(packageName, gameName, arguments, properties, id);
    }

    public JadeGameInfo(String packageName, String gameName, String[] arguments, long id) {
        this(packageName, gameName, arguments, null, id);
    }

    public JadeGameInfo(String packageName, String gameName, String[] arguments, HashMap<String, String> properties) {
        this(packageName, gameName, arguments, properties, RandomUtil.nextInt(Integer.MAX_VALUE));
    }

    public JadeGameInfo(String packageName, String gameName, String[] arguments) {
        this(packageName, gameName, arguments, RandomUtil.nextInt(Integer.MAX_VALUE));
    }

    /**
     * The constructors without a package read Plugins.gameLauncher, so the launcher must be set
     * first.
     */
    public JadeGameInfo(String gameName, String[] arguments, HashMap<String, String> properties) {
        this(Plugins.gameLauncher.getModule().getName(), gameName, arguments, properties);
    }

    public JadeGameInfo(String gameName, String[] arguments) {
        this(Plugins.gameLauncher.getModule().getName(), gameName, arguments);
    }

    public JadeGameInfo(String gameName) {
        this(Plugins.gameLauncher.getModule().getName(), gameName, new String[0]);
    }

    /**
     * Copies the package, name and arguments from the game but not its properties, and draws a new
     * random id.
     */
    public JadeGameInfo(JadeGame game) {
        this(game.getPackageName(), game.getGameName(), game.getArguments());
    }

    public JadeGameInfo() {
        this(null, null, new String[0]);
    }
}
