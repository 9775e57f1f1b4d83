/*
 * Runs a timed feeding round: food scrolls along a conveyor, and the player taps one of three
 * animal slots to feed it the nearest food in front of it. onPrepare fetches the scene and fairy
 * entities and builds the timer and score boards hidden; markGameStarted then queues the stages:
 * intro cutscene, a ReadyGoScene, the boards sliding in, the matching round, a times-up stage and
 * ranking. The inner stage classes share world state through the private getters, chiefly
 * correctCount, which the matching round increments and the rank stage reads. The round ends when
 * the timer board's TIME_LIMIT-second countdown calls endRound.
 */
package com.obmebex.ai.obteno.game.review.game212;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.BaseRankStage.Rank;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.Dispatcher;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import sceneEntity.EffectSpawner;
import app.entityorder.EntityVectorOrder;
import app.timing.DelayedAction;
import functional.ConsumerEx;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame212World extends BaseReviewWorld<ReviewGame212Game, ReviewGame212Asset> {

    /**
     * Seconds given to the timer board; the matching round runs until this countdown completes and
     * calls endRound.
     */
    private static final int TIME_LIMIT = 60;

    private static final float SCOREBOARD_OFFSET = 300f;

    /**
     * Slot and track indices on the scene entity, used for the idle slot keywords and the fail
     * animations; CAT_ID is also passed to the fairy's setSlotKeyword.
     */
    private static final int CAT_ID = 1;
    private static final int DOG_ID = 2;
    private static final int SHEEP_ID = 3;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity;
    private TimerBoard timerBoard;
    private Scoreboard scoreboard;
    /**
     * Correct matches in the current round; it is set only in FoodMatchStage.handleCorrect and
     * read by the scoreboard update and by RankStage.
     */
    private int correctCount;

    public ReviewGame212World(ReviewGame212Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts require the "scene" and "sz_fairy" entities to be SpineAnimationEntity3
        // instances; any other type throws ClassCastException here.
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneEntity.setRegion("bg", this.asset.getTextureRegion("bg"));
        this.sceneEntity.setRegion("conveyor", this.asset.getTextureRegion("conveyor"));

        this.fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity.setSlotKeyword(CAT_ID, "site_star");

        // Both boards start hidden and stay off screen until BoardExitStage shows them and slides
        // each down 100 units.
        this.timerBoard = new TimerBoard(this.asset.getSpine3("timerboard"));
        this.timerBoard.setX(this.getWorldWidth() / 2F);
        this.timerBoard.setAlignedY(10F, Entity.TOP);
        this.timerBoard.setZOrder(10);
        this.timerBoard.setTotalSeconds(TIME_LIMIT);
        this.timerBoard.hide();
        this.addEntity(timerBoard);

        this.scoreboard = new Scoreboard(this.asset.getSpine3("scoreboard"));
        // The scoreboard sits 450 units right of the horizontal centre, beside the centred timer
        // board.
        this.scoreboard.setX(this.getWorldWidth() / 2F + 450F);
        this.scoreboard.setAlignedY(25F, Entity.TOP);
        this.scoreboard.setZOrder(10);
        this.scoreboard.hide();
        this.addEntity(this.scoreboard);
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

        // Starting the stage sequence here means none of the stages runs until the base class
        // reports the game as started.
        runStages();
    }

    private void runStages() {
        // Keep this order: FoodMatchStage relies on BoardExitStage having shown the boards, and
        // RankStage relies on correctCount being final once the round and the times-up stage are
        // over.
        startStages(
                new IntroStage().withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardExitStage(),
                new FoodMatchStage(),
                new TimesUpStage().withSound("l_game212_7_yangyang"),
                new RankStage()
        );
    }

    private SpineAnimationEntity3 getSceneEntity() {
        return this.sceneEntity;
    }

    private TimerBoard getTimerBoard() {
        return this.timerBoard;
    }

    private Scoreboard getScoreboard() {
        return this.scoreboard;
    }

    private int getCorrectCount() {
        return this.correctCount;
    }

    private void setCorrectCount(int correctCount) {
        this.correctCount = correctCount;
    }

    /**
     * Intro cutscene: loops the conveyor and adds the cutscene entities.
     */
    private class IntroStage extends MarkedStep {

        @Override
        public void buildSteps() {
            // The conveyor loop and its sound start before the cutscene action adds the cutscene
            // entities to the world.
            putRunnable("start_bg_idle", true, this::playStartBg);

            addAction(createCutsceneAction());
        }

        private void playStartBg() {
            createAudio("conveyor_belt_4");

            // Track 11 keeps the conveyor loop apart from tracks 1 to 3, which carry the animals'
            // match and fail animations during the round.
            getSceneEntity().setTrackAnimation(11, "conveyor").loop();
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The outer instance is named explicitly because inside the anonymous action,
                    // this refers to the action.
                    ReviewGame212World world = ReviewGame212World.this;
                    world.addEntities(
                            world.getEntity("cutscene_food"),
                            world.getEntity("sz_fairy"),
                            world.getEntity("yy"),
                            world.getEntity("cutscene_hint"),
                            world.getEntity("bubble")
                    );
                }
            };
        }
    }

    private class FoodMatchStage extends AutoPlayStage {

        /**
         * Food currently on the belt: spawnFood adds each item, removeFood drops it when its tween
         * ends, and the touch handlers search this list to find a target.
         */
        private List<SpineAnimationEntity3> foodEntities;
        private BoneSlotEntity catSlot;
        private BoneSlotEntity dogSlot;
        private BoneSlotEntity sheepSlot;
        private DelayedAction spawnTimer;
        private AudioGroup voiceAction;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_27");

            setExitAction(this::playHintVoice);

            // Setup entities reference and touch listeners
            foodEntities = new ArrayList<>();
            // Each slot is compared by identity against these three fields to decide which animal
            // was tapped, both in onDropped and in handleCorrect and handleWrong.
            catSlot = getSceneEntity().getBoneSlot("cat");
            dogSlot = getSceneEntity().getBoneSlot("dog");
            sheepSlot = getSceneEntity().getBoneSlot("sheep");

            for (BoneSlotEntity slot : (List<BoneSlotEntity>) AnimalGroupHelper.groupAnimals(catSlot, dogSlot, sheepSlot)) {
                slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                    @Override
                    public void onPress(BoneSlotEntity entity, float localX, float localY) {
                        // Keeps the enabled foods within range of the tapped slot, orders them
                        // with compareDistance and takes the first; a tap with no food in range
                        // still counts as a wrong answer, with no food attached.
                        foodEntities.stream()
                                .filter(animal -> isInRange(entity, animal))
                                .sorted((a, b) -> compareDistance(entity, a, b))
                                .findFirst()
                                .ifPresentOrElse(
                                        food -> onDropped(entity, food),
                                        () -> onMissed(entity)
                                );
                    }

                    // food on the belt just in front of the slot
                    private boolean isInRange(BoneSlotEntity slot, SpineAnimationEntity3 food) {
                        // The food's offset from the slot must lie in [-150, 50]. For example,
                        // with the slot at x = 600, food at 500 (offset -100) qualifies, but food
                        // at 700 (offset 100) does not. Disabled food is skipped, which covers
                        // items already matched or still playing their fail animation.
                        return food.isEnabled() && food.getX() - slot.getX() >= -150f && food.getX() - slot.getX() <= 50f;
                    }

                    private int compareDistance(BoneSlotEntity slot, SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
                        // Ordering is delegated to an EntityVectorOrder built from the slot's
                        // position, so findFirst returns whichever candidate that comparator ranks
                        // first.
                        return new EntityVectorOrder(slot.getPosition()).compare(a, b);
                    }

                    private void onDropped(BoneSlotEntity slot, SpineAnimationEntity3 food) {
                        // spawnFood sets FLAG on every item: it is true for regular foods, which
                        // also carry their animal type in VALUE, and false for the other foods. A
                        // non-regular food is therefore wrong for every slot.
                        if ((Boolean) food.get(ViewState.FLAG)) {
                            String type = (String) food.get(ViewState.VALUE);
                            if ((slot == catSlot && type.equals("cat"))
                                    || (slot == dogSlot && type.equals("dog"))
                                    || (slot == sheepSlot && type.equals("sheep"))) {
                                handleCorrect(slot, food);
                            } else {
                                handleWrong(slot, food);
                            }
                        } else {
                            handleWrong(slot, food);
                        }
                    }

                    private void onMissed(BoneSlotEntity slot) {
                        handleWrong(slot, null);
                    }
                });
            }

            // Puts all three animals into their idle pose before taps and spawning begin.
            getSceneEntity().setSlotKeyword(CAT_ID, "cat_idle");
            getSceneEntity().setSlotKeyword(DOG_ID, "dog_idle");
            getSceneEntity().setSlotKeyword(SHEEP_ID, "sheep_idle");

            // The countdown and the repeating spawner both start here. endRound later cancels the
            // spawner through the stored spawnTimer handle.
            setDirty(true);
            getTimerBoard().startCountdown(this::endRound);
            this.spawnTimer = scheduleRepeat(this::spawnFood, 0, 1f);
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks this auto-play thread, polling every 50 ms, until world3 is enabled; only
            // then does the hint loop start.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // While the stage runs, a pointing hint is posted to Plugins.threadExecutor every 50 ms
            // whenever world3 is enabled. It is not run on this sleeping thread.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::showFamilyGroup);
                }
                Thread.sleep(50L);
            }
        }

        private void showFamilyGroup() {
            // Picks one of the three slots at random and passes it to world3.tapEntity, as a tap
            // on that animal.
            Entity animal = (Entity) RandomUtil.pickFromList(AnimalGroupHelperCopy.groupAnimals(catSlot, dogSlot, sheepSlot));
            world3.tapEntity(animal);
        }

        private Action playHintVoice() {
            return playEffectNamed("l_game212_6_yangyang");
        }

        private void spawnFood() {
            SpineAnimationEntity3 food;
            // A coin flip chooses between a regular animal food, tagged with its type, and one of
            // three other foods that match no slot.
            boolean isRegular = RandomUtil.nextBoolean();
            if (isRegular) {
                String type = RandomUtil.pickFrom(new String[]{"cat", "dog", "sheep"});

                food = new SpineAnimationEntity3(asset.getSpine3("food_" + type));
                food.put(ViewState.VALUE, type);
            } else {
                String type = RandomUtil.pickFrom(new String[]{"food_other_1", "food_other_2", "food_other_3"});

                food = new SpineAnimationEntity3(asset.getSpine3(type));
            }
            food.put(ViewState.FLAG, isRegular);
            addEntity(food);

            foodEntities.add(food);

            // Each item starts 975 units left of centre and moves linearly to 975 units right of
            // centre over 6.5 s. That is 1950 units in 6.5 s, or 300 units per second, at a fixed
            // height of centre + 201. When the tween completes, the item is removed.
            food.setX(getWorldWidth() / 2F - 975F);
            food.setY(getWorldHeight() / 2F + 201F);
            food.tweenX(getWorldWidth() / 2F + 975F, 6.5f)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .setTask(() -> removeFood(food));
        }

        /**
         * Both the list entry and the world entity go, so taps can no longer find the item once it
         * has left the belt.
         */
        private void removeFood(SpineAnimationEntity3 food) {
            foodEntities.remove(food);
            removeEntity(food);
        }

        private void endRound() {
            // Stops audio, disables the world, removes the slot listeners and cancels spawning, so
            // no taps or new food occur after time is up.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

            ReviewGame212World.this.disable();

            catSlot.clearTouchListeners();
            dogSlot.clearTouchListeners();
            sheepSlot.clearTouchListeners();
            this.spawnTimer.cancel();

            setDirty(false);

            // If the last correct-match voice still reports running, finishing waits for
            // runWhenIdle; otherwise the stage finishes at once.
            if (voiceAction != null && voiceAction.isRunning()) {
                runWhenIdle(this::finishLevel);
            } else {
                finishLevel();
            }
        }

        private void finishLevel() {
            finish();
        }

        private void handleCorrect(BoneSlotEntity dropReceiver, SpineAnimationEntity3 food) {
            // The slot stays disabled until its match animation reports "trigger_enable". The food
            // is disabled so that isInRange ignores it from now on.
            dropReceiver.disable();

            food.disable();
            food.setAnimation("match");

            Dispatcher setSpriteAnimation;
            if (dropReceiver == catSlot) {
                createSoundNamed("7correct_cat");
                setSpriteAnimation = getSceneEntity().setTrackAnimation(1, "cat_match");
            } else if (dropReceiver == dogSlot) {
                createSoundNamed("6correct_dog");
                setSpriteAnimation = getSceneEntity().setTrackAnimation(2, "dog_match");
            } else {
                createSoundNamed("8correct_sheep");
                setSpriteAnimation = getSceneEntity().setTrackAnimation(3, "sheep_match");
            }
            // The animation's value callback re-enables the slot through onCorrectFinished.
            setSpriteAnimation.setValueCallback((ConsumerEx<String>) state -> onCorrectFinished(dropReceiver, state));

            // The count rises before the delayed star effect, so playStarEffect reads a total that
            // already includes this match.
            setCorrectCount(getCorrectCount() + 1);

            if (dropReceiver == catSlot) {
                voiceAction = playEffectNamed(RandomUtil.pickFrom(new String[]{
                        "l_game212_game1_right1_all",
                        "l_game212_game1_right2_all",
                        "l_game212_game1_right3_all"})
                );
            } else if (dropReceiver == dogSlot) {
                voiceAction = playEffectNamed(RandomUtil.pickFrom(new String[]{
                        "l_game212_game1_right4_all",
                        "l_game212_game1_right5_all",
                        "l_game212_game1_right6_all"})
                );
            } else {
                voiceAction = playEffectNamed(RandomUtil.pickFrom(new String[]{
                        "l_game212_game1_right7_all",
                        "l_game212_game1_right8_all",
                        "l_game212_game1_right9_all"})
                );
            }

            // The star effect starts 0.4 / 3, about 0.133 s, after the match.
            delayRun(() -> playStarEffect(food), 0.4f / 3);
        }

        private void onCorrectFinished(BoneSlotEntity dropReceiver, String state) {
            // Values other than "trigger_enable" are ignored, and the slot stays disabled.
            if (state.equals("trigger_enable")) {
                dropReceiver.enable();
            }
        }


        private void playStarEffect(SpineAnimationEntity3 food) {
            SpineEffectFactory.createSpineEffect(ReviewGame212World.this, "vfx_star", food.getPosition()).setScale(0.3F).build();
            EffectSpawner.spawn(ReviewGame212World.this, food.getPosition(), getScoreboard().getPosition());

            // The count is captured now and written 0.7 s later as an absolute score. Two matches
            // in quick succession set the board to 1 and then 2, rather than adding to it.
            int starCount = getCorrectCount();
            delayRun(() -> addScore(starCount), 0.7f);
        }

        private void addScore(int count) {
            getScoreboard().setScore(count);
        }

        private void handleWrong(BoneSlotEntity dropReceiver, SpineAnimationEntity3 food) {
            dropReceiver.disable();

            // food is null when the tap found nothing in range; only the slot then reacts.
            if (food != null) {
                food.disable();
                // The wrong food is re-enabled once its fail animation ends, so it can still be
                // matched by the right slot while it remains on the belt.
                food.setAnimation("fail").setTask(() -> triggerEnable(food));
            }

            Dispatcher setSpriteAnimation;
            if (dropReceiver == catSlot) {
                createSoundNamed("5false_cat");
                setSpriteAnimation = getSceneEntity().setTrackAnimation(CAT_ID, "cat_fail");
            } else if (dropReceiver == dogSlot) {
                createSoundNamed("3false_dog");
                setSpriteAnimation = getSceneEntity().setTrackAnimation(DOG_ID, "dog_fail");
            } else {
                createSoundNamed("4false_sheep");
                setSpriteAnimation = getSceneEntity().setTrackAnimation(SHEEP_ID, "sheep_fail");
            }
            setSpriteAnimation.setValueCallback((ConsumerEx<String>) state -> onWrongFinished(dropReceiver, state));

            // Plays one of six wrong-answer responses at random. Unlike correct matches, this
            // voice is not stored in voiceAction, so endRound does not wait for it.
            playEffectNamed(RandomUtil.pickFrom(new String[]{
                    "wrong_no_no_$",
                    "wrong_nope_$",
                    "wrong_not_right_$",
                    "wrong_buduio_$",
                    "wrong_sorry_$",
                    "wrong_oops_$"})
            );
        }

        private void onWrongFinished(BoneSlotEntity dropReceiver, String state) {
            if (state.equals("trigger_enable")) {
                dropReceiver.enable();
            }
        }

        private void triggerEnable(SpineAnimationEntity3 food) {
            food.enable();
        }
    }

    private class BoardExitStage extends JadeStage {

        @Override
        public void onStart() {
            // The progress sound plays as both boards are shown and begin their 100-unit slide.
            createSoundNamed("progress_in_4");

            getTimerBoard().show();
            // Both boards slide in over 0.25 s. Each one's completion calls addElapsed(0.5).
            getTimerBoard().tweenY(getTimerBoard().getY() - 100F, 0.25f).setTask(this::onTimerExitDone);
            getScoreboard().show();
            getScoreboard().tweenY(getScoreboard().getY() - 100F, 0.25F).setTask(this::onScoreboardExitDone);
        }

        private void onTimerExitDone() {
            addElapsed(0.5f);
        }

        private void onScoreboardExitDone() {
            addElapsed(0.5F);
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            Rank rank;
            // Thresholds are checked from highest to lowest, so the first match wins. For example,
            // 20 correct gives A, 8 gives C and 2 gives F. The total score is the raw count of
            // correct matches.
            if (getCorrectCount() >= 24) rank = Rank.S;
            else if (getCorrectCount() >= 18) rank = Rank.A;
            else if (getCorrectCount() >= 12) rank = Rank.B;
            else if (getCorrectCount() >= 8) rank = Rank.C;
            else if (getCorrectCount() >= 5) rank = Rank.D;
            else if (getCorrectCount() >= 3) rank = Rank.E;
            else rank = Rank.F;

            this.setTotalScore(getCorrectCount());
            this.setRank(rank);
        }
    }
}
