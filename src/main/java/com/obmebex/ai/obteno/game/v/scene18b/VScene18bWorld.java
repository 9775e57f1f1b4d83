/*
 * Runs a side-scrolling scene in which a van drives a fixed course while animals approach from the
 * right, and a tap anywhere swings the van's axe. onPrepare wires the scene skeleton: background
 * regions, the van, monkeys and parrots with endless random idles, and the grass slots tagged by
 * column. start plays a cutscene and ambient audio and then runs a single ViperRaidStage. That
 * stage registers a touch handler, a per-frame update listener and start and complete actions. The
 * update listener advances a distance counter, scrolls a camera bone and moves animals and axe
 * traces left, and it checks axe hits while the axe is swinging. Reaching GOAL_DISTANCE completes
 * the stage, whose end action drives everything off screen.
 */
package com.obmebex.ai.obteno.game.v.scene18b;

import aurelienribon.tweenengine.equations.Linear;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VScene18bWorld extends BaseSceneWorld<VScene18bGame, VScene18bAsset> {

    /**
     * World units per second the course advances, also used for exit and knock-back tweens; at 300
     * the 12000-unit course takes 40 s of running time.
     */
    private static final float SPEED = 300;
    /**
     * Course length in world units; spawnViper switches to harmless animals for the last 1200 of
     * them.
     */
    private static final float GOAL_DISTANCE = 12000;

    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 progressBar;
    private SpineAnimationEntity3 van;

    /**
     * Grass bone slots, each tagged with its column number, which refreshGrassSlot uses as a scene
     * track index.
     */
    private List<BoneSlotEntity> grasses;

    /**
     * Scale applied to each spawned animal by skeleton name; it covers every name spawnViper can
     * pick, so a new spawn name needs an entry here.
     */
    private static final Map<String, Float> scaleByName = EntryMapBuilder.build("viper_1", 0.5f, "viper_2", 0.5f,
                                                                "viper_3", 0.5f, "viper_4", 0.5f, "hedgehog", 0.46f,
                                                                "squirrel", 0.66f, "vicuna", 0.47f);

    public VScene18bWorld(VScene18bAsset asset) {
        super(asset);
    }

    /**
     * Looks up the scene, progress and van entities by name, so the asset must define them; the
     * monkeys and parrots start idle at once and are never removed.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        // All eight bg_ regions get the same "bg" texture.
        for (int i = 1; i <= 8; i++) {
            scene.setRegion("bg_" + i, asset.getTextureRegion("bg"));
        }
        scene.setSlotKeyword(11, "idle_1");
        progressBar = (SpineAnimationEntity3) getEntity("progress");
        progressBar.setZOrder(1);
        van = (SpineAnimationEntity3) getEntity("van");
        van.setZOrder(1);
        van.setSlotKeyword(0, "idle");
        van.setSlotKeyword(1, "wheel_idle");
        van.setSlotKeyword(2, "axe_idle");
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("monkey"));
            scene.getBoneSlot("monkey_" + i + "_control").attachChild(entity, "monkey_" + i + "_facade");
            SpineTrackAction action = entity.setAnimation("idle");
            action.setTask(() -> onMonkeyIdleLoop(entity));
            // Advances each new idle by a random amount so the three copies are out of phase; when
            // the idle finishes, the task chains into playIdleAnimation.
            action.onUpdate(getActionTarget(), RandomUtil.nextFloat(1));
        }
        for (int i = 1; i <= 3; i++) {
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("parrot"));
            scene.getBoneSlot("parrot_" + i + "_control").attachChild(entity, "parrot_" + i + "_facade");
            SpineTrackAction action = entity.setAnimation("idle");
            action.setTask(() -> onParrotIdleLoop(entity));
            action.onUpdate(getActionTarget(), RandomUtil.nextFloat(1));
        }
        // Slot names are grass_<column>_<row>, 9 columns by 8 rows for 72 slots; only the column j
        // is stored as VALUE, so every row of a column drives the same scene track.
        grasses = new ArrayList<>();
        for (int i = 1; i <= 8; i++) {
            for (int j = 1; j <= 9; j++) {
                BoneSlotEntity slot = scene.getBoneSlot("grass_" + j + "_" + i);
                slot.put(ViewState.VALUE, j);
                grasses.add(slot);
            }
        }
    }

    private void onMonkeyIdleLoop(SpineAnimationEntity3 me) {
        playIdleAnimation(me);
    }

    private void onParrotIdleLoop(SpineAnimationEntity3 me) {
        playIdleAnimation(me);
    }

    /**
     * Coin flip between another plain idle and a random look_1..3 followed by idle; both tasks
     * route back here through the loop handlers, so each creature keeps choosing for as long as it
     * exists.
     */
    private void playIdleAnimation(SpineAnimationEntity3 entity) {
        if (RandomUtil.nextBoolean()) {
            entity.setAnimation("idle").setTask(() -> onIdleLookLoop(entity));
        } else {
            entity.setAnimationQueue(RandomUtil.pickFrom(new String[]{"look_1", "look_2", "look_3"}), "idle")
                    .setTask(() -> onLookEnd(entity));
        }
    }

    private void onIdleLookLoop(SpineAnimationEntity3 me) {
        playIdleAnimation(me);
    }

    private void onLookEnd(SpineAnimationEntity3 me) {
        playIdleAnimation(me);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        // The cutscene, both ambient loops and the stage all start in the same call, with no wait
        // between them.
        super.start();
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        createAudio("bg_idle_car");
        startGameStage();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startGameStage() {
        startStages(new ViperRaidStage());
    }

    /**
     * Stage whose entity is the van; the touch handler, the update listener and the timed actions
     * share its fields, chiefly distance, running, axeSwinging and the two entity lists.
     */
    private class ViperRaidStage extends EntityStage<SpineAnimationEntity3> {

        /**
         * Van bone slot whose bounds act as the axe's hit area against animals and grass.
         */
        private BoneSlotEntity axeControl;

        /**
         * Holds every spawned animal, viper or not; entries leave once disabled.
         */
        private List<SpineAnimationEntity3> vipers = new ArrayList<>();
        private List<SpineAnimationEntity3> axeTraces = new ArrayList<>();
        /**
         * False until the progress bar finishes its show animation, and false again once the van
         * arrives; gates all scrolling and movement in update.
         */
        private boolean running;
        /**
         * True only between the attack animation's trigger_attack_start and trigger_attack_finish
         * events, the only window in which hits and grass effects happen.
         */
        private boolean axeSwinging;

        private Bone cameraBar;
        /**
         * Camera bone's starting world position; scrolling sets the bone to cameraPos.x -
         * distance, so this must keep the initial value.
         */
        private Vector2 cameraPos;
        private Vector2 viperPos;
        private Vector2 axeTracePos;
        /**
         * Latest pending spawn delay, overwritten by each spawn, so the end action can cancel the
         * chain.
         */
        private DelayedAction endTimer;

        private float distance;

        /**
         * Bone positions are captured before update is registered, because update reads them.
         * spawnViper runs here, so spawning begins at setup, not when running turns true.
         */
        @Override
        public void defineActions() {
            VScene18bWorld.this.playMusicNamed("bgm_v1_474");
            VScene18bWorld.this.scheduleGuideSequence(ObtenoWordBank.viperObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            VScene18bWorld.this.playEffectNamed("v_scene18b_1_yangyang");
            setPreAction(this::createHintVoice);
            setEntity(van);
            axeControl = van.getBoneSlot("axe_control");
            cameraBar = scene.findBone("camera");
            cameraPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(cameraBar);
            viperPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_viper"));
            axeTracePos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(van.findBone("pos_axe_trace"));
            // The van's shape covers the whole world rectangle, so a press anywhere reaches it and
            // triggers onPress.
            van.setShape(new Rectangle(0, 0, VScene18bWorld.this.getWorldWidth(), VScene18bWorld.this.getWorldHeight()));
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // The van stays disabled until the attack on track 2 completes, when enableVan
                    // turns it back on.
                    van.disable();
                    String animation = "axe_attack1";
                    // Picks the leftmost animal at or right of the axe-trace x; if it is a vicuna,
                    // axe_attack2 plays instead of axe_attack1.
                    SpineAnimationEntity3 viper = vipers.stream().filter(this::isPastViperPos)
                            .sorted(EntityDirectionOrder.leftToRight).findFirst().orElse(null);
                    if (viper != null && viper.get(ViewState.VALUE).equals("vicuna")) {
                        animation = "axe_attack2";
                    }
                    van.setTrackAnimation(2, animation)
                            .setValueCallback(this::handleEvent)
                                    .onComplete(this::enableVan);
                }

                private boolean isPastViperPos(SpineAnimationEntity3 entity) {
                    return entity.getX() >= axeTracePos.x;
                }

                // Events are matched by exact name; any other name is ignored.
                private void handleEvent(String name) {
                    if (name.equals("trigger_attack_start")) {
                        axeSwinging = true;
                    }
                    if (name.equals("trigger_attack_finish")) {
                        axeSwinging = false;
                    }
                    // Each trace is a new effect entity at the van's current pos_axe_trace bone,
                    // showing one of seven random attachments; keeping it in axeTraces lets update
                    // scroll it away.
                    if (name.equals("trigger_axe_trace")) {
                        SpineAnimationEntity3 entity = new SpineAnimationEntity3(
                                VScene18bWorld.this.asset.getSpine3("vfx_axe_trace"));
                        entity.setAttachment("axe_trace",
                                "axe_trace" + RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4, 5, 6, 7}));
                        entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(van.findBone("pos_axe_trace")));
                        VScene18bWorld.this.addEntity(entity);
                        axeTraces.add(entity);
                    }
                }

                private void enableVan() {
                    van.enable();
                }
            });
            setStartAction(this::createProgressAction);
            // update runs every frame from here until the end action clears listeners; before
            // running it only prunes disabled entries.
            VScene18bWorld.this.addUpdateListener(this::update);
            spawnViper();
            setCompleteAction(this::createEndAction);
        }

        /**
         * The viper coin flip only counts while distance is below 10800; e.g. at 11000 the
         * condition is false, so a vicuna, squirrel or hedgehog spawns. Each spawn schedules the
         * next one 2.5 to 3 s later, until endTimer is cancelled.
         */
        private void spawnViper() {
            boolean viper = RandomUtil.nextBoolean();
            if (distance >= (GOAL_DISTANCE - 1200) ? false : viper) {
                viper = true;
            } else {
                viper = false;
            }
            String name;
            if (viper) {
                name = RandomUtil.pickFrom(new String[]{"viper_1", "viper_2", "viper_3", "viper_4"});
            } else {
                name = RandomUtil.pickFrom(new String[]{"vicuna", "squirrel", "hedgehog"});
            }
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(VScene18bWorld.this.asset.getSpine3(name));
            entity.setZOrder(1);
            // Placed one body width beyond the world width, at the pos_viper bone's height, so
            // update carries it in from the right.
            entity.setPosition(VScene18bWorld.this.getWorldWidth() + entity.getWidth(), viperPos.y);
            entity.setScale(scaleByName.get(name));
            entity.setSlotKeyword(0, "idle");
            VScene18bWorld.this.addEntity(entity);
            vipers.add(entity);
            // VALUE holds the skeleton name, used to tell vipers by their viper_ prefix and to
            // spot vicunas; FLAG records whether this viper has already attacked the van.
            entity.put(ViewState.VALUE, name);
            entity.put(ViewState.FLAG, false);
            endTimer = VScene18bWorld.this.delayRun(this::onSpawnTimer, RandomUtil.nextFloatRange(2.5f, 3f));
        }

        private void startVanCourse() {
            // Taps the van through world3; runLoop posts this repeatedly.
            world3.tapEntity(van);
        }

        /**
         * The van has driven the whole course: the scrolling stops and the van counts as placed, so
         * the stage completes and its end action runs.
         */
        private void onVanArrived(SpineAnimationEntity3 van) {
            running = false;
            placeEntity(van);
        }

        private void onSpawnTimer() {
            spawnViper();
        }

        private Action createHintVoice() {
            return VScene18bWorld.this.playEffectNamed("v_scene18b_2_yangyang");
        }

        private Action createProgressAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    progressBar.setAnimation("progress_show").setTask(this::onProgressShown);
                }

                // stop ends this start action only after running is set, so the stage moves on
                // with scrolling already enabled.
                private void onProgressShown() {
                    progressBar.setAnimationName("progress");
                    ViperRaidStage.this.running = true;
                    stop();
                }
            };
        }

        /**
         * Listeners and the spawn timer are cleared first, so nothing scrolls or spawns during the
         * exit. Animals slide one world width left at SPEED and the van one width right at
         * 1.5×SPEED; in a 1200-wide world that is 4 s and about 2.67 s. The action stops only when
         * the van's tween ends.
         */
        private Action createEndAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    VScene18bWorld.this.clearUpdateListeners();
                    if (endTimer != null) {
                        endTimer.cancel();
                    }
                    for (SpineAnimationEntity3 entity : vipers) {
                        entity.tweenX(entity.getX() - VScene18bWorld.this.getWorldWidth(),
                                VScene18bWorld.this.getWorldWidth() / SPEED)
                                .ease(Linear.INOUT).setTask(() -> removeViper(entity));
                    }
                    van.tweenX(van.getX() + VScene18bWorld.this.getWorldWidth(),
                            VScene18bWorld.this.getWorldWidth() / (SPEED * 1.5f))
                            .ease(Linear.INOUT).setTask(this::finishEnd);
                    // The fade and end title start right away, alongside the tweens.
                    VScene18bWorld.this.fadeOut(3);
                    VScene18bWorld.this.endTitle();
                }

                private void removeViper(SpineAnimationEntity3 entity) {
                    VScene18bWorld.this.removeEntity(entity);
                }

                private void finishEnd() {
                    stop();
                }
            };
        }

        /**
         * Order per frame: axe checks, then movement while running, then pruning of disabled
         * entries from both lists.
         */
        private void update(GameWorld gameWorld, float delta) {
            if (axeSwinging) {
                // 斧子打人
                vipers.stream().filter(this::isInAxeRange).findFirst().ifPresent(this::strikeEntity);
                // 点亮草
                grasses.stream().filter(this::isSlotInAxeRange).forEach(this::refreshGrassSlot);
            }

            if (running) {
                // 升级进度
                float d = delta * SPEED;
                distance += d;
                // Progress bar playback speed is set to the completed fraction, capped at 1; e.g.
                // 6000/12000 gives 0.5.
                progressBar.setSpeed(Math.min(distance / GOAL_DISTANCE, 1));
                // 滚动背景
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(cameraBar, cameraPos.x - distance);
                // 运动到终点
                if (distance >= GOAL_DISTANCE) {
                    onVanArrived(van);
                }

                // 移动 vipers
                for (SpineAnimationEntity3 viper : vipers) {
                    viper.setX(viper.getX() - d);
                    // A viper that gets 300 units left of the axe-trace x without being struck
                    // attacks once, with FLAG preventing repeats, and the van plays hit.
                    if (viper.getX() <= (axeTracePos.x - 300) && ((String) viper.get(ViewState.VALUE)).startsWith("viper_")
                            && !(boolean) viper.get(ViewState.FLAG)) {
                        viper.put(ViewState.FLAG, true);
                        viper.setAnimation("attack");
                        van.setAnimation("hit");
                    }
                    // Off-screen animals are only disabled and removed from the world here;
                    // removeIf below drops them from the list, since removing inside the for-each
                    // would throw ConcurrentModificationException.
                    if (viper.getX() <= -200) {
                        viper.disable();
                        VScene18bWorld.this.removeEntity(viper);
                    }
                }
                for (SpineAnimationEntity3 axeTrace : axeTraces) {
                    axeTrace.setX(axeTrace.getX() - d);
                    if (axeTrace.getX() <= -200) {
                        axeTrace.disable();
                        VScene18bWorld.this.removeEntity(axeTrace);
                    }
                }
            }

            // Struck animals leave the lists in the frame they are disabled, so their own tweens
            // move them from then on instead of this update.
            vipers.removeIf(ViperRaidStage::isViperDone);
            axeTraces.removeIf(ViperRaidStage::isEntityDone);

            scene.isAnimating();
        }

        private boolean isInAxeRange(SpineAnimationEntity3 entity) {
            return entity.isEnabled() && entity.intersectsEntity(axeControl);
        }

        /**
         * A viper plays die while sliding left for the die duration at SPEED, e.g. 1 s gives 300
         * units, then it is removed. Any other animal plays hit, blends over 0.5 s into run_out
         * and flees. Vipers get a cheerful sound and a voice line, the rest a wrong-answer sound
         * and line.
         */
        private void strikeEntity(SpineAnimationEntity3 entity) {
            entity.disable();
            if (((String) entity.get(ViewState.VALUE)).startsWith("viper_")) {
                float time = entity.findAnimation("die").getDuration();
                entity.findTrack("idle");
                VScene18bWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"star_2", "effect_1",
                        "effect_2", "effect_6", "vfx_great", "vfx_perfect", "right_answer_1", "right_answer_18",
                        "right_answer_44", "right_answer_49"}));
                entity.setAnimation("die").setTask(() -> removeDyingViper(entity));
                entity.tweenX(entity.getX() - time * SPEED, time).ease(Linear.INOUT);
                VScene18bWorld.this.playEffectNamed("viper_en_$");
            } else {
                entity.setMixDuration("hit", "run_out", 0.5f);
                float time = entity.findAnimation("hit").getDuration();
                VScene18bWorld.this.createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_8",
                        "wrong_answer_11", "wrong_answer_20", "wrong_answer_26", "wrong_answer_27"}));
                entity.setAnimation("hit").setTask(() -> playHitRunOut(entity));
                entity.tweenX(entity.getX() - time * SPEED, time).ease(Linear.INOUT);
                VScene18bWorld.this.playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_oops_$",
                        "wrong_zaogao_$", "wrong_buduio_$", "wrong_try_again_$", "wrong_wrong_choice_$"}));
            }
        }

        private void playHitRunOut(SpineAnimationEntity3 entity) {
            entity.setAnimation("run_out").loop();
            // Runs to x = -width at 2×SPEED; e.g. x 900 and width 150 give 1050 / 600 = 1.75 s.
            entity.tweenX(-entity.getWidth(), (entity.getX() + entity.getWidth()) / (SPEED * 2)).ease(Linear.INOUT)
                    .onComplete(() -> removeHitEntity(entity));
        }

        private void removeHitEntity(SpineAnimationEntity3 entity) {
            VScene18bWorld.this.removeEntity(entity);
        }

        private void removeDyingViper(SpineAnimationEntity3 entity) {
            VScene18bWorld.this.removeEntity(entity);
        }

        private boolean isSlotInAxeRange(BoneSlotEntity slot) {
            return slot.intersectsEntity(axeControl);
        }

        /**
         * Column n drives scene track n with animation "n_effect", e.g. column 3 plays "3_effect"
         * on track 3; it starts only when isTrackLooping reports false for that track.
         */
        private void refreshGrassSlot(BoneSlotEntity slot) {
            int index = (int) slot.get(ViewState.VALUE);
            if (!scene.isTrackLooping(index)) {
                scene.setTrackAnimation(index, index + "_effect");
            }
        }

        /**
         * Disabled counts as done; struck, off-screen and expired entities are all disabled.
         */
        private static boolean isEntityDone(SpineAnimationEntity3 entity) {
            return entity.isDisabled();
        }

        private static boolean isViperDone(SpineAnimationEntity3 entity) {
            return entity.isDisabled();
        }

        /**
         * Blocks its caller with Thread.sleep, so it must not run on the thread that drives
         * update. It waits for world3, then posts startVanCourse to the worker roughly every
         * 150 ms until the stage finishes.
         */
        public void runLoop() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::startVanCourse);
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }
    }

}
