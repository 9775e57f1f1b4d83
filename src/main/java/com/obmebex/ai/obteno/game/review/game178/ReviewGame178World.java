/*
 * Runs a grid review game as a fixed chain of stages: intro cutscenes, a ready-go, a scoreboard
 * slide-in, the play stage, a game-out voice line and a rank screen. The play stage builds a 5 by
 * 7 grid of placeholder cells from scene bones and moves a control bone one cell per held
 * direction button or arrow key. Touching a hippo piece scores and respawns a new hippo with
 * animal pieces around it, while darts fly across rows and columns once enough hippos are matched.
 * The outer class holds the scene, scoreboard and matchCount that the stages share, and matchCount
 * sets both the difficulty and the final rank. An autoplay loop polls on a sleeping thread, finds
 * a route to the hippo by breadth-first search, and posts button presses back through the thread
 * executor.
 */
package com.obmebex.ai.obteno.game.review.game178;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.math.MoveDirection;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import sceneEntity.EffectSpawner;
import app.input.EntityKeyListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Holds the entities and counters that the inner stage classes read and write; matchCount is
 * raised only in PlayStage and read again in RankStage.
 */
public class ReviewGame178World extends BaseReviewWorld<ReviewGame178Game, ReviewGame178Asset> {

    /**
     * Map keys that tag placeholders and pieces with their 1-based grid row and column, so a piece
     * can find its cell again through findPlaceholder.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";

    /**
     * Dart speed in world units per second; the flight time is path length divided by this, so a
     * 1500-unit path takes 5 seconds.
     */
    private static final float MOVE_SPEED = 300f;
    /**
     * Seconds between dart volleys; attackTimer also starts at this value, so the first volley
     * fires on the first update after spawning is switched on.
     */
    private static final float DEFAULT_INTERVAL = 3f;
    /**
     * Skin names for non-hippo pieces; the chosen name is also stored as the piece's VALUE, and
     * any VALUE other than "hippo" counts as a wrong touch.
     */
    private static final String[] ANIMAL_NAMES = {"ant", "bear", "cat", "dog", "elephant", "frog", "lion", "monkey",
            "sheep"};

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 yyEntity;
    /**
     * Number of hippos collected; it sets requiredStep and spawnEnabled during play and picks the
     * rank at the end.
     */
    private int matchCount;
    private Scoreboard scoreboard;

    public ReviewGame178World(ReviewGame178Asset asset) {
        super(asset);
    }

    /**
     * Stages run in the order given, so the scoreboard is already shown when play starts and
     * matchCount is final when the rank stage reads it.
     */
    private void initStages() {
        startStages(new IntroStep().withName("cutscene_0"), new CutsceneStage().withName("cutscene_1"),
                new ReadyGoScene(), new ProgressStage(), new PlayStage(),
                new GameOutStage().withSound("h_game178_5_yangyang"), new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Both lookups are cast straight to SpineAnimationEntity3, so the asset's "scene" and "yy"
        // entities must be Spine entities.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setZOrder(-1);
        yyEntity = (SpineAnimationEntity3) getEntity("yy");

        // Places the scoreboard 500 units right of centre and 35 units from the top, then hides it
        // until ProgressStage slides it in.
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() / 2 + 500);
        scoreboard.setAlignedY(35, Entity.TOP);
        scoreboard.hide();
        addEntity(scoreboard);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The cutscene_1 animations are stopped before the stage chain is built.
        stopAnimations("cutscene_1");

        initStages();
    }

    /**
     * Plays an entry sound and shows the scoreboard, then raises it over 0.25 seconds from 100
     * units below; finish is called only when that tween ends, so the next stage waits for the
     * slide.
     */
    private class ProgressStage extends JadeStage {

        @Override
        public void onStart() {
            createSoundNamed("progress_in");
            scoreboard.show();
            scoreboard.tweenYFrom(scoreboard.getY() - 100, 0.25f).setTask(() -> onProgressDone());
        }

        private void onProgressDone() {
            finish();
        }

    }

    /**
     * Its start action adds the four cutscene entities to the world in one instant step.
     */
    private class CutsceneStage extends BaseReviewWorld<ReviewGame178Game, ReviewGame178Asset>.MarkedStep {

        @Override
        public void buildSteps() {
            setStartActionSupplier(() -> createCutsceneAction());
        }

