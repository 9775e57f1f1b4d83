/*
 * Runs scene 34 by handing startStages cutscene_1, a light-turning puzzle and cutscene_2, in that
 * order, after onPrepare has fetched the Spine entities, wrapped yy and hidden the word card. In
 * the puzzle the player drags light bones clamped between -135 and -45 degrees. Every move retests
 * each zero bone against three light check shapes and fades it in or out. A drag that ends with
 * every zero lit places all the lights, and autoPlay posts guide swipes from a background thread.
 */
package com.obmebex.ai.obteno.game.z.scene34;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.RotateDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.garvivio.ObtenoWordBank;

import java.util.List;

public class ZScene34World extends BaseSceneWorld<ZScene34Game, ZScene34Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity377;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public ZScene34World(ZScene34Asset mAsset) {
        super(mAsset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The keys match AssetInfo entries, and each cast assumes a Spine entity. setRegion puts
        // the bg image into the scene skeleton under the name bg.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "light_idle");
        sceneEntity.setSlotKeyword(11, "idle_1");

        fairyEntity377 = (SpineAnimationEntity3) getEntity("fairy_bz");
        fairyEntity377.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The yy entity is wrapped and swapped in with replaceEntity, so the world holds the
        // wrapper that the puzzle's talk calls use.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);


        getEntity("word_card_zero").hide();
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
        
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new LightPuzzleTask(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    /**
     * Puzzle stage whose draggable entities are the light bones; the zero bones are only lit,
     * never dragged. Both lists are set in defineActions and are then read by the handler,
     * autoPlay and the finish action.
     */
    private class LightPuzzleTask extends EntityStage<BoneSlotEntity> {

        private List<BoneSlotEntity> zeroControls;
        private List<BoneSlotEntity> lightControls;

        @Override
        public void defineActions() {
            scheduleGuideSequence(ObtenoWordBank.zeroObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);

            yangYangEntity.talk("z_scene34_4_yangyang");

            // The hint voice, z_scene34_5_yangyang, is the pre action, while the game prompt plays
            // as soon as the stage is defined.
            setPreAction(this::createHintVoiceAction);

            // Each zero starts unlit. FLAG must hold a Boolean before any drag, because the
            // handler and updateLightStates cast and unbox it, and a null would throw.
            zeroControls = sceneEntity.findBoneSlots("zero_$_control");
            for (BoneSlotEntity entity : zeroControls) {
                entity.put(ViewState.FLAG, false);
            }

            lightControls = sceneEntity.findBoneSlots("light_$_control");
            setEntityList(lightControls);

            // Rotation is clamped to the range -135 to -45 degrees set below. All three target
            // angles, -60, -76 and -127, fall inside it.
            setExtraHandler(new RotateDragHandler<BoneSlotEntity>() {

                // Both helpers read the FLAG kept by updateLightStates and return the same value;
                // only the stream check that calls them differs.
                private boolean isLitForAny(BoneSlotEntity entity) {
                    return (Boolean) entity.get(ViewState.FLAG);
                }

                private boolean isLitForAll(BoneSlotEntity entity) {
                    return (Boolean) entity.get(ViewState.FLAG);
                }

                @Override
                public void onDragMove(BoneSlotEntity entity, float x, float y, float deltaX, float deltaY, float degreeInitToCurrent, float degreeLastToCurrent) {
                    super.onDragMove(entity, x, y, deltaX, deltaY, degreeInitToCurrent, degreeLastToCurrent);
                    // The looping light_idle sound is created only when none is found, so repeated
                    // move events do not stack copies. onDragEnd stops it.
                    if (findSoundByName("light_idle") == null) {
                        createSoundNamed("light_idle");
                    }

                    updateLightStates();
                }

                @Override
                public void onDragEnd(BoneSlotEntity entity, float x, float y, float originX, float originY, float degreeToInit, float degreeFromLast) {
                    super.onDragEnd(entity, x, y, originX, originY, degreeToInit, degreeFromLast);
                    // Example: if some zeros are lit but not all, no light is placed, yet star_2
                    // still plays with light_stop below.
                    if (zeroControls.stream().allMatch(this::isLitForAll)) {
                        for (BoneSlotEntity light : lightControls) {
                            LightPuzzleTask.this.placeEntity(light);
                        }
                    }
                    createSoundNamed("light_stop");
                    if (zeroControls.stream().anyMatch(this::isLitForAny)) {
                        createSoundNamed("star_2");
                    }
                    stopSoundNamed("light_idle");
                }

                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"click_1", "click_2"}));
                }

            }.setMaxAngle(-45f).setMinAngle(-135f));

