/*
 * Runs the home screen. onPrepare wires the start button inside the scene skeleton, four corner
 * buttons and an optional logo. start re-enables input, plays the opening voice and, a second
 * later, the background music with a looping lyrics animation. Pressing start dims the button;
 * releasing it locks the world and launches either the intro opening or the course category game.
 * Each corner button plays a click and a voice, then opens its dialog or game, some only after
 * parental control.
 */
package com.obmebex.ai.obteno.game.ui.home;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.ObtenoFlags;
import com.obmebex.ai.obteno.game.base.BaseUiWorld;
import com.obmebex.ai.obteno.game.intro.opening.IntroOpeningGame;
import com.obmebex.ai.obteno.game.transition.blackout.TransitionBlackoutGame;
import com.obmebex.ai.obteno.game.ui.course.category.UiCourseCategoryGame;
import com.obmebex.ai.obteno.game.ui.dialog.complaint.UiDialogComplaintGame;
import com.obmebex.ai.obteno.game.ui.dialog.contact.UiDialogContactGame;
import com.obmebex.ai.obteno.game.ui.dialog.parental.UiDialogParentalGame;
import com.obmebex.ai.obteno.game.ui.dialog.usercenter.UiDialogUsercenterGame;
import com.obmebex.ai.obteno.game.ui.support.more.UiSupportMoreGame;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config.GameDialogs;
import app.config.ScreenConfig;

import listener.ClickListener;

import app.config2.AppConfig;
import app.config2.Fonts;

import voice.VoiceInfoRegistry;

public class UiHomeWorld extends BaseUiWorld<UiHomeGame, UiHomeAsset> {

	/**
	 * Its presence in preferences means the opening was already launched; enterNextScreen writes
	 * it and onPrepare reads it.
	 */
	private static String OPENING_KEY = "com.obmebex.ai.obteno.ui.home.play.opening";
	/**
	 * Scene track shared by the start button's entry and idle animations.
	 */
	private static final int TRACK_INDEX = 11;

	private SpineAnimationEntity3 sceneEntity, lyricsEntity;
	private SpineAnimationEntity3 contactButton, complaintButton, moreAppsButton;
	private BoneSlotEntity startButton;
	/**
	 * notSpeakerMode is true for every launch type except Speaker; it turns on entry animations
	 * and shakeEntity.
	 */
	private boolean openingShown, notSpeakerMode;
	
	enum GameState {
		TOUCH_DOWN_TWEEN
	}

	private JadeGame courseCategoryGame, introOpeningGame;

	public UiHomeWorld(UiHomeAsset asset) {
		super(asset);
	}

	private void initGames() {
		courseCategoryGame = UiCourseCategoryGame.getInstance();
		introOpeningGame = IntroOpeningGame.getInstance();
	}

	/**
	 * Added only for Speaker launches and only when the asset yields a logo texture, 30 units in
	 * from the right edge at y 30.
	 */
	private void addLogo() {
		if (AppConfig.launchType == LaunchType.Speaker) {
			TextureRegion textureRegion = asset.getTextureRegion("logo");
			if (textureRegion != null) {
				SpriteEntity logoEntity = new SpriteEntity(textureRegion);
				logoEntity.setXAligned(getWorldWidth() - 30, Entity.RIGHT);
				logoEntity.setY(30);
				addEntity(logoEntity);
			}
		}
	}

