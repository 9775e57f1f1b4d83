/*
 * Runs a garden scene as a chain of stages: an opening cutscene, dragging seed bags into holes,
 * dragging one shovel onto every hole, tending the flowers with three tools while collecting
 * energy bottles, and a closing cutscene. onPrepare looks up the scene skeleton's bone slots and
 * configures them, storing per-entity values under GameState keys that the stages later read and
 * write. A seed dropped into a hole copies its FLOWER_ID onto that hole, and GrowStage uses it to
 * pick the flower skeleton. In GrowStage each flower walks a shuffled event list: it pauses for
 * the matching tool, then spawns an energy bottle, and tapping the bottle lets the next event
 * start.
 */
package com.obmebex.ai.obteno.game.g.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.stream.Collectors;

/**
 * 环境类
 */
public class GScene15World extends BaseSceneWorld<GScene15Game, GScene15Asset> {

	private static final boolean DEBUG = false;

	/**
	 * Tool tags. onPrepare assigns them to the kettle, shear and insecticide slots, and GrowStage
	 * uses each tag as the sceneEntity track index for that tool's touch-down, fail and revert
	 * animations.
	 */
	private static final int KETTLE_TAG = 11;

	private static final int SHEAR_TAG = 12;

	private static final int INSECTICIDE_TAG = 13;

	/**
	 * Tracks 14 to 17 are sceneEntity tracks for the bottle progress, the bottle vfx loop, the
	 * intro bottle, and the bottle open and close animations. Their values sit above the tool tags
	 * 11 to 13, so they never share a sceneEntity track with a tool animation.
	 */
	private static final int ENERGY_BOTTLE_PROGRESS_TRACK = 14;

	private static final int BOTTLE_VFX_TRACK = 15;

	private static final int BOTTLE_TRACK = 16;

	private static final int ENERGY_BOTTLE_TRACK = 17;

	/**
	 * GRASS_TRACK and BUBBLE_TRACK play on each hole skeleton and BUG_TRACK plays on the flower
	 * skeleton, not on sceneEntity, so reusing the values 11 to 13 does not meet the tool tracks.
	 * startApplyTool's resetTrack(KETTLE_TAG) on a hole skeleton addresses index 11, the same
	 * index as GRASS_TRACK.
	 */
	private static final int GRASS_TRACK = 11;

	private static final int BUBBLE_TRACK = 12;

	private static final int BUG_TRACK = 13;

	/**
	 * 游戏状态
	 */
	enum GameState {
		/**
		 * Keys for values stored on entities with put and read back with get.
		 */
		FLOWER_ID,
		/**
		 * Holds the flower skeleton that sits in the hole skeleton's flower_facade slot. It is set
		 * in initFlowerEntities and read wherever the flower itself must animate or be measured.
		 */
		FLOWER_ENTITY,
		/**
		 * GROW_EVENTS, GROW_EVENT_INDEX and GROW_STATUS live on each hole skeleton. Together they
		 * tell which event the flower is at and whether it is waiting for a tool or for its energy
		 * to be collected.
		 */
		GROW_EVENTS,
		GROW_EVENT_INDEX,
		/**
		 * Set on each tool slot to the GrowEvent that tool answers. Drag drops and both hint paths
		 * compare it with the flower's current event.
		 */
		MATCHING_GROW_EVENT,
		GROW_STATUS,
		/**
		 * ENERGY_INDEX records a bottle's position in energyBottles. BONE_CHECK holds the Spine
		 * bone whose world position measures a dragged tool's distance to a hole.
		 */
		ENERGY_INDEX,
		BONE_CHECK,
	}
	/**
	 * A flower is Normal until playGrowEvent sets Pause. A matching tool drop sets ApplyTool,
	 * spawnEnergy sets EnergyFloating, and a tap on the bottle sets EnergyCollected.
	 * advanceGrowEvent then returns it to Normal. Finish is set once the event list reaches its
	 * Finish entry.
	 */
	private enum GrowStatus{
		Normal,
		Pause,
		ApplyTool,
		EnergyFloating,
		EnergyCollected,
		Finish
	}

	/**
	 * Each flower's list holds Water twice, Grass and Bug once each in some order, and a closing
	 * Finish. onPrepare maps Water to the kettle, Grass to the shear and Bug to the insecticide.
	 */
	private enum GrowEvent{
		Grass,
		Water,
		Bug,
		Finish
	}

	/**
	 * Root scene skeleton fetched as "scene". Tool slots, hole and seed bag slots, and stage-level
	 * animations and tracks are all reached through it.
	 */
	private SpineAnimationEntity3 sceneEntity;

	/**
	 * Hole slots found by the hole_$ pattern, in the order findBoneSlots returns them. A hole's
	 * initial FLOWER_ID is its index in this list.
	 */
	private List<BoneSlotEntity> gemGrid;

	/**
	 * The shovel_control slot. ShovelStage drags it onto holes, and that stage's out action hides
	 * it.
	 */
	private BoneSlotEntity matchableGems;

	/**
	 * bullets, columnX and insecticideControl are the kettle_control, shear_control and
	 * insecticide_control slots. onPrepare configures them and GrowStage drags them.
	 */
	private BoneSlotEntity bullets;
	private BoneSlotEntity columnX;
	private BoneSlotEntity insecticideControl;
	private BoneSlotEntity gardenerControl;

	/**
	 * Skeleton fetched as "sz_fairy". It is only given slot keywords and a z-order in onPrepare.
	 */
	private SpineAnimationEntity3 gameEntity;
	/**
	 * Wrapper built around the entity fetched as "yy". The talk lines of the seed bag and shovel
	 * stages and the GrowStage hint lines play on it.
	 */
	private YangYangEntity catEntity;
	/**
	 * Skeleton built from the gardener asset and attached under the gardener slot. The opening
	 * lines of ShovelStage and GrowStage, and the line for the first energy bottle, play on it.
	 */
	private SpineAnimationEntity3 fairyEntity;

	/**
	 * Seed bag slots found by the seed_bag_$ pattern. Each one carries its tag as FLOWER_ID and
	 * starts hidden.
	 */
	private List<BoneSlotEntity> yangYang;

	public GScene15World( GScene15Asset asset ) {
		super(asset);
	}

	private void initHoles(){
		gemGrid = sceneEntity.findBoneSlots("hole_$");
		gemGrid.stream().forEach(e-> setupHole(e));
	}
	private void initSeedBags(){
		yangYang = sceneEntity.findBoneSlots("seed_bag_$");
		yangYang.stream().forEach(e->setupSeedBag(e));
	}

