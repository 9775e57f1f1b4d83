/*
 * Runs a honeycomb-hopping mini-game. Eleven cell entities are placed on bones of the scene
 * skeleton, and each round the player taps to launch the fairy from the current cell toward the
 * next one. markGameStarted queues an opening cutscene, then ten HoneyCellStep rounds with nine
 * ShiftRowAction scrolls between them, then a closing stage. During a flight, update drives the
 * fairy through the shared updateCallback field: the touch handler sets it, and the correct and
 * wrong actions clear it. Cells still in rotatingCellList spin every frame, and a cell leaves that
 * list once its honey is collected.
 */
package com.obmebex.ai.obteno.game.h.scene17;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class HScene17World extends BaseSceneWorld<HScene17Game, HScene17Asset> {

    /**
     * Used both as the fairy's hit-circle radius and as the length of its per-frame flight vector;
     * with timeScale 1 the fairy travels 30 units per frame in ten 3-unit sub-steps.
     */
    private static final float fairyRadius = 30f;
    /**
     * Rounds use cellList[index - 1] and cellList[index] for index 1 to 10, so all eleven cells
     * are needed and round 10 ends on the last one.
     */
    private static final int columnX = 11;
    /**
     * The negative sign makes each spinning cell's angle fall by timeScale degrees per update.
     */
    private static final float rotationDirection = -1;

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneForegroundEntity;
    private SpineAnimationEntity3 potEntity;
    private SpineAnimationEntity3 fairyEntity123;
    /**
     * Holds the cells in bone order pos_1 to pos_11, so list position i holds the cell whose INDEX
     * is i + 1.
     */
    private List<SpineAnimationEntity3> cellList;
    /**
     * Starts as every cell except the first and shrinks as rounds fill cells; only cells in this
     * list are turned in update.
     */
    private List<SpineAnimationEntity3> rotatingCellList;
    private SpineAnimationEntity3 bubbleEntity;
    /**
     * Per-frame hook run at the end of update. It is set while the fairy is flying and null
     * otherwise.
     */
    private ValueModifier<GameWorld> updateCallback;

    /**
     * Moves the single reused circle to the fairy's current position, so the area provider returns
     * an up-to-date hit circle without allocating a new one.
     */
    private Shape2D updateFairyCircle(Circle circle) {
        circle.setPosition(fairyEntity123.getPosition());
        return circle;
    }

    public HScene17World(HScene17Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // All six background regions, bg_1 to bg_6, get the same "bg" texture.
        for (int i = 1; i <= 6; ++i) {
            sceneEntity.setRegion("bg_" + i, asset.getTextureRegion("bg"));
        }
        sceneForegroundEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneForegroundEntity.setZOrder(2);
        potEntity = (SpineAnimationEntity3) getEntity("pot");
        potEntity.setZOrder(3);
        bubbleEntity = (SpineAnimationEntity3) getEntity("bubble");
        // Integer.MAX_VALUE keeps the bubble drawn above every other entity.
        bubbleEntity.setZOrder(Integer.MAX_VALUE);
        bubbleEntity.hide();
        cellList = new ArrayList<>();
        for (int i = 1; i <= columnX; ++i) {
            SpineAnimationEntity3 block = new SpineAnimationEntity3(asset.getSpine3("block"));
            // Each block takes the world position of bone pos_i, and its 1-based i is stored under
            // ViewState.INDEX.
            block.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + i)));
            block.put(ViewState.INDEX, i);
            block.hide();
            addEntity(block);
            cellList.add(block);
        }
        cellList.get(0).playAnimation("game_start");
        rotatingCellList = new ArrayList<>();
        // The starting cell is left out, so it never spins.
        rotatingCellList.addAll(ListUtils.without(cellList, cellList.get(0)));

        fairyEntity123 = (SpineAnimationEntity3) getEntity("sz_fairy");
        Circle fairyCircle = new Circle(fairyEntity123.getPosition(), fairyRadius);
        fairyEntity123.setAreaProvider(() -> updateFairyCircle(fairyCircle));
        // The fairy starts on the first cell, which is the launch point of round 1.
        fairyEntity123.setPosition(cellList.get(0).getPosition());
        fairyEntity123.setSlotKeyword(0, "idle");
        fairyEntity123.setSlotKeyword(1, "site_star");
        fairyEntity123.hide();
    }

    @Override
    public synchronized void update(float delta) {
        super.update(delta);
        // every cell except the first keeps turning; the honey bone is held level
        for (SpineAnimationEntity3 entity : rotatingCellList) {
            // With a positive timeScale the angle drops from 0, and because Java's % keeps the
            // sign of the dividend it then stays between -360 and 0; rotateTowardNext depends on
            // this range.
            entity.setRotation((entity.getRotation() + FrameTiming.timeScale * rotationDirection) % 360);
            com.obmebex.gdx.animation.spine3.SpineBones.setWorldRotation(entity.findBone("honey"), 0.f);
            // Needed after changing both the entity rotation and the bone rotation, so the
            // rendered bones show both changes in the same frame.
            entity.updateBones();
        }

        // Reads the field once, so the null check and the call use the same reference even if the
        // field is set to null or replaced in between.
        ValueModifier<GameWorld> callback = this.updateCallback;
        if (callback != null) {
            callback.apply(this, delta);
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
        // Clears the animation tracks of the cells that still spin, so a restart does not continue
        // their old animations.
        rotatingCellList.stream().forEach(entity -> resetEntity(entity));
    }

    private static void resetEntity(SpineAnimationEntity3 entity) {
        entity.clearTracks();
    }

    private void buildCutscenes() {
        // The order is the opening stage, then HoneyCellStep(k) followed by ShiftRowAction(k) for
        // k from 1 to 9, then HoneyCellStep(10) and cutscene_2. Each shift scrolls by the gap
        // between the two cells the round before it used.
        startStages(new OpeningCutscene().withName("cutscene_1"),
                new HoneyCellStep(1),
                new ShiftRowAction(1),
                new HoneyCellStep(2),
                new ShiftRowAction(2),
                new HoneyCellStep(3),
                new ShiftRowAction(3),
                new HoneyCellStep(4),
                new ShiftRowAction(4),
                new HoneyCellStep(5),
                new ShiftRowAction(5),
                new HoneyCellStep(6),
                new ShiftRowAction(6),
                new HoneyCellStep(7),
                new ShiftRowAction(7),
                new HoneyCellStep(8),
                new ShiftRowAction(8),
                new HoneyCellStep(9),
                new ShiftRowAction(9),
                new HoneyCellStep(10),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();

        // The stage sequence is built only once the game is marked started, not in start.
        buildCutscenes();
    }

    private class OpeningCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // Starts at 1, so every cell except the first loops honey_idle on track 1, leaving
            // track 0 free for the cell's other animations.
            for (int i = 1; i < cellList.size(); ++i) {
                cellList.get(i).setTrackAnimation(1, "honey_idle").loop();
            }
            // Cells and fairy were hidden in onPrepare and are shown only when the cutscene fires
            // trigger_show_sz.
            putRunnable("trigger_show_sz", true, () -> OpeningCutscene.this.clearAll());
            setStartActionSupplier(() -> OpeningCutscene.this.startGameAction());
        }

        private void clearAll() {
            for (SpineAnimationEntity3 entity : cellList) {
                entity.show();
            }
            fairyEntity123.show();
        }

        private com.obmebex.gdx.action.Action startGameAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The action stops only when the first cell's game_start animation finishes.
                    cellList.get(0).setAnimation("game_start").setTask(() -> stop());
                }
            };
        }

    }

    /**
     * Plays one hop. The current cell is cellList[index - 1] and the target is cellList[index], so
     * index must stay between 1 and 10.
     */
    private class HoneyCellStep extends EntityStage<SpineAnimationEntity3> {

        private SpineAnimationEntity3 currentCell;
        private SpineAnimationEntity3 nextCell;
        private final int index;

        /**
         * entered records whether the fairy has already touched the next cell during this flight.
         * matched holds the enter_check result taken at that first contact.
         */
        private boolean entered;
        private boolean matched;

        private void focusCurrentCell() {
            tapEntity(currentCell);
        }

        private Action playHintVoice() {
            return playEffectNamed("h_scene17_2_yangyang");
        }

        @Override
        public void defineActions() {
            // The guide sequence and the two opening voice lines play only in the first round.
            if (index == 1) {
                scheduleGuideSequence(ObtenoWordBank.honeyObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
                playEffectNames("h_scene17_0_yangyang", "h_scene17_1_yangyang");
            }
            setPreAction(HoneyCellStep.this::playHintVoice);
            currentCell = cellList.get(index - 1);
            // A rectangle the size of the whole world makes a tap anywhere count as a tap on the
            // current cell.
            currentCell.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            nextCell = cellList.get(index);
            // The next cell gets a 130-radius circle as its hit area, which is tested against the
            // fairy's 30-radius circle during the flight.
            nextCell.setAreaShape(new Circle(nextCell.getPosition(), 130));
            BoneSlotEntity enterCheck = nextCell.getBoneSlot("enter_check");
            setEntity(currentCell);
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Disabling the tapped entity blocks a second launch while the fairy is in
                    // flight; wrongCatch enables it again.
                    entity.disable();
                    createSoundNamed("touch_down_7");
                    // Points from the current cell to the next one at length fairyRadius; for
                    // example, a next cell 200 units straight up gives (0, 30).
                    Vector2 velocity = nextCell.getPosition().sub(currentCell.getPosition()).setLength(fairyRadius);
                    // Both flags are reset on each launch, so a retry after a wrong entry is
                    // judged again.
                    entered = false;
                    matched = false;
                    updateCallback = (gameWorld, deltaTime) -> moveFairy(velocity, enterCheck, entity, gameWorld, deltaTime);
                    currentCell.setAnimation("sz_out");
                    // Switches to idle only if it is not already playing, so a running idle
                    // animation is not restarted.
                    if (!fairyEntity123.getTrack(0).getAnimationData().getName().equals("idle")) {
                        fairyEntity123.setAnimation("idle");
                    }
                }

                // moves the fairy in ten sub-steps so it cannot skip over the next cell
                private void moveFairy(Vector2 velocity, BoneSlotEntity enterCheck, SpineAnimationEntity3 entity, GameWorld gameWorld, float deltaTime) {
                    // Each sub-step adds velocity / 10 * timeScale, and the loop breaks early once
                    // the flight is rejected or placed.
                    for (int i = 0; i < 10; ++i) {
                        float fairyX = fairyEntity123.getX() + velocity.x / 10 * FrameTiming.timeScale;
                        float fairyY = fairyEntity123.getY() + velocity.y / 10 * FrameTiming.timeScale;
                        fairyEntity123.setPosition(fairyX, fairyY);
                        if (fairyEntity123.intersectsEntity(nextCell)) {
                            // The entry test runs only once per flight, at first contact, so the
                            // fairy must first touch the next cell inside the enter_check region.
                            if (!entered) {
                                matched = enterCheck.containsVector(fairyEntity123.getPosition());
                                entered = true;
                            }

                            // A bad entry rejects the tapped entity and stops moving the fairy for
                            // this frame.
                            if (!matched) {
                                rejectEntity(entity);
                                break;
                            }

                            // The fairy is placed once its distance from the current cell reaches
                            // the distance between the two cells, meaning it has reached or passed
                            // the next cell's centre along the flight line.
                            if (isFartherThan(currentCell, nextCell, fairyEntity123)) {
                                placeEntity(entity);
                                break;
                            }
                        }
                    }
                }
            });

            this.setStartAction(HoneyCellStep.this::rotateTowardNext);
            this.setCorrectAction((entity) -> HoneyCellStep.this.collectHoney(entity));
            this.setWrongAction((entity) -> HoneyCellStep.this.wrongCatch(entity));
            this.setCompleteAction(HoneyCellStep.this::finishCollect);
        }

        private boolean isFartherThan(SpineAnimationEntity3 from, SpineAnimationEntity3 destination, SpineAnimationEntity3 actual) {
            return actual.getPosition().dst(from.getPosition()) >= destination.getPosition().dst(from.getPosition());
        }

        private Action rotateTowardNext() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (index > 1) {
                        // Turns a rotation in (-360, 0] into [0, 360); for example, -90 becomes
                        // 270.
                        float toAngle = (currentCell.getRotation() + 360) % 360;
                        float targetAngle = nextCell.getPosition().sub(currentCell.getPosition()).angle();
                        // The else branch starts from toAngle + 360 so the tween takes the shorter
                        // way. For example, with toAngle 10 and target 300 it tweens from 370 to
                        // 300, a 70-degree turn.
                        if (targetAngle - toAngle <= 180) {
                            currentCell.withRotation(toAngle)
                                    .tweenRotation(targetAngle, 0.5f).setTask(() -> stop());
                        } else {
                            currentCell.withRotation(toAngle + 360)
                                    .tweenRotation(targetAngle, 0.5f).setTask(() -> stop());
                        }
                    } else {
                        // Round 1 has no turn to make, so it starts the music and ends the action
                        // at once.
                        playMusicNamed("bgm_v1_167");
                        stop();
                    }
                }
            };
        }

        private Action collectHoney(SpineAnimationEntity3 entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("honey_en_$");
                    // Snaps the fairy to the exact centre of the next cell, dropping any overshoot
                    // left from the last sub-step.
                    fairyEntity123.setPosition(nextCell.getPosition());
                    // Sets the width to the negative of the fairy's scaled width, mirroring it.
                    fairyEntity123.setWidthAnchored((-fairyEntity123.getScaledWidth()));
                    updateCallback = null;
                    // The filled cell stops spinning because it becomes the next round's current
                    // cell, which rotateTowardNext turns from its frozen angle.
                    rotatingCellList.remove(nextCell);

                    bubbleEntity.show();
                    // Plays one of two bubble effects, picked at random.
                    bubbleEntity.setAnimation(RandomUtil.pickFrom(new String[]{"effect1", "effect2"}));
                }
            };
        }

        private Action wrongCatch(SpineAnimationEntity3 entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(fairyEntity123, "h_scene17_game1_wrong$_z");
                    updateCallback = null;
                    // The fairy springs back to the current cell over 0.5 with a Back.OUT ease,
                    // and touch is enabled again only when the tween completes.
                    fairyEntity123.tweenPosition(currentCell.getPosition(), 0.5f)
                            .ease(aurelienribon.tweenengine.equations.Back.OUT)
                            .setTask(() -> {
                                entity.enable();
                                setDelay(0.5f);
                            });
                    fairyEntity123.setAnimation("collision");
                    nextCell.setAnimation("collision");
                    // The current cell blends into sz_in over 0.2 while the fairy and the next
                    // cell play collision.
                    currentCell.playWithMix("sz_in", 0.2f).setTask(() -> {
                        setDelay(0.5f);
                    });
                }
            };
        }

        private com.obmebex.gdx.action.Action finishCollect() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    nextCell.setAnimation("sz_in");
                    nextCell.setTrackAnimation(1, "honey_catch");

                    fairyEntity123.setAnimation("match2");

                    String potCollectName = "honey_collect_" + index;
                    // Offsets the pot's honey bone in its honey_collect_index animation to the
                    // world position of the filled cell's honey bone.
                    potEntity.applyBoneOffsetByName(potCollectName, "honey", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(nextCell.findBone("honey")));
                    // Rounds 1 to 9 stop at once. Round 10 fades out over 3, shows the end title,
                    // and stops only when the pot animation finishes.
                    if (index < 10) {
                        potEntity.setAnimation(potCollectName);
                        stop();
                    } else {
                        fadeOut(3);
                        endTitle();
                        potEntity.setAnimation(potCollectName).setTask(() -> stop());
                    }
                }
            };
        }

        private HoneyCellStep(int index) {
            this.index = index;
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled before it starts tapping.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    // Posts the tap to the thread executor, so focusCurrentCell runs off this
                    // sleeping thread.
                    Plugins.threadExecutor.post(HoneyCellStep.this::focusCurrentCell);
                    // Taps are spaced by 1000 / timeScale ms plus the 50 ms poll; for example,
                    // timeScale 2 gives about 550 ms.
                    Thread.sleep((int) (1000.0f / FrameTiming.timeScale));
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Scrolls the board between rounds so the cell just filled moves up to the height of the cell
     * the fairy left.
     */
    private class ShiftRowAction extends JadeStage {

        private final int row;

        private ShiftRowAction(int row) {
            this.row = row;
        }

        @Override
        public void onStart() {

            // This is the y gap from cell row + 1 to cell row; for example, cells at y 300 and 500
            // give -200, and everything moves down 200.
            float offset = cellList.get(row - 1).getY() - cellList.get(row).getY();
            // Only the scene, foreground, fairy and cells move; the pot and bubble stay where they
            // are.
            List<Entity> dynamicEntityList = new ArrayList<>();
            dynamicEntityList.add(sceneEntity);
            dynamicEntityList.add(sceneForegroundEntity);
            dynamicEntityList.add(fairyEntity123);
            dynamicEntityList.addAll(cellList);
            for (Entity dynamicEntity : dynamicEntityList) {
                dynamicEntity.tweenY(dynamicEntity.getY() + offset, 0.5f);
            }

            // Finishes after 0.5, the same length as the y tweens, so the next round starts once
            // the scroll is done.
            delayRun(HScene17World.ShiftRowAction.this::advance, 0.5f);
        }

        private void advance() {
            finish();
        }
    }
}
