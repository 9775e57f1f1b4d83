/*
 * Runs scene18 as three stages handed over in order: cutscene_1, a bone-slot puzzle, then
 * cutscene_2. onPrepare caches the scene_1, sz_fairy and fairy_ss skeletons and swaps the yy
 * entity for a YangYangEntity, which later serves the puzzle's voice prompts. The inner
 * PuzzleMatchStep collects control and target bone slots from scene_1 and gives the targets to
 * IndexedMatcher. It then registers callbacks for press, pair, pair-finish, pre-drag and intro,
 * each building an action that plays sounds or voice lines, rescales pieces or plays match
 * animations on scene_1.
 */
package com.obmebex.ai.obteno.game.s.scene18;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.List;

public class SScene18World extends BaseSceneWorld<SScene18Game, SScene18Asset> {

	// Added to a control's tag to get the track of its match animation
	private static final int ID_OFFSET = 110;

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 fairySs;

	public SScene18World(SScene18Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneBg = (SpineAnimationEntity3) getEntity("scene_1");
		sceneBg.setRegion("bg",asset.getTextureRegion("bg"));
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

		// The wrapper takes the original entity's place through replaceEntity; prompts 5 and 6 are
		// played on this wrapper rather than on the raw skeleton.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"),yangYang);
		fairySs = (SpineAnimationEntity3) getEntity("fairy_ss");
        fairySs.setSlotKeyword(0, "idle");
	}

	@Override
	public void init() {
		super.init();
		// This draws scene_1's bounding boxes in debug mode and relies on sceneBg having been set
		// in onPrepare, since it is null until then.
		if (DebugUnlock.debugMode) {
			SkeletonRendererDebug sceneGRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
			sceneGRenderer.setBoundingBoxes(true);
			sceneBg.setDebugRenderer(sceneGRenderer);
		}
	}

	@Override
	public void start() {
        super.start();

        // cutscene_1 is reset before playCutscenes starts the stage with that name.
        resetAnimation("cutscene_1");
        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
		//开始动画表现
		startStages(new FluentSpineStage()
				.withName("cutscene_1"),
			new PuzzleMatchStep(),
			new FluentSpineStage()
				.withName("cutscene_2")
		);
	}

	/**
	 * Puzzle step pairing scene_1's control bone slots with its target bone slots; its lists and
	 * callbacks are set only in startLevel, so the two lists are null before that runs.
	 */
	private class PuzzleMatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

	    private List<BoneSlotEntity> controlEntities;
	    private List<BoneSlotEntity> targetEntities;

        /**
         * Each call to next supplies one of these five response keys to createWrongAction.
         */
        private ShuffleBag<String> wrongWords = new ShuffleBag<>(new String[] {
                "wrong_buduio_$",
                "wrong_try_again_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$"
        });

        private void playYangYangPrompt5() {
            playTalkAudio(yangYang, "s_scene18_5_yangyang");
        }

        /**
         * Returns the talk action so the primary action supplier can hand it on, unlike
         * playYangYangPrompt5, which drops it.
         */
        private Action createYangYangPrompt6() {
            return playTalkAudio(yangYang, "s_scene18_6_yangyang");
        }

        // Remembers the original scale so it can be restored on release
        private static void resetScale(BoneSlotEntity entity) {
            // This must run before any press rescales the entity, because createReleaseAction
            // reads ORG_SCALE back as a Float.
            entity.put(ViewState.ORG_SCALE, entity.getScale());
        }

