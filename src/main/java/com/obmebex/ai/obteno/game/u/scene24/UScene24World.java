/*
 * Runs one interactive scene: onPrepare looks up the spine entities listed in AssetInfo, sets
 * their idle slot keywords and wraps the yy character, then start rewinds cutscene_1 and passes
 * the stage list to the base world. The list alternates three named cutscenes with two
 * find-the-item games, FindCatStage on the scene_1 skeleton and FindRoomStage on the scene
 * skeleton. Both games share one pattern: the first bone slot matching $_control is the answer,
 * the rest are distractors, and a per-tag animation plays on each pick. The inner stages read the
 * entity fields, so they rely on onPrepare having filled them.
 */
package com.obmebex.ai.obteno.game.u.scene24;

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
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class UScene24World extends BaseSceneWorld<UScene24Game, UScene24Asset> {

    /**
     * Filled in onPrepare: sceneEntity hosts the room game, sceneOneEntity the cat game, and
     * fairyEntity voices the room game's right-answer line.
     */
    private SpineAnimationEntity3 sceneEntity, sceneOneEntity, fairyEntity;

    /**
     * Wrapper around the yy skeleton; FindRoomStage speaks its prompt and idle hint through talk.
     */
    private YangYangEntity yangYangEntity;

    public UScene24World(UScene24Asset asset) {
        super(asset);
    }

    private void startCutscenes() {
        // The stages are passed in the order cutscene_1, cat game, cutscene_2, room game,
        // cutscene_3; the cutscene stages carry nothing but a name.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new UScene24World.FindCatStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new UScene24World.FindRoomStage(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Puts the standalone bg image from AssetInfo into the skeleton's bg region.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 6 start on n_idle; a right pick in FindRoomStage switches slot n to
        // n_effect_idle, so tag 4 ends on 4_effect_idle. Slot 11 uses the reversed form idle_1.
        sceneEntity.setSlotKeyword(1, "1_idle");
        sceneEntity.setSlotKeyword(2, "2_idle");
        sceneEntity.setSlotKeyword(3, "3_idle");
        sceneEntity.setSlotKeyword(4, "4_idle");
        sceneEntity.setSlotKeyword(5, "5_idle");
        sceneEntity.setSlotKeyword(6, "6_idle");
        sceneEntity.setSlotKeyword(11, "idle_1");

        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // getEntity("yy") is read twice, both times before replaceEntity swaps the wrapper in, so
        // both calls return the raw skeleton.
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
        // Rewinds cutscene_1 before the stage list starts, since that cutscene is the first stage
        // passed.
        resetAnimation("cutscene_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * Stage in which the player picks the upset cat among the photos.
     */
    private class FindCatStage extends BaseFindEntityStage<BoneSlotEntity> {

        private FindCatStage() {
            super();
        }

        private Action createCatCueAction() {
            // Idle hint: each supplier call plays the u_scene24_5_yangyang line again through
            // playEffectNamed.
            return playEffectNamed("u_scene24_5_yangyang");
        }

        private Action createCatRightAction(BoneSlotEntity entity) {
            // Right pick: the slot's tag names both the scene_1 track and the animation, so tag 2
            // plays 2_match on track 2 while the right-answer voice plays alongside. Both end
            // callbacks only set a 0.5 delay; unlike the wrong path, neither calls stop.
            return new TimedFunctionAction() {
                private void onRightEnd() {
                    setDelay(0.5f);
                }

                private void onEffectEnd() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    // The int tag serves as both track index and animation-name prefix.
                    int entityTag = (int) entity.getTag();
                    sceneOneEntity.setTrackAnimation(entityTag, entityTag + "_match").setTask(this::onEffectEnd);
                    playEffectNamed("u_scene24_game_right1_z").setTask(this::onRightEnd);
                }
            };
        }

        private Action createCatWrongAction(BoneSlotEntity entity) {
            // Wrong pick: plays tag_fail on the slot's scene_1 track, for example 3_fail for tag
            // 3, and stops this action when that animation ends, while a randomly chosen wrong
            // voice plays.
            return new TimedFunctionAction() {
                private void onWrongEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    sceneOneEntity.setTrackAnimation(entityTag, entityTag + "_fail").setTask(this::onWrongEnd);
                    String[] effectName = {
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$",
                            "wrong_try_again_$",
                            "wrong_wrong_choice_$"
                    };
                    // The five names share their stems with the angle-bracketed wrong entries in
                    // VoiceInfo; one is picked at random per wrong pick.
                    playEffectNamed(RandomUtil.pickFrom(effectName));

                }
            };
        }


        /**
         * Runs on completion: passes the full slot list, answer included, to addEntityList, then
         * ends through endTitle.
         */
        private Action createCatFinishAction(List entities) {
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

            // Both games schedule the same guide sequence from the word bank.
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.upsetObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            playEffectNamed("u_scene24_4_yangyang");

            setIdleActionSupplier(this::createCatCueAction);

            // Whichever slot findBoneSlots returns first is the correct photo; an empty match list
            // fails at get(0) before any action is set.
            List entity1List = sceneOneEntity.findBoneSlots("$_control");

            setSingleEntity((BoneSlotEntity) entity1List.get(0));

            // Distractors are all remaining matches; ListUtils.without leaves the answer out of
            // this list.
            setExtraEntities(ListUtils.without(entity1List, (BoneSlotEntity) entity1List.get(0)));

            setSuccessAction(this::createCatRightAction);

            setFailAction(this::createCatWrongAction);

            // The supplier captures the full list, answer included, which the finish action passes
            // back.
            setCompleteActionSupplier(() -> createCatFinishAction(entity1List));
        }
    }

    /**
     * Stage in which the player finds room 201 where the upset cat lives.
     */
    private class FindRoomStage extends BaseFindEntityStage<BoneSlotEntity> {

        private FindRoomStage() {
            super();
        }

        private Action createRoomCueAction() {
            // Idle hint for the room game, spoken through the yy wrapper rather than played as a
            // plain effect.
            return yangYangEntity.talk("u_scene24_8_yangyang");
        }

        private Action createRightAnswerAction(BoneSlotEntity entity) {
            // Right pick on the scene skeleton: plays tag_effect on the slot's track and moves the
            // slot keyword to tag_effect_idle, so tag 5 plays 5_effect and then rests on
            // 5_effect_idle, while the fairy voices the right-answer line. Both callbacks only set
            // a 0.5 delay.
            return new TimedFunctionAction() {

                private void onRightEnd() {
                    setDelay(0.5f);
                }

                private void onEffectEnd() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    sceneEntity.setTrackAnimation(entityTag, entityTag + "_effect").setTask(this::onEffectEnd);
                    sceneEntity.setSlotKeyword(entityTag, entityTag + "_effect_idle");
                    playTalkAudio(fairyEntity, "u_scene24_game_right1_z").setTask(this::onRightEnd);

                }
            };
        }

        private Action createWrongAnswerAction(BoneSlotEntity entity) {

            return new TimedFunctionAction() {

                private void onWrongEnd() {
                    stop();
                }

                @Override
                public void execute() {
                    int entityTag = (int) entity.getTag();
                    // A wrong pick plays the same tag_effect animation as a right pick but leaves
                    // the slot keyword on its n_idle value, and stops this action when the
                    // animation ends.
                    sceneEntity.setTrackAnimation(entityTag, entityTag + "_effect").setTask(this::onWrongEnd);
                    String[] effectName = {
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$",
                            "wrong_try_again_$",
                            "wrong_wrong_choice_$"
                    };

                    playEffectNamed(RandomUtil.pickFrom(effectName));
                }
            };
        }

        private Action createFinishAction(List entities) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(entities);
                    // Unlike the cat stage's finish, this one also calls fadeOut(3.0f) before
                    // ending, as the last game before cutscene_3.
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {

            // Background track starts at the top of the room game, right before its opening
            // prompt.
            playMusicNamed("bgm_v1_394");

            scheduleGuideSequence(app.garvivio.ObtenoWordBank.upsetObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

            // Opening prompt of the room game.
            yangYangEntity.talk("u_scene24_7_yangyang");

            setIdleActionSupplier(this::createRoomCueAction);

            // Same answer rule as the cat game: the first $_control slot on the scene skeleton is
            // correct and the rest are distractors.
            List entityList = sceneEntity.findBoneSlots("$_control");
            setSingleEntity((BoneSlotEntity) entityList.get(0));

            setExtraEntities(ListUtils.without(entityList, (BoneSlotEntity) entityList.get(0)));

            setSuccessAction(this::createRightAnswerAction);

            setFailAction(this::createWrongAnswerAction);

            setCompleteActionSupplier(() -> createFinishAction(entityList));
        }

    }
}
