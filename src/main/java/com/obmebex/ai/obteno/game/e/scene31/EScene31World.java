/*
 * Runs one scene. It wires up the Spine entities, loops the forest ambience, fires a random carrot
 * effect on a repeating schedule, and then plays cutscene_1, an egg drag-and-drop stage and
 * cutscene_2. onPrepare must run first because it fills the entity fields that every later step
 * dereferences without a null check. The inner EggSequence builds one action per drag event
 * (press, begin, pair, pair finish, drop, leave, intro). Those actions share scene_bg track 21,
 * fairy slot 0 and the eggAction field.
 */
package com.obmebex.ai.obteno.game.e.scene31;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

public class EScene31World extends BaseSceneWorld<EScene31Game, EScene31Asset> {

    /**
     * These fields are set in onPrepare and read by the carrot effect and by every EggSequence
     * action.
     */
    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 fairyEntity79;
    
    /**
     * Wraps the "yy" Spine entity so that voice lines are started through talk().
     */
    private YangYangEntity yangYangEntity;

    
    public EScene31World(EScene31Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast holds because "scene_bg" is a SPINE asset. The "bg" IMAGE texture is placed
        // into the skeleton's "bg" region.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));

        // The keyword indices belong to each skeleton. scene_fg repeats scene_bg's keywords at
        // indices 0 and 11.
        sceneBg.setSlotKeyword(0, "bunny_idle");
        sceneBg.setSlotKeyword(11, "idle_1");
        sceneBg.setSlotKeyword(12, "idle_2");
        sceneBg.setSlotKeyword(13, "idle_3");
        sceneBg.setSlotKeyword(14, "idle_4");
        sceneBg.setSlotKeyword(15, "idle_5");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setSlotKeyword(0, "bunny_idle");
        sceneFg.setSlotKeyword(11, "idle_1");

        // Slot 0 starts as "idle_egg". Touch-down sets it to "idle", touch-up sets it back to
        // "idle_egg", and the intro action sets it to "idle".
        fairyEntity79 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity79.setSlotKeyword(0, "idle_egg");
        fairyEntity79.setSlotKeyword(1, "site_star");

        // Both getEntity("yy") lookups run before the swap, so the wrapper wraps the same entity
        // it replaces.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("egg_move").hide();
        // The bubble action shows "bubble" again once the task voice line starts sounding.
        getEntity("bubble").hide();        

        // plays a carrot effect picked from the bag at a fixed interval
        ShuffleBag<Integer> carrotIndex = new ShuffleBag<>(new Integer[] { 1, 2, 3, 4, 5 });
        // The bag is created once and captured by the lambda, so every repeat draws from that same
        // bag.
        scheduleRepeat(() -> playCarrotEffect(carrotIndex), 1.0f, 4.0f);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Puts the scene at the start of cutscene_1, which is the first stage that playCutscenes
        // lists.
        resetAnimation("cutscene_1");

        // Loops the ambience registered in EffectInfo for the rest of the scene.
        getMediaByName("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playCutscenes();
    }

    private void playCutscenes() {

        // The stages are listed in play order: opening cutscene, egg drag stage, then cutscene_2.
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new EggSequence(),
                new FluentSpineStage().withName("cutscene_2")
            );
    }

    private void playCarrotEffect(ShuffleBag<Integer> carrotIndex) {
        int index = carrotIndex.next();
        // The drawn number selects both the track and the animation. For example, 3 plays
        // "carrot_3_effect" on scene_bg track 3.
        sceneBg.setTrackAnimation(index, "carrot_" + index + "_effect");
    }

    /**
     * A drag stage where the "egg_control" bone slot is dragged onto the "egg_target" slot.
     */
    private class EggSequence extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        
        /**
         * Set only when the bubble sound fires. It can still be null when the pair or pair-finish
         * action runs, which is why both actions check for null.
         */
        private SpineTrackAction eggAction;
        
        /**
         * Builds the hint line. Each call starts a fresh talk of the line that VoiceInfo tags
         * "hint".
         */
        private Action createYangYangAction() {
            return yangYangEntity.talk("e_scene31_6b_yangyang");
        }

