/*
 * Runs a two-part scene. First the player opens drawers to reveal keys, then drags each key onto
 * its keyhole. onPrepare looks up the Spine entities and shuffles the keyholes. It also stores
 * track indexes and drawer-to-key links on each BoneSlotEntity under GameState keys. start resets
 * cutscene_1 and then playCutscenes runs five stages: three cutscenes with DrawerStage and
 * KeyMatchStage between them. Both game stages share drawerControls and keyControls and read the
 * stored values, so onPrepare must run before either stage. All drawer and key animations play on
 * scene1Entity, and each control has its own track.
 */
package com.obmebex.ai.obteno.game.k.scene15;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KScene15World extends BaseSceneWorld<KScene15Game, KScene15Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 scene1Entity;
	private SpineAnimationEntity3 bubble1Entity;
	private SpineAnimationEntity3 fairyEntity163;
	private YangYangEntity yangYangEntity;

	// Offsets added to a control's tag to get its animation track index
	private final static int DRAWER_OFFSET = 10;

	/**
	 * Separate offsets keep a key's looping light animation and idle-move animation on different
	 * tracks, so each can be reset on its own. For example, key tag 3 uses tracks 23 and 33. Tags
	 * from 0 to 9 keep the three ranges 10–19, 20–29 and 30–39 apart.
	 */
	private final static int KEY_LIGHT_OFFSET = 20;
	private final static int KEY_MOVE_OFFSET = 30;

	/**
	 * Drawer controls in the order findBoneSlots returns them. DrawerStage uses indexes 0–6 as
	 * targets and index 7 as the extra entity, so at least eight drawers are needed.
	 */
	private List<BoneSlotEntity> drawerControls;

	/**
	 * Key controls. Key i is linked to drawer i in onPrepare, and the first six take part in
	 * KeyMatchStage.
	 */
	private List<BoneSlotEntity> keyControls;

	public KScene15World(KScene15Asset asset) {
		super(asset);
	}

	/**
	 * These constants are keys for per-entity values stored with put and read with get. They are
	 * not game states.
	 */
	enum GameState {

		/**
		 * Values are stored as Objects and must be cast on read. The three track indexes are
		 * Integers, KEY_IN_DRAWER holds a BoneSlotEntity and ORIGINAL_POSITION holds a Vector2.
		 */
		DRAWER_TRACK_INDEX, KEY_LIGHT_TRACK_INDEX, KEY_MOVE_TRACK_INDEX, KEY_IN_DRAWER, ORIGINAL_POSITION
	}


	@Override
	public void onPrepare() {
		super.onPrepare();

		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

		// Set the scene background
		scene1Entity.setRegion("bg_all", asset.getTextureRegion("bg_all"));

		bubble1Entity = (SpineAnimationEntity3) getEntity("bubble1");
		// Stays hidden until the first drawer opens; it is then passed to playGuideAudio together
		// with the fairy.
		bubble1Entity.hide();

		// Start the fairy's idle animations
		fairyEntity163 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity163.setSlotKeyword(0, "idle");
		fairyEntity163.setSlotKeyword(1, "site_star");

		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// The wrapper takes the raw yy entity's place in the world. All later talk audio goes
		// through yangYangEntity.
		replaceEntity(getEntity("yy"), yangYangEntity);

		// Split the keyholes into two groups of three and shuffle each group
		List<BoneSlotEntity> allKeyTargets = scene1Entity.findBoneSlots("keyhole_$_target");
		// Fewer than six keyhole_$_target matches makes subList throw IndexOutOfBoundsException.
		List<BoneSlotEntity> leftKeyholes = new ArrayList<>(allKeyTargets.subList(0, 3));
		List<BoneSlotEntity> rightKeyholes = new ArrayList<>(allKeyTargets.subList(3, 6));
		EntityLayoutUtil.randomizeEntities(leftKeyholes);
		EntityLayoutUtil.randomizeEntities(rightKeyholes);

		// Assign each drawer its animation track index
		drawerControls = scene1Entity.findBoneSlots("drawer_$_control");
		drawerControls.stream().forEach(e -> initDrawerTracks(e));

		// Same with keys; see initKeyTracks
		keyControls = scene1Entity.findBoneSlots("key_$_control");
		keyControls.stream().forEach(e -> initKeyTracks(e));

		// Link each drawer to the key inside it
		for (int i = 0; i < keyControls.size(); i++) {
			// Pairs drawers and keys by list index, so drawerControls needs at least as many
			// entries as keyControls.
			drawerControls.get(i).put(GameState.KEY_IN_DRAWER, keyControls.get(i));
		}

		getEntity("word_card_key").hide();

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Puts cutscene_1 back to its start before playCutscenes runs it as the first stage.
		resetAnimation("cutscene_1");

		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private static void initDrawerTracks(BoneSlotEntity drawer) {
		// The (int) cast unboxes the tag, so getTag() must hold an Integer. For example, drawer
		// tag 4 gets track 14.
		drawer.put(GameState.DRAWER_TRACK_INDEX, (int) drawer.getTag() + DRAWER_OFFSET);
	}

	private static void initKeyTracks(BoneSlotEntity key) {
		// For example, key tag 2 gets light track 22 and move track 32.
		key.put(GameState.KEY_LIGHT_TRACK_INDEX, (int) key.getTag() + KEY_LIGHT_OFFSET);
		key.put(GameState.KEY_MOVE_TRACK_INDEX, (int) key.getTag() + KEY_MOVE_OFFSET);
	}

	private void playCutscenes() {

		startStages(
			(new FluentSpineStage())
				.withName("cutscene_1"),
			new DrawerStage(),

			(new FluentSpineStage())
				.withName("cutscene_2"),
			new KeyMatchStage(),

			(new FluentSpineStage())
				.withName("cutscene_3")
		);
	}

	/**
	 * A find-the-drawer stage. Drawers 0–6 are the targets and drawer 7 is set as the single extra
	 * entity. A success opens the drawer and brings out its key. A failure plays the drawer's
	 * _fail animation on its own track.
	 */
	private class DrawerStage extends BaseFindEntityStage<BoneSlotEntity> {

		/**
		 * Counts successful openings. The first one plays the fairy's guide line, and every later
		 * one plays key_en_$.
		 */
		int openedCount = 0;

		@Override
		public void setupStage() {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
			playTalkAudio(yangYangEntity, "k_scene15_5_yangyang");
			setIdleActionSupplier(() -> playDrawerIntro());
			// subList returns a view of drawerControls, not a copy.
			setEntities(drawerControls.subList(0, 7));
			setSingleExtraEntity(drawerControls.get(7));
			setPressAction((e, p) -> playTouchWoodSound(e, p));
			setSuccessAction(e -> openDrawerAction(e));
			setFailAction(e -> failDrawerAction(e));
			setCompleteActionSupplier(() -> createEndGameAction());
		}

		private Action playDrawerIntro() {
			return playTalkAudio(yangYangEntity, "k_scene15_6_yangyang");
		}

		private Action playTouchWoodSound(BoneSlotEntity e, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_wood_5");
				}
			};
		}

		private Action openDrawerAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					openedCount++;

					if (openedCount == 1) {
						// The added task sets a 0.5 s delay on this TimedFunctionAction.
						playGuideAudio(fairyEntity163, bubble1Entity, "k_scene15_game1_right1_z").addTask(() -> delayAfterOpen());
					} else {
						playTalkAudio(yangYangEntity, "key_en_$").setTask(() -> delayAfterEnglish());
					}
					int trackId = (Integer) e.get(GameState.DRAWER_TRACK_INDEX);
					// Each drawer animates on its own track, so opening one drawer does not
					// replace another drawer's animation. For example, tag 5 opens on track 15.
					scene1Entity.setTrackAnimation(trackId, "drawer_" + e.getTag() + "_open");

					// About 0.27 s later, delayRun calls playKeyIn for this drawer.
					delayRun(() -> playKeyIn(e), 0.26666668f);
				}

				private void delayAfterOpen() {
					setDelay(0.5f);
				}

				private void delayAfterEnglish() {
					setDelay(0.5f);
				}

				private void playKeyIn(BoneSlotEntity drawerEntity) {
					// The task runs when key_<tag>_in is done and starts the key's looping light.
					scene1Entity.playWithoutTrack("key_" + drawerEntity.getTag() + "_in").setTask(() -> startKeyLightIdle(drawerEntity));
				}

				private void startKeyLightIdle(BoneSlotEntity drawerEntity) {
					// Loop the light animation of the key in this drawer
					BoneSlotEntity keyForDrawer = (BoneSlotEntity) drawerEntity.get(GameState.KEY_IN_DRAWER);
					// The track comes from the linked key, but the animation name uses the
					// drawer's tag. The two line up only when a drawer and its linked key have the
					// same tag.
					int trackId = (Integer) keyForDrawer.get(GameState.KEY_LIGHT_TRACK_INDEX);
					scene1Entity.setTrackAnimation(trackId, "key_" + drawerEntity.getTag() + "_idle_light").loop();
					setDelay(0.5f);
				}
			};
		}

		private Action failDrawerAction(BoneSlotEntity e) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					int trackId = (Integer) e.get(GameState.DRAWER_TRACK_INDEX);
					// When the fail animation's task runs, stop() ends this timed action.
					scene1Entity.setTrackAnimation(trackId, "drawer_" + e.getTag() + "_fail")
						.setTask(() -> stopAfterFail());
				}

				private void stopAfterFail() {
					stop();
				}

			};
		}

		private Action createEndGameAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Closes the title opened by showTitleAndSpeak in setupStage.
					endTitle();
				}
			};
		}
	}


	/**
	 * Stage in which each key is dragged to its keyhole.
	 */
	private class KeyMatchStage extends EntityStage<BoneSlotEntity> {

		/**
		 * Rises only when a key's match animation finishes. The completion trigger therefore waits
		 * for the last animation, not just the last drop.
		 */
		int matchedCount = 0;

		/**
		 * Key i here belongs in keyhole i of keyholeTargets.
		 */
		List<BoneSlotEntity> keyEntities;
		List<BoneSlotEntity> keyholeTargets;

		@Override
		public void defineActions() {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.colorMatchingTitle);

			playTalkAudio(yangYangEntity, "k_scene15_13_yangyang").withCallback(a -> playBgmAfterSpeech(a));

			// Each hint waits 2 s, then shows a drag from the first enabled key to its keyhole.
			setHintFactory(e -> delayedHint(e));

			setPreAction(() -> playYangYangIntro());

			// The map keys are boxed Integers, so a lookup by key.getTag() finds an entry only for
			// Integer tags 1 to 6.
			Map<Object, String> tagToAudio = new HashMap<>();
			// Keyed by the key control's tag
			tagToAudio.put(1, "k_scene15_game2_yellow_all");
			tagToAudio.put(2, "k_scene15_game2_orange_all");
			tagToAudio.put(3, "k_scene15_game2_red_all");
			tagToAudio.put(4, "k_scene15_game2_green_all");
			tagToAudio.put(5, "k_scene15_game2_blue_all");
			tagToAudio.put(6, "k_scene15_game2_purple_all");

			// Needs at least six key controls; subList returns a view, not a copy.
			keyEntities = keyControls.subList(0, 6);

			// Every key control can be dragged, but only the first six are checked against
			// keyholes. A drop of any other key always takes the wrong path.
			setEntityList(keyControls);

			// The target places for keys to match are the key holes
			keyholeTargets = scene1Entity.findBoneSlots("keyhole_$_target");

			// Loops key_<tag>_idle_move for every key, each on its own move track.
			setStartAction(() -> createKeyIdleAction());

			setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {

				@Override
				public void onDragEnd(BoneSlotEntity e, float cx, float cy, float x, float y, float sx, float sy) {

					// A drop counts only when the key is one of the first six and overlaps the
					// keyhole at its own index. For example, the key at index 2 dropped on keyhole
					// 4 passes contains but fails intersectsEntity, so it goes to handleWrongDrop.
					boolean hasMatched = keyEntities.contains(e) &&
						keyholeTargets.get(keyEntities.indexOf(e)).intersectsEntity(e);

					if (hasMatched) {
						handleMatchDrop(e, keyholeTargets.get(keyEntities.indexOf(e)));
					} else {
						handleWrongDrop(e);
					}
				}

				private void handleWrongDrop(BoneSlotEntity e) {
					// The key stays disabled until resumeKey re-enables it after the wobble and
					// the return tween.
					e.disable();

					createSoundNamed("wrong_answer_5");

					// Check whether the key was dropped on any keyhole
					boolean matchesAtLeast1KeyTarget = keyholeTargets.stream().anyMatch(keyhole -> matchesKeyhole(e, keyhole));
					// A key dropped on some other keyhole plays a wrong$ line. A key dropped on no
					// keyhole plays a fail$ line.
					if (matchesAtLeast1KeyTarget) {
						playTalkAudio(yangYangEntity, "k_scene15_game2_wrong$_yangyang");
					} else {
						playTalkAudio(yangYangEntity, "k_scene15_game2_fail$_yangyang");
					}
					// After the wobble finishes, the key tweens back to where it was pressed.
					app.tween3.RotationWobble.wobble(e).setTask(() -> returnToOrigin(e));
				}

				private boolean matchesKeyhole(BoneSlotEntity e, BoneSlotEntity keyhole) {
					return keyhole.intersectsEntity(e);
				}

				private void handleMatchDrop(BoneSlotEntity key, BoneSlotEntity keyhole) {
					// Matched keys stay disabled; only the wrong-drop path re-enables a key.
					key.disable();
					playEffectNamed(tagToAudio.get(key.getTag()));

					int keyIndexTag = (int) key.getTag();

					String keyMatchAnimation = "key_" + keyIndexTag + "_match";
					String slotKey = key.getBoneName();

					// For the key's bone in key_<tag>_match, the key's drop position is written
					// under index 0 and the keyhole's position under index 1, before the animation
					// plays.
					scene1Entity.applyBoneOffsetByName(keyMatchAnimation, slotKey, 0, key.getAnchoredPosition());
					scene1Entity.applyBoneOffsetByName(keyMatchAnimation, slotKey,  1, keyhole.getAnchoredPosition());

					// Stop the key's light and move tracks
					scene1Entity.resetTrack((int) key.get(GameState.KEY_LIGHT_TRACK_INDEX));
					scene1Entity.resetTrack((int) key.get(GameState.KEY_MOVE_TRACK_INDEX));

					// matchedCount rises only in this animation's task.
					scene1Entity.playWithoutTrack(keyMatchAnimation).setTask(() -> countMatch());
				}

				private void countMatch() {
					matchedCount++;
				}

				private void returnToOrigin(BoneSlotEntity key) {
					// Moves back over 0.5 s to the ORIGINAL_POSITION that onPress stored.
					key.tweenPosition((Vector2) key.get(GameState.ORIGINAL_POSITION), 0.5f).setTask(() -> {
						resumeKey(key);
					});
				}

				private void resumeKey(BoneSlotEntity key) {
					key.enable();
					key.resumeBoneSlots();

					// Resumes the move track that onPress paused.
					scene1Entity.getSpineById((Integer) key.get(GameState.KEY_MOVE_TRACK_INDEX)).resume();
				}

				@Override
				public void onPress(BoneSlotEntity e, float x, float y) {
					super.onPress(e, x, y);

					createSoundNamed("touch_down_metal_1");

					// Remember the key's position to return it after a wrong drop
					e.put(GameState.ORIGINAL_POSITION, e.getAnchoredPosition());
					// Paired with resumeBoneSlots in resumeKey. A matched key is never resumed.
					e.suspendBoneSlots();
					// Pause the key's idle movement while it is dragged
					scene1Entity.getSpineById((Integer) e.get(GameState.KEY_MOVE_TRACK_INDEX)).pause();

				}
			});

			// When isAllMatched holds, every key control is passed to placeEntity.
			createTrigger(
				() -> isAllMatched(),
				() -> {
					resetAllKeys();
				}
			);

			setCompleteAction(() -> createBgmWaitAction());

		}

		@Override
		public void autoPlay() throws Exception {

			// Blocks with Thread.sleep until cancelled, so it must run on a thread that may block.
			// The attach itself is posted to Plugins.threadExecutor.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// Each pass takes the first enabled key among the six and posts a swipe to its
			// keyhole. handleMatchDrop disables a matched key, so a later pass moves on to the
			// next key. When no key is enabled, the loop just polls every 50 ms until hasFinished.
			while (!hasFinished()) {
				if (world3.isEnabled()) {

					BoneSlotEntity key = keyEntities.stream().filter(e -> isKeyEnabled(e)).findFirst().orElse(null);

					if (key != null) {
						BoneSlotEntity keyhole = keyholeTargets.get(keyEntities.indexOf(key));

						Plugins.threadExecutor.post(() -> matchKeys(key, keyhole));

						Thread.sleep(200);
					}

				}
				Thread.sleep(50);
			}

		}

		/**
		 * The music starts in every case. The k_scene15_14 line plays only when the speech group
		 * reports finished.
		 */
		private void playBgmAfterSpeech(AudioGroup ag) {
			if (ag.isFinished()) {
				playTalkAudio(yangYangEntity, "k_scene15_14_yangyang");
			}
			playMusicNamed("bgm_v1_234");
		}

		private Action delayedHint(BoneSlotEntity e) {
			return delayRun(() -> showHint(), 2);
		}

		private Action playYangYangIntro() {
			return playTalkAudio(yangYangEntity, "k_scene15_15_yangyang");
		}

		private Action createKeyIdleAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					keyControls.stream().forEach(k -> {
						int trackId = (Integer) k.get(GameState.KEY_MOVE_TRACK_INDEX);
						scene1Entity.setTrackAnimation(trackId, "key_" + k.getTag() + "_idle_move").loop();
					});
				}
			};
		}

		private boolean isAllMatched() {
			// Both conditions are needed: six counted matches and no running action.
			return matchedCount == keyEntities.size() && !hasRunningAction();
		}

		private void resetAllKeys() {
			keyControls.stream().forEach(k -> resetKey(k));
		}

		private void resetKey(BoneSlotEntity key) {
			placeEntity(key);
		}

		private void showHint() {

			// Disabled keys are skipped: matched keys, and any key still returning after a wrong
			// drop. If every key is disabled, no hint is shown.
			keyEntities.stream().filter(key -> isKeyAvailable(key))
				.findFirst()
				.ifPresent(key -> moveHintToTarget(key));
		}

		private void moveHintToTarget(BoneSlotEntity key) {
			Entity slotTarget = keyholeTargets.get(keyEntities.indexOf(key));
			hintEntity.playDrag(key.getPosition(), slotTarget.getPosition());
		}

		private void matchKeys(BoneSlotEntity key, BoneSlotEntity keyhole) {
			// Called on Plugins.threadExecutor from autoPlay, not on the autoPlay thread.
			world3.swipeEntities(key, keyhole);
		}

		private Action createBgmWaitAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Fades out over 3 s and closes the title opened in defineActions.
					fadeOut(3f);
					endTitle();
				}
			};
		}

		private boolean isKeyAvailable(BoneSlotEntity key) {
			return key.isEnabled();
		}

		private boolean isKeyEnabled(BoneSlotEntity key) {
			return key.isEnabled();
		}

	}

}
