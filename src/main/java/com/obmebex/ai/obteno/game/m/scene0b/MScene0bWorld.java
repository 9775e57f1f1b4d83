/*
 * Runs a fixed sequence of matching stages: an audio cutscene, four pairing stages that each
 * accept one spoon bone slot on the scene's "taco_target" slot, and a closing spine cutscene.
 * start calls runStages, which starts them in that order. onPrepare fills the entity and spoon
 * fields that every stage reads, so it has to run before any stage's startLevel. In each stage,
 * pressing a spoon suspends its bone slots, and both the pair action and the leave action resume
 * them. The set of extra spoons shrinks from stage to stage: meat has three, tomato two, sauce one
 * and cheese none.
 */
package com.obmebex.ai.obteno.game.m.scene0b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

/**
 * Holds the shared entity fields that the inner stage classes read directly. They are null until
 * onPrepare assigns them.
 */
public class MScene0bWorld extends BaseSceneWorld<MScene0bGame, MScene0bAsset> {

    /**
     * Bone slots of the scene entity, looked up by their "_spoon_control" slot names in onPrepare.
     * The wrong-answer actions compare a spoon against these fields by reference (==) to choose
     * which effect to play.
     */
    private BoneSlotEntity tomatoSpoon;
    private BoneSlotEntity cheeseSpoon;

    /**
     * Fetched from the entity registered as "scene", while the field named scene holds "scene_1".
     * The field names do not match the lookup keys.
     */
    private SpineAnimationEntity3 background12;
    /**
     * The "scene_1" entity. It owns the taco_target slot, the four spoon slots, and every hint,
     * touch-down and match animation the stages play.
     */
    private SpineAnimationEntity3 scene;

    private SpineAnimationEntity3 storeOwners;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    /**
     * Hidden in onPrepare, shown again by each stage's begin action, and hidden after its
     * "disappear" animation completes in the pair action.
     */
    private SpineAnimationEntity3 bubbleHint;

    /**
     * Set in onPrepare together with the other two spoons; see tomatoSpoon for how they are
     * compared.
     */
    private BoneSlotEntity sauceSpoon;
    private BoneSlotEntity meatSpoon;

    public MScene0bWorld(MScene0bAsset asset) {
        super(asset);
    }

