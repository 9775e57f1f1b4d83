/*
 * Runs a balloon-popping review game: four darts spin around a center point, the player releases a
 * touch to launch the current dart, and a dart that hits the one balloon carrying a "right"
 * attachment scores a point. onPrepare builds the scene, darts and scoreboard, then start plays a
 * cutscene stage, BalloonStage and ResultStage in that order. The world-level fields darts,
 * rotationSpeed, clockwise, dartsThrown, correctCount and score are shared by the Dart updaters
 * and BalloonStage, so every spinning dart turns at the same signed speed. BalloonStage drives
 * rounds from a touch listener and a per-frame collision check, and ResultStage turns the final
 * score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game127;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.shape.CircleEntity;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import listener.ClickListener;
import sceneEntity.EffectSpawner;
import effect.ScoreEffect;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽球
 */
public class ReviewGame127World extends BaseReviewWorld<ReviewGame127Game, ReviewGame127Asset> {

    // debug
    private static final boolean DEBUG_BOUNDS = false;

    // 控制游戏
    private static final int DART_COUNT = 4; // 飞镖数目
    /**
     * Three balloons match the three bones read by Line and the three attachments (two wrong, one
     * right) built for each balloon set.
     */
    private static final int BALLOON_COUNT = 3; // 气球数目
    /**
     * Degrees per second before scaling; prepareRound raises it by 15% of this base per correct
     * answer.
     */
    private static final float BASE_ROTATION_SPEED = 120; // 基础速度
    /**
     * Distance per second along the dart's unit direction while it flies.
     */
    private static final float SHOOT_SPEED = 800; // 发射速度
    private static final int CENTER_Z_ORDER = 10;
    private static final int DART_Z_ORDER = 9;
    /**
     * With DART_COUNT 4 this places the darts at 0, 90, 180 and 270 degrees.
     */
    private static final float DART_ANGLE_STEP = 90; // 飞镖之间的角度

    // scene
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 dartsCenter; // 飞镖起始的中心
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    // game
    private int correctCount; // 正确气球的数目
    private List<Dart> darts; // 飞镖
    private Scoreboard scoreboard;
    /**
     * Raised by one for each right balloon and read by ResultStage to pick the rank.
     */
    private int score; // 最终游戏得分
    /**
     * 跟踪飞镖在这一关已经被用了多少
     */
    private int dartsThrown;
    /**
     * 飞镖的转动速度
     */
    private float rotationSpeed;
    /**
     * 是否顺时针
     */
    private boolean clockwise;

    private String label;

