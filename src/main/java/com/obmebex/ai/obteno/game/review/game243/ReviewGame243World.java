/*
 * A timed review game in which the player drags beads onto the blank slots of a patterned
 * necklace. The world runs its stages in this order: cutscene step, ready-go, the necklace stage,
 * time's up, and the rank result. The necklace stage reads one row of the level table per round
 * and builds one of three necklace layouts from that row. It places the choices on selection bones
 * and installs a matcher, and both touch drags and autoplay use that matcher to judge drops. Each
 * completed necklace raises the shared score, and the rank stage turns that score into a grade.
 */
package com.obmebex.ai.obteno.game.review.game243;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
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
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * 复习游戏 243 项链图案
 */
public class ReviewGame243World extends BaseReviewWorld<ReviewGame243Game, ReviewGame243Asset> {

    /**
     * Passed to the timer board as its total seconds, so it sets the length of the countdown for
     * the whole necklace stage.
     */
    private static final int TIMER_OFFSET = 60;
    /**
     * Z-order for the timer board. It equals the literal 1000 used for the scoreboard, so the two
     * boards share one layer.
     */
    private static final int DEFAULT_DEPTH = 1000;

    /**
     * Keys for values stored on entities with put/get. DIAMOND_TYPE holds a bead's type string on
     * both target slots and choices, and the color and letter matchers compare those strings.
     */
    enum GameState {
        SMOOTH_SCALE_ON_TOUCH_HANDLER,

        /**
         * 珠子类型
         */
        DIAMOND_TYPE;
    }

    /**
     * Key under which each choice stores its shadow Slot. A press hides the shadow and
     * resetAfterDrop shows it again.
     */
    enum ChoiceState {
        SHADOW;
    }

    /**
     * Drop rule installed by each necklace builder. The drag handler passes null as the slot when
     * the dropped choice overlaps no enabled slot, so an implementation must return false for
     * null.
     */
    public interface EntityMatcher
    {
        boolean matches(SpineAnimationEntity3 dragged, BoneSlotEntity slot);
    }

    /**
     * The "scene" entity from the world. Its "bg" region is replaced in onPrepare.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wraps the "yy" spine entity and takes its place in the world.
     */
    private YangYangEntity yangYangEntity;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Rows of the "level" document. Loaded in onPrepare and read once per round by loadQuestion.
     */
    private DataTable levelTable;
    /**
     * Count of completed necklaces. NecklaceStage raises it and RankResultStage reads it to pick a
     * rank.
     */
    private int score;
    /**
     * Voice effect names for a wrong drop. They are played through playEffectNamed, not as plain
     * sounds.
     */
    private ShuffleBag<String> wrongSounds;

    public ReviewGame243World(ReviewGame243Asset asset)
    {
        super(asset);
    }

    /**
     * 拆分 a-b 形式的数值范围
     */
    private int[] splitNumberPair(String value) {
        // Splits "2-4" into {2, 4}. The caller passes only strings that contain a hyphen, and the
        // text on both sides must parse as an int. Segments after the second are ignored.
        String[] segments = value.split("-");
        return new int[] {
            Integer.parseInt(segments[0]),
            Integer.parseInt(segments[1])
        };
    }

    /**
     * 解析数值，形如 a-b 时在范围内随机取值
     */
    private int parseAnswerValue(String value) {
        // A range such as "2-4" yields a random value between its bounds through
        // nextIntRangeInclusive. A plain number is parsed as a float and truncated toward zero, so
        // "3" gives 3 and "2.7" gives 2.
        if (value.contains("-")) {
            int[] numberRange = splitNumberPair(value);
            return RandomUtil.nextIntRangeInclusive(numberRange[0], numberRange[1], true);
        }
        return (int) Float.parseFloat(value);
    }

    private void startStages() {
        // The stages run in this order. RankResultStage reads the score built up by NecklaceStage,
        // so it must come after it.
        startStages(
            new MarkedStep().withName("cutscene_1"),
            new ReadyGoScene(),
            new NecklaceStage(),
            new TimesUpStage().withSound("n_game243_6_yangyang"),
            new RankResultStage()
        );
    }

