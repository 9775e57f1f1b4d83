/*
 * Runs a find-the-odd-one game on the scene_1 skeleton, whose tracks 1 to 6 each loop an
 * "<n>_idle" animation. onPrepare binds the entities, wraps yy in a YangYangEntity and starts a
 * repeating timer that shakes a random still-idle track. start resets cutscene_1 and hands three
 * stages to startStages: cutscene_1, FindFoxStage, then cutscene_2 with a 0.5 duration.
 * FindFoxStage reads scene1, yangYang and cutsceneTimer, so onPrepare must run before that stage
 * is set up.
 */
package com.obmebex.ai.obteno.game.f.scene37c;

import com.badlogic.gdx.math.Vector2;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;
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
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class FScene37cWorld extends BaseSceneWorld<FScene37cGame, FScene37cAsset> {

    private SpineAnimationEntity3 sceneBg, sceneFg, scene1, fairy, bonusEntity;
    private YangYangEntity yangYang;
    private DelayedAction cutsceneTimer;

    public FScene37cWorld(FScene37cAsset asset) {
        super(asset);
    }

    // draws slots from the bag until an idle one comes up, then shakes it
    private void shakeRandomIdle(ShuffleBag shuffleBag) {
        int id;
        boolean anyIdle = false;
        for (int i = 1; i <= 6; i++) {
            anyIdle |= isIdleAnimation(i);
        }
        if (!anyIdle) {
            return;
        }
        do {
            id = (int) shuffleBag.next();
        } while (!isIdleAnimation(id));
        scene1.setTrackAnimation(id, id + "_shake");
    }

    /**
     * A track with no current entry counts as not idle, so the null check must stay ahead of
     * getAnimation().
     */
    private boolean isIdleAnimation(int id) {
        return scene1.getCurrentEntry(id) != null && scene1.getCurrentEntry(id).getAnimation().getName().endsWith("_idle");
    }

    /**
     * The bag is created once and captured by the lambda, so its draw state carries over from one
     * timer tick to the next. The timer handle is kept so that a correct pick can cancel it.
     */
    private void startShakeTimer() {
        ShuffleBag<Integer> shuffleBag = new ShuffleBag<>(new Integer[]{1, 2, 3, 4, 5, 6});
        cutsceneTimer = scheduleRepeat(() -> shakeRandomIdle(shuffleBag), 6.0f, 6.0f);
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FindFoxStage(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // This swaps the "bg" region of the skeleton for the standalone IMAGE asset of the same
        // key.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "idle_1");
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        for (int i = 1; i <= 6; i++) { // note: bone slot is 1-based
            scene1.setSlotKeyword(i, i + "_idle");
            // Each track gets its own random speed between 0.8 and 1.2, so the six idle loops play
            // at different rates.
            scene1.getSpineById(i).timeScale(RandomUtil.nextFloatRange(.8f, 1.2f));
        }
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper takes the place of the raw "yy" entity in the world, so later lookups of
        // that entity find the wrapper.
        replaceEntity(getEntity("yy"), yangYang); // use entity wrapper instead

        // The shake timer starts here, during preparation, before start() runs the cutscenes.
        startShakeTimer();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset before the stage list runs, so the first stage starts from a reset
        // animation.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * A find-one-entity stage over scene1's bone slots, with a single target and the remaining
     * slots as distractors, each with its own result action.
     */
    private class FindFoxStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // The title shown here is closed by endTitle in the completion action.
            showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
            yangYang.talk("f_scene37c_2_yangyang", "f_scene37c_4_yangyang");

            // With no hint provider, the only hint is the voice line returned by the start action
            // supplier.
            setHintProvider(null);
            setStartActionSupplier(this::createHintAction);

            List<BoneSlotEntity> entities = scene1.findBoneSlots("$_control");
            // The target is whichever slot comes first in the list findBoneSlots returns. If no
            // slot matches "$_control", get(0) throws IndexOutOfBoundsException.
            BoneSlotEntity target = entities.get(0);

            setSingleEntity(target);
            setExtraEntities(ListUtils.without(entities, target));

            // Every press, right or wrong, first plays the touch_down_20 effect.
            setPressAction((entity, position) -> createTouchDownAction(entity, position));
            setSuccessAction(this::createCorrectAction);
            setFailAction(this::createWrongAction);

            setCompleteActionSupplier(this::createRestartAction);
        }

        private Action createHintAction() {
            return yangYang.talk("f_scene37c_5_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity entity, Vector2 postion) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_20");
                }
            };
        }

        /**
         * On the correct pick, this clears the keyword on track 1 and cancels the shake timer.
         * cutsceneTimer is set in onPrepare, so the stage must not run before preparation.
         */
        private Action createCorrectAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.getTrack(1);
                    scene1.setSlotKeyword(1, null);
                    cutsceneTimer.cancel();
                }
            };
        }

        /**
         * The slot's tag is cast to int and used as the scene1 track number, so each tag must be
         * an Integer from 1 to 6 to match the tracks set up in onPrepare. The fail animation's
         * task calls stopAction, which ends this timed action.
         */
        private Action createWrongAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                @Override
                public void execute() {
                    yangYang.talk("f_scene37c_game1_wrong$_yangyang");
                    int id = (int) entity.getTag();
                    scene1.setTrackAnimation(id, id + "_fail")
                            .setTask(this::stopAction);
                }
            };
        }

        /**
         * This closes the title that setupStage opened with showTitleAndSpeak.
         */
        private Action createRestartAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

    }

}
