/*
 * Runs scene 6a: after a Spine cutscene, the player must find the railway station among the
 * control bone slots of the scene_2 skeleton. onPrepare caches three Spine entities and sets their
 * starting slot and region state. start then resets the cutscene and queues it ahead of
 * RailwayStationStage, whose setup reads the cached scene2Entity. A correct pick plays the station
 * name and track 1's match animation. A wrong pick plays a random rejection line and the tapped
 * slot's own fail animation, and completion registers every slot and ends the title.
 */
package com.obmebex.ai.obteno.game.r.scene6a;

import app.garvivio.ObtenoWordBank;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class RScene6aWorld extends BaseSceneWorld<RScene6aGame, RScene6aAsset> {
    /**
     * All three entity fields are filled in onPrepare and are null until then.
     */
    private SpineAnimationEntity3 scene2Entity;
    private SpineAnimationEntity3 scene1Entity;
    private SpineAnimationEntity3 fairyEntity255;
    
    public RScene6aWorld(RScene6aAsset asset) {
        super(asset);
    }
    
    private void playIntroCutscene() {
        // The cutscene named 'cutscene_1' and the find stage are passed in that order.
        startStages(new FluentSpineStage().withName("cutscene_1"), new RailwayStationStage());
    }
    
    @Override
    public void onPrepare() {
        super.onPrepare();
        
        // Each getEntity result is cast to SpineAnimationEntity3, so the named asset must be a
        // Spine skeleton, as it is in AssetInfo; any other entity type would throw
        // ClassCastException.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setSlotKeyword(1, "idle_1");
        
        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        // Replaces the skeleton's 'bg' region with the separately loaded 'scene_2_bg' image.
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));
        
        fairyEntity255 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity255.setSlotKeyword(1,"site_star");
        
    }

    @Override
    public void init() {
        super.init();
    }
    
    @Override
    public void start() {
        super.start();
        
        resetAnimation("cutscene_1");
        playIntroCutscene();
    }
    
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        
    }
    
    /**
     * Find stage over the '$_control' bone slots of scene_2; its setup dereferences the outer
     * scene2Entity, which onPrepare must already have set.
     */
    private class RailwayStationStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            // The two lines played here are the 'game' entries of the scene 6a VoiceInfo, and
            // hintAction plays its 'hint' entry.
            scheduleGuideSequence(ObtenoWordBank.railwayObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNames("r_scene6a_2_bigr", "r_scene6a_3_yangyang");
            setIdleActionSupplier(this::hintAction);

            // the first control slot is the target, the remaining slots are wrong answers
            List<BoneSlotEntity> boneSlots = scene2Entity.findBoneSlots("$_control");
            // get(0) throws IndexOutOfBoundsException if the skeleton has no '$_control' slot, so
            // at least one is required. With three slots, the first is the target and the other
            // two become wrong answers.
            setSingleEntity(boneSlots.get(0));
            setExtraEntities(ListUtils.without(boneSlots, boneSlots.get(0)));
            setSuccessAction(this::matchAction);
            setFailAction(this::failAction);
            // The supplier captures boneSlots, so the finish action receives every slot, the
            // target included.
            setCompleteActionSupplier(() -> finishAction(boneSlots));
        }

        private Action hintAction() {
            return playEffectNamed("r_scene6a_4_yangyang");
        }

        private Action matchAction(BoneSlotEntity targetEntity) {
            // Two callbacks run here, one when the 'railway station' clip ends and one when track
            // 1's '1_match' animation ends. Each of them sets the same 0.5 delay on this action.
            return new TimedFunctionAction() {

                private void onStationNameDone() {
                    setDelay(0.5f);
                }

                private void onMatchDone() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playEffectNamed("railway_station_en_$").setTask(this::onStationNameDone);
                    scene2Entity.setTrackAnimation(1, "1_match").setTask(this::onMatchDone);
                }
            };
        }

        private Action failAction(BoneSlotEntity targetEntity) {
            return new TimedFunctionAction() {
                // Only the fail animation's completion stops this action; the rejection voice is
                // not waited on.
                private void onFailDone() {
                    stop();
                }

                @Override
                public void execute() {
                    // Each of the four names matches a bracketed 'response' entry in VoiceInfo,
                    // for example wrong_nope_$ and <wrong_nope>.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_try_again_$", "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$"}));
                    // The tapped slot's tag chooses both the track and the animation: a tag of 2
                    // plays '2_fail' on track 2.
                    int trackIndex = (int) targetEntity.getTag();
                    scene2Entity.setTrackAnimation(trackIndex, trackIndex + "_fail").setTask(this::onFailDone);
                }
            };
        }

        private Action finishAction(List<BoneSlotEntity> allEntities) {
            // Runs at once: every control slot goes to addEntityList before endTitle is called.
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(allEntities);
                    endTitle();
                }
            };
        }
    }
}
