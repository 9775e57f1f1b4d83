/*
 * Builds a two-game scene from Spine entities and runs it as a fixed chain of stages. onPrepare
 * looks up the scene entities, hides the ones that appear later, wraps the "yy" entity in a
 * YangYangEntity and collects scene1's control slots; start then runs, in order, a bouncing-ball
 * intro, a pairing game, a cutscene, a shooting game and a closing cutscene. The inner stage
 * classes read the outer fields (controls, scene1, scene2, yangYang), so onPrepare has to run
 * before any stage prepares. Per-entity motion is stored in each slot's data map under the
 * VELOCITY, START_POSITION and END_POSITION keys and is read back by per-frame update listeners.
 */
package com.obmebex.ai.obteno.game.e.scene17a;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.tween3.RotationWobble;
import app.garvivio.ObtenoWordBank;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * 游戏场景，加载游戏地图和动画
 */
public class EScene17aWorld extends BaseSceneWorld<EScene17aGame, EScene17aAsset> {

    private YangYangEntity yangYang;
    private SpineAnimationEntity3 sceneBg, sceneFg, scene1, scene2, elephant, fairy;
    /**
     * Per-frame listener built in BallMoveStep.prepare; it only starts running once the
     * "ball_move" runnable registers it.
     */
    private ValueModifier<GameWorld> ballMoveModifier;
    private Rectangle courtBounds;
    private Circle bumperCircle;
    /**
     * Control slots of scene1 whose names match "$_control". The ball intro moves all of them, and
     * the pairing game uses the first six as answers and the rest as extras.
     */
    private List<BoneSlotEntity> controls;

    public EScene17aWorld(EScene17aAsset data) {
        super(data);
    }

