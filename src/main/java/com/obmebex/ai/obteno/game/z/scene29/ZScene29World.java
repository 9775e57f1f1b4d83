/*
 * Runs one scene as a fixed chain of stages: an opening cutscene, a round where the player picks
 * the correct folder, a second cutscene, a round picking the correct zebra, a hint cutscene, a
 * stage where the player steers an actor to a target with a drag control, and a closing cutscene.
 * onPrepare fetches the shared spine scene, hides the hint entity and gathers the folder and zebra
 * bone slots, laying them out randomly. The inner stage classes all read these shared lists and
 * the scene field. Both pick rounds use the same pattern of success, failure and completion
 * actions keyed by each entity's integer tag.
 */
package com.obmebex.ai.obteno.game.z.scene29;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Polygon;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.media.ManagedSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.gameplay.AreaStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class ZScene29World extends BaseSceneWorld<ZScene29Game, ZScene29Asset> {

    /**
     * Speed of the actor in world units per second while the control is held, because updateWalk
     * scales it by the frame delta; at delta 0.016 the step is 3.2 units.
     */
    private static final float ARROW_POWER = 200;

    // 场景实体
    private SpineAnimationEntity3 scene;
    /**
     * Filled in onPrepare; index 0 is the correct answer of FolderMatchStage, so the list must not
     * be empty.
     */
    private List<BoneSlotEntity> folders;
    /**
     * Filled in onPrepare; index 4 is the correct answer of ZebraMatchStage, so the list needs at
     * least five entries or that stage throws IndexOutOfBoundsException.
     */
    private List<BoneSlotEntity> zebras;

    public ZScene29World(ZScene29Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg_1", asset.getTextureRegion("bg_1"));
        scene.setRegion("bg_2", asset.getTextureRegion("bg_2"));
        scene.setSlotKeyword(12, "map_idle_2");

        // Kept hidden until HintCutscene adds it back when its stage starts.
        getEntity("cutscene_hint").hide();

        // 随机文件夹位置
        folders = scene.findBoneSlots("folder_$_control");
        // The list order is kept, so folders.get(0) stays the correct folder wherever its position
        // lands.
        EntityLayoutUtil.shufflePositions(folders);

        zebras = scene.findBoneSlots("zebra_$_control");
        // The first range is concatenated unshuffled and only the second range is shuffled, so
        // only part of the ids vary between runs.
        List<Integer> randomIds = ListUtils.concatAll(
                ListUtils.rangeInclusive(0, 2, true),
                ListUtils.shuffle(ListUtils.rangeInclusive(3, 5, true)));
        EntityLayoutUtil.layoutEntities(zebras, randomIds);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // Reset before the stages start, since the first stage plays the animation of this same
        // name.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // Stages are passed in this order, and each pick round and the follow stage sit between
        // the cutscenes they lead into.
        startStages(
            new FluentSpineStage().withName("cutscene_1"),
            new FolderMatchStage(),
            new FluentSpineStage().withName("cutscene_2"),
            new ZebraMatchStage(),
            new HintCutscene().withName("cutscene_3"),
            new ActorFollowStage(),
            new FluentSpineStage().withName("cutscene_4")
        );
    }

    /**
     * A find round with one correct folder and the rest as distractors; success, failure and
     * completion each build a new action per event.
     */
    private class FolderMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("z_scene29_1_bigz");
            setIdleActionSupplier(() -> playFolderIntro());
            setSingleEntity(folders.get(0));
            // Removes the correct folder from the distractors, so a tap on it only counts as a
            // success.
            setExtraEntities(ListUtils.without(folders, folders.get(0)));
            setSuccessAction(e -> matchFolderAction(e));
            setFailAction(e -> failFolderAction(e));
            setCompleteActionSupplier(() -> finishFolderRound());
        }

        private Action playFolderIntro() {
            return playEffectNamed("z_scene29_2_yangyang");
        }

        private Action matchFolderAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The tag must be an Integer set before this round; any other type throws
                    // ClassCastException and a null tag throws NullPointerException on unboxing.
                    int index = (Integer) e.getTag();
                    // Track and animation both follow the tag, e.g. tag 2 plays "folder_2_match"
                    // on track 2.
                    scene.setTrackAnimation(index, "folder_" + index + "_match")
                            .setTask(() -> delayAfterMatchPicture());
                    // Both completion callbacks set the same delay of 0.5, so it makes no
                    // difference whether the picture or the voice ends first.
                    playEffectNamed("zebra_en_$").setTask(() -> delayAfterMatchVoice());
                }

                private void delayAfterMatchPicture() {
                    setDelay(0.5f);
                }

                private void delayAfterMatchVoice() {
                    setDelay(0.5f);
                }
            };
        }

        private Action failFolderAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) e.getTag();
                    scene.setTrackAnimation(index, "folder_" + index + "_fail")
                            .setTask(() -> returnAfterFailure());
                    // One of five wrong-answer cues is picked at random each time.
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                            "wrong_try_again_$", "wrong_wrong_choice_$"}));
                }

                private void returnAfterFailure() {
                    stop();
                }
            };
        }

        private Action finishFolderRound() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // All folders are added back before endTitle, including the distractors.
                    addEntityList(folders);
                    endTitle();
                }
            };
        }
    }

    /**
     * The same find pattern as FolderMatchStage, applied to the zebra slots with zebras.get(4) as
     * the correct choice.
     */
    private class ZebraMatchStage extends BaseFindEntityStage<BoneSlotEntity> {
        @Override
        public void setupStage() {
            scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("z_scene29_3_bigz");
            setIdleActionSupplier(() -> playZebraIntro());
            setSingleEntity(zebras.get(4));
            setExtraEntities(ListUtils.without(zebras, zebras.get(4)));
            setSuccessAction(e -> matchZebraAction(e));
            setFailAction(e -> failZebraAction(e));
            setCompleteActionSupplier(() -> finishZebraRound());
        }

        private Action playZebraIntro() {
            return playEffectNamed("z_scene29_4_yangyang");
        }

        private Action matchZebraAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Like the folder round, the tag must be a non-null Integer, and it selects
                    // both the track and the animation, e.g. tag 4 plays "zebra_4_match" on track
                    // 4.
                    int index = (Integer) e.getTag();
                    scene.setTrackAnimation(index, "zebra_" + index + "_match")
                            .setTask(() -> delayAfterMatchPicture());
                    playEffectNamed("zebra_en_$").setTask(() -> delayAfterMatchVoice());
                }

                private void delayAfterMatchPicture() {
                    setDelay(0.5f);
                }

                private void delayAfterMatchVoice() {
                    setDelay(0.5f);
                }
            };
        }

        private Action failZebraAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    int index = (Integer) e.getTag();
                    scene.setTrackAnimation(index, "zebra_" + index + "_fail")
                            .setTask(() -> returnAfterFailure());
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$",
                            "wrong_try_again_$", "wrong_wrong_choice_$"}));
                }

                private void returnAfterFailure() {
                    stop();
                }
            };
        }

        private Action finishZebraRound() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntityList(zebras);
                    endTitle();
                }
            };
        }
    }

    /**
     * A cutscene whose start action adds the "cutscene_hint" entity that onPrepare hid.
     */
    private class HintCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            setStartActionSupplier(() -> createHintAction());
        }

        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntity(getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * A steering stage: pressing the control circle points the touch bone, each frame moves the
     * actor toward it inside the valid polygons, and reaching the target ends the stage.
     */
    private class ActorFollowStage extends AreaStage {
        // 角色脚步声
        private ManagedSound walkAnimation;
        // 角色目标点
        private BoneSlotEntity target;
        /**
         * Its position is written from actorX and actorY each time it moves.
         */
        private BoneSlotEntity actor;
        // 角色当前位置
        private float actorX;
        private float actorY;
        // 控制角色的手柄
        private BoneSlotEntity control;
        // 当前固定手柄的触点
        private Bone touchPoint;
        // 手柄对角色的推力
        private float pullPower;

        @Override
        public void buildActions() {
            scheduleGuideSequence(ObtenoWordBank.zebraObtenoWord,
                    ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("z_scene29_9_yangyang");
            setExitAction(() -> playHeroCue());

            scene.setSlotKeyword(11, "map_idle_1");

            // The boundary covers the whole world, from the origin to its width and height.
            setBoundary(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
            scene.setBoundAutoUpdate(false);

            // 初始化可行区域
            List<Polygon> polygonList = new ArrayList<>();
            // Collects the 102 slots "valid_area_1" through "valid_area_102" (the i + 1 makes the
            // names 1-based); each must exist and have a Polygon shape, else the cast throws.
            for (int i = 0; i < 102; i++) {
                Polygon polygon = (Polygon) com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(scene.findSlotByName("valid_area_" + (i + 1)));
                polygonList.add(polygon);
            }
            // These polygons are what constrainToAreas keeps the actor inside during updateWalk.
            setValidAreas(polygonList);

            actor = scene.getBoneSlot("actor");
            // The start position is cut to whole units, e.g. 412.7 becomes 412.0.
            actorX = (int) actor.getX();
            actorY = (int) actor.getY();
            target = scene.getBoneSlot("target");
            touchPoint = scene.findBone("touch");

            walkAnimation = getMediaByName("walk_idle");
            // Looping, so it plays without gaps while updateWalk keeps starting it and until
            // something stops it.
            walkAnimation.setLooping(true);

            control = scene.getBoneSlot("control");
            // The hit circle has radius 120 and is centred on the control's position at the time
            // this stage is built.
            control.setShape(new Circle(control.getPosition(), 120));
            control.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // Moving the touch bone sets the direction used by updateWalk, and a nonzero
                    // pullPower turns movement on.
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(touchPoint, x, y);
                    scene.stopTweens();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName("arrow"), 1);
                    pullPower = ARROW_POWER;

                    // The touch sound plays only on press, not on every drag.
                    createSoundNamed("touch_down_9");
                }

                @Override
                public void onDrag(BoneSlotEntity entity, float x, float y) {
                    com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(touchPoint, x, y);
                    scene.stopTweens();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName("arrow"), 1);
                    pullPower = ARROW_POWER;
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // updateWalk only stops the walk sound while pullPower is above zero, so
                    // release has to stop it here.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene.findSlotByName("arrow"), 0);
                    pullPower = 0;
                    walkAnimation.stop();
                }
            });
            // updateWalk runs every frame until finishWalk clears the listeners.
            addUpdateListener((gameWorld, delta) -> updateWalk(gameWorld, delta));
        }

        /**
         * Runs on its own thread: it polls every 50 ms until world3 is enabled, then submits one
         * simulated press about every 100 ms until the stage finishes; an interrupt ends it with
         * InterruptedException.
         */
        @Override
        public void autoPlay() throws Exception {
            // 等待游戏启动
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                // 根据控制锚点计算目标移动
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.submit(() -> moveControl());
                    Thread.sleep(50);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Presses along the actor-to-target direction, capped at 100 units; e.g. dx 300 and dy 400
         * give length 500 and an offset of (60, 80), which lies inside the 120-radius control
         * circle if the control has not moved.
         */
        private void moveControl() {
            float dx = target.getX() - actor.getX();
            float dy = target.getY() - actor.getY();
            // 长度超限处理
            float length = Vector2.len(dx, dy);
            if (length > 100) {
                dx = dx / length * 100;
                dy = dy / length * 100;
            }

            Vector2 position = control.getPosition();
            world3.pressAt(new Vector2(position.x + dx, position.y + dy));
        }

        private Action playHeroCue() {
            // The qualified call uses the enclosing world's playEffectNamed, not an inherited
            // method of the stage.
            return ZScene29World.this.playEffectNamed("z_scene29_10_yangyang");
        }

        /**
         * Displacement is the touch bone minus the control centre, scaled to pullPower times
         * delta, e.g. 200 times 0.05 gives 10 units; a touch exactly on the centre gives a zero
         * vector, which libGDX setLength leaves at zero.
         */
        private void updateWalk(GameWorld gameWorld, float delta) {
            // 角色移动
            if (pullPower > 0) {
                // 根据触点与手柄的位置计算位移
                Vector2 displacement = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(touchPoint)
                        .sub(control.getPosition())
                        .setLength(pullPower * delta);
                // 考虑边缘碰撞
                Vector2 constrainedPosition = constrainToAreas(
                        new Vector2(actorX + displacement.x, actorY + displacement.y));
                float newX = constrainedPosition.x;
                float newY = constrainedPosition.y;

                // Only a change in the whole-unit part counts as a move; otherwise actorX and
                // actorY are not updated, e.g. from 100.0 a step to 100.6 is dropped and the next
                // frame starts again from 100.0.
                if ((int) newX != (int) actorX || (int) newY != (int) actorY) {
                    actorX = newX;
                    actorY = newY;
                    actor.setPosition(actorX, actorY);

                    // 仅当人物移动时播放移动动画
                    scene.isAnimating();
                    if (!walkAnimation.isPlaying()) {
                        walkAnimation.play();
                    }
                } else {
                    walkAnimation.stop();
                }
            }

            // Checked every frame, even when the control is not held.
            if (target.intersectsEntity(actor)) {
                finishWalk();
            }
        }

        private void finishWalk() {
            // All Audio actions stop, not just the walk sound, before the stage shuts down.
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            disable();
            // Clearing listeners first keeps updateWalk from calling finishWalk again on a later
            // frame.
            clearUpdateListeners();
            walkAnimation.stop();
            onReachTarget(actor, target);

            endTitle();
            finish();
        }

        /**
         * The actor has touched the target and stops on it: it is placed at the target's position.
         */
        private void onReachTarget(BoneSlotEntity actor, BoneSlotEntity target) {
            actor.setPosition(target.getPosition());
        }
    }

}
