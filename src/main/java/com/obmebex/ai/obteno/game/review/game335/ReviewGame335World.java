package com.obmebex.ai.obteno.game.review.game335;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import app.config.FrameTiming;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

/**
 * 335 - Feed the fox the food whose letter is on the fox's board.
 *
 * A time limit is set; the rank depends on how many foods were fed to the fox.
 */
public class ReviewGame335World extends BaseReviewWorld<ReviewGame335Game, ReviewGame335Asset> {
  /*
    Time limit in seconds.
   */
  private static final int TIME_LIMIT = 60;

  // this list stores the letters of the foods
  private static final String[] letters = new String[]{"a", "x", "g", "r", "w", "o"};

  // The scoreboard
  private Scoreboard scoreboard;
  /**
   * Counts down TIME_LIMIT seconds; it is shown and started in buildActions.
   */
  private TimerBoard timerBoard;

  // The whole food shelf
  private SpineAnimationEntity3 foodShelf;

  private SpineAnimationEntity3 spineEntity;

  // number of right foods
  private int score;

  public ReviewGame335World(ReviewGame335Asset asset) {
    super(asset);
  }

  /**
   * A Food adds itself to the world when it is built. Its letter picks the skin, and
   * originalPosition is set in createFoods.
   */
  private class Food extends SpineAnimationEntity3 {

    // The letter of this Food
    private String letter;

    // The position of this Food on the shelf
    private Vector2 originalPosition;

    public Food(String letter) {
      super(new SpineSkeleton3(ReviewGame335World.this.asset.getSpine3("food"), true));
      this.letter = letter;
      ReviewGame335World.this.addEntity(this);
      setSkinName(this.letter);
    }
  } //End of the inner class: Food.

  private class RankResultStage extends BaseRankStage {
    // define the ranking rules in this method
    @Override
    public void prepare() {
      Rank rank;
      // Thresholds map score to rank: 10 or more is S, 8–9 A, 6–7 B, 4–5 C, 2–3 D, 1 E and 0 F.
      // For example, 7 right foods give B.
      if (score >= 10) {
        rank = Rank.S;
      } else if (score >= 8) {
        rank = Rank.A;
      } else if (score >= 6) {
        rank = Rank.B;
      } else if (score >= 4) {
        rank = Rank.C;
      } else if (score >= 2) {
        rank = Rank.D;
      } else if (score >= 1) {
        rank = Rank.E;
      } else {
        rank = Rank.F;
      }
      // The score field is read when this stage runs, so every feed must finish counting before
      // this stage is reached.
      setTotalScore(score);
      setRank(rank);
    }
  } //End of the stage class: RankResultStage.

  /**
   * Each round spawns a fox, plays its intro, runs a FeedSequence, then resets the foods. Rounds
   * repeat until finished is set.
   */
  private class FoxFeedStage extends AutoPlayStage {
    // bag of skins of the fox
    private ShuffleBag<String> foxAnimations;

    // bag of letters for the fox
    private ShuffleBag<String> letterPool;

    // bag of right effects
    private ShuffleBag<String> effectNames;

    // bag of wrong sounds
    private ShuffleBag<String> wrongSounds;

    // current fox letter
    private String targetLetter;

    // list of all foods
    private List<Food> foods;

    // SpineEntity of the fox
    private SpineAnimationEntity3 foxEntity;

    // whether the game is finished
    private boolean finished;

    public FoxFeedStage() {
      foxAnimations = new ShuffleBag<>(new String[] {
              "fox_1",
              "fox_2",
              "fox_3",
              "fox_4",
      });
      // Targets come only from letters, so every target letter has a matching food.
      letterPool = new ShuffleBag<>(letters);

      effectNames = new ShuffleBag<>(new String[] {
              "effect_1",
              "effect_2",
              "effect_6",
              "right_answer_1",
              "right_answer_18",
              "right_answer_23",
              "right_answer_49",
              "star_2",
              "vfx_great",
              "vfx_perfect",
              "right_answer_48"
      });

      wrongSounds = new ShuffleBag<>(new String[] {
              "wrong_try_again_$",
              "wrong_no_no_$",
              "wrong_nope_$",
              "wrong_not_right_$",
              "wrong_wrong_choice_$"});
    }

