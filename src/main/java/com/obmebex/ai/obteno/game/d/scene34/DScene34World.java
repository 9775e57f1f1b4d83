/*
 * Sets up and runs the scene. onPrepare looks up the Spine entities by asset key, sets their idle
 * slot keywords, and wraps "yy" in a YangYangEntity. It also starts each duck in a self-renewing
 * idle loop at its own speed. Two repeating timers add variety: shakeDucks queues a shake on
 * sampled enabled ducks, and blinkEyes plays an eye animation on one idle duck. start resets to
 * cutscene_1, loops two ambient sounds and runs three stages in order: the intro cutscene, a find
 * game with the prince as the single entity and the ducks as extras, and cutscene_2. Ducks share
 * state through the per-entity keys "next", "shake", "wrong" and "timeScale".
 */
package com.obmebex.ai.obteno.game.d.scene34;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 主场景，所有内容都在此初始化。
 *
 * game.d.scene34
 */
public class DScene34World extends BaseSceneWorld<DScene34Game, DScene34Asset> {

	private SpineAnimationEntity3 prince;
	private List<SpineAnimationEntity3> ducks;
    /**
     * Kept so correctAnswerAction can cancel it. Cancelling only stops new shakes from being
     * queued; a "next" already set still plays once.
     */
    private DelayedAction shakeTimer;
    private SpineAnimationEntity3 scenePoolBg;
    private SpineAnimationEntity3 scenePoolFg;
    private SpineAnimationEntity3 sceneMid;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 fairySide;
    private SpineAnimationEntity3 dog;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangyang;

