/*
 * Runs a timed pair-matching board game: after a cutscene and a ready-go scene, a stage lays
 * blocks onto points of a map skeleton, gives them values in pairs, and lets the player tap two
 * uncovered blocks of equal value to clear them. A block counts as covered, and is darkened and
 * disabled, while any block from a higher row overlaps it; cover state is recomputed after every
 * match. The stage ends when the 60-second countdown runs out, no uncovered pair is left, or the
 * board is empty. It then plays the matching ending and hands the shared score to a rank stage
 * that grades it.
 */
package com.obmebex.ai.obteno.game.review.game251;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shader.ColorFilterShader;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import render.ShaderStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame251World extends BaseReviewWorld<ReviewGame251Game, ReviewGame251Asset> {
    
    
    private SpineAnimationEntity3 sceneBackground;
    private SpineAnimationEntity3 map;
    private SpineAnimationEntity3 fairy;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Dark colour filter built in init and attached to covered blocks by refreshBlocks, so init
     * must run before the match stage builds its board.
     */
    private ShaderStep shaderStep;
    private static final int TOTAL_SECONDS = 60;
    private static final int ONE = 1;
    /**
     * Used both as the z-order of the timer and scoreboard and as the offset a selected block is
     * raised by, so a lifted block draws above every other block.
     */
    private static final int Z_ORDER_BASE = 1000;
    /**
     * Written only by the match stage, two points per cleared pair, and read by the rank stage
     * that runs after it, so it is always even.
     */
    private int score;

    public ReviewGame251World(ReviewGame251Asset reviewGame251Asset)
    {
        super(reviewGame251Asset);
    }
    
    /**
     * First stage of the sequence; it only hides the cutscene entities the moment it starts.
     */
    private class CutsceneStage extends MarkedStep {
        @Override
        public void buildSteps() {
            setStartActionSupplier(() -> createCutsceneAction());
        }
    
        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ReviewGame251World.this.hideEntities(getEntity("cutscene_map"),
                        getEntity("sz_fairy"), getEntity("yy"), getEntity("cutscene_hint"));
                }
            };
            
        }
        
    }
    
    /**
     * Stages run in the order given, so the rank stage reads the score only after the match stage
     * has finished.
     */
    private void startOpening() {
        startStages(new CutsceneStage().withName("cutscene_1"),new ReadyGoScene(),
            new BlockMatchStage(),new RankStage());
    }
    
    
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        // Every entity looked up here must already exist in the loaded scene; the casts assume
        // each is a Spine animation entity.
        sceneBackground = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBackground.setRegion("bg", asset.getTextureRegion("bg"));
        map = (SpineAnimationEntity3) getEntity("map");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(ONE,"site_star");
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        // The scoreboard sits 100 units left of the right edge at height 50, and the timer is
        // placed from it: its right edge 20 units left of the scoreboard's left edge and 10 units
        // lower.
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        scoreboard.setZOrder(Z_ORDER_BASE);
        addEntity(scoreboard);
        // Both boards stay hidden until the play action of the match stage slides them in.
        scoreboard.hide();
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20,Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setTotalSeconds(TOTAL_SECONDS);
        timerBoard.setZOrder(Z_ORDER_BASE);
        addEntity(timerBoard);
        timerBoard.hide();
        
    }
    
    @Override
    public void init() {
        super.init();
        shaderStep = new ShaderStep(new ColorFilterShader(asset,Color.BLACK,0.3f));
    }
    
    @Override
    public void start() {
        super.start();
        // The cutscene animations are stopped before the stage sequence begins, so the cutscene
        // stage starts from a still scene.
        stopAnimations("cutscene_1");
        startOpening();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    
    private class RankStage extends BaseRankStage {
        @Override
        public void prepare()
        {
            // Thresholds are checked from the highest down, so the first one met wins; for example
            // a score of 44 fails 65 and 50, passes 40 and gives rank B, while anything under 10
            // gives F.
            Rank rank = null;
            if (score >= 65) {
                rank = Rank.S;
            } else if (score >= 50) {
                rank = Rank.A;
            } else if (score >= 40) {
                rank = Rank.B;
            } else if (score >= 30) {
                rank = Rank.C;
            } else if (score >= 20) {
                rank = Rank.D;
            } else if (score >= 10) {
                rank = Rank.E;
            } else {
                rank = Rank.F;
            }
            setTotalScore(score);
            setRank(rank);
        }
    }
    /**
     * Holds the board state for one round: the live block list, the pending selection and the
     * three end flags that the game-over trigger polls.
     */
    private class BlockMatchStage extends AutoPlayStage {
    
        private List<SpineAnimationEntity3> blocks;
        /**
         * The first tapped block of a pair, or null when no block is waiting for a partner.
         */
        private SpineAnimationEntity3 selected;
        private AudioGroup voiceAction; // used in the end of game
        private boolean timeUp;
        private boolean noMovesLeft;
        private boolean allCleared;
        private ShuffleBag<String> greatEffects;
        private ShuffleBag<String> matchEffects;
        /**
         * Added to a block's z-order when it is selected, so a raised block is taken back down
         * with its stored ORG_Z_ORDER rather than by subtracting.
         */
        private int zOrderOffset = Z_ORDER_BASE;
    
        @Override
        public void autoPlay() throws Exception {
            // Waits on its own thread until the world is enabled, then picks an uncovered block
            // and another uncovered block of the same value every 250 ms, posting the two taps to
            // the thread executor so they run through the same touch path a player uses.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                List<SpineAnimationEntity3> freeBlocks = blocks.stream()
                    .filter(block -> isFree(block))
                    .collect(Collectors.toList());
                SpineAnimationEntity3 first = RandomUtil.pickFromList(freeBlocks);
                int firstValue = (int) first.get(ViewState.VALUE);
                int complement = firstValue;
                SpineAnimationEntity3 second = RandomUtil.pickFromList(
                    freeBlocks.stream()
                        .filter(block -> isOtherWithValue(first, complement, block))
                        .collect(Collectors.toList()));
                Plugins.threadExecutor.post(() -> focusPair(first, second));
                Thread.sleep(250);
            }
        }
    
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_155");
            // The intro voice is set as the exit action and the timer sequence as the play action;
            // buildBoard has to run before touch handlers are added, because it creates the block
            // list they iterate.
            setExitAction(() -> createIntroAction());
            
                greatEffects = new ShuffleBag<>(new String[]{"vfx_great", "vfx_great_2"});
                matchEffects = new ShuffleBag<>(new String[]{"effect_1","right_answer_41","right_answer_43","right_answer_44","effect_2"});
           
            buildBoard();
            setPlayAction(() -> createTimerAction());
            blocks.stream()
                    .forEach(block -> addTouchHandler(block));
            // The trigger fires endGame once any of the three end flags becomes true.
            createTrigger(() -> isGameOver(), () -> endGame());
        }
    
        private void addTouchHandler(SpineAnimationEntity3 entity) {
            entity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 block, float screenX, float screenY) {
                    // Covered blocks ignore taps, so only blocks with no overlapping block from a
                    // higher row can be selected.
                    if (hasMatchingPartner(block)) {
                        return;
                    }
                    createSoundNamed("rotate_13");
                    // The second tap on a different block ends the selection either way: equal
                    // values schedule a match, other values schedule a wobble that later deselects
                    // both; tapping the selected block again only deselects it.
                    if (selected != null) {
                        if (selected != block) {
                            selectBlock(block);
                            if (selected.get(ViewState.VALUE) == block.get(ViewState.VALUE)) {
                                scheduleMatch(selected, block);
                            } else {
                                scheduleMismatch(selected, block);
                            }
                            selected = null;
                        } else {
                            deselectBlock(block);
                            selected = null;
                        }
                    } else {
                        selectBlock(block);
                        selected = block;
                    }
                }
            });
        }
    
        private boolean isFree(SpineAnimationEntity3 block) {
            return !hasMatchingPartner(block);
        }
    
        /**
         * Maps a block value to the name of the voice effect played when a pair of that value is
         * cleared; any value other than 1 to 4 falls through to the last name.
         */
        private String getCandyName(int value) {
            if (value==1){
                return "o_game251_game1_orange_candy";
            }
            else if (value == 2)
            {
                return "o_game251_game1_orange";
            }else if (value==3){
                return "o_game251_game1_orange_cake";
            }else if (value==4){
                return "o_game251_game1_orange_popsicle";
            }else
            {
                return "o_game251_game1_orange_juice";
            }
        }
    
        /**
         * True for any block other than the given one whose value equals the given value; used by
         * auto-play to find a partner.
         */
        private static boolean isOtherWithValue(SpineAnimationEntity3 block, int value, SpineAnimationEntity3 e) {
            return e != block &&  (int) e.get(ViewState.VALUE) == value;
        }
    
        private void focusPair(SpineAnimationEntity3 from, SpineAnimationEntity3 to) {
            ReviewGame251World.this.tapEntity(from);
            ReviewGame251World.this.tapEntity(to);
        }
    
        private void wobblePair(SpineAnimationEntity3 first, SpineAnimationEntity3 second) {
            new ArrayList<>(Arrays.asList(first, second))
                .stream()
                .forEach(entity -> wobbleOne(entity));
        }
    
        private boolean isGameOver() {
            return timeUp || noMovesLeft || allCleared;
        }
    
        /**
         * Stops the countdown and all audio, disables the world and removes every block's touch
         * listeners so no more taps arrive during the ending.
         */
        private void endGame() {
            timerBoard.stop();
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            ReviewGame251World.this.disable();
            blocks.stream().forEach(b -> b.clearTouchListeners());
            Runnable endCallback = () -> showEndStage();
            
            // wait for the current voice to finish before the end stage
            SequenceAction action = voiceAction;
            // If the voice of the last cleared pair is still running, the end stage waits until
            // the world is idle; otherwise it is shown at once.
            if (action != null && action.isRunning())
            {
                ReviewGame251World.this.runWhenIdle(endCallback);
            }else {
                endCallback.run();
            }
        }
    
        private void showEndStage() {
            // Flags are checked in a fixed order, so when time runs out at the same moment the
            // board empties, the time's-up ending is shown; with no flag set it falls back to the
            // time's-up finish.
            if (timeUp) {
                new TimesUpStage()
                    .withSound("o_game251_9_yangyang")
                    .start(getJadeWorld(), () -> finishTimesUp());
            } else if (noMovesLeft) {
                new GameOutStage()
                    .withSound("o_game251_8_yangyang")
                    .start(getJadeWorld(), () -> finishGameOut());
            } else if (allCleared) {
                playEffectNamed("o_game251_7_yangyang")
                    .setTask(() -> finishCompleted());
            } else {
                finishTimesUp();
            }
        }
    
        private void finishTimesUp() {
            finish();
        }
    
        private void finishGameOut() {
            finish();
        }
    
        private void finishCompleted() {
            finish();
        }
    
        private void buildBoard() {
            // Scans rows 1 to 12 and columns 1 to 25 of the map skeleton and creates a block only
            // where a bone named block_row_column exists, so the map decides both layout and
            // count.
            blocks = new ArrayList<>();
            int zIndex = ONE;
            for (int y = ONE; y <= 12; ++y) {
                for (int x = ONE; x <= 25; ++x) {
                    if (map.findBone("block_" + y + "_" + x) != null) {
                        SpineAnimationEntity3 block = new SpineAnimationEntity3(
                            new SpineSkeleton3(asset.getSpine3("block"), true));
                        addEntity(block);
                        blocks.add(block);
                        block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(map.findBone("block_" + y + "_" + x)));
                        // The touch area is a 100 by 100 square centred on the block's position.
                        block.setAreaShape(new Rectangle(block.getX() - 50, block.getY() - 50, 100, 100));
                        // Z-order grows with scan order, starting at 2 for the first block, so
                        // later rows draw above earlier ones; the same value is stored to restore
                        // the block after selection.
                        block.setZOrder(++zIndex);
                        block.put(ViewState.ORG_Z_ORDER, zIndex);
                        // The row number stored here is what isLaterOverlapping compares to decide
                        // which of two overlapping blocks covers the other.
                        block.put(ViewState.INDEX, y);
                    }
                }
            }
            // every value is used by an even number of blocks so pairs can be formed
            ShuffleBag<Integer> numbers = new ShuffleBag<>(ListUtils.rangeInclusive(ONE, 5, true));
            List<Integer> values = new ArrayList<>();
            // Each draw from the bag is added twice, so every value appears an even number of
            // times; with 10 blocks, 5 draws give 10 values, which are then shuffled across the
            // board.
            for (int i = 0; i < blocks.size() / 2; ++i) {
                int number = numbers.next();
                for (int j = 0; j < 2; ++j) {
                    values.add(number);
                }
            }
            ListUtils.shuffle(values);
            for (int i = 0; i < blocks.size(); ++i) {
                int value = values.get(i);
                SpineAnimationEntity3 block = blocks.get(i);
                // The value names the skin, so the picture a block shows is tied to the value that
                // matching compares.
                block.setSkinName(String.valueOf(value));
                block.put(ViewState.VALUE, value);
            }
            refreshBlocks();
        }
    
        private Action createIntroAction() {
            return playEffectNamed("o_game251_6_yangyang");
        }
    
        private Action createTimerAction() {
            // Slides in the timer and, 0.05 s later, the scoreboard, then raises every block by
            // the world height over 0.5 s; the countdown starts only after that rise, and the
            // action stops itself once the countdown is running.
            return new TimedFunctionAction(){
            
                private void startTimer() {
                    // The countdown's callback sets timeUp, which the game-over trigger polls.
                    timerBoard.startCountdown(() -> markTimeUp());
                    stop();
                }
            
                private void showScoreboard()
                {
                    scoreboard.show();
                    scoreboard.tweenYFrom(-scoreboard.getHeight(),0.3f);
                }
            
                private void markTimeUp() {
                    timeUp = true;
                }
            
                @Override
                public void execute() {
                    timerBoard.show();
                    timerBoard.tweenYFrom(-timerBoard.getHeight(),0.3f);
                    delayRun(() -> showScoreboard(),0.05f);
                    createSoundNamed("game_in");
                    for(SpineAnimationEntity3 entity : blocks) {
                        entity.tweenY(entity.getY() + getWorldHeight(),0.5f);
                    }
                    delayRun(() -> startTimer(),0.5f);
               }
            };
        }
    
        private void scheduleMatch(SpineAnimationEntity3 match1, SpineAnimationEntity3 match2) {
            // Both blocks are disabled at once so they cannot be tapped again during the 0.15 s
            // before the match is applied.
            match1.disable();
            match2.disable();
        delayRun(() -> onMatchSuccess(match1,match2),0.15f);
        }
    
        private void scheduleMismatch(SpineAnimationEntity3 first, SpineAnimationEntity3 second) {
        delayRun(() -> wobblePair(first, second), 0.15f);
        }
    
        private void selectBlock(SpineAnimationEntity3 block) {
           block.setZOrder(block.getZOrder() +zOrderOffset);
            block.tweenScale(1.2f,0.15f);
            block.setAnimation("select");
        }
    
        private void deselectBlock(SpineAnimationEntity3 block) {
         
            block.setZOrder((int) block.get(ViewState.ORG_Z_ORDER));
            block.tweenScale(1,0.15f);
            block.setAnimation("deselect");
        }
    
        private void onMatchSuccess(SpineAnimationEntity3 match1, SpineAnimationEntity3 match2) {
            // The score is copied into savedScore so the scoreboard update that runs 0.7 s later
            // shows the value from this match, even if another match has raised the score in
            // between.
            score = score +2;
            SpineEffectFactory.createSpineEffect(getJadeWorld(),"vfx_star",match1.getPosition()).setDelay(0.3f).build();
            SpineEffectFactory.createSpineEffect(getJadeWorld(),"vfx_star",match2.getPosition()).setDelay(0.3f).build();
            sceneEntity.EffectSpawner.spawn(getJadeWorld(),
                match1.getPosition(),
                scoreboard.getPosition());
            sceneEntity.EffectSpawner.spawn(getJadeWorld(),
                match2.getPosition(),
                scoreboard.getPosition());
            int savedScore = score;
            delayRun(() -> updateScore(savedScore),0.7f);
            // Removing the pair from the list before refreshBlocks means it no longer covers
            // anything; the entities themselves leave the world only after their fade ends.
            blocks.remove(match1);
            blocks.remove(match2);
            match1.tweenAlpha(0,.15f).setTask(() -> discardBlock(match1));
            match2.tweenAlpha(0,.15f).setTask(() -> discardSecond(match2));
            
            // The value is read before the lists change; it picks the voice clip, which is kept in
            // voiceAction so endGame can wait for it.
            int value = (int) match1.get(ViewState.VALUE);
            voiceAction = playEffectNamed(getCandyName(value));
            createSoundNamed(greatEffects.next());
            createSoundNamed(matchEffects.next());
            // An empty list sets allCleared and skips the refresh; otherwise the remaining blocks
            // are re-checked, which may uncover blocks or set noMovesLeft.
            if (blocks.isEmpty()) {
                allCleared = true;
            } else {
                refreshBlocks();
            }
        }
    
        private void refreshBlocks() {
            for (SpineAnimationEntity3 block : blocks) {
                // Renderers are cleared first so the darkening shader is never attached twice to a
                // block that stays covered.
                block.clearRenderers();
                if (hasMatchingPartner(block)) {
                    block.addRenderer(shaderStep);
                    block.disable();
                } else {
                    block.enable();
                }
            }
            // Evaluated after every rebuild, so the round also ends at the start if the dealt
            // board has no uncovered pair.
            noMovesLeft = !hasDuplicateFreeValue();
        }
    
        private boolean hasDuplicateFreeValue() {
            // Compares every pair of uncovered blocks once; for example three uncovered blocks
            // with values 2, 5 and 2 return true at the first and third.
            List<SpineAnimationEntity3> freeBlocks = blocks.stream()
                .filter(b -> isUnblocked(b))
                .collect(Collectors.toList());
            for (int i = 0; i < freeBlocks.size(); ++i) {
                SpineAnimationEntity3 first = freeBlocks.get(i);
                for (int j = i + ONE; j < freeBlocks.size(); ++j) {
                    SpineAnimationEntity3 second = freeBlocks.get(j);
                    if ((int) first.get(ViewState.VALUE) == (int) second.get(ViewState.VALUE)) {
                        return true;
                    }
                }
            }
            return false;
        }
    
        private boolean isUnblocked(SpineAnimationEntity3 block) {
            return !hasMatchingPartner(block);
        }
    
        private boolean hasMatchingPartner(SpineAnimationEntity3 block) {
            return blocks.stream()
                .anyMatch(nextBlock -> isLaterOverlapping(block, nextBlock));
        }
    
        // a block from a later row that overlaps this one covers it
        private static boolean isLaterOverlapping(SpineAnimationEntity3 earlier, SpineAnimationEntity3 later) {
            // A block from a lower or equal row never covers this one; for example a row-3 block
            // is covered by an overlapping row-4 block but not by an overlapping row-3 block.
            int laterIndex = (int) later.get(ViewState.INDEX);
            int earlierIndex = (int) earlier.get(ViewState.INDEX);
            if (laterIndex <= earlierIndex) {
                return false;
            }else {
                return later.intersectsEntity(earlier);
            }
        }
    
        private void discardBlock(SpineAnimationEntity3 block) {
            ReviewGame251World.this.removeEntity(block);
        }
        
        private void discardSecond(SpineAnimationEntity3 block) {
            ReviewGame251World.this.removeEntity(block);
        }
    
        private void updateScore(int score) {
            scoreboard.setScore(score);
        }
    
        private void resetBlock(SpineAnimationEntity3 block) {
            deselectBlock(block);
        }
    
        /**
         * After the wobble finishes the block is deselected, restoring its original z-order, scale
         * and animation.
         */
        private void wobbleOne(SpineAnimationEntity3 block) {
            app.tween3.RotationWobble.wobble(block)
        .setTask(() -> resetBlock(block));
        }
    }
}
