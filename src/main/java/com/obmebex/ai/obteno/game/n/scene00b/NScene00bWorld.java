/*
 * Runs scene 00b by passing a cutscene stage and three PathTrace drag stages to startStages, one
 * for each path drawn on the scene_1 Spine entity, with the magic wand entity as the dragged
 * pointer. Each PathTrace only registers factories on the SpineDragController base in prepare; the
 * actions they build animate the wand, start and stop sounds, and on the last path play the
 * closing voice and end the title. Those actions read the entity fields filled in onPrepare, so
 * onPrepare must have run before any PathTrace is prepared.
 */
package com.obmebex.ai.obteno.game.n.scene00b;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

public class NScene00bWorld extends BaseSceneWorld<NScene00bGame, NScene00bAsset> {

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneOneEntity;
    private SpineAnimationEntity3 snowEntity;
    private SpineAnimationEntity3 fairyEntity;
    private SpineAnimationEntity3 wandEntity;

    public NScene00bWorld(NScene00bAsset data) {
        super(data);
    }

    private void startSequence() {
        // Indices start at 1, so these stages get the pathNames bn_path_1, bn_path_2 and
        // bn_path_3, which are also the bone and slot names looked up on scene_1.
        startStages(new FluentSpineStage().withName("cutscene_1"),
                new PathTrace("bn", 1), new PathTrace("bn", 2), new PathTrace("bn", 3));
    }

    private class PathTrace extends SpineDragController {

        private final String type;
        private final int index;
        private final String pathName;

        private Action createHintVoice() {
            return playEffectNamed("n_scene00b_6_yangyang");
        }

        private Action createTraceAction() {
            // Used as the cancel action: moves the wand to the path's bone, replays the path's
            // _start animation, and when that ends plays a touch sound and tweens the wand scale,
            // calling stop once the tween finishes.
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The bone is converted to a world position so the wand is placed in the same
                    // coordinates the entity position uses.
                    wandEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneOneEntity.findBone(pathName)));
                    sceneOneEntity.setAnimation(pathName + "_start")
                            .setTask(() -> playTouchEffect());
                }

                private void playTouchEffect() {
                    createSoundNamed("touch_down_metal_1");
                    wandEntity.tweenScale(1.0F, 0.5F)
                            .setTask(() -> finishTrace());
                }

                private void finishTrace() {
                    stop();
                }
            };
        }

        private Action createSelectAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Track 1 loops trace_idle while the wand is held and track 2 plays select;
                    // the unselect action replaces both tracks with trace_stop and unselect.
                    wandEntity.setTrackAnimation(1, "trace_idle").loop();
                    wandEntity.setTrackAnimation(2, "select");
                    createSoundNamed("touch_down_1");
                }
            };
        }

        private Action createUnselectAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    wandEntity.setTrackAnimation(1, "trace_stop");
                    wandEntity.setTrackAnimation(2, "unselect");
                }
            };
        }

        private static BoneLink createLinkEntity(Bone bone) {
            return new BoneLink(bone, 210);
        }

        /**
         * Runs for each move the base reports, so the lookup keeps the paint sound from being
         * started again while one is still found; the drag end action stops it.
         */
        private Action createPaintAction(Vector2 from, Vector2 to) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // 只在绘制音效未播放时开始播放
                    if (findSoundByName("magic_paint_2") == null) {
                        createSoundNamed("magic_paint_2");
                    }
                }
            };
        }

        private Action createPaintEndAction(Vector2 position) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_2");
                }
            };
        }

        private Action createAnswerAction() {
            // Start action: plays one of three success sounds picked at random, then shrinks the
            // wand and sets a 0.5 delay when the shrink ends.
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    createSoundNamed(RandomUtil.pickFrom(new String[]{"right_answer_1", "effect_2", "effect_6"}));
                    // Only bn_path_3, the last stage handed to startStages, plays the closing
                    // voice and calls endTitle; the other paths set the 0.5 delay straight away,
                    // before the shrink tween ends.
                    if (pathName.equals("bn_path_3")) {
                        playEffectNamed("n_$").setTask(() -> onVoiceFinished());
                        endTitle();
                    } else {
                        setDelay(0.5F);
                    }
                    wandEntity.tweenScale(0.0F, 0.5F).setTask(() -> onFadeFinished());
                }

                private void onVoiceFinished() {
                    setDelay(0.5F);
                }

                private void onFadeFinished() {
                    setDelay(0.5F);
                }
            };
        }

        @Override
        public void prepare() {
            // Only the first path's prepare plays the intro voice and shows the letter title.
            if (pathName.equals("bn_path_1")) {
                playEffectNamed("n_scene00b_5_yangyang");
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterNTitle);
            }
            // All three stages are built with type bn, so each one gets the hint voice as its end
            // action.
            if (type.equals("bn")) {
                setEndActionFactory(() -> createHintVoice());
            }
            setCancelActionFactory(() -> createTraceAction());
            setTouchDownFactory((entity, position) -> createSelectAction(entity, position));
            setTouchUpFactory((entity, position) -> createUnselectAction(entity, position));
            // Binds the controller to the bone and slot named pathName on scene_1, with the wand
            // as the dragged entity, so pathName must match names in that skeleton.
            initSpine(sceneOneEntity,
                    pathName,
                    sceneOneEntity.findBone(pathName),
                    sceneOneEntity.findSlotByName(pathName),
                    wandEntity);
            setLinkFactory(bone -> createLinkEntity(bone));
            setMoveFactory((from, to) -> createPaintAction(from, to));
            setDragEndFactory(position -> createPaintEndAction(position));
            setSoundName("funny_nnn_$");
            setStartActionFactory(() -> createAnswerAction());
        }

        /**
         * pathName is derived once here, e.g. ("bn", 2) gives bn_path_2, and prepare compares it
         * against these literal names.
         */
        private PathTrace(String type, int index) {
            this.type = type;
            this.index = index;
            this.pathName = type + "_path_" + index;
        }

    }


    /** 创建实体 */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Each lookup is cast to SpineAnimationEntity3, so the entities under these names must be
        // of that type or a ClassCastException is thrown.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");

        sceneOneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneOneEntity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        snowEntity = (SpineAnimationEntity3) getEntity("snow");
        snowEntity.setSlotKeyword(1, "idle_1");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        // The wand's origin Y is set to 0 here, before any PathTrace tweens its scale.
        wandEntity = (SpineAnimationEntity3) getEntity("magic_wand");
        wandEntity.setSlotKeyword(0, "idle");
        wandEntity.setOriginY(0.0F);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // cutscene_1 is reset here before startSequence passes the stage of the same name;
        // snore_idle is started in addition to the snow background audio.
        resetAnimation("cutscene_1");
        createAudio("bg_idle_snow");
        createAudio("snore_idle");
        startSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
