/*
 * Builds and runs one scene. onPrepare looks up the Spine entities by the keys declared in
 * AssetInfo, sets their regions and slot keywords, and wraps yy in a YangYangEntity. start then
 * starts two looping background sounds, resets the cutscene_1 animation and queues four stages.
 * The stages read the entity fields assigned in onPrepare, so those fields are null until it has
 * run. The second stage is a find game: a randomly drawn question animation replays until the
 * child taps the fairy bone slot, and that tap stops the loop and plays the match animations.
 */
package com.obmebex.ai.obteno.game.a.scene18;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.SpineEffectTouchHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

public class AScene18World extends BaseSceneWorld<AScene18Game, AScene18Asset> {

    public AScene18World(AScene18Asset asset) {
        super(asset);
    }

    /**
     * These fields are assigned in onPrepare and read by the inner stage classes; each cast
     * assumes the asset under that key is a Spine entity.
     */
    private SpineAnimationEntity3 sceneEntity; // 场景
    private SpineAnimationEntity3 sceneFgEntity; // fg
    private SpineAnimationEntity3 protectEntity; // 保护罩
    private SpineAnimationEntity3 rainEntity; // 雨
    private SpineAnimationEntity3 fairyEntity8;
    private YangYangEntity yangYangEntity; // yy
    private SpineAnimationEntity3 guardBaSideEntity;
    private SpineAnimationEntity3 guardSaSideEntity;

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 1. 场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Both sky attachments get the same scene_sky image, which is the one IMAGE entry in
        // AssetInfo.
        sceneEntity.setRegion("att_sky1", asset.getTextureRegion("scene_sky"));
        sceneEntity.setRegion("att_sky2", asset.getTextureRegion("scene_sky"));
        sceneEntity.setSlotKeyword(1, "splash_idle");

        // 2. fg 装饰性小东西
        sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");

        // 3. 保护罩
        protectEntity = (SpineAnimationEntity3) getEntity("protect");

        // 4. 下雨效果
        rainEntity = (SpineAnimationEntity3) getEntity("rain");
        rainEntity.setSlotKeyword(1, "idle");

        // 5. sz_fairy
        fairyEntity8 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity8.setSlotKeyword(0, "idle");
        fairyEntity8.setSlotKeyword(1, "site_star");

        // 阳阳
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 侧边部队们
        guardBaSideEntity = (SpineAnimationEntity3) getEntity("guard_ba_side");
        // The side guards set idle as their default slot keyword instead of a keyword on a
        // numbered slot.
        guardBaSideEntity.setDefaultSlotKeyword("idle");
        guardSaSideEntity = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSaSideEntity.setDefaultSlotKeyword("idle");

        // hide
        getEntity("bubble2").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // These names must match keys in EffectInfo, where both entries carry a file path and are
        // noted as background loops.
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_rain");

        // cutscene_1 is reset before the stages are queued, and the first queued stage carries the
        // same name.
        resetAnimation("cutscene_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // Stages are queued in this order; only the last one sets a duration, 0.3.
        startStages(
                new TriggerIdleStage().withName("cutscene_1"),
                new MatchQuestionStage(),
                new FairyIdleStage().withName("cutscene_2"),
                new ClearYangYangStage().withName("cutscene_3").withDuration(0.3f)
        );
    }