	public DScene34World(DScene34Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scenePoolBg = (SpineAnimationEntity3)getEntity("scene_pool_bg");
		// Puts the IMAGE asset "bg" into the "bg" region of the pool background skeleton.
		scenePoolBg.setRegion("bg", asset.getTextureRegion("bg"));
		scenePoolBg.setSlotKeyword(1, "idle_1");

		scenePoolFg = (SpineAnimationEntity3)getEntity("scene_pool_fg");
		scenePoolFg.setSlotKeyword(1, "idle_1");
		scenePoolFg.setSlotKeyword(2, "idle_2");

		sceneMid = (SpineAnimationEntity3)getEntity("scene_mid");
		sceneMid.setSlotKeyword(1, "idle_1");

		sceneFg = (SpineAnimationEntity3)getEntity("scene_fg");
		sceneFg.setSlotKeyword(1, "idle_1");

		fairySide = (SpineAnimationEntity3)getEntity("sd_fairy_side");
		fairySide.setSlotKeyword(0, "idle");

		dog = (SpineAnimationEntity3)getEntity("dog");
		dog.setSlotKeyword(0, "idle");

		szFairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		yangyang = new YangYangEntity((SpineAnimationEntity3)(getEntity("yy")));
		// Both getEntity("yy") calls run before the replacement, so both see the raw entity. After
		// this, only the yangyang field is used.
		this.replaceEntity(getEntity("yy"), yangyang);

		// 士兵
		getEntity("duck_soldier").hide();

		// 王子
		prince = (SpineAnimationEntity3)getEntity("prince");

		prince.setTrackAnimation(1, "idle")
		      .loop();

		ducks = new ArrayList<>();
		// Every duck asset except duck_soldier. Each name must exist in AssetInfo.
		String[] names = {
				"duck_wrong_1",
				"duck_wrong_2",
				"duck_wrong_3",
				"duck_tomato_1",
				"duck_tomato_2",
				"duck_tomato_3",
				"duck_gentleman_1",
				"duck_gentleman_2",
				"duck_gentleman_3",
				"duck_gentleman_4",
				"duck_fat_1",
				"duck_fat_2",
				"duck_fat_3",
				"duck_fat_4",
				"duck_scarf_1",
				"duck_scarf_2",
				"duck_scarf_3",
				"duck_bonnet_1",
				"duck_bonnet_2",
				"duck_bonnet_3",
				"duck_bonnet_4",
				"duck_curve_1",
				"duck_curve_2",
				"duck_curve_3",
				"duck_darkcircle_1",
				"duck_darkcircle_2",
				"duck_darkcircle_3",
				"duck_plain_1",
		};

		for (String name : names) {
			SpineAnimationEntity3 duck = (SpineAnimationEntity3) getEntity(name);

			// Keeps only the shake variants this skeleton actually has, so the list can be shorter
			// than three or empty.
			List<String> shakes = new ArrayList<>();
			for (String p : new String[]{ "shake_1", "shake_2", "shake_3" }) {
				if (duck.findAnimation(p) != null) shakes.add(p);
			}

			List<String> wrongs = new ArrayList<>();
			// Same filtering for wrong variants. wrongAnswerAction handles an empty list by going
			// straight back to idle.
			for (String p : new String[]{ "wrong_1", "wrong_2", "wrong_3" }) {
				if (duck.findAnimation(p) != null) wrongs.add(p);
			}

			// An explicit null means no pending shake, which blinkEyes requires before it picks a
			// duck.
			duck.put("next", null);
			duck.put("shake", shakes);
			duck.put("wrong", wrongs);

			// A random speed between 0.9 and 1.1 keeps the ducks out of step. It is stored so
			// wrongAnswerAction can restart idle at the same speed.
			float timeScale = RandomUtil.nextFloatRange(0.9f, 1.1f);
			duck.put("timeScale", timeScale);
			this.playIdle(duck, timeScale);
			ducks.add(duck);
		}

		shakeTimer = scheduleRepeat(this::shakeDucks, 5f, 10f);
		scheduleRepeat(this::blinkEyes, 0.5f, 0.5f);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Resets to cutscene_1 before the sounds and stages start.
		resetAnimation("cutscene_1");

		createSoundNamed("bg_idle_water").loop();
		createSoundNamed("bg_idle_forest_1").loop();

		runCutscenes();

	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void runCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new GameStage(),
				(new HideCharactersStage()).withName("cutscene_2")
		);
	}

	private class HideCharactersStage extends FluentSpineStage {

		@Override
		public void prepare() {
			// Clears slot 0 on the four side characters whose keyword onPrepare set, before
			// cutscene_2 plays.
			fairySide.setSlotKeyword(0, null);
			dog.setSlotKeyword(0, null);
			szFairy.setSlotKeyword(0, null);
			yangyang.setSlotKeyword(0, null);
		}
	}

	private class GameStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		private Action hintAction() {
			return yangyang.talk("d_scene34_5_yangyang");
		}

		private Action touchDownAction(final SpineAnimationEntity3 entity, final Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_20");
				}
			};
		}

		private Action correctAnswerAction(final SpineAnimationEntity3 duck) {
			return new TimedFunctionAction() {

				private void finish() {
					stop();
				}

				@Override
				public void execute() {
					// After the right pick, no further shakes are queued.
					shakeTimer.cancel();
					// Plays "match_show" then "match" on track 1. finish runs only after the queue
					// ends, so the action stays running until then.
					duck.setTrackAnimationQueue(1, "match_show", "match").setTask(this::finish);
				}
			};
		}

		private Action wrongAnswerAction(final SpineAnimationEntity3 duck) {
			return new TimedFunctionAction() {

				private void finish(SpineAnimationEntity3 entity) {
					float timeScale = entity.get("timeScale");
					playIdle(entity, timeScale);
					stop();
				}

				@Override
				public void execute() {

					// Drops any queued shake, so after the wrong animation the duck returns to
					// plain idle.
					duck.put("next", null);

					List<String> wrongs = duck.get("wrong");

					// duck_wrong_1 ~ duck_wrong_3 不播放错误音效
					if (!duck.getName().equals("duck_wrong_1") && !duck.getName().equals("duck_wrong_2") && !duck.getName().equals("duck_wrong_3"))
					{
						createSoundNamed("wrong_answer_8");
					}
					// VoiceInfo defines d_scene34_game1_wrong1_yangyang and
					// d_scene34_game1_wrong2_yangyang, which match this name with a digit where
					// "$" stands.
					playEffectNamed("d_scene34_game1_wrong$_yangyang");

					duck.getTrack(1);
					// A duck with no wrong animation restarts idle and stops the action at once.
					if (wrongs.isEmpty()) {
						finish(duck);
						return;
					}
					// Once the random wrong animation finishes, finish restores idle at the duck's
					// stored timeScale and stops the action.
					duck.setTrackAnimation(1, RandomUtil.pickFromList(wrongs))
					    .onComplete(() -> finish(duck));
				}
			};
		}

		private Action finishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {

					endTitle();
				}
			};
		}

		@Override
		public void setupStage() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
			yangyang.talk("d_scene34_4_yangyang");
			// No hint provider is set; instead the idle supplier replays the d_scene34_5 hint
			// line.
			setHintProvider(null);
			setIdleActionSupplier(this::hintAction);
			setSingleEntity(prince);
			setExtraEntities(ducks);
			setPressAction(this::touchDownAction);
			setSuccessAction(this::correctAnswerAction);
			setFailAction(this::wrongAnswerAction);
			setCompleteActionSupplier(this::finishAction);
		}
	}

	private void shakeDucks() {
		List<SpineAnimationEntity3> available
				= ducks.stream()
				      .filter(x -> x.isEnabled())
				      .collect(Collectors.toList());

		// Draws four ducks with ListUtils.sample from those still enabled.
		List<SpineAnimationEntity3> targets = ListUtils.sample(available, 4);

		// 选中的鸭子在本次待机动画结束后播放摇晃动画
		for (SpineAnimationEntity3 target : targets) {
			// Nothing plays now. When each target's current idle cycle ends, playNextOrIdle plays
			// the queued shake once. For example, a duck given "shake_2" finishes idle, plays
			// shake_2, clears "next", then idles again.
			target.put("next", (String) RandomUtil.pickFromList(target.get("shake")));
		}

	}

	private void blinkEyes() {
		List<SpineAnimationEntity3> available
				= ducks.stream()
				       .filter(x -> {
					       // Skips ducks with a queued shake and ducks whose track 1 is busy with
					       // shake, wrong or match.
					       if (x.get("next") != null) return false;
					       return x.getTrackEntry(1).getAnimationName().equals("idle");
				       })
				       .collect(Collectors.toList());

		SpineAnimationEntity3 target = RandomUtil.pickFromList(available);
		// Track 2 lets the eye animation layer over the body animation on track 1 without
		// interrupting it.
		target.setTrackAnimation(2, "eye");

	}

	/**
	 * Runs each time idle completes. It is the only place a queued shake is consumed.
	 */
	private void playNextOrIdle(SpineAnimationEntity3 duck, float timeScale) {

		String next = duck.get("next");

		if (next != null) {
			// Only idle gets the duck's timeScale; the queued animation is started without one.
			duck.setTrackAnimation(1, next)
			    .onComplete(() -> playIdle(duck, timeScale));

			// Cleared after starting, so a shake plays exactly once per queueing.
			duck.put("next", null);
		} else {
			playIdle(duck, timeScale);
		}
	}

	/**
	 * Idle is not looped. Instead, its completion calls playNextOrIdle, which gives shakeDucks a
	 * point to cut in between cycles.
	 */
	private void playIdle(SpineAnimationEntity3 duck, float timeScale) {

		duck.setTrackAnimation(1, "idle")
		    .timeScale(timeScale)
		    .onComplete(() -> playNextOrIdle(duck, timeScale));
	}
}
