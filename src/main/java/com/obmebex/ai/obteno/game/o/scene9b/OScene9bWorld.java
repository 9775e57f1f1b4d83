/*
 * Runs the scene. onPrepare caches the Spine entities, sets their regions and slot keywords, and
 * wraps yy. start then resets cutscene_1 and runs the stages in order: a cutscene, a box-finding
 * stage, a second cutscene, path-tracing stages for bo and so, and a final cutscene. The inner
 * stage classes read the cached spines and the YangYang wrapper, so onPrepare has to have run
 * before they set up.
 */
package com.obmebex.ai.obteno.game.o.scene9b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.List;

public class OScene9bWorld extends BaseSceneWorld<OScene9bGame, OScene9bAsset> {

	/**
	 * Wraps the yy skeleton so stages can call talk on it.
	 */
	private YangYangEntity yangYangEntity;

	private SpineAnimationEntity3 fairySoSpine;

	private SpineAnimationEntity3 fairyBoSpine;

	private SpineAnimationEntity3 sceneSpine;

	private SpineAnimationEntity3 sceneFgSpine;

	private SpineAnimationEntity3 scene1Spine;

	private SpineAnimationEntity3 scene2Spine;

	private SpineAnimationEntity3 szFairySpine;

	public OScene9bWorld(OScene9bAsset asset) {
		super(asset);
	}

	/**
	 * Order matters here: the bo stage starts the music and the writing title, and the so stage
	 * later fades out and closes that title.
	 */
	private void runCutsceneSequence() {
		startStages(
			new FluentSpineStage().withName("cutscene_1"),
			new BoxFindStage(),
			new FluentSpineStage().withName("cutscene_2"),
			new FairyPathStage("bo", 1),
			new FairyPathStage("so", 1),
			new FluentSpineStage().withName("cutscene_3")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// Each cast relies on the key being a SPINE entry in AssetInfo.
		sceneSpine = (SpineAnimationEntity3) getEntity("scene");
		// Puts the scene_bg image into the skeleton's bg slot; scene_2 gets scene_2_bg the same
		// way below.
		sceneSpine.setRegion("bg", asset.getTextureRegion("scene_bg"));
		sceneFgSpine = (SpineAnimationEntity3) getEntity("scene_fg");
		scene1Spine = (SpineAnimationEntity3) getEntity("scene_1");
		scene2Spine = (SpineAnimationEntity3) getEntity("scene_2");
		scene2Spine.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

		fairyBoSpine = (SpineAnimationEntity3) getEntity("fairy_bo");
	    fairyBoSpine.setSlotKeyword(0, "idle");
		fairySoSpine = (SpineAnimationEntity3) getEntity("fairy_so");
	    fairySoSpine.setSlotKeyword(0, "idle");
		
		szFairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairySpine.setSlotKeyword(0, "idle");
		szFairySpine.setSlotKeyword(1, "site_star");

		// The wrapper is built from the yy entity and then swapped in for it, so the world holds
		// the wrapper from here on.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// cutscene_1 is reset before runCutsceneSequence starts the stage that plays it.
		resetAnimation("cutscene_1");
		runCutsceneSequence();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * Find-the-box stage on scene_1. One box is correct and the others are extras. Presses play a
	 * wood sound, wrong picks play that box's fail track, and the idle supplier repeats the hint
	 * line.
	 */
	private class BoxFindStage extends BaseFindEntityStage<BoneSlotEntity> {

		private Action hintAction() {
			return yangYangEntity.talk("o_scene9b_9b_yangyang");
		}

		private Action touchWoodAction(BoneSlotEntity entity, Vector2 p) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("touch_down_wood_5");
				}
			};
		}