    /**
     * Auto play: while the auto player is enabled, the matching food is dragged to the fox.
     */
    @Override
    public void autoPlay() throws Exception {
      // The loop does nothing until the auto player is first enabled.
      while (!world3.isEnabled()) {
        Thread.sleep(50);
      }

      while (!isFinished()) {
        if (world3.isEnabled()) {
          // These fields are null before buildActions and between rounds, when endRound has
          // cleared foxEntity.
          if (foods != null && targetLetter != null && foxEntity != null) {
            // we try to find an enabled food with the same letter as the targetLetter
            Food correctFood = foods.stream()
                    .filter(f -> isCorrectFood(f))
                    .findFirst()
                    .orElse(null);
            if (correctFood != null) {
              // The drag runs on the worker, so this polling loop is not blocked.
              Plugins.threadExecutor.submit(() -> flyToFox(correctFood));
              // Waits 1.5 s of game time before the next lookup. For example, at speed 2 it waits
              // 750 ms.
              Thread.sleep((int) (1.5f / FrameTiming.timeScale * 1000));
            }
          }
        }
        Thread.sleep(50);
      }
    }

    /**
     * Whether this food is enabled, draggable and carries the target letter.
     */
    private boolean isCorrectFood(Food food) {
      // targetLetter must be non-null. Foods have no touch listeners before FeedSequence adds them
      // and after they are reset or disabled, so only draggable foods match.
      return food.isEnabled() && !food.getTouchListeners().isEmpty() && targetLetter.equals(food.letter);
    }

    /**
     * Pick the next target letter, create the fox and show that letter on its board.
     */
    private void spawnFox() {
      // set the targetLetter
      targetLetter = letterPool.next();
      // A new fox is built every round, and each one is removed from the world at the end of its
      // own path.
      foxEntity = new SpineAnimationEntity3(new SpineSkeleton3(ReviewGame335World.this.asset.getSpine3("fox"), true));
      ReviewGame335World.this.addEntity(foxEntity);
      foxEntity.setSkinName(foxAnimations.next());
      // show the target letter on the board
      foxEntity.setAttachment("fox_board_letter", "fox_board_" + targetLetter);
      // set the position as center of stage
      foxEntity.setCenter(ReviewGame335World.this.getWorldWidth() / 2, ReviewGame335World.this.getWorldHeight() / 2);
      // The fox is at 1, the shelf at 2 and the foods at 3; this sets their layering relative to
      // each other.
      foxEntity.setZOrder(1);
    }

    /**
     * Let the auto player drag the food to the fox
     */
    private void flyToFox(Food food) {
      world3.swipeTimed(food.getCenter(), foxEntity.getPosition(), 0.5f);
    }

    /**
     * Stays running until stop() is called from the right or the wrong path. Its completion ends
     * the round through endRound.
     */
    private class FeedSequence extends TimedFunctionAction {

      @Override
      public void execute() {
        // We should enable every food
        foods.stream().forEach(f -> enableDrag(f));
      }

      /**
       * Enable the drag listener for user to drag this food
       */
      private void enableDrag(Food food) {
        // A new listener is added every round. resetFoodPosition clears the old ones first, or one
        // drop would be handled more than once.
        food.addTouchListener(new SlideDragHandler<Food>() {

          // while user releases the food, it is fed to the fox, right or wrong
          @Override
          public void onDragEnd(Food f, float x, float y, float localX, float localY,
                                float offsetX, float offsetY) {
            super.onDragEnd(f, x, y, localX, localY, offsetX, offsetY);

            // The letter is compared with the target at release time.
            if (f.letter.equals(targetLetter)) {
              feedRightFood(f);
            } else {
                feedWrongFood(f);
            }
          }

          // while user puts the finger down, we should let the alpha to 1.0
          @Override
          public void onPress(Food f, float x, float y) {
            super.onPress(f, x, y);
            // play sound "start drag"
            ReviewGame335World.this.createSoundNamed("touch_down_27");
            // Foods start at alpha 0 and are hidden again after being fed, so pressing is what
            // makes them visible.
            food.setAlpha(1);
          }
        });
      }

      /**
       * Execute this method while user selected a wrong food
       */
      private void feedWrongFood(Food f) {
        // Play the wrong answer voice
        ReviewGame335World.this.playEffectNamed(wrongSounds.next());

        // Every food is disabled so no second drop counts in the same round. The auto player also
        // stops matching them.
        foods.stream().forEach(e -> clearFood(e));

        // Fly to the fox
        f.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(foxEntity
                        .findBone("fox_food")),
                0.35f)
                .onComplete(() -> onFoodMissed(f));
      }

