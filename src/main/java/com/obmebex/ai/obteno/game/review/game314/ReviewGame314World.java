/*
 * Runs a timed vacuum-cleaning review game. A character steered by four direction buttons moves
 * inside polygon-shaped walkable areas of a Spine scene. Dust that touches its vacuum shape flies
 * to a target bone and counts as cleaned. start() queues these stages in order: an intro cutscene,
 * a fade to black, the cleaning stage, a times-up stage, and a rank stage that turns the cleaned
 * share of the dust into a score. The cleaning stage keeps the character position in posX/posY,
 * which are read by button handlers, the per-frame update and the background autoPlay loop.
 * autoPlay posts its direction changes through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game314;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;
import app.input.EntityKeyListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReviewGame314World extends BaseReviewWorld<ReviewGame314Game, ReviewGame314Asset> {

    private static final int DEPTH_BASE = 10000;

    private static final int PHASE_INTRO = 1;
    private static final int PHASE_PLAY = 2;
    private static final int PHASE_END = 3;

    /**
     * Summed x and y distance the character must travel after a forced reversal before autoPlay
     * stops excluding the recovery direction.
     */
    private static final float DIRECTION_SWITCH_DISTANCE = 120f;
    /**
     * World units per second; moveStep scales the direction to MOVE_SPEED * delta, so at 60 frames
     * per second each step is about 3.3 units.
     */
    private static final float MOVE_SPEED = 200f;
    /**
     * Rotation for vertical movement: UP uses -90 and DOWN uses 90, while horizontal movement uses
     * 0 and mirrors the character through scaleX instead.
     */
    private static final float ANGLE_DOWN = 90f;
    /**
     * Applied as the absolute horizontal scale of the character, negated when walking left.
     */
    private static final float WALK_SPEED_FACTOR = 0.7f;

    /**
     * Upper bound on sampled dust pieces and the denominator of the percentage in ScoreRankStage.
     */
    private static final int DUST_TOTAL = 600;
    private static final int TIMER_SECONDS = 90;

    /**
     * Background size; the bounds set in onPrepare are centred on the origin, so x spans -2211 to
     * 2211.
     */
    private static final float SCENE_WIDTH = 4422f;
    private static final float SCENE_HEIGHT = 2547f;

    /**
     * Spine scene holding the background, the character bone slot, the area_ slots, the
     * vacuum_bound slot and the corner and dust-target bones.
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * Direction buttons in the order up, down, left, right, as assigned in initButtons.
     */
    private List<BoneSlotEntity> buttons;
    /**
     * Dust not yet cleaned; tick removes finished pieces from it every frame.
     */
    private List<SpineAnimationEntity3> dustList;
    /**
     * Cleaned dust; its size is the final score basis.
     */
    private List<SpineAnimationEntity3> finishedDust;

    /**
     * Character bone slot that moveStep positions and re-sorts by depth.
     */
    private BoneSlotEntity yyControl;
    private TimerBoard timerBoard;
    /**
     * Full-screen black layer that OverlayStage fades in and startCleanup fades out again.
     */
    private RectangleEntity rectOverlay;

    private SkeletonRendererDebug render;
    private SpineAnimationEntity3 sceneButton;

    public ReviewGame314World(ReviewGame314Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // sceneButton must be fetched before initButtons, which reads its bone slots.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        // 设置背景，并修复坐标及大小
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setBounds(new Rectangle(-SCENE_WIDTH / 2, -SCENE_HEIGHT / 2, SCENE_WIDTH, SCENE_HEIGHT));
        sceneEntity.setBoundAutoUpdate(false);

        sceneButton = (SpineAnimationEntity3) getEntity("scene_button");
        addEntity(sceneButton);
        getOverlay().addChild(sceneButton);

        SpineAnimationEntity3 sceneCutscene = (SpineAnimationEntity3) getEntity("cutscene_hint");
        addEntity(sceneCutscene);
        getOverlay().addChild(sceneCutscene);

        initButtons();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Right edge sits 50 units inside the world's right side; startCleanup later slides it in
        // from above.
        timerBoard.setXAligned(getWorldWidth() - 50, Entity.RIGHT);
        timerBoard.setY(40f);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        getOverlay().addChild(timerBoard);
        timerBoard.hide();

        // Starts fully transparent at z order 3 so it can cover the whole world once faded in.
        rectOverlay = new RectangleEntity(0, 0, getWorldWidth(), getWorldHeight());
        rectOverlay.setColor(com.badlogic.gdx.graphics.Color.BLACK);
        rectOverlay.setAlpha(0);
        rectOverlay.setZOrder(3);
        getOverlay().addChild(rectOverlay);
    }

    @Override
    public void init() {
        super.init();

        // The bounding-box debug renderer is attached only in debug mode.
        if (DebugUnlock.debugMode) {
            render = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            render.setBoundingBoxes(true);
            sceneEntity.setDebugRenderer(render);
        }
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene_1 animation before the stage sequence, whose first step carries that
        // name, is started.
        stopAnimations("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

    }

    /**
     * 初始化按钮
     */
    private void initButtons() {
        // The lines below assume at least four matches in up, down, left, right order; fewer would
        // throw IndexOutOfBoundsException.
        buttons = sceneButton.findBoneSlots("button_$");

        buttons.get(0).put(ButtonState.MOVE_DIRECTION, MoveDirection.UP);
        buttons.get(1).put(ButtonState.MOVE_DIRECTION, MoveDirection.DOWN);
        buttons.get(2).put(ButtonState.MOVE_DIRECTION, MoveDirection.LEFT);
        buttons.get(3).put(ButtonState.MOVE_DIRECTION, MoveDirection.RIGHT);

        // The prefix names an attachment; suffix 1 is the pressed image and suffix 2 the idle one.
        buttons.get(0).put(ButtonState.ATT_PREFIX, "button_up");
        buttons.get(1).put(ButtonState.ATT_PREFIX, "button_down");
        buttons.get(2).put(ButtonState.ATT_PREFIX, "button_left");
        buttons.get(3).put(ButtonState.ATT_PREFIX, "button_right");

        buttons.stream().forEach(button -> initButton(button));

        if (DebugUnlock.debugMode) {
            // 键码 W / S / A / D
            addKeyListener(new EntityKeyListener(Input.Keys.W, buttons.get(0)));
            addKeyListener(new EntityKeyListener(Input.Keys.S, buttons.get(1)));
            addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(2)));
            addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(3)));
        }
    }

    private void initButton(BoneSlotEntity button) {
        addEntity(button);
        getOverlay().addChild(button);
    }

    /**
     * 启动动画
     */
    private void startCutscene() {
        // Stages run in this order; the black fade finishes before CleanerStage begins, and
        // ScoreRankStage reads finishedDust, which CleanerStage fills.
        this.startStages(
                 new BaseReviewWorld.MarkedStep().withName("cutscene_1")
                , new OverlayStage()
                , new CleanerStage()
                , new TimesUpStage().withSound("v_game314_4_yangyang").withOverlay()
                , new ScoreRankStage().setPersistent());
    }

    /**
     * For example, the left button shows attachment button_left1 in slot button_left.
     */
    private void setActiveAttachment(BoneSlotEntity button) {
        String att = (String) button.get(ButtonState.ATT_PREFIX);
        sceneButton.setAttachment(att, att + "1");
    }

    private void setIdleAttachment(BoneSlotEntity button) {
        String att = (String) button.get(ButtonState.ATT_PREFIX);
        sceneButton.setAttachment(att, att + "2");
    }

    /**
     * Depth grows with y, and larger y is lower on screen here, since DOWN moves +y. A character
     * at y 250 gets z order 1250 and is drawn over things higher up.
     */
    private int computeDepth(Entity entity) {
        return (int) entity.getY() + 1000;
    }

    enum ButtonState {
        MOVE_DIRECTION, ATT_PREFIX
    }

    /**
     * Play stage: builds walkable areas and dust, runs the intro voice, then the countdown,
     * movement, cleaning and autoplay.
     */
    private class CleanerStage extends AreaStage {

        /**
         * Vacuum effect group that is playing, or null; it stops a second press from starting
         * another copy.
         */
        private AudioGroup bgmGroup;
        private Audio idleSound;

        private String walkAnim = "walk";
        private String idleAnim = "idle";

        /**
         * Null while standing still; otherwise a unit axis vector set by setDirection.
         */
        private Vector2 moveVector;

        private float targetAngle;

        private MoveDirection direction;

        /**
         * Rectangle between the two corner bones, inset by 120 units on every side.
         */
        private Rectangle area;

        /**
         * Keyed by the world polygon of each area_ slot, which getCurrentArea is expected to
         * return.
         */
        private Map<com.badlogic.gdx.math.Polygon, AreaInfo> areaInfos;

        /**
         * Character position kept apart from yyControl so the background loop can read it;
         * constructors cast it to whole units.
         */
        private float posX;
        private float posY;
        /**
         * Starting position, restored in startCleanup before play begins.
         */
        private float homeX;
        private float homeY;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_280");

            setPlayAction(()->playVoiceAction());

            Vector2 topLeft = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_top_left"));
            Vector2 bottomRight = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_bottom_right"));
            // Each side is inset by 120, so the size shrinks by 240. Corner bones at x -2000 and
            // 2000 give x -1880 and width 3760.
            area = new Rectangle(topLeft.x + 120f, 120f + topLeft.y, bottomRight.x - topLeft.x - 240, bottomRight.y - topLeft.y - 240);
            // Camera clamp: shrunk by half the world size on each side so the view stays inside
            // the corner bones. With a world width of 1920, x is topLeft.x + 960 and the width is
            // the span minus 1920.
            Rectangle clamp = new Rectangle(topLeft.x + getWorldWidth() / 2, topLeft.y + getWorldHeight() / 2, bottomRight.x - topLeft.x - getWorldWidth(), bottomRight.y - topLeft.y - getWorldHeight());
            sceneEntity.setBoundAutoUpdate(false);
            setBoundary(area);
            setClampArea(clamp);
            yyControl = sceneEntity.getBoneSlot("yy_control");
            yyControl.suspendBoneSlots();
            sceneEntity.setAnimationName(idleAnim);

            posX = (int) yyControl.getX();
            posY = (int) yyControl.getY();
            moveVector = null;

            homeX = posX;
            homeY = posY;

            yyControl.setZOrder(computeDepth(yyControl));

            // Slots named area_<n> become walkable polygons. A trailing x marks X_ONLY, a trailing
            // y marks Y_ONLY, and anything else is XY. For example, area_2_x gives index 2 and
            // X_ONLY, while a second part that is not an integer throws NumberFormatException.
            List<com.badlogic.gdx.math.Polygon> areas = new ArrayList<>();
            areaInfos = new HashMap<>();
            for (Slot slot : sceneEntity.getSlotList()) {
                String name = slot.getData().getName();
                if (!name.startsWith("area_")) {
                    continue;
                }
                int index = Integer.parseInt(name.split("_")[1]);
                AreaType type = name.endsWith("x") ? AreaType.X_ONLY : name.endsWith("y") ? AreaType.Y_ONLY : AreaType.XY;
                com.badlogic.gdx.math.Polygon a = (com.badlogic.gdx.math.Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(slot);
                areas.add(a);
                areaInfos.put(a, new AreaInfo(index, type, slot));
            }
            setValidAreas(areas);

            // Needs both area and areaInfos built above.
            createDust();

            // Calls setPlayAction again with the intro voice followed by finishAction.
            addTrailingAction(() -> finishAction());

            // Buttons start disabled and are enabled in finishGame after ReadyGo.
            buttons.stream().forEach(button -> bindButton(button));
        }

        /**
         * 后台循环：寻找最近的灰尘，并为角色选择移动方向
         */
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled. Each later pass compares movement
            // since the previous poll, picks the nearest enabled dust and posts a direction.
            while (!this.world3.isEnabled()) {
                Thread.sleep(50);
            }
            float lastX = posX;
            float lastY = posY;
            // Position where the last forced reversal began, used to measure the recovery
            // distance.
            float lastXX = 0;
            float lastYY = 0;
            int stuckCount = 0;
            MoveDirection recoveryDirection = null;
            MoveDirection lastDirection = null;
            try {
                while (!hasFinished()) {
                    if (!this.world3.isEnabled() || dustList == null || yyControl == null) {
                        Thread.sleep(50);
                        continue;
                    }

                    // Summed x and y movement since the last poll. Under 2 units counts as stuck,
                    // and ten stuck polls in a row, about half a second, trigger recovery.
                    float stuckDistance = Math.abs(posX - lastX) + Math.abs(posY - lastY);
                    if (stuckDistance < 2) {
                        stuckCount++;
                    } else {
                        stuckCount = 0;
                    }
                    if (recoveryDirection != null && Math.abs(posX - lastXX) + Math.abs(posY - lastYY) >= DIRECTION_SWITCH_DISTANCE) {
                        recoveryDirection = null;
                    }

                    // Streams over a copy because tick removes cleaned dust from dustList during
                    // the per-frame update.
                    SpineAnimationEntity3 nearestDust = new ArrayList<>(dustList).stream().filter(e -> isValidTarget(e)).min((e1, e2) -> compareDistance(e1, e2)).orElse(null);
                    if (nearestDust != null) {
                        // A reversal records the current direction as recoveryDirection, which
                        // chooseDirection then drops from its candidates.
                        boolean forceReverse = stuckCount >= 10 && lastDirection != null;
                        if (forceReverse) {
                            lastXX = posX;
                            lastYY = posY;
                            recoveryDirection = lastDirection;
                        }
                        boolean prioritizeAlignment = stuckCount >= 10;
                        MoveDirection direction = chooseDirection(nearestDust, lastDirection, recoveryDirection, prioritizeAlignment);
                        if (direction != null) {
                            // Direction changes are posted to Plugins.threadExecutor rather than applied
                            // from this background thread.
                            Plugins.threadExecutor.post(() -> applyDirection(direction));
                            lastDirection = direction;
                        }
                    } else {
                        // With no dust left, movement stops and the recovery state is reset.
                        Plugins.threadExecutor.post(() -> clearMoveVector());
                        recoveryDirection = null;
                        lastDirection = null;
                    }

                    lastX = posX;
                    lastY = posY;
                    Thread.sleep(50);
                }
            } finally {
                // Movement is cleared on every exit from the loop, including an interrupted sleep.
                Plugins.threadExecutor.post(() -> resetMoveVector());
            }
        }

        private void bindButton(BoneSlotEntity button) {
            // Disabled until finishGame, so presses before ReadyGo are ignored.
            button.disable();
            button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                // Runs when the vacuum effect group ends, so the next press can start it again.
                void cancelPress() {
                    bgmGroup = null;
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("button_match_8");
                    createSoundNamed("machine_start");
                    if (bgmGroup == null && !hasRunningAction()) {
                        bgmGroup = world3.playEffectNamed("vacuum_en_$").setTask(() -> cancelPress());
                    }
                    setActiveAttachment(entity);
                    setDirection((MoveDirection) entity.get(ButtonState.MOVE_DIRECTION));
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    createSoundNamed("machine_end");
                    stopSoundNamed("machine_start");
                    setIdleAttachment(entity);
                    // Stopping here makes updateAnimation switch to idle and fade the machine
                    // sound on the next frame.
                    moveVector = null;
                }
            });
        }

        /**
         * Lays a 30-unit grid over area and keeps points inside any area slot's bounding box,
         * grown by 10 on each side. It then samples up to DUST_TOTAL of them; an area of 3000 by
         * 1500 gives 100 by 50 grid points.
         */
        private void createDust() {
            List<Rectangle> areas = new ArrayList<>();
            areaInfos.values().forEach(i -> {
                Rectangle r = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(i.area);
                Rectangle a = new Rectangle(r.x - 10f, r.y - 10f, r.width + 20f, r.height + 20f);
                areas.add(a);
            });
            List<Vector2> poses = new ArrayList<>();
            int w = (int) area.width;
            int h = (int) area.height;
            for (int x = 0; x < w / 30f; x++) {
                for (int y = 0; y < h / 30f; y++) {
                    Vector2 p = new Vector2(area.x + x * 30f, area.y + y * 30f);
                    boolean a = areas.stream().anyMatch(r -> r.contains(p));
                    if (a) {
                        poses.add(p);
                    }
                }
            }
            poses = ListUtils.sample(poses, DUST_TOTAL);
            // Dust images dust_1 to dust_6 are drawn from a ShuffleBag over the values 1 to 6.
            ShuffleBag<Integer> bag = new ShuffleBag<Integer>(ListUtils.rangeInclusive(1, 6, true));
            dustList = new ArrayList();
            finishedDust = new ArrayList();
            for (Vector2 pos : poses) {
                SpineAnimationEntity3 dust = new SpineAnimationEntity3(asset.getSpine3("dust"));
                dust.setAttachment("dust", "dust_" + bag.next());
                dust.setPosition(pos);
                dust.setScale(RandomUtil.nextFloatRange(1f, 1.8f));
                dust.setRotation(RandomUtil.nextFloatRange(-30f, 30f));
                // A 40-unit circle at the dust position is the shape tested against the vacuum
                // bound.
                dust.setAreaShape(new Circle(pos, 40f));
                ReviewGame314World.this.addEntity(dust);
                dustList.add(dust);
            }
        }

        /**
         * The returned action starts cleanup and stops itself only after ReadyGo ends and the
         * countdown has begun.
         */
        private Action finishAction() {
            return new TimedFunctionAction() {

                void runFinish() {
                    stop();
                }
                @Override
                public void execute() {
                    startCleanup(() -> runFinish());
                }
            };
        }

        /**
         * Runs the given action once the play voice has ended; play starts after both.
         */
        private void addTrailingAction(functional.SupplierEx<Action> trailing) {
            setPlayAction(() -> Action.sequence()
                    .add(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The first step stops when the voice action's task runs, which lets
                            // the sequence move on to the trailing action.
                            playVoiceAction().addTask(this::stop);
                        }
                    })
                    .add(trailing.get()));
        }

        /**
         * The machine sound fades out over one cycle of the walk animation.
         */
        private float getFadeOutTime() {
            return sceneEntity.findAnimation(walkAnim).getDuration();
        }

        private Action playVoiceAction() {
            return playEffectNamed("v_game314_3_yangyang");
        }

        /**
         * Called when the countdown ends. It disables the world, stops all Audio instances,
         * removes button listeners and ends the stage.
         */
        private void finishCleaning() {
            ReviewGame314World.this.disable();
            Plugins.gameLauncher.stopAllOfClass(Audio.class);
            buttons.stream().forEach(button -> button.clearTouchListeners());
            finish();
        }

        /**
         * 根据当前区域的限制和卡住情况，选择朝向灰尘的移动方向
         */
        private MoveDirection chooseDirection(SpineAnimationEntity3 dust, MoveDirection lastDirection, MoveDirection recoveryDirection, boolean avoidReverse) {
            // For example, dust at dx -200 and dy 50 in an XY area with no reversal gives the
            // order LEFT, DOWN, RIGHT, UP.
            float dx = dust.getX() - posX;
            float dy = dust.getY() - posY;
            boolean preferXFirst = Math.abs(dx) > Math.abs(dy);

            AreaType type = getCurrentArea() != null ? areaInfos.get(getCurrentArea()).type : null;

            MoveDirection primaryX = dx < 0 ? MoveDirection.LEFT : MoveDirection.RIGHT;
            MoveDirection secondaryX = primaryX == MoveDirection.LEFT ? MoveDirection.RIGHT : MoveDirection.LEFT;
            MoveDirection primaryY = dy < 0 ? MoveDirection.UP : MoveDirection.DOWN;
            MoveDirection secondaryY = primaryY == MoveDirection.UP ? MoveDirection.DOWN : MoveDirection.UP;
            List<MoveDirection> candidates = new ArrayList<>();

            // Restricted areas offer only their own axis: primary direction first, then its
            // opposite.
            if (type == AreaType.X_ONLY) {
                candidates.add(primaryX);
                candidates.add(secondaryX);
            } else if (type == AreaType.Y_ONLY) {
                candidates.add(primaryY);
                candidates.add(secondaryY);
            } else if (avoidReverse && lastDirection != null) {
                if (lastDirection == MoveDirection.LEFT || lastDirection == MoveDirection.RIGHT) {
                    candidates.add(primaryY);
                    candidates.add(secondaryY);
                    candidates.add(secondaryX);
                    candidates.add(primaryX);
                } else {
                    candidates.add(primaryX);
                    candidates.add(secondaryX);
                    candidates.add(secondaryY);
                    candidates.add(primaryY);
                }
            } else {
                if (preferXFirst) {
                    candidates.add(primaryX);
                    candidates.add(primaryY);
                    candidates.add(secondaryX);
                    candidates.add(secondaryY);
                } else {
                    candidates.add(primaryY);
                    candidates.add(primaryX);
                    candidates.add(secondaryY);
                    candidates.add(secondaryX);
                }
            }

            if (recoveryDirection != null) {
                candidates.remove(recoveryDirection);
            }

            // Keeps the last direction while recovering, or when it is still the top candidate, so
            // the character does not switch direction on every poll.
            if (lastDirection != null && !avoidReverse && lastDirection != recoveryDirection && canMoveTo(lastDirection)) {
                if (recoveryDirection != null || lastDirection == candidates.get(0)) {
                    return lastDirection;
                }
            }

            // First candidate that can make progress.
            for (MoveDirection candidate : candidates) {
                if (canMoveTo(candidate)) {
                    return candidate;
                }
            }

            // When nothing can move, any candidate other than the last direction is returned so
            // the next poll tries something new.
            for (MoveDirection candidate : candidates) {
                if (candidate != lastDirection) {
                    return candidate;
                }
            }

            return !candidates.isEmpty() ? candidates.get(0) : primaryX;
        }

        /**
         * Probes 40 units ahead and needs the constrained point to move at least 2 units. From x
         * 100 going LEFT, a probe clamped to 99 moves only 1 and fails. DOWN and any other value
         * fall into the last branch.
         */
        private boolean canMoveTo(MoveDirection direction) {
            float nextX = posX;
            float nextY = posY;
            if (direction == MoveDirection.LEFT) {
                nextX -= 40f;
            } else if (direction == MoveDirection.RIGHT) {
                nextX += 40f;
            } else if (direction == MoveDirection.UP) {
                nextY -= 40f;
            } else {
                nextY += 40f;
            }
            Vector2 target = constrainToAreas(new Vector2(nextX, nextY));
            return target != null && Math.abs(target.x - posX) + Math.abs(target.y - posY) >= 2;
        }

        /**
         * Runs on Plugins.threadExecutor, posted from autoPlay.
         */
        private void applyDirection(MoveDirection direction) {
            setDirection(direction);
        }

        /**
         * Slides the timer in from above and hooks tick into every world update. It resets the
         * character to its home position and centres the camera, then fades the black overlay out
         * over 0.75 s before ReadyGo.
         */
        private void startCleanup(Runnable finish) {
            timerBoard.show();
            timerBoard.tweenYFrom(- timerBoard.getHeight(), 0.3f);
            addUpdateListener((g, d) -> onCameraTween(g, d));
            yyControl.setPosition(homeX, homeY);
            posX = yyControl.getX();
            posY = yyControl.getY();
            moveCamera(new Vector2(posX, posY));
            rectOverlay.tweenAlpha(0, 0.75f)
                    .setTask(()->showReadyGo(finish));
        }

        private void showReadyGo(Runnable finish) {
            new ReadyGoScene()
                    .setOverlay()
                    .start(getWorld(), ()->finishGame(finish));
        }

        /**
         * Buttons become usable and the countdown starts only after ReadyGo; finish ends
         * finishAction's action.
         */
        private void finishGame(Runnable finish) {
            buttons.stream().forEach(button -> button.enable());
            timerBoard.startCountdown(() -> onCountdownDone());
            if (finish != null) {
                finish.run();
            }
        }

        private void onCameraTween(GameWorld g, float d) {
            tick(d);
        }

        /**
         * Per frame: move, start the looping machine sound while moving, prune cleaned dust, and
         * clean at most one dust piece.
         */
        private void tick(float delta) {
            moveStep(delta);
            if (moveVector != null && !hasSoundNamed("machine_idle")) {
                idleSound = createSoundNamed("machine_idle").loop();
            }
            dustList.removeAll(finishedDust);
            // Read each frame because the slot follows the character's bones, which moveStep
            // updates.
            com.badlogic.gdx.math.Shape2D vacuumBound = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("vacuum_bound"));
            dustList.stream().filter(dust -> isInVacuum(vacuumBound, dust)).findFirst()
                    .ifPresent(dust -> onDustFound(dust));
        }

        /**
         * Disabled dust is skipped so a piece already flying away is not picked again.
         */
        private boolean isInVacuum(com.badlogic.gdx.math.Shape2D vacuumBound, SpineAnimationEntity3 dust) {
            return dust.isEnabled() && dust.intersects(vacuumBound);
        }

        private void onCountdownDone() {
            finishCleaning();
        }

        /**
         * In an X_ONLY area, UP and DOWN change only moveVector and keep the previous angle.
         * Likewise, LEFT and RIGHT keep the angle in a Y_ONLY area.
         */
        private void setDirection(MoveDirection direction) {
            sceneEntity.resetStopped();
            if (moveVector == null) {
                moveVector = new Vector2();
            }
            this.direction = direction;

            AreaType type = getCurrentArea() != null ? areaInfos.get(getCurrentArea()).type : null;
            if (direction == MoveDirection.UP) {
                moveVector.set(0, -1);
                if (type != AreaType.X_ONLY) {
                    targetAngle = -ANGLE_DOWN;
                }
            } else if (direction == MoveDirection.DOWN) {
                moveVector.set(0, 1);
                if (type != AreaType.X_ONLY) {
                    targetAngle = ANGLE_DOWN;
                }
            } else if (direction == MoveDirection.LEFT) {
                moveVector.set(-1, 0);
                if (type != AreaType.Y_ONLY) {
                    targetAngle = 0;
                }
            } else if (direction == MoveDirection.RIGHT) {
                moveVector.set(1, 0);
                if (type != AreaType.Y_ONLY) {
                    targetAngle = 0;
                }
            }
        }

        /**
         * Moves along moveVector, constrained to the valid areas. A step that leaves the
         * whole-unit position unchanged is discarded, for example 100.0 to 100.8 stays at 100.
         */
        private void moveStep(float delta) {
            if (moveVector != null) {
                Vector2 v = moveVector.cpy().cpy().setLength(MOVE_SPEED * delta);
                Vector2 t = constrainToAreas(new Vector2(posX + v.x, posY + v.y));

                int cx = (int) posX;
                int cy = (int) posY;
                int nx = (int) t.x;
                int ny = (int) t.y;
                if (nx == cx && ny == cy) {
                    // 未移动
                } else {
                    posX = t.x;
                    posY = t.y;
                    yyControl.setPosition(posX, posY);
                    yyControl.setZOrder(computeDepth(yyControl));
                    // Refreshes bones so the vacuum_bound shape and depth follow the new position
                    // before tick tests it.
                    sceneEntity.updateBones();

                    moveCamera(new Vector2(posX, posY));
                }
            }
            updateAnimation();
        }

        /**
         * While moving, horizontal travel mirrors the character through scaleX, and vertical
         * travel uses positive scale with a ±90 rotation. The walk loop is started only if not
         * already playing. Once stopped, idle starts and any running machine sound fades over one
         * walk cycle.
         */
        private void updateAnimation() {
            if (moveVector != null) {
                if (targetAngle == 0) {
                    // 水平移动时按方向翻转角色
                    if (direction == MoveDirection.LEFT) {
                        yyControl.setScaleX(-WALK_SPEED_FACTOR);
                    } else if (direction == MoveDirection.RIGHT) {
                        yyControl.setScaleX(WALK_SPEED_FACTOR);
                    }
                } else {
                    yyControl.setScaleX(WALK_SPEED_FACTOR);
                }
                yyControl.setRotation(targetAngle);
                if (!sceneEntity.isAnimationPlaying(0, walkAnim)) {
                    sceneEntity.setTrackAnimation(0, walkAnim).loop();
                }
            } else if (!sceneEntity.isAnimationPlaying(0, idleAnim)) {
                sceneEntity.setTrackAnimation(0, idleAnim).loop();
                Audio audio = idleSound;
                if (audio != null && audio.isRunning()) {
                    idleSound.fadeOut(getFadeOutTime());
                }
            }
        }

        private void resetMoveVector() {
            moveVector = null;
        }

        private void clearMoveVector() {
            moveVector = null;
        }
        /**
         * Disabled (already cleaned) dust is never chosen as a target.
         */
        private boolean isValidTarget(SpineAnimationEntity3 dust) {
            return dust != null && dust.isEnabled() && dust.getPosition() != null;
        }

        /**
         * Orders dust by straight-line distance from posX and posY.
         */
        private int compareDistance(SpineAnimationEntity3 e1, SpineAnimationEntity3 e2) {
            return Float.compare(e1.getPosition().dst(posX, posY), e2.getPosition().dst(posX, posY));
        }

        private void onDustFound(SpineAnimationEntity3 dust) {
            animateDustAway(dust);
        }

        /**
         * Disabling and recording the dust first keeps it from matching again and counts it at
         * once. The dust then fades and flies to bone_dust_target over 0.5 s.
         */
        private void animateDustAway(SpineAnimationEntity3 dust) {
            dust.disable();
            finishedDust.add(dust);
            dust.tweenAlpha(0, 0.5f);
            com.esotericsoftware.spine.Bone bone = sceneEntity.findBone("bone_dust_target");
            Vector2 pos = dust.getPosition();
            dust.tweenFloat(k->applyTweenPosition(dust, pos, bone, k), 0f, 1f, 0.5f);
        }

        /**
         * Linear interpolation from the start toward the bone, read each frame so it follows the
         * moving bone. A start of (0,0), a bone at (100,40) and k 0.5 give (50,20).
         */
        private void applyTweenPosition(SpineAnimationEntity3 dust, Vector2 pos, com.esotericsoftware.spine.Bone bone, Float k) {
            dust.setPosition(pos.cpy().add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone).sub(pos).scl(k)));
        }

        /**
         * Index, axis restriction and source slot of one walkable area.
         */
        private class AreaInfo {
            private int index;
            private AreaType type;
            private Slot area;

            public AreaInfo(int index, AreaType type, Slot area) {
                this.index = index;
                this.type = type;
                this.area = area;
            }
        }

    }

    private class OverlayStage extends JadeStage{

        @Override
        public void onStart() {
            // Fades to opaque black over 0.5 s and then finishes, so CleanerStage starts behind
            // black.
            rectOverlay.tweenAlpha(1f, 0.5f).setTask(()->onFadeDone());
        }

        private void onFadeDone() {
            finish();
        }
    }

    private class ScoreRankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // The float cast avoids integer division. 450 of 600 pieces gives 75 percent, rank A
            // and score 75.
            float percent = (float) finishedDust.size() / DUST_TOTAL * 100;
            Rank rank = percent >= 90 ? Rank.S : percent >= 70 ? Rank.A : percent >= 60 ? Rank.B : percent >= 50 ? Rank.C :
                    percent >= 40 ? Rank.D : percent >= 30 ? Rank.E: Rank.F;
            setTotalScore((int) percent);
            setRank(rank);
        }
    }

    private enum AreaType {
        X_ONLY, Y_ONLY, XY
    }
}
