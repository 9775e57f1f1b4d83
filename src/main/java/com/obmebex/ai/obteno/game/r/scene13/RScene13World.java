/*
 * Runs the scene's reindeer-head door game on Spine entities. onPrepare must run before start: it
 * looks up the skeletons by asset key, fills their "bg" regions, sets the fairy slot keywords,
 * swaps "yy" for a YangYangEntity wrapper and collects the "$_control" bone slots of "scene".
 * start then resets to cutscene_1, starts the snow audio and queues cutscene_1, four BoneSlotStage
 * steps and cutscene_2. Each step makes one bone slot the tap target and wires actions that play
 * sounds and per-slot track animations; the fourth step's completion fades out and ends the title.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class RScene13World extends BaseSceneWorld<RScene13Game, RScene13Asset> {
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 scene2Entity;
	private SpineAnimationEntity3 fairyBrEntity;
	private SpineAnimationEntity3 fairySrEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;
	private List<BoneSlotEntity> boneSlots;

	public RScene13World(RScene13Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
		this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("scene_bg"));

		this.scene2Entity = (SpineAnimationEntity3) this.getEntity("scene_2");
		this.scene2Entity.setRegion("bg", this.asset.getTextureRegion("scene_2_bg"));

		this.szFairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
		this.szFairyEntity.setSlotKeyword(0, "idle");
		this.szFairyEntity.setSlotKeyword(1, "site_star");

		this.fairyBrEntity = (SpineAnimationEntity3) this.getEntity("fairy_br");
		this.fairyBrEntity.setSlotKeyword(0, "idle");

		this.fairySrEntity = (SpineAnimationEntity3) this.getEntity("fairy_sr");
		this.fairySrEntity.setSlotKeyword(0, "idle");

		// replaceEntity swaps this wrapper in for the raw "yy" entity, and the stages then talk
		// through yangYangEntity.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), this.yangYangEntity);

		// Stages read this list at indices 0, 2, 3 and 4, so it needs at least five slots or get()
		// throws IndexOutOfBoundsException.
		this.boneSlots = this.sceneEntity.findBoneSlots("$_control");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		this.resetAnimation("cutscene_1");
		this.createAudio("bg_idle_snow");
		this.addCutsceneSteps();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private void addCutsceneSteps() {
		// Stages run in the given order; step numbers 1 to 4 drive the target switch and the
		// step-1 and step-4 special cases in BoneSlotStage.
		this.startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new BoneSlotStage(1),
				new BoneSlotStage(2),
				new BoneSlotStage(3),
				new BoneSlotStage(4),
				new FluentSpineStage().withName("cutscene_2"));

	}

	/**
	 * One tap round: it registers with the base class a single target slot, the still-locked later
	 * slots as extras, and the press, success, fail, completion and idle actions.
	 */
	private class BoneSlotStage extends BaseFindEntityStage<BoneSlotEntity> {
		private final int step;

		private BoneSlotStage(int step) {
			this.step = step;
		}

		@Override
		public void setupStage() {
			// Only the first step starts the music, the guide talk and the guide sequence, so they
			// play once for the whole game rather than once per head.
			if (step == 1) {
				RScene13World.this.playMusicNamed("bgm_v1_334");
			}
			if (this.step == 1) {
				RScene13World.this.playTalkAudio(RScene13World.this.yangYangEntity, "r_scene13_7_yangyang", "r_scene13_9_yangyang");
				RScene13World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.reindeerObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
			}

			// Supplies the hint voice r_scene13_10_yangyang as the idle action.
			this.setIdleActionSupplier(() -> this.createYangYangSpeech());

			// each step targets one reindeer head; the heads of later steps are still locked
			switch (this.step) {
				case 1:
					// Example: step 2 targets boneSlots[2] and passes [3] and [4] as extras; step
					// 4 sets no extras, and a step outside 1 to 4 sets no target.
					this.setSingleEntity(RScene13World.this.boneSlots.get(0));
					this.setExtraEntities(TripleFamily.of(RScene13World.this.boneSlots.get(2), RScene13World.this.boneSlots.get(3), RScene13World.this.boneSlots.get(4)));
					break;
				case 2:
					this.setSingleEntity(RScene13World.this.boneSlots.get(2));
					this.setExtraEntities(PairFamily.of(RScene13World.this.boneSlots.get(3), RScene13World.this.boneSlots.get(4)));
					break;
				case 3:
					this.setSingleEntity(RScene13World.this.boneSlots.get(3));
					this.setExtraEntities(SingleFamily.of(RScene13World.this.boneSlots.get(4)));
					break;
				case 4:
					this.setSingleEntity(RScene13World.this.boneSlots.get(4));
					break;
			}

			this.setPressAction((entity, vector) -> this.createTouchSound(entity, vector));
			this.setSuccessAction(entity -> this.createMatchAction(entity));
			this.setFailAction(entity -> this.createWrongAction(entity));
			this.setCompleteActionSupplier(() -> this.createFinishAction());
		}

		private Action createYangYangSpeech() {
			return RScene13World.this.yangYangEntity.talk("r_scene13_10_yangyang");
		}

		private Action createTouchSound(BoneSlotEntity entity, Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					RScene13World.this.createSoundNamed("touch_down_20");
				}
			};
		}

		private Action createMatchAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The slot's tag must be an Integer. It serves as both the track and the
					// animation prefix, so tag 3 plays "3_match" on track 3; a null or non-Integer
					// tag throws on this cast.
					int index = (Integer) entity.getTag();
					TimedFunctionAction self = this;
					RScene13World.this.sceneEntity.setTrackAnimation(index, index + "_match").setTask(() -> onMatchAnimationEnd());
					RScene13World.this.playEffectNamed("reindeer_en_$").setTask(() -> onMatchVoiceEnd());
				}

				// Both the animation end and the voice end set the same 0.5 s delay on this timed
				// action.
				private void onMatchAnimationEnd() {
					this.setDelay(0.5f);
				}

				private void onMatchVoiceEnd() {
					this.setDelay(0.5f);
				}
			};
		}

		private Action createWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					RScene13World.this.yangYangEntity.talk("r_scene13_game1_wrong$_yangyang");
					int index = (Integer) entity.getTag();
					TimedFunctionAction self = this;
					RScene13World.this.sceneEntity.setTrackAnimation(index, index + "_fail").setTask(() -> onFailAnimationEnd());
				}

				private void onFailAnimationEnd() {
					// Stops this timed action once the slot's fail animation ends, e.g. "2_fail"
					// on track 2.
					this.stop();
				}
			};
		}

		private Action createFinishAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Steps 1 to 3 complete with no effect; only step 4 fades out over 3 seconds
					// and then ends the title.
					if (BoneSlotStage.this.step == 4) {
						RScene13World.this.fadeOut(3.0f);
						RScene13World.this.endTitle();
					}
				}
			};
		}
	}
}