      /**
       * Execute this method while user selected a correct food
       */
      private void feedRightFood(Food f) {
        // Play the correct answer voice
        ReviewGame335World.this.playEffectNamed("fox_en_$");

        score++;
        // The score is taken now so the delayed scoreboard update shows the count for this feed,
        // even if score has changed by then.
        int currentScore = score;

        foods.stream().forEach(e -> clearFoodAfterFeed(e));

        // Fly to the fox, and let the fox eat it
        f.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(foxEntity
                        .findBone("fox_food")),
                0.35f)
                .onComplete(() -> playMatchEffect(f, currentScore));
      }

      /**
       * Play the food-match-animation of the fox
       */
      private void playMatchEffect(Food f, int currentScore) {

        // Make the food invisible
        f.setAlpha(0);

        // Holds this round's fox. finishAction can end the round, and endRound then replaces
        // foxEntity before fox_finish completes.
        SpineAnimationEntity3 currentFoxEntity = foxEntity;
        // Play a fox match animation
        currentFoxEntity.setAnimation("fox_match_" + f.letter)
                .onComplete(() -> playFoxSuccess(currentFoxEntity));

        // This is the food's center after it reached the fox. The star flies from here, and the
        // score is set 0.7 s later, when the star arrives.
        Vector2 pos = f.getCenter();

        // Show the star effect
        SpineEffectFactory.createSpineEffect(FoxFeedStage.this.getJadeWorld(), "vfx_star", pos)
                .setAnimationName("effect_less")
                .setScale(0.4f)
                .build();

        // Star -> scoreboard
        EffectSpawner.spawn(FoxFeedStage.this.getJadeWorld(), pos, scoreboard.getPosition());

        // Play another effect audio
        ReviewGame335World.this.createSoundNamed(effectNames.next());

        // add the score after the star entity reaches the scoreboard
        ReviewGame335World.this.delayRun(() -> addScore(currentScore), 0.7f);
      }

      /**
       * The fox says a voice and plays its finish animation.
       */
      private void playFoxSuccess(SpineAnimationEntity3 currentFoxEntity) {
        // right1_fox -> Yummy
        // right2_fox -> wow
        // right3_fox -> delicious
        // right4_fox -> thank you
        // right5_fox -> enm
        ReviewGame335World.this.queueEffectVariants("x_game335_right$_fox");

        currentFoxEntity.setAnimation("fox_finish")
                .onComplete(() -> removeEntity(currentFoxEntity));

        // The round ends 0.8 s after fox_finish starts, whatever the animation's length. The next
        // fox can appear while this one is still leaving.
        ReviewGame335World.this.delayRun(() -> finishAction(), 0.8f);
      }

      /**
       * Fill the scoreboard with the current number of right foods
       */
      private void addScore(int currentScore) {
        scoreboard.setScore(currentScore);
      }

      private void finishAction() {
        // Stopping this action completes the sequence, which calls endRound.
        stop();
      }

      /**
       * Remove the fox from the world after its animation ends.
       */
      private void removeEntity(SpineAnimationEntity3 currentFox) {
        ReviewGame335World.this.removeEntity(currentFox);
      }

      /**
       * Hide the missed food and play the fox's fail animation.
       */
      private void onFoodMissed(Food f) {
        // Make the food invisible
        f.setAlpha(0);

        // On the wrong path the round does not end until fox_fail finishes.
        foxEntity.setAnimation("fox_fail")
                .onComplete(() -> finishWrongFeed());
      }

      /**
       * Remove the fox and finish this action
       */
      private void finishWrongFeed() {
        ReviewGame335World.this.removeEntity(foxEntity);

        stop();
      }

      /**
       * Disable this food
       */
      private void clearFood(Food f) {
        f.disable();
      }

