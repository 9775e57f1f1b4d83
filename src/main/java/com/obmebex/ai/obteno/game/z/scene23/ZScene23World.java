/*
 * Runs the stick-drawing scene. onPrepare fetches the scene skeleton and sets its background.
 * start resets cutscene_1, creates the forest background audio, and passes three stages in order:
 * cutscene_1, a drag controller on the path_1 bone, then cutscene_2. The controller is set up
 * through factories. Touch-down plays a wood tap, each move starts the magic_paint loop if none is
 * playing, and drag end stops it. The start-action factory builds an answer action that plays the
 * success cue and the zigzag response, shrinks and removes the direction marker, and ends the
 * title.
 */
package com.obmebex.ai.obteno.game.z.scene23;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class ZScene23World extends BaseSceneWorld<ZScene23Game, ZScene23Asset> {
	// 场景根节点
	private SpineAnimationEntity3 sceneEntity;

	public ZScene23World(ZScene23Asset asset) {
		super(asset);
	}

	/**
	 * The inner controller uses this static accessor to reach sceneEntity; it returns null until
	 * onPrepare has assigned the field.
	 */
	static SpineAnimationEntity3 getSceneEntity(ZScene23World world) {
		return world.sceneEntity;
	}

	private void playCutscenes() {
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new PathDrawingController(),
				new FluentSpineStage().withName("cutscene_2")
		);
	}

	private class PathDrawingController extends SpineDragController {

		/**
		 * Used as the end-action factory; it returns whatever playEffectNamed gives for the hint
		 * voice line.
		 */
		private Action createYangyangVoiceAction() {
			return ZScene23World.this.playEffectNamed("z_scene23_2_yangyang");
		}

		/**
		 * Touch-down factory; it ignores the entity and the position, and its action only plays
		 * the wood tap when executed.
		 */
		private Action createTouchSoundAction(Entity entity, Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ZScene23World.this.createSoundNamed("touch_down_wood_6");
				}
			};
		}

		/**
		 * Z value given to every BoneLink that the link factory in prepare creates.
		 */
		private static final int LINK_Z = 210;

		/**
		 * Move factory; it ignores both points, so every move yields the same guarded start of the
		 * loop.
		 */
		private Action createMagicPaintAction(Vector2 from, Vector2 to) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// 循环音效只播放一次，避免重叠
					if (ZScene23World.this.findSoundByName("magic_paint") == null) {
						ZScene23World.this.createSoundNamed("magic_paint");
					}
				}
			};
		}

		/**
		 * Stopping by name matches the single magic_paint sound started on move, so one stop ends
		 * the loop.
		 */
		private Action createStopMagicPaintAction(Vector2 position) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					ZScene23World.this.stopSoundNamed("magic_paint");
				}
			};
		}

		/**
		 * Captures the direction bone slot that prepare looked up, so the entity removed here is
		 * the one passed to initSpine.
		 */
		private Action createAnswerAction(BoneSlotEntity boneSlotEntity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					ZScene23World.this.createSoundNamed("right_answer_32");
					ZScene23World.this.playEffectNamed("zigzag_en_$")
							.setTask(() -> waitHalfSecond());
					// Its task removes the marker from the world and then sets a half-second
					// delay.
					boneSlotEntity.tweenScale(0.0f, 0.5f)
							.setTask(() -> removeEntityAndWait(boneSlotEntity));

					// endTitle runs inside this execute call, right after the tasks above are set.
					ZScene23World.this.endTitle();
				}

				private void waitHalfSecond() {
					setDelay(0.5f);
				}

				private void removeEntityAndWait(BoneSlotEntity boneSlotEntity) {
					ZScene23World.this.removeEntity(boneSlotEntity);
					setDelay(0.5f);
				}
			};
		}

		@Override
		public void prepare() {

			ZScene23World.this.scheduleGuideSequence(app.garvivio.ObtenoWordBank.zigzagObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

			// 配音
			ZScene23World.this.playEffectNamed("z_scene23_1_bigz");

			setEndActionFactory(this::createYangyangVoiceAction);

			// Looked up once and shared by initSpine and the answer action.
			BoneSlotEntity directionBoneSlotEntity = getSceneEntity(ZScene23World.this).getBoneSlot("direction");

			setTouchDownFactory(this::createTouchSoundAction);

			// Reads sceneEntity through the accessor, so this stage relies on onPrepare having
			// already set it; otherwise the lookups would act on null.
			initSpine(getSceneEntity(ZScene23World.this),
					"path_1",
					getSceneEntity(ZScene23World.this).findBone("path_1"),
					getSceneEntity(ZScene23World.this).findSlotByName("path_1"),
					directionBoneSlotEntity
			);

			setLinkFactory(boneSpine -> new BoneLink(boneSpine, LINK_Z));

			setMoveFactory(this::createMagicPaintAction);

			setDragEndFactory(this::createStopMagicPaintAction);

			// The lambda defers building the answer action until the controller asks for it, and
			// captures the local directionBoneSlotEntity.
			setStartActionFactory(() -> createAnswerAction(directionBoneSlotEntity));
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 获取实体
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// bg is loaded as an IMAGE asset and set into the scene skeleton's region of that name.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// The reset comes before playCutscenes, so the first stage starts from a reset cutscene_1.
		resetAnimation("cutscene_1");
		// 背景循环音
		createAudio("bg_idle_forest_1");

		// The stages are queued only after the background audio has been created.
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