    public ReviewGame127World(ReviewGame127Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // scene
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setSlotKeyword(1, "idle_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // create yangyang
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // create darts
        createDarts();

        // create score
        score = 0;
        // Placed at the scene's bone_scoreboard world position, which is also the target
        // EffectSpawner flies toward on a right answer.
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_scoreboard")));
        addEntity(scoreboard);
    }

    /**
     * Must run after sceneEntity is set, since the center and every dart are placed at the
     * bone_dart_center world position.
     */
    private void createDarts() {
        // create center
        Vector2 boneCenter = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_dart_center"));
        dartsCenter = new SpineAnimationEntity3(asset.getSpine3("darts_center"));
        dartsCenter.setPosition(boneCenter);
        dartsCenter.setZOrder(CENTER_Z_ORDER);
        addEntity(dartsCenter);

        // create darts around the center
        darts = new ArrayList<>();
        for (int index = 0; index < DART_COUNT; index += 1) {
            // All darts share the same center point and differ only in rotation, so index 2 starts
            // at 180 degrees.
            Dart dart = new Dart(asset.getSpine3("darts"), index, boneCenter, DART_ANGLE_STEP * index);
            addEntity(dart);
            darts.add(dart);
        }

        // light up the first dart
        Dart firstDart = darts.get(0);
        // Only dart 0 is lit here; prepareRound lights whichever dart becomes current.
        firstDart.highlightLight();

        // hide center and darts
        dartsCenter.setVisible(false);
        // Everything stays hidden until gatherDartsAndRun shows it when the play action starts.
        darts.stream().forEach(ReviewGame127World::hideDart);
    }

    private static void hideDart(Dart dart) {
        dart.setVisible(false);
    }

    private static void showDart(Dart dart) {
        dart.setVisible(true);
    }

    /**
     * 开始转动飞镖
     */
    private void startDartSpin(Runnable onDone) {
        // create spin action
        darts.stream().forEach(Dart::attachSpinListener);

        // walk to the next stage
        onDone.run();
    }

    /**
     * 将飞镖集中到一起
     */
    private void gatherDartsAndRun(Runnable onDone) {
        // show them in the center
        dartsCenter.setVisible(true);
        // The center and darts are grouped into an EntitySet so one Y tween moves them together.
        darts.stream().forEach(ReviewGame127World::showDart);

        // add them to an entity set and slide them in
        EntitySet set = new EntitySet(dartsCenter);
        set.addAll(darts);
        // Despite its name, targetX holds the group's resting Y; the group is then moved 50 above
        // the world's top edge and tweened back down to that Y over 0.4 seconds.
        float targetX = set.getY();
        set.setY(getWorldHeight() + 50);
        this.createSoundNamed("in"); // SFX
        // Spinning starts only after the slide-in completes, and onDone, which enables shooting,
        // runs right after the spin updaters are attached.
        set.tweenY(targetX, 0.4f).onComplete(() -> {
            startDartSpin(onDone);
        });

    }

    private void startCutscene() {
        // Stages run in order: the "cutscene_1" spine stage, the dart gameplay, then ranking,
        // which computes its rank from score in its prepare.
        startStages(
                // 魔法仙子
                new FluentSpineStage().withName("cutscene_1"),
                // 游戏进行
                new BalloonStage(),
                // 公布成绩
                new ResultStage()
        );
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Animations named "cutscene_1" are stopped before the stage sequence begins with the
        // FluentSpineStage of that same name.
        stopAnimations("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 气球
     */
    private class Balloon extends SpineAnimationEntity3 {
        CircleEntity debugBound;
        /**
         * Index 0 to 2 selecting which Line bone this balloon is placed at.
         */
        int balloonIndex;
        boolean isAnswer;
        Circle collisionCircle;

        public Balloon(SpineAssets3 assets, int index, int color, String att) {
            super(assets);

            balloonIndex = index;
            // A balloon is the answer when its attachment name contains "right", which is how
            // prepareRound tags the single correct balloon ("att_right" plus a number).
            isAnswer = att.contains("right");

            // Radius 90 hit area whose center is moved each time getArea is called.
            collisionCircle = new Circle(0, 0, 90);

            // set colors
            setColorIndex(color);
            setAttachment("att", att);
        }

        public void setColorIndex(int index) {
            for (int scale = 0; scale < 9; scale += 1) {
                // Swaps each of the nine color_1 parts to the chosen color, so index 3 maps
                // "balloon_1_color_1" to "balloon_1_color_3" and so on up to balloon_9.
                setAttachment("balloon_" + (scale + 1) + "_color_1", "balloon_" + (scale + 1) + "_color_" + index);
            }
        }

        @Override
        public Shape2D getArea() {
            collisionCircle.x = getX();
            // The circle is centered 90 above the entity's position, so its lowest point lies on
            // that position.
            collisionCircle.y = getY() + 90;
            return collisionCircle;
        }

        @Override
        public void renderLayer(com.badlogic.gdx.graphics.g2d.Batch batch, int layer) {
            super.renderLayer(batch, layer);
        }

    }

    /**
     * 绳子，提供方法帮助BalloonStage摆位置
     */
    private class Line extends SpineAnimationEntity3 {

        List<com.esotericsoftware.spine.Bone> balloonBones;

        public Line(SpineAssets3 assets) {
            super(assets);

            balloonBones = new ArrayList<>();
            for (int index = 0; index < BALLOON_COUNT; index += 1) {
                // Bones "balloon1" to "balloon3" are stored at indices 0 to 2, matching
                // Balloon.balloonIndex.
                balloonBones.add(findBone("balloon" + (index + 1)));
            }
        }

        /**
         * 从id较小的Balloon向较大的数字顺序排序
         */
        public Vector2 getBalloonPosition(int index) {
            return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(balloonBones.get(index));
        }

    }

    /**
     * 飞镖对象，提供射出，停止旋转以及调整灯的透明度等方法
     */
    private class Dart extends SpineAnimationEntity3 {

        CircleEntity debugBound;
        ValueModifier shootUpdateListener; // 飞镖射出的Step
        Vector2 shootVector; // 飞镖射出时的向量
        ValueModifier spinUpdateListener; // 飞镖继续旋转的Step
        int dartIndex;
        Vector2 originalPosition; // 飞镖的起始位置
        /**
         * Keeps advancing even while the dart is paused, so resumeSpin can put the dart back in
         * step with the others.
         */
        float expectedRotation; // 飞镖应该有的角度
        boolean isSpinning; // 飞镖是否继续旋转
        Circle collisionCircle;

        public Dart(SpineAssets3 assets, int index, Vector2 originVector, float angle) {
            super(new SpineSkeleton3(assets, true));

            dartIndex = index;
            // Kept so resetDarts can return the dart to the center after a hit.
            originalPosition = new Vector2(originVector);
            setPosition(originVector);

            setZOrder(DART_Z_ORDER);
            setRotation(angle);
            expectedRotation = angle;
            isSpinning = false;

            // Tiny radius so a dart only registers a hit at its tip point (see getArea).
            collisionCircle = new Circle(0, 0, 3);
        }

        private void shootStep(Object w, float d) {
            // Per update the dart moves by shootVector times d * SHOOT_SPEED; at d = 0.016 that is
            // 12.8 units along its heading.
            float moveToX = shootVector.x * (d * SHOOT_SPEED);
            float moveToY = (d * SHOOT_SPEED) * shootVector.y;
            setX(getX() + moveToX);
            setY(getY() + moveToY);
        }

        private void spinStep(Object w, float d) {
            // Every dart reads the world's shared rotationSpeed, so they turn together and keep
            // their 90 degree spacing; a negative speed turns them the other way.
            expectedRotation += d * ReviewGame127World.this.rotationSpeed;
            // The angle is pulled back by 360 once it passes 360.
            if (expectedRotation > 360) {
                expectedRotation -= 360;
            }
            // While paused the dart keeps its on-screen rotation, but expectedRotation above still
            // advances.
            if (isSpinning) {
                setRotation(expectedRotation);
            }
        }

        /**
         * 关闭旋转速度
         */
        public void pauseSpin() {
            // The spin updater stays attached; spinStep just stops applying setRotation.
            isSpinning = false;
        }

        /**
         * 重新开启旋转速度
         */
        public void resumeSpin() {
            isSpinning = true;
            // Jumps straight to the angle the dart would have reached had it kept spinning with
            // the others.
            setRotation(expectedRotation);
        }

        public void launch() {
            // figure out direction
            shootVector = new Vector2(1, 0);
            // The unit vector is turned to the dart's rotation in degrees, so a dart at 90 degrees
            // flies along +Y.
            shootVector.setAngle(getRotation());
            // add ShootUpdateListener
            shootUpdateListener = this::shootStep;
            // The spin updater remains, but the touch listener calls pauseSpin before launch, so
            // rotation stays fixed in flight.
            addUpdater(shootUpdateListener);
        }

        public void attachSpinListener() {
            // make spin
            isSpinning = true;
            // add spin updater
            spinUpdateListener = this::spinStep;
            addUpdater(spinUpdateListener);
        }

        public void detachShootListener() {
            // The reference is cleared but shootVector is kept, so getArea keeps using the tip
            // circle afterwards.
            removeUpdater(shootUpdateListener);
            shootUpdateListener = null;
        }

        public void detachSpinListener() {
            removeUpdater(spinUpdateListener);
            spinUpdateListener = null;
        }

        /**
         * 关闭灯
         */
        public void dimLight() {
            // Alpha 0 on the light slot marks the dart as not current; highlightLight sets it back
            // to 1.
            getBoneSlot("darts_p1_light").setAlpha(0);
        }

        @Override
        public Shape2D getArea() {
            // this is just where the point of the dart is for collision purposes
            if (shootVector != null) {
                // The tip sits 35 units ahead of the dart's position along its flight direction;
                // before the first launch shootVector is null and the entity's own area is used.
                collisionCircle.x = getX() + shootVector.x * 35;
                collisionCircle.y = getY() + shootVector.y * 35;
                return collisionCircle;
            } else {
                return super.getArea();
            }
        }

        @Override
        public void renderLayer(com.badlogic.gdx.graphics.g2d.Batch batch, int layer) {
            super.renderLayer(batch, layer);
        }

        /**
         * 点亮灯来提示这个飞镖可以用了
         */
        public void highlightLight() {
            getBoneSlot("darts_p1_light").setAlpha(1);
        }

    }

    private class ResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank r = Rank.F;
            // Thresholds are checked from highest down: score 20 gives B, 5 gives E, 1 stays F.
            if (score >= 31) r = Rank.S;
            else if (score >= 24) r = Rank.A;
            else if (score >= 18) r = Rank.B;
            else if (score >= 11) r = Rank.C;
            else if (score >= 6) r = Rank.D;
            else if (score >= 2) r = Rank.E;

            setTotalScore(score);
            setRank(r);
        }

    }

    /**
     * 第一关，射气球吧
     */
    private class BalloonStage extends AutoPlayStage {

        /**
         * Current dart, reassigned to darts[dartsThrown] by prepareRound.
         */
        private Dart dart;
        private Line line;
        private List<Balloon> balloons;
        /**
         * When true, prepareRound builds a new line and balloon set; resetDarts sets it back to
         * true after a right answer.
         */
        private boolean firstRound;

        private ShuffleBag<Integer> colorPool; // bag of random colors
        private ShuffleBag<Integer> rightAnswerPool; // bag of right answers
        private ShuffleBag<Integer> wrongAnswerPool; // bag of wrong answers
        private float lineStartX, lineEndX; // 绳子开始和结束
        /**
         * shootReady gates the touch listener and awaitingShot gates checkShot; startRound and the
         * play action raise both, and each is cleared after one shot.
         */
        private boolean shootReady; // 可以射飞镖
        private boolean awaitingShot; // 等待击中气球的动作结束
        private ShuffleBag<Integer> explosionPool; // 爆炸的随机SFX

        @Override
        public void buildActions() {
            // build exit action
            setExitAction(this::createExitAction);

            // create containers
            clockwise = true;
            // clockwise starts true each time actions are built, matching the positive speed
            // prepareRound computes first.
            balloons = new ArrayList<>();
            firstRound = true;
            // create three shuffle bags for balloon gen
            colorPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
            rightAnswerPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 8, true));
            wrongAnswerPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, 16, true));
            // calculate the range of the string
            lineStartX = sceneEntity.findBone("bone_line_start").getWorldY();
            lineEndX = sceneEntity.findBone("bone_line_end").getWorldY();
            // build the explosion sfx roller
            explosionPool = new ShuffleBag<>(new Integer[]{1, 2});

            // build play action
            setPlayAction(this::createPlayAction);

            // 添加触摸
            ReviewGame127World.this.getContent().addTouchListener(new ClickListener() {
                @Override
                public void onRelease(Entity e, float x, float y) {
                    // 是否飞镖准备好了
                    if (!shootReady) {
                        return;
                    }
                    // Cleared first so further releases are ignored until startRound or the play
                    // action raises it again.
                    shootReady = false;
                    // 发射了一个飞镖
                    ReviewGame127World.this.createSoundNamed("shoot");
                    dart.pauseSpin();
                    dart.launch();
                    // 切换下次飞镖的方向
                    clockwise = !clockwise;
                    // Negating the shared speed reverses the other spinning darts at once;
                    // prepareRound later recomputes the speed from correctCount and clockwise.
                    rotationSpeed *= -1;
                }
            });

            // shoot logic
            ReviewGame127World.this.addUpdateListener(this::updateStep);
        }

        private void updateStep(GameWorld w, float d) {
            // Runs on every world update, but checkShot returns early unless awaitingShot is set.
            checkShot();
        }

        private float getLinePosition(int correctCount) {
            if (correctCount <= 5) {
                return lineStartX + (lineEndX - lineStartX) * correctCount / 5.0f;
            } else {
                // randomize!
                return lineStartX + (lineEndX - lineStartX) * RandomUtil.nextFloatRange(3, 5) / 5.0f;
            }
        }

        private void positionBalloon(Balloon balloon, float offset, Entity line) {
            Vector2 position = this.line.getBalloonPosition(balloon.balloonIndex);
            // offset shifts the balloon horizontally from its Line bone by that balloon's fixed
            // nudge.
            balloon.setPosition(position.add(offset, 0));
        }

        /**
         * 答对了
         */
        private void onRightBalloon(Balloon balloon) {
            // SFX
            if (explosionPool.next() == 1) {
                // explosionPool holds 1 and 2, so the two explosion and answer sound pairs are
                // drawn in shuffled turns.
                ReviewGame127World.this.createSoundNamed("balloon_explosion_1");
                ReviewGame127World.this.createSoundNamed("right_answer_1");
            } else {
                ReviewGame127World.this.createSoundNamed("balloon_explosion_2");
                ReviewGame127World.this.createSoundNamed("right_answer_32");
            }
            // 阳阳说
            ReviewGame127World.this.playEffectNamed("b_game127_game1_right$_all");
            // 答对数目加一
            correctCount += 1;
            // 其他的处理
            dart.detachShootListener();
            // The dart is hidden here and stays where it hit until resetDarts shows it and moves
            // it back to originalPosition.
            dart.setVisible(false);
            // SFX
            ReviewGame127World.this.createSoundNamed("sfx_score");
            // 记分
            score += 1;
            ScoreEffect.create(getWorld(), balloon.getCenter(), 1).start();
            // show star effect
            SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", balloon.getCenter())
                    .setScale(0.3f).build();
            EffectSpawner.spawn(getWorld(), balloon.getCenter(), ReviewGame127World.this.scoreboard.getPosition());
            // Copied into a local so the delayed scoreboard update shows the score as of this hit.
            int currentScore = score;
            ReviewGame127World.this.delayRun(() -> updateScoreboard(currentScore), .7f);
            // destroy the balloon and reset after delay
            balloon.setAnimation("match");
            line.setAnimation("out");
            // The other balloons start their match animations at 0.1 s and the round resets at
            // about 0.33 s, when resetDarts removes every balloon and the line.
            ReviewGame127World.this.delayRun(() -> matchGroup(balloon), 0.1f);
            ReviewGame127World.this.delayRun(this::resetDarts, 0.33333334f);
        }

        private void onWrongBalloon(Balloon balloon) {
            // 阳阳说
            ReviewGame127World.this.playEffectNamed("b_game127_game1_wrong$_yangyang");
            // dispose of the dart
            dart.detachShootListener();
            dart.setVisible(false);
            // fail the balloon
            balloon.setAnimation("fail");
            // After a short delay the other balloons fail too and a dart is used up; the balloons
            // and line stay for the next dart because firstRound is still false.
            ReviewGame127World.this.delayRun(() -> resolveFailure(balloon), 0.06666667f);
        }

        private void onMissedShot() {
            // 阳阳说
            ReviewGame127World.this.playEffectNamed("b_game127_game1_wrong$_yangyang");
            // dispose of dart
            dart.detachShootListener();
            // update game status
            dartsThrown += 1;
            // Four darts per stage: once dartsThrown reaches 4 the stage finishes instead of
            // starting another round.
            if (dartsThrown < DART_COUNT) {
                startRound();
            } else {
                // end this stage
                finishStage();
            }
        }

        private void startRound() {
            // Both flags are raised before prepareRound switches dart to darts[dartsThrown], so
            // checkShot next examines the new dart.
            shootReady = true;
            awaitingShot = true;

            prepareRound();
        }

        /**
         * 游戏的下一轮开始了，创建下一轮所需的气球和数据
         */
        private void prepareRound() {
            // Callers keep dartsThrown below DART_COUNT before reaching here, so this index stays
            // within the four darts.
            dart = darts.get(dartsThrown);
            dart.highlightLight(); // turn on the light
            dart.setVisible(true); // show the dart

            // increase speed
            rotationSpeed = BASE_ROTATION_SPEED * (1 + correctCount * .15f);
            // Speed grows by 15% of base per correct answer: correctCount 1 gives 138 and 3 gives
            // 174 degrees per second, negated when the next spin is counterclockwise.
            if (!clockwise) {
                rotationSpeed *= -1;
            }

            // create balloons and line
            if (firstRound) {
                // create line first
                line = new Line(asset.getSpine3("line"));
                // Centered horizontally at first, then tweened in X to getLinePosition once the
                // balloons are linked.
                line.setPosition(ReviewGame127World.this.getWorldWidth() / 2, -100);
                ReviewGame127World.this.addEntity(line);

                // pick three distinct colors
                List<Integer> ordered = new ArrayList<>();
                // Draws from the color bag until three different colors are collected, one per
                // balloon index.
                while (ordered.size() < 3) {
                    int nextColor = colorPool.next();
                    if (!ordered.contains(nextColor)) {
                        ordered.add(nextColor);
                    }
                }
                // create answer keys
                List<Integer> wrongAnswers = new ArrayList<>();
                // Two different wrong-answer numbers, which become "att_wrong" names next to one
                // "att_right" name.
                while (wrongAnswers.size() < 2) {
                    int nextWrongAnswer = wrongAnswerPool.next();
                    if (!wrongAnswers.contains(nextWrongAnswer)) {
                        wrongAnswers.add(nextWrongAnswer);
                    }
                }

                List<String> attachments = new ArrayList<>();
                // fill wrong answers
                for (int wrongIndex = 0; wrongIndex < 2; wrongIndex += 1) {
                    attachments.add("att_wrong" + wrongAnswers.get(wrongIndex));
                }
                // fill the right answer
                attachments.add("att_right" + rightAnswerPool.next());
                // randomize order
                attachments = ListUtils.shuffle(attachments);

                // create balloons
                for (int index = 0; index < BALLOON_COUNT; index += 1) {
                    // Balloon index, color and shuffled attachment share the loop index, so the
                    // right answer lands on a random bone.
                    Balloon balloon = new Balloon(asset.getSpine3("balloon"), index, ordered.get(index),
                            attachments.get(index));
                    ReviewGame127World.this.addEntity(balloon);
                    balloons.add(balloon);
                    // position balloons
                    float nudge = (index - 1) * RandomUtil.nextFloatRange(0, 50) +
                            RandomUtil.nextFloatRange(-10, 10);
                    // The nudge is fixed per balloon: index 0 shifts left by up to 50, index 2
                    // right by up to 50, index 1 only by the ±10 jitter; spread 30 and jitter 4
                    // give -26 and 34.
                    balloon.addLink(e -> positionBalloon(balloon, nudge, e));
                }

                // move line to the set x
                line.tweenX(getLinePosition(correctCount), .3f);

                // flip boolean
                firstRound = false;
            }
        }

        private void checkShot() {
            // skip shooting
            if (!awaitingShot) {
                return;
            }

            // check for shots
            if (dart.isUpdatable()) {
                // While the dart is still updatable the loop looks for a hit; the else branch
                // treats a dart that is no longer updatable as a miss.
                boolean shotFound = false;
                Balloon collidedBalloon = null;
                // detect collision
                for (Balloon balloon : balloons) {
                    // Only the first balloon in list order that intersects the dart counts, even
                    // if the dart touches two.
                    if (balloon.intersectsEntity(dart)) {
                        shotFound = true;
                        collidedBalloon = balloon;
                        break;
                    }
                }
                if (shotFound) {
                    // Cleared before the handlers run so the same hit is not handled again on the
                    // next update.
                    awaitingShot = false;
                    // fire the right function
                    if (collidedBalloon.isAnswer) {
                        onRightBalloon(collidedBalloon);
                    } else {
                        onWrongBalloon(collidedBalloon);
                    }
                }
            } else {
                // didn't detect a shot, dart is invalid
                awaitingShot = false;
                onMissedShot();
            }
        }

        private void finishStage() {
            finish();
        }

        private void removeBalloon(Balloon b) {
            ReviewGame127World.this.removeEntity(b);
        }

        /**
         * 重置飞镖
         */
        private void resetDarts() {
            // A right answer gives a dart back: with dartsThrown 2, darts 2 and 1 are reset, dart
            // 2 is dimmed, dart 1 keeps its light and becomes current; with dartsThrown 0 only
            // dart 0 is reset.
            int prevIndex = Math.max(dartsThrown - 1, 0);
            // 将飞镖之后的都重制
            for (int index = dartsThrown; index >= prevIndex; index -= 1) {
                Dart dart = ReviewGame127World.this.darts.get(index);
                // show dart
                dart.setVisible(true);
                // reset position
                dart.setPosition(dart.originalPosition);
                dart.resumeSpin();
                // Only prevIndex stays lit, matching the dart prepareRound picks next.
                if (index != prevIndex) {
                    dart.dimLight();
                }
            }

            // update dart
            dartsThrown = prevIndex;

            // delete balloons and line
            ReviewGame127World.this.removeEntity(line);
            // With the balloons and line removed and firstRound set, the next startRound builds a
            // new set.
            balloons.stream().forEach(this::removeBalloon);
            balloons.clear();

            // reset some state values
            firstRound = true;

            // 开始下一轮
            this.startRound();
        }

        private void updateScoreboard(int score) {
            ReviewGame127World.this.scoreboard.setScore(score);
        }

        private void failBalloon(Balloon debt) {
            debt.setAnimation("fail");
        }

        /**
         * 气球失败
         */
        private void failBalloonDelayed(List<Balloon> balloons, Balloon matchedBalloon) {
            // The delay scales with the balloon's position in the list it is given: the first
            // starts at once, the second after about 0.067 s.
            ReviewGame127World.this.delayRun(() -> failBalloon(matchedBalloon),
                    balloons.indexOf(matchedBalloon) * 0.06666667f);
        }

        /**
         * 击中错误气球之后，其余的气球也失败
         */
        private void resolveFailure(Balloon takenDebt) {
            // Only the balloons other than the hit one are failed here, since the hit balloon
            // already plays "fail".
            List<Balloon> balloonGroup = ListUtils.without(this.balloons, takenDebt);
            // 气球全都失败吧
            balloonGroup.stream().forEach(b -> failBalloonDelayed(balloonGroup, b));
            // 飞镖用完了？
            dartsThrown += 1;
            if (dartsThrown < DART_COUNT) { // 不好意思，飞镖还多着呢
                startRound();
            } else {
                // 这一关完事
                finishStage();
            }
        }

        private void matchBalloon(Balloon b) {
            b.setAnimation("match");
        }

        private void matchBalloonDelayed(List<Balloon> balloons, Balloon matchedBalloon) {
            ReviewGame127World.this.delayRun(() -> matchBalloon(matchedBalloon),
                    balloons.indexOf(matchedBalloon) * 0.06666667f);
        }

        /**
         * 得到了正确答案的气球组
         */
        private void matchGroup(Balloon takenDebt) {
            // Same stagger as the failure path, but with "match" animations for the balloons other
            // than the one hit.
            List<Balloon> balloonGroup = ListUtils.without(this.balloons, takenDebt);
            // 其余气球播放match动画
            balloonGroup.stream().forEach(b -> matchBalloonDelayed(balloonGroup, b));
        }

        private Action createPlayAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Shooting is enabled only after the darts slide in and start spinning;
                    // correctCount starts at 1, so the first set spins at 138 degrees per second
                    // and the line starts one fifth along its range.
                    ReviewGame127World.this.gatherDartsAndRun(() -> {
                        shootReady = true;
                        awaitingShot = true;
                        correctCount = 1;
                        prepareRound();
                    });
                }
            };
        }

        private Action createExitAction() {
            // The exit action is the effect action that playEffectNamed returns.
            return ReviewGame127World.this.playEffectNamed("b_game127_3_yangyang");
        }

    }

}