    private class TriggerIdleStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // When the trigger_idle_start key fires, the protection shield starts looping idle on
            // track 1.
            putAction("trigger_idle_start", true, new InstantFunctionAction() {
                @Override
                public void execute() {
                    protectEntity.setTrackAnimation(1, "idle").loop();
                }
            });
        }
    }

    private class FairyIdleStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Switches the scene's default slot keyword to fairy_idle once this stage is prepared.
            sceneEntity.setDefaultSlotKeyword("fairy_idle");
        }
    }

    private class ClearYangYangStage extends FluentSpineStage {
        @Override
        public void prepare() {
            // Passing null clears the default slot keyword on the wrapper.
            yangYangEntity.setDefaultSlotKeyword(null);
        }
    }

    // 匹配
    private class MatchQuestionStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * questionOptions draws question numbers from 1 to 3. currentAction holds whichever is
         * running, the question animation or the 2-second retry delay, so that a correct tap can
         * stop it. questionIndex keeps the last number drawn and is reused to build match_<n>.
         */
        private ShuffleBag<Integer> questionOptions;
        private Action currentAction;
        private int questionIndex;

        private Action createHintAction() {
            return playTalkAudio(yangYangEntity, "a_scene18_10_yangyang");
        }

        /**
         * On a correct tap, this action plays the found-you line, stops currentAction to break the
         * question and retry loop, and starts the match animations on scene, yy and fairy. For
         * example, with questionIndex 2 the scene plays match_2.
         */
        private Action createFairyTouchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Inside these lambdas, this is the anonymous TimedFunctionAction, so each
                    // completion callback calls setDelay on this action and not on the stage.
                    playTalkAudio(yangYangEntity, "a_scene18_game1_right1_yangyang").setTask(() -> this.onRightAnswerVoiceDone());

                    // 1. 停答案
                    currentAction.stopIn(getActionTarget());

                    // 2. 场景动画
                    sceneEntity.setAnimation("match_" + questionIndex).setTask(() -> this.onSceneMatchDone(0.16666667f));

                    // 3. 阳阳
                    yangYangEntity.setAnimation("match").setTask(() -> this.onYangYangMatchDone(0.16666667f));

                    // 4. sz_fairy
                    fairyEntity8.setAnimation("match").setTask(() -> this.onFairyMatchDone(0.16666667f));
                }

                // Each animation completion sets the delay to 0.16666667, while the voice
                // completion sets it to 0.5.
                private void onSceneMatchDone(float duration) {
                    this.setDelay(duration);
                }

                private void onYangYangMatchDone(float duration) {
                    this.setDelay(duration);
                }

                private void onFairyMatchDone(float duration) {
                    this.setDelay(duration);
                }

                private void onRightAnswerVoiceDone() {
                    this.setDelay(0.5f);
                }
            };
        }

        /**
         * A miss returns an action whose execute body is empty; the visible wrong-tap feedback is
         * the touch handler's default vfx_click_wrong effect.
         */
        private Action createTouchAction(Vector2 touchPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                }
            };
        }

        /**
         * When the stage completes, this action closes the title shown in setupStage.
         */
        private Action createCheckAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Runs when a question animation finishes. It waits 2 seconds and then draws the next
         * question, so questions repeat until currentAction is stopped. currentAction is
         * reassigned to the delay, so a tap during the wait cancels the wait as well.
         */
        private void onHintDelayed() {
            currentAction = delayRun(() -> {
                this.retryQuestion();
            }, 2.0f);
        }

        private void retryQuestion() {
            askQuestion();
        }

        /**
         * Draws the next number from the bag and plays question_<n>. For example, a draw of 3
         * plays question_3, and a later correct tap plays match_3.
         */
        private void askQuestion() {
            questionIndex = questionOptions.next();

            currentAction = sceneEntity.setAnimation("question_" + questionIndex)
                    .onComplete(() -> this.onHintDelayed());
        }

        @Override
        public void setupStage() {
            AScene18World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);

            playTalkAudio(yangYangEntity, "a_scene18_9_yangyang");

            // The idle supplier builds a fresh hint line each time the stage asks for an idle
            // action.
            setIdleActionSupplier(this::createHintAction);

            // The fairy slot is removed from the scene world and then made the single target,
            // before the touch handler refers to it.
            BoneSlotEntity fairy = sceneEntity.getBoneSlot("fairy");
            AScene18World.this.removeEntity(fairy);

            setSingleEntity(fairy); // 只添加苹果仙子

            setSuccessAction(this::createFairyTouchAction);
            setMissAction(this::createTouchAction);

            // A tap anywhere shows vfx_click_wrong, except a tap on the fairy slot, which shows
            // vfx_click_right; both effects are Spine assets declared in AssetInfo.
            AScene18World.this.getContent().addTouchListener(new SpineEffectTouchHandler<>(world3, "vfx_click_wrong").putEffect(fairy, "vfx_click_right"));

            // 问题编号随机抽取
            questionOptions = new ShuffleBag<>(
                    1,
                    2,
                    3
            );

            // 发第一个问题
            askQuestion();

            // questionOptions must exist before askQuestion reads it, which is why the bag is
            // built first; the completion supplier is set last.
            setCompleteActionSupplier(this::createCheckAction);
        }

    }
}
