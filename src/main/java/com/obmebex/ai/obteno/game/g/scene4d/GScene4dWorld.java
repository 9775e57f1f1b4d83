/*
 * Runs a drag puzzle on a Spine scene. Four left and four right bone slots each show one of four
 * picture options, and the player drags each strip until every row shows the option in a randomly
 * chosen answer layout, which is also drawn on the fairy's paper attachment. onPrepare stores
 * per-slot state in each BoneSlotEntity under GameState keys, and start runs three stages in
 * order. PuzzleStage reads that state from its drag handler, its triggers and its hint. A row
 * locks once both its slots match; when every slot carries IS_MATCHED, the world disables itself
 * and places each slot.
 */
package com.obmebex.ai.obteno.game.g.scene4d;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.BaseDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

/**
 * Scene 4d of the letter G: drag the picture strips on the door until every
 * left/right pair shows the layout drawn on the fairy's paper.
 */

public class GScene4dWorld extends BaseSceneWorld<GScene4dGame, GScene4dAsset> {

    /** Game-state flags stored on bone-slot entities. */
    enum GameState {
        /** Current displayed option index (0–3). */
        CURRENT_INDEX,
        /** Correct answer index (0–3). */
        ANSWER_INDEX,
        /** Button name prefix, e.g. "l1", "r3". */
        BUTTON_NAME,
        /** Attachment name prefix, e.g. "sg_1_", "tg_2_". */
        ATTACHMENT_PREFIX,
        /** Whether this slot has been correctly matched. */
        IS_MATCHED,
        /** Spine track index for animation. */
        TRACK_INDEX,
    }

    /** Slots per side. */
    private static final int SLOT_COUNT = 4;

    /** Base track index (left uses 100 + n, right uses 104 + n). */
    private static final int TRACK_BASE = 100;

    /** Attachment suffixes of the four options. */
    private static final String[] SLOT_LABELS = {"1", "2", "3", "4"};

    /** Possible answer layouts; one is picked per round and shown on the paper. */
    private static final int[][] ANSWER_LAYOUTS = {
            { 0, 3, 0, 2 },
            { 1, 0, 2, 3 },
            { 3, 2, 1, 0 }
    };

    /** Background entity. */
    private SpineAnimationEntity3 bgEntity;

    /** Scene entity with door slots. */
    private SpineAnimationEntity3 sceneEntity;

    /** Fairy entity holding the guide paper. */
    private SpineAnimationEntity3 fairyEntity;

    /** Instructor YangYang. */
    private YangYangEntity yangYangEntity;

    /** Left-side bone slot entities. */
    private List<BoneSlotEntity> leftSlots;

    /** Right-side bone slot entities. */
    private List<BoneSlotEntity> rightSlots;

    /** All slots, left ones first. */
    private List<BoneSlotEntity> allSlots;

    public GScene4dWorld(GScene4dAsset asset) {
        super(asset);
    }

