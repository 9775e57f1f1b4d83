/*
 * Runs level 23, where the player drags a flag between two cutscenes. onPrepare fetches the Spine
 * entities, sets slot keywords, wraps yy in a YangYangEntity and hangs the fairy and YangYang on
 * control bones of the scene skeleton. start resets cutscene_1 and loops three ambient sounds, and
 * markGameStarted hands cutscene_1, the FlagTouchHandler stage and cutscene_2 to startStages. The
 * inner stage reads the world's private entities through the static getters at the end.
 */
package com.obmebex.ai.obteno.game.j.scene23;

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
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;
import app.garvivio.ObtenoWordBank;

import java.util.Arrays;
import java.util.List;

/**
 * 第23关（JScene23） 游戏场景
 */
public class JScene23World extends BaseSceneWorld<JScene23Game, JScene23Asset> {

    /**
     * 背景
     */
    private SpineAnimationEntity3 sceneBgEntity;

    /**
     * 场景
     */
    private SpineAnimationEntity3 sceneEntity;

    /**
     * 仙子
     */
    private SpineAnimationEntity3 fairySjEntity;

    /**
     * sz 仙子
     */
    private SpineAnimationEntity3 szFairyEntity;

    /**
     * 羊羊
     */
    private YangYangEntity yangYangEntity;

    public JScene23World(JScene23Asset asset) {
        super(asset);
    }

    /**
     * A new FlagTouchHandler is built each time this runs, between the two cutscene stages.
     */
    private void playCutscenes () {
        startStages(new FluentSpineStage()
                .withName("cutscene_1"),
                new FlagTouchHandler(),
                new FluentSpineStage().withName("cutscene_2"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Swaps the separately loaded bg image in as the bg region of the background skeleton.
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "road_idle");

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(5, "1_idle");
        sceneEntity.setSlotKeyword(6, "2_idle");
        sceneEntity.setSlotKeyword(7, "3_idle");
        sceneEntity.setSlotKeyword(8, "4_idle");
        // Slot 10 holds the flag: the drag actions loop flag_idle_drag on track 10 and later reset
        // it, and a right answer clears this keyword to remove the flag.
        sceneEntity.setSlotKeyword(10, "flag_idle_normal");
        sceneEntity.setSlotKeyword(12, "boat_idle");

        fairySjEntity = (SpineAnimationEntity3) getEntity("fairy_sj");
        fairySjEntity.setSlotKeyword(0, "idle");

        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The wrapper replaces the raw yy entity before the attach below, so the wrapper is what
        // hangs on yy_control.
        replaceEntity(getEntity("yy"), yangYangEntity);

        // 把仙子和羊羊挂到场景的控制骨骼上
        sceneEntity.getBoneSlot("sj_control").attachChild(fairySjEntity, "sj_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_bird_2").loop();
        createSoundNamed("bg_idle_boat").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Unlike start, which only resets cutscene_1 and starts the ambient loops, this is where
        // the stages begin, so none of them play before the game is marked started.
        playCutscenes();
    }

    /**
     * Page stage for the flag game, configured in onSetup. The flag bone slot goes to init with
     * four path names, the first $_target slot becomes the focus and the rest become the other
     * entities. Each touch phase or outcome is answered by one of the action factories below.
     */
    private class FlagTouchHandler extends SpinePageStage<BoneSlotEntity> {

        private Action yangYangIntroAction () {
            // Used as the replay action, so a replay repeats YangYang's second line.
            return getYangYangEntity(JScene23World.this).talk("j_scene23_2_yangyang");
        }

        private Action flagDragAction (Entity e, Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getSceneEntity(JScene23World.this).setTrackAnimation(10, "flag_idle_drag").loop();
                }
            };
        }

