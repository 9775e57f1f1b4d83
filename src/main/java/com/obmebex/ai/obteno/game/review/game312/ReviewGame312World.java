/*
 * Runs a timed lane-switching review game, followed by cutscenes, three tracing stages and a rank
 * screen. The world starts its stages in a fixed order, and the first cutscene's trigger sets up
 * the lanes and up/down buttons before gameplay begins. During gameplay, one update listener does
 * three jobs each frame: it scrolls the looping ground and track slots and the bubbles to the
 * left, spawns rounds of bubbles ahead of the last one, and resolves contact between bubbles and
 * the yy entity. Ten collected bubbles bring on a finishing box and stop the stopwatch, whose
 * seconds later set the rank. The current lane, the lane heights, the buttons and the shared trace
 * control are kept on the world so that every stage sees the same values.
 */
package com.obmebex.ai.obteno.game.review.game312;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.SkeletonRendererDebug;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.StopwatchBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.config.FrameTiming;
import app.input.EntityKeyListener;
import text.CharChecker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame312World extends BaseReviewWorld<ReviewGame312Game, ReviewGame312Asset> {

    /**
     * Base leftward scroll speed in world units per second; once more than five bubbles are
     * collected, scroll raises it from this value.
     */
    private static final float SCROLL_SPEED = 300;
    /**
     * Collected bubbles needed to finish the run; also the denominator of the progress bar value,
     * so the bar reaches 1 exactly at the finish.
     */
    private static final int COLLECT_TARGET = 10;
    private static final int BUBBLE_Z_ORDER = 7;
    /**
     * The stopwatch is placed one below this, so the cover entity draws over it.
     */
    private static final int COVER_Z_ORDER = 100;

    // ground and track entity
    private TrackLoop groundLoop;
    private TrackLoop track1Loop;
    private TrackLoop track2Loop;
    private TrackLoop track3Loop;
    private List<BoneSlotEntity> track2Entities;
    private List<BoneSlotEntity> track3Entities;
    private List<BoneSlotEntity> buttonEntities;

    private StopwatchBoard stopwatch;
    private SkeletonRendererDebug debugRenderer;

    /**
     * 1-based lane number from 1 to 3; laneY is read with lane - 1, so the UP and DOWN guards must
     * keep it in that range.
     */
    private int lane;
    /**
     * World Y of bone_row1..bone_row3, filled in initLanes; lane n uses laneY[n - 1].
     */
    private float[] laneY;

    private ManagedSound cartSound;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 sceneEntity;
    private BoneSlotEntity gameEntity;
    private BoneSlotEntity GameTitleStrings;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 yangYang;
    private BoneSlotEntity gemGrid;
    private List<BoneSlotEntity> matchableGems;
    private List<BoneSlotEntity> bullets;

    public ReviewGame312World(ReviewGame312Asset asset) {
        super(asset);
    }

    /**
     * Stages run in this order, and the three ActionStages trace bu_path_1, su_path_1 and
     * su_path_2 in turn.
     */
    private void setupStages() {
        startStages(new InitStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new GameplayStage(),
                new YyStopStage().withName("cutscene_2"),
                new ScenePrepStage().withName("cutscene_3"),
                new ActionStage("bu", 1),
                new ActionStage("su", 1),
                new ActionStage("su", 2),
                new FluentSpineStage().withName("cutscene_4"),
                new RankStage());
    }

    private class InitStage extends MarkedStep {

        /**
         * Needs scene1 and sceneFg, so it can only run after onPrepare has fetched them; the
         * marker trigger puts it inside the first cutscene.
         */
        private void onTriggerInit() {
            initLanes();
        }

        @Override
        public void buildSteps() {

            // Runs initLanes when the cutscene reaches its trigger_init_game marker, so lanes and
            // buttons exist before ReadyGoScene and GameplayStage start.
            putRunnable("trigger_init_game", true, this::onTriggerInit);
        }

    }

    private class YyStopStage extends FluentSpineStage {
        private void stopCart() {
            cartSound.stop();
        }

        @Override
        public void prepare() {
            // Stops the looping cart sound when cutscene_2 reaches its trigger_yy_stop marker,
            // because gameplay leaves it playing when it finishes.
            putRunnable("trigger_yy_stop", true, this::stopCart);
        }
    }

    /**
     * The MoveDirection tag on each button is what the touch handler and autoPlay read to choose a
     * move; the list order is up, then down.
     */
    private void initButtons() {
        buttonEntities = new ArrayList<>();
        BoneSlotEntity up = sceneFg.getBoneSlot("button_up");
        up.setTag(MoveDirection.UP);
        buttonEntities.add(up);
        BoneSlotEntity down = sceneFg.getBoneSlot("button_down");
        down.setTag(MoveDirection.DOWN);
        buttonEntities.add(down);

        // debug
        if (DebugUnlock.debugMode) {
            // In debug mode, W presses the up button and S presses the down button, following the
            // list order set just above.
            addKeyListener(new EntityKeyListener(Input.Keys.W, buttonEntities.get(0)));
            addKeyListener(new EntityKeyListener(Input.Keys.S, buttonEntities.get(1)));
        }
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // scene
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setSlotKeyword(1, "idle_1");
        matchableGems = scene1.findBoneSlots("ground_$");
        // Ground slots wrap 1798 apart and each track's slots 457 apart; each loop keeps its slots
        // in a continuous strip as they scroll left.
        groundLoop = new TrackLoop(matchableGems, 1798);
        bullets =  scene1.findBoneSlots("track_1_$");
        track1Loop = new TrackLoop(bullets, 457);
        track2Entities = scene1.findBoneSlots("track_2_$");
        track2Loop = new TrackLoop(track2Entities, 457);
        track3Entities = scene1.findBoneSlots("track_3_$");
        track3Loop = new TrackLoop(track3Entities, 457);

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.hide();

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");

        sceneEntity = (SpineAnimationEntity3) getEntity("cutscene_game");
        gameEntity = sceneEntity.getBoneSlot("box");
        gameEntity.hide();


        stopwatch = new StopwatchBoard(asset.getSpine3("stopwatchboard"));
        // Right-aligns the stopwatch 50 units left of the progress bone and places it 30 from the
        // top; it stays hidden until the gameplay intro.
        stopwatch.setXAligned(sceneFg.findBone("progress").getWorldX() - 50, Entity.RIGHT);
        stopwatch.setAlignedY(30, Entity.TOP);
        stopwatch.setZOrder(COVER_Z_ORDER - 1);
        stopwatch.hide();
        addEntity(stopwatch);

        Entity coverEntity = getEntity("cover");
        coverEntity.setZOrder(COVER_Z_ORDER);

        // yang yang
        yangYang = (SpineAnimationEntity3) getEntity("yy");
        gemGrid = yangYang.getBoneSlot("control");

        // Looping is set once here, so every later play() in gameplay keeps the cart sound running
        // until an explicit stop().
        cartSound = getMediaByName("cart_idle");
        cartSound.setLooping(true);
    }


    @Override
    public void init() {
        super.init();
        // debug
        if (DebugUnlock.debugMode) {

            // init debug render
            debugRenderer = com.obmebex.gdx.animation.spine3.SpineDebugRenderers.create(false);
            debugRenderer.setBoundingBoxes(true);
            yangYang.setDebugRenderer(debugRenderer);
        }
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is stopped first so it does not run before InitStage takes it over as the
        // first stage.
        stopAnimations("cutscene_1");
        setupStages();
    }

    private void initLanes() {
        // init button
        initButtons();

        laneY = new float[3];
        // Row bones are numbered from 1, hence i + 1: laneY[0] comes from bone_row1 and laneY[2]
        // from bone_row3.
        for (int i = 0; i < 3; i++) {
            laneY[i] = scene1.findBone("bone_row" + (i +1)).getWorldY();
        }
        // default lane = 3
        lane = 3;
    }

    /**
     * track loop function
     */
    private class TrackLoop {
        private List<? extends Entity> entities;
        private float spacing;
        public int lastIndex;

        /**
         * Each entity's tag must hold an Integer, and the constructor turns it into a 0-based
         * INDEX. With four slots tagged 1 to 4, the indices are 0 to 3 and lastIndex is 3, which
         * marks the slot that is currently rightmost in the strip.
         */
        public TrackLoop(List<? extends Entity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;
            entities.stream().forEach(TrackLoop::decrementIndex);
            lastIndex = entities.size() - 1;
        }

        private boolean isLastIndex(Entity entity) {
            // INDEX is stored boxed, so it is unboxed before it is compared with lastIndex.
            return ((Integer) entity.get(ViewState.INDEX)).intValue() == lastIndex;
        }
        private void placeAfter(Entity entity, Entity last) {
            entity.setX(last.getX() + spacing);
        }
        private static void shiftEntity(float shift, Entity entity) {
            entity.setX(entity.getX() + shift);
        }
        private static void decrementIndex(Entity entity) {
            entity.put(ViewState.INDEX, (int) entity.getTag() - 1);
        }

        /**
         * delta is a signed X shift in world units, not a time step; scroll passes a negative
         * value to move the strip left.
         */
        public void update(float delta) {
            for (int i = 0; i < entities.size(); i++) {
                Entity entity = entities.get(i);
                // An enabled slot whose right edge is more than 50 left of x = 0 moves to the end
                // of the strip. With spacing 457 and the last slot at x 1200, it is placed at x
                // 1657 and takes the next index, so it becomes the new last slot.
                if (entity.isEnabled() && entity.getAlignedX(Entity.RIGHT) < -50) {
                    entities.stream().filter(this::isLastIndex).findFirst()
                            .ifPresent((last) ->
                                    placeAfter(entity, last)
                            );
                    // Incrementing lastIndex before storing it makes this slot the one the next
                    // wrapped slot is placed after.
                    entity.put(ViewState.INDEX, ++lastIndex);
                }
            }
            // The shift is applied after wrapping, and to every slot, so a wrapped slot keeps
            // exactly one spacing from the slot it was placed after.
            entities.stream().forEach(entity -> shiftEntity(delta, entity));
        }
    }

    /**
     * Shakes the main camera the given number of times: each shake pushes it 10 in a random
     * direction and back in 0.1 s, and the shakes start 0.1 s apart.
     */
    private void shakeCamera(int times) {
        com.badlogic.gdx.graphics.Camera cam = getMainCamera();
        for (int i = 0; i < times; i++) {
            float theta = (float) Math.toRadians(RandomUtil.nextFloat(360));
            com.badlogic.gdx.math.Vector3 target = cam.position.cpy().add(new com.badlogic.gdx.math.Vector3((float) Math.cos(theta), (float) Math.sin(theta), 0).scl(10f));
            // Delaying each push by i * 0.1 s makes the shakes play one after another instead of
            // at the same time.
            com.obmebex.gdx.tween.Tween.to(cam, 3, 0.05f).target(target.x, target.y).yoyo(1).delay(i * 0.1f).startIn(this);
        }
    }

    private class ScenePrepStage extends FluentSpineStage {
        /**
         * Puts the entity above every other entity of the world's content, so entities brought
         * forward one after another stack in that order.
         */
        private void bringToFront(Entity entity) {
            // Starting from the entity's own z order means this method can only raise the entity,
            // never lower it.
            int top = entity.getZOrder();
            for (Entity other : getContent().getChildren()) {
                if (other != entity) {
                    top = Math.max(top, other.getZOrder() + 1);
                }
            }
            entity.setZOrder(top);
        }

        @Override
        public void prepare() {
            // Because each call goes above everything else, sceneFg ends on top, then yy, scene1
            // and the cutscene entity below it.
            bringToFront(sceneEntity);
            bringToFront(scene1);
            bringToFront(yangYang);
            bringToFront(sceneFg);
            stopwatch.hide();
        }
    }


    private class Bubble extends SpineAnimationEntity3 {
        private String letter;
        private int track;

        /**
         * Each bubble builds its own skeleton from the shared bubble asset. The color names the
         * skin, letter selects the letter attachment and decides collect or break, and track is a
         * 1-based lane number.
         */
        public Bubble(String color, String letter, int track) {
            super(new SpineSkeleton3(asset.getSpine3("bubble"), true));
            setSkinName(color);
            this.letter = letter;
            this.track = track;
        }
    }

    private class GameplayStage extends AutoPlayStage {
        /**
         * expired collects bubbles during a frame so they can be removed after the loop over
         * bubbles, rather than while it is iterating.
         */
        private List<Bubble> bubbles = new ArrayList<>();
        private List<Bubble> expired = new ArrayList<>();
        /**
         * Reference point for spawning: it starts as yy and becomes the last bubble of each new
         * round, so rounds keep coming while that bubble is less than two world widths to the
         * right.
         */
        private SpineAnimationEntity3 cursor;
        /**
         * jumping blocks input while a lane change runs, running is false while scrolling is
         * paused after a break, and finishing is set once the collect target is reached.
         */
        private boolean jumping;
        private boolean running;
        private boolean finishing;
        private int collectCount;
        private float scrollSpeed = SCROLL_SPEED;

        private ShuffleBag<String> kindBag;
        private ShuffleBag<String> letterBag;
        /**
         * Each ShuffleBag returns its entries in shuffled order, so colors, the numbered diamond
         * attachments and the collect sounds vary from bubble to bubble.
         */
        private ShuffleBag<String> colorBag = new ShuffleBag<>(new String[]{"yellow", "blue", "green"});
        private ShuffleBag<Integer> trackBag;
        private int round;
        private ShuffleBag<Integer> numberBag = new ShuffleBag<>(new Integer[]{1, 2, 3, 4});
        private ShuffleBag<String> collectSounds = new ShuffleBag<>(new String[]{"coin_5",
                "right_answer_7", "right_answer_24", "right_answer_12"});


        /**
         * Called from buildActions after the world's onPrepare and initLanes, so buttonEntities is
         * already filled when the touch handlers are bound.
         */
        private void initData() {
            buttonEntities.stream().forEach(this::bindTouchHandler);
            cursor = yangYang;
            kindBag = new ShuffleBag<>(new String[]{"bu", "su"});
            List<String> letters = new ArrayList<>();
            // Twenty suffixes each give one "b" entry and one "s" entry, so letterBag holds forty
            // entries drawn in shuffled order.
            for (int i = 0; i < 20; i++) {
                String suf = CharChecker.toLetter(i);
                letters.addAll(Arrays.asList("b" + suf, "s" + suf));
            }
            letterBag = new ShuffleBag<>(letters);
            trackBag = new ShuffleBag<>(new Integer[]{1, 2, 3});
        }

        /**
         * sceneFg's progress animation runs at speed 0, so the bar moves only through the move
         * tweens that collectDiamond starts.
         */
        private void startIntro() {
            sceneFg.setAnimationName("progress");
            sceneFg.setSpeed(0);
            sceneFg.playWithoutTrack("progress_in");
            stopwatch.show();
            // The timer only starts when this 0.3 s tween completes, so the slide-in time is not
            // counted.
            stopwatch.tweenY(-stopwatch.getHeight(), 0.3f).onComplete(this::startTimer);
            addUpdateListener(this::onUpdate);
            yangYang.setAnimation("run").loop();
            yangYang.playWithoutTrack("tail_idle").loop();
            running = true;
            cartSound.play();
        }

        private void startTimer() {
            stopwatch.start();
        }

        private void onUpdate(GameWorld world, float delta) {
            scroll(delta);
        }

        /**
         * The speed grows with collects above five: at 9 it is 300 * (1 + 4 / 8) = 450. At five or
         * fewer it stays 300, and a frame of delta 0.02 at that speed shifts everything by -6.
         */
        private void scroll(float delta) {
            if (!running) return;
            if (collectCount > 5) {
                scrollSpeed = SCROLL_SPEED * (1 + (collectCount - 5) / 8f);
            }
            float d = -scrollSpeed * delta;
            groundLoop.update(d);
            track1Loop.update(d);
            track2Loop.update(d);
            track3Loop.update(d);

            // remove bubbles that are more than one screen width off the left edge
            for (Bubble bubble : bubbles) {
                // Bubbles move by the same d as the track loops, so they stay fixed relative to
                // the ground.
                float x = bubble.getX() + d;
                bubble.setX(x);
                if (x < -getWorldWidth()) {
                    expired.add(bubble);
                }
            }
            // This also removes bubbles that triggerFinish added to expired.
            removeEntityList(expired);
            expired.clear();

            collideWithYangYang();

            // While finishing, the box slides left with the ground and no new rounds spawn.
            if (finishing) {
                gameEntity.setX(gameEntity.getX() + d);

                sceneEntity.stopTweens();

            } else if (cursor.getX() < getWorldWidth() * 2) {
                spawnRound();
            }
        }


        /**
         * Only the first overlapping enabled bubble is handled in a frame. onHit disables it, so
         * it cannot be hit again.
         */
        private void collideWithYangYang() {
            bubbles.stream().filter(this::isHittingYangYang)
                    .findFirst()
                    .ifPresent(this::onHit);
        }

        private boolean isHittingYangYang(Bubble bubble) {
            return bubble.isEnabled() && bubble.intersects(yangYang.getBounds());
        }

        /**
         * Text ending in "u", such as the kind entries "bu" and "su", is collected; anything else
         * breaks the bubble and stalls the run.
         */
        private void onHit(Bubble bubble) {
            if (bubble.letter.endsWith("u")) {
                collectDiamond(bubble);
            } else {
                breakBubble(bubble);
            }
        }

        /**
         * Bubbles still to the right of the screen are dropped, and the finishing box is brought
         * in after 0.8 s.
         */
        private void triggerFinish() {
            finishing = true;
            bubbles.stream().forEach(this::markExpired);
            delayRun(this::slideOutEnd, 0.8f);
        }

        private void markExpired(Bubble bubble) {
            if (bubble.getX() > getWorldWidth()) {
                expired.add(bubble);
            }
        }

        /**
         * The box starts 300 right of the screen, 20 above the current lane, and scroll moves it
         * left. endGame runs once its x passes the bone_box_finish X.
         */
        private void slideOutEnd() {
            gameEntity.show();
            gameEntity.setX(getWorldWidth() + 300);
            gameEntity.setY(laneY[lane - 1] + 20);
            float h = sceneEntity.findBone("bone_box_finish").getWorldX();
            createTrigger(() -> isGameEntityBefore(h), this::endGame);
        }

        private boolean isGameEntityBefore(float x) {
            return gameEntity.getX() < x;
        }

        /**
         * Clearing the update listeners stops scroll first, so nothing moves or spawns while the
         * stage is torn down.
         */
        private void endGame() {
            // stop update
            clearUpdateListeners();

            // remove bubbles from stage
            removeEntityList(bubbles);
            removeEntityList(expired);

            yangYang.resetAnimations();

            // Passes the box's current position, and two entries for yy's control bone (its
            // current position and a point 200 left of the box), into cutscene_2, tied to the
            // positions where the run actually ended.
            sceneEntity.applyBoneOffset("cutscene_2", gameEntity.getBone(), 0, gameEntity.getPosition());
            yangYang.applyBoneOffset("cutscene_2", gemGrid.getBone(), 0, gemGrid.getPosition());
            yangYang.applyBoneOffset("cutscene_2", gemGrid.getBone(), 1, new Vector2(gameEntity.getX() - 200, gemGrid.getY()));

            stopwatch.stop();
            finish();

        }

        private void collectDiamond(Bubble bubble) {
            bubble.disable();
            collectCount++;
            // The progress bar tweens to collectCount / 10, for example 0.4 after the fourth
            // collect, and reaches 1 at the tenth.
            sceneFg.createMoveTween(collectCount / (float) COLLECT_TARGET, 0.3f);

            createSoundNamed(collectSounds.next());
            playEffectNamed("u_$");
            bubble.setAnimation("bubble_break");
            yangYang.setAttachment("diamond_whole", "diamond_whole_" + numberBag.next());
            yangYang.playWithoutTrack("get_diamond");

            // The finishing check keeps triggerFinish from running a second time if more bubbles
            // are collected after the target.
            if (collectCount >= COLLECT_TARGET && !finishing) {
                triggerFinish();
            }
        }

        /**
         * Scrolling stops at once, and the break_stone animation waits until no jump is running,
         * so it does not cut into change_track.
         */
        private void breakBubble(Bubble bubble) {
            running = false;
            cartSound.stop();
            bubble.disable();
            // The effect name drops the first character of the text, so "bq" would give "q_$".
            playEffectNamed(bubble.letter.substring(1) + "_$");
            bubble.setAnimation("bubble_break");
            yangYang.getSpineByName("tail_idle").pause();

            createTrigger(this::isNotJumping, this::onBreakStone);
        }

        private boolean isNotJumping() {
            return !jumping;
        }

        private void onBreakStone() {
            yangYang.setAnimation("break_stone").onComplete(this::onBreakStoneComplete);
        }

        private void onBreakStoneComplete() {
            running = true;
            cartSound.play();
            yangYang.setAnimation("run").loop();
            yangYang.getSpineByName("tail_idle").resume();
        }

        /**
         * While finishing, the run animation is not restarted after the jump.
         */
        private void onJumpEnd() {
            createSoundNamed("fall_to");
            if (!finishing) {
                yangYang.setAnimation("run").loop();
            }
        }

        /**
         * The round number sets what is spawned: round 1 gives one kind entry, round 2 one letter,
         * rounds 3 to 5 a kind and a letter, round 6 two letters, and every later round a kind and
         * two letters. That makes at most three bubbles, one per lane.
         */
        private void spawnRound() {
            round++;

            if (bubbles == null)
                bubbles = new ArrayList<>();
            List<String> letters = new ArrayList<>();

            // the number and mix of kinds and letters grows with the round
            if (round == 1) {
                String b = kindBag.next();
                letters.add(b);

            } else if (round == 2) {
                String l = letterBag.next();
                letters.add(l);

            } else if (round <= 5) {
                String b = kindBag.next();
                letters.add(b);

                String l = letterBag.next();
                letters.add(l);

            } else if (round == 6) {
                for (int i = 0; i < 2; i++) {
                    String l = letterBag.next();
                    letters.add(l);
                }

            } else {
                String b = kindBag.next();
                letters.add(b);

                for (int i = 0; i < 2; i++) {
                    String l = letterBag.next();
                    letters.add(l);
                }
            }

            ListUtils.shuffle(letters);
            spawnBubbles(letters);
        }

        private void spawnBubbles(List<String> letters) {
            ArrayList<Bubble> newBubbles = new ArrayList<>();
            // A new round starts one world width to the right of the last bubble's right edge.
            float spawnX = cursor.getAlignedX(Entity.RIGHT) + getWorldWidth();

            List<Integer> trackList = new ArrayList<>();
            // Draws until it has as many distinct tracks as there are letters, so a round can
            // never hold more than three letters.
            while (trackList.size() < letters.size()) {
                int track = trackBag.next();
                if (!trackList.contains(track))
                    trackList.add(track);
            }

            // Despite the name, each entry is an x position: a single bubble sits within ±50 of
            // spawnX, and two or three bubbles sit about 100 apart with a random jitter.
            float h = 100;
            List<Float> heights = new ArrayList<>();
            if (letters.size() == 1) {
                heights.add(spawnX + RandomUtil.nextFloatRange(-h/2, h/2));
            } else if (letters.size() == 2) {
                heights.add(spawnX - h + RandomUtil.nextFloatRange(-h * .4f, h* .4f));
                heights.add(spawnX + h + RandomUtil.nextFloatRange(-h * .4f, h * .4f));
            } else {
                heights.add(spawnX - h + RandomUtil.nextFloatRange(-h * .4f, h* .4f));
                heights.add(spawnX + RandomUtil.nextFloatRange(-h * .2f, h * .2f));
                heights.add(spawnX + h + RandomUtil.nextFloatRange(-h * .4f, h * .4f));
            }
            // Shuffling the x positions separately from the tracks decouples which lane comes
            // first along the scroll.
            ListUtils.shuffle(heights);

            int i = 0;
            for (String letter : letters) {
                String color = colorBag.next();
                Bubble bubble = new Bubble(color, letter, trackList.get(i));
                addEntity(bubble);
                bubble.setX(heights.get(i));
                // Bubbles sit 60 below their lane's Y.
                bubble.setY(laneY[bubble.track - 1] - 60);
                bubble.setZOrder(BUBBLE_Z_ORDER);
                bubble.setAttachment("bubble_letter", "bubble_" + letter);
                bubble.setAnimation("bubble_idle").loop();
                newBubbles.add(bubble);
                i++;
            }

            // debug
            if (DebugUnlock.debugMode) {
                newBubbles.stream().forEach(this::attachDebugRenderer);
            }

            bubbles.addAll(newBubbles);

            // The last bubble created becomes the cursor, and scroll compares its x to decide when
            // the next round spawns.
            cursor = newBubbles.get(newBubbles.size() - 1);
        }

        private void attachDebugRenderer(Bubble bubble) {
            bubble.setDebugRenderer(debugRenderer);
        }

        @Override
        public void buildActions() {
            // The exit action is registered before the data and intro are set up, and the intro
            // adds the update listener that drives the whole stage.
            playMusicNamed("bgm_v1_149");
            setExitAction(this::createJumpAction);
            initData();
            startIntro();
        }

        private void bindTouchHandler(BoneSlotEntity entity) {
            entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    // The press sound plays even when the move is then refused.
                    createSoundNamed("button_match_15");

                    // Moves are refused during a jump, while a break has paused the run, and once
                    // finishing.
                    if (jumping || !running || finishing) {
                        return;
                    }

                    MoveDirection direction = (MoveDirection) entity.getTag();
                    String arrowName = direction.name().toLowerCase();

                    // play highlight animation
                    entity.getOwnerEntity().setAttachment("arrow_" + arrowName, "arrow_" + arrowName + "1");
                    // The arrow shows its first attachment and, 0.2 s later, its second, giving a
                    // brief highlight.
                    delayRun(() -> setArrow(entity, arrowName), 0.2f);

                    // UP is accepted only from lanes 2 and 3 and DOWN only from lanes 1 and 2,
                    // which keeps lane between 1 and 3.
                    if (direction == MoveDirection.UP && lane > 1) {
                        jump(direction);

                    } else if (direction == MoveDirection.DOWN && lane < 3){
                        jump(direction);
                    }
                }

                private static void setArrow(BoneSlotEntity entity, String arrowName) {
                    entity.getOwnerEntity().setAttachment("arrow_" + arrowName, "arrow_" + arrowName + "2");
                }
            });
        }

        private static boolean matchesDirection(MoveDirection direction, BoneSlotEntity e) {
            return e.getTag() == direction;
        }

        @Override
        public void autoPlay() throws Exception {
            // Autoplay stays idle until world3 is enabled, then polls every 50 ms until the
            // stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // The same guards as the touch handler are checked here, so the taps posted below
                // are not refused.
                if (world3.isEnabled() && running && !jumping && !finishing && buttonEntities != null) {
                    Integer targetTrack = findNextTrackTarget();

                    // One tap moves one lane. Going from lane 1 to target 3 takes a DOWN tap, then
                    // another on a later poll once jumping has cleared.
                    if (targetTrack != null && targetTrack != lane) {
                        MoveDirection direction = (targetTrack < lane) ? MoveDirection.UP : MoveDirection.DOWN;
                        BoneSlotEntity button = buttonEntities.stream()
                                .filter(e -> matchesDirection(direction, e))
                                .findFirst()
                                .orElse(null);

                        if (button != null) {
                            Plugins.threadExecutor.post(() -> focusOn(button));
                            // After a tap it waits 0.45 s scaled by the time scale (450 ms at
                            // scale 1), so the tap and the jump it starts can run before the next
                            // poll.
                            Thread.sleep((int) (0.45f / FrameTiming.timeScale * 1000));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        private void focusOn(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        /**
         * Looks for the nearest enabled "u" bubble on any lane, and the nearest other bubble on
         * the current lane only, ignoring bubbles more than 40 behind yy. The result is a lane to
         * move to, or null to stay.
         */
        private Integer findNextTrackTarget() {
            if (bubbles == null || yangYang == null) return null;

            float yangYangX = yangYang.getX();

            Bubble nearestUBubble = null;
            Bubble nearestBBubble = null;

            for (Bubble b : bubbles) {
                if (!b.isEnabled() || b.getX() < yangYangX - 40) continue;

                boolean isU = b.letter != null && b.letter.endsWith("u");

                if (isU) {
                    if (nearestUBubble == null || b.getX() < nearestUBubble.getX()) {
                        nearestUBubble = b;
                    }
                } else {
                    if (b.track == lane) {
                        if (nearestBBubble == null || b.getX() < nearestBBubble.getX()) {
                            nearestBBubble = b;
                        }
                    }
                }
            }

            // if a bubble on the current lane comes before the nearest u bubble
            if (nearestBBubble != null && (nearestUBubble == null || nearestBBubble.getX() < nearestUBubble.getX() - 20)) {

                // if u on different route, choice it
                if (nearestUBubble != null && nearestUBubble.track != lane) {
                    return nearestUBubble.track;
                }
                // else move anyway
                for (int i = 1; i <= 3; i++) {
                    if (i != lane) return i;
                }
            }

            if (nearestUBubble != null) {
                return nearestUBubble.track;
            }

            return null;
        }

        // switch to the neighbouring lane in the given direction
        private void jump(MoveDirection direction) {
            jumping = true;
            createSoundNamed("jump");

            if (direction == MoveDirection.UP) {
                lane--;
            } else {
                lane++;
            }

            float targetY = laneY[lane - 1];
            // Moving up tweens the control slot over 0.4 s with a back-out ease, moving down over
            // 0.2 s linearly, and jumping clears after the same time.
            float duration = (direction == MoveDirection.UP) ? 0.4f : 0.2f;
            gemGrid.tweenY(targetY, duration)
                    .ease(direction == MoveDirection.UP ? aurelienribon.tweenengine.equations.Back.OUT
                            : aurelienribon.tweenengine.equations.Linear.INOUT);

            yangYang.setAnimation("change_track").setTask(this::onJumpEnd);

            delayRun(this::clearJumping, duration);
        }

        private void clearJumping() {
            jumping = false;
        }

        private Action createJumpAction(){
            return playEffectNamed("u_game312_3_yangyang");
        }
    }

    /**
     * Each instance traces one path in scene2, named kind + "_path_" + index, for example
     * "su_path_2". All three instances share the world's trace control slot.
     */
    private class ActionStage extends SpineDragController {
        private String kind;
        private int index;
        private String pathName;

        private ActionStage(String kind, int index) {
            this.kind = kind;
            this.index  = index;
            this.pathName = kind + "_path_" + index;
        }

        @Override
        public void prepare() {
            if(kind.equals("bu")){
                playEffectNamed("u_game312_7_yangyang");
            }

            setEndActionFactory(this::createYangYangAction);
            // The trace control is fetched and suspended only by the first ActionStage to prepare,
            // and later ones reuse it.
            if(GameTitleStrings == null){
                GameTitleStrings = scene2.getBoneSlot("trace_control");
                GameTitleStrings.suspendBoneSlots();
            }

            setCancelActionFactory(this::createSuTrackAction);

            // The path's bone and slot come from scene2 under the same pathName, so scene2 must
            // contain a bone and a slot with that name.
            initSpine(
                scene2,
                pathName,
                scene2.findBone(pathName),
                scene2.findSlotByName(pathName),
                GameTitleStrings);

            setSoundName("funny_uuu_$");

            setMoveFactory(this::createMagicPaintStart);
            setDragEndFactory(this::createMagicPaintStop);

            setStartActionFactory(this::createEffectAction);
        }

        private Action createEffectAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // bu plays effect_6 and an effect, su 1 plays effect_1, su 2 plays effect_2
                    // with an effect and three camera shakes, and any other pair only sets the 0.5
                    // s delay. In every case the trace control fades out over 0.5 s.
                    if (kind.equals("bu")) {
                        createSoundNamed("effect_6");
                        playEffectNamed("u_$")
                                .addTask(this::afterBu);

                    } else if (kind.equals("su") && index == 1) {
                        createSoundNamed("effect_1");
                        setDelay(0.5f);
                    } else if (kind.equals("su") && index == 2) {
                        createSoundNamed("effect_2");

                        playEffectNamed("u_$")
                                .addTask(this::afterSu2);

                        shakeCamera(3);
                    } else {
                        setDelay(0.5f);
                    }

                    GameTitleStrings.tweenAlpha(0, 0.5f)
                            .onComplete(this::afterEffect);
                }

                private void afterBu(){
                    setDelay(0.5f);
                }

                private void afterSu2() {
                    setDelay(0.5f);
                }

                private void afterEffect() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createMagicPaintStart(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    // The sound is created only if one is not already playing, so repeated move
                    // events during one drag do not stack copies.
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createMagicPaintStop(Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The drag-end action stops the paint sound that the move actions started.
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        private Action createSuTrackAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // For su, the trace control is restored to the path bone's position and
                    // rotation and faded back in before the action stops. For bu it stops at once.
                    if(kind.equals("su")){
                        GameTitleStrings.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2.findBone(pathName)));
                        GameTitleStrings.setRotation(scene2.findBone(pathName).getRotation());

                        GameTitleStrings.tweenAlpha(1f, 0.5f)
                                .onComplete(() -> this.stopSelf());
                    } else {
                        stop();
                    }
                }

                private void stopSelf() {
                    stop();
                }
            };

        }

        private Action createYangYangAction() {
            return playEffectNamed("u_game312_8_yangyang");
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {

            // Each band is 10 s wide: 60 s or less gives S, 75 s gives B, and anything over 110 s
            // gives F.
            int second = stopwatch.getSeconds();
            BaseRankStage.Rank rank = null;
            if (second <= 60) {
                rank = BaseRankStage.Rank.S;
            } else if (second <= 70) {
                rank = BaseRankStage.Rank.A;
            } else if (second <= 80) {
                rank = BaseRankStage.Rank.B;
            } else if (second <= 90) {
                rank = BaseRankStage.Rank.C;
            } else if (second <= 100) {
                rank = BaseRankStage.Rank.D;
            } else if (second <= 110) {
                rank = BaseRankStage.Rank.E;
            } else {
                rank = BaseRankStage.Rank.F;
            }

            disableScoreCount();

            setRank(rank);
        }
    }
}
