/*
 * Runs a yoga pose-matching scene. onPrepare binds the Spine entities, then start queues a first
 * cutscene, the PoseMatchPlay stage and a second cutscene. In the stage, two controls step the
 * character's hand and foot through cyclic indices; each step plays a transition animation,
 * records the new index and schedules a match check half a second later. A match plays rewards and
 * stars, and three matches end the stage. A background loop meanwhile passes whichever control is
 * still wrong to world3.tapEntity, and the world is disabled during transitions and celebrations.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.List;
import java.util.Map;

public class YScene10World extends BaseSceneWorld<YScene10Game, YScene10Asset> {

    /**
     * Maps each pose key to its target hand index. For example, pose 2 needs hand 6, which takes
     * six hand presses from the reset index 0. Every value lies within 0..HAND_MAX_INDEX.
     */
    private static final Map<Integer, Integer> handTargets = EntryMap.create(1, 1, 2, 6, 3, 4, 4, 5, 5, 5, 6, 2, 7, 7, 8, 8, 9, 1, 10, 3);
    /**
     * Maps each pose key to its target foot index. Pose 2 needs foot 8, and pose 7 needs foot 9,
     * the highest index advanceFoot reaches before wrapping to 0.
     */
    private static final Map<Integer, Integer> footTargets = EntryMapAlt.create(1, 6, 2, 8, 3, 4, 4, 7, 5, 5, 6, 2, 7, 9, 8, 6, 9, 1, 10, 3);
    /**
     * Number of matches that ends the stage. matchCount also names the star_N bone and match_N
     * animation, so three matches use star_1..star_3 and match_1..match_3.
     */
    private static final int MATCH_GOAL = 3;
    /**
     * Hand indices cycle 0..8 and foot indices 0..9. The yy_game transition animation names are
     * built from these indices, e.g. hand_8_to_0.
     */
    private static final int HAND_MAX_INDEX = 8;
    private static final int FOOT_MAX_INDEX = 9;
    /**
     * Bound in onPrepare and read by PoseMatchPlay, so onPrepare has to run before the stage's
     * actions.
     */
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairy;
    private SpineAnimationEntity3 yoga;
    private SpineAnimationEntity3 yyGame;


    public YScene10World(YScene10Asset asset) {
        super(asset);
    }

    /**
     * Passes the stages to startStages in play order: the first cutscene, the pose game, then the
     * second cutscene.
     */
    private void playSequence() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                // 第一环节：点击手和脚的按钮
                new PoseMatchPlay(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 替换背景
        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // Replaces the bg region of each scene skeleton with the JPEG loaded under the matching
        // key.
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        yoga = (SpineAnimationEntity3) getEntity("yoga");

        yyGame = (SpineAnimationEntity3) getEntity("yy_game");
        yyGame.setSlotKeyword(1, "idle");
        getEntity("word_card_yoga").hide();

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset before the sequence that begins with it starts.
        resetAnimation("cutscene_1");
        playSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * Two paths touch the state below: touch handlers and checkPose, which autoPlay posts to
     * Plugins.threadExecutor.
     */
    private class PoseMatchPlay extends AutoPlayStage {
        /**
         * Starts at 2 and is never equal to 2 after the first draw, so the first pose is one of
         * 3..10. The bag holds keys 2..10.
         */
        private int poseIndex = 2;
        private final ShuffleBag<Integer> poseChoices = new ShuffleBag<>(new Integer[]{Integer.valueOf(2), Integer.valueOf(3), Integer.valueOf(4), Integer.valueOf(5), Integer.valueOf(6), Integer.valueOf(7), Integer.valueOf(8), Integer.valueOf(9), Integer.valueOf(10)});

        /**
         * Reset to 0 by changePose. advanceHand and advanceFoot change them only after their
         * transition animation ends.
         */
        private int handIndex;
        private int footIndex;
        private int matchCount;

        private BoneSlotEntity firstControl;
        private BoneSlotEntity secondControl;
        /**
         * Last scheduled checkMatch. It is kept so a new press can cancel it while still active.
         */
        private DelayedAction pendingTimer;

        private void highlightItem(BoneSlotEntity e) {
            // The item name comes from the control's slot name, e.g. slot 1_control gives 1_item
            // and shine slot 1_item_shine. The item is tilted to 62 degrees and its shine made
            // opaque.
            String itemName = e.getSlotName().replace("_control", "_item");
            scene2.findBone(itemName).setRotation(62.0F);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(itemName + "_shine"), 1.0F);
        }

        /**
         * Undoes highlightItem by returning the item to 72 degrees and hiding the shine. onPress
         * schedules it 0.25 s after highlighting.
         */
        private void unhighlightItem(BoneSlotEntity e) {
            String itemName = e.getSlotName().replace("_control", "_item");
            scene2.findBone(itemName).setRotation(72.0F);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(itemName + "_shine"), 0.0F);
        }

        /**
         * 推进脚部动作索引
         */
        private void advanceFoot() {
            // Stops all playing audio and disables the world, so no further press lands until
            // moveFoot re-enables it.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            YScene10World.this.disable();
            int currentFootIndex = footIndex;
            int nextFootIndex = currentFootIndex + 1;
            // Wraps past FOOT_MAX_INDEX: from 9 the next index is 0, giving the animation
            // foot_9_to_0.
            if (nextFootIndex > FOOT_MAX_INDEX) {
                nextFootIndex = 0;
            }
            // The lambda needs an effectively final copy. It records the index only once the
            // animation task runs.
            final int targetIndex = nextFootIndex;
            YScene10World.this.yyGame.setAnimation("foot_" + currentFootIndex + "_to_" + targetIndex).setTask(() -> moveFoot(targetIndex));
        }

        /**
         * 推进手部动作索引
         */
        private void advanceHand() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            YScene10World.this.disable();
            int currentHandIndex = handIndex;
            int nextHandIndex = currentHandIndex + 1;
            // From 8 the next index wraps to 0, giving the animation hand_8_to_0.
            if (nextHandIndex > HAND_MAX_INDEX) {
                nextHandIndex = 0;
            }
            final int targetIndex = nextHandIndex;
            YScene10World.this.yyGame.setAnimation("hand_" + currentHandIndex + "_to_" + targetIndex).setTask(() -> moveHand(targetIndex));
        }

        /** 计划延迟触发匹配检查（0.5 秒后）。 */
        private void scheduleCheck() {
            // Keeps the handle so onPress can cancel this check.
            pendingTimer = YScene10World.this.delayRun(this::checkMatch, 0.5F);
        }

        /** 三次匹配成功后结束当前阶段。 */
        private void finishScene() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            YScene10World.this.disable();
            // Finishes with the world still disabled. finish marks the stage done, which also ends
            // autoPlay's loop.
            YScene10World.this.swipeEntities(firstControl, secondControl);
            YScene10World.this.endTitle();
            finish();
        }

        /**
         * 检查当前手脚组合是否匹配目标；
         * 不匹配的一侧提示对应按钮。
         */
        private void checkPose() {
            // 从表中取出本回合的手脚目标位置。
            int targetHand = handTargets.get(poseIndex);
            // poseIndex is always one of 2..10, which are keys in both tables, so unboxing these
            // lookups never meets null.
            int targetFoot = footTargets.get(poseIndex);
            // At most one control is passed per check, the hand first. When both match, nothing is
            // passed, leaving checkMatch to score.
            if (this.handIndex != targetHand) {
                // 手不一致时优先提示手。
                world3.tapEntity(firstControl);
            } else if (this.footIndex != targetFoot) {
                // 手对上但脚没对上时提示脚按钮。
                world3.tapEntity(secondControl);
            }
        }

        /** 脚部位移动作结束后调用。 */
        private void moveFoot(int index) {
            // 1. 记录最新脚部状态。
            this.footIndex = index;
            // 2. 启动定时检查。
            scheduleCheck();
            // 3. 恢复可点击状态。
            YScene10World.this.enable();
        }

        /** 手部位移动作结束后调用。 */
        private void moveHand(int index) {
            // 1. 记录最新手部状态。
            this.handIndex = index;
            // 2. 启动定时检查。
            scheduleCheck();
            // 3. 恢复可点击状态。
            YScene10World.this.enable();
        }

        /** 播放对应进度的庆祝动画。 */
        private void playMatchAnimation() {
            // matchCount was incremented before this runs, so the first match plays match_1.
            YScene10World.this.scene2.playWithoutTrack("match_" + matchCount);
        }

        /** 庆祝语音播完后调用：达到目标就结束，否则换到下一回合。 */
        private void nextRound() {
            // At the third match, finishScene runs and the world is not re-enabled. Otherwise a
            // new pose is drawn and input returns.
            if (this.matchCount >= MATCH_GOAL) {
                finishScene();
                return;
            }
            changePose();
            YScene10World.this.enable();
        }

        /** 延时触发：手脚都对上后开始庆祝。 */
        private void checkMatch() {
            int targetHand = handTargets.get(poseIndex);
            int targetFoot = footTargets.get(poseIndex);
            // Returns without effect on a mismatch; the autoPlay loop keeps hinting in that case.
            if (this.handIndex != targetHand || this.footIndex != targetFoot) {
                return;
            }
            // 进入等待反馈期间关闭输入。
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            YScene10World.this.disable();
            // Incremented before the star bone and animation names are built, so match 1 uses
            // star_1 and match_1.
            this.matchCount++;
            YScene10World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1", "right_answer_23", "effect_4", "vfx_great"}));
            // 取出两个特效起点和本次目标星的位置
            Vector2 handPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(YScene10World.this.scene2.findBone("pos_1"));
            Vector2 footPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(YScene10World.this.scene2.findBone("pos_2"));
            Vector2 starPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(YScene10World.this.scene2.findBone("star_" + this.matchCount));
            // Two small star effects at 0.3 scale mark the hand and foot spots. One spawn from
            // each spot then runs to this match's star.
            SpineEffectFactory.createSpineEffect(YScene10World.this, "vfx_star", handPos).setScale(0.3F).build();
            SpineEffectFactory.createSpineEffect(YScene10World.this, "vfx_star", footPos).setScale(0.3F).build();
            EffectSpawner.spawn(YScene10World.this, handPos, starPos);
            EffectSpawner.spawn(YScene10World.this, footPos, starPos);
            // The celebration animation starts 0.7 s later, while the voice plays; nextRound waits
            // only for the voice to finish.
            YScene10World.this.delayRun(this::playMatchAnimation, 0.7F);
            YScene10World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"right_bingo_$", "right_correct_$", "right_thats_right_$", "right_good_job_$", "right_awesome_$"})).setTask(this::nextRound);
        }

        /** 提示语音。 */
        private Action createHintAction() {
            // Used as the stage's exit action; replays the y_scene10_5_yangyang prompt on yy_game.
            return YScene10World.this.playTalkAudio(YScene10World.this.yyGame, "y_scene10_5_yangyang");
        }

        private Action createFinishAction() {
            // 开始第一回合：换一个新动作
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    changePose();
                }
            };
        }

        /**
         * 换一个新动作：播 action_change 音效，随机选一个新的 pose，让 yoga 与 yyGame 切到对应动画，手脚复位。
         */
        private void changePose() {
            YScene10World.this.createSoundNamed("action_change");
            int previousParam = this.poseIndex;
            // Redraws until the pose differs from the previous one, so the same pose never appears
            // twice in a row.
            while (this.poseIndex == previousParam) {
                this.poseIndex = this.poseChoices.next().intValue();
            }
            YScene10World.this.yoga.setAnimation("pose_" + this.poseIndex).loop();
            YScene10World.this.yyGame.setAnimation("init");
            // Both indices restart at 0, so the first press plays hand_0_to_1 or foot_0_to_1.
            this.handIndex = 0;
            this.footIndex = 0;
        }

        /**
         * stage 主循环
         */
        @Override
        public void autoPlay() throws Exception {
            // 等到可以操作后再开始
            while (!world3.isEnabled()) {
                // Polls every 50 ms until the world is first enabled.
                Thread.sleep(50L);
            }
            // 持续检查手脚组合是否匹配，不匹配则提示
            while (!isFinished()) {
                // While enabled, checkPose is posted to the executor rather than run on this
                // thread. An enabled pass sleeps 100 ms in total, a disabled one 50 ms.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::checkPose);
                    Thread.sleep(50L);
                }
                Thread.sleep(50L);
            }
        }

        @Override
        public void buildActions() {
            YScene10World.this.scheduleGuideSequence(ObtenoWordBank.yogaObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            YScene10World.this.playTalkAudio(yyGame, "y_scene10_4_yangyang");
            setExitAction(this::createHintAction);

            // 手和脚的两个按钮
            firstControl = YScene10World.this.scene2.getBoneSlot("1_control");
            secondControl = YScene10World.this.scene2.getBoneSlot("2_control");
            // Both controls share one handler shape; onPress tells them apart by identity with
            // firstControl.
            for (BoneSlotEntity control : (List<BoneSlotEntity>) ObjectList2.toList(firstControl, secondControl)) {
                control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    private void unhighlight(BoneSlotEntity e) {
                        unhighlightItem(e);
                    }

                    @Override
                    public void onPress(BoneSlotEntity e, float x, float y) {
                        YScene10World.this.createSoundNamed("button_match_17");
                        highlightItem(e);
                        YScene10World.this.delayRun(() -> unhighlight(e), 0.25F);
                        // Cancels the check scheduled after the previous move, so it cannot score
                        // indices that are about to change.
                        if (PoseMatchPlay.this.pendingTimer != null && PoseMatchPlay.this.pendingTimer.isActive()) {
                            PoseMatchPlay.this.pendingTimer.cancel();
                        }
                        // The first control steps the hand; any other control steps the foot.
                        if (e == PoseMatchPlay.this.firstControl) {
                            advanceHand();
                        } else {
                            advanceFoot();
                        }
                    }
                });
            }
            // The play action starts the first round through changePose.
            setPlayAction(this::createFinishAction);
        }
    }
}
