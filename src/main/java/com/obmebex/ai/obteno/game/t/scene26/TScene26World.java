/*
 * Runs scene 26: it binds the scene's Spine entities, then chains an intro cutscene, three
 * sliding-block puzzle levels, a water/turtle cutscene, a speech prompt and a closing Spine stage.
 * onPrepare must run before any stage starts, because every inner stage reads the Spine fields and
 * yangYangEntity that it sets. In each GameLevel a swipe gives the control piece an axis-aligned
 * velocity of 360 per unit of frame delta. A per-frame listener moves the piece and checks it
 * against the blocks, the target and a 185-unit reach from the "game" bone. Hitting the target
 * counts as a correct placement, and leaving that reach counts as a rejection.
 */
package com.obmebex.ai.obteno.game.t.scene26;

import aurelienribon.tweenengine.equations.Back;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class TScene26World extends BaseSceneWorld<TScene26Game, TScene26Asset> {

    //////////////////////////////////////////////////
    // 常量
    //////////////////////////////////////////////////

    private static final float FULL_ANGLE = 360;
    /**
     * Side of the square hit areas built for the control and the blocks, and the width of the step
     * used to push the control clear of a block it hits.
     */
    private static final float BLOCK_SIZE = 57;
    private static final float BLOCK_HEIGHT = 57;

    //////////////////////////////////////////////////
    // 成员变量
    //////////////////////////////////////////////////

    private SpineAnimationEntity3 sceneSpine;
    /**
     * Looked up in onPrepare and null until then; the inner stage classes read these directly.
     */
    private SpineAnimationEntity3 fairyBtSpine;
    private SpineAnimationEntity3 fairyStSpine;
    private SpineAnimationEntity3 turtlePriestSpine;
    private SpineAnimationEntity3 szFairySpine;
    private YangYangEntity yangYangEntity;

    //////////////////////////////////////////////////
    // 内部逻辑
    //////////////////////////////////////////////////

    public TScene26World(TScene26Asset data) {
        super(data);
    }

    /**
     * The stages are passed in this order: idle cutscene, levels 1 to 3, water/turtle cutscene,
     * speech prompt, then a plain FluentSpineStage named "cutscene_3".
     */
    private void playIntroCutscenes(){
        startStages(new GameIdleCutscene().withName("cutscene_1"),
                new GameLevel(1),
                new GameLevel(2),
                new GameLevel(3),
                new WaterTurtleCutscene().withName("cutscene_2"),
                new AsrPromptScene(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    //////////////////////////////////////////////////
    // 继承方法
    //////////////////////////////////////////////////


    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each cast assumes the named entity is a SpineAnimationEntity3; any other type throws
        // ClassCastException here.
        sceneSpine = (SpineAnimationEntity3) findEntityByName("scene");
        sceneSpine.setRegion("bg", asset.getTextureRegion("bg"));

        fairyBtSpine = (SpineAnimationEntity3) findEntityByName("fairy_bt");
        fairyBtSpine.setSlotKeyword(0, "idle");
        fairyStSpine = (SpineAnimationEntity3) findEntityByName("fairy_st");
        fairyStSpine.setSlotKeyword(0, "idle");
        turtlePriestSpine = (SpineAnimationEntity3) findEntityByName("turtle_priest");
        turtlePriestSpine.setSlotKeyword(0, "idle");
        szFairySpine = (SpineAnimationEntity3) findEntityByName("sz_fairy");
        szFairySpine.setSlotKeyword(0, "idle");
        // The fairy's slot 1 gets "site_star" in addition to the "idle" keyword on slot 0 that the
        // other three characters also get.
        szFairySpine.setSlotKeyword(1, "site_star");

        // Both lookups of "yy" run before replaceEntity, so both return the original Spine entity
        // that the wrapper is built from.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
        replaceEntity(findEntityByName("yy"), yangYangEntity);

        // These two entities start hidden.
        findEntityByName("word_card_time").hide();
        findEntityByName("tp_front").hide();
    }

    @Override
    public void init() {
        super.init();

        // 游戏初始化
    }

    @Override
    public void start() {
        super.start();
        // 游戏开始
        resetAnimation("cutscene_1");
        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // 可操作
    }

    //////////////////////////////////////////////////
    // 动画阶段
    //////////////////////////////////////////////////

    private class GameIdleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_start_game_idle", true, this :: startGameIdle);
        }

        private void startGameIdle(){
            // Slot 1 of the scene changes from "game_idle" to "tp_idle" in WaterTurtleCutscene;
            // slot 2 is used only for "water_idle".
            sceneSpine.setSlotKeyword(1, "game_idle");
        }
    }

    private class WaterTurtleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_start_water_idle", true, this::startWaterIdle);
            putRunnable("trigger_start_tp_idle", true, this::startTurtleIdle);
            putRunnable("trigger_hide_game_title", true, this::hideGameTitle);
        }

        private void startWaterIdle(){
            sceneSpine.setSlotKeyword(2, "water_idle");
        }

        private void startTurtleIdle(){
            sceneSpine.setSlotKeyword(1, "tp_idle");
        }

        private void hideGameTitle(){
            // Ends the title that level 1 shows with showTitleAndSpeak; AsrPromptScene shows
            // another title and ends it the same way.
            endTitle();
        }
    }

    private class GameLevel extends EntityStage<BoneSlotEntity> {

        /**
         * 1 to 3; it builds the bone-slot names "game_<level>_..." and picks the music, dialogue
         * and demo moves for the level.
         */
        private final int level;
        private BoneSlotEntity controlEntity;
        private List<BoneSlotEntity> blockEntities;
        private BoneSlotEntity targetEntity;
        /**
         * Zero means the control is at rest; otherwise exactly one axis is +360 or -360, set by a
         * swipe and cleared on a block hit, a target slide or a bounce-back.
         */
        private Vector2 moveVelocity = new Vector2(0,0);

        private GameLevel(int level) {
            this.level = level;
        }

        // region Automatic Methods

        @Override
        public void defineActions() {
            // 进入阶段后，一次性
            if(level == 1){
                // Background music starts only when level 1 begins and is not restarted for levels
                // 2 and 3.
                playMusicNamed("bgm_v1_371");
            }
            setHintFactory(this :: scheduleConnector);

            switch (level){
                case 2:
                    playTalkAudio(turtlePriestSpine, "t_scene26_6_turtlepriest");
                    setPreAction(this :: yangYangLine7Action);
                    break;
                case 3:
                    playTalkAudio(turtlePriestSpine, "t_scene26_8_turtlepriest", "t_scene26_9_turtlepriest");
                    setPreAction(this :: yangYangLine10Action);
                    break;
                case 1:
                    // Only level 1 shows the comprehension title; a level outside 1 to 3 gets no
                    // dialogue or pre-action but still looks up its bone slots below.
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.comprehensionAbilityTitle);
                    playTalkAudio(turtlePriestSpine, "t_scene26_4_turtlepriest");
                    setPreAction(this :: yangYangLine5Action);
                    break;
            }

            controlEntity = sceneSpine.getBoneSlot("game_" + level + "_control");
            // Gives the control a world-sized shape from the origin, separate from the 57x57 area
            // that the area provider below supplies.
            controlEntity.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            // Keeps the control's starting position under ORG_POSITION so it can be read back
            // later.
            controlEntity.put(ViewState.ORG_POSITION, controlEntity.getPosition());
            setEntity(controlEntity);

            // A 57x57 rectangle centred on the control; with the control at (400,300) it starts at
            // (371.5,271.5).
            Rectangle default_area_shape = new Rectangle(
                    controlEntity.getX() - BLOCK_SIZE / 2,
                    controlEntity.getY() - BLOCK_HEIGHT / 2,
                    BLOCK_SIZE, BLOCK_HEIGHT);
            // clampToBounds only re-centres this one rectangle on the control's current position,
            // so each call moves and returns the same object.
            controlEntity.setAreaProvider(()-> clampToBounds(default_area_shape));

            // Level 1 has no blocks; levels 2 and 3 collect every bone slot that matches the
            // "game_<level>_block_$" pattern.
            blockEntities = (level == 1)? new ArrayList<>():
                    sceneSpine.findBoneSlots("game_" + level + "_block_$");
            for(BoneSlotEntity blockEntity: blockEntities){
                Rectangle area_shape = new Rectangle(
                        blockEntity.getX() - BLOCK_SIZE / 2,
                        blockEntity.getY() - BLOCK_HEIGHT / 2,
                        BLOCK_SIZE, BLOCK_HEIGHT);
                // Block areas are fixed at the block's position at this moment and, unlike the
                // control's area, are not re-centred later.
                blockEntity.setAreaShape(area_shape);
            }


            targetEntity = sceneSpine.getBoneSlot("game_" + level + "_target");
            // World position of the "game" bone, taken once here and used as the centre for the
            // 185-unit reach check.
            Vector2 ikTarget = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("game"));
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                private float mPressX, mPressY;
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    mPressX = x;
                    // The press point is stored so onRelease can measure the swipe from it.
                    mPressY = y;
                    createSoundNamed("click");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    float diffX = x - mPressX;
                    float diffY = y - mPressY;
                    // A release counts as a swipe only if one axis moved at least 5; shorter
                    // releases cause no movement.
                    if(isDragBeyondThreshold(x, y)){
                        // The world stays disabled while the control slides; it is enabled again
                        // only by the enable() call after a block hit or by the bounce-back's
                        // completion.
                        TScene26World.this.disable();
                        // The dominant axis wins, and a tie goes vertical: press (100,100) and
                        // release (103,140) give diffY 40 > diffX 3, so the velocity becomes
                        // (0,+360).
                        if(Math.abs(diffX) > Math.abs(diffY)){
                            moveVelocity.x = (diffX > 0)? FULL_ANGLE:(-FULL_ANGLE);
                            moveVelocity.y = 0;
                        }else{
                            moveVelocity.x = 0;
                            moveVelocity.y = (diffY > 0)? FULL_ANGLE:(-FULL_ANGLE);
                        }
                        createSoundNamed("move");
                    }
                }

                private boolean isDragBeyondThreshold(float x, float y){
                    float diffX = x - mPressX;
                    float diffY = y - mPressY;
                    // Equivalent to |diffX| >= 5 or |diffY| >= 5.
                    return !(Math.abs(diffX) < 5) || !(Math.abs(diffY) < 5);
                }
            });

            setStartAction(() -> startLevelAction());

            addUpdateListener((gameWorld, delta) -> {
                if(moveVelocity.len() > 0){
                    float velX = moveVelocity.x;
                    float velY = moveVelocity.y;

                    // Displacement is velocity times delta, so a delta of 0.016 moves the control
                    // 5.76 units per frame.
                    controlEntity.setX(controlEntity.getX() + velX * delta);
                    controlEntity.setY(controlEntity.getY() + velY * delta);

                    // Collision checks run only while the control is enabled. The first
                    // intersecting block is handled, then the target test, then the reach test,
                    // all on the same frame.
                    if(controlEntity.isEnabled()){
                        // 碰撞检测
                        blockEntities.stream().filter(this :: isBlockingControl).findFirst().ifPresent(this :: separateFromBlock);
                        if(controlEntity.intersectsEntity(targetEntity)){
                            placeEntity(controlEntity);
                        }
                        // A control more than 185 units from the "game" bone is rejected.
                        if(controlEntity.getPosition().dst(ikTarget) > 185){
                            // 拉到尽头，回弹复原
                            rejectEntity(controlEntity);
                        }
                    }
                }
            });

            // Correct, wrong and complete outcomes each get a TimedFunctionAction defined below.
            setCorrectAction(correct -> slideTargetToControl(correct));
            setWrongAction(wrong -> bounceBlockBack(wrong));
            setCompleteAction(() -> finishLevelSequence());
        }

        private Shape2D clampToBounds(Rectangle shape){
            return shape.setCenter(controlEntity.getPosition());
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the stage entity is enabled, then repeats the level's demo
            // moves until the stage finishes. Moves are posted to Plugins.threadExecutor rather than run
            // on this sleeping thread.
            while (!world3.isEnabled()) {
                // world3 is polled, not this stage, so demo moves begin only after it reports
                // enabled.
                Thread.sleep(50);
            }
            while (!isFinished()) {
                switch (level){
                    case 1:
                        Plugins.threadExecutor.post(this :: nudgeRight);
                        Thread.sleep(1000);
                        break;
                    case 2:
                        Plugins.threadExecutor.post(this :: nudgeLeftThenUp);
                        Thread.sleep(3000);
                        break;
                    case 3:
                    // Any level other than 1 or 2 uses the level 3 demo sequence.
                    default:
                        Plugins.threadExecutor.post(this :: nudgeDownThenCycle);
                        Thread.sleep(5000);
               }
                // A further 50 ms pause after each demo cycle, before isFinished is checked again.
                Thread.sleep(50);
            }
        }

        // endregion

        // region Steps

        private Action startLevelAction(){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action keeps running until the "game_<level>_start" animation completes,
                    // because stop() is called only from that animation's task.
                    sceneSpine.setAnimation("game_" + level + "_start")
                            .setTask(this :: onComplete);
                }

                private void onComplete(){
                    stop();
                }
            };
        }

        private void nudgeRight(){
            // Each nudge swipes 20 units over 0.1, which is more than the 5-unit swipe threshold
            // checked in onRelease.
            swipeTimed(controlEntity.getPosition(),
                    controlEntity.getPosition().add(20, 0),
                    0.1f);
        }

        private void nudgeUp(){
            swipeTimed(controlEntity.getPosition(),
                    controlEntity.getPosition().add(0, 20),
                    0.1f);
        }

        private void nudgeLeftThenUp(){
            swipeTimed(controlEntity.getPosition(),
                    controlEntity.getPosition().add(-20, 0),
                    0.1f);
            // The upward nudge is scheduled with a delay of 2 after the leftward one.
            delayRun(this :: nudgeUp, 2);
        }

        private void nudgeRightAgain(){
            swipeTimed(controlEntity.getPosition(),
                    controlEntity.getPosition().add(20, 0),
                    0.1f);
        }

        private void nudgeUpAgain(){
            swipeTimed(controlEntity.getPosition(),
                    controlEntity.getPosition().add(0, 20),
                    0.1f);
        }

        private void nudgeLeftAgain(){
            swipeTimed(controlEntity.getPosition(),
                    controlEntity.getPosition().add(-20, 0),
                    0.1f);
        }

        private void nudgeDownThenCycle(){
            swipeTimed(controlEntity.getPosition(),
                    controlEntity.getPosition().add(0, -20),
                    0.1f);
            // Three follow-up swipes are scheduled at delays of 2, 4 and 6 after the downward
            // swipe: right, up, then left.
            delayRun(this :: nudgeRightAgain, 2);
            delayRun(this :: nudgeUpAgain, 4);
            delayRun(this :: nudgeLeftAgain, 6);
        }

        private boolean isFarFromControl(BoneSlotEntity blockEntity){
            // A block qualifies for the hint only if its centre is more than 62 units from the
            // control's centre.
            return blockEntity.getPosition().dst(controlEntity.getPosition()) > 62;
        }

        private boolean isAlignedWithControl(BoneSlotEntity blockEntity){
            // Positions are rounded before comparison, so a block at x 300.4 lines up with a
            // control at x 299.6.
            return (Math.round(controlEntity.getX()) == Math.round(blockEntity.getX())) ||
                    (Math.round(controlEntity.getY()) == Math.round(blockEntity.getY()));
        }

        private void drawLineToBlock(BoneSlotEntity blockEntity){
            hintEntity.playDrag(controlEntity.getPosition(), blockEntity.getPosition());
        }

        private void drawConnectorToTarget(){
            // If the control is within 5 units of the target on either axis, the hint points
            // straight at the target. Otherwise it points to the first far, aligned block, and no
            // hint is drawn when none qualifies, for example in level 1 with no blocks.
            if (!((Math.abs(controlEntity.getX() - targetEntity.getX()) < 5) ||
                    (Math.abs(controlEntity.getY() - targetEntity.getY()) < 5))){

                blockEntities.stream()
                        .filter(this :: isFarFromControl)
                        .filter(this :: isAlignedWithControl)
                        .findFirst()
                        .ifPresent(this :: drawLineToBlock);
            }else{
                hintEntity.playDrag(controlEntity.getPosition(), targetEntity.getPosition());
            }
        }

        private Action scheduleConnector(BoneSlotEntity blockEntity){
            // The block argument is not used; the hint is drawn after a delay of 2 using the
            // positions at that moment.
            return delayRun(this :: drawConnectorToTarget, 2);
        }

        // ---- 判定角色动画 ----

        private boolean isBlockingControl(BoneSlotEntity blockEntity){
            return blockEntity.intersectsEntity(controlEntity);
        }

        private void separateFromBlock(BoneSlotEntity blockEntity){
            // Stopping the velocity here ends the slide that the swipe started, and enable()
            // follows it.
            moveVelocity.set(0, 0);
            enable();

            // Each axis whose centre offset exceeds 1 moves the control one block width plus 1
            // past the block. With block x 300 and control x 320, x becomes 358, while a y offset
            // under 1 leaves y unchanged.
            if(controlEntity.getX() > blockEntity.getX() &&
                    (Math.abs(controlEntity.getX() - blockEntity.getX()) > 1)){
                controlEntity.setX(blockEntity.getX() + BLOCK_SIZE + 1);
            }
            if(controlEntity.getX() < blockEntity.getX() &&
                    (Math.abs(controlEntity.getX() - blockEntity.getX()) > 1)){
                controlEntity.setX(blockEntity.getX() - BLOCK_SIZE - 1);
            }
            if(controlEntity.getY() > blockEntity.getY() &&
                    (Math.abs(controlEntity.getY() - blockEntity.getY()) > 1)){
                controlEntity.setY(blockEntity.getY() + BLOCK_HEIGHT + 1);
            }
            if(controlEntity.getY() < blockEntity.getY() &&
                    (Math.abs(controlEntity.getY() - blockEntity.getY()) > 1)){
                controlEntity.setY(blockEntity.getY() - BLOCK_HEIGHT - 1);
            }
        }

        private Action slideTargetToControl(BoneSlotEntity blockEntity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    moveVelocity.set(0, 0);
                    // The tween lasts distance / 360, so a control 90 units from the target takes
                    // 0.25. Velocity is cleared first so the update listener stops adding movement
                    // during the tween.
                    controlEntity.tweenPosition(targetEntity.getPosition(),
                            targetEntity.getPosition().dst(controlEntity.getPosition()) / FULL_ANGLE)
                            .setTask(this :: onComplete);
                }

                private void onComplete(){
                    stop();
                }
            };
        }

        private Action bounceBlockBack(BoneSlotEntity blockEntity){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The block shrinks to nothing over 0.25, is put back at the position stored
                    // under its ORG_POSITION, and then grows back with a Back.OUT overshoot.
                    blockEntity.tweenScale(0, 0.25f)
                            .setTask(()-> returnToOrigin(blockEntity));
                }

                private void returnToOrigin(BoneSlotEntity blockEntity){
                    moveVelocity.set(0, 0);
                    // The position is read from the block passed in, so this works only if an
                    // ORG_POSITION was stored on that entity.
                    blockEntity.setPosition((Vector2) blockEntity.get(ViewState.ORG_POSITION));
                    blockEntity.tweenScale(1, 0.25f)
                            .ease(Back.OUT)
                            .setTask(this :: onTweenDone);
                }

                private void onTweenDone(){
                    // Re-enabling the world here ends the disable that the swipe started, then the
                    // action stops.
                    TScene26World.this.enable();
                    stop();
                }
            };
        }


        // ---- 判定流程 ----

        private Action finishLevelSequence(){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 最终展示
                    // N秒后，进入下一阶段
                    TScene26World.this.addEntities(controlEntity, targetEntity);
                    TScene26World.this.addEntityList(blockEntities);
                    TScene26World.this.clearUpdateListeners();

                    if(level == 1){
                        // Level 1 and level 2 each have their own effect, and any other level
                        // plays the level 3 effect.
                        TScene26World.this.playEffectNamed("t_scene26_game1_right1_all")
                                .setTask(this :: waitGame1Right);
                    }else if(level == 2){
                        TScene26World.this.playEffectNamed("t_scene26_game2_right1_all")
                                .setTask(this :: afterGame2Right);
                    }else{
                        TScene26World.this.playEffectNamed("t_scene26_game3_right1_all")
                                .setTask(this :: afterGame3Right);
                    }
                    // The finish animation is started alongside the effect.
                    sceneSpine.setAnimation("game_" + level + "_finish")
                            .setTask(this :: afterFinishAnim);
                    if(level == 3){
                        // Only level 3 schedules the 3-second fade-out, after a delay of 3.
                        TScene26World.this.delayRun(this :: afterLevelDelay, 3);
                    }
                }

                private void waitGame1Right() {
                    // Each completion callback here sets the action's delay to 0.5.
                    setDelay(0.5f);
                }

                private void afterGame2Right() {
                    setDelay(0.5f);
                }

                private void afterGame3Right() {
                    setDelay(0.5f);
                }

                private void afterFinishAnim() {
                    setDelay(0.5f);
                }

                private void afterLevelDelay(){
                    TScene26World.this.fadeOut(3);
                }
            };
        }

        // region Say Lines

        private Action yangYangLine5Action(){
            return yangYangEntity.talk("t_scene26_5_yangyang");
        }

        private Action yangYangLine7Action(){
            return yangYangEntity.talk("t_scene26_7_yangyang");
        }

        private Action yangYangLine10Action(){
            return yangYangEntity.talk("t_scene26_10_yangyang");
        }

        // endregion
    }

    private class AsrPromptScene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            // The speech stage uses the "asr" Spine entity and listens for the single keyword
            // "time".
            setAnimation((SpineAnimationEntity3) findEntityByName("asr"));
            setKeywords("time");

            setStartAction(() -> yangYangPromptAction());
            setPrepareAction(() -> promptPutMozAction());
            setFireAction(() -> promptTuerqMozAction());
            setFinishAction(() -> hideGameTitleAction());
        }

        private Action yangYangPromptAction(){
            return yangYangEntity.talk("t_scene26_19_yangyang");
        }

        private Action promptPutMozAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoTTitle);
                    createSoundNamed("7putmoz");
                }
            };
        }

        private Action promptTuerqMozAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("8tuerqmoz");
                }
            };
        }

        private Action hideGameTitleAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
