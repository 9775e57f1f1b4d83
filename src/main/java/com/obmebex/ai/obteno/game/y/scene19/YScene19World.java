/*
 * Runs a cooking level as one fixed chain of stages: an intro clip, thirteen interactive steps and
 * two more clips, all playing on one shared Spine entity, scene2. onPrepare sets the backgrounds
 * and fairy idle keywords and wraps the yy entity, then start resets cutscene_1 and passes the
 * ordered stage list to startStages. Ingredient steps record the item's start spot after their
 * prepare clip, accept a release only while the item overlaps the pan, and on a miss slide it back
 * and show its shadow again. Spatula steps hold the drag inside an ellipse and push a progress
 * clip forward frame by frame while the player drags, and each step's autoPlay keeps posting a
 * hint swipe until the step finishes.
 */
package com.obmebex.ai.obteno.game.y.scene19;

import com.badlogic.gdx.math.Ellipse;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

/**
 * Every step is an inner class, so each one reads scene2 directly and calls the world's sound,
 * effect, title and entity helpers without holding a reference to the world.
 */
public class YScene19World extends BaseSceneWorld<YScene19Game, YScene19Asset> {

    /**
     * The second scene's skeleton. All thirteen steps and the soup cutscene play their clips, bone
     * offsets, shadow slots and looped tracks on this one entity, so track state one step sets is
     * still there in the steps after it.
     */
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairyBy, fairySy, szFairy;
    /**
     * Built in onPrepare around the original yy Spine entity. After replaceEntity, the world holds
     * this wrapper in place of that entity.
     */
    private YangYangEntity yangYang;