    @Override
    public void onPrepare()
    {
        super.onPrepare();

        // Must be loaded before the necklace stage calls loadQuestion, which indexes into its
        // rows.
        levelTable = new DataTable(asset.getDocument("level"));

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper replaces the raw "yy" entity in the world, so later lookups act on the
        // YangYangEntity.
        replaceEntity(getEntity("yy"), yangYangEntity);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // Places the scoreboard 100 units in from the right edge of the world. It stays hidden
        // until the timer action slides it in.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        scoreboard.setZOrder(1000);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Places the timer's right edge 20 units left of the scoreboard's left edge, and 10 units
        // lower.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIMER_OFFSET);
        timerBoard.setZOrder(DEFAULT_DEPTH);
        addEntity(timerBoard);
        timerBoard.hide();

        // Entries end in "$". They are handed as-is to playEffectNamed when a drop is wrong.
        wrongSounds = new ShuffleBag<>(new String[] {"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
            "wrong_try_again_$", "wrong_wrong_choice_$", "wrong_buduio_$"});
    }

    @Override
    public void init()
    {
        super.init();
    }

    @Override
    public void start()
    {
        super.start();

        // Stops the cutscene animation before the stage sequence begins.
        stopAnimations("cutscene_1");

        startStages();
    }

    @Override
    public void markGameStarted()
    {
        super.markGameStarted();
    }

    /**
     * The playing stage. buildActions sets the music, sounds, and play and exit actions. The play
     * action loads the first round and starts the countdown. Each round goes from loadQuestion
     * through box-in and drags to handleMatch, and ends with closeBox and finishRound, which loads
     * the next round.
     */
    private class NecklaceStage extends AutoPlayStage {

        /**
         * The necklace for the current round. It is rebuilt by each builder and removed in
         * finishRound.
         */
        private SpineAnimationEntity3 necklaceEntity;
        /**
         * Draggable choices of the current round. The field is null between finishRound clearing
         * it and the next builder filling it, and autoPlay waits out that gap.
         */
        private List<SpineAnimationEntity3> choiceEntities;
        /**
         * Slots the player must fill. A slot is disabled once it is filled.
         */
        private List<BoneSlotEntity> targetSlots;
        /**
         * Drop rule for the current necklace layout.
         */
        private EntityMatcher matcher;
        private String pattern;
        /**
         * Row index for the next round. closeBox raises it by one after each completed necklace.
         */
        private int questionIndex;
        /**
         * Number of slots left blank this round. Parsed from the QUESTION column, and the round
         * ends when correctCount reaches it.
         */
        private int requiredCount;
        /**
         * Total number of choices shown, parsed from the CHOICE column. It also selects the
         * bone_select<choiceCount>_<n> layout bones.
         */
        private int choiceCount;
        private int correctCount;
        /**
         * Raised on every press so the choice just pressed draws above all others.
         */
        private int baseDepth = 1000;
        /**
         * While true, the link callbacks pin each choice to its selection bone, or to its filled
         * slot once placed. It is true during the box-in and box-out animations, and false from
         * the end of box-in so the player can move the choices.
         */
        private boolean dragEnabled;
        /**
         * Set by triggerEnd so a loadQuestion still scheduled after time runs out does nothing.
         */
        private boolean stageFinished;
        private ShuffleBag<String> touchSounds;
        private ShuffleBag<String> successSounds;
        private ShuffleBag<String> rightAnswerSounds;
        private ShuffleBag<String> wrongAnswerSounds;

        @Override
        public void buildActions()
        {
            playMusicNamed("bgm_v1_27");

            // The exit action plays the closing voice line.
            setExitAction(() -> createVoiceAction());

            touchSounds = new ShuffleBag<>(new String[] {"touch_down_metal", "touch_down_metal_1",
                "touch_down_metal_2", "touch_down_metal_5"});

            rightAnswerSounds = new ShuffleBag<>(new String[] {"right_answer_7", "right_answer_10",
                "right_answer_15", "right_answer_29", "right_answer_37", "right_answer_45"});
            wrongAnswerSounds = new ShuffleBag<>(new String[] {"wrong_answer_13", "wrong_answer_16"});
            successSounds = new ShuffleBag<>(new String[] {"right_answer_1", "right_answer_18", "right_answer_23",
                "effect_1", "effect_2", "effect_6", "vfx_great", "vfx_perfect_1"});
            // The play action shows the boards, loads the first round and starts the countdown.
            setPlayAction(() -> createTimerAction());
        }

        private Action createVoiceAction() {
            return playEffectNamed("n_game243_5_yangyang");
        }