            setCorrectAction(LightPuzzleTask.this::createRotateAction);

            setCompleteAction(this::createFinishAction);
        }


        /**
         * Tests each zero bone's position against the world shapes of the three light check slots,
         * and a zero inside any of them is lit. Only an unlit-to-lit change sets dirty, so the
         * zero_en effect and letters_bright play once per call however many zeros light together.
         * A zero going dark plays nothing.
         */
        private void updateLightStates() {
            Shape2D lightBLArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("light_1_check"));
            Shape2D lightTLArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("light_2_check"));
            Shape2D lightTRArea = com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(sceneEntity.findSlotByName("light_3_check"));

            boolean dirty = false;
            for (BoneSlotEntity entity : zeroControls) {
                // Example: a zero inside light_2_check alone turns on, and one outside all three
                // shapes turns off.
                if (lightBLArea.contains(entity.getPosition()) || lightTLArea.contains(entity.getPosition()) || lightTRArea.contains(entity.getPosition())) {
                    if (!(Boolean) entity.get(ViewState.FLAG)) {
                        entity.put(ViewState.FLAG, true);
                        entity.tweenAlpha(1f, 0.1f);
                        dirty = true;
                    }
                } else {
                    if ((Boolean) entity.get(ViewState.FLAG)) {
                        entity.put(ViewState.FLAG, false);
                        entity.tweenAlpha(0f, 0.1f);
                    }
                }
            }

            if (dirty) {
                playEffectNamed("zero_en_$");
                createSoundNamed("letters_bright");
            }
        }

        // Keeps showing the guide hand on each light while the stage runs.
        @Override
        public void autoPlay() throws Exception {
            // Waits in 50 ms steps for world3 to be enabled. It then keeps guiding each light, 100
            // ms apart, with 50 ms between passes, until the stage finishes.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    for (BoneSlotEntity entity : lightControls) {
                        // These targets match createRotateAction: tag 1 is -60, tag 2 is -76 and
                        // any other tag is -127.
                        float targetDegree = -127f;
                        int tag = (Integer) entity.getTag();
                        if (tag == 1) {
                            targetDegree = -60f;
                        } else if (tag == 2) {
                            targetDegree = -76f;
                        }
                        // Example: a tag 1 light at -100 degrees gives a diffDegree of 40, so the
                        // swipe turns it 40 degrees toward -60.
                        float diffDegree = targetDegree - entity.getRotation();

                        // The swipe starts at the bone's centre and ends at that point rotated
                        // around the bone's position. cpy is needed because rotateAround changes
                        // its vector in place, and origin is still used as the start.
                        Vector2 origin = entity.getPointAtFactor(0.5f, 0.5f);
                        Vector2 dest = origin.cpy().rotateAround(entity.getPosition(), diffDegree);
                        // The move is posted to Plugins.threadExecutor instead of running on this
                        // background thread.
                        Plugins.threadExecutor.post(() -> animateRotation(origin, dest));

                        Thread.sleep(100);
                    }
                }

                Thread.sleep(50);
            }
        }

        private void animateRotation(Vector2 from, Vector2 to) {
            world3.swipeTimed(from, to, 0.5f);
        }

        private Action createHintVoiceAction() {
            return yangYangEntity.talk("z_scene34_5_yangyang");
        }

        /**
         * The correct action tweens a light to its tag's target angle over .1, and the tween task
         * calls stop to end the timed action. getTag must hold an Integer, or the unboxing cast
         * fails.
         */
        private Action createRotateAction(final BoneSlotEntity e) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    int tag = (Integer) e.getTag();
                    if (tag == 1) {
                        e.tweenRotation(-60f, .1f).setTask(() -> finishStepOne());
                    } else if (tag == 2) {
                        e.tweenRotation(-76f, .1f).setTask(() -> finishStepTwo());
                    } else {
                        e.tweenRotation(-127f, .1f).setTask(() -> finishStepThree());
                    }
                }

                private void finishStepOne() {
                    stop();
                }

                private void finishStepTwo() {
                    stop();
                }

                private void finishStepThree() {
                    stop();
                }
            };
        }

        /**
         * Once the stage completes, both bone lists are added to the world's entities and the
         * title ends.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ZScene34World.this.addEntityList(zeroControls);
                    ZScene34World.this.addEntityList(lightControls);
                    ZScene34World.this.endTitle();
                }
            };
        }
    }
}
