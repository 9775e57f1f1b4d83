/*
 * Runs one scene by preparing its Spine entities and bones, then passing an opening cutscene, a
 * drag game and a closing cutscene to startStages in that order. onPrepare caches the entities and
 * sets their z-orders and slot keywords, loadBones collects the scene's right and wrong bones, and
 * start sets the idle keywords before queuing the stages. During the game, moving the flag control
 * near a right bone lights its letter, and moving near a wrong bone shrinks it to nothing. The
 * wrong-house and right-answer callbacks play their own responses. The touch controller's actions
 * share the activeSound field and the bone lists, and each bone reacts only once because it is
 * deactivated on its first hit.
 */
package com.obmebex.ai.obteno.game.a.scene12a;

import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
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
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AScene12aWorld extends BaseSceneWorld<AScene12aGame, AScene12aAsset> {

    private static final boolean testMode = false;


    private SpineAnimationEntity3 sceneAnimation;
    /**
     * The track and keyword indices are 10 for the right idle and 16 to 20 for the wrong idles,
     * while guard 3, yangyang 4, fairy 5, door mask 10 and flag 11 are z-orders set in onPrepare.
     */
    private static int rightIdleTrack = 10;
    private static int guardTrack = 3;
    private static int yangyangTrack = 4;
    private static int fairyTrack = 5;
    private static int doorMaskTrack = 10;
    private static int flagTrack = 11;
    /**
     * The wrong idle keywords go at this offset plus 1 to 5, which gives indices 16 to 20.
     */
    private static int wrongIdleOffset = 15;

    private SpineAnimationEntity3 doorMaskAnimation;
    private SpineAnimationEntity3 flagAnimation;
    private SpineAnimationEntity3 guardSaAnimation;
    private SpineAnimationEntity3 guardBaAnimation;
    private SpineAnimationEntity3 fairyAnimation;
    private YangYangEntity yangyangEntity;
    private List<Bone> allBones;
    /**
     * Filled in order from right1 to right46 by loadBones, and the drag check scans it front to
     * back, stopping at the first hit.
     */
    private List<Bone> rightBones;
    private List<Bone> wrongBones;
    private BoneSlotEntity yangyangControlSlot;
    private BoneSlotEntity houseRightSlot;
    private BoneSlotEntity flagControl;
    /**
     * Holds the wrong houses matched by the house_wrong_$ pattern, and createWrongAnswerAction
     * reads each slot's tag as an Integer.
     */
    private List<BoneSlotEntity> houseWrongSlots;

    public AScene12aWorld(AScene12aAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Entities are fetched by the keys that AssetInfo registers, and each cast assumes the key
        // loaded as a SpineAnimationEntity3.
        sceneAnimation = (SpineAnimationEntity3) this.getEntity("scene");
        // Replaces the att_bg region with the scene_bg image.
        sceneAnimation.setRegion("att_bg", asset.getTextureRegion("scene_bg"));
        sceneAnimation.setSlotKeyword(1, "idle_1");
        sceneAnimation.setSlotKeyword(2, "idle_2");
        sceneAnimation.setSlotKeyword(3, "idle_3");

        doorMaskAnimation = (SpineAnimationEntity3) this.getEntity("door_mask");
        doorMaskAnimation.setZOrder(doorMaskTrack);

        flagAnimation = (SpineAnimationEntity3) this.getEntity("flag");
        flagAnimation.setZOrder(flagTrack);
        flagControl = flagAnimation.getBoneSlot("flag_control");

        fairyAnimation = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        fairyAnimation.setSlotKeyword(0, "idle");
        fairyAnimation.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") calls come before replaceEntity, so both receive the raw Spine
        // entity, which is then wrapped and swapped for the wrapper.
        yangyangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        replaceEntity(this.getEntity("yy"), yangyangEntity);
        guardBaAnimation = (SpineAnimationEntity3) this.getEntity("guard_ba_side");
        guardBaAnimation.setDefaultSlotKeyword("idle");
        guardSaAnimation = (SpineAnimationEntity3) this.getEntity("guard_sa_side");
        guardSaAnimation.setDefaultSlotKeyword("idle");


        // The z-orders are guards 3, yangyang 4, fairy 5, door mask 10 and flag 11, and
        // Cutscene1Step later lowers the door mask to 3.
        fairyAnimation.setZOrder(fairyTrack);
        guardBaAnimation.setZOrder(guardTrack);
        guardSaAnimation.setZOrder(guardTrack);
        yangyangEntity.setZOrder(yangyangTrack);

        yangyangControlSlot = yangyangEntity.getBoneSlot("yy_control");


        // Must run after sceneAnimation is set, because loadBones looks the bones up on it.
        loadBones();
    }

    /**
     * Looks up bones right1 to right46 and wrong1 to wrong34 on the scene skeleton, so i=7 in the
     * first loop gives "right7". allBones then holds the 46 right bones followed by the 34 wrong
     * ones, 80 in all.
     */
    private void loadBones() {
        rightBones = new ArrayList<>();
        for (int i = 1; i <= 46; i++) {
            Bone bone = sceneAnimation.findBone("right" + i);
            rightBones.add(bone);
        }
        wrongBones = new ArrayList<>();
        for (int i = 1; i <= 34; i++) {
            Bone bone = sceneAnimation.findBone("wrong" + i);
            wrongBones.add(bone);
        }
        allBones = new ArrayList<>();
        allBones.addAll(rightBones);
        allBones.addAll(wrongBones);
    }

    @Override
    public void init() {
        super.init();


    }


    @Override
    public void start() {
        super.start();
        createAudio("fire_idle_5");
        resetAnimation("cutscene_1");

        // The right idle loop goes on index 10, and the loop below puts wrong_1_idle to
        // wrong_5_idle on 16 to 20, so i=3 gives index 18 with "wrong_3_idle".
        sceneAnimation.setSlotKeyword(rightIdleTrack, "right_idle");

        for (int i = 1; i <= 5; i++) {
            sceneAnimation.setSlotKeyword(wrongIdleOffset + i, "wrong_" + i + "_idle");
        }
        // The stages start only after the idle keywords are in place.
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {

        this.startStages(new Cutscene1Step()
                        .withName("cutscene_1"),
                new GameTouchController(),
                new Cutscene2Step()
                        .withName("cutscene_2")
        );
    }

    /**
     * Lowers the door mask's z-order from 10 to the guards' 3 through a LazyAction that wraps a
     * supplier of the instant action.
     */
    private class Cutscene1Step extends FluentSpineStage {

        @Override
        public void prepare() {
            addAction(new com.obmebex.gdx.action.function.LazyAction(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        doorMaskAnimation.setZOrder(guardTrack);
                    }
                };
            }));
        }
    }

    private class Cutscene2Step extends FluentSpineStage {

        @Override
        public void prepare() {
            // duration is the longest cutscene_2 length across all entities, so a 12 s result
            // schedules the fade at 9 s, and the 3 s fade then ends at 12 s.
            float duration = EntityLayoutUtil.getMaxAnimationDuration(getAllEntities(), "cutscene_2");
            // start fading out 3 seconds before the cutscene ends
            AScene12aWorld.this.delayRun(() -> this.startFadeOut(), duration - 3f);
        }

        private void startFadeOut() {
            fadeOut(3.0f);
        }
    }

    /**
     * Runs the drag game, where onSetup wires each touch event to one of the action factories
     * below and each factory returns a new action per call.
     */
    private class GameTouchController extends SpinePageStage<BoneSlotEntity> {

        /**
         * Holds the funny_aaa_$ effect started by a move at index 0 or by a slot selection, and is
         * null when none is active because the effect's task resets it.
         */
        private AudioGroup activeSound;
        /**
         * Counts hints given at indices other than 0 and is reset to 0 each time it reaches 2.
         */
        private int hintCount;

        @Override
        public void onSetup() {
            // Music, title and the guard's line start here, and the guard line's task hands over
            // to yangyang through playGuardSmallIntro.
            AScene12aWorld.this.playMusicNamed("bgm_v1_5");
            AScene12aWorld.this.showTitleAndSpeak(ObtenoWordBank.SCENE_TITLE);
            playTalkAudio(guardSaAnimation, "a_scene12a_20_guardsmalla").setTask(() -> playGuardSmallIntro());
            BoneSlotEntity hintLine = sceneAnimation.getBoneSlot("hintline");
            setOutroSupplier(() -> createHintAction(hintLine));
            // Passes the six path names, plus flagControl from the flag skeleton, to init.
            init(sceneAnimation,
                    Arrays.asList(new String[]{"path_1", "path_2", "path_3", "path_4", "path_5", "path_6"}),
                    flagControl);
            houseRightSlot = sceneAnimation.getBoneSlot("house_right");
            // house_right becomes the focus entity, and the house_wrong_$ matches become the other
            // entities.
            setFocusEntity(houseRightSlot);
            houseWrongSlots = sceneAnimation.findBoneSlots("house_wrong_$");
            setEntities(houseWrongSlots);
            setReplaySupplier(() -> createFlagAppearAction());
            setListeners(new ScaleTouchHandler<>(1.1F));
            // Wiring: drag loops the flag's drag idle, press starts the walk loops, release stops
            // them, slot selection and moves play the touch sound, moves also test the bones, slot
            // release stops the sound, and entity exit and intro run the wrong and right
            // responses.
            setOnDragFunction((entity, position) -> createFlagDragAction(entity, position));
            setOnPressFunction((entity, position) -> createWalkCheckAction(entity, position));
            setOnReleaseFunction((entity, position) -> createFlagWalkAction(entity, position));
            setOnSlotSelectedFn(position -> createLetterTouchAction(position));
            setOnMoveFunction((offset, position) -> createDragCheckAction(offset, position));
            setOnSlotReleased(position -> createDragEndAction(position));
            setOnEntityExit(slotEntity -> createWrongAnswerAction(slotEntity));
            setIntroSupplier(() -> createRightAnswerAction());
        }

        private void playGuardSmallIntro() {
            playTalkAudio(yangyangEntity, "a_scene12a_20a_yangyang");
        }


        private Action createHintAction(BoneSlotEntity hand) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (GameTouchController.this.getCurrentIndex() == 0) {
                        playTalkAudio(yangyangEntity, "a_scene12a_21_yangyang");
                    } else {
                        playTalkAudio(yangyangEntity, "a_scene12a_21a_yangyang");
                        GameTouchController.this.hintCount++;
                        // every second hint also animates the hint line
                        if (GameTouchController.this.hintCount >= 2) {
                            GameTouchController.this.hintCount = 0;
                            // The hint line starts transparent, then runs a 400 timeline over six
                            // alpha values paired with six durations, delayed by 2 seconds.
                            hand.withAlpha(0f)
                                    .createTimeline(400, new float[]{1f, 1f, .2f, 1f, 1f, 0f}, new float[]{4f / 10f, 4f / 10f, 2f / 10f, 4f / 10f, 4f / 10f, .333f})
                                    .delay(2f);
                        }
                    }

                }
            };
        }

        /**
         * Runs on each move and tests the touch point against right bones and then wrong bones, at
         * most one of each per call because of the breaks. It then starts or stops the funny sound
         * depending on the page index.
         */
        private Action createDragCheckAction(Vector2 offset, Vector2 position) {
            return new InstantFunctionAction() {
                private void clearActiveSound() {
                    activeSound = null;
                }

                @Override
                public void execute() {
                    // only bones within 50 units of the touch point are reached
                    for (Bone bone : rightBones) {
                        // Only bones whose isActive() is true are tested.
                        if (!bone.isActive())
                            continue;
                        // dst is the Vector2 distance from the bone's world point to the touch, so
                        // a bone 49 units away counts as a hit and one 50 units away does not.
                        if (com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).dst(position) < 50) {
                            playEffectNamed("touch_down_stone_4");
                            // Expects all three path entries, named from bone.getData().getName() plus a
                            // suffix, to exist for every right bone.
                            Slot boneLetter = sceneAnimation.findSlotByName(bone.getData().getName() + "_letter");
                            Slot letterLight = sceneAnimation.findSlotByName(bone.getData().getName() + "_letter_light");
                            // Hides the letter and shows its light at full alpha, then over 0.75 s
                            // the light fades to 0 while the pattern light rises to 1.
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(boneLetter, 0f);
                            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(letterLight, 1f);
                            Slot paternLight = sceneAnimation.findSlotByName(bone.getData().getName() + "_patern_light");
                            Tween.to(letterLight, 2, 0.75f)
                                    .target(0f)
                                    .startIn(getActionTarget());
                            Tween.to(paternLight, 2, 0.75f)
                                    .target(1f)
                                    .startIn(getActionTarget());
                            // Deactivated so that later moves skip this bone and its sound and
                            // glow play only once.
                            com.obmebex.gdx.animation.spine3.SpineBones.deactivate(bone);

                            break;
                        }
                    }
                    for (Bone bone : wrongBones) {
                        if (!bone.isActive())
                            continue;
                        if (com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).dst(position) < 50) {
                            // The wrong bone shrinks to scale 0 and is deactivated, so it can be
                            // hit only once.
                            bone.setScale(0f);
                            com.obmebex.gdx.animation.spine3.SpineBones.deactivate(bone);
                            break;
                        }
                    }

                    // At index 0 a sound starts only when none is active, and at other indices the
                    // active sound is stopped if it is still the running action, compared by
                    // identity.
                    if (GameTouchController.this.getCurrentIndex() == 0) {
                        if (GameTouchController.this.activeSound == null) {
                            GameTouchController.this.activeSound = AScene12aWorld.this.playEffectNamed("funny_aaa_$")
                                    .setTask(() -> clearActiveSound());
                        }
                    } else {
                        if (getRunningAction() == GameTouchController.this.activeSound) {
                            stopRunningAction();
                        }

                    }

                }
            };
        }

        private Action createDragEndAction(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the active funny sound on slot release if it is still the running
                    // action.
                    if (getRunningAction() == GameTouchController.this.activeSound) {
                        stopRunningAction();
                    }
                }
            };
        }

        private Action createWrongAnswerAction(final BoneSlotEntity slotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(yangyangEntity, "a_scene12a_game1_wrong$_yangyang");
                    // The tag must be a non-null Integer, because a null tag fails on unboxing and
                    // any other type fails the cast. For example, tag 3 plays wrong_3_fail on
                    // track 8.
                    int currentWrongSlotIndex = ((Integer) (slotEntity.getTag()));
                    String wrongFailAnimation = "wrong_" + currentWrongSlotIndex + "_fail";
                    // Skips restarting the fail animation while it is already playing, but the
                    // talk line above still plays on every call.
                    if (!sceneAnimation.isAnimationPlaying(wrongFailAnimation)) {
                        sceneAnimation.setTrackAnimation(currentWrongSlotIndex + 5, wrongFailAnimation);
                    }
                }
            };
        }

        /**
         * Stops both walk loops, then chains the a_$ sound, yangyang's right line and endTitle.
         * Alongside that, the scene plays right_match on index 10 and the flag plays its own
         * right_match.
         */
        private Action createRightAnswerAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk_2");
                    stopSoundNamed("walk_1");

                    AScene12aWorld.this.createSoundNamed("a_$")
                            .setTask(() -> playTalkAudio(yangyangEntity, "a_scene12a_game1_right1_yangyang")
                                    .setTask(() -> {
                                        AScene12aWorld.this.endTitle();
                                        // Both this task and the right_match task set a 0.5 s
                                        // delay on this timed action.
                                        setDelay(0.5f);
                                    }));
                    sceneAnimation.setTrackAnimation(rightIdleTrack, "right_match").setTask(() -> {
                        setDelay(0.5f);
                    });
                    AScene12aWorld.this.flagAnimation.setAnimation("right_match");
                }
            };
        }


        private Action createWalkCheckAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Each walk loop starts only when not already present, so repeated presses do
                    // not stack copies.
                    if (!AScene12aWorld.this.hasSoundNamed("flag_walk_2")) {
                        AScene12aWorld.this.playEffectNamed("flag_walk_2");
                    }
                    if (AScene12aWorld.this.findSoundByName("walk_1") == null) {
                        AScene12aWorld.this.playEffectNamed("walk_1");
                    }
                }
            };
        }

        /**
         * Undoes the press by stopping both walk loops and returning the flag to its looping
         * normal idle.
         */
        private Action createFlagWalkAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk_2");
                    stopSoundNamed("walk_1");
                    AScene12aWorld.this.flagAnimation.setAnimation("flag_idle_normal").loop();
                }
            };

        }

        private Action createFlagDragAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    AScene12aWorld.this.flagAnimation.setAnimation("flag_idle_drag").loop();
                }
            };
        }

        private Action createFlagAppearAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // stop() runs only inside flag_appear's task, so this timed action lasts until
                    // the appear animation ends and the normal idle loop is set.
                    AScene12aWorld.this.flagAnimation.setAnimation("flag_appear").setTask(() -> {
                        AScene12aWorld.this.flagAnimation.setAnimation("flag_idle_normal").loop();
                        stop();
                    });
                }
            };
        }

        /**
         * Shares activeSound with the drag check, so slot selections and moves at index 0 together
         * start at most one funny sound at a time.
         */
        private Action createLetterTouchAction(Vector2 position) {
            return new InstantFunctionAction() {
                private void clearActiveSound() {
                    activeSound = null;
                }

                @Override
                public void execute() {
                    if (activeSound == null) {
                        activeSound = AScene12aWorld.this.playEffectNamed("funny_aaa_$").setTask(() -> {
                            clearActiveSound();
                        });
                    }

                }

            };
        }
    }

}
