/*
 * Plays the splash and then hands off to the target game set on UiSplashGame. start posts the
 * start task, and markGameStarted waits on the activate transition. Then play starts the Spine
 * animation and the sfx_splash music and runs the load task. prepareLaunch prepares the target
 * game and waits until isReadyToLaunch holds. After that come the finish task, the launch
 * transition, the launch task and launchGame, in that order. The two finished flags are the state
 * shared between the playback callbacks and the readiness check.
 */
package com.obmebex.lib.gdx.core.ui.splash;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.gdx.animation.spine2.SpineAnimationEntity2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.IWorldRegistry;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config.DebugFlags;
import app.config.ScreenConfig;

import app.config2.AppConfig;

import dns.DnsLookup;

/** Splash世界 */
public class UiSplashWorld extends JadeWorld<UiSplashGame, UiSplashAsset> {

	/**
	 * The animation's completion callback and the music listener set these flags. play resets both
	 * to false, and isReadyToLaunch needs both to be true.
	 */
	protected boolean animationFinished;
	protected boolean soundFinished;

	public SpineAnimationEntity2 splashAnimation;
	public ManagedMusic launchSound;

	public UiSplashWorld(UiSplashAsset asset) {
		super(asset, ScreenConfig.designWidth, ScreenConfig.designHeight);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		findSplashAnimation();

		// This name and splash must match the entries that UiSplashAsset.createSplashAssets adds.
		launchSound = asset.getMusic("sfx_splash");
		launchSound.runWhenReady();
	}

	protected void launchGame() {
		Plugins.gameLauncher.startNewGame(game.getLaunchGame());
	}

	/** 播放动画 */
	protected void playSplashAnimation(Runnable completeCallback) {
		splashAnimation.setVisible(true);
		splashAnimation.setAnimation("animation").onComplete(completeCallback);
	}

	/** 查找Splash动画 */
	protected void findSplashAnimation() {
		// The entity stays hidden until playSplashAnimation makes it visible in play.
		splashAnimation = (SpineAnimationEntity2) getEntity("splash");

		splashAnimation.setVisible(false);
	}

	@Override
	public void init() {
		super.init();

		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "init splash world, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		// 通知插件当前世界已打开
		IWorldRegistry worldRegistry = Plugins.worldRegistry;
		if (worldRegistry != null) {
			worldRegistry.logPageView("UiSplashWorld");
		}

		// 加logo
		if (AppConfig.launchType == LaunchType.TV) {
			addTvLogo();
		}
	}

