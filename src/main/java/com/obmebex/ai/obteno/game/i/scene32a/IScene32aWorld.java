/*
 * Builds and runs a shooter scene: the player drags a character sideways, holds to fire one bullet
 * at a time toward decreasing y, and a formation of insects plus a boss steps sideways and down
 * while firing bullets that rise toward increasing y. Blocks stand between the two sides.
 * onPrepare creates every entity hidden or in place, and markGameStarted hands three stages to
 * startStages: IntroStage reveals the formation, BattleStage runs the fight, and EndCutsceneStage
 * stops the music. The stages share the outer fields: the target lists, the single player bullet,
 * kill and health counters, speed scales, and three Boolean flags stored on the character that
 * gate movement, firing and damage.
 */
package com.obmebex.ai.obteno.game.i.scene32a;

import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Quad;

import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns every scene entity and the battle state; the inner stage classes read and change these
 * fields directly rather than through parameters.
 */
public class IScene32aWorld extends BaseSceneWorld<IScene32aGame, IScene32aAsset> {
    /**
     * Repeat interval of the held-fire task, and the minimum gap scheduleAttack keeps between a
     * previous shot and the next one.
     */
    private static final float ATTACK_PERIOD = 0.65f;
    private static final float ATTACK_DELAY = 0.25f;

    private static final float NORMAL_SPEED = 1f;
    private static final float FAST_SPEED = 1.5f;
    /**
     * Top speed, in world units per second, at which the character follows the drag target; at
     * delta 0.02 that allows 30 units per frame.
     */
    private static final float MOVE_SPEED = 1500f;
    /**
     * Per-second travel of the player bullet toward decreasing y; it is removed once its bottom
     * edge drops below 0.
     */
    private static final float BULLET_SPEED = 1500f;

    /**
     * Used in moveBullet as the per-second rise of every enemy bullet.
     */
    private static final float WATER_OFFSET = 300f;
    /**
     * These small constants are reused as plain numbers elsewhere: STAGE_ONE serves as animation
     * track 1, the yoyo count, the insect bone suffix offset and a one-second delay; SCENE_TWO
     * serves as track 2 and as a z order; STAGE_THREE is the "move down" value of moveState.
     */
    private static final int STAGE_ONE = 1;
    private static final int STAGE_TWO = 2;
    private static final int STAGE_THREE = 3;
    /**
     * STATE_LEFT and STATE_IDLE share the value 1, so moveState starts out equal to STATE_LEFT and
     * the first formation step goes left.
     */
    private static final int STATE_LEFT = 1;
    private static final int STATE_RIGHT = 2;
    private static final int STATE_IDLE = 1;
    private static final int SCENE_ONE = 1;
    private static final int SCENE_TWO = 2;
    private static final int SCENE_THREE = 3;
    /**
     * sideOffset is bounded to plus or minus this many 20-unit steps, so the formation sweeps at
     * most 100 units either side of its start.
     */
    private static final int SIDE_LIMIT = 5;
    /**
     * Number of downward steps allowed; once sideSwitches reaches it, hitting an edge only
     * reverses the direction.
     */
    private static final int PHASE_LIMIT = 4;

    /**
     * Keys for Boolean flags put on the character entity; every reader casts the stored value to
     * Boolean and unboxes it.
     */
    private static final String INVULNERABLE_KEY = "invulnerable";
    private static final String RESTARTING_KEY = "restarting";
    private static final String FINISHING_KEY = "finishing";

        private  SpineAnimationEntity3 scene;

    private  SpineAnimationEntity3 bullet;

        private  SpineAnimationEntity3 yangyang, yangyangFinish;

        private  SpineAnimationEntity3 fairy;

        private  SpineAnimationEntity3 boss, bossHp;

    /**
     * The three groups only set the stagger of formation moves: group 1 moves at once, group 2
     * after 0.5 / speedScale, group 3 after 1.0 / speedScale. Group 3 also holds the boss.
     */
    private List < SpineAnimationEntity3 > insectGroup1 = new ArrayList < SpineAnimationEntity3 > ();
    private List < SpineAnimationEntity3 > insectGroup2 = new ArrayList < SpineAnimationEntity3 > ();
    private List < SpineAnimationEntity3 > insectGroup3 = new ArrayList < SpineAnimationEntity3 > ();

    /**
     * Every live enemy, the boss first; used for enemy fire, player-bullet hit tests and formation
     * movement. Killed insects are removed from it.
     */
    private List < SpineAnimationEntity3 > targets = new ArrayList < SpineAnimationEntity3 > ();
    private List < SpriteEntity > blocks = new ArrayList < SpriteEntity > ();
    /**
     * Live enemy bullets, moved each frame by moveBullet.
     */
    private List < SpineAnimationEntity3 > bullets = new ArrayList< SpineAnimationEntity3 >();

    private ShuffleBag < String > yangyangSounds;

