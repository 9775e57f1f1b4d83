/*
 * Runs a connect-the-dots review game in which a randomly chosen map supplies the positions of
 * nineteen lettered points and the player drags a line from each point to the one with the next
 * tag. When all segments are drawn, a spaceship flies through every point and then to a scene
 * bone. onPrepare readies the scene and the ship, and start launches the stage list. Its
 * MagicPaintController builds the board in defineActions, shows the points and the ship in its
 * start action, handles touches, and runs the ship flight as its complete action. The world and
 * the controller share the points, the paths list and the ship's control slot.
 */
package com.obmebex.ai.obteno.game.review.game290;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.control.ActionGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.config.FrameTiming;
import text.CharChecker;
import task.Awaitable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ReviewGame290World extends BaseReviewWorld<ReviewGame290Game, ReviewGame290Asset> {

    /**
     * Draw order: path lines (20) sit just below the points (21), and the ship's control slot (30)
     * sits above both.
     */
    private static final int PATH_Z_ORDER = 20;
    private static final int SHIP_Z_ORDER = 30;
    /**
     * Speed of the ship's flight in world units per second: each leg lasts its distance divided by
     * this value.
     */
    private static final float PATH_LENGTH_SCALE = 800;
    /**
     * Point i takes the letter of index i and tag i + 1, so the chosen map needs a bone for each
     * of these nineteen letters.
     */
    private static final int POINT_COUNT = 19;
    private static final float PATH_LINE_WIDTH = 10;
    private static final int POINT_Z_ORDER = 21;
    private static final Color pathColor = new Color(0x2cfdffff);
    private static final Color wrongPathColor = new Color(0xff2c2cff);

    private SpineAnimationEntity3 sceneEntity;

    // 全部点
    private List<SpineAnimationEntity3> points;
    /**
     * Finished segments that stay on screen; reaching points.size() - 1 entries ends the game.
     */
    private List<BezierPathEntity> paths;

    private SpineAnimationEntity3 spaceship;
    /**
     * Bone slot that carries the ship, used for its drop-in and for the point-to-point flight.
     */
    private BoneSlotEntity controlSlot;
    /**
     * Ship skins are drawn from this bag of indices 1 to 4 at prepare time and again each time the
     * ship appears.
     */
    private ShuffleBag<Integer> skinIndex;

    public ReviewGame290World(ReviewGame290Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");
        sceneEntity.setSlotKeyword(3, "idle_3");
        sceneEntity.setSlotKeyword(4, "idle_4");

        spaceship = (SpineAnimationEntity3) getEntity("spaceship");
        // The ship gets a first skin here; createShipAppearAction picks a fresh one later.
        skinIndex = new ShuffleBag<>(ListUtils.rangeInclusive(1, 4, true));
        spaceship.setSkinName("skin" + skinIndex.next());
        controlSlot = spaceship.getBoneSlot("control");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The intro cutscene animation is stopped before the stage list starts.
        stopAnimations("cutscene_1");
        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The map entity is added only long enough to read the world position of each letter bone,
     * then removed; the points stay hidden until the start action shows them.
     */
    private void buildBoard() {
        // Picks one of four map layouts, so the point positions change from round to round.
        final int randomMapAssetIndex = RandomUtil.nextIntRangeInclusive(1, 4, true);
        final String randomMapAsset = "map_" + randomMapAssetIndex;
        SpineAnimationEntity3 boardEntity = new SpineAnimationEntity3(asset.getSpine3(randomMapAsset));
        boardEntity.setPosition(this.getContent().getCenter());
        addEntity(boardEntity);
        points = new ArrayList<>();
        for (int i = 0; i < POINT_COUNT; i++) {
            SpineAnimationEntity3 pointEntity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("point"), true));
            addEntity(pointEntity);
            points.add(pointEntity);
            final String letter = CharChecker.toLetter(i);
            pointEntity.setAttachment("letter", "point_" + letter);
            // Tags start at 1, which matches the starting value of currentIndex and the order the
            // player must follow.
            pointEntity.setTag(i + 1);
            pointEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boardEntity.findBone(letter)));
            pointEntity.setZOrder(POINT_Z_ORDER);
            pointEntity.hide();
        }
        // Only the points stay in the world, and the map is not drawn.
        removeEntity(boardEntity);
    }

    private void playCutscenes() {
        // Passes the stages in this order: intro marker, ready-go, the drawing game, then the
        // ribbon stage.
        startStages(new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(), new MagicPaintController(),
                new RibbonStage()
        );
    }

    /**
     * The drawing game. It tracks the in-progress line in path, the last correctly reached point
     * in lastEntity, and that point's tag in currentIndex. A drag that reaches the point tagged
     * currentIndex + 1 from lastEntity extends the chain; any other point reached is a mistake.
     */
    private class MagicPaintController extends EntityStage<SpineAnimationEntity3> implements Awaitable {

        /**
         * Segment that follows the finger; null when no drag is active, which makes onDrag and
         * onRelease do nothing.
         */
        private BezierPathEntity path;
        private SpineAnimationEntity3 lastEntity;
        private int currentIndex;

        private ShuffleBag<String> wrongMessages = new ShuffleBag<>(new String[]{"wrong_no_no_$", "wrong_nope_$", "wrong_not_right_$", "wrong_try_again_$"});
        private ShuffleBag<String> correctMessages = new ShuffleBag<>(new String[]{"effect_2", "effect_1", "effect_6",
                "right_answer_43",
                "right_answer_46",
                "right_answer_48",
                "right_answer_49",
                "right_answer_39",
                "right_answer_44",
                "point_1",
                "point_2",
                "point_3"
        });

        /**
         * Gives feedback for a reached point: a sound from the bag, the point's letter effect (the
         * tag minus 1 gives back the letter index used in buildBoard), and the "right" slot shown.
         * The star burst appears only once currentIndex is above 1, so pressing the first point
         * gives no star, but matching point 2 does.
         */
        private void onCorrect(SpineAnimationEntity3 entity) {
            createSoundNamed(correctMessages.next());
            final String letter = CharChecker.toLetter((int) entity.getTag() - 1);
            playEffectNamed(letter + "_$");
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("point_right"), 1f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("point_wrong"), 0f);
            if (currentIndex > 1) {
                SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", entity.getPosition())
                        .setScale(0.3f)
                        .build();
            }
        }

        private void showWrongHint(SpineAnimationEntity3 entity) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("point_right"), 0f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("point_wrong"), 1f);
        }

        /**
         * Handles a mistake. alreadyShowedHint is true when the drag started from the current
         * point. In that case the start point keeps its right mark and only the target is marked
         * wrong. Example: with currentIndex 1, pressing point 7 and reaching point 3 marks and
         * shakes both 7 and 3. Input stays disabled while the path pulses red for five steps of
         * about 1/6 s, and then finishWrongAnswer runs.
         */
        private void onWrong(SpineAnimationEntity3 entity) {
            createSoundNamed("wrong_answer_9");
            playEffectNamed(wrongMessages.next());
            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
            boolean alreadyShowedHint = (int) lastEntity.getTag() == this.currentIndex;
            if (!alreadyShowedHint) {
                showWrongHint(lastEntity);
            }
            showWrongHint(entity);
            // Points before the current one are disabled so isTouchable never treats them as
            // targets again.
            points.stream().filter((e) -> isBeforeCurrent(e)).forEach(this::disableEntity);
            ReviewGame290World.this.disable();
            path.setColor(wrongPathColor);
            shakeEntity(entity.findSlotByName("point_wrong"));
            if (!alreadyShowedHint) {
                shakeEntity(lastEntity.findSlotByName("point_wrong"));
            }
            ActionGroup sequence = Action.sequence();
            sequence.append(Tween.to(path, 400, 0.166666667f).target(0.7f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(path, 400, 0.166666667f).target(1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(path, 400, 0.166666667f).target(0.7f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(path, 400, 0.166666667f).target(1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(path, 400, 0.166666667f).target(0f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .setTask(() -> finishWrongAnswer(entity))
                    .startIn(ReviewGame290World.this.getActionTarget());
        }

        private int getEntityIndex(SpineAnimationEntity3 entity) {
            return (int) entity.getTag();
        }

        private boolean isBeforeCurrent(SpineAnimationEntity3 entity) {
            return (int) entity.getTag() < this.currentIndex;
        }

        private void disableEntity(SpineAnimationEntity3 entity) {
            entity.disable();
        }

        /**
         * Runs after the red pulse ends. It drops the in-progress line, so the player must press
         * again, clears the hints and turns input back on.
         */
        private void finishWrongAnswer(SpineAnimationEntity3 entity) {
            removeEntity(path);
            path = null;
            clearHints(entity);
            clearHintsIfNotCurrent();
            ReviewGame290World.this.enable();
        }

        private void clearHints(SpineAnimationEntity3 entity) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("point_right"), 0f);
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName("point_wrong"), 0f);
        }

        /**
         * Clears the start point's marks unless it is the current point. At currentIndex 1 it is
         * cleared anyway, because nothing is connected yet.
         */
        private void clearHintsIfNotCurrent() {
            if ((int) lastEntity.getTag() != this.currentIndex || this.currentIndex == 1) {
                clearHints(lastEntity);
            }
        }

        /**
         * Extends the chain. The old point is disabled, the finished segment stays in paths, and
         * the reached point becomes the new start. Nineteen points give eighteen segments; when
         * the eighteenth is added, input stops and revealAll runs once the world is idle.
         * Otherwise a new segment starts at the reached point, so one drag can go on to the next
         * point.
         */
        private void onMatch(SpineAnimationEntity3 entity, float x, float y) {
            lastEntity.disable();
            paths.add(path);
            currentIndex = (int) entity.getTag();
            lastEntity = entity;
            onCorrect(entity);
            if (paths.size() == points.size() - 1) {
                Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                ReviewGame290World.this.disable();
                stopSoundNamed("magic_paint_5");
                runWhenIdle(() -> revealAll());
            } else {
                path = new BezierPathEntity(
                        Collections.singletonList(
                                new BezierCurve(
                                        new Vector2(entity.getX(), entity.getY()),
                                        null, null,
                                        new Vector2(x, y)
                                )
                        )
                );
                path.setLineWidth(PATH_LINE_WIDTH);
                path.setColor(pathColor);
                path.setZOrder(PATH_Z_ORDER);
                addEntity(path);
            }
        }

        /**
         * Tweens the slot through 0.3, 1, 0.3, 1 and finally 0, so the wrong mark flashes and then
         * disappears.
         */
        private void shakeEntity(com.esotericsoftware.spine.Slot pathData) {
            ActionGroup sequence = Action.sequence();
            sequence.append(Tween.to(pathData, 2, 0.166666667f).target(0.3f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(pathData, 2, 0.166666667f).target(1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(pathData, 2, 0.166666667f).target(0.3f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(pathData, 2, 0.166666667f).target(1f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .append(Tween.to(pathData, 2, 0.166666667f).target(0f).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .startIn(getActionTarget());
        }

        private void activateEntity(SpineAnimationEntity3 entity) {
            placeEntity(entity);
        }

        /**
         * Places every point after the last segment is drawn.
         */
        private void revealAll() {
            points.stream().forEach(this::activateEntity);
        }

        private Action createIntroAction() {
            return playEffectNamed("s_game290_3_yangyang");
        }

        /**
         * Pops the points in one by one. Points 0 to 2 appear at 0, 0.1 and 0.2 s, and each later
         * one 0.03 s after the last, so point 18 appears at 0.2 + 16 × 0.03 = 0.68 s. The ship
         * drops in from 70 units above the world's top at that same moment. The action stops 0.5 s
         * later, when the ship's tween ends.
         */
        private Action createShipAppearAction() {
            return (Action) new com.obmebex.gdx.action.function.TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("bubble_appear");
                    for (int i = 0; i < points.size(); i++) {
                        final SpineAnimationEntity3 e = points.get(i);
                        final float delay = (i < 3 ? i * 0.1f : 0.2f + ((i - 2) * 0.03f));
                        delayRun(() -> {
                            e.show();
                            // With origin y at 0 the Back.OUT scale grows from the point's bottom
                            // edge.
                            e.setOriginY(0);
                            e.tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
                        }, delay);

                        if (i == points.size() - 1) {
                            delayRun(() -> {
                                createSoundNamed("ship_appear");
                                spaceship.resetAnimations();
                                spaceship.stopTweens();
                                spaceship.setSkinName("skin" + skinIndex.next());
                                spaceship.setDefaultSlotKeyword("idle");
                                // The slot's current y is saved as the landing height before the
                                // slot is moved off screen.
                                final float targetY = controlSlot.getY();
                                controlSlot.setY(getWorldHeight() + 70);
                                controlSlot.tweenY(targetY, 0.5f);
                                controlSlot.suspendBoneSlots();
                                controlSlot.setZOrder(SHIP_Z_ORDER);
                            }, delay);

                            delayRun(() -> this.stop(), delay + 0.5f);
                        }

                    }
                }
            };
        }

        /**
         * Flies the ship through every point in tag order at a constant speed. Example: a 400-unit
         * leg lasts 400 / 800 = 0.5 s, and the first leg starts from the control slot's current
         * position. The flight then moves and shrinks the ship toward the space-city bone over 0.5
         * s, and plays a voice line.
         */
        private Action createShipFinishAction() {
            return (Action) new com.obmebex.gdx.action.function.TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("ship_finish");

                    ChainedSequenceAction seq = Action.sequence();

                    // The flight waits until no other action is running, so it does not overlap
                    // the last feedback.
                    seq.waitUntil(() -> !hasRunningAction());

                    for (int i = 0; i < POINT_COUNT; i++) {

                        final float xDifference = (i == 0 ?
                                points.get(i).getPosition().dst(controlSlot.getPosition())
                                : points.get(i).getPosition().dst(points.get(i - 1).getPosition())
                        );

                        // Distances are measured when execute runs, so they use the control slot's
                        // position at that moment.
                        final float duration = xDifference / PATH_LENGTH_SCALE;
                        seq.append(Tween.to(controlSlot, 210, duration)
                                .target(points.get(i).getPosition().x, points.get(i).getPosition().y)
                                .ease(aurelienribon.tweenengine.equations.Linear.INOUT)
                        );
                    }

                    seq.append(new com.obmebex.gdx.action.function.TimedFunctionAction() {
                        @Override
                        public void execute() {
                            createSoundNamed("celebrate_6");
                            final Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_space_city"));
                            spaceship.tweenPosition(target, 0.5f);
                            // The inner action stops itself only after the voice line ends, and
                            // then the sequence's task stops the outer action.
                            spaceship.tweenScale(0f, 0.5f).setTask(
                                    () -> playEffectNamed("s_game290_4_yangyang").setTask(() -> this.stop()));
                        }
                    }).setTask(() -> this.stop()).startIn(getActionTarget());
                }
            };
        }

        @Override
        public void prepareAutoPlay() {
        }

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_319");
            // The intro voice is set as the pre-action, before the board exists.
            setPreAction(this::createIntroAction);
            // The board must be built before setEntityList, because buildBoard creates the points
            // list.
            buildBoard();
            currentIndex = 1;
            paths = new ArrayList<>();
            setEntityList(points);
            this.setStartAction(this::createShipAppearAction);
            setExtraHandler(new AbstractTouchHandler<SpineAnimationEntity3>() {
                // A point is a valid target when it is not the start point, the touch lies inside
                // its shape, and it is enabled. Point 1 also counts while currentIndex equals the
                // number of points.
                private boolean isTouchable(final float x, final float y, final SpineAnimationEntity3 entity) {
                    return !((Integer) entity.getTag())
                            .equals(lastEntity.getTag())
                            && (entity.isEnabled()
                            || (int) entity.getTag() == 1 && currentIndex == points.size())
                            && entity.getShape()
                            .contains(x, y);
                }


                @Override
                public void onPress(SpineAnimationEntity3 entity, final float x, final float y) {
                    // Once the chain has begun, a drag must start from the current point; a press
                    // anywhere else only stops audio. At currentIndex 1 any point may be pressed,
                    // and the mistake is caught in onDrag.
                    if (currentIndex > 1 && (int) entity.getTag() != currentIndex) {
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                        return;
                    }
                    path = new BezierPathEntity(
                            Collections.singletonList(
                                    new BezierCurve(
                                            new Vector2(entity.getX(), entity.getY()),
                                            null, null,
                                            new Vector2(x, y)
                                    )
                            )
                    );
                    path.setLineWidth(PATH_LINE_WIDTH);
                    path.setColor(pathColor);
                    path.setZOrder(PATH_Z_ORDER);

                    addEntity(path);
                    lastEntity = entity;
                    onCorrect(lastEntity);
                }

                @Override
                public void onDrag(SpineAnimationEntity3 entity, final float x, final float y) {
                    if (path == null) {
                        return;
                    }

                    // The painting sound loops only while a drag is active, and a new one starts
                    // only if none is playing.
                    if (findSoundByName("magic_paint_5") == null) {
                        createSoundNamed("magic_paint_5");
                    }

                    final List<BezierCurve> bezierPieces = path.getCurves();
                    // The line's end follows the finger until it reaches a point, where it snaps
                    // to that point's centre.
                    bezierPieces.get(0).end.set(x, y);

                    // find the point under the finger
                    final SpineAnimationEntity3 endingEntity = points.stream()
                            .filter((e) -> isTouchable(x, y, e))
                            .findFirst().orElse(null);

                    if (endingEntity != null) {
                        path.getCurves().get(0).end.set(endingEntity.getPosition());
                        final int startingTag = (int) lastEntity.getTag();
                        final int endingTag = (int) endingEntity.getTag();

                        // A match needs the drag to start at the current point and end at the next
                        // tag, for example 4 to 5 with currentIndex 4; 4 to 6 or 7 to 5 is a
                        // mistake.
                        if (startingTag == currentIndex) {
                            if (currentIndex == points.size() || endingTag == currentIndex + 1) {
                                onMatch(endingEntity, x, y);
                            } else {
                                onWrong(endingEntity);
                            }
                        } else {
                            onWrong(endingEntity);
                        }
                    }
                }

                // Lifting the finger drops only the unfinished segment; matched segments stay in
                // paths.
                @Override
                public void onRelease(SpineAnimationEntity3 entity, final float x, final float y) {
                    if (path == null) {
                        return;
                    }
                    stopSoundNamed("magic_paint_5");
                    removeEntity(path);
                    path = null;
                    points.stream().filter((e) -> isBeforeCurrent(e)).forEach(e -> disableEntity(e));
                    clearHintsIfNotCurrent();
                }
            });

            setCompleteAction(() -> {
                return createShipFinishAction();
            });
        }

        /**
         * The drawing runs on the thread executor instead of the thread that called
         * scheduleSegment.
         */
        private void scheduleSegment(Vector2 begin, Vector2 end) {
            Plugins.threadExecutor.submit(() -> drawSegment(begin, end));
        }

        private void drawSegment(Vector2 pos1, Vector2 pos2) {
            // Calls swipeTimed on world3 from pos1 to pos2 over 0.5 s.
            world3.swipeTimed(pos1, pos2, 0.5f);
        }


        // replays the drawing order between the points as a hint while the stage runs
        @Override
        public void autoPlay() throws Exception {

            // Polls every 50 ms until world3 is enabled.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            // The copy is sorted by tag, so the points list keeps its own order.
            final List<SpineAnimationEntity3> sortedPointsList = new ArrayList<>(points)
                    .stream()
                    .sorted(Comparator.comparingInt(this::getEntityIndex))
                    .collect(Collectors.toList());

            while (!this.hasFinished()) {
                if(world3.isEnabled()   ) {
                    // Schedules the eighteen segments one second apart, from point 1 through to
                    // point 19.
                    for (int i = 0; i < sortedPointsList.size() - 1; i++) {
                        final Vector2 begin = sortedPointsList.get(i).getPosition();
                        final Vector2 end = sortedPointsList.get(i + 1).getPosition();
                        world3.delayRun(() -> this.scheduleSegment(begin, end), i * 1f);
                    }
                    // Each round sleeps for the number of points divided by FrameTiming.timeScale,
                    // in seconds. At timeScale 1 that is 19 s, and at timeScale 2 it is 9.5 s.
                    Thread.sleep((int)(sortedPointsList.size() / FrameTiming.timeScale * 1000f));
                }
                Thread.sleep(50);
            }
        }
    }
}
