/*
 * Runs a two-part review game on one Spine scene, plus a final ranking. On a normal launch, intro
 * cutscenes lead into a selection stage. There the left and right buttons move a frame across six
 * shuffled vegetable slots, and the check button tests the framed slot. A ready-go scene then
 * leads into a timed stage where each button drops garlic into one of three columns, which must
 * match randomly sized shadow stacks. A rank stage closes the run, and a restart skips the
 * selection part. The world shares its scene entity, slot lists, column anchors, clipping step and
 * score with its inner stages, so onPrepare must fill these before start builds the stage list.
 */
package com.obmebex.ai.obteno.game.review.game171;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.RectangleEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import render.StencilStep;
import sceneEntity.EffectSpawner;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame171World extends BaseReviewWorld<ReviewGame171Game, ReviewGame171Asset> {

    // 列数
    private static final int COLUMN_COUNT = 3;

    // 间隔
    private static final float ROW_SPACING = 105 - 10;

    // 展示蔬菜数量
    private static final int MAX_VEGETABLE = 6;

    /**
     * Scene animation track that plays the countdown; startCountdown builds its move tween on this
     * track, and that tween's completion ends the shadow stage as time up.
     */
    private static final int COUNTDOWN_TRACK = 11;
    /**
     * Passed as the last argument of createTrackMoveTween for the countdown track.
     */
    private static final int COUNTDOWN_DISTANCE = 60;

    /**
     * Root scene; it holds the background, the select and button slots, the column anchor bones,
     * the mask bones and the digit attachments of the score counter.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private YangYangEntity yangYangEntity;

    // 选择蔬菜槽位
    private List<BoneSlotEntity> selectSlots;

    // 选择图层顺序
    private List<Integer> selectedIndices;

    /**
     * Button slots whose Integer tags are read as ids: in the selection stage 1 is left, 2 is
     * check and any other tag is right, while in the shadow stage tag n drops garlic into column
     * n.
     */
    private List<BoneSlotEntity> buttonSlots;
    /**
     * Built from the two mask bones in onPrepare and added as a renderer to every garlic that a
     * button drops.
     */
    private StencilStep stencilStep;

    /**
     * World positions of bones bone_shadow1 to bone_shadow3, one per column; slotPosition stacks
     * rows downward from them.
     */
    private List<Vector2> positions;

    /**
     * 得分
     */
    private int score;


    public ReviewGame171World(ReviewGame171Asset asset) {
        super(asset);
    }

    /**
     * Column and row are both 1-based, and each row sits ROW_SPACING (95) lower. For example,
     * column 2 and row 3 give the x of positions[1] and a y of positions[1].y - 190.
     */
    private Vector2 slotPosition(int column, int row) {
        float x = positions.get(column - 1).x;
        float y = positions.get(column - 1).y - ROW_SPACING * (row - 1);
        return new Vector2(x, y);
    }

    /**
     * A RESTART launch loops the first intro and goes straight to the fairy cutscene and the
     * shadow stage; any other launch mode also plays cutscene_1 and the vegetable selection first.
     */
    private void buildStages() {
        if (getLaunchMode() == ReviewLaunchMode.RESTART) {
            this.startStages(
                    new IntroStep().withName("cutscene_0").withLooping(),
                    new FairyCutsceneStage().withName("cutscene_2"),
                    new ReadyGoScene(),
                    new ShadowMatchStage(),
                    new RankStage()
            );
            return;
        }

        this.startStages(
                new IntroStep().withName("cutscene_0"),
                new IntroCutsceneStage().withName("cutscene_1"),
                new VegetableSelectStage(),
                new FairyCutsceneStage().withName("cutscene_2"),
                new ReadyGoScene(),
                new ShadowMatchStage(),
                new RankStage()
        );
    }

    /**
     * While the game runs it can be paused; once it stops, pausing is off.
     */
    private void setGameRunning(boolean running) {
        if (running) {
            enablePause();
        } else {
            disablePause();
        }
    }

    /**
     * A running timer counts idle time from zero and may show the idle hint; a stopped one shows
     * none.
     */
    private void setTimerRunning(boolean running) {
        if (running) {
            resetIdleTimer();
            enableIdleHint();
        } else {
            disableIdleHint();
        }
    }

    @Override
    public void onPrepare() {
        // Caches the scene, fairy and wrapped character entities, shuffles the select slots, and
        // records column anchors and the mask rectangle; later stages read all of these fields.
        super.onPrepare();

        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));
        this.sceneEntity.setRegion("machine_board", this.asset.getTextureRegion("board"));

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(0, "idle");
        this.fairyEntity.setSlotKeyword(1, "site_star");

        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The YangYangEntity wrapper takes the place of the raw yy entity in the world.
        replaceEntity(getEntity("yy"), yangYangEntity);

        /**
         * 选择框随机排序，第一个位置不能是序号 5
         */
        this.selectSlots = sceneEntity.findBoneSlots("select_$");
        // Builds an index list over the select slots and shuffles it, reshuffling until the first
        // entry is not 5.
        selectedIndices = ListUtils.range(0, selectSlots.size());
        ListUtils.shuffle(selectedIndices);
        while (selectedIndices.get(0) == 5) {
            ListUtils.shuffle(selectedIndices);
        }
        // The same shuffled order is applied to the slot entities and to their timelines in both
        // cutscenes, so cutscene animation follows each slot to its new place.
        EntityLayoutUtil.reorderEntities(this.selectSlots, this.selectedIndices);
        String[] cutscenes = new String[]{"cutscene_1", "cutscene_2"};
        EntityLayoutUtil.reorderSlotTimelines(selectSlots, cutscenes, this.selectedIndices);

        this.buttonSlots = sceneEntity.findBoneSlots("button_$");

        /**
         * 坐标放置
         */
        this.positions = new ArrayList<>();
        // One anchor per column, read from bones bone_shadow1, bone_shadow2 and bone_shadow3.
        for (int i = 0; i < COLUMN_COUNT; i++) {
            positions.add(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_shadow" + (i + 1))));
        }

        /**
         * 遮罩区域
         */
        Vector2 leftTop = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("mask11"));
        Vector2 rightBottom = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("mask22"));
        // The rectangle's origin is the mask11 bone, and its width and height are the offsets from
        // mask11 to mask22.
        Rectangle bounds = new Rectangle(leftTop.x, leftTop.y, rightBottom.x - leftTop.x, rightBottom.y - leftTop.y);
        stencilStep = new StencilStep(bounds);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        this.stopAnimations("cutscene_1");

        buildStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Selection stage, in which the player moves a frame over the select slots in their shuffled
     * list order and confirms one with the check button.
     */
    private class VegetableSelectStage extends AutoPlayStage {

        // 当前选中的位置，从 1 开始
        private int selected;
        /**
         * Highlight frame that moveFrameTo places over the select slot at index selected - 1.
         */
        private BoneSlotEntity selectFrame;

        @Override
        public void autoPlay() throws Exception {
            // Autoplay waits until the world is enabled, then every 50ms posts a focus change. The
            // focus call runs through Plugins.threadExecutor, not on this thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && buttonSlots != null) {
                    Plugins.threadExecutor.post(() -> focusRandomButton());
                }
                Thread.sleep(50);
            }
        }


        /**
         * Starts music and the intro voice, registers the exit voice, binds every button against
         * the correct slot, and puts the frame on the first list slot with a 0.3 second fade-in.
         */
        @Override
        public void buildActions() {
            // 播放bgm
            ReviewGame171World.this.playMusicNamed("bgm_v1_280");

            ReviewGame171World.this.playEffectNamed("g_game171_4_yangyang");

            setExitAction(this::createEndAction);

            selectFrame = ReviewGame171World.this.sceneEntity.getBoneSlot("select_frame");
            // 正确答案是标号为 6 的蔬菜
            BoneSlotEntity slot6 = selectSlots.stream()
                    .filter(item -> ((Integer) item.getTag()).intValue() == MAX_VEGETABLE)
                    .findFirst().orElse(null);

            buttonSlots.stream()
                    .forEach(item -> bindVegetable(slot6, item));

            // The frame starts on the first entry of selectSlots, so index 1 is the slot that the
            // shuffle put first.
            selected = 1;
            Entity entity = selectSlots.get(0);
            selectFrame.setPosition(entity.getPosition());
            selectFrame.tweenAlpha(1, 0.3f);
        }

        /**
         * 退出时播放的语音
         */
        private Action createEndAction() {
            return ReviewGame171World.this.playEffectNamed("g_game171_5_yangyang");
        }

        private void bindVegetable(BoneSlotEntity correctSlot, BoneSlotEntity buttonSlot) {
            buttonSlot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                // Restores the idle _1_ attachments for the button with this id, 0.1 seconds after
                // the press swapped in the _2_ pressed art.
                private void resetButtons(int id) {
                    ReviewGame171World.this.sceneEntity.setAttachment("btn" + id + "_1_1", "btn" + id + "_1_1");
                    ReviewGame171World.this.sceneEntity.setAttachment("btn" + id + "_1_2", "btn" + id + "_1_2");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // The tag comes from the bound buttonSlot, not from the entity argument of the
                    // callback.
                    int tag = (Integer) buttonSlot.getTag();

                    ReviewGame171World.this.sceneEntity.setAttachment("btn" + tag + "_1_1", "btn" + tag + "_2_1");
                    ReviewGame171World.this.sceneEntity.setAttachment("btn" + tag + "_1_2", "btn" + tag + "_2_2");

                    ReviewGame171World.this.delayRun(() -> resetButtons(tag), 0.1f);
                    ReviewGame171World.this.createSoundNamed("button_in_2");

                    if (tag == 2) {
                        // 点击对勾
                        if (selected > 0) {
                            BoneSlotEntity slot = selectSlots.get(selected - 1);
                            if (slot == correctSlot) {
                                onCorrectVegetable(slot);
                            } else {
                                showWrongVegetable(slot);
                            }
                        }

                    } else {
                        if (tag == 1) {
                            // 点击左键
                            selected--;
                        } else {
                            // 点击右键
                            selected++;
                        }

                        // Clamps to 1..6, so a right press on slot 6 moves selected to 7, it is
                        // set back to 6 and the frame stays put.
                        if (selected < 1) {
                            selected = 1;
                        } else if (selected > MAX_VEGETABLE) {
                            selected = MAX_VEGETABLE;
                        }

                        moveFrameTo(selected);
                    }
                }

            });
        }

        /**
         * Autoplay taps a random button each time, so the frame wanders until a check press lands
         * on the correct slot.
         */
        private void focusRandomButton() {
            world3.tapEntity(RandomUtil.pickFromList(buttonSlots));
        }

        /**
         * 移动选中框
         */
        private void moveFrameTo(int index) {
            // Index is 1-based. Alpha is set straight to 1 in case the start fade-in is still
            // running.
            Entity entity = selectSlots.get(index - 1);
            selectFrame.setAlpha(1);
            selectFrame.setPosition(entity.getPosition());
        }

        /**
         * Removes the listeners from every button so no further presses count, then plays a star
         * burst, a sound and a word effect under the slot.
         */
        private void onCorrectVegetable(BoneSlotEntity slot) {
            buttonSlots.stream()
                    .forEach(this::clearVegetableTouch);

            SpineEffectFactory.createSpineEffect(getWorld(),
                    "vfx_star",
                    slot.getPosition())
                    .setScale(0.4f)
                    .build();
            ReviewGame171World.this.createSoundNamed("right_answer_1");


            // The stage finishes only when this voice's task runs, through onCorrectDone.
            ReviewGame171World.this.playEffectNamed("garlic_en_$").setTask(this::onCorrectDone);

            SpineEffectFactory.createSpineEffect(ReviewGame171World.this,
                    "vfx_word",
                    new Vector2(slot.getX(), slot.getAlignedY(Entity.BOTTOM)))
                    .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
                    .build();
        }

        private void clearVegetableTouch(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        /**
         * Fades the world out over 3 and ends the stage, which lets the stage list move on.
         */
        private void onCorrectDone() {
            ReviewGame171World.this.fadeOut(3);
            this.finish();
        }

        /**
         * 选错蔬菜时的提示
         */
        private void showWrongVegetable(BoneSlotEntity slot) {
            // Tags 1 to 5 each pick a matching voice line, the correct tag 6 never gets here, and
            // any other tag plays only the effect and sound.
            SpineEffectFactory.playSpineEffect(getWorld(), "vfx_wrong", slot.getPosition());
            ReviewGame171World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_12", "wrong_answer_9", "wrong_answer_8"}));

            int value = (Integer) slot.getTag();
            if (value == 1) {
                ReviewGame171World.this.playEffectNamed("g_game171_game1_tomato_yangyang");
            } else if (value == 2) {
                ReviewGame171World.this.playEffectNamed("g_game171_game1_mushroom_yangyang");
            } else if (value == 3) {
                ReviewGame171World.this.playEffectNamed("g_game171_game1_eggplant_yangyang");
            } else if (value == 4) {
                ReviewGame171World.this.playEffectNamed("g_game171_game1_cucumber_yangyang");
            } else if (value == 5) {
                ReviewGame171World.this.playEffectNamed("g_game171_game1_pumpkin_yangyang");
            }

        }

    }

    /**
     * Timed stage: each round shows a shadow stack of random height in each column, and the player
     * taps buttons to drop garlic until every column matches. An exact match scores and refills
     * the board, any column over its target ends the game, and the countdown tween ending ends it
     * as time up.
     */
    private class ShadowMatchStage extends AutoPlayStage {
        private List<GarlicColumn> columns;
        private List<SpineAnimationEntity3> shadows;
        private List<Integer> targetCounts;

        /**
         * Countdown tween; it is paused during the pause after a success, resumed in startRound
         * and cancelled in finishRound.
         */
        private Tween tween;
        /**
         * The success trigger fires when all counts equal their targets; the overfill trigger
         * fires when any count exceeds its target.
         */
        private ConditionTrigger successTrigger;
        private ConditionTrigger overfillTrigger;

        /**
         * Set by finishRound so delayed callbacks that are still queued do nothing once the stage
         * is over.
         */
        private boolean finished = false;

        /**
         * Plays a random failure voice and sound, then outlines in red the top garlic of the
         * over-full column. When several columns are over, the last one found in the loop gets the
         * outline.
         */
        private void showWrongFeedback() {
            String ending = RandomUtil.pickFrom(new String[]{"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$", "wrong_nope_$", "wrong_game_over_$"});
            ReviewGame171World.this.playEffectNamed(ending);
            ReviewGame171World.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_1", "wrong_answer_11", "wrong_answer_20"}));

            SpineAnimationEntity3 target = null;
            for (int i = 0; i < columns.size(); i++) {
                GarlicColumn column = columns.get(i);
                if (column.items.size() > targetCounts.get(i)) {
                    target = column.items.get(column.items.size() - 1);
                }
            }

            // Padding 10 is set before the shape is read, so the outline sits a little outside the
            // garlic.
            target.setShapePadding(10);

            // 红框标出多放的蒜
            RectangleEntity rect = new RectangleEntity((Rectangle) target.getShape());
            rect.setShapeType(ShapeRenderer.ShapeType.Line);
            rect.setLineWidth(8);
            rect.setColor(Color.RED);
            rect.setZOrder(target.getZOrder() + 1);

            ReviewGame171World.this.addEntity(rect);

            rect.setVisible(true);

            // Blink sequence: shown from 0 to 0.2 seconds, hidden until 0.4, shown again, then the
            // game-out path at 0.6.
            ReviewGame171World.this.delayRun(() -> {
                hideEntity(rect);
            }, 0.2f);
            ReviewGame171World.this.delayRun(() -> {
                showEntity(rect);
            }, 0.4f);
            ReviewGame171World.this.delayRun(() -> {
                finishWithGameOut();
            }, 0.6f);
        }

        private void hideEntity(RectangleEntity rect) {
            rect.setVisible(false);
        }

        private void showEntity(RectangleEntity rect) {
            rect.setVisible(true);
        }

        private void finishWithGameOut() {
            if (finished) {
                return;
            }
            finishRound(true);
        }

        private void showCountdownNumber(int countdown) {
            updateCountdownDisplay(countdown);
        }

        /**
         * Writes the score onto the digit attachments. For example, 23 sets number_1 to time_n3
         * and number_10 to time_n2, and 145 sets 5, 4 and 1. Values under 10 touch only the units
         * digit.
         */
        private void updateCountdownDisplay(int countdown) {
            if (countdown < 10) {
                sceneEntity.setAttachment("number_1", "time_n" + countdown);
            } else if (countdown < 100) {
                sceneEntity.setAttachment("number_1", "time_n" + countdown % 10);
                sceneEntity.setAttachment("number_10", "time_n" + countdown / 10);
            } else {
                sceneEntity.setAttachment("number_1", "time_n" + countdown % 10);
                sceneEntity.setAttachment("number_10", "time_n" + countdown / 10 % 10);
                sceneEntity.setAttachment("number_100", "time_n" + countdown / 100);
            }
        }

        /**
         * Disables the world at once so no more presses count, and shows the feedback after 0.4
         * seconds.
         */
        private void delayWrongAnswer() {
            ReviewGame171World.this.disable();

            ReviewGame171World.this.delayRun(this::showWrongFeedback, 0.4f);
        }

        /**
         * 游戏结束
         *
         * @param gameOut 是否执行GameOut故事情节
         */
        private void finishRound(boolean gameOut) {
            // Set first so that pending checkAllComplete or finishWithGameOut calls return early.
            finished = true;
            buttonSlots.stream()
                    .forEach(this::clearButtonTouch);
            // Stops the countdown, whose completion would otherwise call finishWithTimesUp again.
            if (tween != null) {
                tween.cancel();
            }

            ReviewGame171World.this.fadeOut(3f);
            // gameOut runs the game-out sequence with its voice, and otherwise the times-up
            // sequence runs; each finishes the stage when its action sequence completes.
            if (gameOut) {
                ChainedSequenceAction action = Action.sequence()
                        .addGame(new GameOutStage()
                                .withSound("g_game171_10_yangyang")
                        ).setTask(this::finishAfterGameOut);
                action.startIn(ReviewGame171World.this.getActionTarget());
            } else {
                ChainedSequenceAction action = Action.sequence()
                        .addGame(new TimesUpStage()
                                .withSound("g_game171_9_yangyang")
                        ).setTask(this::finishAfterTimesUp);
                action.startIn(ReviewGame171World.this.getActionTarget());
            }
        }

        private void clearButtonTouch(BoneSlotEntity entity) {
            entity.clearTouchListeners();
        }

        private void finishAfterGameOut() {
            finish();
        }

        private void finishAfterTimesUp() {
            finish();
        }

        private void onOverfilled() {
            delayWrongAnswer();
        }

        /**
         * Upper bound for each column's target, raised with score: 0 to 1 gives 3, 2 to 4 gives 4,
         * and 5 or more gives 5.
         */
        private int targetCountFor(int successCount) {
            if (successCount < 2) {
                return 3;
            }
            if (successCount < 5) {
                return 4;
            }
            return 5;
        }

        private boolean allColumnsMatch() {
            return columns.stream().allMatch(this::isColumnComplete);
        }

        /**
         * Same equality test as isColumnComplete; column.index is 1-based, hence the - 1.
         */
        private boolean isColumnFull(GarlicColumn column) {
            return column.items.size() == targetCounts.get(column.index - 1);
        }

        private boolean isColumnComplete(GarlicColumn column) {
            return column.items.size() == targetCounts.get(column.index - 1);
        }

        private boolean anyColumnOver() {
            return columns.stream().anyMatch(this::isColumnOver);
        }

        private boolean isColumnOver(GarlicColumn column) {
            return column.items.size() > targetCounts.get(column.index - 1);
        }

        /**
         * Re-enables input and picks three targets, each from 1 to the bound set by the score,
         * then draws that many shadow pieces per column. For example, score 3 allows up to 4, and
         * targets [2, 4, 1] add 7 shadows. Both triggers are then created for this round.
         */
        private void startRound() {
            ReviewGame171World.this.enable();
            targetCounts = new ArrayList<>();

            int targetCount = targetCountFor(score);
            for (int i = 0; i < 3; i++) {
                targetCounts.add(RandomUtil.nextIntRangeInclusive(1, targetCount, true));
            }

            for (int i = 0; i < COLUMN_COUNT; i++) {
                int targetCount1 = targetCounts.get(i);
                for (int j = 0; j < targetCount1; j++) {
                    SpineAnimationEntity3 item = new SpineAnimationEntity3(ReviewGame171World.this.asset.getSpine3("garlic"));
                    item.setSkinName("shadow");
                    item.setPosition(slotPosition(i + 1, j + 1));
                    item.setZOrder(sceneEntity.getZOrder() + 1);
                    ReviewGame171World.this.addEntity(item);
                    shadows.add(item);
                }
            }
            // On the first round the tween has not been paused yet; on later rounds this resumes
            // the pause that onSuccess made.
            if (tween != null) {
                tween.resume();
            }

            // Success goes through scheduleCheck and not straight to onSuccess, so the counts are
            // tested again after a short delay.
            successTrigger = ReviewGame171World.this.createTrigger(
                    this::allColumnsMatch, this::scheduleCheck);

            overfillTrigger = ReviewGame171World.this.createTrigger(
                    this::anyColumnOver, this::onOverfilled);
        }

        /**
         * Builds the countdown tween once per stage; its completion ends the stage as time up.
         */
        private void startCountdown() {
            // 倒计时动画播放
            this.tween = sceneEntity.createTrackMoveTween(COUNTDOWN_TRACK, 1, COUNTDOWN_DISTANCE)
                    .ease(Linear.INOUT)
                    .onComplete(this::finishWithTimesUp);

            startRound();
        }

        /**
         * 时间到，游戏结束
         */
        private void finishWithTimesUp() {
            finishRound(false);
        }

        /**
         * Locks input, drops both triggers for this round and raises the score. It then plays the
         * star and spawn effects toward the counter, pauses the countdown, and removes the shadows
         * while the garlic fades over 0.7 seconds, the same delay used for the counter update and
         * the refill.
         */
        private void onSuccess() {
            ReviewGame171World.this.disable();

            overfillTrigger.cancel();
            overfillTrigger = null;

            successTrigger = null;
            score++;

            // The lambda below needs an effectively final copy of the new score.
            int countdown = score;

            Vector2 pos = ReviewGame171World.this.getContent().getCenter();
            SpineEffectFactory.createSpineEffect(world3,
                    "vfx_star",
                    pos)
                    .setScale(0.45f)
                    .build();

            EffectSpawner.spawn(world3,
                    pos,
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("number_10")));

            ReviewGame171World.this.delayRun(() -> showCountdownNumber(countdown), 0.7f);

            if (tween != null) {
                tween.pause();
            }
            ReviewGame171World.this.createSoundNamed("star_2");

            ReviewGame171World.this.removeEntityList(shadows);
            shadows.clear();

            columns.stream().forEach(this::shrinkColumn);

            ReviewGame171World.this.playEffectNamed("garlic_en_$");
            SpineEffectFactory.createSpineEffect(ReviewGame171World.this,
                    "vfx_word",
                    new Vector2(ReviewGame171World.this.getWorldWidth() / 2.0F, ReviewGame171World.this.getWorldHeight() / 2.0F))
                    .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
                    .build();

            // The 0.7 second delay matches the garlic fade, so the old items are gone just as the
            // next round starts.
            ReviewGame171World.this.delayRun(this::refillRound, 0.7f);
        }

        private void shrinkColumn(GarlicColumn column) {
            column.items.stream().forEach(this::shrinkEntity);
        }

        private void shrinkEntity(SpineAnimationEntity3 item) {
            item.tweenAlpha(0, 0.7f);
        }

        /**
         * Removes the faded garlic from the world and from each column before startRound adds new
         * shadows and triggers.
         */
        private void refillRound() {
            columns.stream().forEach(this::clearColumn);
            startRound();
        }

        private void clearColumn(GarlicColumn column) {
            ReviewGame171World.this.removeEntityList(column.items);
            column.items.clear();
        }

        /**
         * The 0.4 second wait lets a 0.3 second drop tween land before checkAllComplete tests the
         * counts again.
         */
        private void scheduleCheck() {
            ReviewGame171World.this.delayRun(this::checkAllComplete, 0.4f);
        }

        /**
         * Tests again because a press during the delay may have changed a count, and skips if the
         * stage has already ended.
         */
        private void checkAllComplete() {
            if (finished) {
                return;
            }
            if (columns.stream().allMatch(this::isColumnFull)) {
                onSuccess();
            }
        }

        /**
         * A column numbered from 1, holding the garlic items dropped into it in stacking order.
         */
        private class GarlicColumn {
            private int index;
            private List<SpineAnimationEntity3> items;

            public GarlicColumn(int index) {
                this.index = index;
                this.items = new EntityList<>();
            }

            /**
             * Places a new garlic at the next free row, clipped by the stencil step, and plays a
             * drop sound. It then moves the garlic to y 0 by its bottom edge and tweens it back to
             * its row over 0.3 seconds.
             */
            public void spawnGarlic() {
                SpineAnimationEntity3 item = new SpineAnimationEntity3(ReviewGame171World.this.asset.getSpine3("garlic"));
                item.setSkinName("item");
                // The row is size + 1 before the add, so with 2 items already stacked the new one
                // goes in row 3, 190 below the anchor.
                item.setPosition(slotPosition(index, items.size() + 1));
                item.addRenderer(stencilStep);
                item.setZOrder(sceneEntity.getZOrder() + 1);
                ReviewGame171World.this.addEntity(item);
                items.add(item);
                ReviewGame171World.this.createSoundNamed("drop");

                // 从顶部落到原来的位置
                float y = item.getY();
                item.setAlignedY(0, Entity.BOTTOM);
                item.tweenY(y, 0.3f)
                        .startIn(ReviewGame171World.this.getActionTarget());
            }
        }

        /**
         * Starts music, registers the exit voice, enables pause and the idle hint, queues the
         * countdown animation, creates the three columns, binds the buttons and starts the first
         * round.
         */
        @Override
        public void buildActions() {
            // 播放bgm
            ReviewGame171World.this.playMusicNamed("bgm_v1_281");

            setExitAction(this::createExitAction);

            ReviewGame171World.this.setGameRunning(true);
            ReviewGame171World.this.setTimerRunning(true);

            // Sets the scene's z-order ranges around the slot named layer_garlic.
            sceneEntity.setZOrderRanges(new AnimationTrack[]{
                    new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_garlic")),
                    new AnimationTrack(2, sceneEntity.indexOfSlotByName("layer_garlic"))});

            shadows = new ArrayList<>();

            sceneEntity.queueAnimation(COUNTDOWN_TRACK, "countdown");

            columns = new ArrayList<>();

            // Columns take indices 1 to 3 to match the button tags and slotPosition.
            for (int i = 0; i < COLUMN_COUNT; i++) {
                GarlicColumn column = new GarlicColumn(i + 1);

                columns.add(column);
            }

            buttonSlots.stream()
                    .forEach(this::bindButton);

            startCountdown();
        }

        private Action createExitAction() {
            return ReviewGame171World.this.playEffectNamed("g_game171_8_yangyang");
        }

        /**
         * Any number of presses is accepted; an extra garlic is caught by the overfill trigger,
         * not refused here.
         */
        private void bindButton(BoneSlotEntity entity) {
            entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                // Only the _1_1 attachment swaps here, and it is restored 0.1 seconds after the
                // press.
                private void resetButton(int tempTag) {
                    sceneEntity.setAttachment("btn" + tempTag + "_1_1", "btn" + tempTag + "_1_1");
                }

                @Override
                public void onPress(BoneSlotEntity entity1, float x, float y) {
                    int tag = (Integer) entity.getTag();
                    GarlicColumn column = columns.get(tag - 1);
                    column.spawnGarlic();

                    sceneEntity.setAttachment("btn" + tag + "_1_1", "btn" + tag + "_2_1");

                    ReviewGame171World.this.delayRun(() -> resetButton(tag), 0.1f);

                    ReviewGame171World.this.createSoundNamed("button_in_2");
                }

            });
        }

        /**
         * While the world is enabled, taps the first column still short of its target, then waits
         * about 550 milliseconds. If no column is short, columnIndex stays 0.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    int columnIndex = 0;
                    for (int i = 0; i < COLUMN_COUNT; i++) {
                        GarlicColumn column = columns.get(i);
                        if (column.items.size() < targetCounts.get(i)) {
                            columnIndex = i;
                            break;
                        }
                    }
                    // Copied into an effectively final local so the posted lambda can capture it.
                    int referencedColumnIndex = columnIndex;
                    Plugins.threadExecutor.post(
                            () -> {
                                focusButton(referencedColumnIndex);
                            }
                    );

                    Thread.sleep(500);
                }
                Thread.sleep(50);
            }
        }

        private void focusButton(int columnIndex) {
            world3.tapEntity(buttonSlots.get(columnIndex));
        }

    }

    /**
     * On start, adds the fairy, the character and the cutscene hint entities back to the world.
     */
    private class FairyCutsceneStage extends BaseReviewWorld<ReviewGame171Game, ReviewGame171Asset>.MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createFairyAction);
        }

        private Action createFairyAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame171World.this.addEntities(
                            ReviewGame171World.this.getEntity("sz_fairy"),
                            ReviewGame171World.this.getEntity("yy"),
                            ReviewGame171World.this.getEntity("cutscene_hint")
                    );
                }
            };
        }
    }

    /**
     * On start, adds only the fairy and the character entities.
     */
    private class IntroCutsceneStage extends BaseReviewWorld<ReviewGame171Game, ReviewGame171Asset>.MarkedStep {
        @Override
        protected void buildSteps() {
            setStartActionSupplier(this::createIntroAction);
        }

        private Action createIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame171World.this.addEntities(ReviewGame171World.this.getEntity("sz_fairy"),
                            ReviewGame171World.this.getEntity("yy"));
                }
            };
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Score thresholds map to ranks: 22 or more is S, 16 is A, 10 is B, 5 is C, 3 is D and
            // 1 is E. For example, 12 gives B and 0 gives F.
            int score2 = ReviewGame171World.this.score;
            Rank rank = score2 >= 22 ? Rank.S : score2 >= 16 ? Rank.A : score2 >= 10 ? Rank.B : score2 >= 5 ? Rank.C : score2 >= 3 ? Rank.D :
                    score2 >= 1 ? Rank.E :
                            Rank.F;
            setTotalScore(score2);
            setRank(rank);
        }
    }

    enum GameState {
    }
}
