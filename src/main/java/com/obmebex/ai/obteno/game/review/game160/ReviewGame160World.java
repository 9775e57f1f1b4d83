/*
 * Runs a review game as a fixed chain of stages over Spine scenes that onPrepare sets up.
 * onPrepare assigns backgrounds, hides the later scenes, tags every block and circle slot of
 * scene_2 with a color under one shared key, and shuffles scene_5's control slots. start then
 * launches the chain: an opening, a shuffle that drops each circle onto a block and links the two,
 * a tap-to-swap color pairing game, drag-along-path cutscenes for two kinds with two steps each, a
 * drag matching game on scene_5, and closing stages. The stages read the scene and slot-list
 * fields that onPrepare fills, so it must have run before start.
 */
package com.obmebex.ai.obteno.game.review.game160;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.tween2.Easings;
import app.tween3.RotationWobble;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Keeps the scenes and slot lists as fields so the stage inner classes, which run later and in
 * order, can share them.
 */
public class ReviewGame160World extends BaseReviewWorld<ReviewGame160Game, ReviewGame160Asset> {

    /**
     * Key under which both blocks and circles store their color string, so a circle and the block
     * linked to it compare with a plain equals on the same key.
     */
    private static final String colorKey = "COLOR";

    public ReviewGame160World(ReviewGame160Asset assets) {
        super(assets);
    }

    // 0场景
    private class OpeningStage extends MarkedStep {

        /**
         * Adds no steps of its own; it only stops the opening hint sound by name once the stage
         * finishes.
         */
        @Override
        protected void buildSteps() {

            setFinishActionSupplier(() -> new InstantFunctionAction() { // 停止开场提示
                @Override
                public void execute() {
                    stopSoundNamed("opining_hint");
                }
            });
        }

    }

    // 场景2数据
    private SpineAnimationEntity3 scene2;

    /**
     * Block slots of scene_2, joined by color in blue, green, red, yellow order; they stay in
     * place, and only circles are moved.
     */
    private List<BoneSlotEntity> blockSlots;

    /**
     * Circle slots of scene_2 in the same color order; each stores under ViewState.ASSOCIATE the
     * block it currently sits on, and these are the entities the player taps and swaps.
     */
    private List<BoneSlotEntity> circleSlots;

    /**
     * Color taggers passed to forEach in onPrepare; the block and circle variants write the same
     * strings under the same key, which is what lets isCorrect and sameColor compare across the
     * two kinds.
     */
    private static void setBlockBlue(BoneSlotEntity b) {
        b.put(colorKey, "blue");
    }

    private static void setBlockGreen(BoneSlotEntity b) {
        b.put(colorKey, "green");
    }

    private static void setBlockRed(BoneSlotEntity b) {
        b.put(colorKey, "red");
    }

    private static void setBlockYellow(BoneSlotEntity b) {
        b.put(colorKey, "yellow");
    }

    private static void setCircleBlue(BoneSlotEntity b) {
        b.put(colorKey, "blue");
    }

    private static void setCircleGreen(BoneSlotEntity b) {
        b.put(colorKey, "green");
    }

    private static void setCircleRed(BoneSlotEntity b) {
        b.put(colorKey, "red");
    }

    private static void setCircleYellow(BoneSlotEntity b) {
        b.put(colorKey, "yellow");
    }

    /**
     * Hiding helpers used in onPrepare so neither blocks nor circles are visible until the shuffle
     * stage pops them in.
     */
    private static void hideBlockSlot(BoneSlotEntity b) {
        b.hide();
    }

    private static void hideCircleSlot(BoneSlotEntity b) {
        b.hide();
    }

    /**
     * Reveals scene_2, randomizes circle positions, links every circle to the block beneath it and
     * pops each pair in with a staggered delay; its finish action removes the cutscene entities
     * that covered the scene.
     */
    private class ShuffleStage extends MarkedStep {

