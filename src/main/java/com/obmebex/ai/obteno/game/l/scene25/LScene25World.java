package com.obmebex.ai.obteno.game.l.scene25;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import functional.SupplierEx;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class LScene25World extends BaseSceneWorld<LScene25Game, LScene25Asset> {

	// animation tracks

	private static final int cameraTrack = 101; // track for camera motions
	/**
	 * Seed tracks are 20 plus the seed's match index, so each seed plays on its own track. Indices
	 * up to 30 stay below mashTrack at 51.
	 */
	private static final int seedTrackOffset = 20; // animation track offset for seed animations

	/**
	 * Each loop has its own track, so clearing one of them leaves the other loops running.
	 */
	private static final int mashTrack = 51; // animation track for mashing
	private static final int bottleTrack = 61; // animation track for bottle idle animations
	private static final int stoneTrack = 71; // animation track for the stone idle animation
	private static final int potionTrack = 81; // animation track for potion idle animations

	// names of fruits

	private static final String leekName = "leek";
	private static final String lemonName = "lemon";
	private static final String lettuceName = "lettuce";
	private static final String lycheeName = "lychee";
	private static final String appleName = "apple";
	private static final String carrotName = "carrot";
	private static final String pearName = "pear";

	/**
	 * This order decides which shelf_holder bone each fruit and child gets in setUpShelf;
	 * reordering reassigns the holders.
	 */
	private static final String[] fruitNames = { appleName, carrotName, leekName, lemonName, lettuceName, lycheeName, pearName };

	// entities

	private SpineAnimationEntity3 lemonBubble, lycheeBubble; // bubbles for lemon and lychee guide

	/**
	 * Found fruits are removed in finishFind, so a later shelf stage offers only the fruits still
	 * on the shelf as wrong answers.
	 */
	private List<BoneSlotEntity> shelfFruits; // base items of the initial shelf
	private BoneSlotEntity boardControl; // fixed board to place knife/spoon

	private BoneSlotEntity knifeControl; // entity to control knife movement
	private BoneSlotEntity spoonControl; // entity to control spoon movement
	/**
	 * Null until CutsceneEndStage calls setUpPlates.
	 */
	private List<BoneSlotEntity> plateControls; // entity group to control movement on plates
	private BoneSlotEntity plateTarget; // fixed plate for the fruits to rest on

	private BoneSlotEntity stoneControl; // stone that goes into the stove

	/**
	 * Must match where the camera really is, because every pan names its animation from this mode.
	 */
	private CameraMode cameraMode; // current camera position

	private SpineAnimationEntity3 sceneBackground;
	private SpineAnimationEntity3 scene; // main scene animation

	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang; // yangyang
	private SpineAnimationEntity3 ladybug; // ladybug
	private SpineAnimationEntity3 book; // mobile book

	private SpineAnimationEntity3 lettuceBubble, leekBubble; // bubbles for lettuce and leek

	public LScene25World(LScene25Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// background texture
		sceneBackground = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBackground.setRegion("att_bg", asset.getTextureRegion("bg")); // set background attachment
		sceneBackground.setTrackAnimation(1, "idle_plant").loop(); // set plant idle animation

		scene = (SpineAnimationEntity3) getEntity("scene_1");

		lettuceBubble = (SpineAnimationEntity3) getEntity("bubble_lettuce");
		lettuceBubble.hide(); // hide lettuce bubble
		leekBubble = (SpineAnimationEntity3) getEntity("bubble_leeks");
		leekBubble.hide(); // hide leek bubble
		lemonBubble = (SpineAnimationEntity3) getEntity("bubble_lemons");
		lemonBubble.hide(); // hide lemon bubble
		lycheeBubble = (SpineAnimationEntity3) getEntity("bubble_lychees");
		lycheeBubble.hide(); // hide the bubble

		// setting up entities

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setTrackAnimation(0, "idle").loop(); // set the idle animation for the fairy
		fairy.setTrackAnimation(1, "site_star").loop(); // set the flashing lights on the fairy
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		ladybug = (SpineAnimationEntity3) getEntity("ladybug"); // ladybug entity
		ladybug.setTrackAnimation(0, "idle").loop(); // set the animation to idle as default
		book = (SpineAnimationEntity3) getEntity("book"); // book entity
		book.setTrackAnimation(0, "idle").loop(); // set idle animation

		setUpShelf(); // set up the shelf at the start of the app

		boardControl = scene.getBoneSlot("board_control"); // find the board control
		knifeControl = scene.getBoneSlot("knife_control"); // find the knife control
		knifeControl.setTag("knife"); // tag for retrieval
		spoonControl = scene.getBoneSlot("spoon_control"); // find the spoon control
		spoonControl.setTag("spoon"); // tag for retrieval

		stoneControl = scene.getBoneSlot("stone_control"); // find the stone

		// The first pan in playCutscenes builds camera_center_left from this value.
		cameraMode = CameraMode.CENTER; // start camera at the center

	}

	/**
	 * Overwrites the rotation of one key frame in the rotate timeline of a bone.
	 * 
	 * @param animator Animation entity that owns the animation.
	 * @param animation Name of the animation to change.
	 * @param slot Name of the bone whose rotate timeline is changed.
	 * @param keyTime Index of the key frame to change.
	 * @param frameValue New rotation of the key frame, in degrees.
	 */
	public void setSlotKeyTime(SpineAnimationEntity3 animator, String animation, String slot, int keyTime, float frameValue) {

		// find the bone index

		int slotIndex = animator.findBone(slot).getData().getIndex();

		// get the animation and the rotate timeline of the bone

		Animation scaleAnimation = animator.findAnimation(animation);

		// If the bone has no rotate timeline in this animation, this stays null and the call
		// changes nothing.
		Animation.RotateTimeline targetTimeline = null;

		// Every rotate timeline is scanned; if more than one targets the bone, the last one found
		// is the one changed.
		for (Animation.RotateTimeline t : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(scaleAnimation, Animation.RotateTimeline.class)) {
			if (t.getBoneIndex() == slotIndex) {
				targetTimeline = t;
			}
		}

		// Frames are stored as pairs of time and rotation, so key frame k's time sits at index 2k.
		// keyTime 1 reads index 2 and keeps that time while the rotation becomes frameValue.
		// keyTime must be below the number of key frames.
		if (targetTimeline != null) {

			// keep the time of the key frame and replace its rotation

			targetTimeline.setFrame(keyTime, targetTimeline.getFrames()[keyTime * 2], frameValue);
		}

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");

		playCutscenes(); // start cutscene sequence
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Each plate's shadow is stored as a single entity, unlike the shadow list of a shelf fruit,
	 * and PlateStage reads it back that way.
	 */
	private void setUpPlates() {
		plateControls = new ArrayList<>();

		String[] fruitArray = { lycheeName, lemonName, leekName, lettuceName };

		for (int i = 0; i < fruitArray.length; i++) {
			String name = fruitArray[i];

			// plate control

			String entityBase = "plate_" + name;

			BoneSlotEntity plateControl = scene.getBoneSlot(entityBase + "_control");
			// PlateStage finds the plate for its fruit by comparing this tag with its plate name.
			plateControl.setTag(name); // set identity to the name
			plateControls.add(plateControl);

			// shadow

			BoneSlotEntity plateShadow = scene.getBoneSlot(entityBase + "_shadow");
			plateControl.put(GameState.SHADOW, plateShadow);
		}

		plateTarget = scene.getBoneSlot("plate_fruit_target");
	}

	/**
	 * Gives every shelf fruit its shadows, children and holder bones. Holders are taken in
	 * fruitNames order, each parent before its children: if apple has two children it uses
	 * shelf_holder_1 for itself and 2 and 3 for them, and carrot starts at 4. Shadows are stored
	 * as a list, which is how ShelfStage reads them back.
	 */
	private void setUpShelf() {

		shelfFruits = new ArrayList<>(); // make a new shelf to hold the fruits

		// shelf holder bones are numbered from 1

		int holderIndex = 1;

		for (String name : fruitNames) {

			// control entity

			BoneSlotEntity fruit = scene.getBoneSlot(name + "_control");
			fruit.setTag(name); // put in an identifier to retrieve later
			shelfFruits.add(fruit);

			// shadow layer

			List<BoneSlotEntity> fruitShadows = scene.findBoneSlots(name + "_$_shadow");

			// assign shadow layer to the fruit

			fruit.put(GameState.SHADOW, fruitShadows);

			// children group

			List<BoneSlotEntity> childList = scene.findBoneSlots(name + "_$_control");

			// assign the children to the parent

			fruit.put(ShelfFruitState.CHILDREN, childList);

			// make a dedicated bone for the fruit to move around

			String holderName = "shelf_holder_" + holderIndex;

			// A holder bone with this number must exist for every fruit and every child;
			// syncBoneHolders uses them all.
			Bone fruitHolder = scene.findBone(holderName);

			// assign the bone to the fruit

			fruit.put(ShelfFruitState.BONE_HOLDER, fruitHolder);

			// increment the index

			holderIndex++;

			// assign a bone for each child

			for (BoneSlotEntity child : childList) {

				String childHolderName = "shelf_holder_" + holderIndex;

				Bone childHolder = scene.findBone(childHolderName);

				child.put(ShelfFruitState.BONE_HOLDER, childHolder);

				holderIndex++;
			}

		}
	}

	/**
	 * Moves only the leader. The members are saved first and restored after, so whatever the
	 * leader's move does to them is undone and they keep their positions on screen.
	 * CURRENT_POSITION is overwritten on every member; an empty list just moves the leader.
	 */
	private void moveGroup(BoneSlotEntity leader, List<BoneSlotEntity> members, Vector2 targetPos) {
		// remember old positions for the entire group

		members.stream().forEach(fruit -> saveCurrentPosition(fruit));

		// reset leader to target position without tweening

		leader.setCenter(targetPos);

		// put the rest of the group back where it was

		members.stream().forEach(fruit -> restoreCurrentPosition(fruit));
	}

	private TimedFunctionAction createCameraPan(CameraMode target, float duration) {

		return new TimedFunctionAction() {

			// The from-part of the name is read from cameraMode, which is then set to the target
			// at once, before any track plays, so the next pan always starts from this target. The
			// lowercased enum names must match the animation names, e.g. camera_center_left.
			@Override
			public void execute() {

				// pick the animation that moves from the current mode to the target

				String animationName = "camera_" + cameraMode.name().toLowerCase() + "_" + target.name().toLowerCase();

				// set target to camera mode

				cameraMode = target;

				// retrieve every spine animation

				List<SpineAnimationEntity3> spineAnimations = (List) findEntities(e -> e instanceof SpineAnimationEntity3);

				// prepare a list of tracks

				List<SpineTrackAction> actionList = new ArrayList<>();

				// queue up the animations

				for (SpineAnimationEntity3 spineAnimation : spineAnimations) {
					// Only entities that own the animation get a track, so the progress shares
					// below are split among those alone; the rest keep their pose.
					if (spineAnimation.findAnimation(animationName) != null) {
						// The time scale is (1/3) / duration: 0.5 gives about 0.667 and 1.0 gives
						// about 0.333, so doubling the duration halves the speed of every camera
						// track.
						actionList.add(spineAnimation.setTrackAnimation(cameraTrack, animationName).timeScale(0.33333334F / duration));
					}
				}

				// each finished track adds its share of the progress

				for (SpineTrackAction track : actionList) {
					// Each finished track passes 1 / n of the progress; with 4 tracks every finish
					// passes 0.25, which adds up to 1 once all four have finished.
					track.onComplete(() -> onTrackFinished(actionList));
				}
			}

			private void onTrackFinished(List<SpineTrackAction> actionList) {
				setDelay(1f / actionList.size());
			}

		};

	}

	private static void saveCurrentPosition(BoneSlotEntity entity) {
		entity.put(GameState.CURRENT_POSITION, entity.getCenter());
	}

	/**
	 * Expects saveCurrentPosition to have run on this entity first.
	 */
	private static void restoreCurrentPosition(BoneSlotEntity entity) {
		entity.setCenter((Vector2) entity.get(GameState.CURRENT_POSITION));
	}

	private void panCamera(CameraMode target, float duration) {
		panCameraWithCallback(target, duration, null);
	}

	/**
	 * The callback runs as the action's task. CameraMoveStep finishes its stage only through it,
	 * and panCamera passes null for pans that nothing waits on.
	 */
	private void panCameraWithCallback(CameraMode target, float duration, Runnable callback) {
		// queue up the action first

		Action panCamera = createCameraPan(target, duration);
		panCamera.setTask(callback);

		// then check if action is happening

		if (!panCamera.isRunning()) {
			panCamera.startIn(this);
		}
	}

	/**
	 * Ends a game of the scene as its games end: the music fades out over 3 s and the title goes.
	 */
	private void completeGame() {
		fadeOut(3);
		endTitle();
	}

	/**
	 * Stage order matters. Each shelf stage comes after a pan to LEFT and itself pans to BOTTOM
	 * while its find animation plays, so the cut, spoon, seed and peel stages after it run at the
	 * bottom. CutsceneEndStage must come before any plate stage, because it fills plateControls.
	 */
	private void playCutscenes() {

		startStages(new FluentSpineStage().withName("cutscene_1"),
				new CameraMoveStep(CameraMode.LEFT, 0.5f),
				new LycheeShelfStage(),
				new LycheeCutStage(),
				new CameraMoveStep(CameraMode.CENTER, 0.5f),
				new FluentSpineStage().withName("cutscene_2"),
				new LycheeFleshStage(),
				new FluentSpineStage().withName("cutscene_2a"),
				new CameraMoveStep(CameraMode.BOTTOM, 0.5f),
				new LycheePeelStage(),
				new CameraMoveStep(CameraMode.LEFT, 0.5f),
				new LemonShelfStage(),
				new LemonCutStage(),
				new SpoonStage(),
				new LemonSeedStage(),
				new CameraMoveStep(CameraMode.LEFT, 0.5f),
				new LeekShelfStage(),
				new LeekPieceCutStage(),
				new LeekPieceStage(),
				new CameraMoveStep(CameraMode.LEFT, 0.5f),
				new LettuceShelfStage(),
				new LettucePieceCutStage(),
				new LettucePieceStage(),
				new CameraMoveStep(CameraMode.CENTER, 0.5f),
				new CutsceneEndStage().withName("cutscene_3"),

				new CameraMoveStep(CameraMode.BOTTOM, 0.5f),
				new LycheePlateStage(),
				new LycheePestleStage(),
				new CameraMoveStep(CameraMode.CENTER, 0.5f),
				new LycheeBottleStage(),
				new CameraMoveStep(CameraMode.BOTTOM, 0.5f),
				new LemonPlateStage(),
				new LemonPestleStage(),
				new CameraMoveStep(CameraMode.CENTER, 0.5f),
				new LemonBottleStage(),
				new CameraMoveStep(CameraMode.BOTTOM, 0.5f),
				new LeekPlateStage(),
				new LeekPestleStage(),
				new CameraMoveStep(CameraMode.CENTER, 0.5f),
				new LeekBottleStage(),
				new CameraMoveStep(CameraMode.BOTTOM, 0.5f),
				new LettucePlateStage(),
				new LettucePestleStage(),
				new CameraMoveStep(CameraMode.CENTER, 0.5f),
				new LettuceBottleStage(),
				new StoveOpenStage(),
				new FluentSpineStage().withName("cutscene_4"),
				new StoveStage(),
				new FluentSpineStage().withName("cutscene_5"),
				new PotionStage(),
				new StoneStage().withName("cutscene_6")

		);
	}

	/**
	 * Returns the time of the named event in the named animation. It returns 0 when the animation
	 * or the event is missing, which looks the same as an event at time 0. If the event occurs
	 * more than once, the last match is returned.
	 */
	public static float getEventTime(SpineAnimationEntity3 animationEntity, String animationName, String eventName) {

		// prepare return values

		float frameTime = 0f;

		// get the animation and cycle through all event timelines

		Animation animationData = animationEntity.findAnimation(animationName);

		if (animationData != null) {
			for (Animation.EventTimeline eTime : com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(animationData, Animation.EventTimeline.class)) {
				for (int i = 0; i < eTime.getEvents().length; i++) {
					if (eTime.getEvents()[i].getData().getName().equals(eventName)) {
						// Events and frames share indices, so event i's time is frames[i].
						frameTime = eTime.getFrames()[i];
					}
				}
			}
		}

		return frameTime;
	}

	/**
	 * Keys for entity data. SHADOW holds a list for shelf fruits and a single entity for plates.
	 * ORIGINAL_POSITION and CURRENT_POSITION hold Vector2 values.
	 */
	enum GameState {
		SHADOW, ORIGINAL_POSITION, CURRENT_POSITION;
	}

	/**
	 * CHILDREN holds a list of child controls. BONE_HOLDER holds the holder bone assigned in
	 * setUpShelf.
	 */
	enum ShelfFruitState {
		CHILDREN, BONE_HOLDER;
	}

	/**
	 * The lowercased names form camera animation names such as camera_bottom_center, so renaming a
	 * constant means renaming those animations.
	 */
	private enum CameraMode {
		LEFT, BOTTOM, CENTER;
	}

	// lychee stages

	private class LycheeShelfStage extends ShelfStage {

		public LycheeShelfStage() {
			super(lycheeName);
		}

		@Override
		public void setupStage() {

			super.setupStage();

			showTitleAndSpeak(ObtenoWordBank.recognizeWordsTitle);

			AudioGroup lycheeRightSound = playGuideAudio(book, lycheeBubble, "l_scene25_3_book");
			lycheeRightSound.addTask(() -> onSoundEnd(lycheeRightSound));
			setIdleActionSupplier(() -> lycheeIntroAction());

			// start the background music

			playMusicNamed("bgm_v1_152");

			// set right move and wrong answer actions

			setPendingMove(() -> rightAnswerAction());
			setPendingHint(() -> wrongAnswerAction());
		}

		/**
		 * Yangyang follows the book only if isFinished reports the guide audio as finished when
		 * this task runs.
		 */
		private void onSoundEnd(AudioGroup sound) {
			if (sound.isFinished()) {
				playTalkAudio(yangYang, "l_scene25_3a_yangyang");
			}
		}

		private Action lycheeIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_4_yangyang");
		}

		private Action rightAnswerAction() {
			return playGuideAudio(null, lycheeBubble, "l_scene25_game1_right1_all");
		}

		private Action wrongAnswerAction() {
			return playTalkAudio(yangYang, "l_scene25_game1_wrong$_yangyang");
		}

	}

	/**
	 * Touching a lychee piece counts as a find, and its match index picks which lychee_cut_N
	 * animation is queued.
	 */
	private class LycheeCutStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {

			// book voiceover and yangyang idle prompt

			playTalkAudio(book, "l_scene25_6_book");
			setIdleActionSupplier(() -> lycheeIntroAction());

			// set the lychee pieces as targets

			setEntities(scene.findBoneSlots("lychee_flesh_$_control"));

			// set touch handler

			setExtraTouchHandlers(new AnimationTouchHandler<>("touch_down_metal_1"));

			// set success action

			setSuccessAction((pieceControl) -> lycheeCutAction(pieceControl));
		}

		private Action lycheeIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_7_yangyang");
		}

		private Action lycheeCutAction(BoneSlotEntity piece) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// play the cut animation of the touched piece

					scene.addAnimation("lychee_cut_" + piece.getTag());
				}
			};
		}

	}

	private class LycheeFleshStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {

			// start voice narration, then yangyang

			playTalkAudio(book, "l_scene25_8_book").onComplete(() -> fleshIntroAction());

			setPrimaryAction(() -> fleshMashAction());

			// find entities

			BoneSlotEntity flesh = scene.getBoneSlot("lychee_flesh_control");
			BoneSlotEntity flesh_target = scene.getBoneSlot("lychee_flesh_target");
			// Positions are recorded at startLevel, so a release puts the pieces back where they
			// were when this stage began.
			List<BoneSlotEntity> extraFleshes = scene.findBoneSlots("lychee_flesh_$_control");

			// save the current position of the flesh piece

			flesh.put(GameState.ORIGINAL_POSITION, flesh.getPosition());

			// save the positions of the other fleshes

			extraFleshes.stream().forEach(fleshController -> fleshReleaseHelper(fleshController));

			// setup the pairing

			setSingleEntity(flesh, new IndexedMatcher(Collections.singletonList(flesh_target)));

			// set touch handler

			setTouchHandlers(new AnimationTouchHandler<>("touch_down_20"));

			// set handler to detach the flesh piece when touched

			setPressAction((fleshPiece, pressPos) -> fleshTouchAction(fleshPiece, pressPos));

			// set handler to play the zoom animation when the flesh is matched

			setMatchPredicate(null);
			// Aligned to the flesh captured in startLevel; it is the only entity of this pairing,
			// so it is the piece that was dragged.
			setPairAction((fleshEntity, targetEntity) -> fleshMatchAction(flesh, fleshEntity, targetEntity));

			// set handler for non-target pairing

			setPairFinishAction((fleshPiece, targetEntity) -> fleshWrongAction(fleshPiece, targetEntity));

			// set handler for returning the piece to origin

			setReleaseAction((flesh_backEntity, flesh_wrongPoint) -> fleshReturnAction(extraFleshes, flesh_backEntity, flesh_wrongPoint));

		}

		private void fleshIntroAction() {
			playTalkAudio(yangYang, "l_scene25_8a_yangyang");
		}

		private Action fleshMashAction() {
			return playTalkAudio(yangYang, "l_scene25_8b_yangyang");
		}

		private static void fleshReleaseHelper(BoneSlotEntity flesh) {
			flesh.put(GameState.ORIGINAL_POSITION, flesh.getPosition());
		}

		private Action fleshTouchAction(BoneSlotEntity fleshPiece, Vector2 pressPos) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					fleshPiece.suspendBoneSlots(); // free the piece
					scene.playAnimation("lychee_flesh_detach");
				}
			};
		}

		private Action fleshMatchAction(BoneSlotEntity flesh, BoneSlotEntity fleshEntity, BoneSlotEntity targetEntity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {

					// align the zoom animation with the flesh

					scene.applyBoneOffsetByName("cutscene_2a", flesh.getBoneName(), 0, flesh.getCenter());
				}
			};
		}

		/**
		 * The action stays active until the wobble ends.
		 */
		private Action fleshWrongAction(BoneSlotEntity flesh, BoneSlotEntity targetEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {

					// play sound

					createSoundNamed("wrong_answer_5");

					// wobble the flesh piece

					RotationWobble.wobble(flesh).setTask(() -> finishWrong());
				}

				private void finishWrong() {
					stop();
				}
			};
		}

		/**
		 * The dragged flesh is set back to its stored position without a tween. The other pieces
		 * tween there over 0.3 s, each passing 1 / n of the progress (3 pieces give about 0.333
		 * each). The dragged piece is reattached after 0.25 s, while the others are still moving.
		 */
		private Action fleshReturnAction(List<BoneSlotEntity> extraFleshes, BoneSlotEntity flesh, Vector2 position) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {

					// move all the flesh together again

					moveGroup(flesh, extraFleshes, (Vector2) flesh.get(GameState.ORIGINAL_POSITION));

					// each returned piece adds its share of the progress

					float timeDelay = 1.0f / extraFleshes.size();

					// return the flesh pieces

					extraFleshes.stream().forEach(otherFlesh -> returnPiece(0.3f, timeDelay, otherFlesh));

					// reattach the dragged piece shortly after

					delayRun(() -> releaseOne(flesh), 0.25f);
				}

				private void returnPiece(float duration, float delay, BoneSlotEntity otherFlesh) {
					otherFlesh.tweenPosition((Vector2) otherFlesh.get(GameState.ORIGINAL_POSITION), duration).setTask(() -> onReturnStep(delay));
				}

				private void onReturnStep(float delay) {
					setDelay(delay);
				}

				private static void releaseOne(BoneSlotEntity otherFlesh) {
					otherFlesh.resumeBoneSlots();
				}
			};
		}

	}

	private class LycheePeelStage extends DetachStage {

		public LycheePeelStage() {
			super("lychee_peel");
		}

		@Override
		public void startLevel() {
			super.startLevel();

			// show intro voiceover
			playTalkAudio(book, "l_scene25_10_book");
			setPrimaryAction(() -> peelIntroAction());

			// set touch sound and fail sound

			setDetachCue("touch_down_20");
			setFailCue("wrong_answer_5");
		}

		private Action peelIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_11_yangyang");
		}

	}

	private class LycheeBottleStage extends MortarBottleStage {

		public LycheeBottleStage() {
			super("lychee");
		}

		@Override
		public void startLevel() {
			super.startLevel();

			// guide voiceover with bubble

			playGuideAudio(book, lycheeBubble, "l_scene25_53e_book");

			setPrimaryAction(() -> lycheeBottleIdle());
		}

		private Action lycheeBottleIdle() {
			return playTalkAudio(yangYang, "l_scene25_53f_yangyang");
		}

	}

	private class LycheePestleStage extends PestleStage {

		public LycheePestleStage() {
			super("lychee");
		}

		@Override
		public void defineActions() {
			super.defineActions();
			playGuideAudio(book, lycheeBubble, "l_scene25_53c_book");
			setPreAction(() -> mashProgressAction());
		}

		private Action mashProgressAction() {
			return playTalkAudio(yangYang, "l_scene25_53d_yangyang");
		}

	}

	private class LycheePlateStage extends PlateStage {

		public LycheePlateStage() {
			super("lychee");
		}

		@Override
		public void startLevel() {
			super.startLevel();
			playGuideAudio(book, lycheeBubble, "l_scene25_53a_book");
			setPrimaryAction(() -> lycheePlateAction());
		}

		private Action lycheePlateAction() {
			return playTalkAudio(yangYang, "l_scene25_53b_yangyang");
		}

	}

	// leek stages

	private class LeekShelfStage extends ShelfStage {
		public LeekShelfStage() {
			super("leek");
		}

		@Override
		public void setupStage() {

			super.setupStage();

			playGuideAudio(book, leekBubble, "l_scene25_33_book");

			// set intro voiceover

			setIdleActionSupplier(() -> leekIntroAction());

			// set pending move and hint

			setPendingMove(() -> rightAnswerAction());
			setPendingHint(() -> wrongAnswerAction());
		}

		private Action leekIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_34_yangyang");
		}

		private Action rightAnswerAction() {
			return playGuideAudio(null, leekBubble, "l_scene25_game3_right1_all");
		}

		private Action wrongAnswerAction() {
			return playTalkAudio(yangYang, "l_scene25_game3_wrong$_yangyang");
		}

	}

	/**
	 * Each press queues the next cut animation, leek_cut_1 to leek_cut_4, and the fourth press
	 * finishes the piece.
	 */
	private class LeekPieceCutStage extends EntityStage<BoneSlotEntity> {

		// class variables

		private static final int cutsRequired = 4;

		BoneSlotEntity pieceControl;
		/**
		 * Set to 0 only in the constructor; playCutscenes creates each stage object once and the
		 * count is not reset after that.
		 */
		int cutCount;

		public LeekPieceCutStage() {
			cutCount = 0;
		}

		@Override
		public void defineActions() {

			// book voiceover and yangyang prompt
			playTalkAudio(book, "l_scene25_36_book");
			// Ignores its argument and returns the hint position of pieceControl, which is
			// assigned a few lines below; the function reads it only when called.
			setPositionFunction(leekPiece -> pieceHomePosition(leekPiece));
			setPreAction(() -> pieceIntroAction());

			pieceControl = scene.getBoneSlot("leek_piece_control"); // find the piece

			setEntity(pieceControl);

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					cutCount += 1;
					scene.addAnimation("leek_cut_" + cutCount);

					// check if enough cuts have been made

					if (cutCount >= cutsRequired) {
						placeEntity(pieceControl);
					}

				}
			});
		}

		private Action pieceIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_37_yangyang");
		}

		private Vector2 pieceHomePosition(BoneSlotEntity leekPiece) {
			return pieceControl.getCenter();
		}

		/**
		 * Sleeps in 50 ms steps until the world is enabled. Then, about 20 times a second until
		 * the stage is done, it posts a focus on the piece to Plugins.threadExecutor instead of calling
		 * the world from this loop. Nothing is posted while the world is disabled.
		 */
		@Override
		public void autoPlay() throws Exception {

			// wait until the world is enabled

			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// keep pointing at the piece until the stage is done

			while (!hasFinished()) {

				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> releasePiece());
				}

				Thread.sleep(50);
			}
		}

		private void releasePiece() {

			// focus the piece

			world3.tapEntity(pieceControl);
		}
	}

	private class LeekPieceStage extends DetachStage {
		public LeekPieceStage() {
			super("leek_piece");
		}

		@Override
		public void startLevel() {
			super.startLevel();

			// show intro voiceover

			playTalkAudio(book, "l_scene25_38_book");
			setPrimaryAction(() -> leekPieceIntroAction());

			// set touch sound and fail sound

			setDetachCue("touch_down_tree_02");
			setFailCue("wrong_answer_3");
		}

		private Action leekPieceIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_39_yangyang");
		}
	}

	private class LeekBottleStage extends MortarBottleStage {

		public LeekBottleStage() {
			super("leek");
		}

		@Override
		public void startLevel() {
			super.startLevel();

			// guide voiceover with bubble

			playGuideAudio(book, leekBubble, "l_scene25_53m_book");

			setPrimaryAction(() -> leekBottleIdle());
		}

		private Action leekBottleIdle() {
			return playTalkAudio(yangYang, "l_scene25_53n_yangyang");
		}

	}

	private class LeekPestleStage extends PestleStage {

		public LeekPestleStage() {
			super("leek");
		}

		@Override
		public void defineActions() {
			super.defineActions();
			setPreAction(() -> mashProgressAction());
		}

		private Action mashProgressAction() {
			return playTalkAudio(yangYang, "l_scene25_53l_yangyang");
		}

	}

	private class LeekPlateStage extends PlateStage {

		public LeekPlateStage() {
			super("leek");
		}

		@Override
		public void startLevel() {
			super.startLevel();
			playGuideAudio(book, leekBubble, "l_scene25_53k_book");
			setPrimaryAction(() -> leekPlateAction());
		}

		private Action leekPlateAction() {
			return playTalkAudio(yangYang, "l_scene25_53l_yangyang");
		}

	}

	// lettuce stages

	private class LettuceShelfStage extends ShelfStage {

		public LettuceShelfStage() {
			super("lettuce");
		}

		@Override
		public void setupStage() {

			super.setupStage();

			playGuideAudio(book, lettuceBubble, "l_scene25_47_book");

			// set intro voiceover

			setIdleActionSupplier(() -> lettuceIntroAction());

			// set pending move and hint actions

			setPendingMove(() -> rightAnswerAction());
			setPendingHint(() -> wrongAnswerAction());
		}

		private Action lettuceIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_48_yangyang");
		}

		private Action rightAnswerAction() {
			return playGuideAudio(null, lettuceBubble, "l_scene25_game4_right1_all");
		}

		private Action wrongAnswerAction() {
			return playTalkAudio(yangYang, "l_scene25_game4_wrong$_yangyang");
		}

	}

	/**
	 * Same flow as the leek cut stage, with three presses playing lettuce_cut_1 to lettuce_cut_3.
	 */
	private class LettucePieceCutStage extends EntityStage<BoneSlotEntity> {

		// class variables

		private static final int cutsRequired = 3;

		BoneSlotEntity pieceControl;
		int cutCount;

		public LettucePieceCutStage() {
			cutCount = 0;
		}

		@Override
		public void defineActions() {

			// book voiceover and yangyang prompt
			playTalkAudio(book, "l_scene25_50_book");
			setPositionFunction(leekPiece -> pieceHomePosition(leekPiece));
			setPreAction(() -> pieceIntroAction());

			pieceControl = scene.getBoneSlot("lettuce_piece_control"); // find the piece

			setEntity(pieceControl);

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					cutCount += 1;
					scene.addAnimation("lettuce_cut_" + cutCount);

					// check if enough cuts have been made

					if (cutCount >= cutsRequired) {
						placeEntity(pieceControl);
					}

				}
			});
		}

		private Action pieceIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_51_yangyang");
		}

		private Vector2 pieceHomePosition(BoneSlotEntity leekPiece) {
			return pieceControl.getCenter();
		}

		/**
		 * Same polling as the leek cut stage: a focus is posted every 50 ms while the world is
		 * enabled.
		 */
		@Override
		public void autoPlay() throws Exception {

			// wait until the world is enabled

			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// keep pointing at the piece until the stage is done

			while (!hasFinished()) {

				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> releasePiece());
				}

				Thread.sleep(50);
			}
		}

		private void releasePiece() {

			// focus the piece

			world3.tapEntity(pieceControl);
		}
	}

	private class LettucePieceStage extends DetachStage {
		public LettucePieceStage() {
			super("lettuce_piece");
		}

		@Override
		public void startLevel() {
			super.startLevel();

			// show intro voiceover

			playTalkAudio(book, "l_scene25_52_book");
			setPrimaryAction(() -> lettucePieceIntroAction());

			// set touch sound and fail sound

			setDetachCue("touch_down_tree_02");
			setFailCue("wrong_answer_3");
		}

		private Action lettucePieceIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_53_yangyang");
		}
	}

	private class LettuceBottleStage extends MortarBottleStage {

		public LettuceBottleStage() {
			super("lettuce");
		}

		@Override
		public void startLevel() {
			super.startLevel();

			// guide voiceover with bubble

			playGuideAudio(book, lettuceBubble, "l_scene25_57_book");

			setPrimaryAction(() -> bottleIdleAction());
			setIntroAction(() -> cleanupAction());
		}

		/** Yangyang prompt for this stage */
		private Action bottleIdleAction() {
			return playTalkAudio(yangYang, "l_scene25_58_yangyang");
		}

		/** Completes the game once the last bottle is filled */
		private Action cleanupAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					completeGame();
				}
			};
		}

	}

	private class LettucePestleStage extends PestleStage {

		public LettucePestleStage() {
			super("lettuce");
		}

		@Override
		public void defineActions() {
			super.defineActions();
			setPreAction(() -> mashProgressAction());
		}

		private Action mashProgressAction() {
			return playTalkAudio(yangYang, "l_scene25_55_yangyang");
		}

	}

	private class LettucePlateStage extends PlateStage {

		public LettucePlateStage() {
			super("lettuce");
		}

		@Override
		public void startLevel() {
			super.startLevel();
			playGuideAudio(book, lettuceBubble, "l_scene25_54_book");
			setPrimaryAction(() -> lettucePlateAction());
		}

		private Action lettucePlateAction() {
			return playTalkAudio(yangYang, "l_scene25_55_yangyang");
		}

	}

	// cutscene end

	private class CutsceneEndStage extends FluentSpineStage {

		/**
		 * Plates are set up only when cutscene_3 finishes, right before the first plate stage.
		 */
		@Override
		public void prepare() {

			// set up the plates once the cutscene is over

			setFinishActionSupplier(() -> endCutsceneAction());
		}

		private Action endCutsceneAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					setUpPlates();
				}
			};
		}
	}

	// lemon stages

	private class LemonShelfStage extends ShelfStage {

		public LemonShelfStage() {
			super("lemon");
		}

		@Override
		public void setupStage() {

			super.setupStage();

			playGuideAudio(book, lemonBubble, "l_scene25_19_book");

			// voiceover intro

			setIdleActionSupplier(() -> lemonIntroAction());

			// pending move and hint

			setPendingMove(() -> rightAnswerAction());
			setPendingHint(() -> wrongAnswerAction());
		}

		private Action lemonIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_20_yangyang");
		}

		private Action rightAnswerAction() {
			return playGuideAudio(null, lemonBubble, "l_scene25_game2_right1_all");
		}

		private Action wrongAnswerAction() {
			return playTalkAudio(yangYang, "l_scene25_game2_wrong$_yangyang");
		}

	}

	private class LemonCutStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {

			// book voiceover and yangyang idle prompt

			playTalkAudio(book, "l_scene25_22_book");
			setIdleActionSupplier(() -> lemonIntroAction());

			// set the lemon pieces as targets

			setEntities(scene.findBoneSlots("lemon$"));

			// set touch handler

			setExtraTouchHandlers(new AnimationTouchHandler<>("touch_down_metal_1"));

			// set success action

			setSuccessAction((pieceControl) -> lemonCutAction(pieceControl));
		}

		private Action lemonIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_23_yangyang");
		}

		private Action lemonCutAction(BoneSlotEntity piece) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// play the cut animation of the touched piece

					scene.addAnimation("lemon_cut_" + piece.getTag());
				}
			};
		}

	}

	private class LemonBottleStage extends MortarBottleStage {

		public LemonBottleStage() {
			super("lemon");
		}

		@Override
		public void startLevel() {
			super.startLevel();

			// guide voiceover with bubble

			playGuideAudio(book, lemonBubble, "l_scene25_53i_book");

			setPrimaryAction(() -> lemonBottleIdle());
		}

		private Action lemonBottleIdle() {
			return playTalkAudio(yangYang, "l_scene25_53j_yangyang");
		}

	}

	private class LemonPestleStage extends PestleStage {

		public LemonPestleStage() {
			super("lemon");
		}

		@Override
		public void defineActions() {
			super.defineActions();
			setPreAction(() -> mashProgressAction());
		}

		private Action mashProgressAction() {
			return playTalkAudio(yangYang, "l_scene25_53h_yangyang");
		}

	}

	private class LemonPlateStage extends PlateStage {

		public LemonPlateStage() {
			super("lemon");
		}

		@Override
		public void startLevel() {
			super.startLevel();
			playGuideAudio(book, lemonBubble, "l_scene25_53g_book");
			setPrimaryAction(() -> lemonPlateAction());
		}

		private Action lemonPlateAction() {
			return playTalkAudio(yangYang, "l_scene25_53h_yangyang");
		}

	}

	// spoons and knives

	private class KnifeStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		String fruitName;
		/**
		 * Captured when knife_in ends. This is the rest pose the knife goes back to after a press,
		 * a pair or a drop.
		 */
		float knifeRotation;
		Vector2 knifePosition;

		public KnifeStage(String forFruit) {
			this.fruitName = forFruit;
		}

		@Override
		public void startLevel() {

			// find the knife x for positioning

			BoneSlotEntity knifeSlot = scene.getBoneSlot("knife_x");

			// common pairing setup

			setSingleEntity(knifeControl, new IndexedMatcher(Collections.singletonList(boardControl)));

			// misc

			setMatchPredicate(null);

			// entity action on begin

			setBeginAction(() -> captureKnifeAction());

			// touch handler

			setTouchHandlers(new AnimationTouchHandler<BoneSlotEntity>("touch_down_metal_1"));

			// set press action

			setPressAction((controlEntity, point) -> releaseKnifeAction(controlEntity, point));

			// set pair action

			setPairAction((knifeBoard, knifeTarget) -> cutAction(knifeSlot, knifeBoard, knifeTarget));

			// on wrong pairing

			setPairFinishAction((knifeBoard, knifeTarget) -> stopKnifeAction(knifeBoard, knifeTarget));

			// set drop action

			setDropAction((controlEntity, point) -> returnKnifeAction(controlEntity, point));

			// set leave action

			setLeaveAction((controlEntity) -> failKnifeAction(controlEntity));
		}

		/**
		 * Plays the knife slide-in animation
		 * 
		 * @return Action that waits for the knife slide and stores the knife rotation and position
		 */
		private Action captureKnifeAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					scene.setAnimation("knife_in").setTask(() -> finishCapture());
				}

				private void finishCapture() {
					knifeRotation = knifeControl.getRotation();
					knifePosition = knifeControl.getPosition();
					stop();
				}
			};
		}

		/**
		 * Detaches the grabbed knife and tilts it
		 * 
		 * @param grabbedKnife Knife control that needs to be freed
		 * @param grabPoint Point at which grabbing occurs
		 * @return InstantFunctionAction that detaches the knife
		 */
		private Action releaseKnifeAction(BoneSlotEntity grabbedKnife, Vector2 grabPoint) {
			// While held, the knife tilts 15 degrees from its rest angle over 0.1 s.
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					grabbedKnife.suspendBoneSlots();

					// rotate the knife upwards
					knifeControl.tweenRotation(knifeRotation - 15, 0.1f);
				}
			};
		}

		/**
		 * Restores the knife and plays the cut animation at the knife slot
		 * 
		 * @param knifeSlot Slot at which the cut animation is aligned
		 * @param draggedKnife Knife that was dragged onto the board
		 * @param pairedEntity Entity the knife was paired with
		 * @return Action that completes with the cut animation
		 */
		private Action cutAction(BoneSlotEntity knifeSlot, BoneSlotEntity draggedKnife, BoneSlotEntity pairedEntity) {
			// Puts the knife back at its rest rotation and position while knife_x stays where it
			// was, then plays <fruit>_cut aligned to knife_x.
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// reattach the knife
					draggedKnife.resumeBoneSlots();

					// restore the rotation to the stored parameter

					knifeControl.tweenRotation(knifeRotation, 0.1f);

					// put the knife back without moving the slot

					moveGroup(knifeControl, Collections.singletonList(knifeSlot), knifePosition);

					// play the animation

					String cutTrack = fruitName + "_cut";

					scene.applyBoneOffsetByName(cutTrack, knifeSlot.getBoneName(), 0, knifeSlot.getCenter());

					scene.setAnimation(cutTrack).setTask(() -> finishCut());
				}

				private void finishCut() {
					stop();
				}
			};
		}

		/**
		 * Makes the knife wobble on a wrong pairing
		 * 
		 * @param knifeControl Knife control that wobbles
		 * @param fruit Entity the knife was paired with
		 * @return Action that completes a wobble
		 */
		private static Action stopKnifeAction(BoneSlotEntity knifeControl, BoneSlotEntity fruit) {
			// The returned wobble is the whole wrong-pair action.
			return RotationWobble.wobble(knifeControl);
		}

		/**
		 * Restores the knife rotation and moves it to the given position
		 * 
		 * @param knifeControl Knife control that is moved
		 * @param position Position to move the knife to
		 * @return Action that completes with the move
		 */
		private Action returnKnifeAction(BoneSlotEntity knifeControl, Vector2 position) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// restore the knife orientation

					knifeControl.tweenRotation(knifeRotation, 0.5f);

					// move the knife

					knifeControl.tweenPosition(position, 0.5f).setTask(() -> finishReturn());
				}

				private void finishReturn() {
					stop();
				}

			};
		}

		/**
		 * Reattaches the knife
		 * 
		 * @param knifeControl Knife control to reattach
		 * @return InstantFunctionAction that reattaches the knife
		 */
		private Action failKnifeAction(BoneSlotEntity knifeControl) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					knifeControl.resumeBoneSlots();
				}
			};
		}

	}

	private class SpoonStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		/**
		 * Captured when spoon_in ends; used as the rest pose for press, pair and drop.
		 */
		float spoonAngle;
		Vector2 spoonPosition;

		@Override
		public void startLevel() {

			// book voiceover and yangyang prompt

			playTalkAudio(book, "l_scene25_24_book");
			setPrimaryAction(() -> spoonIntroAction());

			// find the spoon x for positioning

			BoneSlotEntity spoonSlot = scene.getBoneSlot("spoon_x");

			// common pairing setup

			setSingleEntity(spoonControl, new IndexedMatcher(Collections.singletonList(boardControl)));

			// misc

			setMatchPredicate(null);

			// entity action on begin

			setBeginAction(() -> spoonInAction());

			// touch handler

			setTouchHandlers(new AnimationTouchHandler<BoneSlotEntity>("touch_down_metal_1"));

			// set press action

			setPressAction((spoonControl, fingerPress) -> spoonTouchAction(spoonControl, fingerPress));

			// set pair action

			setPairAction((spoonControl, lemonSeed) -> spoonMatchAction(spoonSlot, spoonControl, lemonSeed));

			// on wrong pairing

			setPairFinishAction((spoonControl, wrongLocation) -> RotationWobble.wobble(spoonControl));

			// set drop action

			setDropAction((spoonControl, dropPosition) -> spoonReturnAction(spoonControl, dropPosition));

			// set leave action

			setLeaveAction((spoonControl) -> spoonFailAction(spoonControl));
		}

		private Action spoonIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_25_yangyang");
		}

		/**
		 * Plays the spoon slide-in animation
		 * 
		 * @return Action that waits for the spoon slide and stores the spoon rotation and position
		 */
		private Action spoonInAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					scene.setAnimation("spoon_in").setTask(() -> captureSpoon());
				}

				private void captureSpoon() {
					spoonAngle = spoonControl.getRotation();
					spoonPosition = spoonControl.getPosition();
					stop();
				}
			};
		}

		/**
		 * Frees the spoon at the start of a press
		 * 
		 * @param spoonFreeEntity Spoon entity to be detached
		 * @param touchPoint Point at which the press occurs
		 * @return InstantFunctionAction that detaches the spoon
		 */
		private Action spoonTouchAction(BoneSlotEntity spoonFreeEntity, Vector2 touchPoint) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// unlock the spoon control
					spoonFreeEntity.suspendBoneSlots();
					// rotate the spoon upwards

					spoonControl.tweenRotation(spoonAngle - 15, 0.1f);
				}

			};
		}

		/**
		 * Starts the seed scoop animation when the spoon is paired
		 * 
		 * @param spoonSlot Spoon slot at which the scoop animation is aligned
		 * @param spoonFreeEntity Spoon entity to reattach
		 * @param lemonSeed Entity the spoon was paired with
		 * @return Action that restores the spoon and plays the scoop animation
		 */
		private Action spoonMatchAction(BoneSlotEntity spoonSlot, BoneSlotEntity spoonFreeEntity, BoneSlotEntity lemonSeed) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// lock the spoon control

					spoonFreeEntity.resumeBoneSlots();

					// rotate the spoon downwards

					spoonControl.tweenRotation(spoonAngle, 0.1f);

					// put the spoon back without moving the slot

					moveGroup(spoonControl, Collections.singletonList(spoonSlot), spoonPosition);

					// play the animation

					String animationName = "lemon_scoop_seed";

					// Aligned to spoon_x, which moveGroup left where it was while the spoon
					// control went back to its stored position.
					scene.applyBoneOffsetByName(animationName, spoonSlot.getBoneName(), 0, spoonSlot.getCenter());

					// finish as soon as the animation is done playing

					scene.setAnimation(animationName).setTask(() -> finishMatch());
				}

				private void finishMatch() {
					stop();
				}

			};
		}

		private Action spoonReturnAction(BoneSlotEntity spoonControl, Vector2 position) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// restore the spoon orientation

					spoonControl.tweenRotation(spoonAngle, 0.5f);

					// move the spoon

					spoonControl.tweenPosition(position, 0.5f).setTask(() -> finishReturn());
				}

				private void finishReturn() {
					stop();
				}

			};
		}

		/**
		 * Reattaches the spoon upon a failed scoop attempt
		 * 
		 * @param spoonFreeEntity Spoon control to reattach
		 * @return InstantFunctionAction that reattaches the spoon
		 */
		private Action spoonFailAction(BoneSlotEntity spoonFreeEntity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					spoonFreeEntity.resumeBoneSlots();
				}
			};
		}

	}

	/**
	 * Each lemon seed is dragged to one shared target. Seeds and their pieces each carry a stored
	 * original position, and the seed's match index picks its animations and its track.
	 */
	private class LemonSeedStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {

			// book voiceover and yangyang prompt

			playTalkAudio(book, "l_scene25_25a_book");
			setPrimaryAction(() -> seedIntroAction());

			// find all the seed control entities

			List<BoneSlotEntity> seedControlGroup = scene.findBoneSlots("lemon_seed_$_control");

			// set identity to its sequence

			seedControlGroup.stream().forEach(seedControl -> setSeedLabel(seedControl));

			// find the entity pair target

			BoneSlotEntity shelfTarget = scene.getBoneSlot("lemon_seed_target");

			// remember the components and the original positions of the seeds

			seedControlGroup.stream().forEach(seedControl -> fillSeedGroup(seedControl));

			// setup the pairings for all seeds

			setEntities(seedControlGroup, new SingleMatcher(shelfTarget));

			// set handlers and their actions

			setTouchHandlers(new AnimationTouchHandler<>("touch_down_7"));
			setPressAction((seedControl, touchPoint) -> seedTouchAction(seedControl, touchPoint));

			setMatchPredicate(null);

			// set action for seeds in place

			setPairAction((seedControl, shelfHolder) -> seedMatchAction(seedControl, shelfHolder));

			// action at the event of a non-match

			setPairFinishAction((seedControl, wrongPoint) -> seedWrongAction(seedControl, wrongPoint));

			// set handler for when the seed control is dropped

			setDropAction((seedControl, returnPoint) -> seedDetachAction(seedControl, returnPoint));

			// reattach the seed control

			setLeaveAction((seedControl) -> seedFailAction(seedControl));

			// play the rest animation when all seeds are done

			setIntroAction(() -> seedRestAction());

		}

		private Action seedIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_25b_yangyang");
		}

		/**
		 * Detaches the seed control and starts a detach animation
		 * 
		 * @param seedControl Seed control that owns the animation
		 * @param touchPoint Point at which the touch started
		 * @return InstantFunctionAction that detaches the seed
		 */
		private Action seedTouchAction(BoneSlotEntity seedControl, Vector2 touchPoint) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// detach seed control
					seedControl.suspendBoneSlots();

					// find track number first

					int trackNumber = seedTrackOffset + (Integer) seedControl.getTag();

					// find animation name

					String animationName = "lemon_seed_" + seedControl.getTag() + "_detach";

					// The track is 20 plus the index, so seed 2 plays on track 22. One seed's
					// detach, match and fail animations replace each other and leave other seeds
					// alone. The match index must be an Integer.
					scene.setTrackAnimation(trackNumber, animationName);

				}
			};
		}

		/**
		 * Snaps the seed group into place and plays the match animation
		 * 
		 * @param seedControl Seed control that needs to be matched
		 * @param shelfHolder Entity the seed was paired with
		 * @return Action that completes with the match animation
		 */
		private Action seedMatchAction(BoneSlotEntity seedControl, BoneSlotEntity shelfHolder) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {

					// get all the group control

					List<BoneSlotEntity> groupControl = (List<BoneSlotEntity>) seedControl.get(ShelfFruitState.CHILDREN);

					// move the control back while the group stays in place

					moveGroup(seedControl, groupControl, (Vector2) seedControl.get(GameState.ORIGINAL_POSITION));

					// play the animation for the group

					String animationName = "lemon_seed_" + seedControl.getTag() + "_match";

					// set play position of the animation
					for (BoneSlotEntity seedPiece : groupControl) {
						// Aligned once per piece, each to its own bone's current position; the
						// pieces stayed where they were dropped because moveGroup restored them.
						scene.applyBoneOffsetByName(animationName, seedPiece.getBoneName(), 0, seedPiece.getCenter());
					}

					// find the animation track

					int trackNumber = seedTrackOffset + (Integer) seedControl.getTag();

					scene.setTrackAnimation(trackNumber, animationName).setTask(() -> finishMatch());
				}

				private void finishMatch() {
					stop();
				}

			};
		}

		/**
		 * Plays the seed fail animation
		 * 
		 * @param seedControl Seed control that was wrongly paired
		 * @param wrongPoint Entity the seed was paired with
		 * @return Action that marks completion of an animation
		 */
		private Action seedWrongAction(BoneSlotEntity seedControl, BoneSlotEntity wrongPoint) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// play wrong sound
					createSoundNamed("wrong_answer_5");

					// find track number first

					int trackNumber = seedTrackOffset + (Integer) seedControl.getTag();

					// find animation name

					String animationName = "lemon_seed_" + seedControl.getTag() + "_fail";

					scene.setTrackAnimation(trackNumber, animationName).setTask(() -> finishWrong());
				}

				private void finishWrong() {
					stop();
				}

			};
		}

		/**
		 * Moves the seed group back to its original positions
		 * 
		 * @param seedControl Seed control that needs to be moved
		 * @param position Point at which the finger leaves the screen
		 * @return Action that returns the seeds back to the lemon
		 */
		private Action seedDetachAction(BoneSlotEntity seedControl, Vector2 position) {
			// The seed control is set back without a tween, and its pieces tween back over 0.3 s,
			// each passing 1 / n of the progress: a group of 5 gives 0.2 each.
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// get all the group control

					List<BoneSlotEntity> groupControl = (List<BoneSlotEntity>) seedControl.get(ShelfFruitState.CHILDREN);

					// move the control back while the group stays in place

					moveGroup(seedControl, groupControl, (Vector2) seedControl.get(GameState.ORIGINAL_POSITION));

					// each returned piece adds its share of the progress

					float timeDelay = 1.0f / groupControl.size();

					// return the group to the origin

					groupControl.stream().forEach(seedPiece -> returnPiece(0.3f, timeDelay, seedPiece));

				}

				private void returnPiece(float duration, float timeDelay, BoneSlotEntity seedPiece) {
					seedPiece.tweenPosition((Vector2) seedPiece.get(GameState.ORIGINAL_POSITION), duration).setTask(() -> setDelayStep(timeDelay));
				}

				private void setDelayStep(float timeDelay) {
					setDelay(timeDelay);
				}
			};
		}

		/**
		 * Reattaches the seed control
		 * 
		 * @param seedControl Seed control to reattach
		 * @return InstantFunctionAction that reattaches the seed control
		 */
		private Action seedFailAction(BoneSlotEntity seedControl) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					seedControl.resumeBoneSlots();
				}
			};
		}

		/**
		 * Plays the lemon rest animation
		 * 
		 * @return Action that completes with the rest animation
		 */
		private Action seedRestAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					scene.setAnimation("lemon_rest_out").onComplete(() -> finishRest());
				}

				private void finishRest() {

					stop();
				}
			};
		}

		/**
		 * Fills up the group for the control, storing the original positions in the process
		 * 
		 * @param seedControl Seed control that owns the group
		 */
		private void fillSeedGroup(BoneSlotEntity seedControl) {

			// find the group

			Collection<BoneSlotEntity> fruitGroup = scene.findBoneSlots("lemon_seed_" + seedControl.getTag() + "_$_control");

			// cache the group

			seedControl.put(ShelfFruitState.CHILDREN, fruitGroup);

			// cache the original position of the main bit

			seedControl.put(GameState.ORIGINAL_POSITION, seedControl.getPosition());

			// cache the original position of the group

			fruitGroup.stream().forEach(fruit -> storeSeedPosition(fruit));
		}

		private static void storeSeedPosition(BoneSlotEntity seedPiece) {
			seedPiece.put(GameState.ORIGINAL_POSITION, seedPiece.getPosition());
		}

		/**
		 * The tag is lemon_seed_<index>. It is set before fillSeedGroup reads the same index.
		 */
		private static void setSeedLabel(BoneSlotEntity seedControl) {
			String fruitIdentity = "lemon_seed_" + seedControl.getTag();
			seedControl.setTag(fruitIdentity);
		}

	}

	// stove tasks

	private class StoveOpenStage extends BaseFindEntityStage<BoneSlotEntity> {
		@Override
		public void setupStage() {

			// title and book intro
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
			playTalkAudio(book, "l_scene25_60_book");
			setIdleActionSupplier(() -> stoveIntroAction());

			// get the stove door control
			BoneSlotEntity stoveStartControl = scene.getBoneSlot("stove_door_control");

			// set it as the current target
			setSingleEntity(stoveStartControl);

			// set action to be executed when touched
			setSuccessAction((stoveControl) -> stoveOpenAction(stoveControl));

			// remove the door control when the stage completes
			setCompleteActionSupplier(() -> releaseStove(stoveStartControl));

		}

		private Action stoveIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_61_yangyang");
		}

		private Action stoveOpenAction(BoneSlotEntity stoveControl) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					scene.setAnimation("stove_open").onComplete(() -> finishOpen());
				}

				private void finishOpen() {
					stop();
				}
			};
		}

		/**
		 * The door control is removed only when the stage completes, after stove_open has played.
		 */
		private Action releaseStove(BoneSlotEntity stoveControl) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					removeEntity(stoveControl);
				}
			};
		}

	}

	/**
	 * The stone idle loops on stoneTrack from the begin action until stove_close ends; then the
	 * stone is hidden and the track cleared.
	 */
	private class StoveStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {

			// book voiceover and yangyang prompt
			playTalkAudio(book, "l_scene25_62_book");
			setPrimaryAction(() -> stoveIntroAction());

			// find the stove door

			BoneSlotEntity stoveDoor = scene.getBoneSlot("stove_door_control");

			// pair the stone with the stove door

			setSingleEntity(stoneControl, new PairingStage.IndexedMatcher(Collections.singletonList(stoveDoor)));

			// on begin, start stone idle

			setBeginAction(() -> stoveIdleAction());

			// touch handlers

			setTouchHandlers(new AnimationTouchHandler<BoneSlotEntity>("touch_down_metal_2"));

			setMatchPredicate(null);

			// on successful pairing

			setPairAction((pairedStone, pairedDoor) -> stoveMatchAction(pairedStone, pairedDoor));

			// on wrong pairing

			setPairFinishAction((pairedStone, pairedDoor) -> wrongAnswerAction(pairedStone, pairedDoor));

			// close the stove when the stage completes

			setIntroAction(() -> stoveCloseAction());

		}

		private Action stoveIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_63_yangyang");
		}

		private Action stoveIdleAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					scene.setTrackAnimation(stoneTrack, "stone_idle").loop();
				}

			};
		}

		private Action stoveMatchAction(BoneSlotEntity pairedStone, BoneSlotEntity pairedDoor) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					scene.applyBoneOffsetByName("stone_match", stoneControl.getBoneName(), 0, stoneControl.getCenter());
					scene.setAnimation("stone_match").onComplete(() -> finishMatch());
				}

				private void finishMatch() {
					stop();
				}
			};

		}

		private Action wrongAnswerAction(BoneSlotEntity pairedStone, BoneSlotEntity pairedDoor) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// play the wrong answer
					createSoundNamed("wrong_answer_13");

					RotationWobble.wobble(pairedStone).setTask(() -> finishWrong());
				}

				private void finishWrong() {
					stop();
				}
			};
		}

		private Action stoveCloseAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					scene.setAnimation("stove_close").onComplete(() -> finishClose());
				}

				private void finishClose() {
					stoneControl.setVisible(false); // hide entity
					// Cleared only after stove_close, so the idle keeps playing through the close
					// animation.
					scene.resetTrack(stoneTrack);
					stop();
				}
			};
		}

	}

	private class PotionStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		@Override
		public void startLevel() {
			playTalkAudio(book, "l_scene25_66_book");
			setPrimaryAction(() -> potionIntroAction());

			BoneSlotEntity potionControl = scene.getBoneSlot("potion_control");
			BoneSlotEntity potionBottle = scene.getBoneSlot("potion_bottle");

			// pairing setup

			setSingleEntity(potionControl, new IndexedMatcher(Collections.singletonList(potionBottle)));

			// action on level start

			setBeginAction(() -> potionInAction());

			// touch handlers

			setTouchHandlers(new AnimationTouchHandler<BoneSlotEntity>("touch_down_metal_1"));

			// on press

			setPressAction((potion, point) -> touchPotionAction(potion, point));

			// match predicate

			setMatchPredicate(null);

			// on successful match

			setPairAction((potion, bottle) -> potionMatchAction(potionControl, potion, bottle));

			// on wrong match

			setPairFinishAction((potion, bottle) -> wrongAnswerAction(potion, bottle));

			// on leave

			setLeaveAction((bottle) -> failAction(bottle));

			// end level action

			setIntroAction(() -> finishPotion());

		}

		private Action potionIntroAction() {
			return playTalkAudio(yangYang, "l_scene25_67_yangyang");
		}

		private Action potionInAction() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					scene.setAnimation("potion_in").onComplete(() -> finishIn());
				}

				private void finishIn() {
					stop();
				}
			};
		}

		private Action touchPotionAction(BoneSlotEntity potion, Vector2 point) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					potion.suspendBoneSlots();
				}
			};
		}

		private Action potionMatchAction(BoneSlotEntity potionControl, BoneSlotEntity potion, BoneSlotEntity bottle) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// reattach the potion

					potion.resumeBoneSlots();

					// start the match animation

					scene.applyBoneOffsetByName("potion_match", potionControl.getBoneName(), 0, potionControl.getCenter());

					// on finish

					scene.setAnimation("potion_match").onComplete(() -> finishMatch());
				}

				private void finishMatch() {
					// The potion idle starts only after potion_match ends and runs until
					// finishPotion clears it.
					scene.setTrackAnimation(potionTrack, "potion_idle").loop();
					stop();
				}

			};
		}

		private Action wrongAnswerAction(BoneSlotEntity potion, BoneSlotEntity bottle) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_13");
					RotationWobble.wobble(potion).setTask(() -> finishWrong());
				}

				private void finishWrong() {
					stop();
				}
			};
		}

		private Action failAction(BoneSlotEntity potion) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// reattach the potion
					potion.resumeBoneSlots();
				}
			};
		}

		private Action finishPotion() {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// Two seconds pass before the idle is cleared and the game is completed.
					delayRun(() -> finishDelay(), 2f);
				}

				private void finishDelay() {
					scene.resetTrack(potionTrack);
					completeGame();
					stop();
				}

			};
		}

	}

	/**
	 * Shows the stone again and restarts its idle on the same stoneTrack that StoveStage cleared.
	 */
	private class StoneStage extends FluentSpineStage {

		@Override
		public void prepare() {
			LScene25World.this.hold(3.0f);
			stoneControl.setVisible(true);
			scene.setTrackAnimation(stoneTrack, "stone_idle").loop();
		}
	}

	// stage that moves the camera

	private class CameraMoveStep extends JadeStage {

		// private variables to retain settings

		private CameraMode cameraTarget;
		private float cameraDuration;

		public CameraMoveStep(CameraMode target, float duration) {
			cameraTarget = target;
			cameraDuration = duration;
		}

		/**
		 * The step finishes only when the pan's callback runs, so the next stage waits for the
		 * camera.
		 */
		@Override
		public void onStart() {

			// queue up the camera action

			panCameraWithCallback(cameraTarget, cameraDuration, () -> finishStep());

		}

		private void finishStep() {
			finish();
		}
	}

	// generic reusable game stages

	private class ShelfStage extends BaseFindEntityStage<BoneSlotEntity> {

		// private variables

		private SupplierEx<Action> pendingHint;
		/**
		 * Both suppliers are optional; null means no extra voice on a right or wrong answer.
		 */
		private SupplierEx<Action> pendingMove;

		String fruitName;

		public ShelfStage(String name) {
			fruitName = name;
		}

		/**
		 * The fruit named fruitName is the answer, and every other fruit still on the shelf is a
		 * wrong answer. chosenFruit is null if that fruit is no longer on the shelf.
		 */
		@Override
		public void setupStage() {

			// set shelf stage specific variables

			BoneSlotEntity chosenFruit = shelfFruits.stream().filter(fruit -> fruit.getTag().equals(fruitName)).findFirst().orElse(null);

			List<BoneSlotEntity> neglectedFruits = ListUtils.without(shelfFruits, chosenFruit);

			// move every holder bone to its fruit

			shelfFruits.stream().forEach(fruit -> syncBoneHolders(fruit));

			// set tracking

			setTouchMode(TouchMode.Drag);
			setSingleEntity(chosenFruit);
			setExtraEntities(neglectedFruits);

			// set touch action

			setPressAction((fruitController, press) -> touchAction(fruitController, press));

			// if the fruit is found

			setSuccessAction((fruitController) -> findFruitAction(fruitController));

			// make a note of the wrong answer

			setFailAction((fruitController) -> wrongAnswerAction(fruitController));

			// what happens when the fruit is dropped

			setDropAction((fruitController, returnloc) -> dropAction(fruitController, returnloc));

			// reattach the fruit and show its shadows again

			setEntityStartAction((fruitController) -> settleAction(fruitController));

		}

		/**
		 * Moves each holder bone to its fruit's position and rotation at stage start, so a drop or
		 * a find returns the fruit to where it stood when this stage began.
		 */
		private static void syncBoneHolders(BoneSlotEntity fruitController) {

			// update the main bone

			Bone mainBone = (Bone) fruitController.get(ShelfFruitState.BONE_HOLDER);

			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(mainBone, fruitController.getPosition());

			mainBone.setRotation(fruitController.getRotation());

			// update the group bones

			List<BoneSlotEntity> childGroup = (List<BoneSlotEntity>) fruitController.get(ShelfFruitState.CHILDREN);

			for (BoneSlotEntity bitController : childGroup) {
				Bone currentBone = (Bone) bitController.get(ShelfFruitState.BONE_HOLDER);
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(currentBone, bitController.getPosition());
				currentBone.setRotation(bitController.getRotation());
			}
		}

		/**
		 * Leek and lettuce get a different touch sound. The <tag>_detach animation plays only for
		 * fruits that have one. The shadows hidden here are shown again by settleAction.
		 */
		private Action touchAction(BoneSlotEntity fruitController, Vector2 touchPos) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// play a sound

					if (fruitController.getTag().equals(leekName) || fruitController.getTag().equals(lettuceName)) {
						createSoundNamed("touch_down_tree_02");
					} else {
						createSoundNamed("touch_down_2");
					}

					// detach the control entity and hide corresponding shadows

					fruitController.suspendBoneSlots();
					List<BoneSlotEntity> shadowController = (List<BoneSlotEntity>) fruitController.get(GameState.SHADOW);

					shadowController.stream().forEach(shadow -> hideShadow(shadow));

					// detach the pieces

					String animationName = fruitController.getTag() + "_detach";

					if (scene.findAnimation(animationName) != null) {
						scene.playAnimation(animationName);
					}

				}

				private static void hideShadow(BoneSlotEntity shadow) {
					shadow.setVisible(false);
				}
			};
		}

		/**
		 * With pendingMove, the first 0.5 s step is passed only after that voice ends; without it,
		 * the step is passed at once. A second 0.5 s step follows when the find animation
		 * completes, and that also removes the fruit from shelfFruits.
		 */
		private Action findFruitAction(BoneSlotEntity fruitController) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {

					// if pendingmove exists, wait for it

					if (pendingMove != null) {
						Action correctAnswer = pendingMove.get();
						correctAnswer.addTask(() -> finishDelay());
						correctAnswer.startIn(getActionTarget());
					} else {
						setDelay(0.5f);
					}

					// reattach the current control

					fruitController.resumeBoneSlots();

					// remember the previous pieces

					List<BoneSlotEntity> childGroup = (List<BoneSlotEntity>) fruitController.get(ShelfFruitState.CHILDREN);

					// move the control to its holder bone while the group stays in place

					moveGroup(fruitController, childGroup, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition((Bone) fruitController.get(ShelfFruitState.BONE_HOLDER)));

					// play the find animation

					String animationName = fruitController.getTag() + "_find";

					// Aligned per child at its current bone, since moveGroup left the children
					// where they were.
					for (BoneSlotEntity fruitBit : childGroup) {
						scene.applyBoneOffsetByName(animationName, fruitBit.getBoneName(), 0, fruitBit.getCenter());
					}

					// on end - remove the fruit from the shelf

					scene.setAnimation(animationName).onComplete(() -> finishFind(fruitController));

					// pan the camera over two thirds of the find animation

					Animation findAnimation = scene.findAnimation(animationName);

					float findDuration = findAnimation.getDuration();

					// The bottom pan takes two thirds of the find animation: a 1.5 s find gives a
					// 1.0 s pan. The find animation must exist for getDuration to be read.
					float findTime = findDuration * 0.6666667f;

					panCamera(CameraMode.BOTTOM, findTime);

				}

				private void finishDelay() {
					setDelay(0.5f);
				}

				private void finishFind(BoneSlotEntity fruitController) {

					// remove the original fruit from the shelf

					shelfFruits.remove(fruitController);

					// finish this action

					setDelay(0.5f);
				}

			};
		}

		private Action wrongAnswerAction(BoneSlotEntity fruitControl) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// play wrong sound

					createSoundNamed("wrong_answer_5");

					// The hint voice plays in the hint layer alongside the wobble; only the wobble
					// ends this action.
					if (pendingHint != null) {
						pendingHint.get().startIn(getActionTarget());
					}

					// wobble the fruit

					RotationWobble.wobble(fruitControl).setTask(() -> finishWrong());
				}

				private void finishWrong() {
					stop();
				}
			};
		}

		/**
		 * On a wrong drop the control snaps to its holder bone. Then each child tweens from its
		 * current position to its holder bone and turns to the holder's angle, both over 0.3 s.
		 */
		private Action dropAction(BoneSlotEntity fruitController, Vector2 position) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {

					// move the control to its holder bone while the group stays in place

					List<BoneSlotEntity> childGroup = (List<BoneSlotEntity>) fruitController.get(ShelfFruitState.CHILDREN);

					moveGroup(fruitController, childGroup, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition((Bone) fruitController.get(ShelfFruitState.BONE_HOLDER)));

					// Refreshed after the snap, so the child positions read below come from
					// updated bones.
					scene.updateBones();

					// for each bit, tween it back to its holder bone position and rotation

					for (BoneSlotEntity bit : childGroup) {

						Bone bitBone = (Bone) bit.get(ShelfFruitState.BONE_HOLDER);

						// The start position is captured once; the tween moves from it toward the
						// holder while its scale runs from 0 to 1.
						Vector2 tweenPos = bit.getPosition();

						// tween position

						bit.tweenFloat(s -> moveToHome(bit, tweenPos, bitBone, s), 0, 1, 0.3f).onComplete(() -> finishFirst());

						// tween rotation

						bit.tweenRotation(bitBone.getRotation(), 0.3f);
					}

					// second stage wrapup

					delayRun(() -> finishSecond(), 0.3f);

				}

				// Both the first finished position tween and the 0.3 s timer call stop, and
				// whichever comes first ends the action.
				private void finishFirst() {
					stop();
				}

				private void finishSecond() {
					stop();
				}

				private static void moveToHome(BoneSlotEntity bit, Vector2 tweenPos, Bone bitBone, Float scale) {
					bit.setPosition(tweenPos.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bitBone).sub(tweenPos).scl(scale)));
				}

			};
		}

		/**
		 * Runs when the entity starts: it reattaches the fruit and shows the shadows that
		 * touchAction hid.
		 */
		private Action settleAction(BoneSlotEntity fruitController) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// reattach the control

					fruitController.resumeBoneSlots();

					// show associated shadows

					List<BoneSlotEntity> shadowController = (List<BoneSlotEntity>) fruitController.get(GameState.SHADOW);

					shadowController.stream().forEach(shadow -> showShadow(shadow));

				}

				private static void showShadow(BoneSlotEntity shadow) {
					shadow.setVisible(true);
				}
			};
		}

		public void setPendingHint(SupplierEx<Action> pendingHint) {
			this.pendingHint = pendingHint;
		}

		public void setPendingMove(SupplierEx<Action> pendingMove) {
			this.pendingMove = pendingMove;
		}

	}

	/**
	 * Drag a fruit control onto <fruit>_target. The detach, match and fail animations are named
	 * from fruitName, and the group comes from the fruitName + "_$_control" slots.
	 */
	private class DetachStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		// private variables

		private String failCue;
		/**
		 * A null cue plays no sound. Subclasses set the cues after super.startLevel, before any
		 * touch reads them.
		 */
		private String detachCue;
		String fruitName;

		public DetachStage(String name) {
			fruitName = name;
		}

		@Override
		public void startLevel() {

			// find the overall animation controller and target

			BoneSlotEntity fruitController = scene.getBoneSlot(fruitName + "_control");
			BoneSlotEntity target = scene.getBoneSlot(fruitName + "_target");

			// retrieve the child group

			List<BoneSlotEntity> groupController = scene.findBoneSlots(fruitName + "_$_control");

			// save the current position of the controller

			fruitController.put(GameState.ORIGINAL_POSITION, fruitController.getPosition());

			// save the positions of the group

			groupController.stream().forEach(member -> storeOriginalPosition(member));

			// setup the pairing

			setSingleEntity(fruitController, new IndexedMatcher(Collections.singletonList(target)));

			// set handler to detach entities when touched by finger

			setPressAction((controller, touchPoint) -> detachAction(controller, touchPoint));

			setMatchPredicate(null);

			// set handler to play the match animation

			setPairAction((controller, pairTarget) -> matchAction(groupController, controller, pairTarget));

			// set handler for non-target pairing

			setPairFinishAction((controller, pairTarget) -> failAction(controller, pairTarget));

			// set handler for returning the piece to origin

			setDropAction((controller, wrongPoint) -> returnAction(groupController, controller, wrongPoint));

			// set handler for resetting the piece

			setLeaveAction((controller) -> resetAction(controller));
		}

		private static void storeOriginalPosition(BoneSlotEntity member) {
			member.put(GameState.ORIGINAL_POSITION, member.getPosition());
		}

		private Action detachAction(BoneSlotEntity freeEntity, Vector2 touchPoint) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// play the touch sound

					if (detachCue != null) {
						outerWorld().createSoundNamed(detachCue);
					}

					freeEntity.suspendBoneSlots(); // free the piece
					scene.playAnimation(fruitName + "_detach");
				}
			};
		}

		private Action matchAction(List<BoneSlotEntity> groupController, BoneSlotEntity freeEntity, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {

					// move the control back while the group stays in place

					moveGroup(freeEntity, groupController, (Vector2) freeEntity.get(GameState.ORIGINAL_POSITION));

					// start the match animation for the group

					String animationName = fruitName + "_match";

					for (BoneSlotEntity parts : groupController) {
						scene.applyBoneOffsetByName(animationName, parts.getBoneName(), 0, parts.getCenter());
					}

					scene.setAnimation(animationName).setTask(() -> finishMatch());
				}

				private void finishMatch() {
					stop();
				}

			};
		}

		private Action failAction(BoneSlotEntity freeEntity, BoneSlotEntity target) {

			return new TimedFunctionAction() {
				@Override
				public void execute() {

					// play the failing sound

					if (failCue != null) {
						outerWorld().createSoundNamed(failCue);
					}

					scene.setAnimation(fruitName + "_fail").setTask(() -> finishFail());
				}

				private void finishFail() {
					stop();
				}
			};
		}

		/**
		 * Same return flow as the lychee flesh: the control is set back without a tween, and each
		 * piece tweens back over 0.3 s, passing 1 / n of the progress.
		 */
		private Action returnAction(List<BoneSlotEntity> groupController, BoneSlotEntity freeEntity, Vector2 wrongPoint) {

			return new TimedFunctionAction() {
				@Override
				public void execute() {

					// move the control back while the group stays in place

					moveGroup(freeEntity, groupController, (Vector2) freeEntity.get(GameState.ORIGINAL_POSITION));

					// each returned piece adds its share of the progress
					float timeDelay = 1.0f / groupController.size();

					// return the group to its original position

					groupController.stream().forEach(otherFlesh -> returnPiece(0.3f, timeDelay, otherFlesh));

				}

				private void returnPiece(float duration, float delay, BoneSlotEntity otherFlesh) {
					otherFlesh.tweenPosition((Vector2) otherFlesh.get(GameState.ORIGINAL_POSITION), duration).setTask(() -> onReturnStep(delay));
				}

				private void onReturnStep(float delay) {
					setDelay(delay);
				}

			};

		}

		private Action resetAction(BoneSlotEntity controller) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {

					// reattach the piece
					controller.resumeBoneSlots();

				}
			};

		}

		/**
		 * Returns the enclosing world.
		 * 
		 * @return Outer world instance.
		 */
		final LScene25World outerWorld() {
			return LScene25World.this;
		}

		// misc

		public void setDetachCue(String cue) {
			detachCue = cue;
		}

		public void setFailCue(String cue) {
			failCue = cue;
		}

	}

	/**
	 * Drag the mortar to <fruit>_bottle_target. <fruit>_bottle_idle loops on bottleTrack from the
	 * begin action until the match ends, and after the match the mortar and its shadow are
	 * removed.
	 */
	private class MortarBottleStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		// variables

		String fruitName;

		BoneSlotEntity mortarControl;
		BoneSlotEntity mortarShadow;

		public MortarBottleStage(String name) {
			this.fruitName = name;
		}

		@Override
		public void startLevel() {

			// find required entities

			mortarShadow = scene.getBoneSlot("mortar_shadow");
			mortarControl = scene.getBoneSlot("mortar_control");
			BoneSlotEntity bottleTarget = scene.getBoneSlot(fruitName + "_bottle_target");

			// set pairing

			setSingleEntity(mortarControl, new IndexedMatcher(Collections.singletonList(bottleTarget)));

			// start the bottle idle animation on begin

			setBeginAction(() -> bottleIdleAction());
			setMatchPredicate(null);

			// add a single touch handler

			setTouchHandlers(new AnimationTouchHandler<>("touch_down_8"));

			// On press the mortar is freed and its shadow hidden. On release the shadow fades back
			// in, and on leave the mortar reattaches with bowl_fail.
			setPressAction((bottle, touchPoint) -> releaseAction(bottle, touchPoint));
			setPairAction((bottle, pairedBottle) -> matchAction(bottle, pairedBottle));
			setPairFinishAction((bottle, pairedBottle) -> wrongAnswerAction(bottle, pairedBottle));
			setReleaseAction((bottle, releasePoint) -> resetShadowAction(bottle, releasePoint));
			setLeaveAction((bottle) -> failAction(bottle));

		}

		private Action bottleIdleAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("bottle_idle");
					scene.setTrackAnimation(bottleTrack, fruitName + "_bottle_idle").loop();
				}
			};
		}

		/**
		 * Frees the mortar and hides its shadow
		 */
		private Action releaseAction(BoneSlotEntity mortarControl, Vector2 point) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// free the control
					mortarControl.suspendBoneSlots();

					// remove the shadow

					mortarShadow.setVisible(false);

				}
			};
		}

		/**
		 * Plays the bottle match animation and removes the mortar afterwards
		 */
		private Action matchAction(BoneSlotEntity bottle, BoneSlotEntity bottleBit) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					bottle.resumeBoneSlots();

					// The shadow is shown again at the start of the match; it is removed together
					// with the mortar at the end.
					mortarShadow.setVisible(true);

					String animationName = fruitName + "_bottle_match";

					// play the match animation

					scene.applyBoneOffsetByName(animationName, bottle.getBoneName(), 0, bottle.getCenter());

					scene.setAnimation(animationName).onComplete(() -> finishMatch());
				}

				private void finishMatch() {

					// remove the mortar and its shadow

					LScene25World.this.removeEntity(mortarControl);

					LScene25World.this.removeEntity(mortarShadow);

					// stop the idle animation

					scene.resetTrack(bottleTrack);

					stop();

				}
			};
		}

		private Action wrongAnswerAction(BoneSlotEntity mortarControl, BoneSlotEntity bottleBit) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// mark wrong sound

					createSoundNamed("wrong_answer_5");

					// wobble the mortar

					RotationWobble.wobble(mortarControl).setTask(() -> finishWrong());
				}

				private void finishWrong() {

					stop();
				}
			};
		}

		/**
		 * Fades the shadow back in shortly after a release
		 * 
		 * @param fruitControl Released entity
		 * @param point Point of the release
		 * @return Action that schedules the shadow fade in
		 */
		private Action resetShadowAction(BoneSlotEntity fruitControl, Vector2 point) {
			// After a 0.4 s pause the alpha is forced to 0 and faded to 1 over 0.1 s, so the
			// shadow fades in fully by 0.5 s even if it was already visible.
			return new InstantFunctionAction() {

				@Override
				public void execute() {

					delayRun(() -> reset(), 0.4f);
				}

				private void reset() {
					// show the shadow again

					mortarShadow.setVisible(true);

					// force a fade in

					mortarShadow.withAlpha(0).tweenAlpha(1, 0.1f);
				}
			};
		}

		private Action failAction(BoneSlotEntity mortarControl) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("bowl_fail");
					mortarControl.resumeBoneSlots();
				}
			};
		}

	}

	/**
	 * Drag this fruit's plate to plateTarget while the other plates count as wrong answers. It
	 * needs setUpPlates to have run; actualControl is null if no plate tag matches.
	 */
	private class PlateStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		// private variables

		String plateName; // name of the plate to restrict access

		public PlateStage(String plateName) {
			this.plateName = plateName;
		}

		@Override
		public void startLevel() {

			// find the plate control of this fruit

			BoneSlotEntity actualControl = plateControls.stream().filter(controller -> matchesFruit(controller)).findFirst().orElse(null);

			// let all the other controls become extra entities

			List<BoneSlotEntity> otherControls = ListUtils.without(plateControls, actualControl);

			// setup the actual pairing

			setSingleEntity(actualControl, new IndexedMatcher(Collections.singletonList(plateTarget)));

			setExtraEntities(otherControls);

			setMatchPredicate(null);

			// add the touch sound to pick the plate up

			setTouchHandlers(new AnimationTouchHandler<>("touch_down_metal_2"));

			setPressAction((plateControl, press) -> pickAction(plateControl, press));
			setPairAction((plateControl, plateTarget) -> matchAction(plateControl, plateTarget));
			setPairFinishAction((plateControl, plateTarget) -> wrongAnswerAction(plateControl, plateTarget));
			setLeaveAction((plateControl) -> failAction(plateControl));

		}

		/**
		 * Restricts access to the correct fruit name
		 * 
		 * @param controller Controller of the plate
		 * @return True if the plate carries the name, false otherwise
		 */
		private boolean matchesFruit(BoneSlotEntity controller) {
			return controller.getTag().equals(plateName);
		}

		/**
		 * The shadow is read as a single entity, as setUpPlates stored it.
		 */
		private Action pickAction(BoneSlotEntity plateControl, Vector2 press) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					// free the control

					plateControl.suspendBoneSlots();

					((BoneSlotEntity) plateControl.get(GameState.SHADOW)).setVisible(false);

				}
			};
		}

		private Action matchAction(BoneSlotEntity plateControl, BoneSlotEntity plateTarget) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					plateControl.resumeBoneSlots();

					String animationName = plateName + "_plate_match";

					// play the match animation

					scene.applyBoneOffsetByName(animationName, plateControl.getBoneName(), 0, plateControl.getCenter());

					scene.setAnimation(animationName).onComplete(() -> finishMatch(plateControl));
				}

				private void finishMatch(BoneSlotEntity plateControl) {

					((BoneSlotEntity) plateControl.get(GameState.SHADOW)).setVisible(true);

					stop();

				}
			};
		}

		private Action wrongAnswerAction(BoneSlotEntity plateControl, BoneSlotEntity plateTarget) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// mark wrong sound

					createSoundNamed("wrong_answer_8");

					// wobble the plate

					RotationWobble.wobble(plateControl).setTask(() -> finishWrong());
				}

				private void finishWrong() {

					stop();

				}
			};
		}

		private Action failAction(BoneSlotEntity fruitControl) {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("dish_fail");

					// reattach the plate

					fruitControl.resumeBoneSlots();

					// show the shadow again

					((BoneSlotEntity) fruitControl.get(GameState.SHADOW)).setVisible(true);
				}
			};
		}

	}

	/**
	 * Drag the pestle inside the mortar. Each update after a drag advances <fruit>_mash_progress,
	 * and reaching its end finishes the stage through pestle_reset.
	 */
	private class PestleStage extends EntityStage<BoneSlotEntity> {

		// private variables

		BoneSlotEntity pestleControl;

		/**
		 * Set by every drag move and cleared by the update listener, so progress only advances on
		 * updates that follow pestle movement, by one frame's delta each time.
		 */
		boolean moved;
		float pestleAngle;

		String mashName;

		public PestleStage(String mashName) {
			this.mashName = mashName;
		}

		@Override
		public void defineActions() {

			// setup the control

			pestleControl = scene.getBoneSlot("pestle_control");

			setEntity(pestleControl);

			// Rest angle taken before any drag; completeMash measures the reset key frame against
			// it.
			pestleAngle = pestleControl.getRotation(); // store this for the reset later

			setMatchPredicate(null);

			BoneSlotEntity visiblePestleTarget = scene.getBoneSlot("pestle_target");
			Rectangle pestleTargetBounds = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene.findSlotByName("pestle_target"));
			Ellipse pestleTargetEllipse = new Ellipse(pestleTargetBounds.getCenter(new Vector2()), pestleTargetBounds.width, pestleTargetBounds.height);
			Bone mortarBottom = scene.findBone("pestle_bottom");
			Bone drawnBottom = scene.findBone("pestle_bottom_boundary");

			// get the pivot height and radius of the pestle, to derive the rotation from the height
			float pestleCentreHeight = pestleControl.getBone().getParent().getWorldX();

			// Distance from the pestle centre to its pivot height, measured once at setup. The
			// angle mapping divides by it, so the pestle centre must not start level with the
			// pivot. Its sign decides which direction of travel tilts the pestle which way.
			float radius = pestleCentreHeight - pestleControl.getCenterY();

			// Setup rotation expressed as its distance from 90 degrees. It and the radius stay
			// fixed for the whole stage, so repeated drags do not shift the mapping.
			float currentAngle = 90f - pestleControl.getRotation();

			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragMove(BoneSlotEntity entity, float x, float y, float lastx, float lasty, float startx, float starty) {
					super.onDragMove(entity, x, y, lastx, lasty, startx, starty);

					// Starts the loop sound only when it is not already playing, so drag moves do
					// not stack copies of it.
					if (findSoundByName("mash_idle") == null) {
						createSoundNamed("mash_idle");
					}

					// keep the pestle entity inside the mortar

					if (!visiblePestleTarget.containsPoint(entity.getX(), entity.getY())) {
						// A drag that leaves the visible target slot is pulled to the nearest
						// point on an ellipse built from that slot's bounds, so the pestle cannot
						// be dragged out of the mortar area.
						entity.setPosition(ShapeUtils.nearestPointOnEllipse(new Vector2(entity.getX(), entity.getY()), pestleTargetEllipse));
					}

					// refresh the bones
					scene.updateBones();

					// keep the pestle above the drawn bottom
					if (mortarBottom.getWorldY() > drawnBottom.getWorldY()) {
						// Moves the entity by exactly the overshoot between the two bones. The
						// bone values compared come from the refresh just above; without it they
						// would still hold the pose from before this drag step.
						entity.setY(entity.getY() - (mortarBottom.getWorldY() - drawnBottom.getWorldY()));
					}

					// clamp the height offset to the radius, keeping its sign

					float currentHeight = pestleControl.getCenterY();

					// Offset of the pestle centre from the pivot height, read after the ellipse
					// and bottom corrections above.
					float heightOffset = currentHeight - pestleCentreHeight;

					float absHeightOffset = Math.abs(heightOffset);

					// Limits the offset to the radius in either direction, so the rotation never
					// swings past the mirror of the setup angle. The nested test only keeps the
					// sign of the offset, whatever the sign of the radius: radius -40 with offset
					// -55 becomes -40, and with offset 55 it becomes 40.
					if (absHeightOffset > Math.abs(radius)) {
						if (radius > 0 ? !(heightOffset > 0) : heightOffset > 0) {
							heightOffset = -radius;
						} else {
							heightOffset = radius;
						}
					}

					// Maps the clamped offset linearly onto a rotation that is 90 degrees when the
					// pestle centre is level with the pivot. At setup the offset equals minus the
					// radius, so the result is the setup rotation. With a setup rotation of 60,
					// currentAngle is 30; for a radius of 100, an offset of -100 gives 30 / 100 *
					// -100 + 90 = 60, an offset of 0 gives 90 and an offset of +100 gives 120.
					float pestleOscillation = currentAngle / radius * heightOffset + 90f;

					// add the rotation to the pestle

					entity.setRotation(pestleOscillation);

					// advance the mash progress on the next update

					moved = true;
				}

				@Override
				public void onDragEnd(BoneSlotEntity entity, float x, float y, float lastX, float lastY, float startX, float startY) {
					super.onDragEnd(entity, x, y, lastX, lastY, startX, startY);
					stopSoundNamed("mash_idle");
					scene.resetTrack(mashTrack);
				}

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					super.onPress(entity, x, y);
					createSoundNamed("touch_down_5"); // play the press sound
					// Loops on mashTrack only while held; onDragEnd clears that track.
					scene.setTrackAnimation(mashTrack, mashName + "_mash_idle").loop(); // loop the mash idle animation
				}

			});

			// set progression action

			setStartAction(() -> mashProgressAction());

			// once the mash progress animation reaches its end, complete the mash

			createTrigger(() -> isMashComplete(), () -> completeMash());
		}

		/**
		 * True only when the scene's track time equals the animation duration exactly; the clamp
		 * in advance makes that reachable once enough drag frames have added up.
		 */
		private boolean isMashComplete() {
			return scene.getAnimationTime() == scene.getSpeed();
		}

		/**
		 * Runs once when the completion check passes. All sounds, the mash loop included, are
		 * stopped before the right-answer sound, so that sound is not cut off.
		 */
		private void completeMash() {
			// stop all sounds

			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

			// The world is disabled before the pestle is removed and before the reset animation
			// starts.
			LScene25World.this.disable();

			LScene25World.this.removeEntity(pestleControl);

			// play match answer

			createSoundNamed("right_answer_1");

			// reset the position of the pestle

			scene.applyBoneOffsetByName("pestle_reset", pestleControl.getBoneName(), 0, pestleControl.getPosition());
			// Rewrites the first key frame of pestle_reset so the reset starts from the pestle's
			// current tilt. The value is the negative of how far the rotation moved since setup: a
			// setup angle of 60 and a current rotation of 75 give -15.
			setSlotKeyTime(scene, "pestle_reset", pestleControl.getBoneName(), 0, -(pestleControl.getRotation() - pestleAngle));

			// release the pestle at the end of the reset

			scene.setAnimation("pestle_reset").setTask(() -> releaseAfterMash());
		}

		/**
		 * Test that the pestle must pass to be placed; null accepts every placement.
		 */
		private functional.FunctionEx<BoneSlotEntity, Boolean> matchPredicate;

		public void setMatchPredicate(functional.FunctionEx<BoneSlotEntity, Boolean> matchPredicate) {
			this.matchPredicate = matchPredicate;
		}

		/**
		 * A pestle that fails the match predicate is rejected instead of placed.
		 */
		@Override
		protected void placeEntity(BoneSlotEntity entity) {
			if (matchPredicate != null && !matchPredicate.apply(entity)) {
				rejectEntity(entity);
				return;
			}
			super.placeEntity(entity);
		}

		/**
		 * finishEntity waits for the end of pestle_reset, so the stage does not finish while the
		 * pestle is still animating back.
		 */
		private void releaseAfterMash() {

			// release the control

			placeEntity(pestleControl);

		}

		/**
		 * Starts the mash progress animation and advances it on each update after a drag
		 * 
		 * @return InstantFunctionAction that registers the update listener
		 */
		private Action mashProgressAction() {

			return new InstantFunctionAction() {

				@Override
				public void execute() {

					// The progress animation is only prepared here; its time is then driven by
					// advance through setTrackTime, not played.
					scene.setAnimationName(mashName + "_mash_progress");

					// advance the track on every update

					addUpdateListener((w, d) -> advance(w, d));

				}

				private void advance(GameWorld w, float d) {

					// only advance after the pestle moved

					if (moved) {

						// Clamped to the animation length so the track time can land exactly on
						// the duration, which isMashComplete compares with ==. Example: at 2.99
						// with a 3.0 duration and a delta of 0.0167, the track time becomes 3.0,
						// not 3.0067.
						float tempProgress = Math.min(scene.getAnimationTime() + d, scene.getSpeed());
						scene.setSpeed(tempProgress);

						moved = false;
					}

				}

			};

		}

		/**
		 * Hint loop: ten steps one second apart, each a 0.8 s move between the pestle and a point
		 * 10 units to its right. At 10.5 s the hint goes back to the pestle unless the stage is
		 * already done.
		 */
		private void runMashAnimation() {

			Vector2 pestlePosition = pestleControl.getPosition();

			world3.pressAt(pestlePosition);

			// swing the hint back and forth once per second

			for (int i = 0; i < 10; i++) {

				int step = i;

				// step is an effectively final copy, so each delayed lambda keeps its own index:
				// step 0 runs at 0 s, step 9 at 9 s.
				world3.delayRun(() -> wobbleStep(step, pestlePosition), 1f * step);
			}

			// then place it back at the pestle

			world3.delayRun(() -> finishMash(), 10.5f);
		}

		private void wobbleStep(int i, Vector2 pestlePosition) {
			// Even steps move out to +10 on x and odd steps move back, so after step 9 the hint
			// ends at the pestle.
			if (i % 2 == 0) {
				world3.tweenAlong(pestlePosition, new Vector2(pestlePosition.x + 10, pestlePosition.y), 0.8f);
			} else {
				world3.tweenAlong(new Vector2(pestlePosition.x + 10, pestlePosition.y), pestlePosition, 0.8f);
			}
		}

		private void finishMash() {

			if (!hasFinished()) {
				world3.dragTo(pestleControl.getPosition());
			}
		}

		/**
		 * Polls every 50 ms. The hint is posted once, after the world is first enabled, and the
		 * loop then only waits for the stage to be done.
		 */
		@Override
		public void autoPlay() throws Exception {

			// wait until the world is enabled

			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// queue up the hint animation

			Plugins.threadExecutor.post(() -> runMashAnimation());

			// wait until the stage is done

			while (!hasFinished()) {
				Thread.sleep(50);
			}
		}

		/**
		 * Returns the enclosing world.
		 * 
		 * @return Outer world instance.
		 */
		final LScene25World outerWorld() {
			return LScene25World.this;
		}

	}
}
