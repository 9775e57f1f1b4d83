/*
 * Runs the scene as a chain of stages handed to startStages once the game is marked started: an
 * opening cutscene, a find-the-clock question, a light cutscene, three pairing levels and a
 * closing cutscene. onPrepare picks at random which numbered pictures are already shown on scene_1
 * and queues the remaining numbers, two for each pairing level. controlEntities and targetEntities
 * are shared state: onPrepare fills them for level 1, and later levels refill them. Per-frame
 * listeners in LightCutscene and selectNextAction place the listed controls on the pos_1 and pos_2
 * bones. Voice lines, titles and sounds are triggered from the stage callbacks.
 */
package com.obmebex.ai.obteno.game.f.scene10;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.ArrayList;
import java.util.List;

public class FScene10World extends BaseSceneWorld<FScene10Game, FScene10Asset> {

    /**
     * Skeleton whose bg slot shows the bg image; it also holds ground_control and one of the two
     * sets of wrong-answer slots used by QuestionStage.
     */
    private SpineAnimationEntity3 sceneBg;
    /**
     * Main skeleton holding the numbered display, control, target and match parts, the clock, the
     * pos_N bones and track 31 with the light loop.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 fairy;
    /**
     * Wrapper that takes the yy entity's place in the world; all voice lines go through it.
     */
    private YangYangEntity yangYang;

    /**
     * Numbers not shown at start, in shuffled order; onPrepare and each later level remove the
     * first two, so the three levels use all six.
     */
    private List<Integer> pendingIndices;
    /**
     * The current level's two controls, each tagged with its number; the sync listeners put index
     * i on bone pos_(i+1).
     */
    private List<BoneSlotEntity> controlEntities;
    /**
     * Targets for the same numbers, added in the same order as controlEntities and passed to
     * IndexedMatcher.
     */
    private List<BoneSlotEntity> targetEntities;

    public FScene10World(FScene10Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the bg.jpg image from the asset table into scene_bg's bg slot.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(3, "wrong_3_idle");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(21, "clock_idle");

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // The wrapper replaces the original yy entity, so later lookups and updates reach the
        // YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        this.replaceEntity(getEntity("yy"), yangYang);

        // Five numbers are sampled from the eight listed, plus one of 3 or 9, so six are shown and
        // 6 and 12 never are. Example: shown 1, 4, 5, 8, 10 and 9 leaves 2, 3, 6, 7, 11 and 12 to
        // pair.
        List<Integer> indices = ListUtils.rangeInclusive(1, 12, true);
        List<Integer> shown = ListUtils.sample(
                ObjectListFactory.toList(1, 2, 4, 5, 7, 8, 10, 11), 5);
        shown.add(RandomUtil.pickFrom(new Integer[]{3, 9}));

        // Each shown number reveals its picture by setting the attachment of slot N_display, for
        // example 4_display.
        for (int idx : shown) {
            scene1.setAttachment(idx + "_display", idx + "_display");
        }

        // The shuffle fixes the order in which the remaining numbers are paired across the levels.
        pendingIndices = ListUtils.shuffle(ListUtils.withoutAll(indices, shown));

        // Level 1's pair is taken here, not in startLevel, because LightCutscene's listener
        // already places controlEntities before level 1 begins.
        List<Integer> initialPair = new ArrayList<>();
        initialPair.add(pendingIndices.remove(0));
        initialPair.add(pendingIndices.remove(0));

        controlEntities = new ArrayList<>();
        targetEntities = new ArrayList<>();

        for (int idx : initialPair) {
            // The tag holds the number so matchAction can pick the letter effect and the match
            // track later.
            BoneSlotEntity control = scene1.getBoneSlot(idx + "_control");
            control.setTag(idx);
            controlEntities.add(control);

            BoneSlotEntity target = scene1.getBoneSlot(idx + "_target");
            targetEntities.add(target);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Sets up the cutscene_1 animation at start; the stages themselves are queued later, in
        // markGameStarted.
        resetAnimation("cutscene_1");
    }

    /**
     * The closing cutscene_3 is a plain FluentSpineStage with no triggers, only a duration of 1.2.
     */
    private void setupCutscenes() {
        // 过场动画
        this.startStages(
                new StartCutscene().withName("cutscene_1"),
                new QuestionStage(),
                new LightCutscene().withName("cutscene_2"),
                new LevelStep(1),
                new LevelStep(2),
                new LevelStep(3),
                new FluentSpineStage()
                        .withName("cutscene_3")
                        .withDuration(1.2f)
        );
    }

    @Override
    public void markGameStarted() {
        // The stage chain is built only after the base class has marked the game started.
        super.markGameStarted();
        setupCutscenes();
    }

    /**
     * 找出时钟的问答环节
     */
    private class QuestionStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Counts idle prompts played: even values pick 4a and odd values pick 5, so prompts
         * alternate starting with 4a; it is never reset.
         */
        private int count;

        @Override
        public void setupStage() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.memoryAbilityTitle);
            yangYang.talk("f_scene10_4_yangyang");
            setIdleActionSupplier(this::alternatingVoice);

