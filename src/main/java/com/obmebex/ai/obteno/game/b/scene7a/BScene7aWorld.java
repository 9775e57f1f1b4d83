/*
 * Runs scene 7a. onPrepare pulls the Spine entities declared in AssetInfo, hides several, wraps yy
 * as a talking character, randomizes three groups of answer slots and attaches six character
 * skeletons to slots on scene_1. start resets cutscene_6 and loops the bg_idle sound, and
 * markGameStarted queues eight stages that alternate cutscenes with two drag puzzles (WhatStage,
 * WhereStage) and a pick-one puzzle (MatchStage). The inner stage classes read the entities and
 * slot lists that onPrepare stores in fields, so onPrepare must have run before any stage sets
 * itself up.
 */
package com.obmebex.ai.obteno.game.b.scene7a;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.BoneData;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;
import java.util.stream.Collectors;

public class BScene7aWorld extends BaseSceneWorld<BScene7aGame, BScene7aAsset> {

    private SpineAnimationEntity3 bee2Entity;
    private SpineAnimationEntity3 guardBbEntity;
    private SpineAnimationEntity3 guardSbEntity;
    private SpineAnimationEntity3 fairyBbEntity;
    private SpineAnimationEntity3 fairySbEntity;
    /**
     * Wraps the yy skeleton and takes its place in the world; the stages' talk calls go through
     * it.
     */
    private YangYangEntity yangYangEntity;
    /**
     * All phone-skeleton slots matching _control; MatchStage offers every one, controlSlot as the
     * answer and the rest as extras.
     */
    private List<BoneSlotEntity> controlSlots;
    private BoneSlotEntity controlSlot;
    /**
     * Card-skeleton slots for WhatStage, where the slot tagged 1 is the answer and the slot tagged
     * 2 the extra; whereControls follows the same rule for WhereStage.
     */
    private List<BoneSlotEntity> whatControls;
    private List<BoneSlotEntity> whereControls;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    /**
     * Holds the phone skeleton; MatchStage plays a track chosen by slot tag on it.
     */
    private SpineAnimationEntity3 catEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Holds the card skeleton, which owns the what and where slots and whose cutscene_7 and
     * cutscene_8 animations the drag puzzles patch.
     */
    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 gemGrid;
    private SpineAnimationEntity3 matchableGems;
    private SpineAnimationEntity3 bullets;

