/*
 * Runs a timed letter-matching review game in which an otter swims right past other otters. The
 * intro stage builds the otter, its letter blocks, the tiled backgrounds and the other otters,
 * then registers a per-frame update that moves the otter and camera and recycles scenery. The
 * match stage loads a round from the level table, shows the target letters on blocks and the
 * choices on buttons, and checks each button release in order. A fully matched round tweens
 * walkSpeed up, so the otter overtakes other otters; each overtake adds to correctCount, which
 * drives the scoreboard and the final rank. The shared stopped flag, set once when the countdown
 * ends, makes the later scheduled callbacks return early.
 */
package com.obmebex.ai.obteno.game.review.game254;

import com.obmebex.gdx.tween.Tween;
import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
import app.timing.DelayedAction;
import com.badlogic.gdx.math.Vector2;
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
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 水獭复习游戏：按字母块的顺序点击对应的字母按钮，全部拼对后水獭加速前进，
 * 拼错则减速并换一组字母。水獭每超过一只同伴得一分，计时结束后按得分评级。
 */
public class ReviewGame254World extends BaseReviewWorld<ReviewGame254Game, ReviewGame254Asset> {

    private static final boolean ENABLED = true;

    /**
     * Countdown length in seconds, passed to the timer board.
     */
    private static final int DEFAULT_TIMER_SECONDS = 60;

    /**
     * Horizontal distance between neighbouring background tiles, also used as the step when a tile
     * is moved past the rightmost one.
     */
    private static final int SCENE_WIDTH = 1799;

    /**
     * Gap between the anchor x of successive other otters; each one sits at a random offset of up
     * to half the world width to the right of its anchor.
     */
    private static final float NPC_SPACING = 1200.0f;
    /**
     * Minimum height above the player otter at which other otters are placed.
     */
    private static final float ENTRY_MARGIN = 100.0f;
    private static final float SCOREBOARD_MARGIN = 100.0f;

    /**
     * Speed phases: FAST while walkSpeed rises toward or holds at 300, SLOW while it falls back to
     * 0, and IDLE once it has reached 0.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_FAST = 1;
    private static final int STATE_SLOW = 2;

    /**
     * Number of letter blocks, each tied to one of the bones block1_control to block4_control.
     * Blocks are indexed by target position, so a round must never have more targets than this.
     */
    private static final int BLOCK_COUNT = 4;

    /**
     * MAX_LETTERS - 1 also sets how many other otters are created, which is five.
     */
    private static final int MAX_LETTERS = 6;
    private static final int MIN_LETTERS = 1;

    /**
     * Other otters are drawn just below the player otter and its blocks, and the foreground is
     * drawn above both.
     */
    private static final int NPC_Z_ORDER = 99;
    private static final int OTTER_Z_ORDER = 100;
    private static final int FOREGROUND_Z_ORDER = 1000;
    private static final int MAX_Z_ORDER = 10000;

    private static final Vector2 NO_OFFSET = new Vector2(0, 60);

    /**
     * Keys for per-otter data stored with put/get: the x offset from the otter's anchor, and
     * whether it has already been overtaken and counted.
     */
    enum NpcState {
        OFFSET_X_TO_ANCHOR, EXCEEDED
    }

    /**
     * Key under which each block keeps the otter bone that it follows.
     */
    enum OtterState {
        BONE_BLOCK
    }

    /**
     * Key under which each button keeps its prefixed letter, for example "sa" or "ba".
     */
    enum ButtonState {
        LETTER
    }

    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 foreground;
    private SpineAnimationEntity3 cutsceneBg;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    private SpineAnimationEntity3 otter;
    private List<SpineAnimationEntity3> backgrounds;
    private List<BoneSlotEntity> buttons;
    private List<SpineAnimationEntity3> blocks;
    private List<SpineAnimationEntity3> npcs;

