/*
 * Holds the callbacks, transition conditions and target game that drive the splash sequence, and
 * launch chooses how they are used. With the Spine splash type, launch starts this game, and
 * UiSplashWorld reads the fields through the getters as playback goes on. With any other type,
 * launch itself runs the start, load, finish and launch tasks in that order on the calling thread,
 * and only the None type then starts the target game. On those paths the setters must be called
 * before launch for their values to count.
 */
package com.obmebex.lib.gdx.core.ui.splash;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.SplashType;

import java.lang.ref.WeakReference;

import condition.BooleanCondition;

import app.config.DebugFlags;

import app.config2.AppConfig;

/** Splash */
public class UiSplashGame extends JadeGame<UiSplashWorld, UiSplashAsset> {

	/**
	 * The instance is held weakly. Once no caller keeps it, getInstance may build a new one, and
	 * any tasks or target set on the collected instance are lost.
	 */
	private static WeakReference<UiSplashGame> instanceRef;

	/**
	 *  启动页图片展示时使用的回调
	 */
	private Runnable startTask;

	/**
	 *  启动页进入闪屏后，资源加载使用的回调，会在一个线程中异步回调
	 */
	private Runnable loadTask;

	/**
	 *  启动页完成闪屏后，资源准备完成使用的回调，会在一个线程中异步回调
	 */
	private Runnable finishTask;

	/**
	 *  启动页切换动画完成后、启动目标Game前的回调
	 */
	private Runnable launchTask;

	/**
	 *  启动页过渡到下一场景的切换动画。以判定条件来确认切换动画启动
	 */
	private BooleanCondition launchTransition;

	/**
	 *  启动页激活时的切换动画。以判定条件来确认切换动画启动
	 */
	private BooleanCondition activateTransition;

	/**
	 *  启动页完成闪屏后，切换的目标Game入口
	 */
	private JadeGame launchGame;

	public UiSplashGame() {
		setIndex(1);
	}

	public static UiSplashGame getInstance() {
		UiSplashGame instance = null;

		if (instanceRef != null) {
			instance = instanceRef.get();
		}

		if (instance == null) {
			instance = new UiSplashGame();
			instanceRef = new WeakReference<UiSplashGame>(instance);
		}

		return instance;
	}

	@Override
	public String getPackageName() {
		return "core";
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

	public BooleanCondition getActivateTransition() {
		return activateTransition;
	}

	/**
	 *  启动页: 完成闪屏后，资源准备完成使用的回调，会在一个线程中异步回调
	 */
	public Runnable getFinishTask() {
		return finishTask;
	}

	/**
	 *  启动页过渡到下一场景的切换动画。以判定条件来确认切换动画启动
	 */
	public BooleanCondition getLaunchTransition() {
		return launchTransition;
	}

	/**
	 *  启动页：完成闪屏后，切换的目标Game入口
	 */
	public JadeGame getLaunchGame() {
		return launchGame;
	}

	/**
	 *  启动页: 切换动画完成后、启动目标Game前的回调
	 */
	public Runnable getLaunchTask() {
		return launchTask;
	}

	/**
	 *  启动页: 进入闪屏后，资源加载使用的回调，会在一个线程中异步回调
	 */
	public Runnable getLoadTask() {
		return loadTask;
	}

	/**
	 *  启动页: 图片展示时使用的回调
	 */
	public Runnable getStartTask() {
		return startTask;
	}

	public void setActivateTransition(BooleanCondition activateTransition) {
		this.activateTransition = activateTransition;
	}

	public void setFinishTask(Runnable finishTask) {
		this.finishTask = finishTask;
	}

	public void setLaunchTransition(BooleanCondition launchTransition) {
		this.launchTransition = launchTransition;
	}

	public void setLaunchGame(JadeGame launchGame) {
		this.launchGame = launchGame;
	}

	public void setLaunchTask(Runnable launchTask) {
		this.launchTask = launchTask;
	}

	public void setLoadTask(Runnable loadTask) {
		this.loadTask = loadTask;
	}

	public void setStartTask(Runnable startTask) {
		this.startTask = startTask;
	}

	public void launch() {
		if (AppConfig.splashType == SplashType.Spine) {
			if (DebugFlags.debug) {
				Gdx.app.log("APP_LAUNCH", "launch splash game, system time:" + Plugins.gameLauncher.getUptime());
			}
			Plugins.gameLauncher.startNewGame(this);
		} else {
			// Unlike the UiSplashWorld path, these tasks run directly with no try/catch, so an
			// exception in one skips the rest and the start of the target game.
			if(startTask != null) {
				startTask.run();
			}
			if(loadTask != null) {
				loadTask.run();
			}
			if (finishTask != null) {
				finishTask.run();
			}
			if (launchTask != null) {
				launchTask.run();
			}
			// Non-Spine types other than None run the tasks but start no game here.
			if (AppConfig.splashType == SplashType.None && getLaunchGame() != null) {
				Plugins.gameLauncher.startNewGame(getLaunchGame());
			}
		}
	}

}
