/*
 * Builds and runs scene31. onPrepare binds the Spine entities from AssetInfo and attaches the
 * police, YangYang and sz_fairy entities under control bone slots of the scene skeleton. start
 * resets cutscene_1, loops three background sounds and queues three stages. The middle stage is a
 * tapping round over the scene bone slots found by the $_control pattern. The first slot found is
 * set as the single entity, and the success action plays 1_match for it. The others become extras,
 * and the fail action plays a fail animation numbered by their tag. Both the match and fail
 * actions call stop on themselves when their track animation completes.
 */
package com.obmebex.ai.obteno.game.b.scene31;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class BScene31World extends BaseSceneWorld<BScene31Game, BScene31Asset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFrontEntity;
    private SpineAnimationEntity3 policeSbEntity;
    private SpineAnimationEntity3 policeBbEntity;
    private SpineAnimationEntity3 fairyEntity29;
    private YangYangEntity yangYangEntity;

    public BScene31World(BScene31Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        // Slot numbers 11 to 16 carry bg_idle_1 to bg_idle_6, each number being ten more than its
        // suffix. Slot 1 of scene_front reuses bg_idle_1.
        sceneEntity.setSlotKeyword(11, "bg_idle_1");
        sceneEntity.setSlotKeyword(12, "bg_idle_2");
        sceneEntity.setSlotKeyword(13, "bg_idle_3");
        sceneEntity.setSlotKeyword(14, "bg_idle_4");
        sceneEntity.setSlotKeyword(15, "bg_idle_5");
        sceneEntity.setSlotKeyword(16, "bg_idle_6");

        sceneFrontEntity = (SpineAnimationEntity3) getEntity("scene_front");
        sceneFrontEntity.setSlotKeyword(1, "bg_idle_1");

        policeSbEntity = (SpineAnimationEntity3) getEntity("police_sb");
        // setDefaultSlotKeyword gives idle without naming a slot number, unlike the fairy's
        // numbered slots below.
        policeSbEntity.setDefaultSlotKeyword("idle");

        policeBbEntity = (SpineAnimationEntity3) getEntity("police_bb");
        policeBbEntity.setDefaultSlotKeyword("idle");

        fairyEntity29 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity29.setSlotKeyword(0, "idle");
        fairyEntity29.setSlotKeyword(1, "site_star");

        // The wrapper replaces the raw yy skeleton, and it must exist before the yy_control attach
        // below, which takes the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        // Four entities, including the fairy, go under the scene skeleton's control bone slots,
        // each with its facade name.
        sceneEntity.getBoneSlot("police_bb_control").attachChild(policeBbEntity, "police_bb_facade");
        sceneEntity.getBoneSlot("police_sb_control").attachChild(policeSbEntity, "police_sb_facade");
        sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
        sceneEntity.getBoneSlot("sz_fairy_control").attachChild(fairyEntity29, "sz_fairy_facade");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The scene is reset to cutscene_1, the name the first stage plays, before the sounds and
        // stages start.
        resetAnimation("cutscene_1");

        createSoundNamed("bg_idle_boat_3").loop();
        createSoundNamed("bg_idle_bird_2").loop();
        createSoundNamed("bg_idle_water").loop();

        playCutscenes();
    }

    /**
     * cutscene_2 uses CutsceneStage with a 0.5 duration, while cutscene_1 uses a plain
     * FluentSpineStage.
     */
    private void playCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchStage(),
                new CutsceneStage().withName("cutscene_2").withDuration(0.5f)
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * FluentSpineStage whose prepare is overridden to look up the scene's boat_idle track, the
     * loop that MatchStage's start action set on track 17.
     */
    private class CutsceneStage extends FluentSpineStage {

        @Override
        public void prepare() {
            // the boat idle loop started in the match stage ends here
            getSceneEntity(BScene31World.this).findTrack("boat_idle");
        }
    }

    /**
     * Tapping round over BoneSlotEntity targets. setupStage fixes the targets, and each registered
     * lambda builds a fresh action on every call.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Registered as the idle action supplier, so each request makes YangYang say
         * b_scene31_4_yangyang.
         */
        private Action createYangYangAction() {
            return getYangYangEntity(BScene31World.this).talk("b_scene31_4_yangyang");
        }

        /**
         * Every press creates the touch_down_stone_5 sound, which is a file-backed EffectInfo
         * entry.
         */
        private Action createTouchStoneAction(BoneSlotEntity entity, Vector2 clickPosition) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_stone_5");
                }
            };
        }

        /**
         * Loops boat_idle on scene track 17, a track apart from tracks 1 to 3 used by the match
         * and fail animations.
         */
        private Action createBoatIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    getSceneEntity(BScene31World.this)
                            .setTrackAnimation(17, "boat_idle").loop();
                }
            };
        }

        /**
         * Plays 1_match on scene track 1 and the fairy's right-answer line together. When the
         * animation completes, playCutsceneDone calls the inherited stop of this timed action.
         */
        private Action createMatchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                private void playCutsceneDone() {
                    super.stop();
                }

                @Override
                public void execute() {
                    getSceneEntity(BScene31World.this)
                            .setTrackAnimation(1, "1_match")
                            .onComplete(() -> {
                                playCutsceneDone();
                            });
                    playTalkAudio(getFairyEntity(BScene31World.this), "b_scene31_game1_right1_z");
                }
            };
        }

        private Action createFailAction(BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                private void playCutsceneDone() {
                    super.stop();
                }

                @Override
                public void execute() {
                    // The tag picks both the track and the animation name. Tag 2 plays 2_fail on
                    // track 2 and tag 3 plays 3_fail on track 3; these are the two animations
                    // EffectInfo's fail entry names.
                    int index = (int) slot.getTag();
                    getSceneEntity(BScene31World.this).setTrackAnimation(index, index + "_fail")
                            .onComplete(() -> {
                                playCutsceneDone();
                            });
                    // Only tags 2 and 3 get a YangYang line: tag 2 says wrong2 and tag 3 says
                    // wrong1. Any other tag plays only its fail animation.
                    if (index == 2) {
                        getYangYangEntity(BScene31World.this).talk("b_scene31_game1_wrong2_yangyang");
                    }else if (index == 3) {
                        getYangYangEntity(BScene31World.this).talk("b_scene31_game1_wrong1_yangyang");
                    }
                }
            };
        }

        /**
         * Closes the title opened by the guide sequence in setupStage.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * Opens with the guide sequence and two YangYang lines, then registers the targets and the
         * action factories. The actions reach world entities through the static accessors.
         */
        @Override
        public void setupStage() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.butterflyObtenoWord, app.garvivio.ObtenoWordBank.learnObtenoWordsTitle);
            getYangYangEntity(BScene31World.this).talk(
                    "b_scene31_2a_yangyang",
                    "b_scene31_3_yangyang");

            setIdleActionSupplier(() -> createYangYangAction());

            // The first slot in the returned list becomes the single entity, and ListUtils.without
            // passes the rest as extras, so the list order decides which slot that is. An empty
            // list makes get(0) throw IndexOutOfBoundsException, so the scene skeleton needs at
            // least one matching slot.
            List<BoneSlotEntity> clickableEntities = getSceneEntity(BScene31World.this).findBoneSlots("$_control");
            BoneSlotEntity singleEntity = clickableEntities.get(0);
            setSingleEntity(singleEntity);
            setExtraEntities(ListUtils.without(clickableEntities, singleEntity));
            setPressAction((slot, position) -> createTouchStoneAction(slot, position));
            setStartActionSupplier(() -> createBoatIdleAction());
            setSuccessAction((slot) -> createMatchAction(slot));
            setFailAction((slot) -> createFailAction(slot));
            setCompleteActionSupplier(() -> createEndAction());
        }
    }

    /**
     * Static accessors read a world's private entity fields. They return null until that world's
     * onPrepare has assigned them.
     */
    static SpineAnimationEntity3 getSceneEntity(BScene31World friend) {
        return friend.sceneEntity;
    }

    static SpineAnimationEntity3 getFairyEntity(BScene31World friend) {
        return friend.fairyEntity29;
    }

    static YangYangEntity getYangYangEntity(BScene31World friend) {
        return friend.yangYangEntity;
    }

}