        private Action flagWalkAction (Entity e, Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The lookup keeps repeated presses from starting a second copy of the looping
                    // walk sound while one is found under that name.
                    if (findSoundByName("flag_walk_2") == null) {
                        createSoundNamed("flag_walk_2").loop();
                    }
                }
            };
        }

        private Action flagReleaseAction (Entity e, Vector2 stageCoordinates) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes both press and drag: resetting track 10 ends the flag_idle_drag loop,
                    // and the walk sound is stopped.
                    getSceneEntity(JScene23World.this).resetTrack(10);
                    stopSoundNamed("flag_walk_2");
                }
            };
        }

        private Action bgmAction () {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_274");
                }
            };
        }

        private Action rightAnswerAction (BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The focus is always the first target, so the animation is fixed as 1_match
                    // on track 1 rather than taken from e.
                    playTalkAudio(getFairyEntity(JScene23World.this), "j_scene23_game1_right1_smallj");
                    getSceneEntity(JScene23World.this).setSlotKeyword(10, null); // 取消旗子
                    getSceneEntity(JScene23World.this).setTrackAnimation(1, "1_match");
                }
            };
        }

        private Action wrongAnswerAction (BoneSlotEntity e) {
            return new TimedFunctionAction() {
                private void finishFail () {
                    stop();
                }
                @Override
                public void execute() {
                    // The slot's tag must be an Integer and serves as both track and animation
                    // number: tag 3 plays 3_fail on track 3, and the task set on that animation
                    // calls finishFail to stop this timed action.
                    int index = (Integer) e.getTag();
                    getSceneEntity(JScene23World.this).setTrackAnimation(index, index + "_fail").setTask(() -> finishFail());
                    getYangYangEntity(JScene23World.this).talk("j_scene23_game1_wrong$_yangyang");
                }
            };
        }

        private Action timeoutAction () {
           return new InstantFunctionAction() {
               private void finishTimeout () {
                   fadeOut(3f);
                   endTitle();
               }

               @Override
               public void execute() {
                    // Schedules the ending 6 seconds after this runs: a 3 second fade-out, then
                    // endTitle.
                    delayRun(() -> finishTimeout(), 6f);
               }
           };
        }

        @Override
        public void onSetup() {
            BoneSlotEntity flagEntity = getSceneEntity(JScene23World.this).getBoneSlot("flag_control");

            showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);
            getYangYangEntity(JScene23World.this).talk("j_scene23_1_yangyang");

            setReplaySupplier(() -> yangYangIntroAction());

            init(getSceneEntity(JScene23World.this), Arrays.asList(new String[]{"path_1", "path_2", "path_3", "path_4"}),  flagEntity);

            // Every bone slot matching $_target is a target. The first one found is the focus and
            // the rest are passed as the other entities, and an empty result makes targets.get(0)
            // throw.
            List<BoneSlotEntity> targets = getSceneEntity(JScene23World.this).findBoneSlots("$_target");
            setFocusEntity(targets.get(0));
            setEntities(ListUtils.without(targets, targets.get(0)));

            setListeners(new ScaleTouchHandler<>(1.1f));

            // Press starts the walk sound, drag loops the drag pose, and release resets track 10
            // and stops that sound.
            setOnDragFunction((e, v2) -> flagDragAction(e, v2));
            setOnPressFunction((e, v2) -> flagWalkAction(e, v2));
            setOnReleaseFunction((e, v2) -> flagReleaseAction(e, v2));

            setPlaySupplier(() -> bgmAction());

            setOnEntityFocus((e) -> rightAnswerAction(e));
            setOnEntityExit((e) -> wrongAnswerAction(e));
            setIntroSupplier(() -> timeoutAction());
        }
    }

    /**
     * These accessors give FlagTouchHandler and its anonymous actions the world's entities through
     * JScene23World.this.
     */
    static SpineAnimationEntity3 getSceneEntity(JScene23World world) {
        return world.sceneEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(JScene23World world) {
        return world.fairySjEntity;
    }

    static YangYangEntity getYangYangEntity(JScene23World world) {
        return world.yangYangEntity;
    }
}