        private Action createTimerAction() {
            // All steps run from one execute. The timer slides in first, the scoreboard follows
            // 0.05 s later, and the round loads at once. The countdown starts 0.5 s later, and its
            // completion callback ends the stage.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    delayRun(() -> slideScoreboardIn(), 0.05f);
                    loadQuestion();
                    delayRun(() -> startTimer(), 0.5f);
                }

                private void slideScoreboardIn() {
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                }

                private void startTimer() {
                    timerBoard.startCountdown(() -> endStage());
                    // Stops this timed action once the countdown is running. From then on the
                    // countdown's callback ends the stage.
                    stop();
                }

                private void endStage() {
                    triggerEnd();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled, which first happens when box-in
            // finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                // Only the first enabled target slot is tried. The first enabled choice that the
                // matcher accepts for it is dragged there. The null checks cover the gap between
                // rounds, when choiceEntities is null.
                if (world3.isEnabled() && choiceEntities != null && targetSlots != null && matcher != null) {
                    BoneSlotEntity activeTarget = targetSlots.stream()
                        .filter(ReviewGame243World.NecklaceStage::isBoneEnabled)
                        .findFirst()
                        .orElse(null);
                    SpineAnimationEntity3 activeChoice = null;
                    if (activeTarget != null) {
                        activeChoice = choiceEntities.stream()
                            .filter(choice -> canMatch(activeTarget, choice))
                            .findFirst()
                            .orElse(null);
                    }

                    if (activeChoice != null) {
                        SpineAnimationEntity3 choice = activeChoice;
                        BoneSlotEntity target = activeTarget;
                        // The swipe is posted to Plugins.threadExecutor instead of running on the
                        // autoplay thread.
                        Plugins.threadExecutor.post(() -> dropOnTarget(choice, target));
                        // Waits 2 seconds of game time before the next try. For example, with a
                        // timeScale of 2 it sleeps 1000 ms.
                        Thread.sleep((int) (2.0F / FrameTiming.timeScale * 1000.0F));
                    }
                }
                Thread.sleep(50);
            }
        }

        private static boolean isBoneEnabled(BoneSlotEntity target)
        {
            return target.isEnabled();
        }

        private boolean canMatch(BoneSlotEntity target, SpineAnimationEntity3 choice)
        {
            // A disabled choice has already been placed or is being sent back, so it is skipped.
            return choice.isEnabled() && matcher.matches(choice, target);
        }

        private void dropOnTarget(SpineAnimationEntity3 choice, BoneSlotEntity target)
        {
            // Moves the choice onto the target over 0.4 s through world3.swipeEntitiesTimed.
            world3.swipeEntitiesTimed(choice, target, 0.4f);
        }

        private void triggerEnd() {
            // Set before anything else so that pending round callbacks stop loading new questions.
            stageFinished = true;
            ReviewGame243World.this.disable();

            if (choiceEntities != null) {
                // Strips the drag handlers from the current choices so nothing can be moved after
                // time is up.
                choiceEntities.stream().forEach(ReviewGame243World.NecklaceStage::settleEntity);
            }

            finish();
        }

        private void loadQuestion()
        {
            // The countdown may have ended the stage while a round was closing.
            if (stageFinished) {
                return;
            }

            DataRow data;
            // Rows are used in order while they last. After that, each round picks one of the last
            // two rows at random. For example, with 10 rows, rounds 0 to 9 use rows 0 to 9 and
            // later rounds use row 8 or 9.
            if (questionIndex < levelTable.rows.size()) {
                data = levelTable.rows.get(questionIndex);
            } else {
                int index = RandomUtil.pickFrom(new Integer[] {levelTable.rows.size() - 1,
                    levelTable.rows.size() - 2});
                data = levelTable.rows.get(index);
            }

            String necklaceValue = data.getString("NECKLACE");
            String pattern = data.getString("PATTERN");
            String questionValue = data.getString("QUESTION");
            String choiceValue = data.getString("CHOICE");

            // NECKLACE selects the layout: 1 builds from necklace1, 2 builds from necklace2, and
            // any other value builds from necklace3.
            int necklace = parseAnswerValue(necklaceValue);
            this.pattern = pattern;
            this.requiredCount = parseAnswerValue(questionValue);
            this.choiceCount = parseAnswerValue(choiceValue);

            if (necklace == 1) {
                buildNumberNecklace();
            } else if (necklace == 2) {
                buildColorNecklace();
            } else {
                buildLetterNecklace();
            }

            choiceEntities.stream().forEach(entity -> setupDrag(entity));

            // Choices follow their selection bones while necklace_in and box_in play. playBoxIn
            // starts the one-shot box_in 0.5 s later.
            dragEnabled = true;
            necklaceEntity.loopAnimation("box_in");
            necklaceEntity.setAnimation("necklace_in");
            delayRun(() -> playBoxIn(), 0.5f);
        }

