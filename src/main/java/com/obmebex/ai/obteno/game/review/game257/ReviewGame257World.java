/*
 * Runs a letter-matching review mini-game with stages that play in order: an intro cutscene, a
 * ready-go cue, the timed gameplay, a times-up cue and a ranked result. During play, two belts of
 * letter paddles scroll in opposite directions past three lettered boats. Dragging a paddle onto
 * an enabled boat with the same letter scores a point, sends that boat out and brings in a
 * replacement with a different type and letter. The world and its inner stages share the boat
 * list, the score, the belt speed, the two belt-motion flags and the shuffle-bag pools. onPrepare
 * must fill the pools before GameStage builds its boats and paddles, and boats must exist before
 * any paddle letter is picked.
 */
package com.obmebex.ai.obteno.game.review.game257;

import com.badlogic.gdx.math.Vector2;
import app.config.FrameTiming;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityCopier;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * World for this game; its inner stage classes read and write the outer fields directly, so
 * changing a field affects every stage that uses it.
 */
public class ReviewGame257World extends BaseReviewWorld<ReviewGame257Game, ReviewGame257Asset> {

    /**
     * Resting draw order for a paddle sprite. deactivate raises a dragged sprite to 1000, which is
     * still below the cover and boards at COVER_Z_ORDER.
     */
    private final static int PADDLE_Z_ORDER = 4;
    private final static int MAX_ROUNDS = 10;

    public ReviewGame257World(ReviewGame257Asset asset) {
        super(asset);
    }

    /**
     * Used only as a key. Each paddle hitbox stores its owning PaddleEntity under it, so code that
     * only has the hitbox can find the paddle again.
     */
    enum GameState {
        PADDLE_GROUP
    }

    /**
     * Shared by the cover, scoreboard and timer board so they draw above the paddles, including a
     * dragged paddle at 1000.
     */
    private final static int COVER_Z_ORDER = 2000;
    /**
     * Boats currently in play, filled by GameStage.spawnBoats. pickLetter reads their tags to
     * choose paddle letters, so the list must exist before any paddle is created.
     */
    private List<SpineAnimationEntity3> boats;

    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Count of successful matches. It drives both the belt speed ramp in onBoatOut and the rank in
     * ResultStage.
     */
    private int score;

    /**
     * Stops the intro cutscene's animations before the stage queue starts, so that IntroStage, not
     * the scene's autoplay, drives them.
     */
    @Override
    public void start() {
        super.start();

        stopAnimations(Stage.CUTSCENE_1);

        loadStages();
    }

