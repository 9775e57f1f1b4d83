/*
 * Runs a letter-order scene with 26 floating letter bubbles that the player drags, one letter at a
 * time from a to z. onPrepare creates every bubble disabled and hidden, and start queues a
 * cutscene, then one LetterStage per letter, then a closing cutscene. The stages for a, h, o and u
 * launch the next group of bubbles with a random velocity and spin, stored on each entity under
 * the two key constants. Every update then moves enabled bubbles, decays their speed and spin
 * toward set floors, and bounces them off the world edges, and also off each other while
 * spawnPending is true. A correct match removes the bubble from the shared bubbles list and
 * advances the scene's progress track by matchCount / 26.
 */
package com.obmebex.ai.obteno.game.z.scene45;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class ZScene45World extends BaseSceneWorld<ZScene45Game, ZScene45Asset> {
    /**
     * 线性速度
     */
    private static final String LINEAR_VELOCITY_KEY = "LINEAR_VELOCITY";

    /**
     * 旋转速度
     */
    private static final String ANGULAR_VELOCITY_KEY = "ANGULAR_VELOCITY";

    /**
     * 初始线性速度
     */
    private static final float LAUNCH_SPEED = 540;

    /**
     * 最低线性速度
     */
    private static final float MIN_SPEED = 60;

    /**
     * 每帧速度减小值
     */
    private static final float SPEED_DECREMENT = -180f / 60f;

    /**
     * 初始角度
     */
    private static final float MAX_ANGLE = 180;

    /**
     * 最低旋转速度，单位：度/秒
     */
    private static final float MIN_ANGULAR_SPEED = 60;

    /**
     * 每帧旋转速度减小值，负为减小，正为增加
     */
    private static final float ANGULAR_DECAY = -36f / 60f;

    /**
     * 半径
     */
    private static final float BUBBLE_RADIUS = 70;

    /**
     * 为 true 时泡泡之间做碰撞检测
     */
    private boolean spawnPending;

    /**
     * Counts correct matches across all 26 stages and is never reset here; it drives the progress
     * track position.
     */
    private int matchCount;

    /**
     * The scene skeleton supplies the pos_min_x and pos_max_x bones for the launch range, and its
     * track 1 shows progress.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 zebraEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 starFairyEntity;

    private YangYangEntity yangYang;

    /**
     * Holds the 26 bubbles in a to z order; matched bubbles are removed, so indices shift as the
     * game goes on.
     */
    private List<SpineAnimationEntity3> bubbles;

    private Rectangle bounds;
    /**
     * Shared scratch circle that update moves onto each bubble in turn before bouncing; it holds
     * no per-bubble state between calls.
     */
    private Circle bubbleCircle;

    public ZScene45World(ZScene45Asset asset) {
        super(asset);
    }


    /**
     * Searches in list order and returns null once that letter's bubble has been removed after its
     * match.
     */
    private SpineAnimationEntity3 findBubbleByValue(String value) {
        return this.bubbles.stream().filter(ev -> matchesValue(value, ev)).findFirst().orElse(null);
    }

    /**
     * Moves the bubble's own captured circle to its current position on each call, so the touch
     * area follows the bubble as it floats.
     */
    private static Shape2D centerCircleOn(Circle circle, SpineAnimationEntity3 entity) {
        circle.setPosition(entity.getPosition());
        return circle;
    }

    /**
     * Every bubble gets its VALUE, a one-letter string, in onPrepare.
     */
    private static boolean matchesValue(String value, SpineAnimationEntity3 bubble) {
        return bubble.get(ViewState.VALUE).equals(value);
    }

    /**
     * Disabled bubbles, including one being dragged or already matched, never count. Two circles
     * of radius range overlap when their centres are closer than 2 * range: with range 70, centres
     * 130 apart count and centres 140 apart do not.
     */
    private static boolean isNearby(SpineAnimationEntity3 entity, float range, SpineAnimationEntity3 bubble) {
        if (!bubble.isEnabled()) {
            return false;
        }

        float distance = bubble.getPosition().dst(entity.getPosition());

        return distance < range * 2;
    }

    /**
     * Relies on bubbleCircle having just been moved to the current bubble's position in update;
     * the other bubble gets a fresh circle at its own position.
     */
    private void bounceBubble(float bubbleRange, Vector2 velocity, SpineAnimationEntity3 entity) {
        Circle otherCircle = new Circle(entity.getPosition(), bubbleRange);
        Vector2 otherVelocity = entity.get(LINEAR_VELOCITY_KEY);

        //碰撞
        ShapeUtils.bounceBoth(bubbleCircle, otherCircle, velocity, otherVelocity);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));

        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");

        // Track 1 plays the progress animation, which createMatchAction later moves with
        // createTrackMoveTween.
        sceneEntity.queueAnimation(1, "progress");

        zebraEntity = (SpineAnimationEntity3) getEntity("zebra");

        zebraEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("fairy_bz");

        fairyEntity.setSlotKeyword(0, "idle");

        starFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");

        starFairyEntity.setSlotKeyword(0, "idle");
        starFairyEntity.setSlotKeyword(1, "site_star");

        // The raw yy entity is wrapped and then swapped for its wrapper, so the world holds the
        // YangYangEntity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        replaceEntity(getEntity("yy"), yangYang);

        // Sized once from the world dimensions at prepare time and used as the bounce walls.
        bounds = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());
        bubbleCircle = new Circle(0, 0, BUBBLE_RADIUS);
        bubbles = new ArrayList<>();

        // Creates 26 bubbles, one per letter. Each gets its own circle for its touch area, shows
        // the attachment bubble_<letter>, and stores the letter as its VALUE.
        for (char c = 'a'; c <= 'z'; ++c) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("bubble"));

            // Starting disabled and hidden keeps update and isNearby from touching a bubble until
            // a spawn action enables it.
            entity.disable();
            entity.hide();

            addEntity(entity);

            //limit bubble area
            Circle circle = new Circle(entity.getPosition(), BUBBLE_RADIUS);

            entity.setAreaProvider(() -> centerCircleOn(circle, entity));

            entity.setAttachment("bubble_letter", "bubble_" + c);

            entity.put(ViewState.VALUE, String.valueOf(c));

            bubbles.add(entity);
        }
    }


    @Override
    public synchronized void update(float delta) {
        // Each pass moves a bubble, turns it, decays its speed and spin, bounces it off the walls,
        // then optionally off one later bubble.
        super.update(delta);

        for (int i = 0; i < this.bubbles.size(); ++i) {
            SpineAnimationEntity3 bubble = this.bubbles.get(i);
            // Scales BUBBLE_RADIUS by the entity's getRadius() value; this range is used only for
            // bubble-to-bubble checks.
            float bubbleRange = (bubble.getRadius() * BUBBLE_RADIUS);

            // A bubble moves only when enabled and launched, so disabling it on drag start freezes
            // it under the finger.
            boolean launched = bubble.isEnabled() &&
                    bubble.contains(LINEAR_VELOCITY_KEY) &&
                    bubble.contains(ANGULAR_VELOCITY_KEY);

            if (!launched) {
                continue;
            }

            Vector2 velocity = bubble.get(LINEAR_VELOCITY_KEY);
            // Euler step: with velocity (540, 0) and delta 1/60 the bubble moves 9 units along x.
            bubble.setPosition(bubble.getPosition().add(velocity.x * delta, velocity.y * delta));

            float angularVelocity = bubble.get(ANGULAR_VELOCITY_KEY);
            // Java % keeps the sign, so rotation stays between -360 and 360 in either spin
            // direction.
            bubble.setRotation((bubble.getRotation() + (angularVelocity * delta)) % 360);

            //线速度衰减
            float currentSpeed = velocity.len();

            // Above the floor the speed drops by 3 per update; at or below it the speed is set to
            // exactly 60, so bubbles never stop. A speed of 61 becomes 58 for one update, then
            // snaps to 60.
            if (currentSpeed > MIN_SPEED) {
                velocity.setLength(velocity.len() + (SPEED_DECREMENT));
            } else {
                velocity.setLength(MIN_SPEED);
            }

            // Written back so the key holds the current velocity for the next update.
            bubble.put(LINEAR_VELOCITY_KEY, velocity);

            //角速度衰减
            float newAngularDegree;

            // Because ANGULAR_DECAY is negative, both branches move the spin toward zero: -200
            // becomes -199.4 and 200 becomes 199.4. Between the floors the spin is pushed out to
            // plus or minus 60 (30 becomes 60, -10 becomes -60), while exactly 0 stays 0.
            if (angularVelocity < -MIN_ANGULAR_SPEED) {
                newAngularDegree = angularVelocity - ANGULAR_DECAY;
            } else if (angularVelocity > MIN_ANGULAR_SPEED) {
                newAngularDegree = angularVelocity + ANGULAR_DECAY;
            } else {
                if (angularVelocity < 0 && angularVelocity > -MIN_ANGULAR_SPEED) {
                    angularVelocity = -MIN_ANGULAR_SPEED;
                }

                if (angularVelocity > 0 && angularVelocity < MIN_ANGULAR_SPEED) {
                    angularVelocity = MIN_ANGULAR_SPEED;
                }

                newAngularDegree = angularVelocity;
            }

            bubble.put(ANGULAR_VELOCITY_KEY, newAngularDegree);

            // Must come after the position update so the wall bounce and the bubble collision use
            // this frame's position.
            bubbleCircle.setPosition(bubble.getPosition());

            ShapeUtils.bounceInRect(bubbleCircle, bounds, velocity);

            // Checks only bubbles after index i, so each pair is tested once per update from its
            // lower index, and only the first nearby bubble is bounced.
            if (spawnPending) {
                // 与其他泡泡碰撞
                this.bubbles.stream()
                        .skip(i + 1)
                        .filter(ev -> isNearby(bubble, bubbleRange, ev))
                        .findFirst()
                        .ifPresent(other -> bounceBubble(bubbleRange, velocity, other));
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * The cutscene animation and the background audio start before the stages are queued.
     */
    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        queueLetterStages();
    }

    /**
     * One stage per letter. That letter's bubble is the single correct entity, and every other
     * remaining bubble is passed as an extra.
     */
    private class LetterStage extends BaseFindEntityStage<SpineAnimationEntity3> {
        private final String letter;

        private LetterStage(String letter) {
            this.letter = letter;
        }

        @Override
        public void setupStage() {
            // Only the first stage shows the title and plays the introduction line.
            if (letter.equals("a")) {
                showTitleAndSpeak(ObtenoWordBank.letterOrderTitle);
                playTalkAudio(fairyEntity, "z_scene45_3_bigz");
            }

            setIdleActionSupplier(this::createFocusFairyAction);
            setSingleEntity(findBubbleByValue(letter));
            // Because matched bubbles have already left the list, the extras shrink as the game
            // goes on.
            setExtraEntities(ListUtils.without(bubbles, findBubbleByValue(letter)));
            setTouchMode(TouchMode.Drag);
            setPressAction(this::createDragStartAction);
            setExtraTouchHandlers(new ScaleTouchHandler<>(1.2f));
            setStartActionSupplier(this::createSpawnAction);
            setSuccessAction(this::createMatchAction);
            setFailAction(this::createWrongAction);
            setDropAction(this::createDragEndAction);
            setCompleteActionSupplier(this::createFinishAction);
        }

        private Action createFocusFairyAction() {
            return playTalkAudio(fairyEntity, "z_scene45_4_yangyang");
        }

        private Action createDragStartAction(SpineAnimationEntity3 c, Vector2 vector) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 设置z轴顺序
                    c.setZOrder(1000);
                    // 设置初始位置和初始旋转角度，用于拖拽失败返回初始位置
                    c.put(ViewState.ORG_POSITION, c.getPosition());
                    // createDragEndAction reads these two values back to return the bubble.
                    c.put(ViewState.ORG_ROTATION, c.getRotation());
                    // 点击、拖拽时禁用动画
                    c.disable();
                    // Straightens the held bubble to 0 degrees over a quarter second.
                    c.tweenRotation(0, 0.25f);
                }
            };
        }

        /**
         * Only the stages a, h, o and u launch bubbles, in groups of 7, 7, 6 and 6 that add up to
         * 26. Every other letter leaves the list empty and stops at once, so those stages reuse
         * bubbles that are already floating.
         */
        private Action createSpawnAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    List<SpineAnimationEntity3> bubbles = new ArrayList<>();

                    switch (letter) {
                        case "a":
                            bubbles = FamilyListA.of(
                                    findBubbleByValue("a"),
                                    findBubbleByValue("b"),
                                    findBubbleByValue("c"),
                                    findBubbleByValue("d"),
                                    findBubbleByValue("e"),
                                    findBubbleByValue("f"),
                                    findBubbleByValue("g")
                            );
                            break;

                        case "h":
                            bubbles = FamilyListH.of(
                                    findBubbleByValue("h"),
                                    findBubbleByValue("i"),
                                    findBubbleByValue("j"),
                                    findBubbleByValue("k"),
                                    findBubbleByValue("l"),
                                    findBubbleByValue("m"),
                                    findBubbleByValue("n")
                            );
                            break;

                        case "u":
                            bubbles = FamilyListU.of(
                                    findBubbleByValue("u"),
                                    findBubbleByValue("v"),
                                    findBubbleByValue("w"),
                                    findBubbleByValue("x"),
                                    findBubbleByValue("y"),
                                    findBubbleByValue("z")
                            );
                            break;

                        case "o":
                            bubbles = FamilyListO.of(
                                    findBubbleByValue("o"),
                                    findBubbleByValue("p"),
                                    findBubbleByValue("q"),
                                    findBubbleByValue("r"),
                                    findBubbleByValue("s"),
                                    findBubbleByValue("t")
                            );
                            break;
                    }

                    if (bubbles.isEmpty()) {
                        stop();
                        return;
                    }

                    // Each bubble starts at a random x between the two bone positions, on a row
                    // 370 units above the vertical middle (910 for a height of 1080).
                    float xMin = sceneEntity.findBone("pos_min_x").getWorldX();
                    float xMax = sceneEntity.findBone("pos_max_x").getWorldX();
                    float initYPosition = (getWorldHeight() / 2) + 370;
                    // 发射泡泡

                    for (int i = 0; i < bubbles.size(); ++i) {
                        // Copies made so the delayed lambda captures effectively final values,
                        // because bubbles is reassigned in the switch.
                        int index = i;
                        List<SpineAnimationEntity3> launchList = bubbles;

                        // 启动泡泡动画
                        delayRun(() -> {
                            SpineAnimationEntity3 bubbleEntity = launchList.get(index);
                            // Each bubble appears at scale 0.4 and then grows to full size over
                            // one second.
                            bubbleEntity.setX(RandomUtil.nextFloatRange(xMin, xMax));
                            bubbleEntity.setY(initYPosition);
                            bubbleEntity.setScale(0.4f);
                            bubbleEntity.show();
                            bubbleEntity.enable();
                            //随机向量
                            float randomRadian = (float) Math.toRadians(RandomUtil.nextFloatRange(0, MAX_ANGLE));

                            // Direction angle θ comes from 0 to 180 degrees: θ = 0 gives (540, 0),
                            // and θ = 90 gives (0, -540).
                            bubbleEntity.put(LINEAR_VELOCITY_KEY, new Vector2(LAUNCH_SPEED * ((float) Math.cos(randomRadian)), -(LAUNCH_SPEED * ((float) Math.sin(randomRadian)))));
                            //随机角速度
                            bubbleEntity.put(ANGULAR_VELOCITY_KEY, RandomUtil.pickFrom(new Float[]{-1.0f, 1.0f}) * MAX_ANGLE * RandomUtil.nextFloatRange(1.0f, 1.5f));

                            bubbleEntity.tweenScale(1, 1);
                        }, index * (1f / 30));
                    }

                    // Bubbles are released 1/30 s apart: the seventh of a group leaves at 6/30 =
                    // 0.2 s.
                    ZScene45World.this.createSoundNamed("bubble_appear");
                    // Collisions stay off while the group launches from the same row and turn back
                    // on after 3 s. Only then does this start action stop.
                    spawnPending = false;
                    delayRun(this::enableCollisions, 3f);
                }

                private void enableCollisions() {
                    spawnPending = true;
                    stop();
                }
            };
        }

        /**
         * On a match the bubble is disabled and plays its match animation. matchCount grows and
         * the progress track moves to matchCount / 26; after g that is 7 / 26, about 0.27.
         */
        private Action createMatchAction(SpineAnimationEntity3 e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    e.disable();
                    // For the other letters the action stops right away, and the bubble is removed
                    // only when its match animation ends.
                    if (letter.equals("g") || letter.equals("n") || letter.equals("t") || letter.equals("z")) { //g/n/t/z 要等音效和 match 动画都结束后本动作才完成
                        playEffectNamed(letter + "_$")
                                .setTask(this::delayFinish);

                        e.setAnimation("match")
                                .setTask(() -> removeAndFinish(e));
                    } else {
                        playEffectNamed(letter + "_$");

                        e.setAnimation("match")
                                .setTask(() -> removeBubble(e));

                        this.stop();
                    }

                    matchCount = matchCount + 1;

                    sceneEntity.createTrackMoveTween(1, ((float) matchCount) / 26f, 0.1f);

                    ZScene45World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "balloon_explosion_2",
                            "touch_down_35",
                            "bubble_explode_1",
                            "bubble_explode_2",
                            "bubble_explode_3"}));
                }

                private void delayFinish() {
                    setDelay(0.5f);
                }

                // Removes the bubble from the world and from the shared list, so later searches,
                // extras and update no longer see it.
                private void removeAndFinish(SpineAnimationEntity3 buddle) {
                    ZScene45World.this.removeEntity(buddle);
                    bubbles.remove(buddle);

                    setDelay(0.5f);
                }

                private void removeBubble(SpineAnimationEntity3 buddle) {
                    ZScene45World.this.removeEntity(buddle);
                    bubbles.remove(buddle);
                }
            };

        }

        /**
         * Plays a random spoken rejection and a random touch sound, then wobbles the bubble.
         */
        private Action createWrongAction(SpineAnimationEntity3 e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$",
                            "wrong_try_again_$",
                            "wrong_wrong_choice_$"}));
                    ZScene45World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{
                            "touch_down_31",
                            "touch_down_32",
                            "touch_down_30",
                            "touch_down_28"}));

                    RotationWobble.wobble(e)
                            .setTask(this::onWobbleDone);
                }

                private void onWobbleDone() {
                    // Re-enabling lets update move the bubble again and lets it be touched again,
                    // since drag start disabled it.
                    e.enable();
                    stop();
                }
            };
        }

        /**
         * Tweens the bubble back to the position and rotation saved at drag start over 0.5 s; each
         * tween's callback calls setDelay(0.5f).
         */
        private Action createDragEndAction(SpineAnimationEntity3 e, Vector2 vector) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 orgPosition = e.get(ViewState.ORG_POSITION);
                    float orgRotating = e.get(ViewState.ORG_ROTATION);
                    e.tweenPosition(orgPosition, 0.5f)
                            .setTask(this::onMoveBack);

                    e.tweenRotation(orgRotating, 0.5f)
                            .setTask(this::onRotateBack);
                }

                private void onMoveBack() {
                    setDelay(0.5f);
                }

                private void onRotateBack() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the last letter's stage ends the title.
                    if (letter.equals("z")) {
                        endTitle();
                    }
                }
            };
        }
    }

    /**
     * The order matters: the a, h, o and u stages launch the bubbles that the following letters of
     * their group then use.
     */
    private void queueLetterStages() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new LetterStage("a"),
                new LetterStage("b"),
                new LetterStage("c"),
                new LetterStage("d"),
                new LetterStage("e"),
                new LetterStage("f"),
                new LetterStage("g"),
                new LetterStage("h"),
                new LetterStage("i"),
                new LetterStage("j"),
                new LetterStage("k"),
                new LetterStage("l"),
                new LetterStage("m"),
                new LetterStage("n"),
                new LetterStage("o"),
                new LetterStage("p"),
                new LetterStage("q"),
                new LetterStage("r"),
                new LetterStage("s"),
                new LetterStage("t"),
                new LetterStage("u"),
                new LetterStage("v"),
                new LetterStage("w"),
                new LetterStage("x"),
                new LetterStage("y"),
                new LetterStage("z"),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