        @Override
        public void buildSteps() {
            stopIntroAnimation();
            putRunnable("game_shuffle", true, () -> {
                scene2.show();

                // Positions are shuffled before linking, so the links reflect the new layout
                // rather than the authored one.
                EntityLayoutUtil.shufflePositions(circleSlots);
                scene2.stopTweens();

                // 连接重排后BoneSlot
                for (BoneSlotEntity cb : circleSlots) {
                    for (BoneSlotEntity bb : blockSlots) {
                        if (bb.containsVector(cb.getPosition())) {
                            cb.put(ViewState.ASSOCIATE, bb);
                            break;
                        }
                    }
                }

                createSoundNamed("select_in_11");

                for (BoneSlotEntity bb : circleSlots) {
                    // Each circle gets its own random delay between 0 and 0.2 seconds, so the
                    // pairs appear staggered instead of all at once.
                    float delay = RandomUtil.nextFloatRange(0, 0.2f);
                    Runnable r = () -> {
                        bb.show();

                        // Starts from scale 0 and grows to full size in 0.2 s while rising 3
                        // units, with the same expo-out curve on both tweens.
                        bb.withScale(0).tweenScale(1, 0.2f).ease(Easings.EXPO_OUT);
                        bb.tweenY(bb.getY() + 3, 0.2f).ease(Easings.EXPO_OUT);

                        // The linked block pops in on the same delay as its circle, so each pair
                        // appears together.
                        BoneSlotEntity blockBb = (BoneSlotEntity) bb.get(ViewState.ASSOCIATE);
                        blockBb.show();
                        blockBb.withScale(0).tweenScale(1, 0.2f).ease(Easings.EXPO_OUT);
                    };

                    delayRun(r, delay);
                }
            });

            setFinishActionSupplier(() -> new InstantFunctionAction() {

                @Override
                public void execute() {
                    // Removes the cutscene copy of scene_2 and its hint once the shuffle stage
                    // ends.
                    removeEntities(getEntity("cutscene_scene_2"), getEntity("cutscene_hint"));
                }

            });
        }
    }

    /**
     * The pairing game: the player taps two circles to swap their places until every circle sits
     * on a block of its own color.
     */
    private class ColorPairGame extends EntityStage<BoneSlotEntity> {
        /**
         * Circle picked by the first tap, or null when no tap is pending; it is cleared after
         * every second tap, whether or not a swap happened.
         */
        private BoneSlotEntity selected;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_48");

            playEffectNamed("d_game160_5_yangyang");

            // Hints come from createSwapAction, which points at one pair of taps whose swap fixes
            // a mismatch.
            setHintFactory(bb -> createSwapAction(bb));

            setPreAction(() -> createHintAction());

