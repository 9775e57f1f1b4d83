/*
 * Runs a picture-swap puzzle scene. onPrepare looks up the scene's Spine entities and collects the
 * "$_control" bone slots as puzzle pieces, tagging each with the index it belongs at and the index
 * it sits at after randomizing. start passes an opening cutscene, the puzzle stage and a closing
 * cutscene to startStages. In the puzzle stage, tapping two different pieces tweens them into each
 * other's places and swaps their current indices. Once every piece's two indices match, the scene
 * fades out and the stage finishes; hints and autoplay find misplaced pieces with the same
 * comparison.
 */
package com.obmebex.ai.obteno.game.a.scene27g;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AScene27gWorld extends BaseSceneWorld<AScene27gGame, AScene27gAsset> {
	/**
	 * Per-piece index of the slot the piece occupies now. It is only ever exchanged between two
	 * pieces, so the values stay a permutation of 0 to pieces.size() - 1.
	 */
	private static final String KEY_CURRENT_INDEX = "current_index";
	/**
	 * Per-piece index of the slot the piece belongs in, set once in onPrepare and not changed
	 * afterwards.
	 */
	private static final String KEY_TARGET_INDEX = "target_index";

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity16;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 guardBaEntity;
	private SpineAnimationEntity3 guardSaEntity;

	/**
	 * Puzzle pieces in their list order after randomizing; the touch stage, the hint and autoplay
	 * all read this same list.
	 */
	private List<BoneSlotEntity> pieces;

	public AScene27gWorld(AScene27gAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
		sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		fairyEntity16 = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		fairyEntity16.setSlotKeyword(0, "idle");
		fairyEntity16.setSlotKeyword(1, "site_star");
		// The raw "yy" entity is wrapped and replaced in the world, and later talk audio is sent
		// to the wrapper.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		replaceEntity(this.getEntity("yy"), this.yangYangEntity);
		guardBaEntity = (SpineAnimationEntity3) this.getEntity("guard_ba_side");
		guardBaEntity.setDefaultSlotKeyword("idle");
		guardSaEntity = (SpineAnimationEntity3) this.getEntity("guard_sa_side");
		guardSaEntity.setDefaultSlotKeyword("idle");

		this.getEntityListByIndex("wood", 1).stream().forEach(entity -> AScene27gWorld.playIdle(entity));

		// Target indices must be written before randomizeEntities runs and current indices after
		// it; if both loops ran before it, each piece would get the same value twice and start out
		// counted as solved.
		this.pieces = this.sceneEntity.findBoneSlots("$_control");
		for (int i = 0; i < this.pieces.size(); i++) {
			BoneSlotEntity boneSlotEntity = this.pieces.get(i);
			boneSlotEntity.put(KEY_TARGET_INDEX, i);
		}

		EntityLayoutUtil.randomizeEntities(this.pieces);

		for (int i = 0; i < this.pieces.size(); i++) {
			BoneSlotEntity boneSlotEntity = this.pieces.get(i);
			boneSlotEntity.put(KEY_CURRENT_INDEX, i);
		}
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Both bird ambience entries start before the cutscenes play.
		this.createAudio("bg_idle_bird_1");
		this.createAudio("bg_idle_bird_2");

		this.resetAnimation("cutscene_1");
		this.playOpeningCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private static void playIdle(Entity entity) {
		((SpineAnimationEntity3) entity).setDefaultSlotKeyword("idle");
	}

	private void playOpeningCutscene() {
		// Stages are passed in this order: cutscene_1, the puzzle, then cutscene_2 with a 0.4
		// duration.
		this.startStages(new FluentSpineStage().withName("cutscene_1"), new PuzzleTouchHandler(),
				new FluentSpineStage().withName("cutscene_2").withDuration(0.4f));
	}

	/**
	 * Touch stage over the pieces; selectedPiece holds the first tapped piece until a second tap
	 * either deselects it or swaps with it.
	 */
	private class PuzzleTouchHandler extends EntityStage<BoneSlotEntity> {
		private BoneSlotEntity selectedPiece;

		@Override
		public void defineActions() {
			AScene27gWorld.this.scheduleGuideSequence(ObtenoWordBank.alligatorObtenoWord,
					ObtenoWordBank.learnObtenoWordsTitle);
			AScene27gWorld.this.playMusicNamed("bgm_v1_21");
			// The puzzle's opening voice is played on the guard_sa entity.
			AScene27gWorld.this.playTalkAudio(AScene27gWorld.this.guardSaEntity, "a_scene27g_3_yangyang");

			// Each hint runs swapMisplacedPair after a delay of 2.
			this.setHintFactory(boneSlot -> this.scheduleSwap(boneSlot));

			// Before a hint, the YangYang wrapper speaks a_scene27g_4_yangyang, the voice
			// VoiceInfo tags as "hint".
			this.setPreAction(() -> createYangYangHintAction());

			this.setEntityList(pieces);
			this.setHandlers(new BoneSlotTouchHandler<BoneSlotEntity>(0.5f));
			this.setDragAction((boneSlotEntity, position) -> {
				return createPieceTouchAction(boneSlotEntity, position);
			});

			this.setCompleteAction(() -> {
				return createCompleteAction();
			});
		}

		private Action scheduleSwap(BoneSlotEntity boneSlot) {
			return AScene27gWorld.this.delayRun(() -> this.swapMisplacedPair(), 2);
		}

		/**
		 * Picks a random misplaced piece and the piece sitting in its home slot, then clicks on
		 * the first and, after a delay of 1, on the second. For example, A with target 0 and
		 * current 1 pairs with B at current 0, and swapping them puts A home.
		 */
		private void swapMisplacedPair() {
			List<BoneSlotEntity> hintList = new ArrayList<>();
			List<BoneSlotEntity> correctCurrentIndex = pieces.stream()
					.filter(boneSlotEntity -> isMisplaced(boneSlotEntity)).collect(Collectors.toList());

			BoneSlotEntity source = RandomUtil.pickFromList(correctCurrentIndex);
			// A partner always exists once source is set: the piece at source's target slot cannot
			// be correct, because only source has that target, and source is misplaced.
			BoneSlotEntity target = correctCurrentIndex.stream()
					.filter(boneSlotEntity -> isSwapPartner(source, boneSlotEntity)).findFirst().orElse(null);

			if (source != null && target != null) {
				hintList.add(source);
				hintList.add(target);
			}

			// Nothing is shown when no pair was found.
			if (hintList.size() == 0) {
				return;
			}

			AScene27gWorld.this.hintEntity.playClickOnEntity(hintList.get(0));
			AScene27gWorld.this.delayRun(() -> this.moveSecondPiece(hintList), 1);
		}

		private static boolean isMisplaced(BoneSlotEntity boneSlotEntity) {
			// This comparison is made on the stored values as returned by get, without the int
			// casts used in isCorrect.
			return boneSlotEntity.get(KEY_TARGET_INDEX) != boneSlotEntity.get(KEY_CURRENT_INDEX);
		}

		/**
		 * True when the candidate sits in the slot that source belongs in: for a source target of
		 * 3, a candidate with current 3.
		 */
		private static boolean isSwapPartner(BoneSlotEntity source, BoneSlotEntity candidate) {
			return candidate.get(KEY_CURRENT_INDEX) == source.get(KEY_TARGET_INDEX);
		}

		private void moveSecondPiece(List<BoneSlotEntity> hintList) {
			AScene27gWorld.this.hintEntity.playClickOnEntity(hintList.get(1));
		}

		private Action createYangYangHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					AScene27gWorld.this.playTalkAudio(AScene27gWorld.this.yangYangEntity, "a_scene27g_4_yangyang");
				}
			};
		}

		private Action createPieceTouchAction(BoneSlotEntity currentPiece, Vector2 touchPosition) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// The down animation and sound play on every touch, whichever branch follows.
					sceneEntity.playAnimation(currentPiece.getTag() + "_touch_down");
					AScene27gWorld.this.createSoundNamed("touch_down_stone_3");

					if (selectedPiece == null) {
						selectedPiece = currentPiece;
					} else if (selectedPiece == currentPiece) {
						sceneEntity.setTrackAnimation((int) selectedPiece.getTag(),
								selectedPiece.getTag() + "_touch_up");
						selectedPiece = null;
					} else {
						// The world is disabled before the tween and enabled in its completion
						// task. That task reads the selectedPiece field, so it relies on the field
						// not changing in between.
						AScene27gWorld.this.disable();
						selectedPiece.suspendBoneSlots();
						currentPiece.suspendBoneSlots();
						AScene27gWorld.this.createSoundNamed("touch_down_stone_5");
						// The selected piece's position is captured before either tween starts, so
						// currentPiece moves to where selectedPiece was.
						Vector2 previousSelectedPosition = selectedPiece.getPosition();
						selectedPiece.tweenPosition(currentPiece.getPosition(), 0.5f);
						// Only the second tween carries the completion task; both last 0.5, so it
						// runs when the swap has visibly ended.
						currentPiece.tweenPosition(previousSelectedPosition, 0.5f).setTask(() -> {
							AScene27gWorld.this.enable();
							// The current indices are exchanged the same way as the positions,
							// which keeps them a permutation.
							int selectCurrentIndex = (int) selectedPiece.get(KEY_CURRENT_INDEX);
							selectedPiece.put(KEY_CURRENT_INDEX, currentPiece.get(KEY_CURRENT_INDEX));
							currentPiece.put(KEY_CURRENT_INDEX, selectCurrentIndex);
							selectedPiece.resumeBoneSlots();
							currentPiece.resumeBoneSlots();
							sceneEntity.setTrackAnimation((int) selectedPiece.getTag(),
									selectedPiece.getTag() + "_touch_up");
							sceneEntity.setTrackAnimation((int) currentPiece.getTag(),
									currentPiece.getTag() + "_touch_up");
							selectedPiece = null;
							// The puzzle counts as solved only when every piece is home; it then
							// fades out over 3 and finishes the stage.
							boolean correctlyClosed = pieces.stream().allMatch(piece -> isCorrect(piece));
							if (correctlyClosed) {
								AScene27gWorld.this.fadeOut(3);
								PuzzleTouchHandler.this.finish();
							}
						});
					}
				}
			};
		}

		private Action createCompleteAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Completion hands off to endTitle.
					AScene27gWorld.this.endTitle();
				}
			};
		}

		// Keeps pointing the guide hand from the first misplaced piece to the slot it belongs in.
		@Override
		public void autoPlay() throws Exception {
			// Waits until world3 reports enabled before tapping, polling every 50 ms.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				// Takes the first misplaced piece in list order and finds whichever piece occupies
				// that piece's target slot.
				Entity misplacedEntity = pieces.stream()
						.filter(piece -> (int) piece.get(KEY_TARGET_INDEX) != (int) piece.get(KEY_CURRENT_INDEX))
						.findFirst().orElse(null);

				if (misplacedEntity != null) {
					Vector2 tempPosition = misplacedEntity.getPosition();
					int targetIndex = (int) misplacedEntity.get(KEY_TARGET_INDEX);
					// get() here cannot fail, because the current indices always cover every
					// target index.
					Vector2 desiredPosition = pieces.stream()
							.filter(piece -> targetIndex == (int) piece.get(KEY_CURRENT_INDEX)).findFirst().get()
							.getPosition();
					// Two taps posted together go through createPieceTouchAction: the first
					// selects the misplaced piece and the second swaps it home.
					Plugins.threadExecutor.post(() -> {
						world3.tapAt(tempPosition);
						world3.tapAt(desiredPosition);
					});
				}

				// The 0.5 s pause is scaled by FrameTiming.timeScale: at 1 it is 500 ms, and at 2
				// it is 250 ms.
				Thread.sleep((int) ((0.5f / FrameTiming.timeScale) * 1000));
			}
		}

		/**
		 * Casts both values to int before comparing; this check decides when the puzzle is
		 * complete.
		 */
		private boolean isCorrect(BoneSlotEntity piece) {
			return (int) piece.get(KEY_TARGET_INDEX) == (int) piece.get(KEY_CURRENT_INDEX);
		}
	}
}