	@Override
	public void draw(Batch batch) {
		// clear screen 
		Gdx.gl.glClearColor(1, 1, 1, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		super.draw(batch);
	}

	@Override
	public void start() {
		super.start();

		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "start splash world, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "execute start task, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		// The start task is posted and not awaited, and nothing later in the flow depends on it
		// finishing.
		runStartTask();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "activate splash world, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		// Playback starts only through this path. With no activate transition set, play runs right
		// here.
		runActivateTransition(this::onActivated);

		// The DNS lookup is posted alongside playback and does not hold up the launch.
		Plugins.threadExecutor.post(new Runnable() {
			@Override
			public void run() {
				// splash加载时预查dns
				if (DebugFlags.debug) {
					Gdx.app.log("APP_LAUNCH", "look up dns, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
				}
				DnsLookup.lookup();
			}
		});
	}

	/** Splash启动后执行的内容 */
	private void onActivated() {
		play();
	}

	/** 标记动画播放已结束 */
	private void markAnimationFinished() {
		animationFinished = true;
	}

	/** 标记声音播放已结束 */
	private void markSoundFinished(PlayableSound sound) {
		// The sound argument is unused. The parameter only lets this method act as the music
		// listener.
		soundFinished = true;
	}

	/** 执行Splash的跳转 */
	private void executeLaunch() {
		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "execute launch task, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		// The launch task runs on the calling thread without the try/catch the other tasks get, so
		// if it throws, launchGame is not reached.
		runLaunchTask();

		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "start launch game, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		launchGame();
	}

	/**
	 * Does nothing when the asset has no tv_logo region. It needs splashAnimation already set,
	 * which only findSplashAnimation in onPrepare does, so it can place the logo one z-order above
	 * it. Example: a 1280 by 720 world and a logo reporting 200 by 100 gives the position 1060,
	 * 620, which is 20 units in from the right edge and flush with the top.
	 */
	private void addTvLogo() {
		TextureRegion logoRegion = asset.getTextureRegion("tv_logo");
		if (logoRegion != null) {
			Entity logo = new SpriteEntity(logoRegion);
			logo.setScale(0.6f);
			logo.setPosition(getWorldWidth() - logo.getWidth() - 20, getWorldHeight() - logo.getHeight());
			logo.setZOrder(splashAnimation.getZOrder() + 1);
			addEntity(logo);
		}
	}

	/** 通知游戏开始跳转 */
	private void beginLaunch() {
		runLaunchTransition(this::executeLaunch);
	}

	/** 结束Splash */
	private void finishSplash() {
		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "splash animation has finished, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}
		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "execute finish task, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		runFinishTask(this::beginLaunch);
	}

	/** 准备跳转 */
	private void prepareLaunch() {
		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "prepare launch game, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		// 提前准备目标游戏
		if (game.getLaunchGame() != null) {
			// The target game is prepared while the splash is still playing, so it can become
			// playable before the readiness wait ends.
			Plugins.gameLauncher.prepareGame(game.getLaunchGame(), null);
		}

		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "wait for splash animation to finish, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}
		// 等待Splash播放结束
		waitForReady(this::finishSplash);
	}

	/** 当Splash动画播放完成且声音播放完成，才跳转到下一个游戏 */
	private boolean isReadyToLaunch() {
		// A launch game must be set by now, because isPlayable is called on it directly.
		return animationFinished && soundFinished && game.getLaunchGame().isPlayable();
	}

	/** 执行切换 */
	private void runActivateTransition(Runnable task) {
		// With no condition set, the task runs at once on the current thread. Otherwise the
		// condition and the task are handed to addTriggerIf.
		if (game.getActivateTransition() != null) {
			// 执行切换
			addTriggerIf(game.getActivateTransition(), task);
		} else {
			task.run();
		}
	}

	/** 执行切换 */
	private void runLaunchTransition(Runnable task) {
		if (game.getLaunchTransition() != null) {
			// 执行切换
			addTriggerIf(game.getLaunchTransition(), task);
		} else {
			task.run();
		}
	}

	/** 等待条件达成 */
	private void waitForReady(Runnable task) {
		// The readiness test goes to addTriggerIf as a method reference and is not evaluated here.
		addTriggerIf(this::isReadyToLaunch, task);
	}

	/** 播放 */
	private void play() {
		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "play splash animation, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}

		// The flags are reset before playback starts, so a repeated play waits for the new
		// animation and sound, not for an earlier run.
		animationFinished = false;
		soundFinished = false;
		playSplashAnimation(this::markAnimationFinished);
		launchSound.setListener(this::markSoundFinished);
		launchSound.play();

		if (DebugFlags.debug) {
			Gdx.app.log("APP_LAUNCH", "execute load task, system time:" + Plugins.gameLauncher.getUptime() + ", launcher time:" + Plugins.gameLauncher.getAppTime());
		}
		// prepareLaunch runs only after the load task, so the target game is prepared once loading
		// has finished.
		runLoadTask(this::prepareLaunch);
	}

	/** 启动页: 进入闪屏后，资源加载使用的回调，会在一个线程中异步回调 */
	private void runLoadTask(Runnable callback) {
		// A failing load task is reported and swallowed, so prepareLaunch still runs. With a load
		// task, the callback runs inside the posted Runnable on the executor's thread. Without
		// one, it runs at once on the caller's thread.
		if (game.getLoadTask() != null) {
			Plugins.threadExecutor.post(new Runnable() {
				@Override
				public void run() {
					try {
						game.getLoadTask().run();
					} catch (Throwable thr) {
						ExceptionHandler.reportException(thr);
					}

					// 执行回调
					if (callback != null) {
						callback.run();
					}
				}
			});
		} else {
			if (callback != null) {
				callback.run();
			}
		}
	}

	/** 启动页: 图片展示时使用的回调 */
	private void runStartTask() {
		Plugins.threadExecutor.post(new Runnable() {
			@Override
			public void run() {
				// The null check happens inside the posted Runnable, so a start task set after
				// posting but before the Runnable runs is still used.
				if (game.getStartTask() != null) {
					try {
						game.getStartTask().run();
					} catch (Throwable thr) {
						ExceptionHandler.reportException(thr);
					}
				}
			}
		});
	}

	/** 启动页: 完成闪屏后，资源准备完成使用的回调，会在一个线程中异步回调 */
	private void runFinishTask(Runnable callback) {
		if (game.getFinishTask() != null) {
			Plugins.threadExecutor.post(new Runnable() {
				@Override
				public void run() {
					// A failing finish task is reported and swallowed, so the callback still runs
					// and the launch transition begins.
					try {
						game.getFinishTask().run();
					} catch (Throwable thr) {
						ExceptionHandler.reportException(thr);
					}

					// 执行回调
					if (callback != null) {
						callback.run();
					}
				}
			});
		} else {
			if (callback != null) {
				callback.run();
			}
		}
	}

	/** 启动页: 切换动画完成后、启动目标Game前的回调 */
	private void runLaunchTask() {
		if (game.getLaunchTask() != null) {
			game.getLaunchTask().run();
		}
	}

}
