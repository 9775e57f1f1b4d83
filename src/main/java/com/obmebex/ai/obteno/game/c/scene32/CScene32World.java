/*
 * Runs scene 32, a button-order puzzle on the scene skeleton. onPrepare paints the background,
 * sets idle keywords, and wraps the yy entity in a YangYangEntity that takes its place in the
 * world. start resets "cutscene_1", plays the snow loop and queues six stages: cutscene_1, four
 * FindEntityStep rounds numbered 2 to 5, then cutscene_2 with a 0.5 duration. Each round makes one
 * "$_control" bone slot the target and the other two extras. Feedback plays on the scene track
 * given by the pressed slot's tag.
 */
package com.obmebex.ai.obteno.game.c.scene32;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class CScene32World extends BaseSceneWorld<CScene32Game, CScene32Asset> {

    private SpineAnimationEntity3 scene;

    private SpineAnimationEntity3 cat;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yy;

    public CScene32World(CScene32Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // entity
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));

        // cat
        cat = (SpineAnimationEntity3) getEntity("cat");
        cat.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The wrapper is built around the fetched entity and then swapped in with replaceEntity.
        // After that, the yy field and the world both use the YangYangEntity.
        yy = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yy);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // 雪景
        getMediaByName("bg_idle_snow").play();

        // The stages start here in start, not in markGameStarted, which only calls super.
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscenes () {
        // The stages run in the order given. The rounds numbered 2, 3, 4 and 5 target slot indices
        // 1, 2, 1 and 0.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindEntityStep(2),
                new FindEntityStep(3),
                new FindEntityStep(4),
                new FindEntityStep(5),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    private class FindEntityStep extends BaseFindEntityStage<BoneSlotEntity> {


        /**
         * Set once at construction. It picks the target slot, limits the guide and intro lines to
         * round 2, names the match_effect animation, and makes round 5 call endTitle.
         */
        private final int step;
        private FindEntityStep (int step) {
            this.step = step;
        }

        @Override
        public void setupStage () {
            // Round 2 is the first round queued, so the guide and the two intro lines play only
            // once.
            if (step == 2) {
                // 显示引导
                scheduleGuideSequence(app.garvivio.ObtenoWordBank.crystalObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);

                // 扬扬的对话
                yy.talk("c_scene32_1d_yangyang",
                        "c_scene32_1e_yangyang"
                );
            }

            // 扬扬提示
            setIdleActionSupplier(this::createPromptAction);

            // 分配资源
            List<BoneSlotEntity> items = scene.findBoneSlots("$_control");
            // At least three slots must come back from findBoneSlots, because indices 0 to 2 are
            // read. Example: round 3 takes the else branch, so slot 2 is the target and slots 0
            // and 1 are the extras.
            if (step == 1 || step == 5) {
                setSingleEntity(items.get(0));
                setExtraEntities(SceneFamilyA.of(items.get(1), items.get(2)));

            } else if (step == 2 || step == 4) {
                setSingleEntity(items.get(1));
                setExtraEntities(SceneFamilyB.of(items.get(0), items.get(2)));

            } else {
                setSingleEntity(items.get(2));
                setExtraEntities(SceneFamilyC.of(items.get(0), items.get(1)));
            }

            // The match and fail actions get the pressed slot, while the complete supplier takes
            // no argument.
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setCompleteActionSupplier(this::createCompleteAction);
        }

        /**
         * Supplies yy's hint line "c_scene32_1f_yangyang" as the idle action.
         */
        private Action createPromptAction () {
            return yy.talk("c_scene32_1f_yangyang");
        }

        private Action createMatchAction (BoneSlotEntity entity) {
            // All three feedbacks start together in execute. Each completion callback calls
            // setDelay with its own value: .5 after the crystal sound, .25 after either scene
            // animation.
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    playEffectNamed("crystal_en_$").setTask(this::onCrystalPlayed);
                    // The slot's tag is cast to Integer and serves as both track index and
                    // animation prefix. Example: tag 2 plays "2_match" on track 2.
                    int feedbackId = (Integer) entity.getTag();

                    scene.setTrackAnimation(feedbackId, feedbackId + "_match").setTask(this::onSwitchMatched);

                    // The effect is named by round; round 4, for example, plays "match_effect_4".
                    scene.setAnimation("match_effect_" + step).setTask(this::onMatchEffectDone);
                }

                private void onCrystalPlayed () {
                    setDelay(.5f);
                }

                private void onSwitchMatched () {
                    setDelay(.25f);
                }

                private void onMatchEffectDone () {
                    setDelay(.25f);
                }
            };
        }

        private Action createWrongAction (BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    // The talk's returned action is not kept. Only the end of the fail animation
                    // calls stop(); tag 3, for example, plays "3_fail" on track 3.
                    yy.talk("c_scene32_game1_wrong$_yangyang");
                    int feedbackId = (Integer) entity.getTag();
                    scene.setTrackAnimation(feedbackId, feedbackId + "_fail").setTask(this::onWrongDone);
                }

                private void onWrongDone () {
                    stop();
                }
            };
        }

        private Action createCompleteAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute () {
                    // Only round 5, the last one, calls endTitle; in rounds 2 to 4 this action
                    // does nothing.
                    if (step == 5) {
                        endTitle();
                    }
                }
            };
        }
    }
}
