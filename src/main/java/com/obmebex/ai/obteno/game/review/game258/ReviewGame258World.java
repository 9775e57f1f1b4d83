/*
 * Runs a side-scrolling review game in which a panda swings on a row of bamboo stalks, jumps on
 * each tap, and collects floating energies for points. onPrepare looks up the scene's bones, slots
 * and overlay widgets. start queues the stages in order: cutscene, ready-go, play, then rank. The
 * cutscene's start action builds the bamboos and energies and seats the panda, which play needs
 * first. During play, PlayStage moves the panda's control bone on every world update, either
 * swinging along the current bamboo's path or flying under gravity while the camera and background
 * layers follow; the shared score then sets the rank.
 */
package com.obmebex.ai.obteno.game.review.game258;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.PathConstraint;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.graphics.CoordinateUtil;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Predicate;

import sceneEntity.EffectSpawner;
import text.CharChecker;
import app.config.FrameTiming;
import app.tween3.EntityTweens;

/**
 * Y grows downward in this scene: a jump starts with negative vertical speed, gravity adds to it,
 * and passing the world height counts as falling out.
 */
public class ReviewGame258World extends BaseReviewWorld<ReviewGame258Game, ReviewGame258Asset> {
    private static final int ENERGY_COUNT = 25;
    private static final int BAMBOO_COUNT = 35;
    private static final int FILLER_COUNT = 17;
    private static final int PANDA_Z_ORDER = 10;
    private static final float GRAVITY = 3000f;
    private static final float JUMP_SPEED_X = 800f;
    private static final float JUMP_SPEED_Y = -800f;
    private static final float MIN_SWING = 0.1f;
    private static final float MAX_SWING = 0.9f;
    /**
     * Horizontal spacing used when a background piece is moved behind the last piece of its layer.
     */
    private static final float LAYER_WIDTH = 1799f;

    private ScrollLayer layer1Scroller;
    private ScrollLayer layer2Scroller;
    private ScrollLayer layer3Scroller;
    private ScrollLayer layer4Scroller;
    private ScrollLayer layer5Scroller;
    private BoneSlotEntity bgSkyBone;
    private List<BoneSlotEntity> layer1Bgs;
    private List<BoneSlotEntity> layer2Bgs;
    private List<BoneSlotEntity> layer3Bgs;
    private List<BoneSlotEntity> layer4Bgs;
    private List<BoneSlotEntity> layer5Bgs;

    private SpineAnimationEntity3 sceneBg;
    private BoneSlotEntity homeArea;
    private SpineAnimationEntity3 progressBar;
    private SpineAnimationEntity3 panda;
    private SpineAnimationEntity3 spareAnimation;
    private YangYangEntity yangYang;
    private BoneSlotEntity pandaControl;
    private List<Bamboo> bamboos;
    private List<Energy> energies;
    private Scoreboard scoreboard;
    private OrthographicCamera camera;
    /**
     * Camera x minus the panda control's x, taken once when the panda is seated; keeping this gap
     * is how the camera follows the panda.
     */
    private float pandaOffset;
    /**
     * Fraction of the bamboo row reached, from 0 to 1, shown by the progress bar.
     */
    private float pandaProgress;
    /**
     * Number of "p" energies collected; it rises by one per energy, so its highest value is the
     * number of "p" energies placed.
     */
    private int score;
    private ManagedSound rotateSound;
    private DataTable bambooData;