    private void loadStages() {
        // Stages run in this order. GameStage depends on IntroStage having set beltsActive through
        // its trigger, and ResultStage reads the final score.
        startStages(
                new IntroStage().withName(Stage.CUTSCENE_1),
                new ReadyGoScene(),
                new GameStage(),
                new TimesUpStage().withSound("p_game257_6_yangyang"),
                new ResultStage()
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();

        // Sets the idle loops on three slots of the scene skeleton. The same skeleton later
        // supplies conveyor bones and boat anchor bones.
        sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
        sceneSpine.setSlotKeyword(1, "idle_1");
        sceneSpine.setSlotKeyword(2, "idle_2");
        sceneSpine.setSlotKeyword(3, "idle_3");
        fairySpine = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairySpine.setSlotKeyword(0, "idle");
        fairySpine.setSlotKeyword(1, "site_star");
        // Wraps the existing "yy" spine in a YangYangEntity and swaps it into the world in its
        // place, keeping a typed reference.
        yangYang = new YangYangEntity(((SpineAnimationEntity3) getEntity("yy")));
        replaceEntity(getEntity("yy"), yangYang);

        // 传送带骨骼
        upperBeltBones = sceneSpine.findBoneSlots("conveyor2_$");
        // Decorative belts built from the scene's bone slots and spaced at CONVEYOR_LENGTH.
        // ConveyorBelt reads each slot's tag as an Integer to seed its order. update moves these
        // belts while beltsActive is set.
        upperConveyor = new ConveyorBelt(upperBeltBones, CONVEYOR_LENGTH);
        lowerBeltBones = sceneSpine.findBoneSlots("conveyor1_$");
        lowerConveyor = new ConveyorBelt(lowerBeltBones, CONVEYOR_LENGTH);
        // The cover is lifted above the paddles so that paddles passing behind it are hidden.
        getEntity("cover").setZOrder(COVER_Z_ORDER);
            // Paddle 用
            paddleTypePool = new ShuffleBag<>(ListUtils.rangeInclusive(1, PADDLE_COUNT, true));
            // 乱序字母表
            letterPool = new ShuffleBag<>(new String[]{
                    "a", "b", "c", "d", "e", "f", "g", "h", "i","j","k","l","m","n","o","p"
            });
            // Boat types run from 1 to PADDLE_COUNT, giving asset names from "boat_1" to "boat_5".
            // spawnMatchingBoat reads the type back from the last character of the skeleton name,
            // which works because each type is a single digit.
            boatTypePool = new ShuffleBag<>(ListUtils.rangeInclusive(1, PADDLE_COUNT, true));
            boatLetterPool = new ShuffleBag<>(new String[]{
                    "a", "b", "c", "d", "e", "f", "g", "h", "i","j","k","l","m","n","o","p"
            });
            // Values run from 1 to BOAT_COUNT. pickLetter turns each value into a 0-based index
            // into the current boat letters.
            wordIndexPool = new ShuffleBag<>(ListUtils.rangeInclusive(1, BOAT_COUNT, true));

            // Base speed in world units per second. onBoatOut later multiplies it by a ramp, and
            // onRoundEnd sets it to 0.
            beltSpeedFactor = BELT_SPEED;
        scoreboard = new Scoreboard(asset.getSpine3(Asset.SCOREBOARD));
        // The scoreboard sits OFFSCREEN_MARGIN in from the right edge and starts hidden. The play
        // action slides it in when the round begins.
        scoreboard.setX(getWorldWidth()-OFFSCREEN_MARGIN);
        scoreboard.setY(50);
        scoreboard.setScale(0.7f);
        scoreboard.setZOrder(COVER_Z_ORDER);
        addEntity(scoreboard);
        scoreboard.hide();
        timerBoard = new TimerBoard(asset.getSpine3(Asset.TIMERBOARD));
        // Right-aligns the timer 5 units left of the scoreboard's left edge and 10 units lower, so
        // the timer must be placed after the scoreboard.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT)-5, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY()-10);
        // The countdown length in seconds. When it expires, finishRound is called through the
        // callback passed to startCountdown in the play action.
        timerBoard.setTotalSeconds(ROUND_DURATION_SECONDS);
        timerBoard.setScale(0.8f);
        timerBoard.setZOrder(COVER_Z_ORDER);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Moves the decorative belts in opposite directions. For example, delta 0.016 at the base
     * speed of 120 moves each belt 1.92 units: the upper belt goes left and the lower belt goes
     * right.
     */
    @Override
    public synchronized void update(float delta) {
        super.update(delta);

        if (beltsActive) {
            float moveDistance = delta * beltSpeedFactor;
            upperConveyor.move(-moveDistance);
            lowerConveyor.move(moveDistance);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * Builds two belts of PADDLE_COUNT paddles each. The hitboxes ride the belts and the sprites
     * follow them. Tags are 1-based so that ConveyorBelt turns them into 0-based order indices;
     * the highest index is the paddle that recycled paddles line up behind.
     */
    private void initPaddles() {
        frontPaddles = new ArrayList<>();
        for (int i = 0; i < PADDLE_COUNT; i++) {
            PaddleEntity paddle = new PaddleEntity(paddleTypePool.next(), pickLetter(CORRECT_CHANCE));
            // Front paddles start offscreen to the right, 500 apart. With world width W, the
            // centers are W+377, W+877 and so on up to W+2377, and index 4 is the rightmost, so
            // the front belt scrolls them left into view.
            paddle.hitbox.setCenterX(getWorldWidth() + PADDLE_START_X + i * PADDLE_SPACING);
            paddle.hitbox.setCenterY(sceneSpine.findBone("conveyor_front").getWorldY());
            paddle.hitbox.setTag(i + 1);
            frontPaddles.add(paddle);
        }
        frontConveyor = new ConveyorBelt(frontPaddles.stream().map(p -> p.hitbox).collect(Collectors.toList()), PADDLE_SPACING);
        backPaddles = new ArrayList<>();
        for (int i = 0; i < PADDLE_COUNT; i++) {
            PaddleEntity paddle = new PaddleEntity(paddleTypePool.next(), pickLetter(CORRECT_CHANCE));
            // Back paddles start to the left, at centers -2250, -1750, and so on up to -250. Their
            // tags are reversed, so the leftmost paddle (i=0) gets index 4 and leads the queue
            // that recycled paddles join on the left as the belt moves right.
            paddle.hitbox.setCenterX(i * PADDLE_SPACING + 250.0f - 2500.0f);
            paddle.hitbox.setCenterY(sceneSpine.findBone("conveyor_back").getWorldY());
            paddle.hitbox.setTag(PADDLE_COUNT - i);
            backPaddles.add(paddle);
        }
        backConveyor = new ConveyorBelt(backPaddles.stream().map(p -> p.hitbox).collect(Collectors.toList()), PADDLE_SPACING);
        // 循环到队尾的 paddle 重新显示并换上新的类型和字母
        BoatCycleListener listener = (entity, index) -> recyclePaddle(entity, index);
        // Both belts share one listener. A paddle that has left the screen and been moved to the
        // back of its queue is shown again with a new type and letter.
        frontConveyor.setListener(listener);
        backConveyor.setListener(listener);
    }

    /**
     * Receives the hitbox, not the paddle, and recovers the paddle through the PADDLE_GROUP key
     * stored in the PaddleEntity constructor. Reassignment uses WRONG_CHANCE (0.65) of a boat
     * letter, lower than the 0.8 used for the first set of paddles.
     */
    private void recyclePaddle(Entity entity, int index) {
        entity.setVisible(true);
        PaddleEntity paddle = (PaddleEntity) entity.get(GameState.PADDLE_GROUP);
        paddle.show();
        paddle.sprite.show();
        paddle.reassign(paddleTypePool.next(), pickLetter(WRONG_CHANCE));
    }

    /**
     * With probability rate, returns the letter of a boat chosen through wordIndexPool, falling
     * back to the first boat when fewer boats remain than the drawn index. Otherwise it keeps
     * drawing from letterPool until the letter matches no current boat.
     */
    private String pickLetter(float rate) {
        List<String> boatWords = boats.stream().map(b -> (String) b.getTag()).collect(Collectors.toList());
        // 按概率给出与某条船相同的字母，否则给一个不在船上的字母
        if (RandomUtil.nextFloat(1f) < rate) {
            int wordIndex = wordIndexPool.next();
            // For example, a drawn value of 3 with only two boats gives 2 > 2, which is false, so
            // the first boat's letter is used.
            return boatWords.size() > wordIndex - 1 ? boatWords.get(wordIndex - 1) : boatWords.get(0);
        } else {
            String letter = letterPool.next();
            while ( boatWords.contains(letter) ) {
                letter = letterPool.next();
            }
            return letter;
        }

    }

    // region 常量

    interface Asset {

        String SCOREBOARD = "scoreboard";
        String TIMERBOARD = "timerboard";
    }

    interface Stage {
        String CUTSCENE_1 = "cutscene_1";

    }

    // endregion 常量

    // region 属性

    private SpineAnimationEntity3 sceneSpine;
    /**
     * Scene spine for the fairy character; it gets idle and star slot keywords in onPrepare.
     */
    private SpineAnimationEntity3 fairySpine;
    // 引用YangYang实体
    private YangYangEntity yangYang;

    private List<BoneSlotEntity> upperBeltBones;
    private List<BoneSlotEntity> lowerBeltBones;

    private ConveyorBelt upperConveyor;
    private ConveyorBelt lowerConveyor;
    private ConveyorBelt frontConveyor;
    private ConveyorBelt backConveyor;
    private ShuffleBag<Integer> paddleTypePool;
    private ShuffleBag<String> letterPool;
    private ShuffleBag<Integer> boatTypePool;
    private ShuffleBag<String> boatLetterPool;
    private ShuffleBag<Integer> wordIndexPool;
    private float beltSpeedFactor;
    /**
     * Set by the intro trigger and cleared by finishRound. It gates only the decorative belts in
     * update.
     */
    private boolean beltsActive;
    /**
     * Set by the play action and cleared by finishRound. It gates the paddle belts and the sprite
     * tracking in GameStage.updateBelts.
     */
    private boolean beltMoving;

    /**
     * Paddles per belt, so ten paddles take part in all.
     */
    private static final int PADDLE_COUNT = 5;
    private static final int BOAT_COUNT = 3;
    private static final float BELT_SPEED = 120f;
    /**
     * Chance that a paddle from the first set gets a letter that is on a boat.
     */
    private static final float CORRECT_CHANCE = 0.8f;
    /**
     * Chance used whenever a paddle is recycled or reassigned after a match.
     */
    private static final float WRONG_CHANCE = 0.65f;
    private static final float CONVEYOR_LENGTH = 1950f;
    private static final float PADDLE_WITDH = 565.5f;
    private static final float PADDLE_HEIGHT = 60f;
    /**
     * Distance between neighboring paddles on a belt. It is also the offset used when a recycled
     * paddle is lined up behind the last paddle in the queue.
     */
    private static final float PADDLE_SPACING = 500f;
    private static final float PADDLE_START_X = 377f;
    /**
     * How far past a screen edge a belt item must travel before it is recycled. It also sets the
     * scoreboard's inset from the right edge.
     */
    private static final float OFFSCREEN_MARGIN = 100f;
    private static final int ROUND_DURATION_SECONDS = 90;

    private List<PaddleEntity> frontPaddles;
    private List<PaddleEntity> backPaddles;

    /**
     * A paddle is made of two entities. The hitbox rides the conveyor and holds the logical
     * position, while the sprite is what the player drags. While active, the sprite is snapped to
     * the hitbox center every frame; while inactive, it moves freely.
     */
    private class PaddleEntity {

        private int type;
        private String letter;
        private SpineAnimationEntity3 sprite;
        private PlaceholderEntity hitbox;
        /**
         * False from the moment a drag begins until the paddle is returned or matched.
         * updatePaddleIfActive and autoPlay skip inactive paddles.
         */
        private boolean active = true;

        public PaddleEntity(int type, String letter) {
            this.type = type;
            this.letter = letter;

            // 创建桨的精灵
            this.sprite = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("paddle"), true));
            addEntity(sprite);
            // The type and letter are shown by swapping skin attachments. reassign repeats these
            // two calls so the visuals match the new fields.
            sprite.setAttachment("paddle_type", "paddle_type" + type);
            sprite.setAttachment("paddle_letter", "paddle_letter_" + letter);
            sprite.setZOrder(PADDLE_Z_ORDER);

            // 创建hitbox
            this.hitbox = new PlaceholderEntity(0, 0, PADDLE_WITDH, PADDLE_HEIGHT);
            addEntity(hitbox);
            // Back-reference from the hitbox, which ConveyorBelt passes around, to this paddle.
            // recyclePaddle depends on it.
            this.hitbox.put(GameState.PADDLE_GROUP, this);

        }

        public void activate() {
            this.active = true;
            sprite.setZOrder(PADDLE_Z_ORDER);
        }

        public void deactivate() {
            this.active = false;
            sprite.setZOrder(1000);
        }

        /**
         * Disables both entities. ConveyorBelt.move skips recycling checks for a disabled hitbox
         * but still shifts it, so the hitbox keeps its slot on the belt.
         */
        public void hide() {
            sprite.disable();
            hitbox.disable();
        }

        public void show() {
            sprite.enable();
            hitbox.enable();
        }

        public void reassign(int type, String letter) {
            this.type = type;
            this.letter = letter;
            sprite.setAttachment("paddle_type", "paddle_type" + type);
            sprite.setAttachment("paddle_letter", "paddle_letter_" + letter);
        }

    }

    /**
     * Called after a belt moves an item to the back of its queue. newBackIndex is the item's new
     * order index.
     */
    private interface BoatCycleListener {
        void onCycled(Entity boat, int newBackIndex);
    }

    /**
     * Scrolls a fixed set of entities in a loop. Each entity carries an order index, and lastIndex
     * marks the one at the back of the queue. An entity that leaves the screen is placed one
     * spacing behind that entity and becomes the new back. The index only grows, so the order is
     * never reset.
     */
    private class ConveyorBelt {

        private List<? extends Entity> entities;
        private float spacing;
        private BoatCycleListener listener;
        public int lastIndex;

        /**
         * Requires each entity's tag to be an Integer from 1 to size. Tags 1 to 5 become indices 0
         * to 4, with lastIndex 4, so the entity tagged with the highest number starts at the back.
         */
        public ConveyorBelt(List<? extends Entity> entities, float spacing) {
            this.entities = entities;
            this.spacing = spacing;
            entities.stream().forEach(e -> {
                int index = (Integer) e.getTag();
                e.put(ViewState.INDEX, index - 1);
            });
            lastIndex = entities.size()-1;
        }

        public void setListener(BoatCycleListener listener) {
            this.listener = listener;
        }

        /**
         * The sign of dx sets both the direction and which edge counts as off-screen. Recycling is
         * checked before the shift, so an entity placed behind the back of the queue moves by the
         * same dx as the rest in this frame and keeps its spacing.
         */
        public void move(float dx) {
            for (int i = 0; i < entities.size(); i++) {
                Entity entity = entities.get(i);
                // disable 的实体不参与循环
                if ( !entity.isEnabled() ) {
                    continue;
                }
                    // dx>0 → 向右移：移出右侧的接到队尾左侧
                if (dx > 0) {
                    // Moving right, an entity recycles once its left edge passes W+100. It is
                    // placed at the current back's x minus the spacing, which with 500 spacing
                    // puts it 500 left of the last paddle.
                    if (entity.getAlignedX(Entity.LEFT) > getWorldWidth() + OFFSCREEN_MARGIN) {
                        entities.stream()
                                .filter(e -> ((Integer) e.get(ViewState.INDEX)) == lastIndex)
                                .findFirst()
                                .ifPresent(back -> entity.setX(back.getX() - spacing));
                        // After this, the recycled entity is the back of the queue, so the next
                        // entity to leave lines up behind it.
                        lastIndex++;
                        entity.put(ViewState.INDEX, lastIndex);
                        if (listener != null) {
                            listener.onCycled(entity, lastIndex);
                        }
                    }
                // dx<0 → 向左移：移出左侧的接到队尾右侧
                } else {
                    // Moving left, an entity recycles once its right edge is below -100 and is
                    // placed one spacing to the right of the current back.
                    if (entity.getAlignedX(Entity.RIGHT) < -OFFSCREEN_MARGIN) {
                        entities.stream()
                                .filter(e -> ((Integer) e.get(ViewState.INDEX)) == lastIndex)
                                .findFirst()
                                .ifPresent(back -> entity.setX(back.getX() + spacing));
                        lastIndex++;
                        entity.put(ViewState.INDEX, lastIndex);
                        if (listener != null) {
                            listener.onCycled(entity, lastIndex);
                        }
                    }
                }
            }
            // 对entities列表内的每个entity执行shiftEntity，传入当前帧dx
            entities.stream().forEach(e -> shiftEntity(dx, e));
        }

        /**
         * Shifts by position only; bounds and recycling are handled in move.
         */
        private static void shiftEntity(float dx, Entity entity) {
            entity.setX(entity.getX() + dx);
        }

    }


    // endregion 属性

    // region Stages

    private class IntroStage extends MarkedStep {

        /**
         * Starts the ambient boat and water loops. When the cutscene reaches its
         * "trigger_init_game" mark, it starts the decorative belts so they are already moving
         * before play begins.
         */
        @Override
        protected void buildSteps() {
            createAudio("bg_idle_boat_3");
            createAudio("bg_idle_water_15");
            putRunnable("trigger_init_game", true,() -> {
                activateBelts();
            });
        }

        private void activateBelts() {
            beltsActive = true;
        }
    }


    private class GameStage extends AutoPlayStage {

        /**
         * Each "$" name is resolved by playEffectNamed. onPaddleDropped picks one per miss from
         * this bag.
         */
        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{
                "wrong_oops_$",
                "wrong_no_no_$",
                "wrong_nope_$",
                "wrong_not_right_$",
                "wrong_try_again_$",
                "wrong_wrong_choice_$",
                "wrong_buduio_$"
        });

        private ShuffleBag<String> touchSounds = new ShuffleBag<>(new String[]{
                "touch_down_wood_5",
                "touch_down_wood_6",
                "touch_down_wood_7",
                "touch_down_wood_1"
        });

        private ShuffleBag<String> rightSounds = new ShuffleBag<>(new String[]{
            "right_answer_1",
                    "right_answer_18",
                    "right_answer_23",
                    "star_2",
                    "effect_1",
                    "effect_2",
                    "effect_6",
                    "right_answer_44",
                    "vfx_great_2",
                    "vfx_perfect_1"
        });

        /**
         * Two looping belt sounds. They start in the play action and stop in onRoundEnd.
         */
        private ManagedSound beltSoundA;
        private ManagedSound beltSoundB;

        /**
         * Front paddles followed by back paddles. It is set in buildActions, and autoPlay waits
         * while it is still null.
         */
        private List<PaddleEntity> paddles;

        /**
         * A press plays a tap sound, disables the paddle and marks it inactive so the belt no
         * longer pulls its sprite back. A release matches only an enabled boat that overlaps the
         * sprite and has the same letter; any other drop, whether over the wrong boat or open
         * water, counts as a miss.
         */
        private void bindPaddleDrag(PaddleEntity paddle) {
            paddle.sprite.addTouchListener(new SlideDragHandler<Entity>() {

                @Override
                public void onPress(Entity entity, float worldX, float worldY) {
                    super.onPress(entity, worldX, worldY);
                    createSoundNamed(touchSounds.next());
                    paddle.hide();
                    paddle.deactivate();
                }

                @Override
                public void onRelease(Entity entity, float worldX, float worldY) {
                    super.onRelease(entity, worldX, worldY);
                    SpineAnimationEntity3 correctBoat = boats.stream()
                            .filter(boat -> boat.isEnabled() && boat.intersectsEntity(entity))
                            .filter(boat -> boat.getTag().equals(paddle.letter))
                            .findFirst().orElse(null);
                    if ( correctBoat != null ) {
                        dragBoatToPaddle(correctBoat, paddle);
                    } else {
                        onPaddleDropped(paddle);
                    }
                }

            });
        }

        /**
         * Removes the drag listener so the player can no longer grab the paddle after the round
         * ends.
         */
        private void hidePaddle(PaddleEntity paddle) {
            paddle.sprite.clearTouchListeners();
        }

        /**
         * Plays the miss sound and a voice, shakes the sprite, then sends it back to its hitbox.
         */
        private void onPaddleDropped(PaddleEntity paddle) {
            createSoundNamed("wrong_answer_19");
            playEffectNamed(wrongSounds.next());
            SpineAnimationEntity3 sprite = paddle.sprite;
            com.obmebex.gdx.tween.effect.library.ShakeEffect.shake(sprite).setTask(() -> returnPaddle(sprite, paddle));
        }

        private void returnPaddle(SpineAnimationEntity3 sprite, PaddleEntity paddle) {
            // The start point is captured once, but the hitbox center is read on every frame, so
            // the sprite closes in on a hitbox that is still moving. For example, with start
            // (100,200), hitbox (300,200) and progress 0.5, the sprite is at (200,200). cpy()
            // keeps add from changing startPos between frames.
            Vector2 startPos = sprite.getPosition();
            // 从当前位置插值移回 hitbox 处
            sprite.tweenFloat(progress -> sprite.setPosition(startPos.cpy().add(paddle.hitbox.getCenter().sub(startPos).scl(progress))),
                    0.0f, 1.0f, 0.5f).setTask(() -> {
                // Only after arriving does the paddle become active again, and the belt update
                // then resumes snapping the sprite to the hitbox.
                paddle.show();
                paddle.activate();
            });
        }

        /**
         * Hides the flying sprite, re-enables and reactivates the paddle on its belt, and shows
         * the paddle's type and letter inside the boat through attachments.
         */
        private void onPaddleMatched(SpineAnimationEntity3 movingPaddle, PaddleEntity paddle, SpineAnimationEntity3 boat) {
            movingPaddle.hide();
            paddle.show();
            paddle.activate();
            boat.setAttachment("paddle_type", "paddle_type" + paddle.type);
            boat.setAttachment("paddle_letter_a", "paddle_letter_" + paddle.letter);
            score += 1;
            createSoundNamed(this.rightSounds.next());

            SpineEffectFactory.createSpineEffect(getWorld(),
                    "vfx_star", boat.getPosition()).setScale(0.3f).build();
            sceneEntity.EffectSpawner.spawn(getWorld(), boat.getPosition(), scoreboard.getScorePosition());
            // The value is copied so the delayed board update shows the score for this match, even
            // if another match raises it before 0.7 seconds pass.
            int curretScore = score;
            delayRun(() -> updateScore(curretScore), 0.7f);
            // The boat leaves only after its "match" animation completes, through onBoatOut.
            boat.setAnimation("match").setTask(() -> onBoatOut(boat, paddle));
        }

        /**
         * The boat is removed from boats right away so pickLetter and autoPlay stop seeing it. The
         * entity itself stays in the world until its "out" animation ends.
         */
        private void onBoatOut(SpineAnimationEntity3 boat, PaddleEntity paddle) {
            boat.setAnimation("out").setTask(() -> removeBoat(boat));
            boats.remove(boat);
            spawnMatchingBoat(boat);
            // Speed multiplier is 1 + 0.1 per point, capped at 2.5. For example, score 5 gives 1.5
            // × 120 = 180, and score 15 or more gives 300.
            float ramp = Math.min(2.5f, score * 0.1f + 1.0f);
            beltSpeedFactor = ramp * BELT_SPEED;
            // The matched paddle is given a new type and letter once for each paddle that passes
            // checkPaddleOverlap, so the last draw is the one that stays. If no paddle passes, it
            // keeps its letter.
            paddles.stream().forEach(p -> checkPaddleOverlap(paddle, p));
        }

        /**
         * Skips a target that is inactive, disabled or a sensor; otherwise it redraws the current
         * paddle at WRONG_CHANCE.
         */
        private void checkPaddleOverlap(PaddleEntity current, PaddleEntity target) {
            if (!target.active || !target.sprite.isEnabled() || target.sprite.isSensor()) {
                return;
            }
            int newType = paddleTypePool.next();
            String newLetter = pickLetter(WRONG_CHANCE);
            current.reassign(newType, newLetter);
        }

        private void removeBoat(SpineAnimationEntity3 boat) {
            removeEntity(boat);
        }

        private void updateScore(int curretScore) {
            scoreboard.setScore(curretScore);
        }

        /**
         * Letters are drawn before any boat is built. Boat i is placed at the scene bone
         * "bone_boat_(i+1)" with z-order 11 to 13 and stays hidden until the play action brings it
         * in.
         */
        private void spawnBoats() {
            List<String> letters = new ArrayList<>();
            for (int i = 0; i < BOAT_COUNT; i++) {
                letters.add(boatLetterPool.next());
            }
            boats = new ArrayList<>();
            for (int i = 0; i < BOAT_COUNT; i++) {
                int boatType = boatTypePool.next();
                String boatLetter = letters.get(i);
                SpineAnimationEntity3 boat = new SpineAnimationEntity3(asset.getSpine3("boat_" + boatType));
                boat.setAttachment("boat_groove_a", "boat_groove_" + boatLetter);
                boat.setAttachment("boat_match_a", "boat_match_" + boatLetter);
                // The tag holds the boat's letter. Matching, pickLetter and autoPlay all compare
                // paddle letters against it.
                boat.setTag(boatLetter);
                boat.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("bone_boat_" + (i + 1))));
                boat.setZOrder(10 + i + 1);
                addEntity(boat);
                boats.add(boat);
                boat.hide();
            }
        }

