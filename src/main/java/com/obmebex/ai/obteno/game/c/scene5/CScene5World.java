/*
 * Runs a letter-shooting scene in which monsters carry a random letter a, b or c and walk in from
 * the right. Pressing the controller button with the same letter fires a bullet that kills a
 * monster it touches. markGameStarted starts three stages in order: a progress cutscene, the
 * BattleLane game stage and a closing cutscene. onPrepare must first bind the spine fields those
 * stages read. BattleLane drives play each frame through updateMonsters, and a monster crossing
 * mid-screen freezes the scene until it walks to the ice, breaks it and everything resumes.
 */
package com.obmebex.ai.obteno.game.c.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import app.timing.DelayedAction;
import app.garvivio.ObtenoWordBank;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.List;

public class CScene5World extends BaseSceneWorld<CScene5Game, CScene5Asset> {

    private static final float HALF_SPEED = .5f;

    private static final float TRACK_LENGTH = 2700;

    private static final float OFFSET_X = -300;

    private static final float OFFSET_Y = -100;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 ice;
    private SpineAnimationEntity3 control;

    public CScene5World(CScene5Asset asset) {
        super(asset);
    }

    /**
     * Game stage whose touch handler, spawn timeline and per-frame update share the monster and
     * bullet lists, with the attacking flag gating the update while a monster's attack sequence
     * plays.
     */
    private class BattleLane extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity buttonA;
        private BoneSlotEntity buttonB;
        private BoneSlotEntity buttonC;
        private List<SpineAnimationEntity3> monsters;

        /**
         * Entities waiting to be dropped from monsters and bullets. Removal waits for the start of
         * the next updateMonsters, because removing from a list while a for-each loop walks it
         * throws ConcurrentModificationException.
         */
        private List<SpineAnimationEntity3> retiredMonsters;
        private DelayedAction timeline;

        private List<SpineAnimationEntity3> bullets;
        private List<SpineAnimationEntity3> spentBullets;

        /**
         * True from the moment a monster crosses mid-screen until it reaches the ice; while it is
         * set, updateMonsters returns at once, so no monster or bullet is moved.
         */
        private boolean attacking;

        private void playCarIdle() {
            scene.setAnimation("car_idle").timeScale(HALF_SPEED).loop();
            createSoundNamed("car_idle").loop();
        }

        private void playButtonHints() {
            world3.tapEntity(RandomUtil.pickFrom(buttonA, buttonB, buttonC));
        }

        private Action getHintVoice() {
            return playEffectNamed("c_scene5_2_yangyang");
        }

        /**
         * Point test: only the bullet's position has to fall inside the monster's shape.
         */
        private static boolean overlaps(SpineAnimationEntity3 monster, SpineAnimationEntity3 bullet) {
            return monster.getShape().contains(bullet.getPosition());
        }

        private void onMonsterDied(SpineAnimationEntity3 other) {
            removeEntity(other);
            retiredMonsters.add(other);
        }

        /**
         * Retires the bullet at once and disables the monster, so later enabled checks in the
         * update and in the button search skip it. The monster itself is retired only when its
         * random death animation ends.
         */
        private void onMonsterHit(SpineAnimationEntity3 monster, SpineAnimationEntity3 bullet) {
            removeEntity(bullet);
            spentBullets.add(bullet);
            createSoundNamed(RandomUtil.pickFrom("monster_1", "monster_2", "monster_3", "monster_4", "monster_5"));
            monster.disable();
            monster.setAnimation(RandomUtil.pickFrom("die_1", "die_2", "die_3")).setTask(() -> onMonsterDied(monster));
        }

        private void onIceBroken() {
            control.getMainSpine().resume();
            sceneBg.getMainSpine().resume();
            sceneFg.getMainSpine().resume();
            timeline.resume();
            playCarIdle();
            CScene5World.this.enable();
        }