    /**
     * Stages are given in the order they should play. The first is named "cutscene_1", the same
     * name that start resets just before this call.
     */
    private void playCutscenes() {
        startStages(
                new BallMoveStep().withName("cutscene_1"),
                new MatchStep(),
                new FluentSpineStage().withName("cutscene_2"),
                new GunBattleStep(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The background gets its "bg" texture region, and slots 1 to 8 each get their own idle
        // keyword, "idle_1" through "idle_8".
        sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");
        sceneBg.setSlotKeyword(3, "idle_3");
        sceneBg.setSlotKeyword(4, "idle_4");
        sceneBg.setSlotKeyword(5, "idle_5");
        sceneBg.setSlotKeyword(6, "idle_6");
        sceneBg.setSlotKeyword(7, "idle_7");
        sceneBg.setSlotKeyword(8, "idle_8");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");

        // scene1 (the ball and pairing board) and scene2 (the shooting board) start hidden.
        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.hide();

        scene2 = (SpineAnimationEntity3)getEntity("scene_2");
        scene2.setSlotKeyword(1, "door_idle");
        scene2.hide();

        elephant = (SpineAnimationEntity3)getEntity("elephant");
        elephant.setSlotKeyword(0, "idle");

        fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1, "site_star");

        // getEntity("yy") is called twice: once to wrap the raw Spine entity, and once to name the
        // entity that the wrapper replaces in the world.
        yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("cutscene_hint").hide();
        getEntity("bubble").hide();

        // This must run after scene1 is fetched, and before BallMoveStep or MatchStep uses the
        // list.
        controls = scene1.findBoneSlots("$_control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        
        // The first cutscene is reset before the stage chain starts, so that it plays from its
        // beginning.
        resetAnimation("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private class BallMoveStep extends FluentSpineStage {

        @Override
        public void prepare() {
            // The court is centred horizontally, with 490 units on each side. Vertically it runs
            // from 330 below the centre to 233 above it. For example, in a 1920×1080 world it
            // spans x 470–1450 and y 210–773.
            courtBounds = new Rectangle(getWorldWidth() / 2 - 490, getWorldHeight() / 2 - 330, 980, 563);
            // The bumper sits 1 unit right of and 48 units below the world centre, with radius
            // 142.
            bumperCircle = new Circle(getWorldWidth() / 2 + 1, getWorldHeight() / 2 - 48, 142);
            // One circle is shared by all controls; its position is overwritten with each
            // control's position before that control's collision tests.
            final Circle ballCircle = new Circle(0, 0, BALL_RADIUS);

            // For each enabled control that has a velocity: move it by velocity × timeScale ×
            // delta, then test it against the court, the bumper and later controls. For example,
            // speed 60 at delta 1/60 and timeScale 1 moves it 1 unit. The stored Vector2 itself is
            // passed to the bounce helpers, so any change they make carries into the next frame.
            ballMoveModifier = (game, delta) -> {
                for (int i = 0; i < controls.size(); ++i) {
                    BoneSlotEntity control = controls.get(i);
                    if (!control.isEnabled() || !control.contains(VELOCITY)) {
                        continue;
                    }

                    Vector2 velocity = (Vector2) control.get(VELOCITY);
                    // cpy() keeps the scaling from changing the stored velocity.
                    control.setPosition(control.getPosition().add(velocity.cpy().scl(app.config.FrameTiming.timeScale * delta)));

                    ballCircle.setPosition(control.getPosition());
                    com.obmebex.gdx.shape.ShapeUtils.bounceInRect(ballCircle, courtBounds, velocity);
                    com.obmebex.gdx.shape.ShapeUtils.bounce(ballCircle, bumperCircle, velocity);

                    // Only controls after index i are checked, so each pair is tested from its
                    // earlier member. Only the first overlapping one is bounced, where overlapping
                    // means centres closer than 2 × BALL_RADIUS = 126.
                    controls.stream().skip(i + 1).filter(target -> target.isEnabled() && target.getPosition().dst(control.getPosition()) < (BALL_RADIUS * 2)).findFirst()
                            .ifPresent(target -> com.obmebex.gdx.shape.ShapeUtils.bounceBoth(ballCircle, new Circle(target.getPosition(), BALL_RADIUS), velocity, (Vector2) target.get(VELOCITY)));
                }
            };

            // When the runnable fires, it loops the question and select idles on tracks 11 and 12,
            // gives every control a starting velocity, and only then adds the listener, so the
            // first frame already finds VELOCITY on each control.
            putRunnable("ball_move", true, () -> {
                scene1.setTrackAnimation(11, "question_idle").loop();
                scene1.setTrackAnimation(12, "select_idle").loop();

                for (BoneSlotEntity control : controls) {
                    // 随机选取一个斜向角度，并加上 -10~10 度的随机修正，作为初始速度方向
                    float degree = com.obmebex.gdx.util.RandomUtil.pickFrom(new Integer[]{-135, -45, 45, 135}).intValue();
                    float rad = (float) Math.toRadians(degree + com.obmebex.gdx.util.RandomUtil.nextFloatRange(-10f, 10f));
                    // With a 45° pick and no correction, the velocity is about (42.4, 42.4), whose
                    // length is ENEMY_SPEED = 60.
                    control.put(VELOCITY, new Vector2((float) Math.cos(rad) * ENEMY_SPEED, (float) Math.sin(rad) * ENEMY_SPEED));
                }
                addUpdateListener(ballMoveModifier);
            });
        }
    }

    private class MatchStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Set by the begin action. The match and pair-finish actions cancel it if it is still
         * running, so they rely on the begin action having run first.
         */
        private SpineTrackAction elephantAction;

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.pairingTitle);

            // The elephant's line plays first, and Yang Yang's two lines are chained to start when
            // it finishes.
            playTalkAudio(elephant, "e_scene17a_3_elephant").setTask(() -> {
                yangYang.talk("e_scene17a_4_yangyang", "e_scene17a_5_yangyang");
            });

            setPrimaryAction(() -> yangYang.talk("e_scene17a_6_yangyang"));

            // answers is a subList view of the first six controls, so at least six controls must
            // exist. All six match the single "target" slot.
            List<BoneSlotEntity> answers = controls.subList(0, 6);
            setEntities(
                    answers,
                    new PairingStage.SingleMatcher(scene1.getBoneSlot("target")));

            // Every control not among the six answers becomes an extra entity; the intro action
            // makes these disappear.
            List<BoneSlotEntity> freeTiles = com.obmebex.gdx.util.ListUtils.withoutAll(controls, answers);
            setExtraEntities(freeTiles);

            setPressAction((entity, position) -> new com.obmebex.gdx.action.function.InstantFunctionAction(){
                @Override
                public void execute() {
                    createSoundNamed(com.obmebex.gdx.util.RandomUtil.pickFrom(new String[]{"touch_down_7", "touch_down_9"}));
                }
            });

            // Touching or dragging scales an entity to 1.1, and a click disables the clicked
            // entity.
            setTouchHandlers(new com.obmebex.gdx.touch.handler.ScaleTouchHandler<>(1.1f), new com.obmebex.gdx.touch.handler.ScaleDragHandler<>(1.1f),
                    new listener.ClickListener<>(entity -> entity.disable())
            );

            setBeginAction(() -> new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    getEntity("bubble").show();
                    elephantAction = ((SpineAnimationEntity3)getEntity("bubble")).setAnimation("e_scene17a_3_elephant");
                    playMusicNamed("bgm_v1_29");
                }
            });