    /**
     * Looks up the Spine entities by name, wraps yy in a YangYangEntity, tags each slot, then
     * picks a layout and scrambles every strip. allSlots is filled last, so getAllSlots returns
     * null until this has run.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Index i of each list pairs with index i of the other and with answerLayout[i]. The loop
        // below reads SLOT_COUNT entries from each, so both lists need at least four, in row
        // order.
        leftSlots = sceneEntity.findBoneSlots("l$_control");
        rightSlots = sceneEntity.findBoneSlots("r$_control");

        // Setup writes BUTTON_NAME, ATTACHMENT_PREFIX, IS_MATCHED and TRACK_INDEX, which the loop
        // below and the drag handler read.
        leftSlots.stream().forEach(k -> setupLeftSlot(k));
        rightSlots.stream().forEach(k -> setupRightSlot(k));

        // Shuffle attachment layout per round

        int[][] answerLayouts = ANSWER_LAYOUTS;
        // Draws a 1-based layout number that picks the row at number minus one and names the paper
        // attachment. Example: 2 gives row {1, 0, 2, 3} and attachment sz_paper2.
        int layoutIndex = RandomUtil.nextIntRangeInclusive(1, answerLayouts.length, true);
        int[] answerLayout = answerLayouts[layoutIndex - 1];
        fairyEntity.setAttachment("sz_paper", "sz_paper" + layoutIndex);

        for (int i = 0; i < SLOT_COUNT; i++) {
            // Both slots of a row share one answer, so a row is solved only when left and right
            // show the same option.
            int answer = answerLayout[i];
            leftSlots.get(i).put(GameState.ANSWER_INDEX, answer);
            rightSlots.get(i).put(GameState.ANSWER_INDEX, answer);

            final int leftTarget = answer;
            int leftShuffled = leftTarget;
            // Redraws until the left start differs from the answer, so no left strip begins
            // solved.
            while (leftShuffled == leftTarget) {
                leftShuffled = RandomUtil.nextIntRange(0, 4);
            }
            int rightShuffled = leftTarget;
            // The right start must differ from both the answer and the left start, so the two
            // halves of a row begin apart. Example: answer 0 with left 2 leaves 1 or 3 for the
            // right.
            while (rightShuffled == leftTarget || rightShuffled == leftShuffled) {
                rightShuffled = RandomUtil.nextIntRange(0, 4);
            }

            // CURRENT_INDEX is the option the drag handler steps from, and isInCorrectPosition
            // compares it with ANSWER_INDEX.
            leftSlots.get(i).put(GameState.CURRENT_INDEX, leftShuffled);
            rightSlots.get(i).put(GameState.CURRENT_INDEX, rightShuffled);

            // Shows the start option in the slot's _input attachment, and SLOT_LABELS turns the
            // 0-based index into a 1-based suffix. Example: left tag 1 with start 2 sets l1_input
            // to sg_1_3.
            sceneEntity.setAttachment(
                    ((String) leftSlots.get(i).get(GameState.BUTTON_NAME)) + "_input",
                    ((String) leftSlots.get(i).get(GameState.ATTACHMENT_PREFIX)) + SLOT_LABELS[leftShuffled]
            );
            sceneEntity.setAttachment(
                    ((String) rightSlots.get(i).get(GameState.BUTTON_NAME)) + "_input",
                    ((String) rightSlots.get(i).get(GameState.ATTACHMENT_PREFIX)) + SLOT_LABELS[rightShuffled]
            );
        }

        // Left slots come first, then right ones. PuzzleStage uses this list for its entity list,
        // the FLAG reset, allMatched and activation.
        allSlots = new ArrayList<>();
        allSlots.addAll(leftSlots);
        allSlots.addAll(rightSlots);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation is reset to cutscene_1 before the stage that carries the same name is
        // started.
        resetAnimation("cutscene_1");
        playOpeningCutscene();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        setDirty(false);
        setMultiTouchEnabled(false);
    }

    /**
     * Passes the three stages in order: the fairy's hint idle, the drag puzzle, then the closing
     * cutscene with a 0.5 duration.
     */
    private void playOpeningCutscene() {
        startStages(
                new HintIdleEvent().withName("cutscene_1"),
                new PuzzleStage(),
                new LyreCutscene().withName("cutscene_2").withDuration(0.5f)
        );
    }

    // ─── Puzzle Stage ──────────────────────────────────────────────

    private class PuzzleStage extends EntityStage<BoneSlotEntity> {

        private final float endGameDelay = 0.5f;

