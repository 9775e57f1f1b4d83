/*
 * Runs scene 00b. onPrepare fetches both scene skeletons, the fairy and the magic wand, then binds
 * their textures and keywords. start resets "cutscene_1", starts the forest sound and queues three
 * stages: cutscene_1, a TraceStroke for "bw" stroke 1, then cutscene_2. TraceStroke's prepare
 * registers factories for each drag phase, and these drive the wand and scene_2 animations. The
 * inner class reads the world's entity fields, so it relies on onPrepare having filled them.
 */
package com.obmebex.ai.obteno.game.w.scene00b;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

/**
 * 游戏世界
 */
public class WScene00bWorld extends BaseSceneWorld<WScene00bGame, WScene00bAsset> {

    /**
     * Background skeleton from "scene_1".
     */
    private SpineAnimationEntity3 scene1Entity;

    /**
     * Skeleton holding the trace path bone and slot plus the hint and finish animations.
     */
    private SpineAnimationEntity3 scene2Entity;

    /**
     * Wand skeleton dragged along the path; the touch, cancel and finish actions change its
     * tracks, position or alpha.
     */
    private SpineAnimationEntity3 magicWandEntity;

    private SpineAnimationEntity3 fairyEntity;

    /**
     * Drag-to-trace stage for one stroke. Name and index choose names on scene2Entity: ("bw", 1)
     * gives path "bw_path_1", hint "bw_hint_1" and finish "bw_finish".
     */
    private class TraceStroke extends SpineDragController {

        private final String name;

        private final int index;

        /**
         * Computed once and used as both the bone name and the slot name.
         */
        private final String path;

        private TraceStroke(String name, int index) {
            this.name = name;
            this.index = index;
            this.path = name + "_path_" + index;
        }

        /**
         * Plays the VoiceInfo entry marked "hint".
         */
        private Action createHintAction() {
            return playEffectNamed("w_scene00b_4_yangyang");
        }

