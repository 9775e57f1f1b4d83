/*
 * Runs a review game as a chain of stages: an opening cutscene, a coloring round where a picked
 * color is painted onto scene areas, a drag round with three animal pieces, a cover cutscene that
 * builds the board, a ready-go overlay, a timed pair-matching round on a grid of flag blocks, and
 * a rank screen. onPrepare looks up the scenes and builds the scoreboard and timer board before
 * start launches the stages. The inner stages share the world fields blocks, score, wrongPrompts,
 * scoreboard and timerBoard. blocks stays null until the cover stage's trigger builds it, so the
 * matching stage must run after that stage. The score gathered during matching is what the rank
 * stage grades at the end.
 */
package com.obmebex.ai.obteno.game.review.game351;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.ai.obteno.util.math.GridCell;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 复习环节编号351的 Memory 世界类
 */
public class ReviewGame351World extends BaseReviewWorld<ReviewGame351Game, ReviewGame351Asset> {

    /**
     * Countdown length in seconds, handed to the timer board in onPrepare. When it runs out, the
     * matching round ends through onTimeUp even if pairs remain.
     */
    private static final int TIME_LIMIT = 60;

    /**
     * Number of distinct flags. The board holds two blocks of each, so 17 types give 34 blocks,
     * and flagType values run from 1 to 17.
     */
    private static final int FLAG_TYPE_COUNT = 17;

    /**
     * A 7 by 9 grid gives 63 candidate cells, of which only 34 receive a block.
     */
    private static final int ROW_COUNT = 7;

    private static final int COLUMN_COUNT = 9;

    /**
     * Indexed by flagType - 1 to pick the spoken name after a match, so flag 1 uses the first
     * entry and flag 17 the last. Its length must equal FLAG_TYPE_COUNT.
     */
    private static final String[] COUNTRY_NAMES = {
        "mexico", "portugal", "greece", "turkey", "russia", "india", "norway",
        "zambia", "vietnam", "luxembourg", "korea", "japan", "hungary", "france",
        "denmark", "canada", "brazil"
    };

    /**
     * scene1 hosts the coloring and plate rounds. scene2 is hidden at prepare time and supplies
     * the block_1_1 and block_2_2 bone slots that set the grid geometry.
     */
    private SpineAnimationEntity3 scene1, scene2;

    /**
     * Null until CoverStage fires its init trigger. The matching stage and its auto-play read it
     * after that.
     */
    private List<Block> blocks;

    private Scoreboard scoreboard;

    private TimerBoard timerBoard;

    /**
     * Matched pairs in the matching round, raised once per pair and read by the rank stage. It
     * ranges from 0 to FLAG_TYPE_COUNT.
     */
    private int score;

    /**
     * A single bag of wrong-answer voice prompts that the coloring, plate and matching rounds all
     * draw from.
     */
    private ShuffleBag<String> wrongPrompts;