        /**
         * Sets up, in order, the intro speech and music, the hint factory and hint voice, the slot
         * entities and drag handler, one trigger per row plus one for the whole board, and then
         * enables the world and sets the finish action.
         */
        @Override
        public void defineActions() {
            GScene4dWorld.this.showTitleAndSpeak(ObtenoWordBank.spellLetterGgTitle);
            // The intro music is started both as the task of the talk audio and by a 6.5 second
            // delay.
            GScene4dWorld.this.playTalkAudio(getYangYangEntity(GScene4dWorld.this), "g_scene4d_18_yangyang")
                    .setTask(this::playBgmIntro);
            GScene4dWorld.this.delayRun(this::playBgmDelayed, 6.5f);

            setHintFactory(this::createHintAction);
            setPreAction(this::createHintVoiceAction);

            setEntityList(getAllSlots(GScene4dWorld.this));
            getAllSlots(GScene4dWorld.this).stream().forEach(k -> { k.put(ViewState.FLAG, false); });

            setExtraHandler(new BaseDragHandler<BoneSlotEntity>() {
                // Set only on press, so each move measures its distance from where the drag began,
                // not from the previous move event.
                private float lastY;

                /**
                 * Re-enable a slot after the drag bend has settled.
                 */
                private static void settleSlotAfterDrag(BoneSlotEntity ent) {
                    ent.enable();
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);

                    lastY = y;
                }

                // Each move picks the neighbouring option in the drag direction, queues that
                // slot's move animation and scrubs its track by drag distance. The step is
                // committed once the distance passes 95 percent of 50 units.
                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY,
                                       float pointerX, float pointerY) {
                    String button = (String) entity.get(GameState.BUTTON_NAME);
                    String attachmentDir = (String) entity.get(GameState.ATTACHMENT_PREFIX);

                    int trackIndex = (int) entity.get(GameState.TRACK_INDEX);
                    int currentIndex = (int) entity.get(GameState.CURRENT_INDEX);
                    int newIndex;
                    String direction;
                    // A y above the press value counts as down and steps back one option;
                    // otherwise the step goes forward. With SLOT_COUNT 4, current 0 goes down to 3
                    // and current 3 goes up to 0.
                    if (y > lastY) { // dragging down
                        newIndex = ((currentIndex - 1) + SLOT_COUNT) % SLOT_COUNT;
                        direction = button + "_move_down";
                    } else { // dragging up
                        newIndex = ((currentIndex + 1) + SLOT_COUNT) % SLOT_COUNT;
                        direction = button + "_move_up";
                    }

                    sceneEntity.queueAnimation(trackIndex, direction);

                    // Pre-load top/input/bottom attachments
                    sceneEntity.setAttachment(button + "_input", attachmentDir + SLOT_LABELS[currentIndex]);
                    // Top shows the previous option and bottom the next. For current 0 with prefix
                    // sg_1_, input is sg_1_1, top is sg_1_4 and bottom is sg_1_2.
                    sceneEntity.setAttachment(button + "_top",
                            attachmentDir + SLOT_LABELS[(currentIndex - 1 + SLOT_COUNT) % SLOT_COUNT]);
                    sceneEntity.setAttachment(button + "_bottom", attachmentDir + SLOT_LABELS[(currentIndex + 1 + SLOT_COUNT) % SLOT_COUNT]);

                    // Progress is 1 at 50 units from the press, and the track time is 0.46153846
                    // times that, so 25 units sets about 0.23.
                    float progress = Math.abs(y - lastY) / 50f;
                    sceneEntity.setTrackTime(trackIndex, 0.46153846f * progress);
                    // A commit needs more than 47.5 units. The slot is disabled while its track
                    // tweens to 1.0 over 0.5, and the tween's task re-enables it; onDragEnd sees
                    // it disabled and skips its revert.
                    if (progress > 0.95f) {
                        entity.put(GameState.CURRENT_INDEX, newIndex);
                        GScene4dWorld.this.createSoundNamed("rotate_6");
                        entity.disable();
                        sceneEntity.createTrackMoveTween(trackIndex, 1.0f, 0.5f)
                                .setTask(() -> settleSlotAfterDrag(entity));

                        Plugins.touchHandler.playFeedback();
                    }
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY,
                                      float pointerX, float pointerY) {
                    // If no step was committed, the slot is still enabled. When its track has a
                    // current entry, the track tweens back to 0 over 0.5 and the slot stays
                    // disabled until that ends, with CURRENT_INDEX unchanged.
                    if (entity.isEnabled() && sceneEntity.getCurrentEntry((Integer) entity.get(GameState.TRACK_INDEX)) != null) {
                        entity.disable();
                        sceneEntity.createTrackMoveTween((int) entity.get(GameState.TRACK_INDEX), 0.0f, 0.5f)
                                .setTask(() -> settleSlotAfterTrack(entity));
                    }
                }

                /**
                 * Re-enable a slot after the track bend tween reverts.
                 */
                private static void settleSlotAfterTrack(BoneSlotEntity ent) {
                    ent.enable();
                }
            });

            // A left slot and its right counterpart must both be in place.
            for (int i = 0; i < SLOT_COUNT; i++) {
                final BoneSlotEntity leftSlot = leftSlots.get(i);
                final BoneSlotEntity rightSlot = rightSlots.get(i);

                // Each trigger captures its own row's two slots. playMatchAnimation disables both,
                // and isPairMatched requires both to be enabled.
                GScene4dWorld.this.createTrigger(() -> {
                    return isPairMatched(leftSlot, rightSlot);
                }, () -> {
                    playMatchAnimation(leftSlot, rightSlot);
                });
            }

