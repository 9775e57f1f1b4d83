/*
 * Runs a two-scene timed activity, started once the game is marked as begun. In the first scene
 * the player drags a line through one randomly chosen route of colored points, a character walks
 * that route, and everything slides off screen. In the second scene the player picks a colored
 * bucket and matches it to two questions, and after an animated interlude taps the right number
 * among three. Each scene builds its entities in onStart and then runs a ChainedSequenceAction of
 * nested stages, where each stage must call finish() before the next one starts. Each interactive
 * stage also has an autoPlay loop that feeds it simulated taps or swipes.
 */
package com.obmebex.ai.obteno.game.review.game21;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import app.config.FrameTiming;
import task.Awaitable;
import listener.ClickListener;
import app.tween2.Easings;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;

import java.util.Arrays;
import java.util.Collections;

/**
 * 世界
 */
public class ReviewGame21World extends BaseReviewWorld<ReviewGame21Game, ReviewGame21Asset> {

    /**
     * The asset object passed in here becomes the asset field that both scene stages read
     * textures, spines, strings and integers from.
     */
    public ReviewGame21World(ReviewGame21Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    /**
     * 标记游戏开始时的操作
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage sequence starts only after the base class has marked the game as started.
        initSequence();
    }

    /**
     * 序列化示范动画
     */
    private void initSequence() {
        // The two scenes are handed over in play order; each one calls advanceStage when its own
        // chained sequence completes.
        startStages(
                new Scene1Part(),
                new Scene2Part()
        );
    }

    /**
     * The first scene keeps the hint, foreground, points, walking actor and drawn path segments as
     * shared fields, so that its nested stages can read and change them in turn.
     */
    private class Scene1Part extends JadeStage implements Awaitable {

        private SpineAnimationEntity3 hintEntity;
        private SpineAnimationEntity3 fgEntity;
        /**
         * Holds the 17 tappable points in creation order, so position i holds the point whose
         * INDEX is i + 1.
         */
        private EntityList<SpineAnimationEntity3> pointEntities;
        private SpineAnimationEntity3 actor;
        /**
         * Collects only the path segments that were finished by reaching the next point;
         * RouteSlideOut later slides these off screen and removes them.
         */
        private EntityList<BezierPathEntity> pathEntities;

        /**
         * Kept so that autoPlay can find the nested stage that is currently running.
         */
        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            // The shuffled three-color order drives both the hint slots and the color cycle that
            // the correct route must follow.
            String[] colors = ArrayUtils.shuffle(new String[]{"blue", "red", "yellow"});
            // Picks which of the four route strings is the correct one; the other three become
            // distractor routes.
            int correctRoute = RandomUtil.pickFrom(new Integer[]{1, 2, 3, 4});

            hintEntity = (SpineAnimationEntity3) getEntity("scene1_hint");
            hintEntity.setAnimationName("in");
            // Each hint slot shows one color in shuffled order, so the hint always shows the same
            // cycle that the correct route's points are painted with.
            hintEntity.setSlotRegionWithPremultiply("hint_1", asset.getTextureRegion("scene1_hint_" + colors[0]), true);
            hintEntity.setSlotRegionWithPremultiply("hint_2", asset.getTextureRegion("scene1_hint_" + colors[1]), true);
            hintEntity.setSlotRegionWithPremultiply("hint_3", asset.getTextureRegion("scene1_hint_" + colors[2]), true);

            // 关卡信息
            fgEntity = (SpineAnimationEntity3) getEntity("scene1_fg");
            // Splits the foreground's slot drawing into three numbered ranges: up to layer_path,
            // from layer_path to layer_point, and everything after layer_point. The numbers 0, 1
            // and 2 match the z-orders that are later given to the points (1) and to the actor
            // (2).
            fgEntity.setZOrderRanges(
                    new AnimationTrack(0, 0, fgEntity.indexOfSlotByName("layer_path")),
                    new AnimationTrack(1, fgEntity.indexOfSlotByName("layer_path"), fgEntity.indexOfSlotByName("layer_point")),
                    new AnimationTrack(2, fgEntity.indexOfSlotByName("layer_point") + 1)
            );
            // The four house idle animations loop outside the track system, so they keep playing
            // whatever the tracks do.
            fgEntity.playWithoutTrack("house1_idle").loop();
            fgEntity.playWithoutTrack("house2_idle").loop();
            fgEntity.playWithoutTrack("house3_idle").loop();
            fgEntity.playWithoutTrack("house4_idle").loop();

            // 可展示点位
            pointEntities = new EntityList<>();
            // The foreground bones pos_1 to pos_17 must exist; each gives one point entity with a
            // 1-based INDEX.
            for (int i = 0; i < 17; ++i) {
                com.esotericsoftware.spine.Bone bone = fgEntity.findBone("pos_" + (i + 1));
                // The hit circle has a radius of 37 and is built once from the bone's world
                // position at setup time; DragPath later tests finger positions against it.
                Circle circle = new Circle(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 37);

                SpineAnimationEntity3 point = new SpineAnimationEntity3(asset.getSpine3("scene1_point"));
                point.setOriginY(0);
                point.setZOrder(1);
                // The point stays attached to its bone through a BoneLink; the 210 is passed
                // through as it stands.
                point.addLink(new BoneLink(bone, 210));
                point.put(ViewState.INDEX, i + 1);
                point.setShape(circle);
                addEntity(point);
                pointEntities.add(point);
            }

            // 正确路线
            String[] values = asset.getString("scene1_route_" + correctRoute).split(";");
            // The route string is a semicolon-separated list of 1-based point indexes. For
            // example, "3;7;12" paints point 3 with colors[0], point 7 with colors[1] and point 12
            // with colors[2], and a fourth entry would wrap back to colors[0].
            for (int i = 0; i < values.length; ++i) {
                String color = colors[i % colors.length];

                int index = Integer.parseInt(values[i]);
                final SpineAnimationEntity3 point = pointEntities.findFirst(e -> isIndex(index, e));
                point.setRegionWithPremultiply("att", asset.getTextureRegion("scene1_point_" + color), true);
                point.put(ViewState.VALUE, color);
                // Only the presence of the FLAG key matters later: DragPath and WalkAlong use
                // contains(FLAG) to tell the correct route's points apart, and the false value
                // itself is never read.
                point.put(ViewState.FLAG, false);
            }

            // 干扰路线
            for (int i = 0; i < 4; ++i) {
                int routeIndex = i + 1;
                // The correct route is skipped so that its colors stay fixed.
                if (routeIndex == correctRoute) {
                    continue;
                }

                // 点位颜色配置，直到与正确路线的颜色顺序不同
                EntityList<SpineAnimationEntity3> entities = new EntityList<>();

                // Points shared with the correct route keep their colors. Only the distractor's
                // own points get random colors, and they are drawn again until the route's color
                // sequence no longer follows the correct cycle.
                String[] pointIndexes = asset.getString("scene1_route_" + routeIndex).split(";");
                // The size check forces at least one pass, because matchesPattern returns true for
                // an empty list.
                while (entities.size() == 0 || matchesPattern(entities, colors)) {
                    entities.clear();
                    for (String pointIndex : pointIndexes) {
                        int index = Integer.parseInt(pointIndex);
                        SpineAnimationEntity3 entity = pointEntities.findFirst(e -> hasIndex(index, e));
                        entities.add(entity);

                        // This compares the raw index strings of both route lists, so a shared
                        // point is recognised only when both routes spell the index the same way.
                        if (Arrays.asList(values).contains(pointIndex)) {
                            continue;
                        }

                        // Each color is drawn independently. A distractor can therefore repeat
                        // colors, and it only has to differ from the colors[i % 3] cycle at one
                        // position.
                        final String color = RandomUtil.pickFrom(new String[]{"blue", "red", "yellow"});
                        entity.setRegionWithPremultiply("att", asset.getTextureRegion("scene1_point_" + color), true);
                        entity.put(ViewState.VALUE, color);
                    }
                }
            }

            // 行走Actor
            actor = new SpineAnimationEntity3(asset.getSpine3("scene1_actor"));
            // The actor starts at the world position of the foreground's pos_start bone.
            actor.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(fgEntity.findBone("pos_start")));
            actor.setAnimationName("in");
            addEntity(actor);

            pathEntities = new EntityList<>();

            // The nested stages run in this order: intro, drawing the path, walking it, then
            // sliding the scene out. After that, finishScene1 advances past this scene.
            sequence = new ChainedSequenceAction()
                    .addGame(new IdleSpin())
                    .addGame(new DragPath())
                    .addGame(new WalkAlong())
                    .addGame(new RouteSlideOut())
                    .onComplete(this::finishScene1)
                    .startIn(asActionRoot());
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms and hands control to the current nested stage's autoPlay when that
            // stage is Awaitable. That call blocks until the stage finishes, so non-interactive
            // stages are just waited out.
            while (!hasFinished()) {
                if (sequence != null && sequence.getCurrent() != null && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        /**
         * Returns true when every color matches the cycle colors[i % 3]. For example, with colors
         * {red, blue, yellow}, the list red, blue, yellow, red matches and red, red is rejected.
         * An empty list also returns true.
         */
        private boolean matchesPattern(EntityList<SpineAnimationEntity3> list, String[] colors) {
            for (int i = 0; i < list.size(); ++i) {
                if (!list.get(i).get(ViewState.VALUE).equals(colors[i % colors.length])) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Matches a point by the 1-based INDEX stored on it during setup.
         */
        private static boolean isIndex(int index, SpineAnimationEntity3 e) {
            return (int) e.get(ViewState.INDEX) == index;
        }

        /**
         * Same test as isIndex; the distractor loop uses this one.
         */
        private static boolean hasIndex(int index, SpineAnimationEntity3 s) {
            return (int) s.get(ViewState.INDEX) == index;
        }

        /**
         * Plays the actor's entrance, brings the points in and starts them spinning, then plays
         * the hint before finishing.
         */
        private class IdleSpin extends JadeStage {

            @Override
            public void onStart() {
                // Everything else waits on the actor's "in" animation task, so the points appear
                // only after the actor has entered.
                actor.setAnimation("in")
                        .setTask(() -> {
                            actor.setAnimation("idle").loop();

                            // 点位入场
                            pointEntities.forEachElement(e -> {
                                // Each point runs tween type 303 to 1 over about 0.267 s, after a
                                // random delay of up to about 0.067 s. Its completion starts a
                                // type 100 tween to 360 that repeats forever at 1.667 s per cycle,
                                // and that tween is still running when the scene slides out.
                                Tween.to(e, 303, 0.26666668F)
                                        .target(1)
                                        .delay(RandomUtil.nextFloatRange(0, 0.06666667F))
                                        .ease(Linear.INOUT)
                                        .onComplete(() -> {
                                            // 点位旋转
                                            Tween.to(e, 100, 1.6666666F)
                                                    .target(360)
                                                    .repeatForever()
                                                    .ease(Linear.INOUT)
                                                    .start(getActionTarget());
                                        })
                                        .start(getActionTarget());
                            });

                            // The hint starts 0.333 s after the actor's idle begins, and this
                            // stage finishes only when the queued "in" and "effect" animations
                            // complete.
                            delayRun(() -> {
                                hintEntity.setAnimationQueue("in", "effect")
                                        .setTask(this::finish);
                            }, 0.33333334F);
                        });
            }

        }

        /**
         * The player must connect the correct route's points in list order: each press has to
         * start on the point reached last, and each drag has to reach the next point.
         */
        private class DragPath extends JadeStage implements Awaitable {

            /**
             * The position in flagged of the last point reached; it only grows and is kept across
             * releases.
             */
            private int index;
            /**
             * The last drag position, which hitTest reads to check for wrong points.
             */
            private Vector2 pointer;
            /**
             * The segment currently following the finger; it is null between a release and the
             * next accepted press.
             */
            private BezierPathEntity curve;
            private EntityList<SpineAnimationEntity3> unflagged;
            private EntityList<SpineAnimationEntity3> flagged;

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void onStart() {
                // Input stays disabled while listeners are attached and is enabled again at the
                // end of onStart. The autoPlay loop waits on this same enabled state before it
                // swipes.
                disable();

                index = 0;
                pointer = new Vector2(0, 0);

                // Points outside the correct route only react by switching between "normal" and
                // "wrong".
                unflagged = pointEntities.filter(e -> !e.contains(ViewState.FLAG));
                unflagged.forEachAccepting(SpineAnimationEntity3::setAnimationName, "normal");

                // Only the correct route's points get the touch handler, so presses anywhere else
                // start nothing.
                flagged = pointEntities.filter(e -> e.contains(ViewState.FLAG));
                flagged.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 e, float x, float y) {
                        // Presses on any point other than flagged[index] are ignored, so a segment
                        // can only start where the path last stopped.
                        if (e != flagged.get(index)) {
                            return;
                        }
                        e.setAnimationName("right");

                        // The Bezier curve is built with null control points and runs from the
                        // pressed point's position to the touch position.
                        BezierCurve curve = new BezierCurve(new Vector2(e.getX(), e.getY()), null, null, new Vector2(x, y));
                        DragPath.this.curve = new BezierPathEntity(Collections.singletonList(curve));
                        DragPath.this.curve.setLineWidth(20);
                        DragPath.this.curve.setColor(Color.valueOf("f5ffd6"));
                        addEntity(DragPath.this.curve);

                        // Records the press position for the wrong-point hit test.
                        pointer.set(x, y);
                    }

                    @Override
                    public void onDrag(SpineAnimationEntity3 e, float x, float y) {
                        // Drags after a release, or after an ignored press, do nothing until an
                        // accepted press creates a new segment.
                        if (DragPath.this.curve == null) {
                            return;
                        }
                        DragPath.this.curve.getCurve(0).end.set(x, y);

                        // Only the next point in order can be reached; crossing any later route
                        // point does not count.
                        if (index + 1 < flagged.size()) {
                            SpineAnimationEntity3 next = flagged.get(index + 1);
                            if (next.getShape().contains(x, y)) {
                                next.setAnimationName("right");
                                // Snaps the finished segment exactly onto the reached point before
                                // storing it, so stored paths join point to point.
                                DragPath.this.curve.getCurve(0).end.set(next.getPosition());

                                // 添加路线
                                pathEntities.add(DragPath.this.curve);

                                // A new live segment starts at the reached point, so the player
                                // can continue without lifting the finger.
                                BezierCurve curve = new BezierCurve(new Vector2(next.getX(), next.getY()), null, null, new Vector2(x, y));
                                DragPath.this.curve = new BezierPathEntity(Collections.singletonList(curve));
                                DragPath.this.curve.setLineWidth(20);
                                DragPath.this.curve.setColor(Color.valueOf("f5ffd6"));
                                addEntity(DragPath.this.curve);

                                // Worked example with 5 flagged points: reaching points 2, 3, 4
                                // and 5 moves index from 0 up to 4, and at 4 the check index + 1
                                // == 5 ends the stage.
                                index += 1;
                                if (index + 1 == flagged.size()) {
                                    disable();
                                    // Stops every running instance of the Audio action class
                                    // before the stage finishes.
                                    Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                                    // 关闭点位点击
                                    pointEntities.forEachElement(Entity::clearTouchListeners);

                                    finish();
                                }
                            }
                        }

                        // The hit test below reads this value, so it must be updated before the
                        // check.
                        pointer.set(x, y);

                        // The "wrong" check looks only at the current finger position. Moving off
                        // a wrong point resets all unflagged points to "normal" on the next drag
                        // event.
                        SpineAnimationEntity3 target = unflagged.findFirst(candidate -> hitTest(candidate));
                        if (target != null) {
                            // Reading track 0 avoids restarting the "wrong" animation on every
                            // drag event while the finger stays over the same point.
                            if (!target.getCurrentEntry(0).getAnimation().getName().equals("wrong")) {
                                target.setAnimationName("wrong");
                            }
                        } else {
                            unflagged.forEachAccepting(SpineAnimationEntity3::setAnimationName, "normal");
                        }
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 e, float x, float y) {
                        // Releasing removes the current partial segment and drops the reference.
                        // Progress in index is kept, so the next press must start again from the
                        // last point reached.
                        if (DragPath.this.curve == null) {
                            return;
                        }
                        // The partial segment is removed from the stage; it was never added to
                        // pathEntities, so only completed segments survive.
                        removeEntity(DragPath.this.curve);
                        DragPath.this.curve = null;
                        pointer.set(0, 0);
                        unflagged.forEachAccepting(SpineAnimationEntity3::setAnimationName, "normal");
                    }

                    private boolean hitTest(SpineAnimationEntity3 e) {
                        return e.getShape().contains(pointer);
                    }
                });

                // Touch is enabled only after every listener has been attached.
                enable();
            }

            @Override
            public void autoPlay() throws Exception {
                // The first loop waits for onStart to enable input, so flagged exists before
                // autoPlay reads it.
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }

                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        // Plans one swipe per consecutive pair, at 1 s intervals. With 5 flagged
                        // points, 4 swipes start at 0, 1, 2 and 3 s, and each lasts 0.5 s.
                        for (int i = 0; i < flagged.size() - 1; ++i) {
                            final Vector2 start = flagged.get(i).getPosition();
                            Vector2 end = flagged.get(i + 1).getPosition();

                            // The delayed call posts the swipe to the thread executor.
                            world3.delayRun(() -> {
                                Plugins.threadExecutor.post(() -> world3.swipeTimed(start, end, 0.5f));
                            }, i * 1);
                        }

                        // Waits about flagged.size() seconds, scaled by FrameTiming.timeScale,
                        // before checking again. With 5 points and a time scale of 1, that is 5000
                        // ms.
                        Thread.sleep((int) ((flagged.size() / FrameTiming.timeScale) * 1000));
                    }
                    Thread.sleep(50);
                }
            }

        }

        /**
         * Walks the actor from point to point along the correct route, then plays its finish
         * animation.
         */
        private class WalkAlong extends JadeStage {

            @Override
            public void onStart() {
                // The walk visits the correct route's points in the same order that DragPath used.
                EntityList<SpineAnimationEntity3> points = pointEntities.filter(e -> e.contains(ViewState.FLAG));

                ChainedSequenceAction action = new ChainedSequenceAction();
                action.addAction(SpineTrackAction.play(actor, "walk").loop());
                // The actor's z-order is raised to 2 at the start of the walk, matching the
                // foreground's third slot range.
                action.addRunnable(() -> actor.setZOrder(2));
                for (int i = 0; i < points.size(); ++i) {
                    SpineAnimationEntity3 e = points.get(i);
                    // The first hop, from the start position, takes about 0.167 s and each later
                    // hop takes about 0.667 s. With 5 points the walk lasts about 0.167 + 4 ×
                    // 0.667 ≈ 2.83 s. Each delay matches its tween, so hops never overlap.
                    if (i == 0) {
                        action.addRunnable(() -> {
                            Tween.to(actor, 210, 0.16666667F)
                                    .target(e.getX(), e.getY())
                                    .ease(Linear.INOUT)
                                    .start(getActionTarget());
                        });
                        action.delay(0.16666667F);
                    } else {
                        action.addRunnable(() -> {
                            Tween.to(actor, 210, 0.6666667F)
                                    .target(e.getX(), e.getY())
                                    .ease(Linear.INOUT)
                                    .start(getActionTarget());
                        });
                        action.delay(0.6666667F);
                    }
                }
                // The finish animation loops, and the stage ends 3.2 s later.
                action.onComplete(() -> {
                    actor.getAnimationByName("walk");
                    actor.setAnimation("finish").loop();
                    delayRun(this::finish, 3.2f);
                })
                        .startIn(asActionRoot());
            }
        }

        /**
         * Moves every first-scene entity 1800 units to the left and removes each one when its
         * tween ends.
         */
        private class RouteSlideOut extends JadeStage {

            @Override
            public void onStart() {
                // Asset entries with no live entity are skipped; only names with the "scene1_"
                // prefix move.
                for (JadeAssetInfo jai : asset.getAssetInfos()) {
                    if (getEntity(jai.Name) == null) {
                        continue;
                    }

                    if (jai.Name.startsWith("scene1_")) {
                        Entity entity = getEntity(jai.Name);
                        Tween.to(entity, 200, 1.5f)
                                .target(entity.getX() - 1800)
                                .onComplete(() -> {
                                    removeEntity(entity);
                                })
                                .start(getActionTarget());
                    }
                }

                // The points, stored path segments and actor were created in code rather than from
                // asset infos, so they are slid out separately.
                pointEntities.forEachElement(e -> {
                    Tween.to(e, 200, 1.5f)
                            .target(e.getX() - 1800)
                            .onComplete(() -> {
                                removeEntity(e);
                            })
                            .start(getActionTarget());
                });

                pathEntities.forEachElement(e -> {
                    Tween.to(e, 200, 1.5f)
                            .target(e.getX() - 1800)
                            .onComplete(() -> {
                                removeEntity(e);
                            })
                            .start(getActionTarget());
                });

                Tween.to(actor, 200, 1.5f)
                        .target(actor.getX() - 1800)
                        .onComplete(() -> {
                            removeEntity(actor);
                        })
                        .start(getActionTarget());

                // finish() is called right away, so the next scene starts while these 1.5 s slides
                // are still running.
                finish();
            }
        }

        /**
         * Runs when the chained sequence completes, and moves on to the second scene.
         */
        private void finishScene1() {
            advanceStage();
        }

    }

    /**
     * The second scene keeps the foreground, buckets and number entities in fields that its nested
     * stages share.
     */
    private class Scene2Part extends JadeStage implements Awaitable {

        private SpineAnimationEntity3 sceneEntity;
        private EntityList<SpineAnimationEntity3> buckets;
        private EntityList<SpineAnimationEntity3> numbers;

        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            // The foreground uses separate tracks: 1 to 3 for looping idles here, and 6 and 7 for
            // question feedback in ChoiceSelection.
            sceneEntity = (SpineAnimationEntity3) getEntity("scene2_fg");
            sceneEntity.setAnimationName("cake_in");
            sceneEntity.setTrackAnimation(1, "balloon_idle").loop();
            sceneEntity.setTrackAnimation(2, "lower_idle").loop();
            sceneEntity.setTrackAnimation(3, "upper_idle").loop();

            // 颜色配置
            String[] colors = asset.getString("scene2_colors").split(";");
            // Buckets are looked up by name prefix starting at 1. Each one takes the color at its
            // list position from the semicolon-separated "scene2_colors", so that string needs at
            // least as many entries as there are buckets.
            buckets = getEntityListByIndex("scene2_bucket_", 1);
            buckets.forEachPosition((e, index) -> {
                String color = colors[index];
                e.setVisible(false);
                e.put(ViewState.VALUE, color);
            });

            // 数字配置
            int number = asset.getInteger("scene2_number");
            // randomNums is read by list position, so it needs at least as many entries as numbers
            // has.
            numbers = getEntityListByIndex("scene2_number_", 1);
            Integer[] randomNums = ArrayUtils.sampleInto(new Integer[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, 3, new Integer[]{number});
            numbers.forEachPosition((e, index) -> {
                int num = randomNums[index];
                e.setAttachment("number", "number_" + num);
                e.setVisible(false);
                e.put(ViewState.VALUE, num);
                // FLAG is true only for the number equal to "scene2_number"; ShakeFeedback uses it
                // to tell the correct number from the others.
                e.put(ViewState.FLAG, num == number);
            });
            // This runs after each entity has received its value.
            numbers.shuffledOrder();

            // This chain is started in the world's action root, unlike the first scene's chain,
            // which runs in the stage's own root.
            sequence = new ChainedSequenceAction()
                    .addGame(new SceneSlideOut())
                    .addGame(new SelectAnimation())
                    .addGame(new ChoiceSelection())
                    .addGame(new SlideOut())
                    .addGame(new FireIdle())
                    .addGame(new DropIn())
                    .addGame(new ShakeFeedback())
                    .addGame(new HappyReaction())
                    .onComplete(this::endScene)
                    .startIn(ReviewGame21World.this.asActionRoot());
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            // Works like the first scene's autoPlay: it polls every 50 ms and delegates to the
            // current nested stage when that stage is Awaitable.
            while (!hasFinished()) {
                if (sequence != null && sequence.getCurrent() != null && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        /**
         * Slides every "scene2_" entity 1800 units to the left over 1.5 s and finishes after the
         * same 1.5 s; the entities are not removed.
         */
        private class SceneSlideOut extends JadeStage {

            @Override
            public void onStart() {
                for (JadeAssetInfo jai : asset.getAssetInfos()) {
                    if (getEntity(jai.Name) == null) {
                        continue;
                    }

                    if (jai.Name.startsWith("scene2_")) {
                        Entity entity = getEntity(jai.Name);
                        Tween.to(entity, 200, 1.5f)
                                .target(entity.getX() - 1800)
                                .start(getActionTarget());
                    }
                }
                delayRun(this::finish, 1.5f);
            }

        }

        /**
         * Shows the buckets and drops them into place, finishing when the last one arrives.
         */
        private class SelectAnimation extends JadeStage {

            @Override
            public void onStart() {
                buckets.forEachElement(e -> {
                    e.setVisible(true);
                    e.setAnimationName("select");

                    // Tween.from starts each bucket 350 units (50 × 7) above its current y and
                    // moves it back over about 0.333 s.
                    Tween.from(e, 205, 0.33333334F)
                            .target(e.getY() + 50 * 7)
                            .onComplete(() -> {
                                // All buckets share the same duration and start time, so the last
                                // bucket's completion closes the stage.
                                if (e == buckets.last()) {
                                    this.finish();
                                }
                            })
                            .start(getActionTarget());
                });
            }
        }

        /**
         * The player selects a bucket and then taps a question; the stage ends once both questions
         * have been answered correctly.
         */
        private class ChoiceSelection extends JadeStage implements Awaitable {

            /**
             * Two invisible placeholders placed over the foreground's question frame slots.
             */
            private EntityList<PlaceholderEntity> choices;
            /**
             * The bucket chosen most recently, or null before the first pick.
             */
            private SpineAnimationEntity3 selected;

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void onStart() {
                disable();

                // 选择题
                choices = new EntityList<>();
                // The triggers get INDEX 1 and 2, take their center and shape from the slots
                // question_frame_1 and question_frame_2, and take their expected color from
                // "scene2_color_question_N".
                for (int i = 0; i < 2; ++i) {
                    int index = i + 1;
                    com.esotericsoftware.spine.Slot frame = sceneEntity.findSlotByName("question_frame_" + index);

                    PlaceholderEntity trigger = new PlaceholderEntity();
                    trigger.setPosition(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(frame));
                    trigger.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(frame));
                    trigger.put(ViewState.INDEX, index);
                    trigger.put(ViewState.VALUE, asset.getString("scene2_color_question_" + index));
                    trigger.put(ViewState.FLAG, false);
                    addEntity(trigger);
                    choices.add(trigger);
                }
                // One listener instance is shared by both choices.
                choices.forEachAccepting(Entity::addTouchListener, new ClickListener<PlaceholderEntity>() {
                    @Override
                    public void onClick(PlaceholderEntity e) {
                        // Taps on a question before any bucket is picked are ignored.
                        if (selected == null) {
                            return;
                        }
                        // The question is disabled at once. A right answer leaves it disabled for
                        // good, while a wrong one is re-enabled after the flash animation.
                        e.setEnabled(false);

                        // Colors are compared as stored values. For example, a bucket holding
                        // "red" answers a question whose VALUE is "red".
                        if (e.get(ViewState.VALUE).equals(selected.get(ViewState.VALUE))) {
                            markRight(e);
                        } else {
                            showWrongChoice(e);
                        }
                    }

                    private void markRight(PlaceholderEntity e) {
                        int index = (int) e.get(ViewState.INDEX);
                        e.put(ViewState.FLAG, true);
                        // Feedback plays on track 5 + index, so on track 6 for question 1 and
                        // track 7 for question 2.
                        sceneEntity.setTrackAnimation(5 + index, "question_" + index + "_right");
                    }
                });

                // Tapping a different bucket deselects the previous one; tapping the same bucket
                // again does nothing.
                buckets.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 e) {
                        if (selected != e) {
                            if (selected != null) {
                                selected.setAnimation("deselect");
                            }

                            selected = e;
                            selected.setAnimation("select");
                        }
                    }
                });

                // Registers allFlagged as the condition and deselectCurrent as the action that
                // runs when it holds.
                createTrigger(this::allFlagged, this::deselectCurrent);

                enable();
            }

            /**
             * Plays the wrong animation, tints the question slot in the selected bucket's color,
             * runs a fade sequence on it and then re-enables the question.
             */
            private void showWrongChoice(PlaceholderEntity question) {
                int index = (int) question.get(ViewState.INDEX);
                sceneEntity.setTrackAnimation(5 + index, "question_" + index + "_wrong");

                com.esotericsoftware.spine.Slot frame = sceneEntity.findSlotByName("question_" + index);
                // The tint comes from the asset string "scene2_color_" plus the bucket's color
                // value, read with Color.valueOf.
                frame.getColor().set(Color.valueOf(asset.getString("scene2_color_" + selected.get(ViewState.VALUE))));

                // The sequence runs three type 2 tweens on the slot, going to 0.3, then 1, then 0,
                // each over 0.2 s, after a 0.333 s delay. The question stays disabled for about
                // 0.933 s.
                Timeline.createSequence()
                        .push(Tween.to(frame, 2, 0.2f)
                                .target(0.3f)
                                .ease(Linear.INOUT))
                        .push(Tween.to(frame, 2, 0.2f)
                                .target(1f)
                                .ease(Linear.INOUT))
                        .push(Tween.to(frame, 2, 0.2f)
                                .target(0f)
                                .ease(Linear.INOUT))
                        .delay(0.33333334F)
                        .onComplete(() -> {
                            markFlagged(question);
                        })
                        .start(getActionTarget());
            }

            /**
             * Despite its name, this only re-enables the question; its FLAG stays false.
             */
            private static void markFlagged(PlaceholderEntity e) {
                e.setEnabled(true);
            }

            /**
             * True only when both questions carry FLAG true, which only markRight sets.
             */
            private boolean allFlagged() {
                return choices.allMatch(e -> isFlagged(e));
            }

            private static boolean isFlagged(PlaceholderEntity e) {
                return (boolean) e.get(ViewState.FLAG);
            }

            private void deselectCurrent() {
                selected.setAnimation("deselect");
                // The stage finishes 1 s after the last bucket is deselected.
                delayRun(this::finishChoice, 1);
            }

            private void finishChoice() {
                finish();
            }

            /**
             * After input is enabled, this taps a random bucket and then a random question 0.5 s
             * later, repeating about every second scaled by the time scale.
             */
            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }

                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        SpineAnimationEntity3 bucket = RandomUtil.pickFromList(buckets);
                        PlaceholderEntity choice = RandomUtil.pickFromList(choices);

                        Plugins.threadExecutor.post(() -> {
                            world3.tapEntity(bucket);
                            delayRun(() -> {
                                world3.tapEntity(choice);
                            }, 0.5f);
                        });

                        // 1 / timeScale × 1000 ms; at a time scale of 2 that is 500 ms.
                        Thread.sleep((int) (1 / FrameTiming.timeScale * 1000));
                    }
                    Thread.sleep(50);
                }
            }
        }

        /**
         * Lifts every bucket 350 units up over about 0.333 s, mirroring SelectAnimation's entry,
         * and finishes when the last bucket's tween ends.
         */
        private class SlideOut extends JadeStage {

            @Override
            public void onStart() {
                buckets.forEachElement(e -> {
                    Tween.to(e, 205, 0.33333334F)
                            .target(e.getY() + 50 * 7)
                            .onComplete(() -> {
                                if (e == buckets.last()) {
                                    this.finish();
                                }
                            })
                            .start(getActionTarget());
                });
            }
        }

        /**
         * Shows the number entities with a staggered entry of up to 0.1 s.
         */
        private class DropIn extends JadeStage {

            @Override
            public void onStart() {
                numbers.forEachElement(e -> {
                    // The same random delay drives visibility and both tweens, so each number
                    // appears just as it starts moving.
                    float delay = RandomUtil.nextFloatRange(0, 0.1F);
                    delayRun(() -> {
                        e.setVisible(true);
                    }, delay);

                    // Each number starts at rotation -90, and a type 100 tween brings it to 0.
                    e.setRotation(-90);
                    Tween.to(e, 100, 0.26666668F)
                            .target(0)
                            .delay(delay)
                            .start(getActionTarget());

                    e.setOriginY(0);
                    Tween.to(e, 303, 0.26666668F)
                            .target(1)
                            .delay(delay)
                            .start(getActionTarget());
                });
                // 0.367 s is the largest delay (0.1 s) plus the tween length (0.267 s), so every
                // number has settled before the stage ends.
                delayRun(this::finish, 0.36666667F);
            }
        }

        /**
         * The player taps numbers: the correct one plays an effect and ends the stage, and wrong
         * ones shake.
         */
        private class ShakeFeedback extends JadeStage implements Awaitable {

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void onStart() {
                disable();

                // 点击数字
                numbers.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<SpineAnimationEntity3>(1.1f, 0.2f));
                // This listener is added alongside the scale touch handler, so each tap both
                // scales and evaluates the number.
                numbers.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {

                    @Override
                    public void onClick(SpineAnimationEntity3 e) {
                        // Only the number whose FLAG is true ends the stage.
                        if ((boolean) e.get(ViewState.FLAG)) {
                            wobbleAndEffect(e);
                        } else {
                            shakeEntity(e);
                        }
                    }
                });

                enable();
            }

            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }

                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        // Taps a random number every 50 ms until the correct one has been hit.
                        final SpineAnimationEntity3 e = RandomUtil.pickFromList(numbers);
                        Plugins.threadExecutor.post(() -> {
                            playDropSound(e);
                        });
                    }

                    Thread.sleep(50);
                }
            }

            /**
             * Clearing the listeners first prevents further taps from restarting the effect or
             * shaking numbers.
             */
            private void wobbleAndEffect(SpineAnimationEntity3 e) {
                numbers.forEachElement(Entity::clearTouchListeners);
                e.setAnimation("effect").setTask(this::scheduleFinish);
            }

            /**
             * Resets rotation to 0, then runs a short sequence of decreasing swings back to 0.
             */
            private void shakeEntity(SpineAnimationEntity3 e) {
                e.setRotation(0);

                // rot is always 0 here because of the line above, so swing is 3.
                float rot = e.getRotation();
                Timeline timeline = Timeline.createSequence();
                timeline.push(Tween.to(e, 100, 0.041666668F)
                        .target(rot - 3)
                        .ease(Easings.CUBIC_OUT));
                float swing = rot + 3;
                timeline.push(Tween.to(e, 100, 0.083333336F)
                        .target(swing - 0.75f)
                        .ease(Easings.CUBIC_IN_OUT));
                // The loop runs once, with step = 1. The targets come out as -3, 2.25, -1.5, 0.75
                // and 0 across the sequence, and the whole shake takes about 0.042 + 4 × 0.083 +
                // 0.042 ≈ 0.417 s.
                int step = 0;
                while (step < 1.0F) {
                    step++;
                    timeline.push(Tween.to(e, 100, 0.083333336F)
                            .target(rot - (3 - step * 0.75f * 2))
                            .ease(Easings.CUBIC_IN_OUT));
                    timeline.push(Tween.to(e, 100, 0.083333336F)
                            .target(swing - (step * 2 + 1) * 0.75f)
                            .ease(Easings.CUBIC_IN_OUT));
                }
                timeline.push(Tween.to(e, 100, 0.041666668F)
                        .target(rot)
                        .ease(Easings.CUBIC_IN));
                timeline.start(getActionTarget());
            }

            /**
             * The stage finishes 1 s after the effect animation completes.
             */
            private void scheduleFinish() {
                delayRun(this::finishShake, 1f);
            }

            private void finishShake() {
                finish();
            }

            private void playDropSound(SpineAnimationEntity3 e) {
                world3.tapEntity(e);
            }
        }

        /**
         * Replays "cake_in", then switches to a looping fire animation while both happy tracks
         * play once.
         */
        private class FireIdle extends JadeStage {

            @Override
            public void onStart() {
                // startFire runs only after "cake_in" completes.
                sceneEntity.setAnimation("cake_in").setTask(this::startFire);
            }

            private void startFire() {
                sceneEntity.setAnimation("fire_idle").loop();
                // Each happy track returns to its idle loop on its own when done, on tracks 2 and
                // 3, the same tracks that onStart set.
                sceneEntity.setTrackAnimation(2, "lower_happy").setTask(this::lowerIdleFire);
                sceneEntity.setTrackAnimation(3, "upper_happy").setTask(this::upperIdleFire);
                // The stage ends 1.333 s after the fire starts, whether or not the happy tracks
                // have finished.
                delayRun(this::finishFire, 1.3333334F);
            }

            private void lowerIdleFire() {
                sceneEntity.setTrackAnimation(2, "lower_idle").loop();
            }

            private void upperIdleFire() {
                sceneEntity.setTrackAnimation(3, "upper_idle").loop();
            }

            private void finishFire() {
                finish();
            }
        }

        /**
         * Moves every number off on a type 205 tween and plays the happy reaction once the last
         * one arrives.
         */
        private class HappyReaction extends JadeStage {

            @Override
            public void onStart() {
                numbers.forEachElement(e -> {
                    // The target is 2 × worldHeight - y. For example, with a world height of 1080
                    // and y = 400, the target is 1760.
                    Tween.to(e, 205, 0.5F)
                            .target(getWorldHeight() * 2 - e.getY())
                            .onComplete(() -> {
                                celebrate(e);
                            })
                            .start(getActionTarget());
                });
            }

            private void celebrate(SpineAnimationEntity3 e) {
                // All the tweens share one duration, so only the last number's completion starts
                // the reaction and the 1.333 s timer that finishes the stage.
                if (e == numbers.last()) {
                    sceneEntity.setTrackAnimation(2, "lower_happy").setTask(this::lowerIdle);
                    sceneEntity.setTrackAnimation(3, "upper_happy").setTask(this::upperIdle);
                    delayRun(this::finishCelebration, 1.3333334F);
                }
            }

            private void lowerIdle() {
                sceneEntity.setTrackAnimation(2, "lower_idle").loop();
            }

            private void upperIdle() {
                sceneEntity.setTrackAnimation(3, "upper_idle").loop();
            }

            private void finishCelebration() {
                finish();
            }

        }

        /**
         * Runs when the second scene's chained sequence completes.
         */
        private void endScene() {
            advanceStage();
        }

    }

}
