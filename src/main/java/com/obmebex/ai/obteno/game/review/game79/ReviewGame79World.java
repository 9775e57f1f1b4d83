/*
 * Runs one multi-part review level on the skeleton entity `scene_1`: an opening cutscene, picking
 * the correct figure, five path-tracing drags, painting a 5×12 grid, then dragging dolls into
 * three boxes. `onPrepare` looks up the scene and builds the boxes and the doll split; `start`
 * then hands every stage to `startStages` in the order set by `playCutscenes`. The stages share
 * the world's fields: `sceneEntity`, `boxEntities`, `dollEntities` and `dollCount`. Values kept on
 * entities (colors, doll counts, press tweens) are stored with put/get under `GameState` keys.
 */
package com.obmebex.ai.obteno.game.review.game79;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import app.tween3.RotationWobble;
import text.CharChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame79World extends BaseReviewWorld<ReviewGame79Game, ReviewGame79Asset> {

	/**
	 * Keys for values stored on entities: `COLOR` on the paint buttons, both doll counts on the
	 * boxes, and `TOUCH_DOWN_TWEEN` on the dolls while a press tween runs.
	 */
	enum GameState {
		COLOR, CURRENT_DOLL_COUNT, ANSWER_DOLL_COUNT, TOUCH_DOWN_TWEEN
	}

	/**
	 * Added to a figure's tag to get the scene track for its fail animation. For example, tag 2
	 * plays `g1_2_fail` on track 12.
	 */
	private static final int ANIM_OFFSET_SMALL = 10;
	/**
	 * Added to a color button's tag to get the scene track for its select and unselect animations.
	 * For example, tag 3 uses track 23.
	 */
	private static final int COLOR_ANIM_OFFSET = 20;
	/**
	 * Side length of one paint cell. The grid origin, cell placement and cell size are all derived
	 * from it.
	 */
	private static final float BLOCK_SIZE = 55f;
	private static final int ROW_COUNT = 5;
	private static final int COLUMN_COUNT = 12;
	/**
	 * Smallest share that `createBoxes` draws for the first and second box.
	 */
	private static final int MIN_DOLL_COUNT = 1;
	
	/**
	 * Target color id for each paint cell, indexed `[row-1][column-1]`. A value of 0 means the
	 * cell needs no paint and already counts as done. Any other value must equal the tag of the
	 * color button that completes that cell.
	 */
	private static final int[][] ANSWER_GRID = {
			{ 0, 0, 0, 2, 3, 4, 4, 4, 4, 0, 0, 0 }, 
			{ 0, 0, 0, 2, 3, 0, 0, 0, 0, 0, 0, 0 },
			{ 0, 0, 0, 2, 3, 0, 0, 0, 0, 0, 0, 0 }, 
			{ 0, 0, 0, 2, 3, 3, 3, 3, 3, 0, 0, 0 },
			{ 0, 0, 0, 2, 3, 3, 3, 3, 3, 0, 0, 0 } };
	
	/**
	 * Scene skeleton looked up in `onPrepare`. Every stage reads bones, slots and tracks from it,
	 * so it must be set before any stage runs.
	 */
	private SpineAnimationEntity3 sceneEntity;

	/**
	 * The three boxes, in the same order as the `bone_actor1..3` bones they follow in
	 * `BoxEntryCutscene`.
	 */
	private List<SpineAnimationEntity3> boxEntities;
	/**
	 * All doll slots found in the scene. Only the first `dollCount` of them are shown and played
	 * with.
	 */
	private List<BoneSlotEntity> dollEntities;
	/**
	 * Total number of dolls in play this round, drawn as a value from 5 to 8 in `createBoxes`.
	 */
	private int dollCount;

	public ReviewGame79World(ReviewGame79Asset asset) {
		super(asset);
	}
	
	private void createBoxes() {
		// 把多余5-8随机一个并隐藏
		dollCount = RandomUtil.nextIntRangeInclusive(5, 8, true);
		// Dolls at index `dollCount` and above stay hidden. `DollMatchStage` later uses the first
		// `dollCount` entries as its targets.
		dollEntities = sceneEntity.findBoneSlots("doll$");
		for (int i = dollCount; i < dollEntities.size(); i++) {
			dollEntities.get(i).setVisible(false);
		}
		
		// Splits `dollCount` across the three boxes. The first two shares are at least
		// `MIN_DOLL_COUNT`, and the third gets the rest. For example, with 7 dolls: countA falls
		// in 1..3, say 2. countB then falls in 1..(5/2=2), say 2. countC is 7-2-2=3.
		int countA = RandomUtil.nextIntRangeInclusive(MIN_DOLL_COUNT, dollCount / 2, true);
		int countB = RandomUtil.nextIntRangeInclusive(MIN_DOLL_COUNT, (dollCount - countA) / 2, true);
		int countC = dollCount - countA - countB;
		
		List<Integer> dollRandom = new ArrayList<Integer>(Arrays.asList(countA, countB, countC));
			
		boxEntities = new ArrayList<SpineAnimationEntity3>();
		for (int i = 0; i < 3; i++) {
			// Each box is its own skeleton built from the `actor` asset. It is added to the world
			// here but positioned only later, by `BoxEntryCutscene`.
			SpineAnimationEntity3 boxEntity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("actor"), true));
			addEntity(boxEntity);
			boxEntities.add(boxEntity);
			// This local shadows the `dollCount` field. Here it holds this box's share, which is
			// stored as the answer and shown through the matching `box_number` attachment.
			int dollCount = dollRandom.get(i);
			boxEntity.put(GameState.ANSWER_DOLL_COUNT, dollCount);
			boxEntity.put(GameState.CURRENT_DOLL_COUNT, 0);
			boxEntity.setAttachment("box_number", "box_number" + dollCount);
			// Draw-order ranges for the box are keyed on the index of its `layer_doll` slot.
			boxEntity.setZOrderRanges(
				new AnimationTrack(0, 0, boxEntity.indexOfSlotByName("layer_doll")),
				new AnimationTrack(2, boxEntity.indexOfSlotByName("layer_doll"))
			);
		}		
	}

	private void playCutscenes() {
		// The order here is the play order of the level. The path-tracing stages run `be` 1–4 and
		// then `se` 1, and `PathTraceStage` keys its end-of-group animations on that order.
		startStages(new OpeningStage().withName("cutscene_1"), new FindDollStage(), new PathTraceStage("be", 1), new PathTraceStage("be", 2), new PathTraceStage("be", 3), new PathTraceStage("be", 4), new PathTraceStage("se", 1), new FluentSpineStage().withName("cutscene_2"), new BlockPaintStage(), new BoxEntryCutscene().withName("cutscene_3"), new DollMatchStage(), new RibbonStage());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Must come before `createBoxes`, which reads the doll slots from this scene.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		createBoxes();
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Stops `cutscene_1` before the stage list starts. The first stage is named after that
		// same animation.
		stopAnimations("cutscene_1");
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Opening cutscene stage. Its only added behavior is a finish action that stops the
	 * `opining_hint` sound.
	 */
	private class OpeningStage extends MarkedStep {
		@Override
		protected void buildSteps() {
			setFinishActionSupplier(() -> {
				return new InstantFunctionAction() {
					@Override
					public void execute() {
						stopSoundNamed("opining_hint");
					}
				};
			});
		}
	}

	/**
	 * Pick-one stage: the last `select_` slot is the correct choice and the rest are wrong
	 * choices. Pressing plays a tap sound. A correct pick plays the match effect and animation,
	 * and finishing plays `g1_finish`.
	 */
	private class FindDollStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {
			playMusicNamed("bgm_v1_163");
			playEffectNamed("e_game79_5_yangyang");
			setIdleActionSupplier(() -> playIntroVoice());
			List<BoneSlotEntity> buttons = sceneEntity.findBoneSlots("select_$");
			// Which slot is correct depends only on list order, so the last slot returned by
			// `findBoneSlots` is the answer.
			BoneSlotEntity lastEntity = buttons.get(buttons.size() - 1);
			setSingleEntity(lastEntity);
			setExtraEntities(ListUtils.without(buttons, lastEntity));			
			setPressAction((entity, point) -> createTouchSound(entity, point));
			setSuccessAction((entity) -> createMatchAction(entity));
			setFailAction((entity) -> createFailAction(entity));
			setCompleteActionSupplier(() -> createFinishAction());
		}
		
		private Action playIntroVoice() {
			return playEffectNamed("e_game79_6_yangyang");
		}

		private Action createTouchSound(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_11");
				}
			};
		}

		/**
		 * Starts a voice effect, a sound and the scene's `g1_5_match` animation together. Both
		 * completion callbacks set the same 0.5 s delay on the action.
		 */
		private Action createMatchAction(BoneSlotEntity targetEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("e_$").setTask(() -> onEffectDone());
					createSoundNamed("effect_5");
					sceneEntity.setAnimation("g1_5_match").setTask(() -> onMatchDone());
				}

				private void onEffectDone() {
					setDelay(0.5f);
				}

				private void onMatchDone() {
					setDelay(0.5f);
				}
			};
		}

		private Action createFailAction(BoneSlotEntity targetEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// A wrong choice's tag picks its voice line, through
					// `CharChecker.toLetter(layer - 1)`, and its fail animation.
					int layer = (int) targetEntity.getTag();
					String prefix = CharChecker.toLetter(layer - 1);
					playEffectNamed("e_game79_game1_" + prefix + "_yangyang");
					createSoundNamed("wrong_answer_9");
					
					// Plays on its own track at double speed, so it can run beside the scene's
					// main animation. Finishing the animation ends the action.
					sceneEntity.setTrackAnimation(layer + ANIM_OFFSET_SMALL, "g1_" + layer + "_fail").timeScale(2f).setTask(() -> onFailDone());
				}

				private void onFailDone() {
					stop();
				}
			};
		}

		/**
		 * Ends only when the scene's `g1_finish` animation completes.
		 */
		private Action createFinishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					sceneEntity.setAnimation("g1_finish").setTask(() -> onFinishDone());
				}

				private void onFinishDone() {
					stop();
				}
			};
		}
	}

	/**
	 * Box entry cutscene. Spine events named `trigger_actorN_in` each bring in box N, and each
	 * event is registered once through `putRunnable(..., true, ...)`.
	 */
	private class BoxEntryCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			putRunnable("trigger_actor1_in", true, () -> playBox1());
			putRunnable("trigger_actor2_in", true, () -> playBox2());
			putRunnable("trigger_actor3_in", true, () -> playBox3());			
		}
		/**
		 * Box `number` is list index `number - 1`. The link repositions the box to the world
		 * position of `bone_actorN` on each update, so the box tracks the cutscene's bone. Once
		 * its `in` animation ends, its default slot keyword is switched to `idle`.
		 */
		private void playBoxIn(int number) {
			Bone boneActor = sceneEntity.findBone("bone_actor" + number);
			SpineAnimationEntity3 boxEntity = boxEntities.get(number - 1);
			boxEntity.addLink((e) -> applyBone(boxEntity, boneActor, e));
			createSoundNamed("box_in");
			boxEntity.setAnimation("in").setTask(() -> playIdle(boxEntity));
		}
		
		private static void applyBone(SpineAnimationEntity3 boxEntity, Bone boneActor, Entity e) {
			boxEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneActor));
		}

		private static void playIdle(SpineAnimationEntity3 boxEntity) {
			boxEntity.setDefaultSlotKeyword("idle");
		}
		private void playBox1() {
			playBoxIn(1);
		}
		private void playBox2() {
			playBoxIn(2);
		}
		private void playBox3() {
			playBoxIn(3);
		}
	}

	/**
	 * Doll-sorting stage. The player drags each visible doll onto one of the three box targets,
	 * and each box must end up holding exactly the number on it. Placement is checked only after
	 * every doll has been dropped. Then either all dolls are placed for good, or every count
	 * resets and all dolls fly back.
	 */
	private class DollMatchStage extends EntityStage<BoneSlotEntity> {

		private List<BoneSlotEntity> targets;

		@Override
		public void defineActions() {
			playEffectNamed("e_game79_16_yangyang");
			// The hint waits 2 s, then animates a drag from the first enabled doll to the first
			// box still below its answer.
			setHintFactory((entity) -> scheduleMatch(entity));
			setPreAction(() -> playHint());
			// Drop targets are each box's `box_target` bone slot, in box order. Their owner entity
			// is used later to find the box.
			List<BoneSlotEntity> boxTargets = boxEntities.stream().map(e -> getBoxTarget(e)).collect(Collectors.toList());
			// Stores the starting position of every doll, hidden ones included. Wrong drops and
			// resets tween back to it.
			dollEntities.stream().forEach(e -> saveOriginalPosition(e));			
			// `targets` is a `subList` view over the visible dolls. Its size equals `dollCount`
			// and is the total checked in `onDragEnd`.
			setEntityList(targets = dollEntities.subList(0, dollCount));
			// `onDragMove` only passes on to the slide handler. The logic here is in `onPress` and
			// `onDragEnd`.
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
				@Override
				public void onDragMove(BoneSlotEntity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
					super.onDragMove(entity, x, y, startX, startY, deltaX, deltaY);
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX, float startY, float deltaX, float deltaY) {
					super.onDragEnd(entity, x, y, startX, startY, deltaX, deltaY);	
					
					// 是否和target重合
					BoneSlotEntity overlappingEntity = boxTargets.stream()
							.filter(e -> overlaps(entity, e))
							.sorted(Comparator.comparing(e -> distanceTo(entity, e)))
							.findFirst()
							.orElse(null);

					if (overlappingEntity != null) {
						// The check below counts dolls held by the boxes after this drop, so the
						// last doll dropped counts as placed. The result is captured now and acted
						// on once the slide finishes.
						entity.disable();
						
						Entity owner = overlappingEntity.getOwnerEntity();
						// A box accepts a drop even when it is already full, so counts can go past
						// the answer. That is why fullness is checked only once all dolls are
						// down.
						int count = (int) owner.get(GameState.CURRENT_DOLL_COUNT) + 1;
						owner.put(GameState.CURRENT_DOLL_COUNT, count);
						// Sums the counts of all boxes after this drop. For example, with 6 dolls
						// and counts of 2, 1 and 3, the sum is 6, so this was the last doll.
						boolean allTargetsDisabled = boxEntities.stream().mapToInt(e -> (int) e.get(GameState.CURRENT_DOLL_COUNT)).sum() == targets.size();
						playEffectNamed(count + "_en_$");
						Bone boneDoll = overlappingEntity.getOwnerEntity().findBone("bone_doll");
						// A random horizontal spread of ±20 keeps dolls in one box from stacking
						// exactly on top of each other.
						float offset = RandomUtil.nextFloatRange(-20f, 20f);
						Vector2 startVector = entity.getPosition();
						// Runs `v` from 0 to 1 over 0.3 s. `slideAlong` moves the doll from where
						// it was released toward the box's `bone_doll` position.
						entity.tweenFloat((v) -> slideAlong(entity, startVector, boneDoll, offset, v), 0f, 1f, 0.3f)
								.setTask(() -> onDropped(entity, boneDoll, offset, allTargetsDisabled));
					} else {
						// A miss disables the doll while it wobbles, then `returnEntity` sends it
						// home and enables it again.
						entity.disable();
						createSoundNamed("wrong_answer_3");
						RotationWobble.wobble(entity).setTask(() -> returnEntity(entity));
					}
				}

				// Links the doll to the box bone so it keeps following the box after the slide.
				// The flag passed in was captured at drop time.
				private void onDropped(BoneSlotEntity item, Bone boneDoll, float offset, boolean allDisable) {
					createSoundNamed(RandomUtil.pickFrom(new String[] { "match_1", "match_2", "match_3" }));
					item.addLink((e) -> slideTo(item, boneDoll, offset, e));
					item.setZOrder(1);
					
					// Once all dolls are placed, success requires every box to hold exactly its
					// answer. Otherwise the wrong-answer feedback resets the whole round.
					if (allDisable) {
						if (boxEntities.stream().allMatch(e -> isFull(e))) {
							scheduleCompletion();
						} else {
							scheduleWrongAnswer();
						}
					}
				}

				// Undoes the press scale, tweens the doll back to its stored position over 0.5 s,
				// then resumes its bone slots and enables it.
				private void returnEntity(BoneSlotEntity entity) {
					releaseDown(entity);
					entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f)
							.setTask(() -> resetEntity(entity));
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_20");
					// Suspending the bone slots stops the skeleton from driving the doll during
					// the drag. Z order 1000 draws it above the others. The press tween is stored
					// so that `releaseDown` can chain after it.
					entity.suspendBoneSlots();
					entity.setZOrder(1000);
					pressDown(entity);
				}
			});
			setCompleteAction(() -> createCompletionAction());			
		}
		
		/**
		 * Waits for the world to accept input. Then, every 50 ms, it posts a swipe from the first
		 * enabled doll to the first box still below its answer, until the stage finishes.
		 */
		@Override
		public void autoPlay() throws Exception {
			// 一直自动匹配
			while (world3.isEnabled() == false) {
				Thread.sleep(50);
			}
			while (hasFinished() == false) {
				if (world3.isEnabled()) {
					if (targets != null) {
						BoneSlotEntity targetEntity = targets.stream()
							.filter(e -> isEntityEnabled(e))
							.findFirst()
							.orElse(null);
						SpineAnimationEntity3 boxEntity = boxEntities.stream()
							.filter(e -> isDollShort(e))
							.findFirst()
							.orElse(null);
						if (targetEntity != null && boxEntity != null) {
							Plugins.threadExecutor.post(() -> pairDolls(targetEntity, boxEntity));
						}
					}					
				}
				Thread.sleep(50);
			}
		}
		
		/**
		 * Used to rank overlapping targets, so a doll over two targets goes to the one whose
		 * position is nearest the doll's center.
		 */
		private static Float distanceTo(BoneSlotEntity entity, BoneSlotEntity e) {
			return e.getPosition().dst(entity.getCenter());
		}

		private static boolean overlaps(BoneSlotEntity entity, BoneSlotEntity e) {
			return e.intersectsEntity(entity);
		}

		private static boolean isEntityEnabled(BoneSlotEntity e) {
			return e.isEnabled();
		}

		/**
		 * A box is full when its current count equals its answer count.
		 */
		private static boolean isFull(SpineAnimationEntity3 e) {
			return e.get(GameState.CURRENT_DOLL_COUNT) == e.get(GameState.ANSWER_DOLL_COUNT);
		}
		
		private static boolean isDollShort(SpineAnimationEntity3 e) {
			return (int) e.get(GameState.CURRENT_DOLL_COUNT) < (int) e.get(GameState.ANSWER_DOLL_COUNT);
		}

		private static boolean isEntityActive(BoneSlotEntity e) {
			return e.isEnabled();
		}

		private static boolean isDollShortSpine(SpineAnimationEntity3 e) {
			return (int) e.get(GameState.CURRENT_DOLL_COUNT) < (int) e.get(GameState.ANSWER_DOLL_COUNT);
		}

		private static BoneSlotEntity getBoxTarget(SpineAnimationEntity3 e) {
			return e.getBoneSlot("box_target");
		}
		
		private static void saveOriginalPosition(BoneSlotEntity e) {
			e.put(ViewState.ORG_POSITION, e.getPosition());
		}

		private static void clearTween(BoneSlotEntity e) {
			e.put(GameState.TOUCH_DOWN_TWEEN, null);
		}

		private static void shrinkBack(BoneSlotEntity e) {
			e.tweenScale(1f, 0.5f);
		}

		private static void resetEntity(BoneSlotEntity e) {
			e.resumeBoneSlots();
			e.enable();
		}

		/**
		 * Linear interpolation: start + (target − start)·v. The target is re-read from the bone on
		 * every step. For example, v = 0.5 puts the doll halfway to the bone's position plus the
		 * offset.
		 */
		private static void slideAlong(BoneSlotEntity entity, Vector2 startVector, Bone boneDoll, float offset, Float v) {
			entity.setPosition(startVector.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneDoll).add(offset, 0f).sub(startVector).scl((float) v)));
		}

		/**
		 * Link callback that keeps a placed doll on the box bone, shifted by its fixed x offset.
		 */
		private static void slideTo(BoneSlotEntity item, Bone boneDoll, float offset, Entity e) {
			item.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneDoll).add(offset, 0f));
		}

		/**
		 * Defers the feedback with `runWhenIdle`, then plays the voice and sound and resets the
		 * dolls 0.3 s later.
		 */
		private void scheduleWrongAnswer() {
			runWhenIdle(() -> playWrongFeedback());
		}

		private void playWrongFeedback() {
			playEffectNamed("e_game79_game4_wrong$_yangyang");
			createSoundNamed("wrong_back");
			delayRun(() -> resetAllDolls(), 0.3f);
		}

		/**
		 * On success each visible doll is handed to `placeEntity` once the stage is idle.
		 */
		private void scheduleCompletion() {
			runWhenIdle(() -> hideAll());
		}

		private void hideAll() {
			targets.stream().forEach(e -> hideEntity(e));
		}

		private void hideEntity(BoneSlotEntity e) {
			placeEntity(e);
		}

		private void pairDolls(BoneSlotEntity entity, SpineAnimationEntity3 boxEntity) {
			world3.swipeEntities(entity, boxEntity);
		}

		private Action scheduleMatch(BoneSlotEntity entity) {
			return delayRun(() -> tryMatchAll(), 2f);
		}

		/**
		 * Picks the first enabled doll and, through `tryLinkDoll`, the first box below its answer.
		 * If either is missing, no hint is shown.
		 */
		private void tryMatchAll() {
			targets.stream()
				.filter(e -> isEntityActive(e))				
				.findFirst()
				.ifPresent(entity -> tryLinkDoll(entity));
		}

		private void tryLinkDoll(BoneSlotEntity entity) {
			boxEntities.stream()
				.filter(e -> isDollShortSpine(e))
				.findFirst()
				.ifPresent(box -> linkEntities(entity, box));
		}

		private void linkEntities(BoneSlotEntity entity, SpineAnimationEntity3 boxEntity) {
			hintEntity.playDrag(entity.getCenter(), boxEntity.getCenter());
		}


		/**
		 * Zeroes every box's count first, so that counting starts fresh when the returned dolls
		 * are dropped again.
		 */
		private void resetAllDolls() {
			boxEntities.stream().forEach(e -> resetDollCount(e));
			targets.stream().forEach(e -> scheduleReturn(e));			
		}

		private void scheduleReturn(BoneSlotEntity e) {
			// Each doll gets its own delay from `RandomUtil.nextFloat(0.3f)`, so the dolls do not
			// all move at once.
			delayRun(() -> returnToOrigin(e), RandomUtil.nextFloat(0.3f));
		}

		private void returnToOrigin(BoneSlotEntity e) {
			// Removes the bone link added in `onDropped`, so the tween can move the doll without
			// the box pulling it back.
			e.clearLinks();
			releaseDown(e);
			e.tweenPosition((Vector2) e.get(ViewState.ORG_POSITION), 0.5f)
					.setTask(() -> finishReturn(e));
		}

		private static void finishReturn(BoneSlotEntity entity) {
			entity.resumeBoneSlots();
			entity.enable();
		}

		private static void resetDollCount(SpineAnimationEntity3 boxEntity) {
			boxEntity.put(GameState.CURRENT_DOLL_COUNT, 0);
		}

		private Action playHint() {
			return playEffectNamed("e_game79_17_yangyang");
		}

		/**
		 * Shrinks the doll to 0.8 over 0.1 s. The stored tween is cleared when it ends, so
		 * `releaseDown` can tell whether it is still running.
		 */
		private void pressDown(BoneSlotEntity e) {
			Action tweenAction = e.tweenScale(0.8f, 0.1f);
			tweenAction.addTask(() -> clearTween(e));
			e.put(GameState.TOUCH_DOWN_TWEEN, tweenAction);
		}

		/**
		 * If the press tween is still running, scaling back waits until it ends. Otherwise the
		 * doll scales to 1 over 0.5 s right away.
		 */
		private void releaseDown(BoneSlotEntity e) {
			Tween downTween = (Tween) e.get(GameState.TOUCH_DOWN_TWEEN);
			if (downTween != null) {
				downTween.addTask(() -> shrinkBack(e));
			} else {
				e.tweenScale(1f, 0.5f);
			}
		}

		private Action createCompletionAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("e_game79_game4_complete1_all").setTask(() -> finishDelay());
					// The 0.5 s is split by box count. With three boxes each `match` callback sets
					// a delay of 0.5/3 ≈ 0.167 s.
					float delay = 0.5f / boxEntities.size();
					boxEntities.stream().forEach(e -> matchEntity(delay, e));
				}
				
				private void matchEntity(float delay, SpineAnimationEntity3 e) {
					e.setAnimation("match").setTask(() -> scheduleDelay(delay));
				}
				
				private void scheduleDelay(float delay) {
					setDelay(delay);
				}
				
				private void finishDelay() {
					setDelay(0.5f);
				}
			};
		}
	}

	/**
	 * Grid-painting stage. The player selects a color button, then taps or drags across cells. A
	 * stroke between two cells in the same row or column fills every cell between them. A wrong
	 * cell flashes and locks input briefly. The stage ends when every cell with a non-zero answer
	 * is matched.
	 */
	private class BlockPaintStage extends AutoPlayStage {

		/**
		 * All 60 cells in row-major order, built by `createBlocks`.
		 */
		private List<Block> blocks;
		private List<BoneSlotEntity> colorButtons;
		/**
		 * Currently chosen color button, or null. While it is null the drop zone is disabled, so
		 * `paintBlock` never runs without a color.
		 */
		private BoneSlotEntity selectedButton;
		private PlaceholderEntity dropZone;
		/**
		 * Cell painted last in the current stroke. It is cleared on release and after a wrong
		 * paint, so the next touch paints a single cell.
		 */
		private Block lastBlock;
		
		@Override
		public void buildActions() {
			playEffectNames("e_game79_11_yangyang", "e_game79_12_yangyang");
			setEnterAction(() -> getHintAction());
			// Must run before the drop zone is sized, because the zone's origin comes from the
			// first cell.
			createBlocks();
			colorButtons = sceneEntity.findBoneSlots("color$");
			// Each button's `Color` is stored under `GameState.COLOR` by list index. `paintBlock`
			// reads it from the selected button.
			colorButtons.get(0).put(GameState.COLOR, new Color(0xa100c0ff));
			colorButtons.get(1).put(GameState.COLOR, new Color(0x0272e5ff));
			colorButtons.get(2).put(GameState.COLOR, new Color(0x1fd00eff));
			colorButtons.get(3).put(GameState.COLOR, new Color(0xfec500ff));
			colorButtons.get(4).put(GameState.COLOR, new Color(0xf56a14ff));
			colorButtons.get(5).put(GameState.COLOR, new Color(0xde171dff));
			colorButtons.stream().forEach(e -> bindTouch(e));			
			// The zone starts 30 units before the first cell and covers the whole grid with a
			// 30-unit margin on each side: 12×55+60 = 720 wide and 5×55+60 = 335 high.
			float zoneX = blocks.get(0).getX() - 30f;
			float zoneY = blocks.get(0).getY() - 30f;
			dropZone = new PlaceholderEntity(zoneX, zoneY, 720f, 335f);
			ReviewGame79World.this.addEntity(dropZone);
			// Stays disabled until a color is selected in `bindTouch`.
			dropZone.disable();
			dropZone.addTouchListener(new AbstractTouchHandler<Entity>() { 
				private static boolean isPressedBlock(float x, float y, Block b) {
					return b.containsPoint(x, y);
				}

				private static boolean isDraggedBlock(float x, float y, Block b) {
					return b.containsPoint(x, y);
				}

				@Override
				public void onPress(Entity entity, float x, float y) {
					blocks.stream().filter(b -> isPressedBlock(x, y, b)).findFirst().ifPresent(b -> paintPressed(b));
				}

				private void paintPressed(Block b) {
					paintBlock(b);
				}

				@Override
				public void onDrag(Entity entity, float x, float y) {
					blocks.stream().filter(b -> isDraggedBlock(x, y, b)).findFirst().ifPresent(b -> paintDragged(b));
				}

				private void paintDragged(Block b) {
					paintBlock(b);
				}

				@Override
				public void onRelease(Entity entity, float x, float y) {
					// Ending a stroke clears the anchor, so the next press does not fill a line
					// from the old cell.
					lastBlock = null;
				}
			});
			// Ends the stage through `onSolved` once every cell is done.
			createTrigger(() -> allBlocksDone(), () -> onSolved());
		}

		@Override
		public void autoPlay() throws Exception {
			while (world3.isEnabled() == false) {
				Thread.sleep(50);
			}
			// select each color in turn and tap every block that still needs it
			while (hasFinished() == false) {
				// For each color id from 1 to the number of buttons, taps its button if it is not
				// already selected, then taps every unmatched cell whose answer is that id, 50 ms
				// apart.
				for (int colorId = 1; colorId <= colorButtons.size(); colorId++) {
					int c = colorId;
					BoneSlotEntity colorButton = colorButtons.stream().filter(b -> hasColor(c, b)).findFirst().orElse(null);
					if (colorButton != null) {
						if (selectedButton != colorButton) {
							Plugins.threadExecutor.post(() -> moveToSelected(colorButton));
						}
						for (Block block : blocks) {
							if (block.getAnswerColorId() == colorId && block.isMatched() == false) {		
								Plugins.threadExecutor.post(() -> highlightBlock(block));
								Thread.sleep(50);
							}
						}						
					}
				}
				Thread.sleep(50);
			}
		}

		private static boolean hasColor(int colorId, BoneSlotEntity b) {
			return (int) b.getTag() == colorId;
		}

		private void moveToSelected(BoneSlotEntity colorButton) {
			world3.tapEntity(colorButton);
		}

		private void highlightBlock(Block block) {
			world3.tapAt(block.getCenter());
		}

		/**
		 * Cells are numbered from 1. Row i+1 sits i cells above and column j+1 sits j cells right
		 * of the `block1_1` bone, offset by half a cell on each axis. For example, row 3, column 5
		 * is placed at +220 in x and +110 in y.
		 */
		private void createBlocks() {
			blocks = new ArrayList<Block>();
			Vector2 blockVector = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("block1_1"));
			blockVector.x -= BLOCK_SIZE / 2;
			blockVector.y -= BLOCK_SIZE / 2;
			for (int i = 0; i < ROW_COUNT; i++) {
				for (int j = 0; j < COLUMN_COUNT; j++) {
					Block block = new Block(i + 1, j + 1);
					ReviewGame79World.this.addEntity(block);
					blocks.add(block);
					block.setPosition(blockVector.cpy().add(j * BLOCK_SIZE, i * BLOCK_SIZE));
					block.setSize(BLOCK_SIZE, BLOCK_SIZE);
					// The answer comes from `ANSWER_GRID` at the zero-based indices, which is why
					// the loops run from 0 while the cells are numbered from 1.
					block.setAnswerColorId(ANSWER_GRID[i][j]);
				}
			}
		}

		private void bindTouch(BoneSlotEntity colorButton) {
			colorButton.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					createSoundNamed("touch_down");
					if (selectedButton != entity) {
						// Selecting a new color plays its select animation and the unselect
						// animation of the old color, each on its own track. Pressing the selected
						// color again deselects it and disables the drop zone.
						int targetAnimId = COLOR_ANIM_OFFSET + (int) entity.getTag();
						sceneEntity.setTrackAnimation(targetAnimId, "color" + (int) entity.getTag() + "_select");
						if (selectedButton != null) {
							int lastAnimId = COLOR_ANIM_OFFSET + (int) selectedButton.getTag();
							sceneEntity.setTrackAnimation(lastAnimId, "color" + (int) selectedButton.getTag() + "_unselect");
						}
						selectedButton = entity;
						dropZone.enable();
					} else {
						int targetAnimId = COLOR_ANIM_OFFSET + (int) selectedButton.getTag();
						sceneEntity.setTrackAnimation(targetAnimId, "color" + (int) selectedButton.getTag() + "_unselect");
						selectedButton = null;
						dropZone.disable();
					}
				}
			});
		}

		/**
		 * Cells whose answer is 0 count as done without being painted.
		 */
		private boolean allBlocksDone() {
			return blocks.stream().allMatch((b) -> isBlockDone(b));
		}

		private static boolean isBlockDone(Block b) {
			return b.isMatched() || b.getAnswerColorId() == 0;
		}

		private static boolean isWrongColor(int colorId, Block b) {
			return b.getAnswerColorId() != colorId;
		}

		private static boolean isAtPosition(int row, int column, Block b) {
			return b.getRow() == row && b.getColumn() == column;
		}

		private static void markMatched(Block b) {
			b.setMatched(true);
		}

		private static boolean hasBlockColor(int colorId, Block b) {
			return b.getAnswerColorId() == colorId;
		}

		/**
		 * Five tween steps of 1/6 s each on the cell's slot, about 0.833 s in total. This matches
		 * the delay before `resetBoard` re-enables the world. The cell is also marked unmatched,
		 * so a cell painted over with the wrong color must be painted again.
		 */
		private void flashBlock(Block b) {
			Slot slot = b.getSlot();
			Action.sequence().append(Tween.to(slot, 2, 0.16666667f).target(0f).ease(Linear.INOUT))
				.append(Tween.to(slot, 2, 0.16666667f).target(0.7f).ease(Linear.INOUT))
				.append(Tween.to(slot, 2, 0.16666667f).target(0f).ease(Linear.INOUT))
				.append(Tween.to(slot, 2, 0.16666667f).target(0.7f).ease(Linear.INOUT))
				.append(Tween.to(slot, 2, 0.16666667f).target(0f).ease(Linear.INOUT))
				.startIn(ReviewGame79World.this.asActionRoot());
			b.setMatched(false);
		}

		private static void applyColor(Color color, Block b) {
			b.fillColor(color);
		}

		/**
		 * Pressing or dragging over the cell already painted last does nothing, so staying inside
		 * one cell paints it only once.
		 */
		private void paintBlock(Block block) {
			if (block == lastBlock) {
				return;
			}
			// paint horizontally and vertically 
			List<Block> paintBlocks = new ArrayList<Block>();
			if (lastBlock != null) {
				// Same row or same column: collects every cell from the current one to the anchor,
				// ends included. For example, anchor (2,3) and current (2,7) give columns 7, 6, 5,
				// 4, 3. A diagonal jump adds no cells but still moves the anchor.
				if (block.getRow() == lastBlock.getRow()) {
					if (block.getColumn() < lastBlock.getColumn()) {
						// 小到大
						for (int step = 0; step < lastBlock.getColumn() - block.getColumn() + 1; step++) {
							paintBlocks.add(findBlock(block.getRow(), block.getColumn() + step));
						}
					} else {
						// 大到小
						for (int step = 0; step < block.getColumn() - lastBlock.getColumn() + 1; step++) {
							paintBlocks.add(findBlock(block.getRow(), block.getColumn() - step));
						}
					}
				} else if (block.getColumn() == lastBlock.getColumn()) {
					if (block.getRow() < lastBlock.getRow()) {
						// 小到大
						for (int step = 0; step < lastBlock.getRow() - block.getRow() + 1; step++) {
							paintBlocks.add(findBlock(block.getRow() + step, block.getColumn()));
						}
					} else {
						// 大到小
						for (int step = 0; step < block.getRow() - lastBlock.getRow() + 1; step++) {
							paintBlocks.add(findBlock(block.getRow() - step, block.getColumn()));
						}
					}
				}			
			} else {
				// First cell of a stroke: only this cell is painted.
				paintBlocks.add(block);
			}
			lastBlock = block;
			createSoundNamed("correct_location_1");
			// Safe to read only because the drop zone is enabled just while a button is selected.
			int colorId = (int) selectedButton.getTag();
			Color color = (Color) selectedButton.get(GameState.COLOR);
			paintBlocks.stream().forEach(b -> applyColor(color, b));	
			// The color is applied to every collected cell. Cells whose answer equals the selected
			// id become matched, and the rest are handled as wrong.
			paintBlocks.stream().filter(b -> hasBlockColor(colorId, b)).forEach(b -> markMatched(b));	
			List<Block> wrongBlocks = paintBlocks.stream().filter(b -> isWrongColor(colorId, b)).collect(Collectors.toList());
			// Any wrong cell in the stroke disables the whole world for the length of the flash
			// and ends the stroke.
			if (wrongBlocks.isEmpty() == false) {
				createSoundNamed("wrong_answer_9");
				wrongBlocks.stream().forEach(b -> flashBlock(b));	
				Plugins.touchHandler.playFeedback();
				ReviewGame79World.this.disable();
				delayRun(() -> resetBoard(), 0.8333333f);
				lastBlock = null;
			}
		}

		/**
		 * Linear search by 1-based row and column. Returns null if no cell matches.
		 */
		private Block findBlock(int row, int column) {
			return blocks.stream().filter(b -> isAtPosition(row, column, b)).findFirst().orElse(null);
		}

		private void resetBoard() {
			ReviewGame79World.this.enable();
		}
		
		private Action getHintAction() {
			return playEffectNamed("e_game79_13_yangyang");
		}
		
		private static void clearEntity(BoneSlotEntity entity) {
			entity.clearTouchListeners();
		}

		private void onSolved() {
			finishPaint();
		}
		
		/**
		 * Removes all painting input first, so no further taps reach the board while the praise
		 * and unselect animations play. Either completion path then calls `finishAfter(0.5f)`.
		 */
		private void finishPaint() {
			dropZone.clearTouchListeners();
			colorButtons.stream().forEach(e -> clearEntity(e));
			Plugins.touchHandler.playFeedback();
			ReviewGame79World.this.disable();
			playEffectNamed(RandomUtil.pickFrom(new String[] { "right_yay_$", "right_super_$" })).setTask(() -> onPraiseDone()); 
			if (selectedButton != null) {
				int colorId = (int) selectedButton.getTag();
				sceneEntity.setTrackAnimation(colorId + COLOR_ANIM_OFFSET, "color" + colorId + "_unselect").setTask(() -> onDeselectDone());
			} else {
				finishAfter(0.5f);
			}
		}

		private void onPraiseDone() {
			finishAfter(0.5f);
		}

		private void onDeselectDone() {
			finishAfter(0.5f);
		}
	}
		
	/**
	 * One paint cell: an invisible hit area tied to the scene slot `paper_blockN`, holding its
	 * answer color id and whether it is matched.
	 */
	private class Block extends PlaceholderEntity {

		private Slot slot;
		private int row;
		private int column;
		private int answerColorId;
		private boolean isMatched;

		public Block(int row, int col) {
			this.row = row;
			this.column = col;
			// Slots are numbered row-major from 1. For example, row 2, column 3 maps to
			// `paper_block` (1×12+3) = `paper_block15`.
			slot = sceneEntity.findSlotByName("paper_block" + ((row - 1) * COLUMN_COUNT + col));
		}

		public void fillColor(Color color) {
			slot.getColor().set(color);
		}

		public Slot getSlot() {
			return slot;
		}
		
		public int getRow() {
			return row;
		}
		
		public int getColumn() {
			return column;
		}

		public int getAnswerColorId() {
			return answerColorId;
		}

		public boolean isMatched() {
			return isMatched;
		}

		public void setAnswerColorId(int grid) {
			this.answerColorId = grid;
		}

		public void setMatched(boolean b) {
			isMatched = b;
		}

	}

	/**
	 * One drag-to-trace segment on the scene. The name built from prefix and index selects the
	 * bone and slot of the path, and the `trace_control` handle is the part the player drags.
	 * Finishing the last segment of each prefix group plays that group's finish animation.
	 */
	private class PathTraceStage extends SpineDragController {

		private final int pathIndex;
		private final String pathPrefix;
		private final String pathName;

		/**
		 * For example, `("be", 3)` traces `be_path_3`.
		 */
		private PathTraceStage(String prefix, int i) {
			this.pathPrefix = prefix;
			this.pathIndex = i;
			this.pathName = prefix + "_path_" + i;
		}
		
		@Override
		public void prepare() {
			// Only the first segment plays the intro voice.
			if (pathName.equals("be_path_1")) {
				playEffectNamed("e_game79_7_yangyang");
			}
			setEndActionFactory(() -> playPathVoice());
			BoneSlotEntity slot = sceneEntity.getBoneSlot("trace_control");
			// Sets the handle's y origin to 0 and suspends its bone slots so the skeleton no
			// longer places it, leaving the drag controller to move it.
			slot.setOriginY(0f);
			slot.suspendBoneSlots();
			// On cancel, snaps the handle back to the path bone's position and rotation and scales
			// it to 1 over 0.5 s.
			setCancelActionFactory(() -> createTraceAction(slot));			
			initSpine(sceneEntity, pathName, sceneEntity.findBone(pathName), sceneEntity.findSlotByName(pathName), slot);
			setMoveFactory((start, end) -> createStartEffect(start, end));
			setDragEndFactory((point) -> createStopEffect(point));
			setSoundName("funny_eee_$");
			setStartActionFactory(() -> createStarAction(slot));
		}

		private Action playPathVoice() {
			return playEffectNamed("e_game79_8_yangyang");
		}
		
		private Action createTraceAction(BoneSlotEntity slot) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					slot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(pathName)));
					slot.setRotation(sceneEntity.findBone(pathName).getRotation());
					createSoundNamed("touch_down_20");
					slot.tweenScale(1.0f, 0.5f).setTask(() -> stopTrace());
				}
				private void stopTrace() {
					stop();
				}
			};
		}
		
		private Action createStartEffect(Vector2 start, Vector2 end) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Starts the paint sound only if it is not already playing, so continuous
					// dragging does not stack copies. Ending the drag stops it.
					if (findSoundByName("magic_paint_2") == null) {
						createSoundNamed("magic_paint_2");
					}
				}
			};
		}
		
		private Action createStopEffect(Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("magic_paint_2");
				}
			};
		}

		/**
		 * Runs when a segment is completed. It plays a sound chosen by prefix, shrinks the handle
		 * to 0 and then removes it, and spawns a star effect at the handle at scale 0.3.
		 */
		private Action createStarAction(BoneSlotEntity slot) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					if (pathPrefix.equals("be")) {
						createSoundNamed("effect_2");
					} else {
						createSoundNamed("right_answer_1");
					}
					// `be_path_4` and `se_path_1` are the final segments of their groups in
					// `playCutscenes`, so they also play the group's finish animation on the
					// scene. Other segments only set a 0.5 s delay.
					if (pathName.equals("be_path_4")) {
						playEffectNamed("e_$").setTask(() -> fadePath4());
						sceneEntity.setAnimation("be_finish").setTask(() -> fadeBeEnd());
					} else if (pathName.equals("se_path_1")) {
						playEffectNamed("e_$").setTask(() -> fadeSe());
						sceneEntity.setAnimation("se_finish").setTask(() -> fadeSeEnd());
					} else {
						setDelay(0.5f);
					}
					slot.tweenScale(0.0f, 0.5f).setTask(() -> hideTarget(slot));
					SpineEffectFactory.createSpineEffect(PathTraceStage.this.world3, "vfx_star", slot.getPosition())
						.setScale(0.3f)
						.build();
				}

				private void fadePath4() {
					setDelay(0.25f);
				}
				
				private void fadeSe() {
					setDelay(0.25f);
				}
				
				private void fadeSeEnd() {
					setDelay(0.25f);
				}
				
				// The handle is removed from the world once the shrink tween ends.
				private void hideTarget(BoneSlotEntity slot) {
					ReviewGame79World.this.removeEntity(slot);
					setDelay(0.5f);
				}
				
				private void fadeBeEnd() {
					setDelay(0.25f);
				}
			};
		}
	}

}