    // 本轮需要依次拼对的字母（带 s/b 前缀）
    private List<String> targetLetters;
    // 本轮按钮上的字母（带 s/b 前缀）
    private List<String> buttonLetters;
    private List<String> unusedLetters;
    private int mode;
    /**
     * Extra speed on top of the base 100 units per second. Only tweenFade changes it.
     */
    private FloatObject walkSpeed;
    /**
     * World position of the cutscene otter's control bone. The playable otter starts here.
     */
    private Vector2 otterStart;
    /**
     * Camera x minus otter x, measured once so that the camera keeps the same lead over the otter
     * while it moves.
     */
    private float cameraOffset;
    /**
     * Number of other otters overtaken. It is both the score and the input to the rank.
     */
    private int correctCount;
    private DataTable levelTable;
    private Scoreboard scoreboard;
    private TimerBoard timerBoard;
    /**
     * Sound names drawn one at a time when another otter is overtaken.
     */
    private ShuffleBag<String> effectBag;
    /**
     * Set once by stopAll. Update, score and round callbacks check it so that nothing changes
     * after time is up.
     */
    private boolean stopped;
    /**
     * Delayed slowOtter call for the current fast phase. It is cancelled on each completed round
     * so that the fast phase restarts its timing.
     */
    private DelayedAction pendingAction;