        /**
         * Builds a replacement for a departing boat. It redraws type and letter until neither
         * matches a boat still in the list, which must already exclude the departing boat.
         */
        private void spawnMatchingBoat(SpineAnimationEntity3 exitingBoat) {
            List<Integer> boatTypes = new ArrayList<>();
            boats.stream()
                    .forEach(boat -> {
                        String boatType = boat.getSkeleton().getData().getName();
                        // Takes the last character of a skeleton name such as "boat_3" and turns
                        // it into the digit 3.
                        boatTypes.add(boatType.charAt(boatType.length()-1)-'0');
                    });
            int boatType = boatTypePool.next();
            while (boatTypes.contains(boatType)) {
                boatType = boatTypePool.next();
            }
            List<String> boatLetters = boats.stream().map(b -> (String) b.getTag()).collect(Collectors.toList());
            String boatLetter = boatLetterPool.next();
            while ( boatLetters.contains(boatLetter) ) {
                boatLetter = boatLetterPool.next();
            }
            SpineAnimationEntity3 newBoat = new SpineAnimationEntity3(asset.getSpine3("boat_" + boatType));
            newBoat.setAttachment("boat_groove_a","boat_groove_" + boatLetter);
            newBoat.setAttachment("boat_match_a","boat_match_" + boatLetter);
            newBoat.setTag(boatLetter);
            // Copies the departing boat's placement onto the new boat.
            EntityCopier.copyEntity(exitingBoat, newBoat, 21, 9);
            addEntity(newBoat);
            boats.add(newBoat);
            // The new boat stays disabled, so it cannot be matched or chosen by autoPlay, until
            // its "in" animation finishes and stopBoat enables it.
            newBoat.disable();
            newBoat.setAnimation("in").setTask(() -> stopBoat(newBoat));
        }