            setEntityList(circleSlots);

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>(){
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("touch_down");
                    if (selected == null) {
                        highlightBlock(entity);
                        selected = entity;
                    } else {
                        if (selected == entity) {
                            unhighlightBlock(entity);
                        } else {
                            highlightBlock(entity);
                            swapPair(selected, entity);
                        }
                        selected = null;
                    }
                }
            });

            // Pairs the allCorrect check with returnAll. allCorrect stays false while any circle
            // is mid-swap, because isCorrect requires the circle to be enabled.
            createTrigger(ColorPairGame.this::allCorrect, ColorPairGame.this::returnAll);

            setCompleteAction(() -> createWinAction());
        }

        /**
         * Builds the hint. It takes the first mismatched circle, then searches the blocks under
         * all mismatched circles for the first one with that circle's color. It plays a click on
         * the circle after 2 s and on that block after 3 s. Example: a red circle on a green block
         * and a green circle on a red block give from = red circle and to = red block, which lies
         * under the green circle, so those two taps swap both circles into place. With no
         * mismatch, or no such block, no hint plays.
         */
        private Action createSwapAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    Collection<BoneSlotEntity> sortedList = circleSlots.stream()
                            .filter(ColorPairGame::isMismatched)
                            .collect(Collectors.toList());

                    Collection<BoneSlotEntity> sortName = sortedList.stream()
                            .map(ColorPairGame::getAssociate)
                            .collect(Collectors.toList());

                    if (!sortedList.isEmpty()) {
                        BoneSlotEntity from = sortedList.iterator().next();
                        sortName.stream()
                                .filter(bb -> sameColor(from, bb))
                                .findFirst()
                                .ifPresent(to -> {
                                    Runnable ra = () -> hintEntity.playClickOnEntity(from);
                                    Runnable rb = () -> hintEntity.playClickOnEntity(to);

                                    delayRun(ra, 2);
                                    delayRun(rb, 3);
                                });
                    }
                }
            };
        }

        private Action createHintAction() {
            return playEffectNamed("d_game160_6_yangyang");
        }

        /**
         * Swaps two circles in 0.25 s. Both are disabled first, so isCorrect reports them wrong
         * and allCorrect stays false until their tweens end. The links are read before the move.
         * When each circle arrives, it takes the other circle's block, which is the block now
         * beneath it, and is then re-enabled and unhighlighted.
         */
        private void swapPair(BoneSlotEntity a, BoneSlotEntity b) {
            createSoundNamed("rotate");

            a.disable();
            b.disable();

            // Both start positions are read before either tween begins, so each circle heads to
            // where the other one was.
            final Vector2 pa = a.getPosition();
            final Vector2 pb = b.getPosition();

            BoneSlotEntity va = (BoneSlotEntity) a.get(ViewState.ASSOCIATE);
            BoneSlotEntity vb = (BoneSlotEntity) b.get(ViewState.ASSOCIATE);

            Runnable ra = () -> {
                a.enable();
                a.put(ViewState.ASSOCIATE, vb);
                unhighlightBlock(a);
            };

            Runnable rb = () -> {
                b.enable();
                b.put(ViewState.ASSOCIATE, va);
                unhighlightBlock(b);
            };

            a.tweenPosition(pb, 0.25f)
                    .setTask(ra);

            b.tweenPosition(pa, 0.25f)
                    .setTask(rb);
        }

        /**
         * Calls suspendBoneSlots on the circle and raises it to z-order 10 so it draws above the
         * rest. It then shows the circle's glow by setting to 1 the alpha of the scene_2 slot
         * whose name is the circle's slot name with _control replaced by _light.
         */
        private void highlightBlock(BoneSlotEntity u) {
            u.suspendBoneSlots();

            u.setZOrder(10);

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(u.getSlotName().replace("_control", "_light")), 1);
        }

        /**
         * Undoes highlightBlock step for step: it resumes the slots, returns the circle to z-order
         * 0 and sets the glow slot's alpha back to 0.
         */
        private void unhighlightBlock(BoneSlotEntity u) {
            u.resumeBoneSlots();

            u.setZOrder(0);

            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(scene2.findSlotByName(u.getSlotName().replace("_control", "_light")), 0);
        }

        /**
         * True only when the circle is enabled and its linked block's color string equals its own;
         * it relies on the link set by the shuffle stage.
         */
        private static boolean isCorrect(BoneSlotEntity u) {

            BoneSlotEntity m = (BoneSlotEntity) u.get(ViewState.ASSOCIATE);

            boolean isEnabled = u.isEnabled();

            return isEnabled && m.get(colorKey)
                    .equals(u.get(colorKey));
        }

        /**
         * Runs as the action paired with the allCorrect trigger, calling placeEntity on every
         * circle.
         */
        private void returnAll() {
            for (BoneSlotEntity bb : circleSlots) {
                placeEntity(bb);
            }
        }

        /**
         * Uses allMatch, so it is true for an empty circle list; otherwise it needs every circle
         * enabled and sitting on a block of the same color.
         */
        private boolean allCorrect() {
            return circleSlots.stream().allMatch(ColorPairGame::isCorrect);
        }

        /**
         * The win action centers the star effect at half the world's width and half its height.
         */
        private Action createWinAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("effect_1");

                    Vector2 center = new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f);
                    SpineEffectFactory.playSpineEffect(ReviewGame160World.this, "vfx_star", center);

                    // On a win, all circles and blocks are removed from the world before the game
                    // ends after 3 seconds.
                    removeEntityList(circleSlots);
                    removeEntityList(blockSlots);

                    finishAfter(3f);
                }

            };
        }

        /**
         * Compares colors only; unlike isCorrect it ignores whether the circle is enabled, so a
         * circle that is mid-swap can still be listed.
         */
        private static boolean isMismatched(BoneSlotEntity entity) {

            BoneSlotEntity ca = (BoneSlotEntity) entity.get(ViewState.ASSOCIATE);

            return !entity.get(colorKey).equals(ca.get(colorKey));
        }

        /**
         * True when both entities carry equal color strings; it is called with a circle and a
         * block.
         */
        private static boolean sameColor(BoneSlotEntity a, BoneSlotEntity b) {

            return b.get(colorKey).equals(a.get(colorKey));
        }

        private static BoneSlotEntity getAssociate(BoneSlotEntity b) {
            return (BoneSlotEntity) b.get(ViewState.ASSOCIATE);
        }

        /**
         * Test driver that polls every 50 ms until world3 is enabled. It then repeats the hint
         * search from createSwapAction every 250 ms until the stage has finished. When the search
         * finds a pair, it posts the taps to Plugins.threadExecutor instead of making them from
         * this sleeping loop.
         */
        @Override
        public void autoPlay() throws Exception {

            // 等待开场结束
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {

                if (world3.isEnabled()) {
                    Collection<BoneSlotEntity> sortedList = circleSlots.stream()
                            .filter(ColorPairGame::isMismatched)
                            .collect(Collectors.toList());

                    Collection<BoneSlotEntity> sortName = sortedList.stream()
                            .map(ColorPairGame::getAssociate)
                            .collect(Collectors.toList());

                    if (!sortedList.isEmpty()) {
                        BoneSlotEntity from = sortedList.iterator().next();
                        sortName.stream()
                                .filter(bb -> sameColor(from, bb))
                                .findFirst()
                                .ifPresent(to -> {
                                    // Both taps go in one runnable so they happen in order. The
                                    // first selects the circle, and the second hits the block's
                                    // position, where the other circle sits, which completes the
                                    // swap.
                                    Runnable r = () -> {
                                        world3.tapAt(from.getPosition());
                                        world3.tapAt(to.getPosition());
                                    };

                                    Plugins.threadExecutor.post(r);
                                });
                    }
                }

                Thread.sleep(250);
            }
        }
    }

    /**
     * One drag-along-path cutscene on scene_4. The kind and step name the path bone and slot; for
     * example, kind bd and step 2 give bd_path_2. The controller is wired with sounds, the
     * direction line, and start, move, end and cancel actions.
     */
    private class PathCutscene extends SpineDragController {

        private final String kind;

        private final int step;

        private final String pathName;

        private PathCutscene(String kind, int step) {
            this.kind = kind;
            this.step = step;
            this.pathName = kind + "_path_" + step;
        }

        @Override
        public void prepare() {

            // Music starts only for bd_path_1, the first PathCutscene in the chain, so it is
            // started once rather than for every path.
            if (pathName.equals("bd_path_1")) {
                playMusicNamed("bgm_v1_11");
            }

            // The bd kind and any other kind differ in their step-1 voice line and in the end
            // action: the 16 line for bd and the 18 line otherwise.
            if (kind.equals("bd")) {
                if (step == 1) {
                    playEffectNamed("d_game160_15_yangyang");
                }
                setEndActionFactory(() -> createHint16Action());
            } else {
                if (step == 1) {
                    playEffectNamed("d_game160_17_bigd");
                }
                setEndActionFactory(() -> createHint18Action());
            }

            // The shared direction line gets 10 units of shape padding and origin Y 0, so it
            // rotates about its bottom edge when createLineAction aims it along the path bone.
            BoneSlotEntity effectLine = scene4.getBoneSlot("direction");
            effectLine.setShapePadding(10);
            effectLine.setOriginY(0);

            setCancelActionFactory(() -> createLineAction(effectLine));

            initSpine(scene4, pathName, scene4.findBone(pathName), scene4.findSlotByName(pathName), effectLine);

            // Each drag move calls createMagicPaintAction, which starts the paint sound only when
            // none exists, so repeated moves don't stack copies; releasing the drag stops the
            // sound.
            setMoveFactory((lastPos, currPos) -> createMagicPaintAction(lastPos, currPos));

            setDragEndFactory(currPos -> createClearPaintAction(currPos));

            setSoundName("funny_ddd_$");

            // The start-action factory hands out createFinishAction, which fades out the line and
            // plays the completion effects.
            setStartActionFactory(() -> createFinishAction(effectLine));
        }

        /**
         * Timed action that keeps running until finishLine calls stop. It plays the path's _start
         * animation, and only when that animation ends does it fade the line in to alpha 1 over
         * 0.5 s.
         */
        private Action createLineAction(BoneSlotEntity effectLine) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The line's position and rotation are reset from the IK data of this path before
                    // its start animation plays.
                    effectLine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene4.findBone(pathName)));
                    effectLine.setRotation(scene4.findBone(pathName).getWorldRotationX());
                    createSoundNamed("line");
                    scene4.setAnimation(pathName + "_start")
                            .setTask(() -> fadeLine(effectLine));
                }

                private void fadeLine(BoneSlotEntity effectLine) {
                    createSoundNamed("touch_down_20");
                    effectLine.tweenAlpha(1, 0.5f).setTask(() -> finishLine());
                }

                private void finishLine() {
                    stop();
                }
            };
        }

        private Action createHint16Action() {
            return playEffectNamed("d_game160_16_yangyang");
        }

        private Action createHint18Action() {
            return playEffectNamed("d_game160_18_yangyang");
        }

        // 神奇的画笔
        private Action createMagicPaintAction(Vector2 lastPos, Vector2 currPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // A null lookup means no paint sound is playing yet; the two positions are not
                    // used.
                    if (null==findSoundByName("magic_paint_1")) {
                        createSoundNamed("magic_paint_1");
                    }
                }
            };
        }

        // 停止画笔音效
        private Action createClearPaintAction(Vector2 currPos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    stopSoundNamed("magic_paint_1");
                }
            };
        }

        /**
         * Runs three steps at once, in this order. First, it plays a completion sound chosen by
         * kind: effect_1 for bd and effect_2 otherwise. Second, it fades the line to alpha 0,
         * which leads into onEffectDone. Third, it shows a star effect at scale 0.3 on the line's
         * position. On step 2 a voice line also plays, followed by a 0.5 s delay; on step 1 the
         * delay is set right away.
         */
        private Action createFinishAction(BoneSlotEntity effectLine) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    Runnable effectFinishR = () -> {

                        if (kind.equals("bd")) {
                            createSoundNamed("effect_1");
                        } else {
                            createSoundNamed("effect_2");
                        }

                        if (step == 2) {
                            playEffectNamed("d_$").setTask(() -> waitAfterEffect());
                        } else {
                            setDelay(0.5f);
                        }

                    };

                    Runnable addLineR = () -> {
                        effectLine.tweenAlpha(0, 0.5f).setTask(() -> onEffectDone(effectLine));
                    };

                    Runnable effectFinishA = () -> {
                        SpineEffectFactory.createSpineEffect(ReviewGame160World.this, "vfx_star", effectLine.getPosition())
                                .setScale(0.3f)
                                .build();
                    };

                    effectFinishR.run();

                    addLineR.run();

                    effectFinishA.run();

                }

                private void waitAfterEffect() {
                    setDelay(0.5f);
                }

                private void waitAfterFinish() {
                    setDelay(0.5f);
                }

                // After the fade, step 2 also plays the kind's _finish animation, for example
                // bd_finish, before its 0.5 s delay; in either case the line entity is removed.
                private void onEffectDone(BoneSlotEntity effectLine) {
                    if (step == 2) {
                        scene4.setAnimation(kind + "_finish").setTask(() -> waitAfterFinish());
                    } else {
                        setDelay(0.5f);
                    }

                    removeEntity(effectLine);
                }
            };
        }

    }

    // 场景4数据
    private SpineAnimationEntity3 scene4;

    private SpineAnimationEntity3 scene5;

    private SpineAnimationEntity3 fairy;

    private List<BoneSlotEntity> targetSlots;

    /**
     * Hands every stage to startStages in the order given. The bd paths come before the anonymous
     * stage that plays scene_4's next animation, and the sd paths come after it. The cutscene, the
     * matching game, the idle scene and the ribbon follow.
     */
    private void playOpeningCutscenes() {
        startStages(new OpeningStage()
                        .withName("cutscene_0"),
                new ShuffleStage()
                        .withName("cutscene_1"),
                new ColorPairGame(),
                new SceneLayoutCutscene()
                        .withName("cutscene_2"),
                new PathCutscene("bd", 1),
                new PathCutscene("bd", 2),
                new JadeStage() {
                    // Finishes this stage from the completion task of scene_4's next animation.
                    private void finishCutscene() {
                        finish();
                    }

                    @Override
                    public void onStart() {
                        scene4.setAnimation("next").setTask(() -> finishCutscene());
                    }
                },
                new PathCutscene("sd", 1),
                new PathCutscene("sd", 2),
                new FluentSpineStage()
                        .withName("cutscene_3"),
                new MatchGame(),
                new ActorIdleScene()
                        .withName("cutscene_4"),

                new RibbonStage());
    }

    /**
     * On finish it removes the opening scenes, the fairy and scene_2, whose game has already run
     * in the chain.
     */
    private class SceneLayoutCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            setFinishActionSupplier(() -> new InstantFunctionAction() {

                @Override
                public void execute() {
                    removeEntities(getEntity("scene_1"),
                            getEntity("scene_3"),
                            getEntity("sz_fairy"),
                            getEntity("yy"),
                            getEntity("scene_2"));
                }

            });
        }

    }

    /**
     * On finish it sets scene_5 keywords 11 to 13 to each actor's second idle. These are the same
     * numbers MatchGame computes as tag + 10 for actor tags 1 to 3.
     */
    private class ActorIdleScene extends FluentSpineStage {

        @Override
        public void prepare() {
            setFinishActionSupplier(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene5.setSlotKeyword(11, "actor_1_idle_2");
                    scene5.setSlotKeyword(12, "actor_2_idle_2");
                    scene5.setSlotKeyword(13, "actor_3_idle_2");
                }

            });
        }

    }

    /**
     * Drag matching on scene_5: the shuffled control slots are dragged onto the $_target slots, a
     * drop counts only when isMatchPair accepts it, and a match plays the actor and target match
     * animations.
     */
    private class MatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Target slots found at level start; the auto-play moves index this list in step with
         * targetSlots.
         */
        private List<BoneSlotEntity> targets;

        @Override
        public void startLevel() {

            playEffectNamed("d_game160_21_yangyang");

            setPrimaryAction(this::createYangyangHint);

            targets = scene5.findBoneSlots("$_target");

            // The draggables are targetSlots, shuffled in onPrepare, and the drop slots are the
            // targets found above.
            setEntities(targetSlots, new ListMatcher(targets));

            setPressAction(this::createTouchDownAction);
            setMatchAction(this::createMoveAction);
            setMatchPredicate(MatchGame::isMatchPair);
            setPairAction(this::createMatchAction);
            setPairFinishAction(this::createWrongAction);
            setLeaveAction(this::createHideAction);

            setIntroAction(this::createEndAction);
        }

        private Action createYangyangHint() {
            return playEffectNamed("d_game160_22_yangyang");
        }

        /**
         * On press it calls suspendBoneSlots on the piece, which createHideAction and
         * createMatchAction undo with resumeBoneSlots; it also plays a voice line and a paper
         * sound.
         */
        private Action createTouchDownAction(BoneSlotEntity bb, Vector2 lastPos) {

            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    bb.suspendBoneSlots();

                    playEffectNamed("d_$");

                    createSoundNamed("touch_down_paper");
                }
            };
        }

        /**
         * Moves the dragged piece onto the target in 1/6 s, about 0.17 s, and keeps the timed
         * action running until that tween ends.
         */
        private Action createMoveAction(BoneSlotEntity from, BoneSlotEntity to) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    from.tweenPosition(to.getPosition(), 1 / 6f)
                            .setTask(() -> finishMove());
                }

                private void finishMove() {
                    stop();
                }
            };
        }

        /**
         * Both pieces must overlap. A piece tagged 2 matches only a target tagged 2, and any other
         * tag matches any target not tagged 2. Examples: tag 1 on target 3 matches, tag 2 on
         * target 1 does not, and tag 3 on target 2 does not. Tags must be Integers, since they are
         * cast and unboxed.
         */
        private static Boolean isMatchPair(BoneSlotEntity a, BoneSlotEntity b) {

            int sa = (Integer) a.getTag();
            int ea = (Integer) b.getTag();

            if (sa == 2) {
                return a.intersectsEntity(b) && ea == 2;
            } else {
                return a.intersectsEntity(b) && ea != 2;
            }

        }

        /**
         * For piece tag pa and target tag pb, it moves bone actor_pa to the piece's x, plays
         * actor_pa_match on track pa + 10 and plays pb_match on track pb. When the target
         * animation ends, the actor loops its first idle. With pa = 1, that is bone actor_1 on
         * track 11.
         */
        private Action createMatchAction(BoneSlotEntity from, BoneSlotEntity to) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    from.resumeBoneSlots();

                    int pa = (Integer) from.getTag();
                    scene5.findBone("actor_" + pa)
                            .setX(from.getX());

                    scene5.setTrackAnimation(pa + 10, "actor_" + pa + "_match");


                    int pb = (Integer) to.getTag();
                    scene5.setTrackAnimation(pb, pb + "_match")
                            .setTask(() -> playIdle(pa));

                    playEffectNamed("d_$")
                            .setTask(() -> waitAfterMatch());
                }

                private void waitAfterMatch() {
                    setDelay(0.5f);
                }

                private void playIdle(int pa) {
                    scene5.setTrackAnimation(pa + 10, "actor_" + pa + "_idle_1")
                            .loop();

                    setDelay(0.5f);
                }
            };
        }

        /**
         * Passed to setPairFinishAction; it plays the wrong-answer sound and wobbles the piece,
         * stopping the action when the wobble ends.
         */
        private Action createWrongAction(BoneSlotEntity from, BoneSlotEntity to) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {

                    createSoundNamed("wrong_answer_17");

                    RotationWobble.wobble(from).setTask(() -> finishWrong());
                }

                private void finishWrong() {
                    stop();
                }
            };
        }

        /**
         * Leave action that resumes the bone slots suspended on press.
         */
        private Action createHideAction(BoneSlotEntity from) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                    from.resumeBoneSlots();
                }
            };
        }

        /**
         * Intro action passed to setIntroAction; it ends the stage three seconds after it runs.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene5.getTrack(11);
                    scene5.getTrack(12);
                    scene5.getTrack(13);

                    finishAfter(3);

                }
            };
        }

        /**
         * Auto-play moves: each swipes the i-th control slot to the i-th target, so both lists
         * need at least three entries.
         */
        private void moveItem0() {
            world3.swipeEntities(targetSlots.get(0), targets.get(0));
        }

        private void moveItem1() {
            world3.swipeEntities(targetSlots.get(1), targets.get(1));
        }

        private void moveItem2() {
            world3.swipeEntities(targetSlots.get(2), targets.get(2));
        }

        /**
         * Spaces the three swipes 0.5 s apart, starting at 0.5 s.
         */
        private void scheduleMoves() {
            delayRun(this::moveItem0, 0.5f);
            delayRun(this::moveItem1, 1f);
            delayRun(this::moveItem2, 1.5f);
        }

        /**
         * Waits for world3 to be enabled, posts a single scheduleMoves to Plugins.threadExecutor,
         * then sleeps 2 s, which is past the last swipe's 1.5 s delay.
         */
        @Override
        public void autoPlay() throws Exception {

            // 等待开场结束
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            if (world3.isEnabled()) {
                Plugins.threadExecutor.post(this::scheduleMoves);
            }

            Thread.sleep(2000);
        }
    }

    /**
     * Runs the base setup first, then fetches and configures each scene by name. Scenes 2 to 5
     * start hidden, while scene_1 and the cutscene copy of scene_2 are not hidden here.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        scene2.setRegion("bg", asset.getTextureRegion("bg2"));
        scene2.hide();

        scene4 = (SpineAnimationEntity3) getEntity("scene_4");
        scene4.setRegion("bg", asset.getTextureRegion("bg4"));
        scene4.hide();

        scene5 = (SpineAnimationEntity3) getEntity("scene_5");
        scene5.setRegion("bg", asset.getTextureRegion("bg5"));
        scene5.setRegion("bg_baffle", asset.getTextureRegion("bg_baffle"));
        scene5.hide();

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");

        SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        scene1.setRegion("bg", asset.getTextureRegion("bg1"));

        SpineAnimationEntity3 scene3 = (SpineAnimationEntity3) getEntity("scene_3");
        scene3.setRegion("bg", asset.getTextureRegion("bg3"));
        scene3.hide();

        SpineAnimationEntity3 cutsceneScene2 = (SpineAnimationEntity3) getEntity("cutscene_scene_2");
        cutsceneScene2.setRegion("bg", asset.getTextureRegion("bg2"));

        // Each color list is tagged before the lists are joined, so the combined lists keep blue,
        // green, red, yellow order and every entry already carries its color.
        final List<BoneSlotEntity> blueBlocks = scene2.findBoneSlots("block_blue_$_control");

        blueBlocks.stream().forEach(ReviewGame160World::setBlockBlue);

        final List<BoneSlotEntity> greenBlocks = scene2.findBoneSlots("block_green_$_control");

        greenBlocks.stream().forEach(ReviewGame160World::setBlockGreen);

        final List<BoneSlotEntity> redBlocks = scene2.findBoneSlots("block_red_$_control");

        redBlocks.stream().forEach(ReviewGame160World::setBlockRed);

        final List<BoneSlotEntity> yellowBlocks = scene2.findBoneSlots("block_yellow_$_control");

        yellowBlocks.stream().forEach(ReviewGame160World::setBlockYellow);

        final List<BoneSlotEntity> blueCircles = scene2.findBoneSlots("circle_blue_$_control");

        blueCircles.stream().forEach(ReviewGame160World::setCircleBlue);

        final List<BoneSlotEntity> greenCircles = scene2.findBoneSlots("circle_green_$_control");

        greenCircles.stream().forEach(ReviewGame160World::setCircleGreen);

        final List<BoneSlotEntity> redCircles = scene2.findBoneSlots("circle_red_$_control");

        redCircles.stream().forEach(ReviewGame160World::setCircleRed);

        final List<BoneSlotEntity> yellowCircles = scene2.findBoneSlots("circle_yellow_$_control");

        yellowCircles.stream().forEach(ReviewGame160World::setCircleYellow);

        blockSlots = ListUtils.concatAll(blueBlocks, greenBlocks, redBlocks, yellowBlocks);

        blockSlots.stream().forEach(ReviewGame160World::hideBlockSlot);

        circleSlots = ListUtils.concatAll(blueCircles, greenCircles, redCircles, yellowCircles);

        circleSlots.stream().forEach(ReviewGame160World::hideCircleSlot);

        // Shuffles the scene_5 control slots, passing cutscene_3, before the matching game uses
        // them.
        targetSlots = scene5.findBoneSlots("$_control");
        EntityLayoutUtil.shuffleSlotPositions(targetSlots, "cutscene_3");
    }

    @Override
    public void init() {
        super.init();

    }

    /**
     * Stops the animations of cutscene_0, the name given to OpeningStage, before the stage chain
     * starts.
     */
    @Override
    public void start() {
        super.start();

        stopAnimations("cutscene_0");

        playOpeningCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