    public ReviewGame254World(ReviewGame254Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        // Fetches the scene entities and builds the overlay widgets hidden. The gameplay entities
        // are created later, in the intro stage.
        super.onPrepare();

        levelTable = new DataTable(asset.getDocument("level"));

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");

        cutsceneBg = (SpineAnimationEntity3) getEntity("cutscene_scene_bg");
        cutsceneBg.setRegion("bg", asset.getTextureRegion("bg"));

        foreground = (SpineAnimationEntity3) getEntity("scene_fg");
        foreground.setZOrder(FOREGROUND_Z_ORDER);

        otterStart = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(((SpineAnimationEntity3) getEntity("cutscene_otter")).findBone("control"));
        cameraOffset = getMainCamera().position.x - otterStart.x;

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setTrackAnimation(0, "idle");
        fairy.setTrackAnimation(1, "site_star");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - SCOREBOARD_MARGIN);
        scoreboard.setY(50);
        getOverlay().addChild(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer is right-aligned 20 units left of the scoreboard's left edge and 10 units
        // lower.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(DEFAULT_TIMER_SECONDS);
        getOverlay().addChild(timerBoard);
        timerBoard.hide();

        targetLetters = new ArrayList<>();
        buttonLetters = new ArrayList<>();
        unusedLetters = new ArrayList<>();

        mode = STATE_IDLE;

        walkSpeed = new FloatObject(0f);
        effectBag = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18", "right_answer_23", "effect_1", "effect_2", "effect_6", "vfx_great", "vfx_perfect_1", "right_answer_44"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Starts two ambient loops, stops the cutscene_1 animations and queues the stage sequence.
        super.start();

        createAudio("bg_idle_water_2");
        createAudio("bg_idle_water_9");

        stopAnimations("cutscene_1");

        startIntroStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startIntroStages() {
        // The match stage relies on the intro stage having created the buttons, otter and blocks.
        // The rank stage is kept persistent.
        startStages(
                new IntroStage().withName("cutscene_1"),
                new ReadyGoScene().setOverlay(),
                new LetterMatchStage(),
                new TimesUpStage().withOverlay().withSound("o_game254_8_yangyang"),
                new RankStage().setPersistent()
        );
    }

    private void initOtter() {
        // Places the otter at the cutscene start at half animation speed. Each block stores bone
        // "block<i+1>_control", and updateScene copies that bone's world position onto the block
        // every frame.
        otter = new SpineAnimationEntity3(asset.getSpine3("otter"));
        addEntity(otter);
        otter.setPosition(otterStart);
        otter.setZOrder(OTTER_Z_ORDER);
        otter.setTimeScale(0.5f);
        otter.setDefaultSlotKeyword("otter_idle");

        blocks = new ArrayList<>();
        for (int i = 0; i < BLOCK_COUNT; i++) {
            SpineAnimationEntity3 b = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("otter_block"), true));
            addEntity(b);
            blocks.add(b);
            b.setZOrder(OTTER_Z_ORDER);
            b.put(OtterState.BONE_BLOCK, otter.findBone("block" + (i + 1) + "_control"));
        }
    }

    private void initButtons() {
        // Button order decides the mapping: index i receives buttonLetters[i] and the attachment
        // "button<i+1>_att". So buttons.size() must not exceed the six letters that loadRound
        // produces.
        buttons = foreground.findBoneSlots("button$_control");
    }

    private void initBackgrounds() {
        // Four tiles are laid side by side SCENE_WIDTH apart, the first centred on the world. With
        // a world width of 1920, the centres are at 960, 2759, 4558 and 6357.
        backgrounds = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SpineAnimationEntity3 bg = new SpineAnimationEntity3(asset.getSpine3("scene_bg"));
            bg.setRegion("bg", asset.getTextureRegion("bg"));
            addEntity(bg);
            backgrounds.add(bg);
            bg.setCenter(getWorldWidth() / 2 + i * SCENE_WIDTH, getWorldHeight() / 2);
            bg.setZOrder(1);
            bg.setTrackAnimation(1, "idle_1");
            bg.setTrackAnimation(2, "idle_2");
            bg.setTrackAnimation(3, "idle_3");
            bg.setTrackAnimation(4, "idle_4");
        }
    }

    private void initNpcs() {
        // Picks each otter's skin from variants 1 to 3 through a shuffle bag. The tag 1 to 5 is
        // used only in the move log.
        ShuffleBag<Integer> bag = new ShuffleBag<>(ListUtils.rangeInclusive(1, 3, true));
        npcs = new ArrayList<>();
        for (int i = 0; i < MAX_LETTERS - 1; i++) {
            SpineAnimationEntity3 npc = new SpineAnimationEntity3(asset.getSpine3("otter_other" + bag.next()));
            addEntity(npc);
            npcs.add(npc);
            int index = i + 1;
            npc.setTag(index);
            float anchorX = getWorldWidth() / 2 + i * NPC_SPACING;
            npc.setPosition(randomOtterPosition(anchorX));
            // The offset from the anchor is stored so that moveNpcAfter can later recover this
            // otter's anchor from its x.
            npc.put(NpcState.OFFSET_X_TO_ANCHOR, npc.getX() - anchorX);
            npc.put(NpcState.EXCEEDED, false);
            npc.setZOrder(NPC_Z_ORDER);
            npc.setDefaultSlotKeyword("otter_idle");
        }
    }

    /**
     * Gives x in [baseX, baseX + worldWidth/2] and y between the otter's y + 100 and worldHeight -
     * 200. It reads otter.getY(), so the otter must be created first.
     */
    private Vector2 randomOtterPosition(float baseX) {
        return new Vector2(
                baseX + RandomUtil.nextFloatRange(0, getWorldWidth() / 2),
                RandomUtil.nextFloatRange(otter.getY() + ENTRY_MARGIN, getWorldHeight() - 200));
    }

    /**
     * Runs every frame once the intro has built the scene. At walkSpeed 300 and delta 1/60, the
     * otter moves 400/60 ≈ 6.67 units while the other otters move 100/60 ≈ 1.67, so the otter
     * gains 5 units per frame.
     */
    private void updateScene(float delta) {
        if (stopped) return;

        otter.setX(otter.getX() + (walkSpeed.value + 100) * delta);
        otter.isAnimating();
        // otterX is the new camera x. The foreground is pinned to it, and it serves as the
        // recycling threshold for tiles and other otters.
        float otterX = otter.getX() + cameraOffset;
        getMainCamera().position.x = otterX;

        // Only the blocks in use this round follow their bones; hidden blocks are left where they
        // are.
        for (int i = 0; i < targetLetters.size(); i++) {
            SpineAnimationEntity3 b = blocks.get(i);
            b.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(((com.esotericsoftware.spine.Bone) b.get(OtterState.BONE_BLOCK))));
            b.isAnimating();
        }

        foreground.setX(otterX);
        foreground.isAnimating();

        backgrounds.stream().forEach(bg -> updateBackground(otterX, bg));
        npcs.stream().forEach(npc -> updateNpc(delta, otterX, npc));
    }

    private void updateBackground(float anchorX, SpineAnimationEntity3 bg) {
        // A tile that is left of the camera x and out of view jumps to one SCENE_WIDTH after the
        // tile that rightToLeft order puts first, so the strip never runs out.
        if (bg.getX() < anchorX && !bg.isInView()) {
            backgrounds
                    .stream()
                    .sorted(EntityDirectionOrder.rightToLeft)
                    .findFirst()
                    .ifPresent(found -> placeAfter(bg, found));
        }
    }

    private static void placeAfter(SpineAnimationEntity3 f, SpineAnimationEntity3 other) {
        f.setX(other.getX() + SCENE_WIDTH);
    }

    private void updateNpc(float delta, float anchorX, SpineAnimationEntity3 npc) {
        // Other otters drift right at 100 units per second, the same as the otter's base speed. So
        // they are only overtaken while walkSpeed is above 0.
        npc.setX(npc.getX() + delta * 100);

        // An otter counts once it is more than 50 units behind the player otter. EXCEEDED keeps it
        // from being counted again until it is recycled.
        if (npc.getX() < otter.getX() - 50) {
            if (!((Boolean) npc.get(NpcState.EXCEEDED))) {
                npc.put(NpcState.EXCEEDED, true);
                correctCount++;
                createSoundNamed(effectBag.next());
                SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", npc.getPosition())
                        .setAnimationName("effect_less")
                        .setScale(0.4f)
                        .build();
                Vector2 starPos = npc.getPosition().cpy();
                // Shifts x by how far the camera has moved from the world centre so that the
                // flying star starts in overlay space. With anchorX 5000 and world width 1920, x
                // drops by 4040.
                starPos.x -= anchorX - getWorldWidth() / 2;
                EffectSpawner.spawn(getWorld(), starPos, scoreboard.getPosition())
                        .withDefaults()
                        .startIn(getWorld());
                // The count is captured so that the delayed update shows the value as of this
                // overtake, even if more overtakes happen within 0.7 s.
                int capturedCount = correctCount;
                delayRun(() -> updateScore(capturedCount), 0.7f);
            }
        }

        if (npc.getX() < anchorX && !npc.isInView()) {
            npcs
                    .stream()
                    .sorted(EntityDirectionOrder.rightToLeft)
                    .findFirst()
                    .ifPresent(found -> moveNpcAfter(npc, found));
        }
    }

    /**
     * Rebuilds the reference otter's anchor by removing its stored offset, then adds NPC_SPACING.
     * For example, x 6300 with offset 400 gives anchor 5900 + 1200 = 7100. Clearing EXCEEDED lets
     * the moved otter score again.
     */
    private void moveNpcAfter(SpineAnimationEntity3 npc, SpineAnimationEntity3 other) {
        float before = npc.getX();
        float anchorX = other.getX() - (Float) other.get(NpcState.OFFSET_X_TO_ANCHOR) + NPC_SPACING;
        npc.setPosition(randomOtterPosition(anchorX));
        npc.put(NpcState.OFFSET_X_TO_ANCHOR, npc.getX() - anchorX);
        npc.put(NpcState.EXCEEDED, false);
        System.out.println("move npc" + npc.getTag() + " from " + before + " to " + npc.getX());
    }

    private void updateScore(int count) {
        // Score updates that arrive after time is up are dropped, so the board keeps its final
        // value.
        if (stopped) return;
        scoreboard.setScore(count);
    }

    /**
     * Returns the first letter that appears a second time, or null when all letters are distinct.
     */
    private String findDuplicate(List<String> letters) {
        List<String> seen = new ArrayList<>();
        for (String l : letters) {
            if (seen.contains(l)) {
                return l;
            }
            seen.add(l);
        }
        return null;
    }

    /**
     * RANGE is a '+'-separated list whose parts are either "x-y" ranges or literal runs. Only the
     * first character on each side of '-' counts, a reversed range adds nothing, and duplicates
     * are kept. The result is lowercased, so "a-c+X" gives a, b, c, x.
     */
    private List<String> parseLetters(String rangeStr) {
        List<String> result = new ArrayList<>();
        String[] parts = rangeStr.split("\\+");
        for (int j = 0; j < parts.length; j++) {
            String part = parts[j];
            if (part.contains("-")) {
                String start = part.split("-")[0];
                String end = part.split("-")[1];
                int startCode = start.charAt(0);
                int endCode = end.charAt(0);
                for (int l = startCode; l <= endCode; l++) {
                    result.add(String.valueOf((char) l));
                }
            } else {
                for (int l = 0; l < part.length(); l++) {
                    result.add(String.valueOf(part.charAt(l)));
                }
            }
        }
        List<String> lower = new ArrayList<>();
        for (int j = 0; j < result.size(); j++) {
            lower.add(result.get(j).toLowerCase());
        }
        return lower;
    }

    /**
     * "3-5" picks a random count from 3 to 5 inclusive. A plain value such as "4.0" is parsed as a
     * float and truncated to 4.
     */
    private int parseNumber(String value) {
        if (value.contains("-")) {
            int[] rangeResult = parseRangeBounds(value);
            return RandomUtil.nextIntRangeInclusive(rangeResult[0], rangeResult[1], true);
        }
        return (int) Float.parseFloat(value);
    }

    private int[] parseRangeBounds(String value) {
        String[] parts = value.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1])};
    }

    private class IntroStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            putRunnable("trigger_init_game", true, () -> startCutscene());
        }

        private void startCutscene() {
            getEntity("cutscene_scene_bg").hide();
            getEntity("cutscene_scene_bg2").hide();

            // initOtter must come before initNpcs because npc placement reads the otter's y. The
            // update listener is added last, so updateScene only runs once every list it walks
            // exists.
            initButtons();
            initBackgrounds();
            initOtter();
            initNpcs();

            addUpdateListener((GameWorld world, float delta) -> {
                updateScene(delta);
            });
        }
    }

    /**
     * inputEnabled gates both taps and autoplay, matchIndex counts the releases accepted this
     * round, and roundIndex selects the level row and advances only on a completed round.
     */
    private class LetterMatchStage extends AutoPlayStage {

        private boolean inputEnabled;
        private int matchIndex;
        private int roundIndex;
        private ShuffleBag<String> wrongSounds;
        private ShuffleBag<String> wrongPhrases;

        private void startRound() {
            if (stopped) return;
            loadRound();
            setupRound();
        }

        private void loadRound() {
            DataRow row;
            // Rows past the end of the table reuse the last row, so play can continue
            // indefinitely.
            if (roundIndex < levelTable.rows.size()) {
                row = levelTable.rows.get(roundIndex);
            } else {
                row = levelTable.rows.get(levelTable.rows.size() - 1);
            }

            String numberStr = row.getString("NUMBER");
            String rangeStr = row.getString("RANGE");
            String caseStr = row.getString("LETTER_CASE");
            String repeatStr = row.getString("REPEAT");

            int letterCount = parseNumber(numberStr);
            List<String> pool = parseLetters(rangeStr);
            // REPEAT "T" always allows a repeated letter, "RANDOM" allows one half the time, and
            // any other value never does.
            boolean allowDuplicates = repeatStr.equals("T") ||
                    (repeatStr.equals("RANDOM") && RandomUtil.nextBoolean());

            // 上一轮没有 o 时本轮加入 o，首轮随机
            boolean pickSo = targetLetters.size() > 0
                    ? !targetLetters.contains("so") && !targetLetters.contains("bo")
                    : RandomUtil.nextBoolean();

            // 构建目标序列（小写，可能包含重复字母）
            List<String> sequence = new ArrayList<>();
            if (pickSo) {
                sequence.add("o");
            }
            // With duplicates and at least 3 letters, it draws letterCount - size - 1 letters with
            // the current sequence passed as exclusion, then repeats the last one. With count 4
            // and "o" picked, [o] becomes for example [o,d,b], then [d,o,b] after shuffling, then
            // [d,o,b,b].
            if (allowDuplicates && letterCount >= 3) {
                int required = letterCount - sequence.size() - 1;
                List<String> random = ListUtils.sampleExcluding(pool, required, sequence);
                sequence.addAll(random);
                ListUtils.shuffle(sequence);
                String dupe = sequence.get(sequence.size() - 1);
                sequence.add(dupe);
            } else {
                List<String> random = ListUtils.sampleExcluding(pool, letterCount - sequence.size(), sequence);
                sequence.addAll(random);
            }

            // 从干扰池去掉已在 sequence 里的字母
            List<String> distractors = new ArrayList<>();
            // Distractors come from the letters a to o that are not targets. For targets d, o and
            // b, that leaves 12 letters.
            for (int j = 0; j < 15; j++) {
                String l = String.valueOf((char) ('a' + j));
                if (!sequence.contains(l)) {
                    distractors.add(l);
                }
            }

            // 目标图案渲染 (s$ 或 b$)，重复的字母使用相同大小写
            List<String> buttonTargets = new ArrayList<>();
            // All copies of a repeated letter get one shared case so that they look the same.
            // Every other letter gets its case chosen on its own: UPPERCASE gives "b", RANDOM
            // gives a coin flip, and anything else gives "s".
            String dupeLetter = findDuplicate(sequence);
            if (dupeLetter != null) {
                boolean useUpper = caseStr.equals("UPPERCASE") ||
                        (caseStr.equals("RANDOM") && RandomUtil.nextBoolean());
                for (String l : sequence) {
                    boolean upper = l.equals(dupeLetter)
                            ? useUpper
                            : (caseStr.equals("UPPERCASE") || (caseStr.equals("RANDOM") && RandomUtil.nextBoolean()));
                    buttonTargets.add(upper ? "b" + l : "s" + l);
                }
            } else {
                for (String l : sequence) {
                    boolean upper = caseStr.equals("UPPERCASE") ||
                            (caseStr.equals("RANDOM") && RandomUtil.nextBoolean());
                    buttonTargets.add(upper ? "b" + l : "s" + l);
                }
            }

            // 用干扰字母把按钮补足到 6 个 (s$ 或 b$)
            List<String> extraLetters = ListUtils.distinct(buttonTargets);
            List<String> extraBase = extraLetters.stream()
                    .map(s -> stripPrefix(s))
                    .collect(Collectors.toList());
            List<String> newLetters = ListUtils.sampleExcluding(distractors, 6 - extraLetters.size(), extraBase);
            List<String> extraDecorated = new ArrayList<>();
            for (String l : newLetters) {
                boolean upper = caseStr.equals("UPPERCASE") ||
                        (caseStr.equals("RANDOM") && RandomUtil.nextBoolean());
                extraDecorated.add(upper ? "b" + l : "s" + l);
            }

            // 写入实例变量
            targetLetters.clear();
            targetLetters.addAll(buttonTargets);
            buttonLetters.clear();
            buttonLetters.addAll(extraLetters);
            buttonLetters.addAll(extraDecorated);

            // Both lists are shuffled, so the order to match and the button layout are independent
            // of how the sequence was built.
            ListUtils.shuffle(targetLetters);
            ListUtils.shuffle(buttonLetters);
        }

        /**
         * Plays the otter's "blocks_N" animation for N targets and staggers each block's
         * appearance by 1/30 s. Input opens after N/30 + 7/30 + 0.2 s, which is about 0.57 s for N
         * = 4.
         */
        private void setupRound() {
            matchIndex = 0;

            otter.playWithoutTrack("blocks_" + targetLetters.size());

            for (int i = 0; i < BLOCK_COUNT; i++) {
                SpineAnimationEntity3 b = blocks.get(i);
                if (i < targetLetters.size()) {
                    b.setVisible(true);
                    String letter = targetLetters.get(i);
                    // Each block shows "question_" plus the prefixed letter, so case is part of
                    // the attachment name.
                    b.setAttachment("letter", "question_" + letter);
                    b.setAttachment("letter_match", "question_" + letter + "_match");
                    b.loopAnimation("appear");
                    final SpineAnimationEntity3 bRef = b;
                    delayRun(() -> appearBlock(bRef), i * (1f / 30f));
                } else {
                    b.setVisible(false);
                }
            }

            for (int i = 0; i < buttons.size(); i++) {
                buttons.get(i).put(ButtonState.LETTER, buttonLetters.get(i));
                foreground.setAttachment("button" + (i + 1) + "_att", "btn_letter_" + buttonLetters.get(i));
            }

            foreground.setAnimation("btn_restart");

            delayRun(() -> enableInput(), targetLetters.size() * (1f / 30f) + 7f / 30f + 0.2f);
        }

        private void appearBlock(SpineAnimationEntity3 b) {
            b.setAnimation("appear");
        }

        private void enableInput() {
            inputEnabled = true;
        }

        /**
         * Blocks play "disappear", and 0.4 s later the next round is loaded and set up. A round
         * after a mistake uses the same row again but with new random letters.
         */
        private void clearBlocks() {
            if (stopped) return;

            for (int i = 0; i < targetLetters.size(); i++) {
                blocks.get(i).setAnimation("disappear");
            }

            delayRun(() -> finishBlocks(), 0.4f);
        }

        private void finishBlocks() {
            if (stopped) return;
            loadRound();
            setupRound();
        }

        /**
         * Cancelling the earlier slow-down makes each completed round hold the fast phase for a
         * fresh 4 s. walkSpeed climbs to 300 over 2 s, then holds until slowOtter runs.
         */
        private void onRoundComplete() {
            inputEnabled = false;
            roundIndex++;

            createSoundNamed("touch_down_stone_4");

            if (pendingAction != null) {
                pendingAction.cancel();
                pendingAction = null;
            }

            if (mode != STATE_FAST) {
                otter.setAnimation("otter_fast").loop();
            }

            // The otter's fast animation is restarted only when the mode was not already FAST, so
            // a running loop is not reset.
            tweenFade(300, 2f);

            mode = STATE_FAST;
            pendingAction = delayRun(() -> slowOtter(), 4f);

            delayRun(() -> restartRound(), 0.8f);
        }

        private void restartRound() {
            clearBlocks();
        }

        private void onCorrect(String letter) {
            playEffectNamed(letter.substring(1) + "_$");
            // The release handler has already advanced matchIndex, so the block just matched is at
            // matchIndex - 1.
            blocks.get(matchIndex - 1).setAnimation("match");

            if (matchIndex == targetLetters.size()) {
                onRoundComplete();
            }
        }

        /**
         * A mistake ends the round. It slows the otter only when it was fast; in the SLOW or IDLE
         * mode the speed is left as it is. After 0.8 s, new letters are loaded from the same level
         * row.
         */
        private void onMistake() {
            inputEnabled = false;
            createSoundNamed(wrongSounds.next());
            playEffectNamed(wrongPhrases.next());
            blocks.get(matchIndex - 1).setAnimation("fail");

            if (mode == STATE_FAST) {
                otter.setAnimation("otter_slow").loop();
                tweenFade(0, 2f).onComplete(this::idleOtter);
                mode = STATE_SLOW;
            }

            delayRun(() -> disappearBlocksThenRestart(), 0.8f);
        }

        private void disappearBlocksThenRestart() {
            clearBlocks();
        }

        private void idleOtter() {
            otter.setAnimation("otter_idle");
            mode = STATE_IDLE;
        }

        /**
         * Ends the fast phase: walkSpeed falls to 0 over 2 s, and the otter then returns to idle
         * unless the game has stopped.
         */
        private void slowOtter() {
            otter.setAnimation("otter_slow").loop();
            tweenFade(0, 2f).onComplete(this::resetOtter);
            mode = STATE_SLOW;
        }

        private void resetOtter() {
            if (stopped) return;
            otter.setAnimation("otter_idle");
            mode = STATE_IDLE;
        }

        /**
         * Called when the countdown ends. The stopped check makes repeated calls do nothing. It
         * silences audio, removes the button listeners, cancels the pending slow-down and finishes
         * the stage.
         */
        private void stopAll() {
            if (stopped) return;
            stopped = true;
            fadeAllAudio(0f, 0.3f);
            disable();
            buttons.stream().forEach(b -> clearListeners(b));
            otter.getTracks();
            if (pendingAction != null) {
                pendingAction.cancel();
                pendingAction = null;
            }
            finish();
        }

        private void clearListeners(BoneSlotEntity b) {
            b.clearTouchListeners();
        }

        private Action yangYangAction() {
            return playEffectNamed("o_game254_7_yangyang");
        }

        /**
         * The play action reveals the timer and, 0.05 s later, the scoreboard, both sliding up. It
         * then starts the countdown that ends in stopAll and begins the first round with input
         * open.
         */
        private Action createResultAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

                    delayRun(() -> showScoreboard(), 0.05f);

                    timerBoard.startCountdown(() -> finishAction());

                    startRound();
                    inputEnabled = true;
                }

                private void showScoreboard() {
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
                }

                private void finishAction() {
                    stopAll();
                }
            };
        }

        /**
         * Runs on its own thread. It waits for the world to be enabled, then repeatedly finds the
         * button holding the current target and posts a tap to the executor instead of tapping
         * directly from this thread. The 0.6 s pause scales with FrameTiming.timeScale; at
         * timeScale 2 it is 300 ms. If no button holds the target, nothing is pressed.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled() && inputEnabled) {
                    if (targetLetters != null && matchIndex < targetLetters.size()) {
                        String target = targetLetters.get(matchIndex);
                        BoneSlotEntity b = buttons.stream()
                                .filter(candidate -> matchesLetter(target, candidate))
                                .findFirst()
                                .orElse(null);

                        if (b != null) {
                            final BoneSlotEntity target_ = b;
                            Plugins.threadExecutor.post(() -> pressEntity(target_));
                            Thread.sleep((int) (0.6f / FrameTiming.timeScale * 1000));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        private boolean matchesLetter(String target, BoneSlotEntity candidate) {
            // Both values are prefixed strings, so case counts: "sa" does not match "ba".
            return StringUtil.equal((String) candidate.get(ButtonState.LETTER), target);
        }

        private void pressEntity(BoneSlotEntity e) {
            world3.tapEntity(e);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_166");

            // The exit action plays the yangyang voice line. The play action is built from
            // createResultAction, and every button gets a touch handler.
            setExitAction(() -> yangYangAction());

            wrongPhrases = new ShuffleBag<>(new String[]{
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_try_again_$",
                    "wrong_wrong_choice_$",
                    "wrong_buduio_$"
            });

            wrongSounds = new ShuffleBag<>(new String[]{
                    "wrong_answer_9",
                    "wrong_answer_8"
            });

            setPlayAction(() -> createResultAction());

            buttons.stream().forEach(b -> addButtonTouch(b));
        }

        /**
         * Press and release play the "button<tag>_touch_down" and "_touch_up" animations on the
         * foreground track numbered by the button's tag. A release counts only while input is open
         * and only if it ends inside the button. It advances matchIndex first, then compares that
         * target with the button's letter.
         */
        private void addButtonTouch(BoneSlotEntity b) {
            b.addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed("touch_down_stone_3");
                    foreground.setTrackAnimation((Integer) entity.getTag(),
                            "button" + entity.getTag() + "_touch_down");
                }

                @Override
                public void onRelease(Entity entity, float x, float y) {
                    super.onRelease(entity, x, y);
                    foreground.setTrackAnimation((Integer) entity.getTag(),
                            "button" + entity.getTag() + "_touch_up");

                    // Input is closed after the final match and after any mistake, so matchIndex
                    // never goes past the last target.
                    if (!inputEnabled) return;
                    if (entity.containsPoint(x, y)) {
                        matchIndex++;
                        String target = targetLetters.get(matchIndex - 1);
                        if (StringUtil.equal(target, (String) entity.get(ButtonState.LETTER))) {
                            onCorrect(target);
                        } else {
                            onMistake();
                        }
                    }
                }
            });
        }

        /**
         * Drops the one-character case prefix: "bd" gives "d".
         */
        private String stripPrefix(String s) {
            return s.substring(1);
        }

        /**
         * Stops any running walkSpeed tween first, so only the latest speed change runs, then
         * tweens linearly to the target value. The tween is returned so that callers can attach an
         * onComplete step.
         */
        private Tween tweenFade(float target, float duration) {
            getActionTarget().stopTweensOfTarget(walkSpeed);
            return Tween.to(walkSpeed, 2001, duration)
                    .target(target)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .start(getActionTarget());
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            if (correctCount >= 10) {
                rank = Rank.S;
            } else if (correctCount >= 8) {
                rank = Rank.A;
            } else if (correctCount >= 6) {
                rank = Rank.B;
            } else if (correctCount >= 4) {
                rank = Rank.C;
            } else if (correctCount >= 3) {
                rank = Rank.D;
            } else if (correctCount >= 2) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }

            setTotalScore(correctCount);
            setRank(rank);
        }
    }
}