        private void setupDrag(SpineAnimationEntity3 entity) {
            // A press plays a touch sound, scales the choice up, hides its shadow and raises it
            // above the other choices. A release judges the drop.
            entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 target, float x, float y) {
                    super.onPress(target, x, y);
                    // 按下音效
                    ReviewGame243World.this.createSoundNamed(touchSounds.next());
                    target.tweenScale(1.1f, 0.1f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(((Slot) target.get(ChoiceState.SHADOW)), 0f);
                    baseDepth++;
                    target.setZOrder(baseDepth);
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 target, float x, float y, float startX, float startY, float screenX, float screenY) {
                    super.onDragEnd(target, x, y, startX, startY, screenX, screenY);
                    // Of the enabled target slots that overlap the dropped choice, this picks the
                    // one whose anchored position is nearest. The result is null if none overlap.
                    BoneSlotEntity nearestSlot = targetSlots.stream()
                        .filter(slot -> slot.isEnabled() && slot.intersectsEntity(target))
                        .sorted(Comparator.comparing(slot -> target.getAnchoredPosition().dst(slot.getAnchoredPosition())))
                        .findFirst()
                        .orElse(null);
                    // A null slot fails every matcher, so a drop on empty space also plays the
                    // wrong feedback and sends the choice back.
                    if (matcher.matches(target, nearestSlot)) {
                        handleMatch(target, nearestSlot);
                    } else {
                        // 如果放错了位置，就会进行动画
                        playWrongFeedback(target);
                    }
                }
            });
        }

        private void playBoxIn()
        {
            // box_in runs once without a track, and its completion task hands control to the
            // player.
            necklaceEntity.playWithoutTrack("box_in").setTask(() -> onBoxInFinished());
        }

        private void onBoxInFinished() {
            // Enables the world and stops bone following. Each choice's current position and
            // getRadius value are then recorded as its origin, for returnToOrigin to tween back
            // to.
            ReviewGame243World.this.enable();
            dragEnabled = false;
            choiceEntities.stream().forEach(NecklaceStage::saveOrigin);
        }

        private static void saveOrigin(SpineAnimationEntity3 entity) {
            entity.put(ViewState.ORG_POSITION, entity.getPosition());
            entity.put(ViewState.ORG_SCALE, entity.getRadius());
        }

        private void buildNumberNecklace()
        {
            // necklace1 has slot tags 1 to 5. Only tags 1 to 3 are drawn, and the mirrored tags 4
            // and 5 are reached through the mapping below.
            necklaceEntity = new SpineAnimationEntity3(asset.getSpine3("necklace1"));
            addEntity(necklaceEntity);
            necklaceEntity.setScale(getContent().getScale());

            // A drawn 1 maps to slot 1 or 5, a 2 maps to slot 2 or 4, and a 3 maps to slot 3. For
            // example, with requiredCount 2 and answers [3, 1], positions can be [3, 5].
            List<Integer> answers = ListUtils.sample(ListUtils.rangeInclusive(1, 3, true), requiredCount);
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < answers.size(); i++) {
                int index = answers.get(i);
                if (index == 1) {
                    positions.add(RandomUtil.pickFrom(new Integer[] {1, 5}));
                } else if (index == 2) {
                    positions.add(RandomUtil.pickFrom(new Integer[] {2, 4}));
                } else {
                    positions.add(3);
                }
            }

            Collection<BoneSlotEntity> slots = necklaceEntity.findBoneSlots("$_target");
            targetSlots = new ArrayList<>();
            slots.stream().forEach(slotEntity -> markTargetSlot(positions, slotEntity));

            // targetSlots 表示等待用户填充的位置
            List<String> labels = new ArrayList<>();
            // Each blank slot gets one correct choice labelled "right_<tag>".
            targetSlots.stream().forEach(targetSlot -> addRightLabel(labels, targetSlot));

            // 补充错误选项标签
            labels.addAll(ListUtils.sample(new ArrayList<>(Arrays.asList("wrong_1", "wrong_2")),
                choiceCount - requiredCount));

            // 洗牌，打乱两组标签
            ListUtils.shuffle(labels);

            choiceEntities = new ArrayList<>();
            for (int index = 0; index < labels.size(); index++) {
                String label = labels.get(index);
                SpineAnimationEntity3 choiceEntity = new SpineAnimationEntity3(asset.getSpine3("necklace1_choice"));
                addEntity(choiceEntity);
                choiceEntity.setName(label);

                // 填充皮肤
                choiceEntity.setSkinName(label);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(choiceEntity.findSlotByName(label), 1.0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(choiceEntity.findSlotByName(label + "_shadow"), 1.0f);

                choiceEntity.put(ChoiceState.SHADOW, choiceEntity.findSlotByName(label + "_shadow"));
                // Moves the bone's world scale onto the entity, then resets the bone to 1. Later
                // scale tweens act on the entity alone.
                choiceEntity.setScale(choiceEntity.findBone(label).getWorldScaleX());
                choiceEntity.findBone(label).setScale(1.0f);

                // 找到对应骨头并且设置
                Bone bone = necklaceEntity.findBone("bone_select" + choiceCount + "_" + (index + 1));
                choiceEntity.addLink(entity -> followChoiceBone(choiceEntity, bone, entity));
                choiceEntities.add(choiceEntity);
            }

            matcher = (target, slot) -> matchesRightLabel(target, slot);
        }

        private void markTargetSlot(List<Integer> positions, BoneSlotEntity slotEntity) {
            // The slot's tag is its position number on the necklace.
            int index = (int)slotEntity.getTag();
            if (positions.contains(index)) {
                targetSlots.add(slotEntity);
            } else {
                // 展示图片
                slotEntity.setAlpha(1.0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(necklaceEntity.findSlotByName("necklace1_question" + index), 0.0f);
            }
        }

        private static void addRightLabel(List<String> label, BoneSlotEntity slotEntity) {
            label.add("right_" + slotEntity.getTag());
        }

        /**
         * The link only moves the choice while dragEnabled is true.
         */
        private void followChoiceBone(SpineAnimationEntity3 choiceEntity, Bone bone, Entity entity) {
            if (dragEnabled) {
                choiceEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            }
        }

        private static boolean matchesRightLabel(SpineAnimationEntity3 choiceEntity, BoneSlotEntity slotEntity) {
            if (slotEntity == null) {
                return false;
            }
            if (!slotEntity.isEnabled()) {
                return false;
            }

            String name = choiceEntity.getName();
            if (!name.startsWith("right_")) {
                return false;
            }

            // A choice named "right_3" fits only the slot tagged 3. Choices labelled wrong never
            // match, because of the prefix check above.
            return name.replace("right_", "").equals(String.valueOf((Object) slotEntity.getTag()));
        }

        private void buildColorNecklace()
        {
            // The number after "colors" gives how many colors are used. For example, "colors3"
            // gives 3, and a range such as "colors2-3" is parsed with parseAnswerValue.
            int difficulty = parseAnswerValue(pattern.replace("colors", ""));
            List<String> colors = new ArrayList<>(Arrays.asList("blue", "green", "purple", "red", "yellow"));
            List<String> usedColors = ListUtils.sample(colors, difficulty);
            ShuffleBag<String> colorPool = new ShuffleBag<>(usedColors);

            List<String> sequence = new ArrayList<>();
            // Twelve beads are drawn from the chosen colors. The list is then doubled to 24, so
            // the second half repeats the first.
            for (int i = 0; i < 12; i++) {
                sequence.add(colorPool.next());
            }
            for (int i = 0; i < 12; i++) {
                sequence.add(sequence.get(i));
            }

            necklaceEntity = new SpineAnimationEntity3(asset.getSpine3("necklace2"));
            addEntity(necklaceEntity);
            necklaceEntity.setScale(getContent().getScale());

            // Blanks are drawn by tag from 1 to 24, while each slot's color comes from its
            // position in the slots list.
            List<Integer> answers = ListUtils.sample(ListUtils.rangeInclusive(1, 24, true), requiredCount);
            List<BoneSlotEntity> slots = necklaceEntity.findBoneSlots("$_target");
            targetSlots = new ArrayList<>();
            for (int i = 0; i < slots.size(); i++) {
                BoneSlotEntity slot = slots.get(i);
                int index = (int)slot.getTag();
                necklaceEntity.setAttachment(index + "_target", "necklace2_" + sequence.get(i));
                // Stored on the slot so the matcher can compare it with the choice's color.
                slot.put(GameState.DIAMOND_TYPE, sequence.get(i));

                if (answers.contains(index)) {
                    targetSlots.add(slot);
                } else {
                    slot.setAlpha(1.0f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(necklaceEntity.findSlotByName("necklace2_question" + index), 0.0f);
                }
            }

            List<String> choices = new ArrayList<>();
            // One correct color is collected per blank, so two blanks of the same color give two
            // identical choices.
            targetSlots.stream().forEach(slot -> collectTargetDiamond(choices, slot));

            List<String> extra = new ArrayList<>();
            // Fill colors are only those absent from the blanks. For example, blanks blue and red
            // with choiceCount 4 add two of green, purple and yellow.
            for (String color : colors) {
                if (!choices.contains(color)) {
                    extra.add(color);
                }
            }

            ShuffleBag<String> extraPool = new ShuffleBag<>(extra);
            while (choices.size() < choiceCount) {
                choices.add(extraPool.next());
            }

            ListUtils.shuffle(choices);
            choiceEntities = new ArrayList<>();
            for (int i = 0; i < choices.size(); i++) {
                String type = choices.get(i);
                SpineAnimationEntity3 choiceEntity = new SpineAnimationEntity3(asset.getSpine3("necklace2_choice"));
                addEntity(choiceEntity);

                // Any choice of a blank's color fits any blank of that color, because the matcher
                // compares only this string.
                choiceEntity.put(GameState.DIAMOND_TYPE, type);
                choiceEntity.setAttachment("right_1", "necklace2_" + type);
                choiceEntity.put(ChoiceState.SHADOW, choiceEntity.findSlotByName("shadow"));
                choiceEntity.setScale(choiceEntity.findBone("right_1").getWorldScaleX());
                choiceEntity.findBone("right_1").setScale(1.0f);

                Bone bone = necklaceEntity.findBone("bone_select" + choiceCount + "_" + (i + 1));
                choiceEntity.addLink(entity -> followChoiceBoneLetter(choiceEntity, bone, entity));
                choiceEntities.add(choiceEntity);
            }

            matcher = (target, slot) -> isSameDiamondLetter(target, slot);
        }

        /**
         * Moves the choice only while dragEnabled is true.
         */
        private void followChoiceBoneLetter(SpineAnimationEntity3 choiceEntity, Bone bone, Entity entity) {
            if (dragEnabled) {
                choiceEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            }
        }

        private static boolean isSameDiamondLetter(SpineAnimationEntity3 choiceEntity, BoneSlotEntity slotEntity) {
            if (slotEntity == null || !slotEntity.isEnabled()) {
                return false;
            }
            // Compares the type strings stored on the choice and the slot through
            // StringUtil.equal.
            return StringUtil.equal((String)choiceEntity.get(GameState.DIAMOND_TYPE),
                (String)slotEntity.get(GameState.DIAMOND_TYPE));
        }

        private static void collectTargetDiamond(List<String> choices, BoneSlotEntity slot) {
            choices.add((String)slot.get(GameState.DIAMOND_TYPE));
        }

        private void buildLetterNecklace()
        {
            // PATTERN lists letter patterns separated by "/" and one is picked per round. Each
            // letter becomes a number with A as 1. For example, "AAB" repeats to 1,1,2,1,1,2
            // across the 12 beads.
            String[] abcList = pattern.split("/");
            String abc = RandomUtil.pickFrom(abcList);
            List<Integer> sequence = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                int value = abc.charAt(i % abc.length()) - 'A' + 1;
                sequence.add(value);
            }

            necklaceEntity = new SpineAnimationEntity3(asset.getSpine3("necklace3"));
            addEntity(necklaceEntity);
            necklaceEntity.setScale(getContent().getScale());

            List<Integer> answers = ListUtils.sample(ListUtils.rangeInclusive(1, 12, true), requiredCount);
            List<BoneSlotEntity> slots = necklaceEntity.findBoneSlots("$_target");
            targetSlots = new ArrayList<>();
            for (int i = 0; i < slots.size(); i++) {
                BoneSlotEntity slot = slots.get(i);
                int index = (int)slot.getTag();
                // 将对应字母的图片设置到目标槽位
                necklaceEntity.setRegionWithPremultiply(index + "_target", asset.getTextureRegion("necklace3_select"
                    + sequence.get(i)), true);
                slot.put(GameState.DIAMOND_TYPE, "right_" + sequence.get(i));

                if (answers.contains(index)) {
                    targetSlots.add(slot);
                } else {
                    slot.setAlpha(1.0f);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(necklaceEntity.findSlotByName("necklace3_question" + index), 0.0f);
                }
            }

            List<String> choices = new ArrayList<>();
            targetSlots.stream().forEach(slot -> collectTargetDiamondLetter(choices, slot));

            // Fill choices come from "wrong_1" and from any of right_1 to right_3 not already
            // needed by a blank.
            List<String> extra = new ArrayList<>();
            extra.add("wrong_1");
            for (int i = 0; i < 3; i++) {
                String type = "right_" + (i + 1);
                if (!choices.contains(type)) {
                    extra.add(type);
                }
            }

            ShuffleBag<String> extraPool = new ShuffleBag<>(extra);
            while (choices.size() < choiceCount) {
                choices.add(extraPool.next());
            }

            ListUtils.shuffle(choices);
            choiceEntities = new ArrayList<>();
            for (int i = 0; i < choices.size(); i++) {
                String type = choices.get(i);
                SpineAnimationEntity3 choiceEntity = new SpineAnimationEntity3(asset.getSpine3("necklace3_choice"));
                addEntity(choiceEntity);

                choiceEntity.put(GameState.DIAMOND_TYPE, type);

                // The type string names the visible bead slot, its shadow slot and its bone.
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(choiceEntity.findSlotByName(type), 1.0f);
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(choiceEntity.findSlotByName(type + "_shadow"), 1.0f);

                choiceEntity.put(ChoiceState.SHADOW, choiceEntity.findSlotByName(type + "_shadow"));
                choiceEntity.setScale(choiceEntity.findBone(type).getWorldScaleX());
                choiceEntity.findBone(type).setScale(1.0f);

                Bone bone = necklaceEntity.findBone("bone_select" + choiceCount + "_" + (i + 1));
                choiceEntity.addLink(entity -> moveToBone(choiceEntity, bone, entity));
                choiceEntities.add(choiceEntity);
            }

            matcher = (target, slot) -> isSameDiamond(target, slot);
        }

        /**
         * Moves the choice only while dragEnabled is true.
         */
        private void moveToBone(SpineAnimationEntity3 choiceEntity, Bone bone, Entity entity) {
            if (dragEnabled) {
                choiceEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            }
        }

        private static boolean isSameDiamond(SpineAnimationEntity3 choiceEntity, BoneSlotEntity slotEntity) {
            if (slotEntity == null || !slotEntity.isEnabled()) {
                return false;
            }
            // Compares the type strings stored on the choice and the slot through
            // StringUtil.equal.
            return StringUtil.equal((String)choiceEntity.get(GameState.DIAMOND_TYPE),
                (String)slotEntity.get(GameState.DIAMOND_TYPE));
        }

        private static void collectTargetDiamondLetter(List<String> choices, BoneSlotEntity slot) {
            choices.add((String)slot.get(GameState.DIAMOND_TYPE));
        }

        private void handleMatch(SpineAnimationEntity3 choiceEntity, BoneSlotEntity slotEntity) {
            // Disabling both stops the choice from being dragged again, and stops the slot from
            // being offered by the drag search or by autoplay.
            choiceEntity.disable();
            slotEntity.disable();
            // 播放正确音效
            createSoundNamed(rightAnswerSounds.next());
            correctCount++;

            // When the last blank is filled, the world is disabled so no drags happen during the
            // celebration.
            boolean finished = correctCount == requiredCount;
            if (finished) {
                ReviewGame243World.this.disable();
            }

            choiceEntity.tweenPosition(slotEntity.getAnchoredPosition(), 0.5f);
            // Stops the choice's own tweens of type 303 before the scale tween below starts.
            choiceEntity.stopOwnTweensOfType(303);
            // Scales the choice to the absolute world X scale of the slot's bone, so it matches
            // the beads already on the necklace.
            choiceEntity.tweenScale(Math.abs(necklaceEntity.findBone(slotEntity.getBoneName()).getWorldScaleX()), 0.5f);

            delayRun(() -> onCorrectChoice(choiceEntity, slotEntity, finished), 0.5f);
        }

        private void onCorrectChoice(SpineAnimationEntity3 choiceEntity, BoneSlotEntity slotEntity, boolean finished) {
            // Drops the selection-bone link. The new link pins the choice to its slot, so it
            // follows the necklace as box_out plays.
            choiceEntity.clearLinks();
            choiceEntity.addLink(entity -> snapToTarget(choiceEntity, slotEntity, entity));
            if (finished) {
                score++;

                createSoundNamed(successSounds.next());
                playEffectNamed("necklace_en_$");
                SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", necklaceEntity.getPosition())
                    .setScale(0.3f)
                    .build();
                EffectSpawner.spawn(getWorld(), necklaceEntity.getPosition(), scoreboard.getPosition());

                // The score is captured now so the delayed update shows this round's value.
                int currentScore = score;
                delayRun(() -> updateScoreboard(currentScore), 0.7f);
                // The next round starts closing 0.5 s after the last bead lands, before the 0.7 s
                // scoreboard update.
                delayRun(() -> advanceRound(), 0.5f);
            }
        }

        private void advanceRound() {
            closeBox();
        }

        private void closeBox() {
            questionIndex++;
            // Turns following back on, so placed beads follow their slots while necklace_out and
            // box_out play.
            dragEnabled = true;
            necklaceEntity.setAnimation("necklace_out");
            necklaceEntity.playWithoutTrack("box_out").setTask(() -> finishRound());
        }

        private void finishRound() {
            // Removes this round's necklace and choices, then loads the next round. loadQuestion
            // returns at once if time has already run out.
            ReviewGame243World.this.removeEntity(necklaceEntity);
            ReviewGame243World.this.removeEntityList(choiceEntities);
            choiceEntities = null;
            correctCount = 0;
            loadQuestion();
        }

        private static void settleEntity(SpineAnimationEntity3 entity) {
            // Only the touch listeners are removed. The choice itself stays in the world.
            entity.clearTouchListeners();
        }

        private static void resetAfterDrop(SpineAnimationEntity3 entity) {
            // Re-enables the choice after its return trip, shows its shadow and puts it back at
            // z-order 0.
            entity.enable();
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(((Slot)entity.get(ReviewGame243World.ChoiceState.SHADOW))
                , 1.0f);
            entity.setZOrder(0);
        }

        /**
         * 跟随目标槽位的位置
         */
        private void snapToTarget(SpineAnimationEntity3 choiceEntity, BoneSlotEntity slotEntity, Entity target) {
            // This applies only while dragEnabled is true, which for a placed bead means during
            // box_out.
            if (dragEnabled) {
                choiceEntity.setPosition(slotEntity.getPosition());
            }
        }

        private void playWrongFeedback(SpineAnimationEntity3 choiceEntity) {
            // The choice stays disabled through the wobble and return. This keeps it from being
            // grabbed or picked by autoplay until resetAfterDrop runs.
            choiceEntity.disable();
            createSoundNamed(wrongAnswerSounds.next());
            playEffectNamed(wrongSounds.next());
            RotationWobble.wobble(choiceEntity).setTask(() -> returnToOrigin(choiceEntity));
        }

        private static void returnToOrigin(SpineAnimationEntity3 choiceEntity) {
            // Tweens back to the origin saved when box-in finished, and re-enables the choice when
            // it arrives.
            choiceEntity.tweenPosition((Vector2) choiceEntity.get(ViewState.ORG_POSITION), 0.5f)
                .setTask(() -> resetAfterDrop(choiceEntity));
            choiceEntity.stopOwnTweensOfType(303);
            choiceEntity.tweenScale((Float) choiceEntity.get(ViewState.ORG_SCALE), 0.5f);
        }

        private void updateScoreboard(int currentScore) {
            // Runs after a delay, with the score captured when the necklace was completed.
            scoreboard.setScore(currentScore);
        }
    }


    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Rank by completed necklaces: 10 or more gives S, 8 gives A, 6 gives B, 5 gives C, 4
            // gives D, 3 gives E, and anything lower gives F. For example, a score of 7 gives B.
            Rank rank = Rank.F;
            if (ReviewGame243World.this.score >= 10) {
                rank = Rank.S;
            } else if (ReviewGame243World.this.score >= 8) {
                rank = Rank.A;
            } else if (ReviewGame243World.this.score >= 6) {
                rank = Rank.B;
            } else if (ReviewGame243World.this.score >= 5) {
                rank = Rank.C;
            } else if (ReviewGame243World.this.score >= 4) {
                rank = Rank.D;
            } else if (ReviewGame243World.this.score >= 3) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(ReviewGame243World.this.score);
            setRank(rank);
        }

    }
}
