/*
 * Runs a two-part review game: a coloring stage where each color swatch is selected and then
 * applied to outlined areas, followed by a timed stage where the player taps the correct flag
 * among those shown. onPrepare looks up the scene, fairy and timer entities, and markGameStarted
 * queues a list of stages that run in order. The stages share the world's score, sceneEntity and
 * timerBoard. A correct flag pick raises score, and the rank stage reads it at the end. A restart
 * launch skips the opening cutscene and the coloring stage.
 */
package com.obmebex.ai.obteno.game.review.game207;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;
import listener.ClickListener;

/**
 * 配色游戏。
 */
public class ReviewGame207World extends BaseReviewWorld<ReviewGame207Game, ReviewGame207Asset> {

    /**
     * Length of the countdown given to timerBoard. The countdown is started in MatchStage and
     * keeps running across all of its rounds.
     */
    private static final int TOTAL_SECONDS = 60;

    // 场景中心动画实体
    private SpineAnimationEntity3 sceneEntity;
    // 小仙子动画实体
    private SpineAnimationEntity3 fairyEntity;
    // 计时条
    private TimerBoard timerBoard;
    // 当前得分
    private int score;

    public ReviewGame207World(ReviewGame207Asset asset) {
        super(asset);
    }

    /**
     * Runs before the stages start. It binds the shared entities and leaves the timer and cutscene
     * hint hidden, so the later stages can reveal them at their own time.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // 获取场景实体
        this.sceneEntity = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));

        // 获取小仙子实体
        this.fairyEntity = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(1, "site_star");

        // 计时条
        this.timerBoard = new TimerBoard(this.asset.getSpine3("timerboard"));
        // Sets the timer 100 units right of the horizontal center, aligned 5 units below the top
        // edge. It stays hidden until ProgressStage shows it.
        this.timerBoard.setX(this.getWorldWidth() / 2.0F + 100.0F);
        this.timerBoard.setAlignedY(5.0F, Entity.TOP);
        this.timerBoard.setTotalSeconds(TOTAL_SECONDS);
        this.timerBoard.hide();
        this.addEntity(this.timerBoard);

        // Hidden here and shown again only when CutsceneTwoStep adds it, so it does not appear
        // during the coloring stage.
        this.getEntity("cutscene_hint").hide();
    }

    @Override
    public void init() {
        super.init();

    }

    @Override
    public void start() {
        super.start();
        // Stops the opening cutscene's animations on start so they do not run before
        // CutsceneOneStep is reached.
        this.stopAnimations("cutscene_1");
    }

    /**
     * 主要游戏逻辑。
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        this.startIntroStages();
    }

    // =====================================================
    // 总流程
    // =====================================================

    private void startIntroStages() {
        // On a restart, the opening cutscene and ColorMatchStage are left out, and play resumes at
        // the second cutscene before the timed stage. Every other launch mode runs the full list.
        if (this.getLaunchMode() == ReviewLaunchMode.RESTART) {
            this.startStages(
                new CutsceneTwoStep().withName("cutscene_2"),
                new ReadyGoScene(), // ready go
                new ProgressStage(), // 进度条入场
                new MatchStage(),
                new RankResultStage()
            );
        } else {
            this.startStages(
                new CutsceneOneStep().withName("cutscene_1"),
                new ColorMatchStage(), // 配色阶段
                new CutsceneTwoStep().withName("cutscene_2"),
                new ReadyGoScene(), // ready go
                new ProgressStage(), // 进度条入场
                new MatchStage(),
                new RankResultStage()
            );
        }
    }

    // =====================================================
    // cutscene1
    // =====================================================

    // 进入动画
    private class CutsceneOneStep extends MarkedStep {

        /**
         * Builds an instant action that adds the fairy and the yy entity to the world when the
         * step starts.
         */
        private Action buildIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame207World.this.addEntities(ReviewGame207World.this.getEntity("sz_fairy"), ReviewGame207World.this.getEntity("yy"));
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(() -> buildIntroAction());
        }
    }

    /**
     * Coloring stage. The player taps a color swatch to select it, then presses an area to paint
     * it. An area is accepted only when its INDEX equals the selected swatch's tag. The stage ends
     * through a trigger once every area carries a true FLAG.
     */
    private class ColorMatchStage extends EntityStage<BoneSlotEntity> {
        // 颜色实体
        private List<BoneSlotEntity> colorEntities;

        // 被选中的颜色实体
        private BoneSlotEntity selectedEntity;

        // 区域实体
        private List<BoneSlotEntity> areaEntities;


        /**
         * Applies the selected swatch to the pressed area. The caller checks that selectedEntity
         * is non-null. The area is always painted with the swatch's stored color. A match sets
         * FLAG true, which allFlagged counts. A mismatch sets FLAG false, disables the area and
         * runs a fade-out timeline that re-enables it when done.
         */
        private void applyColor(BoneSlotEntity entity) {
            BoneSlotEntity target = selectedEntity;
            entity.setAlpha(1.0F);

            // Copies the Color stored under VALUE in defineActions into the slot's own color.
            entity.getSlot().getColor().set((Color) target.get(ViewState.VALUE));

            int colorIndex = (int) target.getTag();
            int targetPlaceIndex = (int) entity.getTag();
            // Example: pressing the first area (INDEX 5) while the swatch tagged 5 is selected is
            // a match. With the swatch tagged 3 selected, it is a mismatch.
            if ((int) entity.get(ViewState.INDEX) == colorIndex) {
                entity.put(ViewState.FLAG, true);

                ReviewGame207World.this.createSoundNamed("5correct_print");
                // Picks the success line by the area's own tag. Tags outside 1 to 3 play only the
                // sound.
                switch (targetPlaceIndex) {
                    case 1:
                        ReviewGame207World.this.playEffectNamed("red_en_$");
                        break;
                    case 2:
                        ReviewGame207World.this.playEffectNamed("white_en_$");
                        break;
                    case 3:
                        ReviewGame207World.this.playEffectNamed("blue_en_$");
                        break;
                }
            } else {
                // The area is disabled while it flashes. This keeps presses from stacking on it
                // and makes isPendingEntity skip it in autoplay. The timeline task turns it back
                // on.
                entity.put(ViewState.FLAG, false);
                entity.disable();
                ReviewGame207World.this.createSoundNamed("4false_print");
                // 闪烁后淡出，结束后恢复可点击
                Timeline.createSequence()
                    .push(Tween.to(entity.getSlot(), 2, 0.33333334F).target(0.3F))
                    .push(Tween.to(entity.getSlot(), 2, 0.33333334F).target(1.0F))
                    .push(Tween.to(entity.getSlot(), 2, 0.33333334F).target(0.3F))
                    .push(Tween.to(entity.getSlot(), 2, 0.33333334F).target(1.0F))
                    .push(Tween.to(entity.getSlot(), 2, 0.5F).target(0.0F))
                    .delay(0.5F)
                    .setTask(() -> entity.enable())
                    .startIn(ReviewGame207World.this.getActionTarget());
                // Picks the wrong-answer line by the selected swatch's tag. Tags 1 to 5 cover the
                // five swatches.
                switch (colorIndex) {
                    case 1:
                        ReviewGame207World.this.playEffectNamed("l_game207_game1_wrong3_yangyang");
                        break;
                    case 2:
                        ReviewGame207World.this.playEffectNamed("l_game207_game1_wrong1_yangyang");
                        break;
                    case 3:
                        ReviewGame207World.this.playEffectNamed("l_game207_game1_wrong5_yangyang");
                        break;
                    case 4:
                        ReviewGame207World.this.playEffectNamed("l_game207_game1_wrong2_yangyang");
                        break;
                    case 5:
                        ReviewGame207World.this.playEffectNamed("l_game207_game1_wrong4_yangyang");
                        break;
                }
            }
        }

        /**
         * Plays the select animation on the scene track numbered by the swatch tag. For example,
         * tag 2 plays "2_select" on track 2, so each swatch animates on its own track.
         */
        private void selectEntity(BoneSlotEntity entity) {
            int index = (int) entity.getTag();
            sceneEntity.setTrackAnimation(index, index + "_select");
        }

        private void deselectEntity(BoneSlotEntity entity) {
            int index = (int) entity.getTag();
            sceneEntity.setTrackAnimation(index, index + "_unselect");
        }

        /**
         * Sets up the stage. It starts the music and opening line, registers the hint and pre
         * actions, stores a color on each swatch and wires the swatch and area touch handling. It
         * also installs the trigger that ends the stage.
         */
        @Override
        public void defineActions() {
            ReviewGame207World.this.playMusicNamed("bgm_v1_270");

            ReviewGame207World.this.playEffectNamed("l_game207_6_yangyang");

            // The hint waits 2 seconds and then points at the first area that is not yet flagged.
            setHintFactory(entity -> delayedCheck(entity));

            setPreAction(() -> matchLine());

            // 颜色实体和位置实体响应点击事件
            Color[] colors = new Color[]{
                Color.valueOf("009edb"),
                Color.valueOf("010b3f"),
                Color.valueOf("f9f9f9"),
                Color.valueOf("eb40a6"),
                Color.valueOf("e82f3c")
            };

            // Swatches are matched to the colors array by list position. The array has five
            // entries, so a sixth found slot would index past its end.
            colorEntities = sceneEntity.findBoneSlots("color_$_control");
            for (int i = 0; i < colorEntities.size(); i++) {
                final BoneSlotEntity entity = colorEntities.get(i);
                final Color color = colors[i];
                entity.put(ViewState.VALUE, color);
                entity.addTouchListener(new ClickListener<BoneSlotEntity>() {
                    @Override
                    public void onClick(BoneSlotEntity e) {
                        ReviewGame207World.this.createSoundNamed("3click_bottom");
                        // Tapping the swatch that is already selected only plays the click.
                        // Tapping another one deselects the old swatch before selecting the new
                        // one, so at most one swatch shows the select animation.
                        if (selectedEntity != e) {
                            if (selectedEntity != null) {
                                deselectEntity(selectedEntity);
                            }
                            selectEntity(e);
                            selectedEntity = e;
                        }
                    }
                });
            }

            // Fixes which swatch tag each area expects. The first area takes 5, the second 3 and
            // the third 1, so only three of the five swatches are ever correct.
            areaEntities = sceneEntity.findBoneSlots("area_$");

            areaEntities.get(0).put(ViewState.INDEX, 5);
            areaEntities.get(1).put(ViewState.INDEX, 3);
            areaEntities.get(2).put(ViewState.INDEX, 1);

            setEntityList(areaEntities);

            // Area presses go through this extra handler. A press made before any swatch is
            // selected does nothing.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    if (selectedEntity != null) {
                        applyColor(entity);
                    }
                }
            });

            // The trigger fires once all areas are flagged. The world is disabled and audio
            // stopped so no further taps or lines overlap the ending. The open selection is
            // cleared, and placement waits until the world is idle.
            ReviewGame207World.this.createTrigger(
                // trigger
                () -> allFlagged(),
                // action
                () -> {
                    ReviewGame207World.this.disable();
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    if (selectedEntity != null) {
                        deselectEntity(selectedEntity);
                    }

                    ReviewGame207World.this.runWhenIdle(() -> placeAll());
                }
            );
        }

        /**
         * Autoplay loop. After the world is enabled, it repeatedly finds the first pending area
         * and the enabled swatch whose tag equals that area's INDEX. It taps the swatch if needed,
         * then the area. This repeats until the stage reports finished.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待使能
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // 进入循环
            while (!hasFinished()) {
                // 如果使能，自动点击
                if (world3.isEnabled()) {
                    // 如果实体非空
                    if (colorEntities != null && areaEntities != null) {

                        // 找出第一个没有贴上的位置实体
                        BoneSlotEntity targetArea = areaEntities.stream()
                            .filter(e -> isPendingEntity(e))
                            .findFirst()
                            .orElse(null);

                        if (targetArea != null) {
                            // 在颜色实体中找出与目标位置实体对应的实体
                            int targetPlaceIndex = (Integer) targetArea.get(ViewState.INDEX);
                            BoneSlotEntity targetColor = colorEntities.stream()
                                .filter(e -> matchesIndex(targetPlaceIndex, e))
                                .findFirst()
                                .orElse(null);
                            if (targetColor != null) {
                                // Skips re-selecting a swatch that is already selected, because
                                // that tap would only replay the click sound.
                                if (selectedEntity != targetColor) {
                                    Plugins.threadExecutor.post(() -> playPress(targetColor));
                                    // The pause scales with FrameTiming.timeScale: at 1 it is 400
                                    // ms, at 2 it is 200 ms. This gives the selection time to
                                    // register before the area is pressed.
                                    Thread.sleep((int) ((0.4f / FrameTiming.timeScale) * 1000));
                                }
                                // Taps are posted through Plugins.threadExecutor, not issued
                                // directly from this autoplay thread.
                                Plugins.threadExecutor.post(() -> playPress(targetArea));
                                Thread.sleep((int) ((0.8f / FrameTiming.timeScale) * 1000));
                            }
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private void playPress(final BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        // 提示检查第一个未贴上的色片
        private void checkFirstUnflagged() {
            // Finds the first area without a true FLAG and shows the hint for it. When every area
            // is flagged, nothing is shown.
            areaEntities.stream()
                .filter(e -> !e.getOrDefault(ViewState.FLAG, Boolean.FALSE).booleanValue())
                .findFirst()
                .ifPresent(entity -> {
                    showFeedback(entity);
                });
        }

        private void showFeedback(BoneSlotEntity entity) {
            int feedbackIndex = (Integer) entity.get(ViewState.INDEX);
            // If the correct swatch is already selected, the hint only clicks on the area.
            // Otherwise it drags from the swatch to the area.
            if (selectedEntity != null && (int) selectedEntity.getTag() == feedbackIndex) {
                hintEntity.playClick(entity.getPosition());
            } else {
                // Looks up the swatch at list position feedbackIndex - 1. For example, INDEX 3
                // takes the third swatch found by findBoneSlots.
                hintEntity.playDrag(colorEntities.get(feedbackIndex - 1).getCenter(), entity.getPosition());
            }
        }

        private Action delayedCheck(BoneSlotEntity entity) {
            // The entity argument is ignored. The hint always checks the first unflagged area
            // after 2 seconds.
            return ReviewGame207World.this.delayRun(() -> checkFirstUnflagged(), 2.0F);
        }

        private Action matchLine() {
            return ReviewGame207World.this.playEffectNamed("l_game207_7_yangyang");
        }

        /**
         * True only when every area has FLAG true. An area that was never pressed defaults to
         * false.
         */
        private boolean allFlagged() {
            return areaEntities.stream().allMatch(e -> isFlagged(e));
        }

        /**
         * 放置所有位置实体。
         */
        private void placeAll() {
            // Places each area. This runs through runWhenIdle after the all-flagged trigger.
            for (BoneSlotEntity entity : areaEntities) {
                placeEntity(entity);
            }
        }
    }

    /**
     * 判断实体是否需要放置。
     *
     * @param entity 实体
     * @return 是否需要放置
     */
    private static boolean isPendingEntity(final BoneSlotEntity entity) {
        // Disabled areas, such as one flashing after a wrong color, are not pending, so autoplay
        // waits for them to come back.
        if (!entity.isEnabled()) {
            return false;
        }
        // An area never pressed has no FLAG and still needs a color. One whose FLAG is false was
        // pressed with a wrong color and needs it again.
        if (!entity.contains(ViewState.FLAG)) {
            return true;
        }
        return entity.contains(ViewState.FLAG) && !(boolean) entity.get(ViewState.FLAG);
    }

    /**
     * 判断实体是否为指定索引。
     *
     * @param index 索引
     * @param entity 实体
     * @return 是否为指定索引的实体
     */
    private static boolean matchesIndex(final int index, final BoneSlotEntity entity) {
        // Only enabled entities whose tag equals the index match. Both are unboxed Integers, so
        // they compare by value.
        return entity.isEnabled() && (Integer) entity.getTag() == index;
    }

    /**
     * 判断实体是否已放置。
     *
     * @param entity 实体
     * @return 是否已放置
     */
    private static boolean isFlagged(final BoneSlotEntity entity) {
        // An absent FLAG counts as not placed.
        return entity.getOrDefault(ViewState.FLAG, Boolean.FALSE).booleanValue();
    }

    /**
     * Second cutscene. Like the first, it also adds the cutscene hint that onPrepare hid.
     */
    private class CutsceneTwoStep extends MarkedStep {

        private Action buildIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame207World.this.addEntities(ReviewGame207World.this.getEntity("sz_fairy"), ReviewGame207World.this.getEntity("yy"),
                        ReviewGame207World.this.getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        protected void buildSteps() {
            setStartActionSupplier(() -> buildIntroAction());
        }
    }


    // =====================================================
    // 结局
    // =====================================================

    private class RankResultStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Maps the number of correct flag picks to a rank. For example, a score of 6 fails the
            // 10 and 8 checks and passes the 5 check, giving B. A score of 0 gives F.
            Rank rank = score >= 10 ? Rank.S : score >= 8 ? Rank.A : score >= 5 ? Rank.B : score >= 3 ? Rank.C : score >= 2 ? Rank.D : score >= 1 ? Rank.E : Rank.F;

            // Passes the same score to the rank stage along with the derived rank.
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * Shows the timer before MatchStage starts. The stage finishes only when the slide-in tween's
     * task runs.
     */
    private class ProgressStage extends JadeStage {

        @Override
        public void onStart() {
            ReviewGame207World.this.createSoundNamed("progress_in");
            timerBoard.show();
            // Slides the timer up into its place over 0.25 s, starting 100 units below.
            timerBoard.tweenYFrom(timerBoard.getY() - 100.0F, 0.25F)
                .setTask(() -> onProgressDone());
        }

        private void onProgressDone() {
            finish();
        }
    }

    // =====================================================
    // 限时点选正确的旗子
    // =====================================================

    private class MatchStage extends AutoPlayStage {

        // 当前显示的旗子
        private List<BoneSlotEntity> shownEntities;

        // 所有flag动画
        private List<BoneSlotEntity> flagEntities;

        /**
         * The last flag picked correctly. refreshFlags keeps it from being the next correct
         * answer.
         */
        private BoneSlotEntity chosenEntity;

        // 生成的特效实体
        private List<SpineAnimationEntity3> effectEntities;

        /**
         * Set when a wrong flag is pressed. finishRound uses it to pick the game-out ending.
         */
        private boolean wrongPicked;

        /**
         * Set when the countdown runs out. finishRound uses it to pick the times-up ending.
         */
        private boolean outOfRound;

        /**
         * Handles a wrong pick. It disables the world and stops the timer so no further input or
         * timeout comes in, then plays one of four random lines. The round finishes only after
         * that line ends.
         */
        private void handleWrong() {
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame207World.this.disable();
            wrongPicked = true;
            timerBoard.stop();
            // finishRound runs as the task of the wrong line, so the game-out stage starts after
            // the line ends.
            ReviewGame207World.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_sorry_$", "wrong_oops_$"})).setTask(() -> afterWrongSound());
        }

        /**
         * Disables every flag and then ends the stage. A wrong pick has priority over a timeout.
         * If neither flag is set, the stage finishes directly.
         */
        private void finishRound() {

            for (BoneSlotEntity entity : flagEntities) {
                entity.disable();
            }

            if (wrongPicked) {
                new GameOutStage().withSound("l_game207_17_yangyang").start(ReviewGame207World.this, () -> afterExitOne());
            } else if (outOfRound) {
                new TimesUpStage().withSound("l_game207_18_yangyang").start(ReviewGame207World.this, () -> afterExitTwo());
            } else {
                finish();
            }
        }

        /**
         * Two chained actions swap in a new set of flags. The first disables all flags, clears
         * their FLAG values and fades out the shown flags and effects over 1/6 s. The second picks
         * and fades in the next set. afterRefresh then makes only the shown flags tappable.
         */
        private void refreshFlags() {
            (new ChainedSequenceAction()
                .append(new TimedFunctionAction() {

                    // Clearing FLAG on every flag means only the flag chosen in the next step will
                    // read true.
                    private void hideEntity(BoneSlotEntity entity) {
                        entity.disable();
                        entity.put(ViewState.FLAG, false);
                    }

                    // Removes the effect entities from the world and empties the list, so the
                    // effects of each set are cleaned up before the next set appears. Stopping the
                    // action lets the chain move on to the second action.
                    private void hideAndClear() {
                        ReviewGame207World.this.removeEntityList(effectEntities);
                        effectEntities.clear();
                        stop();
                    }

                    // Resets every flag, plays the hide sound and fades out the shown flags and
                    // effects. It then removes the effects after the 1/6 s fade.
                    @Override
                    public void execute() {
                        // 重置所有旗子
                        flagEntities
                            .stream()
                            .forEach(entity -> hideEntity(entity));

                        // 播放隐藏音效
                        ReviewGame207World.this.createSoundNamed("8paper_disappear");

                        // 当前显示的旗子淡出并缩小
                        for (BoneSlotEntity entity : shownEntities) {
                            // Fades each shown flag from full opacity to 0 and scales it from 1 to
                            // 0.85 over 1/6 s.
                            entity.withAlpha(1.0F).tweenAlpha(0.0F, 0.16666667F);
                            entity.withScale(1.0F).tweenScale(0.85F, 0.16666667F);
                        }

                        // 生成的特效实体淡出并缩小
                        for (SpineAnimationEntity3 effectEntity : effectEntities) {
                            effectEntity.withAlpha(1.0F).tweenAlpha(0.0F, 0.16666667F);
                            effectEntity.withScale(1.0F).tweenScale(0.85F, 0.16666667F);
                        }
                        // 动画结束后移除特效实体并清空effectEntities
                        ReviewGame207World.this.delayRun(() -> hideAndClear(), 0.16666667F);
                    }
                })
                .append(new TimedFunctionAction() {
                    // Stopping this action ends the chain, which runs afterRefresh.
                    private void pickNext() {
                        stop();
                    }

                    @Override
                    public void execute() {
                        // 按得分决定显示数量
                        int count = 0;
                        // The set grows with the score. For example, a score of 4 shows 3 flags:
                        // the correct one plus two others. A score of 6 or more shows 4.
                        if (score >= 6) {
                            count = 4;
                        } else if (score >= 3) {
                            count = 3;
                        } else {
                            count = 2;
                        }

                        // 选第一个实体作为正确答案，不与chosenEntity重复
                        BoneSlotEntity first = RandomUtil.pickFromList(shownEntities);
                        // The correct flag is drawn from the set shown before the refresh. The
                        // loop redraws while it hits chosenEntity, so the flag just picked is not
                        // correct again.
                        while (first == chosenEntity) {
                            first = RandomUtil.pickFromList(shownEntities);
                        }
                        // Only this flag reads true, so a press on it counts as correct and
                        // isCorrectFlag finds it in autoplay.
                        first.put(ViewState.FLAG, true);
                        // Draws count - 1 more flags, passing the previous shown set as the
                        // exclusion argument. Each drawn flag keeps FLAG false.
                        List<BoneSlotEntity> candidates = ListUtils.sampleExcluding(flagEntities, count - 1, shownEntities);
                        for (BoneSlotEntity entity : candidates) {
                            entity.put(ViewState.FLAG, false);
                        }
                        // Rebuilds the shown set in place. The list object kept by autoplay and
                        // afterRefresh stays the same.
                        shownEntities.clear();
                        shownEntities.add(first);
                        shownEntities.addAll(candidates);

                        // 播放{{shownEntities}}从中间淡入并变大
                        ReviewGame207World.this.createSoundNamed("11first_appear");
                        for (BoneSlotEntity entity : shownEntities) {
                            entity.withAlpha(0.0F).tweenAlpha(1.0F, 0.16666667F);
                            entity.withScale(0.85F).tweenScale(1.0F, 0.16666667F);
                        }

                        // After the 1/6 s fade-in, stopping this action ends the chain and enables
                        // the shown flags.
                        ReviewGame207World.this.delayRun(() -> pickNext(), 0.16666667F);
                    }
                })
                .setTask(() -> afterRefresh()))
                .startIn(ReviewGame207World.this.getActionTarget());

        }

        private Action playIntroLine() {
            return ReviewGame207World.this.playEffectNamed("l_game207_16_yangyang");
        }

        private void afterExitOne() {
            finish();
        }

        private void afterExitTwo() {
            finish();
        }

        /**
         * finishRound waits for the wrong line to end, because this method is that line's task.
         */
        private void afterWrongSound() {
            finishRound();
        }

        /**
         * Play action of the stage. It shows two random flags as a preview, then refreshes into
         * the first answerable set and starts the countdown that limits the whole stage.
         */
        private Action roundAction() {
            return new TimedFunctionAction() {

                // Runs when the preview chain ends. It refreshes the flags and stops this play
                // action.
                private void hideSecond() {
                    refreshFlags();
                    stop();
                }

                // Timeout handler passed to the countdown. It records the timeout and ends the
                // round.
                private void markOutOfRound() {
                    outOfRound = true;
                    finishRound();
                }

                // The preview flags stay disabled, because buildActions disabled them and only
                // afterRefresh enables flags. The player can tap only after the first refresh. The
                // countdown starts with the preview and is stopped only in handleWrong.
                @Override
                public void execute() {

                    // 随机选出两个旗子显示
                    shownEntities = ListUtils.sample(flagEntities, 2);

                    (new ChainedSequenceAction()
                        .append(new TimedFunctionAction() {
                            private void waitStop() {
                                stop();
                            }

                            @Override
                            public void execute() {
                                // 展示{{shownEntities}}从中间淡入并变大
                                ReviewGame207World.this.createSoundNamed("11first_appear");
                                for (BoneSlotEntity entity : shownEntities) {
                                    entity.withScale(0.85F).tweenScale(1.0F, 0.16666667F);
                                    entity.withAlpha(0.0F).tweenAlpha(1.0F, 0.16666667F);
                                }

                                // Keeps the preview on screen for about 1.17 s, counted from the
                                // start of the fade-in, before the chain ends.
                                ReviewGame207World.this.delayRun(() -> waitStop(), 1.1666666F);
                            }
                        })
                        .setTask(() -> hideSecond()))
                        .startIn(ReviewGame207World.this.getActionTarget());

                    // 倒计时结束即超时
                    timerBoard.startCountdown(() -> markOutOfRound());
                }
            };
        }

        /**
         * Scores a correct pick. The score is capped at 99 so it fits the two digit attachments.
         * For example, a score of 37 shows digit 3 in number_10 and digit 7 in number_1.
         */
        private void advanceAndSetNumbers() {
            ReviewGame207World.this.score = Math.min(score + 1, 99);
            sceneEntity.setAttachment("number_10", "hppaer_number" + (score / 10));
            sceneEntity.setAttachment("number_1", "hppaer_number" + (score % 10));
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame207World.this.disable();
            // The world stays disabled until this line ends. Its task then re-enables the world
            // and starts the next refresh.
            ReviewGame207World.this.playEffectNamed("luxembourg_en_$").setTask(() -> advanceScore());
        }

        /**
         * Re-enables the world and brings in the next set of flags.
         */
        private void advanceScore() {
            ReviewGame207World.this.enable();
            refreshFlags();
        }

        /**
         * Runs after each refresh. Only the flags in the new shown set become tappable again.
         */
        private void afterRefresh() {
            // 显示的旗子可以点击
            for (BoneSlotEntity entity : shownEntities) {
                entity.enable();
            }
        }

        private void playPress(final BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        /**
         * Autoplay loop. While the world is enabled, it taps a random shown flag 20% of the time
         * and otherwise taps the enabled flag whose FLAG is true. It checks every 50 ms until the
         * stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待使能
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // 进入循环
            while (!hasFinished()) {

                if (world3.isEnabled()) {

                    BoneSlotEntity targetColor = null;

                    // The 20% random branch can pick a wrong flag, so autoplay can also end by
                    // game-out.
                    if (RandomUtil.nextFloatRange(0.0F, 1.0F) < 0.2F) {
                        targetColor = RandomUtil.pickFromList(shownEntities);
                    } else {
                        targetColor = shownEntities.stream()
                            .filter(e -> isCorrectFlag(e))
                            .findFirst()
                            .orElse(null);
                    }

                    // Copied to a final local so the lambda below can capture it.
                    BoneSlotEntity entity = targetColor;
                    if (entity != null) {
                        Plugins.threadExecutor.post(() -> playPress(entity));
                    }
                }
                Thread.sleep(50);
            }
        }

        /**
         * A flag counts as correct only while it is enabled and its FLAG is true, so flags
         * disabled during a refresh are never picked.
         */
        private boolean isCorrectFlag(BoneSlotEntity e) {
            return e.isEnabled() && (boolean) e.get(ViewState.FLAG);
        }

        /**
         * 初始化。
         */
        @Override
        public void buildActions() {
            // Sets the exit action to the intro line and registers the flag touch handlers. It
            // creates the lists used by the rounds before setting the play action.
            setExitAction(() -> playIntroLine());

            // All flags start disabled. Each one is enabled only while it belongs to a shown set
            // after a refresh.
            flagEntities = sceneEntity.findBoneSlots("flag_$_control");
            for (BoneSlotEntity entity : flagEntities) {
                entity.disable();
                entity.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float x, float y) {
                        // Disabling the pressed flag right away stops a second press on it while
                        // the result plays out.
                        entity.disable();
                        // Reads the FLAG set during refreshFlags. A true value scores the pick,
                        // and a false value ends the game through handleWrong.
                        if ((boolean) entity.get(ViewState.FLAG)) {
                            ReviewGame207World.this.createSoundNamed("10correct_flat");
                            SpineAnimationEntity3 effectEntity = new SpineAnimationEntity3(asset.getSpine3("vfx_match"));
                            effectEntity.setPosition(entity.getPosition());
                            ReviewGame207World.this.addEntity(effectEntity);
                            effectEntity.setAnimation("effect");
                            // Success effects are kept so the next refresh can fade them out and
                            // remove them. Fail effects are not tracked.
                            effectEntities.add(effectEntity);
                            // Remembered so the next refresh does not make the same flag correct
                            // again.
                            chosenEntity = entity;
                            advanceAndSetNumbers();
                        } else {
                            ReviewGame207World.this.createSoundNamed("13false_click");
                            SpineAnimationEntity3 effectEntity = new SpineAnimationEntity3(asset.getSpine3("vfx_fail"));
                            effectEntity.setPosition(entity.getPosition());
                            ReviewGame207World.this.addEntity(effectEntity);
                            effectEntity.setAnimation("effect");
                            handleWrong();
                        }
                    }
                });
            }
            // Created here so refreshFlags and the touch handlers find non-null lists before the
            // first round runs.
            shownEntities = new ArrayList<>();
            effectEntities = new ArrayList<>();
            // The play action builds a new round action each time it is requested.
            setPlayAction(() -> roundAction());
        }

    }

}
