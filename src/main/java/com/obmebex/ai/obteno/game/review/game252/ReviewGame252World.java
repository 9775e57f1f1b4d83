/*
 * Runs a two-part review game: a guided run of tap-to-continue level animations, then a scrolling
 * shooter where a dragged player entity fires paired bullets at falling enemies that fire back.
 * start hands an ordered stage list to startStages, leaving out the ten guided levels when the
 * launch mode is RESTART. The world fields (scene, player, scoreboard, the enemy and bullet lists,
 * score and difficulty values) are set in onPrepare and shared by the inner stages and the Enemy
 * class; GameplayStage reads player when it is constructed, so stages must be built after
 * onPrepare. In play, a per-frame update moves bullets, resolves hits and raises difficulty every
 * ten kills; an enemy bullet touching the player's hitbox ends the game, and ResultStage ranks the
 * final score.
 */
package com.obmebex.ai.obteno.game.review.game252;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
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
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.timing.DelayedAction;
import aurelienribon.tweenengine.equations.Linear;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReviewGame252World extends BaseReviewWorld<ReviewGame252Game, ReviewGame252Asset> {

    /**
     * Size of one background tile; scrollBackground wraps its offsets with % by these values and
     * lifts a slot by three tile heights.
     */
    private static final int BG_WRAP_WIDTH = 1799;
    private static final int BG_WRAP_HEIGHT = 899;

    /**
     * Minimum gap in seconds between player volleys, and the repeat period of the fire timer.
     */
    private static final float FIRE_DELAY = 0.4f;
    /**
     * Divided by fireRate for the enemy spawn interval and by enemyFireRate for each enemy's shot
     * period; 2.0 / 1.5 gives about 1.33 s.
     */
    private static final float FIRE_PERIOD_BASE = 2.0f;
    /**
     * Largest horizontal distance per second the player moves toward targetX.
     */
    private static final float PLAYER_MOVE_SPEED = 1500f;
    private static final float ENEMY_EDGE_MARGIN = 100f;
    private static final float SPAWN_EDGE_MARGIN = 100f;
    private static final float PLAYER_BULLET_SPEED = 1500f;
    private static final float ENEMY_BULLET_SPEED = 500f;
    /**
     * Bullets per volley for both sides; player bullets start at bones bone_bullet1 up to
     * bone_bulletN, so the player skeleton needs one bone per bullet.
     */
    private static final int BULLETS_PER_SHOT = 2;
    /**
     * Number of background slots scrollBackground walks; bgSlots must hold at least this many.
     */
    private static final int BONE_SLOT_COUNT = 3;
    private static final int SCOREBOARD_Z_ORDER = 1000;
    /**
     * The Y part moves the background slots; the X part only feeds the wrapped offset.
     */
    private static final Vector2 SCROLL_VELOCITY = new Vector2(0f, 60f);

    private SpineAnimationEntity3 scene;

    private SpineAnimationEntity3 player;

    private SpineAnimationEntity3 fairy;

    private List<Enemy> enemies = new ArrayList<>();

    private List<SpineAnimationEntity3> playerBullets = new ArrayList<>();

    /**
     * A copy-on-write list iterates over a snapshot, so bullets added by enemy shot timers while
     * updateFrame streams it do not disturb that stream.
     */
    private List<SpineAnimationEntity3> enemyBullets = new CopyOnWriteArrayList<>();

    private List<BoneSlotEntity> bgSlots;

    private Scoreboard scoreboard;

    /**
     * Difficulty multipliers, all starting at 1 and changed only by applyLevelBoost: fireRate
     * divides the enemy spawn interval, enemySpeed divides enemy tween durations, enemyFireRate
     * divides each enemy's shot period.
     */
    private float fireRate = 1.0f, enemySpeed = 1.0f, enemyFireRate = 1.0f;

    /**
     * Both rise by one per kill; score is shown and ranked, hitCount picks the difficulty step.
     */
    private int score, hitCount = 0;

    /**
     * speedBoosted lets new enemies also sweep sideways; doubleShot lets a killed enemy fire one
     * more volley.
     */
    private boolean speedBoosted = false, doubleShot = false;

    private ShuffleBag < String > voiceClips;

    public ReviewGame252World ( ReviewGame252Asset asset ) {
        super( asset );
    }

    /**
     * One guided level: plays its cue, shows the prepare animation, waits for a tap anywhere, then
     * plays the effect animation and finishes.
     */
    private class LevelStage extends AutoPlayStage {
        private PlaceholderEntity placeholder;
        private int level;

        @Override
        public void buildActions () {
            // Level 1 also starts the background music; levels 2 to 10 only play their own cue,
            // and any other number plays none.
            if ( level == 1 ) {
                playMusicNamed( "bgm_v1_431" );
                playEffectNamed( "o_game252_4a_yangyang" );
            } else if ( level == 2 ) {
                playEffectNamed( "o_game252_8_yangyang" );
            } else if ( level == 3 ) {
                playEffectNamed( "o_game252_9_yangyang" );
            } else if ( level == 4 ) {
                playEffectNamed( "o_game252_10_yangyang" );
            } else if ( level == 5 ) {
                playEffectNamed( "o_game252_11_yangyang" );
            } else if ( level == 6 ) {
                playEffectNamed( "o_game252_12_yangyang" );
            } else if ( level == 7 ) {
                playEffectNamed( "o_game252_13_yangyang" );
            } else if ( level == 8 ) {
                playEffectNamed( "o_game252_14_yangyang" );
            } else if ( level == 9 ) {
                playEffectNamed( "o_game252_15_yangyang" );
            } else if ( level == 10 ) {
                playEffectNamed( "o_game252_16_yangyang" );
            }
            setExitAction( () -> createVoiceAction() );

            // The animation name is built from the level, so the scene skeleton needs
            // step_N_prepare and step_N_effect for every level used.
            scene.setAnimation( "step_" + level + "_prepare" );
            // An invisible entity covering the whole world catches the tap; completeLevel removes
            // it again.
            placeholder = new PlaceholderEntity( 0, 0, getWorldWidth(), getWorldHeight() );
            addEntity( placeholder );
            placeholder.addTouchListener( new AbstractTouchHandler< Entity >() {
                @Override
                public void onPress ( Entity entity, float x, float y ) {
                    // Disabling first means later taps, including autoPlay's, do nothing while the
                    // effect plays, because hideEntity checks isEnabled.
                    placeholder.disable();

                    scene.getTracks();
                    // completeLevel runs only when the effect animation's task fires, not at the
                    // tap.
                    scene.setAnimation( "step_" + level + "_effect" ).setTask( () -> runCompletion() );
                }

                private void runCompletion () {
                    completeLevel();
                }
            } );

        }

        public LevelStage(int level) {
            this.level = level;
        }

        @Override
        public void autoPlay () throws Exception {
            // Waits for the world to be enabled, then taps the placeholder whenever it is enabled
            // and pauses one second of game time; with timeScale 2 that pause is 500 ms.
            while ( world3.isEnabled() == false )
                Thread.sleep( 50 );

            while ( isFinished() == false ) {
                if ( world3.isEnabled() ) {
                    if ( placeholder != null && placeholder.isEnabled() ) {
                        // The tap is handed to the shared executor rather than run on this polling
                        // thread.
                        Plugins.threadExecutor.submit( this::hideEntity );

                        Thread.sleep( (int) ( 1.0f / FrameTiming.timeScale * 1000 ) );
                    }
                }

                Thread.sleep( 50 );
            }
        }

        private void hideEntity () {
            if ( placeholder != null && placeholder.isEnabled() ) {
                world3.tapEntity( placeholder );
            }
        }

        private void completeLevel () {
            // Listeners are cleared before removal so the removed placeholder keeps no handler.
            placeholder.clearTouchListeners();
            removeEntity( placeholder );

            // Only the last level stops the running action, fades out over 3 and finishes 0.3 s
            // later; earlier levels finish at once.
            if ( level == 10 ) {
                stopRunningAction();

                fadeOut( 3 );

                delayRun( this::finishAfterDelay, 0.3f );
            } else {

                finish();
            }
        }

        private void finishAfterDelay () {
            finish();
        }

        private Action createVoiceAction () {
            return playEffectNamed( "o_game252_5_yangyang" );
        }
    }

    /**
     * Registers a runnable under the trigger_init_game key that hides the cutscene_game entity.
     */
    private class InitGameStage extends MarkedStep {
        @Override
        public void buildSteps () {
            putRunnable( "trigger_init_game", true, () -> showGameScene() );
        }

        private void showGameScene () {
            getEntity( "cutscene_game" ).hide();
        }
    }

    /**
     * 游戏进行的stage
     */
    private class GameplayStage extends AutoPlayStage {
        /**
         * Keeps the drag target 50 units inside both world edges.
         */
        private static final float DRAG_MARGIN = 50;

        /**
         * spawnTimer holds the next pending enemy spawn so explodePlayer can cancel it; fireTimer
         * holds the repeating volley so a release can cancel it.
         */
        private DelayedAction spawnTimer, fireTimer;

        private ShuffleBag < String > hitVoices, shootVoices;

        /**
         * targetX is read from player at construction, so this stage needs onPrepare to have set
         * player; lastFireTime starts at 0.
         */
        private float targetX = player.getX(), lastFireTime;

        /**
         * Bullets that left the screen or hit something this frame; they leave the live lists only
         * after both streams have run, since changing an ArrayList during its stream would fail.
         */
        private final List < SpineAnimationEntity3 > finishedPlayerBullets = new ArrayList<>();
        private final List< SpineAnimationEntity3 > finishedEnemyBullets = new ArrayList< SpineAnimationEntity3 >( );

        private final Vector2 bgOffset = new Vector2();
        /**
         * Set by explodePlayer; once true, following, scrolling, volleys, hitbox checks and
         * autoplay dodges stop, while bullets still move.
         */
        private boolean gameOver;

        @Override
        public void buildActions () {
            // 游戏背景音
            playMusicNamed( "bgm_v1_283" );

            setExitAction( () -> createVoiceAction() );

            // Shuffle bags vary the sounds: hitVoices plays after each kill is scored, shootVoices
            // for the explosion.
            hitVoices = new ShuffleBag<>( new String[] {
                    "right_answer_1",
                    "right_answer_18",
                    "right_answer_23",
                    "effect_1",
                    "effect_6",
                    "right_answer_44",
                    "right_answer_45"
            } );

            shootVoices = new ShuffleBag<>( new String[] {
                    "bomb_explode_9",
                    "bomb_explode_10"
            } );

            // The play action brings in the scoreboard and player, then schedules the first enemy.
            setPlayAction( () -> createSceneAction() );

            player.addTouchListener( new SlideDragHandler< SpineAnimationEntity3 >() {
                @Override
                public void onDragMove ( SpineAnimationEntity3 entity, float startX, float startY, float x, float y, float dx, float dy ) {
                    // The target is the handler's currentX plus the drag offset, clamped to
                    // [DRAG_MARGIN, width - DRAG_MARGIN]; followPlayerX then moves toward it at
                    // limited speed instead of jumping.
                    targetX = currentX + dx;
                    if ( targetX < DRAG_MARGIN ) {
                        targetX = DRAG_MARGIN;
                    } else if ( targetX > getWorldWidth() - DRAG_MARGIN ) {
                        targetX = getWorldWidth() - DRAG_MARGIN;
                    }
                }

                @Override
                public void onPress ( SpineAnimationEntity3 entity, float x, float y ) {
                    super.onPress( entity, x, y );

                    // Holding the player keeps firing; releasing stops it.
                    scheduleFire();
                }

                @Override
                public void onRelease ( SpineAnimationEntity3 entity, float x, float y ) {
                    super.onRelease( entity, x, y );

                    cancelFire();
                }
            } );

            addUpdateListener( ( code, dt ) -> update( code, dt ) );
        }

        private Action createVoiceAction () {
            return playEffectNamed( "o_game252_21_yangyang" );
        }

        private void addEnemy () {
            spawnEnemy();
        }

        private Action createSceneAction () {
            // stop() is called only after the player slide has finished and the first spawn is
            // scheduled 1 s later.
            return new TimedFunctionAction() {
                @Override
                public void execute () {
                    scoreboard.show();
                    // Tweens the scoreboard from Y = -height to its set Y over 0.3 s.
                    scoreboard.tweenYFrom( -scoreboard.getHeight(), 0.3f );
                    slidePlayerOut( () -> scheduleNext() );
                }

                private void scheduleNext () {
                    spawnTimer = delayRun( () -> spawnNow(), 1 );

                    stop();
                }

                private void spawnNow () {
                    addEnemy();
                }
            };
        }

        private void update ( GameWorld gameWorld, float deltaTime ) {
            updateFrame( deltaTime );
        }

        private void movePlayerBullets ( float delta, SpineAnimationEntity3 spineAnimationEntity3 ) {
            // Player bullets move toward smaller Y at 1500 units per second and are dropped once
            // their bottom edge passes Y 0.
            spineAnimationEntity3.setY( spineAnimationEntity3.getY() - ( PLAYER_BULLET_SPEED * delta ) );

            if ( spineAnimationEntity3.getAlignedY( Entity.BOTTOM ) < 0 ) {
                world3.removeEntity( spineAnimationEntity3 );

                finishedPlayerBullets.add( spineAnimationEntity3 );
            }
        }

        private void moveEnemyBullets ( float delta, SpineAnimationEntity3 bullet ) {
            // Enemy bullets move toward larger Y at 500 units per second and are dropped once
            // their top edge passes the world height.
            bullet.setY( bullet.getY() + ( ENEMY_BULLET_SPEED * delta ) );

            if ( bullet.getAlignedY( Entity.TOP ) > getWorldHeight() ) {
                world3.removeEntity( bullet );

                finishedEnemyBullets.add( bullet );
            }
        }

        private void fireIfReady () {
            // Volleys stop once gameOver is set, even if the fire timer is still repeating.
            if ( !gameOver ) {
                firePlayerBullets();
            }
        }

        /**
         * Order matters: bullets move first, then hits are tested on the moved positions, then
         * deferred removals run; enemy hits are tested only while player bullets exist.
         */
        private void updateFrame ( float delta ) {
            if ( !gameOver ) {
                followPlayerX( delta );
                scrollBackground( delta );
            }

            playerBullets.stream().forEach( playerBullet -> movePlayerBullets( delta, playerBullet ) );
            enemyBullets.stream().forEach( enemyBullet -> moveEnemyBullets( delta, enemyBullet ) );

            if ( playerBullets.size() != 0 ) {
                handleEnemyHits();
            }
            checkPlayerHit();

            playerBullets.removeAll( finishedPlayerBullets );
            enemyBullets.removeAll( finishedEnemyBullets );
        }

        private void scrollBackground ( float delta ) {
            // Float % keeps each offset in [0, tile size) while the velocity stays positive.
            bgOffset.x = ( bgOffset.x + SCROLL_VELOCITY.x * delta ) % BG_WRAP_WIDTH;
            bgOffset.y = ( bgOffset.y + SCROLL_VELOCITY.y * delta ) % BG_WRAP_HEIGHT;

            for ( int slotCountIndex = 0; slotCountIndex < BONE_SLOT_COUNT; slotCountIndex++ ) {
                BoneSlotEntity bgSlot = bgSlots.get( slotCountIndex );
                // move a slot that scrolled past the screen back above the others
                if ( bgSlot.getY() > getWorldHeight() / 2 + BG_WRAP_HEIGHT * 2 ) {
                    // With three slots stacked one tile apart, lifting by three tile heights puts
                    // this slot one tile behind the other two; the test runs before the move, so a
                    // slot can sit past the limit for one frame.
                    bgSlot.setY( bgSlot.getY() - BG_WRAP_HEIGHT * 3 );
                }

                bgSlot.setY( bgSlot.getY() + SCROLL_VELOCITY.y * delta );
            }

            // Scene tweens are stopped every frame, so any tween started on the scene during play
            // is halted on the next update.
            scene.stopTweens();
        }

        /**
         * Shows the player with its top edge at the world height, tweens it back to its previous Y
         * over 0.5 s, then runs callback.
         */
        private void slidePlayerOut ( Runnable callback ) {
            player.show();

            final float originY = player.getY();

            final float top = getWorldHeight();

            player.setAlignedY( top, Entity.TOP );

            player.tweenY( originY, 0.5f ).setTask( callback );
        }

        private void followPlayerX ( float delta ) {
            float cachePlayerX = player.getX();

            // Largest step this frame: at delta 0.016 that is 24 units. If the target is closer,
            // say 10 away, the step becomes exactly that distance so the player lands on targetX
            // without overshoot; otherwise the sign points toward the target.
            float float1 = delta * PLAYER_MOVE_SPEED;

            if ( cachePlayerX != targetX ) {
                if ( Math.abs( targetX - cachePlayerX ) < float1 ) {
                    float1 = targetX - cachePlayerX;
                } else if ( !( cachePlayerX < targetX ) ) {
                    float1 = -float1;
                }

                player.setX( cachePlayerX + float1 );
            }
        }

        private void firePlayerBullets () {
            SpineAnimationEntity3 bullet;
            // Timestamp lets scheduleFire hold back a new press until FIRE_DELAY after this
            // volley.
            lastFireTime = getElapsedTime();

            // shoot sound
            createSoundNamed( "shoot_5" );

            for ( int bulletsPerShotIndex = 0; bulletsPerShotIndex < BULLETS_PER_SHOT; bulletsPerShotIndex++ ) {
                bullet = new SpineAnimationEntity3( asset.getSpine3( "bullet_paper_airplane" ) );

                addEntity( bullet );

                // Bullet i starts at the world position of bone bone_bullet(i + 1).
                bullet.setPosition( com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(player.findBone( "bone_bullet" + ( bulletsPerShotIndex + 1 ) )) );

                // Grows from a quarter scale over 0.1 s.
                bullet.tweenScaleFrom( 0.25f, 0.1f );

                playerBullets.add( bullet );
            }
        }

        private void scheduleFire () {
            // Example: a volley 0.1 s ago gives a first shot after 0.3 s, then one every 0.4 s;
            // after a long pause the delay is 0 and the press fires at once. Quick press and
            // release cycles cannot beat FIRE_DELAY.
            float delay = Math.max( FIRE_DELAY - ( getElapsedTime() - lastFireTime ), 0 );

            fireTimer = scheduleRepeat( () -> fireIfReady(), delay, FIRE_DELAY );
        }

        private void cancelFire () {
            // Null until the first press.
            if ( fireTimer != null ) {
                fireTimer.cancel();
            }
        }

        private void handleEnemyHits () {
            // At most one enemy dies per frame: the first one touched by any enabled player bullet
            // with Y above 0.
            enemies.stream().filter( enemy -> isEnemyBlocked( enemy ) ).findFirst().ifPresent( this::onEnemyKilled );
        }

        private void checkPlayerHit () {
            if ( gameOver ) {
                return;
            }

            // The hitbox slot's world shape is rebuilt each frame so it follows the player; only
            // the first touching enemy bullet is handled.
            Shape2D shape = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(player.findSlotByName( "hitbox" ));
            enemyBullets.stream().filter( enemyBullet -> hitsHitbox( shape, enemyBullet ) ).findFirst().ifPresent( this::onHitboxHit );
        }

        /**
         * 敌人掉落
         */
        private void spawnEnemy () {
            // Each spawn schedules the next, so this one delayRun chain keeps enemies coming until
            // explodePlayer cancels spawnTimer.
            Enemy enemy = new Enemy( asset.getSpine3( "enemy" ) );

            addEntity( enemy );

            final float minX = ENEMY_EDGE_MARGIN;
            final float maxX = getWorldWidth() - ENEMY_EDGE_MARGIN;
            // Spawn X is drawn from a window of 35% of the world width on each side of the
            // player's clamped X. Example with width 1920: margins give [100, 1820], half window
            // 672, player at 300 gives [100, 972].
            final float predictedX = Math.max( minX, Math.min( maxX, player.getX() ) );

            final float windowHalfX = getWorldWidth() * .35f; // 35% window
            final float windowMinX = Math.max( minX, predictedX - windowHalfX );
            final float windowMaxX = Math.min( maxX, predictedX + windowHalfX );

            final float finalMinX;
            final float finalMaxX;

            // An empty window falls back to the whole range between the margins.
            if ( windowMaxX <= windowMinX ) {
                finalMinX = minX;
                finalMaxX = maxX;
            } else {
                finalMinX = windowMinX;
                finalMaxX = windowMaxX;
            }

            // Starts at Y -50 with a skin named 1 to 4.
            enemy.setPosition( RandomUtil.nextFloatRange( finalMinX, finalMaxX ), -50 );
            enemy.setSkinName( String.valueOf( RandomUtil.nextIntRangeInclusive( 1, 4, true ) ) );

            enemies.add( enemy );

            // When boosted, about half the enemies first sweep to the right margin at 100 units
            // per second times enemySpeed, then to the left; the margins keep half the width plus
            // 20 units from each edge.
            if ( speedBoosted ) // also move horizontally
            {
                float leftMargin = enemy.getWidth() / 2 + 20;
                float rightMargin = getWorldWidth() - 20 - enemy.getWidth() / 2;

                if ( RandomUtil.nextBoolean() ) {
                    enemy.tweenX( rightMargin, ( Math.abs( rightMargin - enemy.getX() ) / 100 ) / enemySpeed )
                         .ease( Linear.INOUT ).onComplete( () -> moveEnemyAcross( enemy, leftMargin, rightMargin ) );
                }
            }

            // normal down
            final float enemyDropDistance = getWorldHeight() + ENEMY_EDGE_MARGIN - enemy.getY();
            // Duration holds a speed of 100 units per second times enemySpeed: with height 1080
            // and Y -50 the distance is 1230, which at enemySpeed 1.5 takes 8.2 s.
            final float dropDuration = enemyDropDistance / 100 / enemySpeed;
            enemy.tweenY( getWorldHeight() + ENEMY_EDGE_MARGIN, dropDuration ).ease( Linear.INOUT ).onComplete( () -> removeEnemy( enemy ) );

            // Plays a sound when the enemy's Y passes 0.
            createTrigger( () -> isAboveGround( enemy ), () -> playSelectSound() );

            // Spawn interval is 2.0 / fireRate: 2 s at the start, about 0.71 s at fireRate 2.8.
            spawnTimer = delayRun( () -> addEnemy(), FIRE_PERIOD_BASE / fireRate );
        }

        private void moveEnemyAcross ( Enemy enemy, float leftMargin, float rightMargin ) {
            // Second sweep leg, ending at the left margin; its duration uses the full
            // margin-to-margin distance.
            enemy.tweenX( leftMargin, ( ( rightMargin - leftMargin ) / 100 ) / enemySpeed ).ease( Linear.INOUT ).start(getActionTarget());
        }

        private void removeEnemy ( Enemy enemy ) {
            // Tweens and shooting stop before removal so no timer spawns bullets from a removed
            // enemy.
            enemy.deactivate();
            world3.removeEntity( enemy );
            enemies.remove( enemy );
        }

        private static boolean isAboveGround ( Enemy enemy ) {
            return enemy.getY() > 0;
        }

        private void playSelectSound () {
            createSoundNamed( "select_in_15" );
        }

        private void applyLevelBoost () {
            // Only hitCount 10, 20, 30, 40 and 50 change values; later kills keep the last
            // settings. Each step raises spawn rate, drop speed and enemy fire rate together; step
            // 10 turns on sideways sweeps, step 20 last volleys.
            if ( hitCount == 10 ) {
                fireRate = 1.2f;
                enemySpeed = 1.5f;
                enemyFireRate = 1.25f;
                speedBoosted = true;
            } else if ( hitCount == 20 ) {
                fireRate = 1.5f;
                enemySpeed = 2f;
                enemyFireRate = 1.5f;
                doubleShot = true;
            } else if ( hitCount == 30 ) {
                fireRate = 1.8f;
                enemySpeed = 2.5f;
                enemyFireRate = 1.8f;
            } else if ( hitCount == 40 ) {
                fireRate = 2.4f;
                enemySpeed = 2.5f;
                enemyFireRate = 2.2f;
            } else if ( hitCount == 50 ) {
                fireRate = 2.8f;
                enemySpeed = 2.5f;
                enemyFireRate = 2.7f;
            }
        }

        private void explodePlayer () {
            // Flag first, so the frame update, the fire timer and autoplay stop acting on the
            // player.
            gameOver = true;

            Plugins.touchHandler.playFeedback();

            player.clearTouchListeners();

            // Only the pending spawn is cancelled; enemies in play stop shooting and fade over 1 s
            // while their drop tweens go on.
            if ( spawnTimer != null )
                spawnTimer.cancel();

            enemies.forEach( enemy -> {
                enemy.cancelTimers();
                enemy.tweenAlpha( 0, 1 );
            } );

            removeEntity( player );

            for ( int i = 0; i < 2; i++ ) {
                // Two explosions at random points in the player's bounds, factor 0.25 plus a
                // random part, the second 0.35 s after the first; the player is removed but its
                // bounds are still read.
                float x = RandomUtil.nextFloat( 0.75f ) + 0.25f;
                float y = RandomUtil.nextFloat( 0.75f ) + 0.25f;
                SpineEffectFactory.createSpineEffect( world3, "vfx_boom", player.getPointAtFactor( x, y ) ).setDelay( 0.35f * i ).build();
            }

            // The stage finishes 0.5 s after the hit.
            delayRun( this::finishLevel, 0.5f );
        }

        private void finishLevel () {
            finish();
        }

        private static boolean isBlockingEnemy ( Enemy enemy, SpineAnimationEntity3 bullet ) {
            // Disabled bullets and those with Y at or below 0 cannot kill.
            return bullet.isEnabled() && bullet.getY() > 0 && bullet.intersectsEntity( enemy );
        }

        private boolean isEnemyBlocked ( Enemy enemy ) {
            return playerBullets.stream().anyMatch( bullet -> isBlockingEnemy( enemy, bullet ) );
        }

        private static boolean overlapsEnemy ( Enemy enemy, SpineAnimationEntity3 bullet ) {
            // Unlike isBlockingEnemy this ignores enabled state and Y, so every bullet overlapping
            // the dead enemy is recycled.
            return bullet.intersectsEntity( enemy );
        }

        private boolean isNearPlayer ( SpineAnimationEntity3 bullet ) {
            // A threat is any enemy bullet whose Y is below the player's Y plus 220 and whose X is
            // within 160 units of the player.
            return bullet.getY() < player.getY() + 220 && Math.abs( bullet.getX() - player.getX() ) < 160f;
        }

        private int compareDistanceToPlayer ( SpineAnimationEntity3 a, SpineAnimationEntity3 b ) {
            return Float.compare( Math.abs( a.getX() - player.getX() ), Math.abs( b.getX() - player.getX() ) );
        }

        private void moveTowardNearest () {
            // Autoplay dodge: takes the threatening bullet nearest in X and swipes the player 140
            // units away from it over 0.12 s; with no threat the swipe starts and ends at the
            // player's own X.
            if ( gameOver ) {
                return;
            }

            // Single-element array so the lambda can write the chosen X.
            float[] x = { player.getX() };
            enemyBullets.stream().filter( enemyBullet -> isNearPlayer( enemyBullet ) )
                        .min( ( a, b ) -> compareDistanceToPlayer( a, b ) )
                        .ifPresent( finalDrop -> clampTargetX( x, finalDrop ) );

            Vector2 position = player.getCenter();
            Vector2 result = new Vector2( x[ 0 ], player.getY() );
            world3.swipeTimed( position, result, 0.12f );
        }

        private void clampTargetX ( float[] x, SpineAnimationEntity3 finalDrop ) {
            // A bullet at or left of the player sends it right, capped at width - 50; otherwise
            // left, floored at 50. Example: player 500, bullet 450 gives 640.
            if ( finalDrop.getX() <= player.getX() ) {
                x[ 0 ] = Math.min( getWorldWidth() - 50, player.getX() + 140 );
            } else {
                x[ 0 ] = Math.max( 50, player.getX() - 140 );
            }
        }

        private void onEnemyKilled ( Enemy enemy ) {
            SpineEffectFactory.createSpineEffect( world3, "vfx_boom", enemy.getPosition() ).setScale( 0.5f ).build();

            // With doubleShot, an enemy that has not fired within half its shot period fires one
            // last volley as it dies; at enemyFireRate 1.5 that half period is about 0.67 s.
            if ( doubleShot && getElapsedTime() - enemy.lastShoot > ( ( FIRE_PERIOD_BASE / enemyFireRate ) / 2 ) ) {
                enemy.spawnBullets();
            }

            // explosion sound
            createSoundNamed( shootVoices.next() );

            // findFirst has already ended the stream over enemies before this runs, so removing
            // from that list here does not disturb it.
            enemy.deactivate();
            world3.removeEntity( enemy );
            enemies.remove( enemy );

            // Overlapping bullets go to finishedPlayerBullets, so playerBullets is trimmed only at
            // the end of updateFrame.
            playerBullets.stream().filter( bullet -> overlapsEnemy( enemy, bullet ) ).forEach( this::recycleBullet );

            hitCount += 1;

            // Checked at every tenth kill.
            if ( hitCount % 10 == 0 ) {
                applyLevelBoost();
            }

            // score
            score += 1;

            createSoundNamed( hitVoices.next() );

            SpineEffectFactory.createSpineEffect( getWorld(), "vfx_star", enemy.getPosition() ).setScale( 0.3f ).build();

            EffectSpawner.spawn( getWorld(), enemy.getPosition(), scoreboard.getPosition() );

            // Captured now so each delayed update shows its own kill's score 0.7 s later.
            final int scoreNow = score;
            delayRun( () -> showScore( scoreNow ), 0.7f );
        }

        private void recycleBullet ( SpineAnimationEntity3 bullet ) {
            // Disabling makes isBlockingEnemy skip it while it is still in playerBullets this
            // frame.
            bullet.disable();
            world3.removeEntity( bullet );
            finishedPlayerBullets.add( bullet );
        }

        private void showScore ( int scoreNow ) {
            scoreboard.setScore( scoreNow );
        }

        private static boolean hitsHitbox ( Shape2D shape, SpineAnimationEntity3 enemyBullet ) {
            return enemyBullet.intersects( shape );
        }

        private void onHitboxHit ( SpineAnimationEntity3 enemyBullet ) {
            // explodePlayer sets gameOver, so checkPlayerHit returns early afterwards and only one
            // hit is handled.
            explodePlayer();

            SpineEffectFactory.createSpineEffect( world3, "vfx_boom", enemyBullet.getAlignedPoint( Entity.BOTTOM ) ).setScale( 0.5f ).build();

            world3.removeEntity( enemyBullet );
            finishedEnemyBullets.add( enemyBullet );
        }

        @Override
        public void autoPlay () throws Exception {
            // Polls every 50 ms, and each poll submits one dodge to the executor while play runs.
            while ( world3.isEnabled() == false )
                Thread.sleep( 50 );

            while ( isFinished() == false ) {
                if ( world3.isEnabled() && !gameOver ) {
                    Plugins.threadExecutor.submit( this::moveTowardNearest );
                }

                Thread.sleep( 50 );
            }
        }
    }

    private class ResultStage extends BaseRankStage {
        @Override
        public void prepare () {
            // Thresholds: 50 gives S, 40 A, 30 B, 20 C, 10 D, 5 E, lower F; for example 27 gives
            // C.
            Rank rank = Rank.F;
            if ( score >= 50 )
                rank = Rank.S;
            else if ( score >= 40 )
                rank = Rank.A;
            else if ( score >= 30 )
                rank = Rank.B;
            else if ( score >= 20 ) rank = Rank.C;
            else if ( score >= 10 ) rank = Rank.D;
            else if ( score >= 5 ) rank = Rank.E;

            setTotalScore( score );
            setRank( rank );
        }
    }

    /**
     * A falling enemy that starts shooting once its Y passes 50 and fires BULLETS_PER_SHOT bullets
     * every 2.0 / enemyFireRate seconds.
     */
    private class Enemy extends SpineAnimationEntity3 {
        /**
         * Elapsed time of the last volley, read by onEnemyKilled.
         */
        private float lastShoot;
        private DelayedAction shootTimer;
        private ConditionTrigger shootTimerTrigger;

        public Enemy (SpineAssets3 spineAssets3) {
            super( spineAssets3 );

            // Shooting waits for this trigger, so an enemy does not fire from its spawn Y of -50.
            shootTimerTrigger = createTrigger( () -> isOnScreen(), () -> startShootTimer() );
        }

        private void deactivate () {
            stopOwnTweens();
            cancelTimers();
        }

        private boolean isOnScreen () {
            return getY() > 50;
        }

        private void fireShot () {
            spawnBullets();
        }

        private void startShootTimer () {
            // First volley at once, then repeats; the period is read when the timer starts, so
            // later difficulty steps leave this enemy's rate unchanged.
            shootTimer = scheduleRepeat( () -> fireShot(), 0, FIRE_PERIOD_BASE / enemyFireRate );
        }

        private void spawnBullets () {
            SpineAnimationEntity3 bullet;
            lastShoot = getElapsedTime();

            for ( int i = 0; i < BULLETS_PER_SHOT; i++ ) {
                bullet = new SpineAnimationEntity3( asset.getSpine3( "bullet_enemy" ) );

                addEntity( bullet );

                enemyBullets.add( bullet );

                // i = 0 and 1 give X offsets -50 and +50 around the enemy's bottom point.
                bullet.setPosition( getAlignedPoint( Entity.BOTTOM ).add( ( i * 2 - 1 ) * 50, 0 ) );
            }
        }

        private void cancelTimers () {
            // Fields are nulled after cancel, so a second call, as after explodePlayer and then
            // removal, does nothing more.
            if ( shootTimerTrigger != null ) {
                shootTimerTrigger.cancel();
                shootTimerTrigger = null;
            }

            if ( shootTimer != null ) {
                shootTimer.cancel();
                shootTimer = null;
            }
        }
    }

    @Override
    public void onPrepare () {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity( "scene_1" );

        // All three background regions get the same bg texture.
        scene.setRegion( "bg_1", asset.getTextureRegion( "bg" ) );
        scene.setRegion( "bg_2", asset.getTextureRegion( "bg" ) );
        scene.setRegion( "bg_3", asset.getTextureRegion( "bg" ) );

        getEntity( "cutscene_hint" ).hide();
        getEntity( "cutscene_game" ).hide();

        // scrollBackground reads the first three entries of this list.
        bgSlots = scene.findBoneSlots( "bg_$" );

        // 初始化分数面板
        scoreboard = new Scoreboard( asset.getSpine3( "scoreboard" ) );
        // Stays hidden until GameplayStage's play action shows it.
        scoreboard.setX( getWorldWidth() - 100 );
        scoreboard.setY( 50 );
        scoreboard.setZOrder( 1000 );
        addEntity( scoreboard );
        scoreboard.hide();

        // init player
        player = new SpineAnimationEntity3( asset.getSpine3( "paper_airplane" ) );
        addEntity( player );
        player.setZOrder( 2 );

        // position the player
        player.setPosition( com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone( "yy_start_pos" )) );
        // Hidden until slidePlayerOut shows it; its X here is also GameplayStage's first drag
        // target.
        player.hide();


        fairy = (SpineAnimationEntity3) getEntity( "sz_fairy" );
        fairy.setSlotKeyword( 0, "idle" );
        fairy.setSlotKeyword( 1, "site_star" );
        fairy.hide();

        voiceClips = new ShuffleBag<>( new String[] { "yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10" } );
    }

    @Override
    public void init () {
        super.init();
    }

    @Override
    public void start () {
        super.start();
        // cutscene_1 animations are stopped before any stage starts.
        stopAnimations( "cutscene_1" );

        playLevelSequence();
    }

    private void playLevelSequence () {
        // RESTART skips the intro cutscenes and the ten levels and goes straight to the gameplay
        // stages, with InitGameStage set to loop.
        if ( getLaunchMode() == ReviewLaunchMode.RESTART ) {
            startStages(
                    new InitGameStage().withName( "cutscene_11" ).withLooping(),
                    new ReadyGoScene(),
                    new GameplayStage(),
                    new GameOutStage().withSound( "o_game252_22_yangyang" ),
                    new ResultStage()
            );
        } else {
            // Normal launch plays both intro cutscenes and levels 1 to 10 before the same
            // gameplay, game-out and result stages.
            startStages(
                    new MarkedStep().withName( "cutscene_1" ),
                    new LevelStage( 1 ),

                    new MarkedStep().withName( "cutscene_2" ),
                    new LevelStage( 2 ),
                    new LevelStage( 3 ),
                    new LevelStage( 4 ),
                    new LevelStage( 5 ),
                    new LevelStage( 6 ),
                    new LevelStage( 7 ),
                    new LevelStage( 8 ),
                    new LevelStage( 9 ),
                    new LevelStage( 10 ),

                    new InitGameStage().withName( "cutscene_11" ),
                    new ReadyGoScene(),
                    new GameplayStage(),
                    new GameOutStage().withSound( "o_game252_22_yangyang" ),
                    new ResultStage()
            );
        }
    }

    @Override
    public void markGameStarted () {
        super.markGameStarted();
    }
}
