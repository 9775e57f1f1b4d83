/*
 * Runs this scene as four stages: an opening cutscene, a stage where the player picks the brush
 * out of the book's items, a stage where the brush is dragged to scrub the dust away, and a
 * closing cutscene. onPrepare looks up the Spine entities by their AssetInfo keys and wraps the yy
 * entity. start rewinds to the first cutscene, and markGameStarted queues the stages. Both game
 * stages are inner classes. They share the book, fairy and yy entities held by the world, and they
 * drive the book's track animations by name.
 */
package com.obmebex.ai.obteno.game.d.scene6;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeUtils;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.ScratchEntity;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class DScene6World extends BaseSceneWorld<DScene6Game, DScene6Asset> {

    // Entities
    private SpineAnimationEntity3 sceneBgEntity;
    /**
     * Fairy character that speaks the dust-stage instruction and the right-pick line, drawn at
     * z-order 1 like the dog and the yy wrapper.
     */
    private SpineAnimationEntity3 fairyEntity66;
    private SpineAnimationEntity3 dogEntity;
    private SpineAnimationEntity3 bookEntity;
    /**
     * Wrapper around the raw "yy" Spine entity; onPrepare swaps it into the world, and both stages
     * call talk on it.
     */
    private YangYangEntity yangYangEntity;

    public DScene6World(DScene6Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The casts hold because each key fetched here is declared as SPINE in AssetInfo.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");

        bookEntity = (SpineAnimationEntity3) getEntity("book");

        fairyEntity66 = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity66.setSlotKeyword(0, "idle");
        fairyEntity66.setSlotKeyword(1, "site_star");
        fairyEntity66.setZOrder(1);

        dogEntity = (SpineAnimationEntity3) getEntity("dog");
        dogEntity.setSlotKeyword(0, "idle");
        dogEntity.setZOrder(1);

        // The wrapper is built first, and the second getEntity("yy") runs before replaceEntity, so
        // it still returns the raw entity that gets replaced.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setZOrder(1);

        replaceEntity(getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Puts the scene in the first cutscene's pose before play begins; the stages only start
        // once markGameStarted runs.
        resetAnimation("cutscene_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playIntro();
    }

    /**
     * Dust stage. Scratch coverage is measured on the dust_check_control slot, while the scratched
     * shapes are cut out of a separate slot, dust_real_control, so the check shape and the visible
     * dust never share a slot.
     */
    private class DustCleanStage extends ScratchEntity<BoneSlotEntity, BoneSlotEntity> {

        /**
         * The draggable brush, which is also the scratching tool; its start position is kept under
         * ORG_POSITION.
         */
        private BoneSlotEntity mirrorEntity;

        /**
         * The DepthMaskTransform on the visible dust holds this same list, so every shape added
         * here stays cut out while that renderer is attached.
         */
        private List<Shape2D> maskList;

        @Override
        public void setupSubclass() {
            DScene6World.this.showTitleAndSpeak(ObtenoWordBank.V);
            playTalkAudio(fairyEntity66, "d_scene6_5_z");

            setEndEffectFactory(u -> {
                return cleanDustAction(u);
            });
            setEffectSupplier(() -> {
                return yangYangCleanAction();
            });

            setBrushSize(100);
            BoneSlotEntity dustCheckBoneSlot = bookEntity.getBoneSlot("dust_check_control");

            // The hit-test slot takes its shape from the dust_check_control path. Scratch coverage
            // is therefore measured over that path's area.
            dustCheckBoneSlot.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(bookEntity.findSlotByName("dust_check_control")));
            dustCheckBoneSlot.suspendBoneSlots();

            setTarget(dustCheckBoneSlot, dustCheckBoneSlot, DepthMaskTransform.MaskMode.Remove);

            // Scratched shapes are collected here and cut out of the dust layer
            maskList = new ArrayList<>();
            // The cast works because maskList was just created as an ArrayList, and handing over
            // this very instance is what lets addToMaskList reach the renderer.
            DepthMaskTransform maskProcessor = new DepthMaskTransform((ArrayList<Shape2D>) maskList);
            maskProcessor.setMode(DepthMaskTransform.MaskMode.Remove);
            BoneSlotEntity dustLookBoneSlot = bookEntity.getBoneSlot("dust_real_control");
            dustLookBoneSlot.suspendBoneSlots();
            dustLookBoneSlot.addRenderer(maskProcessor);

            setShapeEffect((shape) -> {
                return addToMaskList(shape);
            });

            setProgressEffect((x, y) -> {
                return showBrushEffect(x, y);
            });

            setThresholds(0.85f, 0.8f);

            mirrorEntity = bookEntity.getBoneSlot("mirror_control");
            // A copy is stored so that later moves of the slot cannot change the saved start point
            // that onRelease tweens back to.
            mirrorEntity.put(ViewState.ORG_POSITION, mirrorEntity.getPosition().cpy());
            mirrorEntity.suspendBoneSlots();
            mirrorEntity.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    super.onPress(entity, x, y);
                    DScene6World.this.createSoundNamed("touch_down_wood_5");
                    bookEntity.setTrackAnimation(1, "brush_touch_down");
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    super.onRelease(entity, x, y);

                    // Once enough dust is revealed, the brush flies out past the top edge (world
                    // height + 100) in 0.75; otherwise it slides back to its start in 0.5 so the
                    // player can try again.
                    if (DustCleanStage.this.isRevealedEnough()) {
                        entity.tweenY(getWorldHeight() + 100, 0.75f);
                    } else {
                        entity.tweenPosition((Vector2) entity.get(ViewState.ORG_POSITION), 0.5f);
                    }
                    bookEntity.setTrackAnimation(1, "brush_touch_up");
                }
            });
            setMaskEntity(mirrorEntity);
            // Ignores the entity it is given and always answers the world position of the book's
            // placeholder_control bone.
            setPositionMapper((u) -> {
                return getPlaceholderPosition(u);
            });
            setCompleteEffectSupplier(() -> {
                return cleanFinishAction(dustCheckBoneSlot, dustLookBoneSlot, maskProcessor);
            });
        }

        /**
         * Schedules one 0.8-long autoplay stroke at startY + 60 × row, but the last row goes to
         * startY + totalHeight instead. With startY 100, totalHeight 260 and 5 rows, rows 0 to 3
         * run at 100, 160, 220 and 280, and row 4 runs at 360.
         */
        private void drawStrokeLine(int row, int totalRows, float startY, float totalHeight, float startX, float totalWidth) {
            float strokeY = startY + (row < totalRows - 1 ? 60 * row : totalHeight);
            // Alternate the sweep direction on every row
            if (row % 2 == 0) {
                world3.tweenAlong(new Vector2(startX, strokeY), new Vector2(startX + totalWidth, strokeY), 0.8f);
            } else {
                world3.tweenAlong(new Vector2(startX + totalWidth, strokeY), new Vector2(startX, strokeY), 0.8f);
            }
        }

        /**
         * Ends the autoplay with a drag to the pattern's top-right corner; rowHeight carries the
         * full pattern height here.
         */
        private void finishRow(float startX, float totalWidth, float startY, float rowHeight) {
            world3.dragTo(startX + totalWidth, startY + rowHeight);
        }

        /**
         * Presses beside the brush at offset (-50, 40) and jumps there instantly with duration 0.
         * It then starts one stroke per second and closes at rows + 0.5. rowHeight receives the
         * whole pattern height, not the height of one row.
         */
        private void drawBrushPattern(float startX, float startY, int rows, float rowHeight, float rowWidth) {
            world3.pressAt(mirrorEntity.getPosition().cpy().add(-50, 40));
            world3.tweenAlong(mirrorEntity.getPosition().cpy().add(-50, 40), new Vector2(startX, startY), 0.f);
            for (int i = 0; i < rows; i++) {
                final int index = i;
                world3.delayRun(() -> drawStrokeLine(index, rows, startY, rowHeight, startX, rowWidth), 1.f * i);
            }
            world3.delayRun(() -> finishRow(startX, rowWidth, startY, rowHeight), 1.f * rows + 0.5f);
        }

        @Override
        public void autoPlay() throws Exception {
            // The autoplay blocks its own thread, polling every 50 ms, until world3 reports
            // enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // The dust path's bounding box, grown by 30 on every side, is swept in rows 60 high; a
            // 200-high box becomes 260 high, giving ceil(260 / 60) = 5 rows.
            Rectangle dustBoundsRect = ShapeUtils.getBoundingRect(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(bookEntity.findSlotByName("dust_check_control")));

            float patternStartX = dustBoundsRect.x - 30;
            float patternStartY = dustBoundsRect.y - 30;
            float patternWidth = dustBoundsRect.width + 60;
            float patternHeight = dustBoundsRect.height + 60;
            int drawLineTimes = (int) Math.ceil(patternHeight / 60.0f);

            // The strokes run on the executor while this thread polls every 50 ms until the stage
            // reports finished.
            Plugins.threadExecutor.post(() -> drawBrushPattern(patternStartX, patternStartY, drawLineTimes, patternHeight, patternWidth));
            while (!isFinished()) {
                Thread.sleep(50);
            }
        }

        private void cleanDust() {
            Vector2 fromPosition = mirrorEntity.getPosition();
            Vector2 toPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bookEntity.findBone("dust_check_control"));
            DScene6World.this.hintEntity.playDrag(fromPosition, toPosition);
        }

        /**
         * End effect: after 2, the hint shows a drag from where the brush is now to the
         * dust_check_control bone.
         */
        private Action cleanDustAction(BoneSlotEntity u) {
            return DScene6World.this.delayRun(() -> cleanDust(), 2.f);
        }

        private Action yangYangCleanAction() {
            return yangYangEntity.talk("d_scene6_6_yangyang");
        }

        private Action addToMaskList(Shape2D c) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    maskList.add(c);
                }
            };
        }

        /**
         * Track 1 is shared with brush_touch_down, brush_touch_up and 1_match, so brush_effect
         * starts only when that track is empty; progress events that arrive while it is busy are
         * skipped.
         */
        private Action showBrushEffect(Float x, Float y) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (bookEntity.getCurrentEntry(1) == null) {
                        bookEntity.setTrackAnimation(1, "brush_effect");
                    }
                }
            };
        }

        private Vector2 getPlaceholderPosition(Entity entity) {
            return com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bookEntity.findBone("placeholder_control"));
        }

        /**
         * Plays the success sound, removes the brush's touch listeners so it can no longer be
         * dragged, and starts clean_finish; the title ends at once while this action keeps
         * running.
         */
        private Action cleanFinishAction(BoneSlotEntity from, BoneSlotEntity to, DepthMaskTransform depthMaskTransform) {
            return new TimedFunctionAction() {
                // Runs when clean_finish ends: both dust slots resume, the mask renderer is
                // detached and its list emptied, and stop ends this timed action.
                private void finishCleaning(BoneSlotEntity from, BoneSlotEntity to, DepthMaskTransform depthMaskTransform) {
                    from.resumeBoneSlots();
                    to.resumeBoneSlots();
                    to.removeRenderer(depthMaskTransform);
                    maskList.clear();
                    this.stop();
                }

                @Override
                public void execute() {
                    DScene6World.this.createSoundNamed("right_answer_1");
                    mirrorEntity.clearTouchListeners();
                    bookEntity.setAnimation("clean_finish").setTask(() -> finishCleaning(from, to, depthMaskTransform));
                    endTitle();
                }
            };
        }
    }

    /**
     * Find stage: the player has to pick the 1_control slot, and every other slot collected from
     * the book counts as a wrong pick.
     */
    private class MatchStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            // Opens with the ObtenoWordBank.F title and the yy line, and the idle action repeats a
            // hint line.
            DScene6World.this.showTitleAndSpeak(ObtenoWordBank.F);
            yangYangEntity.talk("d_scene6_3_yangyang");

            setIdleActionSupplier(() -> yangYangAction4());

            BoneSlotEntity singleEntity = bookEntity.getBoneSlot("1_control");

            setSingleEntity(singleEntity);

            // failAction reads each of these slots' tag as an int track number, so every slot
            // collected here must carry an integer tag.
            setExtraEntities(bookEntity.collectBoneSlots("$_control", 2));

            setPressAction((entity, findPoint) -> touchDownAction(singleEntity, entity, findPoint));

            // 2great's EffectInfo note ties it to the start of the d_scene6_3_yangyang line.
            setStartActionSupplier(() -> greatAction());

            setSuccessAction((entity) -> matchAction(entity));

            setFailAction((entity) -> failAction(entity));

            setCompleteActionSupplier(() -> finishAction());
        }

        private Action yangYangAction4() {
            return yangYangEntity.talk("d_scene6_4_yangyang");
        }

        /**
         * The correct slot plays the wooden tap sound and every other slot the plain tap, as the
         * EffectInfo notes describe.
         */
        private Action touchDownAction(BoneSlotEntity singleEntity, BoneSlotEntity entity, Vector2 findPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (entity == singleEntity) {
                        DScene6World.this.createSoundNamed("touch_down_wood_5");
                    } else {
                        DScene6World.this.createSoundNamed("touch_down_5");
                    }
                }
            };
        }

        private Action greatAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    DScene6World.this.createSoundNamed("2great");
                }
            };
        }

        /**
         * The fairy names the brush while 1_match plays on track 1. Before that, entries 0 and 1
         * of mirror_control in 1_match are offset to the world position of the brush bone.
         */
        private Action matchAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {

                // Each callback only sets this action's delay to 0.5: one runs when the voice
                // ends, the other when 1_match ends.
                private void playFirstHint() {
                    setDelay(0.5f);
                }

                private void playSecondHint() {
                    setDelay(0.5f);
                }

                @Override
                public void execute() {
                    playTalkAudio(fairyEntity66, "d_scene6_game1_brush_z").setTask(() -> playFirstHint());
                    bookEntity.applyBoneOffsetByName("1_match", "mirror_control", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bookEntity.findBone("brush")));
                    bookEntity.applyBoneOffsetByName("1_match", "mirror_control", 1, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bookEntity.findBone("brush")));
                    bookEntity.setTrackAnimation(1, "1_match").setTask(() -> playSecondHint());
                }
            };
        }

        /**
         * The tag serves as both the track number and the animation prefix. Tag 3, for example,
         * plays the crayon line and then 3_fail on track 3, offset to the slot's current position.
         * Tags other than 2, 3 and 4 still play their fail animation, but with no voice.
         */
        private Action failAction(BoneSlotEntity e) {
            return new TimedFunctionAction() {

                private void finishFail() {
                    this.stop();
                }

                @Override
                public void execute() {
                    int currentTrackIndex = (int) e.getTag();
                    switch (currentTrackIndex) {
                        case 2:
                            yangYangEntity.talk("d_scene6_game1_magnet_yangyang");
                            break;
                        case 3:
                            yangYangEntity.talk("d_scene6_game1_crayon_yangyang");
                            break;
                        case 4:
                            yangYangEntity.talk("d_scene6_game1_hairbrush_yangyang");
                            break;
                    }
                    bookEntity.applyBoneOffsetByName(
                            currentTrackIndex + "_fail",
                            e.getBoneName(),
                            0,
                            e.getPosition()
                    );
                    bookEntity.setTrackAnimation(currentTrackIndex, currentTrackIndex + "_fail").setTask(() -> finishFail());
                }
            };
        }

        private Action finishAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }
    }

    /**
     * The order here is the play order: opening cutscene, find the brush, clean the dust, closing
     * cutscene.
     */
    private void playIntro() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchStage(),
                new DustCleanStage(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

}