    public ReviewGame351World(ReviewGame351Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene2.hide();

        getEntity("cutscene_hint").hide();
        getEntity("win").hide();

        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units in from the right edge at y 50. It stays hidden until the
        // matching round slides it in.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Right-aligned 20 units left of the scoreboard's left edge and 10 units lower, so the
        // scoreboard must be placed before this line.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        addEntity(timerBoard);
        timerBoard.hide();

        wrongPrompts = new ShuffleBag<>(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"});
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        playCutscenes();
    }

    private void playCutscenes() {
        // Stages are listed in play order. CoverStage must come before GameplayStage, because its
        // trigger creates the blocks that GameplayStage binds touch handlers to.
        startStages(
            new MarkedStep().withName("cutscene_1"),
            new ColorStage(),
            new PlateStage(),
            new CoverStage().withName("cutscene_2"),
            new ReadyGoScene().setOverlay(),
            new GameplayStage(),
            new RankResultStage().setPersistent()
        );
    }

    private void addBlocks() {
        // The offset between these two reference slots is used as one cell step on each axis.
        Vector2 firstPosition = scene2.getBoneSlot("block_1_1").getPosition();
        Vector2 secondPosition = scene2.getBoneSlot("block_2_2").getPosition();
        float dx = secondPosition.x - firstPosition.x; // 宽
        float dy = secondPosition.y - firstPosition.y; // 高

        List<GridCell> positions = new ArrayList<>();
        for (int row = 0; row < ROW_COUNT; ++row) {
            for (int column = 0; column < COLUMN_COUNT; ++column) {
                positions.add(new GridCell(row, column));
            }
        }
        // Picks 34 of the 63 cells, then shuffles their order so that list position no longer
        // follows grid order.
        positions = ListUtils.sample(positions, FLAG_TYPE_COUNT * 2);
        ListUtils.shuffle(positions);

        // Builds the pair list 1,1,2,2,...,17,17 and shuffles it. Pairing entry i here with cell i
        // above puts each flag on two random cells.
        List<Integer> flags = new ArrayList<>();
        for (int i = 0; i < FLAG_TYPE_COUNT; ++i) {
            for (int j = 0; j < 2; ++j) {
                flags.add(i + 1);
            }
        }
        ListUtils.shuffle(flags);

        this.blocks = new ArrayList<>();
        for (int i = 0; i < positions.size(); ++i) {
            GridCell position = positions.get(i);
            Block block = new Block(flags.get(i));
            // Example: a cell at row 2, column 3 lands at firstPosition plus 3 dx horizontally and
            // 2 dy vertically.
            block.setPosition(firstPosition.x + position.col * dx, firstPosition.y + position.row * dy);
            block.setZOrder(depthOf(block));
            blocks.add(block);
        }
    }

    /**
     * Draw depth grows with y, so a block at y 250 gets 1250. The cover and the select effect use
     * 10000, which stays above any block whose y is under 9000.
     */
    private int depthOf(Entity entity) {
        return (int) entity.getY() + 1000;
    }

    /**
     * Used in init game stage.
     */
    private class CoverStage extends MarkedStep {
        @Override
        protected void buildSteps() {
            // Raises the cover to depth 10000 so it draws over the blocks created during this
            // stage.
            ReviewGame351World.this.getEntity("cover").setZOrder(1000 + 9000);
            // Blocks are built only when the cutscene reaches the trigger_init_game event, not
            // when the stage starts.
            putRunnable("trigger_init_game", true, this::onTriggerInit);
        }

        private void onTriggerInit() {
            ReviewGame351World.this.addBlocks();
        }
    }

    /**
     * Coloring round: the player picks a color control, then presses areas to paint them. An area
     * counts as matched once its FLAG is true, and the round ends when every area is matched.
     */
    private class ColorStage extends EntityStage<BoneSlotEntity> {

        /**
         * Kept in the order findBoneSlots returns. Each control carries its Color under
         * ViewState.VALUE and a numeric tag that serves as both its color index and its animation
         * track.
         */
        private List<BoneSlotEntity> colorControls;

        /**
         * The color picked last, or null before the first pick. Area presses are ignored while it
         * is null.
         */
        private BoneSlotEntity selectedColorEntity;

        private List<BoneSlotEntity> areaControls;

        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(new String[]{
            "wrong_answer_6",
            "wrong_answer_9"
        });

        @Override
        public void defineActions() {

            // 背景音乐
            playMusicNamed("bgm_v1_48");

            // 开头语
            AudioGroup hintAudioGroup = playEffectNamed("z_game351_3_yangyang");
            // Adds a hint entry at 4 on the intro's first audio. The listener plays scene1's hint
            // animation.
            hintAudioGroup.getAudio(0).addEntry("hint", 4);
            hintAudioGroup.addListener((audio, soundName) -> scene1.playAnimation("hint"));

            // 点击提示动作
            setHintFactory((entity) -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Targets the first area, in list order, whose FLAG is not true. It taps the
                    // color control at position INDEX - 1, then taps the area one second later.
                    // For example, an area with INDEX 5 points at colorControls.get(4).
                    for (BoneSlotEntity areaEntity : areaControls) {
                        boolean matched = areaEntity.contains(ViewState.FLAG) && (Boolean) areaEntity.get(ViewState.FLAG);
                        if (!matched) {
                            int index = (Integer) areaEntity.get(ViewState.INDEX);
                            BoneSlotEntity colorEntity = colorControls.get(index - 1);
                            hintEntity.playClickOnEntity(colorEntity);
                            ReviewGame351World.this.delayRun(() -> hintEntity.playClickOnEntity(areaEntity), 1);
                            // 每次只显示一个
                            break;
                        }
                    }
                }
            });

            // 引导提示
            setPreAction(() -> playEffectNamed("z_game351_4_yangyang"));

            // 获取色块控制器
            Color[] colors = {
                Color.valueOf("147f55"),
                Color.valueOf("000000"),
                Color.valueOf("ffffff"),
                Color.valueOf("f99815"),
                Color.valueOf("d40829")
            };
            // colors[i] is attached to the i-th control found, so the scene must not have more
            // color slots than the array has entries.
            colorControls = scene1.findBoneSlots("color_$_control");
            for (int i = 0; i < colorControls.size(); ++i) {
                BoneSlotEntity colorEntity = colorControls.get(i);
                colorEntity.put(ViewState.VALUE, colors[i]);
                colorEntity.addTouchListener(new listener.ClickListener<BoneSlotEntity>() {
                    @Override
                    public void onClick(BoneSlotEntity entity) {
                        // Clicking the color that is already selected does nothing. Clicking
                        // another one moves the highlight and makes it the selection.
                        if (selectedColorEntity != entity) {
                            if (selectedColorEntity != null) {
                                unhighlightColorSelect(selectedColorEntity);
                            }
                            highlightColor(entity);
                            selectedColorEntity = entity;
                        }
                    }
                });
            }

            // 获取分区控制器
            areaControls = scene1.findBoneSlots("area_$");
            // Each area stores the color tag it expects: 1, 5, 2 and 4 for the first four areas.
            // applyColor compares this value with the chosen color's tag.
            areaControls.get(0).put(ViewState.INDEX, 1);
            areaControls.get(1).put(ViewState.INDEX, 5);
            areaControls.get(2).put(ViewState.INDEX, 2);
            areaControls.get(3).put(ViewState.INDEX, 4);

            // 放置正确颜色
            setEntityList(areaControls);
            // Presses on areas before any color is picked are ignored.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float worldX, float worldY) {
                    if (selectedColorEntity != null) {
                        applyColor(entity);
                    }
                }
            });

            // 完成本环节
            createTrigger(this::allMatched, this::finishColorRound);
        }

        private boolean allMatched() {
            // Areas with no FLAG yet count as unmatched, so an untouched area blocks completion.
            return areaControls.stream().allMatch(this::isMatchedEntity);
        }

        private boolean isMatchedEntity(BoneSlotEntity entity) {
            return entity.contains(ViewState.FLAG) && (Boolean) entity.get(ViewState.FLAG);
        }

        private void finishColorRound() {
            // Disables world input and stops all playing audio before the closing sound, so later
            // presses and prompts cannot overlap the finish.
            ReviewGame351World.this.disable();
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            if (selectedColorEntity != null) {
                unhighlightColorSelect(selectedColorEntity);
            }
            // Placing the areas waits until the world is idle.
            runWhenIdle(this::onAllMatched);
        }

        private void onAllMatched() {
            createSoundNamed("right_answer_1");
            for (BoneSlotEntity areaControl : areaControls) {
                placeEntity(areaControl);
            }
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits for the world to accept input, then loops every 50 ms. It finds the first
            // enabled unmatched area and taps the color whose tag equals that area's INDEX,
            // skipping this tap if that color is already selected. Then it taps the area.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && colorControls != null && areaControls != null) {
                    BoneSlotEntity hintArea = areaControls.stream().filter(this::isUnmatched).findFirst().orElse(null);
                    if (hintArea != null) {
                        /* 点击颜色块 */ {
                            int colorIndex = (Integer) hintArea.get(ViewState.INDEX);
                            BoneSlotEntity hintColor = colorControls.stream().filter(colorEntity -> hasIndex(colorIndex, colorEntity)).findFirst().orElse(null);
                            if (hintColor != null) {
                                if (selectedColorEntity != hintColor) {
                                    Plugins.threadExecutor.post(() -> playHintEntity(hintColor));
                                    // Pauses scale with FrameTiming.timeScale: 0.4 s is 400 ms at
                                    // scale 1 and 200 ms at scale 2. Taps are posted to the
                                    // executor while this thread sleeps.
                                    Thread.sleep((int) (0.4f / FrameTiming.timeScale * 1000));
                                }
                                /* 点击区域 */ {
                                    Plugins.threadExecutor.post(() -> playPressEntity(hintArea));
                                    Thread.sleep((int) (0.8f / FrameTiming.timeScale * 1000));
                                }
                            }
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private void playHintEntity(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        private void playPressEntity(BoneSlotEntity entity) {
            world3.tapEntity(entity);
        }

        private boolean isUnmatched(BoneSlotEntity entity) {
            // Wrongly painted areas are disabled while they flash, so they are skipped here until
            // resetEntity enables them again.
            return entity.isEnabled() && !(entity.contains(ViewState.FLAG) && (Boolean) entity.get(ViewState.FLAG));
        }

        private boolean hasIndex(int colorIndex, BoneSlotEntity entity) {
            return entity.isEnabled() && ((Integer) entity.getTag() == colorIndex);
        }

        /**
         * Paints the area with the selected Color, then grades it by comparing the area's expected
         * INDEX with the color control's tag.
         */
        private void applyColor(BoneSlotEntity areaEntity) {

            BoneSlotEntity colorEntity = selectedColorEntity;
            areaEntity.setAlpha(1);
            areaEntity.getSlot().getColor().set((Color) colorEntity.get(ViewState.VALUE));
            createSoundNamed("brush");

            int colorIndex = (Integer) colorEntity.getTag();
            int areaIndex = (Integer) areaEntity.getTag();

            // A correct paint sets FLAG true and speaks a color name chosen by the area's own tag.
            // Tags 1 to 4 each have a line; any other tag speaks nothing.
            if ((Integer) areaEntity.get(ViewState.INDEX) == colorIndex) {
                areaEntity.put(ViewState.FLAG, true);
                /* 颜色朗读 */ {
                    switch (areaIndex) {
                        case 1:
                            ReviewGame351World.this.playEffectNamed("green_en_$");
                            break;
                        case 2:
                            ReviewGame351World.this.playEffectNamed("red_en_$");
                            break;
                        case 3:
                            ReviewGame351World.this.playEffectNamed("black_en_$");
                            break;
                        case 4:
                            ReviewGame351World.this.playEffectNamed("orangecolor_en_$");
                            break;
                    }
                }
            } else {
                // A wrong paint sets FLAG false and disables the area. Its slot then tweens type 2
                // between 0.3 and 1 in four steps of a third of a second, and then to 0 in 0.5 s.
                // This is about 1.83 s of tweening plus the 0.5 s delay, after which resetEntity
                // enables the area again.
                areaEntity.put(ViewState.FLAG, false);
                areaEntity.disable();
                Timeline.createSequence()
                    .push(Tween.to(areaEntity.getSlot(), 2, 1f / 3).target(0.3f))
                    .push(Tween.to(areaEntity.getSlot(), 2, 1f / 3).target(1))
                    .push(Tween.to(areaEntity.getSlot(), 2, 1f / 3).target(0.3f))
                    .push(Tween.to(areaEntity.getSlot(), 2, 1f / 3).target(1))
                    .push(Tween.to(areaEntity.getSlot(), 2, 0.5f).target(0))
                    .delay(.5f)
                    .setTask(() -> resetEntity(areaEntity))
                    .startIn(getActionTarget());
                playEffectNamed(wrongPrompts.next());
                createSoundNamed(wrongSounds.next());
            }
        }

        private void resetEntity(BoneSlotEntity entity) {
            entity.enable();
        }

        /**
         * The color tag doubles as a scene1 track, so tag 3 plays "3_select" on track 3. Each
         * color's highlight therefore runs on its own track.
         */
        private void highlightColor(BoneSlotEntity colorEntity) {
            int colorIndex = (Integer) colorEntity.getTag();
            scene1.setTrackAnimation(colorIndex, colorIndex + "_select");
        }

        private void unhighlightColorSelect(BoneSlotEntity colorEntity) {
            int colorIndex = (Integer) colorEntity.getTag();
            scene1.setTrackAnimation(colorIndex, colorIndex + "_unselect");
        }

    }

    /**
     * Drag round built on BaseFindEntityStage. The eagle control is set as the single target, and
     * the peacock and whale controls are extras. The stage's actions slide the plate in, react to
     * press, success and failure, and slide the plate out at the end.
     */
    private class PlateStage extends BaseFindEntityStage<BoneSlotEntity> {

        private BoneSlotEntity plateControl;

        private List<BoneSlotEntity> animalControls;

        private ShuffleBag<String> wrongAnswerSounds = new ShuffleBag<>(new String[]{
            "wrong_answer_22",
            "wrong_answer_23",
            "wrong_answer_26"
        });

        @Override
        public void setupStage() {

            // 朗读
            playEffectNamed("z_game351_5_yangyang");

            // While the player is idle, the plate instruction audio plays again.
            setIdleActionSupplier(this::createPlateIntroAction);

            plateControl = scene1.getBoneSlot("plate_control");
            Slot flagHint = scene1.findSlotByName("flag_hint");

            String[] animalNames = {"eagle", "peacock", "whale"};
            animalControls = new ArrayList<>();
            // Each control is tagged with its animal name, for example "eagle" for eagle_control.
            for (int i = 0; i < 3; ++i) {
                String name = animalNames[i];
                BoneSlotEntity animalControl = scene1.getBoneSlot(name + "_control");
                animalControl.setTag(name);
                animalControls.add(animalControl);
            }

            setTouchMode(TouchMode.Drag);
            setSingleEntity(animalControls.get(0));
            setExtraEntities(ListUtils.without(animalControls, animalControls.get(0)));

            setStartActionSupplier(() -> createWoodInAction(flagHint));
            setPressAction(this::createPressAction);
            setSuccessAction((entity) -> createPlaceFlagAction(flagHint, entity));
            setFailAction(this::createPlateCloseAction);
            setTouchBeginAction(this::createReleaseAction);
            setCompleteActionSupplier(this::createWoodOutAction);
        }

        private Action createPlateIntroAction() {
            return playEffectNamed("z_game351_6_yangyang");
        }

        private Action createWoodInAction(Slot flagHint) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame351World.this.createSoundNamed("wood_in_1");
                    // The plate slides to 20 units below the top in 0.4 s. When it lands,
                    // flag_hint tweens to 1 over 0.5 s, and the action stops without waiting for
                    // that tween.
                    PlateStage.this.plateControl.tweenY(ReviewGame351World.this.getWorldHeight() - 20, 0.4f)
                        .setTask(() -> onWoodIn(flagHint));
                }
                private void onWoodIn(Slot flagHint) {
                    Tween.to(flagHint, 2, 0.5f)
                        .target(1).startIn(ReviewGame351World.this.asActionRoot());
                    stop();
                }
            };
        }

        private Action createPressAction(BoneSlotEntity entity, Vector2 center) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ScaleOnTouchHelper.scaleOnPressWith(entity, 0.85f, 0.1f);
                    ReviewGame351World.this.createSoundNamed("touch_down_27");
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity entity, Vector2 center) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ScaleOnTouchHelper.scaleOnReleaseWith(entity, 1, 0.5F);
                }
            };
        }

        private Action createWoodOutAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame351World.this.createSoundNamed("wood_out_1");
                    ReviewGame351World.this.fadeOut(3);
                    // The plate rises 400 units in 0.3 s, and the action stops when that tween
                    // ends.
                    plateControl.tweenY(plateControl.getY() + 400, 0.3f)
                        .setTask(() -> this.onWoodOut());
                }
                private void onWoodOut() {
                    stop();
                }
            };
        }

        private Action createPlateCloseAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame351World.this.createSoundNamed(wrongAnswerSounds.next());
                    ReviewGame351World.this.playEffectNamed(wrongPrompts.next());
                    // When the wobble ends, the piece is enabled again so it can be dragged again,
                    // and then the action stops.
                    RotationWobble.wobble(entity).setTask(() -> onPlateClosed());
                }
                private void onPlateClosed() {
                    entity.enable();
                    stop();
                }
            };
        }

        private Action createPlaceFlagAction(Slot flagHint, BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Success speaks praise, returns the piece to full scale and flies it to the
                    // flag_sticker slot in 0.5 s. flag_hint starts fading out 0.3 s after this
                    // starts.
                    ReviewGame351World.this.playEffectNamed("right_well_done_$").setTask(this::onWellDone);
                    ReviewGame351World.this.createSoundNamed("right_answer_53");
                    ScaleOnTouchHelper.scaleOnReleaseWith(entity, 1f, 0.5f);
                    Vector2 flagSticker = scene1.getBoneSlot("flag_sticker").getPosition();
                    entity.tweenPosition(flagSticker, 0.5f)
                        .setTask(() -> onFlagPlaced(entity));
                    ReviewGame351World.this.delayRun(() -> fadeOutTarget(flagHint), 0.3f);
                }

                private void onWellDone() {
                    // Both the end of the praise audio and the end of the flight call
                    // setDelay(0.5f).
                    setDelay(0.5f);
                }

                private void onFlagPlaced(BoneSlotEntity entity) {
                    entity.hide();
                    // The dragged piece is hidden and the scene's own flag_sticker slot is shown
                    // in its place at alpha 1.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene1.findSlotByName("flag_sticker"), 1);
                    setDelay(0.5f);
                }

                private void fadeOutTarget(Slot flagHint) {
                    Tween.to(flagHint, 2, 0.5f)
                        .target(0).startIn(ReviewGame351World.this.asActionRoot());
                }
            };
        }
    }

    /**
     * Matching round: holds at most one selected block between presses and counts matched pairs.
     * It ends either when all pairs are matched or when the timer runs out, and both paths remove
     * every block's touch listeners.
     */
    private class GameplayStage extends AutoPlayStage {
        /**
         * Null when no block is waiting for a partner.
         */
        private Block selectedBlock;
        /**
         * Pairs matched in this round. The win check compares it with half the block count, which
         * is 17.
         */
        private int matchCount;

        private ShuffleBag<String> touchDownSounds = new ShuffleBag<>(new String[]{
            "touch_down_39",
            "touch_down_35"
        });

        private ShuffleBag<String> wrongAnswerSounds = new ShuffleBag<>(new String[]{
            "wrong_answer_28",
            "wrong_answer_25",
            "wrong_answer_20"
        });

        private ShuffleBag<String> rightAnswerEffects = new ShuffleBag<>(new String[]{
            "effect_1",
            "effect_2",
            "effect_6",
            "right_answer_18",
            "right_answer_49",
            "star_2",
            "vfx_great",
            "right_answer_48",
            "right_answer_1"
        });

        @Override
        public void autoPlay() throws Exception {
            // Picks the first enabled block that still has listeners, and the first other such
            // block with the same flagType. It taps them 300 ms apart at time scale 1, then waits
            // 1 s for the fade before searching again.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled() && blocks != null) {
                    Block firstBlock = blocks.stream().filter(this::isSelectable).findFirst().orElse(null);
                    if (firstBlock != null) {
                        Block secondBlock = blocks.stream().filter(block -> isMatchCandidate(firstBlock, block)).findFirst().orElse(null);
                        if (secondBlock != null) {
                            Plugins.threadExecutor.post(() -> touchFirstBlock(firstBlock));
                            Thread.sleep((int) (0.3f / FrameTiming.timeScale * 1000));
                            Plugins.threadExecutor.post(() -> touchSecondBlock(secondBlock));
                            Thread.sleep((int) (1f / FrameTiming.timeScale * 1000));
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private void touchFirstBlock(Block firstBlock) {
            world3.tapEntity(firstBlock);
        }

        private void touchSecondBlock(Block secondBlock) {
            world3.tapEntity(secondBlock);
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_34");
            setExitAction(this::createIntroAction);
            // Handlers are bound here, so the blocks must already exist from CoverStage.
            bindAllBlocks();
            createSoundNamed("progress_in_4");
            timerBoard.show();
            // The timer board slides up from one board height below zero in 0.3 s, and the
            // scoreboard follows 0.05 s later.
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            delayRun(this::showScoreboard, 0.05f);
            // When the countdown finishes, onTimeUp ends the round through the times-up path.
            timerBoard.startCountdown(this::onTimeUp);
        }


        private Action createIntroAction() {
            return playEffectNamed("z_game351_10_yangyang");
        }

        private void showScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private void onTimeUp() {
            clearBlocksAndAdvance();
        }

        private void bindAllBlocks() {
            blocks.forEach(block -> bindTouchHandler(block));
        }

        private boolean isSelectable(Block block) {
            // Matched and flashing blocks are disabled, and listeners are removed only when the
            // round ends. This filter therefore keeps only blocks a player could still pick.
            return block.isEnabled() && !block.getTouchListeners().isEmpty();
        }

        private boolean isMatchCandidate(Block firstBlock, Block block) {
            return block.isEnabled() && block != firstBlock && !block.getTouchListeners().isEmpty() && block.flagType == firstBlock.flagType;
        }

        private void bindTouchHandler(Block block) {
            block.addTouchListener(new AbstractTouchHandler<Block>() {
                @Override
                public void onPress(Block hit, float worldX, float worldY) {
                    ReviewGame351World.this.createSoundNamed(touchDownSounds.next());
                    // With a selection pending, pressing the same block cancels it. Pressing a
                    // different block resolves the pair: selectedBlock is cleared first and both
                    // blocks are disabled, so no third press can join while the effects play.
                    if (selectedBlock != null) {
                        if (selectedBlock != hit) {
                            Block oldSelection = selectedBlock;
                            selectedBlock = null;
                            oldSelection.disable();
                            hit.disable();

                            // The second block is highlighted whether or not it matches.
                            selectBlock(hit);

                            // Example: flagType 4 with flagType 4 speaks COUNTRY_NAMES[3] and
                            // fades both blocks. flagType 4 with flagType 9 flashes both, and each
                            // block is enabled again when its flash ends.
                            boolean matched = oldSelection.flagType == hit.flagType;
                            if (matched) {
                                ReviewGame351World.this.createSoundNamed("touch_down_38");
                                ReviewGame351World.this.playEffectNamed(COUNTRY_NAMES[oldSelection.flagType - 1] + "_en_$");
                                onBlocksMatched(oldSelection, hit);
                                // Scoring hangs only on the first block's fade, so onMatched runs
                                // once per pair.
                                buildFadeTween(oldSelection).onComplete(() -> onMatched(hit));
                                buildFadeTween(hit);
                            } else {
                                ReviewGame351World.this.playEffectNamed(wrongPrompts.next());
                                ReviewGame351World.this.createSoundNamed(wrongAnswerSounds.next());
                                buildFlashTimeline(oldSelection).setTask(() -> oldSelection.enable());
                                buildFlashTimeline(hit).setTask(() -> hit.enable());
                            }
                            return;
                        } else {
                            deselectBlock(hit);
                            selectedBlock = null;
                            return;
                        }
                    }
                    // With no pending selection, the pressed block becomes the selection.
                    selectBlock(hit);
                    selectedBlock = hit;
                }

                private void onMatched(Block hit) {
                    // The pair count and the shared score rise together. The scoreboard shows the
                    // value captured here 0.7 s later, after the effect spawned from the block
                    // toward the scoreboard.
                    ++matchCount;
                    score += 1;

                    Vector2 position = hit.getPosition();
                    SpineEffectFactory.createSpineEffect(GameplayStage.this.getJadeWorld(), "vfx_star", position).setAnimationName("effect_less").setScale(0.4F).build();
                    sceneEntity.EffectSpawner.spawn(GameplayStage.this.getJadeWorld(), position, scoreboard.getPosition()).startIn(GameplayStage.this.getJadeWorld());

                    ReviewGame351World.this.createSoundNamed(rightAnswerEffects.next());

                    final int currentScore = score;
                    ReviewGame351World.this.delayRun(() -> updateScoreboard(currentScore), 0.7f);

                    // With 34 blocks, the game ends at the 17th pair.
                    if (matchCount == blocks.size() / 2) {
                        endGame();
                    }
                }

                private void updateScoreboard(int score) {
                    scoreboard.setScore(score);
                }
            });
        }

        private void endGame() {
            // Clearing listeners stops player input and also auto-play, which only picks blocks
            // that still have listeners. The timer is stopped before the win sequence is queued.
            blocks.stream().forEach(Block::clearTouchListeners);
            timerBoard.stop();
            runWhenIdle(this::playWinSequence);
        }

        private void playWinSequence() {
            // After a 0.4 s pause, the cleared screen plays with the win animation and sound, and
            // then the stage finishes.
            Action winAction = Action.sequence()
                .delay(0.4f)
                .addGame(new StageClearedStage().withAnimation("win").withSound("z_game351_12_yangyang"))
                .setTask(this::finishWinAction);
            winAction.startIn(asActionRoot());
        }

        private void finishWinAction() {
            finish();
        }

        /**
         * Hiding sets the select effect's alpha to 0 and resumes its bone slots. showSelectEffect
         * does the reverse, with alpha 1 and suspended bone slots.
         */
        private void hideSelectEffect(Block block) {
            block.selectEffect.setAlpha(0);
            block.selectEffect.resumeBoneSlots();
        }

        private void clearBlocksAndAdvance() {
            // Time-up path: clears listeners the same way a win does, shows the times-up screen,
            // then finishes. The score reached so far goes to the rank stage.
            blocks.stream().forEach(Block::clearTouchListeners);

            Action timesUp = Action.sequence()
                .addGame(new TimesUpStage().withSound("z_game351_11_yangyang"))
                .setTask(this::onRoundFinished);
            timesUp.startIn(asActionRoot());
        }

        private void onRoundFinished() {
            finish();
        }

        /**
         * Flashes the block's select_effect slot on tween type 2: to 1 in 0.2 s, to 0.4 and back
         * to 1 in about 0.13 s each, then to 0 in 0.2 s. That is about 0.67 s before the caller's
         * enable task runs.
         */
        private Timeline buildFlashTimeline(Block block) {
            Slot boneSlot = block.findSlotByName("select_effect");
            return Timeline.createSequence()
                .push(Tween.to(boneSlot, 2, 0.2f)
                    .target(1))
                .push(Tween.to(boneSlot, 2, 0.4f / 3)
                    .target(0.4f))
                .push(Tween.to(boneSlot, 2, 0.4f / 3)
                    .target(1))
                .push(Tween.to(boneSlot, 2, 0.2f)
                    .target(0))
                .startIn(getActionTarget());
        }

        private Tween buildFadeTween(Block block) {
            // Fades the block to alpha 0 over one sixth of a second, about 0.17 s.
            return block.tweenAlpha(0.0f, 1f / 6);
        }

        private void selectBlock(Block block) {
            showSelectEffect(block);
        }

        private void deselectBlock(Block block) {
            hideSelectEffect(block);
        }

        private void onBlocksMatched(Block oldSelection, Block hitBlock) {
            playBoomEffect(oldSelection);
            // The second burst starts 0.4/6 s, about 0.067 s, after the first.
            delayRun(() -> playBoomEffect(hitBlock), 0.4f / 6);
        }

        private void playBoomEffect(Block block) {
            SpineEffectFactory.playSpineEffect(getJadeWorld(), "vfx_boom", block.getAnchoredPosition());
        }

        private void showSelectEffect(Block block) {
            block.selectEffect.setAlpha(1);
            block.selectEffect.suspendBoneSlots();
        }

    }

    private class RankResultStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Score maps to rank by thresholds: 17 gives S, 14 to 16 give A, 11 to 13 give B, 8 to
            // 10 give C, 5 to 7 give D, 3 or 4 give E, and less than 3 gives F. For example, a
            // time-up at 12 pairs yields B.
            Rank rank = score >= 17 ? Rank.S
                : score >= 14 ? Rank.A
                : score >= 11 ? Rank.B
                : score >= 8 ? Rank.C
                : score >= 5 ? Rank.D
                : score >= 3 ? Rank.E
                : Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }

    /**
     * One flag tile on its own block skeleton. The constructor adds the block to the world, so
     * creating a Block also places it in the scene.
     */
    private class Block extends SpineAnimationEntity3 {

        /**
         * A value from 1 to 17 that exactly two blocks share. Equal values decide a match.
         */
        private int flagType;

        /**
         * Highlight slot switched on by selection and off by deselection, drawn at depth 10000
         * above the blocks.
         */
        private BoneSlotEntity selectEffect;

        public Block(int flagType) {
            super(new SpineSkeleton3(asset.getSpine3("block"), true));
            this.flagType = flagType;
            ReviewGame351World.this.addEntity(this);

            // For example, flagType 7 shows the attachment "flag7" in the flag slot.
            setAttachment("flag", "flag" + flagType);
            selectEffect = getBoneSlot("select_effect");
            selectEffect.setZOrder(1000 + 9000);
        }
    }
}
