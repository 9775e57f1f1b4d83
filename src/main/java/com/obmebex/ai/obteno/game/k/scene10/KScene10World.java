/*
 * Runs a scene of three Spine cutscenes with two tile-swap puzzles between them. onPrepare fetches
 * the Spine entities and collects the puzzle pieces from control bone slots of the scene_1
 * skeleton, and start queues the stages in order. Each PuzzleStage copies its piece list and gives
 * every piece a smaller placeholder for overlap checks. The player swaps two pieces of the same
 * group by dragging one onto the other or by tapping both. A piece counts as placed when its
 * puzzle id equals its tag, and swaps exchange puzzle ids together with positions. Per-group
 * triggers, hints and autoPlay all work from that same rule.
 */
package com.obmebex.ai.obteno.game.k.scene10;

import text.CharChecker;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Scene flow is three cutscenes with two swap puzzles between them. Each puzzle piece keeps its
 * group id, puzzle id and placeholder in its put store, under the GameState keys.
 */
public class KScene10World extends BaseSceneWorld<KScene10Game, KScene10Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    /**
     * Wraps the "yy" skeleton, and onPrepare puts it in the world in place of the raw entity, so
     * every talk audio plays through this wrapper.
     */
    private YangYangEntity fairyEntity;
    /**
     * Holds the "frame" skeleton, used as the marker over the tapped piece; each puzzle sets its
     * skin to "r" plus the stage index and hides it until a tap.
     */
    private SpineAnimationEntity3 yangYang;

    /**
     * Pieces of puzzle 1, in two groups, built once in onPrepare and copied by PuzzleStage(1).
     */
    private List<BoneSlotEntity> gemGrid;
    /**
     * Pieces of puzzle 2, in three groups, built once in onPrepare and copied by PuzzleStage(2).
     */
    private List<BoneSlotEntity> matchableGems;

    /**
     * Keys for per-piece data stored with put. The trailing comments give the stored value types.
     */
    enum GameState {
        PLACEHOLDER, // Entity
        GROUP_ID,    // String
        PUZZLE_ID,   // int
    }

    private final static int columnX = 0;
    private final static int columnY = 1;
    private final static int columnZ = 2;
    private final static int bullets = 10;


    public KScene10World(KScene10Asset game) {
        super(game);
    }

    /**
     * Collects the control slots of puzzle spriteIndex: 2 groups for index 1 and 3 for any other
     * index. Each group's slots get their group id, are passed to randomizeEntities, and are then
     * numbered 1..n in list order as their starting puzzle id. A piece only counts as placed once
     * that id equals its tag, which this method does not set.
     */
    private List<BoneSlotEntity> collectGroupEntities(int spriteIndex) {
        List<BoneSlotEntity> list = new ArrayList<>();
        int groups = spriteIndex == 1 ? 2 : 3;
        for (int i = 0; i < groups; i++) {
            String gid = CharChecker.toLetter(i);
            // For example, spriteIndex 2 looks up "game_2_" + the group id + "$_control".
            List<BoneSlotEntity> slots = gameEntity.findBoneSlots("game_" + spriteIndex + "_" + gid + "$_control");
            slots.stream().forEach(e -> assignGroupId(gid, e));
            // The result holds the same objects, so the puzzle ids written below are visible
            // through it.
            list.addAll(slots);
            EntityLayoutUtil.randomizeEntities(slots);
            for (int j = 0; j < slots.size(); j++) {
                slots.get(j).put(GameState.PUZZLE_ID, j + 1);
            }
        }
        return list;
    }

    /**
     * Reads gameEntity through collectGroupEntities, so onPrepare calls it only after fetching
     * scene_1.
     */
    private void initEntityGroups() {
        gemGrid = collectGroupEntities(1);
        matchableGems = collectGroupEntities(2);
    }

    private static void assignGroupId(String gid, BoneSlotEntity e) {
        e.put(GameState.GROUP_ID, gid);
    }

    private void runCutscenes() {
        // Stages run in the listed order: cutscene 1, puzzle 1, cutscene 2, puzzle 2, and cutscene
        // 3 with a duration of 0.5.
        startStages(
                // 第1阶段：转场动画
                new FluentSpineStage().withName("cutscene_1"),

                // 第2阶段：拖拽配对游戏
                new PuzzleStage(1),

                // 第3阶段：转场 → 第2组游戏
                new FluentSpineStage().withName("cutscene_2"),
                new PuzzleStage(2),

                // 第5阶段：最终转场
                new FluentSpineStage().withName("cutscene_3").withDuration(0.5f)
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Uses the scene skeleton as both background and puzzle board, with the bg_all texture
        // attached to it.
        gameEntity = (SpineAnimationEntity3) getEntity("scene_1");
        gameEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        gameEntity.setSlotKeyword(1, "idle_1");
        gameEntity.setSlotKeyword(2, "idle_2");
        gameEntity.setSlotKeyword(3, "idle_3");
        gameEntity.setSlotKeyword(4, "idle_4");

        catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");

        // Wraps first and then swaps, so later lookups of the scene hold the wrapper instead of
        // the raw yy entity.
        fairyEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));

        replaceEntity(getEntity("yy"), fairyEntity);

        yangYang = (SpineAnimationEntity3) getEntity("frame");

        initEntityGroups();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        createAudio("fire_idle_5");//创建环境音

        resetAnimation("cutscene_1");//重置动画

        runCutscenes();//按序播放
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * One swap puzzle; stageIndex (1 or 2) picks the piece list, the dialogue, the marker skin and
     * the match animation names.
     */
    private class PuzzleStage extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> boneEntities;
        private int groupCount;
        /**
         * Holds the piece picked by a first tap, or null when none is picked; a second tap on a
         * piece of the same group swaps the two.
         */
        private BoneSlotEntity selected;
        /**
         * Hands out rotate_1 and rotate_2 for the swap sounds.
         */
        private ShuffleBag<String> rotateBag;
        private int stageIndex;

        public PuzzleStage(int stageIndex) {
            this.stageIndex = stageIndex;
        }

        private void showHintSecond(List<BoneSlotEntity> pair) {
            world3.tapEntity(pair.get(1));
        }

        /**
         * Builds a hint by walking the groups in index order and skipping any group whose pieces
         * are all placed. It picks a random misplaced piece and looks for the misplaced piece that
         * sits at its home spot, meaning its puzzle id equals the source's tag. For example, a
         * source with tag 3 pairs with the piece holding puzzle id 3. The first group that yields
         * a pair is used.
         */
        private void showNextHint() {
            List<BoneSlotEntity> pair = new ArrayList<>();
            for (int i = 0; i < groupCount; i++) {
                String gid = CharChecker.toLetter(i);

                // 取得当前组所有 entity（不分 placed）
                List<BoneSlotEntity> groupAll = boneEntities.stream()
                        .filter(e -> inGroup(gid, e))
                        .collect(Collectors.toList());

                // 如果整组都已经正确放置，就直接跳过
                if (groupAll.stream().allMatch(e -> isPlaced(e))) {
                    continue;
                }

                // 如果组内还有部分未放以及错误放置的，才参与配对
                List<BoneSlotEntity> wrongGroup = groupAll.stream()
                        .filter(e -> isWrong(e))
                        .collect(Collectors.toList());

                BoneSlotEntity source = RandomUtil.pickFromList(wrongGroup);
                BoneSlotEntity target = wrongGroup.stream()
                        .filter(t -> isTarget(source, t))
                        .findFirst()
                        .orElse(null);

                // A null source or target moves the search on to the next group.
                if (source != null && target != null) {
                    pair.add(source);
                    pair.add(target);
                    break;
                }
            }
            // When no group yields a pair, no hint is shown; otherwise the source is tapped now
            // and the target after a delay of 1.
            if (pair.size() != 0) {
                world3.tapEntity(pair.get(0));
                KScene10World.this.delayRun(() -> showHintSecond(pair), 1);
            }
        }


        /**
         * Returns the hint factory's action, which runs showNextHint after a delay of 2.
         */
        private Action scheduleHint(BoneSlotEntity target) {
            return KScene10World.this.delayRun(() -> showNextHint(), 2);
        }

        // 占位实体为原尺寸的 0.75，用于拖拽时的碰撞判断
        private static void addPlaceholder(BoneSlotEntity e) {
            // For example, a 200 by 100 piece gets a 150 by 75 placeholder centred on it, stored
            // under PLACEHOLDER for the drag handler and completeSwap.
            PlaceholderEntity placeholder = new PlaceholderEntity();
            placeholder.setWidth(e.getWidth() * 0.75f);
            placeholder.setHeight(e.getHeight() * 0.75f);
            placeholder.setPosition(e.getCenter());

            e.put(GameState.PLACEHOLDER, placeholder);
        }

        /**
         * Swaps the puzzle ids along with the positions, so each id stays with the spot rather
         * than the piece. Example: e1 (id 2, tag 1) and e2 (id 1, tag 2) become id 1 and id 2, and
         * both are placed. The placeholders are re-centred so later overlap checks use the new
         * spots, and finished runs last.
         */
        private void completeSwap(BoneSlotEntity e1, BoneSlotEntity e2, Runnable finished) {
            int tmpId = getPuzzleId(e1);

            setPuzzleId(e1, getPuzzleId(e2));
            setPuzzleId(e2, tmpId);

            getPlaceholder(e1).setPosition(e1.getCenter());
            getPlaceholder(e2).setPosition(e2.getCenter());

            if (finished != null) {
                finished.run();
            }
        }

        /**
         * Plays the next rotate sound and tweens both pieces toward each other's position. The id
         * bookkeeping waits the same duration, so it happens once the tweens end.
         */
        private void swapBoneSlots(BoneSlotEntity source, BoneSlotEntity target, float duration, Runnable finished) {
            KScene10World.this.playEffectNamed(rotateBag.next());

            source.tweenPosition(target.getPosition(), duration);
            target.tweenPosition(source.getPosition(), duration);

            KScene10World.this.delayRun(() -> completeSwap(source, target, finished), duration);
        }

        private void hideYangYang() {
            yangYang.setVisible(false);
        }

        /**
         * Moves the selection marker onto the tapped piece and shows it.
         */
        private void showYangYang(BoneSlotEntity target) {
            yangYang.setVisible(true);
            yangYang.setPosition(target.getCenter());
        }

        int getPuzzleId(BoneSlotEntity e) {
            return (Integer) e.get(GameState.PUZZLE_ID);
        }

        void setPuzzleId(BoneSlotEntity e, int id) {
            e.put(GameState.PUZZLE_ID, id);
        }

        PlaceholderEntity getPlaceholder(BoneSlotEntity e) {
            return (PlaceholderEntity) e.get(GameState.PLACEHOLDER);
        }

        String getGroupId(BoneSlotEntity e) {
            return (String) e.get(GameState.GROUP_ID);
        }

        List<BoneSlotEntity> findGroupEntities(String gid) {
            return boneEntities.stream().filter(e -> matchesGroup(gid, e)).collect(Collectors.toList());
        }

        /**
         * Used by autoPlay; pieces that playGroupMatch has disabled drop out of this test.
         */
        private boolean isMisplaced(BoneSlotEntity e) {
            return e.isEnabled() && getPuzzleId(e) != (Integer) e.getTag();
        }

        private boolean isGroupMember(final String gid, BoneSlotEntity e) {
            return getGroupId(e).equals(gid);
        }

        /**
         * Accepts the piece now sitting at the home spot of the misplaced piece.
         */
        private boolean isCorrectTarget(BoneSlotEntity misplaced, BoneSlotEntity e) {
            return getPuzzleId(e) == (Integer) misplaced.getTag();
        }

        private void releaseFirst(BoneSlotEntity e) {
            world3.tapEntity(e);
        }

        private void releaseSecond(BoneSlotEntity e) {
            world3.tapEntity(e);
        }

        private boolean matchesGroup(String gid, BoneSlotEntity e) {
            return getGroupId(e).equals(gid);
        }
        private void placeAll(BoneSlotEntity e) {
            placeEntity(e);
        }

        private void placeEntities(List<BoneSlotEntity> pair) {
            pair.stream().forEach(e -> placeAll(e));
        }

        private Action createYangYangHint() {
            return KScene10World.this.playTalkAudio(fairyEntity, "k_scene10_6_yangyang");
        }

        private Action createYangYangOutro() {
            return KScene10World.this.playTalkAudio(fairyEntity, "k_scene10_12_yangyang");
        }

        private boolean belongsToGroup(String gid, BoneSlotEntity e) {
            return getGroupId(e).equals(gid);
        }

        private boolean isPlacedCorrectly(BoneSlotEntity e) {
            return getPuzzleId(e) == (Integer) e.getTag();
        }

        /**
         * Serves as each group's trigger condition: every piece's puzzle id equals its tag.
         */
        private boolean allPlacedCorrectly(List<BoneSlotEntity> pair) {
            return pair.stream().allMatch(e -> isPlacedCorrectly(e));
        }

        private void playMatchGroup(int stageIndex, List<BoneSlotEntity> pair) {
            playGroupMatch(stageIndex, pair);
        }

        /**
         * At completion, stage 2 fades out with 3 before endTitle, and stage 1 only calls
         * endTitle.
         */
        private Action createCompletionAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (PuzzleStage.this.stageIndex == 2){
                        KScene10World.this.fadeOut(3);
                    }
                    KScene10World.this.endTitle();
                }
            };
        }

        private boolean inGroup(String gid, BoneSlotEntity m) {
            return getGroupId(m).equals(gid);
        }

        private boolean isPlaced(BoneSlotEntity m) {
            return getPuzzleId(m) == (Integer) m.getTag();
        }

        private boolean isWrong(BoneSlotEntity m) {
            return getPuzzleId(m) != (Integer) m.getTag();
        }

        private boolean isTarget(BoneSlotEntity misplaced, BoneSlotEntity m) {
            return getPuzzleId(m) == (Integer) misplaced.getTag();
        }


        /**
         * Starts a timed action that plays an effect and disables every piece of the group. It
         * plays track groupIndex + 10 named "r" + stage + "_" + group + "_match", so stage 2 group
         * 3 gives track 13 and "r2_3_match". The action's own task calls placeEntity on each
         * piece.
         */
        void playGroupMatch(final int groupIndex, final List<BoneSlotEntity> group) {
            new TimedFunctionAction() {

                private void delayHalf() {
                    setDelay(0.5f);
                }

                private void delayHalfAgain() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    KScene10World.this.playEffectNamed("kite_en_$").setTask(this::delayHalf);

                    group.stream().forEach(e -> e.disable());
                    gameEntity.setTrackAnimation(groupIndex + 10, "r" + stageIndex + "_" + groupIndex + "_match")
                            .setTask(this::delayHalfAgain);

                }
            }.setTask(() -> placeEntities(group)).startIn(KScene10World.this.asActionRoot());
        }

        @Override
        public void defineActions() {
            // Both stages queue the guide sequence and two dialogue lines, and stage 1 also starts
            // the background music; the pre-action is a further line, 6 for stage 1 and 12 for
            // stage 2.
            if (stageIndex == 1) {
                KScene10World.this.playMusicNamed("bgm_v1_230");
                KScene10World.this.scheduleGuideSequence(ObtenoWordBank.kiteObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                KScene10World.this.playTalkAudio(fairyEntity,"k_scene10_4_yangyang","k_scene10_5_yangyang");
                setPreAction(() -> createYangYangHint());
            } else {
                KScene10World.this.scheduleGuideSequence(ObtenoWordBank.kiteObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                KScene10World.this.playTalkAudio(fairyEntity,"k_scene10_10_yangyang","k_scene10_11_yangyang");
                setPreAction(() -> createYangYangOutro());
            }
            setHintFactory(e -> scheduleHint(e));

            rotateBag = new ShuffleBag<>(new String[]{"rotate_1", "rotate_2"});

            if (stageIndex == 1) {
                // Copies the list so it stays separate from the world's lists, while the pieces
                // themselves are shared with them.
                boneEntities = new ArrayList<>(gemGrid);
            } else {
                boneEntities = new ArrayList<>(matchableGems);
            }

            // Gives every piece its placeholder here, before the drag handler or completeSwap read
            // it.
            boneEntities.stream().forEach(PuzzleStage::addPlaceholder);

            yangYang.setSkinName(("r" + stageIndex));
            yangYang.setVisible(false);

            setEntityList(boneEntities);

            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity m, float x, float y) {
                    super.onPress(m, x, y);
                    KScene10World.this.playEffectNamed("touch_down_8");

                    // Disables the piece on every press; onDragEnd uses the disabled flag to treat
                    // the release as a tap.
                    m.disable();

                    // Starts a drag only for an idle piece (state 0) while no other piece is
                    // selected, though the press can still end as a tap.
                    if (m.getState() != 0 || (selected != null && selected != m)) {
                        return;
                    }

                    Vector2 oPos = m.getCenter();
                    PlaceholderEntity placeholder = getPlaceholder(m);

                    // Saves the centre so the placeholder can follow the drag as an offset from
                    // it; state 1 marks a drag in progress.
                    m.put(ViewState.ORG_POSITION, oPos);
                    placeholder.setPosition(oPos);
                    m.setState(1);
                }

                @Override
                public void onDragMove(BoneSlotEntity m, float startX, float startY, float x, float y, float screenX, float screenY) {
                    // Ignores moves unless onPress started a drag for this piece.
                    if (m.getState() != 1) {
                        return;
                    }

                    Vector2 oPos = (Vector2) m.get(ViewState.ORG_POSITION);

                    PlaceholderEntity placeholder = getPlaceholder(m);
                    // Adds the screenX/screenY offset to the saved centre, so a centre of (100,
                    // 200) moved by (30, -10) puts the placeholder at (130, 190).
                    placeholder.setPosition(new Vector2(oPos.x + screenX, oPos.y + screenY));

                    BoneSlotEntity overlap = null;
                    // Checks only pieces of the same group, and the first one whose placeholder
                    // overlaps wins.
                    String gid = (String) m.get(GameState.GROUP_ID);
                    List<BoneSlotEntity> allMembers = findGroupEntities(gid);
                    for (BoneSlotEntity e : allMembers) {
                        if (e == m) {
                            continue;
                        }
                        if (getPlaceholder(m).intersectsEntity(getPlaceholder(e))) {
                            overlap = e;
                            break;
                        }
                    }
                    if (overlap == null) {
                        return;
                    }

                    // Turns world input off until the swap's enableInput callback. Resetting the
                    // states makes later moves in this drag return early, and re-enabling m makes
                    // onDragEnd skip the tap branch.
                    KScene10World.this.disable();

                    m.setState(2);
                    overlap.setState(2);
                    selected = null;

                    hideYangYang();

                    m.setState(0);
                    overlap.setState(0);
                    m.enable();

                    BoneSlotEntity finalOverlap = overlap;
                    swapBoneSlots(m, finalOverlap, 0.15f, this::enableInput);
                }

                @Override
                public void onDragEnd(BoneSlotEntity m, float x, float y,
                                      float startX, float startY, float screenX, float screenY) {
                    // A drag that ends without a swap returns the piece to idle.
                    if (m.getState() == 1) {
                        m.setState(0);
                    }

                    // Handles a tap: the piece is still disabled from onPress and the release
                    // lands inside it. A first tap selects the piece and shows the marker, and a
                    // tap on the same piece deselects it. A piece of the same group swaps over
                    // 0.3, then clears the selection and re-enables input. A piece of another
                    // group becomes the new selection.
                    if (m.isDisabled() && m.containsPoint(x, y)) {
                        if (selected == null) {
                            selected = m;
                            showYangYang(m);
                        } else if (selected == m) {
                            selected = null;
                            hideYangYang();
                        } else {
                            if (StringUtil.equal(getGroupId(m), getGroupId(selected))) {
                                KScene10World.this.disable();

                                hideYangYang();

                                swapBoneSlots(selected, m, 0.3f, this::clearSelection);
                            } else {
                                selected = m;
                                showYangYang(m);
                            }
                        }
                    }

                    // Re-enables the pressed piece on every release.
                    m.enable();
                }

                private void enableInput() {
                    KScene10World.this.enable();
                }

                private void clearSelection() {
                    KScene10World.this.enable();
                    selected = null;
                }
            });

            // Assumes four pieces per group, so 8 pieces give 2 groups and 12 give 3.
            this.groupCount = boneEntities.size() / 4;

            // Adds one trigger per group that plays its match once all its pieces are placed; gid
            // comes from the 0-based i and groupIndex is 1-based.
            for (int i = 0; i < groupCount; i++) {
                String gid = CharChecker.toLetter(i);
                List<BoneSlotEntity> group = boneEntities.stream().filter(e -> belongsToGroup(gid, e)).collect(Collectors.toList());

                final int groupIndex = i + 1;
                KScene10World.this.createTrigger(
                        () -> allPlacedCorrectly(group),
                        () -> playMatchGroup(groupIndex, group)
                );
            }

            setCompleteAction(this::createCompletionAction);
        }

        // 自动演示：依次点击错位的块和应与它交换的块
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms while world input is off, for example during a swap, before each
            // step.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (!world3.isEnabled()) {
                    Thread.sleep(50);
                    continue;
                }

                BoneSlotEntity misplaced = boneEntities.stream()
                        .filter(e -> isMisplaced(e))
                        .findFirst()
                        .orElse(null);
                // When no enabled piece is misplaced, waits for the triggers and completion to
                // finish the stage.
                if (misplaced == null) {
                    Thread.sleep(50);
                    continue;
                }

                String gid = getGroupId(misplaced);
                List<BoneSlotEntity> group = boneEntities.stream()
                        .filter(e -> isGroupMember(gid, e))
                        .collect(Collectors.toList());
                BoneSlotEntity target = group.stream()
                        .filter(e -> isCorrectTarget(misplaced, e))
                        .findFirst()
                        .orElse(null);
                // When no piece sits at the misplaced piece's home spot, waits and retries.
                if (target == null) {
                    Thread.sleep(50);
                    continue;
                }

                // Posts both taps to threadExecutor instead of running them on this thread, spaced
                // 50 ms apart, and sleeps again before the next check.
                Plugins.threadExecutor.post(() -> releaseFirst(misplaced));
                Thread.sleep(50);
                Plugins.threadExecutor.post(() -> releaseSecond(target));
                Thread.sleep(50);
                Thread.sleep(50);
            }
        }
    }
}
