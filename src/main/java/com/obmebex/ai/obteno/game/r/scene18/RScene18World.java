/*
 * Runs scene 18 as a fixed chain of stages: a cutscene, a knob-rotation matching stage, a second
 * cutscene, a button question stage and a final cutscene. onPrepare binds the Spine entities and
 * swaps the raw yy skeleton for a YangYangEntity wrapper. start then resets to cutscene_1, starts
 * two background loops and launches the stages. Both interactive stages read and animate bone
 * slots of the shared scene_1 skeleton, and each ends by removing its own entities and calling
 * advanceStage. Their autoPlay loops block on their own thread and post simulated touches to
 * Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.r.scene18;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseRotateEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.esotericsoftware.spine.Bone;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class RScene18World extends BaseSceneWorld<RScene18Game, RScene18Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 sceneFgEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 fairyBrEntity;
	private SpineAnimationEntity3 fairySrEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	/**
	 * Distance the question row moves left per second; scrollEntities multiplies it by deltaTime,
	 * so a 0.02 s frame shifts each slot by 0.9 units.
	 */
	private static final float SCROLL_SPEED = 45f;

	public RScene18World(RScene18Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The casts match the SPINE type these keys carry in AssetInfo.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Puts the scene_bg image into the bg slot; scene_1 receives scene_1_bg the same way
		// below.
		sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		sceneEntity.setSlotKeyword(2, "idle_2");
		sceneEntity.setSlotKeyword(4, "robot_idle");
		sceneEntity.setSlotKeyword(5, "helicopter_idle_1");
		sceneEntity.setSlotKeyword(6, "helicopter_idle_2");

		sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFgEntity.setSlotKeyword(1, "idle_1");

		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
		scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
		scene1Entity.setSlotKeyword(21, "noise_idle");

		fairyBrEntity = (SpineAnimationEntity3) getEntity("fairy_br");
		fairyBrEntity.setSlotKeyword(0, "idle");

		fairySrEntity = (SpineAnimationEntity3) getEntity("fairy_sr");
		fairySrEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");

		// getEntity("yy") has to run before replaceEntity, because both the wrapper and the
		// replace call need the raw skeleton.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets to cutscene_1, the first stage that playCutscenes queues, then starts the two
		// looping background sounds and only then the stage chain.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		createAudio("bg_idle_water");
		playCutscenes();
	}

	/**
	 * Question slots of scene_1 scroll left past the question_check slot, and the player presses
	 * the button whose tag equals the head of answerOrder. A correct press disables that question
	 * and pops the head. Once every question is disabled, a trigger stops audio, disables the
	 * world and dismisses the buttons, and the complete action plays question_finish and advances
	 * after 2 s.
	 */
	private class QuestionStage extends EntityStage<BoneSlotEntity> {

		private List<BoneSlotEntity> questionEntities;
		private BoneSlotEntity checkEntity;
		private List<BoneSlotEntity> buttonEntities;
		/**
		 * Expected button tags in order; the head answers whichever enabled question overlaps
		 * checkEntity, and it is removed only on a correct press.
		 */
		private List<Integer> answerOrder;
		/**
		 * Stays false until the start action runs, so until then scrollEntities moves nothing.
		 */
		private boolean scrolling;

		/**
		 * Shows the pressed look by switching the slot to the attachment named after it plus "_2";
		 * setFirstSkin puts back the "_1" one on release.
		 */
		private void setSecondSkin(BoneSlotEntity boneSlotEntity) {
			scene1Entity.setAttachment(boneSlotEntity.getSlotName(), boneSlotEntity.getSlotName() + "_2");
		}

		private void setFirstSkin(BoneSlotEntity boneSlotEntity) {
			scene1Entity.setAttachment(boneSlotEntity.getSlotName(), boneSlotEntity.getSlotName() + "_1");
		}

		/**
		 * Called only from autoPlay: it taps a random button. A wrong guess leaves answerOrder
		 * unchanged, so guessing again is harmless.
		 */
		private void playButtonsAnimation() {
			world3.tapEntity(RandomUtil.pickFromList(buttonEntities));
		}

		/**
		 * Uses the same test as the touch handler's isAtCheck: a question can be answered only
		 * while it is enabled and overlaps the check slot.
		 */
		private boolean isMatchable(BoneSlotEntity questionEntity) {
			return questionEntity.isEnabled() && questionEntity.intersectsEntity(checkEntity);
		}

		/**
		 * Button tags are unboxed here, so a button with no tag throws instead of returning false.
		 */
		private static boolean hasValue(int i, BoneSlotEntity buttonEntity) {
			return (Integer) buttonEntity.getTag() == i;
		}

		private static boolean isAnimationDone(BoneSlotEntity x) {
			return x.isDisabled();
		}

		/**
		 * Answered questions are disabled by answerWith, so this is true once all are answered,
		 * and also for an empty list, since allMatch on an empty stream is true.
		 */
		private boolean allAnimationsDone() {
			return questionEntities.stream().allMatch(X -> isAnimationDone(X));
		}

		private void dismissAll() {
			for (BoneSlotEntity entity : buttonEntities) {
				placeEntity(entity);
			}
		}

		/**
		 * Fired by the trigger set in defineActions. It stops every Audio action, disables the
		 * world (which autoPlay checks before tapping), then posts the button dismissal to the
		 * executor instead of running it inside the trigger callback.
		 */
		private void finishQuestion() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			RScene18World.this.disable();
			Plugins.threadExecutor.post(() -> dismissAll());
		}

		/**
		 * Complete action: after the finish animation and praise it waits 2 s, re-enables the
		 * world, removes the question, button and check slots, calls hold(3), advances the stage
		 * and stops itself.
		 */
		private Action createSuccessAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					scene1Entity.setAnimation("question_finish");
					RScene18World.this.playEffectNamed("right_well_done_$");
					RScene18World.this.delayRun(() -> {
						RScene18World.this.enable();
						RScene18World.this.removeEntityList(questionEntities);
						RScene18World.this.removeEntityList(buttonEntities);
						RScene18World.this.removeEntity(checkEntity);
						RScene18World.this.hold(3);
						RScene18World.this.advanceStage();
						stop();
					}, 2);
				}

			};
		}

		private void showHint(BoneSlotEntity boneSlotEntity) {
			RScene18World.this.hintEntity.playClickOnEntity(boneSlotEntity);
		}

		/**
		 * Points the hint hand at the button tagged with the head of answerOrder; with the initial
		 * order 4, 3, 2, ... the first hint goes to the button tagged 4.
		 */
		private void checkNextButton(BoneSlotEntity x) {
			int i = answerOrder.get(0);
			buttonEntities.stream() //
					.filter(X -> hasValue(i, X)) //
					.findFirst() //
					.ifPresent(X -> showHint(X));
		}

		/**
		 * A hint appears only while some enabled question overlaps the check slot; otherwise
		 * nothing is shown.
		 */
		private void findNextMatch() {
			questionEntities.stream() //
					.filter(x -> isMatchable(x)) //
					.findFirst() //
					.ifPresent(x -> checkNextButton(x));
		}

		/**
		 * Hint factory: the 2 s delay means the hint reflects where the slots are after scrolling
		 * has gone on.
		 */
		private Action delayedCheck(BoneSlotEntity T) {
			return RScene18World.this.delayRun(() -> findNextMatch(), 2);
		}

		private Action narrate() {
			return RScene18World.this.playEffectNamed("r_scene18_13_yangyang");
		}

		private static boolean isEnabled(BoneSlotEntity X) {
			return X.isEnabled();
		}

		/**
		 * Registered as a world update listener. It takes the first enabled question in list order
		 * and shifts every question left while that one is still right of checkEntity's x. The row
		 * therefore halts once the next unanswered question reaches the check x and moves again
		 * after it is answered. With no enabled question left (null) it keeps scrolling.
		 */
		private void scrollEntities(GameWorld gameWorld, float deltaTime) {
			if (scrolling) {
				BoneSlotEntity lastEntity = questionEntities.stream().filter(X -> isEnabled(X)).findFirst().orElse(null);
				if (lastEntity == null || lastEntity.getX() > checkEntity.getX()) {
					for (BoneSlotEntity entity : questionEntities) {
						entity.setX(entity.getX() - SCROLL_SPEED * deltaTime);
					}
				}
			}
		}

		/**
		 * Start action: this is the only place scrolling is switched on.
		 */
		private Action skipAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					scrolling = true;
				}

			};
		}

		/**
		 * The lists, checkEntity and answerOrder are assigned here, and the hint, touch, update
		 * and trigger callbacks registered here all read them.
		 */
		@Override
		public void defineActions() {
			RScene18World.this.playMusicNamed("bgm_v1_338");
			RScene18World.this.showTitleAndSpeak(ObtenoWordBank.shapeMatchingTitle);
			RScene18World.this.playEffectNamed("r_scene18_12_yangyang");
			setHintFactory(T -> delayedCheck(T));
			setPreAction(() -> narrate());
			questionEntities = scene1Entity.findBoneSlots("question_$");
			checkEntity = scene1Entity.getBoneSlot("question_check");
			// A mutable copy so answerWith can remove from the head; the values are button tags,
			// eight answers in all.
			answerOrder = new ArrayList<>(ObjectLists8.listOf(4, 3, 2, 4, 1, 2, 2, 4));
			buttonEntities = scene1Entity.findBoneSlots("button_$");
			// Only the buttons are touchable entities; questions are reached through their overlap
			// with checkEntity.
			setEntityList(buttonEntities);
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

				private boolean isAtCheck(BoneSlotEntity questionEntity) {
					return questionEntity.isEnabled() && questionEntity.intersectsEntity(checkEntity);
				}

				// x is the pressed button's tag, and j is the question's tag, used as track index
				// and animation name part. Example: with head 4, pressing button 4 while question
				// 3 is at the check disables it, drops the 4 and plays question_3_match on track
				// 3. Pressing button 2 instead plays a random wrong sound and question_3_fail, and
				// answerOrder stays as it was.
				private void answerWith(int x, BoneSlotEntity questionEntity) {
					int i = answerOrder.get(0);
					int j = (int) questionEntity.getTag();
					if (i == x) {
						questionEntity.disable();
						answerOrder.remove(0);
						RScene18World.this.playEffectNamed("radio_en_$");
						scene1Entity.setTrackAnimation(j, "question_" + j + "_match");
					} else {
						RScene18World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
						scene1Entity.setTrackAnimation(j, "question_" + j + "_fail");
					}
				}

				@Override
				public void onPress(BoneSlotEntity buttonEntity, float stageX, float stageY) {
					setSecondSkin(buttonEntity);
					RScene18World.this.createSoundNamed("button_match_2");
					int x = (int) buttonEntity.getTag();
					questionEntities.stream() //
							.filter(X -> isAtCheck(X)) //
							.findFirst() //
							.ifPresent(X -> answerWith(x, X));
				}

				@Override
				public void onRelease(BoneSlotEntity buttonEntity, float stageX, float stageY) {
					setFirstSkin(buttonEntity);
				}
			});
			setHandlers(new ScaleTouchHandler<>(0.95f));
			RScene18World.this.addUpdateListener((world, deltaTime) -> scrollEntities(world, deltaTime));
			setStartAction(() -> skipAction());
			// Fires finishQuestion once every question slot is disabled.
			RScene18World.this.createTrigger(() -> allAnimationsDone(), () -> finishQuestion());
			setCompleteAction(() -> createSuccessAction());
		}

		@Override
		public void autoPlay() throws Exception {
			// A blocking loop, so hand work is posted to Plugins.threadExecutor instead of being done
			// here. It waits for the hand, then taps a random button every 50 ms until the stage
			// finishes.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> playButtonsAnimation());
				}
				Thread.sleep(50);
			}
		}

	}

	/**
	 * Two knobs, br and sr. A knob matches when its check bone's worldPosition() falls inside the matching
	 * right target's circle.
	 */
	private class RotateMatchStage extends BaseRotateEntityStage<BoneSlotEntity> {

		private BoneSlotEntity brControl;
		private BoneSlotEntity srControl;
		private BoneSlotEntity brRight;
		private BoneSlotEntity srRight;
		/**
		 * Wrong targets of each knob; their tags choose the fail animation and its track in
		 * reportWrong.
		 */
		private List<BoneSlotEntity> brWrongs;
		private List<BoneSlotEntity> srWrongs;

		/**
		 * Runs on release. It takes the dropped knob's right target and wrong list and finds its
		 * check bone by replacing "_control" with "_check" (br_control gives br_check). A hit
		 * plays br_match on track 8 or sr_match on track 18. Otherwise the first wrong target
		 * holding the check point reports a failure, and if none holds it nothing plays.
		 */
		private void checkMatch(BoneSlotEntity controlEntity) {
			BoneSlotEntity rightEntity = controlEntity == brControl ? brRight : srRight;
			Collection<BoneSlotEntity> wrongEntities = controlEntity == brControl ? brWrongs : srWrongs;
			Bone bone = scene1Entity.findBone(controlEntity.getBoneName().replace("_control", "_check"));
			if (rightEntity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone))) {
				if (controlEntity == brControl) {
					scene1Entity.setTrackAnimation(8, "br_match");
				} else {
					scene1Entity.setTrackAnimation(18, "sr_match");
				}
			} else {
				wrongEntities.stream() //
						.filter(entity -> matchesCheck(bone, entity)) //
						.findFirst() //
						.ifPresent(entity -> reportWrong(controlEntity, entity));
			}
		}

		/**
		 * Auto-play gesture: swipes over 0.5 s from a point on the knob at factor (0.5, 0.15) to
		 * that point turned 20 degrees around the knob position; pullSrControl does the same for
		 * sr.
		 */
		private void pullBrControl() {
			Vector2 from = brControl.getPointAtFactor(0.5f, 0.15f);
			Vector2 to = from.cpy().rotateAround(brControl.getPosition(), 20);
			world3.swipeTimed(from, to, 0.5f);
		}

		private void pullSrControl() {
			Vector2 from = srControl.getPointAtFactor(0.5f, 0.15f);
			Vector2 to = from.cpy().rotateAround(srControl.getPosition(), 20);
			world3.swipeTimed(from, to, 0.5f);
		}

		private static boolean matchesCheck(Bone bone, BoneSlotEntity entity) {
			return entity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
		}

		/**
		 * br uses the tag as track and sr adds 10, so tag 2 plays br_2_fail on track 2 or
		 * sr_2_fail on track 12.
		 */
		private void reportWrong(BoneSlotEntity controlEntity, BoneSlotEntity entity) {
			int i = (int) entity.getTag();
			if (controlEntity == brControl) {
				scene1Entity.setTrackAnimation(i, "br_" + i + "_fail");
			} else {
				scene1Entity.setTrackAnimation(i + 10, "sr_" + i + "_fail");
			}
		}

		private Action narrate() {
			return RScene18World.this.playEffectNamed("r_scene18_9_yangyang");
		}

		/**
		 * Snap rule: when the knob's check bone lies inside its right target, it returns a match
		 * at a fixed angle, -45 for br and 112.5 for sr; any other position fails.
		 */
		private MatchResult computeRotation(BoneSlotEntity controlEntity, float x, float y) {
			float angle = controlEntity == brControl ? -45 : 112.5f;
			if (controlEntity == brControl && brRight.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("br_check"))) //
					|| controlEntity == srControl && srRight.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("sr_check")))) {
				return MatchResult.of(angle);
			} else {
				return MatchResult.failure();
			}
		}

		/**
		 * End action: checkMatch runs on every release, whatever computeRotation returned.
		 */
		private Action createDropAction(BoneSlotEntity controlEntity, Vector2 startPos) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					checkMatch(controlEntity);
				}

			};
		}

		/**
		 * Creates rotate_3 only when no sound of that name exists, so continued turning does not
		 * start another copy.
		 */
		private Action rotateSound(BoneSlotEntity controlEntity, Float angle, Float difference) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					if (RScene18World.this.findSoundByName("rotate_3") == null) {
						RScene18World.this.createSoundNamed("rotate_3");
					}
				}

			};
		}

		/**
		 * Attach action: plays the r_$ effect and stops this timed action through the task set on
		 * that effect.
		 */
		private Action cutsceneAction(BoneSlotEntity x) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					RScene18World.this.playEffectNamed("r_$").setTask(() -> stop());
				}

			};
		}

		/**
		 * Stage action: removes both knobs and every target circle, then advances to the next
		 * stage.
		 */
		private Action disableAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					RScene18World.this.removeEntities(brControl, brRight, srControl, srRight);
					RScene18World.this.removeEntityList(brWrongs);
					RScene18World.this.removeEntityList(srWrongs);
					RScene18World.this.advanceStage();
				}

			};
		}

		@Override
		public void onPrepare() {
			RScene18World.this.showTitleAndSpeak(ObtenoWordBank.recognizeLetterRrTitle);
			RScene18World.this.playEffectNames("r_scene18_6_bigr", "r_scene18_8_yangyang");
			setDragStartAction(() -> narrate());
			brControl = scene1Entity.getBoneSlot("br_control");
			// Knob touch areas are circles of radius 80 around each knob, while the targets below
			// get radius 22.5; containsVector tests the check bone point against these target
			// circles.
			brControl.setShape(new Circle(brControl.getPosition(), 80));
			srControl = scene1Entity.getBoneSlot("sr_control");
			srControl.setShape(new Circle(srControl.getPosition(), 80));
			brRight = scene1Entity.getBoneSlot("br_right");
			brWrongs = scene1Entity.findBoneSlots("br_wrong_$");
			srRight = scene1Entity.getBoneSlot("sr_right");
			srWrongs = scene1Entity.findBoneSlots("sr_wrong_$");
			for (BoneSlotEntity entity : ListUtils.concatAll(ObjectLists.listOf(brRight, srRight), brWrongs, srWrongs)) {
				entity.setShape(new Circle(entity.getPosition(), 22.5f));
			}
			setEntitiesArray(new BoneSlotEntity[] {brControl, srControl}, (x, y, z) -> computeRotation(x, y, z));
			setOnEndAction((x, y) -> createDropAction(x, y));
			setRotateAction((x, y, z) -> rotateSound(x, y, z));
			setTrigger(MatchTrigger.Drop);
			setAttachAction(x -> cutsceneAction(x));
			setStageAction(() -> disableAction());
		}

		/**
		 * Waits for the world to be enabled, then swipes the br knob every 150 ms until its check
		 * bone is inside br_right. It then does the same for sr and waits for the stage to finish.
		 * Each swipe first waits while the world is disabled, and every loop also exits once the
		 * stage finishes.
		 */
		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!brRight.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("br_check"))) && !isFinished()) {
				while (!world3.isEnabled() && !isFinished()) {
					Thread.sleep(50);
				}
				Plugins.threadExecutor.post(() -> pullBrControl());
				Thread.sleep(150);
			}
			while (!srRight.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("sr_check"))) && !isFinished()) {
				while (!world3.isEnabled() && !isFinished()) {
					Thread.sleep(50);
				}
				Plugins.threadExecutor.post(() -> pullSrControl());
				Thread.sleep(150);
			}
			while (!isFinished()) {
				Thread.sleep(50);
			}
		}
	}

	/**
	 * Stages run in this order: cutscene_1, knob matching, cutscene_2, questions, cutscene_3; the
	 * two interactive stages leave by calling advanceStage.
	 */
	private void playCutscenes() {
		startStages( //
				new FluentSpineStage().withName("cutscene_1"), //
				new RotateMatchStage(), //
				new FluentSpineStage().withName("cutscene_2"), //
				new QuestionStage(), //
				new FluentSpineStage().withName("cutscene_3") //
		);
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
