/*
 * Runs a timed keyboard review game: each round hides one or more keyboard buttons and lays
 * draggable keys on a plate, and the player drags each key whose label matches a hidden button
 * onto it. Stages run in listed order from the cutscene step through ready-go, the game, times-up
 * and ranking. The world holds the scoreboard, the timer board and the score, which the stages
 * share. GameStage chains rounds as action sequences of plate-in, drag handling and plate-out, and
 * clearRound starts the next round until the countdown sets the finished flag. Each fully matched
 * round adds one point, and RankStage turns the final score into a rank.
 */
package com.obmebex.ai.obteno.game.review.game334;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import sceneEntity.EffectSpawner;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the score and the two boards that GameStage updates and RankStage reads; the boards are
 * created hidden in onPrepare and shown only once the game stage builds its actions.
 */
public class ReviewGame334World extends BaseReviewWorld<ReviewGame334Game, ReviewGame334Asset> {

    /** 字母列表 */
    private static final String[] LETTERS = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x"};
    /**
     * Digits that can be drawn as answers or distractors; each also names a keyboard button looked
     * up in loadKeyboard.
     */
    private static final String[] DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};

    /**
     * Length of the countdown in seconds, given to the timer board; when it runs out the game
     * stage ends even in the middle of a round.
     */
    private static final int TIME_LIMIT = 60;

    /**
     * Width of one key, used with a 50-unit gap to centre the row of keys on the plate in
     * prepareRound.
     */
    private static final float KEY_WIDTH = 70;

    /** 时间进度条 */
    private TimerBoard timerBoard;
    /** 获得分数 */
    private int score;
    /** 得分板 */
    private Scoreboard scoreboard;

    /**
     * Scene skeleton that owns the plate, the keyboard buttons and the keyboard and plate
     * animations; it is fetched in onPrepare, which must run before the game stage uses it.
     */
    private SpineAnimationEntity3 sceneEntity;

    public ReviewGame334World(ReviewGame334Asset data) {
        super(data);
    }

    /**
     * Stages are listed in play order, so the score is complete by the time RankStage reads it.
     */
    private void setupStages() {
        startStages(new MarkedStep().withName("cutscene_1"), new ReadyGoScene(), new GameStage(),
            new TimesUpStage().withSound("x_game334_5_yangyang"), new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");

        this.scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units in from the right edge; the timer board is placed relative
        // to it, so the scoreboard must be positioned first.
        this.scoreboard.setX(this.getWorldWidth() - 100);
        this.scoreboard.setY(50);
        this.addEntity(this.scoreboard);
        this.scoreboard.hide();

        this.timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Puts the timer board's right edge 20 units left of the scoreboard's left edge, and 10
        // units lower.
        this.timerBoard.setXAligned(this.scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        this.timerBoard.setY(this.scoreboard.getY() - 10);
        this.timerBoard.setTotalSeconds(TIME_LIMIT);
        this.addEntity(this.timerBoard);
        // Both boards stay hidden until GameStage shows them and slides them up from below.
        this.timerBoard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Stops any cutscene_1 animation still playing before the stage list is started.
        stopAnimations("cutscene_1");

        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Pairs the answers for one round, each of which becomes a hidden keyboard slot, with the
     * options shown as keys, which include every answer plus distractors.
     */
    private class RoundPlan {

        private List<String> chosen;
        private List<String> options;

        public RoundPlan(List<String> chosen, List<String> options) {
            this.chosen = chosen;
            this.options = options;
        }
    }

    /**
     * Draggable key whose label is type; its skin attachment is picked from that label.
     * Constructing one adds it to the world, and clearRound removes it again.
     */
    private class Key extends SpineAnimationEntity3 {
        private String type;
        private Slot shadow;

        public Key(String type) {
            super(new SpineSkeleton3(ReviewGame334World.this.asset.getSpine3("key"), true));

            this.type = type;
            ReviewGame334World.this.addEntity(this);

            this.setAttachment("key_type", "key_" + type);
            // The shadow slot is hidden on press by setting its alpha to 0.
            this.shadow = this.findSlotByName("key_shadow");
        }

        /**
         * Recorded on each press, so a wrong drop can tween the key back to it.
         */
        private Vector2 originalPosition;

        private void showShadow() {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(this.shadow, 1);
        }

        private void hideShadow() {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(this.shadow, 0);
        }
    }

    /**
     * Runs rounds until time is up. The keys, slots and round fields are shared by the action
     * sequence, the drag handlers and autoPlay, and clearRound empties keys and slots before each
     * new round is prepared.
     */
    private class GameStage extends AutoPlayStage {

        private ShuffleBag<String> letterPool = new ShuffleBag<String>(LETTERS);
        private ShuffleBag<String> digitPool = new ShuffleBag<String>(DIGITS);

        private List<Key> keys = new ArrayList<Key>();
        private BoneSlotEntity plate;

        /**
         * Round number, counted from 1 by startRound; prepareRound uses it to pick the difficulty.
         */
        private int round;
        /**
         * Set when the countdown ends; it stops startRound from opening another round.
         */
        private boolean finished;

        /**
         * QWERTY rows with a space at each row end; used only to find keyboard neighbours of a
         * letter, and the spaces stop a neighbour from crossing into another row.
         */
        private List<String> keyboardOrder;
        private List<BoneSlotEntity> keyboardButtons = new ArrayList<BoneSlotEntity>();
        /**
         * Keyboard buttons hidden as answers this round; each stays disabled once matched until
         * clearRound enables it again.
         */
        private List<BoneSlotEntity> slots = new ArrayList<BoneSlotEntity>();

        /**
         * Z-order counter raised on every press, so the key being dragged draws above every key
         * pressed before it.
         */
        private int points = 1000;

        /**
         * Sound names are drawn from these bags on each press, on correct and wrong drops, and on
         * each round win.
         */
        private ShuffleBag<String> touchSounds = new ShuffleBag<String>(new String[]{"touch_down_28", "touch_down_29"});
        private ShuffleBag<String> rightSounds = new ShuffleBag<String>(new String[]{"touch_down_37", "right_answer_51"});
        private ShuffleBag<String> wrongSounds = new ShuffleBag<String>(new String[]{"wrong_answer_28", "wrong_answer_27", "wrong_answer_20", "wrong_answer_8", "wrong_answer_11", "wrong_answer_25"});
        private ShuffleBag<String> effectSounds = new ShuffleBag<String>(new String[]{"effect_1", "effect_2", "effect_6", "right_answer_1", "right_answer_18", "right_answer_23", "right_answer_49", "star_2", "vfx_great", "vfx_perfect", "right_answer_48"});

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_18");

            // The exit action plays the voice effect built by createIntroAction.
            setExitAction(() -> createIntroAction());

            loadKeyboard();

            // The first round starts here; later rounds are started by clearRound.
            startRound();

            timerBoard.show();
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            createSoundNamed("progress_in_4");

            // The scoreboard slides in 0.05 seconds after the timer board.
            delayRun(() -> slideScoreboardIn() , 0.05f);

            // When the countdown ends, onProgressDone stops play whatever the round's progress.
            timerBoard.startCountdown(() -> onProgressDone());

        }

        /**
         * Demo player on a worker thread: it waits until the world is enabled, then repeatedly
         * swipes the first enabled draggable key that has a matching enabled slot. After each
         * swipe it waits up to 2 seconds for a match to disable the key, then pauses 0.8 seconds
         * scaled by the time scale; with a time scale of 2 that pause is 400 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // Works on a copy of keys because the game thread may clear the list while this
                // thread reads it.
                if (world3.isEnabled() && keys != null && slots != null) {
                    // 找到第一个可拖动且有对应插槽的按键，演示拖动
                    for (Key key : new ArrayList<Key>(keys)) {
                        // Keys without touch listeners have not yet been bound by KeyTouchAction,
                        // so dragging them would do nothing.
                        if (!key.isEnabled() || key.getTouchListeners().isEmpty()) {
                            continue;
                        }
                        BoneSlotEntity slot = slots.stream().filter(s -> keyMatched(key, s)).findFirst().orElse(null);
                        if (slot == null) {
                            continue;
                        }
                        // The swipe is posted to the executor rather than run here, and it goes
                        // from the key to the slot over 0.5 seconds.
                        Plugins.threadExecutor.post(() -> onKeyMoved(key, slot));
                        long deadline = System.currentTimeMillis() + 2000;
                        // Leaves early once the key is disabled, which matchKey does on a correct
                        // drop, or once the stage ends.
                        while (key.isEnabled() && !isFinished() && System.currentTimeMillis() < deadline) {
                            Thread.sleep(50);
                        }
                        Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
                        // Only one key is demonstrated per pass; the outer loop then scans again.
                        break;
                    }
                }
                Thread.sleep(50);
            }
        }

        private void slideScoreboardIn() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        /**
         * Tags each button with its label, so findButton and the slot checks can compare tags with
         * key types. Every letter and digit needs a matching bone slot in the scene.
         */
        private void loadKeyboard() {
            this.plate = sceneEntity.getBoneSlot("plate_control");

            //加载键盘按钮
            for (String letter : LETTERS) {
                BoneSlotEntity childEntity = sceneEntity.getBoneSlot("keyboard_" + letter);
                childEntity.setTag(letter);
                keyboardButtons.add(childEntity);
            }
            for (String digit : DIGITS) {
                BoneSlotEntity childEntity = sceneEntity.getBoneSlot("keyboard_" + digit);
                childEntity.setTag(digit);
                keyboardButtons.add(childEntity);
            }

            //键盘顺序
            this.keyboardOrder = new ArrayList<String>(Arrays.asList("q", "w", "e", "r", "t", "y", "u", "i", "o", "p",
                    " ", "a", "s", "d", "f", "g", "h", "j", "k", "l", " ", "z", "x", "c", "v", "b", "n", "m", " "));

        }

        /**
         * Builds one round as a three-step sequence: bring in the keyboard and plate with the keys
         * riding on it, let the player drag keys, then take the plate out with the keys. Each step
         * ends only when it calls stop(), and the sequence's task clearRound then starts the next
         * round, so rounds chain until finished is set.
         */
        private void startRound() {

            if (finished) {
                return;
            }

            round++;

            // Must run before the sequence is built, so the keys exist when startKeyMove links
            // them to the plate.
            prepareRound();

            Action action = Action.sequence()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {

                            sceneEntity.playAnimation("keyboard_in");

                            // Keys start following the plate 0.2 seconds after the keyboard
                            // animation begins.
                            delayRun(() -> startKeyMove(), 0.2f);
                        }

                        private void startKeyMove() {

                            keys.stream().forEach(key -> moveKeyToPlate(key));

                            sceneEntity.setAnimation("plate_in").setTask(() -> finishPlateIn());

                        }

                        private void moveKeyToPlate(Key key) {
                            // The offset is taken once, so the key keeps the same distance from
                            // the plate while the plate animates; a key 30 units left of the plate
                            // stays 30 units left of it each time the link runs.
                            Vector2 offset = key.getPosition().sub(plate.getPosition());
                            key.addLink(entity -> moveKeyNearPlate(key, offset, entity));
                        }

                        private void moveKeyNearPlate(Key key, Vector2 fromPos, Entity entity) {
                            Vector2 plateNow = plate.getPosition();
                            key.setPosition(plateNow.add(fromPos));
                        }

                        private void finishPlateIn() {
                            keys.stream().forEach(key -> clearKeyLinks(key));

                            // Ending this step lets the sequence move on to KeyTouchAction.
                            stop();
                        }

                        private void clearKeyLinks(Key key) {
                            key.clearLinks();
                        }
                    })
                    .append(new KeyTouchAction())
                    .append(new TimedFunctionAction() {

                        @Override
                        public void execute() {

                            // 完成键盘动画
                            sceneEntity.playAnimation("keyboard_out");
                            // Keys are linked to the plate again so they ride out with it,
                            // including keys already hidden after landing.
                            keys.stream().forEach(key -> moveKeyOffPlate(key));

                            sceneEntity.setAnimation("plate_out").setTask(() -> finishKeysOut());
                        }

                        private void moveKeyOffPlate(Key key) {
                            Vector2 offset = key.getPosition().sub(plate.getPosition());
                            key.addLink(entity -> moveKeyNearPlate(key, offset, entity));
                        }

                        private void finishKeysOut() {
                            keys.stream().forEach(key -> clearKeyLinks(key));


                            // Ending this step finishes the sequence, which then runs clearRound.
                            stop();
                        }

                        private void moveKeyNearPlate(Key key, Vector2 fromPos, Entity entity) {
                            Vector2 plateNow = plate.getPosition();
                            key.setPosition(plateNow.add(fromPos));

                        }

                        private void clearKeyLinks(Key key) {
                            key.clearLinks();
                        }

                    })
                    .setTask(() -> clearRound());

            action.startIn(ReviewGame334World.this.asActionRoot());
        }

        private void prepareRound() {

            // Difficulty by round: answers 1, 1, 2, 2, 2 and then 3; options 2, 2, 3, 3, 4 and
            // then 5; answer letters 0, 1, 0, 1 and then 1 from round 5; letterOptionCount 0, 1,
            // 0, 1 and then 2 from round 5. So round 6 onward has three answers, one letter and
            // two digits, among five keys.
            int choiceCount = round == 1 ? 1 : round == 2 ? 1 : round == 3 ? 2 : round == 4 ? 2 : round == 5 ? 2 : 3;
            int optionCount = round == 1 ? 2 : round == 2 ? 2 : round == 3 ? 3 : round == 4 ? 3 : round == 5 ? 4 : 5;
            int lettersCount = round == 1 ? 0 : round == 2 ? 1 : round == 3 ? 0 : round == 4 ? 1 : 1;
            int letterOptionCount = round == 1 ? 0 : round == 2 ? 1 : round == 3 ? 0 : round == 4 ? 1 : 2;

            // pickLetters returns null when the options hold a look-alike pair, so it is called
            // again until a plan passes.
            RoundPlan roundPlan = null;
            while (roundPlan == null)
                roundPlan = pickLetters(choiceCount, lettersCount, optionCount, letterOptionCount);

            //打乱
            ListUtils.shuffle(roundPlan.options);

            //插槽
            for (String chosen : roundPlan.chosen) {
                // Answer buttons become slots hidden with alpha 0; onKeyLanded shows each one
                // again when its key lands.
                BoneSlotEntity slot = findButton(chosen);
                slot.setAlpha(0);
                slots.add(slot);
            }

            //钥匙位置
            for (String option : roundPlan.options) {
                Key key = new Key(option);
                keys.add(key);
            }
            // The row is n keys plus n-1 gaps of 50, and each left edge steps by 120, one key plus
            // one gap. For 3 keys the width is 3*70 + 2*50 = 310, so the left edges sit at plate x
            // -155, -35 and 85.
            float width = optionCount * KEY_WIDTH + (optionCount - 1) * (KEY_WIDTH - 20);
            float startX = -width / 2;
            for (Key key : this.keys) {
                key.setXAligned(plate.getX() + startX, Entity.LEFT);
                key.setY(plate.getY());
                startX += 120;
            }

        }

        /**
         * Timer callback; it ends the game whatever the state of the current round.
         */
        private void onProgressDone() {
            completeRound();
        }

        private void completeRound() {
            // Set before finishing, so a clearRound still pending will not open another round.
            finished = true;

            // Disabling the keys blocks further drags and makes autoPlay skip them.
            keys.stream().forEach(key -> dismissKey(key));
            finish();

        }

        /**
         * Returns the first button whose tag equals the label, or null if none does.
         */
        private BoneSlotEntity findButton(String letter) {
            return keyboardButtons.stream().filter(key -> matchesLabel(letter, key)).findFirst().orElse(null);
        }

        private boolean matchesLabel(String letter, BoneSlotEntity key) {
            return key.getTag().equals(letter);

        }

        /**
         * Sequence-end task: removes this round's keys from the world, re-enables the answer
         * buttons that matching disabled, and starts the next round unless finished is set.
         */
        private void clearRound() {
            ReviewGame334World.this.removeEntityList(keys);
            keys.clear();

            slots.stream().forEach(slot -> enableButton(slot));
            slots.clear();

            startRound();
        }

        private void enableButton(BoneSlotEntity slot) {
            slot.enable();
        }

        /**
         * Draws lettersCount letters and then distinct digits until there are choiceCount answers;
         * the options begin as those answers. Distractors come from a keyboard neighbour of the
         * first answer letter when letters are in play and a letter distractor is wanted,
         * otherwise from random distinct letters, and digits fill the rest up to optionCount. For
         * round 6 with answer a, that gives a and two digits, the neighbour s, and one more digit.
         */
        private RoundPlan pickLetters(int choiceCount, int lettersCount, int optionCount, int letterOptionCount) {

            List<String> chosen = new ArrayList<String>();
            for (int i = 0; i < lettersCount; i++) {
                String letter = letterPool.next();
                chosen.add(letter);
            }

            // Digits already chosen are skipped, so no answer repeats.
            while (chosen.size() < choiceCount) {
                String digit = digitPool.next();
                if (!chosen.contains(digit))
                    chosen.add(digit);
            }

            List<String> options = new ArrayList<String>();
            options.addAll(chosen);

            // Number of letter distractors wanted; it is zero in rounds 1 to 4 and 1 from round 5
            // on.
            int remainingOptionNum = letterOptionCount - lettersCount;
            if (lettersCount > 0 && remainingOptionNum > 0) {//加入键盘上相邻的字母
                //找到字母的前后字母
                String letter = chosen.get(0);
                // Every answer letter appears in keyboardOrder, so the index is found.
                int index = keyboardOrder.indexOf(letter);

                // Neighbours across a space are dropped, so for a row-edge letter such as a only s
                // qualifies, while a mid-row letter such as t offers r or y.
                List<String> candidates = new ArrayList<>();
                if (index > 0) {
                    String leftLetter = keyboardOrder.get(index - 1);
                    if (!StringUtil.equal(leftLetter, " ")) {
                        candidates.add(leftLetter);
                    }
                }

                if (index < keyboardOrder.size() - 1) {
                    String rightLetter = keyboardOrder.get(index + 1);
                    if (!StringUtil.equal(rightLetter, " ")) {
                        candidates.add(rightLetter);
                    }
                }
                if (candidates.size() > 0) {
                    String neighbor = RandomUtil.pickFromList(candidates);
                    options.add(neighbor);
                }

            } else {//字母加随机字母，字母不重复
                // When remainingOptionNum is zero or less this loop does not run, and only digits
                // are added below.
                while (options.size() - chosen.size() < remainingOptionNum) {
                    String optionlLetter = letterPool.next();
                    if (!options.contains(optionlLetter))
                        options.add(optionlLetter);
                }
            }

            // Only digits not yet present are added, so the options hold no duplicates.
            while (options.size() < optionCount) {
                String digit = digitPool.next();
                if (!options.contains(digit))
                    options.add(digit);
            }

            // Plans that show both 1 and i, or both 0 and o, are rejected so look-alike keys never
            // appear together, and prepareRound draws again.
            if (options.contains("1") && options.contains("i")) {//如果有1和i
                return null;
            }
            if (options.contains("0") && options.contains("o")) {//如果有0和o
                return null;
            }

            return new RoundPlan(chosen, options);
        }

        private Action createIntroAction() {
            return playEffectNamed("x_game334_4_yangyang");
        }

        /**
         * Simulated swipe from the key's position to the slot's position lasting 0.5 seconds; only
         * autoPlay calls it.
         */
        private void onKeyMoved(Key key, BoneSlotEntity entity) {
            world3.swipeTimed(key.getPosition(), entity.getPosition(), 0.5f);
        }

        /**
         * A key matches only a slot that is still enabled, so autoPlay never aims at a slot that
         * is already filled.
         */
        private boolean keyMatched(Key key, BoneSlotEntity entity) {
            return entity.isEnabled() && key.type.equals(entity.getTag());
        }

        private boolean isButtonDisabled(BoneSlotEntity key) {
            return !key.isEnabled();
        }

        private void dismissKey(Key key) {
            key.disable();
        }

        /**
         * Middle step of each round: binds drag handling to every key and ends only when
         * onRoundWon calls stop().
         */
        private class KeyTouchAction extends TimedFunctionAction {
            @Override
            public void execute() {

                keys.stream().forEach(key -> bindDrag(key));

            }

            private void bindDrag(Key key) {
                key.addTouchListener(new SlideDragHandler<Key>() {
                    @Override
                    public void onPress(Key actor, float x, float y) {
                        super.onPress(actor, x, y);

                        createSoundNamed(touchSounds.next());

                        // Saved on every press so returnKey knows where to send the key back.
                        actor.originalPosition = actor.getPosition();

                        points++;
                        actor.setZOrder(points);

                        actor.hideShadow();
                        // Shrinks the key to 0.66 scale over 0.1 seconds while it is held.
                        ScaleOnTouchHelper.scaleOnPressWith(actor, 0.66f, 0.1f);
                    }

                    @Override
                    public void onDragEnd(Key key, float dx, float dy, float startX, float startY, float x, float y) {
                        super.onDragEnd(key, dx, dy, startX, startY, x, y);

                        //玩家点到碰撞区域；
                        BoneSlotEntity matched = slots.stream().filter(slot -> matchesSlot(key, slot)).findFirst().orElse(null);
                        // A drop counts only on an enabled slot with the same label that the key
                        // overlaps; any other drop is treated as wrong.
                        if (matched != null) {
                            matchKey(key, matched);
                        } else {//没点到
                            pressKey(key);
                        }

                    }

                    private boolean matchesSlot(Key key, BoneSlotEntity slot) {
                        return slot.isEnabled() && slot.getTag().equals(key.type) && slot.intersectsEntity(key);

                    }
                });
            }

            /**
             * 按键回正，按错
             */
            private void returnKey(Key key) {
                // The key is re-enabled only after the tween has brought it back to its pressed
                // position.
                key.tweenPosition(key.originalPosition, 0.5f).setTask(() -> enableKey(key));

                ScaleOnTouchHelper.scaleOnPressWith(key, 1, 0.5f);
            }

            private void enableKey(Key key) {
                key.enable();
            }

            /**
             * Wrong drop: disables the key, plays the error sounds, wobbles it, and then returns
             * it.
             */
            private void pressKey(Key key) {
                key.disable();

                //按错
                createSoundNamed("touch_down_27");

                createSoundNamed(wrongSounds.next());

                RotationWobble.wobble(key).setTask(() -> returnKey(key));
            }

            /**
             * Plays the spoken label: a letter uses its own name plus _$, 0 uses zero_en_$, and
             * other digits add _en2_$, so 7 gives 7_en2_$.
             */
            private void matchKey(Key key, BoneSlotEntity button) {

                //播放语音
                if (key.type.matches("[a-z]")) {
                    playEffectNamed(key.type + "_$");
                } else if (key.type.equals("0")) {
                    playEffectNamed("zero_en_$");
                } else {
                    playEffectNamed(key.type + "_en2_$");
                }

                createSoundNamed("touch_down_27");
                createSoundNamed(rightSounds.next());

                key.disable();
                button.disable();

                // Checked right after this button is disabled, so only the drop that fills the
                // last slot sees true and leads to the round win.
                final boolean finishMatch = slots.stream().allMatch(slot -> isButtonDisabled(slot));
                if (finishMatch) {
                    // Once every slot is filled, the remaining keys are disabled so distractors
                    // can no longer be dragged.
                    keys.stream().forEach(k -> dismissKey(k));
                }


                //action序列
                key.tweenPosition(button.getPosition().sub(0, 5), 0.3f).setTask(() -> landKey(key, button, finishMatch));

            }

            /**
             * Second leg of the snap: after tweening to 5 units below the button in 0.3 seconds,
             * the key settles onto it in 0.1 seconds.
             */
            private void landKey(Key key, BoneSlotEntity button, boolean finishMatch) {

                key.tweenPosition(button.getPosition(), 0.1f).setTask(() -> onKeyLanded(key, button, finishMatch));
            }

            /**
             * Swaps the key for the revealed button and plays a small star at that spot; the round
             * win waits until the world is idle.
             */
            private void onKeyLanded(Key key, BoneSlotEntity button, boolean finishMatch) {
                key.hide();

                button.setAlpha(1);

                SpineEffectFactory.createSpineEffect(GameStage.this.world3, "vfx_star", key.getPosition()).setAnimationName("effect_less").setScale(0.25f).build();

                if (finishMatch) {
                    runWhenIdle(() -> onRoundWon());
                }
            }

            /**
             * Adds a point, flies stars from the keyboard control bone to the scoreboard, and
             * shows the new score 0.7 seconds later, using the value captured at this win.
             */
            private void onRoundWon() {
                playEffectNamed("fixed_en_$");
                score++;

                int latest = score;
                //飞星星表情
                Vector2 start = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("keyboard_control"));
                Vector2 end = scoreboard.getPosition();
                EffectSpawner.spawn(GameStage.this.world3, start, end);

                createSoundNamed(effectSounds.next());

                delayRun(() -> updateScoreboard(latest), 0.7f);

                // Ending KeyTouchAction lets the sequence run the plate-out step.
                stop();
            }


            private void updateScoreboard(int latest) {
                scoreboard.setScore(latest);
            }
        }

    }

    /**
     * Converts the score, one point per completed round, into a rank.
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {

            // Thresholds: 10 or more gives S, 8 to 9 A, 6 to 7 B, 4 to 5 C, 3 D, 2 E and below 2
            // F, so 7 completed rounds give B.
            Rank rank = score >= 10 ? Rank.S : score >= 8 ? Rank.A : score >= 6 ? Rank.B : score >= 4 ? Rank.C : score >= 3 ? Rank.D :
                    score >= 2 ? Rank.E : Rank.F;

            setTotalScore(score);
            setRank(rank);
        }
    }
}
