/*
 * Runs this scene's flag-dragging map task. onPrepare looks up the scene, sz_fairy and yy Spine
 * entities, sets their slot keywords, and replaces yy with a YangYangEntity wrapper; start loops
 * the forest sound and the 45_idle animation. Once the game is marked started, a Cutscene page
 * stage starts together with a 0.5-second FluentSpineStage. The Cutscene wires input and entity
 * callbacks to actions that play sounds, switch Spine tracks and bounce a wrong answer back.
 * Static accessors let the inner class read the world's scene and yy entities.
 */
package com.obmebex.ai.obteno.game.h.scene3;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.Arrays;
import java.util.List;

public class HScene3World extends BaseSceneWorld<HScene3Game, HScene3Asset> {

    private static final int DEFAULT_INDEX = 1;

    /**
     * Scene skeleton; the Cutscene reaches it through getSceneEntity to switch tracks and slots.
     */
    private SpineAnimationEntity3 sceneEntity;

    private SpineAnimationEntity3 fairyEntity126;

    /**
     * Wrapper around the yy entity that speaks the voice lines the Cutscene triggers.
     */
    private YangYangEntity yangYang;

    public HScene3World(HScene3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast relies on the scene asset, declared SPINE in AssetInfo, yielding a
        // SpineAnimationEntity3; the bg image is then set as its bg region.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(21, "idle_1");
        // createClearFlagAction later sets this slot 1 keyword to null.
        sceneEntity.setSlotKeyword(1, "flag_idle");

        fairyEntity126 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity126.setSlotKeyword(0, "idle_hint");
        fairyEntity126.setSlotKeyword(1, "site_star");

        // The wrapper is built from the yy entity before replaceEntity swaps it in; its turn bone
        // is rotated 45 degrees, and start() loops 45_idle on it.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYang.findBone("turn").setRotation(45.0f);
        replaceEntity(getEntity("yy"), yangYang);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createSoundNamed("bg_idle_forest_1").loop();
        yangYang.setAnimation("45_idle").loop();
    }

    /**
     * 标记游戏开始。
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The cutscene starts only after the base class has marked the game started.
        startCutscene();
    }

    private void startCutscene() {
        Cutscene p = new Cutscene();
        startStages(
                p,
                new FluentSpineStage().withName("cutscene_1").withDuration(0.5f)
        );
    }

    /**
     * Page stage holding the map task; onSetup registers the callbacks, and the create methods
     * build the Actions those callbacks return.
     */
    private class Cutscene extends SpinePageStage<BoneSlotEntity> {

        /**
         * Replay speaks h_scene3_2_yangyang, the shorter drag instruction in VoiceInfo.
         */
        private Action createHintAction2() {
            return getYangYang(HScene3World.this).talk("h_scene3_2_yangyang");
        }