        /**
         * Clearing attacking here lets monsters move again while the ice breaks. The world stays
         * disabled until the break animation ends and onIceBroken resumes the paused spines, the
         * timeline and the car sound.
         */
        private void onMonsterReachedIce(SpineAnimationEntity3 monster) {
            removeEntity(monster);
            retiredMonsters.add(monster);

            ice.setAnimation("break").setTask(() -> onIceBroken());
            attacking = false;
        }

        private void walkToIce(SpineAnimationEntity3 monster) {
            monster.setAnimation("walk").timeScale(1.5f).loop();
            float margin = 150;

            // The tween time is the distance to x = -150 divided by 300, e.g. from x = 750 it is
            // (750 + 150) / 100 / 3 = 3, so the walking pace is the same wherever the attack
            // began.
            monster.tweenX(-margin, (monster.getX() + margin) / 100 / 3)
                    .ease(Linear.INOUT).setTask(() -> onMonsterReachedIce(monster));
        }

        /**
         * Per-frame update registered in defineActions. It prunes the lists, moves bullets and
         * monsters, resolves hits and starts the attack sequence for a live monster at or past
         * mid-screen.
         */
        private void updateMonsters(GameWorld game, float delta) {
            if (attacking) {
                return;
            }

            bullets.removeAll(spentBullets);
            spentBullets.clear();

            monsters.removeAll(retiredMonsters);
            retiredMonsters.clear();

            // bullets fly right and are dropped once they leave the screen
            for (SpineAnimationEntity3 bullet : bullets) {
                // 2400 * 0.5 gives 1200 units per second, e.g. 20 units at a delta of 1/60; the
                // cut-off is 100 units past the right edge.
                bullet.setX(bullet.getX() + 2400 * delta * HALF_SPEED);
                if (bullet.getX() >= getWorldWidth() + 100) {
                    removeEntity(bullet);
                    spentBullets.add(bullet);
                }
            }

            for (SpineAnimationEntity3 other : monsters) {
                // Live monsters move left at 400 * 0.5 = 200 units per second and dying, disabled
                // ones at 150. A monster at x = -150 or less is retired.
                float speed = attacking ? -100 : other.isEnabled() ? -400 : -300;
                float dist = other.getX() + speed * delta * HALF_SPEED;
                other.setX(dist);

                float y = 150;
                if (dist <= -y) {
                    removeEntity(other);
                    retiredMonsters.add(other);
                }
            }

            for (SpineAnimationEntity3 monster : monsters) {
                if (!monster.isEnabled()) {
                    continue;
                }

                // At most one bullet is consumed per monster per frame: the first overlapping one
                // in list order.
                bullets.stream()
                        .filter((bullet) -> overlaps(monster, bullet))
                        .findFirst()
                        .ifPresent((bullet) -> onMonsterHit(monster, bullet));

                // a monster reaching the middle of the screen attacks the car
                if (monster.getX() <= getWorldWidth() / 2) {
                    attacking = true;

                    // Freezes the scene for the attack: input is disabled, every Audio action
                    // stops, and the three background spines and the spawn timeline pause.
                    CScene5World.this.disable();
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    control.getMainSpine().pause();
                    sceneBg.getMainSpine().pause();
                    sceneFg.getMainSpine().pause();
                    timeline.pause();
                    monster.setAnimation("attack");

                    // The monster starts walking to the ice only when the scene's own attack
                    // animation ends.
                    scene.setAnimation("attack").setTask(() -> walkToIce(monster));
                    ice.setAnimation("attack");
                    stopSoundNamed("car_idle");
                }
            }
        }

