/*
 * Builds the scene-26 world and its scripted flow. onPrepare binds the Spine entities into the
 * fields below. start then creates ambient loops and runs three stages in order: an opening Spine
 * stage, a sponge-scratch game and a word cutscene. The scratch game suspends the water, water_$
 * slots, truck and sponge box, and each sponge drag hides water_$ slots. On completion it resumes
 * all of them and plays game_1_finish. The inner stages read the fields set in onPrepare, so
 * onPrepare has to run before start.
 */
package com.obmebex.ai.obteno.game.o.scene26;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class OScene26World extends BaseSceneWorld<OScene26Game, OScene26Asset> {

    /**
     * These fields are set in onPrepare and read by the inner stage classes, and they stay null
     * until onPrepare has run.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyBoEntity;
    private SpineAnimationEntity3 fairySoEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public OScene26World(OScene26Asset asset) {
        super(asset);
    }

    private void startCutscenes() {
        // The stages are passed in this order: the opening Spine stage named cutscene_1, then the
        // sponge game, then the word stage named cutscene_2.
        startStages(new FluentSpineStage().withName("cutscene_1"), new SpongeDryCutscene(), new ObtenoWordCutscene().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // 绑定实体
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The bg and ground textures come from the IMAGE entries of AssetInfo and fill the scene
        // skeleton's regions of the same names.
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setRegion("ground", asset.getTextureRegion("ground"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // 设置点把bo设置为idle状态
        fairyBoEntity = (SpineAnimationEntity3) getEntity("fairy_bo");
        fairyBoEntity.setSlotKeyword(0, "idle");

        fairySoEntity = (SpineAnimationEntity3) getEntity("fairy_so");
        fairySoEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // 设置yangyang默认状态
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The raw yy skeleton is wrapped in YangYangEntity, which is what the stages call talk on,
        // and replaceEntity puts the wrapper in the world in place of the raw entity.
        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Resets the animation named cutscene_1 before the stage of that name is started below.
        this.resetAnimation("cutscene_1");

        // 播放循环音效
        createAudio("bg_idle_night");
        createAudio("bg_idle_forest_1");

        // 启动关卡
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Registers runnables for the trigger_v_ox, trigger_v_otter and trigger_v_octopus events of
     * its Spine stage, and each runnable plays one spoken word.
     */
    private class ObtenoWordCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_v_ox", false, this::playOxWord);
            putRunnable("trigger_v_otter", false, this::playOtterWord);
            putRunnable("trigger_v_octopus", false, this::playOctopusWord);
        }

        private void playOxWord() {
            // The _$ suffix is passed to playEffectNamed as written, and the stems ox_en, otter_en
            // and octopus_en match the bracketed keys in VoiceInfo.
            OScene26World.this.playEffectNamed("ox_en_$");
        }

        private void playOtterWord() {
            OScene26World.this.playEffectNamed("otter_en_$");
        }

        private void playOctopusWord() {
            OScene26World.this.playEffectNamed("octopus_en_$");
        }
    }

    /**
     * Runs the sponge-drying game on ScratchEntity. The water slot is the scratch target with
     * Remove mask mode, and the sponge is the mask entity the player drags. setupSubclass wires up
     * the game, and autoPlay drives the same wipe without a player.
     */
    class SpongeDryCutscene extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {
        private BoneSlotEntity waterEntity;
        private BoneSlotEntity spongeEntity;

        /**
         * Forwards to drawZigzag on the given cutscene. wipeWaterRows schedules one call per row.
         */
        public static void drawZigzagRow(SpongeDryCutscene cutscene, int row, int rowCount, float startY, float rowSpacing, float lastRowOffset, float startX, float rowWidth) {
            cutscene.drawZigzag(row, rowCount, startY, rowSpacing, lastRowOffset, startX, rowWidth);
        }

        /**
         * Chooses the row's y and direction. Rows before the last sit rowSpacing apart from
         * startY, and the last row sits at startY + lastRowOffset, on the far edge of the padded
         * bounds. Example: startY 42.5, rowSpacing 15, lastRowOffset 45 and rowCount 3 give rows
         * at 42.5, 57.5 and 87.5.
         */
        private void drawZigzag(int row, int rowCount, float startY, float rowSpacing, float lastRowOffset, float startX, float rowWidth) {
            float currentY;
            if (row < rowCount - 1) {
                currentY = startY + rowSpacing * row;
            } else {
                currentY = startY + lastRowOffset;
            }
            // 偶数行从左往右，奇数行从右往左
            if (row % 2 == 0) {
                world3.tweenAlong(new Vector2(startX, currentY), new Vector2(startX + rowWidth, currentY), 0.5f);
            } else {
                world3.tweenAlong(new Vector2(startX + rowWidth, currentY), new Vector2(startX, currentY), 0.5f);
            }
        }

        /**
         * Finishes with world3.dragTo at the right end of the last row.
         */
        private void showFinalWater(float startX, float rowWidth, float startY, float lastRowOffset) {
            world3.dragTo(startX + rowWidth, startY + lastRowOffset);
        }

        /**
         * Presses at the sponge and moves it to the top-left start with a zero-length tween. It
         * then schedules one row per second: row n begins after n seconds and its tween takes 0.5
         * seconds. The final drag comes at rowCount + 0.5 seconds, so with three rows it comes at
         * 3.5 seconds, one second after the last row's tween ends.
         */
        private void wipeWaterRows(float startX, float startY, int rowCount, float rowSpacing, float lastRowOffset, float rowWidth) {
            world3.pressAt(spongeEntity.getPosition());

            world3.tweenAlong(spongeEntity.getPosition(), new Vector2(startX, startY), 0f);

            for (int row = 0; row < rowCount; row++) {
                // The loop variable is copied into an effectively final local because the lambda
                // cannot capture row itself.
                int currentRow = row;
                world3.delayRun(() -> drawZigzagRow(this, currentRow, rowCount, startY, rowSpacing, lastRowOffset, startX, rowWidth), row * 1.0f);
            }

            world3.delayRun(() -> showFinalWater(startX, rowWidth, startY, lastRowOffset), rowCount * 1.0f + 0.5f);
        }

        private void moveSpongeToWater() {
            OScene26World.this.hintEntity.playDrag(spongeEntity.getPosition(), waterEntity.getPosition());
        }

        /**
         * Serves as the end-effect factory. It schedules moveSpongeToWater through the world's
         * delayRun after 2 seconds, so the drag hint from sponge to water follows with a pause.
         */
        private Action createSpongeMoveAction(BoneSlotEntity entity) {
            return OScene26World.this.delayRun(this::moveSpongeToWater, 2.0f);
        }

        /**
         * Serves as the effect supplier and speaks o_scene26_4_yangyang, the VoiceInfo line marked
         * hint.
         */
        private Action createHintAction() {
            return yangYangEntity.talk("o_scene26_4_yangyang");
        }

        /**
         * Serves as the run supplier. The action plays game_1_start on scene_1 and stops itself
         * when that animation's task fires, and it raises the four character entities to z-order 1
         * as the game begins.
         */
        private Action createStartGameAction() {
            return new TimedFunctionAction() {
                private void onStartAnimationDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    scene1Entity
                            .setAnimation("game_1_start")
                            .setTask(this::onStartAnimationDone);

                    szFairyEntity.setZOrder(1);
                    yangYangEntity.setZOrder(1);
                    fairyBoEntity.setZOrder(1);
                    fairySoEntity.setZOrder(1);
                }
            };
        }

        /**
         * Builds the complete-effect action. execute gives touch feedback, disables the world,
         * plays right_answer_1 and calls endTitle straight away, while the restore sequence waits
         * 0.5 seconds.
         */
        private Action createFinishAction(List waterSlots, BoneSlotEntity truckBone, BoneSlotEntity spongeBoxBone) {
            return new TimedFunctionAction() {
                private void onFinishAnimationDone() {
                    this.stop();
                }

                // Resumes every bone slot that setupSubclass suspended and adds the water, truck
                // and sponge box to the world. It then hides the water_$ slots and plays
                // game_1_finish, and the action stops when that animation's task fires.
                private void runFinishSequence(List slots, BoneSlotEntity truck, BoneSlotEntity spongeBox) {
                    waterEntity.resumeBoneSlots();

                    for (Object slot : slots) {
                        ((BoneSlotEntity) slot).resumeBoneSlots();
                    }

                    truck.resumeBoneSlots();
                    spongeBox.resumeBoneSlots();
                    OScene26World.this.addEntities(waterEntity, truck, spongeBox);
                    OScene26World.this.hideEntities(slots);
                    scene1Entity
                            .setAnimation("game_1_finish")
                            .setTask(this::onFinishAnimationDone);
                }

                @Override
                public void execute() {
                    Plugins.touchHandler.playFeedback();
                    OScene26World.this.disable();
                    OScene26World.this.createSoundNamed("right_answer_1");
                    OScene26World.this.delayRun(() -> runFinishSequence(waterSlots, truckBone, spongeBoxBone), 0.5f);
                    OScene26World.this.endTitle();
                }
            };
        }

        @Override
        public void autoPlay() throws Exception {
            // Blocks the calling thread, checking every 50 ms, until world3.isEnabled() returns
            // true.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // 擦拭区域比水面四周略大
            Rectangle waterBounds = waterEntity.getShapeBounds();
            // Pads the water bounds by 7.5 on each side. Example: bounds x 100, y 50, width 60,
            // height 30 give startX 92.5, startY 42.5, rowWidth 75, lastRowOffset 45 and rowCount
            // ceil(45 / 15) = 3. Because of the padding, rowCount is at least 1 for any
            // non-negative height.
            float startX = waterBounds.x - 7.5f;
            float startY = waterBounds.y - 7.5f;
            float rowWidth = waterBounds.width + 15f;
            float lastRowOffset = waterBounds.height + 15f;
            float rowSpacing = 15;
            int rowCount = (int) Math.ceil(lastRowOffset / rowSpacing);
            // The wipe goes to the executor so that this thread can poll hasFinished.
            // wipeWaterRows only schedules work and returns at once.
            Plugins.threadExecutor.submit(() -> wipeWaterRows(startX, startY, rowCount, rowSpacing, lastRowOffset, rowWidth));

            // Returns only after the scratch game reports finished, checking every 50 ms.
            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }

        @Override
        public void setupSubclass() {
            // Starts bgm_v1_431, shows the title and speaks o_scene26_3_yangyang, the VoiceInfo
            // line marked game, before the gameplay is wired up.
            OScene26World.this.playMusicNamed("bgm_v1_431");

            OScene26World.this.showTitleAndSpeak(ObtenoWordBank.lifeCommonSenseTitle);

            yangYangEntity.talk("o_scene26_3_yangyang");

            // The end-effect factory supplies the delayed drag hint, and the effect supplier
            // supplies the spoken hint line.
            setEndEffectFactory(this::createSpongeMoveAction);
            setEffectSupplier(this::createHintAction);

            waterEntity = scene1Entity.getBoneSlot("water");
            // Sets the water slot's shape from the world shape of the water_bound slot.
            waterEntity.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene1Entity.findSlotByName("water_bound")));
            // The water, the water_$ slots, the truck front and the sponge box are all suspended
            // here and resumed together in the finish sequence.
            waterEntity.suspendBoneSlots();
            setTarget(waterEntity, waterEntity, DepthMaskTransform.MaskMode.Remove);

            // This raw list of BoneSlotEntity is captured by both the drag handler and the
            // complete-effect supplier, so both act on the same slots.
            List waterSlots = scene1Entity.findBoneSlots("water_$");
            for (Object slot : waterSlots) {
                ((BoneSlotEntity) slot).suspendBoneSlots();
            }

            BoneSlotEntity truckBone = scene1Entity.getBoneSlot("tuoche_front");
            truckBone.suspendBoneSlots();

            BoneSlotEntity spongeBox = scene1Entity.getBoneSlot("sponge_box");
            spongeBox.suspendBoneSlots();

            spongeEntity = scene1Entity.getBoneSlot("sponge_control");
            // Stores the sponge's starting position under ORG_POSITION so that onDragEnd can tween
            // it back there.
            spongeEntity.put(ViewState.ORG_POSITION, spongeEntity.getPosition());
            spongeEntity.addTouchListener(
                    new SlideDragHandler<BoneSlotEntity>() {
                        @Override
                        public void onDragMove(BoneSlotEntity entity, float x, float y, float dx, float dy, float startX, float startY) {
                            super.onDragMove(entity, x, y, dx, dy, startX, startY);

                            // brush_5 is created only when no sound of that name exists, so
                            // repeated move events don't stack copies of it, and onDragEnd stops
                            // it.
                            if (OScene26World.this.findSoundByName("brush_5") == null) {
                                OScene26World.this.createSoundNamed("brush_5");
                            }

                            // findAny hides at most one water slot per move event, and only a slot
                            // that is still enabled and whose position lies inside the sponge.
                            waterSlots.stream()
                                    .filter(slot -> this.isOverlapping(entity, (BoneSlotEntity) slot))
                                    .findAny()
                                    .ifPresent(slot -> this.disableAndHide((BoneSlotEntity) slot));
                        }

                        @Override
                        public void onDragEnd(BoneSlotEntity entity, float x, float y, float dx, float dy, float startX, float startY) {
                            super.onDragEnd(entity, x, y, dx, dy, startX, startY);
                            OScene26World.this.stopSoundNamed("brush_5");
                            // Each release tweens the sponge back to its stored start over 0.5
                            // seconds.
                            entity.tweenPosition(entity.get(ViewState.ORG_POSITION), 0.5f);
                        }

                        @Override
                        public void onPress(BoneSlotEntity entity, float x, float y) {
                            super.onPress(entity, x, y);
                            OScene26World.this.createSoundNamed("touch_down_5");
                        }

                        private boolean isOverlapping(BoneSlotEntity entity, BoneSlotEntity slot) {
                            // The isEnabled check stops a slot that disableAndHide already
                            // disabled from matching again.
                            return slot.isEnabled() && entity.containsVector(slot.getPosition());
                        }

                        private void disableAndHide(BoneSlotEntity slot) {
                            slot.disable();
                            slot.hide();
                        }
                    }
            );

            // setRunSupplier and setCompleteEffectSupplier take the start and finish actions built
            // above.
            this.setMaskEntity(spongeEntity);
            this.setRunSupplier(this::createStartGameAction);
            this.setCompleteEffectSupplier(() -> createFinishAction(waterSlots, truckBone, spongeBox));
        }

        private SpongeDryCutscene() {
        }
    }

    /**
     * Hides every entity of the list.
     */
    private void hideEntities(java.util.List<?> entities) {
        // Each element is cast on its own, so a list that holds a non-Entity throws
        // ClassCastException at that element, after the earlier elements are already hidden.
        for (Object entity : entities) {
            ((com.obmebex.gdx.entity.Entity) entity).hide();
        }
    }
}