            // IS_MATCHED becomes true only in markPairMatched, which runs after a row's match
            // animation, so this fires after the last row's animation has finished.
            GScene4dWorld.this.createTrigger(() -> {
                return allMatched();
            }, () -> {
                startActivation();
            });

            GScene4dWorld.this.enable();
            setCompleteAction(this::createFinishAction);
        }

        /**
         * Demo play: for each row in turn it swipes the left strip up to four times, and after
         * each left swipe it swipes the right strip up to four times. A loop stops once its slot
         * is disabled. Each swipe is posted to Plugins.threadExecutor and followed by a sleep of 5
         * seconds divided by FrameTiming.timeScale, so at timeScale 2 the wait is 2500 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            // Waits for the scene to be fully active before running the animation loop.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Drag each left/right pair in turn.
            int k = 1;
            while (!isFinished()) {
                BoneSlotEntity leftSlot;
                BoneSlotEntity rightSlot;

                if (!world3.isEnabled()) {
                    continue;
                }

                // After the fourth row, k stays above SLOT_COUNT and the loop only sleeps until
                // isFinished is true.
                if (k > SLOT_COUNT) {
                    //noinspection BusyWait
                    Thread.sleep(50L);
                    continue;
                }

                leftSlot = leftSlots.get(k - 1);
                rightSlot = rightSlots.get(k - 1);

                for (int i = 0; i < 4; i++) {
                    Vector2 old = leftSlot.getPosition();
                    // Each swipe runs 50 units along y from the slot's position over 2 seconds,
                    // matching the 50-unit distance that commits a step in onDragMove.
                    Vector2 position = old.cpy().add(0, 50);
                    Plugins.threadExecutor.post(() -> tweenLeftPosition(old, position, 2f));

                    //noinspection BusyWait
                    Thread.sleep((int) (5.0f / FrameTiming.timeScale * 1000));

                    for (int j = 0; j < 4; j++) {
                        Vector2 rightOld = rightSlot.getPosition();
                        Vector2 rightPosition = rightOld.cpy().add(0, 50);
                        Plugins.threadExecutor.post(() -> tweenRightPosition(rightOld, rightPosition, 2f));

                        //noinspection BusyWait
                        Thread.sleep((int) (5.0f / FrameTiming.timeScale * 1000));
                        // A slot is disabled while a track tween runs and once its row is matched,
                        // and either case ends this loop.
                        if (rightSlot.isDisabled()) {
                            break;
                        }
                    }

                    if (leftSlot.isDisabled()) {
                        break;
                    }
                }

                ++k;

                //noinspection BusyWait
                Thread.sleep(50L);
            }
        }

        // ── Helpers ─────────────────────────────────────────────────

        private Action createFinishAction() {
            // Set as the complete action: it fades out over 3 seconds and ends the title.
            Action action = new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene4dWorld.this.fadeOut(3.0f);
                    GScene4dWorld.this.endTitle();
                }
            };
            return action;
        }

        /**
         * Scans the rows in order, and within each row the left slot before the right, picking the
         * first enabled slot not at its answer; the hint then drags from its center 90 units along
         * y. If no enabled slot is wrong, entity ends null and no hint plays.
         */
        private Action createHintAction(BoneSlotEntity ents) {
            Action action = new InstantFunctionAction() {
                @Override
                public void execute() {
                    BoneSlotEntity entity = null;

                    for (int i = 0; i < SLOT_COUNT; i++) {
                        entity = leftSlots.get(i);
                        BoneSlotEntity rightEntity = rightSlots.get(i);
                        if (entity.isEnabled() && !isInCorrectPosition(entity)) {
                            break;
                        }

                        if (rightEntity.isEnabled() && !isInCorrectPosition(rightEntity)) {
                            entity = rightEntity;
                            break;
                        }

                        entity = null;
                    }

                    if (entity != null) {
                        HintEntity hint = (HintEntity) (PuzzleStage.this.world3.findEntityByName("hint"));
                        hint.playDrag(entity.getCenter(), entity.getCenter().add(0, 90));
                    }
                }
            };
            return action;
        }

        /**
         * Moves from the old point to the new one over the given duration.
         */
        private void tweenLeftPosition(Vector2 old, Vector2 position, float duration) {
            world3.swipeTimed(old, position, duration);
        }

        private void tweenRightPosition(Vector2 old, Vector2 position, float duration) {
            world3.swipeTimed(old, position, duration);
        }

        private Action createHintVoiceAction() {
            // Hint voiceover action.
            return GScene4dWorld.this.playTalkAudio(getYangYangEntity(GScene4dWorld.this), "g_scene4d_20_yangyang");
        }

        private void playBgmDelayed() {
            GScene4dWorld.this.playMusicNamed("bgm_v1_177");
        }

        private void playBgmIntro() {
            GScene4dWorld.this.playMusicNamed("bgm_v1_177");
        }

        /**
         * True when the slot's stored CURRENT_INDEX equals its stored ANSWER_INDEX.
         */
        boolean isInCorrectPosition(BoneSlotEntity scdEntity) {
            return scdEntity.get(GameState.CURRENT_INDEX) == scdEntity.get(GameState.ANSWER_INDEX);
        }

        /**
         * Mark a pair as matched, then reset the slots under both entities' bones.
         */
        private void markPairMatched(BoneSlotEntity leftEntity, BoneSlotEntity rightEntity) {
            leftEntity.put(GameState.IS_MATCHED, true);
            rightEntity.put(GameState.IS_MATCHED, true);
            // resetChildBones sets alpha 0 on every slot at or below each entity's bone.
            GScene4dWorld.resetSlotBones(GScene4dWorld.this, leftEntity);
            GScene4dWorld.resetSlotBones(GScene4dWorld.this, rightEntity);
        }

        /**
         * Lock a matched pair and play its completion animation.
         */
        private void playMatchAnimation(BoneSlotEntity leftEntity, BoneSlotEntity rightEntity) {
            // The left slot's tag names the track and the _complete and _match entries used below.
            int trackIndex = (int) leftEntity.getTag();
            leftEntity.disable();
            leftEntity.clearTouchListeners();
            rightEntity.disable();
            rightEntity.clearTouchListeners();

            GScene4dWorld.this.playEffectNamed("ggg_g_$");

            // Builds the finished picture name from the first two prefix characters and the
            // 1-based answer. Example: prefix sg_1_ with answer 2 gives sg_3.
            String artName = ((String) leftEntity.get(GameState.ATTACHMENT_PREFIX)).substring(0, 2) + "_"
                    + ((int) leftEntity.get(GameState.ANSWER_INDEX) + 1);
            sceneEntity.setAttachment(trackIndex + "_complete", artName);
            // markPairMatched runs as this animation's task, so IS_MATCHED is set only after the
            // animation ends.
            sceneEntity.setTrackAnimation(trackIndex, (String.valueOf(leftEntity.getTag()) + "_match"))
                    .setTask(() -> markPairMatched(leftEntity, rightEntity));
        }

        /**
         * Casts each IS_MATCHED value to boolean; both setup methods give every slot false first.
         */
        private boolean allMatched() {
            return getAllSlots(GScene4dWorld.this).stream()
                    .allMatch(k -> (boolean) k.get(GameState.IS_MATCHED));
        }

        private boolean isPairMatched(BoneSlotEntity left, BoneSlotEntity right) {
            // Both slots must be enabled, so a row whose strip is mid-tween or already locked does
            // not fire.
            return left.isEnabled() && right.isEnabled()
                    && isInCorrectPosition(left) && isInCorrectPosition(right);
        }

        // When all pairs are matched, finish the interaction and process every slot.
        private void startActivation() {
            // The world is disabled at once; runWhenIdle then calls placeEntity for each slot in
            // allSlots order.
            GScene4dWorld.this.disable();
            GScene4dWorld.this.runWhenIdle(() -> {
                activateAllSlots();
            });
        }

        private void activateAllSlots() {
            getAllSlots(GScene4dWorld.this).stream().forEach(k -> activateSlot(k));
        }

        private void activateSlot(BoneSlotEntity entity) {
            placeEntity(entity);
        }
    }

    // ── Cutscene ──────────────────────────────────────────────────

    /**
     * Opening cutscene: switches the fairy to its hint idle animation.
     */
    private class HintIdleEvent extends FluentSpineStage {
        @Override
        public void prepare() {
            getFairyEntity(GScene4dWorld.this).setSlotKeyword(0, "idle_hint");
        }
    }

    /**
     * Closing cutscene: plays the lyre and door lines.
     */
    private class LyreCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Puts the fairy back to idle, undoing the idle_hint set by the opening stage.
            getFairyEntity(GScene4dWorld.this).setSlotKeyword(0, "idle");

            // The 23a line shows the humanities title, and the 24_z line, passed true, ends the
            // title.
            putRunnable("audio/g_scene4d_23a_yangyang", false, this::playEndCue);
            putRunnable("audio/g_scene4d_24_z", true, this::finishCutscene);
        }

        private void finishCutscene() {
            GScene4dWorld.this.endTitle();
        }

        private void playEndCue() {
            GScene4dWorld.this.showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
        }
    }

    // ── Accessors ─────────────────────────────────────────────────

    static YangYangEntity getYangYangEntity(GScene4dWorld instance) {
        return instance.yangYangEntity;
    }

    static SpineAnimationEntity3 getSceneEntity(GScene4dWorld instance) {
        return instance.sceneEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(GScene4dWorld instance) {
        return instance.fairyEntity;
    }

    static List<BoneSlotEntity> getAllSlots(GScene4dWorld instance) {
        return instance.allSlots;
    }

    static List<BoneSlotEntity> getLeftSlots(GScene4dWorld instance) {
        return instance.leftSlots;
    }

    static List<BoneSlotEntity> getRightSlots(GScene4dWorld instance) {
        return instance.rightSlots;
    }

    static void resetSlotBones(GScene4dWorld instance, BoneSlotEntity entity) {
        instance.resetChildBones(entity);
    }

    static String[] getSlotLabels() {
        return SLOT_LABELS;
    }

    // ──────────────────────────────────────────────────────────

    private static boolean isBoneUnder(Bone dirBone, Bone bone) {
        // Follows getParent() from dirBone until it returns null and is true once bone is met. dirBone
        // itself is not compared.
        if (dirBone.getParent() == null) {
            return false;
        }

        return dirBone.getParent() == bone || isBoneUnder(dirBone.getParent(), bone);
    }

    /**
     * True when the slot hangs on the bone itself or on any bone below it.
     */
    private boolean isBoneOrDescendant(Slot slot, Bone bone) {
        return slot.getBone() == bone || isBoneUnder(slot.getBone(), bone);
    }

    /**
     * Resets every slot whose bone is the entity's bone or lies below it.
     */
    private void resetChildBones(BoneSlotEntity entity) {
        // Scans all slots of the owner entity and sets alpha 0 on those at or under the entity's
        // bone; other slots keep their alpha.
        for (Slot slot : entity.getOwnerEntity().getSlotArray()) {
            if (isBoneOrDescendant(slot, entity.getBone())) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot, 0.0f);
            }
        }
    }

    /**
     * Set up the left slot for view and animation attachments.
     */
    private static void setupLeftSlot(BoneSlotEntity ents) {
        // getTag must hold an int. Example: left tag 3 becomes l3 with prefix tg_1_ and track 103,
        // while tags up to 2 use sg_1_.
        ents.put(GameState.BUTTON_NAME, "l" + ents.getTag());
        if ((int) ents.getTag() <= 2) {
            ents.put(GameState.ATTACHMENT_PREFIX, "sg_1_");
        } else {
            ents.put(GameState.ATTACHMENT_PREFIX, "tg_1_");
        }

        ents.put(GameState.IS_MATCHED, false);

        ents.put(GameState.TRACK_INDEX, TRACK_BASE + (int) ents.getTag());
    }

    /**
     * Set up the right slot for view and animation attachments.
     */
    private static void setupRightSlot(BoneSlotEntity entity) {
        entity.put(GameState.BUTTON_NAME, "r" + entity.getTag());
        if ((int) entity.getTag() <= 2) {
            entity.put(GameState.ATTACHMENT_PREFIX, "sg_2_");
        } else {
            entity.put(GameState.ATTACHMENT_PREFIX, "tg_2_");
        }

        entity.put(GameState.IS_MATCHED, false);

        // Right tracks follow the left ones: right tag 3 gets r3, prefix tg_2_ and track 107.
        entity.put(GameState.TRACK_INDEX, TRACK_BASE + SLOT_COUNT + (int) entity.getTag());
    }
}