            // 事先收集错误答案控件
            List<BoneSlotEntity> wrongPhotos = scene1.findBoneSlots("wrong_$_control");
            // Keeping scene_1's and scene_bg's wrong slots in separate lists lets wrongAnswerCheck
            // play the wrong animation on the skeleton that owns the touched slot.
            List<BoneSlotEntity> wrongEntities = sceneBg.collectBoneSlots("wrong_$_control", 3);
            setExtraEntities(ListUtils.concatAll(wrongPhotos, wrongEntities));

            BoneSlotEntity ground = sceneBg.getBoneSlot("ground_control");
            // clock_control is the only right answer; touching it completes the stage through
            // finishPhase.
            setSingleEntity(scene1.getBoneSlot("clock_control"));
            // A touch that hits no entity plays the ground effect only if it lands inside
            // ground_control; anywhere else it gives no feedback.
            setMissAction(touchPos -> groundClickAction(ground, touchPos));
            setFailAction(touchEntity -> wrongAnswerCheck(wrongPhotos, wrongEntities, touchEntity));
            setCompleteActionSupplier(this::finishPhase);
        }

        private Action alternatingVoice() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (count % 2 == 0) {
                        yangYang.talk("f_scene10_4a_yangyang");
                    } else {
                        yangYang.talk("f_scene10_5_yangyang");
                    }
                    count++;
                }
            };
        }

        private Action groundClickAction(BoneSlotEntity ground, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (ground.containsVector(position)) {
                        SpineEffectFactory.playSpineEffect(FScene10World.this, "vfx_click_ground", position);
                    }
                }
            };
        }

        /**
         * The action ends only when stop() runs: for a wrong slot, after its wrong animation
         * finishes; for any other entity, at once. The slot's tag must be an Integer and sets both
         * the track and the animation, so tag 2 plays wrong_2 on track 2.
         */
        private Action wrongAnswerCheck(List<BoneSlotEntity> wrongPhotos, List<BoneSlotEntity> wrongEntities, BoneSlotEntity touchEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (wrongPhotos.contains(touchEntity)) {
                        int index = (int) touchEntity.getTag();
                        scene1.setTrackAnimation(index, "wrong_" + index)
                                .setTask(this::endWrongInList);
                    } else if (wrongEntities.contains(touchEntity)) {
                        int index = (int) touchEntity.getTag();
                        sceneBg.setTrackAnimation(index, "wrong_" + index)
                                .setTask(this::endWrongInOther);
                    } else {
                        stop();
                    }
                }

                private void endWrongInList() {
                    stop();
                }

                private void endWrongInOther() {
                    stop();
                }
            };
        }

        /**
         * Completing the question only removes the title.
         */
        private Action finishPhase() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * 灯光熄灭后显示题目，并开始播放背景音乐
     */
    private class LightCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Runnables are keyed by animation event names: trigger_show_question starts per-frame
            // placement of the controls, and audio/f_scene10_7a_z starts the background music, as
            // the bgm entry's note in EffectInfo describes.
            putRunnable("trigger_end_light_idle", true, this::hideLightIdle);
            putRunnable("trigger_show_question", true, this::runSyncPositions);
            putRunnable("audio/f_scene10_7a_z", true, this::playBgm);
        }

        private void hideLightIdle() {
            scene1.getTrack(31);
        }

        /**
         * The listener stays registered until update listeners are cleared, which level 1's
         * selectNextAction does.
         */
        private void runSyncPositions() {
            addUpdateListener(this::syncPositions);
        }

        /**
         * Called each frame: control i takes the world position of bone pos_(i+1) and
         * clock_control's world scale and local shear, so two controls land on pos_1 and pos_2.
         * stopTweens runs after the loop on every call.
         */
        private void syncPositions(GameWorld delta, float alpha) {
            // 让控件跟随 pos_N 骨骼，并采用时钟控件的大小
            for (int i = 0; i < controlEntities.size(); i++) {
                BoneSlotEntity visibleEntity = controlEntities.get(i);
                Bone ikConstraint = scene1.findBone("pos_" + (i + 1));
                Bone clockConstraint = scene1.findBone("clock_control");
                visibleEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikConstraint));
                visibleEntity.setScale(clockConstraint.getWorldScaleX(), clockConstraint.getWorldScaleY());
                visibleEntity.getBone().setShearX(clockConstraint.getShearX());
                visibleEntity.getBone().setShearY(clockConstraint.getShearY());
            }

            scene1.stopTweens();
        }

        private void playBgm() {
            playMusicNamed("bgm_v1_91");
        }
    }

    /**
     * 开场过场动画，灯光点亮后循环 light_idle
     */
    private class StartCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // When trigger_start_light_idle fires, track 31 of scene_1 starts looping light_idle.
            putRunnable("trigger_start_light_idle", true, this::lightIdle);
        }

        private void lightIdle() {
            scene1.setTrackAnimation(31, "light_idle").loop();
        }
    }

    /**
     * 将镜框里的字拖到对应的位置配对
     */
    private class LevelStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Level 1 shows the title and the opening lines, any level above 1 draws a new pair, and
         * level 3 ends the scene in finishAction.
         */
        private final int level;

        private LevelStep(int level) {
            this.level = level;
        }

        @Override
        public void startLevel() {
            if (level == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLettersTitle);
                yangYang.talk("f_scene10_8_yangyang", "f_scene10_9_yangyang");
            }

            // 加开场白
            setPrimaryAction(this::yangYangPrompt);

            // 从第二关起，取两个新的待配对编号
            if (level > 1) {
                // Two remove(0) calls take the next two numbers: level 2 gets the third and fourth
                // of the shuffled six, and level 3 the fifth and sixth.
                List<Integer> randomIndexes = new ArrayList<>();
                randomIndexes.add(pendingIndices.remove(0));
                randomIndexes.add(pendingIndices.remove(0));

                // The lists are cleared and refilled in place, so the sync listeners, which read
                // controlEntities each frame, move the new pair and drop the old one.
                controlEntities.clear();
                targetEntities.clear();

                for (int idx : randomIndexes) {
                    BoneSlotEntity control = scene1.getBoneSlot(idx + "_control");
                    control.setTag(idx);
                    controlEntities.add(control);

                    BoneSlotEntity target = scene1.getBoneSlot(idx + "_target");
                    targetEntities.add(target);
                }
            }

            setEntities(controlEntities, new IndexedMatcher(targetEntities));

            setPressAction(this::touchDownAction);
            setTouchHandlers(
                    new BoneSlotTouchHandler<>(0.5f),
                    new ScaleTouchHandler<>(1.1f)
            );

            // selectNextAction brings in the new pair for levels 2 and 3 and ends at once for
            // level 1.
            setBeginAction(this::selectNextAction);

            setMatchAction(null);

            // 匹配成功
            setPairAction(this::matchAction);
            // 匹配失败
            setPairFinishAction(this::wrongAnswerAction);

            // Only level 3 does anything in finishAction.
            setIntroAction(this::finishAction);
        }

        private Action yangYangPrompt() {
            return yangYang.talk("f_scene10_10_yangyang");
        }

        /**
         * Plays touch_down_metal_2 on every press of a control.
         */
        private Action touchDownAction(BoneSlotEntity entity, Vector2 touchPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_metal_2");
                }
            };
        }

        private Action selectNextAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // Level 1 needs no entrance move: it clears the update listeners, which stops
                    // per-frame placement, and ends at once.
                    if (level == 1) {
                        clearUpdateListeners();
                        stop();
                    } else {
                        // Other levels play select_next and end when it finishes; placement starts
                        // 0.23333333 after the animation begins and keeps the new controls on
                        // pos_1 and pos_2 for the rest of it.
                        scene1
                                .setAnimation("select_next")
                                .setTask(this::finishSelection);
                        FScene10World.this.delayRun(this::startSyncing, 0.23333333f);
                    }
                }

                private void startSyncing() {
                    addUpdateListener(this::syncPositions);
                }

                // Same per-frame placement as LightCutscene's syncPositions, applied to the
                // current pair.
                private void syncPositions(GameWorld delta, float alpha) {
                    // 让控件跟随 pos_N 骨骼，并采用时钟控件的大小
                    for (int i = 0; i < controlEntities.size(); i++) {
                        BoneSlotEntity visibleEntity = controlEntities.get(i);
                        Bone ikConstraint = scene1.findBone("pos_" + (i + 1));
                        Bone clockConstraint = scene1.findBone("clock_control");
                        visibleEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikConstraint));
                        visibleEntity.setScale(clockConstraint.getWorldScaleX(), clockConstraint.getWorldScaleY());
                        visibleEntity.getBone().setShearX(clockConstraint.getShearX());
                        visibleEntity.getBone().setShearY(clockConstraint.getShearY());
                    }
                    scene1.stopTweens();
                }

                private void clearListeners() {
                    clearUpdateListeners();
                }

                // Listener removal is posted to run on the render thread before the next frame,
                // while stop() ends the action right away.
                private void finishSelection() {
                    Gdx.app.postRunnable(this::clearListeners);

                    stop();
                }
            };
        }

        /**
         * The letter effect follows the tag: 1 and 7 play a_$, 2 and 8 play b_$, and so on up to 6
         * and 12 for f_$, so tag 9 plays c_$. A tag outside 1 to 12 plays no letter effect. The
         * effect and the match animation each set a delay of 0.5 when they end.
         */
        private Action matchAction(BoneSlotEntity entity, BoneSlotEntity matchEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    entity.setZOrder(303);
                    int index = (int) entity.getTag();
                    switch (index) {
                        case 1:
                        case 7:
                            playEffectNamed("a_$").setTask(this::stepA);
                            break;
                        case 2:
                        case 8:
                            playEffectNamed("b_$").setTask(this::stepB);
                            break;
                        case 3:
                        case 9:
                            playEffectNamed("c_$").setTask(this::stepC);
                            break;
                        case 4:
                        case 10:
                            playEffectNamed("d_$").setTask(this::stepD);
                            break;
                        case 5:
                        case 11:
                            playEffectNamed("e_$").setTask(this::stepE);
                            break;
                        case 6:
                        case 12:
                            playEffectNamed("f_$").setTask(this::stepF);
                            break;
                    }

                    createSoundNamed("1_match");

                    // Adjusts the N_match animation for the control's bone using the control's
                    // current position and radius before that animation is played.
                    scene1.applyBoneOffsetByName(index + "_match", entity.getBoneName(),
                        0, entity.getPosition());
                    scene1.applyBoneScaleByName(index + "_match", entity.getBoneName(),
                        0, entity.getRadius());
                    // The track number equals the tag, so each matched number animates on its own
                    // track, for example 9_match on track 9.
                    scene1.setTrackAnimation(index, index + "_match").setTask(this::stepDone);
                }

                private void stepA() {
                    setDelay(0.5f);
                }

                private void stepB() {
                    setDelay(0.5f);
                }

                private void stepC() {
                    setDelay(0.5f);
                }

                private void stepD() {
                    setDelay(0.5f);
                }

                private void stepE() {
                    setDelay(0.5f);
                }

                private void stepF() {
                    setDelay(0.5f);
                }

                private void stepDone() {
                    setDelay(0.5f);
                }
            };
        }

        /**
         * Plays wrong_answer_8, the entry whose note in EffectInfo covers a wrong letter going
         * back.
         */
        private Action wrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity matchPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                }
            };
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only after level 3 does the scene fade out and remove the title; for levels
                    // 1 and 2 this action does nothing.
                    if (level == 3) {
                        fadeOut(3);
                        endTitle();
                    }
                }
            };
        }
    }
}
