/*
 * Runs the letter-matching scene. onPrepare fills the "scene" skeleton's images and hides the
 * stamp animation; start begins three background loops and then three stages in order: an intro
 * cutscene, the matching gameplay and a closing cutscene. The gameplay repeats rounds. A flag
 * shows a drawn letter, input is enabled, one press is judged against that letter and maybe
 * scored, the flag leaves, and the next round begins. A trigger ends the gameplay once the
 * progress track completes or the score reaches WIN_SCORE. sceneAnimation is state set in
 * onPrepare and read by every round, so onPrepare must run before the stages.
 */
package com.obmebex.ai.obteno.game.y.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/** 场景5世界 */
public class YScene5World extends BaseSceneWorld<YScene5Game, YScene5Asset> {

    /**
     * Passed as the length of the tween on progress track 1; the end check treats that track
     * reaching 1 as time running out.
     */
    private static final int TIME_LIMIT = 60;
    /**
     * Correct presses needed to end the gameplay before time runs out; with one press per round
     * this takes at least ten rounds.
     */
    private static final int WIN_SCORE = 10;

    /**
     * The flag and the check mark use separate tracks, so setting one animation does not cut off
     * the other.
     */
    private static final int FLAG_ANIM_LAYER = 11;
    private static final int CHECK_ANIM_LAYER = 12;

    private SpineAnimationEntity3 sceneAnimation;

    public YScene5World(YScene5Asset asset) {
        super(asset);
    }

    /** 开场cutscene */
    private class IntroCutscene extends FluentSpineStage {
        /**
         * When this cutscene finishes, its supplier builds a fresh action that adds the
         * "cutscene_hint" entity to the world.
         */
        @Override
        public void prepare() {
            setFinishActionSupplier(() -> createHintAction());
        }

