/*
 * Runs a scene about fish, salt and pepper as a chain of stages that share one set of Spine
 * entities prepared in onPrepare. start queues three cutscenes around four interactive stages:
 * threading box fish onto sticks, turning on the oven, two rounds of dropping salt and pepper into
 * the oven, and a fish round in between. The stages share the scene entity, the voice entities and
 * the per-entity values stored under GameState keys (animation track, anchor bone, shadow slot).
 * Each stage registers Action factories on its base stage; each factory plays an animation or a
 * voice line and calls stop when the animation's task fires.
 */
package com.obmebex.ai.obteno.game.p.scene17;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.AnimationTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单词系列：鱼、盐、胡椒
 */
public class PScene17World extends BaseSceneWorld<PScene17Game, PScene17Asset> {

    /**
     * Oven, smoke and smoke-show numbers; the oven and smoke numbers are used as slot-keyword
     * keys, the smoke-show number as an animation track, and they do not clash with the fish
     * tracks (101 and up) or the seasoning tracks.
     */
    private static final int OVEN_SLOT = 201;
    private static final int SMOKE_SLOT = 202;
    private static final int SMOKE_SHOW_SLOT = 203;

    /**
     * Animation tracks for the salt and pepper match animations, kept apart from the fish tracks
     * and the oven numbers.
     */
    private static final int SALT_SLOT = 301;
    private static final int PEPPER_SLOT = 302;

    /**
     * Added to a fish tag to get its track, so fish 3 plays on track 103. Box fish use the same
     * rule, so box fish 3 and fish control 3 share track 103.
     */
    private static final int FISH_TRACK_OFFSET = 100;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    /**
     * Filled in onPrepare; SkewerStage reads the fish with tag n at index n - 1, and OvenStage and
     * FishStage read every element's TRACK_INDEX.
     */
    private List<BoneSlotEntity> fishControls;
    private BoneSlotEntity saltControl, pepperControl;

    public PScene17World(PScene17Asset asset) {
        super(asset);
    }

    /**
     * Stores the entity lookups and per-entity values that all the stages read later, so it must
     * run before any stage starts.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        this.sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        this.sceneBg.setRegion("att_water", asset.getTextureRegion("scene_bg_water"));
        this.sceneBg.setSlotKeyword(1, "idle_1");
        this.sceneBg.setSlotKeyword(2, "idle_2");
        this.sceneBg.setSlotKeyword(3, "idle_3");
        ((SpineAnimationEntity3) getEntity("snow")).setSlotKeyword(1, "idle_1");
        this.scene = (SpineAnimationEntity3) getEntity("scene_1");

        // 仙子
        this.fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairy.setSlotKeyword(0, "idle");
        this.fairy.setSlotKeyword(1, "site_star");

        // YY
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the plain Spine entity named yy for the wrapper, so the world uses yangYang from
        // here on.
        replaceEntity(getEntity("yy"), yangYang);

        // 鱼
        this.fishControls = scene.findBoneSlots("fish_$_control");
        // Gives each fish its own track from its tag, so several fish animations can run at once
        // without replacing each other.
        this.fishControls.stream().forEach(f -> f.put(GameState.TRACK_INDEX, (int) f.getTag() + FISH_TRACK_OFFSET));
        // Keeps the fish_<tag>_item bone so SkewerStage can offset the skewer animation from it.
        this.fishControls.stream().forEach(f -> f.put(GameState.FISH_ANCHOR_BONE, scene.findBone("fish_" + f.getTag() + "_item")));

        // 调料
        this.saltControl = this.scene.getBoneSlot("salt_control");
        this.saltControl.setName("salt");
        this.saltControl.put(GameState.TRACK_INDEX, SALT_SLOT);
        this.saltControl.put(GameState.SHADOW_SLOT, this.scene.findSlotByName("salt_shadow"));

        this.pepperControl = this.scene.getBoneSlot("pepper_control");
        this.pepperControl.setName("pepper");
        this.pepperControl.put(GameState.TRACK_INDEX, PEPPER_SLOT);
        this.pepperControl.put(GameState.SHADOW_SLOT, this.scene.findSlotByName("pepper_shadow"));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("bg_idle_water");
        createAudio("bg_idle_snow");
        // Resets cutscene_1 before playCutscenes passes it in as the first stage.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    private void playCutscenes() {
        FluentSpineStage cutscene1 = new FluentSpineStage().withName("cutscene_1");
        SkewerStage skewerStage = new SkewerStage();
        OvenStage ovenStage = new OvenStage();
        FluentSpineStage cutscene2 = new FluentSpineStage().withName("cutscene_2");
        SaltPepperStage sp1 = new SaltPepperStage(1);
        FishStage fishStage = new FishStage();
        SaltPepperStage sp2 = new SaltPepperStage(2);
        FluentSpineStage cutscene3 = new FluentSpineStage().withName("cutscene_3");
        // Stages are passed in this order; the two SaltPepperStage rounds come before and after
        // FishStage and share one class that branches on its round number.
        startStages(cutscene1, skewerStage, ovenStage, cutscene2, sp1, fishStage, sp2, cutscene3);
    }

    /**
     * 放入调料罐后的处理
     */
    private class SaltPepperStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Round number: 1 uses YangYang's lines and the salt_pepper_in animation, and any other
         * value uses the fairy's lines and calls endTitle at the end.
         */
        private int stage;
        private List<BoneSlotEntity> targets;
        private BoneSlotEntity ovenTarget;

