/*
 * Builds a water scene from Spine entities and then runs an opening cutscene, a letter-matching
 * round and a shake cutscene. onPrepare hangs stones, fish, alligators and twelve wood posts on
 * bone slots of the background; each post gets a letter g, h or f, kept in bullets in post order.
 * In the round, pressing one of three buttons compares its letter with the current post: a match
 * jumps the character's control bone onto that post, scrolls every camera bone by the distance and
 * advances the index, while a mismatch plays a fail jump and effects and puts the character back.
 * The round shares currentIndex, currentSlot, previousSlot and lastPosition across its methods,
 * and uses world update listeners that pin the control bone to a post; every listener is cleared
 * before new jump tweens start and before the final poses are captured.
 */
package com.obmebex.ai.obteno.game.h.scene13a;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.gdx.tween.Tween;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class HScene13aWorld extends BaseSceneWorld<HScene13aGame, HScene13aAsset> {

	/**
	 * Sets track 0's keyword to idle; each fish runs this as the task of its queued idle
	 * animation.
	 */
	private static void setFishIdle(SpineAnimationEntity3 spineAnimationEntity3) {
		spineAnimationEntity3.setSlotKeyword(0, "idle");
	}

	private static void setAlligatorOneIdle(SpineAnimationEntity3 spineAnimationEntity3) {
		spineAnimationEntity3.setSlotKeyword(0, "idle");
	}

	private static void setAlligatorTwoIdle(SpineAnimationEntity3 spineAnimationEntity3) {
		spineAnimationEntity3.setSlotKeyword(0, "idle");
	}

	/**
	 * The twelve wood post slots in post order, so list index 0 holds wood_1 and index 11 holds
	 * wood_12; the round walks it by currentIndex, and the shake cutscene reaches indices 10 and
	 * 11.
	 */
	private List<BoneSlotEntity> bullets;

	/**
	 * Holds the three letter buttons as bone slots; its numbered tracks show touch states, and
	 * track 4 shows progress.
	 */
	private SpineAnimationEntity3 catEntity;

	private SpineAnimationEntity3 fairyEntity;

	private SpineAnimationEntity3 gameEntity;

	private SpineAnimationEntity3 gemGrid;

	/**
	 * Owns the control bone that carries the character from post to post.
	 */
	private SpineAnimationEntity3 matchableGems;

	private SpineAnimationEntity3 sceneEntity;

	private SpineAnimationEntity3 yangYang;

	public HScene13aWorld(HScene13aAsset asset) {
		super(asset);
	}

	/**
	 * 登场动画
	 */
	private void playOpeningCutscenes() {
		// The second cutscene is named cutscene_2, the same animation the round's complete action
		// writes camera and control offsets into.
		startStages(new FluentSpineStage().withName("cutscene_1"), new LetterMatchRound(), new ShakeCutscene().withName("cutscene_2"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 初始化背景
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		// The same water and sky textures go into five numbered slots each.
		for (int i = 1; i <= 5; i++) {
			sceneEntity.setRegion("water_" + i, asset.getTextureRegion("water"));
			sceneEntity.setRegion("sky_" + i, asset.getTextureRegion("sky"));
		}

		gameEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		catEntity = (SpineAnimationEntity3) getEntity("control");
		fairyEntity = (SpineAnimationEntity3) getEntity("bh_horse");
		fairyEntity.setSlotKeyword(0, "idle");
		yangYang = (SpineAnimationEntity3) getEntity("sh_horse");
		yangYang.setSlotKeyword(0, "idle");
		gemGrid = (SpineAnimationEntity3) getEntity("sz_fairy");
		gemGrid.setSlotKeyword(0, "idle");
		gemGrid.setSlotKeyword(1, "site_star");
		matchableGems = (SpineAnimationEntity3) getEntity("yy_horse");
		matchableGems.setSlotKeyword(0, "idle");

		// 初始化石头
		for (int i = 1; i <= 6; i++) {
			for (int j = 1; j <= 5; j++) {
				String id1 = "stone" + i + "_" + j + "_control";
				String id2 = "stone" + i + "_" + j + "_facade";
				// break only leaves the inner loop: if stone2_3_control is missing, stone2_4 and
				// stone2_5 are skipped, but stone3_1 is still tried.
				if (null == sceneEntity.findBone(id1)) {
					break;
				}

				SpineAnimationEntity3 stone = new SpineAnimationEntity3(asset.getSpine3("stone" + i));
				stone.setSlotKeyword(0, "idle");
				sceneEntity.getBoneSlot(id1).attachChild(stone, id2);
			}
		}

		// 初始化鱼
		for (int i = 1; i <= 7; i++) {
			// The second argument to addAnimation grows by one per fish, from 0 for fish_1 to 6
			// for fish_7.
			int index = i - 1;

			SpineAnimationEntity3 fish = new SpineAnimationEntity3(asset.getSpine3("fish"));
			sceneEntity.getBoneSlot("fish_" + i + "_control").attachChild(fish, "fish_" + i + "_facade");
			fish.addAnimation("idle", index * 1F).setTask(() -> {
				setFishIdle(fish);
			});
		}

		// 初始化鳄鱼
		for (int i = 1; i <= 3; i++) {
			// Same pattern as the fish, giving 0 to 2 for the three alligators.
			int index = i - 1;

			SpineAnimationEntity3 alligator1 = new SpineAnimationEntity3(asset.getSpine3("alligator1"));
			sceneEntity.getBoneSlot("alligator1_" + i + "_control").attachChild(alligator1, "alligator1_" + i + "_facade");
			alligator1.addAnimation("idle", index * 1F).setTask(() -> {
				setAlligatorOneIdle(alligator1);
			});
		}

		// 初始化鳄鱼2
		for (int i = 1; i <= 4; i++) {
			// Gives 0 to 3 for the four alligators of the second kind.
			int index = i - 1;

			SpineAnimationEntity3 alligator2 = new SpineAnimationEntity3(asset.getSpine3("alligator2"));
			sceneEntity.getBoneSlot("alligator2_" + i + "_control").attachChild(alligator2, "alligator2_" + i + "_facade");
			alligator2.addAnimation("idle", index * 1F).setTask(() -> {
				setAlligatorTwoIdle(alligator2);
			});
		}

		// 初始化木头
		bullets = new ArrayList<>();
		ShuffleBag<String> bag = new ShuffleBag<>(new String[]{"g", "h", "f"});
		for (int i = 1; i <= 12; i++) {
			// The drawn letter is used twice: as the wood_<letter> attachment the player sees, and
			// as the slot's VALUE that onPress compares with a button's letter.
			String value = bag.next();
			SpineAnimationEntity3 wood = new SpineAnimationEntity3(asset.getSpine3("wood"));
			wood.setAttachment("wood_letter", "wood_" + value);
			wood.setSlotKeyword(0, "idle");
			BoneSlotEntity slot = sceneEntity.getBoneSlot("wood_" + i + "_control");
			slot.attachChild(wood, "wood_" + i + "_facade");
			// INDEX holds the 1-based post number, while bullets and currentIndex are 0-based.
			slot.put(ViewState.INDEX, i);
			slot.put(ViewState.VALUE, value);
			bullets.add(slot);
		}
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 before the stage of that name is started.
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_bird_2").loop();
		createSoundNamed("bg_idle_water").loop();
		playOpeningCutscenes();
	}

	private class LetterMatchRound extends EntityStage<BoneSlotEntity> {

		/**
		 * 0-based index into bullets; currentSlot is the post to jump to next, and previousSlot is
		 * the post the character stands on, null until the first match.
		 */
		private int currentIndex;
		private BoneSlotEntity currentSlot;
		private BoneSlotEntity previousSlot;
		private List<BoneSlotEntity> slots;

		/**
		 * Runs 1s after a successful jump starts the camera slide. It stops audio, re-enables
		 * input, stores the control bone's landing position in lastPosition for the next distance
		 * and restart effect, then moves on to the next post.
		 */
		private void advanceRound() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			HScene13aWorld.this.enable();

			lastPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(matchableGems.findBone("control"));
			catEntity.setAnimation("init");
			// 游戏结束
			if (++currentIndex >= bullets.size()) {
				for (BoneSlotEntity slot : slots) {
					removeEntity(slot);
				}
				return;
			}

			currentSlot = bullets.get(currentIndex);
			previousSlot = bullets.get(currentIndex - 1);
		}

		private Vector2 lastPosition;

		/**
		 * Used as the complete action. Each camera bone's current world position, after all the
		 * scrolling, is handed to applyBoneOffsetByName for cutscene_2. The control bone's
		 * position is handed in twice, with 0 and with 1. The scene then fades out over 3s and
		 * ends.
		 */
		private Action createCameraAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					Bone bgSpineBone = sceneEntity.findBone("camera");
					Bone fgSpineBone = gameEntity.findBone("camera");
					Bone ygSpineBone = yangYang.findBone("camera");
					Bone faSpineBone = fairyEntity.findBone("camera");
					Bone szSpineBone = gemGrid.findBone("camera");

					sceneEntity.applyBoneOffsetByName("cutscene_2", "camera", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bgSpineBone));
					gameEntity.applyBoneOffsetByName("cutscene_2", "camera", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fgSpineBone));
					yangYang.applyBoneOffsetByName("cutscene_2", "camera", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ygSpineBone));
					fairyEntity.applyBoneOffsetByName("cutscene_2", "camera", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(faSpineBone));
					gemGrid.applyBoneOffsetByName("cutscene_2", "camera", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(szSpineBone));

					// The listeners added in finishRestart and followTargetAfterJump call
					// SpineBones.setWorldPosition(controlBone, ..) on every update; they are cleared before the control pose is
					// captured below.
					HScene13aWorld.this.clearUpdateListeners();

					matchableGems.applyBoneOffsetByName("cutscene_2", "control", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(matchableGems.findBone("control")));
					matchableGems.applyBoneOffsetByName("cutscene_2", "control", 1, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(matchableGems.findBone("control")));

					HScene13aWorld.this.fadeOut(3F);

					HScene13aWorld.this.endTitle();
				}
			};
		}

		/**
		 * Used as the start action: plays progress_in on the button entity and, when it ends,
		 * queues progress on track 4 and stops this timed action. animateCameraAndSlide later
		 * moves that same track.
		 */
		private Action createProgressAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					HScene13aWorld.this.createSoundNamed("progress_in");
					catEntity.setAnimation("progress_in").setTask(() -> {
						catEntity.queueAnimation(4, "progress");
						stop();
					});
					HScene13aWorld.this.playMusicNamed("bgm_v1_162");
				}
			};
		}

		/**
		 * Used as the hint factory; it ignores its argument and points at the button whose letter
		 * equals the current post's, matching the letters given in defineActions: g is button 0, h
		 * is button 1, and any other value is button 2. The click hint plays 2s later.
		 */
		private Action createRevealAction(BoneSlotEntity slot) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					if (currentSlot != null) {
						String value = (String) currentSlot.get(ViewState.VALUE);
						if (value.equals("g")) {
							HScene13aWorld.this.delayRun(() -> {
								HScene13aWorld.this.hintEntity.playClickOnEntity(slots.get(0));
							}, 2F);
						} else if (value.equals("h")) {
							HScene13aWorld.this.delayRun(() -> {
								HScene13aWorld.this.hintEntity.playClickOnEntity(slots.get(1));
							}, 2F);
						} else {
							HScene13aWorld.this.delayRun(() -> {
								HScene13aWorld.this.hintEntity.playClickOnEntity(slots.get(2));
							}, 2F);
						}
					}
				}
			};
		}

		private Action createTalkAction() {
			return HScene13aWorld.this.playTalkAudio(matchableGems, "h_scene13a_16a_yangyang");
		}

		/**
		 * Runs 0.6s after a correct press, making the post just jumped to shake in on track 1.
		 */
		private void finishMatchRound() {
			currentSlot.getChild().setTrackAnimation(1, "shake_in");
		}

		/**
		 * Runs 0.3667s after the restart effect starts. It stops the character's tracks and
		 * returns it to idle. If a post has been matched, it snaps the control bone to that post's
		 * target bone and keeps it there on every update. Before the first match, previousSlot is
		 * null, so the bone goes back to lastPosition.
		 */
		private void finishRestart(Bone controlBone) {
			matchableGems.clearTracks();
			matchableGems.setSlotKeyword(0, "idle");
			if (previousSlot != null) {
				Bone wood = previousSlot.getChild().findBone("target");

				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(controlBone, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(wood));

				HScene13aWorld.this.addUpdateListener((world, delta) -> {
					com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(controlBone, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(wood));
				});
			} else {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(controlBone, lastPosition);
			}
		}

		/**
		 * Added when the landing tween finishes, so from then on the control bone tracks the
		 * current post's target bone while that post animates.
		 */
		private void followTargetAfterJump(Bone controlBone) {
			Bone wood = currentSlot.getChild().findBone("target");
			HScene13aWorld.this.addUpdateListener((world, delta) -> {
				com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(controlBone, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(wood));
			});
		}

		/**
		 * Timeline from the press: the previous post shakes out at once, the jump tweens start at
		 * 0.3s and the new post shakes in at 0.6s. When jump_match ends, the camera slides, which
		 * leads to advanceRound. The landing position is taken at the moment of the press.
		 */
		private void handleCorrectMatch() {
			catEntity.setAnimation("match");

			Bone wood = currentSlot.getChild().findBone("target");
			Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(wood);

			Bone controlBone = matchableGems.findBone("control");
			matchableGems.setAnimation("jump_match").setTask(() -> {
				animateCameraAndSlide(position, controlBone);
			});

			HScene13aWorld.this.delayRun(() -> {
				tweenJumpMatch(controlBone, position);
			}, 0.3F);

			// 木桩动画
			if (previousSlot != null) {
				previousSlot.getChild().setTrackAnimation(1, "shake_out");
			}

			HScene13aWorld.this.delayRun(() -> {
				finishMatchRound();
			}, 0.6F);
		}

		/**
		 * Timeline from the press: fail tweens start at 0.3s, the wrong-answer voice plays at
		 * 0.6333s and the fall effect plays at the post at 0.6667s. When jump_fail ends, the
		 * restart sequence runs. currentIndex does not change, so the same post is asked again.
		 */
		private void handleWrongMatch() {
			catEntity.setAnimation("fail");

			Bone wood = currentSlot.getChild().findBone("target");
			Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(wood);
			Bone controlBone = matchableGems.findBone("control");

			// 弹压
			matchableGems.setAnimation("jump_fail").setTask(() -> {
				restartVfxThenFinish(controlBone);
			});

			HScene13aWorld.this.delayRun(() -> {
				tweenJumpFail(controlBone, position);
			}, 0.3F);

			// 特效
			HScene13aWorld.this.delayRun(() -> {
				playWrongEffect();
			}, 0.6333333F);

			HScene13aWorld.this.delayRun(() -> {
				// 播放掉落
				playFallEffect();
			}, 0.6666667F);
		}

		private void playFallEffect() {
			SpineEffectFactory.playSpineEffect(HScene13aWorld.this, "vfx_fall", currentSlot.getPosition());
		}

		/**
		 * The first tween reaches position.x in 0.4s. The two chained tweens rise to position.y -
		 * 80 in 0.1667s and then, after that delay, go to position.y + 100 in 0.2333s, so they
		 * also end at 0.1667 + 0.2333 = 0.4s.
		 */
		private void tweenJumpFail(Bone controlBone, Vector2 position) {
			Tween.to(controlBone, 4, 0.4F).target(position.x).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
				.start(HScene13aWorld.this.getActionTarget());

			Tween.to(controlBone, 5, 0.16666667F).target(position.y - 80F).ease(aurelienribon.tweenengine.equations.Cubic.OUT)
				.start(HScene13aWorld.this.getActionTarget());

			Tween.to(controlBone, 5, 0.23333333F).target(position.y + 100F).ease(aurelienribon.tweenengine.equations.Cubic.IN)
				.delay(0.16666667F).start(HScene13aWorld.this.getActionTarget());

			// Called after the tweens start, this drops the listener that kept calling
			// SpineBones.setWorldPosition(controlBone, ..) for the previous wood.
			HScene13aWorld.this.clearUpdateListeners();
		}

		/**
		 * Same arc as the fail jump, but it lands exactly on position.y: 0.1333s up plus 0.1667s
		 * down equals the 0.3s horizontal tween. Landing adds the listener that follows the new
		 * post.
		 */
		private void tweenJumpMatch(Bone controlBone, Vector2 position) {
			Tween.to(controlBone, 4, 0.3F).target(position.x).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
				.start(HScene13aWorld.this.getActionTarget());

			Tween.to(controlBone, 5, 0.13333334F).target(position.y - 80F).ease(aurelienribon.tweenengine.equations.Cubic.OUT)
				.start(HScene13aWorld.this.getActionTarget());

			Tween.to(controlBone, 5, 0.16666667F).target(position.y).ease(aurelienribon.tweenengine.equations.Cubic.IN)
				.delay(0.13333334F).setTask(() -> {
					followTargetAfterJump(controlBone);
				})
				.start(HScene13aWorld.this.getActionTarget());

			// This runs as soon as the tweens are scheduled, well before the landing task adds the
			// new follow listener, so only the new post's listener is left afterwards.
			HScene13aWorld.this.clearUpdateListeners();
		}

		private void onRestartVfxDone() {
			resetForRestart();
		}

		@Override
		public void defineActions() {
			// 显示并朗读标题
			HScene13aWorld.this.showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);

			// 朗读介绍
			HScene13aWorld.this.playTalkAudio(matchableGems, "h_scene13a_16_yangyang");

			// 提示动画
			setHintFactory((x) -> {
				return createRevealAction(x);
			});

			setPreAction(() -> {
				return createTalkAction();
			});

			// The code expects at least three slots. Their order fixes which letter each button
			// carries, and the reveal hint uses the same order.
			slots = catEntity.findBoneSlots("$_control");
			slots.get(0).put(ViewState.VALUE, "g");
			slots.get(1).put(ViewState.VALUE, "h");
			slots.get(2).put(ViewState.VALUE, "f");
			setEntityList(slots);

			// 匹配处理
			currentIndex = 0;
			// The round starts at wood_1 with no previous post, so a miss before any match sends
			// the character back to the lastPosition captured next.
			currentSlot = bullets.get(currentIndex);

			lastPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(matchableGems.findBone("control"));

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity slot, float x, float y) {
					HScene13aWorld.this.createSoundNamed("button_match");

					// The slot tag serves as both track number and animation prefix; for example,
					// tag 2 plays 2_touch_down on track 2.
					int index = (Integer) slot.getTag();
					catEntity.setTrackAnimation(index, index + "_touch_down");

					// Input stays disabled until advanceRound or resetForRestart re-enables it, so
					// presses made during a jump are ignored.
					HScene13aWorld.this.disable();

					// 判断是否与当前木头匹配
					boolean result = slot.get(ViewState.VALUE).equals(currentSlot.get(ViewState.VALUE));
					if (result) {
						// The effect name is the letter plus _$, so pressing g plays g_$.
						HScene13aWorld.this.playEffectNamed((String) slot.get(ViewState.VALUE) + "_$");
						handleCorrectMatch();
					} else {// 错误匹配
						handleWrongMatch();
					}
				}

				@Override
				public void onRelease(BoneSlotEntity slot, float x, float y) {
					super.onRelease(slot, x, y);

					int index = (Integer) slot.getTag();
					catEntity.setTrackAnimation(index, index + "_touch_up");
				}
			});

			setStartAction(() -> {
				return createProgressAction();
			});

			// 结束
			setCompleteAction(() -> {
				return createCameraAction();
			});
		}

		private void resetForRestart() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			HScene13aWorld.this.enable();
			catEntity.setAnimation("init");
		}

		/**
		 * Plays vfx_restart at lastPosition; input comes back only when that effect ends, through
		 * onRestartVfxDone.
		 */
		private void restartVfxThenFinish(Bone controlBone) {
			SpineEffectFactory.playSpineEffect(HScene13aWorld.this, "vfx_restart", lastPosition).setTask(() -> {
				onRestartVfxDone();
			});

			HScene13aWorld.this.delayRun(() -> {
				finishRestart(controlBone);
			}, 0.36666667F);
		}

		private void playRandomSlotAction() {
			// The three buttons carry different letters and every post holds one of them, so each
			// random tap is a match one time in three.
			world3.tapEntity(RandomUtil.pickFromList(slots));
		}

		private void playWrongEffect() {
			HScene13aWorld.this.playEffectNamed("h_scene13a_game1_wrong$_yangyang");
		}

		private void advanceAfterShake() {
			advanceRound();
		}

		private void animateCameraAndSlide(Vector2 position, Bone controlBone) {
			// For example, lastPosition.x 200 and a target x of 650 give a distance of 450, and
			// every camera bone and the control bone is tweened to its getWorldX() value minus 450 over
			// 1s.
			float distance = position.x - lastPosition.x;

			Bone bgSpineBone = sceneEntity.findBone("camera");
			Bone fgSpineBone = gameEntity.findBone("camera");
			Bone ygSpineBone = yangYang.findBone("camera");
			Bone faSpineBone = fairyEntity.findBone("camera");
			Bone szSpineBone = gemGrid.findBone("camera");

			Tween.to(bgSpineBone, 4, 1F).target(bgSpineBone.getWorldX() - distance).start(HScene13aWorld.this.getActionTarget());
			Tween.to(fgSpineBone, 4, 1F).target(fgSpineBone.getWorldX() - distance).start(HScene13aWorld.this.getActionTarget());
			Tween.to(ygSpineBone, 4, 1F).target(ygSpineBone.getWorldX() - distance).start(HScene13aWorld.this.getActionTarget());
			Tween.to(faSpineBone, 4, 1F).target(faSpineBone.getWorldX() - distance).start(HScene13aWorld.this.getActionTarget());
			Tween.to(szSpineBone, 4, 1F).target(szSpineBone.getWorldX() - distance).start(HScene13aWorld.this.getActionTarget());
			Tween.to(controlBone, 4, 1F).target(controlBone.getWorldX() - distance).start(HScene13aWorld.this.getActionTarget());

			HScene13aWorld.this.delayRun(() -> {
				advanceAfterShake();
			}, 1F);

			// currentIndex has not been incremented yet, so the first match moves track 4 to 1/12
			// over 0.5s, and the twelfth match moves it to 12/12.
			catEntity.createTrackMoveTween(4, (float) (currentIndex + 1) / bullets.size(), 0.5F);
		}

		/**
		 * This runs on its own thread and sleeps in 50ms steps, so clicks are posted to
		 * Plugins.threadExecutor rather than made directly.
		 */
		@Override
		public void autoPlay() throws Exception {
			// 等待自动点击开启
			while (!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			// Posts a random tap every 50ms while input is enabled; because onPress disables
			// input, later iterations skip until the round re-enables it.
			while (!hasFinished()) {
				if (world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> {
						playRandomSlotAction();
					});
				}
				Thread.sleep(50L);
			}
		}

	}

	/**
	 * 摇晃
	 */
	private class ShakeCutscene extends FluentSpineStage {
		@Override
		public void prepare() {
			// Each animation event name is mapped to a post: the trigger_wood_11 events act on
			// list index 10 (wood_11), while shake_out and the trigger_wood_12 events act on index
			// 11 (wood_12).
			putRunnable("shake_out", false, this::playWood11ShakeOut);
			putRunnable("trigger_wood_11_shake_in", false, this::playWood10ShakeIn);
			putRunnable("trigger_wood_11_shake_out", false, this::playWood10ShakeOut);
			putRunnable("trigger_wood_12_shake_in", false, this::playWood11ShakeIn);
			putRunnable("trigger_wood_12_shake_out", false, this::playWood11ShakeOutAlt);
		}

		private void playWood10ShakeIn() {
			bullets.get(10).getChild().setAnimation("shake_in");
		}

		private void playWood10ShakeOut() {
			bullets.get(10).getChild().setAnimation("shake_out");
		}

		private void playWood11ShakeIn() {
			bullets.get(11).getChild().setAnimation("shake_in");
		}

		private void playWood11ShakeOut() {
			bullets.get(11).getChild().setAnimation("shake_out");
		}

		private void playWood11ShakeOutAlt() {
			bullets.get(11).getChild().setAnimation("shake_out");
		}

	}

}
