/*
 * Locates games and builds their world, item and asset objects by reflection. A game is resolved
 * from a class name, through a no-argument constructor or a static newInstance or getInstance
 * method, or from a key loaded by Plugins.classLoaderPlugin. Companion classes are looked up in
 * the game's own package, under a name built from the game name plus World, Item or Asset, and are
 * created through a one-argument constructor. Each info array comes from one loader, with a second
 * loader used when the first yields nothing. Failures inside the reflective calls end in null
 * rather than an exception.
 */
package com.obmebex.gdx.plugin;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeAssetInfoLoader;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeItem;
import com.obmebex.gdx.jade.JadeItemInfo;
import com.obmebex.gdx.jade.JadeItemInfoLoader;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.base.AbstractGameLauncher;
import com.obmebex.gdx.util.StopWatch;

import app.config.DebugFlags;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class DefaultFactoryPlugin extends AbstractGameLauncher {

    /**
     * 标签名
     */
    final static String TAG = "DefaultFactoryPlugin";

    /**
     * Class.newInstance needs an accessible no-argument constructor. A missing class, a failing
     * constructor or an object that is not a JadeGame all land in the catch and yield null, logged
     * only when DebugFlags.logErrors is set.
     */
    @Override
    public JadeGame findGame(String className) {
        JadeGame game = null;
        try {
            Class<?> gameClass = Class.forName(className);
            game = (JadeGame) gameClass.newInstance();
        } catch (Exception e) {
            if (DebugFlags.logErrors) {
                Gdx.app.log(TAG, "game doesn't exist, class name:" + className);
                e.printStackTrace();
            }
        }
        return game;
    }

    @Override
    public JadeGame findGameByKey(String gameKey) {

        // 查找遍历所有方法
        Class<?> clazz;
        try {
            // Loaded through Plugins.classLoaderPlugin rather than Class.forName, so the key must be a
            // class name that loader can see.
            clazz = Plugins.classLoaderPlugin.loadClass(gameKey);
        } catch (ClassNotFoundException e) {
            ExceptionHandler
                    .reportException(new AppRuntimeException("Failed to find class of the specified name, class:" + gameKey));
            return null;
        }

        Method foundMethod = null;
        // getMethods lists only public methods, inherited ones included, and the first one named
        // getInstance is taken whatever its parameters. invoke(null) then succeeds only for a
        // static method with no arguments; any other shape is reported and gives null.
        Method[] methods = clazz.getMethods();
        for (Method method : methods) {
            if (method.getName().equals("getInstance")) {
                foundMethod = method;
                break;
            }
        }

        JadeGame game = null;
        if (foundMethod != null) {
            try {
                game = (JadeGame) foundMethod.invoke(null);
            } catch (Exception e) {
                ExceptionHandler.reportException(
                        new AppRuntimeException("Failed to get instance of the specified game class, class:" + gameKey));
                return null;
            }
        } else {
            ExceptionHandler.reportException(new AppRuntimeException(
                    "Failed to find method getInstance() of the specified game class, class:" + gameKey));
        }
        return game;
    }

    @Override
    public JadeWorld getWorld(JadeGame game) {
        JadeAsset asset = game.getAsset();
        String type = "";
        // The dotted game name becomes an upper-camel prefix: "math.add" splits into "math" and
        // "add" and gives MathAddWorld in the game's package. An empty segment, as in "math..add",
        // makes substring throw before the try, so that exception reaches the caller.
        String[] tags = game.getGameName().split("\\.");
        for (int i = 0; i < tags.length; i++) {
            type += tags[i].substring(0, 1).toUpperCase() + tags[i].substring(1);
        }
        String clazz = type + "World";
        String basePackage = game.getClass().getPackage().getName();
        try {
            Class<?> worldClass = Class.forName(basePackage + "." + clazz);
            Constructor<?>[] constructors = worldClass.getDeclaredConstructors();
            if (DebugFlags.logLaunch) {
                Gdx.app.log("GAME_LAUNCH", "resolve game world class, game:" + game.getGameName() + ", interval:"
                        + StopWatch.lap("GAME_LAUNCH"));
            }
            // Constructors come in the unspecified order that getDeclaredConstructors gives. For
            // each one, a single parameter accepting the game is tested before one accepting the
            // asset, so the first matching constructor wins. A null asset matches nothing, and an
            // inaccessible constructor fails in newInstance and is reported.
            for (Constructor<?> constructor : constructors) {
                if (constructor.getParameterTypes().length == 1 && constructor.getParameterTypes()[0].isInstance(game)) {
                    return (JadeWorld) constructor.newInstance(game);
                } else if (constructor.getParameterTypes().length == 1
                        && constructor.getParameterTypes()[0].isInstance(asset)) {
                    return (JadeWorld) constructor.newInstance(asset);
                }
            }
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
        }
        // Reached when no constructor matched or creation threw. In the thrown case the exception
        // was already reported above; this second report is added only under DebugFlags.logErrors.
        if (DebugFlags.logErrors) {
            ExceptionHandler.reportException(new AppRuntimeException(
                    "Failed to create world, game:" + game.getGameName()));
        }
        return null;
    }

    @Override
    public JadeAssetInfo[] getAssetInfos(JadeGame game, String[] versionPaths) {
        JadeAssetInfo[] infos = JadeAssetInfoLoader.loadAllJsonAssetInfos(game, versionPaths);
        // Only an empty array triggers the second loader; a non-empty result is returned as is.
        if (infos.length == 0) {
            return JadeAssetInfoLoader.loadAllAssetInfos(game, versionPaths);
        }
        return infos;
    }

    @Override
    public JadeGame findGameByName(String className) {
        JadeGame launchedGame = null;
        try {
            Class<?> gameClass = Class.forName(className);
            // 查找遍历所有方法
            Method[] methods = gameClass.getMethods();
            Method foundMethod = null;
            for (Method method : methods) {
                if (method.getName().equals("newInstance")) {
                    foundMethod = method;
                    break;
                }
            }
            // newInstance wins when a class has both methods, and getInstance is the fallback.
            // Either one must be public, static and take no arguments for invoke(null) to succeed.
            if (foundMethod == null) {
                // 二级查找
                for (Method method : methods) {
                    if (method.getName().equals("getInstance")) {
                        foundMethod = method;
                        break;
                    }
                }
            }
            if (foundMethod != null) {
                launchedGame = (JadeGame) foundMethod.invoke(null);
            } else {
                if (DebugFlags.logErrors) {
                    String error = "game doesn't have method newInstance or getInstance, class name:" + className;
                    Gdx.app.log(TAG, error);
                }
            }
        } catch (Exception e) {
            if (DebugFlags.logErrors) {
                Gdx.app.log(TAG, "game doesn't exist, class name:" + className);
                e.printStackTrace();
            }
        }
        return launchedGame;
    }

    /**
     * Uses getWorld's naming rule with the suffix Item and accepts only a one-parameter
     * constructor taking the game; no match returns null.
     */
    @Override
    public JadeItem getItem(JadeGame game) {
        String type = "";
        String[] tags = game.getGameName().split("\\.");
        for (int i = 0; i < tags.length; i++) {
            type += tags[i].substring(0, 1).toUpperCase() + tags[i].substring(1);
        }
        String clazz = type + "Item";

        String basePackage = game.getClass().getPackage().getName();

        try {
            Class<?> worldClass = Class.forName(basePackage + "." + clazz);
            Constructor<?>[] constructors = worldClass.getDeclaredConstructors();
            for (Constructor<?> constructor : constructors) {
                if (constructor.getParameterTypes().length == 1 && constructor.getParameterTypes()[0].isInstance(game)) {
                    return (JadeItem) constructor.newInstance(game);
                }
            }
        } catch (Exception e) {
            // A missing Item class stays silent, so such games just get null. Other failures are
            // printed only under DebugFlags.logErrors and, unlike in getWorld and getAsset, never
            // go to ExceptionHandler.
            if (!(e instanceof ClassNotFoundException)) {
                if (DebugFlags.logErrors) {
                    Gdx.app.log(TAG, "failed to create item, type:" + game.getGameName());
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Uses the same naming rule with the suffix Asset and the same constructor requirement as
     * getItem, but reports failures the way getWorld does.
     */
    @Override
    public JadeAsset getAsset(JadeGame game) {
        String type = "";
        String[] tags = game.getGameName().split("\\.");
        for (int i = 0; i < tags.length; i++) {
            type += tags[i].substring(0, 1).toUpperCase() + tags[i].substring(1);
        }
        String clazz = type + "Asset";

        String basePackage = game.getClass().getPackage().getName();
        try {
            Class<?> worldClass = Class.forName(basePackage + "." + clazz);
            Constructor<?>[] constructors = worldClass.getDeclaredConstructors();
            for (Constructor<?> constructor : constructors) {
                if (constructor.getParameterTypes().length == 1 && constructor.getParameterTypes()[0].isInstance(game)) {
                    return (JadeAsset) constructor.newInstance(game);
                }
            }
        } catch (Exception e) {
            ExceptionHandler.reportException(e);
        }
        if (DebugFlags.logErrors) {
            ExceptionHandler.reportException(new AppRuntimeException(
                    "Failed to create asset, game:" + game.getGameName()));
        }
        return null;
    }

    @Override
    public JadeItemInfo[] getItemInfos(JadeGame game) {
        JadeItemInfo[] infos = JadeItemInfoLoader.loadLocalizedItemInfos(game);
        // As with getAssetInfos, only an empty localized result falls back to loadItemInfos.
        if (infos.length == 0) {
            return JadeItemInfoLoader.loadItemInfos(game);
        }
        return infos;
    }

}
