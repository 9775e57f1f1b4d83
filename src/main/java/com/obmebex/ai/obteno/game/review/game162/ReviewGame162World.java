/*
 * Builds a letter-review scene: onPrepare collects the scene, fairy and YangYang entities and
 * creates fourteen hidden letters, and markGameStarted queues a fixed run of stages that share
 * those fields. In order, the stages play a cutscene, run five path-tracing steps (three "bf", two
 * "sf"), loop a flower idle, scatter the letters with per-frame physics, run a drag-to-find game,
 * set a look-down pose and end on a ribbon stage. Each letter carries ViewState.FLAG: true marks a
 * correct letter, false a distractor. The physics keeps each letter's velocities in the entity
 * under two string keys, and the shared ready flag turns collisions on later; FindGameStage splits
 * the same list by flag into targets and extras.
 */
package com.obmebex.ai.obteno.game.review.game162;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The world owns the entity fields the inner stages read, so onPrepare has to finish before any
 * stage runs.
 */
public class ReviewGame162World extends BaseReviewWorld<ReviewGame162Game, ReviewGame162Asset> {

    // 每帧线速度衰减量
    private static final float SPEED_DAMP_STEP = -3;

    // 初始角速度基数
    private static final float ANGULAR_SPEED_SCALE = 180;

    // 最低速度
    private static final float MIN_ANGULAR_SPEED = 60;

    // 角速度衰减量
    private static final float ANGULAR_DAMP = -0.6f;

    // 碰撞半径系数
    private static final float DEG_PER_RAD = 57;


    // 线速度
    private static final String LINEAR_VELOCITY_KEY = "LINEAR_VELOCITY";

    // 角速度
    private static final String ANGULAR_VELOCITY_KEY = "ANGULAR_VELOCITY";


    // 初始线速度
    private static final float LINEAR_SPEED = 540;

    // 最低转速
    private static final float ANGULAR_THRESHOLD = MIN_ANGULAR_SPEED;

    // 场景实体
    private SpineAnimationEntity3 sceneEntity;

    // 小仙女
    private SpineAnimationEntity3 fairyEntity;

    // 羊羊
    private YangYangEntity yangYangEntity;

    // 字母实体
    private List<SpineAnimationEntity3> letterEntities;

    // 世界的范围，当字母出去时反弹。
    private Rectangle worldBounds;

    // 物理
    private ValueModifier<GameWorld> updater;

    // 字母之间的碰撞已启用
    private boolean ready;

    public ReviewGame162World(ReviewGame162Asset assets) {
        super(assets);
    }

    private void addCutsceneStages() {
        // Stages run in the order listed, and PathStage relies on it: the first "bf" index starts
        // the music, and index 1 of each type plays that type's intro effect.
        startStages(
                new CutsceneStage().withName("cutscene_1"),

                new PathStage("bf", 1),
                new PathStage("bf", 2),
                new PathStage("bf", 3),

                new FlowerIdleStage().withName("cutscene_2"),

                new PathStage("sf", 1),
                new PathStage("sf", 2),

                new ShowLettersStage().withName("cutscene_3"),

                new FindGameStage(),

                new LookDownStage().withName("cutscene_4"),

                new RibbonStage()
        );
    }

