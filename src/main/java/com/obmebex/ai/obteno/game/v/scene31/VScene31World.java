/*
 * Builds a forest scene out of Spine animations and runs it as three stages in a row: an opening
 * cutscene, a stool-matching game and a closing cutscene that recenters the camera. onPrepare
 * fetches the scene, progress bar, characters and cover. It hangs tree, grass and stool
 * decorations on bone slots of the scene entity and gives many of them a draw order derived from
 * their y position. In the game stage a touch on the scene sets a walk target, and a per-frame
 * listener moves the yy character toward it and checks whether the chosen stool is within reach.
 * Reaching a stool flagged with the letter "v" plays a bottle animation and advances the progress
 * bar, and six such matches end the stage.
 */
package com.obmebex.ai.obteno.game.v.scene31;

import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;
import app.tween3.EntityTweens;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The inner stages read sceneEntity, stoolSlots and the character fields, which only onPrepare
 * assigns, so they rely on onPrepare having run before start launches them.
 */
public class VScene31World extends BaseSceneWorld<VScene31Game, VScene31Asset> {
    /**
     * Movement speed in world units per second; walkStep multiplies it by the frame delta, so a
     * 0.016 s frame allows 4.8 units.
     */
    private static final float WALK_SPEED = 300f;
    /**
     * Matches that fill the progress bar. Eight of the fourteen stools carry "v", so six of those
     * eight are enough to finish.
     */
    private static final int MATCH_TOTAL = 6;

    /**
     * Draw order from the entity's y position, truncated to an int and shifted by 1000; for
     * example y = 250.7 gives 1250. The same formula is repeated inline for the characters'
     * control bones.
     */
    private int computeZOrder(Entity control) {
        return (int) control.getY() + 1000;
    }

    public VScene31World(VScene31Asset asset) {
        super(asset);
    }

    /** 场景主体动画 */
    private SpineAnimationEntity3 sceneEntity;
    /** 游戏中页面UI动画 */
    private SpineAnimationEntity3 gameEntity;
    /** 农夫主角 */
    private SpineAnimationEntity3 catEntity;
    /** 仙女 */
    private SpineAnimationEntity3 fairyEntity;
    /** 羊羊 */
    private SpineAnimationEntity3 yangYang;
    /** 马扎 */
    private List<BoneSlotEntity> stoolSlots;

    private void startCutscenes() {
        // The stages run in this order; the game stage sits between the two cutscenes.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new BottleStage(),
                new CameraResetScene().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Background
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        // Game UI
        gameEntity = (SpineAnimationEntity3) getEntity("progress");
        gameEntity.queueAnimation(1, "progress");
        // Pins the progress UI one step below the cover, which gets Integer.MAX_VALUE, and far
        // above the word card at 10000.
        gameEntity.setZOrder(Integer.MAX_VALUE - 1);


        // Farmer
        catEntity = (SpineAnimationEntity3) getEntity("farmer");
        catEntity.setSlotKeyword(0, "idle");
        // Uses the world y of the farmer's control bone with the computeZOrder offset, so the
        // farmer sorts among the y-ordered decorations.
        catEntity.setZOrder((int) catEntity.findBone("control").getWorldY() + 1000);
        // fairy
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");
        fairyEntity.setZOrder((int) fairyEntity.findBone("control").getWorldY() + 1000);

        yangYang = (SpineAnimationEntity3) getEntity("yy");

        // words
        getEntity("word_card_vine").setZOrder(10000);
        getEntity("cover").setZOrder(Integer.MAX_VALUE);


        SpineAnimationEntity3 decor;
        BoneSlotEntity control;

        Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_top_left"));
        Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_bottom_right"));
        // The rectangle spans the two marker bones; for example topLeft (100, 50) and bottomRight
        // (2100, 1550) give x 100, y 50, width 2000, height 1500. Every decoration control below
        // receives it through setBounds.
        Rectangle bounds = new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y);

