/*
 * Builds a game class name from a module's storage base path and a dotted type, then has
 * Plugins.jadeGameProvider supply that game. The config-based entry points also copy seed,
 * arguments and parameters from a JadeLaunchConfig into the game. The create methods ask the
 * provider through findGame or findGameByName, and the load methods go through findGameByKey. The
 * by-module, by-package and by-class-name variants each handle one step of that resolution.
 */
package com.obmebex.gdx.jade;

import app.storage.Storage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;

import java.util.HashMap;

/**
 * Turns a module and a dotted type into a game class name, then creates or loads that class
 * through Plugins.jadeGameProvider.
 */
@Deprecated
public class JadeGameLauncher {

    /**
     * Runs under the RandomUtil instance's lock, so seeding and configuring do not interleave with
     * other code synchronising on it. A seed of 0 leaves the generator unseeded, null arguments or
     * parameters become empty ones, and the seed is also stored as the game's start time.
     */
    private static void applyLaunchConfig(JadeGame game, JadeLaunchConfig config) {
        synchronized (RandomUtil.getInstance()) {
            if (config.seed != 0) {
                RandomUtil.setSeed(config.seed);
            }
            String[] arguments = config.arguments;
            if (arguments == null) {
                arguments = new String[0];
            }
            game.setArguments(arguments);
            HashMap<String, String> properties = config.parameters;
            if (properties == null) {
                properties = new HashMap<String, String>();
            }
            game.setProperties(properties);
            game.setStartTime(config.seed);
        }
    }

    /**
     * 启动游戏
     */
    public static JadeGame<?, ?> createGame(JadeLaunchConfig config) {
        Storage storage = Plugins.storageManager.findStorage(config.module);
        String className = buildGameClassName(storage.getBasePath(), config.type);
        // Unlike createGameForModule, this asks the provider through findGame.
        JadeGame game = Plugins.jadeGameProvider.findGame(className);
        applyLaunchConfig(game, config);
        return game;
    }

    public static JadeGame createGameForModule(JadeLaunchConfig config) {
        Storage storage = Plugins.storageManager.findStorage(config.module);
        JadeGame game = JadeGameLauncher.createGameByModule(storage, config.type);
        applyLaunchConfig(game, config);
        return game;
    }

    public static JadeGame createGameByClassName(String className) {
        return Plugins.jadeGameProvider.findGameByName(className);
    }

    public static JadeGame createGameByPackage(String basePackage, String type) {
        String className = buildGameClassName(basePackage, type);
        return createGameByClassName(className);
    }

    public static JadeGame createGameByModule(Storage storage, String type) {
        return createGameByPackage(storage.getBasePath(), type);
    }

    /**
     * Capitalises each dotted segment of the type and appends Game. Example: base com.demo with
     * type puzzle.jigsaw gives com.demo.puzzle.jigsaw.PuzzleJigsawGame. An empty segment, as in
     * a..b, makes substring throw StringIndexOutOfBoundsException.
     */
    private static String buildGameClassName(String basePackage, String type) {
        String[] split = type.split("\\.");
        String gameType = "";
        for (int i = 0; i < split.length; i++) {
            gameType += split[i].substring(0, 1).toUpperCase() + split[i].substring(1);
        }
        gameType += "Game";
        return basePackage + "." + type + "." + gameType;
    }

    /**
     * 加载游戏
     */
    public static JadeGame loadGame(JadeLaunchConfig config) {
        Storage storage = Plugins.storageManager.findStorage(config.module);
        JadeGame game = loadGameByModule(storage, config.type);
        applyLaunchConfig(game, config);
        return game;
    }

    public static JadeGame loadGameByClassName(String className) {
        return Plugins.jadeGameProvider.findGameByKey(className);
    }

    public static JadeGame loadGameByPackage(String basePackage, String type) {
        String className = buildGameClassName(basePackage, type);
        return loadGameByClassName(className);
    }

    public static JadeGame loadGameByModule(Storage storage, String type) {
        return loadGameByPackage(storage.getBasePath(), type);
    }
}