        private Action createTouchDownAction(BoneSlotEntity control, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The slots stay suspended until the leave or pair action resumes them. Track
                    // 21 is the same track the drop action later uses for "egg_touch_up".
                    control.suspendBoneSlots();
                    getMediaByName("touch_down_5").play();                    
                    fairyEntity79.setSlotKeyword(0, "idle");
                    fairyEntity79.setAnimation("egg_touch_down");
                    sceneBg.setTrackAnimation(21, "egg_touch_down");
                }
            };
        }

        /**
         * When it runs, this action attaches a listener to the first component of the talk's first
         * child audio. The cast chain requires that audible to be a MusicSequence whose first
         * component is a ManagedMusic; otherwise a ClassCastException is thrown.
         */
        private Action createBubbleAction(YangYangEntity.TalkAction talk) {
            return new InstantFunctionAction() {
                
                private void onBubbleSound(PlayableSound sound) {
                    getEntity("bubble").show();
                    eggAction = ((SpineAnimationEntity3)getEntity("bubble")).setAnimation("e_scene31_6a_yangyang_p1");
                    // Removing the listener means later plays of the same sound do not restart the
                    // bubble animation or replace eggAction.
                    sound.setListener(null);
                }
                
                @Override
                public void execute() {
                    ((ManagedMusic)((MusicSequence) talk.getAudio().getChildren().get(0).getAudible()).getComponents().get(0)).setListener(sound -> onBubbleSound(sound));
                }                
            }; 
        }
       
        private Action createCutscene2Action(BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    control.resumeBoneSlots();
                    // Applies the egg's current position to its bone in "cutscene_2", and then
                    // stops the bubble animation if it is still playing.
                    sceneBg.applyBoneOffsetByName("cutscene_2", control.getBoneName(), 0, control.getPosition());
                    if ( eggAction != null && eggAction.isRunning() ) {
                        eggAction.stopAnimation();
                    }
                }
            };
        }

        /**
         * Does the same guarded stop as the pair action, so the bubble ends whichever of the two
         * runs.
         */
        private Action createStopEggAction(BoneSlotEntity entity, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if ( eggAction != null && eggAction.isRunning() ) {
                        eggAction.stopAnimation();
                    }
                }
            };
        }
        
        private Action createTouchUpAction(BoneSlotEntity touched, Vector2 position) {
            // A timed action that stays running after execute until the task set on the
            // "egg_touch_up" track calls stop(), so its length is that animation's length.
            return new TimedFunctionAction() {
                
                private void completeTouchUp() {
                    stop();
                }

                @Override
                public void execute() {
                    // The touch-up bone offset is taken from the slot's own position at drop time.
                    sceneBg.applyBoneOffsetByName("egg_touch_up", touched.getBoneName(), 0, touched.getPosition());
                    sceneBg.setTrackAnimation(21, "egg_touch_up").setTask(()->completeTouchUp());
                    fairyEntity79.setSlotKeyword(0, "idle_egg");
                    fairyEntity79.setAnimation("egg_touch_up");
                }
            };
        }

        private Action createTouchEndAction(BoneSlotEntity control) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Undoes the suspendBoneSlots call made on press.
                    control.resumeBoneSlots();
                }
            };
        }

        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fairyEntity79.setSlotKeyword(0, "idle");
                    // Ends the title that startLevel shows.
                    EScene31World.this.endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            
            // The title stays up until the intro action calls endTitle.
            EScene31World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            
            // Created once, up front, so the begin action can hook the bubble onto this talk's
            // audio.
            YangYangEntity.TalkAction talkAction = yangYangEntity.talk("e_scene31_6a_yangyang");
            setPrimaryAction(() -> createYangYangAction());// yangyang

            BoneSlotEntity control = sceneBg.getBoneSlot("egg_control");
            BoneSlotEntity target = sceneBg.getBoneSlot("egg_target");

            // Only the one control slot can be dragged, and its matcher accepts only the target
            // slot.
            setSingleEntity(control, new SingleMatcher(target));

            setPressAction((egg, showPosition) -> createTouchDownAction(egg, showPosition));
            
            setBeginAction(() -> createBubbleAction(talkAction));

            // No match action is set. On success, the pair and pair-finish actions do the work
            // instead.
            setMatchAction(null);
            
            setPairAction((egg, eggTarget) -> createCutscene2Action(egg, eggTarget));
            
            setPairFinishAction((egg, eggTarget) -> createStopEggAction(egg, eggTarget) );
            
            setDropAction((egg, position) -> createTouchUpAction(egg, position));
            
            setLeaveAction((egg) -> createTouchEndAction(egg));
            
            setIntroAction(() -> createIdleAction());
            
        }

    }
    

}
