/*
 * Runs scene 13 as a cutscene, a matching stage and a second cutscene. onPrepare looks up the
 * Spine entities declared in AssetInfo, swaps in the water textures, sets slot keywords and wraps
 * "yy" as a YangYangEntity. start then loops two ambient sounds and hands the three stages to
 * startStages. In the matching stage, each control bone slot on the box carries an integer tag
 * that picks its target slot on scene_2, its voice line and the animation track played when it
 * pairs. The inner stage reads the world's entities through static accessors, so it depends on
 * onPrepare having filled those fields.
 */
package com.obmebex.ai.obteno.game.c.scene13;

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
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.List;

public class CScene13World extends BaseSceneWorld<CScene13Game, CScene13Asset> {

    /**
     * A PairingStage between the box's control slots and scene_2's target slots. startLevel wires
     * each build method below to one hook, and each lambda builds a fresh Action per call.
     */
    private class WoodCutSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Registered as the primary action; it has the YangYang wrapper from onPrepare speak
         * c_scene13_4_yangyang.
         */
        private Action buildIntroAction() {
            return CScene13World.getYangYangEntity(CScene13World.this).talk("c_scene13_4_yangyang");
        }

        /**
         * Registered as the press action. The control's Integer tag is a 1-based index into the
         * reversed target list, so a tag of 3 reads targetList.get(2). A null tag, or one outside
         * 1 to the list size, throws.
         */
        private Action buildTouchDownAction(List targetList, BoneSlotEntity entity, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The slots stay suspended until the pair action or the leave action resumes
                    // them.
                    entity.suspendBoneSlots();
                    int idx = (Integer) entity.getTag();
                    BoneSlotEntity targetBoneSlot = (BoneSlotEntity) targetList.get(idx - 1);

                    float radius = targetBoneSlot.getRadius();
                    // Scales the pressed control to 5% above its target's radius over 0.1 s; with
                    // a radius of 2, it tweens to 2.1.
                    entity.tweenScale(1.05f * radius, 0.1f);

                    String effectId = RandomUtil.pickFrom(new String[] { "touch_down_wood_5", "touch_down_wood_1" });
                    CScene13World.this.createSoundNamed(effectId);
                }
            };
        }

        /**
         * Registered as the begin action; it plays the bgm_v1_77 track listed in EffectInfo.
         */
        private Action buildBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    CScene13World.this.playMusicNamed("bgm_v1_77");
                }
            };
        }

        /**
         * Registered as the pair action. It resumes the control's bone slots, plays the voice and
         * match animations chosen by the control's tag, and adds a random match sound.
         */
        private Action buildCorrectAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    entity.resumeBoneSlots();
                    int idx = (Integer) entity.getTag();
                    // Tags 1 to 5 each play c_scene13_game1_rightN_all and set a 0.5 s delay when
                    // that voice completes. Any other tag sets 0.5 s at once and plays no voice.
                    switch (idx) {
                        case 1:
                            CScene13World.this.playEffectNamed("c_scene13_game1_right1_all").setTask(() -> afterRight1Voice());
                            break;

                        case 2:
                            CScene13World.this.playEffectNamed("c_scene13_game1_right2_all").setTask(() -> afterRight2Voice());
                            break;

                        case 3:
                            CScene13World.this.playEffectNamed("c_scene13_game1_right3_all").setTask(() -> afterRight3Voice());
                            break;

                        case 4:
                            CScene13World.this.playEffectNamed("c_scene13_game1_right4_all").setTask(() -> afterRight4Voice());
                            break;

                        case 5:
                            CScene13World.this.playEffectNamed("c_scene13_game1_right5_all").setTask(() -> afterRight5Voice());
                            break;

                        default:
                            setDelay(0.5f);
                            break;
                    }

                    // Both entities play animation "N_match" on track N, so tag 2 plays "2_match"
                    // on track 2 of scene_2 and of box. Each completion sets a 0.25 s delay.
                    CScene13World.getScene2Entity(CScene13World.this).setTrackAnimation(idx, idx + "_match").setTask(() -> afterScene2Match());
                    CScene13World.getBoxEntity(CScene13World.this).setTrackAnimation(idx, idx + "_match").setTask(() -> afterBoxMatch());

                    // These are EffectInfo sound keys, separate from the animation names above,
                    // and one is picked at random whatever the tag.
                    String effectId = RandomUtil.pickFrom(new String[] { "1_match", "2_match" });
                    CScene13World.this.createSoundNamed(effectId);
                }

                private void afterRight1Voice() {
                    setDelay(0.5f);
                }

                private void afterRight2Voice() {
                    setDelay(0.5f);
                }

                private void afterRight3Voice() {
                    setDelay(0.5f);
                }

                private void afterRight4Voice() {
                    setDelay(0.5f);
                }

                private void afterRight5Voice() {
                    setDelay(0.5f);
                }

                private void afterScene2Match() {
                    setDelay(0.25f);
                }

                private void afterBoxMatch() {
                    setDelay(0.25f);
                }
            };
        }

        /**
         * Registered as the pair-finish action, with its arguments named target and source.
         * YangYang speaks the wrong-answer key, target wobbles, and the action's own stop is
         * called once the wobble completes.
         */
        private Action buildWrongAction(BoneSlotEntity target, BoneSlotEntity source) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    CScene13World.getYangYangEntity(CScene13World.this).talk("c_scene13_game1_wrong$_yangyang");
                    app.tween3.RotationWobble.wobble(target).setTask(() -> afterWobble());

                    String effectId = RandomUtil.pickFrom(new String[] { "wrong_answer_5", "wrong_answer_4" });
                    CScene13World.this.createSoundNamed(effectId);
                }

                private void afterWobble() {
                    stop();
                }
            };
        }

        /**
         * Registered as the pre-drag action; it tweens the given entity to scale 1 over 0.5 s.
         */
        private Action buildScaleAction(BoneSlotEntity target, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.tweenScale(1f, 0.5f);
                }
            };
        }

        /**
         * Registered as the leave action; it resumes the given entity's bone slots, the
         * counterpart of suspendBoneSlots in the press action.
         */
        private Action buildStopAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.resumeBoneSlots();
                }
            };
        }

        /**
         * Registered through setIntroAction; it fades the world out over 3 s and then calls
         * endTitle.
         */
        private Action buildFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    CScene13World.this.fadeOut(3f);
                    CScene13World.this.endTitle();
                }
            };
        }

        /**
         * Shows and speaks the word-bank title and has YangYang speak c_scene13_3_yangyang before
         * wiring the hooks. The accessors it calls return null unless onPrepare has already run.
         */
        @Override
        public void startLevel() {
            CScene13World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeShapesTitle);
            CScene13World.getYangYangEntity(CScene13World.this).talk("c_scene13_3_yangyang");

            setPrimaryAction(() -> buildIntroAction());

            // Both slot lists are reversed. The same reversed targetList goes to the matcher and
            // to the press hook, so a tag reads from one ordering in both places.
            List controlList = ListUtils.reverse(CScene13World.getBoxEntity(CScene13World.this).findBoneSlots("$_control"));
            List targetList = ListUtils.reverse(CScene13World.getScene2Entity(CScene13World.this).findBoneSlots("$_target"));
            setEntities(controlList, new PairingStage.IndexedMatcher(targetList));

            setPressAction((entity, v) -> buildTouchDownAction(targetList, entity, v));
            setBeginAction(() -> buildBgmAction());
            setPairAction((entity, target) -> buildCorrectAction(entity, target));
            setPairFinishAction((target, source) -> buildWrongAction(target, source));
            setPreDragAction((target, v) -> buildScaleAction(target, v));
            setLeaveAction(target -> buildStopAction(target));
            setIntroAction(() -> buildFinishAction());
        }
    }

    /**
     * All of these are set in onPrepare. scene1, beaver, cat and fairy are only configured there,
     * while box, scene2 and the YangYang wrapper are read by the matching stage.
     */
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 beaverEntity;
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity38;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 boxEntity;

    /**
     * These static accessors let WoodCutSequence read private fields through an explicit world
     * instance; they return null until onPrepare assigns the fields.
     */
    static SpineAnimationEntity3 getBoxEntity(CScene13World instance) {
        return instance.boxEntity;
    }

    static SpineAnimationEntity3 getScene2Entity(CScene13World instance) {
        return instance.scene2Entity;
    }

    static YangYangEntity getYangYangEntity(CScene13World instance) {
        return instance.yangYangEntity;
    }

    public CScene13World(CScene13Asset asset) {
        super(asset);
    }

    /**
     * Hands the cutscene_1 spine stage, the matching stage and the cutscene_2 spine stage to
     * startStages in that order. Each call builds a new WoodCutSequence.
     */
    private void startCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new WoodCutSequence(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts assume each key is a SPINE entry in AssetInfo; a different entity type throws
        // ClassCastException.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // Replaces the "water2" region with the IMAGE texture of the same-named key; scene_2 gets
        // its own texture the same way below.
        scene1Entity.setRegion("water2", asset.getTextureRegion("scene_1_water2"));
        // Slot keyword indices differ per entity: scene_1 uses 1 and 2, scene_2 uses 11 and 12,
        // and the others start at 0.
        scene1Entity.setSlotKeyword(1, "idle_1");
        scene1Entity.setSlotKeyword(2, "idle_2");

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("water2", asset.getTextureRegion("scene_2_water2"));
        scene2Entity.setSlotKeyword(11, "idle_1");
        scene2Entity.setSlotKeyword(12, "idle_2");

        boxEntity = (SpineAnimationEntity3) getEntity("box");

        beaverEntity = (SpineAnimationEntity3) getEntity("beaver_side");
        beaverEntity.setSlotKeyword(0, "idle");

        catEntity = (SpineAnimationEntity3) getEntity("cat");
        catEntity.setSlotKeyword(0, "idle");

        fairyEntity38 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity38.setSlotKeyword(0, "idle");
        fairyEntity38.setSlotKeyword(1, "site_star");

        // Wraps the "yy" Spine entity and swaps the wrapper in. The second getEntity("yy") still
        // returns the original, since replaceEntity has not run when it is evaluated. Every talk
        // call in this world goes through this wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // After the base start, this resets the cutscene_1 animation, loops both ambient sounds
        // and only then starts the stages.
        super.start();

        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird_1").loop();
        createSoundNamed("bg_idle_water").loop();
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
