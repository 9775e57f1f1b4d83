/*
 * Runs scene 14. onPrepare looks up the spine entities named in AssetInfo, binds the bg1 and bg2
 * pictures into them and hides the parts shown later. start plays the opening animation and loops
 * the forest sound, and markGameStarted queues the stages. Three inner stages do the interactive
 * work: a speech stage that listens for the word camera, a stage where the camera is found, and a
 * stage where one photo slot is picked. The stages reach the world's entities through static
 * accessors and reach the forest sound by its name.
 */
package com.obmebex.ai.obteno.game.d.scene14;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class DScene14World extends BaseSceneWorld<DScene14Game, DScene14Asset> {

	private YangYangEntity yangYangEntity;

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 sceneFg;
	private SpineAnimationEntity3 cameraEntity;
	private SpineAnimationEntity3 photosEntity;
	private SpineAnimationEntity3 paperEntity;

	private SpineAnimationEntity3 fairyEntity62;
	private SpineAnimationEntity3 dogEntity;
	private SpineAnimationEntity3 szFairyEntity;


	public DScene14World(DScene14Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg1", asset.getTextureRegion("bg1"));

		sceneBg.setSlotKeyword(1, "idle_1");

		sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");

		cameraEntity = (SpineAnimationEntity3) getEntity("camera");
		// The camera stays hidden until the speech stage's fire action shows it and plays
		// camera_in.
		cameraEntity.hide();

		photosEntity = (SpineAnimationEntity3) getEntity("photos");
		photosEntity.setRegion("bg2", asset.getTextureRegion("bg2"));
		photosEntity.hide();

		paperEntity = (SpineAnimationEntity3) getEntity("paper");
		paperEntity.setRegion("bg2", asset.getTextureRegion("bg2"));

		fairyEntity62 = (SpineAnimationEntity3) getEntity("sd_fairy");

		fairyEntity62.setSlotKeyword(0, "idle");

		dogEntity = (SpineAnimationEntity3) getEntity("dog");

		dogEntity.setSlotKeyword(0, "idle");

		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");

		szFairyEntity.setSlotKeyword(0, "idle");

		szFairyEntity.setSlotKeyword(1, "site_star");

		// The wrapper is built from the raw yy spine and then put in its place, so the world holds
		// the wrapper, while both getEntity calls on these lines still return the original.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		getEntity("paper").hide();
		getEntity("bubble1").hide();
		getEntity("bubble2").hide();
		getEntity("bubble3").hide();


	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");

		// The speech stage later finds this looped sound by name and fades it, so it has to exist
		// before that stage runs.
		createSoundNamed("bg_idle_forest_1").loop();
	}


	@Override
	public void markGameStarted() {
		super.markGameStarted();

		addCutscenes();
	}

	private void addCutscenes(){
		// AsrStage comes before PhotoCameraStage in this list, and its fire action is what shows
		// the camera that onPrepare hid. The photo-slot stage follows the camera stage and
		// cutscene_2a.
		startStages(
				new FluentSpineStage().withName("cutscene_1"),
				new FluentSpineStage().withName("cutscene_2"),
				new AsrStage(),
				new PhotoCameraStage(),
				new FluentSpineStage().withName("cutscene_2a"),
				new YangYangTouchStage(),
				new FluentSpineStage().withName("cutscene_3"),
				new FluentSpineStage().withName("cutscene_4"),
				new DanishIdleCutscene().withName("cutscene_5"),
				new FluentSpineStage().withName("cutscene_6").withDuration(1)
		);
	}


	/**
	 * Find stage with one target, the camera. When the stage starts, the hint is aligned to the
	 * camera; when the player is idle, a prompt plays; when the camera is found, its photo
	 * animation plays; and when the stage completes, the title is cleared.
	 */
	private class PhotoCameraStage extends BaseFindEntityStage<SpineAnimationEntity3> {

		@Override
		public void setupStage() {

			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

			getYangYangEntity(DScene14World.this).talk("d_scene14_11_yangyang");

			setEntityStartAction(entity -> cameraControlAction(entity));

			setIdleActionSupplier(() -> yangYangPhotoAction());

			setSingleEntity(getCameraEntity(DScene14World.this));

			setSuccessAction(entity -> photoEffectAction(entity));

			setCompleteActionSupplier(() -> finishPhotoAction());

		}

		private Action cameraControlAction(SpineAnimationEntity3 c){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					delayRun(()->{

						applyCameraControl(c);

					}, 2);
				}

				private void applyCameraControl(SpineAnimationEntity3 c) {
					// Copies the world rotation of the camera_control bone onto the inherited hint
					// entity, reading it when the delay of 2 ends rather than when the stage
					// starts.
					hintEntity.setRotation(c.findBone("camera_control").getWorldRotationX());
				}
			};
		}

		private Action yangYangPhotoAction(){
			return getYangYangEntity(DScene14World.this).talk("d_scene14_12_yangyang");
		}

		private Action photoEffectAction(SpineAnimationEntity3 c){
			return getCameraEntity(DScene14World.this).setAnimation("photo");
		}

		private Action finishPhotoAction(){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

	}

	/**
	 * Find stage over the photo slots of the photos skeleton. One slot is the answer and the
	 * others are added as extra entities, every press plays a tap sound, and a failure plays a
	 * wobble with a wrong-answer line.
	 */
	private class YangYangTouchStage extends BaseFindEntityStage<BoneSlotEntity> {

		@Override
		public void setupStage() {
			showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);

			getYangYangEntity(DScene14World.this).talk("d_scene14_15_yangyang");

			setIdleActionSupplier(() -> yangYangPlayAnswer());

			List<BoneSlotEntity> entityList = getPhotosEntity(DScene14World.this).findBoneSlots("photo$");

			// The first slot returned is the answer, so the order that findBoneSlots returns
			// decides which photo is right. At least one slot must match, or get(0) throws.
			setSingleEntity(entityList.get(0));

			setExtraEntities(ListUtils.without(entityList, entityList.get(0)));

			setPressAction((entity, vector2) -> touchDownAction(entity, vector2));

			setFailAction(entity -> wrongAnswerAction(entity));

			setCompleteActionSupplier(()-> finishTouchAction());
		}

		private Action yangYangPlayAnswer(){
			return getYangYangEntity(DScene14World.this).talk("d_scene14_16_yangyang");
		}

		private Action touchDownAction(BoneSlotEntity b, Vector2 point){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
				}
			};
		}

		private Action wrongAnswerAction(BoneSlotEntity b){
			// The action is timed so it lasts until the wobble on the slot ends and its task calls
			// stop, while the sound and the spoken line start at once.
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					createSoundNamed("wrong_answer_3");
					getYangYangEntity(DScene14World.this).talk("d_scene14_game2_wrong$_yangyang");
					RotationWobble.wobble(b).setTask(() ->{
						stop();
					});
				}
			};
		}

		private Action finishTouchAction(){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

	}

	/**
	 * Speech stage for the keyword camera, drawn with the asr entity. Prepare plays asr_in and
	 * fades the forest sound to 0 over 0.5, exit plays asr_end, fire brings the camera in, and
	 * finish plays the fairy line and fades the forest sound back to 1.
	 */
	private class AsrStage extends SpeechShootStage {

		@Override
		public void preConfigure( ) {
			setAnimation((SpineAnimationEntity3) DScene14World.this.getEntity("asr"));
			setKeywords("camera");

			showTitleAndSpeak(ObtenoWordBank.reviewNaturalObtenoTitle);

			setStartAction(() -> yangYangIntroAction());

			setPrepareAction(() -> asrStartAction());

			setExitAction(() -> asrEndAction());

			setFireAction(() -> cameraInAction());

			setFinishAction(() -> finishAsrAction());
		}

		private Action yangYangIntroAction(){
			return getYangYangEntity(DScene14World.this).talk("d_scene14_9_yangyang");
		}

		private Action asrStartAction(){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("asr_in");
					((ManagedMusic)findSoundByName("bg_idle_forest_1").getAudible()).fadeTo(0, 0.5f, DScene14World.this.getActionTarget());
				}
			};
		}

		private Action asrEndAction(){
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("asr_end");
				}
			};
		}

		private Action cameraInAction(){
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					getCameraEntity(DScene14World.this).show();
					// The action keeps running until the task of the camera_in animation calls
					// stop, so the stage waits for the camera to finish coming in.
					getCameraEntity(DScene14World.this).setAnimation("camera_in").setTask(() ->{
						stop();
					});
				}
			};
		}

		private Action finishAsrAction(){
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					// Only the talk audio ends this action; the fade back and endTitle run at once
					// in the same call.
					playTalkAudio(getSzFairyEntity(DScene14World.this),"d_scene14_10_z").addTask(() ->{
						stop();
					});
					((ManagedMusic)findSoundByName("bg_idle_forest_1").getAudible()).fadeTo(1, 0.5f, DScene14World.this.getActionTarget());
					endTitle();
				}
			};
		}

	}

	/**
	 * Before cutscene_5 plays, this switches the slot 0 keyword of sd_fairy from idle, which
	 * onPrepare set, to idle_danish.
	 */
	private class DanishIdleCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			getFairyEntity(DScene14World.this).setSlotKeyword(0, "idle_danish");
		}
	}

	/**
	 * Static accessors that the inner stages use to read the outer world's entities; they return
	 * null if called before onPrepare.
	 */
	static SpineAnimationEntity3 getCameraEntity(DScene14World dScene14World) {
		return dScene14World.cameraEntity;
	}

	static SpineAnimationEntity3 getPhotosEntity(DScene14World dScene14World) {
		return dScene14World.photosEntity;
	}

	static SpineAnimationEntity3 getFairyEntity(DScene14World dScene14World) {
		return dScene14World.fairyEntity62;
	}

	static SpineAnimationEntity3 getSzFairyEntity(DScene14World dScene14World) {
		return dScene14World.szFairyEntity;
	}

	static YangYangEntity getYangYangEntity(DScene14World dScene14World) {
		return dScene14World.yangYangEntity;
	}


}