      /**
       * Disable this food
       */
      private void clearFoodAfterFeed(Food f) {
        f.disable();
      }
    } //End of the inner class: FeedSequence.

    private void playFoxIntro() {

      // Once time is up, no new fox is spawned.
      if (finished) {
        return;
      }
      spawnFox();

      FoxFeedStage currentStage = this;

      // Dragging is enabled only after fox_in finishes and the idle loop starts, because
      // FeedSequence runs second.
      Action action = Action
              .sequence()
              .append(new TimedFunctionAction() {
                @Override
                public void execute() {
                  // play the fox entering, then let it idle in a loop
                  foxEntity
                          .setAnimation("fox_in")
                          .onComplete(() -> playFoxIdle());
                }

                private void playFoxIdle() {
                  foxEntity.setAnimation("fox_idle").loop();
                  stop();
                }
              })
              .append(new FeedSequence())
              .onComplete(() -> currentStage.endRound());

      ((ChainedSequenceAction) action).startIn(ReviewGame335World.this.asActionRoot());
    }

    private void endRound() {
      // Leaves the auto player idle until spawnFox sets the next fox.
      foxEntity = null;

      // Reset all foods
      foods.stream().forEach(food -> resetFoodPosition(food));
      // show the fox intro, and generate new targetLetter
      playFoxIntro();
    }

    private void resetFoodPosition(Food food) {
      // Old handlers must go before FeedSequence adds new ones.
      food.clearTouchListeners();
      food.enable();
      food.setPosition(food.originalPosition);
    }

    private void onTimeUp() {
      finishRound();
    }

    private void finishRound() {
      // This is set before finish() so that a round ending later does not start another fox.
      finished = true;
      // Clearing listeners and disabling the foods stops manual and automatic drags after time is
      // up.
      foods.stream().forEach(self -> disableFood(self));
      finish();
    }

    private void disableFood(Food f) {
      f.clearTouchListeners();
      f.disable();
    }

    @Override
    public void buildActions()
    {
      // play background music
      ReviewGame335World.this.playMusicNamed("bgm_v1_2");

      setEnterAction(() -> getTutorialAction());

      createFoods();

      timerBoard.show();
      timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

      // play a board show up sound
      ReviewGame335World.this.createSoundNamed("progress_in_4");

      // show the scoreboard with a tweenRight
      ReviewGame335World.this.delayRun(() -> showScoreboard(), 0.05f);

      // Counts down from TIME_LIMIT, which is set in onPrepare. onTimeUp ends this stage.
      timerBoard.startCountdown(() -> onTimeUp());

      playFoxIntro();
    }

    private void createFoods() {
      foods = new ArrayList<>();

      // One food per letter. The shelf needs a bone slot named "food_" plus the letter, and the
      // food spine needs a skin of the same name.
      for (String letter : letters) {
        Food food = new Food(letter);

        // acquire the food slot from the shelf
        Entity foodEntity = foodShelf.getBoneSlot("food_" + letter);
        food.setPosition(foodEntity.getPosition());

        // Store the position as the original position of this food
        food.originalPosition = foodEntity.getPosition();

        food.setZOrder(3);
        // Hidden until it is pressed.
        food.setAlpha(0);

        // add the food to the foods list for records
        foods.add(food);
      }
    }

    private void showScoreboard() {
      scoreboard.show();
      scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
    }

    private Action getTutorialAction() {
      return ReviewGame335World.this.playEffectNamed("x_game335_3_yangyang");
    }
  } //End of the stage class: FoxFeedStage.

  private class CutsceneStage extends MarkedStep {
  } //End of the stage class: CutsceneStage.

  private void loadStages() {
    // Stages run in this order: cutscene, ready-go, play, time's up, then rank from score.
    this.startStages(
      new CutsceneStage().withName("cutscene_1"),
      new ReadyGoScene(),
      new FoxFeedStage(),
      new TimesUpStage().withSound("x_game335_4_yangyang"),
      new RankResultStage()
    );
  }

  @Override
  public void onPrepare() {
        super.onPrepare();
    foodShelf = (SpineAnimationEntity3)getEntity("food_shelf");
    foodShelf.setZOrder(2);

    SpineAnimationEntity3 fox = (SpineAnimationEntity3) getEntity("fox");
    // This scene fox is separate from the foxes spawned each round.
    fox.setSkinName("fox_1");

    // The hint and cover are placed above every other z order set here.
    getEntity("cutscene_hint").setZOrder(999);

    getEntity("cover").setZOrder(1000);

    scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
    scoreboard.setX(getWorldWidth() - 100);
    scoreboard.setY(50);
    addEntity(scoreboard);

    // Makes it invisible
    scoreboard.hide();

    timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
    // The position is taken from the scoreboard, so the scoreboard must be placed first.
    timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);

    timerBoard.setY(scoreboard.getY() - 10);

    timerBoard.setTotalSeconds(TIME_LIMIT);
    addEntity(timerBoard);

    // Stays hidden until buildActions shows it.
    timerBoard.hide();
  }

  @Override
  public void init() {
    super.init();
  }

  @Override
  public void start() {
        super.start();
    // The cutscene animations are stopped before the stages start.
    stopAnimations("cutscene_1");

    createAudio("bg_idle_forest_1");
    loadStages();
  }

  @Override
  public void markGameStarted() {
    super.markGameStarted();
  }
}