    /**
     * Sets up the props and the letter pool only; nothing moves until the stages queued in
     * markGameStarted begin.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 1. 设置props。
        // 场景
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // 蓝天
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));

        // 各轨道播放idle动画。
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        // 小仙女
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        // Track 0 carries the fairy's idle animation and track 1 layers the twinkle on top of it.
        fairyEntity.setSlotKeyword(0, "idle");
        // 闪烁星光
        fairyEntity.setSlotKeyword(1, "site_star");

        // 羊羊
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the raw "yy" entity for its wrapper, so later calls such as LookDownStage's
        // setSlotKeyword go through yangYangEntity.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 世界的范围
        worldBounds = new Rectangle(0, 0, getWorldWidth(), getWorldHeight());


        // 2. 创建字母实体
        // 正确字母
        ShuffleBag<String> frontMouth = new ShuffleBag<>("bf", "sf");
        // 干扰字母
        ShuffleBag<String> backMouth = new ShuffleBag<>("ba", "bc", "bd", "sa", "sb", "sd", "se");

        // Fourteen letters are created: i from 0 to 7 takes a correct skin with FLAG true, and i
        // from 8 to 13 takes a distractor skin with FLAG false. That gives eight correct letters
        // and six distractors. The list is shuffled afterwards, so spawn pairs pick letters by
        // list position and do not keep this order.
        letterEntities = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("letter"));
            if (i < 8) {
                entity.setSkinName(frontMouth.next());
                // true 表示正确字母。
                entity.put(ViewState.FLAG, Boolean.TRUE);
            } else {
                String name = backMouth.next();
                entity.setSkinName(name);
                // false 表示干扰字母。
                entity.put(ViewState.FLAG, Boolean.FALSE);
            }

            // Letters stay hidden and disabled until spawnLetterPair shows them; the updater skips
            // disabled letters.
            entity.hide();
            entity.disable();

            // 点击范围，跟随字母位置
            Circle r = new Circle(entity.getPosition(), 67);
            entity.setAreaProvider(() -> centerCircleOn(r, entity));

            addEntity(entity);

            letterEntities.add(entity);
        }

        // 打乱顺序
        ListUtils.shuffle(letterEntities);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops the cutscene_1 animations at start, before the stages that use that name are
        // queued.
        stopAnimations("cutscene_1");

        createAudio("bg_idle_bird_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // Stages are queued here and not in start, so none of them runs before the game is marked
        // started.
        addCutsceneStages();
    }

    // 把圆移到实体的位置上
    private static Shape2D centerCircleOn(Circle r, SpineAnimationEntity3 entity) {
        // Moves and returns the same Circle instance, so callers get a shape that tracks the
        // letter's current position.
        r.setPosition(entity.getPosition());
        return r;
    }

    /**
     * Adds no behaviour of its own; addCutsceneStages gives it its name through withName.
     */
    private class CutsceneStage extends MarkedStep {
    }

    // 沿路径连线描字母
    private class PathStage extends SpineDragController {
        private final String pathType; // bf or sf
        private final int pathIndex;
        private final String pathName;

        private PathStage(String pathType, int pathIndex) {
            this.pathType = pathType;
            this.pathIndex = pathIndex;
            // For example ("bf", 2) gives "bf_path_2", which names the bone, the slot and the
            // animation prefix this stage uses.
            this.pathName = pathType + "_path_" + pathIndex;
        }

        /**
         * Hint for every "bf" path; secondPathAction is the hint for the "sf" paths.
         */
        private Action firstPathAction() {
            return playEffectNamed("f_game162_5_yangyang");
        }

        private Action secondPathAction() {
            return playEffectNamed("f_game162_10_yangyang");
        }