        private void stopBoat(SpineAnimationEntity3 newBoat) {
            newBoat.enable();
        }

        /**
         * Disables the boat first so no other paddle or autoPlay can claim it during the
         * 0.2-second flight. The sprite then flies to a point 135 units below the boat's position.
         */
        private void dragBoatToPaddle(SpineAnimationEntity3 boat, PaddleEntity paddle) {
            playEffectNamed("paddle_en_$");
            SpineAnimationEntity3 paddleSprite = paddle.sprite;

            boat.disable();
            paddleSprite.tweenPosition(boat.getPosition().sub(0, 135), 0.2f)
                    .setTask(() -> onPaddleMatched(paddleSprite, paddle, boat));
        }

        /**
         * Inactive paddles are left where the drag, shake or return tween put them.
         */
        private void updatePaddleIfActive(PaddleEntity paddle) {
            if (paddle.active) {
                paddle.sprite.setPosition(paddle.hitbox.getCenter());
            }
        }

        private void onWorldUpdate(GameWorld world, float delta) {
            updateBelts(delta);
        }

        /**
         * The front belt moves left and the back belt moves right at the current speed. Sprites
         * are snapped to their hitboxes after the belts move, so they match this frame's
         * positions.
         */
        private void updateBelts(float delta) {
            if (beltMoving) {
                float movingDistance = delta * beltSpeedFactor;
                frontConveyor.move(-movingDistance);
                backConveyor.move( movingDistance);
                paddles.stream().forEach(p -> updatePaddleIfActive(p));
            }
        }