    /**
     * The order here is the play order. Each food stage's extra-spoon array contains only the
     * spoons of the stages that come after it.
     */
    private void runStages() {
        startStages(
                new AudioCutscene()
                        .withName("cutscene_1"),
                new MeatStage(),
                new TomatoStage(),
                new SauceStage(),
                new CheeseStage(),
                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    /**
     * The third pairing stage: sauceSpoon is the only entity matched to taco_target, and
     * cheeseSpoon is offered as an extra.
     */
    private class SauceStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Both parameters are ignored. The hint is always the fixed "sauce_hint" animation on
         * track 0 of the scene.
         */
        private Action createHintAction(BoneSlotEntity suspend, BoneSlotEntity spine) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene.setTrackAnimation(0, "sauce_hint");
                }
            };
        }

        /**
         * Registered as the primary action; it returns the effect action itself, so that action is
         * what the stage receives.
         */
        private Action createDialogAction() {
            return playEffectNamed("m_scene0b_19_yangyang");
        }

        /**
         * Plays the press sound, then suspends the pressed spoon's bone slots until the pair or
         * leave action resumes them.
         */
        private Action createTouchDownAction(final BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    boneSlotEntity.suspendBoneSlots();
                    // The touch-down animation name is built from the slot name. For a slot named
                    // "cheese_spoon_control" this gives "cheese_touch_down". A name without the
                    // suffix passes through unchanged, so that unchanged name is what gets
                    // requested.
                    String animation = boneSlotEntity.getSlotName().replace("_spoon_control", "_touch_down");
                    scene.setAnimation(animation);
                }
            };
        }

        private Action createAppearAction() {
            return new InstantFunctionAction() {

                private void playIdle() {
                    bubbleHint.setTrackAnimation(1, "idle");
                }

                @Override
                public void execute() {
                    bubbleHint.show();
                    // The set animation is queued on track 2 before "appear" is set. The number
                    // follows the stage order: set_1 for meat, set_2 for tomato, set_3 for sauce
                    // and set_4 for cheese.
                    bubbleHint.queueAnimation(2, "set_3");
                    // The idle loop goes on track 1 only after "appear" completes, so the two do
                    // not play over each other.
                    bubbleHint.setAnimation("appear").onComplete(() -> playIdle());

                }
            };
        }

        /**
         * Builds the action for a successful pairing. Its three completion callbacks hang off
         * separate effects and animations that all start in the same execute call.
         */
        private Action createMatchAction(BoneSlotEntity boneSlotEntity, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                // Both this callback and onMatchEffectDone set the same 0.5 second delay, so
                // whichever finishes last leaves 0.5 seconds as the value in effect.
                private void onRightEffectDone() {
                    setDelay(0.5f);
                }

                private void onMatchEffectDone() {
                    setDelay(0.5f);
                }

                private void onDisappearDone() {
                    bubbleHint.hide();
                    bubbleHint.getTrack(1);
                }

                @Override
                public void execute() {
                    // Undoes the suspension made by the touch-down action, so the spoon's slots
                    // follow their bones again.
                    boneSlotEntity.resumeBoneSlots();
                    playEffectNamed("m_scene0b_game3_right1_all").setTask(() -> onRightEffectDone());
                    // The offset for "sauce_match" is keyed on the spoon's bone and current
                    // position. It is applied before that animation is set on the next line.
                    scene.applyBoneOffsetByName("sauce_match", boneSlotEntity.getBoneName(), 0, boneSlotEntity.getPosition());
                    scene.setAnimation("sauce_match").setTask(() -> onMatchEffectDone());
                    // The bubble is hidden only after its "disappear" animation reports
                    // completion, not immediately.
                    bubbleHint.setAnimation("disappear").setTask(() -> onDisappearDone());
                }
            };
        }

        /**
         * Registered through setPairFinishAction. It plays the wrong-answer sound and a
         * spoon-specific effect, then wobbles the spoon.
         */
        private Action createWrongAnswerAction(BoneSlotEntity spoon, BoneSlotEntity food) {
            return new TimedFunctionAction() {
                private void onWrongEffectDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // cheeseSpoon is this stage's only extra entity. Any other spoon, including
                    // sauceSpoon itself, falls to the generic effect.
                    if (spoon == cheeseSpoon) {
                        playEffectNamed("m_scene0b_game3_cheese_yangyang");
                    } else {
                        playEffectNamed("m_scene0b_game3_fail$_yangyang");
                    }
                    // stop() runs when the wobble's task completes, so this timed action lasts
                    // exactly as long as the wobble.
                    RotationWobble.wobble(spoon).setTask(() -> onWrongEffectDone());
                }
            };
        }

        /**
         * Registered as the leave action. It resumes bone slots that were suspended on press
         * without playing any animation.
         */
        private Action createReleaseAction(BoneSlotEntity boneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                }
            };
        }

        /**
         * Each startLevel plays its opening effect, then wires every action factory. The hint,
         * primary and per-event actions are lambdas, so a fresh action is built each time the
         * stage asks for one.
         */
        @Override
        public void startLevel() {
            playEffectNamed("m_scene0b_18_yangyang");
            setHintAction((a, b) -> createHintAction(a, b));
            setPrimaryAction(() -> createDialogAction());

            // Every stage looks up the same "taco_target" slot again, so all four stages pair
            // against one target.
            BoneSlotEntity tacoTarget = scene.getBoneSlot("taco_target");

            // SingleMatcher ties the correct spoon to the target; the extra array lists spoons
            // that can still be used for pairing with no matching target.
            setSingleEntity(sauceSpoon, new SingleMatcher(tacoTarget));
            setExtraEntityArray(new BoneSlotEntity[]{cheeseSpoon});

            setPressAction((boneSlotEntity, position) -> createTouchDownAction(boneSlotEntity, position));
            setBeginAction(() -> createAppearAction());
            setMatchAction(null);
            setPairAction((boneSlotEntity, spine) -> createMatchAction(boneSlotEntity, spine));
            setPairFinishAction((spoon, food) -> createWrongAnswerAction(spoon, food));
            setLeaveAction((spoon) -> createReleaseAction(spoon));
        }
    }

    /**
     * The last pairing stage. It sets no extra array, so cheeseSpoon is the only spoon wired, and
     * it alone registers an intro action.
     */
    private class CheeseStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createHintAction(BoneSlotEntity suspend, BoneSlotEntity spine) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene.setTrackAnimation(0, "cheese_hint");
                }
            };
        }

        private Action createDialogAction() {
            return playEffectNamed("m_scene0b_21_yangyang");
        }

        private Action createTouchDownAction(final BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    boneSlotEntity.suspendBoneSlots();
                    String animation = boneSlotEntity.getSlotName().replace("_spoon_control", "_touch_down");
                    scene.setAnimation(animation);
                }
            };
        }

        private Action createAppearAction() {
            return new InstantFunctionAction() {

                private void playIdle() {
                    bubbleHint.setTrackAnimation(1, "idle");
                }

                @Override
                public void execute() {
                    bubbleHint.show();
                    // Queues set_4, the last of the four per-stage set animations.
                    bubbleHint.queueAnimation(2, "set_4");
                    bubbleHint.setAnimation("appear").onComplete(() -> playIdle());

                }
            };
        }

        private Action createMatchAction(BoneSlotEntity boneSlotEntity, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onRightEffectDone() {
                    setDelay(0.5f);
                }

                private void onMatchEffectDone() {
                    setDelay(0.5f);
                }

                private void onDisappearDone() {
                    bubbleHint.hide();
                    bubbleHint.getTrack(1);
                }

                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                    playEffectNamed("m_scene0b_game4_right1_all").setTask(() -> onRightEffectDone());
                    // Same order as the other match actions: the "cheese_match" offset is applied
                    // before the animation starts.
                    scene.applyBoneOffsetByName("cheese_match", boneSlotEntity.getBoneName(), 0, boneSlotEntity.getPosition());
                    scene.setAnimation("cheese_match").setTask(() -> onMatchEffectDone());
                    bubbleHint.setAnimation("disappear").setTask(() -> onDisappearDone());
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity spoon, BoneSlotEntity food) {
            return new TimedFunctionAction() {
                private void onWrongEffectDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");
                    // With no extra spoons in this stage there is no branch on spoon identity; one
                    // fail effect always plays.
                    playEffectNamed("m_scene0b_game4_fail$_z");
                    RotationWobble.wobble(spoon).setTask(() -> onWrongEffectDone());
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity boneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                }
            };
        }

        /**
         * Fades out over 3.0 seconds and ends the title shown earlier by the meat stage and the
         * audio cutscene. It is wired through setIntroAction.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("m_scene0b_20_yangyang");
            setHintAction((a, b) -> createHintAction(a, b));
            setPrimaryAction(() -> createDialogAction());

            BoneSlotEntity tacoTarget = scene.getBoneSlot("taco_target");

            // Only one entity is wired here, with no setExtraEntityArray call in this stage.
            setSingleEntity(cheeseSpoon, new SingleMatcher(tacoTarget));

            setPressAction((boneSlotEntity, position) -> createTouchDownAction(boneSlotEntity, position));
            setBeginAction(() -> createAppearAction());
            setMatchAction(null);
            setPairAction((boneSlotEntity, spine) -> createMatchAction(boneSlotEntity, spine));
            setPairFinishAction((spoon, food) -> createWrongAnswerAction(spoon, food));
            setLeaveAction((spoon) -> createReleaseAction(spoon));
            setIntroAction(() -> createFinishAction());
        }
    }

    /**
     * The second pairing stage: tomatoSpoon is matched to taco_target, with sauceSpoon and
     * cheeseSpoon as extras.
     */
    private class TomatoStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createHintAction(BoneSlotEntity suspend, BoneSlotEntity spine) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene.setTrackAnimation(0, "tomato_hint");
                }
            };
        }

        private Action createDialogAction() {
            return playEffectNamed("m_scene0b_17_yangyang");
        }

        private Action createTouchDownAction(final BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    boneSlotEntity.suspendBoneSlots();
                    String animation = boneSlotEntity.getSlotName().replace("_spoon_control", "_touch_down");
                    scene.setAnimation(animation);
                }
            };
        }

        private Action createAppearAction() {
            return new InstantFunctionAction() {

                private void playIdle() {
                    bubbleHint.setTrackAnimation(1, "idle");
                }

                @Override
                public void execute() {
                    bubbleHint.show();
                    // set_2 is queued because this is the second food stage.
                    bubbleHint.queueAnimation(2, "set_2");
                    bubbleHint.setAnimation("appear").onComplete(() -> playIdle());

                }
            };
        }

        private Action createMatchAction(BoneSlotEntity boneSlotEntity, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onRightEffectDone() {
                    setDelay(0.5f);
                }

                private void onMatchEffectDone() {
                    setDelay(0.5f);
                }

                private void onDisappearDone() {
                    bubbleHint.hide();
                    bubbleHint.getTrack(1);
                }

                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                    // Uses the "game2" effect, matching this stage's position; the meat, sauce and
                    // cheese stages use game1, game3 and game4.
                    playEffectNamed("m_scene0b_game2_right1_all").setTask(() -> onRightEffectDone());
                    scene.applyBoneOffsetByName("tomato_match", boneSlotEntity.getBoneName(), 0, boneSlotEntity.getPosition());
                    scene.setAnimation("tomato_match").setTask(() -> onMatchEffectDone());
                    bubbleHint.setAnimation("disappear").setTask(() -> onDisappearDone());
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity spoon, BoneSlotEntity food) {
            return new TimedFunctionAction() {
                private void onWrongEffectDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");

                    // There is one branch for each extra spoon of this stage (sauce, cheese).
                    // tomatoSpoon itself, or anything else, plays the generic fail effect.
                    if (spoon == sauceSpoon) {
                        playEffectNamed("m_scene0b_game2_guacamole_z");
                    } else if (spoon == cheeseSpoon) {
                        playEffectNamed("m_scene0b_game2_cheese_z");
                    } else {
                        playEffectNamed("m_scene0b_game2_fail$_z");
                    }
                    RotationWobble.wobble(spoon).setTask(() -> onWrongEffectDone());
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity boneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                }
            };
        }

        @Override
        public void startLevel() {
            playEffectNamed("m_scene0b_16_yangyang");
            setHintAction((a, b) -> createHintAction(a, b));
            setPrimaryAction(() -> createDialogAction());

            BoneSlotEntity tacoTarget = scene.getBoneSlot("taco_target");

            // The extra array lists only the spoons of the later stages, so meatSpoon is not wired
            // in this stage.
            setSingleEntity(tomatoSpoon, new SingleMatcher(tacoTarget));
            setExtraEntityArray(new BoneSlotEntity[]{sauceSpoon, cheeseSpoon});

            setPressAction((boneSlotEntity, position) -> createTouchDownAction(boneSlotEntity, position));
            setBeginAction(() -> createAppearAction());
            setMatchAction(null);
            setPairAction((boneSlotEntity, spine) -> createMatchAction(boneSlotEntity, spine));
            setPairFinishAction((spoon, food) -> createWrongAnswerAction(spoon, food));
            setLeaveAction((spoon) -> createReleaseAction(spoon));
        }
    }

    /**
     * The first pairing stage and the one with the most extras: meatSpoon is matched to
     * taco_target, and tomato, sauce and cheese spoons are the three extras.
     */
    private class MeatStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        private Action createHintAction(BoneSlotEntity suspend, BoneSlotEntity spine) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene.setTrackAnimation(0, "meat_hint");
                }
            };
        }

        private Action createDialogAction() {
            return playEffectNamed("m_scene0b_15_yangyang");
        }

        private Action createTouchDownAction(final BoneSlotEntity boneSlotEntity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    boneSlotEntity.suspendBoneSlots();
                    String animation = boneSlotEntity.getSlotName().replace("_spoon_control", "_touch_down");
                    scene.setAnimation(animation);
                }
            };
        }

        private Action createAppearAction() {
            return new InstantFunctionAction() {

                private void playIdle() {
                    bubbleHint.setTrackAnimation(1, "idle");
                }

                // This is the only stage that starts background music, so the music begins once
                // and is not started again by the later stages.
                private void playBgm() {
                    playMusicNamed("bgm_v1_219");
                }

                @Override
                public void execute() {
                    bubbleHint.show();
                    bubbleHint.queueAnimation(2, "set_1");
                    bubbleHint.setAnimation("appear").onComplete(() -> playIdle());
                    // The music starts 1.0 second after the bubble begins appearing, not at the
                    // same moment.
                    delayRun(() -> playBgm(), 1.0f);
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity boneSlotEntity, BoneSlotEntity target) {
            return new TimedFunctionAction() {

                private void onRightEffectDone() {
                    setDelay(0.5f);
                }

                private void onMatchEffectDone() {
                    setDelay(0.5f);
                }

                private void onDisappearDone() {
                    bubbleHint.hide();
                    bubbleHint.getTrack(1);
                }

                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                    playEffectNamed("m_scene0b_game1_right1_all").setTask(() -> onRightEffectDone());
                    scene.applyBoneOffsetByName("meat_match", boneSlotEntity.getBoneName(), 0, boneSlotEntity.getPosition());
                    scene.setAnimation("meat_match").setTask(() -> onMatchEffectDone());
                    bubbleHint.setAnimation("disappear").setTask(() -> onDisappearDone());
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity spoon, BoneSlotEntity food) {
            return new TimedFunctionAction() {
                private void onWrongEffectDone() {
                    stop();
                }

                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_5");

                    // There is one branch for each of the three extras. A meat spoon or any
                    // unlisted entity falls through to the generic fail effect.
                    if (spoon == sauceSpoon) {
                        playEffectNamed("m_scene0b_game1_guacamole_yangyang");
                    } else if (spoon == tomatoSpoon) {
                        playEffectNamed("m_scene0b_game1_tomato_yangyang");
                    } else if (spoon == cheeseSpoon) {
                        playEffectNamed("m_scene0b_game1_cheese_yangyang");
                    } else {
                        playEffectNamed("m_scene0b_game1_fail$_yangyang");
                    }
                    RotationWobble.wobble(spoon).setTask(() -> onWrongEffectDone());
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity boneSlotEntity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    boneSlotEntity.resumeBoneSlots();
                }
            };
        }

        @Override
        public void startLevel() {
            // Shows the same title that AudioCutscene shows on its first audio line and ends on
            // its second, so the title appears again at the start of this stage.
            showTitleAndSpeak(ObtenoWordBank.culturalFeaturesTitle);
            playEffectNamed("m_scene0b_14_yangyang");
            setHintAction((a, b) -> createHintAction(a, b));
            setPrimaryAction(() -> createDialogAction());

            BoneSlotEntity tacoTarget = scene.getBoneSlot("taco_target");

            setSingleEntity(meatSpoon, new SingleMatcher(tacoTarget));
            // Three extras, in the order of the stages that follow: tomato, sauce, cheese.
            setExtraEntityArray(new BoneSlotEntity[]{tomatoSpoon, sauceSpoon, cheeseSpoon});

            setPressAction((boneSlotEntity, position) -> createTouchDownAction(boneSlotEntity, position));
            setBeginAction(() -> createAppearAction());
            setMatchAction(null);
            setPairAction((boneSlotEntity, spine) -> createMatchAction(boneSlotEntity, spine));
            setPairFinishAction((spoon, food) -> createWrongAnswerAction(spoon, food));
            setLeaveAction((spoon) -> createReleaseAction(spoon));
        }
    }

    /**
     * The opening cutscene, named "cutscene_1" in runStages. It attaches title actions to two
     * audio clips.
     */
    private class AudioCutscene extends FluentSpineStage {

        private void playFirstLine() {
            showTitleAndSpeak(ObtenoWordBank.culturalFeaturesTitle);
        }


        private void playSecondLine() {
            endTitle();
        }

        @Override
        public void prepare() {
            // The first clip shows and speaks the title; the second clip, registered with true
            // instead of false, ends it.
            putRunnable("audio/m_scene0b_10_foodseller", false, () -> playFirstLine());
            putRunnable("audio/m_scene0b_12_foodseller", true, () -> playSecondLine());
        }
    }

    /**
     * Every assignment here fills a field that the stages read, so this method has to complete
     * before runStages starts any stage.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        background12 = (SpineAnimationEntity3) getEntity("scene");
        // Both spine entities get their "bg" region replaced: this one uses the "bg1" texture, and
        // scene uses "bg2".
        background12.setRegion("bg", asset.getTextureRegion("bg1"));
        background12.setSlotKeyword(1, "idle_1");

        scene = (SpineAnimationEntity3) getEntity("scene_1");
        scene.setRegion("bg", asset.getTextureRegion("bg2"));

        storeOwners = (SpineAnimationEntity3) getEntity("storeowners_food");
        storeOwners.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The YangYang wrapper is built from the entity found under "yy" and then put in that
        // entity's place through replaceEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        replaceEntity(getEntity("yy"), yangYang);

        bubbleHint = (SpineAnimationEntity3) getEntity("bubble_hint");
        // Hidden here so it stays invisible until the first stage's begin action shows it.
        bubbleHint.hide();

        // The slot names used here are the ones the touch-down actions turn into animation names,
        // by swapping "_spoon_control" for "_touch_down".
        sauceSpoon = scene.getBoneSlot("sauce_spoon_control");
        meatSpoon = scene.getBoneSlot("meat_spoon_control");
        tomatoSpoon = scene.getBoneSlot("tomato_spoon_control");
        cheeseSpoon = scene.getBoneSlot("cheese_spoon_control");
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Resets the first cutscene's animation, starts the looping background sound, and only then
     * starts the stage sequence.
     */
    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");
        // Loops for the whole sequence. This ambient sound is separate from the music that the
        // meat stage starts later.
        createSoundNamed("bg_idle_people_2").loop();

        runStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
