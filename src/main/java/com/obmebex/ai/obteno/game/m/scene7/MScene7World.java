/*
 * Runs a letter-lock minigame scene. onPrepare binds the Spine entities and collects the target
 * bone slots, and start resets to cutscene_1 and queues, in order, an intro cutscene, four
 * LetterSlotStep stages and a closing stage. Each step gives a few slots letters (one correct, the
 * rest distractors) and spins the stone on track 11 of scene1. On a press it turns the track to
 * the touched slot and checks that slot's letter. targetSlots, enabledSlots, nearbySlots,
 * activeSlots and rotateTween are shared between steps, and between the touch handler and the
 * rotation helpers.
 */
package com.obmebex.ai.obteno.game.m.scene7;

import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class MScene7World extends BaseSceneWorld<MScene7Game, MScene7Asset> {

    /**
     * 干扰选项字母
     */
    private static final String[] DISTRACTOR_LETTERS = {"bd", "be", "bg", "bi", "bl", "sa", "sd", "sk"};

    /**
     * 转一整圈所用的时间系数
     */
    private static final float ROTATION_STEP = 360 / 100f;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1;

    /**
     * 所有目标位置
     */
    private List<BoneSlotEntity> targetSlots;

    /**
     * 上一组结束后仍可用的目标
     */
    private List<BoneSlotEntity> enabledSlots;

    /**
     * 本组选出的目标位置
     */
    private List<BoneSlotEntity> nearbySlots;

    /**
     * 本组新启用的目标位置
     */
    private List<BoneSlotEntity> activeSlots;

    /**
     * Looping spin tween on track 11, kept so rotateToEntity can cancel it; rotateStoneThenRun,
     * resetRotation and startRotation each reassign it.
     */
    private com.obmebex.gdx.tween.Tween rotateTween;

    private SpineAnimationEntity3 fairyBm, fairySm;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;

    public MScene7World(MScene7Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 背景

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");

        sceneBg.setRegionInSlot("bg1_1", "att_bg", asset.getTextureRegion("bg1"));
        sceneBg.setRegionInSlot("bg1_2", "att_bg", asset.getTextureRegion("bg1"));

        sceneBg.setRegion("bg2", asset.getTextureRegion("bg2"));

        sceneBg.setAttachment("bg1_1", "att_bg");
        sceneBg.setAttachment("bg1_2", "att_bg");

        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("door_base", asset.getTextureRegion("door_base"));


        /// 神仙们

        fairyBm = (SpineAnimationEntity3) getEntity("fairy_bm");
        fairyBm.setSlotKeyword(0, "idle");

        fairySm = (SpineAnimationEntity3) getEntity("fairy_sm");
        fairySm.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // The raw "yy" entity is wrapped, and replaceEntity swaps the wrapper in for it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYang.setTurnIdle(45, "45_idle_look_up");
        replaceEntity(getEntity("yy"), yangYang);

        this.targetSlots = scene1.findBoneSlots("$_target");
        this.enabledSlots = new ArrayList<>();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 开场剧情、4组字母锁步骤和结尾剧情
     */
    private void playCutscenes() {
        // Play order: intro, steps 1 to 4 with letters bm, sm, sm, bm, then cutscene_2; the step
        // index drives the slot count and the finishing branch.
        startStages(
                new BigMIntroCutscene().withName("cutscene_1"),

                // 第1组
                new LetterSlotStep(1, "bm"),

                // 第2组
                new LetterSlotStep(2, "sm"),

                // 第3组
                new LetterSlotStep(3, "sm"),

                // 第4组
                new LetterSlotStep(4, "bm"),

                new FluentSpineStage().withName("cutscene_2")
        );
    }


    /**
     * Picks this step's slots and letters. The count grows with the step: index 1 gives 3, index 2
     * gives 4, and index 3 or 4 is capped at 5. One random newly active slot gets the correct
     * letter and an empty wrong-image attachment. Each other new slot gets a distractor with its
     * matching wrong image. Every value is cached under ViewState.VALUE, which checkMatch later
     * compares with the step's letter.
     */
    private void assignLetterSlots(int index, String letter) {
        // Collects the values of slots carried over from the last step; finalLetterClick is only
        // an alias for the lambda, and the list becomes the exclusion argument of sampleExcluding
        // below.
        List<String> letterClick = new ArrayList<>();
        List<String> finalLetterClick = letterClick;
        enabledSlots.forEach(slot -> finalLetterClick.add(getSlotValue(slot))); // 取字母值

        int count = Math.min(index + 2, 5);
        nearbySlots = ListUtils.sampleInto(targetSlots, count, enabledSlots);
        activeSlots = ListUtils.withoutAll(nearbySlots, enabledSlots);

        // Drawn from activeSlots, so the correct letter always goes to a newly activated slot,
        // never to a carried-over one.
        BoneSlotEntity focusedSlot = RandomUtil.pickFromList(activeSlots);
        focusedSlot.enable();

        scene1.setAttachment("letter_" + focusedSlot.getTag(), "letter_" + letter); // 目标字母图片
        scene1.setAttachment("letter_wrong_" + focusedSlot.getTag(), (String) null);         // 清除错误图片
        focusedSlot.put(ViewState.VALUE, letter);                          // 缓存目标字母值到 slot

        // 其余目标位置
        List<BoneSlotEntity> otherSlots = ListUtils.without(activeSlots, focusedSlot);

        // 为其余位置随机选干扰字母
        List<String> letters = ListUtils.sampleExcluding(Arrays.asList(DISTRACTOR_LETTERS), otherSlots.size(), letterClick);
        // letters is indexed in step with otherSlots, so it must be at least as long as
        // otherSlots.
        for (int i = 0; i < otherSlots.size(); i++) {
            BoneSlotEntity slot = otherSlots.get(i);
            slot.enable();

            String slotValue = letters.get(i);
            scene1.setAttachment("letter_" + slot.getTag(), "letter_" + slotValue);
            scene1.setAttachment("letter_wrong_" + slot.getTag(), "letter_wrong_" + slotValue);
            slot.put(ViewState.VALUE, slotValue); // 缓存目标字母值到slot
        }
    }

    /**
     * Reads the letter cached by assignLetterSlots; the cast expects a String to have been stored.
     */
    private static String getSlotValue(BoneSlotEntity slot) {
        return (String) slot.get(ViewState.VALUE);
    }

    /**
     * 开始转动石头，然后执行Runnable
     */
    private void rotateStoneThenRun(Runnable enableAct) {
        // Queues the rotate animation and tweens track 11 to 1 over ROTATION_STEP. The tween is
        // started on getActionTarget() and kept so a press can cancel it. The looping sound is
        // stopped by name in rotateToEntity and restartRotate.
        scene1.queueAnimation(11, "rotate");
        rotateTween = scene1.createTrackMoveTween(11, 1f, ROTATION_STEP).start(getActionTarget());
        createSoundNamed("stone_rotate_2").loop();
        // enableAct runs once the spin has begun, so the step's start action stops only when the
        // stone is moving.
        if (enableAct != null) {
            enableAct.run();
        }
    }

    /**
     * 开启目标位置动画，然后旋转石头
     */
    private void startSlotsThenRotate(Runnable enableAct) {
        for (BoneSlotEntity slot : activeSlots) {
            // The tag doubles as the Spine track number, e.g. tag 3 plays "3_start" on track 3.
            int tag = (int) slot.getTag();
            scene1.setTrackAnimation(tag, tag + "_start");
        }

        // 延迟0.9秒开始旋转石头
        delayRun(() -> rotateStoneThenRun(enableAct), 0.9f);
    }


    /**
     * 一组字母锁步骤
     */
    private class LetterSlotStep extends EntityStage<BoneSlotEntity> {

        /**
         * Ranges from 1 to 4. It sets the slot count, and gates the opening line and music on step
         * 1 and the ending on step 4.
         */
        private final int index;
        /**
         * The full-screen control slot read from "1_control" in defineActions; autoPlay and
         * selectSlot both use it.
         */
        private BoneSlotEntity slot;
        private final String letter;

        /**
         * 构造方法只赋值，实际内容在defineActions中执行
         */
        private LetterSlotStep(int index, String letter) {
            this.index = index;
            this.letter = letter;
        }

        private boolean containsEntity(BoneSlotEntity slot) {
            // Tests the given slot's position against the control slot's shape.
            return this.slot.containsVector(slot.getPosition());
        }

        @Override
        public void autoPlay() throws Exception {

            // 一开始等待可用
            while (!world3.isEnabled()) {
                // Polls every 50 ms; Thread.sleep blocks, so this method must not run on the main
                // thread.
                Thread.sleep(50);
            }

            // 可用时：找到位置在控制点内的目标
            while (!isFinished()) {
                // Each pass takes the first nearby slot inside the control area and posts a tap;
                // the found slot is not passed on, and selectSlot taps the control slot itself.
                if (world3.isEnabled()) {
                    nearbySlots.stream().
                            filter(this::containsEntity)
                            .findFirst()
                            .ifPresent(this::onSlotFound);
                }
                Thread.sleep(50);
            }
        }

        private void onSlotFound(BoneSlotEntity slot) {
            // 交给主线程执行
            Plugins.threadExecutor.post(this::selectSlot);
        }

        /**
         * Posted from the worker thread so that tapEntity runs on the main thread.
         */
        private void selectSlot() {
            tapEntity(slot);
        }

        @Override
        public void defineActions() {

            // Only step 1 plays the opening line, and YangYang's first line is chained as its task
            // so it follows that audio.
            if (index == 1) {
                playTalkAudio(szFairy, "m_scene7_1b_z")
                        .setTask(this::playFirstYangYangLine);
            }

            // The second YangYang line is the pre-action on every step.
            setPreAction(this::playSecondYangYangLine);

            // 为目标位置分配字母
            assignLetterSlots(index, letter);

            // 正确字母
            scene1.setAttachment("letter_right", "letter_right_" + letter);

            // 点击区域覆盖整个屏幕
            slot = scene1.getBoneSlot("1_control");
            // The full-world rectangle makes every press land on the control entity, so the
            // handler below picks the slot by position.
            slot.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            setEntity(slot);

            // Press flow: the handler finds the first enabled nearby slot whose position lies in
            // the pressed area and calls rotateToEntity. After the turn, checkMatch leads to
            // rotateStep on a match or to resetRotation on a miss.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float localX, float localY) {
                    super.onPress(entity, localX, localY);

                    scene1.setTrackAnimation(12, "click");

                    // 找到点击区域内可用的目标，转到该目标
                    nearbySlots.stream()
                            .filter(slot -> isTouchingSlot(entity, slot))
                            .findFirst().ifPresent(slot -> rotateToEntity(slot));
                }

                /**
                 * 判断和目标的碰撞（目标和可用）
                 */
                private boolean isTouchingSlot(BoneSlotEntity entity, BoneSlotEntity slot) {
                    return entity.getArea().contains(slot.getPosition()) && slot.isEnabled();
                }

                /**
                 * 转动到被选中的目标
                 */
                private void rotateToEntity(BoneSlotEntity focusedSlot) {
                    // Disabling the chosen slot keeps it out of isTouchingSlot and out of the
                    // slots carried to the next step; after a miss, resetRotation re-enables the
                    // world.
                    focusedSlot.disable();
                    MScene7World.this.disable();

                    int selectedSlotIndex = (int) focusedSlot.getTag(); // 选中目标的序号

                    // 停止转动
                    rotateTween.cancel();
                    stopSoundNamed("stone_rotate_2");

                    // The value read from track 11 is treated as the current position, so the move
                    // time scales with the distance still to cover.
                    float startTime = scene1.getTrackDuration(11); // 动画播放位置

                    // 每个目标占轨道的1/8
                    float targetTime = (selectedSlotIndex + 1) * 0.125f;
                    // E.g. tag 3 gives targetTime 0.5; from 0.2 the move lasts 0.3 × 3.6 = 1.08.
                    float moveDuration = Math.abs(targetTime - startTime) * ROTATION_STEP;
                    // targetTime becomes checkMatch's startTime, so the next tween continues from
                    // the slot's position.
                    scene1.createTrackMoveTween(11, targetTime, moveDuration)
                            .setTask(() -> checkMatch(focusedSlot, targetTime)); // 完成转动后判断
                }

                /**
                 * 判断停留目标的匹配性
                 */
                private void checkMatch(BoneSlotEntity slot, float startTime) {
                    ViewState key = ViewState.VALUE;
                    // Every nearby slot received a value in assignLetterSlots, in this step or an
                    // earlier one.
                    if (slot.get(key).equals(letter)) {
                        playEffectNamed("m_$");
                        scene1.setTrackAnimation((int) slot.getTag(), slot.getTag() + "_match");
                        scene1.setAnimationQueue("match", "match_" + index)
                                .setTask(() -> rotateStep(startTime));
                    } else {
                        // The effect name is the distractor's second character plus "_$", e.g.
                        // "bd" gives "d_$".
                        playEffectNamed(((String) slot.get(key)).charAt(1) + "_$");

                        // After the fail animation, resetRotation resumes the spin from
                        // targetTime.
                        scene1.setTrackAnimation((int) slot.getTag(), slot.getTag() + "_fail")
                                .setTask(() -> resetRotation(startTime));
                    }
                }

                /**
                 * 转回起点，然后结束本组
                 */
                private void rotateStep(float startTime) {
                    createSoundNamed("stone_rotate_2").loop();
                    // Finishes the turn from the slot's position to 1, e.g. from 0.5 it takes 0.5
                    // × 3.6 = 1.8; this tween is not stored in rotateTween.
                    scene1.createTrackMoveTween(11, 1f, (1.0f - startTime) * ROTATION_STEP) // 开始转动到1
                            .setTask(this::restartRotate);
                }

                /**
                 * 转回起点，然后继续旋转
                 */
                private void resetRotation(float startTime) {
                    // Input is restored before the turn to 1, after which startRotation starts a
                    // fresh full-turn loop.
                    MScene7World.this.enable();
                    createSoundNamed("stone_rotate_2").loop();
                    rotateTween = scene1.createTrackMoveTween(11, 1f, (1.0f - startTime) * ROTATION_STEP) // 开始转动到1
                            .setTask(this::startRotation);
                }

                /**
                 * 启动循环旋转，直到再次交互。
                 */
                private void startRotation() {
                    // Same start as rotateStoneThenRun, but without the sound, which resetRotation
                    // already started, and with no follow-up.
                    scene1.queueAnimation(11, "rotate");
                    rotateTween = scene1.createTrackMoveTween(11, 1f, ROTATION_STEP).start(getActionTarget());
                }

                private void restartRotate() {
                    stopSoundNamed("stone_rotate_2");
                    // placeEntity on the control slot is deferred until runWhenIdle fires.
                    runWhenIdle(this::placeSlot);
                }

                private void placeSlot() {
                    placeEntity(slot);
                }
            });

            setStartAction(() -> createBgmAction());

            setCompleteAction(this::createFinishAction);
        }

        private Action playSecondYangYangLine() {
            return yangYang.talk("m_scene7_3_yangyang");
        }

        private void playFirstYangYangLine() {
            yangYang.talk("m_scene7_2_yangyang");
        }

        private Action createBgmAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // stopSelf is passed as enableAct, so this timed action ends only after the
                    // 0.9 delay, once rotation has started.
                    startSlotsThenRotate(this::stopSelf);

                    // 第1组开始时播放背景音乐
                    if (index == 1) {
                        playMusicNamed("bgm_v1_224");
                    }
                }

                private void stopSelf() {
                    stop();
                }
            };
        }

        private Action createFinishAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {

                    // On step 4, the finish animation stops this action when it ends, while
                    // fadeOut(3.0f) and endTitle are called at once. Otherwise, slots pressed this
                    // step were disabled in rotateToEntity, so only untouched nearby slots carry
                    // over to the next step with their letters.
                    if (index == 4) {

                        scene1.setAnimation("finish")
                                .setTask(this::stopSelf);

                        fadeOut(3.0f);

                        endTitle();
                    } else {

                        // 保留仍可用的目标给下一组
                        enabledSlots = nearbySlots.stream()
                                .filter(BoneSlotEntity::isEnabled)
                                .collect(Collectors.toList());

                        stopSelf();
                    }
                }

                private void stopSelf() {
                    stop();
                }
            };
        }
    }

    /**
     * 开场剧情
     */
    private class BigMIntroCutscene extends FluentSpineStage {
        /**
         * The audio path names the m_scene7_1a_bigm entry defined in VoiceInfo.
         */
        @Override
        public void prepare() {

            // 播放大M的语音，结束后显示标题
            putRunnable("audio/m_scene7_1a_bigm", true, this::showTitle);
        }

        /**
         * 显示标题
         */
        private void showTitle() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterMTitle);
        }
    }
}
