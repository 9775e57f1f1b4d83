/*
 * Sets up a scene from Spine entities looked up by name, then passes four stages to startStages in
 * the order listed: a first cutscene, a drag stage where the magic wand traces a named path in the
 * scene_1 skeleton, a second cutscene, and a speech stage keyed to a spoken phrase. onPrepare must
 * run before start, because it caches the scene_1, wand and fairy entities and wraps yy in a
 * YangYangEntity, and both inner stages read those fields. Each stage registers lambdas with its
 * base class, so most sounds and animations are built only when the base stage asks for them.
 */
package com.obmebex.ai.obteno.game.u.scene00e;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class UScene00eWorld extends BaseSceneWorld<UScene00eGame, UScene00eAsset> {

    /**
     * Holds both the trace path bone and slot. Its path bone is also where the cancel action puts
     * the wand back.
     */
    private SpineAnimationEntity3 scene1Entity;

    /**
     * The dragged entity while tracing. Tracks 1 and 2 switch between trace and select animations.
     * Its scale is tweened to 1 on cancel and to 0 when tracing ends.
     */
    private SpineAnimationEntity3 magicWandEntity;

    /**
     * Speaks the phrase prompt in the speech stage and plays asr_finish when that stage fires.
     */
    private SpineAnimationEntity3 fairyEntity;


    /**
     * Wrapper built in onPrepare around the yy Spine entity and put into the world in its place.
     */
    private YangYangEntity yangYangEntity;

    public UScene00eWorld(UScene00eAsset data) { super(data); }

    /**
     * With prefix bu and index 1, the trace stage follows the path named bu_path_1.
     */
    private void playOpeningCutscenes() {
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new TracePathStage("bu", 1),
            new FluentSpineStage().withName("cutscene_2"),
            new UpsideDownTownCutscene()
        );
    }

    // ####################################################### game cycle

    @Override
    public void onPrepare() {
        super.onPrepare();
        ((SpineAnimationEntity3) getEntity("scene")).setRegion("bg", asset.getTextureRegion("scene_bg"));


        // scene_1 gets its own background region, scene_1_bg, separate from the scene_bg set on
        // the scene entity just above.
        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        magicWandEntity = (SpineAnimationEntity3) getEntity("magic_wand");
        magicWandEntity.setSlotKeyword(0, "idle");
        magicWandEntity.setOriginY(0);

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");


        // Both getEntity calls run before replaceEntity swaps the entities. Both therefore return
        // the original yy, and the wrapper is built from the same entity it replaces.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the animation of the stage that is given the name cutscene_1 below, before any
        // stage starts.
        resetAnimation("cutscene_1");

        // Creates three background audio entries by key before the stages begin.
        createAudio("bg_idle_water");
        createAudio("bg_idle_water_3");
        createAudio("bg_idle_water_9");

        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    // ####################################################### sub stages

    private class TracePathStage extends SpineDragController {

        /**
         * Kept with the index only to build pathName in the constructor.
         */
        private final String pathPrefix;
        private final int pathIndex;
        /**
         * For example, "bu" + "_path_" + 1 gives "bu_path_1".
         */
        private final String pathName;


        private TracePathStage(String pathPrefix, int pathIndex) {
            this.pathPrefix = pathPrefix;
            this.pathIndex = pathIndex;
            // name of the trace path inside the scene_1 skeleton
            this.pathName = pathPrefix + "_path_" + pathIndex;
        }

        /**
         * Plays music and shows and speaks the tracing prompt right away. Every other step only
         * registers a factory. The end factory plays the u_scene00e_3_yangyang line, which
         * VoiceInfo marks as a hint. The cancel factory resets the wand, and the start factory
         * holds the closing effects.
         */
        @Override
        public void prepare() {
            playMusicNamed("bgm_v1_378");

            showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterUTitle);
            playEffectNamed("u_scene00e_2_yangyang");
            setEndActionFactory(() -> createYangYangVoiceAction());
            setCancelActionFactory(() -> createFairyTouchAction());

            setTouchDownFactory((entity, touch) -> createTraceStartAction(entity, touch));
            setTouchUpFactory((entity, delta) -> createTraceStopAction(entity, delta));


            // The bone and the slot are both looked up by pathName, so the scene_1 skeleton needs
            // a bone and a slot with that exact name, bu_path_1 here. The wand is passed as the
            // entity to drag.
            initSpine(scene1Entity, pathName,
                scene1Entity.findBone(pathName),
                scene1Entity.findSlotByName(pathName),
                magicWandEntity);
            // Each bone the controller hands over becomes a BoneLink built with 210.
            setLinkFactory((slot) -> createBoneLink(slot));
            setMoveFactory((entity, touch) -> createMagicPaintCheckAction(entity, touch));
            setDragEndFactory((touch) -> createMagicPaintResetAction(touch));
            setSoundName("funny_uuu_$");

            setStartActionFactory(() -> createTraceEndAction());
        }

        /**
         * Timed action that moves the wand to the world position of the path bone, plays a touch
         * sound and scales the wand to 1 over 0.5. It ends only when that tween's task calls
         * stop().
         */
        private Action createFairyTouchAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    magicWandEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone(pathName)));
                    createSoundNamed("touch_down_metal_1");
                    magicWandEntity.tweenScale(1, 0.5f).setTask(() -> stop());
                }
            };
        }

        /**
         * Returns the playback action itself, so the end factory hands the controller whatever
         * playEffectNamed gives back.
         */
        private Action createYangYangVoiceAction() {
            return playEffectNamed("u_scene00e_3_yangyang");
        }

        /**
         * On touch down, loops trace_idle on track 1 and plays select on track 2. Using two tracks
         * lets both animations run at once.
         */
        private Action createTraceStartAction(Entity entity, Vector2 touch) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magicWandEntity.setTrackAnimation(1, "trace_idle").loop();
                    magicWandEntity.setTrackAnimation(2, "select");
                }
            };

        }
        /**
         * On each move, starts magic_paint_2 and stone_rotate only when no sound of that name
         * exists yet. Many move events therefore leave just one copy of each playing.
         */
        private Action createMagicPaintCheckAction(Vector2 start, Vector2 end) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                    if (findSoundByName("stone_rotate") == null) {
                        createSoundNamed("stone_rotate");
                    }
                }
            };
        }

        /**
         * On drag end, stops both sounds. The next move's lookup then finds none and starts them
         * again.
         */
        private Action createMagicPaintResetAction(Vector2 synLast) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                    stopSoundNamed("stone_rotate");
                }
            };
        }

        /**
         * Touch up sets trace_stop and unselect on the same two tracks, replacing what touch down
         * set there.
         */
        private Action createTraceStopAction(Entity entity, Vector2 synLast) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    magicWandEntity.setTrackAnimation(1,"trace_stop");
                    magicWandEntity.setTrackAnimation(2,"unselect");
                }
            };

        }
        private static BoneLink createBoneLink(com.esotericsoftware.spine.Bone slot) {
            return new BoneLink(slot, 210);
        }

        /**
         * Timed action that ends when the wand, shrinking to scale 0 over 0.5, calls stop().
         * Alongside it, it plays effect_3 and the u_$ effect, whose task sets a 0.5 delay, fades
         * out over 3, and ends the title shown in prepare.
         */
        private Action createTraceEndAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed("effect_3");
                    playEffectNamed("u_$").setTask(() -> setDelay(0.5f));
                    magicWandEntity.tweenScale(0, 0.5f).setTask(() -> stop());
                    fadeOut(3f);
                    endTitle();
                }
            };
        }


    }



    /**
     * Speech stage bound to the asr Spine entity and the phrase upside down town. preConfigure
     * only registers suppliers for the start, prepare, fire and finish steps.
     */
    private class UpsideDownTownCutscene extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("upside down town");
            setStartAction(() -> createUpsideDownVoiceAction());
            setPrepareAction(() -> createStateChangeAction());
            setFireAction(() -> createAsrEffectAction());
            setFinishAction(() -> createSceneEndAction());
        }

        /**
         * The fairy speaks u_scene00e_5_z, the VoiceInfo line that asks the player to say the
         * phrase along with her.
         */
        private Action createUpsideDownVoiceAction() {
            return playTalkAudio(fairyEntity, "u_scene00e_5_z");
        }

        /**
         * Only shows and speaks the title word; it sets no other state.
         */
        private Action createStateChangeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    showTitleAndSpeak(app.garvivio.ObtenoWordBank.naturalObtenoUTitle);
                }
            };
        }

        /**
         * Sets asr_finish on six entities, so each one's skeleton needs an animation with that
         * name. The four scene entities' tasks set a 0.1 delay and the fairy's and YangYang's set
         * 0.3. Then the 9mofa sound plays.
         */
        private Action createAsrEffectAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("scene")).setAnimation("asr_finish")
                        .setTask(() -> setDelay(0.1f));

                    ((SpineAnimationEntity3) getEntity("scene_fg"))
                        .setAnimation("asr_finish")
                        .setTask(() -> setDelay(0.1f));

                    ((SpineAnimationEntity3) getEntity("tp_front"))
                        .setAnimation("asr_finish")
                        .setTask(() -> setDelay(0.1f));

                    ((SpineAnimationEntity3) getEntity("asr_effect"))
                        .setAnimation("asr_finish")
                        .setTask(() -> setDelay(0.1f));

                    fairyEntity
                        .setAnimation("asr_finish")
                        .setTask(() -> setDelay(0.3f));

                    yangYangEntity
                        .setAnimation("asr_finish")
                        .setTask(() -> setDelay(0.3f));

                    createSoundNamed("9mofa");
                }
            };
        }

        /**
         * Ends the title shown by createStateChangeAction.
         */
        private Action createSceneEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }
}
