/*
 * Turns a module base path and a dotted game type into a game class name and asks the subclass's
 * lookup methods for the matching JadeGame. The launch methods resolve the module through
 * Plugins.gameLauncher, load the game, then pass it through applyConfig, which seeds RandomUtil
 * and copies arguments and properties under one lock. The load methods skip that configuration
 * step.
 */
package com.obmebex.gdx.plugin.base;

import app.storage.Storage;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeLaunchConfig;
import com.obmebex.gdx.plugin.JadeGameProvider;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;

import java.util.HashMap;

/**
 * 游戏模块加载接口
 */
public abstract class AbstractGameLauncher implements JadeGameProvider {

    @Override public abstract JadeGame findGameByKey(String key);

    @Override public abstract JadeGame findGameByName(String gameId);

    /**
     * Capitalises each dot-separated segment of type and appends Game: base "a.b" with type
     * "foo.bar" gives "a.b.foo.bar.FooBarGame". Every segment must be non-empty, since
     * substring(0, 1) throws on an empty one.
     */
    private String buildClassName(String basePath, String type) {
        String[] paths = type.split("\\.");
        StringBuilder sb = new StringBuilder();
        for (String p : paths) {
            sb.append(p.substring(0, 1).toUpperCase());
            sb.append(p.substring(1));
        }
        String prefix = sb + "Game";
        return basePath + "." + type + "." + prefix;
    }

    private void applyConfig(JadeGame game, JadeLaunchConfig config) {
        synchronized (RandomUtil.getInstance()) { // 使用同一锁，避免不同线程冲突
            // A seed of 0 leaves the generator as it is, but the start time is still set from
            // config.seed, so it can be 0.
            if (config.seed != 0) {
                RandomUtil.setSeed(config.seed);
            }
            // Null arguments and parameters become an empty array and an empty map, so the game
            // gets empty values rather than null from here.
            game.setArguments(config.arguments == null ? new String[0] : config.arguments);
            game.setProperties(config.parameters == null ? new HashMap<String, String>() : config.parameters);
            game.setStartTime(config.seed);
        }
    }

    /**
     * 通过module启动的游戏
     */
    public JadeGame launchGame(JadeLaunchConfig config) {
        JadeGame game = findGame(buildClassName(Plugins.gameLauncher.getModule(config.module).getBasePath(), config.type));
        applyConfig(game, config);
        return game;
    }

    /**
     * 通过module启动的游戏
     */
    public JadeGame launchGameModule(JadeLaunchConfig config) {
        JadeGame game = loadGameByModule(Plugins.gameLauncher.getModule(config.module), config.type);
        applyConfig(game, config);
        return game;
    }

    /**
     * The id is built into a class name and handed to findGameByKey; loadGameByPath does the same
     * but calls findGameByName.
     */
    public JadeGame loadGameByName(String basePath, String id) {
        return findGameByKey(buildClassName(basePath, id));
    }

    /**
     * 通过游戏id加载游戏
     */
    public JadeGame loadGameByModule(Storage module, String id) {
        return loadGameByName(module.getBasePath(), id);
    }

    /**
     * 通过module启动的游戏
     */
    public JadeGame launchGameByType(JadeLaunchConfig config) {
        JadeGame game = loadGameByModulePath(Plugins.gameLauncher.getModule(config.module), config.type);
        applyConfig(game, config);
        return game;
    }

    public JadeGame loadGameByPath(String basePath, String id) {
        return findGameByName(buildClassName(basePath, id));
    }

    /**
     * 通过游戏类型加载游戏
     */
    public JadeGame loadGameByModulePath(Storage module, String id) {
        return loadGameByPath(module.getBasePath(), id);
    }

}