	/**
	 * Gives the hole a fresh hole skeleton under <slot>_facade. indexOf needs gemGrid to be
	 * assigned already, which initHoles does before it iterates.
	 */
	private void setupHole(BoneSlotEntity holeEntity) {
		holeEntity.attachChild(new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("hole"),true))
		,holeEntity.getSlotName()+"_facade");
		holeEntity.put(GameState.FLOWER_ID,gemGrid.indexOf(holeEntity));
	}



	/**
	 * The bag's tag selects the seed icon attachment and also becomes the flower id the bag
	 * plants. For example, a bag tagged 2 shows seed_icon_2 and later grows flower_2. The start
	 * position is kept so a failed drop can tween back to it.
	 */
	private void setupSeedBag(BoneSlotEntity bagEntity) {
		SpineAnimationEntity3 bagAnim = new SpineAnimationEntity3(asset.getSpine3("seed_bag"));
		bagAnim.setAttachment("att_seed_icon","seed_icon_"+bagEntity.getTag());
		bagEntity.attachChild(bagAnim,bagEntity.getSlotName()+"_facade");
		bagEntity.put(GameState.FLOWER_ID,bagEntity.getTag());
		bagEntity.put(ViewState.ORG_POSITION,bagEntity.getPosition());
		bagEntity.setVisible(false);
	}

	/**
	 * Loops the idle bottle at 0.3 time scale. start queues it only after game_0_bottle_in
	 * completes.
	 */
	private void playBottleIdle() {
		sceneEntity.setTrackAnimation(BOTTLE_TRACK,"game_0_bottle_idle").timeScale(0.3f).loop();
	}


	/**
	 * First playable stage: each seed bag is dragged onto a free hole, and that fixes which flower
	 * the hole will grow.
	 */
	private class SeedBagStage extends EntityStage<BoneSlotEntity>{
		private int matchedCount;

		@Override
		public void defineActions() {
			playEffectNamed("bgm_v1_186");
			showTitleAndSpeak(ObtenoWordBank.F);
			playTalkAudio(catEntity,"g_scene15_4_yangyang");
			setPreAction(this::createIntroSpeak);
			setHintFactory(this::createFollowAction);
			matchedCount = 0;
			// The stage entities are the seed bags. Holes are only drop targets, found in
			// findTarget.
			setEntityList(yangYang);
			setStartAction(this::createIntroAction);
			setHandlers(
					new BoneSlotTouchHandler<>(),
					new ScaleTouchHandler<>(1.1f),
					new AnimationTouchHandler<>("touch_down_5")
			);

			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				// Among enabled holes that overlap the bag, picks the one whose center is nearest
				// the bag's center, or null when none overlap. For example, two overlapped holes
				// at 40 and 90 units give the one at 40.
				private BoneSlotEntity findTarget(BoneSlotEntity seedEntity) {
					return gemGrid.stream().filter(hole-> hole.isEnabled() && seedEntity.intersectsEntity(hole))
							.sorted(Comparator.comparing(gem->seedEntity.getCenter().dst(gem.getCenter())))
							.findFirst().orElse(null);

				}
				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float distanceX, float distanceY, float oldX, float oldY) {
					BoneSlotEntity target = findTarget(entity);
					// The contains check means only seed bags can be matched to a hole; any other
					// dropped entity is rejected.
					if(yangYang.contains(entity) && target != null) {
						matchSeedBag(entity, target);
					}
					else{
						rejectEntity(entity);
					}
				}
			});

			setWrongAction(this::createFailAction);

		}

		/**
		 * Disabling both ends stops the bag from being dragged again and the hole from taking a
		 * second bag. The hole's FLOWER_ID is then overwritten, from its list index to the bag's
		 * flower id.
		 */
		private void matchSeedBag(BoneSlotEntity seed, BoneSlotEntity hole) {
			matchedCount++;
			seed.disable();
			hole.disable();
			int flowerId =  (int)seed.get(GameState.FLOWER_ID);
			hole.put(GameState.FLOWER_ID,flowerId);
			Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hole.getChild().findBone("seed_bag_target"));
			// Duration is distance divided by 600, which is a constant 600 units per second. A bag
			// 300 units away arrives in 0.5 s.
			seed.tweenPosition(target,seed.getPosition().dst(target)/600).onComplete(
					()->playSeedMatch(seed,hole,flowerId)
			);
		}



		@Override
		public void autoPlay() throws Exception {
			// start之前不执行提示
			while (!hintEntity.isEnabled()) {
				Thread.sleep(50);
			}

			while (!this.hasFinished()) {

				if (hintEntity.isEnabled()) {
					BoneSlotEntity startEntity = RandomUtil.pickFromList(yangYang.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList()));
					BoneSlotEntity endEntity  = RandomUtil.pickFromList(gemGrid.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList()));
					if(startEntity!=null&&endEntity!=null) {
						// Hint drawing is posted to Plugins.threadExecutor rather than run from this loop.
						Plugins.threadExecutor.post(() -> this.showPlaceholder( startEntity, endEntity, 0.15f) );
						// The pause is scaled by FrameTiming.timeScale. 0.65 s at scale 1 is 650
						// ms, and at scale 2 it is 325 ms.
						Thread.sleep((int) (0.65f / FrameTiming.timeScale * 1000));
					}
				 }
				Thread.sleep(50);
			}

		}

		private void showPlaceholder(BoneSlotEntity startEntity, BoneSlotEntity endEntity, float showTime) {
			hintEntity.playDragBetween(startEntity,endEntity);
		}

		private void placeSeed(BoneSlotEntity seed){
			placeEntity(seed);
		}

		/**
		 * After its match animation the bag fades to zero alpha over 0.5 s, and only then is it
		 * given to placeEntity.
		 */
		private void onSeedMatched(BoneSlotEntity seed) {
			seed.tweenAlpha(0,0.5f).setTask(()->placeSeed(seed));
		}

		/**
		 * Bag and hole animate together. The hole animation is chosen by flower id, for example
		 * game_2_match_3 for id 3.
		 */
		private void playSeedMatch(BoneSlotEntity seed, BoneSlotEntity hole, int flowerId) {
			seed.getChild().setAnimation("game_2_match").setTask(()->onSeedMatched(seed));
			hole.getChild().setAnimation("game_2_match_"+flowerId);
		}

		private Action createIntroSpeak(){
			return playTalkAudio(catEntity,"g_scene15_5_yangyang");
		}

		/**
		 * Hint that swipes from a random enabled bag to a random enabled hole. It does nothing
		 * when either list has no enabled entry.
		 */
		private Action createFollowAction(BoneSlotEntity hole){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					BoneSlotEntity seedEntity= RandomUtil.pickFromList(yangYang.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList()));

					BoneSlotEntity holeEntity = RandomUtil.pickFromList(gemGrid.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList()));

					if (seedEntity != null && holeEntity != null) {
						world3.swipe(seedEntity.getPosition(), holeEntity.getPosition());
					}
				}
			};
		}

		/**
		 * Plays game_2_in on the scene, then reveals the first three bags 7/30 s apart, at 0 s,
		 * about 0.233 s and about 0.467 s. yangYang must hold at least three entries for get(i) to
		 * succeed.
		 */
		private Action createIntroAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {

					sceneEntity.setAnimation("game_2_in").setTask(()->{
						for(int i=0;i<3;i++){
							BoneSlotEntity seed = yangYang.get(i);
							delayRun(()->{
								seed.setVisible(true);
								seed.getChild().setAnimation("game_2_in").onComplete(
										()-> setDelay(1f/3)
								);
							},i*7f/30);
						}
					});
				}
			};
		}

		/**
		 * Plays a wrong-answer line and the bag's fail animation, then tweens the bag back to its
		 * stored ORG_POSITION in 0.5 s. The action stops only when that tween's task runs.
		 */
		private Action createFailAction(BoneSlotEntity seedEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playTalkAudio(catEntity,"g_scene15_game1_wrong$_yangyang");
					seedEntity.getChild().setAnimation("game_2_fail");
					seedEntity.tweenPosition((Vector2) seedEntity.get(ViewState.ORG_POSITION),0.5f).setTask(()->stop());
				}
			};
		}
	}

	/**
	 * Second stage: one shovel slot is dragged onto each hole in turn. The shovel is placed once
	 * every hole has been dug.
	 */
	private class ShovelStage extends EntityStage<BoneSlotEntity>{

		/**
		 * target is the shovel slot, set in defineActions. doneCount counts holes whose dig and
		 * revert have both finished.
		 */
		BoneSlotEntity target;
		int doneCount;


		/**
		 * Disabling the hole first removes it from later drop targets and hints. The tween uses
		 * the same 600 units per second as the seed bags.
		 */
		private void moveToShovelTarget(BoneSlotEntity shovel, BoneSlotEntity hole) {
			hole.disable();
			Vector2 shovelTarget = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(hole.getChild().findBone("shovel_target"));
			shovel.tweenPosition(shovelTarget,shovelTarget.dst(shovel.getPosition())/600)
					.setTask(()->onShovelMatched(shovel,hole));
		}

		private void showPlaceholder(BoneSlotEntity startEntity, PlaceholderEntity endEntity, float showTime) {
			hintEntity.playDragBetween(startEntity,endEntity);
		}

		/**
		 * Hides the shovel while the hole plays game_3_match. The shovel becomes visible again in
		 * onRevertDone.
		 */
		private void onShovelMatched(BoneSlotEntity shovelEntity, BoneSlotEntity holeEntity) {
			shovelEntity.setVisible(false);
			holeEntity.getChild().setAnimation("game_3_match").setTask(()->onRevertDone(shovelEntity));

		}

		/**
		 * Shows the shovel again and plays game_3_match_revert on track 0 of its owner and on the
		 * scene. The hole count advances only when the scene's revert task runs.
		 */
		private void onRevertDone(BoneSlotEntity shovelEntity) {
			shovelEntity.setVisible(true);
			shovelEntity.getOwnerEntity().playAnimationAt(0, "game_3_match_revert");
			sceneEntity.setAnimation("game_3_match_revert").setTask(()->onShovelDone());
		}

		/**
		 * placeEntity runs when the count equals gemGrid.size(). With three holes, the third
		 * revert places the shovel.
		 */
		private void onShovelDone(){
			doneCount++;
			if (doneCount == gemGrid.size()) {
				placeEntity(target);
			}
		}

		private Action createShovelSpeak() {
			return playTalkAudio(catEntity, "g_scene15_7_yangyang");
		}
		/**
		 * Hint that swipes from the shovel slot passed in to a random enabled hole. Nothing
		 * happens once every hole has been dug.
		 */
		private Action createFollowAction(BoneSlotEntity entity){
			return new InstantFunctionAction() {
				@Override
				public void execute() {

					BoneSlotEntity holeEntity =  RandomUtil.pickFromList(gemGrid.stream().filter(BoneSlotEntity::isEnabled).collect(Collectors.toList()));

					if (holeEntity != null) {
						world3.swipe(entity.getPosition(), holeEntity.getPosition());
					}
				}
			};
		}

		private Action createInAction(){
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					sceneEntity.setAnimation("game_3_in").onComplete(()->stop());

				}
			};
		}
		/**
		 * Holes leave SeedBagStage disabled, so defineActions re-enables each of them here as a
		 * shovel target.
		 */
		private void resetEntity(BoneSlotEntity hole) {

			hole.enable();
		}

		private Action createFailAction(BoneSlotEntity entity){
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					sceneEntity.setAnimation("shovel_fail").setTask(()->{});
					entity.getOwnerEntity().playAnimationAt(0, "shovel_fail_revert");
					sceneEntity.setAnimation("shovel_fail_revert").setTask(()->stop());
				}
			};
		}

		/**
		 * After game_3_out, hides every seed bag and the shovel slot, then stops the action.
		 */
		private Action createOutAction(){
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					sceneEntity.setAnimation("game_3_out").onComplete(
							()->{
								yangYang.stream().forEach(seed->seed.setVisible(false));
								matchableGems.setVisible(false);
								stop();
							}
					);
				}
			};
		}
		@Override
		public void defineActions() {
			playTalkAudio(fairyEntity,"g_scene15_6_gardener");
			setPreAction(()-> createShovelSpeak());
			setHintFactory(this::createFollowAction);
			// The shovel is the only stage entity. Storing it in target is what lets onShovelDone
			// place it later.
			setEntity(target = matchableGems);
			gemGrid.stream().forEach(e->resetEntity(e));
			setStartAction(this::createInAction);
			setHandlers(
					new BoneSlotTouchHandler<>(),
					new ScaleTouchHandler<>(1.1f),
					new AnimationTouchHandler<>("touch_down_metal_1")
			);
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				// A hole is a drop candidate while it is enabled and overlaps the shovel. The
				// nearest candidate by center distance is chosen.
				private boolean canDrop(BoneSlotEntity hole) {
					return hole.isEnabled() && hole.intersectsEntity(matchableGems);
				}

				private Float distanceToTarget(BoneSlotEntity hole) {
					return matchableGems.getCenter().dst(hole.getCenter());

				}
				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float distanceX, float distanceY, float oldX, float oldY) {
					BoneSlotEntity target = gemGrid.stream()
							.filter(hole->canDrop(hole))
							.sorted(Comparator.comparing(hole->distanceToTarget(hole))).findFirst().orElse(null);
					if( target != null) {
						moveToShovelTarget(entity , target);
					}else{
						rejectEntity(entity);
					}
				}
			});
			setWrongAction(this::createFailAction);
			setCompleteAction(this::createOutAction);
		}

		@Override
		public void autoPlay() throws Exception {
			// start之前不执行提示
			while (!hintEntity.isEnabled()) {
				Thread.sleep(50);
			}

			while (!this.hasFinished()) {

				if (hintEntity.isEnabled()) {
					BoneSlotEntity shovel = target;
					BoneSlotEntity end = RandomUtil.pickFromList(gemGrid.stream()
							.filter(e -> isEnabledEntity(e))
									.collect(Collectors.toList()));
					if(shovel !=null && end != null) {
						PlaceholderEntity placeholder = new PlaceholderEntity(end.getCenter().add(50f, -50f));
						Plugins.threadExecutor.post(() -> this.showPlaceholder(shovel, placeholder, 0.15f));
						Thread.sleep((int) ((1 + 0.15f) / FrameTiming.timeScale * 1000));
					}
				}

				Thread.sleep(500);
			}
		}


		private static  boolean isEnabledEntity(BoneSlotEntity hole) {
			return hole.isEnabled();
		}
	}


	/**
	 * Final play stage. Each hole's flower steps through its GROW_EVENTS list and pauses with a
	 * bubble until the matching tool is dropped on it. The tool animation grows the flower by one
	 * step and spawns an energy bottle, and the next event starts 2 s after the rest of that match
	 * completes and the bottle is tapped.
	 */
	private class GrowStage extends EntityStage<BoneSlotEntity>{
		List<BoneSlotEntity> gems;

		List<SpineAnimationEntity3> energyBottles;
		List<BoneSlotEntity> matchables;

		int energyIndex;
		int collectedCount;
		ShuffleBag< BoneSlotEntity> shuffleBag;
		DelayedAction scheduledTimer;
		/**
		 * Number of energy bottles. Each spawn takes the next one by energyIndex, and collecting
		 * all of them drives the progress track to 1.
		 */
		final  int energyCount	= 12;

		/**
		 * Stays null until the first progress tween is created. Once set, later updates cancel it
		 * and tween the track directly.
		 */
		com.obmebex.gdx.tween.Tween energyTween;
		float speed;

		/**
		 * Creates twelve hidden, disabled energy skeletons at z-order 100, each with its own tap
		 * handler. Both counters are reset so that indexes line up with the new list.
		 */
		private void initEnergyBottles(){
			collectedCount = 0;
			energyIndex=0;
			sceneEntity.queueAnimation(ENERGY_BOTTLE_PROGRESS_TRACK,"game_6_bottle_progress");
			energyBottles = new ArrayList<>();
			for(int i=0;i<energyCount;i++){
				SpineAnimationEntity3 bottleEntity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("energy"),true));
				bottleEntity.setZOrder(100);
				addEntity(bottleEntity);
				bottleEntity.setVisible(false);
				bottleEntity.disable();
				bottleEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
					private void onMatchEvent(int matchNum, Entity entity, String eventType, String newTrackName) {
						// Progress is matchNum * 12 / 144, which equals matchNum / 12. The 3rd
						// bottle gives 0.25 and the 12th gives 1, which leads to the tools being
						// placed.
						if (eventType.equals("match") && newTrackName.equals("match")) {
							updateEnergyBottle(matchNum * 12f / 144);
						}
					}

					private static void onMatchComplete(){

					}
					@Override
					public void onPress(SpineAnimationEntity3 entity, float x, float y) {
						((SpineAnimationEntity3) entity.get(ViewState.ASSOCIATE)).put(GameState.GROW_STATUS, GrowStatus.EnergyCollected);
						collectedCount++;
						boolean allCollected = collectedCount == energyCount;
						// On the last bottle, stops all Audio actions and disables every tool slot
						// before the final progress update.
						if (allCollected) {
							Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
							matchables.stream().forEach( e-> resetBoneSlot(e));
						}
						// The count is copied now because further taps change collectedCount
						// before this bottle's match event fires.
						int tempCollectedCount = collectedCount;
						entity.disable();
						createSoundNamed("touch_down_9");
						// Offsets the bottle's 1_control bone for the match animation to the world
						// position of the scene's game_6_target bone, so the bottle travels there.
						entity.applyBoneOffsetByName("match","1_control", 1,com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("game_6_target")));

						entity.setListener((e, eventType, eventName) -> onMatchEvent(tempCollectedCount, e, eventType, eventName));
						entity.setAnimation("match").setTask(()->onMatchComplete());
						// Only the first collected bottle starts the looping vfx on
						// BOTTLE_VFX_TRACK.
						if(tempCollectedCount == 1){
							sceneEntity.setTrackAnimation(BOTTLE_VFX_TRACK,"game_6_bottle_vfx_idle").loop();
						}

					}

					private static void resetBoneSlot(BoneSlotEntity entity) {
						entity.disable();
					}
				});
				energyBottles.add(bottleEntity);
			}
		}


		@Override
		public void defineActions() {
			playTalkAudio(fairyEntity,"g_scene15_8_gardener");
			setHintFactory(this::createCheckAction);
			// Runs after SeedBagStage has written each planted flower id onto its hole, since
			// initFlowerEntities reads FLOWER_ID to choose the skeleton.
			initFlowerEntities();
			initEnergyBottles();
			// The three tool slots are the stage entities. matchables keeps them for the per-event
			// lookups in drops, hints and autoPlay.
			setEntityList(matchables = new ArrayList<>(Arrays.asList(bullets,columnX,insecticideControl)));
			gems = gemGrid;
			// Holes leave ShovelStage disabled and are enabled again here as tool targets.
			gems.stream().forEach(GrowStage::enableEntity);
			setStartAction(this::createStartAction);
			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
				private static boolean canDropOn(BoneSlotEntity tool, BoneSlotEntity gem) {
					return gem.isEnabled() && tool.intersectsEntity(gem);
				}

				// Distance is measured from the tool's BONE_CHECK bone, not from the slot center,
				// to each overlapping hole's center.
				private static Float distanceTo(BoneSlotEntity tool, BoneSlotEntity gem) {
					com.esotericsoftware.spine.Bone boneTest = ((com.esotericsoftware.spine.Bone) tool.get(GameState.BONE_CHECK));
					return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneTest).dst(gem.getCenter());
				}
				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float distanceX, float distanceY, float oldX, float oldY) {
					sceneEntity.getTracks();
					BoneSlotEntity target = gems.stream().filter(item-> canDropOn(entity,item))
							.sorted(Comparator.comparing(item->distanceTo(entity,item)))
							.findFirst().orElse(null);
					// A drop matches only when the nearest overlapping hole is paused and its
					// current event equals the tool's MATCHING_GROW_EVENT. For example, the kettle
					// dropped on a hole waiting for Bug is rejected.
					boolean isMatch = false;
					if(target!=null){
						SpineAnimationEntity3 flowerEntity = target.getChild();
						GrowEvent event = getGrowEvent(flowerEntity);
						isMatch = (GrowStatus) flowerEntity.get(GameState.GROW_STATUS) == GrowStatus.Pause && (GrowEvent) entity.get(GameState.MATCHING_GROW_EVENT) == event;
					}
					if(isMatch){
						startApplyTool(entity,target);
					}
					else{
						rejectEntity(entity);
					}


				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					entity.suspendBoneSlots();
					entity.setZOrder(1000);
					createSoundNamed("touch_down_8");
					sceneEntity.setTrackAnimation((int)entity.getTag(), entity.getName()+"_touch_down");
				}
			});
			setWrongAction(this::createFailAction);
			setCompleteAction(this::createEndAction);

		}

		/**
		 * Hint: if more bottles have been spawned than collected, it taps the bottle at
		 * energyIndex - 1. Otherwise it swipes the tool that matches the first paused hole onto
		 * that hole. For example, energyIndex 5 with collectedCount 4 taps energyBottles[4].
		 */
		private Action createCheckAction(BoneSlotEntity gemEntity){
			return new InstantFunctionAction() {
				private static boolean isPaused(BoneSlotEntity item) {
					return item.getChild().get(GameState.GROW_STATUS) == GrowStatus.Pause;
				}

				private boolean matchesEvent(BoneSlotEntity hole, BoneSlotEntity e) {
					return e.get(GameState.MATCHING_GROW_EVENT) == getGrowEvent(hole.getChild());
				}

				@Override
				public void execute() {
					if (energyIndex > collectedCount) {
						playTalkAudio(catEntity, "g_scene15_19_yangyang");
						SpineAnimationEntity3 energy = energyBottles.get(energyIndex-1);
						world3.tapEntity(energy);
					} else {
						playTalkAudio(catEntity, "g_scene15_13_yangyang");
						BoneSlotEntity hole = gemGrid.stream().filter(item -> isPaused(item)).findFirst().orElse(null);
						BoneSlotEntity tool = hole == null ? null : matchables.stream().filter(e -> matchesEvent(hole, e)).findFirst().orElse(null);
						if (hole != null && tool != null) {
							world3.swipeEntities(tool,hole);
						}
					}
				}
			};
		}

		private static void enableEntity(BoneSlotEntity e) {
			e.enable();
		}

		private Action createStartAction(){
			return new InstantFunctionAction() {
				private void scheduleGrowth() {
					GrowStage.this.scheduleGrowth();
				}

				// Builds five entries. A shuffle of [Bug, Grass, Water] with Water prepended gives
				// [Water, Bug, Grass, Water]. Index 1 is Bug, so the swap gives [Water, Grass,
				// Bug, Water], and Finish is appended. The status starts at Normal with index 0.
				private static void initGrowEvents(BoneSlotEntity e) {
					List<GrowEvent> events = Arrays.asList(GrowEvent.Water, GrowEvent.Bug, GrowEvent.Grass);
					List<GrowEvent> randomEvents = ListUtils.shuffle(new ArrayList<>(events));
					// Water always comes first and bug is never second.
					randomEvents.add(0, GrowEvent.Water);
					if (randomEvents.get(1) == GrowEvent.Bug) {
						randomEvents.set(1, randomEvents.get(2));
						randomEvents.set(2, GrowEvent.Bug);
					}
					randomEvents.add(GrowEvent.Finish);
					e.getChild().put(GameState.GROW_EVENTS, randomEvents);
					e.getChild().put(GameState.GROW_STATUS, GrowStatus.Normal);
					e.getChild().put(GameState.GROW_EVENT_INDEX, 0);
				}

				@Override
				public void execute() {
					// Events are set up right away, before game_4_in completes and scheduleGrowth
					// starts the first event on each hole.
					sceneEntity.setAnimation("game_4_in").setTask(()->scheduleGrowth());
					gems.stream().forEach(e-> initGrowEvents(e));

				}
			};
		}

		/**
		 * Plays <name>_fail_revert on the tool owner's track 0 and on the scene track given by its
		 * tag. The action stops when the scene track's task runs.
		 */
		private Action createFailAction(BoneSlotEntity toolEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					toolEntity.getOwnerEntity().playAnimationAt(0, toolEntity.getName()+"_fail_revert");
					sceneEntity.setTrackAnimation((int)toolEntity.getTag(), toolEntity.getName()+"_fail_revert").setTask(()->stop());
				}
			};
		}

		/**
		 * The bottle can be tapped only after its in animation has finished; it then loops idle.
		 * The flag plays the gardener line for the first bottle only.
		 */
		private void startEntityIdle(SpineAnimationEntity3 energyBottle, boolean condition) {
			energyBottle.enable();
			energyBottle.setAnimation("idle").loop();
			if (condition) {
				playTalkAudio(fairyEntity, "g_scene15_17_gardener");
			}
		}

		private static void  playBubbleIdle(SpineAnimationEntity3 flowerEntity) {
			flowerEntity.setTrackAnimation(BUBBLE_TRACK, "bubble_idle").loop();
		}

		private static void playGrassBubble(SpineAnimationEntity3 flowerEntity) {
			flowerEntity.setTrackAnimation(BUBBLE_TRACK, "bubble_appear").onComplete(()->{
				playBubbleIdle(flowerEntity);
			});
			flowerEntity.setTrackAnimation(GRASS_TRACK, "game_5_grass_idle").loop();
		}

		private static  void playBubbleIdleAgain(SpineAnimationEntity3 flowerEntity) {
			flowerEntity.setTrackAnimation(BUBBLE_TRACK, "bubble_idle").loop();
		}

		private static void playBugBubble(SpineAnimationEntity3 flowerEntity, SpineAnimationEntity3 energyEntity ) {
			flowerEntity.setTrackAnimation( BUBBLE_TRACK, "bubble_appear").onComplete(() -> {
				playBubbleIdleAgain(flowerEntity);
			});
			energyEntity.setTrackAnimation(BUG_TRACK, "bug_idle").loop();
		}

		private static void playBubbleIdleOnly(SpineAnimationEntity3 flowerEntity) {
			flowerEntity.setTrackAnimation(BUBBLE_TRACK,"bubble_idle").loop();
		}

		private Action createEndAction(){
			return new TimedFunctionAction() {
				private void finishEnd(){
					this.stop();
				}
				private void fadeOutAndExit() {
					sceneEntity.setAnimation("game_5_out").onComplete(()->finishEnd());
				}

				@Override
				public void execute() {
					// Fades out over 3 s and cancels any pending timer. After 0.5 s it plays
					// game_5_out, and the action stops when that completes.
					fadeOut(3f);
					endTitle();
					if(scheduledTimer != null){
						scheduledTimer.cancel();
						scheduledTimer = null;
					}
					delayRun(() -> fadeOutAndExit(),0.5f);
				}
			};
		}
		/**
		 * The first update plays energy_bottle_open and starts the progress tween when that
		 * animation's task runs. Later updates cancel that tween, move the progress track to the
		 * new target over 0.2 s, and then close the bottle.
		 */
		private void updateEnergyBottle(float targetProgress){
			if(energyTween == null){
				sceneEntity.setTrackAnimation(ENERGY_BOTTLE_TRACK,"energy_bottle_open").setTask(()->startEnergyTween(targetProgress));
			}
			else{
				energyTween.cancel();
				sceneEntity.createTrackMoveTween(ENERGY_BOTTLE_PROGRESS_TRACK,targetProgress,0.2f)
				.onComplete(()->onEnergyTweenDone(targetProgress));
			}

		}
		private void startEnergyTween(float progress){
			energyTween = sceneEntity.createTrackMoveTween(ENERGY_BOTTLE_PROGRESS_TRACK,progress,0.2f)
					.onComplete(()->onEnergyBottleClosed(progress));
		}

		/**
		 * At progress 1 or more, closing the bottle also hands every tool to placeEntity.
		 */
		private void onEnergyBottleClosed(float targetProgress) {
			sceneEntity.setTrackAnimation(ENERGY_BOTTLE_TRACK,"energy_bottle_close");
			if(targetProgress >= 1){
				placeAllTools();
			}
		}

		private void placeAllTools() {
			matchables.stream().forEach(e->placeTool(e));
		}

		private void placeTool(BoneSlotEntity tool){
			placeEntity(tool);
		}
		private void onEnergyTweenDone(float targetProgress){
			sceneEntity.setTrackAnimation(ENERGY_BOTTLE_TRACK,"energy_bottle_close");
			if(targetProgress >=1){
				placeAllTools();
			}
		}
		/**
		 * Starts the first event on every hole in shuffled order, 3 s apart: the first at 0 s, the
		 * second at 3 s and the third at 6 s.
		 */
		void scheduleGrowth(){
			List<BoneSlotEntity> growableGems = new ArrayList<>(gemGrid);
			RandomUtil.shuffleList(growableGems);
			for(int i=0; i<growableGems.size();i++){
				BoneSlotEntity gem = growableGems.get(i);
				delayRun(()->playGrowEventOn(gem),i*3f);
			}
		}

		private void  playGrowEventOn(BoneSlotEntity gem) {
			playGrowEvent(gem.getChild());
		}

		/**
		 * Takes the next unused bottle, links it to this hole skeleton through ASSOCIATE, and
		 * places it at the hole's x, 100 units below the flower's energy_control bone. Event
		 * indexes 0 and 1 use the small skin at scale 0.7, and indexes 2 and 3 the big skin at
		 * 0.9.
		 */
		void spawnEnergy(SpineAnimationEntity3 flowerEntity){
			flowerEntity.put(GameState.GROW_STATUS, GrowStatus.EnergyFloating);
			SpineAnimationEntity3 energyEntity = energyBottles.get(energyIndex);
			int growIndex = (int) flowerEntity.get(GameState.GROW_EVENT_INDEX);
			if (growIndex < 2) {
				energyEntity.setSkinName("small");
				energyEntity.setScale(0.7f);
			} else {
				energyEntity.setSkinName("big");
				energyEntity.setScale(0.9f);
			}
			energyEntity.put(ViewState.ASSOCIATE,flowerEntity);
			energyEntity.put(GameState.ENERGY_INDEX,energyIndex);
			energyEntity.setVisible(true);
			SpineAnimationEntity3 flowerAnimEntity = (SpineAnimationEntity3)flowerEntity.get(GameState.FLOWER_ENTITY);
			energyEntity.setPosition(flowerEntity.getX(),flowerAnimEntity.findBone("energy_control").getWorldY() - 100f);
			boolean showTalk = energyIndex == 0;
			boolean finalShowTalk = showTalk;
			energyEntity.setAnimation("in").setTask(()->startEntityIdle(energyEntity, finalShowTalk));
			energyIndex++;
		}

		/**
		 * Hole and tool stay disabled during the whole application, and onMatchRevert re-enables
		 * them. The latch needs three completions: the tool's match animation, the flower's get
		 * animation and the tool's revert.
		 */
		private void startApplyTool(BoneSlotEntity toolEntity, BoneSlotEntity gemEntity) {

			gemEntity.disable();
			toolEntity.disable();

			SpineAnimationEntity3 flowerEntity = gemEntity.getChild();
			flowerEntity.put(GameState.GROW_STATUS, GrowStatus.ApplyTool);
			flowerEntity.resetTrack(KETTLE_TAG);
			flowerEntity.playAnimation(toolEntity.getName()+"_prepare");
			flowerEntity.getTracks();
			flowerEntity.setTrackAnimation(BUBBLE_TRACK,"bubble_disappear");
			CountDownLatch matchCountdown = new CountDownLatch(3);
			BoneSlotEntity flowerControl = flowerEntity.getBoneSlot(toolEntity.getName() + "_control");
			toolEntity.tweenPosition(flowerControl.getCenter(), 0.35f).onComplete(()->startMatch(toolEntity,flowerControl,flowerEntity, matchCountdown,gemEntity));
		}

		/**
		 * For each hole, builds the flower_<FLOWER_ID> skeleton inside the hole skeleton's
		 * flower_facade slot, plays flower_get1 and stores it as FLOWER_ENTITY. A hole that took
		 * bag 2 gets flower_2.
		 */
		private void initFlowerEntities(){
			for(int i=0;i<gemGrid.size();i++) {
				BoneSlotEntity gemSlot = gemGrid.get(i);
				SpineAnimationEntity3 entity = gemSlot.getChild();
				int flowerId = (int)gemSlot.get(GameState.FLOWER_ID);
				BoneSlotEntity facadeSlot = entity.getBoneSlot("flower_facade");
				SpineAnimationEntity3 flowerEntity = new SpineAnimationEntity3( asset.getSpine3("flower_"+flowerId));

				facadeSlot.attachChild(flowerEntity,  facadeSlot.getSlotName());
				BoneSlotEntity warningControl = flowerEntity.getBoneSlot("warning_control");
				warningControl.suspendBoneSlots();
				warningControl.setZOrder(1000);
				facadeSlot.getChild().playAnimation("flower_get1");
				entity.put(GameState.FLOWER_ENTITY,facadeSlot.getChild());
			}
		}
		private static boolean isEnergyFloating(BoneSlotEntity gem) {
			return gem.getChild().get(GameState.GROW_STATUS) ==  GrowStatus.EnergyFloating;
		}

		private static boolean isAssociated(BoneSlotEntity gem, SpineAnimationEntity3 energy) {
			return energy.get(ViewState.ASSOCIATE) == gem.getChild() && energy.isEnabled();
		}

		private void showHint(SpineAnimationEntity3 e) {
			hintEntity.playClickOnEntity(e);
		}

		private static boolean isPausedEntity(BoneSlotEntity gem) {
			return gem.getChild().get(GameState.GROW_STATUS) == GrowStatus.Pause;
		}

		private static boolean hasGrowEvent(GrowEvent growEvent, BoneSlotEntity tool) {
			return tool.get(GameState.MATCHING_GROW_EVENT) == growEvent;
		}

		private void showPlaceholder(BoneSlotEntity startEntity, PlaceholderEntity endEntity, float showTime) {
			hintEntity.playDragBetween(startEntity,endEntity);
		}

		/**
		 * Reads the event at the current index. For any event except Finish it pauses the hole,
		 * sets the bubble attachment, and moves the hole skeleton's bubble_control bone onto the
		 * flower's own bubble_control bone. It then plays that event's intro; a Finish entry only
		 * changes the status.
		 */
		void playGrowEvent(SpineAnimationEntity3 flowerEntity) {
			List<GrowEvent> growEvents = (List<GrowEvent>) flowerEntity.get(GameState.GROW_EVENTS);
			int growIndex = (int) flowerEntity.get(GameState.GROW_EVENT_INDEX);
			GrowEvent growEvent = growEvents.get(growIndex);
			if(growEvent!= GrowEvent.Finish){
				SpineAnimationEntity3 energyEntity = (SpineAnimationEntity3)flowerEntity.get(GameState.FLOWER_ENTITY);
				flowerEntity.put(GameState.GROW_STATUS, GrowStatus.Pause);
				String newAttName = growEvent == GrowEvent.Grass ? "nb_grass" : growEvent == GrowEvent.Water ? "nb_water" : "nb_bug";
				flowerEntity.setAttachment("att_bubble",newAttName);
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(flowerEntity.findBone("bubble_control"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(energyEntity.findBone("bubble_control")));
				if (growEvent == GrowEvent.Grass) {
					// Grass chooses one of three creation variants at random, for example
					// game_5_grass_create_2.
					int variant = (int)RandomUtil.pickFrom(1,2,3);
					flowerEntity.setTrackAnimation(GRASS_TRACK,"game_5_grass_create_"+variant).setTask(()->playGrassBubble(flowerEntity));
				} else if (growEvent == GrowEvent.Bug){
					// The bug intro is picked by event position: a Bug at index 2 plays
					// bug_create_2 on the flower.
					energyEntity.setTrackAnimation(BUG_TRACK,"bug_create_"+growIndex).setTask(()->playBugBubble(flowerEntity,energyEntity));
				} else {
					flowerEntity.setTrackAnimation(BUBBLE_TRACK,"bubble_appear").onComplete(()->{
						playBubbleIdleOnly(flowerEntity);
					});
				}
			}
			else{
				flowerEntity.put(GameState.GROW_STATUS, GrowStatus.Finish);
			}
		}

		/**
		 * Third latch count. It also makes the hole and tool draggable again and resumes the
		 * tool's bone slots that onPress suspended.
		 */
		private static void  onMatchRevert(CountDownLatch matchCountdown, BoneSlotEntity gemEntity, BoneSlotEntity toolEntity) {
			matchCountdown.countDown();
			gemEntity.enable();
			toolEntity.enable();
			toolEntity.resumeBoneSlots();
		}

		/**
		 * e_match shows the next growth step: index 1 plays flower_get2 and then loops
		 * flower_idle2. e_finish moves the hidden tool onto the flower's control slot, swaps
		 * visibility back and plays the tool's match revert.
		 */
		private void onMatchEvent(SpineAnimationEntity3 flowerEntity, CountDownLatch matchCountdown, BoneSlotEntity flowerControl, BoneSlotEntity toolEntity, BoneSlotEntity gemEntity, Entity e, String eventType, String eventName) {
			if(eventName.equals("e_match")){
				int growIndex = (int)flowerEntity.get(GameState.GROW_EVENT_INDEX);
				SpineAnimationEntity3 flowerFacade = (SpineAnimationEntity3)flowerEntity.get(GameState.FLOWER_ENTITY);
				growIndex++;
				int finalGrowIndex = growIndex;
				flowerFacade.setAnimation("flower_get"+ finalGrowIndex).onComplete(()->onFlowerGet(matchCountdown,flowerFacade, finalGrowIndex,flowerEntity));
			}
			else if(eventName.equals("e_finish")){
				toolEntity.setCenter(flowerControl.getCenter());

				toolEntity.setVisible(true);
				flowerControl.setVisible(false);
				toolEntity.getOwnerEntity().playAnimationAt(0, toolEntity.getName()+"_match_revert");
				sceneEntity.setTrackAnimation((int)toolEntity.getTag(), toolEntity.getName()+"_match_revert").setTask(()->onMatchRevert(matchCountdown, gemEntity, toolEntity));

			}
		}

		/**
		 * Counts down the latch and spawns this step's energy bottle, which moves the status to
		 * EnergyFloating.
		 */
		private void onFlowerGet(CountDownLatch matchCountdown, SpineAnimationEntity3 flowerFacade, int finalGrowIndex, SpineAnimationEntity3 flowerEntity) {
			matchCountdown.countDown();
			flowerFacade.setAnimation("flower_idle"+ finalGrowIndex).loop();
			spawnEnergy(flowerEntity);
		}

		private void resumeGrow(SpineAnimationEntity3 flowerEntity) {
			playGrowEvent(flowerEntity);
		}

		/**
		 * Runs when the trigger sees the latch at zero and the bottle collected. It advances the
		 * event index, removes the match listener and schedules the next event 2 s later.
		 */
		private void onApplyDone(SpineAnimationEntity3 flowerEntity) {
			advanceGrowEvent(flowerEntity);
			flowerEntity.clearListeners();
			if (flowerEntity.get(GameState.GROW_STATUS) == GrowStatus.Normal) {
				delayRun(()->resumeGrow(flowerEntity), 2);
			}
		}

		/**
		 * Swaps the tool for the flower's control slot, listens for the match events and starts
		 * <name>_match. Only the insecticide also plays bug_match on the flower.
		 */
		private void startMatch(BoneSlotEntity toolEntity, BoneSlotEntity flowerControl, SpineAnimationEntity3 flowerEntity, CountDownLatch matchCountdown, BoneSlotEntity gemEntity) {
			toolEntity.setVisible(false);
			flowerControl.setVisible(true);
			flowerEntity.setListener((e, eventType, eventName) -> onMatchEvent(flowerEntity, matchCountdown, flowerControl, toolEntity, gemEntity, e, eventType, eventName));
			flowerEntity.setAnimation(toolEntity.getName() + "_match")
					.onComplete(()->countDownOnMatch(matchCountdown));
					if(toolEntity.getName().equals("insecticide")){
						SpineAnimationEntity3 insect = (SpineAnimationEntity3)flowerEntity.get(GameState.FLOWER_ENTITY);
						insect.setTrackAnimation(BUG_TRACK,"bug_match");
					}

			// The trigger waits for two separate conditions, all three latch counts and a tap on
			// the spawned bottle, which can happen in either order.
			createTrigger(()->isReadyToCollect(matchCountdown,flowerEntity)
					, ()->onApplyDone(flowerEntity));
		}

		private static void countDownOnMatch(CountDownLatch matchCountdown) {
			matchCountdown.countDown();
		}

		private static boolean isReadyToCollect(CountDownLatch matchCountdown, SpineAnimationEntity3 flowerEntity) {
			return matchCountdown.getCount() == 0 && flowerEntity.get(GameState.GROW_STATUS) == GrowStatus.EnergyCollected;
		}void advanceGrowEvent(SpineAnimationEntity3 flowerEntity){
			// The Finish entry is reached after four advances, at index 4 of the five-entry list.
			flowerEntity.put(GameState.GROW_STATUS, GrowStatus.Normal);
			int eventIndex = (int) flowerEntity.get(GameState.GROW_EVENT_INDEX);
			flowerEntity.put(GameState.GROW_EVENT_INDEX, eventIndex +1);

		}


		/**
		 * Retrieves the grow event corresponding to the entity's current state.
		 *
		 * @param entity The entity whose grow event needs to be retrieved.
		 * @return The GrowEvent corresponding to the entity's current status.
		 */
		GrowEvent getGrowEvent(SpineAnimationEntity3 entity) {
			ArrayList<GrowEvent> growEvents = (ArrayList<GrowEvent>) entity.get(GameState.GROW_EVENTS);
			int currentIndex = (int) entity.get(GameState.GROW_EVENT_INDEX);
			return growEvents.get(currentIndex);
		}

		/**
		 * Prefers a bottle hint: if a hole has floating energy, it taps that hole's still-enabled
		 * bottle. Otherwise it draws a drag hint from the matching tool to a point (50, -50) from
		 * the first paused hole. Each hint waits 2 s or 2.15 s scaled by FrameTiming.timeScale,
		 * then the 500 ms poll.
		 */
		@Override
		public void autoPlay() throws Exception {
			// start之前不执行提示
			while (!hintEntity.isEnabled()) {
				Thread.sleep(50);
			}

			while (!this.hasFinished()) {

				if (hintEntity.isEnabled()) {
					BoneSlotEntity floatingGem = gemGrid.stream().filter(gem -> isEnergyFloating(gem)).findFirst().orElse(null);
					if (floatingGem != null) {
						SpineAnimationEntity3 energy = energyBottles.stream().filter(e -> isAssociated(floatingGem, e)).findFirst().orElse(null);
						if (energy != null) {
							Plugins.threadExecutor.post(() -> this.showHint(energy));
							Thread.sleep((int) (2f / FrameTiming.timeScale * 1000));
						}
					} else {
						BoneSlotEntity pausedGem = gemGrid.stream().filter(gem -> isPausedEntity(gem)).findFirst().orElse(null);
						if (pausedGem != null) {
							SpineAnimationEntity3 flowerEntity = pausedGem.getChild();
							GrowEvent growEvent = getGrowEvent(flowerEntity);
							BoneSlotEntity tool = matchables.stream().filter(e -> hasGrowEvent(growEvent, e)).findFirst().orElse(null);
							if (tool != null) {
								PlaceholderEntity placeholder = new PlaceholderEntity(flowerEntity.getCenter().add(50f, -50f));
								Plugins.threadExecutor.post(() -> this.showPlaceholder(tool, placeholder, 0.15f));
								Thread.sleep((int) (2.15f / FrameTiming.timeScale * 1000));
							}
						}
					}
				}

				Thread.sleep(500);
			}
		}
	}

	/**
	 * Stages are passed to startStages in play order. The closing cutscene gets a duration of 0.5.
	 */
	private void startCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new SeedBagStage(),
				new ShovelStage(),
				new GrowStage(),
				new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
		);
	}


	@Override
	public void onPrepare() {
		super.onPrepare();
		// Every field the stages read is assigned here, before start creates any stage.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("att_bg", asset.getTextureRegion( "bg"));
		sceneEntity.setSlotKeyword(1,"idle_bush");
		sceneEntity.setSlotKeyword(2,"idle_flower");
		sceneEntity.setSlotKeyword(3,"idle_vine");
		sceneEntity.setSlotKeyword(4,"idle_1");

		gameEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		gameEntity.setSlotKeyword(0,"idle");
		gameEntity.setSlotKeyword(1,"site_star");

		// The wrapper replaces the original entity in the world, so talk audio played through
		// catEntity acts on the object that is in the scene.
		catEntity = new YangYangEntity( (SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"),catEntity);

		initSeedBags();
		initHoles();
		matchableGems = sceneEntity.getBoneSlot("shovel_control");
		// Each tool gets a name that prefixes its animation names, a tag used as its scene track,
		// the GrowEvent it answers, and the bone used for drop distance.
		bullets = sceneEntity.getBoneSlot("kettle_control");
		bullets.setName("kettle");
		bullets.setTag(KETTLE_TAG);
		bullets.put(GameState.MATCHING_GROW_EVENT, GrowEvent.Water);
		bullets.put(GameState.BONE_CHECK, sceneEntity.findBone("bone_check_kettle"));
		columnX = sceneEntity.getBoneSlot("shear_control");
		columnX.setName("shear");
		columnX.setTag(SHEAR_TAG);
		columnX.put(GameState.MATCHING_GROW_EVENT, GrowEvent.Grass);
		columnX.put(GameState.BONE_CHECK, sceneEntity.findBone("bone_check_shear"));
		insecticideControl = sceneEntity.getBoneSlot("insecticide_control");
		insecticideControl.setName("insecticide");
		insecticideControl.setTag(INSECTICIDE_TAG);
		insecticideControl.put(GameState.MATCHING_GROW_EVENT, GrowEvent.Bug);
		insecticideControl.put(GameState.BONE_CHECK, sceneEntity.findBone("bone_check_insecticide"));

		fairyEntity = new SpineAnimationEntity3(asset.getSpine3("gardener"));
		fairyEntity.setSlotKeyword(0,"idle");
		gardenerControl = sceneEntity.getBoneSlot("gardener");
		gardenerControl.attachChild(fairyEntity,"gardener_facade");

		sceneEntity.setZOrderRanges(
				new AnimationTrack(0,0, sceneEntity.indexOfSlotByName("layer_actor")),
				new AnimationTrack(3, sceneEntity.indexOfSlotByName("layer_actor")+1)
		);
		catEntity.setZOrder(2);
		gameEntity.setZOrder(1);
		getEntity("bubble1").setZOrder(10);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		// Starts ambient audio and resets cutscene_1. It then plays the bottle entrance followed
		// by its idle loop, and launches the stage sequence.
		super.start();
		createAudio("bg_idle_bird_1");
		resetAnimation("cutscene_1");
		sceneEntity.setTrackAnimation(BOTTLE_TRACK,"game_0_bottle_in")
				.onComplete(()->playBottleIdle());
		startCutscenes();
	}
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