        /**
         * Start action that stops itself right after one run. It starts spawning on a schedule
         * whose handle is kept in timeline for pausing, then starts the music, the progress
         * animations and the car idle. The buttons are placed only when the control's progress
         * animation ends.
         */
        private Action createSpawnAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    timeline = scheduleRun(this::spawnMonster, 2, 5, 15);
                    playMusicNamed("bgm_v1_46");
                    control.setAnimation("progress").timeScale(HALF_SPEED).setTask(this::addButtons);
                    sceneBg.setAnimation("progress").timeScale(HALF_SPEED);
                    sceneFg.setAnimation("progress").timeScale(HALF_SPEED);
                    playCarIdle();
                    stop();
                }

                private void spawnMonster() {
                    // Spawns just off the right edge at mid-height with one of three skins and a
                    // random letter. The letter is shown on animation track 1 and stored under
                    // ViewState.VALUE so onPress can compare it with the button's letter.
                    SpineAnimationEntity3 monster = new SpineAnimationEntity3(asset.getSpine3("monster_" + RandomUtil.pickFrom(1, 2, 3)));
                    monster.setX(getWorldWidth() + 100);
                    monster.setY(getWorldHeight() / 2);
                    monster.enable();
                    addEntity(monster);
                    monsters.add(monster);
                    String c = RandomUtil.pickFrom("a", "b", "c");
                    monster.setTrackAnimation(1, "letter_" + c);
                    monster.put(ViewState.VALUE, c);
                    monster.setAnimation("walk").loop();
                }

                private void addButtons() {
                    placeEntity(buttonA);
                    placeEntity(buttonB);
                    placeEntity(buttonC);
                }
            };
        }

        private Action createRetreatAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("car_idle");
                    fadeOut(3);
                    endTitle();
                }
            };
        }

        private void removeDud(SpineAnimationEntity3 dud) {
            removeEntity(dud);
        }

        /**
         * Starts at the scene's pos_bullet bone, shows the pressed letter through the word
         * attachment and grows from scale 0 to 1 over .1.
         */
        private void fireBullet(String button) {
            SpineAnimationEntity3 bullet = new SpineAnimationEntity3(asset.getSpine3("bullet"));
            bullet.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_bullet")));
            bullet.setAttachment("word", "car_attack_" + button);
            addEntity(bullet);
            bullet.withScale(0).tweenScale(1, .1f);
            bullets.add(bullet);
            createSoundNamed("shoot_match");
        }

        /**
         * Uses the same bone as a bullet, but it is never added to bullets, so it can hit nothing;
         * it removes itself when its effect animation ends.
         */
        private void fireDud() {
            SpineAnimationEntity3 dud = new SpineAnimationEntity3(asset.getSpine3("dud"));
            dud.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_bullet")));
            addEntity(dud);
            dud.setAnimation("effect").setTask(() -> removeDud(dud));
            createSoundNamed("shoot_wrong");
        }

        @Override
        public void defineActions() {

            showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);

            playEffectNamed("c_scene5_1_yangyang");

            setPreAction(this::getHintVoice);

            // Each button stores its letter under ViewState.VALUE for onPress to read back;
            // control must already be bound by onPrepare.
            buttonA = control.getBoneSlot("btn_a");
            buttonA.put(ViewState.VALUE, "a");
            buttonB = control.getBoneSlot("btn_b");
            buttonB.put(ViewState.VALUE, "b");
            buttonC = control.getBoneSlot("btn_c");
            buttonC.put(ViewState.VALUE, "c");
            setEntityArray(new BoneSlotEntity[]{buttonA, buttonB, buttonC});

            monsters = new ArrayList<>();
            retiredMonsters = new ArrayList<>();
            bullets = new ArrayList<>();
            spentBullets = new ArrayList<>();

            // A press plays a click and the letter's voice, then targets the leftmost live monster
            // still on the right half. A matching letter fires a bullet, while a wrong letter or
            // no target fires a dud. Buttons A, B and C animate on control tracks 1, 2 and 3, and
            // onRelease returns that track to its init animation.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity ui, float x, float y) {
                    createSoundNamed("button_match");
                    final String button = (String) ui.get(ViewState.VALUE);
                    if (button.equals("a")) {
                        playEffectNamed("aa_a_$");
                    } else if (button.equals("b")) {
                        playEffectNamed("bb_b_$");
                    } else {
                        playEffectNamed("cc_c_$");
                    }
                    // Example with a world width of 1600: enabled monsters at x = 1200, 900 and
                    // 700 leave 1200 and 900 after the filter, and the sort picks 900.
                    monsters.stream()
                            .filter((other) -> isOnRightHalf(other))
                            .sorted(EntityDirectionOrder.leftToRight)
                            .findFirst()
                            .ifPresentOrElse((other) -> handleMatch(button, ui, other), () -> handleMiss(ui));
                }

                private boolean isOnRightHalf(SpineAnimationEntity3 monster) {
                    return monster.isEnabled() && monster.getX() >= getWorldWidth() / 2;
                }

                private void handleMatch(String button, BoneSlotEntity buttonEntity, SpineAnimationEntity3 monster) {
                    if (button.equals(monster.get(ViewState.VALUE))) {
                        if (buttonEntity == buttonA) {
                            control.setTrackAnimation(1, "1_match");
                        } else if (buttonEntity == buttonB) {
                            control.setTrackAnimation(2, "2_match");
                        } else {
                            control.setTrackAnimation(3, "3_match");
                        }
                        fireBullet(button);
                    } else {
                        if (buttonEntity == buttonA) {
                            control.setTrackAnimation(1, "1_fail");
                        } else if (buttonEntity == buttonB) {
                            control.setTrackAnimation(2, "2_fail");
                        } else {
                            control.setTrackAnimation(3, "3_fail");
                        }
                        fireDud();
                    }
                }

                // Reached when no enabled monster is on the right half, so a press with nothing to
                // aim at still gives a fail animation and a dud.
                private void handleMiss(BoneSlotEntity buttonEntity) {
                    if (buttonEntity == buttonA) {
                        control.setTrackAnimation(1, "1_fail");
                    } else if (buttonEntity == buttonB) {
                        control.setTrackAnimation(2, "2_fail");
                    } else {
                        control.setTrackAnimation(3, "3_fail");
                    }
                    fireDud();
                }

                @Override
                public void onRelease(BoneSlotEntity ui, float x, float y) {
                    if (ui == buttonA) {
                        control.setTrackAnimation(1, "1_init");
                    } else if (ui == buttonB) {
                        control.setTrackAnimation(2, "2_init");
                    } else {
                        control.setTrackAnimation(3, "3_init");
                    }
                }
            });

            // The listener reads the four lists, so it is registered only after they are created
            // above.
            CScene5World.this.addUpdateListener(this::updateMonsters);

            setStartAction(this::createSpawnAction);
            setCompleteAction(this::createRetreatAction);
        }

        // keeps pointing at a random button while the stage runs
        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 is enabled. Then, every 50 ms until the stage finishes, it posts
            // a random button tap through the thread executor, skipping the ticks during which
            // world3 is disabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::playButtonHints);
                }
                Thread.sleep(50);
            }
        }

    }

    /**
     * Cutscene stage whose only start action switches the control's slot 11 keyword to
     * progress_idle.
     */
    private class ProgressCutscene extends FluentSpineStage {

        private Action createProgressIdle() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    control.setSlotKeyword(11, "progress_idle");
                }
            };
        }

        @Override
        public void prepare() {
            setStartActionSupplier(this::createProgressIdle);
        }

    }

    /**
     * Stages are listed in play order; only the two cutscenes are given names.
     */
    private void playOpeningCutscene() {
        startStages(
                new ProgressCutscene().withName("cutscene_1")
                ,
                new BattleLane()
                ,
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneBg = ((SpineAnimationEntity3) getEntity("scene_bg"));
        // The ten numbered ground_all and up slots, 1 to 10, all get the same two texture regions.
        for (int i = 1; i <= 10; i++) {
            sceneBg.setRegion("ground_all" + i, asset.getTextureRegion("ground_all"));
            sceneBg.setRegion("up" + i, asset.getTextureRegion("up"));
        }
        sceneFg = ((SpineAnimationEntity3) getEntity("scene_fg"));
        sceneFg.setZOrder(1);
        scene = (SpineAnimationEntity3) getEntity("scene");
        ice = (SpineAnimationEntity3) getEntity("ice");
        control = (SpineAnimationEntity3) getEntity("control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Resets cutscene_1 to its start and loops the snow ambience.
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_snow").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playOpeningCutscene();
    }

}