	/**
	 * Press plays touch_down_2 and dims the button. Release locks the world and, after the fade
	 * back, calls enterNextScreen. The button stays disabled until its idle animation starts.
	 */
	private void initStartButton() {
		startButton = sceneEntity.getBoneSlot("btn_start");
		startButton.put("tv_default_entity", true);
		startButton.disable();
		startButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

			private void proceed() {
				enterNextScreen();
			}

			@Override
			public void onPress(BoneSlotEntity entity, float x, float y) {
				super.onPress(entity, x, y);

				createSoundNamed("touch_down_2");
				playStartTouchTween(entity);
			}

			@Override
			public void onRelease(BoneSlotEntity entity, float x, float y) {
				super.onRelease(entity, x, y);

				// Blocks further presses while leaving; start re-enables the world when it is
				// started again.
				UiHomeWorld.this.disable();
				runTouchTween(entity, () -> proceed());
			}
		});

		// Outside Speaker mode the entry animation plays first, and its task, resetStartIdle,
		// loops idle and enables the button; Speaker mode does both at once.
		if (notSpeakerMode) {
			sceneEntity.setTrackAnimation(TRACK_INDEX, "btn_start_in").setTask(() -> resetStartIdle());
		} else {
			sceneEntity.setTrackAnimation(TRACK_INDEX, "btn_start_idle").loop();
			startButton.enable();
		}
	}

	private SpineAnimationEntity userButton;
	/**
	 * Must run before createContactButton, which places the contact button relative to this one.
	 */
	private void initUserButton() {
		userButton = (SpineAnimationEntity) getEntity("btn_user");

		userButton.setPosition(116, 54.5f);
		if(notSpeakerMode) {
			userButton.setAnimation("in");
		}
		userButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		userButton.addTouchListener(new ClickListener() {

			private void openDialog() {
				createSoundNamed("show_dialog");
				UiDialogUsercenterGame usercenterDialog = UiDialogUsercenterGame.getInstance();
				// Opens on the cdkey page only when that page is enabled and the store holds at
				// least one key; otherwise it gets no arguments.
				if (GameDialogs.cdKeyPageEnabled && Plugins.cdkeyStore.getCdkeys().size() > 0) {
					usercenterDialog.setArguments("cdkey");
				} else {
					usercenterDialog.setArguments();
				}
				usercenterDialog.show();
			}

			@Override
			public void onClick(Entity entity) {
				createSoundNamed("touch_down_15");
				playEffectNamed("v_usercenter");
				userButton.disableUntil(0.5f);

				Runnable callback = () -> this.openDialog();
				// TV opens the dialog directly; every other launch type goes through parental
				// control, which then runs the callback.
				if (AppConfig.launchType != LaunchType.TV) {
					createSoundNamed("show_dialog");
					UiDialogParentalGame.getInstance().requireParentalControl(callback);
				} else {
					callback.run();
				}
			}
		});
	}

	private void addVersionLabel() {
		// Keeps only the last dot-separated part of the cloud version, e.g. "2.3.417" gives
		// "v5.1.0<417>".
		String[] versionParts = Plugins.cloudService.getVersion().split("\\.");
		String version = "v5.1.0<" + ((versionParts.length > 0) ? versionParts[versionParts.length - 1] : "") + ">";
		TextEntity label = new TextEntity(version, 24, Color.WHITE, asset.getFont(Fonts.DEFAULT_FONT));
		label.setPosition(getWorldWidth() - label.getWidth() - 30, 30);
		label.setZOrder(1000);
		addEntity(label);
	}

	private void resetStartIdle() {
		sceneEntity.setTrackAnimation(TRACK_INDEX, "btn_start_idle").loop();
		startButton.enable();
	}

	private void onEffectFinished() {
		playIntroAudio();
	}

	private static void clearTween(BoneSlotEntity entity) {
		entity.put(GameState.TOUCH_DOWN_TWEEN, null);
	}

	private static void animateReset(BoneSlotEntity entity) {
		entity.tweenAlpha(1f, 0.15f);
	}

	private void startAudioAfterDelay() {
		playIntroAudio();
	}

	private void scheduleAudio() {
		runWhenIdle(() -> startAudioAfterDelay());
	}

	private static void reportInvalidVersion() {
		AppGlobals.versionChecker.forceUpgrade();
		PluginBase.logPlugin.log(ScreenConfig.title, "app-version-upgrade", new LogField("cause", "Invalid app version"));
	}

	private void enterNextScreen() {
		// The opening launches only if openingShown was false at onPrepare, the profile does not
		// skip it, and either fullscreen or debugSkipOpening is off. For example, a first
		// fullscreen launch with debugSkipOpening on goes straight to course categories.
		if (!openingShown && !AppGlobals.userProfile.shouldSkipOpening() && (!ScreenConfig.fullscreen || !ObtenoFlags.debugSkipOpening)) {
			// Stored before launching, so the next onPrepare sets openingShown and skips the
			// opening.
			Plugins.preferencesStore.put(OPENING_KEY, true);

			TransitionBlackoutGame transitionGame = TransitionBlackoutGame.getInstance();
			transitionGame.setArguments("transition_in_only");

			Plugins.gameLauncher.setTransition(transitionGame);
			Plugins.gameLauncher.startNewGame(introOpeningGame);
		} else {
			courseCategoryGame.setProperty("previous.game", game.getGameName());
			transitionToGame("transition.blackout");
			Plugins.gameLauncher.startNewGame(courseCategoryGame);
		}
	}

	/**
	 * Stops any music it finds before creating bgm, so calls from resume and onEffectFinished do
	 * not leave two music actions running.
	 */
	private void playIntroAudio() {
		Audio museAudio = findMusic();
		if (museAudio != null) {
			stopAction(museAudio);
		}

		createMusicNamed("bgm").setPriority(Audio.PRIORITY_NORMAL);

		lyricsEntity.getTracks();
		// Each completion of the lyrics effect calls onEffectFinished, which calls this method
		// again and restarts both bgm and the lyrics.
		lyricsEntity.setAnimation("effect").onComplete(() -> this.onEffectFinished());
	}

	private void runTouchTween(BoneSlotEntity entity, Runnable runnable) {
		Action tween = (Tween) entity.get(GameState.TOUCH_DOWN_TWEEN);
		// If the dim is still pending (clearTween has not run yet), the 0.15 s fade back and the
		// runnable are queued on that tween after clearTween. If the dim is done, a new 0.2 s fade
		// to full alpha carries the runnable instead.
		if (tween != null) {
			tween.addTask(() -> animateReset(entity));
			tween.addTask(runnable);
		} else {
			entity.tweenAlpha(1f, 0.2f).setTask(runnable);
		}
	}

	/**
	 * Dims to 0.8 alpha over 0.15 s; the tween stays stored on the entity until its clearTween
	 * task removes it.
	 */
	void playStartTouchTween(BoneSlotEntity entity) {
		Action tween = entity.tweenAlpha(0.8f, 0.15f);
		tween.addTask(() -> clearTween(entity));
		entity.put(GameState.TOUCH_DOWN_TWEEN, tween);
	}

	/**
	 * Speaker mode skips this. Otherwise the entity jumps 410 units left and, after about 0.433 s,
	 * eases back with an overshoot: for startX 100 the targets are 107.5, 91 and 100, over about
	 * 0.233, 0.2 and 0.167 s.
	 */
	private void shakeEntity(Entity entity) {
		if (!notSpeakerMode)
			return;
		
		float startX = entity.getX();
		entity.setX(startX - 410);
		delayRun(new Runnable() {
			@Override
			public void run() {
				Timeline.createSequence()
					.push(Tween.to(entity, 200, 0.7f / 3f).target(startX + 22.5f / 3f))
					.push(Tween.to(entity, 200, 0.6f / 3f).target(startX - 27 / 3f))
					.push(Tween.to(entity, 200, 0.5f / 3f).target(startX))
					.startIn(getActionTarget());
			}
		}, 0.43333334f);
	}

	private void checkVersionUpgrade() {
		if (ScreenConfig.fullscreen && Gdx.app.getType() == Application.ApplicationType.Desktop) {
			// Skip on desktop fullscreen
			return;
		}

		// For a disallowed version, input is disabled now, and the forced upgrade and its log
		// entry follow one second later.
		if (!AppGlobals.versionChecker.isAppAllowed()) {
			disable();
			delayRun(() -> reportInvalidVersion(), 1.0f);
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		setFrameManager(new JadeWorld.DefaultFrameManager());

		notSpeakerMode = AppConfig.launchType != LaunchType.Speaker;

		openingShown = Plugins.preferencesStore.containsKey(OPENING_KEY);

		// Entity names come from AssetInfo; the skeleton's bg region is swapped for the separately
		// loaded bg image.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(3, "idle_3");
		sceneEntity.setSlotKeyword(4, "idle_4");
		sceneEntity.setSlotKeyword(5, "idle_5");
		sceneEntity.setSlotKeyword(6, "idle_6");
		sceneEntity.setSlotKeyword(7, "idle_7");
		sceneEntity.setSlotKeyword(8, "idle_8");
		sceneEntity.setSlotKeyword(9, "idle_9");

		lyricsEntity = (SpineAnimationEntity3) getEntity("lyrics");

		// sceneEntity and notSpeakerMode are set before any button setup, and initUserButton runs
		// before createContactButton.
		initStartButton();
		initGames();
		addLogo();
		initUserButton();
		createContactButton();
		createComplaintButton();
		createMoreAppsButton();
	}
	
	@Override
	public void onLoadingHidden() {
	}
	
	@Override
	protected void createComplaintButton() {
		complaintButton = (SpineAnimationEntity3) getEntity("btn_complaint");
		
		complaintButton.setPosition(116, getWorldHeight() - 84.5f);
		if(notSpeakerMode) {
			complaintButton.setAnimation("in");
		}
		complaintButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		complaintButton.addTouchListener(new ClickListener() {
			@Override
			public void onClick(Entity entity) {
				createSoundNamed("touch_down_15");
				playEffectNamed("v_complaint");
				complaintButton.disableUntil(0.5f);

				createSoundNamed("show_dialog");
				UiDialogParentalGame.getInstance().requireParentalControl((new Runnable() {

					@Override
					public void run() {
						UiDialogComplaintGame dialog = UiDialogComplaintGame.getInstance();
						// TV and Speaker launches get the "tv" dialog variant; all other launch
						// types get "app".
						if(AppConfig.launchType == LaunchType.TV||AppConfig.launchType == LaunchType.Speaker) {
							dialog.setArguments("tv");
						} else {
							dialog.setArguments("app");
						}
						createSoundNamed("show_dialog");
						dialog.show();
					}
				}));
			}			
		});
	}
	
	@Override
	protected void createContactButton(){
		contactButton = (SpineAnimationEntity3) getEntity("btn_contact");
		
		// Same row, 200 units right of the user button: (116, 54.5) gives (316, 54.5).
		contactButton.setPosition(userButton.getX() + 200, userButton.getY());
		if(notSpeakerMode) {
			contactButton.setAnimation("in");
		}
		contactButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		contactButton.addTouchListener(new ClickListener() {

			private void openDialog() {
				createSoundNamed("show_dialog");
				UiDialogContactGame.getInstance().show();
			}

			@Override
			public void onClick(Entity entity) {
				createSoundNamed("touch_down_15");
				playEffectNamed("v_contact");
				contactButton.disableUntil(0.5f);

				Runnable callback = () -> this.openDialog();
				// Parental control guards the contact dialog only on iOS.
				if (Gdx.app.getType() == Application.ApplicationType.iOS) {
					createSoundNamed("show_dialog");
					UiDialogParentalGame.getInstance().requireParentalControl(callback);
				} else {
					callback.run();
				}
			}
		});
	}

	@Override
	protected void createMoreAppsButton() {
		moreAppsButton = (SpineAnimationEntity3) getEntity("btn_moreapps");
		// Placed 96 units in from the right edge and 35.5 below the top.
		moreAppsButton.setPosition(getWorldWidth() - 96f, getWorldHeight() - 35.5f);
		if(notSpeakerMode) {
			moreAppsButton.setAnimation("in");
		}
		moreAppsButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		moreAppsButton.addTouchListener(new ClickListener() {

			@Override
			public void onClick(Entity entity) {
				createSoundNamed("touch_down_15");
				playEffectNamed("v_moreapps");
				moreAppsButton.disableUntil(0.5f);
				transitionToGame("transition.blackout");
				moreAppsButton.setAnimation("effect");
				GameDialogs.parentalControlGame.requireParentalControl(new Runnable() {
					@Override
					public void run() {
						// Launches only while the web socket reports connected; otherwise it calls
						// disconnect and returns without launching.
						if (Plugins.webSocketClient.isConnected() == false) {
							Plugins.webSocketClient.disconnect();
							return;
						}
						Plugins.gameLauncher.startNewGame(UiSupportMoreGame.getInstance());
					}
				});
			}
		});
	}

	@Override
	public void init() {
		super.init();

		if (ScreenConfig.fullscreen) {
			addVersionLabel();
		}
	}

	@Override
	public void resume() {
		super.resume();

		playIntroAudio();
	}

	@Override
	public void start() {
		super.start();

		// Undoes the disable left by a start-button release. It must come before
		// checkVersionUpgrade, which may disable the world again for a disallowed version.
		enable();

		VoiceInfoRegistry.getInstance().reset();
		playEffectNamed("v_opening");
		// The music waits one second after the opening voice, then waits again for the world to go
		// idle.
		delayRun(() -> scheduleAudio(), 1.0f);

		checkVersionUpgrade();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
