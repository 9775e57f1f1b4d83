/*
 * Runs a painting round in a Spine scene: the child picks a bottle, then paints color slots with
 * it. onPrepare fetches the scene and fairy entities, finds and shuffles the color slots and
 * starts a repeating random shake. start stops the cutscene_1 animations, starts the background
 * loop and passes three stages on: the cutscene, BottleSequenceController and RibbonStage. In
 * BottleSequenceController a press on a control slot selects a bottle, and a press on a color slot
 * paints it with that bottle's tag, judged by isCorrectColor. Correct paints play praise and end
 * the round once all slots pass; wrong ones flash, fade and reset.
 */
package com.obmebex.ai.obteno.game.review.game102;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.List;

public class ReviewGame102World extends BaseReviewWorld<ReviewGame102Game, ReviewGame102Asset> {

    /**
     * 场景实体
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * fairy spine
     */
    private SpineAnimationEntity3 fairyEntity;

    /**
     * 颜色槽
     */
    private List<BoneSlotEntity> colorSlots;

    /**
     * 构造函数
     *
     * @param asset 游戏资源
     */
    public ReviewGame102World(ReviewGame102Asset asset) {
        super(asset);
    }

    /**
     * 摇摆随机块
     */
    private void shakeSceneRandomly() {
        // Picks a block from 1 to 7 and plays its shake on the track of the same number; for
        // example 4 plays 4_shake on track 4, which stays below the bottle tracks (11 up) and the
        // paint-click tracks (21 up).
        int random = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5, 6, 7});
        sceneEntity.setTrackAnimation(random, random + "_shake");
    }

    /**
     * 开始卡通剧情
     */
    private void startCutscene() {
        // The stages are passed in this order: the named cutscene first, then the painting
        // controller, then the ribbon stage.
        startStages(new CutsceneStage().withName("cutscene_1"),
                new BottleSequenceController(),
                new RibbonStage()
        );
    }

    /**
     * 卡通剧情
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame102Game, ReviewGame102Asset>.MarkedStep {
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // Swaps the scene skeleton's bg and house_4 regions for the textures loaded under the same
        // keys in AssetInfo.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("house_4", asset.getTextureRegion("house_4"));

        sceneEntity.setSlotKeyword(51, "idle_1");

        // fairy
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        // colorSlots must be filled here, before BottleSequenceController.defineActions iterates
        // over it; the hint taps read list indices 0 to 6, so seven slots are needed.
        colorSlots = sceneEntity.findBoneSlots("$_color");
        EntityLayoutUtil.shuffleSlotPositions(colorSlots, "cutscene_1");

        // Keywords 1 to 7 get N_idle names, the same numbers shakeSceneRandomly uses for its
        // N_shake animations.
        sceneEntity.setSlotKeyword(1, "1_idle");
        sceneEntity.setSlotKeyword(2, "2_idle");
        sceneEntity.setSlotKeyword(3, "3_idle");
        sceneEntity.setSlotKeyword(4, "4_idle");
        sceneEntity.setSlotKeyword(5, "5_idle");
        sceneEntity.setSlotKeyword(6, "6_idle");
        sceneEntity.setSlotKeyword(7, "7_idle");

        // Each repeat runs shakeSceneRandomly, which picks a fresh random block every time.
        scheduleRepeat(() -> shakeSceneRandomly(), 1.4333333F, 5.733333F);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene_1 animations before the background loop and the stage chain start.
        stopAnimations("cutscene_1");

        // 背景音乐
        createAudio("bg_idle_insect");

        // 剧情
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 涂色练习：先选择瓶子，再点击颜色槽涂色
     */
    private class BottleSequenceController extends EntityStage<BoneSlotEntity> {

        /**
         * Bottle slots, assigned in defineActions and null until then; the hint taps and the
         * completion step both read this list.
         */
        private List<BoneSlotEntity> controlSlots;

        /**
         * 当前选中的瓶子
         */
        private BoneSlotEntity selectedEntity;

        /**
         * Tags 1, 5, 6 and 7 need value 1; tags 2, 3 and 4 need value 2; any other tag never
         * passes. A slot still at 0, meaning unpainted, fails for every tag. The value must
         * already be stored, as defineActions does, because a missing value cannot be unboxed to
         * int.
         */
        private boolean isCorrectColor(BoneSlotEntity entity) {
            int tag = (int) entity.getTag();
            int color = (Integer) entity.get(ViewState.VALUE);

            switch (tag) {
                case 1:
                case 5:
                case 6:
                case 7:
                    // 外面：颜色 1
                    return color == 1;
                case 2:
                case 3:
                case 4:
                    // 里面：颜色 2
                    return color == 2;
                default:
                    return false;
            }
        }

        /**
         * 空闲提示：依次移动到控制槽和颜色槽
         */
        private void scheduleFocusSteps() {
            // Queues one hint round as delayed taps: control 0 at 0.1 s, then color slots 0, 4, 5
            // and 6 from 1.2 s to 1.5 s, control 1 at 1.6 s, and color slots 1, 2 and 3 from 1.7 s
            // to 1.9 s. The numbers are positions in the lists, not slot tags.
            delayRun(() -> focusControlZero(), 0.1F);

            delayRun(() -> focusBottleZero(), 1.2F);

            delayRun(() -> focusBottleFour(), 1.3F);
            delayRun(() -> focusBottleFive(), 1.4F);
            delayRun(() -> focusBottleSix(), 1.5F);

            delayRun(() -> focusControlOne(), 1.6F);

            delayRun(() -> focusBottleOne(), 1.7F);

            delayRun(() -> focusBottleTwo(), 1.8F);

            delayRun(() -> focusThirdBottle(), 1.9F);
        }

        private void focusThirdBottle() {
            world3.tapAt(colorSlots.get(3).getPosition());
        }

        /**
         * Each focus helper taps one list entry at the position it holds when the delayed call
         * runs.
         */
        private void focusControlZero() {
            world3.tapAt(controlSlots.get(0).getPosition());
        }

        private void focusBottleZero() {
            BoneSlotEntity slot = colorSlots.get(0);
            world3.tapAt(slot.getPosition());
        }

        private void focusBottleFour() {
            BoneSlotEntity slot = colorSlots.get(4);
            world3.tapAt(slot.getPosition());
        }

        private void focusBottleFive() {
            BoneSlotEntity slot = colorSlots.get(5);
            world3.tapAt(slot.getPosition());
        }

        private void focusBottleSix() {
            BoneSlotEntity slot = colorSlots.get(6);
            world3.tapAt(slot.getPosition());
        }

        private void focusControlOne() {
            world3.tapAt(controlSlots.get(1).getPosition());
        }

        private void focusBottleOne() {
            BoneSlotEntity slot = colorSlots.get(1);
            world3.tapAt(slot.getPosition());
        }

        private void focusBottleTwo() {
            BoneSlotEntity slot = colorSlots.get(2);
            world3.tapAt(slot.getPosition());
        }

        /**
         * Bound as the stage's control action in defineActions.
         */
        private Action createYangyangAction() {
            return playEffectNamed("i_game102_7_yangyang");
        }

        private Action createEndAction() {
            // The end action plays i_game102_8_z and calls stop() only when that effect's task
            // fires.
            return new TimedFunctionAction() {

                private void finishSequence() {
                    stop();
                }

                // deselectBottle needs a bottle that has been pressed; selectedEntity is set by
                // the first bottle press and is never set back to null.
                @Override
                public void execute() {
                    // 取消选择当前瓶子
                    deselectBottle(selectedEntity);

                    playEffectNamed("i_game102_8_z").setTask(() -> finishSequence());
                }
            };
        }

        /**
         * Paints a color slot with the selected bottle's tag; with no bottle selected it changes
         * nothing, so the slot keeps its old value. Example: bottle tag 2 pressed on a color slot
         * S with tag 3 sets attachment color_2 on S_paint, stores value 2 and plays color_3_click
         * on track 23.
         */
        private void applyColorPaint(BoneSlotEntity entity) {
            if (selectedEntity != null) {
                int cursorId = (int) selectedEntity.getTag();
                String currentAttachment = "color_" + cursorId;
                // resetBottle and the wrong-paint branch find the same paint slot by replacing
                // _color with _color_paint; the two names agree only when _color appears once, at
                // the end of the slot name.
                String carrierSlotName = entity.getSlotName() + "_paint";
                sceneEntity.setAttachment(carrierSlotName, currentAttachment);

                // 更新当前槽位状态为当前颜色
                entity.put(ViewState.VALUE, cursorId);

                int slotId = (int) entity.getTag();
                String animationKey = "color_" + slotId + "_click";
                // 颜色点击动画轨道从 21 开始
                sceneEntity.setTrackAnimation(20 + slotId, animationKey);
            }
        }

        /**
         * Plays the click sound and bottle_N_select on track 10 plus the tag, e.g. tag 1 uses
         * track 11; deselectBottle targets that same track with bottle_N_unselect.
         */
        private void selectBottle(BoneSlotEntity slot) {
            createSoundNamed("click_bottle");
            int slotId = (int) slot.getTag();
            String targetKey = "bottle_" + slotId + "_select";
            // 瓶子的动画轨道从 11 开始
            sceneEntity.setTrackAnimation(10 + slotId, targetKey);
        }

        private void deselectBottle(BoneSlotEntity slot) {
            int slotId = (int) slot.getTag();
            String targetKey = "bottle_" + slotId + "_unselect";
            // 瓶子的动画轨道从 11 开始
            sceneEntity.setTrackAnimation(10 + slotId, targetKey);
        }

        /**
         * Starts the music and the opening speech, binds the control action, sets every color slot
         * to unpainted and attaches its paint handler, then registers the bottle slots with a
         * selection handler and the end action.
         */
        @Override
        public void defineActions() {
            // bgm
            playMusicNamed("bgm_v1_280");

            // 阳阳讲话
            playEffectNamed("i_game102_6_yangyang");

            bindControl(createYangyangAction());

            // 颜色槽点击候选区域
            for (BoneSlotEntity slot : colorSlots) {
                // 0 表示未涂色
                slot.put(ViewState.VALUE, 0);

                // Each press paints the slot first and only then judges the value it now holds.
                slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                    private boolean isCorrectEntity(BoneSlotEntity entity) {
                        return isCorrectColor(entity);
                    }

                    // Passes each bottle slot to placeEntity; it runs through runWhenIdle, and
                    // only after every color slot passes isCorrectColor.
                    private void completeIfAllCorrect() {
                    for (BoneSlotEntity control: controlSlots) {
                        placeEntity(control);
                    }
                    }

                    // Undoes a wrong paint after its fade: it clears the paint attachment,
                    // restores alpha to 1, sets the value back to 0 and re-enables the slot that
                    // onPress disabled.
                    private void resetBottle(BoneSlotEntity entity, Slot path) {
                        // 0. 清除涂色
                        String pathSlotName = entity.getSlotName().replace("_color", "_color_paint");
                        sceneEntity.setAttachment(pathSlotName, (String) null);
                        // 1. 透明度重置为 1
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(path, 1);
                        // 2. 更新状态为未涂色
                        entity.put(ViewState.VALUE, 0);
                        // 3. 重新启用点击
                        entity.enable();
                    }

                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // 涂色处理流程
                        applyColorPaint(entity);

                        // The tag chooses which praise or explanation plays, with the same split
                        // as isCorrectColor: tags 1, 5, 6 and 7 against tags 2, 3 and 4.
                        int optionId = (int)entity.getTag();

                        // 判定合法性
                        if (isCorrectColor(entity)) { // 涂色正确流程
                            // Only tags 1 to 7 can reach this switch, since isCorrectColor rejects
                            // every other tag.
                            switch (optionId) {
                                case 1:
                                case 5:
                                case 6:
                                case 7:
                                    // 外面
                                    playEffectNamed("i_game102_game1_right$_outside_all");
                                    // The word effect is placed at the centre of the world, half
                                    // its width and half its height.
                                    SpineEffectFactory.createSpineEffect(ReviewGame102World.this, "vfx_word",
                                            new Vector2(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F))
                                            .setAnimationName("effect_outside")
                                            .build();
                                    break;

                                case 2:
                                case 3:
                                case 4:
                                    // 里面
                                    playEffectNamed("inside_en_$");
                                    SpineEffectFactory.createSpineEffect(ReviewGame102World.this, "vfx_word",
                                            new Vector2(getWorldWidth() / 2.0F, getWorldHeight() / 2.0F))
                                            .setAnimationName("effect_inside")
                                            .build();
                                    break;
                            }
                            // 点击正确音效
                            createSoundNamed(RandomUtil.pickFrom(new String[]{"click_correct_1", "click_correct_2", "click_correct_3"}));

                            // 全部正确时结束
                            if (colorSlots.stream().allMatch(this::isCorrectEntity)) {
                                // Reached only when every color slot holds its required value: the
                                // stage is disabled and every running Audio-class action is
                                // stopped before completion waits for idle.
                                disable();
                                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                                runWhenIdle(() -> completeIfAllCorrect());
                            }
                        } else {
                            // Wrong paint: tags 1, 5, 6 and 7 pick one of three explanations, tags
                            // 2, 3 and 4 one of two, and wrong4 is in both pools. A press made
                            // before any bottle has been chosen also lands here, because the
                            // slot's value is still 0.
                            String visibleId;
                            // 阳阳通知：解释原因
                            switch (optionId) {
                                case 1:
                                case 5:
                                case 6:
                                case 7:
                                    visibleId = RandomUtil.pickFrom(new String[]{"i_game102_game1_wrong1_yangyang",
                                            "i_game102_game1_wrong2_yangyang",
                                            "i_game102_game1_wrong4_yangyang"});
                                    playEffectNamed(visibleId);

                                    break;
                                case 2:
                                case 3:
                                case 4:
                                    visibleId = RandomUtil.pickFrom(new String[]{"i_game102_game1_wrong3_yangyang",
                                            "i_game102_game1_wrong4_yangyang"});
                                    playEffectNamed(visibleId);
                                    break;
                            }

                            // 点击错误音效
                            createSoundNamed("false_click");

                            // 1. 禁止
                            entity.disable();

                            // 2. 颜色闪烁后渐隐
                            String pathSlotName = entity.getSlotName().replace("_color", "_color_paint");
                            // The slot stays disabled until the tween sequence's task calls
                            // resetBottle.
                            Slot path = sceneEntity.findSlotByName(pathSlotName);

                            // Flashes and then fades: four 0.2333 s steps alternate between
                            // targets 0.3 and 1, then a 0.3333 s step goes to 0, about 1.27 s in
                            // all before resetBottle runs.
                            Timeline.createSequence()
                                    .push(Tween.to(path, 2, 0.23333333F)
                                            .target(0.3f)
                                    .ease(Linear.INOUT)
                                    )
                                    .push(Tween.to(path, 2, 0.23333333F)
                                    .target(1)
                                    .ease(Linear.INOUT)
                                    )
                                    .push(Tween.to(path, 2, 0.23333333F)
                                    .target(0.3f)
                                    .ease(Linear.INOUT)
                                    )
                                   .push(Tween.to(path, 2, 0.23333333F)
                                    .target(1)
                                    .ease(Linear.INOUT)
                                    )
                                    .push(Tween.to(path, 2, 0.33333334F)
                                    .target(0)
                                    .ease(Linear.INOUT)
                                    )
                                    .setTask(() -> resetBottle(entity, path))
                            .startIn(getActionTarget());
                        }
                    }
                });
            }

            // 瓶子点击候选区域
            controlSlots = sceneEntity.findBoneSlots("$_control");
            // The bottle slots become the stage's entity list; the handler set next treats the
            // slot it is given on each press as the bottle being chosen.
            setEntityList(controlSlots);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity slot, float x, float y) {
                    // 取消当前选择
                    if (selectedEntity != null) {
                        deselectBottle(selectedEntity);
                    }

                    // 选择当前瓶子
                    selectBottle(slot);

                    // 选中标记
                    selectedEntity = slot;

                    // 音效
                    int index = (int) slot.getTag();
                    // Tag 1 plays blue_en_$ and any other tag plays orangecolor_en_$. The same tag
                    // later becomes the paint value, so only bottles tagged 1 or 2 can satisfy
                    // isCorrectColor.
                    if (index == 1) {
                        playEffectNamed("blue_en_$");
                    } else {
                        playEffectNamed("orangecolor_en_$");
                    }
                }
            });

            // The lambda builds a fresh end action each time it is called, not here.
            setCompleteAction(() -> createEndAction());
        }

        /**
         * This method sleeps between checks, so the hint calls are posted through Plugins.threadExecutor
         * rather than run from this loop.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待激活状态
            while (!world3.isEnabled()) {
                // Polls every 50 ms, with no time limit, until world3 is enabled.
                Thread.sleep(50L);
            }

            // 当前控制未完成时，每秒执行一次闲置提示。
            while (!hasFinished()) {
                // While the stage has not finished, a full hint round is posted each second if
                // world3 is enabled. A round's taps span 1.9 s, longer than the 1 s loop, so a new
                // round is posted before the last tap of the previous one.
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> scheduleFocusSteps());
                }

                Thread.sleep(1000L);
            }
        }
    }
}