        /**
         * Built by the cancel factory. It moves the wand to the path bone, plays the line sound
         * and the hint animation. When that animation completes it plays touch_down_metal and
         * tweens the wand's alpha to 1 over 0.5, stopping itself only after the tween ends.
         */
        private Action createTraceAction() {
            return new TimedFunctionAction() {

                private void stopAction() {
                    stop();
                }

                // Called from the hint animation's task, so the sound and fade follow the dashed
                // line.
                private void playTouchDownAndFade() {
                    createSoundNamed("touch_down_metal");
                    magicWandEntity.tweenAlpha(1, 0.5F)
                            .setTask(() -> stopAction());
                }

                @Override
                public void execute() {
                    // 调整魔法棒大小
                    magicWandEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2Entity.findBone(path)));
                    // 虚线出现
                    createSoundNamed("line_appear");
                    // 播放提示动画
                    scene2Entity.setAnimation(name + "_hint_" + index)
                            .setTask(() -> playTouchDownAndFade());
                }
            };
        }

        /**
         * Touch-down action: track 1 loops "trace_idle", track 2 plays "select" unlooped, plus the
         * touch sound.
         */
        private Action createSelectAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // 播放存在
                    magicWandEntity.setTrackAnimation(1, "trace_idle").loop();
                    // 播放接触动画
                    magicWandEntity.setTrackAnimation(2, "select");
                    // 魔法棒接触音效
                    createSoundNamed("touch_down_1");
                }
            };
        }

        /**
         * Touch-up action: track 1 changes from the looping "trace_idle" to "trace_stop", and
         * track 2 plays "unselect".
         */
        private Action createUnselectAction(Entity entity, Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    // 播放不存在
                    magicWandEntity.setTrackAnimation(1, "trace_stop");
                    // 播放脱离动画
                    magicWandEntity.setTrackAnimation(2, "unselect");
                }
            };
        }

        /**
         * Runs on drag moves; it creates "magic_paint_5" only when findSoundByName returns null,
         * so repeated moves don't stack copies.
         */
        private Action createPaintAction(Vector2 position, Vector2 force) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    if (findSoundByName("magic_paint_5") == null) {
                        createSoundNamed("magic_paint_5");
                    }
                }
            };
        }


        /**
         * Stops the painting loop that the move action started.
         */
        private Action createPaintEndAction(Vector2 position) {
            return new InstantFunctionAction() {

                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_5");
                }
            };
        }

        /**
         * Built by the start factory. It plays voice "w_$", the finish animation (e.g.
         * "bw_finish") and a 0.5 fade of the wand to alpha 0. Their completion tasks call setDelay
         * with 0.25, 0.25 and 0.5.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {

                private void onHintDone() {
                    setDelay(0.25F);
                }

                private void onFinishDone() {
                    setDelay(0.25F);
                }

                private void onFadeDone() {
                    setDelay(0.5F);
                }

                @Override
                public void execute() {
                    playEffectNamed("w_$")
                            .setTask(() -> onHintDone());

                    scene2Entity.setAnimation(name + "_finish")
                            .setTask(() -> onFinishDone());

                    magicWandEntity.tweenAlpha(0, 0.5F)
                            .setTask(() -> onFadeDone());

                    // Runs right away in execute, without waiting for the three tasks; it pairs
                    // with showTitleAndSpeak in prepare.
                    endTitle();
                }
            };
        }

        @Override
        public void prepare() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.writeLetterwTitle);

            playEffectNamed("w_scene00b_3_yangyang");

            setEndActionFactory(() -> createHintAction());

            // Same origin as onPrepare sets, applied again when the stage prepares.
            magicWandEntity.setOriginY(0);

            setCancelActionFactory(() -> createTraceAction());

            setTouchDownFactory((Entity entity, Vector2 position) -> createSelectAction(entity, position));

            setTouchUpFactory((Entity entity, Vector2 position) -> createUnselectAction(entity, position));

            // Binds the drag to scene2Entity, using the one path string for both bone and slot,
            // with magicWandEntity as the dragged entity.
            initSpine(
                    scene2Entity,
                    path,
                    // 指定译点和起始位置
                    scene2Entity.findBone(path),
                    scene2Entity.findSlotByName(path),
                    // 指定拖动精灵
                    magicWandEntity);

            // Links each bone through BoneLink with the constant 210.
            setLinkFactory(bone -> new BoneLink(bone, 210));

            setMoveFactory((Vector2 position, Vector2 force) -> createPaintAction(position, force));

            setDragEndFactory((Vector2 position) -> createPaintEndAction(position));

            setSoundName("funny_www_$");

            setStartActionFactory(() -> createFinishAction());
        }
    }

    public WScene00bWorld(WScene00bAsset asset) {
        super(asset);
    }

    /**
     * Passes three stages to startStages in this order: intro cutscene, the "bw" stroke 1 trace,
     * then cutscene_2.
     */
    private void playCutscenes() {
        startStages(new FluentSpineStage()
                        .withName("cutscene_1"),

                new TraceStroke("bw", 1),

                new FluentSpineStage()
                        .withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // ENTITY

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        // Each scene skeleton's "bg" region gets its own image: scene_1_bg here, scene_2_bg below.
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        scene2Entity = (SpineAnimationEntity3) getEntity("scene_2");
        scene2Entity.setRegion("bg", asset.getTextureRegion("scene_2_bg"));

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(1, "site_star");

        magicWandEntity = (SpineAnimationEntity3) getEntity("magic_wand");
        // Wand keyword slot 0 is "idle", and origin Y is 0, which TraceStroke.prepare sets again.
        magicWandEntity.setSlotKeyword(0, "idle");
        magicWandEntity.setOriginY(0);
    }

    @Override
    public void init() {
        super.init();
    }


    // 开场白
    @Override
    public void start() {
        super.start();

        // Resets "cutscene_1" before playCutscenes queues the stage with that name.
        resetAnimation("cutscene_1");

        // The id must match an entry in EffectInfo.
        createAudio("bg_idle_forest_1");

        // 播放开场白
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

}
