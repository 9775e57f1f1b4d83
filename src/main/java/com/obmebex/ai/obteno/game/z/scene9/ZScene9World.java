/*
 * Builds and runs the scene's timeline. onPrepare fetches the Spine entities, binds image
 * textures, attaches the two character entities to bone slots on the zeppelin and hides both word
 * cards; start then rewinds to cutscene_1, starts the background loop and queues nine stages in a
 * fixed order. Cutscenes alternate with four FindStage rounds, each of which takes the scene_1
 * bone slots matching its step pattern, hands the first to setSingleEntity and the second to
 * setSingleExtraEntity, and reacts to presses with sounds, voice lines and scene_1 animations. The
 * inner stages read the world's fields directly, so onPrepare must run before any stage starts.
 */
package com.obmebex.ai.obteno.game.z.scene9;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;
import app.tween3.RotationWobble;

public class ZScene9World extends BaseSceneWorld<ZScene9Game, ZScene9Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 zeppelinEntity;
    private SpineAnimationEntity3 butterflyEntity;
    /**
     * Holds the sz_fairy skeleton; onPrepare binds it to the zeppelin's sz_control slot and
     * ClearFacadeCutscene detaches and removes it.
     */
    private SpineAnimationEntity3 fairyEntity384;
    private YangYangEntity yangYangEntity;
    private BoneSlotEntity yyControl;
    private BoneSlotEntity szControl;

    public ZScene9World(ZScene9Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("sky", asset.getTextureRegion("scene_1_sky"));
        sceneEntity.setSlotKeyword(1,"idle_1");
        sceneEntity.setSlotKeyword(2,"idle_2");
        sceneEntity.setSlotKeyword(3,"idle_3");
        sceneEntity.setSlotKeyword(4,"idle_4");
        sceneEntity.setSlotKeyword(5,"idle_5");
        sceneEntity.setSlotKeyword(6,"idle_6");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        scene1Entity.setZOrder(1);

        zeppelinEntity = (SpineAnimationEntity3) getEntity("zeppelin");
        zeppelinEntity.setSlotKeyword(1, "idle");

        butterflyEntity = (SpineAnimationEntity3) getEntity("butterfly");
        butterflyEntity.setSlotKeyword(1, "wings");

        fairyEntity384 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity384.setSlotKeyword(1, "site_star");

        // The wrapper is built from the raw yy entity, and replaceEntity swaps it in so that
        // attachChild and the later removeEntity act on the wrapper rather than the raw skeleton.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Each character stays attached to a zeppelin control slot under its facade name until
        // clearFacades detaches it in the first cutscene.
        yyControl = zeppelinEntity.getBoneSlot("yy_control");
        yyControl.attachChild(yangYangEntity, "yy_facade");
        szControl = zeppelinEntity.getBoneSlot("sz_control");
        szControl.attachChild(fairyEntity384, "sz_facade");

        // Both word cards share z-order 1 with scene_1 and start hidden.
        getEntity("word_card_zeppelin").setZOrder(1);
        getEntity("word_card_zeppelin").hide();
        getEntity("word_card_zoo").setZOrder(1);
        getEntity("word_card_zoo").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Rewinds to the cutscene_1 animation before startCutscenes queues that same cutscene as
        // the first stage.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_forest_1");
        startCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void startCutscenes() {
        // Stages run in the listed order. FindStage n expects scene_1 to hold bone slots named
        // n_$_control and animations n_i_match and n_finish, so adding or moving a round means
        // matching names in the skeleton.
        startStages(
                new ClearFacadeCutscene().withName("cutscene_1"),
                new FindStage(1),
                new FluentSpineStage().withName("cutscene_2"),
                new FindStage(2),
                new FluentSpineStage().withName("cutscene_3"),
                new FindStage(3),
                new FluentSpineStage().withName("cutscene_4"),
                new FindStage(4),
                new HideTitleCutscene().withName("cutscene_5")
        );
    }

    /**
     * First stage: registers clearFacades against the trigger_clear_facade trigger of cutscene_1.
     */
    private class ClearFacadeCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_clear_facade", true, () -> {
                clearFacades();
            });
        }

        // detaches the characters from the zeppelin and removes them from the world
        private void clearFacades() {
            yyControl.detachChild();
            yangYangEntity.clearLinks();
            szControl.detachChild();
            fairyEntity384.clearLinks();
            removeEntity(yangYangEntity);
            removeEntity(fairyEntity384);
        }
    }

    /**
     * Last stage: calls endTitle when cutscene_5 fires trigger_hide_game_title.
     */
    private class HideTitleCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_hide_game_title", true, () -> {
                hideTitle();
            });
        }

        private void hideTitle() {
            endTitle();
        }
    }

    /**
     * One find round; step is 1 to 4 and picks the prompt, hint, slot pattern, response keys and
     * animation names. A step outside 1 to 4 skips the switch but still looks up slots.
     */
    private class FindStage extends BaseFindEntityStage<BoneSlotEntity> {
        private final int step;

        private FindStage(int step) {
            this.step = step;
        }

        @Override
        public void setupStage() {

            switch (step) {
                case 1:
                    // Only round 1 schedules the guide sequence, passing the zoo word and the
                    // learn-words title from ObtenoWordBank.
                    scheduleGuideSequence(app.garvivio.ObtenoWordBank.zooObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
                    playEffectNamed("z_scene9_3_guide");
                    // A supplier is passed, so the hint action is built when the stage asks for
                    // it, not here.
                    setIdleActionSupplier(() -> yangHintAction1());
                    break;
                case 2:
                    playEffectNamed("z_scene9_6_guide");
                    setIdleActionSupplier(() -> yangHintAction2());
                    break;
                case 3:
                    playEffectNamed("z_scene9_9_guide");
                    setIdleActionSupplier(() -> yangHintAction3());
                    break;
                case 4:
                    playEffectNamed("z_scene9_12_guide");
                    setIdleActionSupplier(() -> yangHintAction4());
                    break;
            }

            // For step 2 the pattern is 2_$_control. The list needs at least two slots or get(1)
            // throws IndexOutOfBoundsException, and which slot counts as first follows
            // findBoneSlots' order.
            final List<BoneSlotEntity> entityList = scene1Entity.findBoneSlots(step + "_$_control");
            setSingleEntity(entityList.get(0));
            setSingleExtraEntity(entityList.get(1));
            setPressAction((entity, pos) -> onTouchDown(entity, pos));
            setSuccessAction((entity) -> onCorrectTouch(entity));
            setFailAction((entity) -> onWrongTouch(entity));
            // The complete action is also supplied lazily and captures entityList, which
            // onFinishTouch later passes to addEntityList.
            setCompleteActionSupplier(() -> onFinishTouch(entityList));
        }

        private Action yangHintAction1() {
            return playEffectNamed("z_scene9_4_yangyang");
        }

        private Action yangHintAction2() {
            return playEffectNamed("z_scene9_7_yangyang");
        }

        private Action yangHintAction3() {
            return playEffectNamed("z_scene9_10_yangyang");
        }

        private Action yangHintAction4() {
            return playEffectNamed("z_scene9_13_yangyang");
        }

        /**
         * Ignores the entity and position: each press plays touch_down_27 before success or
         * failure is handled.
         */
        private Action onTouchDown(BoneSlotEntity entity, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_27");
                }
            };
        }

        private Action onCorrectTouch(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The slot's tag must be an Integer, else the cast throws, and a null tag
                    // fails on unboxing. The tag selects both the track and the animation, e.g.
                    // step 3 with tag 1 plays 3_1_match on track 1.
                    int index = (Integer) entity.getTag();
                    scene1Entity.setTrackAnimation(index, step + "_" + index + "_match")
                            .setTask(() -> onMatchAudioDone());
                    // The match animation and the right-answer voice start together, and each
                    // one's completion task calls setDelay(0.5f) on this action.
                    outerWorld().playEffectNamed("z_scene9_game" + step + "_right")
                            .setTask(() -> onRightAudioDone());
                }

                private void onMatchAudioDone() {
                    setDelay(0.5f);
                }

                private void onRightAudioDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action onWrongTouch(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Only the wobble's completion stops this action; the wrong-answer voice and a
                    // random shake sound start alongside it and are not waited for.
                    RotationWobble.wobble(entity).setTask(() -> onWrongAudioDone());
                    outerWorld().playEffectNamed("z_scene9_game" + step + "_wrong");
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"wrong_answer_23", "wrong_answer_18", "wrong_answer_22", "wrong_answer_17"}));
                }

                private void onWrongAudioDone() {
                    stop();
                }
            };
        }

        private Action onFinishTouch(List<BoneSlotEntity> entityList) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Plays step_finish on scene_1, e.g. 1_finish. Only after it completes are the
                    // round's slots given to addEntityList and the action stopped.
                    scene1Entity.setAnimation(step + "_finish").setTask(() -> onFinishAudioDone(entityList));
                }

                private void onFinishAudioDone(List<BoneSlotEntity> entityList) {
                    addEntityList(entityList);
                    stop();
                }
            };
        }

        /**
         * Gives the anonymous actions a direct handle on the enclosing world so their
         * playEffectNamed calls go to ZScene9World.
         */
        final ZScene9World outerWorld() {
            return ZScene9World.this;
        }
    }
}
