/*
 * Runs a level in which holding a press lowers a character along a rope past sweeping obstacles,
 * and a key is then dragged onto a target. onPrepare fetches the scene entities, attaches window,
 * hole and block spines to their bone slots, and collects rope checkpoint positions. start then
 * plays a looping organ sound and hands the stages to startStages. The rope stage lowers moveBone
 * from a per-update listener driven by a tweened speed. On a collision it pauses the block tweens,
 * plays an effect and snaps the bone back to a checkpoint before re-enabling input. onPrepare must
 * run before start and before the stages, which read the fields it fills.
 */
package com.obmebex.ai.obteno.game.k.scene17;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.shape.ShapeIntersections;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class KScene17World extends BaseSceneWorld<KScene17Game, KScene17Asset> {
	private static final boolean DEBUG_ENABLED = false;

	private static final float WINDOW_SPEED = 10.0f;
	/**
	 * Seconds the press tween takes to raise the per-update descent from its current value to 10.
	 */
	private static final float DRAG_STEP = 0.4f;


	// 声音
	private ManagedSound organAnimation;

	// 关卡模型
	private SpineAnimationEntity3 sceneSpine;

	// 场景中洞
	private List<BoneSlotEntity> holeControls;
	// 场景中物品
	private List<BoneSlotEntity> blockControls;
	// 阳阳
	private SpineAnimationEntity3 yangyangSpine;
	// 仙女
	private SpineAnimationEntity3 fairySpine;
	// 遮罩
	private RectangleEntity overlay;

	/**
	 * World positions of the save_ bones, in the order getBonesByKeyword returns them; resetRope
	 * snaps moveBone back to one of these after a collision.
	 */
	private List<Vector2> ropePoints;

	/**
	 * Scene bone whose world Y is lowered each update while climbing; its travel from startY
	 * counts toward the 7400 goal.
	 */
	private com.esotericsoftware.spine.Bone moveBone;
	private List<BoneSlotEntity> windowControls;
	/**
	 * Base seconds for each leg of a block's sweep, scaled per block by prop in addBlock.
	 */
	private static final float TWEEN_TIME = 3.0f;


	public KScene17World(KScene17Asset asset) {
		super(asset);
	}

	/**
	 * Attaches a window spine looping idle under a child name built from the slot's tag; the tag
	 * must be an Integer or the cast throws ClassCastException.
	 */
	private void addWindow(BoneSlotEntity boneSlot) {
		int index = (Integer) boneSlot.getTag();
		String name = "window_" + index + "_facade";
		SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("window"));
		entity.setTrackAnimation(0, "idle");
		boneSlot.attachChild(entity, name);
	}

	/**
	 * Same as addWindow, but with the hole spine and a hole_ child name.
	 */
	private void addHole(BoneSlotEntity boneSlot){
		int index = (Integer) boneSlot.getTag();
		String name = "hole_" + index + "_facade";
		SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("hole"));
		entity.setTrackAnimation(0, "idle");
		boneSlot.attachChild(entity, name);
	}

	/**
	 * Called through the provider set in addBlock, so each collision check uses the block spine's
	 * shape at that moment.
	 */
	private static Shape2D getBounds(SpineAnimationEntity3 spine) {
		return spine.getShape();
	}

	/**
	 * Skins a block from the scene slot block_<index>_facade and makes its spine the slot's hit
	 * shape. It then starts an endless sweep whose targets are taken from getX() once here: 500
	 * right of the start, across to 500 left, and back again.
	 */
	private void addBlock(BoneSlotEntity boneSlot) {
		int index = (Integer) boneSlot.getTag();
		String boundName = "block_" + index + "_facade";
		// The scene spine must have a slot of this name; its data name becomes the block's skin.
		String skinName = sceneSpine.findSlotByName(boundName).getData().getName();

		float prop = 1.0f;
		float x = 0.0f;
		// prop scales the sweep's duration and x is passed to onUpdate. For example, index 3 gives
		// prop 1.1, so legs of 3.3, 6.6 and 3.3 seconds and a 13.2 second cycle. Any index outside
		// 1 to 12 takes the default of 1.2 and 8.
		switch (index) {
			case 1: {
				x = 0.0f;
				prop = 1.25f;
			}
			break;
			case 2: {
				x = 5.0f;
				prop = 1.25f;
				break;
			}
			case 3:
			case 4:
			case 5: {
				prop = 1.1f;
				x = 2.0f;
				break;
			}
			case 6: {
				prop = 1.1f;
				x = 7.0f;
				break;
			}
			case 7:
			case 8: {
				prop = 1.0f;
				x = 1.0f;
				break;
			}
			case 9:
			case 10:
			case 11: {
				prop = 1.0f;
				x = 5.5f;
				break;
			}
			case 12: {
				prop = 0.9f;
				x = 3.5f;
				break;
			}
			default: {
				prop = 1.2f;
				x = 8.0f;
				break;
			}
		}



		SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("block"));
		entity.setSkinName(skinName);
		boneSlot.attachChild(entity, boundName);
		boneSlot.setShapeProvider(() -> KScene17World.getBounds(entity));
		// 左右来回移动，按序号错开开始时间
		Timeline.createSequence()
				.push(Tween.to(boneSlot, 200, TWEEN_TIME * prop).target(boneSlot.getX() + 500.0f).ease(Linear.INOUT))
				.push(Tween.to(boneSlot, 200, TWEEN_TIME * 2 * prop).target(boneSlot.getX() - 500.0f).ease(Linear.INOUT))
				.push(Tween.to(boneSlot, 200, TWEEN_TIME * prop).target(boneSlot.getX()).ease(Linear.INOUT))
				.repeatForever().startIn(asActionRoot()).onUpdate(asActionRoot(), x);

	}

	/**
	 * Passes the stages to startStages in this order: intro idle, rope descent, cutscene_2, key
	 * pairing, cutscene_3.
	 */
	private void playCutscenes (){

		startStages(
			// 开场
			new IdleCutscene().withName("cutscene_1"),

			// 爬绳
			new RopeClimbEntity(),

			new FluentSpineStage().withName("cutscene_2"),

			// 用钥匙开门
			new KeyControlHandler(),

			new FluentSpineStage().withName("cutscene_3")

		);
	}

	/**
	 * Intro stage whose start action only sets the character looping sp_idle.
	 */
	private class IdleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			setStartActionSupplier(() -> createLoopAction());

		}

		private Action createLoopAction () {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					SpineAnimationEntity3 instance = yangyangSpine;
					instance.setAnimation("sp_idle").loop();
				}
			};
		}

	}


	/**
	 * Rope-descent stage: a press tweens offsetValue toward 10, each world update lowers moveBone
	 * by that amount, and 7400 units of travel places the character. Touching an on-screen block
	 * starts the fail-and-respawn chain instead.
	 */
	private class RopeClimbEntity extends EntityStage<SpineAnimationEntity3> {

		/**
		 * Descent applied per world update; it is not scaled by delta, so at the full 10 covering
		 * 7400 takes 740 updates.
		 */
		FloatObject offsetValue = new FloatObject(0);
		/**
		 * Kept so that release can cancel the press tween before zeroing offsetValue.
		 */
		Tween activeTween;


		private ManagedMusic ropeSound;

		/**
		 * Checkpoint index set by resetRope; it is combined with its own old value through
		 * Math.max, so it never moves to a lower index.
		 */
		private int ropeIndex;

		/**
		 * Total descent since startY; checkRopeBounds adds to it each update, and resetRope
		 * recomputes it from the bone after a respawn.
		 */
		float distanceMoved = 0.0f;
		float startY;

		/**
		 * Gate for checkRopeBounds, cleared on a hit and set again by restartIdle once the restart
		 * animation ends.
		 */
		boolean climbing;

		@Override
		public void defineActions() {
			KScene17World.this.playMusicNamed("bgm_v1_235");
			KScene17World.this.showTitleAndSpeak(ObtenoWordBank.ropeClimbTitle);

			KScene17World.this.playTalkAudio(yangyangSpine, "k_scene17_1_yangyang");

			setPreAction(() -> createIdleAction());

			ropeSound = (KScene17World.this.asset.getMusic("yy_move_hint"));
			ropeSound.setLooping(true);
			climbing = true;
			// Recorded before any movement, so that distanceMoved measures from this height.
			startY = moveBone.getWorldY();
			// The character's shape is set to the full world rectangle, the same entity the press
			// handler below is bound to.
			yangyangSpine.setShape(new Rectangle(0, 0, KScene17World.this.getWorldWidth(), KScene17World.this.getWorldHeight()));
			// 爬绳实体
			setEntity(yangyangSpine);

			setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
				@Override
				public void onPress (SpineAnimationEntity3 entity, float x, float y) {
					ropeSound.play();
					// Ramps from the current value to 10 with Quad.IN, so the descent accelerates
					// over DRAG_STEP seconds.
					activeTween = Tween.to(offsetValue, 2001, DRAG_STEP)
							.target(10).ease(Quad.IN)
							.startIn(KScene17World.this.asActionRoot());
				}

				@Override
				public void onRelease (SpineAnimationEntity3 entity, float x, float y) {
					ropeSound.stop();
					// Cancelling first keeps the tween from writing offsetValue again after it is
					// zeroed below.
					if (activeTween != null) {
						activeTween.cancel();
						activeTween = null;
					}

					offsetValue.withValue(0f);
				}
			});

			// Runs onTick on every world update until createTouchAction clears the world's update
			// listeners.
			KScene17World.this.addUpdateListener((world, delta) -> onTick(world, delta));

			setCorrectAction(entity -> createTouchAction(entity));

			setCompleteAction(() -> createTimeoutAction());
		}

		private Action createIdleAction(){
			return KScene17World.this.playTalkAudio(yangyangSpine, "k_scene17_2_yangyang");
		}

		@Override
		public void autoPlay() throws Exception {
			// Polls in 50 ms steps until world3 is enabled, then loops: post a press, hold it one
			// second, post a drag, and wait about 100 ms, skipping the touches while world3 is
			// disabled.
			while (!world3.isEnabled()){
				Thread.sleep(50);
			}

			while (!hasFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> startListening());
					Thread.sleep(1000);
					Plugins.threadExecutor.post(() -> stopListening());
					Thread.sleep(50);
				}

				Thread.sleep(50);
			}
		}

		private void startListening () {
			world3.pressEntity(KScene17World.this.getContent());
		}

		private void stopListening () {
			world3.dragToEntity(KScene17World.this.getContent());
		}

		private void onTick(GameWorld world, float delta) {
			checkRopeBounds();

		}



		/**
		 * Success action: stops the rope loop, removes the per-update listener so onTick no longer
		 * runs, disables the world and stops every running Audio action.
		 */
		private Action createTouchAction(SpineAnimationEntity3 entity){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ropeSound.stop();
					KScene17World.this.clearUpdateListeners();
					KScene17World.this.disable();
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
				}
			};
		}

		/**
		 * Completion action that fades out with argument 3 and ends the title.
		 */
		private Action createTimeoutAction(){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					KScene17World.this.fadeOut(3);
					KScene17World.this.endTitle();
				}
			};
		}

		/**
		 * Freezes every tween of a block slot, including its endless sweep, while the fail effect
		 * plays; resumeAll undoes this in resetRope.
		 */
		private void pauseAll(BoneSlotEntity bs){
			bs.getTweens().stream().forEach((t) -> pauseTween(t));
		}

		private void pauseTween(BaseTween t){
			t.pause();
		}

		private void resumeAll(BoneSlotEntity bs){
			bs.getTweens().stream().forEach((t) -> resumeTween(t));
		}

		private void resumeTween(BaseTween t){
			t.resume();
		}

		/**
		 * Runs from the sp_restart task as the last step of the respawn chain, and is what
		 * re-enables input and collision checks.
		 */
		private void restartIdle(){
			SpineAnimationEntity3 instance = yangyangSpine;
			instance.setAnimation("sp_idle").loop();
			KScene17World.this.enable();
			climbing = true;
		}

		/**
		 * Restores the character's animations and alpha, then picks a checkpoint: the first
		 * ropePoints entry with a smaller y than the bone, stepped back two entries, floored at 0
		 * and at the previous ropeIndex.
		 */
		private void resetRope(){
			// 重置动画
			yangyangSpine.clearTracks();
			yangyangSpine.resetAnimations();
			yangyangSpine.setAlpha(1);

			yangyangSpine.setAnimation("sp_restart").setTask(()-> restartIdle());

			// 上次读取点
			int lastIndex = -1;
			// For example, with points at y 900, 700, 500, 300 and the bone at 600, the scan stops
			// at index 2 and the step back gives 0. With the bone at 200 nothing matches,
			// lastIndex becomes 4, and the bone returns to index 2 at y 500.
			for (int i = 0; i < ropePoints.size(); i++) {
				if (moveBone.getWorldY() > ropePoints.get(i).y) {
					lastIndex = i;
					break;
				}
			}

			// No point has a smaller y than the bone, so the count starts past the last entry.
			if (lastIndex == -1) {
				lastIndex = ropePoints.size();
			}

			lastIndex -= 2;

			ropeIndex = Math.max( Math.max(0, lastIndex), ropeIndex);

			com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(moveBone, ropePoints.get(ropeIndex).y);

			sceneSpine.stopTweens();

			// Recomputed from the new bone height, so the 7400 goal still counts from startY.
			distanceMoved = Math.abs(moveBone.getWorldY() - startY);

			// Restarts the block sweeps that onWrongRope paused.
			blockControls.stream().forEach((i) -> resumeAll(i));
		}

		/**
		 * Per-update step while climbing: lowers moveBone by offsetValue and adds that to
		 * distanceMoved, or at 7400 or more places the character and stops the organ loop. It then
		 * tests each block against the character's yy_bound slot.
		 */
		void checkRopeBounds() {
			if (!climbing) {
				return;
			}

			// 移动距离达到终点
			if (distanceMoved >= 7400) {
				placeEntity(yangyangSpine);
				organAnimation.stop();
			} else {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldY(moveBone, moveBone.getWorldY() - offsetValue.value);
				distanceMoved += offsetValue.value;
			}

			sceneSpine.stopTweens();

			for (BoneSlotEntity controls: blockControls) {

				// Only blocks whose Y lies strictly between 0 and the world height are tested, so
				// off-screen obstacles never cause a hit.
				if (controls.getY() > 0 && controls.getY() < KScene17World.this.getWorldHeight()){
					// A hit calls onWrongRope, whose cleared climbing flag makes later updates
					// return at once.
					if (ShapeIntersections.intersects(
							controls.getChild().getShape(),
							com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(yangyangSpine.findSlotByName("yy_bound"))))
							onWrongRope();
						}


			}
		}

		/**
		 * Fail chain: disables input, stops audio and the block tweens, and fades the character
		 * out over 0.2. It then plays vfx_reborn at double speed, whose completion runs resetRope,
		 * which leads in turn to restartIdle.
		 */
		void onWrongRope() {
			KScene17World.this.disable();
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

			climbing = false;

			blockControls.stream().forEach((i) -> pauseAll(i));

			KScene17World.this.playEffectNamed("k_scene17_game1_wrong$_yangyang");
			yangyangSpine.tweenAlpha(0, 0.2f);

			SpineEffectFactory.playSpineEffect(world3, "vfx_reborn", yangyangSpine.getPosition())
					.timeScale(2)
					.setTask(()-> resetRope());
		}
	}


	/**
	 * Key stage that pairs the key_control slot with the key_target slot. A press lifts the key, a
	 * pair offsets its bone in cutscene_3 and wobbles it, and leaving releases it.
	 */
	private class KeyControlHandler extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			KScene17World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

			KScene17World.this.playTalkAudio(yangyangSpine, "k_scene17_5_yangyang");

			setPrimaryAction(() -> createPlayAction());
			BoneSlotEntity triggerBody = sceneSpine.getBoneSlot("key_control");

			BoneSlotEntity keySite = sceneSpine.getBoneSlot("key_target");

			// The matcher gets a one-element list, so key_target is the only accepted destination.
			setSingleEntity(triggerBody, new PairingStage.IndexedMatcher(Collections.singletonList(keySite)));

			setMatchAction(null);

			setPressAction((triggerBody2, position) -> createTouchDownAction(triggerBody2, position));

			setPairAction((triggerBody3, bucket) -> createDragAction(triggerBody3, bucket));
			setPairFinishAction((triggerBody3, bucket) -> createShakeAction(triggerBody3, bucket));

			setLeaveAction((triggerBody2) -> createCancelAction(triggerBody2));

			setIntroAction(() -> createEndAction());
		}

		private Action createPlayAction () {
			return KScene17World.this.playTalkAudio(yangyangSpine, "k_scene17_6_yangyang");
		}

		private Action createTouchDownAction (BoneSlotEntity triggerBody, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					KScene17World.this.createSoundNamed("touch_down_metal_1");
					// Suspended while the key is held; both the pair action and the leave action
					// resume it.
					triggerBody.suspendBoneSlots();
					triggerBody.setZOrder(1000);
				}
			};
		}

		private Action createDragAction (final BoneSlotEntity triggerBody, final BoneSlotEntity bucket) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					triggerBody.resumeBoneSlots();
					// Applies the key's drop position as an offset for its bone in the cutscene_3
					// animation.
					sceneSpine.applyBoneOffsetByName("cutscene_3", triggerBody.getBoneName(),0, triggerBody.getPosition());
				}
			};
		}

		private Action createShakeAction (final BoneSlotEntity triggerBody, final BoneSlotEntity bucket) {
			return new TimedFunctionAction() {
				@Override
				public void execute () {
					KScene17World.this.createSoundNamed("shake_3");
					// stop is called only from the wobble's completion task, so this timed action
					// ends when the wobble does.
					RotationWobble.wobble(triggerBody).setTask(() -> finishWobble());
				}

				private void finishWobble () {
					stop();
				}
			};
		}

		private Action createCancelAction (final BoneSlotEntity triggerBody) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					triggerBody.resumeBoneSlots();

				}
			};
		}


		private Action createEndAction () {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					KScene17World.this.endTitle();
				}
			};
		}
	}


	/**
	 * These accessors return the private fields themselves, as raw List where the field is a list,
	 * so callers get the same objects the world changes.
	 */
	static List getBlockControls(KScene17World world) {
		return world.blockControls;
	}

	static com.esotericsoftware.spine.Bone getMoveBone(KScene17World world) {
		return world.moveBone;
	}

	static ManagedSound getOrganAnimation(KScene17World world) {
		return world.organAnimation;
	}

	static List getRopePoints(KScene17World world) {
		return world.ropePoints;
	}

	static SpineAnimationEntity3 getSceneSpine(KScene17World world) {
		return world.sceneSpine;
	}

	static SpineAnimationEntity3 getYangyangSpine(KScene17World world) {
		return world.yangyangSpine;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneSpine = (SpineAnimationEntity3)getEntity("scene_1");
		// Slots bg_1 to bg_10 all receive the same bg texture region.
		for (int i = 0; i < 10; i++) {
			sceneSpine.setRegion("bg_" + (i + 1), asset.getTextureRegion("bg"));
		}

		// Each idle loop is set on its own track, so all four play at once.
		sceneSpine.setTrackAnimation(1, "idle_1");
		sceneSpine.setTrackAnimation(2, "idle_2");
		sceneSpine.setTrackAnimation(3, "idle_3");
		sceneSpine.setTrackAnimation(4, "key_idle");

		moveBone = sceneSpine.findBone("bone_move");

		yangyangSpine = (SpineAnimationEntity3)getEntity("yy");
		fairySpine = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairySpine.setTrackAnimation(0, "idle");
		fairySpine.setTrackAnimation(1, "site_star");



		// 遮罩
		overlay = new RectangleEntity(
			0,
			0,
			getWorldWidth(),
			getWorldHeight());
		overlay.setColor(com.badlogic.gdx.graphics.Color.BLACK);
		// Black overlay covering the world, starting fully transparent.
		overlay.setAlpha(0);
		getOverlay().addChild(overlay);

		windowControls =  sceneSpine.findBoneSlots("window_$_control");
		windowControls.stream().forEach((i)-> {addWindow(i);});

		holeControls =  sceneSpine.findBoneSlots("hole_$_control");
		holeControls.stream().forEach((i)-> {addHole(i);});

		// Blocks are set up here, after sceneSpine is assigned, because addBlock reads its facade
		// slot names from it.
		blockControls =  sceneSpine.findBoneSlots("block_$_control");
		blockControls.stream().forEach((i)-> {addBlock(i);});



		// 设置层级
		List<Entity> list = getContent().getChildren();
		// Each child gets z i*10 in list order, e.g. the third child gets 20, leaving gaps of 10
		// between neighbours; running the loop backwards gives the same result.
		for (int i = list.size() - 1; i >= 0; --i) {
			Entity entity = list.get(i);
			entity.setZOrder(i * 10);
		}

		ropePoints = new ArrayList<Vector2>();

		// ropePoints keeps the order returned here, and the checkpoint scan in resetRope relies on
		// it.
		for (com.esotericsoftware.spine.Bone bone: sceneSpine.getBonesByKeyword("save_$") ) {
			ropePoints.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
		}

		// Looping organ sound, started in start and stopped when the descent reaches 7400.
		organAnimation = asset.getSound("organ_idle");
		organAnimation.setLooping(true);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		organAnimation.play();
		resetAnimation("cutscene_1");

		// 开场
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}


}
