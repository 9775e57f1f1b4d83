/*
 * Shows the chapter quiz result dialog. It is a Spine scene with the overall completion percent, a
 * stamp, and correct/total counts per category, plus result, restart and close buttons that report
 * to the game's quiz finish listener 0.1 s after a tap. onPrepare reads the game arguments, loads
 * the chapter quiz, fills the scene and builds the buttons, hint and highlight that the later
 * stages share. start dims the background and passes AppearAction to startStages, followed either
 * by DiamondRewardAction or by ScoreVoiceAction and HomeRedoAudioSequence. In diamond mode a
 * tappable diamond sprays sprites until tapped, and NumberDisplay then steps the shown diamond
 * total from one less up to the stored total.
 */
package com.obmebex.ai.obteno.game.ui.dialog.quizfinishchapter;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.BaseDialogWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedParallelAction;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineBonePositionable;
import com.obmebex.gdx.animation.spine3.SpineBones;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.io.persistent.property.GlobalPersistentProperty;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.tween.target.ValueTarget;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import app.obteno.ChapterNames;
import app.timing.DelayedAction;
import gameobject.Positionable;
import listener.ClickListener;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class UiDialogQuizfinishchapterWorld extends BaseDialogWorld<UiDialogQuizfinishchapterGame, UiDialogQuizfinishchapterAsset> {
	/**
	 * Key of a persistent counter, starting at 1, that ScoreVoiceAction flips between 1 and 2 to
	 * alternate the parent voice and the score voice.
	 */
	private static String SHOW_PARENTS_VOICE_KEY = "ui.dialog.quizfinishchapter.show.parents.voice";

	/**
	 * Alpha that AppearAction tweens fadeAlpha to over DURATION_APPEAR seconds, starting from the
	 * 0 set in start.
	 */
	public static final float MAX_DIM = 0.8f;

	/**
	 * Third argument value that sets quizMode; any other third argument clears it.
	 */
	public static final String ARG3_FROM_QUIZ = "quiz";
	public static final String ARG3_FROM_LESSON = "lesson";

	/**
	 * Fourth argument value that turns on the diamond reward, accepted only when exactly four
	 * arguments are given.
	 */
	public static final String ARG4_GET_DIAMOND = "get_diamond";

	public static final float DURATION_APPEAR = 0.75f;

	/**
	 * Tutorial key; once completed, shouldShowIntro returns false, so the guided diamond intro
	 * runs at most until it is marked done.
	 */
	private static final String ROOM_KEY = "ui.dialog.quizfinishchapter.room";

	/**
	 * Index i here maps to the scene slots list_score(i+1)_get, _total and _word, and each name is
	 * compared with a quiz game's major category.
	 */
	private static final String[] CATEGORY_NAMES = { "字母认知", "单词认知", "自然拼读", "日常用语", "阅读理解" };

	private HintEntity hintEntity;

	private String category;
	private String chapter;
	/**
	 * Completion percent from the quiz loader, written by updateScoreDisplay and read later by the
	 * stamp choice, ScoreVoiceAction and NumberDisplay.getDisplayPosition.
	 */
	private int score;
	private LessonInfoV3.QuizInfo quizInfo;

	/** 所有动画表演实体 */
	private SpineAnimationEntity3 sceneEntity;
	/** 所有钻石动画表演实体 */
	private SpineAnimationEntity3 diamondEntity;

	private BoneSlotEntity restartButton;
	private BoneSlotEntity resultButton;
	private BoneSlotEntity closeButton;

	private GlobalPersistentProperty<Integer> parentVoiceCounter;

	// 高光指示
	private SpineAnimationEntity3 highlightEntity;
	// 是小功能块提示
	private DelayedAction delayedTask;

	/**
	 * True when the third argument is the quiz value, or when the argument count falls below
	 * three; in that mode ScoreVoiceAction always plays a parent voice.
	 */
	private boolean quizMode;

	// 是否是应该给钻石的情况
	private boolean getDiamond;

	/**
	 * Builds the highlight centred on the overlay and hidden; setupControl later moves its control
	 * bones onto the guided entity and shows it.
	 */
	private void addHighlight() {
		highlightEntity = new SpineAnimationEntity3(asset.getSpine3("highlight"));
		highlightEntity.setPosition(getOverlay().getWidth() / 2.0f, getOverlay().getHeight() / 2.0f);
		highlightEntity.stopTweens();
		getOverlay().addChild(highlightEntity);
		highlightEntity.hide();
	}

	// =============================================================================
	// 小分类结果控制
	// =============================================================================
	private void updateScoreDisplay() {
		// With no chapter quiz the scene keeps its default attachments and score stays 0.
		if (quizInfo == null) {
			return;
		}
		score = AppGlobals.quizLoader.getCompletionPercent(quizInfo);
		// Only exactly 100 and exactly 90 get a stamp; for example 95 or 80 clear the stamp slot.
		if (score == 100) {
			sceneEntity.setAttachment("score_stamp", "score_stamp1");
		} else if (score == 90) {
			sceneEntity.setAttachment("score_stamp", "score_stamp2");
		} else {
			sceneEntity.setAttachment("score_stamp", (String) null);
		}

		sceneEntity.setAttachment("title_category", "title_category_" + category);
		sceneEntity.setAttachment("title_chapter", "title_chapter_" + ChapterNames.stripChapterPrefix(chapter));
		sceneEntity.setAttachment("score", "score_" + score);
		// 小分类的成绩
		for (int i = 0; i < CATEGORY_NAMES.length; i++) {
			String categoryName = CATEGORY_NAMES[i];
			List<LessonInfoV3.QuizGameInfo> games = quizInfo.getQuizGames().stream().filter(go -> matchCategory(categoryName, go)).collect(Collectors.toList());
			int totalNum = games.size();
			int score = (int) games.stream().filter(go -> isCorrect(go)).count();

			if (totalNum > 0) {
				// Counts are multiplied by ten to pick attachments, so 3 correct out of 5 selects
				// list_sore_get_30 and list_sore_total_50, and the dash slot is hidden.
				sceneEntity.setAttachment("list_score" + (i + 1) + "_get", "list_sore_get_" + score * 10);
				sceneEntity.setAttachment("list_score" + (i + 1) + "_total", "list_sore_total_" + totalNum * 10);
				SpineSlots.setVisible(sceneEntity.findSlotByName("list_sore_dash" + (i + 1)), false);
			} else {
				// A category with no games hides its get, total and word slots instead.
				SpineSlots.setVisible(sceneEntity.findSlotByName("list_score" + (i + 1) + "_get"), false);
				SpineSlots.setVisible(sceneEntity.findSlotByName("list_score" + (i + 1) + "_total"), false);
				SpineSlots.setVisible(sceneEntity.findSlotByName("list_score" + (i + 1) + "_word"), false);
			}
		}
	}

	private boolean shouldShowIntro() {
		// True only for a diamond reward on category a, chapter1, while the ROOM_KEY tutorial is
		// still incomplete.
		return getDiamond && category.equals("a") && chapter.equals("chapter1") && !AppGlobals.tutorialManager.isTutorialComplete(ROOM_KEY);
	}

	private static boolean matchCategory(String categoryName, LessonInfoV3.QuizGameInfo go) {
		// Looks up the category of the game's type through the quiz loader and compares its major
		// category by equals, so case and spacing must match exactly.
		return categoryName.equals(AppGlobals.quizLoader.findCategory(go.getType()).getMajorCategory());
	}

	private static boolean isCorrect(LessonInfoV3.QuizGameInfo go) {
		return go.isCorrect();
	}

	/**
	 * The hint click and the highlight leave the screen once the guided target is tapped.
	 */
	private void clearHints() {
		hintEntity.hide();
		highlightEntity.hide();
	}

	/**
	 * Called repeatedly by the task from setupControl; places the hint at the entity's centre and
	 * replays its click animation.
	 */
	private void onHintClick(Entity entity) {
		hintEntity.setPosition(entity.getCenter());
		hintEntity.show();
		hintEntity.setAnimation("click");
	}

	/**
	 * Enables the guided entity and adds a one-shot listener: the first tap removes it, hides hint
	 * and highlight, cancels the repeating hint task and then runs onFinish.
	 */
	private void runAppear(Entity entity, Runnable onFinish) {
		entity.enable();
		entity.addTouchListener(new ClickListener<Entity>() {
			@Override
			public void onClick(Entity touchedEntity) {
				entity.removeTouchListener(this);
				clearHints();

				// The repeating hint task must be cancelled here, or it would keep showing the
				// hint after the target was tapped.
				if (delayedTask != null && delayedTask.isActive()) {
					delayedTask.cancel();
					delayedTask = null;
				}

				if (onFinish != null) {
					onFinish.run();
				}
			}

		});
	}

	private static boolean isInteractable(Entity entity) {
		// Containers are excluded so only leaf entities that actually carry touch listeners get
		// disabled by setupTouch.
		return !(entity instanceof ContainerEntity) && !entity.getTouchListeners().isEmpty();
	}

	private static void resetEntity(Entity entity) {
		entity.disable();
	}

	private static void markRoomShown() {
		AppGlobals.tutorialManager.completeTutorial(ROOM_KEY);
	}

	/**
	 * Starts the repeating hint on the entity, then fits the highlight to it before playing the
	 * appear animation; the entity only becomes tappable once appear completes.
	 */
	private void setupControl(Entity entity, Runnable actionOnFinish) {
		delayedTask = scheduleRepeat(() -> {
			onHintClick(entity);
		}, 1.0f, 5.0f);

		// The control bone is scaled by width over 200, so a 100-unit-wide button gives a scale of
		// 0.5.
		highlightEntity.findBone("control").setScale(entity.getWidth() / 200f);
		SpineBones.setWorldPosition(highlightEntity.findBone("control"), entity.getCenter());
		highlightEntity.stopTweens();
		SpineBones.setWorldPosition(highlightEntity.findBone("control_left"), entity.getCenter());
		SpineBones.setWorldPosition(highlightEntity.findBone("control_right"), entity.getCenter());
		highlightEntity.stopTweens();
		highlightEntity.show();
		highlightEntity.setAnimation("appear").onComplete(() -> {
			runAppear(entity, actionOnFinish);
		});
	}

	private void setupTouch() {
		// Disables every interactable entity so that only the close button, re-enabled by
		// runAppear, can be tapped during the guide.
		findEntities(go -> isInteractable(go)).forEachElement(go -> resetEntity(go));
		// Tapping the guided close button completes the ROOM_KEY tutorial, so later diamond
		// rewards skip the intro.
		setupControl(closeButton, () -> markRoomShown());
	}

	private void playStartSequence() {
		// The diamond path plays no score voice and no button audio hints.
		if (getDiamond) {
			startStages(new AppearAction(), new DiamondRewardAction());
		} else {
			startStages(new AppearAction(), new ScoreVoiceAction(), new HomeRedoAudioSequence());
		}
	}

	// =============================================================================
	// Lifecycle
	// =============================================================================
	public UiDialogQuizfinishchapterWorld(UiDialogQuizfinishchapterAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Arguments are category, chapter, source and an optional diamond flag; with fewer than
		// three, the defaults a, chapter1 and quiz mode are used.
		if (game.getArguments().length >= 3) {
			category = game.getArguments()[0];
			chapter = game.getArguments()[1];
			quizMode = StringUtil.equal(game.getArguments()[2], ARG3_FROM_QUIZ);

			if (game.getArguments().length == 4 && StringUtil.equal(game.getArguments()[3], ARG4_GET_DIAMOND)) {
				getDiamond = true;
			}
		} else {
			category = "a";
			chapter = "chapter1";
			quizMode = true;
		}

		// Defaults to 1, so the first non-quiz result with a score of 90 or more plays a parent
		// voice.
		parentVoiceCounter = new GlobalPersistentProperty<>(SHOW_PARENTS_VOICE_KEY, 1);

		quizInfo = AppGlobals.lessonManager.getChapterQuiz(category, chapter);

		// sceneEntity must be fetched before updateScoreDisplay, which writes its attachments.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		diamondEntity = (SpineAnimationEntity3) getEntity("diamond");
		// Hidden until DiamondRewardAction's first step shows it.
		diamondEntity.hide();
		
		updateScoreDisplay();

		resultButton = sceneEntity.getBoneSlot("btn_result");
		resultButton.addTouchListener(new SmoothScaleOnTouchHandler<Entity>(0.9f));
		resultButton.addTouchListener(new ClickListener<Entity>() {
			private void notifyResult() {
				// The listener is optional; without one the tap only plays the sound and disables
				// the dialog.
				if (game.getQuizFinishListener() != null) {
					game.getQuizFinishListener().onCheck();
				}
			}

			@Override
			public void onClick(Entity entity) {
				createSoundNamed("click_effect");
				// The whole world is disabled before notifying, so a second tap on any button in
				// the 0.1 s delay is ignored.
				UiDialogQuizfinishchapterWorld.this.disable();
				delayRun(() -> {
					notifyResult();
				}, 0.1f);
			}
		});

		restartButton = sceneEntity.getBoneSlot("btn_restart");
		restartButton.addTouchListener(new SmoothScaleOnTouchHandler<Entity>(0.9f));
		restartButton.addTouchListener(new ClickListener<Entity>() {
			private void notifyRestart() {
				if (game.getQuizFinishListener() != null) {
					game.getQuizFinishListener().onRedo();
				}
			}

			@Override
			public void onClick(Entity entity) {
				createSoundNamed("click_effect");
				UiDialogQuizfinishchapterWorld.this.disable();
				delayRun(() -> {
					notifyRestart();
				}, 0.1f);
			}
		});

		closeButton = sceneEntity.getBoneSlot("btn_close");
		closeButton.addTouchListener(new SmoothScaleOnTouchHandler<Entity>(0.9f));
		closeButton.addTouchListener(new ClickListener<Entity>() {
			private void notifyClose() {
				if (game.getQuizFinishListener() != null) {
					game.getQuizFinishListener().onHome();
				}
			}

			@Override
			public void onClick(Entity entity) {
				createSoundNamed("click_effect");
				UiDialogQuizfinishchapterWorld.this.disable();
				delayRun(() -> {
					notifyClose();
				}, 0.1f);
			}
		});

		hintEntity = new HintEntity(asset.getSpine2("hint"));
		hintEntity.setName("hint");
		hintEntity.setScale(0.75f);
		// Kept invisible until onHintClick or a playClickOnEntity call shows it.
		hintEntity.setVisibility(Entity.INVISIBLE);
		getOverlay().addChild(hintEntity);

		addHighlight();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Starts fully transparent so AppearAction's tween can fade the dim in from 0.
		setFadeAlpha(0);
		sceneEntity.setAnimationName("in");

		playStartSequence();
	}

	@Override
	public void resumeGame() {
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	// =============================================================================
	// Introductions
	// =============================================================================
	private class AppearAction extends JadeStage {

		@Override
		public void onStart() {
			// The world is enabled only when the in animation completes, so the buttons cannot be
			// tapped during the entrance.
			sceneEntity.setAnimation("in").onComplete(() -> {
				onAppearDone();
			});
			Tween.to(fadeAlpha, 2001, DURATION_APPEAR).target(MAX_DIM).startIn(getActionTarget());
		}

		private void onAppearDone () {
			sceneEntity.setSlotKeyword(1, "idle");
			UiDialogQuizfinishchapterWorld.this.enable();
			finish();
		}
	}

	private class DiamondRewardAction extends JadeStage {
		/**
		 * Stored diamond total minus one; the tap on the diamond steps the display up to the
		 * stored total.
		 */
		private int lastDigit;
		private BoneSlotEntity controlEntity;
		private List<SpriteEntity> ribbons = new ArrayList<>();
		private List<SpriteEntity> diamonds = new ArrayList<>();

		private DelayedAction ribbonTask;
		private DelayedAction diamondTask;

		/**
		 * Draws light texture indices 1 to 2 and ribbon indices 1 to 20 through shuffle bags, so
		 * indices do not repeat in a run of draws.
		 */
		private ShuffleBag<Integer> diamondSize = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, 2, true));
		private ShuffleBag<Integer> ribbonSize = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, 20, true));

		@Override
		public void onStart() {
			// The first intro voice plays only on the guided first-chapter reward; the second is
			// played on tap.
			if (UiDialogQuizfinishchapterWorld.this.shouldShowIntro()) {
				UiDialogQuizfinishchapterWorld.this.playEffectNamed("quiz_diamond_1");
			}
			lastDigit = AppGlobals.roomProfileStore.getOrCreateRoomProfile().getTotalDiamond() - 1;
			// All three buttons stay disabled during the reward; the third step re-enables them
			// unless the intro is running.
			resultButton.disable();
			restartButton.disable();
			closeButton.disable();

			// A black full-world rectangle at z 1 fades to half alpha, below the diamond at z 2
			// and its tap control at z 10.
			RectangleEntity e = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
			e.setZOrder(1);
			e.setColor(com.badlogic.gdx.graphics.Color.BLACK);
			e.setAlpha(0);
			addEntity(e);
			e.tweenAlpha(0.5f, 0.3f);

			controlEntity = diamondEntity.getBoneSlot("diamond_control");
			controlEntity.suspendBoneSlots();
			controlEntity.setZOrder(10);

			// Picks the digit-width animation from the final total, capped at 3, so a total of 10
			// gives lastDigit 9 and score_init_2.
			int digitLength = Math.min(3, String.valueOf(lastDigit + 1).length());
			diamondEntity.setAnimationMix("score_init_" + digitLength, 0, false);

			ChainedSequenceAction action = Action.sequence();
			action.add(new TimedFunctionAction() {
				@Override
				public void execute() {
					diamondEntity.setZOrder(2);
					diamondEntity.show();

					// The spawn loops start and stop() is reached only after appear_in completes,
					// so the later steps wait for the diamond's entrance.
					diamondEntity.setAnimation("appear_in").onComplete(() -> {
						diamondEntity.setSlotKeyword(1, "appear_idle_1");
						diamondEntity.setSlotKeyword(2, "appear_idle_2");
						diamondEntity.setSlotKeyword(3, "appear_shine");
						startRibbons();
						startDiamonds();
						stop();
					});
				}
			}).add(new TimedFunctionAction() {
				@Override
				public void execute() {
					// Built with lastDigit, so the diamond shows one less than the stored total
					// until it is tapped.
					NumberDisplay numberDisplay = new NumberDisplay(diamondEntity, lastDigit);
					controlEntity.addTouchListener(new ClickListener<Entity>() {
						private void finishRound() {
							setupTouch();
						}

						private void removeSprite(SpriteEntity e) {
							UiDialogQuizfinishchapterWorld.this.removeEntity(e);
						}

						private void fadeOutSprite(SpriteEntity e) {
							e.stopOwnTweensOfType(400);
							e.tweenAlpha(0, 0.15F).onComplete(() -> {
								removeSprite(e);
							});
						}

						private void removeSpriteNow(SpriteEntity e) {
							UiDialogQuizfinishchapterWorld.this.removeEntity(e);
						}

						private void fadeOutSpriteNow(SpriteEntity e) {
							e.stopOwnTweensOfType(400);
							e.tweenAlpha(0, 0.15F).onComplete(() -> {
								removeSpriteNow(e);
							});
						}

						private void onScoreOutDone() {
							stop();
						}

						private void removeOverlay(RectangleEntity rect) {
							UiDialogQuizfinishchapterWorld.this.removeEntity(rect);
						}

						private void fadeOutOverlay(RectangleEntity rect) {
							diamondEntity.setAnimation("score_out").onComplete(() -> {
								onScoreOutDone();
							});
							rect.tweenAlpha(0, 0.3f).setTask(() -> {
								removeOverlay(rect);
							});
						}

						private void updateAndFadeOverlay(NumberDisplay numberDisplay, RectangleEntity rect) {
							numberDisplay.updateNumber();
							delayRun(() -> {
								fadeOutOverlay(rect);
							}, 0.8f);
						}

						@Override
						public void onClick(Entity entity) {
							// On the guided run the player is sent into setupTouch 5 s after the
							// tap, once the second intro voice has had time to play.
							super.onClick(entity);
							if (UiDialogQuizfinishchapterWorld.this.shouldShowIntro()) {
								UiDialogQuizfinishchapterWorld.this.playEffectNamed("quiz_diamond_2");
								delayRun(() -> {
									finishRound();
								}, 5f);
							}
							controlEntity.disable();
							controlEntity.clearTouchListeners();
							// Cancels the pending respawn of each loop; sprites already in flight
							// are faded out over 0.15 s and removed.
							ribbonTask.cancel();
							diamondTask.cancel();
							ribbons.stream().forEach(e -> fadeOutSprite(e));
							ribbons.clear();
							diamonds.stream().forEach(e -> fadeOutSpriteNow(e));
							diamonds.clear();
							// Clears the idle and shine keywords and resets tracks 1 to 3, so
							// score_in does not mix with the looping idle animations.
							diamondEntity.setSlotKeyword(1, null);
							diamondEntity.setSlotKeyword(2, null);
							diamondEntity.setSlotKeyword(3, null);
							diamondEntity.resetTrack(1);
							diamondEntity.resetTrack(2);
							diamondEntity.resetTrack(3);
							diamondEntity.setAnimation("score_in_" + digitLength).onComplete(() -> {
								// e here is the dark overlay rectangle from onStart; after
								// score_in the number steps up, and 0.8 s later score_out plays
								// while the overlay fades out and is removed.
								updateAndFadeOverlay(numberDisplay, e);
							});
						}
					});
				}
			}).add(new TimedFunctionAction() {
				@Override
				public void execute() {
					// On the guided run the buttons stay disabled; setupTouch later leaves only
					// the close button usable.
					if (!UiDialogQuizfinishchapterWorld.this.shouldShowIntro()) {
						resultButton.enable();
						restartButton.enable();
						closeButton.enable();
					}
				}
			});

			action.startIn(UiDialogQuizfinishchapterWorld.this.getActionTarget());
		}

		/**
		 * Each light starts at the diamond bone just under the tap control, gets a random scale
		 * from 0.4 to 0.75 and flies 180 to 220 units in a random direction over 1.5 s.
		 */
		private void spawnDiamond () {
			SpriteEntity ribbon = new SpriteEntity(UiDialogQuizfinishchapterWorld.this.asset.getTextureRegion("light_" + diamondSize.next()));
			ribbon.setPosition(SpineBones.worldPosition(diamondEntity.findBone("bone_diamond")));
			ribbon.setZOrder(controlEntity.getZOrder() - 1);
			addEntity(ribbon);
			diamonds.add(ribbon);
			ribbon.setScale(RandomUtil.nextFloatRange(0.4f, 0.75f));

			float length = RandomUtil.nextFloatRange(180, 220);
			Vector2 target = ribbon.getPosition().add(new Vector2(length, 0).rotate(RandomUtil.nextFloatRange(0, 360)));
			ribbon.tweenPosition(target, 1.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> {
				removeDiamond(ribbon);
			});
			// The fade starts after 1 s and lasts 0.5 s, so the sprite is invisible by the time
			// the move completes and removeDiamond runs.
			ribbon.tweenAlpha(0, 0.5f).delay(1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
		}

		private void spawnRibbon() {
			SpriteEntity ribbon = new SpriteEntity(UiDialogQuizfinishchapterWorld.this.asset.getTextureRegion("ribbon_" + ribbonSize.next()));
			ribbon.setPosition(SpineBones.worldPosition(diamondEntity.findBone("bone_diamond")));
			ribbon.setZOrder(controlEntity.getZOrder() - 1);
			addEntity(ribbon);
			ribbons.add(ribbon);
			ribbon.setRotation(RandomUtil.nextFloatRange(0, 360));
			float length = RandomUtil.nextFloatRange(180, 220);
			Vector2 target = ribbon.getPosition().add(new Vector2(length, 0).rotate(RandomUtil.nextFloatRange(0, 360)));
			ribbon.tweenPosition(target, 1.5f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).onComplete(() -> {
				removeRibbon(ribbon);
			});
			ribbon.tweenAlpha(0, 0.5f).delay(1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
			// Ribbons also start at a random angle and spin by up to one full turn either way
			// during their flight.
			ribbon.tweenRotation(ribbon.getRotation() + RandomUtil.nextFloatRange(-360, 360), 1.5f);
		}

		private void removeDiamond(SpriteEntity ribbon) {
			UiDialogQuizfinishchapterWorld.this.removeEntity(ribbon);
			diamonds.remove(ribbon);
		}

		private void removeRibbon(SpriteEntity ribbon) {
			UiDialogQuizfinishchapterWorld.this.removeEntity(ribbon);
			ribbons.remove(ribbon);
		}

		private void onDiamondTimer () {
			startDiamonds();
		}

		private void onRibbonTimer () {
			startRibbons();
		}

		/**
		 * Spawns one light and reschedules itself every 0.35 s; diamondTask always holds the
		 * latest pending call, which is what the tap cancels.
		 */
		private void startDiamonds() {
			spawnDiamond();
			diamondTask = delayRun(() -> {
				onDiamondTimer();
			}, 0.35f);
		}

		/**
		 * Same loop for ribbons at a 0.25 s interval.
		 */
		private void startRibbons() {
			spawnRibbon();
			ribbonTask = delayRun(() -> {
				onRibbonTimer();
			}, 0.25f);
		}
	}

	/**
	 * Shows a number on the n1 to n4 attachment slots of a Spine entity and bounces the digits
	 * that change when it is increased by one.
	 */
	public class NumberDisplay {
		private int value;
		private SpineAnimationEntity3 entity;
		private Map<String, Positionable> digitTweens;
		private ChainedParallelAction runningAction;

		/**
		 * Rest Y of the digit bones; 0 means not yet captured, and it is read from n1 on the first
		 * updateNumber.
		 */
		private float tweenOffset;

		public NumberDisplay(SpineAnimationEntity3 entity, int value) {
			this.entity = entity;
			this.value = value;

			String valuestr = String.valueOf(value);
			for (int i = 0; i < valuestr.length(); i++) {
				// One digit per slot from the left, so 9 sets only n1 to number9.
				entity.setAttachment("n" + (i + 1), "number" + valuestr.charAt(i));
			}

			digitTweens = new HashMap<String, Positionable>();
			// Bones n1 to n4 are tracked, so at most four digits can bounce.
			for (int i = 0; i < 4; i++) {
				digitTweens.put("n" + (i + 1), new SpineBonePositionable(entity.findBone("n" + (i + 1))));
			}
		}

		private ChainedSequenceAction buildTweenAction (Positionable target) {
			ChainedSequenceAction action = new ChainedSequenceAction();
			// Moves the bone to 15 below the rest Y in 0.1 s with Cubic OUT, then back to rest in
			// 0.1 s with Cubic IN.
			action.add(Tween.to(new ValueTarget() {
				@Override
				public float readValue() {
					return target.getY();
				}

				@Override
				public void writeValue(float value) {
					target.setY(value);

				}
			}, 2001, 0.1f).target(tweenOffset - 15).ease(aurelienribon.tweenengine.equations.Cubic.OUT));
			action.add(Tween.to(new ValueTarget() {
				@Override
				public float readValue() {
					return target.getY();
				}

				@Override
				public void writeValue(float value) {
					target.setY(value);
				}
			}, 2001, 0.1f).target(tweenOffset).ease(aurelienribon.tweenengine.equations.Cubic.IN));
			return action;
		}

		private Positionable getTween (String s) {
			return digitTweens.get(s);
		}

		private Action buildEraseAction (String valueStr, String targetValueStr) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Clears each slot beyond the new length, such as n3 when three digits shrink
					// to two.
					for (int i = 0; i < valueStr.length() - targetValueStr.length(); i++) {
						entity.setAttachment("n" + (targetValueStr.length() + i + 1), (String) null);
					}
				}
			};
		}

		public void updateNumber() {
			value += 1;

			String valueStr = String.valueOf(value - 1);
			String targetValueStr = String.valueOf(value);

			// If a bounce is still running it is stopped and all four bones go back to rest, so
			// repeated calls never leave a digit offset.
			if (runningAction != null && runningAction.isRunning()) {
				runningAction.stopIn(getActionTarget());
				runningAction = null;
				for (int i = 0; i < 4; i++) {
					Positionable tween = getTween("n" + (i + 1));
					tween.setY(tweenOffset);
				}
			}
			if (tweenOffset == 0) {
				tweenOffset = getTween("n1").getY();
			}

			// Rewrites the slots of the old digits, clearing any the new string does not reach.
			for (int i = 0; i < valueStr.length(); i++) {
				if (targetValueStr.length() > i) {
					entity.setAttachment("n" + (i + 1), "number" + String.valueOf(targetValueStr.charAt(i)));
				} else {
					entity.setAttachment("n" + (i + 1), (String) null);
				}
			}

			runningAction = new ChainedParallelAction();
			// When the length grows, every digit is set and bounced; for 99 to 100, n1 to n3 show
			// 1, 0, 0 and all three bounce.
			if (targetValueStr.length() > valueStr.length()) {
				for (int i = 0; i < targetValueStr.length(); i++) {
					entity.setAttachment("n" + (i + 1), "number" + String.valueOf(targetValueStr.charAt(i)));
					Positionable tween = getTween("n" + (i + 1));
					runningAction.add(buildTweenAction(tween));
				}
			} else if (targetValueStr.length() == valueStr.length()) {
				// At equal length only changed positions bounce; 19 to 20 bounces both, 20 to 21
				// bounces only n2.
				for (int i = 0; i < targetValueStr.length(); i++) {
					if (targetValueStr.charAt(i) != valueStr.charAt(i)) {
						entity.setAttachment("n" + (i + 1), "number" + String.valueOf(targetValueStr.charAt(i)));
						Positionable tween = getTween("n" + (i + 1));
						runningAction.add(buildTweenAction(tween));
					}
				}
			} else {
				runningAction.addSequence(() -> {
					return buildEraseAction(valueStr, targetValueStr);
				});
			}
			runningAction.startIn(getActionTarget());

		}

		public Vector2 getDisplayPosition() {
			List<Vector2> positions = new ArrayList<Vector2>();
			for (int i = 0; i < 4; i++) {
				positions.add(SpineBones.worldPosition(entity.findBone("n" + (i + 1))));
			}
			// Chooses the anchor by the outer score field: below 10 the n1 bone, below 100 the
			// midpoint of n1 and n2, below 1000 n2, otherwise the midpoint of n1 and n4.
			if (score < 10) {
				return positions.get(0);
			} else if (score < 100) {
				return positions.get(0).cpy().add(positions.get(1)).scl(0.5f);
			} else if (score < 1000) {
				return positions.get(1);
			} else {
				return positions.get(0).cpy().add(positions.get(3)).scl(0.5f);
			}
		}
	}

	private class ScoreVoiceAction extends JadeStage {
		@Override
		public void onStart() {
			// Below 90 the stage finishes at once without any voice.
			if (score >= 90) {
				String soundName = null;
				// In quiz mode the counter is treated as 1 every time; otherwise a parent voice
				// and a score voice alternate across results via the stored counter.
				int counter = quizMode ? 1 : parentVoiceCounter.getValue().intValue();
				if (counter == 1) {
					soundName = RandomUtil.pickFrom(new String[] { "quiz_parent_1", "quiz_parent_2", "quiz_parent_3" });
					parentVoiceCounter.setValue(2);
				} else {
					// Exactly 90 plays the 90 voice; any other score from 90 up plays the 100
					// voice.
					soundName = score == 90 ? "quiz_score_90" : "quiz_score_100";
					parentVoiceCounter.setValue(1);
				}
				parentVoiceCounter.saveInBackground();

				playEffectNamed(soundName).onComplete(() -> {
					// The stage finishes 0.5 s after the voice ends.
					scheduleFinish();
				});
			} else {
				finish();
			}
		}

		private void onVoiceDelayDone () {
			finish();
		}

		private void scheduleFinish () {
			delayRun(() -> {
				onVoiceDelayDone();
			}, 0.5f);
		}
	}

	private class HomeRedoAudioSequence extends JadeStage {
		@Override
		public void onStart() {
			// The button audio hints run only for category a, chapter1; for other chapters this
			// stage starts nothing.
			boolean isIntro = StringUtil.equal(category, "a") && StringUtil.equal(chapter, "chapter1");
			if (isIntro) {
				AudioGroup checkAudio = playEffectNamed("quiz_check").onComplete(() -> {
					playRedoAudio();
				});
				// Adds a hint entry 0.4 s into the check voice; its listener plays the click hint
				// on the result button, and the redo voice follows when the check voice completes.
				checkAudio.getAudio(0).addEntry("hint", 0.4f);
				checkAudio.addListener((audio, target) -> {
					onCheckAudioDone(audio, target);
				});
			}
		}

		private void onCheckAudioDone(Audio audio, String target) {
			hintEntity.playClickOnEntity(resultButton);
		}

		private void playRedoAudio() {
			AudioGroup redoAudio = playEffectNamed("quiz_redo").onComplete(() -> {
				playHomeAudio();
			});
			// The redo voice marks its hint at 2.2 s to point at the restart button, and on
			// completion hands over to the home voice.
			redoAudio.getAudio(0).addEntry("hint", 2.2f);
			redoAudio.addListener((audio, target) -> {
				onRedoAudioDone(audio, target);
			});
		}

		private void onRedoAudioDone(Audio audio, String target) {
			hintEntity.playClickOnEntity(restartButton);
		}

		private void playHomeAudio() {
			AudioGroup bgm = playEffectNamed("quiz_home");
			// The last voice in the chain marks its hint at 1 s and points the hint at the close
			// button.
			bgm.getAudio(0).addEntry("hint", 1f);
			bgm.addListener((audio, target) -> {
				onHomeAudioDone(audio, target);
			});
		}

		private void onHomeAudioDone(Audio audio, String target) {
			hintEntity.playClickOnEntity(closeButton);
		}
	}
}