        /**
         * Reset in each startLevel; set by createMatchAction and read by the prompt actions to
         * pick which seasoning to ask for.
         */
        private boolean pepperDone, saltDone;     // 完成盐和胡椒

        /**
         * Used as the rotation angle a held shaker tweens to when pressed, not as an alpha.
         */
        private final float shadowAlpha = -30;

        public SaltPepperStage(int stage) {
            this.stage = stage;
        }

        @Override
        public void startLevel() {

            // Round 1 prompts with createFirstRoundAction; other rounds register two primary
            // actions, the intro line and then the review prompt.
            if (stage == 1) {
                playTalkAudio(yangYang, "p_scene17_12_yangyang");
                setPrimaryAction(this::createFirstRoundAction);
            } else {
                playTalkAudio(yangYang, "p_scene17_15a_yangyang");
                setPrimaryAction(this::createSaltPepperIntroAction);
                setPrimaryAction(this::createSaltPepperReviewAction);
            }

            pepperDone = false;
            saltDone = false;
            // Both shakers drag to the single oven_target, so whichever is dropped there pairs
            // with it.
            targets = new ArrayList<>(Arrays.asList(pepperControl, saltControl));
            ovenTarget = scene.getBoneSlot("oven_target");
            setEntities(targets, new SingleMatcher(ovenTarget));
            setBeginAction(this::createOvenCheckAction);

            // The boolean branches below choose the prompt: neither done asks for both, one done
            // asks for the other. When both are done no line plays.
            setTouchHandlers(new BoneSlotTouchHandler<>(), new AnimationTouchHandler<>("touch_down_8"));
            setPressAction(this::createDropAction);
            setMatchAction(null);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setPreDragAction(this::createReturnAction);
            setLeaveAction(this::createRestoreAction);
            setIntroAction(this::createEndAction);
        }