            // On a match the control is raised to z-order 303 and scene1 plays "progress_" plus
            // the placed count, for example "progress_2". The control's tag selects both the track
            // and the animation prefix, so tag 3 plays "3_match" on track 3. Each of the two
            // callbacks sets a 0.5 s delay.
            setMatchAction((control, target) -> new com.obmebex.gdx.action.function.TimedFunctionAction() {
                @Override
                public void execute() {
                    control.setZOrder(303);
                    playEffectNamed("e_$");

                    scene1.setAnimation("progress_" + getPlacedCount()).setTask(() -> {
                        delayAfterProgress();
                    });

                    scene1.setTrackAnimation((int) control.getTag(), control.getTag() + "_match");
                    SpineEffectFactory.playSpineEffect(EScene17aWorld.this, "match", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1.findBone("pos_match"))).setTask(() -> {
                        delayAfterPosMatch();
                    });

                    if (elephantAction.isRunning()) {
                        elephantAction.cancel();
                    }
                }

                private void delayAfterProgress() {
                    setDelay(0.5f);
                }

                private void delayAfterPosMatch() {
                    setDelay(0.5f);
                }
            });

            // When the control is one of the six answers, a sound plays and the control wobbles,
            // then the action finishes. Otherwise Yang Yang speaks, the tag's "_fail" track plays
            // and removes the control when done, and a fail effect at the control's position
            // finishes the action.
            setPairFinishAction((control, target) -> new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    if (answers.contains(control)) {
                        createSoundNamed("wrong_answer_8");
                        RotationWobble.wobble(control).setTask(() -> {
                            finishRightAnswer();
                        });
                    } else {
                        yangYang.talk("e_scene17a_game1_wrong$_yangyang");
                        control.setZOrder(303);
                        // The tag is used both as the track index and as the animation prefix; for
                        // example, tag 8 plays "8_fail" on track 8.
                        int targetId = (int) control.getTag();
                        scene1.setTrackAnimation(targetId, targetId + "_fail").setTask(() -> {
                            removeWrongEntity(control);
                        });
                        SpineEffectFactory.playSpineEffect(EScene17aWorld.this, "fail", control.getPosition()).setTask(() -> {
                            finishWrongAnswer();
                        });

                        if (elephantAction.isRunning()) {
                            elephantAction.cancel();
                        }
                    }
                }

                private void finishRightAnswer() {
                    finish();
                }

                private void removeWrongEntity(BoneSlotEntity targetEntity) {
                    removeEntity(targetEntity);
                }

                private void finishWrongAnswer() {
                    finish();
                }
            });

            // Each extra tile plays its "_disappear" track, and each completion sets a delay of 1
            // / number of tiles; three tiles give 1/3 s. The stage is then disabled, world3 is
            // held for 3 s, and the title ends.
            setIntroAction(() -> new com.obmebex.gdx.action.function.TimedFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity control : freeTiles) {
                        int targetId = (int)control.getTag();
                        scene1.setTrackAnimation(targetId, targetId + "_disappear").setTask(() -> {
                            delayPerEntity(freeTiles);
                        });
                    }
                    disable();
                    world3.hold(3f);
                    endTitle();
                }

                private void delayPerEntity(List list) {
                    setDelay(1f / list.size());
                }
            });
        }
    }

    private class GunBattleStep extends com.obmebex.lib.gdx.core.stage.entity.EntityStage<BoneSlotEntity> {

        /**
         * guns are the touch targets. enemyPool and bulletPool hold idle slots, and activeEnemies
         * and firedBullets hold moving ones. hitEnemies and removedBullets collect removals while
         * those lists are being iterated; the removals are applied at the start of the next
         * update, which avoids a ConcurrentModificationException.
         */
        private List<BoneSlotEntity> guns, enemyPool, bulletPool, activeEnemies, hitEnemies, firedBullets, removedBullets;
        /**
         * While true, updateBattle skips advancing scene2's progress.
         */
        private boolean charging;
        private ValueModifier<GameWorld> updateModifier;
        private DelayedAction spawnTimer, resetTimer;

        /**
         * Tweens scene2's speed over 0.1 s with linear easing. The tween starts at the current
         * animation time and ends at that time minus speed/10, clamped at 0. For example, time 5
         * and speed 20 give an end value of 3. charging stays true until the tween's task runs
         * finishCharge.
         */
        private void startCharge() {
            charging = true;
            float startWidth = scene2.getAnimationTime();
            float endWidth = Math.max(0, startWidth - scene2.getSpeed() / 10);
            FloatObject width = new FloatObject(startWidth);
            width.setListener(this::applyCharge);
            com.obmebex.gdx.tween.Tween.to(width, 2001, 0.1f)
                    .target(endWidth)
                    .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                    .setTask(this::finishCharge)
                    .startIn(getActionTarget());
        }

        private void applyCharge(float width) {
            scene2.setSpeed(width);
        }

        private void finishCharge() {
            charging = false;
        }

        private Float distanceBetween(BoneSlotEntity enemy, BoneSlotEntity gun) {
            return gun.getPosition().dst(enemy.getPosition());
        }

        /**
         * Taps the gun through world3, the same path a player's tap would take.
         */
        private void moveToTarget(BoneSlotEntity gun) {
            world3.tapEntity(gun);
        }

        private void scheduleMoveToTarget(BoneSlotEntity gun) {
            // autoPlay runs in its own loop, so the tap is posted through Plugins.threadExecutor
            // rather than called from that loop directly.
            com.obmebex.gdx.plugin.Plugins.threadExecutor.post(() -> moveToTarget(gun));
        }

        private com.obmebex.gdx.action.BaseAction createPreTalk() {
            return yangYang.talk("e_scene17a_11_yangyang");
        }

        /**
         * Each enemy owns one circle, which is moved to the enemy's current position whenever the
         * shape is requested.
         */
        private Shape2D enemyCircleAt(Circle circle, BoneSlotEntity enemy) {
            circle.setPosition(enemy.getPosition());
            return circle;
        }

        /**
         * Each frame runs these steps in order: apply last frame's removals, move enemies, move
         * bullets and resolve hits, then advance progress unless a charge tween is running.
         */
        private void updateBattle(Circle enemyBoundsCircle, GameWorld game, float delta) {
            // 移除已经撞击的敌人
            activeEnemies.removeAll(hitEnemies);
            hitEnemies.clear();

            // 移除失效的子弹
            firedBullets.removeAll(removedBullets);
            removedBullets.clear();

            // 敌人位移
            for (BoneSlotEntity enemy : activeEnemies) {
                Vector2 velocity = (Vector2) enemy.get(VELOCITY);
                enemy.setX(enemy.getX() + velocity.x * delta * app.config.FrameTiming.timeScale);
                enemy.setY(enemy.getY() + velocity.y * delta * app.config.FrameTiming.timeScale);

                // 判断敌人到达终点
                Vector2 startPosition = (Vector2) enemy.get(START_POSITION);
                Vector2 endPosition = (Vector2) enemy.get(END_POSITION);
                // An enemy is disabled once it is farther from its start than the end point is.
                // For example, with the end 300 away, it is disabled at 301. It stays in
                // activeEnemies, but isHitBy ignores disabled enemies.
                if (startPosition.dst(enemy.getPosition()) > startPosition.dst(endPosition)) {
                    enemy.disable();
                }

                // 判断death zone是否和任意敌人相交
                if (enemy.isVisible() && enemy.intersects(enemyBoundsCircle)) {
                    ((Vector2) enemy.get(VELOCITY)).set(0, 0);
                    // The track index is 30 + tag, so an enemy tagged 2 plays "enemy_2_wave" on
                    // track 32. When that animation ends, the enemy returns to the pool.
                    scene2.setTrackAnimation(30 + (int) enemy.getTag(), "enemy_" + enemy.getTag() + "_wave").setTask(() -> {
                        recycleHitEnemy(enemy);
                    });
                    hitEnemies.add(enemy);
                    // Each enemy reaching the death zone starts a charge tween, which pulls
                    // scene2's speed back.
                    startCharge();
                }
            }

            // 子弹位移
            for (BoneSlotEntity bullet : firedBullets) {
                Vector2 velocity = (Vector2) bullet.get(VELOCITY);
                bullet.setX(bullet.getX() + velocity.x * delta * app.config.FrameTiming.timeScale);
                bullet.setY(bullet.getY() + velocity.y * delta * app.config.FrameTiming.timeScale);

                Vector2 startPosition = (Vector2) bullet.get(START_POSITION);
                Vector2 endPosition = (Vector2) bullet.get(END_POSITION);

                // A bullet hits the first active, enabled enemy whose shape intersects it.
                BoneSlotEntity hitEnemy = activeEnemies.stream().filter(enemy -> isHitBy(bullet, enemy)).findFirst().orElse(null);

                if (hitEnemy != null) {
                    playEffectNamed("energy_en_$");

                    retireBullet(bullet);

                    hitEnemy.disable();
                    ((Vector2) hitEnemy.get(VELOCITY)).set(0, 0);

                    scene2.setTrackAnimation(30 + (int) hitEnemy.getTag(), "enemy_" + hitEnemy.getTag() + "_boom").setTask(() -> recycleBoomEnemy(hitEnemy));
                    // The hit shine always uses track 41, so a later hit restarts it.
                    scene2.setTrackAnimation(41, "enemy_match_shine"); // 播放命中特效
                    hitEnemies.add(hitEnemy);
                } else if (startPosition.dst(bullet.getPosition()) > startPosition.dst(endPosition)) {
                    retireBullet(bullet);
                }
            }

            // 时间位移
            if (!charging) {
                // Progress grows by delta/6 per second (0.1666…), but is capped at scene2's
                // current speed. At 60 fps that adds about 0.0028 per frame.
                float newProgress = Math.min(scene2.getAnimationTime() + delta * 0.16666666f, scene2.getSpeed());
                scene2.setSpeed(newProgress);
                if (newProgress >= scene2.getSpeed()) {
                    // When the round ends, spawning and this listener stop. Every active enemy not
                    // hit this frame plays its boom and returns to the pool, and every gun is
                    // placed, which lets the stage complete.
                    spawnTimer.cancel();
                    removeUpdateListener(updateModifier);

                    for (BoneSlotEntity removed : activeEnemies) {
                        // hitEnemies was cleared at the top of this update, so it holds only this
                        // frame's hits.
                        if (!hitEnemies.contains(removed)) {
                            scene2.setTrackAnimation(30 + (int) removed.getTag(), "enemy_" + removed.getTag() + "_boom").setTask(() -> {
                                recycleMissedEnemy(removed);
                            });
                        }
                    }

                    guns.stream().forEach(gun -> placeExitedEntity(gun));
                }
            }
        }

        /**
         * Start action: it sets up the gun and progress animations, resumes the spawn timer paused
         * in defineActions, and attaches the battle update. The battle music starts 1.2 s later.
         */
        private com.obmebex.gdx.action.BaseAction createReloadAction() {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    scene2.setTrackAnimation(20, "gun_idle").loop();
                    scene2.setAnimation("prepare_bullet");
                    // Bones are updated after "prepare_bullet" is set, so that world positions
                    // read from them match the new pose.
                    scene2.updateBones();
                    scene2.setAnimationName("progress");
                    spawnTimer.resume();
                    addUpdateListener(updateModifier);
                    delayRun(() -> {
                        playBattleMusic();
                    }, 1.2f);
                    finish();
                }

                private void playBattleMusic() {
                    playMusicNamed("bgm_v1_30");
                }
            };
        }

        /**
         * Complete action: it retires all fired bullets and cancels a pending reset sound, holds
         * world3 for 3 s, ends the title, and finishes after 0.2 s.
         */
        private com.obmebex.gdx.action.BaseAction createEndAction() {
            return new com.obmebex.gdx.action.function.InstantFunctionAction() {
                @Override
                public void execute() {
                    for (BoneSlotEntity bullet : firedBullets) {
                        retireBullet(bullet);
                    }

                    if (resetTimer != null && resetTimer.isRunning()) {
                        resetTimer.cancel();
                    }
                    world3.hold(3f);
                    endTitle();
                    delayRun(() -> {
                        stopAfterDelay();
                    }, 0.2f);
                }

                private void stopAfterDelay() {
                    finish();
                }
            };
        }

        private Shape2D bulletCircleAt(Circle circle, BoneSlotEntity bullet) {
            circle.setPosition(bullet.getPosition());
            return circle;
        }

        private void playEnemyResetSound() {
            createSoundNamed("enemy_1_reset");
        }

        private void spawnEnemies() {
            // A random count of 1 to 3 is drawn, and that many ids are sampled from 1..7. Each id
            // names the enemy's start bone "enemy_pos_<id>" and its goal bone "gun_<id>_control".
            for (int id : com.obmebex.gdx.util.ListUtils.sample(com.obmebex.gdx.util.ListUtils.rangeInclusive(1, 7, true), com.obmebex.gdx.util.RandomUtil.nextIntRangeInclusive(1, 3, true))) {
                Bone marker = scene2.findBone("enemy_pos_" + id);
                Bone endPoint = scene2.findBone("gun_" + id + "_control");

                // Taken from the front of the pool, so the pool needs at least as many entries as
                // sampled ids; remove(0) on an empty list throws.
                BoneSlotEntity enemy = enemyPool.remove(0);
                enemy.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(marker));

                enemy.put(START_POSITION, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(marker));
                enemy.put(END_POSITION, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(endPoint));
                // The velocity points from the start bone to the gun bone, with length ENEMY_SPEED
                // = 60.
                enemy.put(VELOCITY, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(endPoint).sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(marker)).setLength(ENEMY_SPEED));

                scene2.setTrackAnimation(30 + (int) enemy.getTag(), "enemy_" + enemy.getTag() + "_reset");
                enemy.enable();

                activeEnemies.add(enemy);
            }
            // The handle is kept so that the end action can cancel a reset sound that has not
            // played yet.
            resetTimer = delayRun(() -> playEnemyResetSound(), 0.7f);
        }

        private void recycleHitEnemy(BoneSlotEntity enemy) {
            returnToEnemyPool(enemy);
        }

        private boolean isHitBy(BoneSlotEntity bullet, BoneSlotEntity enemy) {
            // Both conditions are needed: a disabled enemy, whether already hit or past its end,
            // can't be hit again.
            return enemy.intersectsEntity(bullet) && enemy.isEnabled();
        }

        private void recycleBoomEnemy(BoneSlotEntity enemy) {
            returnToEnemyPool(enemy);
        }

        private void recycleMissedEnemy(BoneSlotEntity enemy) {
            returnToEnemyPool(enemy);
        }

        private void placeExitedEntity(BoneSlotEntity gun) {
            placeEntity(gun);
        }

        /**
         * The bullet is queued for removal from firedBullets, returned to its pool, reset and
         * hidden. The caller may be iterating firedBullets, so the removal itself waits for the
         * next update.
         */
        private void retireBullet(BoneSlotEntity bullet) {
            removedBullets.add(bullet);
            bulletPool.add(bullet);
            bullet.reset();
            bullet.hide();
        }

        /**
         * An enemy is only removed from activeEnemies through hitEnemies, not here.
         */
        private void returnToEnemyPool(BoneSlotEntity enemy) {
            enemyPool.add(enemy);
            enemy.reset();
        }

        /**
         * Sets up pools, shapes, touch handling, timers and the start and complete actions.
         * Enemies begin disabled, with 30-unit hit circles, and bullets begin hidden, with
         * 7.5-unit circles.
         */
        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.GUN_GAME_TITLE);

            yangYang.talk("e_scene17a_10a_yangyang");
            setPreAction(this::createPreTalk);

            guns = scene2.findBoneSlots("gun_$_control");
            setEntityList(guns);

            enemyPool = scene2.findBoneSlots("enemy_$_control");
            for (BoneSlotEntity enemy : enemyPool) {
                enemy.disable();
                Circle circle = new Circle(enemy.getPosition(), 30);
                enemy.setShapeProvider(() -> enemyCircleAt(circle, enemy));
            }

            bulletPool = scene2.findBoneSlots("bullet_$_control");
            for (BoneSlotEntity bullet : bulletPool) {
                bullet.hide();
                Circle circle = new Circle(bullet.getPosition(), 7.5f);
                bullet.setShapeProvider(() -> bulletCircleAt(circle, bullet));
            }

            activeEnemies = new ArrayList<>();
            hitEnemies = new ArrayList<>();
            firedBullets = new ArrayList<>();
            removedBullets = new ArrayList<>();

            // The death zone is a radius-100 circle, 12 units right of and 9.5 units above the
            // world centre.
            Circle enemyBoundsCircle = new Circle(getWorldWidth() / 2 + 12, getWorldHeight() / 2 + 9.5f, 100);

            setExtraHandler(new listener.ClickListener<BoneSlotEntity>() {
                @Override
                public void onRelease(BoneSlotEntity touchObject, float x, float y) {
                    // The gun's tag picks its bones, and the bullet flies the enemy's path in
                    // reverse: from "gun_<id>_control" toward "enemy_pos_<id>", at speed 1200. Its
                    // rotation is the angle of that direction, in degrees.
                    int id = (int) touchObject.getTag();
                    Bone marker = scene2.findBone("enemy_pos_" + id);
                    Bone endPoint = scene2.findBone("gun_" + id + "_control");

                    scene2.setTrackAnimation(20 + id, "gun_" + id + "_match");
                    // A shot takes the first pooled bullet, so the pool must not be empty when a
                    // gun is released.
                    BoneSlotEntity bullet = bulletPool.remove(0);
                    bullet.show();
                    bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(endPoint));
                    bullet.setRotation(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(marker).sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(endPoint)).angle());

                    bullet.put(START_POSITION, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(endPoint));
                    bullet.put(END_POSITION, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(marker));
                    bullet.put(VELOCITY, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(marker).sub(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(endPoint)).setLength(1200f));

                    firedBullets.add(bullet);
                }
            });

            // Spawns every 2 s with no initial delay. It stays paused until the reload action
            // resumes it, so no enemies appear before the battle starts.
            spawnTimer = scheduleRepeat(this::spawnEnemies, 0f, 2f);
            spawnTimer.pause();

            updateModifier = (game, delta) -> updateBattle(enemyBoundsCircle, game, delta);

            setStartAction(this::createReloadAction);
            setCompleteAction(this::createEndAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled, then every 50 ms taps the gun nearest the
            // first active enemy. Sorting by distance and taking the first gives the minimum.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!isFinished()) {
                if (world3.isEnabled() && activeEnemies.size() > 0) {
                    BoneSlotEntity target = activeEnemies.get(0);
                    guns.stream().sorted(Comparator.comparing(gun -> distanceBetween(target, gun))).findFirst()
                            .ifPresent(gun -> scheduleMoveToTarget(gun));
                }
                Thread.sleep(50L);
            }
        }
    }

    /**
     * ENEMY_SPEED also sets the ball speed in the intro. BALL_RADIUS fixes the ball–ball contact
     * distance at 126.
     */
    private static final float ENEMY_SPEED = 60;
    private static final float BALL_RADIUS = 63;
    private static final int START_DELAY = 20;
    private static final int WAVE_DELAY = 30;
    private static final float PUSH_SPEED = 20;
    private static final float RETURN_SPEED = 60;
    private static final float FAST_SPEED = 1200;
    /**
     * Keys under which per-slot motion data is stored and read with put and get.
     */
    private static final String START_POSITION = "START_POSITION";
    private static final String END_POSITION = "END_POSITION";
    private static final String VELOCITY = "VELOCITY";
}