        /**
         * Runs 0.5 seconds after finishRound. It silences the belts and zeroes the speed before
         * finishing the stage.
         */
        private void onRoundEnd() {
            beltSoundA.stop();
            beltSoundB.stop();
            beltSpeedFactor = 0;
            finish();
        }

        /**
         * Called by the timer when it runs out. It stops both belt flags, disables the stage and
         * removes every paddle's drag listener, then delays the end.
         */
        private void finishRound() {
            beltMoving = false;
            beltsActive = false;
            disable();
            paddles.stream().forEach(p -> hidePaddle(p));
            delayRun(() -> onRoundEnd(), 0.5f);
        }

        private Action onRoundEndAction() {
            return playEffectNamed("p_game257_5_yangyang");
        }

        /**
         * The play action: it slides in the scoreboard and, 0.05 seconds later, the timer, starts
         * the belts and their sounds, starts the countdown that ends the round, and warps each
         * boat in after a random delay of up to 0.5 seconds.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {

                private void slideInTimer() {
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
                }

                private void warpIn(SpineAnimationEntity3 boat) {
                    boat.show();
                    boat.setSlotKeyword(1, "idle");
                    // The boats come in at 1.5× speed. They are still enabled from spawnBoats, so
                    // they can be matched while arriving.
                    boat.setAnimation("in").timeScale(1.5f);
                }

                @Override
                public void execute() {
                    createSoundNamed("progress_in_4");

                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                    delayRun(() -> slideInTimer(), 0.05f);

                    beltMoving = true;
                    beltSoundA.play();
                    beltSoundB.play();

                    timerBoard.startCountdown(() -> finishRound());

                    boats.stream().forEach(b -> delayRun(() -> warpIn(b), RandomUtil.nextFloat(0.5f)));
                }

            };
        }

        /**
         * This method blocks with Thread.sleep, so it runs off the update thread, and the drag
         * itself is posted to Plugins.threadExecutor.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Each cycle picks the first active, enabled paddle whose letter is on an enabled
            // boat, then the first such boat.
            while (!isFinished()) {
                if (!world3.isEnabled() || paddles == null || boats == null) {
                    Thread.sleep(50);
                    continue;
                }
                PaddleEntity nextPaddle = paddles.stream()
                        .filter(paddle -> paddle.active && paddle.sprite.isEnabled())
                        .filter(paddle -> boats.stream().anyMatch(boat -> boat.isEnabled() && paddle.letter.equals(boat.getTag())))
                        .findFirst().orElse(null);
                SpineAnimationEntity3 boat = null;
                if ( nextPaddle != null ) {
                    PaddleEntity p = nextPaddle;
                    boat = boats.stream().filter(b -> b.isEnabled() && p.letter.equals(b.getTag())).findFirst().orElse(null);
                }
                if ((nextPaddle != null)&&(boat != null)) {
                    final PaddleEntity paddle = nextPaddle;
                    final SpineAnimationEntity3 currentBoat = boat;
                    // The swipe is posted to the executor rather than run on this sleeping thread.
                    Plugins.threadExecutor.post(() -> playMatch(paddle, currentBoat));
                    // Waits 2 seconds scaled by the frame time scale. For example, timeScale 1
                    // gives 2000 ms and timeScale 2 gives 1000 ms, which leaves time for the match
                    // and the boat swap before the next pick.
                    Thread.sleep((int) (2 / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50);
            }
        }

        /**
         * Simulates a 0.4-second drag from the paddle sprite to the boat, which goes through the
         * same press and release handlers as a player's drag.
         */
        private void playMatch(PaddleEntity paddle, SpineAnimationEntity3 currentBoat) {
            world3.swipeEntitiesTimed(paddle.sprite, currentBoat, 0.4f);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_233");
            setExitAction(() -> onRoundEndAction());

            // Both belt sounds loop until onRoundEnd stops them.
            beltSoundA = asset.getSound("conveyor_belt_4");
            beltSoundA.setLooping(true);
            beltSoundB = asset.getSound("conveyor_belt_3");
            beltSoundB.setLooping(true);
            // 随机生成Boat
            spawnBoats();

            // Runs after spawnBoats because each paddle's first letter comes from pickLetter,
            // which reads the boat letters.
            initPaddles();

            paddles = ListUtils.concatAll(frontPaddles, backPaddles);

            setPlayAction(() -> createEndAction());
            // 绑定拖动功能
            paddles.stream().forEach(p -> bindPaddleDrag(p));
            // Hooks belt movement into every world update. updateBelts does nothing until the play
            // action sets beltMoving.
            addUpdateListener((world, delta) -> onWorldUpdate(world, delta));
        }


    }

    private class ResultStage extends BaseRankStage {

        /**
         * Maps the score to a rank by descending thresholds: 20 gives S, 15 gives A, 10 gives B, 5
         * gives C, 3 gives D, 1 gives E, and 0 gives F. For example, a score of 12 fails the 20
         * and 15 checks and gets B.
         */
        @Override
        public void prepare() {
            Rank mRank;
            if(score >= 20) {
                mRank = Rank.S;
            } else if (score >= 15) {
                mRank = Rank.A;
            } else if (score >= 10) {
                mRank = Rank.B;
            } else if (score >= 5) {
                mRank = Rank.C;
            } else if (score >= 3) {
                mRank = Rank.D;
            } else if (score >= 1) {
                mRank = Rank.E;
            } else {
                mRank = Rank.F;
            }
            setTotalScore(score);
            setRank(mRank);
        }

    }


    // endregion Stages

}
