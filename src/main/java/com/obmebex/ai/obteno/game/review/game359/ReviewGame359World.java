/*
 * Runs a vertical shooter review game: calling start plays a cutscene, a ready-go cue, a shooting
 * round, a game-out screen and a rank screen in that order. onPrepare must run first, because it
 * looks up the scene, background slots and foreground, and it creates the scoreboard and the plane
 * that the stages use. In the shooting round, enemies spawn on a self-rescheduling timer and tween
 * across the screen, each firing on its own repeating timer. The plane fires on a repeating timer
 * started by the first button press or by auto play. A per-frame update moves bullets, scrolls the
 * background and resolves hits; kills raise the score and, every fifth kill, the scale fields that
 * spawning, movement and enemy fire read.
 */
package com.obmebex.ai.obteno.game.review.game359;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.DebugUnlock;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.input.EntityKeyListener;
import sceneEntity.EffectSpawner;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame359World extends BaseReviewWorld<ReviewGame359Game, ReviewGame359Asset> {

   // background wrapping width
   private static final int WRAP_WIDTH = 1799;
   // background wrapping height
   private static final int WRAP_HEIGHT = 899;

   // interval between the plane's shots
   private static final float SHOT_INTERVAL = 0.4f;

   // base interval between enemy spawns and between enemy shots
   private static final float ENEMY_SHOT_PERIOD = 2f;

   // horizontal plane speed in pixels per second
   private static final float PLAYER_MOVE_SPEED = 800f;

   // distance the plane keeps from the screen edges
   private static final float PLAYER_MIN_X = 100;

   // speed of enemy bullet
   private static final float ENEMY_BULLET_SPEED = 500f;

   private static final int BONUS_SCORE = 1000;

   // hits the plane can take
   private static final int STARTING_HP = 8;
   
   // base enemy travel speed in pixels per second
   private static final float TRAVEL_RATE = 80f;
   
   /**
    * 80 × 18.75 = 1500 pixels per second, the speed of the plane's own bullets.
    */
   private static final float YY_BULLET_SPEED = TRAVEL_RATE * 18.75f;
   
   private static final int DOUBLE_SHOT = 2;
   private static final int TRIPLE_SHOT = 3;
   
   // background scroll speed per second
   private static final Vector2 SCROLL_VELOCITY = new Vector2(0, 60);

   private int score; // current score

   private ShuffleBag<String> voiceBag;

   /**
    * Main scene spine: its "yy_start_pos" bone places the plane and its slots matching "bg$" are
    * scrolled.
    */
   private SpineAnimationEntity3 sceneSpine;
   
   /**
    * Foreground spine holding the two movement buttons; the left and right buttons' touch
    * animations play on tracks 1 and 2.
    */
   private SpineAnimationEntity3 foregroundScene;

   /**
    * Player's plane: track 1 carries the hp progress animation, its bones give bullet spawn
    * points, and its "hitbox" slot is checked against enemy bullets.
    */
   private SpineAnimationEntity3 yyPlane;

   /**
    * updatePlane indexes the first three entries, so the scene must have at least three matching
    * slots.
    */
   private List<BoneSlotEntity> bgSlots;
   
   private Scoreboard scoreboard;

   /**
    * Live enemies; each leaves the list when destroyed or when its vertical travel tween ends.
    */
   private List<Enemy> enemies = new ArrayList<>();

   /**
    * Plane bullets in flight; entries are removed only after each frame's iteration, through
    * ShootingStage's removal buffers.
    */
   private List<SpineAnimationEntity3> yyBullets = new ArrayList<>();

   private List<SpineAnimationEntity3> enemyBullets = new ArrayList<>();

   // factor on the enemy spawn rate
   private float fireRateScale = 1.0f;

   // factor on enemy movement speed
   private float moveSpeedScale = 1.0f;

   // factor on how quickly enemies shoot
   private float enemyFireRateScale = 1.0f;

   // enemies destroyed; difficulty rises every 5
   private int killCount = 0;

   // whether enemies may also move sideways
   private boolean movingEnemies = false;

   // whether a destroyed enemy may fire one last bullet
   private boolean fastShotEnabled = false;


   public ReviewGame359World(ReviewGame359Asset asset) {
      super(asset);
   }

   /**
    * Stages run in the listed order; the rank stage is persistent, so it stays after the sequence
    * ends.
    */
   private void playIntroSequence() {
      startStages(
            new IntroStage()
                  .withName("cutscene_1"),
            new ReadyGoScene(),
            new ShootingStage(),
            new GameOutStage()
                  .withSound("z_game359_4_yangyang")
                  .withOverlay(),
            new RankResultStage()
                  .setPersistent());
   }

   /**
    * Named entities must exist and be spine entities, or the casts and lookups here fail.
    */
   @Override
   public void onPrepare() {
      super.onPrepare();

      sceneSpine = (SpineAnimationEntity3) getEntity("scene_1");
      getEntity("cutscene_hint").hide();
      
      SpineAnimationEntity3 cutsceneGame = (SpineAnimationEntity3) getEntity("cutscene_game");
      cutsceneGame.setSkinName("blue");
      cutsceneGame.hide();
      
      foregroundScene = (SpineAnimationEntity3) getEntity("scene_fg");
      
      bgSlots = sceneSpine.findBoneSlots("bg$");
      
      // The scoreboard sits at the right edge, 100 px in, above other entities, and stays hidden
      // until the progress action shows it.
      scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
      scoreboard.setX(getWorldWidth() - 100);
      scoreboard.setY(50f);
      scoreboard.setZOrder(1000);
      addEntity(scoreboard);
      scoreboard.hide();
      
      yyPlane = new SpineAnimationEntity3(asset.getSpine3("yy_plane"));
      addEntity(yyPlane);
      yyPlane.setZOrder(2);
      // The plane's resting position comes from a scene bone; it stays hidden until showPlaneThen
      // flies it in.
      yyPlane.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneSpine.findBone("yy_start_pos")));
      yyPlane.hide();
      
      voiceBag = new ShuffleBag<>(new String[]{"yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10"});
   }
   
   @Override
   public void init() {
      super.init();
   }
   
   @Override
   public void start() {
      super.start();
      // Stops any running "cutscene_1" animations before the stage sequence begins.
      stopAnimations("cutscene_1");
      playIntroSequence();
   }
   
   @Override
   public void markGameStarted() {
      super.markGameStarted();
   }

   /**
    * Maps the final score to a rank by descending thresholds; for example, 45 kills give A, 50 or
    * more give S, and 4 give F.
    */
   private class RankResultStage extends BaseRankStage {
      @Override
      public void prepare() {
         Rank rank;
         if (score >= 50) {
            rank = Rank.S;
         } else if (score >= 40) {
            rank = Rank.A;
         } else if (score >= 30) {
            rank = Rank.B;
         } else if (score >= 20) {
            rank = Rank.C;
         } else if (score >= 10) {
            rank = Rank.D;
         } else if (score >= 5) {
            rank = Rank.E;
         } else {
            rank = Rank.F;
         }
         setTotalScore(score);
         setRank(rank);
      }
   }

   /**
    * Intro cutscene stage: starts the forest ambience and, at the "trigger_init_game" marker,
    * swaps the cutscene for the playable scene.
    */
   private class IntroStage extends MarkedStep {

      @Override
      protected void buildSteps() {
         ReviewGame359World.this.createAudio("bg_idle_forest_1");

         // show game
         putRunnable("trigger_init_game", true, () -> {
            // Removing the cutscene entity and hiding the start sky leaves only the scrolling
            // background visible.
            ReviewGame359World.this.removeEntity(ReviewGame359World.this.getEntity("cutscene_game"));
            // hide the starting sky
            com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(sceneSpine.findSlotByName("bg_sky_start"), false);
         });
      }

   }

   /**
    * The playable round; it ends when hp reaches 0, through endStage.
    */
   private class ShootingStage extends AutoPlayStage {

      private static final float HIT_MARGIN = 50f;

      // hits the plane can still take
      private int hp;

      /**
       * Repeating timer that fires the plane's bullets; endStage cancels it.
       */
      private DelayedAction shootTimer;
      
      /**
       * Holds only the most recent spawn delay, since each spawn schedules the next; cancelling it
       * stops the chain.
       */
      private DelayedAction spawnTimer;
      
      private ShuffleBag<String> colors;
      
      private ShuffleBag<String> hitSounds;
      
      private ShuffleBag<String> explodeSounds;
      
      /**
       * Elapsed time of the last volley, used by scheduleShot to keep 0.4 s between volleys when
       * shooting restarts.
       */
      private float lastShotTime;
      
      private BoneSlotEntity leftButton;
      
      private BoneSlotEntity rightButton;
      
      /**
       * Set once by endStage; movement, shooting and plane-hit checks stop, while bullets keep
       * moving.
       */
      private boolean ended;
      
      // whether the repeating shot timer has been started
      private boolean shootQueued;
      
      // whether the player is currently pressing buttons for movement
      private boolean movingLeft;
      private boolean movingRight;

      // buffers of bullets to be removed
      private final List<SpineAnimationEntity3> removedYyBullets = new ArrayList<>();
      /**
       * Buffering avoids changing yyBullets and enemyBullets while their streams are being
       * iterated.
       */
      private final List<SpineAnimationEntity3> removedEnemyBullets = new ArrayList<>();

      // distance bg scrolled
      private final Vector2 scrollOffset = new Vector2();

      {
         // Enemy skins come from a shuffle bag, so the three colours cycle before repeating.
         colors = new ShuffleBag<>(new String[]{"blue", "green", "red"});
         hp = STARTING_HP;
      }
      
      private void playSelectSound() {
         createSoundNamed("select_in_15");
      }
      
      private void onSpawnTimer() {
         spawnEnemy();
      }
      
      private void finishStage() {
         finish();
      }
      
      /**
       * Used as the stage's exit action.
       */
      private Action createYangyangEffect() {
         return playEffectNamed("z_game359_3_yangyang");
      }
      
      /**
       * Play action: slides the scoreboard up from below its own height in 0.3 s, then flies the
       * plane in; only after the plane arrives does the first enemy spawn, 1 s later, and the
       * action finish.
       */
      private Action createProgressAction() {
         return new TimedFunctionAction() {
            @Override
            public void execute() {
               scoreboard.show();
               createSoundNamed("progress_in_4");
               scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
               
               showPlaneThen(() -> {
                  // spawnEnemy reschedules itself, so this single call starts the whole spawn
                  // chain.
                  spawnTimer = delayRun(() -> spawnFirstEnemy(), 1f);
                  finish();
               });
            }
            
            private void spawnFirstEnemy() {
               spawnEnemy();
            }
         };
      }

      /** Moves the plane while a movement button is held */
      private void moveLeft(float delta) {
         if (movingLeft) {
            float newX = yyPlane.getX() - PLAYER_MOVE_SPEED * delta;
            if (newX < PLAYER_MIN_X) {
               newX = PLAYER_MIN_X;
            }
            yyPlane.setX(newX);
         }
         if (movingRight) {
            float newX = yyPlane.getX() + PLAYER_MOVE_SPEED * delta;
            if (newX > getWorldWidth() - PLAYER_MIN_X) {
               newX = getWorldWidth() - PLAYER_MIN_X;
            }
            yyPlane.setX(newX);
         }
      }
      
      /**
       * Adapts the update-listener signature to updateAll.
       */
      private void updateTick(GameWorld world, float delta) {
         updateAll(delta);
      }
      
      /**
       * Plane bullets move toward decreasing Y and are dropped once their bottom edge passes 0.
       */
      private void updateYyBullet(float delta, SpineAnimationEntity3 bullet) {
         bullet.setY(bullet.getY() - YY_BULLET_SPEED * delta);
         if (bullet.getAlignedY(Entity.BOTTOM) < 0) {
            world3.removeEntity(bullet);
            removedYyBullets.add(bullet);
            return;
         }
      }
      
      /**
       * Enemy bullets move toward increasing Y at 500 px/s and are dropped once their top edge
       * passes the world height.
       */
      private void updateEnemyBullet(float delta, SpineAnimationEntity3 bullet) {
         bullet.setY(bullet.getY() + ENEMY_BULLET_SPEED * delta);
         if (bullet.getAlignedY(Entity.TOP) > getWorldHeight()) {
            world3.removeEntity(bullet);
            removedEnemyBullets.add(bullet);
            return;
         }
      }
      
      /**
       * The repeating timer can still tick after ended is set, so the flag is checked here too.
       */
      private void onScheduledShot() {
         if (!ended) {
            fireYyBullets();
         }
      }
      
      /**
       * Bullets are moved before hit tests, and the removal buffers are applied last so that the
       * streams above never see a list change mid-iteration.
       */
      private void updateAll(float delta) {
         if (!ended) {
            moveLeft(delta);
            updatePlane(delta);
         }
         yyBullets.stream().forEach((bullet) -> {
            updateYyBullet(delta, bullet);
         });
         // update enemy bullets
         enemyBullets.stream().forEach((bullet) -> {
            updateEnemyBullet(delta, bullet);
         });
         // Enemy hits need plane bullets, so the test is skipped when none are in flight.
         if (yyBullets.size() != 0) {
            handleEnemyHits();
         }
         checkPlaneHits();
         yyBullets.removeAll(removedYyBullets);
         enemyBullets.removeAll(removedEnemyBullets);
      }

      private void updatePlane(float delta) { // intended for background only
         // Offsets wrap by modulo; with 60 px/s on Y, 900 px after 15 s becomes 1.
         scrollOffset.x = (scrollOffset.x + SCROLL_VELOCITY.x * delta) % WRAP_WIDTH;
         scrollOffset.y = (scrollOffset.y + SCROLL_VELOCITY.y * delta) % WRAP_HEIGHT;
         // Each of the three background slots is shifted back by 3 × 899 = 2697 px once past the
         // threshold, so the three tiles keep cycling.
         for (int i = 0; i < 3; i++) {
            BoneSlotEntity bs = bgSlots.get(i);
            // wrap the slot around once it has scrolled too far
            if (bs.getY() > getWorldHeight() / 2 + 1798) {
               bs.setY(bs.getY() - WRAP_HEIGHT * 3);
            }
            bs.setY(bs.getY() + SCROLL_VELOCITY.y * delta);
         }
         // Stops scene tweens every frame while the background is driven here.
         sceneSpine.stopTweens();
      }

      /**
       * Remembers the plane's resting Y, jumps it so its top sits at the world height, then tweens
       * it back over 0.5 s before running the callback.
       */
      private void showPlaneThen(Runnable callbackState) {
         yyPlane.show();
         float yy = yyPlane.getY();
         yyPlane.setAlignedY(getWorldHeight(), Entity.TOP);
         yyPlane.tweenY(yy, 0.5f)
               .onComplete(callbackState);
      }

      private boolean isInHitbox(Shape2D hitbox, SpineAnimationEntity3 shootPool) {
         return shootPool.intersects(hitbox);
      }

      /**
       * Applies damage and queues the bullet for removal from enemyBullets at the end of the
       * frame.
       */
      private void handlePlaneHit(SpineAnimationEntity3 bullet) {
         takeDamage(bullet);
         world3.addEntity(bullet);
         removedEnemyBullets.add(bullet);
      }

      // check for bullet-enemy collisions
      private void handleEnemyHits() {
         enemies.stream()
               .filter(this::hasPlaneBulletHit)
               .findFirst()
               .ifPresent(enemy -> destroyEnemy(enemy));
      }
      
      /**
       * Destroys an enemy hit by a plane bullet: effects, sounds, removal, bullet cleanup, the
       * kill count with difficulty steps, the score, and a delayed scoreboard update.
       */
      private void destroyEnemy(Enemy enemy) {
         
         SpineEffectFactory.createSpineEffect(world3, "explode", enemy.getPosition())
               .setScale(0.5f)
               .build();
         // The last-shot chance needs at least half a shot period since the enemy's last shot; at
         // scale 1.5 the period is 2 / 1.5 ≈ 1.33 s, so more than 0.67 s must have passed.
         if (fastShotEnabled && getElapsedTime() - enemy.lastShoot > ENEMY_SHOT_PERIOD / enemyFireRateScale / 2) {
            // let the enemy fire one last bullet
            enemy.fireBullet();
         }
         // play explode sound
         createSoundNamed(explodeSounds.next());
         playEffectNamed("zeppelin_en_$");
         // Stopping the enemy's tweens first means its travel tween's removeEnemy task will not
         // run after this removal.
         enemy.restartEnemy();
         world3.removeEntity(enemy);
         enemies.remove(enemy);
         // Every plane bullet overlapping the enemy is removed, not only the one that triggered
         // the hit.
         yyBullets.stream().filter((bullet) -> isHitBy(enemy, bullet)).forEach(bullet -> removeYyBullet(bullet));
         killCount++;
         // The 5th, 10th and later kills call speedUp, which only changes values at counts 5
         // through 30.
         if (killCount % 5 == 0) {
            speedUp();
         }
         score++;
         createSoundNamed(hitSounds.next());

         SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", enemy.getPosition())
               .setScale(0.3f)
               .build();

         EffectSpawner.spawn(getJadeWorld(), enemy.getPosition(), scoreboard.getPosition());

         // Captures the score now, so the delayed update shows this kill's total even if more
         // kills follow within 0.7 s.
         int newScore = score;
         delayRun(() -> updateScoreboard(newScore), 0.7f);
      }


      private boolean hasPlaneBulletHit(Enemy target) {
         return yyBullets.stream().anyMatch((shootPool) -> isPlaneBulletHitting(target, shootPool));
      }
      
      private boolean isPlaneBulletHitting(Enemy target, SpineAnimationEntity3 shootPool) {
         // Disabled bullets are skipped, so bullets already consumed by removeYyBullet in this
         // frame cannot score again.
         return shootPool.isEnabled() && shootPool.getY() > 0 && shootPool.intersectsEntity(target);
      }

      private boolean isHitBy(Enemy target, SpineAnimationEntity3 shootPool) {
         return shootPool.intersectsEntity(target);
      }
      
      private void removeYyBullet(SpineAnimationEntity3 bullet) {
         // Disabling marks the bullet consumed before the list itself is pruned at the end of the
         // frame.
         bullet.disable();
         world3.removeEntity(bullet);
         removedYyBullets.add(bullet);
      }


      /** Check intersections for player */
      private void checkPlaneHits() {
         // After the stage ends the plane takes no further damage.
         if (ended) {
            return;
         }
         Shape2D hitbox = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(yyPlane.findSlotByName("hitbox"));
         // At most one enemy bullet hits the plane per frame.
         enemyBullets.stream()
               .filter(entity -> isInHitbox(hitbox, entity))
               .findFirst()
               .ifPresent(planet -> handlePlaneHit(planet));
      }

      private void updateScoreboard(int score) {
         scoreboard.setScore(score);
      }

      /**
       * Spawns one enemy above the visible area at Y −50 and schedules the next spawn 2 /
       * fireRateScale seconds later, 2 s at the start and about 1.33 s at scale 1.5.
       */
      private void spawnEnemy() {
         Enemy enemy = new Enemy(asset.getSpine3("enemy"));
         addEntity(enemy);
         // X is drawn from [100, width − 100]; sweeping enemies may replace it below.
         enemy.setPosition(RandomUtil.nextFloatRange(100, getWorldWidth() - 100), -50);
         enemy.setSkinName(colors.next());
         enemies.add(enemy);

         // some enemies also sweep sideways
         if (movingEnemies) {
            // Sweep bounds keep the enemy's centre half its width plus 20 px from each edge.
            float minX = enemy.getWidth() / 2 + 20;
            float maxX = getWorldWidth() - 20 - enemy.getWidth() / 2;
            if (RandomUtil.nextBoolean()) {
               enemy.setX(RandomUtil.nextFloatRange(minX, maxX));
               // A random direction picks the first leg; its duration is distance / 100 /
               // moveSpeedScale, so 600 px at scale 1.5 takes 4 s.
               if (RandomUtil.nextBoolean()) {
                  // move left to right
                  enemy.tweenX(maxX, Math.abs(maxX - enemy.getX()) / 100 / moveSpeedScale).ease(Linear.INOUT)
                        .setTask(() -> tweenEnemyRight(enemy, minX, maxX));
               } else {
                  // move right to left
                  enemy.tweenX(minX, Math.abs(enemy.getX() - minX) / 100 / moveSpeedScale).ease(Linear.INOUT)
                        .setTask(() -> tweenEnemyLeft(enemy, maxX, minX));
               }
            }
         }

         // Travel time scales with the remaining distance; in a 1080-high world an enemy starting
         // at −50 covers 1230 px, taking about 15.4 s at scale 1 and 6.15 s at 2.5.
         float time = (getWorldHeight() + 100 - enemy.getY()) / TRAVEL_RATE / moveSpeedScale;
         enemy.tweenY(getWorldHeight() + 100, time)
               .ease(Linear.INOUT)
               .setTask(() -> removeEnemy(enemy));
         // Plays the select sound once the enemy's Y passes 0.
         createTrigger(() -> isOnScreen(enemy), this::playSelectSound);
         spawnTimer = delayRun(() -> onSpawnTimer(), ENEMY_SHOT_PERIOD / fireRateScale);
      }

      private boolean isOnScreen(Enemy enemy) {
         return enemy.getY() > 0;
      }

      /**
       * Difficulty table keyed on exact kill counts; after 30 kills the last values stay in force.
       */
      private void speedUp() {
         if (killCount == 5) {
            fireRateScale = 1.2f;
            moveSpeedScale = 1.5f;
            enemyFireRateScale = 1.25f;
            movingEnemies = true;
         } else if (killCount == 10) {
            fireRateScale = 1.5f;
            moveSpeedScale = 2;
            enemyFireRateScale = 1.5f;
            fastShotEnabled = true;
         } else if (killCount == 15) {
            fireRateScale = 1.8f;
            moveSpeedScale = 2.5f;
            enemyFireRateScale = 1.8f;
         } else if (killCount == 20) {
            fireRateScale = 2.4f;
            moveSpeedScale = 2.5f;
            enemyFireRateScale = 2.2f;
         } else if (killCount == 25) {
            fireRateScale = 2.8f;
            moveSpeedScale = 2.5f;
            enemyFireRateScale = 2.7f;
         } else if (killCount == 30) {
            fireRateScale = 3f;
            moveSpeedScale = 3f;
            enemyFireRateScale = 3.2f;
         }
      }
      
      /**
       * Ends the round: sets ended first so update and auto play stop acting, then silences audio,
       * cancels timers and input, fades enemies out, shows two explosions on the plane and
       * finishes 0.5 s later.
       */
      private void endStage() {
         ended = true;
         // Stops every Audio action still playing.
         Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
         cancelScheduledShot();
         
         yyPlane.clearTouchListeners();
         
         movingLeft = false;
         movingRight = false;
         if (leftButton != null) {
            leftButton.clearTouchListeners();
            leftButton.disable();
         }
         if (rightButton != null) {
            rightButton.clearTouchListeners();
            rightButton.disable();
         }
         if (spawnTimer != null) {
            spawnTimer.cancel();
         }
         // Cancelling each enemy's timers stops its shots during the one-second fade.
         for (Enemy enemy : enemies) {
            enemy.cancelTimers();
            enemy.tweenAlpha(0, 1f);
         }
         
         addEntity(yyPlane);
         for (int i = 0; i < 2; i++) {
            // Each explosion lands at a random point between 25% and 100% of the plane's size on
            // each axis; the second is delayed 0.35 s.
            SpineEffectFactory.createSpineEffect(world3, "explode", yyPlane.getPointAtFactor(RandomUtil.nextFloat(0.75f) + 0.25f, RandomUtil.nextFloat(0.75f) + 0.25f))
               .setDelay(0.35f * i)
               .build();
         }

         // The delay lets the explosions play before the next stage begins.
         delayRun(() -> finishStage(), 0.5f);
      }

      /**
       * Auto play polls every 50 ms: it waits for the world to be enabled, then keeps requesting
       * shots until the stage finishes, handing the work to Plugins.threadExecutor.
       */
      @Override
      public void autoPlay() throws Exception {
         while (!world3.isEnabled()) {
            Thread.sleep(50);
         }
         try {
            while (!hasFinished()) {
               if (world3.isEnabled() && !ended) {
                  Plugins.threadExecutor.post(() -> queueShot());
               }
               Thread.sleep(50);
            }
         } finally {
            // Runs even if the loop is interrupted, so movement flags are cleared and audio is
            // stopped.
            Plugins.threadExecutor.post(() -> releaseMoveButtons());
         }
      }
      
      /**
       * Only the first accepted request starts the repeating timer; later polls return at once.
       */
      private void queueShot() {
         if (!ended && !shootQueued) {
            shootQueued = true;
            scheduleShot();
         }
      }
      
      private void releaseMoveButtons() {
         movingLeft = false;
         movingRight = false;
         Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
      }

      /**
       * Sets up music, sound bags, the hp bar at track time 0, buttons, the play action and the
       * per-frame update.
       */
      @Override
      public void buildActions() {
         playMusicNamed("bgm_v1_283");

         setExitAction(this::createYangyangEffect);

         hitSounds = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18", "right_answer_23", "effect_1", "effect_6", "right_answer_44", "right_answer_45"});
         explodeSounds = new ShuffleBag<>(new String[]{"bomb_explode_9", "bomb_explode_10"});
         // Track 1 shows the hp progress animation; takeDamage later moves this track from 0
         // toward 1.
         yyPlane.queueAnimation(1, "hp_progress");
         yyPlane.setTrackTime(1, 0f);
         setupButtons();
         setPlayAction(ShootingStage.this::createProgressAction);

         addUpdateListener(this::updateTick);
      }
      
      /**
       * Each hit removes one hp; with 8 hp the first hit moves the bar to 1/8 = 0.125 and the
       * eighth to 1.0, which ends the stage.
       */
      private void takeDamage(SpineAnimationEntity3 bullet) {
         SpineEffectFactory.createSpineEffect(world3, "explode", bullet.getAlignedPoint(Entity.BOTTOM))
               .setScale(0.5f)
               .build();
         yyPlane.playAnimation("hit");
         hp--;
         float progressFactor = (STARTING_HP - hp) / (float)STARTING_HP;
         yyPlane.createTrackMoveTween(1, progressFactor, 0.3f);
         if (hp == 0) {
            endStage();
         }
      }
      
      /**
       * Each volley adds three bullets at bones "bone_bullet1" to "bone_bullet3", each scaling in
       * from 0.25 over 0.1 s.
       */
      private void fireYyBullets() {
         lastShotTime = getElapsedTime();
         createSoundNamed("shoot_5");
         for (int i = 0; i < 3; i++) {
            SpineAnimationEntity3 shootPool = new SpineAnimationEntity3(asset.getSpine3("bullet_yy_plane"));
            addEntity(shootPool);
            shootPool.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyPlane.findBone("bone_bullet" + (i + 1))));
            shootPool.tweenScaleFrom(0.25f, 0.1f);
            yyBullets.add(shootPool);
         }
      }
      
      /**
       * The first volley waits out the rest of the interval; a last shot at 10.0 s and a restart
       * at 10.1 s give 0.3 s, while an older shot gives a negative value clamped to 0.
       */
      private void scheduleShot() {
         float firstDelay = SHOT_INTERVAL - (getElapsedTime() - lastShotTime);
         firstDelay = Math.max(firstDelay, 0);
         shootTimer = scheduleRepeat(() -> onScheduledShot(), firstDelay, SHOT_INTERVAL);
      }

      private void cancelScheduledShot() {
         if (shootTimer != null) {
            shootTimer.cancel();
         }
      }

      /**
       * Expects at least two "button_$" slots, in left then right order.
       */
      private void setupButtons() {
         List<BoneSlotEntity> buttons = foregroundScene.findBoneSlots("button_$");
         leftButton = buttons.get(0);
         rightButton = buttons.get(1);
         buttons.stream().forEach(this::prepareButton);

         // In debug mode the A and D keys drive the left and right buttons.
         if (DebugUnlock.debugMode) {
            addKeyListener(new EntityKeyListener(Input.Keys.A, buttons.get(0)));
            addKeyListener(new EntityKeyListener(Input.Keys.D, buttons.get(1)));
         }

         leftButton.addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity entity, float x, float y) {
               foregroundScene.setTrackAnimation(1, "button_1_touch_down");
               ShootingStage.this.movingLeft = true;
               // The first press on either button starts continuous shooting; releasing a button
               // stops movement but not shooting.
               if (!ShootingStage.this.shootQueued) {
                  shootQueued = true;
                  scheduleShot();
               }
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
               foregroundScene.setTrackAnimation(1, "button_1_touch_up");
               ShootingStage.this.movingLeft = false;
            }
         });

         rightButton.addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity entity, float x, float y) {
               foregroundScene.setTrackAnimation(2, "button_2_touch_down");
               ShootingStage.this.movingRight = true;
               if (!ShootingStage.this.shootQueued) {
                  shootQueued = true;
                  scheduleShot();
               }
            }

            @Override
            public void onRelease(Entity entity, float x, float y) {
               foregroundScene.setTrackAnimation(2, "button_2_touch_up");
               ShootingStage.this.movingRight = false;
            }
         });

      }

      /**
       * Buttons are detached from their bone slots and placed in the overlay so that they draw on
       * top of the game.
       */
      private void prepareButton(BoneSlotEntity button) {
         button.suspendBoneSlots();
         ReviewGame359World.this.addEntity(button);
         button.setZOrder(-1);
         ReviewGame359World.this.getOverlay().addChild(button);
      }

      /**
       * Called when an enemy's vertical tween completes; it clears the enemy's timers and removes
       * it without scoring.
       */
      private void removeEnemy(Enemy enemy) {
         enemy.restartEnemy();
         world3.removeEntity(enemy);
         enemies.remove(enemy);
      }

   }

   /**
    * Queues a single leg from the current position to minX across the full span, started on the
    * world's action target, with no further task.
    */
   private void tweenEnemyRight(Enemy enemy, float minX, float maxX) {
      enemy.tweenX(minX, (maxX - minX) / 100 / moveSpeedScale).ease(Linear.INOUT)
            .start(getActionTarget());
   }

   /**
    * Queues a single leg back to maxX across the full span, with no further task.
    */
   private void tweenEnemyLeft(Enemy enemy, float maxX, float minX) {
      enemy.tweenX(maxX, (maxX - minX) / 100 / moveSpeedScale).ease(Linear.INOUT)
            .start(getActionTarget());
   }

   /**
    * Enemy plane that starts a repeating shot timer once its Y exceeds 50 and can be stopped
    * through cancelTimers.
    */
   private class Enemy extends SpineAnimationEntity3 {

      // time of last shot; keeps the delay even when speed changes
      private float lastShoot;
      
      // handles bullet spawning
      private DelayedAction shootTimer;
      private ConditionTrigger shootTimerTrigger;

      public Enemy(SpineAssets3 assets) {
         super(assets);
         // The trigger is created at construction, so it runs until the enemy passes Y 50 or is
         // cancelled.
         shootTimerTrigger = ReviewGame359World.this.createTrigger(this::isAboveGround, this::startShootTimer);
      }
      
      private boolean isAboveGround() {
         return getY() > 50;
      }
      
      private void startShootTimer() {
         // The first shot fires at once; the period is read once here, so later speedUp calls do
         // not change enemies already firing.
         shootTimer = ReviewGame359World.this.scheduleRepeat(() -> fireBullet(), 0f, ENEMY_SHOT_PERIOD / enemyFireRateScale);
      }

      private void fireBullet() {
         lastShoot = ReviewGame359World.this.getElapsedTime();
         SpineAnimationEntity3 bullet = new SpineAnimationEntity3(ReviewGame359World.this.asset.getSpine3("bullet_enemy"));
         ReviewGame359World.this.addEntity(bullet);
         enemyBullets.add(bullet);
         // Bullets spawn at the enemy's "bone_bullet" bone and are tracked in enemyBullets for
         // movement and hits.
         bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(findBone("bone_bullet")));
      }
      
      /**
       * Stops this enemy's tweens and timers before it is removed.
       */
      private void restartEnemy() {
         stopOwnTweens();
         cancelTimers();
      }

      /**
       * Fields are nulled after cancelling, so a repeated call from endStage and then a removal
       * does nothing the second time.
       */
      private void cancelTimers() {
         if (shootTimerTrigger != null) {
            shootTimerTrigger.cancel();
            shootTimerTrigger = null;
         }
         if (shootTimer != null) {
            shootTimer.cancel();
            shootTimer = null;
         }
      }
   }
}