		private Action failAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The box tag must be an Integer track index. For example, tag 2 plays
					// animation 2_fail on track 2, and the action stops when it completes.
					int animationTrack = (Integer) entity.getTag();
					scene1Spine.setTrackAnimation(animationTrack, animationTrack + "_fail").onComplete(() -> finishStep());
				}

				private void finishStep() {
					stop();
				}
			};
		}

		/**
		 * On completion, every box is added back to the world and the title is closed.
		 */
		private Action replayBoxesAction(List<BoneSlotEntity> entities) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntityList(entities);
					endTitle();
				}
			};
		}

		@Override
		public void setupStage() {
			showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterOoTitle);
			yangYangEntity.talk("o_scene9b_9a_yangyang");
			setIdleActionSupplier(() -> hintAction());
			// The first match of box_$_control is the correct box, so list order decides the
			// answer. An empty list would make get(0) throw.
			List<BoneSlotEntity> boxes = scene1Spine.findBoneSlots("box_$_control");
			setSingleEntity(boxes.get(0));
			setExtraEntities(ListUtils.without(boxes, boxes.get(0)));
			setPressAction((entity, vec) -> touchWoodAction(entity, vec));
			setFailAction(entity -> failAction(entity));
			setCompleteActionSupplier(() -> replayBoxesAction(boxes));
		}

	}

	/**
	 * Tracing stage for one path. pathKey is character_path_index, so ("bo", 1) gives bo_path_1,
	 * which names the bone and slot on scene_2 that the arrow is dragged along.
	 */
	private class FairyPathStage extends SpineDragController {

		private final String character;
		private final String pathKey;
		private final int index;

		private FairyPathStage(String character, int index) {
			this.character = character;
			this.index = index;
			this.pathKey = character + "_path_" + index;
		}

		private Action yangYangTraceAction() {
			return playEffectNamed("o_scene9b_11_yangyang");
		}

		private Action magicPaintAction(Vector2 pos, Vector2 delta) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// Starting the loop only when no magic_paint_2 sound is found keeps repeated
					// move events from stacking copies of it.
					if (findSoundByName("magic_paint_2") == null) {
						playEffectNamed("magic_paint_2");
					}
				}
			};
		}

		private Action clearMagicPaintAction(Vector2 pos) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("magic_paint_2");
				}
			};
		}

		private Action pathMoveAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Places the arrow at the pathKey bone and scales it to 1 over 0.5, stopping
					// when the tween ends.
					entity.setX(scene2Spine.findBone(pathKey).getX());
					entity.setY(scene2Spine.findBone(pathKey).getY());
					entity.tweenScale(1f, .5f).onComplete(() -> finishStep());
				}

				private void finishStep() {
					stop();
				}
			};
		}

		private Action checkAnswerAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// Plays the letter sound, with a 0.5 delay after it, alongside right_answer_1.
					// Meanwhile the arrow shrinks to 0 and is then re-added with another 0.5
					// delay. The so stage also fades out and ends the title.
					playEffectNamed("o_$").onComplete(() -> waitHalfSecond());
					playEffectNamed("right_answer_1");
					entity.tweenScale(0f, .5f).onComplete(() -> dropAndWait(entity));
					if (character.equals("so")) {
						fadeOut(3);
						endTitle();
					}
				}

				private void waitHalfSecond() {
					setDelay(.5f);
				}

				private void dropAndWait(BoneSlotEntity entity) {
					addEntity(entity);
					setDelay(.5f);
				}
			};
		}

		@Override
		public void prepare() {
			// Only the bo stage starts the background music, shows the writing title and plays the
			// instruction line.
			if (character.equals("bo")) {
				playMusicNamed("bgm_v1_411");
				showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterOoTitle);
				playEffectNamed("o_scene9b_10_yangyang");
			}
			setEndActionFactory(() -> yangYangTraceAction());
			BoneSlotEntity entity = scene2Spine.getBoneSlot("direction");
			entity.setOriginY(0);
			initSpine(scene2Spine, pathKey, scene2Spine.findBone(pathKey), scene2Spine.findSlotByName(pathKey),
				entity);
			setMoveFactory((position, deltaPosition) -> magicPaintAction(position, deltaPosition));
			setDragEndFactory(position -> clearMagicPaintAction(position));
			setSoundName("funny_ooo_$");
			// A cancelled drag gets pathMoveAction, which resets the arrow to the path bone. The
			// start factory yields checkAnswerAction.
			setCancelActionFactory(() -> pathMoveAction(entity));
			setStartActionFactory(() -> checkAnswerAction(entity));
		}

	}

}