    /**
     * Boss hit points; the hp bar's track time is bossHealth / 10, so 10 is full and 7 is 0.7.
     */
    private int bossHealth = 10;
    /**
     * Incremented once per successful player hit, on boss or insect alike; each multiple of 10
     * triggers updateDifficulty.
     */
    private int killCount;

    /**
     * Signed count of sideways steps taken; left decrements, right increments.
     */
    private int sideOffset = 0;
    /**
     * Number of downward steps taken so far.
     */
    private int sideSwitches = 0;

    // 1: move left, 2: move right, 3: move down
    private int moveState = STATE_IDLE;

    /**
     * Divides both the stagger and the duration of formation moves and the move period; raised to
     * 1.5 then 2 by updateDifficulty.
     */
    private float speedScale = 1;
    /**
     * Divides the enemy fire period; raised to 1.25 at ten kills.
     */
    private float attackRateScale = 1;

    private  SpineAnimationEntity3 sceneBg;
    private  SpineAnimationEntity3 finishScene;
    // shake offset applied to the boss hp bar
    private Vector2 targetPoint = new Vector2();

    /**
     * Returns the world position of the boss's hp_bar bone plus the shake offset, so the bar
     * follows the boss and jitters while targetPoint is tweened.
     */
    private Vector2 computeHpBarPoint(Bone ikData) {
        return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ikData).add(this.targetPoint);
    }

    private void moveBossHpBar(Vector2 worldPosition) {
        this.bossHp.setPosition(worldPosition);
    }

    /**
     * Applied to every entry of targets, the boss included.
     */
    private static void shrinkInsect(SpineAnimationEntity3 entity) {
        entity.setScale(0.75f);
    }

    /**
     * Z order 1 keeps blocks below the character (2) and the fairy (3).
     */
    private static void setBlockLayer(SpriteEntity entity) {
        entity.setZOrder(1);
    }

    public IScene32aWorld(IScene32aAsset asset) {
        super(asset);
    }

    /**
     * The named final stage comes after the intro and battle stages in the order passed to
     * startStages.
     */
    private void startCutscene() {
        this.startStages(new IntroStage(), new BattleStage(), new EndCutsceneStage().withName("cutscene_2"));
    }

    /**
     * Creates and positions every entity before play; each insect, the character, the fairy and
     * the finish entities start hidden, and the three character flags are put here because the
     * battle reads them unboxed.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        this.createMusicNamed("bg_idle_water").loop();
        this.scene = (SpineAnimationEntity3) this.getEntity("scene");
        this.sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        this.sceneBg.setRegion("att_bg", this.asset.getTextureRegion("bg"));
        this.sceneBg.setSlotKeyword(STAGE_ONE, "idle");
        this.finishScene = (SpineAnimationEntity3) this.getEntity("scene_finish");
        this.finishScene.hide();
        this.boss = new SpineAnimationEntity3(this.asset.getSpine3("boss"));
        this.addEntity(this.boss);
        // The boss is placed on the scene's "boss" bone and registered first in insectGroup3 and
        // targets, so it moves with the last group and wins ties in checkBossHit.
        this.boss.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.scene.findBone("boss")));
        this.boss.setDefaultSlotKeyword("idle");
        this.insectGroup3.add(this.boss);
        this.targets.add(this.boss);
        this.bossHp = new SpineAnimationEntity3(this.asset.getSpine3("boss_hp"));
        this.addEntity(this.bossHp);
        // Initially aligned to the top-right corner, but the value link below keeps replacing its
        // position with the boss bone position.
        this.bossHp.setAligned(this.getWorldWidth() - 50, 50.0f, Entity.RIGHT, Entity.TOP);
        this.bossHp.queueAnimation(STAGE_ONE, "progress");
        // Track time 1.0 on the "progress" animation shows a full bar; onBulletHit later tweens it
        // toward bossHealth / 10.
        this.bossHp.setTrackTime(STAGE_ONE, 1.0f);
        this.bossHp.hide();
        Bone worldPosition = this.boss.findBone("hp_bar");
        this.bossHp.addValueLink(() -> this.computeHpBarPoint(worldPosition), worldPoint -> this.moveBossHpBar(worldPoint));
        // Eight insects per group, each placed on bones named with suffixes 1 to 8, e.g.
        // insect_1_1 through insect_1_8.
        for (int i = 0; i < 8; ++i) {
            SpineAnimationEntity3 insect1 = new SpineAnimationEntity3(this.asset.getSpine3("insect_1"));
            this.addEntity(insect1);
            insect1.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.scene.findBone("insect_1_" + (i + STAGE_ONE))));
            insect1.setDefaultSlotKeyword("idle");
            insect1.hide();
            this.insectGroup1.add(insect1);
            this.targets.add(insect1);
        }
        for (int i = 0; i < 8; ++i) {
            SpineAnimationEntity3 insect2 = new SpineAnimationEntity3(this.asset.getSpine3("insect_2"));
            this.addEntity(insect2);
            insect2.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.scene.findBone("insect_2_" + (i + STAGE_ONE))));
            insect2.setDefaultSlotKeyword("idle");
            insect2.hide();
            this.insectGroup2.add(insect2);
            this.targets.add(insect2);
        }
        for (int i = 0; i < 8; ++i) {
            SpineAnimationEntity3 insect3 = new SpineAnimationEntity3(this.asset.getSpine3("insect_3"));
            this.addEntity(insect3);
            insect3.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.scene.findBone("insect_3_" + (i + STAGE_ONE))));
            insect3.setDefaultSlotKeyword("idle");
            insect3.hide();
            this.insectGroup3.add(insect3);
            this.targets.add(insect3);
        }
        // Covers all 25 targets: three groups of 8 plus the boss.
        this.targets.stream().forEach(entity -> shrinkInsect(entity));
        TextureRegion blockRegion = this.asset.getTextureRegion("block");
        // Three 12 by 5 grids of 20-unit cells at x offsets 100, 480 and 860; the test drops the
        // cells at i = 0 and i = 11 in row j = 0, leaving 58 blocks per grid and 174 in total.
        for (int i = 0; i < 12; ++i) {
            for (int j = 0; j < 5; ++j) {
                if (j != 0 || i != 0 && i != 11) {
                    SpriteEntity block = new SpriteEntity(blockRegion);
                    block.setAligned(this.getOffsetX() + 100.0f + (float) (i * 20), this.getOffsetY() + 500.0f + (float) (j * 20), 20, 20);
                    this.addEntity(block);
                    this.blocks.add(block);
                }
            }
        }
        for (int i = 0; i < 12; ++i) {
            for (int j = 0; j < 5; ++j) {
                if (j != 0 || i != 0 && i != 11) {
                    SpriteEntity block = new SpriteEntity(blockRegion);
                    block.setAligned(this.getOffsetX() + 480.0f + (float) (i * 20), this.getOffsetY() + 500.0f + (float) (j * 20), 20, 20);
                    this.addEntity(block);
                    this.blocks.add(block);
                }
            }
        }
        for (int i = 0; i < 12; ++i) {
            for (int j = 0; j < 5; ++j) {
                if (j != 0 || i != 0 && i != 11) {
                    SpriteEntity block = new SpriteEntity(blockRegion);
                    block.setAligned(this.getOffsetX() + 860.0f + (float) (i * 20), this.getOffsetY() + 500.0f + (float) (j * 20), 20, 20);
                    this.addEntity(block);
                    this.blocks.add(block);
                }
            }
        }
        this.blocks.stream().forEach(entity -> setBlockLayer(entity));
        this.yangyang = new SpineAnimationEntity3(this.asset.getSpine3("yy"));
        this.addEntity(this.yangyang);
        this.yangyang.setZOrder(SCENE_TWO);
        this.yangyang.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(this.scene.findBone("yy_start_pos")));
        // Track 1 loops idle at half speed; track 2 holds the "direction" animation, whose track
        // time is used as a lean value where 0.5 is neutral.
        this.yangyang.setTrackAnimation(STAGE_ONE, "idle").timeScale(0.5f).loop();
        this.yangyang.queueAnimation(SCENE_TWO, "direction");
        this.yangyang.setTrackTime(SCENE_TWO, 0.5f);
        // All three flags must exist before BattleStage reads them with unboxing casts.
        this.yangyang.put(INVULNERABLE_KEY, false);
        this.yangyang.put(RESTARTING_KEY, false);
        this.yangyang.put(FINISHING_KEY, false);
        this.yangyang.hide();
        this.yangyangFinish = (SpineAnimationEntity3) this.getEntity("yy_finish");
        this.yangyangFinish.setZOrder(SCENE_TWO);
        this.yangyangFinish.hide();
        this.fairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        this.fairy.setZOrder(SCENE_THREE);
        this.fairy.hide(); this.yangyangSounds = new ShuffleBag<>(new String[]{ "yangyang_sound_8", "yangyang_sound_9", "yangyang_sound_10" });
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Loops a second background sound on start, alongside the music looped in onPrepare.
        this.createSoundNamed("bg_idle_snow").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stages begin only once the game is marked started, not in onPrepare or start.
        this.startCutscene();
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 战斗
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private class BattleStage extends AutoPlayStage {
        private static final float edgeMargin = 50;

        /**
         * moveTask repeats the star effect, bulletTask drives advanceMove and spinTask drives
         * fireBullet; all three are created in createAttackAction and the latter two are replaced
         * in updateDifficulty.
         */
        private DelayedAction attackTask;
        private DelayedAction moveTask;
        private DelayedAction bulletTask;
        private DelayedAction spinTask;

        private ShuffleBag < String > attackSounds;

        /**
         * Time of the last shot, read by scheduleAttack so repeated presses cannot fire faster
         * than ATTACK_PERIOD.
         */
        private float attackStartTime;

        /**
         * Horizontal position the character moves toward; captured when the stage is built, since
         * the intro only changes the character's y.
         */
        private float dragX = yangyang.getX();

        /**
         * Enemy bullets removed from the world during a frame; they are taken out of bullets only
         * at the end of updateBattle, because the removals happen while bullets is being iterated.
         */
        private final List<SpineAnimationEntity3> removedEntities = new ArrayList<>();

        /**
         * Setting the finishing flag stops updateBattle from moving the character, so the tween to
         * the yy_finish_pos bone is not fought by drag following; onRetreatEnd runs after the
         * one-second tween.
         */
        private void finishBattle() {
            yangyang.put(FINISHING_KEY, true);
            moveTask.cancel();
            yangyang.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("yy_finish_pos")), 1).setTask(() -> this.onRetreatEnd());
        }
        /**
         * Moves the character toward dragX by at most maxStep and maps the step to a lean on track
         * 2. Example: delta 0.02 gives maxStep 30; dragX 10 units right gives actualDelta 10 and
         * newTime 10 / 30 * 0.5 + 0.5 = 0.667. The lean then changes by at most 0.1 per frame from
         * the value getTrackSpeed(2) returns, so it eases rather than snapping.
         */
        private void updateYangyangPosition(float delta) {
            float yangyangX = yangyang.getX();
            float maxStep = delta * MOVE_SPEED;
            float actualDelta;
            if (yangyangX != dragX) {
                if (Math.abs(dragX - yangyangX) < maxStep) {
                    actualDelta = dragX - yangyangX;
                } else if (yangyangX < dragX) {
                    actualDelta = maxStep;
                } else {
                    actualDelta = -maxStep;
                }
                yangyang.setX(yangyangX + actualDelta);
            } else {
                actualDelta = 0;
            }

            float trackTime = yangyang.getTrackSpeed(2);
            float newTime = actualDelta / maxStep * 0.5f + 0.5f;

            if (Math.abs(newTime - trackTime) < 0.1f) {
                yangyang.setTrackTime(2, newTime);
            } else {
                yangyang.setTrackTime(2, trackTime + (newTime > trackTime ? 1 : -1) * 0.1f);
            }
        }
        /**
         * Runs when an enemy bullet hits: resets the lean, pins dragX to the current x so the
         * character does not jump after recovering, and sets both flags, which halt movement and
         * firing until the "restart" animation ends.
         */
        private void restartAfterHit() {
            Plugins.touchHandler.playFeedback();
            yangyang.setTrackTime(SCENE_TWO, 0.5f);
            dragX = yangyang.getX();
            createSoundNamed(yangyangSounds.next());
            yangyang.put(RESTARTING_KEY, true);
            yangyang.put(INVULNERABLE_KEY, true);
            yangyang.setAnimation("restart").setTask(() -> onRestartFinished());
        }
        /**
         * Creates a new player bullet 30 units off the wand_tip bone and assigns it to the single
         * bullet field, which updateBattle then moves and tests.
         */
        private void startAttack() {
            attackStartTime = getElapsedTime();
            bullet = new SpineAnimationEntity3(asset.getSpine3("bullet_yy"));
            addEntity(bullet);
            bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yangyang.findBone("wand_tip")).add(0.0f, 30.0f));
            bullet.tweenScaleFrom(0.25f, 0.1f);
            yangyang.playWithoutTrack("attack");
        }
        /**
         * Delays the first shot of a press by what remains of the period. Example: the last shot
         * 0.4 s ago gives 0.65 - 0.4 = 0.25 s; 1 s ago gives 0, so it fires at once.
         */
        private void scheduleAttack() {
            final float initialDelay = Math.max(ATTACK_PERIOD - (getElapsedTime() - attackStartTime), 0);
            attackTask = scheduleRepeat(() -> startAttackIfIdle(), initialDelay, ATTACK_PERIOD);
        }

        /**
         * attackTask stays null until the first press, so a release before any press must be
         * tolerated.
         */
        private void cancelAttack() {
            if (attackTask != null) {
                attackTask.cancel();
            }
        }
        /**
         * For the player bullet, tests its top-centre point against blocks from last to first and,
         * on the first block that passes the isHidden test and has the point strictly inside its x
         * span with y below its top, hides the block and removes the bullet. For an enemy bullet,
         * checks its two bottom corners for x overlap with a block and its bottom y above the
         * block's y.
         */
        private void checkBulletHits(SpineAnimationEntity3 entity) {
            if (entity == bullet) {
                Vector2 bulletPoint = entity.getAlignedPoint(Entity.CENTER, Entity.TOP);
                for (int i = blocks.size() - 1; i >= 0; i--) {
                    SpriteEntity block = blocks.get(i);
                    if (!block.isHidden() ||
                            bulletPoint.x <= block.getX() ||
                            bulletPoint.x >= block.getX() + block.getWidth() ||
                            bulletPoint.y >= block.getY() + block.getHeight()) {
                        continue;
                    }
                    block.hide();
                    world3.removeEntity(entity);
                    bullet = null;
                    return;
                }
            } else {
                Vector2 bottomPoint = entity.getAlignedPoint(Entity.LEFT, Entity.BOTTOM);
                Vector2 leftPoint = entity.getAlignedPoint(Entity.RIGHT, Entity.BOTTOM);

                for (int i = 0; i < blocks.size(); i++) {
                    SpriteEntity block = blocks.get(i);
                    if (block.isHidden() &&
                            bottomPoint.y > block.getY() &&
                            bottomPoint.x < block.getX() + block.getWidth() &&
                            leftPoint.x > block.getX()
                    ) {
                        block.hide();
                        world3.removeEntity(entity);
                        removedEntities.add(entity);
                        break;
                    }
                }
            }
        }
        /**
         * Tests every target, not just the boss; the first one intersecting the bullet is handled,
         * and the boss is first in targets.
         */
        private void checkBossHit() {
            targets.stream().filter(target -> isBossAligned(target))
                    .findFirst().ifPresent(value -> onBulletHit(value));
        }
        /**
         * Skipped while the character is invulnerable; otherwise at most one enemy bullet per
         * frame, the first touching the hitbox slot's shape, counts as a hit.
         */
        private void checkHitboxCollisions() {
            // get results are unboxed after a cast to Boolean, so all three flags must be put
            // before the battle runs. onPrepare sets them all to false.
            if ((Boolean) yangyang.get(INVULNERABLE_KEY)) return;
            Shape2D hitbox = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(yangyang.findSlotByName("hitbox"));
            bullets.stream().filter(entity -> hitTestHitbox(hitbox, entity)).findFirst().ifPresent(value -> this.onHitboxHit(value));
        }
        /**
         * Removes the touch listeners so no more dragging or firing, stops formation moves and
         * enemy fire, and fades the boss over 2 s before playFlyAway. Five explosions are
         * staggered 0.35 s apart, the last at 1.4 s, at points offset 0.25 plus nextFloat(0.75f)
         * across the boss.
         */
        private void defeatBoss() {
            Plugins.touchHandler.playFeedback();
            yangyang.clearTouchListeners();
            bulletTask.cancel();
            spinTask.cancel();
            bossHp.setAnimation("out");
            boss.tweenAlpha(0, 2).setTask(() -> playFlyAway());
            for (int i = 0; i < 5; i++) {
                SpineEffectFactory.createSpineEffect(world3, "vfx_boom", boss.getPointAtFactor(RandomUtil.nextFloat(0.75f) + 0.25f, RandomUtil.nextFloat(0.75f) + 0.25f)).setDelay(i * 0.35f).build();
            }
        }
        /**
         * One formation step. Starting left: five steps take sideOffset to -5, which switches to
         * down; the down step raises sideSwitches, and as moveState is then not LEFT the edge test
         * switches to right. Ten right steps reach +5, then down, then left. After four down steps
         * an edge only reverses direction, so the formation descends 4 * 30 = 120 units in total.
         */
        private void advanceMove() {
            if (moveState == STATE_LEFT || moveState == STATE_RIGHT) {
                if (moveState == STATE_LEFT) {
                    --sideOffset;
                } else {
                    ++sideOffset;
                }
                for ( SpineAnimationEntity3 target :targets) {
                    // Stagger plus duration is 1.5 / speedScale for the last group, matching the
                    // move period so waves do not overlap.
                    float delay = insectGroup1.contains(target) ? 0.0f : (insectGroup2.contains(target) ? (0.5f / speedScale) : (1.0f / speedScale));
                    target.tweenX(target.getX() + (moveState == STATE_LEFT ? -1 : 1) * 20, 0.5f / speedScale).delay(delay);
                }
            }
            if (moveState == STAGE_THREE) {
                ++sideSwitches;
                 for ( SpineAnimationEntity3 target :targets) {
                    float delay2 = insectGroup1.contains(target) ? 0.0f : (insectGroup2.contains(target) ? (0.5f / speedScale) : (1.0f / speedScale));
                    target.tweenY(target.getY() + 30, 0.5f / speedScale).delay(delay2);
                }
            }
            if (sideOffset <= -SIDE_LIMIT) {
                if (moveState == STATE_LEFT && sideSwitches < PHASE_LIMIT) {
                    moveState = STAGE_THREE;
                } else {
                    moveState = STATE_RIGHT;
                }
            } else if (sideOffset >= SIDE_LIMIT) {
                if (moveState == STATE_RIGHT && sideSwitches < PHASE_LIMIT) {
                    moveState = STAGE_THREE;
                } else {
                    moveState = STATE_LEFT;
                }
            }
        }
        /**
         * Picks a random target as the shooter; the boss uses its own skeleton, and the bullet
         * starts at the shooter's bottom-aligned point.
         */
        private void fireBullet() {
            createSoundNamed(attackSounds.next());
             SpineAnimationEntity3 target = RandomUtil.pickFromList(targets);
            String bulletSkinName = target == boss ? "bullet_boss" : "bullet_insect";
             SpineAnimationEntity3 bulletEntity = new SpineAnimationEntity3 (asset.getSpine3(bulletSkinName));
            addEntity(bulletEntity);
            bullets.add(bulletEntity);
            bulletEntity.setPosition(target.getAlignedPoint(Entity.BOTTOM));
        }
        /**
         * Runs when killCount is a multiple of 10. At 10 kills the move period becomes 1.5 / 1.5 =
         * 1.0 s and the fire period 1 / 1.25 = 0.8 s; at 20 kills the move period becomes 0.75 s.
         * Only tasks reporting isRunning are replaced with the new periods.
         */
        private void updateDifficulty() {
            if (killCount == 10) {
                speedScale = 1.5f;
                attackRateScale = 1.25f;
            } else if (killCount == 20) {
                speedScale = 2;
            }
            if (bulletTask.isRunning()) {
                bulletTask.cancel();
                bulletTask = scheduleRepeat(() -> this.advanceMoveTask(), 1.5f / speedScale, 1.5f / speedScale);
            }
            if (spinTask.isRunning()) {
                spinTask.cancel();
                spinTask = scheduleRepeat(() -> this.fireBulletTask(), 1.0f / attackRateScale, 1.0f / attackRateScale);
            }
        }
        private void alignYangyang() {
            world3.swipeEntitiesTimed(yangyang, yangyang, 0.1f);
        }
        private boolean isBossAligned( SpineAnimationEntity3 target) {
            return target.intersectsEntity(bullet);
        }
        /**
         * Runs after the boss's hit animation; the fairy speaks once health reaches 7 and again at
         * 4.
         */
        private void playBossPhaseAnim() {
            if (bossHealth == 7) {
                playTalkAudio(fairy, "i_scene32a_3_z");
            } else if (bossHealth == 4) {
                playTalkAudio(fairy, "i_scene32a_4_z");
            }
        }
        /**
         * A boss hit lowers health by one, tweens the bar to bossHealth / 10 over 0.25 s, and
         * starts several staggered 0.05 s yoyo tweens of targetPoint toward random 8-unit offsets
         * to shake the bar. An insect hit drops the insect from every list so it no longer moves,
         * fires or can be hit. Either way the player bullet is consumed and the kill counted.
         */
        private void onBulletHit( SpineAnimationEntity3 entity) {
            if (entity == boss) {
                if (bossHealth > 0) {
                    SpineEffectFactory.createSpineEffect(world3, "vfx_boom", bullet.getAlignedPoint(Entity.TOP)).setScale(0.5f).build();
                    --bossHealth;
                    bossHp.createTrackMoveTween(STAGE_ONE, bossHealth / 10f, 0.25f);
                    for (int i = 0; i < RandomUtil.nextIntRangeInclusive(3, 5, true); i++) {
                        float angle = (float) Math.toRadians(RandomUtil.nextFloat(360));
                        Vector2 tweenDistance = new Vector2((float) Math.cos(angle), (float) Math.sin(angle)).scl(8.0f);
                        Tween.to(targetPoint, 3, 0.05f)
                                .target(tweenDistance.x, tweenDistance.y)
                                .ease(Quad.OUT)
                                .yoyo(STAGE_ONE)
                                .delay(i * 0.1f)
                                .startIn(world3);
                    }
                    if (bossHealth > 0) {
                        boss.playWithoutTrack("hit").setTask(() -> this.playBossPhaseAnim());
                    } else {
                        defeatBoss();
                    }
                }
            } else {
                SpineEffectFactory.createSpineEffect(world3, "vfx_boom", bullet.getAlignedPoint(Entity.TOP)).setScale(0.5f).build();
                world3.removeEntity(entity);
                insectGroup1.remove(entity);
                insectGroup2.remove(entity);
                insectGroup3.remove(entity);
                targets.remove(entity);
            }
            world3.removeEntity(bullet);
            bullet = null;
            ++killCount;
            if (killCount % 10 == 0) {
                updateDifficulty();
            }
        }
        private boolean hitTestHitbox(Shape2D hitbox, SpineAnimationEntity3 entity) {
            return entity.intersects(hitbox);
        }
        /**
         * Triggers the restart sequence, then removes the enemy bullet and queues it for purging
         * from bullets.
         */
        private void onHitboxHit(SpineAnimationEntity3 entity) {
            restartAfterHit();
            SpineEffectFactory.createSpineEffect(world3, "vfx_boom", entity.getAlignedPoint(Entity.BOTTOM)).setScale(0.5f).build();
            world3.removeEntity(entity);
            removedEntities.add(entity);
        }
        /**
         * Runs after the boss fade; remaining insects fade over 1 s while finishBattle moves the
         * character to its finish spot.
         */
        private void playFlyAway() {
            boss.setDefaultSlotKeyword(null);
            stopSoundNamed("insect_fly");
            createSoundNamed("insect_disappear");
             for ( SpineAnimationEntity3 target :targets) {
                if (target != boss) {
                    target.tweenAlpha(0, 1);
                }
            }
            finishBattle();
        }
        private void advanceMoveTask() {
            advanceMove();
        }
        private void fireBulletTask() {
            fireBullet();
        }
        private Action playYangyangIdle() {
            return playTalkAudio(yangyang, "i_scene32a_2_yangyang");
        }
        /**
         * The play action runs execute once and stops itself. It shows the hp bar and starts the
         * star effect every 0.25 s, formation moves immediately and then every 1.5 s, and enemy
         * fire after 1 s and then every 1 s; these are the base periods updateDifficulty later
         * replaces.
         */
        private Action createAttackAction() {
            return new TimedFunctionAction() {
                private void playStarEffect() {
                    // The star animation name ends in 1 or 2, picked at random from SCENE_ONE and
                    // SCENE_TWO.
                    SpineEffectFactory.createSpineEffect(BattleStage.this.world3, "yy_star", yangyang.getAlignedPoint(Entity.CENTER, Entity.BOTTOM))
                            .setAnimationName("effect_" + RandomUtil.pickFrom(new Integer[] { SCENE_ONE, SCENE_TWO }))
                            .build();
                }

                private void runMoveStep() {
                    advanceMove();
                }

                private void runBulletStep() {
                    fireBullet();
                }

                @Override
                public void execute() {
                    bossHp.show();
                    bossHp.setAnimation("in");
                    moveTask = scheduleRepeat(() -> this.playStarEffect(), 0.25f, 0.25f);
                    bulletTask = scheduleRepeat(() -> this.runMoveStep(), 0.0f, 1.5f);
                    spinTask = scheduleRepeat(() -> this.runBulletStep(), 1.0f, 1.0f);
                    this.stop();
                }
            };
        }
        private void updateFrame(GameWorld gameWorld, float delta) {
            updateBattle(delta);
        }
        /**
         * Raises an enemy bullet by WATER_OFFSET per second, e.g. 6 units at delta 0.02; once its
         * top passes the world height it is removed and queued for purging.
         */
        private void moveBullet(float delta,  SpineAnimationEntity3 entity) {
            entity.setY(entity.getY() + delta * WATER_OFFSET);
            if (entity.getAlignedY(Entity.TOP) > getWorldHeight()) {
                world3.removeEntity(entity);
                removedEntities.add(entity);
            }
        }
        /**
         * Ending the stage here lets the next stage start after the character starts to fade.
         */
        private void onRetreatEnd() {
            yangyang.tweenAlpha(0, 0.5f); endTitle();
            finish();
        }
        /**
         * Clears the invulnerable flag; scheduled to run 2 s after the restart animation ends.
         */
        private void enableInvulnerable() {
            yangyang.put(INVULNERABLE_KEY, false);
        }
        /**
         * Movement and firing resume as soon as the restart animation ends, while damage stays off
         * for 2 more seconds.
         */
        private void onRestartFinished() {
            yangyang.put(RESTARTING_KEY, false);
            delayRun(() -> this.enableInvulnerable(), 2.0f);
        }
        /**
         * The repeat task keeps running while held, but shots are skipped during the restart
         * animation.
         */
        private void startAttackIfIdle() {
            if (!(Boolean) yangyang.get(RESTARTING_KEY))
                startAttack();
        }
        /**
         * Per-frame order: move the character unless restarting or finishing, move the player
         * bullet and drop it past the bottom, move enemy bullets, run block checks, then target
         * checks for a bullet that survived the blocks, then the hitbox check, and finally purge
         * removed enemy bullets. Blocks are checked before targets, so a block absorbs a bullet
         * first.
         */
        private void updateBattle(float delta) {
            if (!(Boolean) yangyang.get(RESTARTING_KEY) && !(Boolean) yangyang.get(FINISHING_KEY)) {
                updateYangyangPosition(delta);
            }
            if (bullet != null) {
                bullet.setY(bullet.getY() - BULLET_SPEED * delta);
                if (bullet.getAlignedY(Entity.BOTTOM) < 0) {
                    world3.removeEntity(bullet);
                    bullet = null;
                }
            }
            bullets.stream().forEach(value -> this.moveBullet(delta, value));
            if (bullet != null) {
                checkBulletHits(bullet);
            }

            for (SpineAnimationEntity3 bulletEntity : bullets) {
                checkBulletHits(bulletEntity);
            }
            if (bullet != null) {
                checkBossHit();
            }
            checkHitboxCollisions();
            bullets.removeAll(removedEntities);
        }
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until the world is enabled. Alignment is then handed to
            // Plugins.threadExecutor instead of running on this loop's own thread.
            while(!world3.isEnabled() ){
                Thread.sleep(50);
            }

            while(!hasFinished() ){
                if(world3.isEnabled() ){
                    Plugins.threadExecutor.post(() -> this.alignYangyang());
                }
                Thread.sleep(50);
            }
        }

        /** 游戏步骤*/
        @Override
        public void buildActions() {
            showTitleAndSpeak(ObtenoWordBank.reactionAbilityTitle);  playTalkAudio(yangyang, "i_scene32a_1_yangyang");
            setExitAction(() -> this.playYangyangIdle());
            this.attackSounds = new ShuffleBag<>(new String[]{"shoot_insect_1", "shoot_insect_2", "shoot_insect_3"});
            setPlayAction(() -> this.createAttackAction());
            yangyang.addTouchListener(new SlideDragHandler < SpineAnimationEntity3 >() {
                @Override
                public void onDragMove(SpineAnimationEntity3 entity, float localX, float localY, float startX, float startY, float deltaX, float deltaY) {
                    // The drag target is clamped to 50 units inside each world edge; with a width
                    // of 1280 the range is 50 to 1230.
                    dragX = currentX + deltaX;
                    if (dragX < 50) {
                        dragX = 50;
                    } else if (dragX > getWorldWidth() - 50) {
                        dragX = getWorldWidth() - 50;
                    }
                }
                @Override
                public void onPress(SpineAnimationEntity3 entity, float localX, float localY) {
                    super.onPress(entity, localX, localY);
                    // Pressing starts repeated firing; releasing cancels it.
                    scheduleAttack();
                }
                @Override
                public void onRelease(SpineAnimationEntity3 entity, float localX, float localY) {
                    super.onRelease(entity, localX, localY);
                    cancelAttack();
                }
            });
            addUpdateListener((gameWorld, delta) -> this.updateFrame(gameWorld, delta));
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 开场
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private class IntroStage extends JadeStage {
        /**
         * Once the opening effect ends, the character drops in from the top and the stage finishes
         * when that tween ends, independent of the insect reveal.
         */
        private void flyAway() {
            moveYangyangIn(() -> this.onFinishFly());
        }
        private void onFinishFly() {
            finish();
        }
        private void startInsectAppear() {
            appearInsects(() -> this.noop());
        }
        /**
         * Stores the resting y, jumps the character so its top sits at the world height, then
         * tweens back to the stored y over 0.5 s.
         */
        private void moveYangyangIn( Runnable finishTask) {
            yangyang.show();
            float yangyangY = yangyang.getY();
            yangyang.setAlignedY(getWorldHeight(), Entity.TOP);
            yangyang.tweenY(yangyangY, 0.5f).setTask(finishTask);
        }
        /**
         * Reveals each group entry 0.06 s apart in group order: group 1 from 0 to 0.42 s, group 2
         * from 0.48 s to 0.9 s, group 3 (boss first) from 0.96 s to 1.44 s; with 25 entries the
         * callback runs at 1.5 s.
         */
        private void appearInsects(Runnable onComplete) {
            createSoundNamed("insect_appear");
            int i;
            for (i = 0; i < insectGroup1.size(); i++) {
                SpineAnimationEntity3 target = insectGroup1.get(i);
                delayRun(() -> this.hideGroup1Entity(target), i * 0.06f);
            }
            for (i = 0; i < insectGroup2.size(); i++) {
                SpineAnimationEntity3 target = insectGroup2.get(i);
                delayRun(() -> this.hideGroup2Entity(target), (insectGroup1.size() + i) * 0.06f);
            }
            for (i = 0; i < insectGroup3.size(); i++) {
                SpineAnimationEntity3 target = insectGroup3.get(i);
                delayRun(() -> this.hideGroup3Entity(target), (insectGroup1.size() + insectGroup2.size() + i) * 0.06f);
            }
            delayRun(onComplete, (insectGroup1.size() + insectGroup2.size() + insectGroup3.size()) * 0.06f);
        }
        private void noop() {
        }
        private void hideGroup1Entity(SpineAnimationEntity3 entity) {
            entity.show();
        }
        private void hideGroup2Entity(SpineAnimationEntity3 entity) {
            entity.show();
        }
        private void hideGroup3Entity(SpineAnimationEntity3 entity) {
            entity.show();
        }
        @Override
        public void onStart() {
            // The insect reveal is scheduled one second after stage start, running alongside the
            // opening effect.
            playEffectNamed("i_scene32a_0_villain1").setTask(() -> this.flyAway());
            delayRun(() -> startInsectAppear(),  STAGE_ONE);
        }
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 结束后动画
    ////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private class EndCutsceneStage extends FluentSpineStage {
        /**
         * Stops the looping music when the final stage prepares.
         */
        @Override
        public void prepare() {
            stopMusic();
        }
    }
}