    public BScene7aWorld(BScene7aAsset asset) {
        super(asset);
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Each puzzle comes right after the cutscene name its slots were randomized with in onPrepare:
     * cutscene_6 before WhatStage, cutscene_7 before WhereStage, and MatchStage between cutscene_8
     * and cutscene_9.
     */
    private void startCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_6"),
                new WhatStage(),
                new FluentSpineStage().withName("cutscene_7"),
                new WhereStage(),
                new AudioStage().withName("cutscene_8"),
                new MatchStage(),
                new FluentSpineStage().withName("cutscene_9"),
                new EndTitleStage().withName("cutscene_10")
        );
    }

    private class AudioStage extends FluentSpineStage {

        private void finishAudio() {
            world3.hold(3.0F);
        }

        @Override
        public void prepare() {
            putRunnable("audio/b_scene7a_25_z", true, this::finishAudio);
        }
    }

    /**
     * Pick-one puzzle on the phone's _control slots: controlSlot is the single right answer and
     * the other control slots are wrong choices.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Idle action supplier; builds a new talk action on every call rather than reusing one.
         */
        private Action createTalkAction() {
            return yangYangEntity.talk("b_scene7a_27_yangyang");
        }

        /**
         * Ignores the pressed slot and touch point and only plays the touch sound.
         */
        private Action createTouchDownAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        /**
         * Starts the sz_fairy talk audio and the phone's match track together, setting a 0.5 s
         * delay when each finishes. The slot tag picks both track and animation: tag 3 plays
         * 3_match on track 3.
         */
        private Action createRightAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void finishFirst() {
                    setDelay(0.5f);
                }

                private void finishSecond() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playTalkAudio(gemGrid, "b_scene7a_game5_right1_z").onComplete(this::finishFirst);
                    // The cast needs an Integer tag; any other type throws ClassCastException and
                    // null throws NullPointerException.
                    int intValue = (int) e.getTag();
                    catEntity.setTrackAnimation(intValue, intValue + "_match").onComplete(this::finishSecond);
                }
            };
        }

        /**
         * Plays the wrong line and the tag's fail track, e.g. 2_fail on track 2 for tag 2; the
         * action stops only when that track completes, not when the talk ends.
         */
        private Action createWrongAnswerAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void finishFail() {
                    stop();
                }

                @Override
                public void execute() {
                    yangYangEntity.talk("b_scene7a_game5_wrong$_yangyang");
                    int intValue = (int) e.getTag();
                    catEntity.setTrackAnimation(intValue, intValue + "_fail").onComplete(this::finishFail);
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.safetyCommonSenseTitle);
            yangYangEntity.talk("b_scene7a_26_yangyang");
            setIdleActionSupplier(this::createTalkAction);
            setSingleEntity(controlSlot);
            setExtraEntities(ListUtils.without(controlSlots, controlSlot));
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createRightAnswerAction);
            setFailAction(this::createWrongAnswerAction);
        }
    }

    /**
     * Stage for cutscene_10 whose start action calls endTitle.
     */
    private class EndTitleStage extends FluentSpineStage {

        private Action createEndTitleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void prepare() {
            setStartActionSupplier(this::createEndTitleAction);
        }
    }

    /**
     * Drag puzzle on the card's where slots: the slot tagged 1 is the answer and the slot tagged 2
     * the extra. A press suspends a slot's bone slots and the entity start action resumes them.
     */
    private class WhereStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createTalkAction() {
            return yangYangEntity.talk("b_scene7a_36_yangyang");
        }

        /**
         * Tag filters for setupStage; the same Integer-tag rule as in MatchStage applies.
         */
        private static boolean isOneValue(BoneSlotEntity v) {
            return (int) v.getTag() == 1;
        }

        private static boolean isTwoValue(BoneSlotEntity v) {
            return (int) v.getTag() == 2;
        }

        private Action createTouchDownAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action createRightAnswerAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_8");
                }
            };
        }



        /**
         * Unlike MatchStage, the fail track is always where_2_fail on track 2 of the card
         * skeleton, whichever slot was chosen; stop runs when it completes.
         */
        private Action createWrongAnswerAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void finishFail() {
                    stop();
                }

                @Override
                public void execute() {
                    yangYangEntity.talk("b_scene7a_game4_wrong1_yangyang");
                    yangYang.setTrackAnimation(2, "where_2_fail").onComplete(this::finishFail);
                }
            };
        }

        /**
         * Entity start action: resumes the bone slots that the press action suspended.
         */
        private Action createHideAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * Called with c as the tag-2 extra and d as the tag-1 answer. It takes the first translate
         * timeline in the card's cutscene_8 that targets c's bone and writes c's offset from its
         * setup x into every keyframe, so at full weight cutscene_8 holds that bone where it is:
         * bone x 140 with setup x 100 writes 40, and 100 + 40 keeps it at 140. With no matching
         * timeline nothing is patched.
         */
        private Action createDelayedHint(BoneSlotEntity c, BoneSlotEntity d) {
            return new InstantFunctionAction() {

                private boolean matchesBone(BoneData data, Animation.TranslateTimeline timeline) {
                    return timeline.getBoneIndex() == data.getIndex();
                }

                @Override
                public void execute() {
                    Bone bone = c.getBone();
                    BoneData boneData = bone.getData();

                    Animation.TranslateTimeline scaleTimeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(yangYang.findAnimation("cutscene_8")
                            , Animation.TranslateTimeline.class)
                            .stream()
                            .filter(timeline -> matchesBone(boneData, timeline))
                            .findFirst()
                            .orElse(null);

                    // shift every keyframe's x value (frames are stored in groups of three) to the bone's current x
                    if (scaleTimeline != null) {
                        for (int i = 0; i < scaleTimeline.getFrames().length / 3; i++) {
                            scaleTimeline.getFrames()[i * 3 + 1] = bone.getX() - boneData.getX();
                        }
                    }

                    // Runs whether or not a timeline was patched: offsets d's bone on track 0 to
                    // d's position, then ends the title.
                    yangYang.applyBoneOffsetByName("cutscene_8", d.getBoneName(), 0, d.getPosition());
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            yangYangEntity.talk("b_scene7a_35_yangyang");
            setIdleActionSupplier(this::createTalkAction);

            // get(0) throws if no where slot is tagged 1, and with several only the first is used;
            // the tag-2 lookup below follows the same rule.
            BoneSlotEntity entity = whereControls.stream().filter(WhereStage::isOneValue).collect(Collectors.toList()).get(0);
            setSingleEntity(entity);
            BoneSlotEntity extra = whereControls.stream().filter(WhereStage::isTwoValue).collect(Collectors.toList()).get(0);
            setSingleExtraEntity(extra);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setSuccessAction(this::createRightAnswerAction);
            setFailAction(this::createWrongAnswerAction);
            setEntityStartAction(this::createHideAction);
            // extra is passed first, so the patched timeline follows the extra's bone while the
            // offset goes to the answer's bone.
            setCompleteActionSupplier(() -> createDelayedHint(extra, entity));
        }
    }

    /**
     * Same drag puzzle as WhereStage on the what slots, adding the observation title and the
     * bgm_v1_116 music as start action, with what_2_fail as fail track.
     */
    private class WhatStage extends BaseFindEntityStage<BoneSlotEntity> {

        private Action createTalkAction() {
            return yangYangEntity.talk("b_scene7a_31_yangyang");
        }

        private static boolean isOneValue(BoneSlotEntity v) {
            return (int) v.getTag() == 1;
        }

        private static boolean isTwoValue(BoneSlotEntity v) {
            return (int) v.getTag() == 2;
        }

        private Action createTouchDownAction(BoneSlotEntity c, Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.suspendBoneSlots();
                    createSoundNamed("touch_down_paper");
                }
            };
        }

        private Action createMusicAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_116");
                }
            };
        }

        private Action createRightAnswerAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("right_answer_16");
                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity c) {
            return new TimedFunctionAction() {

                private void finishFail() {
                    stop();
                }

                @Override
                public void execute() {
                    yangYangEntity.talk("b_scene7a_game3_wrong1_yangyang");
                    yangYang.setTrackAnimation(2, "what_2_fail").onComplete(this::finishFail);
                }
            };
        }

        private Action createHideAction(BoneSlotEntity c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    c.resumeBoneSlots();
                }
            };
        }

        /**
         * Same steps as WhereStage.createDelayedHint, applied to the card's cutscene_7 and without
         * calling endTitle.
         */
        private Action createDelayedHint(BoneSlotEntity c, BoneSlotEntity d) {
            return new InstantFunctionAction() {

                private boolean matchesBone(BoneData data, Animation.TranslateTimeline timeline) {
                    return timeline.getBoneIndex() == data.getIndex();
                }

                @Override
                public void execute() {
                    Bone bone = c.getBone();
                    BoneData boneData = bone.getData();

                    Animation.TranslateTimeline scaleTimeline = com.obmebex.gdx.animation.spine3.SpineTimelines.ofType(yangYang.findAnimation("cutscene_7")
                            , Animation.TranslateTimeline.class)
                            .stream()
                            .filter(timeline -> matchesBone(boneData, timeline))
                            .findFirst()
                            .orElse(null);

                    // shift every keyframe's x value (frames are stored in groups of three) to the bone's current x
                    if (scaleTimeline != null) {
                        for (int i = 0; i < scaleTimeline.getFrames().length / 3; i++) {
                            scaleTimeline.getFrames()[i * 3 + 1] = bone.getX() - boneData.getX();
                        }
                    }

                    yangYang.applyBoneOffsetByName("cutscene_7", d.getBoneName(), 0, d.getPosition());
                }
            };
        }

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            yangYangEntity.talk("b_scene7a_30_yangyang");
            setIdleActionSupplier(this::createTalkAction);

            // Throws if no what slot carries tag 1 or tag 2; the first slot with each tag is used.
            BoneSlotEntity entity = whatControls.stream().filter(WhatStage::isOneValue).collect(Collectors.toList()).get(0);
            setSingleEntity(entity);
            BoneSlotEntity extra = whatControls.stream().filter(WhatStage::isTwoValue).collect(Collectors.toList()).get(0);
            setSingleExtraEntity(extra);
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createTouchDownAction);
            setStartActionSupplier(this::createMusicAction);
            setSuccessAction(this::createRightAnswerAction);
            setFailAction(this::createWrongAnswerAction);
            setEntityStartAction(this::createHideAction);
            setCompleteActionSupplier(() -> createDelayedHint(extra, entity));
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_audience");
        // Puts the bg image, the only IMAGE asset, into the scene_audience skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(0, "idle");

        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");

        catEntity = (SpineAnimationEntity3) getEntity("phone");
        catEntity.hide();

        fairyEntity = (SpineAnimationEntity3) getEntity("teach");
        fairyEntity.hide();

        gemGrid = (SpineAnimationEntity3) getEntity("sz_fairy");
        gemGrid.setSlotKeyword(0, "idle");
        gemGrid.setSlotKeyword(1, "site_star");

        matchableGems = (SpineAnimationEntity3) getEntity("bear");
        matchableGems.setSlotKeyword(0, "idle");
        matchableGems.hide();

        bullets = (SpineAnimationEntity3) getEntity("bee_1");
        bullets.setSlotKeyword(0, "idle");
        bullets.setSlotKeyword(1, "wings");

        bee2Entity = (SpineAnimationEntity3) getEntity("bee_2");
        bee2Entity.setSlotKeyword(0, "idle");
        bee2Entity.setSlotKeyword(1, "wings");

        guardBbEntity = (SpineAnimationEntity3) getEntity("guard_bb");
        guardBbEntity.setSlotKeyword(0, "idle");

        guardSbEntity = (SpineAnimationEntity3) getEntity("guard_sb");
        guardSbEntity.setSlotKeyword(0, "idle");

        fairyBbEntity = (SpineAnimationEntity3) getEntity("fairy_bb");
        fairyBbEntity.setSlotKeyword(0, "idle");

        fairySbEntity = (SpineAnimationEntity3) getEntity("fairy_sb");
        fairySbEntity.setSlotKeyword(0, "idle");

        yangYang = (SpineAnimationEntity3) getEntity("card");
        yangYang.hide();

        // Built from the raw yy entity, which replaceEntity below swaps out for this wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setSlotKeyword(2, "stage_idle");

        replaceEntity(getEntity("yy"), yangYangEntity);

        // get(0) throws if the phone has no _control slot; controlSlot keeps pointing at the first
        // slot found even if randomizeSlotEntities reorders the list.
        controlSlots = catEntity.findBoneSlots("_control");

        controlSlot = controlSlots.get(0);
        EntityLayoutUtil.randomizeSlotEntities(controlSlots, "cutscene_8", "cutscene_9");
        whatControls = yangYang.findBoneSlots("what_$_control");
        EntityLayoutUtil.randomizeSlotEntities(whatControls, "cutscene_6");
        whereControls = yangYang.findBoneSlots("where_$_control");
        EntityLayoutUtil.randomizeSlotEntities(whereControls, "cutscene_7");

        // Each of the six skeletons goes under the scene_1 slot named after its key plus _control,
        // with its key plus _facade; bullets holds the bee_1 skeleton.
        gameEntity.getBoneSlot("bee_1_control").attachChild(bullets, "bee_1_facade");
        gameEntity.getBoneSlot("bee_2_control").attachChild(bee2Entity, "bee_2_facade");
        gameEntity.getBoneSlot("guard_bb_control").attachChild(guardBbEntity, "guard_bb_facade");
        gameEntity.getBoneSlot("guard_sb_control").attachChild(guardSbEntity, "guard_sb_facade");
        gameEntity.getBoneSlot("fairy_bb_control").attachChild(fairyBbEntity, "fairy_bb_facade");
        gameEntity.getBoneSlot("fairy_sb_control").attachChild(fairySbEntity, "fairy_sb_facade");
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_6");
        createSoundNamed("bg_idle").loop();
    }

    @Override
    public void markGameStarted() {
        // Stages are queued only after the base class has marked the game started.
        super.markGameStarted();
        startCutscenes();
    }
}