        // 动画植物
        // trees
        for (int i = 1; i <= 13; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("tree"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("tree_" + i + "_control");
            // Each decoration is a fresh Spine instance placed under the facade slot that shares
            // its index with the control slot.
            control.attachChild(decor, "tree_" + i + "_facade");
            control.setBounds(bounds);
            // Only the first two of the thirteen trees are suspended and given their own y-based
            // order; the other eleven are left as attached.
            if (i <= 2) {
                control.suspendBoneSlots();
                control.setZOrder(computeZOrder(control));
            }
            // Links the tree to its control slot; this is the only decoration loop that replaces
            // the link and resets rotation.
            decor.replaceLink(new EntityLink(control, 210, 300, 301));
            decor.setRotation(0);
        }
        // grass_1
        for (int i = 1; i <= 12; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("grass_1"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("grass_1_" + i + "_control");
            control.attachChild(decor, "grass_1_" + i + "_facade");
            control.setBounds(bounds);
            // Of the twelve grass_1 pieces, only indices 1 to 7 get suspended with their own draw
            // order.
            if (i <= 7) {
                control.suspendBoneSlots();
                control.setZOrder(computeZOrder(control));
            }

        }
        // grass_2
        for (int i = 1; i <= 5; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("grass_2"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("grass_2_" + i + "_control");
            control.attachChild(decor, "grass_2_" + i + "_facade");
            control.setBounds(bounds);
            if (i <= 2) {
                control.suspendBoneSlots();
                control.setZOrder(computeZOrder(control));
            }

        }
        // grass_3
        for (int i = 1; i <= 1; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("grass_3"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("grass_3_" + i + "_control");
            control.attachChild(decor, "grass_3_" + i + "_facade");
            control.setBounds(bounds);
            // The single grass_3 piece, like both grass_6 pieces below, is always suspended and
            // y-ordered.
            control.suspendBoneSlots();
            control.setZOrder(computeZOrder(control));
        }
        // grass_4
        for (int i = 1; i <= 8; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("grass_4"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("grass_4_" + i + "_control");
            control.attachChild(decor, "grass_4_" + i + "_facade");
            control.setBounds(bounds);
            if (i <= 3) {
                control.suspendBoneSlots();
                control.setZOrder(computeZOrder(control));
            }

        }
        // grass_5
        for (int i = 1; i <= 5; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("grass_5"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("grass_5_" + i + "_control");
            control.attachChild(decor, "grass_5_" + i + "_facade");
            control.setBounds(bounds);
            if (i <= 3) {
                control.suspendBoneSlots();
                control.setZOrder(computeZOrder(control));
            }

        }
        // grass_6
        for (int i = 1; i <= 2; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("grass_6"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("grass_6_" + i + "_control");
            control.attachChild(decor, "grass_6_" + i + "_facade");
            control.setBounds(bounds);
            control.suspendBoneSlots();
            control.setZOrder(computeZOrder(control));
        }
        // grass_7
        for (int i = 1; i <= 6; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("grass_7"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("grass_7_" + i + "_control");
            control.attachChild(decor, "grass_7_" + i + "_facade");
            // grass_7 and grass_8 controls only get bounds; none of them is suspended or given its
            // own draw order.
            control.setBounds(bounds);
        }
        // grass_8
        for (int i = 1; i <= 3; i++) {
            // decor
            decor = new SpineAnimationEntity3(asset.getSpine3("grass_8"));
            decor.setSlotKeyword(1, "idle_1");

            // control
            control = sceneEntity.getBoneSlot("grass_8_" + i + "_control");
            control.attachChild(decor, "grass_8_" + i + "_facade");
            control.setBounds(bounds);
        }
        // stones
        for (int i = 1; i <= 7; i++) {
            // control
            control = sceneEntity.getBoneSlot("stone" + i);
            // Stones have no attached decoration; they only get bounds, suspension and a y-based
            // draw order.
            control.setBounds(bounds);
            control.suspendBoneSlots();
            control.setZOrder(computeZOrder(control));
        }
        // Indexed by i - 1 below. Eight entries are "v": stools 1, 2, 3, 7, 9, 11, 12 and 14.
        String[] letters = {"v", "v", "v", "f", "g", "h", "v", "j", "v", "i", "v", "v", "e", "v"};
        stoolSlots = new ArrayList<>();
        for (int i = 1; i <= 14; i++) {
            String letter = letters[i - 1];
            // 马扎
            decor = new SpineAnimationEntity3(asset.getSpine3("stool"));
            // Shows the letter attachment that matches this stool's entry in letters.
            decor.setAttachment("stool_letter", "stool_letter_" + letter);

            control = sceneEntity.getBoneSlot("stool_" + i + "_control");
            control.attachChild(decor, "stool_" + i + "_facade");
            // FLAG marks "v" stools as correct answers. Every stool gets the flag here, which the
            // Boolean casts in BottleStage depend on.
            control.put(ViewState.FLAG, letter.equals("v"));
            control.suspendBoneSlots();
            control.setZOrder(computeZOrder(control));
            // Shared list that the game stage searches for hits and hints; onBottleMatched removes
            // each matched stool from it.
            stoolSlots.add(control);
        }

    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // Keeps the progress UI centered on the camera every frame while the camera follows the
        // character.
        gameEntity.setPosition(getCamera().position.x, getCamera().position.y);
        gameEntity.isAnimating();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the opening cutscene animation and starts two ambient loops before the stage
        // sequence begins.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_water");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Game stage: the touch handler writes walkTarget, dragging, touchStart and selected, and the
     * per-frame listener added by createWalkAction reads them through updateSelection and
     * walkStep. currentX and currentY hold the character's position and are only changed by
     * walkStep.
     */
    private class BottleStage extends AreaStage {
        private Vector2 walkTarget;
        private float currentX;
        private float currentY;
        private boolean dragging;
        private Vector2 touchStart;
        /**
         * Current facing pair; walkStep swaps both names together when the movement direction
         * changes, and updateWalkAnimation picks one of them.
         */
        private String walkAnim = "tool_45_walk", idleAnim = "tool_45_idle";
        private BoneSlotEntity selected;
        private BoneSlotEntity yyControl;
        /**
         * Completed matches; it only rises in onBottleMatched, after the bottle animation has
         * finished.
         */
        private int matchCount;
        private com.esotericsoftware.spine.Bone bone;
        private Vector2 pressPoint;

        private Action createLine5Action() {
            return playTalkAudio(yangYang, "v_scene31_5_yangyang");
        }

        private Action createWalkAction(Rectangle boundary) {
            // Runs as the stage's play action. The camera first eases toward the character's
            // position clamped into the given camera bounds, and only when that tween finishes is
            // the per-frame movement and selection listener added.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Clamping keeps the camera target inside the range where the view stays
                    // within the scene.
                    float clampedX = MathUtil.clamp(yyControl.getX(), boundary.x, boundary.x + boundary.width);
                    float clampedY = MathUtil.clamp(yyControl.getY(), boundary.y, boundary.y + boundary.height);

                    tweenCamera(clampedX, clampedY, 1f, 0.5f).setTask(() -> {
                        addUpdateListener((world, delta) -> updateStep(world, delta));
                        stop();
                    });
                }

                private void updateStep(GameWorld world, float delta) {
                    updateSelection(delta);
                }
            };
        }



        private boolean isAvailableBottle(BoneSlotEntity slot) {
            // The Boolean cast depends on onPrepare having set FLAG on every stool.
            return slot.isEnabled() && (Boolean)slot.get(ViewState.FLAG);
        }

        private boolean isFlagged(BoneSlotEntity slot) {
            return (Boolean)slot.get(ViewState.FLAG);
        }

        private void addBottleToWorld(SpineAnimationEntity3 entity) {
            // Final step of a match: the flying bottle is removed and world input, disabled when
            // the match began, is turned back on.
            removeEntity(entity);
            VScene31World.this.enable();
        }

        private void onBottleMatched(BoneSlotEntity slot, SpineAnimationEntity3 entity) {
            slot.hide();
            // Removing the slot from stoolSlots keeps hits, hints and highlights from picking it
            // again.
            stoolSlots.remove(slot);

            entity.show();
            entity.setAnimation("full");
            // Sends the bottle back to 50 units below the character over 0.25 s while it shrinks
            // to 0.2 scale, then removes it.
            EntityTweens.slideTo(entity, yyControl.getPosition().add(0, -50), 0.25f).start().setTask(() -> addBottleToWorld(entity));
            entity.tweenScale(0.2f, 0.25f);
            ++matchCount;
            gameEntity.stopOwnTweens();
            // Moves the progress track to the completed fraction, for example 3 / 6 = 0.5.
            gameEntity.createTrackMoveTween(1, matchCount / (float)MATCH_TOTAL, 0.25f);
            // Compares against the literal 6, which equals MATCH_TOTAL; the sixth match ends the
            // game.
            if(matchCount >= 6){
                finishGame();
            }
        }

        private void alignToBottle(BoneSlotEntity bottleSlot) {
            // Completes the simulated touch started by hintNearestBottle, dragging to the same
            // point 45 units below the stool.
            world3.dragTo(bottleSlot.getPosition().add(0.0F, -45.0F));
        }

        private void updateWalkAnimation() {
            // Idle only when nothing drives movement; a held finger keeps the walk loop going even
            // while the character is blocked.
            if (walkTarget == null && !dragging) {
                // The isAnimationPlaying checks keep an already running loop from being restarted
                // every frame.
                if (!yangYang.isAnimationPlaying(0, idleAnim)) {
                    yangYang.setTrackAnimation(0, idleAnim).loop();
                }
            } else if (!yangYang.isAnimationPlaying(0, walkAnim)) {
                yangYang.setTrackAnimation(0, walkAnim).loop();
            }
        }

        // 提示离羊羊最近的可选马扎
        private void hintNearestBottle() {
            // Picks the enabled "v" stool nearest the character, ordered by compareByDistance; it
            // yields null once none is left.
            BoneSlotEntity bottleSlot = stoolSlots.stream()
                    .filter(slot -> isAvailableBottle(slot))
                    .sorted((first, second) -> compareByDistance(first, second))
                    .findFirst()
                    .orElse(null);

            if(bottleSlot != null){
                // Simulates a press 45 units below the stool, which the touch handler turns into a
                // walk target and a hit test.
                world3.pressAt(bottleSlot.getPosition().add(0, -45));

                delayRun(() -> alignToBottle(bottleSlot), 0.1F);
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then submits a hint every 500 ms while it
            // stays enabled; Thread.sleep blocks whichever thread calls autoPlay.
            while(!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while(!isFinished()) {
                if(world3.isEnabled()) {
                    // The hint runs on the plugin executor, so this loop only schedules and waits.
                    Plugins.threadExecutor.submit(() -> hintNearestBottle());
                }

                Thread.sleep(500L);
            }

        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_479");
            scheduleGuideSequence(ObtenoWordBank.virusObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            playTalkAudio(yangYang, "v_scene31_4_yangyang");

            setEnterAction(() -> scheduleHighlight());
            setExitAction(() -> createLine5Action());

            // 计算边界
            Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_bottom_right"));
            Rectangle bounds = new Rectangle(topLeft.x, topLeft.y, bottomRight.x - topLeft.x, bottomRight.y - topLeft.y);
            // The walk boundary insets only the left edge by 50 and lifts the bottom edge by 150.
            // The right edge stays at bottomRight.x and the far y edge ends at bottomRight.y +
            // 140; with the earlier example that is x 150 to 2100 and y 200 to 1690.
            Rectangle clampBounds = new Rectangle(topLeft.x + 50, 150 + topLeft.y, bottomRight.x - topLeft.x - 50, bottomRight.y - topLeft.y - 10);
            // Insets the scene by half the view on every side so the camera center never shows
            // past the edge; a 2000-wide scene at x 100 with a 1280-wide view gives centers from
            // 740 to 1460.
            Rectangle cameraBounds = new Rectangle(topLeft.x + getWorldWidth() / 2, topLeft.y + getWorldHeight() / 2,
                    bottomRight.x - topLeft.x - getWorldWidth(), bottomRight.y - topLeft.y - getWorldHeight());

            // 可行走区域
            sceneEntity.setBoundAutoUpdate(false);
            // The walkable polygon comes from the scene's "bound" slot; walkStep passes each next
            // position through constrainToAreas.
            setValidAreas(SingleListUtil.singletonList((Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("bound"))));
            setBoundary(clampBounds);
            setClampArea(cameraBounds);

            // 准备控制块
            yyControl = yangYang.getBoneSlot("yy_control");
            yyControl.setZOrder(computeZOrder(yyControl));
            yangYang.setAnimationName("tool_45_idle");
            // Position is truncated to whole units; walkStep compares truncated positions to
            // detect when the character can no longer move.
            currentX = (int) yyControl.getX();
            currentY = (int) yyControl.getY();
            walkTarget = null;

            // yy 移动
            setPlayAction(() -> createWalkAction(cameraBounds));

            // Gives the scene a touch shape covering the whole scene rectangle, so touches
            // anywhere in it reach the handler.
            sceneEntity.setShape(bounds);
            sceneEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                private float pressTime;

                @Override
                public void onAnyTouch(SpineAnimationEntity3 entity, int event, float localX, float localY, float screenX, float screenY) {
                    // On press the walk target is set to the touch point in world space, and the
                    // first enabled stool containing that point becomes selected, or null if none
                    // does.
                    if(event == 1) {
                        pressTime = VScene31World.this.getElapsedTime();
                        dragging = true;
                        touchStart = new Vector2(screenX, screenY);
                        walkTarget = CoordinateUtil.screenToWorldInGameVec(world3, touchStart);
                        selected = stoolSlots.stream().filter((slot) -> {
                            return isHittable(slot);
                        }).findFirst().orElse(null);
                    } else if(event == 2) {
                        // On drag only the screen point is stored; walkStep converts it to world
                        // space every frame while dragging is true.
                        touchStart.set(screenX, screenY);
                    } else if(event == 3) {
                        float elapsedTime = VScene31World.this.getElapsedTime() - pressTime;
                        // A press held longer than 0.25 s stops the walk on release, while a
                        // quicker tap keeps the target so the character still walks there.
                        if(elapsedTime > 0.25F) {
                            walkTarget = null;
                        }

                        dragging = false;
                        touchStart = null;
                    }

                }

                private boolean isHittable(BoneSlotEntity slot) {
                    // Tests the walk target set at press time, so it must run after walkTarget is
                    // assigned.
                    return slot.isEnabled() && slot.containsVector(walkTarget);
                }
            });
        }

        private void walkStep(float delta) {
            // Movement pauses while the "throw" animation plays, and the footstep loop stops in
            // the else branch.
            if(walkTarget != null && !yangYang.isAnimationPlaying("throw")) {
                if(dragging) {
                    walkTarget.set(CoordinateUtil.screenToWorldInGameVec(world3, touchStart));
                }

                Vector2 displacement = walkTarget.cpy().sub(currentX, currentY);
                float distance = displacement.len();
                float travel = delta * WALK_SPEED;
                Vector2 step;
                if(distance >= travel) {
                    // Limits each frame's step to the travel distance. For example, with 4.8 units
                    // of travel and a target 100 away, the step is 4.8 long; a target 3 away is
                    // reached in one step.
                    step = displacement.cpy().setLength(travel);
                } else {
                    step = displacement.cpy();
                }

                Vector2 nextPos = constrainToAreas(new Vector2(currentX + step.x, currentY + step.y));
                // Starts the footstep loop only if it is not already playing, so it is not
                // duplicated each frame.
                if(findSoundByName("walk_grassfoot") == null) {
                    createSoundNamed("walk_grassfoot");
                }

                // An unchanged truncated position means the character is blocked by the walkable
                // area or has arrived; without a finger down the target is dropped.
                if((int)nextPos.x == (int)currentX && (int)nextPos.y == (int)currentY) {
                    if(!dragging) {
                        walkTarget = null;
                    }
                } else {
                    // The dominant axis picks the facing, and the 1-unit dead zone keeps the
                    // previous facing for tiny moves. For example, displacement (-30, 10) selects
                    // the -45 pair and (5, -40) selects the 180 pair.
                    if(Math.abs(displacement.x) >= Math.abs(displacement.y)) {
                        if(displacement.x < -1.0F) {
                            walkAnim = "tool_-45_walk";
                            idleAnim = "tool_-45_idle";
                        } else if(displacement.x > 1.0F) {
                            walkAnim = "tool_45_walk";
                            idleAnim = "tool_45_idle";
                        }
                    } else if(displacement.y < -1.0F) {
                        walkAnim = "tool_180_walk";
                        idleAnim = "tool_180_idle";
                    } else if(displacement.y > 1.0F) {
                        walkAnim = "tool_0_walk";
                        idleAnim = "tool_0_idle";
                    }

                    currentX = nextPos.x;
                    currentY = nextPos.y;
                    yyControl.setPosition(currentX, currentY);
                    // Refreshes depth after every move so the character sorts correctly among the
                    // y-ordered decorations.
                    yangYang.setZOrder(computeZOrder(yyControl));
                    yangYang.isAnimating();
                    fairyEntity.isAnimating();
                    moveCamera(new Vector2(currentX, currentY));
                    // Ends a tap walk within 1 unit of the target; while dragging the target
                    // follows the finger and is kept.
                    if(!dragging && walkTarget.dst(currentX, currentY) < 1.0F) {
                        walkTarget = null;
                    }
                }
            } else {
                stopSoundNamed("walk_grassfoot");
            }

            // Runs every frame, including when there is no target, so the idle loop resumes.
            updateWalkAnimation();
        }

        private int compareByDistance(BoneSlotEntity first, BoneSlotEntity second) {
            // Compares the two stools with an EntityVectorOrder built around the character's
            // current position.
            return new EntityVectorOrder(yyControl.getPosition()).compare(first, second);
        }

        private void updateSelection(float delta) {
            // Runs every frame before walkStep. The check only acts while the selected stool is
            // enabled, so the disable calls below keep it from firing again until the stool is
            // re-enabled.
            if(selected != null && selected.isEnabled()) {
                BoneSlotEntity bottleSlot = selected;
                // Within 100 units of the character the stool is resolved: all audio stops,
                // walking stops and the stool is disabled.
                if(bottleSlot.getPosition().dst(currentX, currentY) < 100.0F) {
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    walkTarget = null;
                    bottleSlot.disable();
                    if(isFlagged(bottleSlot)) {
                        // Disables world input for the whole match animation; addBottleToWorld
                        // turns it back on.
                        VScene31World.this.disable();
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"match_1", "match_2", "match_3", "match_4", "match_5", "match_6"}));
                        // The label shows the count this match will reach, since matchCount only
                        // increases later in onBottleMatched.
                        int count = matchCount + 1;
                        // Mirrors the stool's bottle bone so it faces the character: scaleX is -1
                        // when the character is at or left of the stool.
                        if(yyControl.getX() <= bottleSlot.getX()) bottleSlot.getChild().findBone("bottle").setScaleX(-1);
                        else bottleSlot.getChild().findBone("bottle").setScaleX(1);
                        bottleSlot.getChild().stopTweens();
                        SpineAnimationEntity3 bottle = new SpineAnimationEntity3(asset.getSpine3("bottle"));
                        bottle.setPosition(yyControl.getPosition().add(0, -50));
                        bottle.setAttachment("bottle_label_10", "bottle_label_" + (count / 10));
                        // Splits the count into tens and units attachments; count 7 gives
                        // bottle_label_0 and bottle_label_7.
                        bottle.setAttachment("bottle_label_1", "bottle_label_" + (count % 10));
                        addEntity(bottle);
                        bottle.withScale(0.2f).tweenScale(1f, 0.25f);
                        // The new bottle starts 50 units below the character, grows from 0.2 to
                        // full scale and slides to the stool's bottle_body bone in 0.25 s before
                        // showMatchedBottle runs.
                        EntityTweens.slideTo(bottle, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bottleSlot.getChild().findBone("bottle_body")), 0.25f).start().setTask(() -> showMatchedBottle(bottle, bottleSlot, count));
                    } else {
                        playTalkAudio(yangYang, "v_scene31_game1_wrong$_yangyang");
                        createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_11", "wrong_answer_20", "wrong_answer_24", "wrong_answer_25", "wrong_answer_26", "wrong_answer_27", "wrong_answer_28"}));
                        // A wrong stool plays a voice line, a random wrong sound and the fail
                        // animation, and is re-enabled only after that animation.
                        bottleSlot.getChild().setAnimation("fail").setTask(() -> enableEntity(bottleSlot));
                    }

                    selected = null;
                } else {
                    // A stool tapped from farther than 100 units shakes and is disabled until the
                    // shake ends. selected is not cleared here, so the distance check repeats once
                    // the slot is enabled again.
                    bottleSlot.disable();
                    bottleSlot.getChild().setAnimation("shake").setTask(() -> enableEntityAfterShake(bottleSlot));
                }
            }

            walkStep(delta);
        }


        private void showMatchedBottle(SpineAnimationEntity3 bottle, BoneSlotEntity bottleSlot, int count) {
            bottle.hide();
            // Copies the same tens and units labels onto the stool's own bottle before its match
            // animation.
            bottleSlot.getChild().setAttachment("bottle_label_10", "bottle_label_" + (count / 10));
            bottleSlot.getChild().setAttachment("bottle_label_1", "bottle_label_" + (count % 10));
            // The match animation's end hands the hidden bottle to onBottleMatched, which shows it
            // again and sends it back to the character.
            bottleSlot.getChild().setAnimation("match").setTask(() -> onBottleMatched(bottleSlot, bottle));
            playEffectNamed("vv_v_$");
        }

        private static void enableEntityAfterShake(BoneSlotEntity bottleSlot) {
            // Makes the stool hittable again after its shake animation.
            bottleSlot.enable();
        }

        private static void enableEntity(BoneSlotEntity bottleSlot) {
            // Makes the stool hittable again after its fail animation.
            bottleSlot.enable();
        }

        private void finishGame() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            sceneEntity.clearTouchListeners();
            // Removing the touch and update listeners stops further input, walking and selection
            // before the fade.
            clearUpdateListeners();
            fadeOut(3f);
            endTitle();
            // The stage finishes only once the running actions are idle.
            runWhenIdle(() -> finishStage());
        }

        private void finishStage() {
            finish();
        }

        private Float distanceToYangYang(BoneSlotEntity bottleSlot) {
            // Boxed as Float so it can serve as the key for Comparator.comparing.
            return yyControl.getPosition().dst(bottleSlot.getPosition());
        }

        private void pointToward(Rectangle boundary, BoneSlotEntity bottleSlot) {
            // The containment test uses the stool position, while the click point sits 45 units
            // below it. A stool outside the rectangle is pointed at through the nearest point on
            // the rectangle, which keeps the hint on screen.
            if (boundary.contains(bottleSlot.getPosition())) {
                hintEntity.playClick(CoordinateUtil.worldToScreenVec(getMainCamera(), bottleSlot.getPosition().add(0, -45)));
            } else {
                hintEntity.playClick(CoordinateUtil.worldToScreenVec(getMainCamera(), ShapeUtils.nearestPointOnRect(bottleSlot.getPosition().add(0, -45), boundary)));
            }
        }

        private void highlightClosestBottle() {
            // The visible view inset by 50 on every side; a 1280 x 720 view centered at (900, 500)
            // gives x 310, y 190, width 1180, height 620.
            Rectangle boundary = new Rectangle(getMainCamera().position.x - getWorldWidth() / 2f + 50,
                    getMainCamera().position.y - getWorldHeight() / 2f + 50,
                    getWorldWidth() - 100, getWorldHeight() - 100);
            // Considers every flagged stool still in the list, whether or not it is enabled, and
            // points at the one nearest the character.
            stoolSlots.stream().filter((slot) -> isFlagged(slot)).sorted(Comparator.comparing(slot -> distanceToYangYang(slot))).findFirst().ifPresent((slot) -> pointToward(boundary, slot));
        }

        private Action scheduleHighlight() {
            // Used as the stage's enter action, so the hint appears 2 s after entering.
            return delayRun(() -> highlightClosestBottle(), 2f);
        }
    }

    /** 摄像机复位场景 */
    private class CameraResetScene extends FluentSpineStage {
        @Override
        public void prepare() {
            // Puts the cover over wherever the game left the camera, so it lines up with the view
            // before the reset.
            getEntity("cover").setPosition(getMainCamera().position.x, getMainCamera().position.y);
            // Registers recenterCamera under the name "trigger_reset_camera".
            putRunnable("trigger_reset_camera", true, () -> recenterCamera());
        }

        private void recenterCamera() {
            // Moves the camera back to the world center and keeps the cover aligned with it.
            getMainCamera().position.x = getWorldWidth() / 2f;
            getMainCamera().position.y = getWorldHeight() / 2f;
            getEntity("cover").setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);

            // z orders
            catEntity.setZOrder((int)catEntity.findBone("control").getWorldY() + 1000);
            fairyEntity.setZOrder((int)fairyEntity.findBone("control").getWorldY() + 1000);
            yangYang.setZOrder((int)yangYang.findBone("yy_control").getWorldY() + 1000);
        }
    }
}
