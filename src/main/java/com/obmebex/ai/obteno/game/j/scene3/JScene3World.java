/*
 * Runs scene 3. onPrepare binds the background, fairy and yy spines and swaps yy for a
 * YangYangEntity wrapper. start then resets cutscene_1, loops the bird ambience and queues three
 * stages. The middle one, ControlFindStage, asks the player to tap the house marked J. The first
 * $_control bone slot is the right answer and every other one is wrong. Each tap builds a timed
 * reaction on the background's tracks, and when the find stage completes it calls endTitle.
 * cutscene_2 is the last stage queued.
 */
package com.obmebex.ai.obteno.game.j.scene3;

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

public class JScene3World extends BaseSceneWorld<JScene3Game, JScene3Asset> {

    /**
     * Background spine whose per-slot keywords and numbered tracks carry the house idle, match and
     * fail animations.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 fairy;
    /**
     * Wrapper set in onPrepare; stage code speaks through it.
     */
    private YangYangEntity yangYang;

    public JScene3World(JScene3Asset asset) {
        super(asset);
    }

    /**
     * Stages are passed in play order: the intro cutscene, the house-finding game, then cutscene_2
     * with duration 0.5.
     */
    private void playIntroSequence() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new ControlFindStage(),
                new FluentSpineStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // 背景精灵
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Feeds the bg image asset into the spine's bg region.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        // Slots 1 to 5 take keywords of the N_idle form, the same numbering as the N_match and
        // N_fail animations the find stage plays.
        sceneBg.setSlotKeyword(1, "1_idle");
        sceneBg.setSlotKeyword(2, "2_idle");
        sceneBg.setSlotKeyword(3, "3_idle");
        sceneBg.setSlotKeyword(4, "4_idle");
        sceneBg.setSlotKeyword(5, "5_idle");
        sceneBg.setSlotKeyword(11, "idle_1");
        sceneBg.setSlotKeyword(12, "idle_2");
        sceneBg.setSlotKeyword(13, "idle_3");
        sceneBg.setSlotKeyword(14, "idle_4");
        // 仙子精灵
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");
        // 羊羊精灵
        SpineAnimationEntity3 yangYangEntity = (SpineAnimationEntity3) getEntity("yy");
        // The raw spine is wrapped first. The wrapper then takes the original's place through
        // replaceEntity, with getEntity called again to name the entity being replaced.
        yangYang = new YangYangEntity(yangYangEntity);
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // 播放 cutscene
        resetAnimation("cutscene_1");
        // 播放背景循环音效
        createSoundNamed("bg_idle_bird").loop();
        // 播放整个场景概述
        playIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /*
    **************************************************************************************************
    * 内部类实现 Stage
    **************************************************************************************************
    */

    /**
     * 点选带字母J的房子的stage, 点对播放1_match，点错播放对应房子的_fail动画
     */
    private class ControlFindStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Handed over as the idle supplier, so each idle prompt builds a fresh talk action that
         * repeats the find hint.
         */
        private Action yangYangHintAction() {
            return yangYang.talk("j_scene3_3_yangyang");
        }

        /**
         * Success reaction that starts the j_$ effect and the 1_match animation on track 1 in the
         * same execute call, so the two overlap.
         */
        private Action correctAnswerAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                // Both completion callbacks set the same 0.5 delay, whichever finishes first.
                private void onHintDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }

                // 两段播放各完成一半
                @Override
                public void execute() {
                    JScene3World.this.playEffectNamed("j_$")
                            .setTask(this::onHintDone);
                    sceneBg.setTrackAnimation(1, "1_match")
                            .setTask(this::onMatchDone);
                }
            };
        }

        /**
         * Failure reaction keyed by the tapped slot's tag, which picks both the track and the
         * N_fail animation name.
         */
        private Action wrongAnswerAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {
                private void onFailDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // A null tag or a tag that is not an Integer throws on this cast.
                    int progress = (int) slot.getTag();
                    // Only tags 3 and 4 add a spoken response naming that house's letter; other
                    // tags just play their fail animation. Example: with tag 4, the H response
                    // plays and 4_fail runs on track 4.
                    if (progress == 3) {
                        yangYang.talk("j_scene3_game1_a_yangyang");
                    } else if (progress == 4) {
                        yangYang.talk("j_scene3_game1_h_yangyang");
                    }
                    // The action stops only when the fail animation's task fires.
                    sceneBg.setTrackAnimation(progress, progress + "_fail")
                            .setTask(this::onFailDone);
                }
            };
        }

        /**
         * Built fresh by the complete-action supplier; it calls endTitle in a single step.
         */
        private Action endGameAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        @Override
        public void setupStage() {
            // Shows and speaks the shared recognize-letters title before the opening hint.
            JScene3World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);
            // 点击步骤 1: 羊羊提示
            yangYang.talk("j_scene3_2_yangyang");
            // 点击步骤 2: 羊羊空闲引导
            setIdleActionSupplier(this::yangYangHintAction);
            // 点击步骤 3: 判定正误
            List slots = sceneBg.findBoneSlots("$_control");
            BoneSlotEntity one = (BoneSlotEntity) slots.get(0);
            setSingleEntity(one);
            // Every control slot except the first becomes a wrong answer.
            setExtraEntities(ListUtils.without(slots, one));
            // 点击步骤 4: 环视正确与错误后的动作
            setSuccessAction(this::correctAnswerAction);
            setFailAction(this::wrongAnswerAction);
            // 点击步骤 5: 环视结束后的动作 | 结束点击阶段
            setCompleteActionSupplier(this::endGameAction);
        }
    }

}
