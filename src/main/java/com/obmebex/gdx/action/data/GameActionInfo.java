/*
 * Describes a game-level step, such as starting, returning to main, restarting, disposing,
 * preparing, or adding and removing embedded and popup games, and converts it into a
 * GameLaunchAction. The constructor chain fills in defaults: an omitted module name comes from the
 * current launcher module, and an omitted seed is drawn at random. The with* methods adjust the
 * action, entity name and seed fluently after construction. createAction passes the stored fields
 * through and, when an entity name is set, attaches the matching GameEntity found in the world.
 */
package com.obmebex.gdx.action.data;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.game.GameLaunchAction;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameEntity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.StringUtil;

import elementtypes.ElementTypes;

import java.util.HashMap;

/**
 * {@link GameLaunchAction} 的描述数据单元.
 */
public class GameActionInfo extends ActionInfo<GameActionInfo> {

    /**
     * These are the values meant for the action field. createAction hands whatever string is
     * stored to GameLaunchAction without checking it against these.
     */
    public static final String START_MAIN = "start_main";

    public static final String GO_BACK_MAIN = "go_back_main";

    public static final String RESTART = "restart";

    public static final String DISPOSE = "dispose";

    public static final String PREPARE = "prepare";

    public static final String ADD_EMBEDDED = "add_embedded";

    public static final String REMOVE_EMBEDDED = "remove_embedded";

    public static final String ADD_POPUP = "add_popup";

    public static final String REMOVE_POPUP = "remove_popup";

    /** {@link Game}的行动方式 */
    public String action;

    /** 定义该{@link Game}的Module, 为空则为当前Module */
    public String moduleName;

    /** 需要执行的{@link Game}的类型 */
    public String gameType;

    /** 关联的{@link GameEntity}的名称 */
    public String entityName;

    /** 更细化的参数设置, argument索引从0开始 */
    public String[] gameArguments;

    /** 更细化的参数设置 */
    public HashMap<String, String> gameParameters;

    /** 游戏初始的随机种子 */
    public long seed;

    public GameActionInfo() {
        this.type = ElementTypes.gameType;
    }

    public GameActionInfo(String action) {
        // On this path module, game type, arguments and parameters stay null, and the seed is 0
        // rather than randomly drawn.
        this(action, null, null, null, null, 0L);
    }

    public GameActionInfo(String action, String gameType) {
        // Plugins.gameLauncher must already have a module, because its name is read here during
        // construction; the same holds for the constructors below that omit moduleName.
        this(action, Plugins.gameLauncher.getModule().getName(), gameType, null, null);
    }

    public GameActionInfo(String action, String gameType, String[] gameArguments) {
        this(action, Plugins.gameLauncher.getModule().getName(), gameType, gameArguments, null);
    }

    public GameActionInfo(String action, String gameType, String[] gameArguments, HashMap<String, String> gameParameters) {
        this(action, Plugins.gameLauncher.getModule().getName(), gameType, gameArguments, gameParameters);
    }

    public GameActionInfo(String action, String gameType, String[] gameArguments, HashMap<String, String> gameParameters, long seed) {
        this(action, Plugins.gameLauncher.getModule().getName(), gameType, gameArguments, gameParameters, seed);
    }

    public GameActionInfo(String action, String moduleName, String gameType, String[] gameArguments, HashMap<String, String> gameParameters) {
        // When no seed is given, one is drawn with RandomUtil.nextInt(Integer.MAX_VALUE) and
        // widened to long.
        this(action, moduleName, gameType, gameArguments, gameParameters, RandomUtil.nextInt(Integer.MAX_VALUE));
    }

    public GameActionInfo(String action, String moduleName, String gameType, String[] gameArguments, HashMap<String, String> gameParameters, long seed) {
        this();

        this.action = action;
        this.moduleName = moduleName;
        this.gameType = gameType;
        this.gameArguments = gameArguments;
        this.gameParameters = gameParameters;
        this.seed = seed;
    }

    @Override
    public Action createAction(ActionManager manager) {
        GameLaunchAction launchAction = new GameLaunchAction(action, moduleName, gameType, gameArguments, gameParameters, seed);
        // Without an entity name or a world, the action is still returned, just with no entity
        // attached. A name that matches nothing, or matches an entity that is not a GameEntity, is
        // ignored without a report, unlike in ActorActionInfo.
        if (entityName != null && manager.getWorld() != null) {
            Entity e = manager.getWorld().findEntityByName(entityName);
            if (e != null && e instanceof GameEntity) {
                launchAction.setEntity((GameEntity) e);
            }
        }
        return launchAction;
    }

    public GameActionInfo withAction(String action) {
        this.action = action;
        return this;
    }

    public GameActionInfo withEntityName(String entityName) {
        this.entityName = entityName;
        return this;
    }

    public GameActionInfo withSeed(long seed) {
        this.seed = seed;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("type:" + type);
        builder.append(", action:" + action);
        builder.append(", gameType:" + gameType);
        // Only type, action, gameType and arguments are printed, and null arguments print as an
        // empty [].
        builder.append(", gameArguments:[" + (gameArguments != null ? StringUtil.join(gameArguments, ",") : "") + "]");
        builder.append("}");
        return builder.toString();
    }
}
