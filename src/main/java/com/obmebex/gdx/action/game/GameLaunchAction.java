/*
 * Performs one game launcher operation chosen by the action string. It first resolves the game
 * object the operation works on: the previous game, the current game, none, or a new one built
 * from the launch config. It then calls the matching launcher method. isRunning keeps the start,
 * add and restart operations and going back alive until the games involved have settled. getTweens
 * reports the asset items of a freshly created game for the three adding operations. With frame
 * timing enabled, a callback that auto-plays an awaitable world is passed to the launch calls.
 */
package com.obmebex.gdx.action.game;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.game.GameEntity;
import com.obmebex.gdx.jade.AssetEntry;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeGameLauncher;
import com.obmebex.gdx.jade.JadeLaunchConfig;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config.FrameTiming;
import app.config2.AppConfig;
import task.Awaitable;

import java.util.HashMap;
import java.util.List;

public class GameLaunchAction extends BaseAction<GameLaunchAction> {

	protected String action;
	protected String gameId;
	protected String gameName;
	protected String[] arguments;
	protected HashMap<String, String> options;
	protected long timeout;
	private Runnable callback;

	private JadeGame game;
	private GameEntity entity;

	public GameLaunchAction(String action, String gameId, String gameName, String[] arguments,
			HashMap<String, String> options, long timeout) {
		this.action = action;
		this.gameId = gameId;
		this.gameName = gameName;
		this.arguments = arguments;
		this.options = options;
		this.timeout = timeout;
		
		// The callback exists only with frame timing on; otherwise the launcher calls below
		// receive null.
		if (FrameTiming.enabled) {
			this.callback = new Runnable() {
				@Override
				public void run() {
					JadeWorld world = getGame().getWorld();
					// Worlds that are not awaitable are left alone.
					if (world instanceof Awaitable) {
						try {
							if (AppConfig.launchType == LaunchType.TV) {
								((Awaitable) world).autoPlay();
							}
							else {
								((Awaitable) world).autoPlay();
							}
						} catch (Exception e) {
							// Checked exceptions from autoPlay are rethrown unchecked from inside
							// the callback.
							throw new AppRuntimeException(e);
						}
					}
				}
			};
		}
	}

	private JadeLaunchConfig createLaunchConfig() {
		return new JadeLaunchConfig(this.gameId, this.gameName, this.arguments, this.options, this.timeout);
	}

	@Override
	public void init(ActionManager actionManager) {
		// 加载游戏对象
		if (this.action.equals("go_back_main")) {
			// 返回主游戏无需创建对象
			this.game = Plugins.gameLauncher.findPreviousGame();
		} else if (this.action.equals("restart")) {
			// 重启游戏采用旧实例
			this.game = Plugins.gameLauncher.getCurrentGame();
		} else if (this.action.equals("remove_embedded")) {
			// 移除内嵌游戏无需创建对象
			this.game = null;
		} else {
			// Any other action string creates a new game from the launch config for the step
			// below.
			this.game = JadeGameLauncher.createGameForModule(createLaunchConfig());
		}

		// 执行
		if (this.action.equals("start_main")) {
			Plugins.gameLauncher.startNewGame(this.game, this.callback);
		} else if (this.action.equals("go_back_main")) {
			Plugins.gameLauncher.goBack();
		} else if (this.action.equals("add_popup")) {
			Plugins.gameLauncher.addPopupGame(this.game, this.callback);
		} else if (this.action.equals("remove_popup")) {
			Plugins.gameLauncher.removePopupGame(this.game);
		} else if (this.action.equals("add_embedded")) {
			Plugins.gameLauncher.addEmbeddedGame(this.game, this.entity, true, this.callback);
		} else if (this.action.equals("remove_embedded")) {
			// The game removed is read from the entity, since this.game is null for this action,
			// so setEntity must be called before init.
			Plugins.gameLauncher.removeEmbeddedGameNow(this.entity.getGame(), this.entity);
		} else if (this.action.equals("prepare")) {
			// prepare is the only launch call here that receives no callback.
			Plugins.gameLauncher.prepareGame(this.game, null);
		} else if (this.action.equals("restart")) {
			Plugins.gameLauncher.restart(this.game);
		} else if (this.action.equals("dispose")) {
			Plugins.gameLauncher.disposeGame(this.game);
		}
	}

	@Override
	public boolean isRunning() {
		// The action keeps running while this game is the launcher's current game, or while it
		// exists, runs and has not exited. It ends only once another game is current and this one
		// is null, stopped or exited. For example, a new game that is not yet current but is
		// running and not exited keeps the action running.
		if (this.action.equals("start_main") || this.action.equals("add_popup") || this.action.equals("add_embedded") || this.action.equals("restart")) {
			// 添加游戏，检测下一个游戏是否已经加载好
			return !(Plugins.gameLauncher.getCurrentGame() != this.game && (this.game == null || !this.game.isRunning() || this.game.isExited()));
		}
		else if (this.action.equals("go_back_main")) {
			// 返回上一个游戏，检测上一个游戏是否销毁
			return !(Plugins.gameLauncher.getCurrentGame() != this.game && (this.game == null || !this.game.isRunning() || this.game.getWorld() == null || this.game.getWorld().isFinished()));
		}
		// Every other action finishes within init.
		return false;
	}

	@Override
	public List<AssetEntry> getTweens() {
		if (this.action.equals("start_main") || this.action.equals("add_popup") || this.action.equals("add_embedded")) {
			// Calls createGame with a new launch config, separately from the createGameForModule
			// call in init, just to read the asset list.
			return JadeGameLauncher.createGame(this.createLaunchConfig()).getAssetItems();
		}
		return super.getTweens();
	}

	public JadeGame getGame() {
		return this.game;
	}

	public GameEntity getEntity() {
		return this.entity;
	}

	@Override
	public String toString() {
		return "{action:" + this.action + ", game:" + this.gameName + ", arguments:[" + (this.arguments != null ? StringUtil.join(this.arguments, ",") : "") + "]}";
	}

	public void setGame(JadeGame game) {
		this.game = game;
	}

	/**
	 * 注意：仅在 action 是 add_embedded 或者 remove_embedded 时有效
	 */
	public void setEntity(GameEntity entity) {
		this.entity = entity;
	}
}