    public ReviewGame258World(ReviewGame258Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each row gives one bamboo's wobble flag and the "Interval" range to the next bamboo;
        // createBamboos reads the first 35 rows, so the table needs at least that many.
        bambooData = new DataTable(asset.getDocument("bamboo_data"));

        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg_sky", asset.getTextureRegion("bg_sky"));
        homeArea = sceneBg.getBoneSlot("home_area");
        bgSkyBone = sceneBg.getBoneSlot("bg_sky");
        // Each layer's pieces are found by slot-name pattern and wrapped in a ScrollLayer, which
        // reads each piece's tag as its order in the row.
        layer1Bgs = sceneBg.findBoneSlots("layer_1_bg$");
        layer1Scroller = new ScrollLayer(layer1Bgs, LAYER_WIDTH);
        layer2Bgs = sceneBg.findBoneSlots("layer_2_bg$");
        layer2Scroller = new ScrollLayer(layer2Bgs, LAYER_WIDTH);
        layer3Bgs = sceneBg.findBoneSlots("layer_3_bg$");
        layer3Scroller = new ScrollLayer(layer3Bgs, LAYER_WIDTH);
        layer4Bgs = sceneBg.findBoneSlots("layer_4_bg$");
        layer4Scroller = new ScrollLayer(layer4Bgs, LAYER_WIDTH);
        layer5Bgs = sceneBg.findBoneSlots("layer_5_bg$");
        layer5Scroller = new ScrollLayer(layer5Bgs, LAYER_WIDTH);
        progressBar = (SpineAnimationEntity3) getEntity("progress_bar");
        // The bar is moved out of the world and onto the overlay, so the camera scrolling leaves
        // it fixed on screen; it stays hidden until play begins.
        removeEntity(progressBar);
        getOverlay().addChild(progressBar);
        progressBar.hide();
        panda = (SpineAnimationEntity3) getEntity("panda");
        pandaControl = panda.getBoneSlot("control");
        camera = getCamera();
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Placed 100 units from the world's right edge on the overlay; play shows it.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        getOverlay().addChild(scoreboard);
        scoreboard.hide();
        rotateSound = asset.getSound("rotate");
        // Looped so that it keeps sounding while any bamboo wobbles; PlayStage starts and stops
        // it.
        rotateSound.setLooping(true);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Stops the cutscene's animations before startCutscene queues that stage again under the
        // same name.
        stopAnimations("cutscene_1");
        startCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Rewinds the bar to its "progress" animation at speed 0, so its position only changes through
     * the move tweens set in PlayStage.
     */
    private void resetProgressBar() {
        progressBar.setAnimationName("progress");
        progressBar.setSpeed(0f);
    }

    /**
     * Lays out 35 bamboos left to right from the scene's bamboo start bone. Each gap comes from
     * its row's "Interval" range, and each stalk gets a random skin numbered 1 to 3.
     */
    private void createBamboos() {
        final float bambooLeft = sceneBg.findBone("bone_bamboo_start").getWorldX();
        float x = bambooLeft;
        List<BambooInfo> infos = new ArrayList();

        int i;
        BambooInfo info;
        for (i = 0; i < BAMBOO_COUNT; ++i) {
            // Row i also decides the gap after bamboo i, so the last row's interval only moves x
            // past the final stalk.
            DataRow row = this.bambooData.rows.get(i);
            String interval = row.getString("Interval");
            // The interval must read as two integers joined by "-"; any other text makes split or
            // parseInt throw and stops the build.
            int firstInt = Integer.parseInt(interval.split("-")[0]);
            int secondInt = Integer.parseInt(interval.split("-")[1]);
            info = new BambooInfo();
            info.x = x;
            info.index = RandomUtil.pickFrom(new Integer[]{1, 2, 3});
            info.wobble = row.getBoolean("Wobble");
            infos.add(info);
            // Example: with interval "300-450", the next bamboo starts between 300 and 450 units
            // to the right, depending on how nextIntRange treats its bounds.
            x += RandomUtil.nextIntRange(firstInt, secondInt);
        }

        this.bamboos = new ArrayList();

        for (i = 0; i < BAMBOO_COUNT; ++i) {
            info = infos.get(i);
            final Bamboo bamboo = new Bamboo(info);
            addEntity(bamboo);
            bamboo.setX(info.x);
            // Every stalk shares one y, at half the world height.
            bamboo.setY(getWorldHeight() / 2f);
            // The index is 1-based, unlike the list position: bamboos.get(k) has index k + 1, a
            // fact that jumpToBamboo and jump rely on.
            bamboo.index = i + 1;
            if (info.wobble) {
                // A random delay of up to 2 seconds keeps the wobbling stalks out of step with one
                // another.
                delayRun(() -> startRotation(bamboo), RandomUtil.nextFloatRange(0.0F, 2.0F));
            }

            this.bamboos.add(bamboo);
        }

    }

    /**
     * Places 25 energies, each midway between two neighbouring bamboos. Of these, 17 are marked
     * "p" and score, and 8 carry letters drawn from a 15-letter bag. Requires createBamboos to
     * have run.
     */
    private void createEnergies() {
        // Picks 25 different gap numbers; gap n lies between bamboos n and n + 1 in 1-based terms,
        // so n must stay below the bamboo count.
        List<Integer> indexes = ListUtils.sample(ListUtils.range(1, 34), 25);
        // Sorting puts the energies in left-to-right order, so energy.index follows the panda's
        // path.
        Collections.sort(indexes, new Comparator<Integer>() {
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });
        List<Point2> points = new ArrayList();

        int i;
        for (i = 0; i < 25; ++i) {
            // Example: gap 7 uses list items 6 and 7, the stalks with indexes 7 and 8, and places
            // the energy at the midpoint of their x values.
            int left = indexes.get(i);
            Bamboo leftBamboo = this.bamboos.get(left - 1);
            Bamboo rightBamboo = this.bamboos.get(left);
            float x = (leftBamboo.getX() + rightBamboo.getX()) / 2f;
            // The height is random, between the left stalk's top edge and 100 units short of the
            // world height.
            float y = RandomUtil.nextFloatRange(leftBamboo.getAlignedY(Entity.TOP), getWorldHeight() - 100f);
            Point2 point = new Point2();
            point.x = x;
            point.y = y;
            points.add(point);
        }

        List letters = new ArrayList();

        for (i = 0; i < 15; ++i) {
            letters.add(CharChecker.toLetter(i));
        }

        ShuffleBag<String> letterBag = new ShuffleBag(letters);
        List<String> types = new ArrayList();

        // Builds 25 types: 17 "p" entries and 8 letters. The ShuffleBag draws the letters, so a
        // repeat may appear only once the bag's entries run out.
        for (i = 0; i < 17; ++i) {
            types.add("p");
        }

        for (i = 0; i < 8; ++i) {
            types.add(letterBag.next());
        }

        // The shuffle spreads the scoring "p" energies at random among the sorted positions.
        ListUtils.shuffle(types);
        this.energies = new ArrayList();

        for (i = 0; i < 25; ++i) {
            Point2 point = points.get(i);
            Energy energy = new Energy(types.get(i));
            energy.setX(point.x);
            energy.setY(point.y);
            energy.index = i + 1;
            addEntity(energy);
            this.energies.add(energy);
        }

    }

    /**
     * Linear search by the 1-based bamboo index; returns null when no stalk has that index.
     */
    private Bamboo findBamboo(final int index) {
        return this.bamboos.stream().filter(new Predicate<Bamboo>() {
            public boolean test(Bamboo bamboo) {
                return ReviewGame258World.matchesIndex(index, bamboo);
            }
        }).findFirst().orElse((Bamboo) null);
    }

    private static void startRotation(Bamboo bamboo) {
        bamboo.setAnimation("rotate").loop();
    }

    private static boolean matchesIndex(int index, Bamboo bamboo) {
        return bamboo.index == index;
    }

    /**
     * Seats the panda on the first bamboo at path position 0.2, the same swing value that
     * PlayStage.buildActions starts from. It then records the camera offset and puts the home area
     * at the end of the row.
     */
    private void positionPanda() {
        this.panda.setZOrder(PANDA_Z_ORDER);
        this.panda.setAnimation("idle");
        Bamboo bamboo = this.bamboos.get(0);
        // After setting the path position, stopTweens is called before the bone's world position
        // is read. updatePlay does the same on every swing frame.
        bamboo.pandaPathConstraint.setPosition(0.2F);
        bamboo.stopTweens();
        this.pandaControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bamboo.bonePanda));
        this.panda.stopTweens();
        this.pandaOffset = this.camera.position.x - this.pandaControl.getX();
        // This is the last bamboo's x plus the camera offset, which approximates the camera's
        // centre when the panda reaches that stalk. Adding half the world width gives the right
        // edge of the view, and the home area's right side is aligned to that point.
        float homeX = this.bamboos.get(this.bamboos.size() - 1).bambooInfo.x + this.pandaOffset + getWorldWidth() / 2f;
        homeArea.setXAligned(homeX, Entity.RIGHT);
    }

    /**
     * startStages receives the stages in play order: cutscene, ready-go overlay, play, and finally
     * the rank stage, which is kept as persistent.
     */
    private void startCutscene() {
        startStages(new ReviewGame258World.CutsceneStage().withName("cutscene_1"), new ReadyGoScene().setOverlay(), new ReviewGame258World.PlayStage(), new ReviewGame258World.GameRankStage().setPersistent());
    }

    private class BambooInfo {
        private float x;
        private int index;
        private boolean wobble;
    }

    private class Point2 {
        private float x;
        private float y;
    }

    /**
     * The stage starts forest ambience when it is built. Its start action resets the board for a
     * new round.
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame258Game, ReviewGame258Asset>.MarkedStep {
        public CutsceneStage() {
            ReviewGame258World.this.createAudio("bg_idle_forest_1");
            setStartActionSupplier(() -> createResetAction());
        }

        private Action createResetAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame258World.this.getEntity("cutscene_bamboo").hide();
                    ReviewGame258World.this.getEntity("cutscene_bamboo2").hide();
                    ReviewGame258World.this.getEntity("cutscene_bamboo3").hide();
                    ReviewGame258World.this.getEntity("cutscene_energy").hide();
                    ReviewGame258World.this.resetProgressBar();
                    // The order matters here: energies are placed between existing bamboos, and
                    // positionPanda reads the first and last bamboo.
                    ReviewGame258World.this.createBamboos();
                    ReviewGame258World.this.createEnergies();
                    ReviewGame258World.this.positionPanda();
                }
            };
        }
    }

    /**
     * Keeps one background layer endless. Any piece that scrolls off to the left is moved one
     * width past the piece currently last in the row, and then every piece is shifted by the given
     * delta.
     */
    private class ScrollLayer {
        private ScrollListener listener;
        private List<? extends Entity> entities;
        private float width;
        public int lastIndex;

        /**
         * Each entity's tag must be an Integer running from 1 to n. It becomes a 0-based INDEX,
         * and lastIndex starts at n - 1, which marks the rightmost piece.
         */
        public ScrollLayer(List<? extends Entity> entities, float width) {
            this.entities = entities;
            this.width = width;
            entities.stream().forEach(entity -> ReviewGame258World.ScrollLayer.assignIndex(entity));
            this.lastIndex = entities.size() - 1;
        }

        /**
         * A piece is last when its stored INDEX equals lastIndex. Only one piece holds that value
         * at a time, because lastIndex only grows.
         */
        private boolean isLast(Entity entity) {
            return ((Integer) entity.get(ViewState.INDEX)).intValue() == this.lastIndex;
        }

        private void placeAfter(Entity entity, Entity other) {
            entity.setX(other.getX() + width);
        }

        private static void shift(float delta, Entity entity) {
            entity.setX(entity.getX() + delta);
        }

        private static void assignIndex(Entity entity) {
            entity.put(ViewState.INDEX, ((Integer) entity.getTag()).intValue() - 1);
        }

        /**
         * Only enabled pieces are recycled. The test uses the view's left edge, which is camera x
         * minus half the world width, with 50 more units of slack.
         */
        public void scroll(float delta) {
            for (int i = 0; i < entities.size(); ++i) {
                Entity entity = entities.get(i);
                if (entity.isEnabled()) {
                    boolean isRightEdge = entity.getAlignedX(Entity.RIGHT) < (ReviewGame258World.this.camera.position.x - ReviewGame258World.this.getWorldWidth() / 2f - 50);
                    if (isRightEdge) {
                        // A piece that left the screen on the left is moved behind the last piece.
                        entities.stream().filter(entity1 -> ScrollLayer.this.isLast(entity1)).findFirst().ifPresent(entity2 -> ScrollLayer.this.placeAfter(entity, entity2));
                        // Example: with three pieces indexed 0, 1 and 2, piece 0 moves to piece
                        // 2's x + 1799, takes INDEX 3, and lastIndex becomes 3; the next piece to
                        // leave will follow it.
                        entity.put(ViewState.INDEX, ++lastIndex);
                        if (listener != null) {
                            listener.onEntityMoved(entity, lastIndex);
                        }
                    }
                }
            }

            // The shift runs after recycling, so a moved piece receives the same delta as the
            // others and keeps its spacing.
            entities.stream().forEach(entity1 -> ScrollLayer.shift(delta, entity1));
        }

        public void setListener(ScrollListener listener) {
            this.listener = listener;
        }
    }

    private interface ScrollListener {
        void onEntityMoved(Entity entity, int index);
    }

    /**
     * A collectible. Its letter "p" means it scores. Any other letter only selects the attachment
     * shown.
     */
    private class Energy extends SpineAnimationEntity3 {
        private String letter;
        private int index;

        public Energy(String letter) {
            super(new SpineSkeleton3(ReviewGame258World.this.asset.getSpine3("energy"), true));
            this.letter = letter;
            // The attachment name is "b" followed by the letter, so each letter needs a matching
            // attachment in the energy skeleton.
            setAttachment("energy_letter", "b" + letter);
            setScale(RandomUtil.nextFloatRange(0.75f, 1f));
        }

        /**
         * The check hits when this energy overlaps the world bounds of the panda's
         * "bbx_check_energy" slot.
         */
        private boolean isTouchingCheck() {
            return intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(panda.findSlotByName("bbx_check_energy")));
        }
    }

    private class Bamboo extends SpineAnimationEntity3 {
        private final BambooInfo bambooInfo;
        private Bone bonePanda;
        private PathConstraint pandaPathConstraint;
        private int index;

        public Bamboo(BambooInfo bambooInfo) {
            super(new SpineSkeleton3(ReviewGame258World.this.asset.getSpine3("bamboo" + bambooInfo.index), true));
            this.bambooInfo = bambooInfo;
            this.bonePanda = findBone("bone_panda");
            this.pandaPathConstraint = findPathConstraint("panda_path");
        }

        /**
         * Asks SpinePaths.bestPosition for the path position whose cost from pathDistance is
         * lowest, passing 200 as well. The result becomes the new swing value after a landing.
         */
        private float findBestOffset(final float targetY) {
            return com.obmebex.gdx.animation.spine3.SpinePaths.bestPosition(pandaPathConstraint, pathPosition -> pathDistance(targetY, pathPosition), 200);
        }

        /**
         * Reports whether any of 20 sampled positions, 0, 0.05 and so on up to 0.95, puts this
         * bamboo's panda bone inside the panda's shape. Position 1.0 is never tested.
         */
        private boolean canPandaReach() {
            if (panda != null && bonePanda != null && pandaPathConstraint != null) {
                float originalPosition = pandaPathConstraint.getPosition();
                // This value is the step between samples, 1/20 = 0.05, not a count.
                float testCount = 1f / 20f;

                // Sample the path and check whether the panda's bone lands inside the panda.
                for (int i = 0; i < 20; ++i) {
                    pandaPathConstraint.setPosition(i * testCount);
                    pandaPathConstraint.update();
                    if (panda.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bonePanda))) {
                        // Both exits restore and reapply the original path position, so this probe
                        // leaves the bamboo's pose as it found it.
                        pandaPathConstraint.setPosition(originalPosition);
                        pandaPathConstraint.update();
                        return true;
                    }
                }

                pandaPathConstraint.setPosition(originalPosition);
                pandaPathConstraint.update();
            }

            return false;
        }

        /**
         * Ignores pathPosition and reads the bone's current world y. The cost therefore only
         * varies if each candidate position has been applied to the bone before this is called.
         */
        private float pathDistance(float targetY, float pathPosition) {
            float dy = Math.abs(targetY - bonePanda.getWorldY());
            // A vertical gap under 50 costs that gap. Anything further costs a very large value,
            // which ranks such positions last.
            return dy < 50f ? Math.abs(targetY - bonePanda.getWorldY()) : 2.14748365E9f;
        }
    }

    private class Panda extends SpineAnimationEntity3 {
        public Panda(SpineSkeleton3 skeleton) {
            super(skeleton);
        }
    }

    private class GameRankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Score cut-offs: 16 or more gives S, 14 A, 12 B, 10 C, 6 D, 3 E, and anything below
            // gives F. Example: a score of 13 is below 14 but at least 12, so it ranks B.
            Rank rank = ReviewGame258World.this.score >= 16 ? Rank.S : (ReviewGame258World.this.score >= 14 ? Rank.A : (ReviewGame258World.this.score >= 12 ? Rank.B : (ReviewGame258World.this.score >= 10 ? Rank.C : (ReviewGame258World.this.score >= 6 ? Rank.D : (ReviewGame258World.this.score >= 3 ? Rank.E : Rank.F)))));
            this.setTotalScore(ReviewGame258World.this.score);
            this.setRank(rank);
        }
    }

    /**
     * Runs the game loop. While not jumping, the panda swings on currentBamboo. A tap launches it
     * with fixed horizontal speed and gravity. A trigger lands it on one of the next three
     * bamboos, or it falls out and the round fails. The ended flag makes win and fail take effect
     * only once.
     */
    private class PlayStage extends AutoPlayStage {
        private int stepCount;
        /**
         * Path position on currentBamboo, kept between 0.1 and 0.9 while swinging.
         */
        private float swing;
        /**
         * Swing rate in path units per second. The sign flips at each end of the range.
         */
        private float swingStep = 0.2f;
        private float velocityX = 800f;
        private float velocityY;
        private boolean jumping;
        private boolean ended;
        private PlaceholderEntity touchArea;
        private ConditionTrigger jumpTrigger;
        private Bamboo currentBamboo;
        private boolean rotating;
        private ShuffleBag<String> wrongSounds = new ShuffleBag(new String[]{"wrong_sorry_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_oops_$", "wrong_ah_$"});
        private ShuffleBag<String> rightSounds = new ShuffleBag(new String[]{"right_answer_1", "star_2", "right_answer_18", "right_answer_23", "effect_2", "effect_6", "vfx_great_2", "vfx_perfect_1", "right_answer_45"});

        /**
         * Checks every energy each frame while the panda is airborne. collectEnergy decides which
         * of them count.
         */
        private void checkEnergies() {
            ReviewGame258World.this.energies.stream().forEach(energy -> PlayStage.this.collectEnergy(energy));
        }

        /**
         * Takes the entity's centre from top-camera coordinates to screen coordinates, then into
         * main-camera world coordinates, which is the form tapAt receives here.
         */
        private Vector2 worldToScreen(Entity entity) {
            Vector2 g = CoordinateUtil.worldToScreenVec(ReviewGame258World.this.getTopCamera(), entity.getCenter());
            return CoordinateUtil.screenToWorldVec(ReviewGame258World.this.getMainCamera(), g);
        }

        /**
         * Runs on the executor thread posted by autoPlay. It taps when the swing lies between 0.5
         * and 0.75, or at once on the last bamboo. The finally block counts the latch down on
         * every exit, including the early return, so the waiting autoPlay thread always resumes.
         */
        private void checkPandaLanding(final boolean[] landed, CountDownLatch latch) {
            try {
                if (this.jumping || this.ended || !this.touchArea.isEnabled()) {
                    return;
                }

                boolean canLand = this.swing >= 0.5F && this.swing <= 0.75F;
                boolean isLast = this.currentBamboo == ReviewGame258World.this.bamboos.get(ReviewGame258World.this.bamboos.size() - 1);
                if (canLand || isLast) {
                    this.world3.tapAt(this.worldToScreen(this.touchArea));
                    landed[0] = true;
                }
            } finally {
                latch.countDown();
            }
        }

        private void applyScore(int score) {
            ReviewGame258World.this.scoreboard.setScore(score);
        }

        /**
         * An energy counts only if it is enabled, lies within 100 units of the panda control
         * horizontally, and overlaps the panda's check box.
         */
        private void collectEnergy(Energy energy) {
            if (energy.isEnabled() && Math.abs(energy.getX() - ReviewGame258World.this.pandaControl.getX()) < 100f && energy.isTouchingCheck()) {
                // Disabling the energy first means the following frames skip it, so it scores at
                // most once.
                energy.disable();
                energy.setAnimation("effect");
                if (energy.letter.equals("p")) {
                    ReviewGame258World.this.createSoundNamed(this.rightSounds.next());
                    ReviewGame258World.this.score++;
                    ReviewGame258World.this.playEffectNames("p_$", "panda_en_$");
                    // Converts the energy's position to top-camera coordinates so the star and the
                    // spawned effect line up with the overlay scoreboard. toUiPosition copies the
                    // vector, leaving the energy itself unmoved.
                    Vector2 world = this.toUiPosition(energy.getPosition());
                    SpineEffectFactory.createSpineEffect(this.getJadeWorld(), "vfx_star", world).setScale(0.3F).build();
                    EffectSpawner.spawn(this.getJadeWorld(), world, ReviewGame258World.this.scoreboard.getPosition()).setFadeIn(0.2f).startIn(this.getJadeWorld());
                    // The score is captured now, so the scoreboard update delayed by 0.7 seconds
                    // shows this energy's total even if more are collected meanwhile.
                    final int score = ReviewGame258World.this.score;
                    ReviewGame258World.this.delayRun(() -> PlayStage.this.applyScore(score), 0.7F);
                }
            }

        }

        private void endWithVoice() {
            ReviewGame258World.this.playEffectNamed("p_game258_8_narrator");
            this.finish();
        }

        /**
         * The finish animation plays three times. Two seconds later the narrator line plays and
         * the stage finishes.
         */
        private void celebrate() {
            ReviewGame258World.this.panda.setAnimation("finish").repeatTimes(3);
            ReviewGame258World.this.delayRun(() -> PlayStage.this.endWithVoice(), 2.0F);
        }

        /**
         * Uses the same gravity step as a jump. fail attaches it for 0.8 seconds so the panda
         * drops away after updatePlay has stopped.
         */
        private void applyFall(Object entity, float delta) {
            this.velocityY += 3000.0F * delta;
            ReviewGame258World.this.pandaControl.setX(ReviewGame258World.this.pandaControl.getX() + this.velocityX * delta);
            ReviewGame258World.this.pandaControl.setY(ReviewGame258World.this.pandaControl.getY() + this.velocityY * delta);
        }

        private void endPlay() {
            this.finish();
        }

        private static boolean isReachable(Bamboo bamboo) {
            return bamboo.canPandaReach();
        }

        private static boolean anyReachable(List<Bamboo> endBamboos) {
            return endBamboos.stream().anyMatch(bamboo -> isReachable(bamboo));
        }

        private static boolean isReachableSecond(Bamboo bamboo) {
            return bamboo.canPandaReach();
        }

        private void startMoving() {
            ReviewGame258World.this.panda.setAnimation("move").timeScale(1.6F).loop();
            ReviewGame258World.this.createSoundNamed("move").loop();
        }

        /**
         * Called by the trigger once some candidate can reach the panda. It lands on the first
         * reachable candidate, or on the first candidate if none tests reachable by then.
         */
        private void jumpToBamboo(List<Bamboo> endBamboos) {
            this.jumpTrigger = null;
            Bamboo bamboo = endBamboos.stream().filter(bamboo1 -> isReachableSecond(bamboo1)).findFirst().orElse(endBamboos.get(0));
            // Example: landing on the bamboo with index 8 sets the progress to 7 / 35 = 0.2.
            ReviewGame258World.this.pandaProgress = (float) (bamboo.index - 1) / 35f;
            ReviewGame258World.this.progressBar.createMoveTween(ReviewGame258World.this.pandaProgress, 0.2F);
            // The swing starts at whichever path position brings this bamboo's panda bone closest
            // in height to where the panda is now. It is capped at MAX_SWING, and a result under
            // MIN_SWING counts as a miss and fails.
            this.swing = bamboo.findBestOffset(ReviewGame258World.this.pandaControl.getY());
            if (this.swing > MAX_SWING) {
                this.swing = MAX_SWING;
            }

            if (this.swing >= MIN_SWING) {
                ReviewGame258World.this.createSoundNamed("jump_end");
                this.jumping = false;
                // stepCount stores the 1-based index, which equals the list position of the bamboo
                // after this one. jump uses that position to pick the next candidates.
                this.stepCount = bamboo.index;
                this.currentBamboo = bamboo;
                ReviewGame258World.this.panda.setAnimation("jump_end").onComplete(() -> PlayStage.this.startMoving());
            } else {
                this.fail();
            }
        }

        private Action getIntroAction() {
            return ReviewGame258World.this.playEffectNamed("p_game258_6_narrator");
        }

        private void onWorldUpdate(GameWorld world, float delta) {
            this.updatePlay(delta);
        }

        private Action createPlayAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame258World.this.createSoundNamed("select_in_15");
                    ReviewGame258World.this.scoreboard.show();
                    ReviewGame258World.this.scoreboard.tweenYFrom(-ReviewGame258World.this.scoreboard.getHeight(), 0.3F);
                    ReviewGame258World.this.progressBar.show();
                    ReviewGame258World.this.progressBar.tweenYFrom(-ReviewGame258World.this.progressBar.getHeight(), 0.3F);
                }
            };
        }

        private static boolean isWobblingBamboo(Bamboo bamboo) {
            return bamboo.isUpdatable() && bamboo.bambooInfo.wobble;
        }

        private static boolean isStillBamboo(Bamboo bamboo) {
            return bamboo.isUpdatable() && !bamboo.bambooInfo.wobble;
        }

        /**
         * Ends with a win when a jump starts from the last bamboo. It drops any pending landing
         * trigger, fills the bar, and slides the panda control to the home bone over 0.4 seconds
         * before celebrating.
         */
        private void win() {
            if (!this.ended) {
                if (this.jumpTrigger != null) {
                    this.jumpTrigger.cancel();
                    this.jumpTrigger = null;
                }

                this.ended = true;
                ReviewGame258World.this.rotateSound.stop();
                ReviewGame258World.this.progressBar.createMoveTween(1.0F, 0.3F);
                ReviewGame258World.this.panda.setAnimation("jump_start");
                EntityTweens.slideTo(ReviewGame258World.this.pandaControl, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ReviewGame258World.this.sceneBg.findBone("bone_home_panda")), 0.4F).setVelocity(new Vector2()).start().setTask(() -> PlayStage.this.celebrate());
            }
        }

        /**
         * Ends the round with a loss. It stops the trigger, the sounds and input, and clears the
         * world's update listeners, which also removes onWorldUpdate so updatePlay stops running.
         * It then lets the panda fall for 0.8 seconds and shows the game-out stage after 1 second
         * before finishing.
         */
        private void fail() {
            if (!this.ended) {
                if (this.jumpTrigger != null) {
                    this.jumpTrigger.cancel();
                    this.jumpTrigger = null;
                }

                ReviewGame258World.this.createSoundNamed("fail");
                ReviewGame258World.this.rotateSound.stop();
                this.ended = true;
                this.jumping = false;
                ReviewGame258World.this.disable();
                this.touchArea.clearTouchListeners();
                ReviewGame258World.this.playEffectNamed(this.wrongSounds.next());
                ReviewGame258World.this.clearUpdateListeners();
                final ValueModifier listener = (world, delta) -> PlayStage.this.applyFall(world, delta);
                ReviewGame258World.this.addUpdateListener(listener);
                ReviewGame258World.this.delayRun(() -> ReviewGame258World.this.removeUpdateListener(listener), 0.8F);
                Action.sequence().addDelay(1.0F).addGame(new GameOutStage().withSound("p_game258_7_narrator").withOverlay()).setTask(() -> PlayStage.this.endPlay()).startIn(ReviewGame258World.this.getActionTarget());
            }
        }

        /**
         * Starts a jump. From the last bamboo this goes straight to win. From any other bamboo it
         * sets an upward speed and registers a trigger tied to the next bamboos.
         */
        private void jump() {
            ReviewGame258World.this.createSoundNamed("jump");
            ReviewGame258World.this.stopSoundNamed("move");
            this.jumping = true;
            if (this.currentBamboo == ReviewGame258World.this.bamboos.get(ReviewGame258World.this.bamboos.size() - 1)) {
                this.win();
            } else {
                List<Bamboo> endBamboos = new ArrayList();

                // Collects up to three candidates: the list positions stepCount, stepCount + 1 and
                // stepCount + 2, cut off at the end of the list. Example: on the bamboo with index
                // 1, stepCount is 1, so the candidates are the bamboos with indexes 2, 3 and 4.
                for (int i = 0; i < 3; ++i) {
                    if (this.stepCount + i <= ReviewGame258World.this.bamboos.size() - 1) {
                        Bamboo bamboo = ReviewGame258World.this.bamboos.get(this.stepCount + i);
                        endBamboos.add(bamboo);
                    }
                }

                ReviewGame258World.this.panda.setAnimation("jump");
                this.velocityY = -800.0F;
                if (this.jumpTrigger != null) {
                    this.jumpTrigger.cancel();
                    this.jumpTrigger = null;
                }

                // Any earlier trigger was cancelled just above. The new one pairs the condition "a
                // candidate can reach the panda" with the landing in jumpToBamboo.
                this.jumpTrigger = ReviewGame258World.this.createTrigger(() -> anyReachable(endBamboos), () -> jumpToBamboo(endBamboos));
            }

        }

        /**
         * Converts main-camera world coordinates to top-camera coordinates through screen space,
         * working on a copy of the vector.
         */
        private Vector2 toUiPosition(Vector2 vector) {
            Vector2 g = CoordinateUtil.worldToScreenVec(ReviewGame258World.this.getCamera(), vector.cpy());
            return CoordinateUtil.screenToWorldVec(ReviewGame258World.this.getTopCamera(), g);
        }

        /**
         * Advances one frame. In the air it applies gravity and moves the camera and the
         * background layers. On a bamboo it moves the swing back and forth. In both states it
         * keeps the looping rotate sound in step with the wobbling bamboos.
         */
        private void updatePlay(float delta) {
            if (!this.ended) {
                if (this.jumping) {
                    this.velocityY += 3000.0F * delta;
                    ReviewGame258World.this.pandaControl.setX(ReviewGame258World.this.pandaControl.getX() + this.velocityX * delta);
                    ReviewGame258World.this.pandaControl.setY(ReviewGame258World.this.pandaControl.getY() + this.velocityY * delta);
                    // Falling below the world height means no landing happened in time.
                    if (ReviewGame258World.this.pandaControl.getY() > ReviewGame258World.this.getWorldHeight()) {
                        this.fail();
                    } else {
                        float cameraX = ReviewGame258World.this.camera.position.x;
                        float targetCameraX = ReviewGame258World.this.pandaControl.getX() + ReviewGame258World.this.pandaOffset;
                        float deltaX = targetCameraX - cameraX;
                        // Limit how fast the camera follows the panda.
                        if (deltaX / delta > 1200.0) {
                            deltaX = delta * 1200.0F;
                        }

                        ReviewGame258World.this.camera.position.x += deltaX;
                        ReviewGame258World.this.bgSkyBone.setX(ReviewGame258World.this.camera.position.x);
                        // Background layers move along with the camera at different rates (parallax).
                        ReviewGame258World.this.layer1Scroller.scroll(0.0F * deltaX);
                        // A layer shifted by factor × deltaX appears to move at (1 - factor) of
                        // the camera's speed. So layer 1 moves fully with the world and layer 5
                        // drifts at one fifth of it.
                        ReviewGame258World.this.layer2Scroller.scroll(0.2F * deltaX);
                        ReviewGame258World.this.layer3Scroller.scroll(0.4F * deltaX);
                        ReviewGame258World.this.layer4Scroller.scroll(0.6F * deltaX);
                        ReviewGame258World.this.layer5Scroller.scroll(deltaX * 0.8F);
                    }

                    this.checkEnergies();
                } else {
                    float newSwing = this.swing + this.swingStep * delta;
                    // The step is flipped before it is applied, so an overshoot bounces back.
                    // Example: swing 0.89, step 0.2, delta 0.1 would give 0.91, so the step
                    // becomes -0.2 and the swing becomes 0.87.
                    if (newSwing < MIN_SWING || newSwing > MAX_SWING) {
                        this.swingStep = -this.swingStep;
                    }

                    this.swing += this.swingStep * delta;
                    this.currentBamboo.pandaPathConstraint.setPosition(this.swing);
                    this.currentBamboo.stopTweens();
                    ReviewGame258World.this.pandaControl.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.currentBamboo.bonePanda));
                    // The panda is turned to match the bamboo bone's rotation plus 90 degrees.
                    ReviewGame258World.this.pandaControl.setRotation(this.currentBamboo.bonePanda.getRotation() + 90.0F);
                    ReviewGame258World.this.panda.stopTweens();
                }

                // The rotating flag makes play and stop run once per change rather than every
                // frame. The sound stops only when every bamboo is updatable and not wobbling.
                if (ReviewGame258World.this.bamboos.stream().anyMatch(bamboo -> isWobblingBamboo(bamboo)) && !this.rotating) {
                    this.rotating = true;
                    ReviewGame258World.this.rotateSound.play();
                }

                if (ReviewGame258World.this.bamboos.stream().allMatch(bamboo -> isStillBamboo(bamboo)) && this.rotating) {
                    this.rotating = false;
                    ReviewGame258World.this.rotateSound.stop();
                }

            }
        }

        @Override
        public void autoPlay() throws Exception {
            while (!this.world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!this.hasFinished()) {
                if (!this.world3.isEnabled() || this.touchArea == null || this.ended) {
                    Thread.sleep(10L);
                } else {
                    CountDownLatch latch = new CountDownLatch(1);
                    final boolean[] landed = new boolean[]{false};
                    // The check runs through Plugins.threadExecutor, and this thread blocks on the
                    // latch until the check has run.
                    Plugins.threadExecutor.post(() -> PlayStage.this.checkPandaLanding(landed, latch));
                    latch.await();
                    if (landed[0]) {
                        long start = System.currentTimeMillis();

                        // After a tap, it waits up to 500 ms for the jump to begin, then for the
                        // whole flight to end, so it does not tap again in mid-air.
                        while (!this.jumping && !this.hasFinished() && System.currentTimeMillis() - start < 500L) {
                            Thread.sleep(20L);
                        }

                        while (this.jumping && !this.hasFinished()) {
                            Thread.sleep(20L);
                        }

                        // The 0.3 second pause is divided by FrameTiming.timeScale. Example: a
                        // time scale of 2 gives a 150 ms pause.
                        Thread.sleep((int) (0.3F / FrameTiming.timeScale * 1000.0F));
                    }

                    Thread.sleep(10L);
                }
            }
        }

        @Override
        public void buildActions() {
            ReviewGame258World.this.playMusicNamed("bgm_v1_173");
            this.setExitAction(() -> PlayStage.this.getIntroAction());
            // The touch area covers the whole world, so a press anywhere starts a jump.
            this.touchArea = new PlaceholderEntity(0.0F, 0.0F, ReviewGame258World.this.getWorldWidth(), ReviewGame258World.this.getWorldHeight());
            this.touchArea.setZOrder(-1);
            ReviewGame258World.this.getOverlay().addChild(this.touchArea);
            ReviewGame258World.this.panda.setAnimation("move").loop();
            ReviewGame258World.this.createSoundNamed("move").loop();
            // stepCount 1 matches currentBamboo being list position 0, so the first jump aims at
            // list positions 1 to 3.
            this.stepCount = 1;
            this.currentBamboo = ReviewGame258World.this.bamboos.get(0);
            this.swing = 0.2F;
            ReviewGame258World.this.addUpdateListener((world, delta) -> PlayStage.this.onWorldUpdate(world, delta));
            // Presses during a jump are ignored; once fail runs, the touch listeners are cleared
            // and presses do nothing.
            this.touchArea.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float screenX, float screenY) {
                    super.onPress(entity, screenX, screenY);
                    if (!PlayStage.this.jumping) {
                        PlayStage.this.jump();
                    }

                }
            });
            this.setPlayAction(() -> PlayStage.this.createPlayAction());
        }
    }
}