        private Action createCutsceneAction() {
            InstantFunctionAction action = new InstantFunctionAction() {

                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_map"), getEntity("cutscene_vfx_right"), getEntity("cutscene_attack"),
                            getEntity("cutscene_hint"));
                }

            };
            return action;
        }

    }

    /**
     * Main play loop, driven by one per-frame update listener that handles darts, movement and
     * collisions; the stage's complete action plays the fail sequence.
     */
    private class PlayStage extends EntityStage<BoneSlotEntity> {

        /**
         * All 35 grid cells in row-major order; an enabled cell is free, and a disabled cell holds
         * a piece.
         */
        private List<PlaceholderEntity> placeholders;
        private BoneSlotEntity controlEntity;
        /**
         * Radius-30 circle that follows the control bone every frame; hits with pieces and darts
         * are tested against it.
         */
        private Circle controlCircle;
        /**
         * Both names are set by the last direction pressed, so the fail animation faces the same
         * way as the last walk.
         */
        private String walkAnimName;
        private String failAnimName;
        private ManagedSound walkSound;

        private BoneSlotEntity upButton;
        private BoneSlotEntity downButton;
        private BoneSlotEntity leftButton;
        private BoneSlotEntity rightButton;

        /**
         * Button currently held, or null; onPlayerMove polls it each frame instead of reacting to
         * the press event.
         */
        private BoneSlotEntity pressedButton;

        /**
         * Live pieces on the board; the newest hippo is always appended last, which isBlocked
         * relies on.
         */
        private List<SpineAnimationEntity3> pieces;
        /**
         * Sets how many animal pieces are spawned around each new hippo; the count is chosen from
         * requiredStep-2 to requiredStep.
         */
        private int requiredStep;
        private boolean needHippoHelp;
        private List<SpineAnimationEntity3> darts;
        private float attackTimer;
        private float attackInterval;
        private boolean spawnEnabled;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_233");

            setPreAction(() -> createHintAction());

            placeholders = new ArrayList<>();

            // Builds cells for rows 1 to 5 and columns 1 to 7 from bones named pos_row_column;
            // each hit area is a 123-unit square centred on its bone, so 61.5 is half its side.
            for (int i = 1; i <= 5; i++) {
                for (int j = 1; j <= 7; j++) {
                    Vector2 pos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + i + "_" + j));

                    PlaceholderEntity placeholder = new PlaceholderEntity();
                    placeholder.setPosition(pos);
                    placeholder.setShape(new Rectangle(pos.x - 61.5f, pos.y - 61.5f, 123, 123));
                    placeholder.put(ROW_KEY, i);
                    placeholder.put(COLUMN_KEY, j);
                    addEntity(placeholder);

                    placeholders.add(placeholder);
                }
            }

            controlEntity = yyEntity.getBoneSlot("yy_control");
            // The circle copies the control bone's position now and is moved back onto it in every
            // update.
            controlCircle = new Circle(controlEntity.getPosition(), 30f);

            walkSound = getMediaByName("walk_idle");
            // The walk sound loops for the whole step and is stopped in resetWalkAnim when the
            // step tween ends.
            walkSound.setLooping(true);

            upButton = sceneEntity.getBoneSlot("btn_up");
            downButton = sceneEntity.getBoneSlot("btn_down");
            leftButton = sceneEntity.getBoneSlot("btn_left");
            rightButton = sceneEntity.getBoneSlot("btn_right");

            // Touch handling covers only the four direction buttons; a press swaps in the pressed
            // art and records pressedButton, and a release clears it, so holding a button keeps
            // stepping cell after cell.
            setEntityList(java.util.Arrays.asList(upButton, downButton, leftButton, rightButton));
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    showButtonSelected(entity);

                    pressedButton = entity;

                    createSoundNamed("button_in");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    showButtonIdle(entity);

                    pressedButton = null;
                }

            });

            // On desktop the arrow keys are bound to the same button entities, so keyboard input
            // goes through the same pressedButton path.
            if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
                // 构造键盘监听器
                world3.addKeyListener(new EntityKeyListener(Input.Keys.LEFT, leftButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.RIGHT, rightButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.UP, upButton));
                world3.addKeyListener(new EntityKeyListener(Input.Keys.DOWN, downButton));
            }

            // The board starts with one hippo, whose cell is sampled from all cells except row 3,
            // column 4.
            pieces = new ArrayList<>();
            spawnHippoItem();
            List<PlaceholderEntity> outPlaceholders = ListUtils.sampleExcludingArray(placeholders, pieces.size(),
                    new PlaceholderEntity[]{findPlaceholder(3, 4)});

            for (int i = 0; i < pieces.size(); i++) {
                PlaceholderEntity outPlaceholder = outPlaceholders.get(i);
                // Disabling the cell marks it occupied, so later random spawns skip it until
                // clearPieceSlot enables it again.
                outPlaceholder.disable();

                SpineAnimationEntity3 piece = pieces.get(i);
                piece.setPosition(outPlaceholder.getPosition());
                piece.put(ROW_KEY, outPlaceholder.get(ROW_KEY));
                piece.put(COLUMN_KEY, outPlaceholder.get(COLUMN_KEY));
            }

            darts = new ArrayList<>();
            attackTimer = DEFAULT_INTERVAL;
            attackInterval = DEFAULT_INTERVAL;

            // updatePlay runs every frame for the rest of the stage, until the fail action clears
            // the world's update listeners.
            addUpdateListener((world, delta) -> updatePlay(world, delta));

            setStartAction(() -> createIdleAction());
            setCompleteAction(() -> createFailAction());
        }

        private boolean isPieceDone(SpineAnimationEntity3 piece) {
            return piece.isDisabled();
        }

        private boolean isPlaceholderEnabled(PlaceholderEntity placeholder) {
            return placeholder.isEnabled();
        }

        /**
         * Adds a random non-hippo animal piece behind other entities and appends it to pieces; its
         * FLAG is false, unlike a hippo's.
         */
        private SpineAnimationEntity3 spawnItem() {
            SpineAnimationEntity3 piece = new SpineAnimationEntity3(asset.getSpine3("item"));
            piece.setZOrder(-1);
            addEntity(piece);

            pieces.add(piece);

            String animalName = RandomUtil.pickFrom(ANIMAL_NAMES);
            piece.setSkinName(animalName);
            piece.put(ViewState.VALUE, animalName);
            piece.put(ViewState.FLAG, false);

            return piece;
        }

        /**
         * Spawns requiredStep-2 to requiredStep animal pieces on free cells at least 250 units
         * from the control circle; with requiredStep 3 that is 1, 2 or 3 pieces. The hippo's own
         * cell is already disabled, so it is never among the candidates.
         */
        private void spawnItemsNearHippo() {
            int numItems = RandomUtil.pickFrom(new Integer[]{requiredStep - 2, requiredStep - 1, requiredStep});
            List<PlaceholderEntity> farPlaceholders = placeholders.stream()
                    .filter(it -> isFarFromControl(it))
                    .collect(Collectors.toList());
            // resample until the hippo can still be reached
            List<PlaceholderEntity> outPlaceholders = ListUtils.sample(farPlaceholders, numItems);
            // isBlocked returns true when the newest hippo's cell can still be reached from the
            // control cell while avoiding the sampled cells, so this loop keeps sampling until it
            // gets a set that leaves a path.
            while (!isBlocked(outPlaceholders)) {
                outPlaceholders = ListUtils.sample(farPlaceholders, numItems);
            }

            for (int i = 0; i < numItems; i++) {
                PlaceholderEntity outPlaceholder = outPlaceholders.get(i);
                outPlaceholder.disable();

                SpineAnimationEntity3 piece = spawnItem();
                piece.setPosition(outPlaceholder.getPosition());
                piece.put(ROW_KEY, outPlaceholder.get(ROW_KEY));
                piece.put(COLUMN_KEY, outPlaceholder.get(COLUMN_KEY));
            }
        }

        /**
         * A cell qualifies only if it is free, its position is at least 250 units from the circle
         * centre and its square does not overlap the circle.
         */
        private boolean isFarFromControl(PlaceholderEntity it) {
            return isPlaceholderEnabled(it) && it.getPosition().dst(controlCircle.x, controlCircle.y) >= 250
                    && !it.intersects(controlCircle);
        }

        private Action createHintAction() {
            return playTalkAudio(yyEntity, "h_game178_4_yangyang");
        }

        /**
         * Dart volleys run only after spawnEnabled is set; resetting the timer to zero after each
         * volley spaces volleys by attackInterval.
         */
        private void updatePlay(GameWorld world, float delta) {
            if (spawnEnabled) {
                attackTimer += delta;
                if (attackTimer >= attackInterval) {
                    spawnDarts();
                    attackTimer = 0;
                }
            }

            // The circle is synced before the cell check so that this frame's hit tests use the
            // current bone position.
            controlCircle.setPosition(controlEntity.getPosition());

            // Only the first cell containing the control point is used; when the point lies in no
            // cell, onPlayerMove and its hit tests do not run this frame.
            placeholders.stream()
                    .filter(it -> isOverControl(it))
                    .findFirst()
                    .ifPresent(move -> onPlayerMove(move));
        }

        private boolean isOverControl(PlaceholderEntity it) {
            return it.containsVector(controlEntity.getPosition());
        }

        /**
         * Sets the facing to the 0 idle pose when the stage starts.
         */
        private Action createIdleAction() {
            InstantFunctionAction action = new InstantFunctionAction() {

                @Override
                public void execute() {
                    yyEntity.setSlotKeyword(0, "tool_0_idle");
                }

            };

            return action;
        }

        /**
         * Freezes play: it disables the world, stops every running Audio action, removes the
         * per-frame listeners so no darts or moves follow, stops the control tween mid-step, and
         * plays a random "wrong" voice line with the fail animation for the last direction. Each
         * of those two callbacks then adds a 0.5 second delay.
         */
        private Action createFailAction() {
            TimedFunctionAction action = new TimedFunctionAction() {

                @Override
                public void execute() {
                    ReviewGame178World.this.disable();

                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                    ReviewGame178World.this.clearUpdateListeners();

                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_aiya_$", "wrong_zaogao_$", "wrong_ah_$",
                            "wrong_sorry_$", "wrong_oops_$"})).setTask(() -> waitHalfSecond());

                    controlEntity.stopOwnTweens();

                    yyEntity.setAnimation(failAnimName).setTask(() -> waitHalfSecondAgain());
                }

                private void waitHalfSecond() {
                    setDelay(0.5f);
                }

                private void waitHalfSecondAgain() {
                    setDelay(0.5f);
                }

            };

            return action;
        }

        private boolean isOverControlAlt(PlaceholderEntity it) {
            return it.containsVector(controlEntity.getPosition());
        }

        /**
         * A new step starts only while a button is held and the control bone has no running tween,
         * so moves happen one cell per 0.375 second tween. Up lowers the row and down raises it,
         * and any held button other than up, down or left counts as right. At a grid edge
         * findPlaceholder returns null, so only the idle facing changes.
         */
        private void onPlayerMove(PlaceholderEntity from) {
            PlaceholderEntity to = null;
            int row = (int) from.get(ROW_KEY);
            int column = (int) from.get(COLUMN_KEY);

            if (pressedButton != null && controlEntity.getTweens().isEmpty()) {
                if (pressedButton == upButton) {
                    to = findPlaceholder(row - 1, column);
                    walkAnimName = "tool_180_walk";
                    failAnimName = "tool_180_fail";
                    yyEntity.setSlotKeyword(0, "tool_180_idle");
                } else if (pressedButton == downButton) {
                    to = findPlaceholder(row + 1, column);
                    walkAnimName = "tool_0_walk";
                    failAnimName = "tool_0_fail";
                    yyEntity.setSlotKeyword(0, "tool_0_idle");
                } else if (pressedButton == leftButton) {
                    to = findPlaceholder(row, column - 1);
                    walkAnimName = "tool_-45_walk";
                    failAnimName = "tool_-45_fail";
                    yyEntity.setSlotKeyword(0, "tool_-45_idle");
                } else {
                    to = findPlaceholder(row, column + 1);
                    walkAnimName = "tool_45_walk";
                    failAnimName = "tool_45_fail";
                    yyEntity.setSlotKeyword(0, "tool_45_idle");
                }

                if (to != null) {
                    walkSound.play();
                    // A 4/3 time scale speeds up the looping walk animation to match the 0.375
                    // second step.
                    yyEntity.setAnimation(walkAnimName).timeScale(4f / 3).loop();
                    controlEntity.tweenPosition(to.getPosition(), 0.375f)
                            .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                            .setTask(() -> resetWalkAnim());
                }
            }

            // The dart check runs before the piece check, and at most one dart and one piece are
            // handled per frame because each uses findAny.
            darts.stream()
                    .filter(it -> isPieceNearControl(it))
                    .findAny()
                    .ifPresent(piece -> onWrongPiece(piece));

            pieces.stream()
                    .filter(it -> isPieceNearControlAlt(it))
                    .findAny()
                    .ifPresent(piece -> onHippoMatched(piece));

            // Pieces disabled in this frame, whether matched, faded or wrong, leave the list here;
            // their entities are removed later by their own callbacks.
            pieces.removeIf(it -> isPieceDone(it));

        }

        private void resetWalkAnim() {
            yyEntity.getTrack(0);
            walkSound.stop();
        }

        private boolean isPieceNearControl(SpineAnimationEntity3 piece) {
            return piece.isEnabled() && piece.intersects(controlCircle);
        }

        private boolean isPieceNearControlAlt(SpineAnimationEntity3 piece) {
            return piece.isEnabled() && piece.intersects(controlCircle);
        }

        /**
         * Handles a dart hit: the dart is disabled so it cannot hit again, but it stays in darts
         * until its flight tween ends and removeDart runs.
         */
        private void onWrongPiece(SpineAnimationEntity3 piece) {
            piece.disable();

            createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_1", "wrong_2"}));

            placeEntity(upButton);
            placeEntity(downButton);
            placeEntity(leftButton);
            placeEntity(rightButton);
        }

        /**
         * A hippo match scores and rebuilds the board; touching any other animal removes that
         * piece at once, frees its cell and gives a wrong-answer effect without changing
         * matchCount.
         */
        private void onHippoMatched(SpineAnimationEntity3 piece) {
            piece.disable();

            int row = (int) piece.get(ROW_KEY);
            int column = (int) piece.get(COLUMN_KEY);
            String value = (String) piece.get(ViewState.VALUE);
            PlaceholderEntity placeholder = findPlaceholder(row, column);

            if (value.equals("hippo")) {
                // INDEX is the 1 to 3 skin number set in spawnHippoItem, and it picks the matching
                // effect_1 to effect_3 animation.
                int index = (int) piece.get(ViewState.INDEX);
                createSoundNamed(RandomUtil.pickFrom(new String[]{"match_1", "match_2", "match_3", "match_4", "match_5",
                        "match_6"}));

                SpineEffectFactory.createSpineEffect(ReviewGame178World.this, "vfx_right", piece.getPosition())
                        .setAnimationName("effect_" + index).build();
                EffectSpawner.spawn(getJadeWorld(), piece.getPosition(), scoreboard.getPosition());

                matchCount++;

                // The count is copied so that the score shown after the 0.7 second delay is the
                // value at this match, even if another match comes first.
                int count = matchCount;
                delayRun(() -> showScore(count), 0.7f);

                if (matchCount >= 2) {
                    needHippoHelp = true;
                }

                // Difficulty ladder: 2 to 6 matches give 3, 7 to 10 give 4, 11 to 14 give 5, and
                // 15 to 18 give 6; anything else, including 1, gives 7. At 1 match that value goes
                // unused, because needHippoHelp is only set from 2 matches on.
                if (matchCount >= 2 && matchCount <= 6) {
                    requiredStep = 3;
                } else if (matchCount > 6 && matchCount <= 10) {
                    requiredStep = 4;
                } else if (matchCount > 10 && matchCount <= 14) {
                    requiredStep = 5;
                } else if (matchCount > 14 && matchCount <= 18) {
                    requiredStep = 6;
                } else {
                    requiredStep = 7;
                }

                if (matchCount >= 4) {
                    spawnEnabled = true;
                }

                // The matched piece stays on its cell until its match animation ends, so its cell
                // is still disabled when the new hippo's cell is chosen below.
                piece.setAnimation("match").setTask(() -> clearPieceSlot(piece, placeholder));

                // Every other piece is disabled and faded out over 0.15 seconds, then removed and
                // its cell freed, which clears the board before the new hippo arrives.
                for (SpineAnimationEntity3 item : pieces) {
                    if (item != piece) {
                        PlaceholderEntity itemPlaceholder = findPlaceholder((int) item.get(ROW_KEY),
                                (int) item.get(COLUMN_KEY));
                        item.disable();
                        item.tweenAlpha(0, 0.15f).setTask(() -> clearPieceSlotAlt(item, itemPlaceholder));
                    }
                }

                // The new hippo goes on a random free cell, with no distance rule from the control
                // circle.
                PlaceholderEntity outPlaceholder = RandomUtil.pickFromList(
                        placeholders.stream().filter(it -> isPlaceholderEnabled(it)).collect(Collectors.toList()));
                outPlaceholder.disable();

                SpineAnimationEntity3 hippoItem = spawnHippoItem();
                hippoItem.setPosition(outPlaceholder.getPosition());
                hippoItem.put(ROW_KEY, outPlaceholder.get(ROW_KEY));
                hippoItem.put(COLUMN_KEY, outPlaceholder.get(COLUMN_KEY));

                // spawnItemsNearHippo runs after the hippo is added, so the hippo is the last
                // element of pieces when isBlocked reads it.
                if (needHippoHelp) {
                    spawnItemsNearHippo();
                }

                playEffectNamed("hippo_en_$");
                SpineEffectFactory.createSpineEffect(ReviewGame178World.this, "vfx_word", piece.getPosition())
                        .setAnimationName(RandomUtil.pickFrom(new String[]{"effect_1", "effect_2", "effect_3", "effect_4"}))
                        .build();

            } else {
                removeEntity(piece);
                placeholder.enable();

                createSoundNamed("wrong_answer_12");

                SpineEffectFactory.playSpineEffect(ReviewGame178World.this, "vfx_wrong", piece.getPosition());

                placeEntity(upButton);
                placeEntity(downButton);
                placeEntity(leftButton);
                placeEntity(rightButton);
            }
        }

        private void showScore(int score) {
            scoreboard.setScore(score);
        }

        /**
         * Hippo skins are hippo_1 to hippo_3; VALUE "hippo" marks the piece as the scoring target,
         * and INDEX keeps the skin number for the match effect.
         */
        private SpineAnimationEntity3 spawnHippoItem() {
            SpineAnimationEntity3 piece = new SpineAnimationEntity3(asset.getSpine3("item"));
            piece.setZOrder(-1);
            addEntity(piece);

            pieces.add(piece);

            int index = RandomUtil.pickFrom(new Integer[]{1, 2, 3});
            piece.setSkinName("hippo_" + index);
            piece.put(ViewState.INDEX, index);
            piece.put(ViewState.VALUE, "hippo");
            piece.put(ViewState.FLAG, true);

            return piece;
        }

        private void clearPieceSlot(SpineAnimationEntity3 piece, PlaceholderEntity placeholder) {
            removeEntity(piece);
            placeholder.enable();
        }

        private void clearPieceSlotAlt(SpineAnimationEntity3 piece, PlaceholderEntity placeholder) {
            removeEntity(piece);
            placeholder.enable();
        }

        /**
         * Returns the adjacent cell in the given direction, or null past the grid edge; any
         * direction other than up, down or left counts as right.
         */
        private PlaceholderEntity getNeighbor(PlaceholderEntity placeholder, MoveDirection direction) {
            int row = (int) placeholder.get(ROW_KEY);
            int column = (int) placeholder.get(COLUMN_KEY);
            switch (direction) {
                case UP:
                    return findPlaceholder(row - 1, column);
                case DOWN:
                    return findPlaceholder(row + 1, column);
                case LEFT:
                    return findPlaceholder(row, column - 1);
                default:
                    return findPlaceholder(row, column + 1);
            }
        }

        /**
         * Pressed and idle button art differ only by the _2 or _1 suffix on the button's own slot
         * name.
         */
        private void showButtonSelected(BoneSlotEntity button) {
            sceneEntity.setAttachment(button.getSlotName(), button.getSlotName() + "_2");
        }

        private void showButtonIdle(BoneSlotEntity button) {
            sceneEntity.setAttachment(button.getSlotName(), button.getSlotName() + "_1");
        }

        /**
         * Each volley launches 1 to 3 darts, each along a random row or column. A dart starts 100
         * units outside the first or last cell bone of that line and flies to 100 units past the
         * far world edge. Dart i scales in after i seconds and starts flying one second after
         * that, so the darts in a volley come in one at a time.
         */
        private void spawnDarts() {
            Integer[] numDarts = {1, 2, 3};
            int numDart = RandomUtil.pickFrom(numDarts);
            for (int i = 0; i < numDart; i++) {

                Vector2 from;
                Vector2 to;
                SpineAnimationEntity3 item = new SpineAnimationEntity3(asset.getSpine3("attack"));
                item.setZOrder(2);
                item.setAreaProvider(() -> getDartBound(item));
                addEntity(item);

                darts.add(item);

                // 行
                if (RandomUtil.nextBoolean()) {
                    boolean isLeft = RandomUtil.nextBoolean();

                    // which row
                    int row = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5});
                    float fromY = sceneEntity.findBone("pos_" + row + "_1").getY();

                    if (isLeft) {
                        float fromX = sceneEntity.findBone("pos_" + row + "_1").getX();

                        from = new Vector2(fromX - 100, fromY);
                        to = new Vector2(getWorldWidth() + 100, fromY);
                    } else {
                        float fromX = sceneEntity.findBone("pos_" + row + "_7").getX();

                        from = new Vector2(fromX + 100, fromY);
                        to = new Vector2(-100, fromY);
                    }
                }
                // 列
                else {
                    boolean isTop = RandomUtil.nextBoolean();
                    int col = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5, 6, 7});
                    float fromX = sceneEntity.findBone("pos_1_" + col).getX();

                    if (isTop) {

                        float fromY = sceneEntity.findBone("pos_1_" + col).getY();
                        from = new Vector2(fromX, fromY - 100);
                        to = new Vector2(fromX, getWorldHeight() + 100);
                    } else {
                        float fromY = sceneEntity.findBone("pos_5_" + col).getY();
                        from = new Vector2(fromX, fromY + 100);
                        to = new Vector2(fromX, -100);
                    }
                }

                item.setPosition(from);
                float delay = i * 1f;
                item.withScale(0).tweenScale(1, 0.25f).delay(delay);
                // Duration is path length over MOVE_SPEED; for example, a 1500-unit path takes 5
                // seconds, and removeDart runs when it ends.
                item.tweenPosition(to, from.dst(to) / MOVE_SPEED)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT).delay(delay + 1)
                        .setTask(() -> removeDart(item));
                // Spins one full turn every 2 seconds for as long as the dart exists.
                item.tweenRotation(360, 2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).repeatForever();

                createSoundNamed("darts_appear");

            }
        }

        /**
         * A dart's hit area comes from its "bound" slot, so intersects with the control circle
         * tests that slot shape.
         */
        private static Shape2D getDartBound(SpineAnimationEntity3 dart) {
            return com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(dart.findSlotByName("bound"));
        }

        private void removeDart(SpineAnimationEntity3 dart) {
            darts.remove(dart);

            removeEntity(dart);
        }

        /**
         * Null in gives null out, so autoPlay presses nothing when no route is found.
         */
        private BoneSlotEntity getDirectionButton(MoveDirection direction) {
            if (direction == null) {
                return null;
            }

            switch (direction) {
                case UP:
                    return upButton;
                case DOWN:
                    return downButton;
                case LEFT:
                    return leftButton;
                default:
                    return rightButton;
            }
        }

        /**
         * Rows are compared before columns, and equal cells fall through to RIGHT; findNextMove
         * only calls this for a start cell and its direct neighbour.
         */
        private MoveDirection getDirectionBetween(PlaceholderEntity from, PlaceholderEntity to) {
            if ((int) to.get(ROW_KEY) < (int) from.get(ROW_KEY)) {
                return MoveDirection.UP;
            }

            if ((int) to.get(ROW_KEY) > (int) from.get(ROW_KEY)) {
                return MoveDirection.DOWN;
            }

            if ((int) to.get(COLUMN_KEY) < (int) from.get(COLUMN_KEY)) {
                return MoveDirection.LEFT;
            }

            return MoveDirection.RIGHT;
        }

        /**
         * Linear scan of the 35 cells; returns null for any row or column outside 1 to 5 or 1 to
         * 7, and the neighbour and move code uses that null as the grid edge.
         */
        private PlaceholderEntity findPlaceholder(int row, int column) {
            return placeholders.stream().filter(it -> matchesRowCol(row, column, it)).findFirst().orElse(null);
        }

        private static boolean matchesRowCol(int row, int column, PlaceholderEntity it) {
            return ((int) it.get(ROW_KEY) == row) && ((int) it.get(COLUMN_KEY) == column);
        }

        /**
         * Called from autoPlay's polling thread, it scans a copy of pieces and returns null if
         * copying fails. It returns the first enabled hippo, so one that is fading out is skipped.
         */
        private SpineAnimationEntity3 findHippo() {
            if (pieces == null) {
                return null;
            }

            List<SpineAnimationEntity3> copy;
            try {
                copy = new ArrayList<>(pieces);
            } catch (Exception e) {
                return null;
            }

            for (SpineAnimationEntity3 piece : copy) {
                if (piece == null || !piece.isEnabled()) {
                    continue;
                }

                if ("hippo".equals(piece.get(ViewState.VALUE))) {
                    return piece;
                }
            }

            return null;
        }

        private PlaceholderEntity findControlPlaceholder() {
            if (controlEntity == null || placeholders == null) {
                return null;
            }

            return placeholders.stream()
                    .filter(it -> isOverControlCheck(it))
                    .findFirst()
                    .orElse(null);
        }

        private boolean isOverControlCheck(PlaceholderEntity it) {
            return it.containsVector(controlEntity.getPosition());
        }

        /**
         * Finds the first step of a shortest path from the control cell to the hippo's cell. It
         * returns null when there is no hippo, when control is not over a cell, when control is
         * already on the hippo, or when no path exists.
         */
        private MoveDirection findNextMove() {
            SpineAnimationEntity3 hippo = findHippo();
            if (hippo == null) {
                return null;
            }

            PlaceholderEntity start = findControlPlaceholder();
            PlaceholderEntity goal = findPlaceholder((int) hippo.get(ROW_KEY), (int) hippo.get(COLUMN_KEY));
            if (start == null || goal == null || start == goal) {
                return null;
            }

            // breadth-first search from the control cell to the hippo cell
            ArrayDeque<PlaceholderEntity> queue = new ArrayDeque<>();
            // The parent map also serves as the visited set; start maps to null so it is never
            // queued again.
            Map<PlaceholderEntity, PlaceholderEntity> parent = new HashMap<>();
            queue.add(start);
            parent.put(start, null);

            while (!queue.isEmpty()) {
                PlaceholderEntity current = queue.poll();
                if (current == goal) {
                    // walk back to the first step after the start
                    PlaceholderEntity walker = goal;
                    while (parent.get(walker) != null && parent.get(walker) != start) {
                        walker = parent.get(walker);
                    }

                    return parent.get(walker) == start ? getDirectionBetween(start, walker) : null;
                }

                MoveDirection[] directions = MoveDirection.ALL;
                for (MoveDirection direction : directions) {
                    PlaceholderEntity next = getNeighbor(current, direction);
                    if (next == null || parent.containsKey(next) || !canPlaceHippo(next, goal)) {
                        continue;
                    }

                    parent.put(next, current);
                    queue.add(next);
                }
            }

            return null;
        }

        /**
         * A cell can be entered if it is free or is the goal, and no enabled non-hippo piece sits
         * on it; disabled pieces that are fading out are ignored, but their cells stay blocked
         * until the fade ends.
         */
        private boolean canPlaceHippo(PlaceholderEntity placeholder, PlaceholderEntity goal) {
            if (placeholder != goal && !placeholder.isEnabled()) {
                return false;
            }

            List<SpineAnimationEntity3> copy;
            try {
                copy = new ArrayList<>(pieces);
            } catch (Exception e) {
                return false;
            }

            for (SpineAnimationEntity3 piece : copy) {
                if (piece == null || !piece.isEnabled()) {
                    continue;
                }

                if (!piece.get(ROW_KEY).equals(placeholder.get(ROW_KEY))) {
                    continue;
                }

                if (!piece.get(COLUMN_KEY).equals(placeholder.get(COLUMN_KEY))) {
                    continue;
                }

                if (!"hippo".equals(piece.get(ViewState.VALUE))) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Depth-first flood fill over the four neighbours that skips blocker cells. Each cell is
         * marked before it recurses, so it is visited once and the depth is at most 35. The start
         * cell is only marked if a neighbour leads back to it.
         */
        private void markReachable(PlaceholderEntity current, List<PlaceholderEntity> blockers,
                Set<PlaceholderEntity> visited) {
            int row = (int) current.get(ROW_KEY);
            int column = (int) current.get(COLUMN_KEY);

            PlaceholderEntity next = findPlaceholder(row, column - 1);
            if (next != null && !blockers.contains(next) && !visited.contains(next)) {
                visited.add(next);
                markReachable(next, blockers, visited);
            }

            next = findPlaceholder(row, column + 1);
            if (next != null && !blockers.contains(next) && !visited.contains(next)) {
                visited.add(next);
                markReachable(next, blockers, visited);
            }

            next = findPlaceholder(row - 1, column);
            if (next != null && !blockers.contains(next) && !visited.contains(next)) {
                visited.add(next);
                markReachable(next, blockers, visited);
            }

            next = findPlaceholder(row + 1, column);
            if (next != null && !blockers.contains(next) && !visited.contains(next)) {
                visited.add(next);
                markReachable(next, blockers, visited);
            }
        }

        /**
         * Despite the name, this returns true when the newest piece's cell is reachable from the
         * control cell while avoiding the given cells. When control is over no cell, nothing is
         * marked and it returns false.
         */
        private boolean isBlocked(List<PlaceholderEntity> blocked) {
            PlaceholderEntity from = placeholders.stream().filter(it -> isOverControlAlt(it)).findFirst()
                    .orElse(null);
            SpineAnimationEntity3 pieceA = pieces.get(pieces.size() - 1);
            PlaceholderEntity to = findPlaceholder((int) pieceA.get(ROW_KEY), (int) pieceA.get(COLUMN_KEY));
            Set<PlaceholderEntity> visited = new HashSet<>();

            if (from != null) {
                markReachable(from, blocked, visited);
            }

            return visited.contains(to);
        }

        /**
         * Autoplay holds back whenever it can't judge safety: no control cell, or a move off the
         * grid. Otherwise a move counts as blocked if any enabled dart is within 160 units of the
         * target cell or within 110 units of the current cell.
         */
        private boolean isDartBlocking(MoveDirection direction) {
            PlaceholderEntity control = findControlPlaceholder();
            if (control == null) {
                return true;
            }

            PlaceholderEntity neighbor = getNeighbor(control, direction);
            if (neighbor == null) {
                return true;
            }

            List<SpineAnimationEntity3> snapshot;
            try {
                snapshot = new ArrayList<>(darts);
            } catch (Exception e) {
                return true;
            }

            for (SpineAnimationEntity3 dart : snapshot) {
                if (dart == null || !dart.isEnabled()) {
                    continue;
                }

                if (Vector2.dst(dart.getX(), dart.getY(), neighbor.getX(), neighbor.getY()) < 160
                        || Vector2.dst(dart.getX(), dart.getY(), control.getX(), control.getY()) < 110) {
                    return true;
                }
            }

            return false;
        }

        /**
         * Posted by autoPlay when it clears heldButton because the world became disabled.
         */
        private void onStopA(BoneSlotEntity button) {
            world3.dragToEntity(button);
        }

        private void onStopB(BoneSlotEntity button) {
            world3.dragToEntity(button);
        }

        /**
         * Posted by autoPlay right after it records the button as heldButton.
         */
        private void onMoveSent(BoneSlotEntity button) {
            world3.pressEntity(button);
        }

        private void onEndWait(BoneSlotEntity button) {
            world3.dragToEntity(button);
        }

        /**
         * Polls every 50 milliseconds until the stage finishes. A held button is let go on the
         * next poll, so each move is a short press that onPlayerMove picks up if no step tween is
         * running. The next move is computed only when nothing is held, the world is enabled, the
         * button is enabled and no dart is near. The finally block makes sure a button still held
         * when the loop exits is let go.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            BoneSlotEntity heldButton = null;

            try {
                while (!isFinished()) {
                    if (!world3.isEnabled()) {
                        if (heldButton != null) {
                            BoneSlotEntity releasedButton = heldButton;
                            heldButton = null;
                            Plugins.threadExecutor.post(() -> onStopA(releasedButton));
                        }

                        Thread.sleep(50);
                        continue;
                    }

                    if (heldButton != null) {
                        BoneSlotEntity releasedButton = heldButton;
                        heldButton = null;
                        Plugins.threadExecutor.post(() -> onStopB(releasedButton));
                        Thread.sleep(50);
                        continue;
                    }

                    MoveDirection direction = findNextMove();
                    BoneSlotEntity button = getDirectionButton(direction);
                    if (button != null && button.isEnabled() && !isDartBlocking(direction)) {
                        heldButton = button;
                        Plugins.threadExecutor.post(() -> onMoveSent(button));
                    }

                    Thread.sleep(50);
                }
            } finally {
                if (heldButton != null) {
                    BoneSlotEntity releasedButton = heldButton;
                    Plugins.threadExecutor.post(() -> onEndWait(releasedButton));
                }
            }
        }
    }

    /**
     * Maps matchCount to a rank: 15 or more is S, 12 is A, 8 is B, 5 is C, 3 is D, 1 is E, and 0
     * is F. For example, 10 matches give B, and the total score equals matchCount.
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank = matchCount >= 15 ? Rank.S
                    : matchCount >= 12 ? Rank.A
                            : matchCount >= 8 ? Rank.B
                                    : matchCount >= 5 ? Rank.C
                                            : matchCount >= 3 ? Rank.D
                                                    : matchCount >= 1 ? Rank.E : Rank.F;
            setTotalScore(matchCount);
            setRank(rank);
        }

    }
}
