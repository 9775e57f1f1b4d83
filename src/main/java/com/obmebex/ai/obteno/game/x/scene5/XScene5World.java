/*
 * Runs scene 5, a find-the-fairies round between two cutscenes. onPrepare looks up the Spine
 * entities, stores them in fields, sets slot keywords and wraps the yy skeleton in a
 * YangYangEntity. start runs cutscene_1, FindFairyStage and cutscene_2 in that order, and the
 * stage reads the fields onPrepare filled. In the stage, the first two $_control bone slots are
 * targets and the rest are distractors.
 */
package com.obmebex.ai.obteno.game.x.scene5;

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
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class XScene5World extends BaseSceneWorld<XScene5Game, XScene5Asset> {

    /**
     * sceneEntity, the two fairy entities and yangYangEntity are read by FindFairyStage; all of
     * them stay null until onPrepare runs.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairySxEntity;
    private SpineAnimationEntity3 fairyBxEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 szFairyEntity;

    public XScene5World (final XScene5Asset assets) {
        super(assets);
    }

    /**
     * This is a non-static inner class, so its actions can reach the world's entity fields.
     */
    private class FindFairyStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage () {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterXxTitle);
            yangYangEntity.talk("x_scene5_2_yangyang");

            setIdleActionSupplier(this::createHintAction);

            // At least two $_control slots must come back, or get(1) throws
            // IndexOutOfBoundsException. The list is raw, so each element is cast to
            // BoneSlotEntity.
            List entityList = sceneEntity.findBoneSlots("$_control");
            BoneSlotEntity one = (BoneSlotEntity) entityList.get(0);
            one.suspendBoneSlots();
            one.setZOrder(1);

            BoneSlotEntity two = (BoneSlotEntity) entityList.get(1);
            two.suspendBoneSlots();
            two.setZOrder(1);

            // 前两个槽位为目标，其余为干扰项
            setEntities(List.of(one, two));
            // Example: with slots A to E returned, A and B are targets, and withoutAll leaves C, D
            // and E as extra entities.
            setExtraEntities(ListUtils.withoutAll(entityList,
                List.of(one, two)));
            // Both callbacks take the tapped BoneSlotEntity and build a new action for it on each
            // call.
            setSuccessAction(this::createRightAnswerAction);
            setFailAction(this::createWrongAnswerAction);
            // The supplier captures entityList, so the finish action receives every $_control
            // slot, targets and distractors alike.
            setCompleteActionSupplier(() -> createFinishAction(entityList));
        }

        private Action createHintAction () {
            return yangYangEntity.talk("x_scene5_3_yangyang");
        }

        private Action createRightAnswerAction (BoneSlotEntity entity) {

            // The fairy animation and the voice both set the same 0.5 second delay when they
            // finish, so the order in which they finish does not change the value.
            return new TimedFunctionAction() {

                @Override
                public void execute () {
                    // Tag 1 plays fairy_bx's effect animation and any other tag plays fairy_sx's.
                    // A null or non-Integer tag makes this cast throw.
                    if ((int) entity.getTag() == 1) {
                        fairyBxEntity.setAnimation("effect").setTask(() -> showBxEffectDone());
                    } else {
                        fairySxEntity.setAnimation("effect").setTask(() -> showSxEffectDone());
                    }

                    playEffectNamed("x_scene5_game1_right").setTask(() -> showRightSoundDone());

                }

                private void showRightSoundDone () {
                    setDelay(0.5f);
                }

                private void showBxEffectDone () {
                    setDelay(0.5f);
                }

                private void showSxEffectDone () {
                    setDelay(0.5f);
                }
            };
        }

        private Action createWrongAnswerAction (BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                @Override
                public void execute () {
                    // The tag serves as both the scene track and the fail animation prefix; for
                    // example, tag 3 plays 3_fail on track 3.
                    int slotNumber = (int) entity.getTag();

                    // Only the fail animation's completion stops this action; the random reply is
                    // not awaited.
                    sceneEntity.setTrackAnimation(slotNumber, slotNumber + "_fail")
                        .setTask(this::finishWrongEffect);

                    // Picks one of five reply names at random, so repeated mistakes vary what is
                    // heard.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$",
                        "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
                }

                private void finishWrongEffect () {
                    stop();
                }
            };
        }

        /**
         * Passes the whole slot list to addEntityList and ends the title that setupStage showed.
         */
        private Action createFinishAction (List entities) {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    addEntityList(entities);
                    endTitle();
                }
            };
        }
    }

    private void playCutscenes () {
        // A new FindFairyStage is built on each call, so its setupStage runs against the current
        // fields.
        startStages(new FluentSpineStage().withName("cutscene_1"), new FindFairyStage(), new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(21, "idle_1");

        fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
        fairyBxEntity.setSlotKeyword(0, "idle");
        fairySxEntity = (SpineAnimationEntity3) getEntity("fairy_sx");
        fairySxEntity.setSlotKeyword(0, "idle");

        szFairyEntity =(SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper replaces the yy entity in the world, and the stage's talk calls go through
        // this field.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        SpineAnimationEntity3 actor1 = (SpineAnimationEntity3) getEntity("actor_1");
        actor1.setSlotKeyword(1, "boy_idle");
        actor1.setSlotKeyword(2, "man_idle");
        actor1.setSlotKeyword(3, "woman_idle");

        SpineAnimationEntity3 actor2 = (SpineAnimationEntity3) getEntity("actor_2");
        actor2.setSlotKeyword(1, "man_idle");
        actor2.setSlotKeyword(2, "staff_idle");
        actor2.setSlotKeyword(3, "woman_idle");

    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset and the bg_idle_people loop is created before playCutscenes starts
        // the first stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_people");
        playCutscenes();
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }
}
