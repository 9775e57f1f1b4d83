/*
 * Runs a review round as a fixed chain of stages: a first cutscene, a colour-painting puzzle, a
 * second cutscene, a ready-go, a machine icon-finding game, a times-up screen and a ranking.
 * onPrepare fetches the scene entities and builds the machine stage, and markGameStarted then
 * queues all stages, so that one machine stage instance is both played and later scored by the
 * rank stage. In the painting puzzle the player picks a colour control and presses areas; each
 * area stores the colour index it expects, and a trigger ends the puzzle once every area is
 * flagged as matched. Voice lines, sounds and animations are started by name through the world's
 * helpers.
 */
package com.obmebex.ai.obteno.game.review.game283;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import listener.ClickListener;
import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.stage.gameplay.MachineFindIconStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;

import java.util.List;

public class ReviewGame283World extends BaseReviewWorld<ReviewGame283Game, ReviewGame283Asset> {

    /**
     * scene1 holds the colour controls and paintable areas used by ColorMatchStage; scene2 is
     * hidden during preparation.
     */
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 scene2;
    private SpineAnimationEntity3 fairy;

    /**
     * Built in onPrepare and queued in addStages; RankStage reads its match count, so the same
     * instance must be the one that runs and the one that is scored.
     */
    private MachineFindStage machineStage;

    public ReviewGame283World(ReviewGame283Asset assets) {
        super(assets);
    }