        /** 显示提示动画 */
        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    YScene5World.this.addEntity(YScene5World.this.getEntity("cutscene_hint"));
                }
            };
        }

    }

    /**
     * 播放cutscene
     */
    private void playCutscenes() {
        // Stages run in the listed order, so the matching gameplay starts only after "cutscene_1"
        // and is followed by "cutscene_2".
        startStages(
                new IntroCutscene().withName("cutscene_1"), // 开场
                new LetterMatchGameplay(), // 配对字母
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // spine
        sceneAnimation = (SpineAnimationEntity3) getEntity("scene");

        // 设置图片
        sceneAnimation.setRegion("bg", asset.getTextureRegion("bg"));
        // Each of the three image regions goes into the skeleton slot with the same name.
        sceneAnimation.setRegion("sea", asset.getTextureRegion("sea"));
        sceneAnimation.setRegion("sky", asset.getTextureRegion("sky"));

        sceneAnimation.setSlotKeyword(21, "idle_1");
        sceneAnimation.setSlotKeyword(22, "idle_2");
        sceneAnimation.setSlotKeyword(23, "boat_idle"); // 小船

        // 盖章动画
        getEntity("scene_stamp").setZOrder(10);
        // The stamp entity is placed at z-order 10 and hidden as soon as the scene is prepared.
        getEntity("scene_stamp").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets "cutscene_1" before the stages start, and the three background loops begin
        // alongside it.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_boat_3");
        createAudio("bg_idle_water_7");
        createAudio("bg_idle_water");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /** 选择字母 */
    private class LetterMatchGameplay extends AutoPlayStage {

        /**
         * Draws the letter for each round; its four values equal the VALUE tags set on the four
         * buttons, so exactly one button matches any draw.
         */
        private ShuffleBag<String> answerLetters = new ShuffleBag<>(new String[]{"e", "y", "h", "v"});

        /**
         * The four letter buttons, filled in buildActions; the same list is tapped by autoPlay and
         * removed from the world when the stage ends.
         */
        private List<BoneSlotEntity> matchSlots;
        /**
         * Count of correct presses; addScore raises it 0.3 s after the press, and isFinished10
         * reads it.
         */
        private int score;

        // 按下按钮先切换为按下状态，约0.25s后切回普通按钮
        private void showPressedSlot(BoneSlotEntity boneSlotEntity) {
            // For a slot named X this shows attachment X_2; showIdleSlot restores X_1 0.25 s
            // later.
            sceneAnimation.setAttachment(boneSlotEntity.getSlotName(), boneSlotEntity.getSlotName() + "_2");
        }

        private void showIdleSlot(BoneSlotEntity boneSlotEntity) {
            sceneAnimation.setAttachment(boneSlotEntity.getSlotName(), boneSlotEntity.getSlotName() + "_1");
        }

        /** 初始化 */
        @Override
        public void buildActions() {
            // 显示标题
            YScene5World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.TITLE);
            YScene5World.this.playEffectNamed("y_scene5_2_yangyang");
            // The stage's enter action plays the hint voice built by createHintAction.
            setEnterAction((this::createHintAction));

            // 初始化按钮
            Entity slotE = sceneAnimation.getBoneSlot("btn_e");
            // Each button's VALUE letter is compared with the drawn letter and also builds the
            // "board_<letter>_check" names for feedback.
            slotE.put(ViewState.VALUE, "e");

            Entity slotY = sceneAnimation.getBoneSlot("btn_y");
            slotY.put(ViewState.VALUE, "y");

            Entity slotH = sceneAnimation.getBoneSlot("btn_h");
            slotH.put(ViewState.VALUE, "h");

            Entity slotV = sceneAnimation.getBoneSlot("btn_v");
            slotV.put(ViewState.VALUE, "v");

            // The fixed list is copied into an ArrayList, and this copy is the list every later
            // step works with.
            matchSlots = new ArrayList<>(ButtonListFactory.asList(slotE, slotY, slotH, slotV));

            // Starts the first round; every later round is started by the chain's own completion
            // task.
            playRound();

            // 进度条动画，绑定目标时间
            sceneAnimation.queueAnimation(1, "progress");
            // The tween on track 1 is what isFinished10 watches, so changing this track number
            // also means changing that check.
            sceneAnimation.createTrackMoveTween(1, 1, TIME_LIMIT);

            // Once isFinished10 turns true, onRoundReady runs startRound, which is the only path
            // here that finishes the stage.
            YScene5World.this.createTrigger(() -> isFinished10(), () -> onRoundReady());
        }

        /** 时间到或得分达标后结束本关 */
        private void onRoundReady() {
            // Time running out and reaching the score both lead to the same shutdown.
            startRound();
        }

        /**
         * Runs on its own thread. It waits until the first flag has enabled the world, then, while
         * the stage is unfinished, posts a random tap whenever the world is enabled. It sleeps 100
         * ms after each posted tap and 50 ms otherwise.
         */
        @Override
        public void autoPlay() throws Exception {

            // 等待就绪
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted to Plugins.threadExecutor instead of running on this sleeping
                    // thread.
                    Plugins.threadExecutor.post(() -> playSlotSounds());
                    // This extra pause runs only when a tap is posted, so enabled polling happens
                    // every 100 ms rather than every 50 ms.
                    Thread.sleep(50L);
                }
                Thread.sleep(50L);
            }
        }

        private void playSlotSounds() {
            // The pick is uniform over all four buttons, so an automatic tap can be wrong.
            world3.tapEntity(RandomUtil.pickFromList(matchSlots));
        }

        /** 停止声音和操作，稍后结束本关 */
        private void startRound() {
            // Input is disabled before the buttons are removed and before the 0.5 s delay, so no
            // press can start a new judgment while the stage winds down.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            YScene5World.this.disable();
            YScene5World.this.removeEntityList(matchSlots);
            YScene5World.this.endTitle();
            YScene5World.this.delayRun(() -> finishStage(), 0.5F);
        }

        /** 游戏开始 */
        private void playRound() {

            // A three-step chain in which each step ends only when it calls stop(). Step one
            // brings the flag in, step two waits for one press and its check animation, and step
            // three sends the flag out. The completion task then calls replayRound, so rounds
            // repeat until the trigger ends the stage.
            new ChainedSequenceAction()
                    .append(new TimedFunctionAction() { //
                        @Override
                        public void execute() {

                            // 随机抽取字母
                            final String nextLetter = answerLetters.next();
                            // For example, a drawn "h" shows attachment "question_h" and marks
                            // only the button whose VALUE is "h" with FLAG true.
                            sceneAnimation.setAttachment("question", "question_" + nextLetter);

                            for (BoneSlotEntity boneSlotEntity : matchSlots) {
                                // Clearing first stops the previous round's listener from staying
                                // attached, since step two adds a new one to each button every
                                // round.
                                boneSlotEntity.clearTouchListeners();
                                if (boneSlotEntity.get(ViewState.VALUE).equals(nextLetter)) {
                                    boneSlotEntity.put(ViewState.FLAG, true);
                                } else {
                                    boneSlotEntity.put(ViewState.FLAG, false);
                                }
                            }

                            // 播放音效
                            YScene5World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"flag_in_1", "flag_in_2", "flag_in_3"}));

                            // 出现，结束后旗子循环待机
                            TimedFunctionAction action = this;
                            // Input is enabled only after "flag_in" finishes and the flag starts
                            // its idle loop; stop() at that same point moves the chain to step
                            // two.
                            sceneAnimation.setTrackAnimation(FLAG_ANIM_LAYER, "flag_in").setTask(() -> {
                                sceneAnimation.setTrackAnimation(FLAG_ANIM_LAYER, "flag_idle").loop();
                                YScene5World.this.enable();
                                action.stop();
                            });
                        }
                    })
                    .append(new TimedFunctionAction() { //
                        @Override
                        public void execute() {

                            // 挂载监听
                            for (BoneSlotEntity boneSlotEntity : matchSlots) {
                                // 按下任意一个

                                TimedFunctionAction action = this;
                                // The first press on any button disables the world, and the world
                                // is enabled again only when the next flag arrives, so each round
                                // judges one press.
                                boneSlotEntity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                                    private void addScore() {
                                        score++;
                                        // Splits the score into two digit attachments; for
                                        // example, score 7 shows score_number_0 and
                                        // score_number_7, and score 10 shows score_number_1 and
                                        // score_number_0.
                                        sceneAnimation.setAttachment("score_10", "score_number_" + score / 10);
                                        sceneAnimation.setAttachment("score_1", "score_number_" + score % 10);
                                    }

                                    @Override
                                    public void onPress(BoneSlotEntity boneSlotEntity, float x, float y) {
                                        YScene5World.this.createSoundNamed("button_match_17");

                                        showPressedSlot(boneSlotEntity);
                                        YScene5World.this.delayRun(() -> showIdleSlot(boneSlotEntity), 0.25F);

                                        YScene5World.this.disable();

                                        // 答案
                                        String key = (String) boneSlotEntity.get(ViewState.VALUE);
                                        // FLAG was written for every button in step one of this
                                        // round, so the cast always finds a value.
                                        if ((Boolean) boneSlotEntity.get(ViewState.FLAG)) {

                                            YScene5World.this.createSoundNamed("stamp_right");
                                            YScene5World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                                                    "right_answer_1", "right_answer_18", "right_answer_23", "right_answer_41", "right_answer_45", "vfx_great_2", "vfx_perfect_1"
                                            }));

                                            sceneAnimation.setAttachment("board_" + key + "_check", "select_board_match");
                                            // For a correct "e" press this plays "e_$".
                                            YScene5World.this.playEffectNamed(key + "_$");

                                            YScene5World.this.delayRun(() -> addScore(), 0.3F);
                                        } else {

                                            YScene5World.this.createSoundNamed("stamp_wrong");
                                            YScene5World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                                                    "wrong_answer_1", "wrong_answer_8", "wrong_answer_9", "wrong_answer_11", "wrong_answer_12", "wrong_answer_20"
                                                    }));

                                            sceneAnimation.setAttachment("board_" + key + "_check", "select_board_false");
                                            // A wrong press adds no score and plays "wrong_oops_$"
                                            // followed by one of the two retry lines, chosen at
                                            // random.
                                            YScene5World.this.playEffectNames("wrong_oops_$", RandomUtil.pickFrom(new String[]{"y_scene5_4_yangyang", "y_scene5_5_yangyang"}));
                                        }
                                        // Step two ends when the board check animation finishes,
                                        // whether the press was right or wrong.
                                        sceneAnimation.setTrackAnimation(CHECK_ANIM_LAYER, "board_" + key + "_check").setTask(() -> action.stop());
                                    }
                                });
                            }
                        }
                    })
                    // 旗子退回
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            YScene5World.this.createSoundNamed("flag_out");

                            TimedFunctionAction action = this;
                            // The round ends once "flag_out" finishes, and the chain's task then
                            // starts the next round.
                            sceneAnimation.setTrackAnimation(FLAG_ANIM_LAYER, "flag_out").setTask(() -> action.stop());
                        }
                    })
                    .setTask(this::replayRound) // 进入下一轮
                    .startIn(YScene5World.this.asActionRoot());
        }

        private void finishStage() {
            // Called only through startRound's 0.5 s delay.
            finish();
        }

        private void replayRound() {
            // Builds a brand-new chain each time, so no action object is reused between rounds.
            playRound();
        }

        private boolean isFinished10() {
            // True once track 1's value reaches 1, or once score reaches WIN_SCORE; for example,
            // ten correct presses end the stage even if the progress track is still short of 1.
            return sceneAnimation.getTrackDuration(1) >= 1
                    || score >= WIN_SCORE;
        }

        /** 提示语音 */
        private Action createHintAction() {
            // Returns the action that plays the hint voice y_scene5_3_yangyang, used as the
            // stage's enter action.
            return YScene5World.this.playEffectNamed("y_scene5_3_yangyang");
        }
    }
}
