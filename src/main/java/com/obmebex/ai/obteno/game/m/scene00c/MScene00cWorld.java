/*
 * Runs the scene's mirror-writing and speech sequence by wiring Spine entities, named sounds and
 * stage objects together. onPrepare looks up the entities and stores them in fields. start resets
 * cutscene_1 and loops two ambient sounds, and markGameStarted hands the stage list to
 * startStages. The inner stage classes read those fields and look up those sounds by name, so they
 * rely on onPrepare and start having run first. Each stage registers factories rather than built
 * actions, so a fresh action is created whenever the base class calls one.
 */
package com.obmebex.ai.obteno.game.m.scene00c;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class MScene00cWorld extends BaseSceneWorld<MScene00cGame, MScene00cAsset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 bgEntity;
    private SpineAnimationEntity3 fgEntity;

    private SpineAnimationEntity3 mouseEntity;
    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYang;

    public MScene00cWorld(MScene00cAsset asset) {
        super(asset);
    }

    /**
     * Passes nine stages in this order: cutscene_1, the five path controllers (bm 1 and 2, then sm
     * 1 to 3), cutscene_2, the speech stage and cutscene_3. Each prefix and index must match a
     * bm_path_N or sm_path_N bone and slot in fgEntity, and the last index of each prefix selects
     * the special cases in createEndAction.
     */
    private void startCutscenes() {
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new PathDragController("bm", 1), // 引导大写M
                new PathDragController("bm", 2),
                new PathDragController("sm", 1), // 引导小写m
                new PathDragController("sm", 2),
                new PathDragController("sm", 3),
                new FluentSpineStage().withName("cutscene_2"),
                new MexicoShootStage(),    // 说出目的地
                new FluentSpineStage().withName("cutscene_3"));
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts assume that each key names a Spine entity.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_2");
        // scene_2 gets sky1 here while scene_bg below gets sky2; idle_1 and idle_2 sit on separate
        // tracks 1 and 2, so both play at once.
        sceneEntity.setRegion("sky", asset.getTextureRegion("sky1"));
        sceneEntity.setTrackAnimation(1, "idle_1");
        sceneEntity.setTrackAnimation(2, "idle_2");
        bgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        bgEntity.setRegion("sky", asset.getTextureRegion("sky2"));
        bgEntity.setTrackAnimation(1, "idle_1");
        bgEntity.setTrackAnimation(2, "idle_2");
        fgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        fgEntity.setRegion("wall1_1", asset.getTextureRegion("wall1_1"));
        fgEntity.setRegion("wall2_1", asset.getTextureRegion("wall2_1"));
        mouseEntity = (SpineAnimationEntity3) getEntity("mouse");
        mouseEntity.setTrackAnimation(0, "idle");
        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setTrackAnimation(0, "idle");
        fairyEntity.setTrackAnimation(1, "site_star");
        // Both getEntity("yy") calls run before replaceEntity, so both return the original entity
        // that the wrapper is built on.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYang);
        // A mix of 0.0f makes the change from 0_idle to cutscene_2 a direct cut instead of a
        // blend.
        yangYang.setMixDuration("0_idle", "cutscene_2", 0.0f);
        getEntity("bubble1").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // The speech stage looks both loops up again by name and casts them to ManagedMusic, so
        // renaming either sound here needs the same change there.
        createSoundNamed("bg_idle_desert").loop();
        createSoundNamed("bg_idle_wind_8").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startCutscenes();
    }

    /**
     * 引导speech输入（说，射击），说出目的地
     */
    private class MexicoShootStage extends SpeechShootStage{

        @Override
        public void preConfigure() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoMTitle);
            setStartAction(() -> createTalkAction());
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("mexico");
            setPrepareAction(() -> createFadeInAction());
            setFireAction(() -> createFinishAction());
            setFinishAction(() -> createFadeOutAction());
        }

        private Action createTalkAction(){
            return yangYang.talk("m_scene00c_7_yangyang");
        }

        private Action createFadeInAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Both loops fade toward 0.0f with the same 0.5f argument, tied to this
                    // action's root, before asr_in plays; createFadeOutAction mirrors this with
                    // 1.0f.
                    ManagedMusic bgm0 = (ManagedMusic) findSoundByName("bg_idle_desert").getAudible();
                    bgm0.fadeTo(0.0f, 0.5f, asActionRoot());
                    ManagedMusic bgm1 = ((ManagedMusic) findSoundByName("bg_idle_wind_8").getAudible());
                    bgm1.fadeTo(0.0f, 0.5f, asActionRoot());
                    createSoundNamed("asr_in");
                }
            };
        }

        /**
         * scene_2 is the same entity as sceneEntity, and the completion callback of each
         * asr_finish animation calls setDelay(0.5f) on this timed action.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> onEffectDone());
                    ((SpineAnimationEntity3) getEntity("scene_2")).setAnimation("asr_finish").setTask(() -> onSceneDone());
                }

                private void onEffectDone() {
                    setDelay(0.5f);
                }

                private void onSceneDone() {
                    setDelay(0.5f);
                }
            };
        }

        private Action createFadeOutAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ManagedMusic bgm0 = (ManagedMusic) findSoundByName("bg_idle_desert").getAudible();
                    bgm0.fadeTo(1.0f, 0.5f, asActionRoot());
                    ManagedMusic bgm1 = ((ManagedMusic) findSoundByName("bg_idle_wind_8").getAudible());
                    bgm1.fadeTo(1.0f, 0.5f, asActionRoot());
                    // The loops return to 1.0f whatever their volume was before the fade, and the
                    // title opened in preConfigure is closed.
                    endTitle();
                }
            };
        }
    }

    /**
     * 引导在镜子上写大写M和小写m
     */
    private class PathDragController extends SpineDragController {
        final private String prefix;
        final private int index;
        /**
         * pathName joins prefix and index; for example ("sm", 3) gives sm_path_3, which names both
         * the bone and the slot in fgEntity and is compared in createPathAction and
         * createEndAction.
         */
        final private String pathName;

        private PathDragController(String prefix, int index) {
            this.prefix = prefix;
            this.index = index;
            this.pathName = prefix + "_path_" + index;
        }

        @Override
        public void prepare() {
            // Only index 1 of each prefix shows a title or talks, so this happens once per prefix.
            // bm controllers get createIntroTalk as their end action and every other prefix gets
            // createRetryTalk.
            if(prefix.equals("bm")){
                if (index==1){
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterMTitle);
                    yangYang.talk("m_scene00c_2_yangyang");
                }
                setEndActionFactory(() -> createIntroTalk());
            }
            else {
                if (index==1){
                    yangYang.talk("m_scene00c_4_yangyang");
                }
                setEndActionFactory(() -> createRetryTalk());
            }

            // All five controllers share the one "direction" slot. Its origin Y is reset to 0 on
            // every prepare, while position and origin X are set per path in createPathAction.
            final BoneSlotEntity dirSlot = fgEntity.getBoneSlot("direction");
            dirSlot.setOriginY(0);

            // The cancel factory builds createPathAction and the start factory below builds
            // createEndAction; both receive the shared dirSlot.
            setCancelActionFactory(() -> createPathAction(dirSlot));

            setTouchDownFactory((entity, point) -> createTouchSound(entity, point));
            initSpine(fgEntity, pathName,
                    fgEntity.findBone(pathName),
                    fgEntity.findSlotByName(pathName),
                    dirSlot);
            setMoveFactory((point, vector) -> createGlassAction(point, vector));
            setDragEndFactory((point) -> createGlassStopAction(point));
            setSoundName("funny_mmm_$");
            setStartActionFactory(() -> createEndAction(dirSlot));
        }

        private Action createIntroTalk(){
            return yangYang.talk("m_scene00c_3_yangyang");
        }

        private Action createRetryTalk(){
            return yangYang.talk("m_scene00c_5_yangyang");
        }

        /**
         * Moves dirSlot to the world position and rotation of this path's bone, plays
         * right_answer_31, and starts prefix_start_index, for example bm_start_1. When that
         * animation completes, onTouchDown scales dirSlot to 1.0f. Only the tween's callback calls
         * stop(), so the action ends after the animation and the tween both finish.
         */
        private Action createPathAction(BoneSlotEntity dirSlot){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    dirSlot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fgEntity.findBone(pathName)));
                    dirSlot.setRotation(fgEntity.findBone(pathName).getWorldRotationX());

                    createSoundNamed("right_answer_31");
                    fgEntity.setAnimation(prefix + "_start_" + index).setTask(() -> onTouchDown(dirSlot));
                    // Only bm_path_1 schedules the background music, one second later; no other
                    // path starts it.
                    if (pathName.equals("bm_path_1")) {
                        delayRun(() -> playBgm(), 1.0f);
                    }
                }

                private void onTouchDown(BoneSlotEntity bone) {
                    // 播放大小写泡泡的出现的音效
                    createSoundNamed("touch_down_20");
                    bone.tweenScale(1.0f, 0.5f).setTask(() -> stopOnFinish());
                }
                // 播放场景内bgm
                private void playBgm(){
                    playMusicNamed("bgm_v1_217");
                }
                private void stopOnFinish(){
                    stop();
                }
            };
        }

        private Action createTouchSound(Entity e, Vector2 point){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createGlassAction(Vector2 point, Vector2 lastPoint){
            // Move events repeat during a drag, so the existing-sound check keeps a single
            // clean_glass sound playing instead of starting one per event. It relies on
            // createGlassStopAction stopping that sound when the drag ends.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 在clean_glass 声音为null时播放音效
                    if (findSoundByName("clean_glass")==null){
                        createSoundNamed("clean_glass");
                    }
                }
            };
        }

        private Action createGlassStopAction(Vector2 point){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 写完一笔后音效停止
                    stopSoundNamed("clean_glass");
                }
            };
        }

        /**
         * Plays sm_start and shrinks dirSlot to scale 0.0f; when the shrink ends, dirSlot is
         * passed to addEntity and a 0.5f delay is set.
         */
        private Action createEndAction(BoneSlotEntity dirSlot){
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("sm_start");
                    // bm_path_2 和 sm_path_3 写完后先播放字母音再等待
                    if (pathName.equals("bm_path_2") || pathName.equals("sm_path_3")){
                        // bm_path_2 and sm_path_3 are the last bm and sm indices in
                        // startCutscenes, so only a letter's final stroke waits for m_$ before its
                        // 0.5f delay; the else branch sets that delay at once.
                        playEffectNamed("m_$").setTask(() -> delayThenFinish());
                    }
                    else{
                        setDelay(0.5f);
                    }
                    dirSlot.tweenScale(0.0f, 0.5f).setTask(() -> addAndDelay(dirSlot));
                    // sm_path_3 is the last path stage. It also starts fadeOut(3.0f), stops the
                    // music when that fade's task runs, and ends the title that bm_path_1 showed.
                    if(pathName.equals("sm_path_3")){
                        fadeOut(3.0f).setTask(() -> stopMusicAndFinish());
                        endTitle();
                    }
                }

                private void delayThenFinish() {
                    setDelay(0.5f);
                }

                private void addAndDelay(BoneSlotEntity dirSlot) {
                    addEntity(dirSlot);
                    setDelay(0.5f);
                }

                private void stopMusicAndFinish(){
                    stopMusic();
                }
            };
        }
    }
}