        /**
         * Used as the cancel action. It moves the line to the path bone's world position, plays
         * pathName + "_start", and scales the line to 1.2 over 0.5 s only after that animation's
         * task fires. stop() ends the timed action once the scale tween completes.
         */
        private Action drawPathAction(BoneSlotEntity line) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    line.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone(pathName)));

                    createSoundNamed("line_appear");

                    sceneEntity.setAnimation(pathName + "_start").setTask(() -> onLineReady(line));
                }

                private void onLineReady(BoneSlotEntity line) {
                    createSoundNamed("touch_down_20");

                    // line出现
                    line.tweenScale(1.2f, 0.5f).setTask(() -> onLineDone());

                }

                private void onLineDone() {
                    stop();
                }
            };
        }


        /**
         * Passes -120 + 330, that is 210, as the BoneLink's second argument.
         */
        private static BoneLink createPathLink(com.esotericsoftware.spine.Bone leaf) {
            return new BoneLink(leaf, -120 + 330);
        }

        /**
         * Runs on each drag move; the lookup keeps "brush_6" from starting a new copy while one is
         * already playing.
         */
        private Action brushAction(Vector2 localTouch, Vector2 worldTouch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 如果当前没在播，就播笔刷
                    if (findSoundByName("brush_6") == null) {
                        createSoundNamed("brush_6");
                    }
                }
            };
        }


        /**
         * Drag end stops the brush sound started in brushAction.
         */
        private Action clearBrushAction(Vector2 localTouch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("brush_6");
                }
            };
        }

        /**
         * Answer action for a finished path. bf_path_3 and sf_path_2 are the last paths queued for
         * their types, so only those two play "f_$" and call setDelay when it ends. The other
         * paths call setDelay(0.5f) at once. In every case the line fades to alpha 0 over 0.5 s.
         */
        private Action answerAction(BoneSlotEntity line) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom("right_answer_32", "star_2"));

                    if (pathName.equals("bf_path_3") || pathName.equals("sf_path_2")) {
                        playEffectNamed("f_$").setTask(() -> onAnswerHalf());
                    } else {
                        setDelay(0.5f);
                    }

                    // 线消失
                    line.tweenAlpha(0, 0.5f).setTask(() -> onAnswerFade());
                }

                private void onAnswerHalf() {
                    setDelay(0.5f);
                }

                private void onAnswerFade() {
                    setDelay(0.5f);
                }
            };
        }


        /**
         * The music starts only for bf_path_1, the first path stage queued. Each type's intro
         * effect plays only at index 1, and every stage of that type gets the same hint.
         */
        @Override
        public void prepare() {
            // 先配background
            if (pathName.equals("bf_path_1")) {
                playMusicNamed("bgm_v1_280");
            }

            if (pathType.equals("bf")) {
                if (pathIndex == 1) {
                    playEffectNamed("f_game162_4_yangyang");
                }
                setHintActionFactory(this::firstPathAction);
            } else {
                if (pathIndex == 1) {
                    playEffectNamed("f_game162_9_yangyang");
                }
                setHintActionFactory(this::secondPathAction);
            }

            // All path stages share the "direction" bone slot. It is suspended from its bone and
            // given an origin Y of 0 so that it scales from that edge.
            BoneSlotEntity line = sceneEntity.getBoneSlot("direction");
            line.suspendBoneSlots();
            line.setOriginY(0);
            setCancelActionFactory(() -> drawPathAction(line));


            // The bone and the slot are both looked up by pathName, so the skeleton needs a bone
            // and a slot with that exact name for each path.
            initSpine(sceneEntity, pathName, sceneEntity.findBone(pathName), sceneEntity.findSlotByName(pathName), line);

            setLinkFactory(PathStage::createPathLink);

            // 拖动时播笔刷音效
            setMoveFactory(this::brushAction);
            setDragEndFactory(this::clearBrushAction);


            setSoundName("funny_fff_$");

            // 答对。
            setStartActionFactory(() -> answerAction(line));
        }
    }

    // 花朵循环待机
    private class FlowerIdleStage extends FluentSpineStage {
        private Action flowerIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 11 loops flower_idle_1; ShowLettersStage later puts flower_idle_2 on
                    // the same track.
                    sceneEntity.setTrackAnimation(11, "flower_idle_1").loop();
                }
            };
        }

        @Override
        public void prepare() {
            setStartActionSupplier(this::flowerIdleAction);
        }
    }

    // 掉字母
    private class ShowLettersStage extends FluentSpineStage {
        /**
         * Pair k uses list indices 2k and 2k+1: offset 0 spawns at bone pos_1 and offset 1 at
         * pos_2, each moved by up to 25 units on both axes. Enabling the letter lets the updater
         * start moving it.
         */
        private void spawnLetterPair(int pairIndex) {
            for (int offset = 0; offset < 2; offset++) {
                SpineAnimationEntity3 letter = letterEntities.get(pairIndex * 2 + offset);

                letter.setX(sceneEntity.findBone("pos_" + (offset + 1)).getWorldX() + RandomUtil.nextFloatRange(-25, 25));
                letter.setY(sceneEntity.findBone("pos_" + (offset + 1)).getWorldY() + RandomUtil.nextFloatRange(-25, 25));
                letter.setZOrder(2);
                letter.setScale(0.4f);
                letter.show();
                letter.enable();

                // 随机方向的初始线速度
                float rad = (float) Math.toRadians(RandomUtil.nextFloatRange(0, 360));
                letter.put(LINEAR_VELOCITY_KEY, new Vector2(
                        (float) Math.cos(rad) * LINEAR_SPEED,
                        -(float) Math.sin(rad) * LINEAR_SPEED)
                );

                // 角速度有正反
                float sign = RandomUtil.pickFrom(-1f, 1f);
                letter.put(ANGULAR_VELOCITY_KEY, sign * ANGULAR_SPEED_SCALE * RandomUtil.nextFloatRange(1, 1.5f));

                // 浮现
                letter.tweenAlpha(1f, 1f);
            }
        }

        /**
         * With 14 letters this releases 7 pairs, the i-th after i * 0.033333335 s, so the last
         * pair appears at about 0.2 s.
         */
        private void startPhysics() {
            // 依次成对放出字母
            for (int i = 0; i < letterEntities.size() / 2; i++) {
                int finalI = i;

                delayRun(() -> spawnLetterPair(finalI), i * 0.033333335f);
            }

            // 每帧更新字母的位置、旋转和碰撞
            Circle c = new Circle(0, 0, DEG_PER_RAD);

            // Runs every frame for as long as the listener stays registered, and reads and writes
            // the velocity values stored on each entity.
            updater = (world, delta) -> {
                for (int i = 0; i < letterEntities.size(); i++) {
                    SpineAnimationEntity3 entity = letterEntities.get(i);
                    float r = entity.getRadius() * DEG_PER_RAD;

                    // 启用的才动
                    if (!entity.isEnabled()) {
                        continue;
                    }
                    // Letters that have not spawned yet have no velocity entries, so they are
                    // skipped.
                    if (!entity.contains(LINEAR_VELOCITY_KEY) || !entity.contains(ANGULAR_VELOCITY_KEY)) {
                        continue;
                    }

                    Vector2 linearV = (Vector2) entity.get(LINEAR_VELOCITY_KEY);
                    entity.setPosition(entity.getPosition().add(linearV.x * delta, linearV.y * delta));

                    float angularV = (Float) entity.get(ANGULAR_VELOCITY_KEY);
                    // Rotation advances by angular speed times delta and wraps at 360.
                    entity.setRotation((entity.getRotation() + angularV * delta) % 360);

                    // 线速度降低到一定水平
                    float currLen = linearV.len();
                    if (currLen > ANGULAR_THRESHOLD) {
                        linearV.setLength(linearV.len() + SPEED_DAMP_STEP);
                    } else {
                        linearV.setLength(ANGULAR_THRESHOLD);
                    }
                    // Stores the same Vector2 instance back under its key; the bounce calls below
                    // also receive that instance.
                    entity.put(LINEAR_VELOCITY_KEY, linearV);

                    // anv 慢慢降到ANGULAR_THRESHOLD
                    if (angularV < -ANGULAR_THRESHOLD) {
                        angularV -= ANGULAR_DAMP;
                    } else if (angularV > ANGULAR_THRESHOLD) {
                        angularV += ANGULAR_DAMP;
                    } else {
                        if (angularV < 0 && angularV > -ANGULAR_THRESHOLD) {
                            angularV = -ANGULAR_THRESHOLD;
                        }

                        if (angularV > 0 && angularV < ANGULAR_THRESHOLD) {
                            angularV = ANGULAR_THRESHOLD;
                        }
                    }

                    entity.put(ANGULAR_VELOCITY_KEY, angularV);

                    c.setPosition(entity.getPosition());

                    // 0. 出边界了
                    ShapeUtils.bounceInRect(c, worldBounds, linearV);

                    // 1. 与其他实体有碰撞，只要改方向就好
                    if (ready) {
                        letterEntities
                                .stream()
                                .skip(i + 1)
                                .filter(e -> isNearby(entity, r, e))
                                .findFirst()
                                .ifPresent(e -> bounceOff(r, c, linearV, e));
                    }
                }
            };

            addUpdateListener(updater);

            // Collisions switch on 3 s after the letters start falling.
            delayRun(() -> enableCollisions(), 3);
        }

        private static boolean isNearby(SpineAnimationEntity3 entity, float r, SpineAnimationEntity3 e) {
            // Two letters count as touching when their centres are closer than 2r; the first
            // letter's own enabled check is done in the updater loop.
            return e.isEnabled() && e.getPosition().dst(entity.getPosition()) < r * 2;
        }

        private static void bounceOff(float r, Circle c, Vector2 selfV, SpineAnimationEntity3 e) {
            // The other letter's circle uses the current letter's r. Both stored velocity vectors
            // are passed to the bounce.
            ShapeUtils.bounceBoth(c, new Circle(e.getPosition(), r), selfV, (Vector2) e.get(LINEAR_VELOCITY_KEY));
        }

        private void enableCollisions() {
            ready = true;
        }

        private Action loopFlowerIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(11, "flower_idle_2").loop();
                }
            };
        }

        @Override
        public void prepare() {
            sceneEntity.getTrack(11);

            // 触发时开始掉落字母
            putRunnable("trigger_show_letters", true, this::startPhysics);

            // Track 11 switches from flower_idle_1 to flower_idle_2 when this stage starts.
            setStartActionSupplier(this::loopFlowerIdleAction);
        }
    }

    // 找字母环节
    private class FindGameStage extends BaseFindEntityStage<SpineAnimationEntity3> {
        private Action getYangYangAction() {
            return playEffectNamed("f_game162_15_yangyang");
        }

        /**
         * Unboxes the flag directly; onPrepare sets FLAG on every letter, so each letter has a
         * value here.
         */
        private static boolean isFlagged(SpineAnimationEntity3 e) {
            return (Boolean) e.get(ViewState.FLAG);
        }

        private static boolean isUnflagged(SpineAnimationEntity3 e) {
            return !(Boolean) e.get(ViewState.FLAG);
        }

        /**
         * Raises the letter above everything else and stores its position and rotation for
         * returnToOriginAction. Disabling it makes the updater stop moving it while it is dragged,
         * and its rotation tweens to 0.
         */
        private Action touchDownAction(SpineAnimationEntity3 target, Vector2 offset) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    target.setZOrder(1000);

                    target.put(ViewState.ORG_POSITION, target.getPosition());
                    target.put(ViewState.ORG_ROTATION, target.getRotation());

                    target.disable();

                    target.tweenRotation(0, 0.25f);

                    createSoundNamed("touch_down_24");
                }
            };
        }

        // 答对
        private Action correctAnswerAction(SpineAnimationEntity3 target) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int index = getMatchedCount();

                    com.esotericsoftware.spine.Bone anchor = sceneEntity.findBone("position_" + index);

                    playEffectNamed("f_$").setTask(() -> onMatchDone());

                    // 移到对应位置
                    target.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(anchor), 0.5f).setTask(() -> onStarEffect(target));

                    // 相应动画
                    target.addAnimation("match", 0.1f);

                    createSoundNamed(RandomUtil.pickFrom("right_answer_1", "vfx_great_1", "right_answer_18", "right_answer_23", "effect_1", "effect_2"));

                }

                // A z-order of 0 drops the matched letter below basket_front (z 1). A star effect
                // with a random tilt of ±30° plays 0.25 s later at the letter's position.
                private void onStarEffect(SpineAnimationEntity3 target) {
                    target.setZOrder(0);

                    SpineEffectFactory
                            .createSpineEffect(ReviewGame162World.this, "vfx_star", target.getPosition())
                            .setAnimationName("effect_less")
                            .setDelay(0.25f)
                            .setRotation(RandomUtil.nextFloatRange(-30f, 30f))
                            .build();

                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    int index = getMatchedCount();

                    // The closing effect plays only when getMatchedCount returns 7 at the point
                    // "f_$" finishes.
                    if (index == 7) {
                        // 全部答完
                        playEffectNamed("f_game162_game1_last_yangyang");
                    }

                    setDelay(0.5f);
                }
            };
        }

        // 答错了，晃一晃。
        private Action wrongAnswerAction(SpineAnimationEntity3 target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("f_game162_game1_wrong$_yangyang");
                    createSoundNamed(RandomUtil.pickFrom("wrong_answer_5", "wrong_answer_8"));

                    RotationWobble.wobble(target).setTask(() -> onWrongDone());
                }

                private void onWrongDone() {
                    target.enable();
                    stop();
                }
            };
        }

        /**
         * Reads the position and rotation that touchDownAction stored, so it depends on that press
         * having run first for the same letter.
         */
        private Action returnToOriginAction(SpineAnimationEntity3 target, Vector2 offset) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    Vector2 originPosition = (Vector2) target.get(ViewState.ORG_POSITION);
                    float originRotation = (Float) target.get(ViewState.ORG_ROTATION);


                    target.tweenPosition(originPosition, 0.5f).setTask(() -> onReturnedPosition());
                    target.tweenRotation(originRotation, 0.5f).setTask(() -> onRotationDone());
                }

                private void onReturnedPosition() {
                    setDelay(0.5f);
                }

                private void onRotationDone() {
                    setDelay(0.5f);
                }
            };
        }

        // 干扰字母掉出画面
        private Action fallAwayAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    letterEntities
                            .stream()
                            .filter(e -> notFlagged(e))
                            .forEach(e -> fallAway(e));
                }

                private static boolean notFlagged(SpineAnimationEntity3 e) {
                    return !(Boolean) e.get(ViewState.FLAG);
                }

                private static void fallAway(SpineAnimationEntity3 e) {
                    // The velocity is zeroed, and libGDX's setLength leaves a zero vector at zero,
                    // so the updater stops moving it sideways while the 2 s Cubic.IN tween drops
                    // it by 1000.
                    e.put(LINEAR_VELOCITY_KEY, new Vector2(0, 0));
                    e.tweenY(e.getY() - 1000, 2f).ease(aurelienribon.tweenengine.equations.Cubic.IN);
                }
            };
        }


        @Override
        public void setupStage() {
            playEffectNamed("f_game162_14_yangyang");

            // 空闲时的提示
            setIdleActionSupplier(this::getYangYangAction);

            // 被标记的正确，没标记的干扰。
            setEntities(letterEntities
                    .stream()
                    .filter(e -> isFlagged(e))
                    .collect(Collectors.toList()));

            setExtraEntities(letterEntities
                    .stream()
                    .filter(e -> isUnflagged(e))
                    .collect(Collectors.toList()));

            // 拖拽配置
            setTouchMode(TouchMode.Drag);
            setPressAction(this::touchDownAction);

            setExtraTouchHandlers(new ScaleTouchHandler<SpineAnimationEntity3>(1.2f));

            // basket_front is detached from its bone at z-order 1: falling letters at z 2 draw
            // above it, and matched letters at z 0 draw behind it.
            BoneSlotEntity grid = sceneEntity.getBoneSlot("basket_front");
            grid.suspendBoneSlots();
            grid.setZOrder(1);

            // 匹配

            setSuccessAction(this::correctAnswerAction);
            // A wrong drop wobbles the letter and re-enables it; a plain drop returns it to its
            // stored position and rotation.
            setFailAction(this::wrongAnswerAction);
            setDropAction(this::returnToOriginAction);

            setCompleteActionSupplier(this::fallAwayAction);
        }
    }

    /**
     * Puts YangYang's track 0 into the look-down idle; the stage sets no start action.
     */
    private class LookDownStage extends FluentSpineStage {
        @Override
        public void prepare() {
            yangYangEntity.setSlotKeyword(0, "45_idle_look_down");
        }
    }
}