        private Action createFlagIdleAction(final Entity entity, final Vector2 endPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // While dragging, track 1 of the scene loops flag_move_idle.
                    getSceneEntity(HScene3World.this).setTrackAnimation(1, "flag_move_idle").loop();
        }};
        }

        private Action createFlagWalkAction(final Entity entity, final Vector2 endPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The lookup keeps repeated presses from starting a second walk loop while one
                    // already exists.
                    if (findSoundByName("flag_walk_2") == null) {
                        createSoundNamed("flag_walk_2").loop();
                    }
        }};
        }

        private Action createFlagStopAction(final Entity entity, final Vector2 endPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getSceneEntity(HScene3World.this).getTrack(1);
                    // Release stops the walk loop that the press started.
                    stopSoundNamed("flag_walk_2");
        }};
        }


        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_157");
        }};
        }

        private Action createClearFlagAction(final BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Clearing slot 1's keyword undoes the flag_idle keyword set in onPrepare when
                    // a target gains focus.
                    getSceneEntity(HScene3World.this).setSlotKeyword(1, null);
        }};
        }

        // 回弹效果
        private Action createWrongAnswerAction(final BoneSlotEntity slot, final Vector2 point, final BoneSlotEntity answer) {

            // Bounces a wrong answer back. With tag 2: track 2 plays 2_fail; when it ends, the
            // dragged slot tweens back to its saved point over 0.5 s, track 2 plays 2_reset and
            // track 12 plays path_2_reset; when that path track ends, the action stops.
            return new TimedFunctionAction() {
                private void resetTrackTime(int index) {
                    // reset animation
                    getSceneEntity(HScene3World.this).setTrackTime(index, 0.0f);
                }

                private void finishStep() {
                    stop();
                }

                private void playReset(final BoneSlotEntity entity, final Vector2 point, final int index, final int answerTag) {
                    // After the tween, the track at index (tag + 255) is rewound to time 0.
                    entity.tweenPosition(point, 0.5f).setTask(() -> resetTrackTime(index));
                    getSceneEntity(HScene3World.this).setTrackAnimation(answerTag, answerTag + "_reset");
                    // Path tracks sit 10 above answer tracks; the action ends when the path reset
                    // ends, not when the tween ends.
                    getSceneEntity(HScene3World.this).setTrackAnimation(answerTag + 10, "path_" + answerTag + "_reset").setTask(() -> finishStep());
                }

                @Override
                public void execute() {
                    // All playing Audio actions stop first, so the wrong-answer line does not
                    // overlap earlier speech.
                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                    getYangYang(HScene3World.this).talk("h_scene3_game1_wrong$_yangyang");
                    // The answer's tag must be an Integer: another type throws ClassCastException
                    // and null throws NullPointerException on unboxing.
                    final int tag = (Integer) answer.getTag();
                    // For tag 2 this gives 2 + 256 - 1 = 257.
                    final int targetIndex = ((Integer) answer.getTag()) + 256 - 1;
                    getSceneEntity(HScene3World.this).setTrackAnimation(tag, tag + "_fail").setTask(() -> playReset(slot, point, targetIndex, tag));
        }};
        }

        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Fades out over 3 seconds, then ends the title.
                    fadeOut(3.0f);
                    endTitle();
        }};
        }

        @Override
        public void onSetup() {
            // The 1_control slot goes to init and to every wrong-answer action; cpy() keeps its
            // starting point fixed for the bounce-back while the slot itself moves.
            final BoneSlotEntity control = getSceneEntity(HScene3World.this).getBoneSlot("1_control");
            final Vector2 control_point = control.getPosition().cpy();
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.lifeCommonSenseTitle);
            getYangYang(HScene3World.this).talk("h_scene3_1_yangyang");
            setReplaySupplier(() -> createHintAction2());
            // init receives the scene, the path names path_1 to path_3 and the control slot.
            init(getSceneEntity(HScene3World.this), Arrays.asList("path_" + 1, "path_" + 2, "path_" + 3), control);
            // 设置可点击目标

            List<BoneSlotEntity> bss = getSceneEntity(HScene3World.this).findBoneSlots("$_target");
            // The first $_target slot found becomes the focus entity and the rest become the other
            // entities, so the returned order decides which target is focused; an empty list
            // throws on get(0).
            setFocusEntity(bss.get(0));
            setEntities(ListUtils.without(bss, bss.get(0)));
            // 设置拉动旗子球的效果
            setListeners(new ScaleTouchHandler<>(1.1f));
            setOnDragFunction((e, p) -> createFlagIdleAction(e, p));
            setOnPressFunction((e, p) -> createFlagWalkAction(e, p));
            setOnReleaseFunction((e, p) -> createFlagStopAction(e, p));
            setPlaySupplier(() -> createBgmAction());
            setOnEntityFocus((e) -> createClearFlagAction(e));
            // Each exited entity becomes the answer of a new wrong-answer action that shares the
            // control slot and its saved point.
            setOnEntityExit((e) -> createWrongAnswerAction(control, control_point, e));
            setIntroSupplier(() -> createFinishAction());
        }
    }

    /**
     * These accessors take the world instance so the inner Cutscene can read private fields
     * through HScene3World.this.
     */
    static SpineAnimationEntity3 getSceneEntity(HScene3World inst) {
        return inst.sceneEntity;
    }

    static YangYangEntity getYangYang(HScene3World inst) {
        return inst.yangYang;
    }

}
