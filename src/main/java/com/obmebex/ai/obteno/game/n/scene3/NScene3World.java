/*
 * Runs a three-part letter scene. onPrepare looks up the spine entities, attaches the characters
 * and four new pillar animations to control bones, and turns every game slot to a random non-zero
 * multiple of 60 degrees. start plays the ambient loops and hands startStages two interactive
 * stages placed between cutscenes. In the first stage a tapped slot turns 60 degrees, and the
 * stage completes once every slot rounds to 0. In the second stage pillars release lettered energy
 * balls, and each correct ball dragged in adds a tenth to the gem's progress track. The gameSlots,
 * pillarSlots, yangYang and scene fields are set in onPrepare and read by both stages, so
 * onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.n.scene3;

import app.garvivio.ObtenoWordBank;
import aurelienribon.tweenengine.equations.Linear;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class NScene3World extends BaseSceneWorld<NScene3Game, NScene3Asset> {

    private static final int LAYER_GEM_IDLE = 1;
    /**
     * Track that onPrepare queues gem_progress on (track 2). advanceProgress moves this track's
     * position to show the charge.
     */
    private static final int LAYER_ENERGY = 2;
    private static final int LAYER_GEM_PROGRESS_IDLE = 3;
    /**
     * Number of correct balls needed. Progress is count / 10, so each ball adds 0.1, the tenth
     * ends the stage, and spawnEnergy stops spawning from then on.
     */
    private static final int MAX_ENERGY = 10;
    private static final int LAYER_SELECT = 1;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 fairyBn;
    private SpineAnimationEntity3 fairySn;
    private SpineAnimationEntity3 szFairy;
    private YangYangEntity yangYang;
    /**
     * Slots found by the game_1_$_control name in onPrepare. They are the puzzle pieces
     * PillarRotateStage rotates and checks.
     */
    private List<BoneSlotEntity> gameSlots;
    /**
     * The four pillar_i_control slots, each holding one pillar child. EnergyStage draws from them
     * to choose which pillar releases the next energy ball.
     */
    private List<BoneSlotEntity> pillarSlots;

    public NScene3World(NScene3Asset gdxAsset) {
        super(gdxAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("sky", asset.getTextureRegion("sky"));
        scene.setSlotKeyword(11, "idle_1");
        scene.setSlotKeyword(12, "idle_2");
        scene.setSlotKeyword(13, "idle_3");
        scene.setSlotKeyword(14, "idle_4");
        scene.setSlotKeyword(15, "idle_5");
        scene.setSlotKeyword(16, "idle_6");
        scene.setSlotKeyword(1, "gem_idle");
        scene.setSlotKeyword(3, "gem_progress_idle");
        // Queued on track 2, the same index as LAYER_ENERGY, so advanceProgress can later move
        // that track to show charge.
        scene.queueAnimation(2, "gem_progress");

        fairyBn = (SpineAnimationEntity3) getEntity("fairy_bn");
        fairyBn.setSlotKeyword(0, "idle");
        fairySn = (SpineAnimationEntity3) getEntity("fairy_sn");
        fairySn.setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_1")).setSlotKeyword(0, "idle");
        ((SpineAnimationEntity3) getEntity("sailor_2")).setSlotKeyword(0, "idle");
        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        // Wraps the yy spine entity and swaps the wrapper into the world. The attach below and
        // both stages then use yangYang rather than the raw entity.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);

        // Attaching to control bones makes each character follow that bone's animation in the
        // scene.
        scene.getBoneSlot("sn_control").attachChild(fairySn, "sn_facade");
        scene.getBoneSlot("bn_control").attachChild(fairyBn, "bn_facade");
        scene.getBoneSlot("yy_control").attachChild(yangYang, "yy_facade");
        scene.getBoneSlot("sailor1_control").attachChild((SpineAnimationEntity3) getEntity("sailor_1"), "sailor1_facade");
        scene.getBoneSlot("sailor2_control").attachChild((SpineAnimationEntity3) getEntity("sailor_2"), "sailor2_facade");

        gameSlots = scene.findBoneSlots("game_1_$_control");
        for (BoneSlotEntity slot : gameSlots) {
            // The choices never include 0, so no piece starts upright. Each tap adds 60, so a
            // piece needs 1 to 5 taps: 240 goes to 300 and then to 0 after two taps.
            slot.setRotation(RandomUtil.pickFrom(new Integer[]{60, 120, 180, 240, 300}));
        }
        scene.stopTweens();

        pillarSlots = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            // Each pillar is a separate entity built from the same spine data. spawnEnergy later
            // gets it back through source.getChild() to play energy_appear.
            SpineAnimationEntity3 pillar = new SpineAnimationEntity3(asset.getSpine3("pillar"));
            pillar.setSlotKeyword(1, "idle");
            String pillarControl = "pillar_" + i + "_control";
            String pillarFacade = "pillar_" + i + "_facade";
            BoneSlotEntity pillarSlot = scene.getBoneSlot(pillarControl);
            pillarSlot.attachChild(pillar, pillarFacade);
            pillarSlots.add(pillarSlot);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // Resets to cutscene_1 and starts the three ambient loops before the stage chain begins.
        super.start();

        resetAnimation("cutscene_1");
        createAudio("bg_idle_water");
        createAudio("bg_idle_boat_2");
        createAudio("bg_idle_water_7");

        playCutscenes();
    }

    private void playCutscenes() {
        // The order matters. The puzzle and the energy game each follow their own cutscene, and
        // cutscene_3 comes after the energy game.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new PillarRotateStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new EnergyStage(),
                new FluentSpineStage().withName("cutscene_3"));
    }

    /**
     * Rotation puzzle over gameSlots. Taps turn a slot 60 degrees, and the trigger checks whether
     * every slot is back at 0 degrees.
     */
    public class PillarRotateStage extends EntityStage<BoneSlotEntity> {

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.spellLetterNnTitle);
            playTalkAudio(fairyBn, "n_scene3_2_bign");

            // The yangYang hint line is supplied as the pre-action, and gameSlots become the
            // tappable entities handled by the press handler below.
            setPreAction(this::getHintAction);
            setEntityList(gameSlots);
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("rotate_2");
                    // Rounding before the modulo removes float drift, so isUpright can compare
                    // exactly with 0. For example, 299.8 gives round(359.8) = 360, then 360 % 360
                    // = 0, and + 0f makes it a float.
                    float angle = (Math.round(entity.getRotation() + 60) % 360) + 0f;
                    // The slot is disabled during the 0.2 s tween and re-enabled on completion. A
                    // second press therefore cannot start from a half-turned angle, and isTilted
                    // skips the slot while it turns.
                    entity.disable();
                    entity.tweenRotation(angle, 0.2f).onComplete(() -> entity.enable());
                }

            });
            setStartAction(this::getCompleteAction);
            // allUpright is the condition, paired with resetSlots, which calls placeEntity on
            // every slot.
            createTrigger(this::allUpright, this::resetSlots);
            setCompleteAction(this::getReinforceAction);
        }

        private boolean allUpright() {
            // Uses allMatch, so this is true only when each slot rounds to 0, and also when the
            // list is empty.
            return gameSlots.stream().allMatch(PillarRotateStage::isUpright);
        }

        private static boolean isUpright(BoneSlotEntity slot) {
            return Math.round(slot.getRotation()) == 0;
        }

        private static boolean isTilted(BoneSlotEntity slot) {
            // Autoplay target: an enabled slot that still needs a turn. Slots in the middle of a
            // tween are disabled and skipped.
            return slot.isEnabled() && Math.round(slot.getRotation()) != 0;
        }

        private void scheduleHit(BoneSlotEntity slot) {
            // The tap is posted through Plugins.threadExecutor instead of running on the autoplay
            // loop's own thread.
            Plugins.threadExecutor.post(() -> {
                snapToSlot(slot);
            });
        }

        private void resetSlots() {
            for (BoneSlotEntity slot : gameSlots) {
                placeEntity(slot);
            }
        }

        private void snapToSlot(BoneSlotEntity slot) {
            tapEntity(slot);
        }

        private Action getCompleteAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("2xian");
                }
            };
        }

        private Action getHintAction() {
            return yangYang.talk("n_scene3_3_yangyang");
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until world3 reports enabled, then every 50 ms taps the first tilted slot. A
            // slot at 240 is picked on two passes, once for each 60 degree step it still needs.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    gameSlots.stream()
                            .filter(PillarRotateStage::isTilted)
                            .findFirst()
                            .ifPresent(this::scheduleHit);
                }
                Thread.sleep(50);
            }
        }

        private Action getReinforceAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The n_$ effect plays, and the title ends straight away. Only when the effect
                    // completes are gameSlots added back and the action stopped.
                    NScene3World.this.playEffectNamed("n_$").onComplete(this::onEffectDone);
                    endTitle();
                }

                private void onEffectDone() {
                    addEntityList(gameSlots);
                    stop();
                }
            };
        }
    }

    /**
     * Drag game: pillars release balls, balls flagged true fly to gemTarget and add progress, and
     * balls flagged false fail and vanish. The stage ends after MAX_ENERGY correct balls.
     */
    private class EnergyStage extends AutoPlayStage {

        private List<String> rightLetters, wrongLetters;
        private List<SpineAnimationEntity3> energyBalls;
        private BoneSlotEntity gemTarget;
        private ShuffleBag<BoneSlotEntity> energyPool;
        /**
         * Drawn once per ball in onTrigger. The bag is built from two true and two false values,
         * and the flag decides whether the ball gets a right or a wrong letter.
         */
        private ShuffleBag<Boolean> energyFlags;
        /**
         * Incremented only when a correct ball finishes its match animation. spawnEnergy also
         * reads it to stop the spawn chain.
         */
        private int collectedCount;

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_286");

            showTitleAndSpeak(ObtenoWordBank.recognizeLetterNnTitle);
            yangYang.talk("n_scene3_5_yangyang");
            setEnterAction(this::getYangYangAction);

            rightLetters = new ArrayList<>();
            // Two correct letter attachment names and 26 wrong ones, which onTrigger chooses from
            // at random.
            for (int i = 1; i <= 2; i++) {
                rightLetters.add("letter_right" + i);
            }
            wrongLetters = new ArrayList<>();
            for (int i = 1; i <= 26; i++) {
                wrongLetters.add("letter_wrong" + i);
            }

            energyBalls = new ArrayList<>();
            gemTarget = scene.getBoneSlot("gem_target");
            energyPool = new ShuffleBag<>(pillarSlots);
            energyFlags = new ShuffleBag<>(new Boolean[]{true, true, false, false});
            // Starts the self-rescheduling spawn chain.
            spawnEnergy();
        }

        @Override
        public void autoPlay() throws Exception {
            // After world3 is enabled, this loop picks a random ball from energyBalls every 50 ms
            // and posts a 0.1 s swipe from it to gemTarget.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    if (!energyBalls.isEmpty()) {
                        SpineAnimationEntity3 ball = RandomUtil.pickFromList(energyBalls);
                        if (ball != null) {
                            Plugins.threadExecutor.post(() -> {
                                moveToGem(ball);
                            });
                        }
                    }
                }
                Thread.sleep(50);
            }
        }

        private void spawnEnergy() {
            // The chain stops once enough balls are collected. Otherwise it reschedules itself
            // every 1.5 to 2.5 s, so spawning continues until the count is reached.
            if (collectedCount >= MAX_ENERGY) {
                return;
            }

            BoneSlotEntity source = energyPool.next();
            SpineAnimationEntity3 energy = source.getChild();
            // A pillar's animation only starts the release. The ball itself is created in
            // onTrigger when the spine fires trigger_create_energy.
            energy.setAnimation("energy_appear").setListener((track, event) -> onTrigger(energy, track, event));

            // 精灵冒出的音效
            createSoundNamed(RandomUtil.pickFrom(new String[]{"energy_appear_1", "energy_appear_2", "energy_appear_3", "energy_appear_4"}));

            delayRun(this::spawnNext, RandomUtil.nextFloatRange(1.5f, 2.5f));
        }

        private void spawnNext() {
            spawnEnergy();
        }

        private void finishEnergy() {
            // Stops every running Audio action, disables the world so no more input or autoplay
            // moves happen, and defers the final steps with runWhenIdle.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            NScene3World.this.disable();
            runWhenIdle(this::completeEnergy);
        }

        private void completeEnergy() {
            addEntity(gemTarget);
            fadeOut(3);
            endTitle();
            finish();
        }

        private Action getYangYangAction() {
            return yangYang.talk("n_scene3_6_yangyang");
        }

        private void advanceProgress() {
            // Example: the third correct ball gives 3 / 10 = 0.3, and the track moves there over
            // 0.1 s. Math.min keeps the value at or below 1.
            int charged = ++collectedCount;
            float progress = Math.min(charged / (float) MAX_ENERGY, 1);
            scene.createTrackMoveTween(LAYER_ENERGY, progress, 0.1f);
            if (collectedCount >= MAX_ENERGY) {
                finishEnergy();
            }
        }

        private void moveToGem(SpineAnimationEntity3 ball) {
            swipeEntitiesTimed(ball, gemTarget, 0.1f);
        }

        private void removeBall(SpineAnimationEntity3 ball) {
            // Called when the drift tween finishes, so a ball that floats off without being
            // handled leaves both the world and energyBalls.
            removeEntity(ball);
            energyBalls.remove(ball);
        }

        private void attachDrag(SpineAnimationEntity3 ball) {
            ball.setAnimation("idle").loop();
            // The duration is (y + 100) / 200, so the ball drifts to -100 at a steady 200 units
            // per second. Starting at y = 300, it takes 2 s.
            ball.tweenY(-100, (ball.getY() + 100) / 200).ease(Linear.INOUT).onComplete(() -> removeBall(ball));
            ball.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                    // Stops the drift tween, whose completion would otherwise remove the ball,
                    // then loops select on track 1.
                    entity.stopOwnTweens();
                    super.onRelease(entity, x, y);
                    entity.setTrackAnimation(1, "select").loop();
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 entity, float x, float y, float dragX, float dragY, float AccX, float AccY) {
                    super.onDragEnd(entity, x, y, dragX, dragY, AccX, AccY);
                    // The ball is disabled so it cannot be grabbed again. The FLAG stored in
                    // onTrigger decides the outcome: true tweens it onto gemTarget over 0.5 s and
                    // then counts it, while false plays fail and removes it without progress.
                    entity.disable();
                    entity.setTrackAnimation(1, "unselect");
                    if ((Boolean) entity.get(ViewState.FLAG)) {
                        entity.tweenPosition(gemTarget.getPosition(), 0.5f).onComplete(() -> playMatch(entity));
                    } else {
                        entity.setAnimation("fail").onComplete(() -> discardBall(entity));
                    }
                }

                private void playMatch(SpineAnimationEntity3 ball) {
                    playEffectNamed("n_$");
                    ball.setAnimation("match").onComplete(() -> collectBall(ball));
                }

                private void collectBall(SpineAnimationEntity3 ball) {
                    removeEntity(ball);
                    energyBalls.remove(ball);
                    // Only this path advances progress. discardBall removes the ball without
                    // counting it.
                    advanceProgress();
                }

                private void discardBall(SpineAnimationEntity3 ball) {
                    removeEntity(ball);
                    energyBalls.remove(ball);
                }
            });
        }

        private void onTrigger(SpineAnimationEntity3 source, SpineTrackAction track, String eventName) {
            // Other spine events from the pillar are ignored.
            if (eventName.equals("trigger_create_energy")) {
                SpineAnimationEntity3 ball = new SpineAnimationEntity3(asset.getSpine3("energy"));
                // Places the new ball at the world position of the releasing pillar's
                // energy_control bone.
                ball.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(source.findBone("energy_control")));
                addEntity(ball);

                boolean flag = energyFlags.next();
                if (flag) {
                    ball.setAttachment("att_letter", RandomUtil.pickFromList(rightLetters));
                } else {
                    ball.setAttachment("att_letter", RandomUtil.pickFromList(wrongLetters));
                }
                ball.put(ViewState.FLAG, flag);
                // The drag handler is added only after appear completes, so the ball cannot be
                // dragged before then. The ball joins energyBalls at once, so autoplay can already
                // pick it.
                ball.setAnimation("appear").onComplete(() -> attachDrag(ball));
                energyBalls.add(ball);
            }
        }
    }

    @Override
    public void dispose() {
        super.dispose();
    }
}