        /**
         * Press feedback: plays touch_down_8, suspends the piece's bone slots and scales it up
         * slightly; the slots are resumed in createMatchAction's animation task.
         */
        private Action createTouchAction(final BoneSlotEntity entity, Vector2 pivotPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                    entity.suspendBoneSlots();
                    ScaleOnTouchHelper.scaleOnPressWith(entity, 1.01f, 0.1f);
                }
            };
        }

        /**
         * On a pair, this plays the spaceship_en_$ response, disables the target, writes the
         * control's anchored position and scale into that control's match animation for its bone,
         * and then plays the animation on scene_1.
         */
        private Action createMatchAction(final BoneSlotEntity matched, final BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void waitAfterVoice() {
                    setDelay(0.5f);
                }

                private void resumeAndWait(BoneSlotEntity control) {
                    control.resumeBoneSlots();
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("spaceship_en_$").setTask(() -> waitAfterVoice());
                    target.disable();
                    String boneName = matched.getBoneName();
                    // The Object cast selects String.valueOf(Object), so an Integer tag of 2
                    // becomes "2" and the animation name "2_match".
                    String animationName = String.valueOf((Object) matched.getTag()) + "_match";
                    sceneBg.applyBoneOffsetByName(animationName,
                            boneName, 0, matched.getAnchoredPosition());
                    sceneBg.applyBoneScaleByName(animationName,
                            boneName, 0, matched.getScale());
                    // The track is the tag plus ID_OFFSET, so tag 2 plays 2_match on track 112 and
                    // tag 3 plays 3_match on track 113, giving each piece its own track.
                    sceneBg.setTrackAnimation((Integer) matched.getTag() + ID_OFFSET, animationName)
                            .setTask(() -> resumeAndWait(matched));
		        }
            };
        }

        /**
         * Plays wrong_answer_5 and the next response from wrongWords, then wobbles the control;
         * the timed action stops only when the wobble's task fires.
         */
        private Action createWrongAction(final BoneSlotEntity control, final BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void finishWrong() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    playEffectNamed(wrongWords.next());
                    RotationWobble.wobble(control).setTask(() -> finishWrong());
                }
            };
        }

        /**
         * Restores the scale saved by resetScale over 0.5, which requires that startLevel stored
         * ORG_SCALE for this entity.
         */
        private Action createReleaseAction(final BoneSlotEntity entity, Vector2 pivotPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ScaleOnTouchHelper.scaleOnReleaseWith(entity, (Float)entity.get(ViewState.ORG_SCALE), 0.5f);
                }
            };
        }

        /**
         * Closes the step by scheduling finishAfter(3f) and then showing the end title.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    finishAfter(3f);
                    endTitle();
                }
            };
        }

        /**
         * Starts the music and guide, chains the fairy's instruction into Yang Yang's prompt 5,
         * then gathers the bone slots. The lists must be filled before resetScale and setEntities
         * use them.
         */
        @Override
        public void startLevel() {
            playMusicNamed("bgm_v1_348");

            scheduleGuideSequence(ObtenoWordBank.spaceshipObtenoWord,
                ObtenoWordBank.learnObtenoWordsTitle);
            // self gives the lambdas below a named handle on this step for its private builders.
            final PuzzleMatchStep self = this;
            playTalkAudio(fairySs,"s_scene18_3_smalls").onComplete(() -> self.playYangYangPrompt5());

            // Each call of the supplier builds a fresh s_scene18_6_yangyang talk action.
            setPrimaryAction(() -> self.createYangYangPrompt6());
            // The controls go to setEntities and the targets to IndexedMatcher.
            controlEntities = sceneBg.findBoneSlots("$_control");
            targetEntities = sceneBg.findBoneSlots("$_target");

            // Stores each control's starting scale before any press can change it.
            controlEntities.stream().forEach(entity -> resetScale(entity));
			setEntities(controlEntities, new IndexedMatcher(targetEntities));
            setPressAction((entity, pivotPos) -> self.createTouchAction(entity, pivotPos));
            setMatchAction(null);
            setPairAction((matched, target) -> self.createMatchAction(matched, target));
            setPairFinishAction((control, target) -> self.createWrongAction(control, target));
            setPreDragAction((entity, pivotPos) -> self.createReleaseAction(entity, pivotPos));
            setIntroAction(() -> self.createEndAction());
        }

	}
}