    public YScene19World(YScene19Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 场景背景
        ((SpineAnimationEntity3) getEntity("scene_1")).setRegion("bg", asset.getTextureRegion("scene_1_bg"));
        // scene2 is kept in a field because every step uses it later. scene_1 only needs its
        // background set here, so it is not stored.
        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairyBy = (SpineAnimationEntity3) getEntity("fairy_by");
        fairyBy.setSlotKeyword(0, "idle");

        fairySy = (SpineAnimationEntity3) getEntity("fairy_sy");
        fairySy.setSlotKeyword(0, "idle");

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        // sz_fairy is the only fairy that gets a second keyword, at index 1. All three fairies get
        // idle at index 0.
        szFairy.setSlotKeyword(1, "site_star");

        // 杨杨
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity("yy") lookups run before replaceEntity swaps in the wrapper: the one in
        // the constructor argument above and the one passed here. So both see the entity the
        // wrapper was built from.
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // 播放关卡引入片段
        resetAnimation("cutscene_1");

        // The stage chain is registered right after cutscene_1 has been reset, and the first stage
        // in that chain is a FluentSpineStage named for the same clip.
        addCookingSteps();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages are passed in play order, and this order decides which looped tracks are live at each
     * step. BaconStep2 starts oil and smoke loops on tracks 1 and 2, CookSoupCutscene puts soup
     * loops on those tracks, and SpaghettiStep13 resets both. Moving a step changes which looped
     * tracks play under its clips.
     */
    private void addCookingSteps() {
        startStages(
                // 动画片段：关卡引入
                new FluentSpineStage().withName("cutscene_1"),
                // 第一步：拖动油到锅里
                new OilStep1(),
                // 第二步：拖动培根到锅里
                new BaconStep2(),
                // 第三步：拖动铲子在锅边画椭圆
                new SpatulaStep3(),
                // 第四步：拖动蔬菜A到锅里
                new Vegetable1Step4(),
                // 第五步：拖动蔬菜B到锅里
                new Vegetable2Step5(),

                // 第六步：拖动铲子在锅边画椭圆
                new SpatulaStep6(),
                // 第七步：拖动香料到锅里
                new SpicesStep7(),
                // 第八步：拖动盐到锅里
                new SaltStep8(),
                // 第九步：拖动番茄酱到锅里
                new KetchupStep9(),
                // 第十步：拖动铲子顺着锅边画椭圆
                new SpatulaStep10(),
                // 第十一步：拖动蔬菜C到锅里
                new Vegetable3Step11(),
                // 第十二步：拖动汤到锅里
                new SoupStep12(),
                // 动画片段：煮汤
                new CookSoupCutscene().withName("cutscene_2"),
                // 第十三步：拖动意大利面到锅里
                new SpaghettiStep13(),
                // 动画片段：最终动画片段
                new FluentSpineStage().withName("cutscene_3"));
    }

    // 第一步：拖动油到锅里
    private class OilStep1 extends EntityStage<BoneSlotEntity> {

        /**
         * ingredient is the oil slot and pan is the drop target. Both are assigned in
         * defineActions. slideToPan and finishCooking read these fields, but matchIngredient and
         * showShadow use the parameter the stage passes in, which hides this field inside them.
         */
        private BoneSlotEntity ingredient, pan;

        /**
         * Autoplay hint: a 0.5 s swipe from the oil's current position to the pan's position. That
         * is the same length autoPlay sleeps after posting it, so one hint ends about when the
         * next may be posted.
         */
        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        /**
         * Returned as the pre-action. The bigy effect for this step is started directly in
         * defineActions, and its action is not kept.
         */
        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_4_yangyang");
        }

        /**
         * Start action. It plays step_1_prepare and calls stop() only from that clip's task, so
         * the action runs for the whole clip.
         */
        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                // The start spot is captured after the prepare clip has finished, so it is where
                // that clip leaves the oil. The wrong action tweens back to exactly this stored
                // value.
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("step_1_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        /**
         * Correct action. It takes the released slot, applies an offset to its bone in
         * step_1_match using the slot's current position, plays that clip, and ends from the
         * clip's task.
         */
        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // The offset is applied to step_1_match before the next line starts that clip
                    // on scene2. Bone index 0 is passed as given.
                    scene2.applyBoneOffset("step_1_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_1_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        /**
         * Wrong action. It first slides the released item back to the start spot stored by
         * prepareIngredient over 0.5 s. Only when that tween's task fires does it make the shadow
         * visible again and stop, so the shadow never shows while the item is still moving.
         */
        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    // The shadow slot is found by naming: the slot name with _shadow added. For
                    // example, a slot named oil maps to oil_shadow. onPress hides the same slot.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);
                    stop();
                }

                @Override
                public void execute() {
                    // ORG_POSITION is cast straight to Vector2. It is written by
                    // prepareIngredient, so this action depends on the start action having
                    // finished first.
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);
                    
                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        /**
         * Complete action. It runs once, hands both the oil and the pan to addEntities, and
         * returns at once without waiting for any clip.
         */
        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(ingredient, pan);
                }
            };
        }

        /**
         * Sets up the step. The title and bigy effect start at once, the YangYang line is
         * registered as the pre-action, the drag handler judges drops against the pan, and start,
         * correct, wrong and complete are mapped to the helpers above.
         */
        @Override
        public void defineActions() {
            // Only this first step and SpaghettiStep13 call showTitleAndSpeak. CookSoupCutscene
            // ends the title through a trigger between them.
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            // Started directly, and its returned action is discarded. By contrast,
            // playYangYangLine's action is returned to setPreAction.
            playEffectNamed("y_scene19_3_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 油
            setEntity(ingredient = scene2.getBoneSlot("oil"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            // The ingredient field is assigned inside the setEntity call and pan on the line
            // before this one. Both are therefore set before this handler can run or any helper
            // reads them.
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    // Counts as an active hold only while the dragged slot overlaps the pan.
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    // The result depends only on overlap at the moment of release. Overlap calls
                    // placeEntity. Anything else, including a drop just short of the pan, calls
                    // rejectEntity.
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // Press sound for the oil. The shadow is hidden on every press, and in this
                    // step only the wrong action's showShadow makes it visible again. A correct
                    // drop leaves it hidden.
                    createSoundNamed("touch_down_metal");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            // autoPlay blocks with Thread.sleep, so it first polls every 50 ms until world3
            // reports enabled before it offers any hint.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // While the step is open and the hint is enabled, a slide is posted to Plugins.threadExecutor
            // instead of being run on this waiting thread. The loop then sleeps 500 + 50 ms, so
            // the hint repeats about every 0.55 s. With the hint disabled it only re-checks every
            // 50 ms, and the loop ends on the first check after isCompleted() turns true.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第二步：拖动培根到锅里
    private class BaconStep2 extends EntityStage<BoneSlotEntity> {

        /**
         * The same pair of fields as the oil step, here bound to the bacon slot and the pan.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            // The same 0.5 s hint swipe as the oil step, now starting from the bacon's current
            // position.
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            // Narration effect 6 is this step's pre-action. Effect 5 is started in defineActions.
            return playEffectNamed("y_scene19_6_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                // Besides storing the start spot, this callback starts oil_idle looping on track 1
                // and smoke_idle looping on track 2. Nothing in the later ingredient or spatula
                // steps touches those tracks, so both loops keep running until CookSoupCutscene
                // puts soup loops on the same track numbers.
                private void restorePosition() {
                    // 设置油和烟的轨道
                    scene2.setTrackAnimation(1, "oil_idle").loop();
                    scene2.setTrackAnimation(2, "smoke_idle").loop();

                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("step_2_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // Same order as the oil step: the offset is applied to step_2_match, and then
                    // that clip is played.
                    scene2.applyBoneOffset("step_2_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_2_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);
                    stop();
                }

                @Override
                public void execute() {
                    // Bacon slides back over the same 0.5 s as the other ingredient items before
                    // its shadow shows again.
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(ingredient, pan);
                }
            };
        }

        @Override
        public void defineActions() {
            // This step has no showTitleAndSpeak call. Only OilStep1 and SpaghettiStep13 show the
            // title.
            playEffectNamed("y_scene19_5_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 培根
            setEntity(ingredient = scene2.getBoneSlot("bacon"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // Bacon uses touch_down_metal_1, a different press sound from the oil's
                    // touch_down_metal.
                    createSoundNamed("touch_down_metal_1");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Hint loop with the same timing as the oil step. It reaches the bacon through this
            // class's own slideToPan.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第三步：拖动铲子在锅边画椭圆
    private class SpatulaStep3 extends EntityStage<BoneSlotEntity> {

        /**
         * The spatula slot. Unlike the ingredient steps, this step has no pan target and registers
         * no wrong action.
         */
        private BoneSlotEntity spatula;

        /**
         * Set on every drag move and cleared by the per-frame update. However many moves arrive in
         * one frame, progress moves on at most once for that frame, and not at all in frames with
         * no move.
         */
        private boolean dragged;

        /**
         * Hint swipe across the stirring area, centered at half the world width plus 150 and half
         * the height minus 222.5. For example, a 1920 by 1080 world gives center (1110, 317.5) and
         * a swipe from x 910 to x 1310. cpy() gives each end its own vector, so pos is not
         * changed. Both ends lie past the ellipse's 150 half-width, so onDragMove's clamp keeps
         * the spatula on the rim.
         */
        private void slideAlongEllipse() {
            // 椭圆中心
            Vector2 pos = new Vector2(getWorldWidth() / 2f + 150, getWorldHeight() / 2f - 222.5f);

            // 沿着椭圆区域滑动
            world3.swipeTimed(pos.cpy().add(-200, 0), pos.cpy().add(200, 0), 0.5f);
        }

        /**
         * Pre-action narration is effect 8. Effect 7 is started in defineActions.
         */
        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_8_yangyang");
        }

        // 铲子在平底锅中搅拌
        private Action prepareProgress() {
            return new TimedFunctionAction() {
                // Runs every frame once startProgress has registered it. If a drag move has
                // happened since the last frame, it takes the animation time plus half the frame
                // delta, caps it at getSpeed(), and passes that to setSpeed; for example, a 0.016
                // s frame adds 0.008. It also starts the stirring loop if none is playing.
                private void updateProgress(GameWorld world, float delta) {
                    if (dragged) {
                        // 推进动画进度

                        float time = Math.min(scene2.getAnimationTime() + delta / 2, scene2.getSpeed());
                        scene2.setSpeed(time);

                        // The lookup stops a new rehash_idle from being created on every dragged
                        // frame. onDragEnd stops the sound, so the next drag starts a fresh one.
                        if (findSoundByName("rehash_idle") == null) {
                            createSoundNamed("rehash_idle");
                        }

                        dragged = false;
                    }

                    // This check sits outside the dragged block. So placeEntity is called on every
                    // frame in which the animation time has reached getSpeed(), whether or not the
                    // player is dragging, for as long as this listener is registered.
                    if (scene2.getAnimationTime() >= scene2.getSpeed()) {
                        // 结束
                        placeEntity(spatula);
                    }
                }

                // Switches scene2 to the progress clip by name, stores the spatula's start spot,
                // registers the per-frame listener, and only then stops the start action. Stirring
                // is therefore tracked only after step_3_prepare has finished.
                private void startProgress() {
                    scene2.setAnimationName("step_3_progress");
                    // onDragEnd tweens back to this stored value, so it has to be recorded here,
                    // after the prepare clip and before the player's first release.
                    spatula.put(ViewState.ORG_POSITION, spatula.getPosition());

                    addUpdateListener((world, deltaS) -> {
                        updateProgress(world, deltaS);
                    });

                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("step_3_prepare")
                            .setTask(() -> {
                                startProgress();
                            });
                }
            };
        }

        /**
         * Correct action for stirring. It stops every Audio action, which includes the looping
         * rehash_idle, then disables the world and clears its update listeners.
         */
        private Action completeProgress(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    YScene19World.this.disable();
                    YScene19World.this.clearUpdateListeners();
                }
            };
        }

        /**
         * Complete action. It passes the spatula to addEntity, then keeps running until the task
         * of step_3_finish calls stop().
         */
        private Action finishStep() {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    addEntity(spatula);
                    scene2.setAnimation("step_3_finish")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_7_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 铲子
            setEntity(spatula = scene2.getBoneSlot("spatula"));

            // Uses the same center as the hint swipe. It is 300 wide and 150 tall, so the spatula
            // can move up to 150 to each side and 75 up or down from the center.
            final Ellipse ellipse = new Ellipse(getWorldWidth() / 2f + 150, getWorldHeight() / 2f - 222.5f, 300, 150);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    // The base handler moves the spatula first, and the check below then corrects
                    // that new position.
                    super.onDragMove(target, x, y, dx, dy, offsetX, offsetY);

                    // A position outside the ellipse is replaced by the nearest point on its rim,
                    // and a position inside is left as dragged. In both cases the move counts as
                    // stirring.
                    if (!ellipse.contains(target.getPosition())) {
                        target.setPosition(ShapeUtils.nearestPointOnEllipse(target.getPosition(), ellipse));
                    }
                    dragged = true;
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float screenX, float screenY, float deltaX, float deltaY,
                        float worldX, float worldY) {
                    super.onDragEnd(target, screenX, screenY, deltaX, deltaY, worldX, worldY);
                    // Releasing ends the stirring sound at once. Progress already made on scene2
                    // is not reset, so the next drag carries on from there.
                    stopSoundNamed("rehash_idle");

                    // 松手，暂时禁用，0.2秒回到初始位置后再启用
                    target.disable();
                    target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.2f)
                            .setTask(() -> {
                                enableEntity(target);
                            });
                }

                private void enableEntity(BoneSlotEntity target) {
                    target.enable();
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);
                    // touch_down_27 is the press sound shared by all three spatula steps.
                    createSoundNamed("touch_down_27");
                }

            });

            // 开始步骤
            setStartAction(() -> {
                return prepareProgress();
            });
            // 搅拌完成
            setCorrectAction(ingredient -> {
                // Spatula steps register no wrong action. This handler's onDragEnd never calls
                // placeEntity itself, and in this class only updateProgress does.
                return completeProgress(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishStep();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Same hint timing as the ingredient steps, but it posts slideAlongEllipse, which
            // swipes across the stirring area.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideAlongEllipse();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第四步：拖动蔬菜A到锅里
    private class Vegetable1Step4 extends EntityStage<BoneSlotEntity> {

        /**
         * Bound to vegetable_1 and the pan. The flow matches the oil step except for the complete
         * action.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            // Pre-action narration is effect 10. Effect 9 opens the step, and effect 11 is played
            // on completion.
            return playEffectNamed("y_scene19_10_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    // The prepare clip for this step. The start spot is stored only after it ends,
                    // just as in the earlier ingredient steps.
                    scene2.setAnimation("step_4_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // Offset and clip both use step_4_match, the clip played on a correct drop.
                    scene2.applyBoneOffset("step_4_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_4_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);

                    stop();
                }

                @Override
                public void execute() {
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        /**
         * The only ingredient step with a timed completion. After addEntities it plays
         * y_scene19_11_z and stops only when that effect's task runs, so the action lasts as long
         * as the effect.
         */
        private Action finishCooking() {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    addEntities(ingredient, pan);

                    playEffectNamed("y_scene19_11_z")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_9_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 蔬菜1
            setEntity(ingredient = scene2.getBoneSlot("vegetable_1"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // Same press sound as the bacon step. The shadow is hidden the same way,
                    // through the slot name with _shadow added.
                    createSoundNamed("touch_down_metal_1");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第五步：拖动蔬菜B到锅里
    private class Vegetable2Step5 extends EntityStage<BoneSlotEntity> {

        /**
         * Bound to vegetable_2 and the pan. The helpers follow the oil step, using step_5 clips
         * and narration effects 12 and 13.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_13_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    // Runs step_5_prepare and stores the start spot only when that clip's task
                    // fires.
                    scene2.setAnimation("step_5_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // The offset is applied to step_5_match, and then the next line plays that
                    // clip.
                    scene2.applyBoneOffset("step_5_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_5_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);

                    stop();
                }

                @Override
                public void execute() {
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Completion is instant here, unlike Vegetable1Step4, which waits for an extra
                    // effect.
                    addEntities(ingredient, pan);
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_12_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 蔬菜2
            setEntity(ingredient = scene2.getBoneSlot("vegetable_2"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    // Drops are judged only by overlap with the pan at release, as in the other
                    // ingredient steps.
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    createSoundNamed("touch_down_metal_1");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Hint loop with the same timing as the other ingredient steps.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第六步：拖动铲子在锅边画椭圆
    private class SpatulaStep6 extends EntityStage<BoneSlotEntity> {

        /**
         * Second stirring round. It uses the same ellipse and progress scheme as SpatulaStep3,
         * with step_6 clips.
         */
        private BoneSlotEntity spatula;

        /**
         * A separate flag from SpatulaStep3's, because each stage object has its own. As a Java
         * boolean field it starts false.
         */
        private boolean dragged;

        /**
         * Same hint swipe and center as the first stirring step, so hints point at the same area
         * in each round.
         */
        private void slideAlongEllipse() {
            // 椭圆中心
            Vector2 pos = new Vector2(getWorldWidth() / 2f + 150, getWorldHeight() / 2f - 222.5f);

            // 沿着椭圆区域滑动
            world3.swipeTimed(pos.cpy().add(-200, 0), pos.cpy().add(200, 0), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_15_yangyang");
        }

        // 铲子在平底锅中搅拌
        private Action prepareProgress() {
            return new TimedFunctionAction() {
                // The same progress rule as step 3, applied while step_6_progress is the current
                // clip.
                private void updateProgress(GameWorld world, float delta) {
                    if (dragged) {
                        // 推进动画进度

                        float time = Math.min(scene2.getAnimationTime() + delta / 2, scene2.getSpeed());
                        scene2.setSpeed(time);

                        if (findSoundByName("rehash_idle") == null) {
                            createSoundNamed("rehash_idle");
                        }
                        dragged = false;
                    }

                    if (scene2.getAnimationTime() >= scene2.getSpeed()) {
                        // 结束
                        placeEntity(spatula);
                    }
                }

                private void startProgress() {
                    // The start spot is captured again here. The spatula therefore returns to
                    // wherever step_6_prepare leaves it, not to the spot stored in step 3.
                    scene2.setAnimationName("step_6_progress");
                    spatula.put(ViewState.ORG_POSITION, spatula.getPosition());

                    addUpdateListener((world, deltaS) -> {
                        updateProgress(world, deltaS);
                    });

                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("step_6_prepare")
                            .setTask(() -> {
                                startProgress();
                            });
                }
            };
        }

        /**
         * Ends stirring as in step 3: all Audio actions stop, the world is disabled, and its
         * update listeners are cleared.
         */
        private Action completeProgress(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    YScene19World.this.disable();
                    YScene19World.this.clearUpdateListeners();
                }
            };
        }

        private Action finishStep() {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    addEntity(spatula);
                    // The finish clip for this round. The complete action waits for it before
                    // stopping.
                    scene2.setAnimation("step_6_finish")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_14_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 铲子
            setEntity(spatula = scene2.getBoneSlot("spatula"));

            // Same center and size as step 3, so the stirring area stays in the same place across
            // rounds.
            final Ellipse ellipse = new Ellipse(getWorldWidth() / 2f + 150, getWorldHeight() / 2f - 222.5f, 300, 150);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    super.onDragMove(target, x, y, dx, dy, offsetX, offsetY);

                    if (!ellipse.contains(target.getPosition())) {
                        target.setPosition(ShapeUtils.nearestPointOnEllipse(target.getPosition(), ellipse));
                    }
                    dragged = true;
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float screenX, float screenY, float deltaX, float deltaY,
                        float worldX, float worldY) {
                    super.onDragEnd(target, screenX, screenY, deltaX, deltaY, worldX, worldY);
                    // Stops only the stirring loop. Other sounds started during the step keep
                    // playing until completeProgress stops all Audio actions.
                    stopSoundNamed("rehash_idle");

                    // 松手，暂时禁用，0.2秒回到初始位置后再启用
                    target.disable();
                    target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.2f)
                            .setTask(() -> {
                                enableEntity(target);
                            });
                }

                private void enableEntity(BoneSlotEntity target) {
                    target.enable();
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    createSoundNamed("touch_down_27");
                }

            });

            // 开始步骤
            setStartAction(() -> {
                return prepareProgress();
            });
            // 搅拌完成
            setCorrectAction(ingredient -> {
                return completeProgress(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishStep();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        // Posts the ellipse swipe, the same one used in step 3.
                        slideAlongEllipse();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第七步：拖动香料到锅里
    private class SpicesStep7 extends EntityStage<BoneSlotEntity> {

        /**
         * Bound to the spices slot and the pan, with step_7 clips and narration effects 16 and 17.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_17_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    // Plays step_7_prepare. Until its task runs, ORG_POSITION does not yet hold
                    // this step's start spot.
                    scene2.setAnimation("step_7_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // Offset and match clip both use step_7_match.
                    scene2.applyBoneOffset("step_7_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_7_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);

                    stop();
                }

                @Override
                public void execute() {
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Instant completion, like most of the ingredient steps.
                    addEntities(ingredient, pan);
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_16_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 香料罐
            setEntity(ingredient = scene2.getBoneSlot("spices"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // touch_down_metal_5 is the press sound used only by this step.
                    createSoundNamed("touch_down_metal_5");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Hint loop targeting the spices slot.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第八步：拖动盐到锅里
    private class SaltStep8 extends EntityStage<BoneSlotEntity> {

        /**
         * Bound to the salt slot and the pan, with step_8 clips and narration effects 18 and 19.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_19_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    // The prepare clip for the salt. The start spot is stored from its task.
                    scene2.setAnimation("step_8_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // The offset is applied to step_8_match before that clip plays.
                    scene2.applyBoneOffset("step_8_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_8_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);

                    stop();
                }

                @Override
                public void execute() {
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(ingredient, pan);
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_18_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 盐罐
            setEntity(ingredient = scene2.getBoneSlot("salt"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // Salt uses the same touch_down_metal sound as the oil step.
                    createSoundNamed("touch_down_metal");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Hint loop targeting the salt slot.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第九步：拖动番茄酱到锅里
    private class KetchupStep9 extends EntityStage<BoneSlotEntity> {

        /**
         * Bound to the ketchup slot and the pan, with step_9 clips and narration effects 20 and
         * 21.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_21_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    // Plays step_9_prepare. The start spot is recorded only after this clip ends.
                    scene2.setAnimation("step_9_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // The offset is applied to step_9_match before that clip plays.
                    scene2.applyBoneOffset("step_9_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_9_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);

                    stop();
                }

                @Override
                public void execute() {
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(ingredient, pan);
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_20_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 番茄酱罐
            setEntity(ingredient = scene2.getBoneSlot("ketchup"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // touch_down_5 is the ketchup's own press sound.
                    createSoundNamed("touch_down_5");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Hint loop targeting the ketchup slot.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第十步：拖动铲子顺着锅边画椭圆
    private class SpatulaStep10 extends EntityStage<BoneSlotEntity> {

        /**
         * Third stirring round, using step_10 clips and narration effects 22 and 23.
         */
        private BoneSlotEntity spatula;

        /**
         * This round's own flag. It is set by onDragMove and cleared by updateProgress.
         */
        private boolean dragged;

        private void slideAlongEllipse() {
            // 椭圆中心
            Vector2 pos = new Vector2(getWorldWidth() / 2f + 150, getWorldHeight() / 2f - 222.5f);

            // 沿着椭圆区域滑动
            world3.swipeTimed(pos.cpy().add(-200, 0), pos.cpy().add(200, 0), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_23_yangyang");
        }

        // 铲子在平底锅中搅拌
        private Action prepareProgress() {
            return new TimedFunctionAction() {
                private void updateProgress(GameWorld world, float delta) {
                    if (dragged) {
                        // 推进动画进度

                        float time = Math.min(scene2.getAnimationTime() + delta / 2, scene2.getSpeed());
                        scene2.setSpeed(time);

                        if (findSoundByName("rehash_idle") == null) {
                            createSoundNamed("rehash_idle");
                        }

                        dragged = false;
                    }

                    // Keeps calling placeEntity on each frame once the time reaches getSpeed(),
                    // until the listener goes away.
                    if (scene2.getAnimationTime() >= scene2.getSpeed()) {
                        // 结束
                        placeEntity(spatula);
                    }
                }

                private void startProgress() {
                    // Switches to step_10_progress and stores the spatula's start spot for this
                    // round.
                    scene2.setAnimationName("step_10_progress");
                    spatula.put(ViewState.ORG_POSITION, spatula.getPosition());

                    addUpdateListener((world, deltaS) -> {
                        updateProgress(world, deltaS);
                    });

                    stop();
                }

                @Override
                public void execute() {
                    scene2.setAnimation("step_10_prepare")
                            .setTask(() -> {
                                startProgress();
                            });
                }
            };
        }

        private Action completeProgress(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    // Disables the world as the earlier stirring rounds do. The steps that follow
                    // start only after this round's complete action has run.
                    YScene19World.this.disable();
                    YScene19World.this.clearUpdateListeners();
                }
            };
        }

        private Action finishStep() {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    addEntity(spatula);
                    // Final stirring clip. The complete action stops when this clip's task fires.
                    scene2.setAnimation("step_10_finish")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_22_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 铲子
            setEntity(spatula = scene2.getBoneSlot("spatula"));

            // Same ellipse as the earlier rounds.
            final Ellipse ellipse = new Ellipse(getWorldWidth() / 2f + 150, getWorldHeight() / 2f - 222.5f, 300, 150);

            setExtraHandler(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onDragMove(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    super.onDragMove(target, x, y, dx, dy, offsetX, offsetY);

                    if (!ellipse.contains(target.getPosition())) {
                        target.setPosition(ShapeUtils.nearestPointOnEllipse(target.getPosition(), ellipse));
                    }
                    dragged = true;
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float screenX, float screenY, float deltaX, float deltaY,
                        float worldX, float worldY) {
                    super.onDragEnd(target, screenX, screenY, deltaX, deltaY, worldX, worldY);
                    // Ends only the stirring loop. The spatula then tweens back over 0.2 s.
                    stopSoundNamed("rehash_idle");

                    // 松手，暂时禁用，0.2秒回到初始位置后再启用
                    target.disable();
                    target.tweenPosition((Vector2) target.get(ViewState.ORG_POSITION), 0.2f)
                            .setTask(() -> {
                                enableEntity(target);
                            });
                }

                private void enableEntity(BoneSlotEntity target) {
                    target.enable();
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    createSoundNamed("touch_down_27");
                }

            });

            // 开始步骤
            setStartAction(() -> {
                return prepareProgress();
            });
            // 搅拌完成
            setCorrectAction(ingredient -> {
                return completeProgress(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishStep();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideAlongEllipse();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第十一步：拖动蔬菜C到锅里
    private class Vegetable3Step11 extends EntityStage<BoneSlotEntity> {

        /**
         * Bound to vegetable_3 and the pan, with step_11 clips and narration effects 24 and 25.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_25_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    // Plays step_11_prepare and stores the start spot from its task.
                    scene2.setAnimation("step_11_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // Offset and match clip both use step_11_match.
                    scene2.applyBoneOffset("step_11_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_11_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);

                    stop();
                }

                @Override
                public void execute() {
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Instant completion. The soup step follows without waiting on any clip.
                    addEntities(ingredient, pan);
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_24_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 蔬菜3
            setEntity(ingredient = scene2.getBoneSlot("vegetable_3"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // Same press sound as the other vegetable steps.
                    createSoundNamed("touch_down_metal_1");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

    // 第十二步：拖动汤到锅里
    private class SoupStep12 extends EntityStage<BoneSlotEntity> {

        /**
         * Bound to the soup slot and the pan, with step_12 clips and narration effects 26 and 27.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_27_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    // Plays step_12_prepare and stores the start spot when it ends.
                    scene2.setAnimation("step_12_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // The offset is applied to step_12_match before that clip plays.
                    scene2.applyBoneOffset("step_12_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_12_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);

                    stop();
                }

                // Plays fall_to. It is called only through the delay scheduled in execute.
                private void playFallSound() {
                    createSoundNamed("fall_to");// 下落声音
                }

                @Override
                public void execute() {
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });

                    // The fall sound is scheduled 0.4 s after the 0.5 s tween starts, so it plays
                    // 0.1 s before the soup settles and its shadow shows again. It is started next
                    // to the tween, not chained to the tween's task.
                    delayRun(this::playFallSound, 0.4f);
                }
            };
        }

        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Instant completion. The soup cutscene comes next in the stage list.
                    addEntities(ingredient, pan);
                }
            };
        }

        @Override
        public void defineActions() {
            playEffectNamed("y_scene19_26_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 汤
            setEntity(ingredient = scene2.getBoneSlot("soup"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");

            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // touch_down_3 is the soup's own press sound.
                    createSoundNamed("touch_down_3");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Hint loop targeting the soup slot.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

    }

    // 动画片段：煮汤
    private class CookSoupCutscene extends FluentSpineStage {

        /**
         * Puts cook_soup_idle_1 looping on track 1, the same track where BaconStep2 started
         * oil_idle.
         */
        private void turnOnSoupIdle() {
            scene2.setTrackAnimation(1, "cook_soup_idle_1").loop();
        }

        /**
         * Puts cook_soup_idle_2 looping on track 2, the track where smoke_idle was started.
         */
        private void turnOnSoupIdle2() {
            scene2.setTrackAnimation(2, "cook_soup_idle_2").loop();
        }

        /**
         * Ends the title that OilStep1 showed, so it is hidden before SpaghettiStep13 shows it
         * again.
         */
        private void hideGameTitle() {
            endTitle();
        }

        /**
         * Registers one runnable per trigger name, each with the flag true. In this class they are
         * the only code that moves tracks 1 and 2 from the oil and smoke loops to the soup loops,
         * and they hide the title.
         */
        @Override
        public void prepare() {
            putRunnable("trigger_start_cook_soup_idle_1", true, () -> {
                turnOnSoupIdle();
            });
            putRunnable("trigger_start_cook_soup_idle_2", true, () -> {
                turnOnSoupIdle2();
            });
            putRunnable("trigger_hide_game_title", true, () -> {
                hideGameTitle();
            });
        }

    }

    // 第十三步：拖动意大利面到锅里
    private class SpaghettiStep13 extends EntityStage<BoneSlotEntity> {

        /**
         * Bound to the spaghetti slot and the pan, with step_13 clips and narration effects 30 and
         * 31.
         */
        private BoneSlotEntity ingredient, pan;

        private void slideToPan() {
            world3.swipeTimed(ingredient.getPosition(), pan.getPosition(), 0.5f);
        }

        private Action playYangYangLine() {
            return playEffectNamed("y_scene19_31_yangyang");
        }

        private Action prepareIngredient() {
            return new TimedFunctionAction() {
                private void restorePosition() {
                    // 记录初始位置
                    ingredient.put(ViewState.ORG_POSITION, ingredient.getPosition());

                    stop();
                }

                @Override
                public void execute() {
                    // Plays step_13_prepare. The soup loops from the cutscene keep running under
                    // it on tracks 1 and 2.
                    scene2.setAnimation("step_13_prepare")
                            .setTask(() -> {
                                restorePosition();
                            });
                }
            };
        }

        private Action matchIngredient(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void finish() {
                    stop();
                }

                @Override
                public void execute() {
                    // The offset is applied to step_13_match before that clip plays.
                    scene2.applyBoneOffset("step_13_match", ingredient.getBone(), 0, ingredient.getPosition());
                    scene2.setAnimation("step_13_match")
                            .setTask(() -> {
                                finish();
                            });
                }
            };
        }

        private Action showShadow(BoneSlotEntity ingredient) {
            return new TimedFunctionAction() {
                private void showShadow(BoneSlotEntity ingredient) {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(ingredient.getSlotName() + "_shadow"), true);

                    stop();
                }

                @Override
                public void execute() {
                    Vector2 orgPos = (Vector2) ingredient.get(ViewState.ORG_POSITION);

                    ingredient.tweenPosition(orgPos, 0.5f)
                            .setTask(() -> {
                                showShadow(ingredient);
                            });
                }
            };
        }

        /**
         * Final completion. After addEntities it resets tracks 1 and 2, which ends the soup loops
         * the cutscene started, and then ends the title this step showed. After that only the
         * cutscene_3 stage remains.
         */
        private Action finishCooking() {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(ingredient, pan);

                    // 清除轨道1、2上的循环动画
                    scene2.resetTrack(1);
                    scene2.resetTrack(2);

                    endTitle();
                }
            };
        }

        @Override
        public void defineActions() {
            // The title is shown again for the last step after CookSoupCutscene hid it.
            // finishCooking ends it.
            showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            playEffectNamed("y_scene19_30_bigy");
            // 动作1：杨杨旁白
            setPreAction(() -> {
                return playYangYangLine();
            });
            // 意面
            setEntity(ingredient = scene2.getBoneSlot("spaghetti"));
            // 平底锅
            pan = scene2.getBoneSlot("pan");
            setExtraHandler(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity target) {
                    return target.intersectsEntity(pan);
                }

                @Override
                public void onDragEnd(BoneSlotEntity target, float x, float y, float dx, float dy, float offsetX,
                        float offsetY) {
                    if (target.intersectsEntity(pan)) {
                        placeEntity(target);
                    } else {
                        rejectEntity(target);
                    }
                }

                @Override
                public void onPress(BoneSlotEntity target, float x, float y) {
                    super.onPress(target, x, y);

                    // Same press sound as the bacon and vegetable steps.
                    createSoundNamed("touch_down_metal_1");

                    // 隐藏阴影
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(scene2.findSlotByName(target.getSlotName() + "_shadow"), false);
                }
            });

            // 开始步骤
            setStartAction(() -> {
                return prepareIngredient();
            });
            // 放对
            setCorrectAction(ingredient -> {
                return matchIngredient(ingredient);
            });
            // 放错显示阴影
            setWrongAction(ingredient -> {
                return showShadow(ingredient);
            });
            // 步骤结束
            setCompleteAction(() -> {
                return finishCooking();
            });

        }

        @Override
        public void autoPlay() throws Exception {

            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Hint loop targeting the spaghetti. It is the last interactive step before the final
            // cutscene.
            while (!hasFinished()) {// 等待完成
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> {
                        slideToPan();
                    });
                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }

        }

    }

}
