/*
 * Shows the end-of-review rank screen: a dimmed backdrop, a Spine rank animation with an animated
 * score, and home and restart buttons. onStart calls the subclass's prepare(), then builds the
 * screen through runWhenDone, which waits for the skip action if one is set. The rank must be set
 * before the screen is built. Buttons stay hidden and disabled until the opening music ends and
 * they slide in. beginExit then lets only the first click on either button through, and it
 * disables both buttons and the world.
 */
package com.obmebex.ai.obteno.review.stage;

import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;

import app.config.FrameTiming;
import functional.SupplierEx;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public abstract class BaseRankStage extends JadeStage {

	/**
	 * SLIDE_TIME is the slide duration in seconds, used both for the tweens and for the delay
	 * before the buttons are enabled.
	 */
	public static final float SLIDE_TIME = 0.85f;
	public static final float SLIDE_DISTANCE = 1440f;

	public enum Rank {
		S, A, B, C, D, E, F,
	}

	private int totalScore;

	private Rank rank;

	private BoneSlotEntity homeButton;
	private BoneSlotEntity restartButton;

	private List<BoneSlotEntity> buttons;

	private boolean persistent;
	private boolean exiting;

	/**
	 * skipAction is null unless set; when it is null, runWhenDone runs its task at once.
	 */
	private SupplierEx<Action> skipAction;
	/**
	 * By default, each get() builds a new action that records the current game's name with the
	 * review launcher.
	 */
	private SupplierEx<Action> retryAction = () -> createRetryAction();

	private boolean animateScore = true;

	/**
	 * Package-level wrapper so the button click listeners can claim the exit through a single
	 * guard.
	 */
	static boolean tryBeginExit(BaseRankStage stage) {
		return stage.beginExit();
	}

	/**
	 * Returns true only the first time it is called. Any later call, from either button, returns
	 * false and does nothing.
	 */
	private boolean beginExit() {
		if (exiting) {
			return false;
		}
		exiting = true;
		if (homeButton != null) {
			homeButton.disable();
		}
		if (restartButton != null) {
			restartButton.disable();
		}
		// Disables the world together with the buttons; buildRankScreen turns the world back on
		// with enable.
		world3.disable();
		return true;
	}

	public abstract void prepare();

	/**
	 * Maps each rank to the number of score-count steps: S 100, then 10 fewer for each grade down
	 * to E 50. F, and any other value, gives 40.
	 */
	private int scoreForRank(Rank rank) {
		if (rank == Rank.S) {
			return 100;
		}
		if (rank == Rank.A) {
			return 90;
		}
		if (rank == Rank.B) {
			return 80;
		}
		if (rank == Rank.C) {
			return 70;
		}
		if (rank == Rank.D) {
			return 60;
		}
		if (rank == Rank.E) {
			return 50;
		}
		return 40;
	}

	private Action createRetryAction() {
		return new InstantFunctionAction() {
			@Override
			public void execute() {
				String gameId = world3.getGame().getGameName();
				AppGlobals.reviewLauncher.recordItem(gameId);
			}
		};
	}

	public void disableScoreCount() {
		this.animateScore = false;
	}

	public BaseRankStage setPersistent() {
		this.persistent = true;
		return this;
	}

	/**
	 * Each get() from the default supplier makes a fresh action, so the isRunning check only
	 * blocks a supplier that returns a shared action that is still running.
	 */
	public void retry() {
		if (retryAction != null) {
			Action action = retryAction.get();
			if (action.isRunning() == false) {
				action.startIn(world3);
			}
		}
	}

	/**
	 * With a skip action, the task is handed to the action through setTask and the action is
	 * started unless it is already running. Without one, the task runs now, and a null task is
	 * ignored.
	 */
	public void runWhenDone(Runnable task) {
		if (skipAction != null) {
			Action action = skipAction.get();
			action.setTask(task);
			if (action.isRunning() == false) {
				action.startIn(world3);
			}
			return;
		}
		if (task != null) {
			task.run();
		}
	}

	public void setRank(Rank rank) {
		this.rank = rank;
	}

	public void setRetryAction(SupplierEx<Action> action) {
		this.retryAction = action;
	}

	public void setTotalScore(int totalScore) {
		this.totalScore = totalScore;
	}

	public void setSkipAction(SupplierEx<Action> action) {
		this.skipAction = action;
	}

	protected void runWhenReady(Runnable task) {
		runWhenDone(task);
	}

	private static int getDepth(Entity entity) {
		return entity.getZOrder();
	}

	/**
	 * Disables and hides a button, so it can't be clicked before its slide-in.
	 */
	private static void resetButton(BoneSlotEntity button) {
		button.disable();
		button.hide();
	}

	private static void enableButton(BoneSlotEntity button) {
		button.enable();
	}

	/**
	 * Runs SLIDE_TIME after the slide starts, so clicks are only accepted once the buttons have
	 * settled.
	 */
	private void onSlideOut() {
		buttons.stream().forEach(e -> enableButton(e));
		if (FrameTiming.enabled) {
			finish();
		}
	}

	private void slideButtonsIn() {
		// Takes the restart button's right edge, and each button tweens to its own x minus that
		// value.
		float xRestart = restartButton.getX() + restartButton.getWidth();
		for (BoneSlotEntity button : buttons) {
			button.show();
			button.tweenX(button.getX() - xRestart, SLIDE_TIME).ease(Quad.OUT);
			// Spins each button by -1440, which is four full turns in degrees, while it slides;
			// SLIDE_DISTANCE is used here as the rotation amount.
			button.tweenRotation(-SLIDE_DISTANCE, SLIDE_TIME).ease(Quad.OUT);
		}
		world3.delayRun(() -> onSlideOut(), SLIDE_TIME);
	}

	/**
	 * Sets four digit slots from the score. For example, 1234 shows number_1, number_2, number_3,
	 * number_4. Above 9999 only the low four digits show, so 12345 shows 2345.
	 */
	private static void updateScore(SpineAnimationEntity3 rank, int score) {
		rank.setAttachment("score_1000", "number_" + (score / 1000 % 10));
		rank.setAttachment("score_100", "number_" + (score / 100 % 10));
		rank.setAttachment("score_10", "number_" + (score / 10 % 10));
		rank.setAttachment("score_1", "number_" + (score % 10));
	}

	private void playRankIdle(String sound, SpineAnimationEntity3 rank) {
		world3.createMusicNamed(sound);
		rank.setAnimation("idle").loop();
	}

	/**
	 * Called through runWhenReady after prepare, so rank and totalScore must already be set; a
	 * null rank throws at rank.name().
	 */
	private void buildRankScreen() {
		world3.enable();

		if (world3 instanceof BaseReviewWorld) {
			((BaseReviewWorld) world3).disablePause();
			((BaseReviewWorld) world3).showPauseButtonDelayed();
			((BaseReviewWorld) world3).finishReview();
		}

		// Sorts by z order to find the topmost entity, so the backdrop and the animation share its
		// depth. A world with no entities throws on get.
		List<Entity> allChildren = world3.getAllEntities().stream()
				.sorted(Comparator.comparingInt(e -> getDepth(e)))
				.collect(Collectors.toList());
		Entity topChild = allChildren.get(allChildren.size() - 1);

		float width = world3.getWorldWidth();
		float height = world3.getWorldHeight();

		RectangleEntity bg = new RectangleEntity(0, 0, width, height);
		bg.setColor(Color.BLACK);
		bg.setAlpha(0);
		bg.setZOrder(topChild.getZOrder());

		world3.addEntity(bg);

		// Fades the black backdrop from alpha 0 to 0.7 over 0.5 seconds.
		bg.tweenAlpha(0.7f, 0.5f);

		SpineAssets3 dragonAsset = world3.getAsset().getSpine3("rank_1");
		SpineAnimationEntity3 dragon = new SpineAnimationEntity3(dragonAsset);
		dragon.setCenter(world3.getWorldWidth() / 2, world3.getWorldHeight() / 2);
		dragon.setZOrder(topChild.getZOrder());

		world3.addEntity(dragon);

		homeButton = dragon.getBoneSlot("btn_home");
		homeButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		homeButton.addTouchListener(new ClickListener<Entity>() {
			@Override
			public void onClick(Entity e) {
				if (tryBeginExit(BaseRankStage.this) == false) {
					return;
				}
				world3.createSoundNamed("click_effect");
				finish();
			}
		});

		restartButton = dragon.getBoneSlot("btn_restart");
		restartButton.addTouchListener(new ScaleTouchHandler<>(0.8f, 0.2f));
		restartButton.addTouchListener(new ClickListener<Entity>() {
			@Override
			public void onClick(Entity e) {
				if (tryBeginExit(BaseRankStage.this) == false) {
					return;
				}
				world3.createSoundNamed("click_effect");
				retry();
			}
		});

		// When persistent, the entities move from the world into the overlay, so they are no
		// longer handled as world entities.
		if (persistent) {
			world3.removeEntity(bg);
			world3.getOverlay().addChild(bg);
			world3.removeEntity(dragon);
			world3.getOverlay().addChild(dragon);
			world3.removeEntity(homeButton);
			world3.getOverlay().addChild(homeButton);
			world3.removeEntity(restartButton);
			world3.getOverlay().addChild(restartButton);
		}

		buttons = new ArrayList<>(Arrays.asList(homeButton, restartButton));
		buttons.stream().forEach(e -> resetButton(e));
		// The buttons slide in only when the opening music completes.
		world3.createMusicNamed("rank_1_sfx").onComplete(() -> slideButtonsIn());

		String rankName = "rank_" + rank.name().toLowerCase();

		// The rank sets the step count. For example, rank A with totalScore 450 gives 90 steps:
		// the first step shows 450*1/90 = 5, the last shows 450, and the last update fires at
		// 90/30 = 3 seconds.
		int score = scoreForRank(rank);
		if (animateScore) {
			// count the displayed score up to the total, one step per frame at 30 fps
			int steps = score;
			for (int i = 0; i < score; ++i) {
				// Integer division gives the running value. The last step, where i+1 equals steps,
				// always lands exactly on totalScore.
				int scoreCount = totalScore * (i + 1) / steps;
				// scoreCount is a new local on each pass, so each delayed lambda keeps its own
				// value.
				world3.delayRun(() -> updateScore(dragon, scoreCount), (i + 1) / 30f);
			}
			dragon.setAnimationName("number_2");
		} else {
			dragon.playWithoutTrack("number_0");
		}

		String rankNameMusic = rank.name().toLowerCase() + "_";
		// Picks one of two voice suffixes at random for this screen.
		String gender = "_" + RandomUtil.pickFrom(new String[]{"joy", "adam"});
		// count the numbered voice clips available for this rank
		int index = 0;
		// Counts the consecutive clips from 1 upward: with b_1, b_2 and b_3 present and b_4
		// missing, index ends at 3. A gap in the numbering stops the count.
		while (world3.getAsset().getMusic(rankNameMusic + (index + 1) + gender) != null) {
			index += 1;
		}
		String soundName = rankNameMusic + RandomUtil.nextIntRangeInclusive(1, index, true) + gender;
		// The rank animation plays first; when it completes, the chosen voice clip starts and the
		// idle loop begins.
		dragon.setAnimation(rankName).onComplete(() -> playRankIdle(soundName, dragon));
	}

	@Override
	public void onStart() {
		// prepare runs before the build is scheduled, so subclasses can set the rank, the score
		// and the actions there.
		prepare();
		runWhenReady(() -> buildRankScreen());
	}
}
