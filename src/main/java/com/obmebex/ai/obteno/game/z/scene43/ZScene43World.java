/*
 * Runs a tap-the-letters-in-order scene as a chain of stages: a walk-in cutscene, four waves of
 * lettered zombies, then a cutscene that hides the title. onPrepare builds the scene and hero
 * entities and seven cats, which the stages then share through the world's fields. start resets
 * cutscene_1, starts forest audio and launches the chain. Each ZombieWave spawns or reuses zombies
 * and wanders them inside the scene's bound slot with a per-frame listener. A tap places a zombie
 * only when its INDEX matches the running count, and right and wrong taps lead to attack and hit
 * actions. The walk loop sounds start in the walk-in cutscene, are stopped by each wave's complete
 * action and are restarted by the next wave's appear action.
 */
package com.obmebex.ai.obteno.game.z.scene43;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import listener.ClickListener;
import app.garvivio.ObtenoWordBank;
import com.obmebex.gdx.tween.Tween;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ZScene43World extends BaseSceneWorld<ZScene43Game, ZScene43Asset> {

    /**
     * Keys into each zombie's own value map that the update listener reads back: its current
     * ZombieStatus and the time left in its walk or idle spell.
     */
    private static final String STATUS_KEY = "STATUS";
    private static final String WALK_TIME_KEY = "WALK_TIME";
    private static final String IDLE_TIME_KEY = "IDLE_TIME";
    /**
     * Multiplied by the 0.4 or -0.4 factor stored on a walking zombie's control bone, this gives
     * 16 world units per second in either direction.
     */
    private static final float WALK_SPEED = 40f;

    /**
     * The two behaviours a zombie switches between. Each spell lasts a random 6 to 12 when walking
     * and 2 to 6 when idling.
     */
    private enum ZombieStatus {
        Walk,
        Idle
    }

    /**
     * Backdrop entity. Its bound slot limits where zombies stand and walk, and its select_ bones
     * and slots anchor the letter attack effects.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Hero entity. It speaks each wave's audio, plays hit on a wrong tap and is the point zombie
     * attack effects aim at.
     */
    private SpineAnimationEntity3 gameEntity;
    /**
     * Zombies built here for the walk-in. Wave 1 reuses these same objects instead of spawning new
     * ones.
     */
    private List<SpineAnimationEntity3> catEntity;

    public ZScene43World(ZScene43Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("", asset.getTextureRegion(""));
        sceneEntity.setSlotKeyword(11, "idle_1");
        sceneEntity.setSlotKeyword(12, "idle_2");

        gameEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        gameEntity.setZOrder(10000);
        gameEntity.setSlotKeyword(0, "idle");
        gameEntity.setSlotKeyword(1, "site_star");

        // Letters and body numbers pair up by position. The loop reads bodys by the index of
        // letters, so both lists must be the same length; index 0 pairs with body 2 and loads
        // zombie_2.
        List<String> letters = ListFactoryA.create("", "", "", "", "", "", "");
        List<Integer> bodys = ListFactoryB.create(2, 3, 1, 4, 5, 7, 6);

        catEntity = new ArrayList<>();
        for (int i = 0; i < letters.size(); i++) {
            String letter = letters.get(i);
            Integer body = bodys.get(i);

            // Every cat starts at the world centre, and its on-screen offset lives in its control
            // bone, which wave 1 later folds into the entity position.
            SpineAnimationEntity3 cat = new SpineAnimationEntity3(asset.getSpine3("zombie_" + body));
            cat.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
            addEntity(cat);
            cat.setAttachment("bubble_letter", "bubble_" + letter);
            // VALUE holds the letter that picks the attack bone, and INDEX holds the 1-based order
            // that the click handler compares with attackCount.
            cat.put(ViewState.VALUE, letter);
            cat.put(ViewState.INDEX, i + 1);
            // Draw order comes from the control bone's y offset in cutscene_1, truncated to int,
            // so overlapping cats stack by that y.
            Vector2 control = cat.getBoneOffsetByName("cutscene_1", "control", 0);
            cat.setZOrder((int) control.y);

            catEntity.add(cat);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Stages run in list order. The wave number given to each ZombieWave chooses its letters, talk
     * audio, pre-action and spawn path.
     */
    private void startCutscenes() {
        startStages(
                new WalkInCutscene().withName("cutscene_1"),
                new ZombieWave(1),
                new ZombieWave(2),
                new ZombieWave(3),
                new ZombieWave(4),
                new CutsceneHideTitle().withName("cutscene_2"));
    }

    /**
     * Starts the two walk loop sounds that the first wave's complete action later stops.
     */
    private class WalkInCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            createSoundNamed("walk_in_6").loop();
            createSoundNamed("zombie_walk").loop();
        }
    }

    /**
     * One round of the tap-in-order game. The constructor picks the letters, and defineActions
     * builds the zombies, their movement, the click rule and the start, correct, wrong and
     * complete actions.
     */
    private class ZombieWave extends EntityStage<SpineAnimationEntity3> {

        private final int waveNumber;
        private final List<String> letters;
        private List<SpineAnimationEntity3> zombies;
        /**
         * 1-based INDEX of the next zombie that may be hit. defineActions resets it to 1, and only
         * the attack action increases it.
         */
        private int attackCount;

        private ZombieWave(int waveNumber) {
            this.waveNumber = waveNumber;
            // Waves 1 and 2 get seven letters and wave 3 gets six. Any other number takes the last
            // six-letter list.
            if (waveNumber == 1) {
                letters = ListFactoryF.create("", "", "", "", "", "", "");
            } else if (waveNumber == 2) {
                letters = ListFactoryG.create("", "", "", "", "", "", "");
            } else if (waveNumber == 3) {
                letters = ListFactorySix.create("", "", "", "", "", "");
            } else {
                letters = ListFactorySixB.create("", "", "", "", "", "");
            }
        }

        @Override
        public void defineActions() {
            // Only wave 1 shows the title and adds a hint. Every wave talks through the hero and
            // sets a pre-action that plays its own yangyang effect.
            switch (waveNumber) {
                case 1:
                    showTitleAndSpeak(ObtenoWordBank.letterOrderTitle);
                    AudioGroup audio3 = playTalkAudio(gameEntity, "z_scene43_2_z");
                    // Adds an entry named hint at 8.5 to the first audio. The listener then calls
                    // showHintBubble, which ignores the audio and id it is passed.
                    audio3.getAudio(0).addEntry("hint", 8.5f);
                    audio3.addListener((audio, id) -> showHintBubble(audio, id));
                    setPreAction(() -> getAction3());
                    break;
                case 2:
                    playTalkAudio(gameEntity, "z_scene43_4_z");
                    setPreAction(() -> getAction5());
                    break;
                case 3:
                    playTalkAudio(gameEntity, "z_scene43_6_z");
                    setPreAction(() -> getAction7());
                    break;
                case 4:
                    playTalkAudio(gameEntity, "z_scene43_8_z");
                    setPreAction(() -> getAction9());
                    break;
            }

            Shape2D bound = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("bound"));
            List<Vector2> positions = new ArrayList<>();
            // Samples the bound slot's world shape on a 30 by 10 grid. In a world 1280 wide, that
            // tests 43 columns, from x 0 to x 1260.
            for (int i = 0; i < getWorldWidth(); i += 30) {
                for (int j = 0; j < getWorldHeight(); j += 10) {
                    if (bound.contains(i, j)) {
                        positions.add(new Vector2(i, j));
                    }
                }
            }

            zombies = new ArrayList<>();
            // Later waves spawn fresh zombies at random grid points. Wave 1 instead reuses the
            // walk-in cats where the cutscene left them.
            if (waveNumber > 1) {
                // Each zombie's body number is drawn from a bag built with
                // ListUtils.rangeInclusive over 1 to 10, which picks its zombie_ spine.
                ShuffleBag<Integer> bringBag = new ShuffleBag<>(ListUtils.rangeInclusive(1, 10, true));
                List<Vector2> randomPositions = new ArrayList<>();
                for (int i = 0; i < letters.size(); i++) {
                    Vector2 newPos = RandomUtil.pickFromList(positions);
                    // A pick is rejected if its y is already used, so each zombie in a wave gets
                    // its own row. Drawing repeats until an unused row comes up.
                    while (randomPositions.contains(newPos) || randomPositions.stream().map(p -> p.y).collect(Collectors.toList()).contains(newPos.y)) {
                        newPos = RandomUtil.pickFromList(positions);
                    }
                    randomPositions.add(newPos);
                }

                for (int i = 0; i < letters.size(); i++) {
                    String letter = letters.get(i);
                    SpineAnimationEntity3 zombie = new SpineAnimationEntity3(asset.getSpine3("zombie_" + bringBag.next()));
                    zombie.setPosition(randomPositions.get(i));
                    // Draw order follows the spawn y, truncated to int. It never needs updating,
                    // because walking changes only x.
                    zombie.setZOrder((int) zombie.getY());
                    // Spawned disabled and hidden, so the update listener skips them and autoPlay
                    // cannot pick them. The appear action shows each one and enables it when its
                    // appear animation's task runs.
                    zombie.disable();
                    zombie.hide();
                    addEntity(zombie);
                    zombie.setAttachment("bubble_letter", "bubble_" + letter);
                    zombie.put(ViewState.INDEX, i + 1);
                    zombie.put(ViewState.VALUE, letter);
                    zombies.add(zombie);
                }
            } else {
                // Copies the control bone's world position onto the entity and zeroes the bone, so
                // the cat stays where it stands while later moves change only the entity's x.
                // Clearing tracks makes room for the walk animation.
                zombies.addAll(catEntity);
                zombies.forEach(zombie -> {
                    zombie.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(zombie.findBone("control")));
                    zombie.findBone("control").setX(0);
                    zombie.findBone("control").setY(0);
                    zombie.clearTracks();
                });
            }
            // Reset for each wave, so the first valid tap is always the zombie with INDEX 1.
            attackCount = 1;

            zombies.forEach(zombie -> {
                // All wave 1 zombies start walking. In later waves each one rolls walk or idle at
                // random.
                ZombieStatus status = waveNumber == 1 ? ZombieStatus.Walk : RandomUtil.pickFrom(ZombieStatus.Walk, ZombieStatus.Idle);
                if (status == ZombieStatus.Walk) {
                    // Walking direction and speed factor are stored in the control bone's user
                    // data as 0.4 or -0.4, and the update listener reads them back.
                    com.obmebex.gdx.animation.spine3.SpineBones.setUserData(zombie.findBone("control"), RandomUtil.pickFrom(1, -1) * 0.4f);
                    zombie.put(WALK_TIME_KEY, RandomUtil.nextFloatRange(6, 12));
                } else {
                    zombie.put(IDLE_TIME_KEY, RandomUtil.nextFloatRange(2, 6));
                }
                zombie.put(STATUS_KEY, status);
            });

            // Per-frame movement and timers, driven by delta. The bound captured here is the same
            // shape used to pick spawn points.
            addUpdateListener((gameWorld, delta) -> {
                zombies.forEach(zombie -> {
                    if (zombie.isDisabled()) {
                        return;
                    }

                    ZombieStatus status = (ZombieStatus) zombie.get(STATUS_KEY);
                    if (status == ZombieStatus.Walk) {
                        if (!zombie.isAnimationPlaying("walk")) {
                            zombie.setAnimation("walk").loop();
                        }

                        // Each step is speed times 40 times delta. At 0.4 and a delta of 0.02, a
                        // zombie moves 0.32 units to the right.
                        float speed = (float) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(zombie.findBone("control"));
                        float targetX = zombie.getX() + speed * WALK_SPEED * delta;
                        // If the step would leave the bound at the zombie's current y, the sign
                        // flips and is stored. The zombie then moves back in this same frame and
                        // keeps going that way.
                        if (!bound.contains(targetX, zombie.getY())) {
                            speed = -1 * speed;
                            com.obmebex.gdx.animation.spine3.SpineBones.setUserData(zombie.findBone("control"), speed);
                            targetX = zombie.getX() + speed * WALK_SPEED * delta;
                        }
                        zombie.setX(targetX);

                        // When the walk time runs out, a new status is rolled. Walk gives a fresh
                        // direction and a 6 to 12 time; Idle gives a 2 to 6 time.
                        float newTime = (float) zombie.get(WALK_TIME_KEY) - delta;
                        if (newTime <= 0) {
                            ZombieStatus newStatus = RandomUtil.pickFrom(ZombieStatus.Walk, ZombieStatus.Idle);
                            if (newStatus == ZombieStatus.Walk) {
                                com.obmebex.gdx.animation.spine3.SpineBones.setUserData(zombie.findBone("control"), RandomUtil.pickFrom(1, -1) * 0.4f);
                                zombie.put(WALK_TIME_KEY, RandomUtil.nextFloatRange(6, 12));
                            } else {
                                zombie.put(IDLE_TIME_KEY, RandomUtil.nextFloatRange(2, 6));
                            }

                            zombie.put(STATUS_KEY, newStatus);
                        } else {
                            zombie.put(WALK_TIME_KEY, newTime);
                        }
                    } else {
                        if (zombie.isAnimationPlaying("walk")) {
                            zombie.findTrack("walk");
                        }

                        // Idle counts down the same way and re-rolls with the same choices when
                        // its time runs out.
                        float newTime = (float) zombie.get(IDLE_TIME_KEY) - delta;
                        if (newTime <= 0) {
                            ZombieStatus newStatus = RandomUtil.pickFrom(ZombieStatus.Walk, ZombieStatus.Idle);
                            if (newStatus == ZombieStatus.Walk) {
                                com.obmebex.gdx.animation.spine3.SpineBones.setUserData(zombie.findBone("control"), RandomUtil.pickFrom(1, -1) * 0.4f);
                                zombie.put(WALK_TIME_KEY, RandomUtil.nextFloatRange(6, 12));
                            } else {
                                zombie.put(IDLE_TIME_KEY, RandomUtil.nextFloatRange(2, 6));
                            }

                            zombie.put(STATUS_KEY, newStatus);
                        } else {
                            zombie.put(IDLE_TIME_KEY, newTime);
                        }
                    }
                });
            });

            setEntityList(zombies);
            // With attackCount at 3, only the zombie with INDEX 3 is placed; tapping INDEX 2 or 4
            // is rejected. A touch sound plays on every tap, right or wrong.
            setExtraHandler(new ClickListener<SpineAnimationEntity3>() {
                @Override
                public void onClick(SpineAnimationEntity3 entity) {
                    // 只有按顺序的下一个僵尸可以点
                    if ((int) entity.get(ViewState.INDEX) == attackCount){
                        placeEntity(entity);
                    }
                    else {
                        rejectEntity(entity);
                    }

                    createSoundNamed(RandomUtil.pickFrom("touch_down_35", "touch_down_32"));
                }
            });
            // Each action is built fresh by its factory method whenever the stage asks for it, and
            // the correct and wrong factories receive the tapped zombie.
            setStartAction(() -> createAppearAction());
            setCorrectAction(entity -> createAttackAction(entity));
            setWrongAction(entity -> createHitAction(entity));
            setCompleteAction(() -> createCompleteAction());
        }

        /**
         * Auto-play waits until world3 is enabled. Then, until the stage finishes, it posts a
         * random tap about every 150 ms, and only idles 50 ms per turn while world3 is disabled.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待角色出现
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // The tap is posted to the thread executor rather than made from this sleeping
                    // loop's thread.
                    Plugins.threadExecutor.post(() -> this.focusRandomZombie());

                    Thread.sleep(100);
                }

                Thread.sleep(50);
            }
        }

        private void focusRandomZombie() {
            // Only enabled zombies are candidates, so ones still appearing are never tapped. The
            // pick ignores INDEX order, so wrong taps also happen.
            List<SpineAnimationEntity3> availableZombies = zombies.stream().filter(p -> p.isEnabled()).collect(Collectors.toList());
            world3.tapEntity(RandomUtil.pickFromList(availableZombies));
        }

        private void showHintBubble(Audio audio, String id) {
            // The hint always points at the first zombie's bubble_letter bone, whichever entry
            // fired.
            ZScene43World.this.hintEntity.playClick(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(zombies.get(0).findBone("bubble_letter")));
        }

        /**
         * Each pre-action plays the yangyang effect for its wave, chosen in defineActions by wave
         * number.
         */
        private Action getAction3() {
            return playEffectNamed("z_scene43_3_yangyang");
        }

        private Action getAction5() {
            return playEffectNamed("z_scene43_5_yangyang");
        }

        private Action getAction7() {
            return playEffectNamed("z_scene43_7_yangyang");
        }

        private Action getAction9() {
            return playEffectNamed("z_scene43_9_yangyang");
        }

        /**
         * Ends the wave by removing its zombies from the world, stopping both walk loops and
         * playing board_out. The action stops only when that animation's task runs.
         */
        private Action createCompleteAction() {
            TimedFunctionAction action = new TimedFunctionAction() {
                @Override
                public void execute() {
                    ZScene43World.this.removeEntityList(zombies);
                    stopSoundNamed("walk_in_6");
                    stopSoundNamed("zombie_walk");
                    sceneEntity.setAnimation("board_out").setTask(() -> finishBoardOut());
                }

                private void finishBoardOut() {
                    stop();
                }
            };

            return action;
        }

        private Action createAppearAction() {
            TimedFunctionAction action = new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Wave 1 zombies are already on screen, so its appear action stops at once.
                    // Later waves first play board_in_ plus the wave number, for example
                    // board_in_3.
                    if (waveNumber > 1) {
                        sceneEntity.setAnimation("board_in_" + waveNumber).setTask(() -> showZombies());
                    } else {
                        stop();
                    }
                }

                private void showZombies() {
                    zombies.forEach(zombie -> {
                        // Each zombie appears after its own random delay of 0 to 0.2, so they pop
                        // in slightly apart.
                        delayRun(() -> appearZombie(zombie), RandomUtil.nextFloatRange(0, 0.2f));
                    });

                    createSoundNamed("zombie_appear");
                    // Walk loops restart one second after the zombies begin appearing, and only
                    // then does the appear action stop.
                    delayRun(() -> startWalk(), 1);
                }

                private void startWalk() {
                    createSoundNamed("walk_in_6").loop();
                    createSoundNamed("zombie_walk").loop();
                    stop();
                }

                private void appearZombie(SpineAnimationEntity3 zombie) {
                    zombie.show();
                    // Enabling waits for the appear animation's task, so until it runs the zombie
                    // neither moves nor can be tapped.
                    zombie.setAnimation("").setTask(() -> enableZombie(zombie));
                }

                private void enableZombie(SpineAnimationEntity3 zombie) {
                    zombie.enable();
                }
            };

            return action;
        }

        private Action createAttackAction(SpineAnimationEntity3 zombie) {
            TimedFunctionAction action = new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The count advances here rather than in onClick, so the next INDEX becomes
                    // tappable once the correct action starts.
                    attackCount++;
                    String letter = (String) zombie.get(ViewState.VALUE);

                    // 附加一个动画实体到地图中
                    SpineAnimationEntity3 bombEntity = new SpineAnimationEntity3(asset.getSpine3("letter_attack"));
                    // The bomb starts at the scene's select_ bone for this letter, while the
                    // updater keeps its target bone 50 units below the zombie. The bomb is removed
                    // when its effect animation's task runs.
                    bombEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("select_" + letter)));
                    bombEntity.setZOrder(Integer.MAX_VALUE);
                    addEntity(bombEntity);

                    bombEntity.setAnimation("effect").setTask(() -> removeBombEntity(bombEntity));
                    zombie.addUpdater((entity, delta) -> updateTargetPosition(bombEntity, zombie, entity, delta));
                    // Defeat begins after a delay of 0.33333334, one third.
                    delayRun(() -> playDefeat(zombie, letter), 0.33333334f);

                    // 播放音效
                    createSoundNamed(RandomUtil.pickFrom("shoot_5", "bomb_explode_2", "shoot_4"));
                }

                private void updateTargetPosition(SpineAnimationEntity3 bombEntity, SpineAnimationEntity3 zombie, Entity sprite, float delta) {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(bombEntity.findBone("target"), new Vector2(zombie.getX(), zombie.getY() - 50));
                }

                private void removeBombEntity(SpineAnimationEntity3 bombEntity) {
                    ZScene43World.this.removeEntity(bombEntity);
                }

                private void playDefeat(SpineAnimationEntity3 zombie, String letter) {
                    // 销毁僵尸
                    zombie.stopTweens();
                    zombie.setAnimation("defeat").setTask(() -> finishAfterDefeat());

                    // The effect name is built from the letter with a _$ suffix.
                    playEffectNamed(letter + "_$").setTask(() -> finishAfterEffect());

                    // 播放爆炸声音
                    createSoundNamed(RandomUtil.pickFrom("bomb_explode_1", "bomb_explode_7", "bomb_explode_3", "bomb_explode_10", "bomb_explode_9"));

                    // Tweens type 2 of the letter's select_ slot ending in _2 to 1.0 over
                    // 0.16666667, one sixth, on the action's target.
                    Tween.to(sceneEntity.findSlotByName("select_" + letter + "_2"), 2, 0.16666667f)
                            .target(1.0f)
                            .startIn(getActionTarget());
                }

                // The defeat animation and the letter effect each set the same 0.5 delay when
                // their tasks run.
                private void finishAfterDefeat() {
                    setDelay(0.5f);
                }

                private void finishAfterEffect() {
                    setDelay(0.5f);
                }
            };

            return action;
        }

        /**
         * Wrong tap: plays a random spoken rejection, the hero's hit animation and the zombie's
         * attack. It also spawns a zombie_attack effect at the zombie whose attack control bone is
         * offset toward the hero's centre, and removes that effect when its animation's task runs.
         */
        private Action createHitAction(SpineAnimationEntity3 zombie) {
            TimedFunctionAction action = new TimedFunctionAction() {
                @Override
                public void execute() {
                    // 播放音效
                    playEffectNamed(RandomUtil.pickFrom("wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$", "wrong_wrong_choice_$"));

                    // 播放主角动画
                    gameEntity.setAnimation("hit").setTask(() -> finishAfterMiss());

                    // 播放僵尸动画
                    zombie.setAnimation("attack").setTask(() -> finishAfterAttack());
                    SpineAnimationEntity3 attackEntity = new SpineAnimationEntity3(asset.getSpine3("zombie_attack"));
                    attackEntity.setPosition(zombie.getPosition());
                    attackEntity.setZOrder(Integer.MAX_VALUE);
                    addEntity(attackEntity);

                    attackEntity.applyBoneOffsetByName("attack", "control", 1, gameEntity.getCenter());

                    attackEntity.setAnimation("attack").setTask(() -> removeAttackEntity(attackEntity));
                }

                private void removeAttackEntity(SpineAnimationEntity3 attackEntity) {
                    ZScene43World.this.removeEntity(attackEntity);
                }

                // As in the attack action, each finishing animation sets a 0.5 delay.
                private void finishAfterMiss() {
                    setDelay(0.5f);
                }

                private void finishAfterAttack() {
                    setDelay(0.5f);
                }
            };

            return action;
        }
    }

    /**
     * Final stage. It registers a runnable under trigger_hide_game_title that calls the world's
     * endTitle.
     */
    private class CutsceneHideTitle extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, () -> hideTitle());
        }

        private void hideTitle() {
            ZScene43World.this.endTitle();
        }
    }

}
