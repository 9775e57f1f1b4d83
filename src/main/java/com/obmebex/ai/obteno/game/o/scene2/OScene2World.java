/*
 * Runs this scene: onPrepare looks up the skeletons, and start queues two cutscenes with a
 * find-the-sign task between them. The task stage treats the first "$_control" bone slot in the
 * scene skeleton as the correct answer and the rest as wrong choices. It wires sounds, voice lines
 * and a fail animation to the player's presses. The fields bgScene, fairy and yangYang are set in
 * onPrepare and read by the inner TaskStage, so they must be set before that stage's setup runs.
 */
package com.obmebex.ai.obteno.game.o.scene2;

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

import java.util.List;

public class OScene2World extends BaseSceneWorld<OScene2Game, OScene2Asset> {

    private SpineAnimationEntity3 bgScene;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;

    public OScene2World(OScene2Asset asset) {
        super(asset);
    }

    /**
     * Passes three stages to startStages in this order: the cutscene_1 Spine animation, the task,
     * then cutscene_2.
     */
    private void runCutscenes() {
        startStages(
                new FluentSpineStage()
                    .withName("cutscene_1"),
                new TaskStage(),
                new FluentSpineStage()
                    .withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Puts the loaded background texture into the scene skeleton's region named "bg".
        bgScene = (SpineAnimationEntity3) getEntity("scene");
        bgScene.setRegion("bg", asset.getTextureRegion("bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0,"idle");
        fairy.setSlotKeyword(1,"site_star");

        // Wraps the raw yy skeleton in a YangYangEntity, then swaps the wrapper in for the
        // original entity so the world holds it in that entity's place.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets cutscene_1 before runCutscenes queues it as the first stage.
        resetAnimation("cutscene_1");
        runCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Find-the-entity stage over bone slots: one correct slot, extra wrong slots, and actions for
     * press, success, failure, idle and completion.
     */
    private class TaskStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {

            // Music, title and the o_scene2_3_yangyang prompt all start as the task is set up.
            playMusicNamed("bgm_v1_406");

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
            yangYang.talk("o_scene2_3_yangyang");

            // The idle supplier builds a fresh talk action from the hint line o_scene2_4_yangyang
            // each time it is called.
            setIdleActionSupplier(TaskStage.this::createYangYangAction);

            // 第一个牌子为正确答案，其余为错误选项
            List list = bgScene.findBoneSlots("$_control");
            // If findBoneSlots returns no slots, list.get(0) throws. With one slot, the set of
            // extra entities holds nothing else.
            setSingleEntity((BoneSlotEntity) list.get(0));
            setExtraEntities(ListUtils.without(list, (BoneSlotEntity) list.get(0)));
            setPressAction((entity, pos) -> createTouchDown8Action(entity, pos));
            setSuccessAction((entity) -> createMatchAction(entity));
            setFailAction((entity -> createWrongAnswerAction(entity)));
            // The complete supplier captures the whole list, the correct slot included, for
            // createCardsAction.
            setCompleteActionSupplier(() -> createCardsAction(list));
        }

        private Action createYangYangAction() {
            return yangYang.talk("o_scene2_4_yangyang");
        }

        /**
         * Press feedback plays touch_down_8 at once, whichever slot was pressed.
         */
        private Action createTouchDown8Action(BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    createSoundNamed("touch_down_8");
                }
            };
        }

        private Action createMatchAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                @Override
                public void execute () {
                    createSoundNamed("match");
                }
            };
        }

        /**
         * The slot's tag is an int that serves both as the scene's track index and as the prefix
         * of its fail animation. Tag 2 picks the airport reply, and any other tag picks the
         * aquarium reply. For example, tag 2 plays "2_fail" on track 2.
         */
        private Action createWrongAnswerAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                // Ends this timed action; it is called from the track's task rather than by a
                // timer.
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {

                    int trackIndex = (int) entity.getTag();
                    if (trackIndex == 2) {
                        yangYang.talk("o_scene2_game1_airport_yangyang");
                    } else {
                        yangYang.talk("o_scene2_game1_aquarium_yangyang");
                    }

                    // 播放所选牌子的失败动画，播完后结束本动作
                    bgScene
                            .setTrackAnimation(trackIndex, trackIndex+"_fail")
                            .setTask(() -> finish());
                }
            };
        }

        /**
         * On completion, adds every slot in the list as a world entity and ends the title shown
         * during setup.
         */
        private Action createCardsAction(List list) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {

                    addEntityList(list);
                    endTitle();
                }
            };
        }
    }
}