        private Action createFirstRoundAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (!pepperDone && !saltDone) {
                        playTalkAudio(yangYang, "p_scene17_13_yangyang");
                    } else if (pepperDone && !saltDone) {
                        playTalkAudio(yangYang, "p_scene17_13a_yangyang");
                    } else if (!pepperDone && saltDone) {
                        playTalkAudio(yangYang, "p_scene17_13b_yangyang");
                    }
                }
            };
        }

        private Action createSaltPepperIntroAction() {
            return playTalkAudio(yangYang, "p_scene17_15b_yangyang");
        }

        /**
         * Same choice as createFirstRoundAction but with the second round's voice lines.
         */
        private Action createSaltPepperReviewAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (!pepperDone && !saltDone) {
                        playTalkAudio(yangYang, "p_scene17_15b_yangyang");
                    } else if (pepperDone && !saltDone) {
                        playTalkAudio(yangYang, "p_scene17_15c_yangyang");
                    } else if (!pepperDone && saltDone) {
                        playTalkAudio(yangYang, "p_scene17_15d_yangyang");
                    }
                }
            };
        }

        /**
         * Round 1 waits for salt_pepper_in to finish before stopping; other rounds stop at once
         * because the shakers are already in the scene.
         */
        private Action createOvenCheckAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (stage == 1) {
                        scene.setAnimation("salt_pepper_in").setTask(() -> stop());
                    } else {
                        stop();
                    }
                }
            };
        }

        /**
         * On press: hides the shaker's shadow, cancels any running tween so the tilt starts fresh,
         * then tilts it to -30 over 0.2 s.
         */
        private Action createDropAction(BoneSlotEntity target, Vector2 touch) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) target.get(GameState.SHADOW_SLOT), 0.0f);
                    target.stopOwnTweens();
                    target.tweenRotation(shadowAlpha, 0.2f);
                }
            };
        }

        /**
         * Any pressed entity that is not pepperControl counts as salt. After 2/3 s the oven and
         * smoke keywords are set. Example: dropping salt in round 1 plays the YangYang salt line,
         * offsets salt_match from the shaker's anchored position and plays it on track 301; when
         * it ends the shadow is shown again and the action stops.
         */
        private Action createMatchAction(BoneSlotEntity pressed, BoneSlotEntity released) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (pressed == pepperControl) {
                        pepperDone = true;
                    } else {
                        saltDone = true;
                    }
                    PScene17World.this.delayRun(() -> {
                        scene.setSlotKeyword(OVEN_SLOT, "oven_idle");
                        scene.setSlotKeyword(SMOKE_SLOT, "smoke_idle");
                    }, 2f / 3f);

                    if (stage == 1) {
                        if (pressed.getName().equals("salt")) {
                            playTalkAudio(yangYang, "p_scene17_game3_salt_yangyang");
                        } else {
                            playTalkAudio(yangYang, "p_scene17_game3_pepper_yangyang");
                        }
                    } else {
                        if (pressed.getName().equals("salt")) {
                            playTalkAudio(fairy, "p_scene17_game3_salt_z");
                        } else {
                            playTalkAudio(fairy, "p_scene17_game3_pepper_z");
                        }
                    }

                    String animation = pressed.getName() + "_match";
                    // TRACK_INDEX was stored in onPrepare; without it this unboxing cast would
                    // fail.
                    int track = (int) pressed.get(GameState.TRACK_INDEX);
                    scene.applyBoneOffsetByName(animation, pressed.getBoneName(), 0, pressed.getAnchoredPosition());
                    scene.setTrackAnimation(track, animation).setTask(() -> {
                        restoreShadow(pressed);
                        stop();
                    });
                }
            };
        }

        /**
         * Plays the wrong-answer sound and a round-specific voice, then stops only when the wobble
         * finishes, so the next input waits for it.
         */
        private Action createWrongAnswerAction(BoneSlotEntity pressed, BoneSlotEntity released) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    PScene17World.this.createSoundNamed("wrong_answer_21");
                    if (stage == 1) {
                        playTalkAudio(fairy, "p_scene17_game3_wrong$_z");
                    } else {
                        playTalkAudio(yangYang, "p_scene17_game5_wrong$_yangyang");
                    }
                    RotationWobble.wobble(pressed).setTask(() -> stop());
                }
            };
        }

        /**
         * Tweens the shaker back upright over 0.5 s and stops when the tween ends.
         */
        private Action createReturnAction(BoneSlotEntity entity, Vector2 touch) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity.tweenRotation(0.0f, 0.5f).setTask(() -> stop());
                }
            };
        }

        /**
         * Shows the shadow again that createDropAction hid.
         */
        private Action createRestoreAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    restoreShadow(target);
                }
            };
        }

        /**
         * Clears the oven and smoke keywords set by createMatchAction; only round 2 ends the
         * title.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene.setSlotKeyword(OVEN_SLOT, null);
                    scene.setSlotKeyword(SMOKE_SLOT, null);
                    if (stage == 2) {
                        endTitle();
                    }
                }
            };
        }

        /**
         * Sets the stored shadow slot fully opaque; the inverse of the alpha 0 in
         * createDropAction.
         */
        void restoreShadow(BoneSlotEntity target) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha((Slot) target.get(GameState.SHADOW_SLOT), 1.0f);
        }
    }

    /**
     * 烧烤，使用烤箱
     */
    private class FishStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Refers to the same list object as fishControls.
         */
        List<BoneSlotEntity> fishes;
        /**
         * Reset per setup; counts successful fish so only the first one turns on the oven effects.
         */
        int count;

        @Override
        public void setupStage() {
            playTalkAudio(yangYang, "p_scene17_14_yangyang");
            setIdleActionSupplier(this::createYangYangAction);
            count = 0;
            // Fish are dragged, with touch_down_5 as the touch sound.
            setEntities(fishes = fishControls);
            setTouchMode(TouchMode.Drag);
            setExtraTouchHandlers(new BoneSlotTouchHandler<>(), new AnimationTouchHandler<>("touch_down_5"));
            setSuccessAction(this::createFishAction);
            setCompleteActionSupplier(this::createFishResetAction);
        }

        private Action createYangYangAction() {
            return playTalkAudio(yangYang, "p_scene17_15_yangyang");
        }

        private Action createFishAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // On the first fish only, after 2/3 s, it sets the oven and smoke keywords and
                    // plays smoke_show on its track; later fish skip this.
                    if (++count == 1) {
                        PScene17World.this.delayRun(() -> {
                            scene.setSlotKeyword(OVEN_SLOT, "oven_idle");
                            scene.setSlotKeyword(SMOKE_SLOT, "smoke_idle");
                            scene.setTrackAnimation(SMOKE_SHOW_SLOT, "smoke_show");
                        }, 2f / 3f);
                    }
                    int track = (int) entity.get(GameState.TRACK_INDEX);
                    // Example: fish tag 2 plays fish_2_reverse on track 102, with the bone offset
                    // applied at indices 0 and 1 from where it was dropped.
                    String animation = "fish_" + entity.getTag() + "_reverse";
                    scene.applyBoneOffsetByName(animation, entity.getBoneName(), 0, entity.getAnchoredPosition());
                    scene.applyBoneOffsetByName(animation, entity.getBoneName(), 1, entity.getAnchoredPosition());
                    scene.setTrackAnimation(track, animation).setTask(() -> stop());
                }
            };
        }

        /**
         * Clears the keywords set by the first fish.
         */
        private Action createFishResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene.setSlotKeyword(OVEN_SLOT, null);
                    scene.setSlotKeyword(SMOKE_SLOT, null);
                }
            };
        }
    }

    /**
     * 使用烤箱，打开
     */
    private class OvenStage extends BaseFindEntityStage<BoneSlotEntity> {

        BoneSlotEntity ovenControl;

        @Override
        public void setupStage() {
            playTalkAudio(yangYang, "p_scene17_5_yangyang");
            setIdleActionSupplier(this::createOvenIntroAction);
            // The oven control is the only entity to find in this stage.
            setSingleEntity(ovenControl = scene.getBoneSlot("oven_control"));
            setCompleteActionSupplier(this::createCookAction);
        }

        private Action createOvenIntroAction() {
            return playTalkAudio(yangYang, "p_scene17_6_yangyang");
        }

        /**
         * After oven_turn_on ends, every fish starts its fish_<tag>_cook animation on its own
         * track at half speed, then the stage action stops.
         */
        private Action createCookAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.setAnimation("oven_turn_on").setTask(() -> {
                        fishControls.stream().forEach(entity -> {
                            int track = (int) entity.get(GameState.TRACK_INDEX);
                            scene.setTrackAnimation(track, "fish_" + entity.getTag() + "_cook").timeScale(0.5f);
                        });
                        stop();
                    });
                }
            };
        }
    }

    /**
     * 串鱼
     */
    private class SkewerStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Set to zero in startLevel.
         */
        int skewerCount;
        List<BoneSlotEntity> boxFishes;
        List<BoneSlotEntity> fishTargets;

        /**
         * Box fish tags in the order they are added to boxFishes: 3, 4, 5, 1, 2.
         */
        final int[] pickOrder = new int[] { 3, 4, 5, 1, 2 };

        @Override
        public void startLevel() {
            PScene17World.this.playMusicNamed("bgm_v1_313");
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);
            playTalkAudio(yangYang, "p_scene17_2_yangyang");
            setPrimaryAction(this::createSkewerIntroAction);

            skewerCount = 0;
            boxFishes = new ArrayList<>();
            // Each box fish gets track tag + 100, the same rule as the fish controls in onPrepare.
            for (int i = 0; i < pickOrder.length; i++) {
                int fish = pickOrder[i];
                BoneSlotEntity entity = scene.getBoneSlot("box_fish_" + fish + "_control");
                entity.put(GameState.TRACK_INDEX, fish + FISH_TRACK_OFFSET);
                boxFishes.add(entity);
            }
            fishTargets = scene.findBoneSlots("fish_$_target");
            // Box fish are paired against the list of fish targets.
            setEntities(boxFishes, new ListMatcher(fishTargets));

            setBeginAction(this::createStickAction);
            setPressAction(this::createTouchAction);
            setMatchAction(null);
            setPairAction(this::createSkewerAction);
            setPairFinishAction(this::createWrongSkewerAction);
            setLeaveAction(this::createHideAction);
            setIntroAction(this::createBoxOutAction);
        }

        private Action createSkewerIntroAction() {
            return playTalkAudio(yangYang, "p_scene17_3_yangyang");
        }

        private Action createStickAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.setAnimation("stick_in").setTask(() -> stop());
                }
            };
        }

        /**
         * Plays the touch sound and suspends the box fish's bone slots while it is held;
         * createHideAction resumes them.
         */
        private Action createTouchAction(BoneSlotEntity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    PScene17World.this.createSoundNamed("touch_down_5");
                    entity.suspendBoneSlots();
                }
            };
        }

        /**
         * Hides the dragged box fish and plays the skewer animation for the target it was dropped
         * on.
         */
        private Action createSkewerAction(BoneSlotEntity pressed, BoneSlotEntity released) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    pressed.hide();
                    int fish = (int) released.getTag();
                    // Relies on fishControls holding the fish with tag n at index n - 1. Example:
                    // target tag 2 reads index 1's anchor bone and builds fish_2_skewer.
                    Bone bone = (Bone) fishControls.get(fish - 1).get(GameState.FISH_ANCHOR_BONE);
                    String animation = "fish_" + fish + "_skewer";
                    scene.applyBoneOffsetByName(animation, bone.getData().getName(), 0, pressed.getAnchoredPosition());
                    int track = (int) pressed.get(GameState.TRACK_INDEX);
                    // The track comes from the dragged box fish, not the target, so box fish 3
                    // dropped on target 2 plays fish_2_skewer on track 103.
                    scene.setTrackAnimation(track, animation).setTask(() -> stop());
                }
            };
        }

        /**
         * Wrong sound and voice, then stops when the wobble ends.
         */
        private Action createWrongSkewerAction(BoneSlotEntity pressed, BoneSlotEntity released) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    PScene17World.this.createSoundNamed("wrong_answer_5");
                    playTalkAudio(yangYang, "p_scene17_game1_wrong$_yangyang");
                    RotationWobble.wobble(pressed).setTask(() -> stop());
                }
            };
        }

        private Action createHideAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                }
            };
        }

        /**
         * Plays box_out and stops when it finishes.
         */
        private Action createBoxOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    scene.setAnimation("box_out").setTask(() -> stop());
                }
            };
        }
    }

    /**
     * Keys for the per-entity values set with put and read with get.
     */
    enum GameState {
        /**
         * Each value is read back with a cast: TRACK_INDEX as int, FISH_ANCHOR_BONE as Bone,
         * SHADOW_SLOT as Slot.
         */
        TRACK_INDEX, // 动画序号
        FISH_ANCHOR_BONE, // 坐标轨
        SHADOW_SLOT, // 阴影
    }

}
