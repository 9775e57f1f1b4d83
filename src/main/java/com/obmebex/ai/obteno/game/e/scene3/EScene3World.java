/*
 * Runs the scene as one chain of stages: an opening Spine cutscene, three drag rounds that each
 * pair one piece drawn from a shared shuffle bag with its target slot, a second cutscene, a speech
 * stage listening for the keyword e, and a closing guard cutscene. onPrepare has to run before the
 * rounds, since it fetches the entities they use and fills the bag they draw from. start only
 * rewinds cutscene_1, and markGameStarted launches the chain. Each round is set up in startLevel
 * by wiring action factories into the pairing stage's hooks.
 */
package com.obmebex.ai.obteno.game.e.scene3;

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
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

public class EScene3World extends BaseSceneWorld<EScene3Game, EScene3Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 guardEntity;
    private SpineAnimationEntity3 fairyEntity78;
    private YangYangEntity yangYangEntity;

    /**
     * Holds the piece ids 1, 2 and 3 and is shared by all rounds; each round calls next() once in
     * startLevel, so the chain makes three draws from this one bag.
     */
    private ShuffleBag<Integer> choices;

    public EScene3World(EScene3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the separately loaded bg image into the scene skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        guardEntity = (SpineAnimationEntity3) getEntity("guard_2");
        guardEntity.setSlotKeyword(0, "idle");

        fairyEntity78 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity78.setSlotKeyword(0, "idle");
        fairyEntity78.setSlotKeyword(1, "site_star");

        // Wraps the yy skeleton in a YangYangEntity and swaps it into the world; both getEntity
        // calls are evaluated before replaceEntity runs, so each returns the raw skeleton.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        choices = new ShuffleBag<>(new Integer[]{1, 2, 3});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Only rewinds cutscene_1; the stages are built and started later, in markGameStarted.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        playCutscenes();
    }

    /**
     * The number given to each round is its position, which picks the dialogue and the end
     * handling; the piece itself comes from the bag.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PieceMatchStep(1),
                new PieceMatchStep(2),
                new PieceMatchStep(3),
                new FluentSpineStage().withName("cutscene_2"),
                new AsrCutscene(),
                new GuardCutscene().withName("cutscene_3")
        );
    }

    /**
     * One drag round: a single control bone slot is matched against one target bone slot, both
     * named from the drawn id.
     */
    private class PieceMatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private final int index;

        private PieceMatchStep(int index) {
            this.index = index;
        }

        @Override
        public void startLevel() {
            if (index == 1) {
                showTitleAndSpeak(ObtenoWordBank.recognizeLetterEeTitle);
                yangYangEntity.talk("e_scene3_3_yangyang");
            } else if (index == 2) {
                yangYangEntity.talk("e_scene3_4a_yangyang");
            } else {
                yangYangEntity.talk("e_scene3_4c_yangyang");
            }

            setPrimaryAction(this::createYangYangCue);

            // The drawn id names everything this round touches; for id 2 the slots are 2_control
            // and 2_target, the intro is 2_in, and the match animation 2_match and the effect
            // actor_2_effect both play on track 2.
            final int id = choices.next();

            BoneSlotEntity control = sceneEntity.getBoneSlot(id + "_control");
            BoneSlotEntity target = sceneEntity.getBoneSlot(id + "_target");

            setSingleEntity(control, new SingleMatcher(target));
            // Press suspends the control's bone slots, and both the leave hook and the match
            // action resume them, so the suspend is undone on whichever path follows the press.
            setPressAction((pressed, position) -> createTouchDownAction(pressed, position));
            setTouchHandlers(new ScaleTouchHandler<>(1.3f));

            setBeginAction(() -> createNextRoundAction(id));
            setMatchAction((from, to) -> createSlideAction(from, to));
            setPairAction((from, to) -> createMatchAction(id, from, to));
            setPairFinishAction((from, to) -> createWrongAction(from, to));
            setLeaveAction(this::createReleaseAction);
            setIntroAction(this::createEndAction);
        }

        private Action createYangYangCue() {
            return yangYangEntity.talk("e_scene3_4_yangyang");
        }

        private Action createTouchDownAction(final BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    control.suspendBoneSlots();
                    createSoundNamed("touch_down_metal_1");
                }
            };
        }

        /**
         * Plays the piece's intro, for example 3_in, and stops when it ends; bgm_v1_33 is started
         * only in round 1, so rounds 2 and 3 do not call playMusicNamed again.
         */
        private Action createNextRoundAction(final int choice) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    sceneEntity.setAnimation(choice + "_in").setTask(this::onIntroDone);

                    if (index == 1) {
                        playMusicNamed("bgm_v1_33");
                    }
                }

                private void onIntroDone() {
                    stop();
                }
            };
        }

        /**
         * Slides the dropped piece to the target's position over 0.5 s while scaling it to 1.3;
         * the action stops when the move tween ends, and the scale tween is not waited on. Running
         * tweens of the two numbered types are stopped first so older ones do not act on the piece
         * at the same time.
         */
        private Action createSlideAction(final BoneSlotEntity from, final BoneSlotEntity to) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    from.stopOwnTweensOfType(210);
                    from.tweenPosition(to.getPosition(), 0.5f).setTask(this::onMoveDone);
                    from.stopOwnTweensOfType(303);
                    from.tweenScale(1.3f, 0.5f);
                }

                private void onMoveDone() {
                    stop();
                }
            };
        }

        /**
         * Resumes the bone slots suspended on press, then plays <id>_match on track <id>; its end
         * hands the same id to onMatchResult.
         */
        private Action createMatchAction(final int choice, final BoneSlotEntity from, final BoneSlotEntity to) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    from.resumeBoneSlots();

                    sceneEntity.setTrackAnimation(choice, choice + "_match").setTask(() -> onMatchResult(choice));
                }

                // For 1, 2 or 3 the guard speaks the sword, crown or scepter line, and its end
                // calls setDelay(0.5f); any other value calls setDelay(0.5f) at once. In every
                // case actor_<id>_effect also starts on track <id>, and its end calls
                // setDelay(0.5f) too, so for id 2 both the crown line and the effect set the
                // delay.
                private void onMatchResult(final int result) {
                    switch (result) {
                        case 1:
                            playTalkAudio(guardEntity, "e_scene3_game1_sword_guard").setTask(this::onSwordDone);
                            break;
                        case 2:
                            playTalkAudio(guardEntity, "e_scene3_game1_crown_guard").setTask(this::onCrownDone);
                            break;
                        case 3:
                            playTalkAudio(guardEntity, "e_scene3_game1_scepter_guard").setTask(this::onScepterDone);
                            break;
                        default:
                            setDelay(0.5f);
                            break;
                    }

                    sceneEntity.setTrackAnimation(result, "actor_" + result + "_effect").setTask(this::onActorEffectDone);
                }

                private void onSwordDone() {
                    setDelay(0.5f);
                }

                private void onCrownDone() {
                    setDelay(0.5f);
                }

                private void onScepterDone() {
                    setDelay(0.5f);
                }

                private void onActorEffectDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays the wrong sound and a voice line, wobbles the dropped piece, and stops when the
         * wobble ends.
         */
        private Action createWrongAction(final BoneSlotEntity from, BoneSlotEntity to) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_4");
                    yangYangEntity.talk("e_scene3_game1_wrong$_yangyang");
                    RotationWobble.wobble(from).setTask(this::onWrongDone);
                }

                private void onWrongDone() {
                    stop();
                }
            };
        }

        private Action createReleaseAction(final BoneSlotEntity released) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    released.resumeBoneSlots();
                }
            };
        }

        /**
         * Does nothing after rounds 1 and 2; after round 3 it starts a 3 s fade-out and ends the
         * title at once, while the music stops only when the fade finishes.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (index == 3) {
                        fadeOut(3f).setTask(this::onDelayDone);

                        endTitle();
                    }
                }

                private void onDelayDone() {
                    stopMusic();
                }
            };
        }

    }

    /**
     * Speech stage listening for e on the asr animation: start speaks the prompt
     * e_scene3_7_yangyang, prepare plays asr_in, fire runs the finish animations, and finish ends
     * the title.
     */
    private class AsrCutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("e");

            showTitleAndSpeak(ObtenoWordBank.naturalObtenoETitle);

            setStartAction(this::createYangYangCue);
            setPrepareAction(this::createAsrInAction);
            setFireAction(this::createAsrFinishAction);
            setFinishAction(this::createFinishAction);
        }

        private Action createYangYangCue() {
            return yangYangEntity.talk("e_scene3_7_yangyang");
        }

        private Action createAsrInAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("asr_in");
                }
            };
        }

        /**
         * Starts asr_finish on the asr_effect entity and on the scene together; each of the two
         * completions calls setDelay(0.5f).
         */
        private Action createAsrFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(this::onAsrEffectDone);
                    sceneEntity.setAnimation("asr_finish").setTask(this::onAsrSceneDone);
                }

                private void onAsrEffectDone() {
                    setDelay(0.5f);
                }

                private void onAsrSceneDone() {
                    setDelay(0.5f);
                }

            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

    /**
     * Runs as cutscene_3 and registers a runnable under each of two guard voice keys:
     * e_scene3_9_guard shows a title and speaks it, and e_scene3_10_guard ends the title.
     */
    private class GuardCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("e_scene3_9_guard", true, this::showGuardPose);
            putRunnable("e_scene3_10_guard", true, this::finishWorld);
        }

        private void showGuardPose() {
            showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
        }

        private void finishWorld() {
            endTitle();
        }
    }

}
