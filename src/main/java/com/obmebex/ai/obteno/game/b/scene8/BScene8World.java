/*
 * Runs the scene. onPrepare looks up the Spine entities declared in AssetInfo, puts the background
 * image into the scene skeleton and swaps the raw "yy" entity for a YangYangEntity wrapper. start
 * rewinds cutscene_1 and loops the night ambience. markGameStarted hands five stages to
 * startStages: a siren cutscene, finding the stadium, a second cutscene, dragging the flag along a
 * path, and a third cutscene. The three inner stage classes read sceneEntity and yangYangEntity
 * from the outer world, so onPrepare has to have run before any of them is set up.
 */
package com.obmebex.ai.obteno.game.b.scene8;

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
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpinePageStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BScene8World extends BaseSceneWorld<BScene8Game, BScene8Asset> {

    /**
     * Scene skeleton that every inner stage uses for bone slots and track animations; it is
     * assigned in onPrepare and is null before that.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyEntity31;
    /**
     * Wraps the "yy" skeleton, and every voice line in the stages is played through its talk
     * method.
     */
    private YangYangEntity yangYangEntity;

    public BScene8World(BScene8Asset data) {
        super(data);
    }

    /**
     * The argument order is the order in which the stages are passed to startStages; the two
     * FluentSpineStage instances differ only by the cutscene name they are given.
     */
    private void playCutscenes() {
        startStages(
                new PoliceSirenStage().withName("cutscene_1"),
                new StadiumFindStage(),
                new FluentSpineStage().withName("cutscene_2"),
                new FlagWalkStage(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }


    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        // The "bg" IMAGE asset is drawn through the skeleton's att_bg attachment rather than as a
        // separate entity.
        sceneEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(10,"bg_idle");
        fairyEntity31 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity31.setSlotKeyword(0,"idle");
        fairyEntity31.setSlotKeyword(1,"site_star");
        // The wrapper is built around the same Spine entity and then put in its place, so the
        // world holds the wrapper rather than the raw skeleton.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"),yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Rewinds cutscene_1, the name given to PoliceSirenStage, before markGameStarted starts
        // the stages.
        resetAnimation("cutscene_1");
        // The returned sound object is not stored, so any later access to it has to go by its
        // name.
        createSoundNamed("bg_idle_night").loop();

    }

    @Override
    public void markGameStarted() {
        // The base class runs first, and the stage sequence starts afterwards; playCutscenes is
        // reached only from here.
        super.markGameStarted();
        playCutscenes();
    }

    // Drag the flag along the paths from the police station to the stadium
    private class FlagWalkStage extends SpinePageStage<BoneSlotEntity> {


        /**
         * Given to setReplaySupplier, so each replay asks for a fresh talk action with the drag
         * hint line.
         */
        private Action createYangYangHintAction() {
            return yangYangEntity.talk("b_scene8_2_yangyang");
        }
        /**
         * Press handler: the findSoundByName check keeps a second looping copy of flag_walk_2 from
         * starting when a press comes while one is already playing.
         */
        private Action createWalkStartAction(Entity entity,Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                        if(findSoundByName("flag_walk_2") == null){
                            createSoundNamed("flag_walk_2").loop();
                        }

                }
            };
        }

        /**
         * Release handler: stops the drag loop by name, matching the sound started on press.
         */
        private Action createWalkEndAction(Entity entity,Vector2 vector2) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("flag_walk_2");
                }
            };
        }



        /**
         * Focus handler: plays flag_effect on track 1, the same track that onSetup loops flag_idle
         * on. The timed action calls stop only from the task set on that animation, so it lasts
         * until that task runs.
         */
        private Action createFlagEffectAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void finish() {
                    stop();
                }
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(1,"flag_effect").setTask(()->finish());
                }
            };
        }

        /**
         * Exit handler: the bone name is split at underscores, and its first part picks both the
         * voice line and the effect animation. For example, a bone named hospital_target gives
         * names[0] = "hospital", the wrong2 line and effect_hospital. A prefix with no case, such
         * as police, speaks no line but still plays effect_police.
         */
        private Action createEffectAction(BoneSlotEntity e) {
            return new TimedFunctionAction(){

                private void finish() {
                    stop();
                }
                @Override
                public void execute() {
                     String[] names = e.getBoneName().split("_");
                     switch (names[0]){
                         case "bank":
                             yangYangEntity.talk("b_scene8_game1_wrong1_yangyang");
                             break;
                         case "hospital":
                             yangYangEntity.talk("b_scene8_game1_wrong2_yangyang");
                             break;
                         case "post":
                             yangYangEntity.talk("b_scene8_game1_wrong3_yangyang");
                             break;
                     }
                     sceneEntity.playWithoutTrack("effect_"+names[0]).setTask(()->finish());
                }
            };
        }
        /**
         * Given to setIntroSupplier in onSetup: fades out over 3 seconds and then calls endTitle.
         */
        private Action createTimeoutAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3.0f);
                    endTitle();
                }
            };
        }

        @Override
        public void onSetup(){
            BoneSlotEntity flagControl = sceneEntity.getBoneSlot("flag_control");
            // flag_idle loops on track 1 until createFlagEffectAction sets flag_effect on that
            // same track.
            sceneEntity.setTrackAnimation(1,"flag_idle").loop();

            yangYangEntity.talk("b_scene8_1_a_yangyang");
            setReplaySupplier(()->createYangYangHintAction());
            // init receives the skeleton, the four path bone names and the flag_control slot, in
            // that order.
            init(sceneEntity, Arrays.asList("path_1","path_2","path_3","path_4"),flagControl);
            // stadium_target is the focus entity, and reaching it runs createFlagEffectAction.
            setFocusEntity(sceneEntity.getBoneSlot("stadium_target"));
            // The four other building targets become the entities whose exit runs
            // createEffectAction, so their bone-name prefixes must match the switch cases there.
            List<BoneSlotEntity> list = new ArrayList<BoneSlotEntity>();
            list.add(sceneEntity.getBoneSlot("bank_target"));
            list.add(sceneEntity.getBoneSlot("hospital_target"));
            list.add(sceneEntity.getBoneSlot("police_target"));
            list.add(sceneEntity.getBoneSlot("post_target"));
            setEntities(list);
            // Touched entities scale by 1.1 through ScaleTouchHandler.
            setListeners(new ScaleTouchHandler<>(1.1f));
            setOnPressFunction((target, point)->createWalkStartAction(target,point));
            setOnReleaseFunction((target, point)->createWalkEndAction(target,point));
            setOnEntityFocus((target)->createFlagEffectAction(target));
            setOnEntityExit((target)->createEffectAction(target));
            setIntroSupplier(()->createTimeoutAction());
        }

    }


    // Find the stadium among the buildings on the map
    private class StadiumFindStage extends BaseFindEntityStage<BoneSlotEntity> {
        /**
         * Idle action supplier: each call builds a new talk action with the find-the-stadium hint.
         */
        private Action createHintAction() {
            return yangYangEntity.talk("b_scene8_1ab_yangyang");
        }

        /**
         * Start action: car_idle loops on track 11, and the bgm_v1_117 music starts.
         */
        private Action createCarIdleAction(){
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setTrackAnimation(11,"car_idle").loop();
                    playMusicNamed("bgm_v1_117");
                }
            };
        }
        /**
         * Fail action: picks a branch by the tag set in setupStage. Each building has its own
         * track (bank 2, hospital 3, police 4, post 5), and any tag other than bank, hospital or
         * police falls to the post branch.
         */
        private Action createWrongAnswerAction(BoneSlotEntity e){
            return new TimedFunctionAction() {
                // All four finish methods only call stop, so each one ends the timed action when
                // its building's effect animation runs its task.
                private void finishHospital() {
                    stop();
                }
                private void finishBank() {
                    stop();
                }

                private void finishPolice() {
                    stop();
                }

                private void finishPost() {
                    stop();
                }
                @Override
                public void execute() {
                    if(e.getTag().equals("bank")){
                        yangYangEntity.talk("b_scene8_game0_wrong1_yangyang");
                        sceneEntity.setTrackAnimation(2,"effect_bank")
                                .setTask(()->finishBank());
                    }else if(e.getTag().equals("hospital")){
                        yangYangEntity.talk("b_scene8_game0_wrong2_yangyang");
                        sceneEntity.setTrackAnimation(3,"effect_hospital")
                                .setTask(()->finishHospital());
                    }else if(e.getTag().equals("police")){
                        // Police uses the wrong4 line and post uses wrong3, so the line numbers do
                        // not follow the order of the names array.
                        yangYangEntity.talk("b_scene8_game0_wrong4_yangyang");
                        sceneEntity.setTrackAnimation(4,"effect_police")
                                .setTask(()->finishPolice());
                    }else{
                        yangYangEntity.talk("b_scene8_game0_wrong3_yangyang");
                        sceneEntity.setTrackAnimation(5,"effect_post")
                                .setTask(()->finishPost());
                    }
                }
            };
        }
        @Override
        public void setupStage() {
            // Shows and speaks the word bank's observation-ability title before the two voice
            // lines.
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            yangYangEntity.talk("b_scene8_1_yangyang", "b_scene8_1aa_yangyang");
            setIdleActionSupplier(()->createHintAction());
            // stadium_control is the single correct target, and the other buildings go to
            // setExtraEntities.
            setSingleEntity(sceneEntity.getBoneSlot("stadium_control"));
            String[] names = {"bank","hospital","police","post"};
            List<BoneSlotEntity> list = new ArrayList<BoneSlotEntity>();
            // Builds slot names such as bank_control and tags each slot with the bare name, which
            // createWrongAnswerAction then matches; the bound 4 equals names.length.
            for(int i = 0;i<4;i++){
                 BoneSlotEntity entity = sceneEntity.getBoneSlot(names[i]+"_control");
                entity.setTag(names[i]);
                list.add(entity);
            }
            setExtraEntities(list);
            setStartActionSupplier(()->createCarIdleAction());
            setFailAction((target)->createWrongAnswerAction(target));
        }
    }

    /**
     * Cutscene stage that starts the siren when the trigger_sfx_police event fires.
     */
    private class PoliceSirenStage extends FluentSpineStage{
        private void playPoliceSiren(){
            // "police" is a SOUND entry in EffectInfo; looping is set before play so that the
            // siren repeats.
            ManagedSound sound = getMediaByName("police");
            sound.setLooping(true);
            sound.play();
        }

        @Override
        public void prepare() {
            putRunnable("trigger_sfx_police", true, () -> {
                playPoliceSiren();
            });
        }
    }

}