    /**
     * Stage order is the play order. machineStage is null until onPrepare runs, so this relies on
     * onPrepare having happened before markGameStarted calls it.
     */
    private void addStages() {
        startStages(
                new FairyStage().withName("cutscene_1"),
                new ColorMatchStage(),
                new IntroStage().withName("cutscene_2"),
                new ReadyGoScene(),
                machineStage,
                new TimesUpStage().withSound("r_game283_8_yangyang"),
                new RankStage()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each scene gets its background region replaced before anything is shown.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        machineStage = new MachineFindStage((SpineAnimationEntity3) getEntity("machine"));

        getEntity("cover").setZOrder(100);
        // The machine and the cutscene hint stay hidden until later stages bring them in.
        getEntity("machine").hide();
        getEntity("cutscene_hint").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are queued only when the game is marked started, not in start().
        addStages();
    }

    private class IntroStage extends MarkedStep {

        /**
         * Bound to the trigger_init key in buildSteps, so the machine stage is initialised from
         * within this cutscene rather than when its own stage begins.
         */
        private void startMachine() {
            machineStage.initStage();
        }

        private Action createSceneSwitchAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame283World.this.addEntities(ReviewGame283World.this.getEntity("scene_1"),
                            ReviewGame283World.this.getEntity("cutscene_hint"));
                }
            };
        }

        @Override
        public void buildSteps() {
            ReviewGame283World.this.createAudio("bg_idle_bird");

            // The start action supplier is called when the step needs an action, and that action
            // re-adds scene_1 and the cutscene hint.
            putRunnable("trigger_init", true, () -> IntroStage.this.startMachine());
            setStartActionSupplier(() -> IntroStage.this.createSceneSwitchAction());
        }
    }

    private class FairyStage extends MarkedStep {

        @Override
        protected void buildSteps() {
            // When the step starts, the fairy and yy entities are added back to the world.
            setStartActionSupplier(() -> FairyStage.this.createFairyAction());
        }

        private Action createFairyAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame283World.this.addEntities(
                            ReviewGame283World.this.getEntity("sz_fairy"),
                            ReviewGame283World.this.getEntity("yy")
                    );
                }
            };
        }
    }

    private class MachineFindStage extends MachineFindIconStage {

        /**
         * correctSounds gives one praise sound per correct find, wrongSounds one per miss; each
         * call to next draws the bag's next name.
         */
        private ShuffleBag<String> correctSounds;
        private ShuffleBag<String> wrongSounds;

        public MachineFindStage(SpineAnimationEntity3 machine) {
            super(machine);
        }

        private Action createRightAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // A correct find plays a voice effect, the click sound, and then one drawn
                    // praise sound.
                    ReviewGame283World.this.playEffectNamed("russia_en_$");
                    ReviewGame283World.this.createSoundNamed("click_right");
                    // correctSounds and wrongSounds are assigned in buildActions, so these actions
                    // depend on buildActions having run first.
                    ReviewGame283World.this.createSoundNamed(correctSounds.next());
                }
            };
        }

        private Action createWrongAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame283World.this.createSoundNamed("click_wrong");
                    ReviewGame283World.this.createSoundNamed(wrongSounds.next());
                }
            };
        }

        private Action createWaitAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame283World.this.fadeOut(3);
                }
            };
        }

        private Action createScrollAction() {
            return ReviewGame283World.this.playEffectNamed("r_game283_7_yangyang");
        }

        @Override
        public void buildActions() {
            super.buildActions();

            // Music and ambient audio start here, so they begin with the machine game.
            ReviewGame283World.this.playMusicNamed("bgm_v1_220");
            ReviewGame283World.this.createAudio("bg_idle_bird");

            correctSounds = new ShuffleBag<>(new String[]{
                    "star_2", "right_answer_18", "effect_1", "effect_2", "vfx_perfect", "vfx_great_2",
                    "right_answer_41", "right_answer_42", "right_answer_43", "right_answer_44", "right_answer_45"
            });
            wrongSounds = new ShuffleBag<>(new String[]{
                    "wrong_answer_12", "wrong_answer_8", "wrong_answer_9", "wrong_answer_20"
            });

            ReviewGame283World.this.createSoundNamed("progress_in");

            // Each supplier builds a new action every time it is called, so the bag draw happens
            // when that action executes, not here.
            setExitAction(() -> MachineFindStage.this.createScrollAction());
            setMatchAction(() -> MachineFindStage.this.createRightAction());
            setFailAction(() -> MachineFindStage.this.createWrongAction());
            setEndAction(() -> MachineFindStage.this.createWaitAction());
        }
    }

    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            // Score is the raw match count. Example: 12 or more gives S, 11 gives A, 8 gives B, 4
            // gives D, 1 gives E and 0 gives F.
            int count = machineStage.getMatchCount();
            Rank rank = count >= 12 ? Rank.S : count >= 10 ? Rank.A : count >= 7 ? Rank.B : count >= 5 ? Rank.C
                    : count >= 3 ? Rank.D : count >= 1 ? Rank.E : Rank.F;

            setTotalScore(count);
            setRank(rank);
        }
    }

    /**
     * Colour-painting puzzle: the player selects one colour control, then presses areas to paint
     * them; each area is correct when its INDEX equals the selected control's tag.
     */
    private class ColorMatchStage extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> colorEntities;
        private List<BoneSlotEntity> areaEntities;
        /**
         * Colour control chosen last; null until the first click, and paintArea only runs while it
         * is set.
         */
        private BoneSlotEntity selectedEntity;

        private void showHint(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        private void showFeedback(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        /**
         * Unmatched means enabled and not flagged true. An area disabled during its wrong-answer
         * pulse is skipped here, so autoPlay leaves it alone until resetEntity re-enables it.
         */
        private boolean isUnmatched(BoneSlotEntity entity) {
            return entity.isEnabled() && (!entity.contains(ViewState.FLAG)
                    || !((Boolean) entity.get(ViewState.FLAG)));
        }

        private boolean matchesIndex(int value, BoneSlotEntity colorEntity) {
            return ((Integer) colorEntity.getTag()) == value;
        }

        /**
         * Called when the wrong-answer timeline ends, making the area pressable again.
         */
        private void resetEntity(BoneSlotEntity entity) {
            entity.enable();
        }

        /**
         * Both arguments are ignored; any call plays scene1's hint animation.
         */
        private void onHintFinished(Audio audio, String url) {
            scene1.playAnimation("hint");
        }

        /**
         * The entity argument is ignored. The action hints the first area not yet flagged true:
         * first its expected colour control, then the area itself after a delay of 1 given to
         * delayRun. Example: area 0 has INDEX 3, so colorEntities.get(2) is tapped first.
         */
        private Action createCheckAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {

                private void showHintFor(BoneSlotEntity areaEntity) {
                    ReviewGame283World.this.hintEntity.playClickOnEntity(areaEntity);
                }

                @Override
                public void execute() {
                    for (BoneSlotEntity areaEntity : areaEntities) {

                        if (areaEntity.contains(ViewState.FLAG)
                                && ((Boolean) areaEntity.get(ViewState.FLAG))) {
                            // 已匹配的不能提示
                            continue;
                        }

                        // INDEX is 1-based, hence the index - 1 lookup into colorEntities.
                        int index = (int) areaEntity.get(ViewState.INDEX);
                        BoneSlotEntity colorEntity = colorEntities.get(index - 1);

                        ReviewGame283World.this.hintEntity.playClickOnEntity(colorEntity);
                        ReviewGame283World.this.delayRun(() -> showHintFor(areaEntity), 1);

                        // Only one area is hinted per run.
                        break;
                    }
                }
            };
        }

        private Action createPromptAction() {
            return ReviewGame283World.this.playEffectNamed("r_game283_4_yangyang");
        }

        private boolean isMatched(BoneSlotEntity entity) {
            return entity.contains(ViewState.FLAG) && ((Boolean) entity.get(ViewState.FLAG));
        }

        /**
         * Polled by the trigger created in defineActions; true only when every area has FLAG set
         * to true.
         */
        private boolean allMatched() {
            return areaEntities.stream().allMatch(this::isMatched);
        }

        private void onAllCorrect() {
            ReviewGame283World.this.createSoundNamed(
                    RandomUtil.pickFrom(new String[]{"effect_5", "vfx_great_1", "right_answer_1"}));

            // Fades out over 3 and places each area, ending the puzzle's view.
            ReviewGame283World.this.fadeOut(3);
            for (BoneSlotEntity entity : areaEntities) {
                placeEntity(entity);
            }
        }

        /**
         * Disables the world and stops every playing Audio so no pending voice line overlaps the
         * finish, then clears the selection frame and waits for idle before the celebration.
         */
        private void checkFinish() {
            ReviewGame283World.this.disable();
            Plugins.gameLauncher.stopAllOfClass(Audio.class);

            if (selectedEntity != null) {
                showUnselectFrame(selectedEntity);
            }

            ReviewGame283World.this.runWhenIdle(() -> onAllCorrect());
        }

        /**
         * Caller guarantees selectedEntity is non-null. The area is always painted with the
         * selected colour, even when wrong, so the player sees the mistake before it fades.
         */
        private void paintArea(BoneSlotEntity area) {
            BoneSlotEntity colorEntity = this.selectedEntity;
            area.setAlpha(1);
            area.getSlot().getColor().set((Color) colorEntity.get(ViewState.VALUE));

            ReviewGame283World.this.createSoundNamed("brush");

            int colorIndex = (int) colorEntity.getTag();
            int areaIndex = (int) area.getTag();

            // Correct when the area's expected INDEX equals the selected control's tag; then the
            // colour's name is spoken, chosen by the area's own tag.
            if ((int) area.get(ViewState.INDEX) == colorIndex) {
                area.put(ViewState.FLAG, true);

                // Only area tags 1 to 3 have a voice line; any other tag plays nothing here.
                switch (areaIndex) {
                    case 1:
                        ReviewGame283World.this.playEffectNames("white_en_$", "white_zh_$");
                        break;

                    case 2:
                        ReviewGame283World.this.playEffectNames("blue_en_$", "blue_zh_$");
                        break;

                    case 3:
                        ReviewGame283World.this.playEffectNames("red_en_$", "red_zh_$");
                        break;
                }
            } else {
                // FLAG false keeps the area counted as unmatched for allMatched and for the hint.
                area.put(ViewState.FLAG, false);

                // The area is disabled while its slot pulses between 0.3 and 1 twice (four steps
                // of 1/3 second), then goes to 0 over 0.5 seconds, about 1.83 seconds of tweens
                // with a 0.5-second delay set on the sequence; the task then re-enables it.
                area.disable();
                Timeline.createSequence()
                        .push(Tween.to(area.getSlot(), 2, 1f / 3f).target(0.3f))
                        .push(Tween.to(area.getSlot(), 2, 1f / 3f).target(1))
                        .push(Tween.to(area.getSlot(), 2, 1f / 3f).target(0.3f))
                        .push(Tween.to(area.getSlot(), 2, 1f / 3f).target(1))
                        .push(Tween.to(area.getSlot(), 2, 0.5f).target(0))
                        .delay(0.5f)
                        .setTask(() -> resetEntity(area))
                        .start(ReviewGame283World.this.getActionTarget());

                // The feedback line is chosen by the wrongly used colour's tag; tags 2, 3 and 5
                // share one line, and tags outside 1 to 5 play none.
                switch (colorIndex) {
                    case 1:
                        ReviewGame283World.this.playEffectNamed("r_game283_game1_wrong1_yangyang");
                        break;

                    case 2:
                    case 3:
                        ReviewGame283World.this.playEffectNamed("r_game283_game1_fail1_yangyang");
                        break;

                    case 4:
                        ReviewGame283World.this.playEffectNamed("r_game283_game1_wrong2_yangyang");
                        break;

                    case 5:
                        ReviewGame283World.this.playEffectNamed("r_game283_game1_fail1_yangyang");
                        break;
                }

                ReviewGame283World.this.createSoundNamed(
                        RandomUtil.pickFrom(new String[]{"wrong_answer_5", "wrong_answer_6"}));
            }
        }

        /**
         * The tag is used both as the track number and as the animation name prefix, e.g. tag 2
         * sets track 2 to "2_select".
         */
        private void showSelectFrame(BoneSlotEntity color) {
            int index = (int) color.getTag();
            scene1.setTrackAnimation(index, index + "_select");
        }

        private void showUnselectFrame(BoneSlotEntity color) {
            int index = (int) color.getTag();
            scene1.setTrackAnimation(index, index + "_unselect");
        }

        @Override
        public void defineActions() {
            ReviewGame283World.this.playMusicNamed("bgm_33");
            AudioGroup introAudio = ReviewGame283World.this.playEffectNamed("r_game283_3_yangyang");
            // Adds a "hint" entry at 4 on the intro's first audio; the group's listener then plays
            // scene1's hint animation.
            introAudio.getAudio(0).addEntry("hint", 4);
            introAudio.addListener((audio, url) -> onHintFinished(audio, url));

            // Hints come from createCheckAction and the pre action replays the prompt voice line.
            setHintFactory(entity -> createCheckAction(entity));
            setPreAction(() -> createPromptAction());

            // Indexed by control order: the i-th control found below gets colors[i], so at most
            // five controls are supported.
            Color[] colors = new Color[] {
                    Color.valueOf("046a38"),  // 绿色
                    Color.valueOf("0038b4"),  // 蓝色
                    Color.valueOf("ffffff"),  // 白色
                    Color.valueOf("f856b1"),  // 粉色
                    Color.valueOf("ec2d1f"),  // 红色
            };

            colorEntities = scene1.findBoneSlots("color_$_control");
            for (int i = 0; i < colorEntities.size(); i++) {
                BoneSlotEntity entity = colorEntities.get(i);

                entity.put(ViewState.VALUE, colors[i]);
                entity.addTouchListener(new ClickListener<BoneSlotEntity>() {

                    @Override
                    public void onClick(BoneSlotEntity entity) {
                        // Clicking the already selected control does nothing; otherwise the old
                        // frame is cleared before the new one is shown.
                        if (selectedEntity != entity) {
                            if (selectedEntity != null) {
                                showUnselectFrame(selectedEntity);
                            }

                            showSelectFrame(entity);

                            selectedEntity = entity;
                        }
                    }
                });
            }

            areaEntities = scene1.findBoneSlots("area_$");
            // Expected colour index per area: area 0 wants 3, area 1 wants 2 and area 2 wants 5;
            // any further area found has no INDEX.
            areaEntities.get(0).put(ViewState.INDEX, 3);
            areaEntities.get(1).put(ViewState.INDEX, 2);
            areaEntities.get(2).put(ViewState.INDEX, 5);

            setEntityList(areaEntities);
            // Presses on areas paint only once a colour has been chosen; presses before that are
            // ignored.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    if (selectedEntity != null) {
                        paintArea(entity);
                    }
                }
            });

            // When allMatched first becomes true, checkFinish runs.
            ReviewGame283World.this.createTrigger(() -> allMatched(), () -> checkFinish());
        }

        @Override
        public void autoPlay() throws Exception {
            // Automatic play polls every 50 ms until the world is enabled, then loops until the
            // stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled() && colorEntities != null && areaEntities != null) {

                    // Takes the first enabled, unflagged area; when none is available the loop
                    // just sleeps and polls again.
                    BoneSlotEntity areaEntity = areaEntities.stream()
                            .filter(this::isUnmatched)
                            .findFirst()
                            .orElse(null);

                    if (areaEntity != null) {
                        int index = (int) areaEntity.get(ViewState.INDEX);

                        // Prefers the control whose tag equals the area's INDEX and falls back to
                        // position index - 1.
                        BoneSlotEntity colorEntity = colorEntities.stream()
                                .filter(e -> matchesIndex(index, e))
                                .findFirst()
                                .orElse(colorEntities.get(index - 1));

                        // Taps are posted to the executor rather than made from this thread.
                        Plugins.threadExecutor.post(() -> showHint(colorEntity));
                        // Waits scale inversely with timeScale: at 2, 0.4 becomes 200 ms and the
                        // later 1 becomes 500 ms.
                        Thread.sleep((int) (0.4f / FrameTiming.timeScale * 1000));
                        Plugins.threadExecutor.post(() -> showFeedback(areaEntity));
                        Thread.sleep((int) (1 / FrameTiming.timeScale * 1000));
                    }
                }

                Thread.sleep(50);
            }
        }
    }
}
