/*
 * Drives the scene. onPrepare pulls the Spine entities declared in AssetInfo, puts in the bg1 and
 * bg2 images, sets slot keywords, hides props and wraps "yy" in a YangYangEntity. start loops the
 * forest ambience and lists two cutscenes, the SutureController stage and a third cutscene.
 * SutureController is a shape-stitching game on scene_1: choosing a shape control sets selected,
 * and pressing or dragging on the cloth moves a hit circle that disables a matching target it
 * overlaps. Once every target is disabled, a trigger resets the controls and the completion action
 * fades out; autoPlay demonstrates the shapes in a 4-second loop.
 */
package com.obmebex.ai.obteno.game.h.scene18;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Circle;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class HScene18World extends BaseSceneWorld<HScene18Game, HScene18Asset> {

    /**
     * Radius of the hit circle that follows the finger on the cloth. A target is stitched only if
     * it intersects this circle, so a larger value makes stitching more forgiving.
     */
    private final static float CIRCLE_RADIUS = 20;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 sceneFg;
    private SpineAnimationEntity3 scene1;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 fairySh;
    private YangYangEntity yangYang;

    public HScene18World(HScene18Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Ids must match AssetInfo entries, and the casts assume those entries were loaded as
        // Spine skeletons.
        sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
        // Puts the bg1 image into the "bg" slot of scene_bg; scene_1 gets bg2 the same way below.
        sceneBg.setRegion("bg", asset.getTextureRegion("bg1"));
        sceneBg.setSlotKeyword(1, "flower_idle");
        sceneBg.setSlotKeyword(11, "idle_1");
        sceneBg.setSlotKeyword(12, "idle_2");

        sceneFg = (SpineAnimationEntity3) this.getEntity("scene_fg");
        sceneFg.setSlotKeyword(1, "flower_idle");
        sceneFg.setSlotKeyword(11, "idle_1");

        scene1 = (SpineAnimationEntity3) this.getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg2"));
        // Hidden from the start, but SutureController still reads its bone slots, its "cloth" slot
        // bounds and its animation tracks.
        scene1.hide();

        szFairy = (SpineAnimationEntity3) this.getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        fairySh = (SpineAnimationEntity3) this.getEntity("fairy_sh");
        fairySh.setSlotKeyword(0, "idle");

        // The wrapper is built from the raw entity and then replaces it in the world. The yangYang
        // field is what the stage uses for its talk calls.
        yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        this.replaceEntity(this.getEntity("yy"), yangYang);

        this.getEntity("carpet_fly").hide();
        this.getEntity("carpet_fly2").hide();
        this.getEntity("word_card_honey").hide();
        this.getEntity("cutscene_hint").hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        resetAnimation("cutscene_1");
        // The forest ambience loops under every stage; nothing in this class stops it.
        createSoundNamed("bg_idle_forest_1").loop();
        playIntroCutscene();
    }

    private void playIntroCutscene() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new SutureController(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 缝补物品
     */
    private class SutureController extends EntityStage<BoneSlotEntity> {

        /**
         * Shape buttons found with the "$_control" pattern. Each has INDEX set to its integer tag,
         * and the demo methods read them by position 0 to 3.
         */
        private List<BoneSlotEntity> controls;
        /**
         * Stitch points, gathered per shape index 1 to 4, with circle targets tagged 16 or lower
         * dropped. A target counts as done once it is disabled.
         */
        private List<BoneSlotEntity> targets;
        /**
         * The control chosen last, or null before any choice. Press and drag on the cloth do
         * nothing while it is null.
         */
        private BoneSlotEntity selected;
        private Circle hitCircle;

        /**
         * 指向圆形
         */
        private void pointAtCircle(BoneSlotEntity target) {
            HScene18World.this.tapAt(target.getPosition());
        }

        /**
         * Demo step for autoPlay: taps the circle control, then taps every target whose INDEX is
         * 1, including ones already stitched.
         */
        private void showCircles() {
            HScene18World.this.tapEntity(controls.get(0));

            targets.stream().filter(HScene18World.SutureController::isCircle).forEach(this::pointAtCircle);
        }

        private static boolean isCircle(BoneSlotEntity entity) {
            // After defineActions, INDEX holds an Integer on every control and target; the cast
            // and unboxing throw if it was never set.
            return (Integer) entity.get(ViewState.INDEX) == 1;
        }

        /**
         * 指向五角星
         */
        private void pointAtStar(BoneSlotEntity target) {
            HScene18World.this.tapAt(target.getPosition());
        }

        private void showStars() {
            HScene18World.this.tapEntity(controls.get(1));

            targets.stream().filter(HScene18World.SutureController::isStar).forEach(this::pointAtStar);
        }

        private static boolean isStar(BoneSlotEntity entity) {
            return (Integer) entity.get(ViewState.INDEX) == 2;
        }

        /**
         * Run by delayRun from autoPlay. Checking isFinished when it runs stops a pending demo
         * step from firing after the stage ends; the taps themselves are posted to threadExecutor.
         */
        private void scheduleStars() {
            if (!isFinished()) {
                Plugins.threadExecutor.post(this::showStars);
            }
        }

        /**
         * 指向三角
         */
        private void pointAtTriangle(BoneSlotEntity target) {
            HScene18World.this.tapAt(target.getPosition());
        }

        private void showTriangles() {
            HScene18World.this.tapEntity(controls.get(2));

            targets.stream().filter(HScene18World.SutureController::isTriangle).forEach(this::pointAtTriangle);
        }

        private static boolean isTriangle(BoneSlotEntity entity) {
            return (Integer) entity.get(ViewState.INDEX) == 3;
        }

        private void scheduleTriangles() {
            if (!isFinished()) {
                Plugins.threadExecutor.post(this::showTriangles);
            }
        }

        /**
         * 指向四边形
         */
        private void pointAtSquare(BoneSlotEntity target) {
            HScene18World.this.tapAt(target.getPosition());
        }

        private void showSquares() {
            HScene18World.this.tapEntity(controls.get(3));

            targets.stream().filter(HScene18World.SutureController::isSquare).forEach(this::pointAtSquare);
        }

        private static boolean isSquare(BoneSlotEntity entity) {
            return (Integer) entity.get(ViewState.INDEX) == 4;
        }

        private void scheduleSquares() {
            if (!isFinished()) {
                Plugins.threadExecutor.post(this::showSquares);
            }
        }

        /**
         * A target takes the stitch only if it is still enabled, has the selected control's shape
         * index and overlaps hitCircle. The only caller runs while selected is set.
         */
        private boolean isPlaceable(BoneSlotEntity target) {
            return target.isEnabled() && target.get(ViewState.INDEX) == selected.get(ViewState.INDEX) && target.intersects(hitCircle);
        }

        /**
         * Disabling takes the target out of isPlaceable and marks it completed, and alpha 1 makes
         * its slot fully visible.
         */
        private static void snapToTarget(BoneSlotEntity target) {
            target.disable();
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(target.getSlot(), 1);
        }

        /**
         * Hint built through the stage's hint factory. With five or fewer targets still enabled,
         * each remaining target's base slot blinks, and a hand points at the first one with a
         * voice line. With six or more left, YangYang speaks a general line instead.
         */
        private Action createBlinkAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    List<BoneSlotEntity> excluded = targets.stream()
                            .filter(BoneSlotEntity::isEnabled)
                            .collect(Collectors.toList());

                    if (excluded.size() <= 5) {
                        for (BoneSlotEntity endProvider : excluded) {
                            // Maps a target slot to its base slot by replacing every "_target" in
                            // the name with "_base".
                            String path = endProvider.getSlotName().replace("_target", "_base");
                            Slot skeletonData = scene1.findSlotByName(path);
                            aurelienribon.tweenengine.equations.Linear easing = aurelienribon.tweenengine.equations.Linear.INOUT;
                            // Six 0.5-second tweens alternate the slot value between 0.5 and 1,
                            // giving three pulses over 3 seconds.
                            Timeline.createSequence().push(Tween.to(skeletonData, 2, 0.5f).target(0.5f).ease(easing))
                                    .push(Tween.to(skeletonData, 2, 0.5f).target(1f).ease(easing))
                                    .push(Tween.to(skeletonData, 2, 0.5f).target(0.5f).ease(easing))
                                    .push(Tween.to(skeletonData, 2, 0.5f).target(1f).ease(easing))
                                    .push(Tween.to(skeletonData, 2, 0.5f).target(0.5f).ease(easing))
                                    .push(Tween.to(skeletonData, 2, 0.5f).target(1f).ease(easing))
                                    .startIn(HScene18World.this.getActionTarget());
                        }

                        HScene18World.this.hintEntity.playClickOnEntity(excluded.get(0));
                        HScene18World.this.playEffectNamed("h_scene18_10a_yangyang");
                    } else {
                        yangYang.talk("h_scene18_10_yangyang");
                    }
                }
            };
        }

        /**
         * Applied only to circle targets: a tag of 16 is dropped while 17 is kept, and the int
         * cast throws if the tag is not an Integer.
         */
        private static boolean isBelowSixteen(BoneSlotEntity entity) {
            return (int) entity.getTag() <= 16;
        }

        /**
         * Start action; the music begins 1.2 after it runs, matching the bgm_v1_168 note in
         * EffectInfo.
         */
        private Action createBgmAction() {
            return new InstantFunctionAction() {
                private void playBgm() {
                    HScene18World.this.playMusicNamed("bgm_v1_168");
                }

                @Override
                public void execute() {
                    HScene18World.this.delayRun(this::playBgm, 1.2f);
                }
            };
        }

        private static boolean isCompleted(BoneSlotEntity target) {
            return target.isDisabled();
        }

        /**
         * True when every target is disabled; an empty targets list would count as complete at
         * once.
         */
        private boolean allCompleted() {
            return targets.stream().allMatch(HScene18World.SutureController::isCompleted);
        }

        /**
         * Run by the trigger once allCompleted holds. Each control goes back through placeEntity,
         * and the looping stitch sound is stopped in case the last stitch was made mid-press.
         */
        private void resetSutures() {
            for (BoneSlotEntity control : controls) {
                placeEntity(control);
            }
            HScene18World.this.stopSoundNamed("sutures_idle");
        }

        /**
         * Completion action: clears the select animation of the current shape and adds controls
         * and targets to the world's entity list. It then fades out over 3 and ends the title.
         */
        private Action createFinishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (selected != null) {
                        scene1.setTrackAnimation((Integer) selected.getTag(), selected.getTag() + "_unselect");
                    }

                    HScene18World.this.addEntityList(controls);
                    HScene18World.this.addEntityList(targets);

                    HScene18World.this.fadeOut(3);
                    HScene18World.this.endTitle();
                }
            };
        }

        /**
         * Called on press and drag. At most one target is stitched per touch event, even if the
         * circle overlaps several matching ones.
         */
        private void moveHitCircle(float x, float y) {
            hitCircle.setPosition(x, y);
            targets.stream().filter(this::isPlaceable).findAny().ifPresent(HScene18World.SutureController::snapToTarget);
        }

        /**
         * 定义各个动作
         */
        @Override
        public void defineActions() {
            HScene18World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeShapesTitle);
            yangYang.talk("h_scene18_9a_yangyang");

            setHintFactory(HScene18World.SutureController.this::createBlinkAction);

            // Each control's tag doubles as its shape index, which the select switch and the track
            // numbers rely on.
            controls = scene1.findBoneSlots("$_control");
            for (BoneSlotEntity temp : controls) {
                temp.put(ViewState.INDEX, (Integer) temp.getTag());
            }
            setEntityList(controls);

            targets = new ArrayList<>();
            for (int i = 1; i <= 4; i++) {
                // For i = 2, for example, every slot matching "2_$_target" gets INDEX 2 before it
                // is added.
                List<BoneSlotEntity> tempList = scene1.findBoneSlots(i + "_$_target");

                for (BoneSlotEntity temp : tempList) {
                    temp.put(ViewState.INDEX, i);
                }

                // Only circles are filtered, and only after INDEX is set, so the dropped ones are
                // never counted by allCompleted.
                if (i == 1) {
                    tempList.removeIf(HScene18World.SutureController::isBelowSixteen);
                }
                targets.addAll(tempList);
            }

            hitCircle = new Circle(0, 0, CIRCLE_RADIUS);
            // Touches are read only inside the world bounds of scene_1's cloth slot.
            Entity clothEntity = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene1.findSlotByName("cloth")));
            clothEntity.addTouchListener(new AbstractTouchHandler<PlaceholderEntity>() {
                @Override
                public void onPress(PlaceholderEntity entity, float x, float y) {
                    // The stitch sound loops only while a shape is selected and the cloth is
                    // pressed; release stops it in every case.
                    if (selected != null) {
                        moveHitCircle(x, y);
                        HScene18World.this.createSoundNamed("sutures_idle").loop();
                    }
                }

                @Override
                public void onDrag(PlaceholderEntity entity, float x, float y) {
                    if (selected != null) {
                        moveHitCircle(x, y);
                    }
                }

                @Override
                public void onRelease(PlaceholderEntity entity, float x, float y) {
                    HScene18World.this.stopSoundNamed("sutures_idle");
                }
            });

            HScene18World.this.addEntity(clothEntity);

            setExtraHandler(new EntitySelector.Listener<BoneSlotEntity>() {
                @Override
                public void onSelect(BoneSlotEntity control) {
                    // Choosing the control that is already selected is ignored, so neither the
                    // voice nor the select animation replays.
                    if (selected == control) {
                        return;
                    }

                    int tag = (Integer) control.getTag();
                    // Tags 1 to 4 play the voice line for circle, star, triangle or square. Any
                    // other tag plays nothing but is still selected.
                    switch (tag) {
                        case 1:
                            HScene18World.this.playEffectNamed("h_scene18_game2_circle_all");
                            break;
                        case 2:
                            HScene18World.this.playEffectNamed("h_scene18_game2_star_all");
                            break;
                        case 3:
                            HScene18World.this.playEffectNamed("h_scene18_game2_triangle_all");
                            break;
                        case 4:
                            HScene18World.this.playEffectNamed("h_scene18_game2_square_all");
                            break;
                    }

                    // Animation tracks are numbered by tag: switching from 1 to 3 plays
                    // "1_unselect" on track 1 and "3_select" on track 3.
                    if (selected != null) {
                        scene1.setTrackAnimation((Integer) selected.getTag(), selected.getTag() + "_unselect");
                    }
                    scene1.setTrackAnimation(tag, tag + "_select");
                    selected = control;
                }
            });

            setStartAction(this::createBgmAction);
            // The trigger runs resetSutures when allCompleted becomes true. The start and complete
            // actions are given as factories.
            HScene18World.this.createTrigger(this::allCompleted, this::resetSutures);
            setCompleteAction(this::createFinishAction);
        }

        @Override
        public void autoPlay() throws Exception {
            // Polls world3 every 50 ms and starts the demonstration only after it reports enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // Each pass runs once per 4000 until the stage finishes, and skips the hints while
            // actions are disabled.
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(this::showCircles);

                    // Stars, triangles and squares follow the circles at delays of 1, 2 and 3, so
                    // a full cycle fits inside the 4-second sleep below.
                    HScene18World.this.delayRun(this::scheduleStars, 1);
                    HScene18World.this.delayRun(this::scheduleTriangles, 2);
                    HScene18World.this.delayRun(this::scheduleSquares, 3);
                }
                Thread.sleep(4000);
            }
        }

    }

}
