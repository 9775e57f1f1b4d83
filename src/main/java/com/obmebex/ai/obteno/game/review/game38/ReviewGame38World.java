/*
 * Runs a three-scene review game on shared scene entities. onPrepare starts the foreground loops,
 * collects the scene_box_ entities into boxes, and hides every entity whose name starts with
 * scene0_, scene1_ or scene2_. markGameStarted then passes the three scene stages to startStages,
 * and each scene calls advanceStage when its action chain completes. Scene1Sequence and
 * Scene2Sequence build their steps as nested JadeStage objects, which a ChainedSequenceAction runs
 * one after another. Their touch steps end through a trigger on a flag condition, and auto-play
 * reaches those steps by polling the chain's current step and delegating to it when it is
 * Awaitable.
 */
package com.obmebex.ai.obteno.game.review.game38;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.tween2.Easings;
import app.config.FrameTiming;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;

import task.Awaitable;

import functional.TriConsumer;

import java.util.Arrays;
import java.util.Comparator;

public class ReviewGame38World extends BaseReviewWorld<ReviewGame38Game, ReviewGame38Asset> {

    /**
     * Box colors in a fixed order. Scene2Sequence builds its box list and each box's VALUE from
     * this order, so the box at index i carries COLORS[i]. The actors get a shuffled copy made
     * with Arrays.copyOf, which leaves this array in its original order.
     */
    private static final String[] COLORS = {"green", "purple", "red"};

    /**
     * Filled in onPrepare from scene_box_ entities and used by Scene1Hide, Scene1Touch, Scene2Lift
     * and Scene2Reveal. Scene2Sequence declares its own boxes field, so inside its nested steps an
     * unqualified boxes means the scene2_box_ list, and this list has to be reached as
     * ReviewGame38World.this.boxes.
     */
    private EntityList<SpineAnimationEntity3> boxes;

    public ReviewGame38World(ReviewGame38Asset asset) {
        super(asset);
    }

    /**
     * The order of the arguments is the order the scenes are handed to startStages, and each one
     * ends by calling advanceStage.
     */
    private void runSequences() {
        var scene0Sequence = new Scene0Sequence();
        var scene1Sequence = new Scene1Sequence();
        var scene2Sequence = new Scene2Sequence();
        startStages(scene0Sequence, scene1Sequence, scene2Sequence);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The two idle animations are started without a track and looped, so both run together for
        // the whole game.
        var scene_fg = (SpineAnimationEntity3) this.getEntity("scene_fg");
        scene_fg.playWithoutTrack("idle_1").loop();
        scene_fg.playWithoutTrack("idle_2").loop();
        // Splits the foreground's z-order into two AnimationTrack ranges at the index of its
        // layer_table slot.
        scene_fg.setZOrderRanges(
                new AnimationTrack(0, 0, scene_fg.indexOfSlotByName("layer_table")),
                new AnimationTrack(1, scene_fg.indexOfSlotByName("layer_table"))
        );
        // Reads numbered scene_box_ entities starting from index 1.
        boxes = getEntityListByIndex("scene_box_", 1);
        // Hides every scene-prefixed entity that exists before any scene runs, so each stage has
        // to call setVisible(true) on the entities it shows. Asset names with no matching entity
        // are skipped by the null checks.
        for (JadeAssetInfo assetInfo : asset.getAssetInfos()) {
            String name = assetInfo.Name;
            if (getEntity(name) != null && name.startsWith("scene0_")) {
                getEntity(name).setVisible(false);
            }
            if (getEntity(name) != null && name.startsWith("scene1_")) {
                getEntity(name).setVisible(false);
            }
            if (getEntity(name) != null && name.startsWith("scene2_")) {
                getEntity(name).setVisible(false);
            }
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The scenes start only here, after the base class marks the game as started, and not in
        // init or start.
        runSequences();
    }

    private class Scene0Sequence extends JadeStage {

        private void finishScene() {
            ReviewGame38World.this.advanceStage();
        }

        @Override
        public void onStart() {
            // The teaching animation is drawn at z-order 2 and made visible only now, because
            // onPrepare hid it with the other scene0_ entities.
            var teach = (SpineAnimationEntity3) getEntity("scene0_teach");
            teach.setZOrder(2);
            teach.setVisible(true);
            teach.setAnimationName("in");

            // Plays in, waits 0.5 s, plays effect, waits 1.0 s, plays out, and then calls
            // finishScene. Scene0 has no touch step, so it always ends on its own.
            new ChainedSequenceAction()
                    .append(SpineTrackAction.play(teach, "in"))
                    .delay(0.5F)
                    .append(SpineTrackAction.play(teach, "effect"))
                    .delay(1.0F)
                    .append(SpineTrackAction.play(teach, "out"))
                    .onComplete(this::finishScene)
                    .startIn(asActionRoot());
        }
    }

    /**
     * Shuffles the right and wrong choices together, then runs Hide, Show, Touch and Drop in that
     * order. The flags set in onStart decide what each drop does in Scene1Touch.
     */
    private class Scene1Sequence extends JadeStage implements Awaitable {

        /**
         * Kept so that autoPlay can read which step the chain is currently running.
         */
        private ChainedSequenceAction sequence;
        /**
         * Holds the scene1_select_right_ entities (FLAG true) followed by the scene1_select_wrong_
         * entities (FLAG false), with the order shuffled.
         */
        private EntityList<SpineAnimationEntity3> choices;

        private class Scene1Show extends JadeStage {

            @Override
            public void onStart() {
                choices.forEachElement(this::raiseBox);
                // 0.6667 s is the 0.4 s and 0.2 s tweens plus the largest random start delay of
                // 0.0667 s, so the step should not finish before the slowest choice has settled.
                delayRun(this::finishStep, 0.6666667F);
            }

            private void raiseBox(SpineAnimationEntity3 box) {
                // For example, with org = 300 the choice jumps to 710, tweens (type 205) to 290 in
                // 0.4 s, and then back to 300 in 0.2 s, an overshoot of 10 units.
                var org = box.getY();
                box.setY(org + 410);
                box.setVisible(true);

                var up = Tween.to(box, 205, 0.4F)
                        .target(org - 10);
                var down = Tween.to(box, 205, 0.2F)
                        .target(org);

                new ChainedSequenceAction()
                        .append(up)
                        .append(down)
                        .delay(RandomUtil.nextFloatRange(0.0F, 0.06666667F))
                        .startIn(asActionRoot());
            }

            private void finishStep() {
                finish();
            }
        }

        private class Scene1Hide extends JadeStage {

            @Override
            public void onStart() {
                // Works on the world boxes, not the choices. The 0.7333 s wait is the two 0.3333 s
                // phases plus the largest random delay of 0.0667 s.
                boxes.forEachElement(this::lowerBox);
                delayRun(this::onLowerDone, 0.73333335F);
            }

            private void lowerBox(SpineAnimationEntity3 box) {
                // Both targets are computed once from the starting Y. For example, Y = 500 gives
                // low = 240 and mid = 330, so the box moves 260 units and then comes back 90.
                var low = box.getY() - 260;
                var mid = box.getY() - 170;

                var up = Timeline.createParallel();
                up.push(Tween.to(box, 205, 0.33333334F)
                        .target(low));
                var down = Timeline.createParallel();
                down.push(Tween.to(box, 205, 0.33333334F)
                        .target(mid));
                down.push(Tween.to(box, 303, 0.33333334F)
                        .target(1.0F));

                // sendToBack runs between the two phases, so the box moves to z-order 1 only after
                // the first tween completes. The second phase also runs a type 303 tween toward
                // 1.0 in parallel.
                new ChainedSequenceAction()
                        .append(up)
                        .addRunnable(() -> sendToBack(box))
                        .append(down)
                        .delay(RandomUtil.nextFloatRange(0.0F, 0.06666667F))
                        .startIn(asActionRoot());
            }

            private static void sendToBack(SpineAnimationEntity3 box) {
                box.setZOrder(1);
            }

            private void onLowerDone() {
                finish();
            }
        }

        private class Scene1Touch extends JadeStage implements Awaitable {

            @Override
            public void onStart() {
                // Input stays disabled while flags, origins, listeners and the trigger are set up,
                // and is turned back on at the end of onStart.
                disable();
                // Every box has to hold a FLAG before isUnflagged or isFlagged cast and unbox it,
                // or unboxing a missing value would throw.
                boxes.forEachElement(Scene1Touch::resetGift);
                // Saves a copy of each choice's starting position, so wiggle can return a wrong
                // choice to the spot it started from.
                choices.forEachElement(Scene1Touch::saveOrigin);
                // On press the choice is disabled, raised to z-order 100 and its shadow hidden. On
                // release, a right choice flies into the nearest free box and a wrong one wiggles
                // and returns.
                choices.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        entity.setEnabled(false);
                        entity.setZOrder(100);
                        entity.setAnimation("shadow_hide");
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                        boolean flagged = (Boolean) entity.get(ViewState.FLAG);
                        if (flagged) {
                            var boxEntity = findNearest(entity);
                            swapWith(entity, boxEntity);
                        } else {
                            wiggle(entity);
                        }
                    }
                });
                // Dragging itself comes from this second listener. The first listener only reacts
                // to press and release.
                choices.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
                // Once every box is flagged, waitThenComplete runs and ends this step.
                createTrigger(this::allFlagged,
                        this::waitThenComplete
                );
                enable();
            }

            /**
             * The targets are built from the starting rotation org: org-5, org+3.75, then the one
             * loop round (dv = 1.25) gives org-2.5 and org+1.25, and finally org. The durations
             * 1/16, 2/16, 2/16, 2/16 and 1/16 add up to 0.5 s.
             */
            private void wiggle(SpineAnimationEntity3 gift) {
                var org = gift.getRotation();

                var timeline = Timeline.createSequence();
                timeline.push(
                        Tween.to(gift, 100, 1 / 16.0F)
                                .target(org - 5)
                                .ease(Easings.CUBIC_OUT)
                );
                timeline.push(
                        Tween.to(gift, 100, 2 / 16.0F)
                                .target(org + 5 - 5 * 1.0F / 4.0F)
                                .ease(Easings.CUBIC_IN_OUT)
                );
                for (int round = 0; round < 1; round++) {
                    var dv = 5 * 1.0F / 4.0F;
                    timeline.push(
                            Tween.to(gift, 100, 2 / 16.0F)
                                    .target(org - (5 - (round + 1) * dv * 2))
                                    .ease(Easings.CUBIC_IN_OUT)
                    );
                    timeline.push(
                            Tween.to(gift, 100, 2 / 16.0F)
                                    .target(org + 5 - (2 * (round + 1) + 1) * dv)
                                    .ease(Easings.CUBIC_IN_OUT)
                    );
                }
                timeline.push(
                        Tween.to(gift, 100, 1 / 16.0F)
                                .target(org)
                                .ease(Easings.CUBIC_IN)
                );

                // After the shake, a type 210 tween moves the choice back to the position
                // saveOrigin stored, over 1/3 s.
                Vector2 org2 = (Vector2) gift.get(ViewState.ORG_POSITION);
                var timeline2 = Tween.to(gift, 210, 1 / 3.0F)
                        .target(org2.x, org2.y);

                // The choice is enabled again only through showShadow, after both timelines
                // finish, so it cannot be grabbed in the middle of the wiggle.
                Timeline.createSequence()
                        .push(timeline)
                        .push(timeline2)
                        .onComplete(() -> showShadow(gift))
                        .startIn(getActionTarget());
            }

            /**
             * For a box at (400, 500), the choice rises to (400, 320) while a type 303 tween goes
             * to 0.7. It then drops to z-order 1, settles at (400, 500), and the box plays cover.
             */
            private void swapWith(SpineAnimationEntity3 entity, SpineAnimationEntity3 box) {
                var top = new Vector2(box.getX(), box.getY() - 180);
                var bottom = new Vector2(box.getX(), box.getY());

                var moveUpTween = Timeline.createParallel();
                moveUpTween.push(Tween.to(entity, 210, 0.5F).target(top.x, top.y));
                moveUpTween.push(Tween.to(entity, 303, 0.5F).target(0.7F));
                var moveDownTween = Timeline.createParallel();
                moveDownTween.push(Tween.to(entity, 210, 0.5F).target(bottom.x, bottom.y));
                new ChainedSequenceAction()
                        .append(moveUpTween)
                        .addRunnable(() -> lowerLayer(entity))
                        .append(moveDownTween)
                        .append(SpineTrackAction.play(box, "cover"))
                        .onComplete(() -> onSwapDone(entity, box))
                        .startIn(asActionRoot());
                // The box is flagged as soon as the swap starts, not when it completes. A second
                // right choice released during the animation therefore picks a different box, and
                // the trigger can fire before the last cover animation has finished.
                box.put(ViewState.FLAG, true);
            }

            private static void lowerLayer(SpineAnimationEntity3 gift) {
                gift.setZOrder(1);
            }

            /**
             * The choice is removed once it is covered, and the box then gets a single z-order
             * range starting at its current z-order.
             */
            private void onSwapDone(SpineAnimationEntity3 gift, SpineAnimationEntity3 box) {
                removeEntity(gift);
                box.setZOrderRanges(new AnimationTrack(box.getZOrder(), 0));
            }

            @SuppressWarnings("unchecked")
            private SpineAnimationEntity3 findNearest(SpineAnimationEntity3 gift) {
                EntityList<SpineAnimationEntity3> candidates =
                        new EntityList<SpineAnimationEntity3>(boxes)
                                .filter(Scene1Touch::isUnflagged);
                candidates.sortWith(Comparator.comparing(it -> distanceTo(gift, it)));
                return candidates.first();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // Polls every 50 ms until world3 is enabled, then keeps sending random swipes from
                // a choice to a box until this step has finished.
                while (!world3.isEnabled()) {
                    // 轮寻等待游戏启动
                    Thread.sleep(50);
                }
                // 循环
                while (!this.hasFinished()) {
                    if (world3.isEnabled()) {
                        var entity = RandomUtil.pickFromList(choices);
                        var box = RandomUtil.pickFromList(boxes);
                        // The move is posted to Plugins.threadExecutor instead of running on this
                        // sleeping loop's thread.
                        Plugins.threadExecutor.post(() -> this.slideTo(entity, box));
                        // Waits 2 s scaled by FrameTiming.timeScale. For example, a timeScale of 1
                        // gives 2000 ms and a timeScale of 2 gives 1000 ms, so swipes come less
                        // often than the scaled animations take.
                        Thread.sleep((int) (2F / FrameTiming.timeScale * 1000));
                    }
                    Thread.sleep(50);
                }
            }

            private void slideTo(SpineAnimationEntity3 entity, SpineAnimationEntity3 box) {
                world3.swipeEntitiesTimed(entity, box, 0.5F);
            }

            /**
             * Returns a boxed Float so that Comparator.comparing in findNearest can use the
             * distance as its key.
             */
            private static Float distanceTo(SpineAnimationEntity3 gift, SpineAnimationEntity3 it) {
                return it.getPosition().dst(gift.getPosition());
            }

            private static boolean isUnflagged(SpineAnimationEntity3 box) {
                return !(Boolean) box.get(ViewState.FLAG);
            }

            private boolean allFlagged() {
                return boxes.allMatch(Scene1Touch::isFlagged);
            }

            /**
             * Turns input off at once, so no more touches arrive during the 2 s pause before
             * finish.
             */
            private void waitThenComplete() {
                disable();
                delayRun(this::completeStep, 2.0F);
            }

            private static boolean isFlagged(SpineAnimationEntity3 entity) {
                return (Boolean) entity.get(ViewState.FLAG);
            }

            /**
             * Clears the box's flag and splits its z-order into two ranges at the layer_gift slot.
             */
            private static void resetGift(SpineAnimationEntity3 gift) {
                gift.put(ViewState.FLAG, false);
                gift.setZOrderRanges(
                        new AnimationTrack(0, 0, gift.indexOfSlotByName("layer_gift")),
                        new AnimationTrack(1, gift.indexOfSlotByName("layer_gift") + 1)
                );
            }

            private static void saveOrigin(SpineAnimationEntity3 gift) {
                gift.put(
                        ViewState.ORG_POSITION,
                        gift.getPosition().cpy()
                );
            }

            /**
             * Undoes onPress: the choice is enabled again, its z-order drops from 100 to 2, and
             * its shadow shows again.
             */
            private static void showShadow(SpineAnimationEntity3 data) {
                data.setEnabled(true);
                data.setZOrder(2);
                data.setAnimation("shadow_show");
            }

            private void completeStep() {
                finish();
            }
        }

        private class Scene1Drop extends JadeStage {

            /**
             * The step ends when the last entry in choices completes its drop. Every drop uses the
             * same 0.5 s tween, and they all start in list order from onStart.
             */
            private void onDropDone(SpineAnimationEntity3 box) {
                if (box == choices.last()) {
                    finish();
                }
            }

            /**
             * Moves the choice 410 units back in the direction it came from, the reverse of the
             * offset Scene1Show used.
             */
            private void drop(SpineAnimationEntity3 box) {
                Tween.to(box, 205, 0.5F)
                        .target(box.getY() + 410)
                        .onComplete(() -> this.onDropDone(box))
                        .startIn(getActionTarget());
            }

            @Override
            public void onStart() {
                choices.forEachElement(this::drop);
            }
        }

        private void finishScene() {
            ReviewGame38World.this.advanceStage();
        }

        @Override
        public void onStart() {
            // Sets each world box's origin Y to 0.9 before the steps animate them.
            boxes.forEachAccepting(Entity::setOriginY, 0.9F);
            EntityList<SpineAnimationEntity3> selectRight = getEntityListByIndex("scene1_select_right_", 1);
            // The FLAG written here is what Scene1Touch's release handler reads to decide between
            // swapWith and wiggle.
            selectRight.forEachWith((TriConsumer<SpineAnimationEntity3, ViewState, Boolean>) Entity::put,
                    ViewState.FLAG, Boolean.TRUE);
            EntityList<SpineAnimationEntity3> selectWrong = getEntityListByIndex("scene1_select_wrong_", 1);
            selectWrong.forEachWith((TriConsumer<SpineAnimationEntity3, ViewState, Boolean>) Entity::put,
                    ViewState.FLAG, Boolean.FALSE);
            this.choices = new EntityList<SpineAnimationEntity3>();
            choices.addAll(selectRight);
            choices.addAll(selectWrong);
            choices.forEachAccepting(Entity::setZOrder, 3);
            choices.shuffledOrder();
            // The chain runs each step only after the previous one calls finish, so choices are
            // raised only after the boxes have been lowered.
            this.sequence = new ChainedSequenceAction()
                    .addGame(new Scene1Hide())
                    .addGame(new Scene1Show())
                    .addGame(new Scene1Touch())
                    .addGame(new Scene1Drop())
                    .onComplete(this::finishScene)
                    .startIn(asActionRoot());
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            // Delegates to the current step only when its target is Awaitable, which among
            // Scene1's steps is only Scene1Touch. The loop checks again every 50 ms until the
            // scene finishes.
            while (!this.hasFinished()) {
                if (sequence != null && sequence.getCurrent() != null
                        && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }
    }

    /**
     * Lifts the world boxes, plays the wand over the colored scene2 boxes, reveals the actors, and
     * then has the player drag each colored box onto the actor whose VALUE matches.
     */
    private class Scene2Sequence extends JadeStage implements Awaitable {

        private ChainedSequenceAction sequence;

        private class Scene2Match extends JadeStage implements Awaitable {

            /**
             * Here the scene2 boxes are the draggable pieces and the actors are the targets. Each
             * box's start position is saved so a failed drop can return it.
             */
            @Override
            public void onStart() {
                disable();
                boxes.forEachElement(Scene2Match::saveOrigin);
                boxes.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                    private static boolean isEnabledAndOverlapping(SpineAnimationEntity3 gift, SpineAnimationEntity3 box) {
                        return box.isEnabled() && box.intersectsEntity(gift);
                    }

                    @Override
                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                        entity.setEnabled(false);
                        entity.setZOrder(100);
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                        // Only enabled actors that overlap the dropped box are candidates, so
                        // matched actors and actors in the middle of a wrong animation are
                        // skipped. A null result means the box was dropped on no actor.
                        var optional = actors.findFirst(it -> isEnabledAndOverlapping(entity, it));
                        if (optional == null) {
                            returnToOrigin(entity, null);
                        } else {
                            // Compares the box's COLORS[i] value with the actor's shuffled value.
                            if (optional.get(ViewState.VALUE).equals(entity.get(ViewState.VALUE))) {
                                playMatch(entity, optional);
                            } else {
                                returnToOrigin(entity, optional);
                            }
                        }
                    }
                });
                boxes.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
                // Ends the step once every actor is matched.
                createTrigger(this::allDisabled, this::waitThenComplete);
                enable();
            }

            /**
             * The box shrinks to 0.8 and is attached to the actor's bone_box bone with a BoneLink
             * (type 210), so it follows the actor's right animation.
             */
            private void playMatch(SpineAnimationEntity3 box, SpineAnimationEntity3 actor) {
                var bone = actor.findBone("bone_box");
                box.setScale(0.8F);
                box.addLink(new BoneLink(bone, 210));
                // A matched actor counts toward allDisabled, which ends the step.
                actor.put(ViewState.FLAG, true);
                actor.setEnabled(false);
                // The listener handles every event the actor reports, and each call resets the
                // layer order.
                actor.setListener((target, animationName, eventName) ->
                        onActorEvent(actor, box, target, animationName, eventName));
                actor.setAnimation("right");
            }

            /**
             * Splits the actor's z-order into two ranges at its layer_box slot and sends the box
             * to z-order 0.
             */
            private static void onActorEvent(SpineAnimationEntity3 actor, SpineAnimationEntity3 box, Entity target,
                    String animationName, String eventName) {
                actor.setZOrderRanges(
                        new AnimationTrack(0, 0, actor.indexOfSlotByName("layer_box")),
                        new AnimationTrack(1, actor.indexOfSlotByName("layer_box") + 1)
                );
                box.setZOrder(0);
            }

            private static void saveOrigin(SpineAnimationEntity3 gift) {
                gift.put(
                        ViewState.ORG_POSITION,
                        gift.getPosition().cpy()
                );
            }

            private void slideTo(SpineAnimationEntity3 box, SpineAnimationEntity3 actor) {
                world3.swipeEntitiesTimed(box, actor, 0.5F);
            }

            /**
             * With a non-null actor, the actor plays wrong while disabled and returns to an
             * enabled looping idle once that animation's task runs. The box always tweens back to
             * its saved origin over 0.5 s.
             */
            private void returnToOrigin(SpineAnimationEntity3 box, SpineAnimationEntity3 actor) {
                if (actor != null) {
                    actor.setEnabled(false);
                    actor.setAnimation("wrong").setTask(() -> {
                        showIdle(actor);
                    });
                }
                Vector2 org = (Vector2) box.get(ViewState.ORG_POSITION);
                Tween.to(box, 210, 0.5F)
                        .target(org.x, org.y)
                        .onComplete(() -> resetState(box))
                        .startIn(getActionTarget());
            }

            private static void showIdle(SpineAnimationEntity3 data) {
                data.setEnabled(true);
                data.setAnimation("idle").loop();
            }

            /**
             * Re-enables the dragged box after it is back at its origin, and puts it at z-order 2
             * instead of the 100 it got on press.
             */
            private static void resetState(SpineAnimationEntity3 gift) {
                gift.setEnabled(true);
                gift.setZOrder(2);
            }

            /**
             * Needs both conditions: an actor playing wrong is disabled but has no true flag, so
             * it does not count as matched.
             */
            private static boolean isDisabled(SpineAnimationEntity3 entity) {
                return !entity.isEnabled() && Boolean.TRUE.equals(entity.get(ViewState.FLAG));
            }

            private boolean allDisabled() {
                return actors.allMatch(Scene2Match::isDisabled);
            }

            private void waitThenComplete() {
                disable();
                delayRun(this::completeStep, 2.0F);
            }

            private void completeStep() {
                finish();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            /**
             * Works the same way as Scene1Touch.autoPlay, but swipes a random colored box toward a
             * random actor.
             */
            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()) {
                    // 轮寻等待游戏启动
                    Thread.sleep(50);
                }
                // 循环
                while (!this.hasFinished()) {
                    if (world3.isEnabled()) {
                        var box = RandomUtil.pickFromList(boxes);
                        var actor = RandomUtil.pickFromList(actors);
                        Plugins.threadExecutor.post(() -> this.slideTo(box, actor));
                        Thread.sleep((int) (2F / FrameTiming.timeScale * 1000));
                    }
                    Thread.sleep(50);
                }
            }
        }

        private class Scene2Reveal extends JadeStage {

            @Override
            public void onStart() {
                // Hides the world boxes and then plays each actor's in animation. Each actor loops
                // idle once its in animation finishes.
                ReviewGame38World.this.boxes.forEachAccepting(Entity::setVisible, false);
                actors.forEachElement(this::revealBox);
            }

            private void revealBox(SpineAnimationEntity3 data) {
                data.setVisible(true);
                data.setAnimation("in").setTask(() -> {
                    this.onRevealDone(data);
                });
            }

            private void onRevealDone(SpineAnimationEntity3 data) {
                data.setAnimation("idle").loop();
                // The step finishes only when the last actor in the list completes its in
                // animation.
                if (data == actors.last()) {
                    finish();
                }
            }
        }

        private class Scene2Wand extends JadeStage {

            @Override
            public void onStart() {
                // The wand is drawn above everything else. The colored boxes start their effect
                // animations 2.8333 s after the wand starts.
                var wand = (SpineAnimationEntity3) getEntity("scene2_wand");
                wand.setZOrder(Integer.MAX_VALUE);
                wand.setVisible(true);
                wand.setAnimation("effect");
                delayRun(this::playEffects, 2.8333333F);
            }

            private void playEffects() {
                boxes.forEachElement(this::playEffect);
            }

            private void playEffect(SpineAnimationEntity3 entity) {
                entity.setVisible(true);
                entity.setAnimation("effect").setTask(() -> onEffectDone(entity));
            }

            private void onEffectDone(SpineAnimationEntity3 box) {
                // The step ends when the last colored box's effect task runs.
                if (box == boxes.last()) {
                    finish();
                }
            }
        }

        private class Scene2Lift extends JadeStage {

            @Override
            public void onStart() {
                ReviewGame38World.this.boxes.forEachElement(this::lift);
            }

            private void lift(SpineAnimationEntity3 entity) {
                // A type 205 tween adds 200 over 20/60 s, about 0.333 s. The step ends when the
                // last world box completes.
                Tween.to(entity, 205, 20F / 60)
                        .target(entity.getY() + 200)
                        .onComplete(() -> this.onLiftDone(entity))
                        .startIn(getActionTarget());
            }

            private void onLiftDone(SpineAnimationEntity3 box) {
                if (box == ReviewGame38World.this.boxes.last()) {
                    finish();
                }
            }
        }

        /**
         * These fields shadow the world's boxes field inside Scene2Sequence and all of its nested
         * steps.
         */
        private EntityList<SpineAnimationEntity3> boxes;
        private EntityList<SpineAnimationEntity3> actors;

        @Override
        public void onStart() {
            // Shuffles a copy of COLORS, so the actors get the same three colors as the boxes in a
            // random order.
            var shuffledValues = ArrayUtils.shuffle(Arrays.copyOf(COLORS, COLORS.length));
            boxes = new EntityList<SpineAnimationEntity3>(
                    (SpineAnimationEntity3) getEntity("scene2_box_" + COLORS[0]),
                    (SpineAnimationEntity3) getEntity("scene2_box_" + COLORS[1]),
                    (SpineAnimationEntity3) getEntity("scene2_box_" + COLORS[2])
            );
            // Puts each box at z-order 2 and gives it VALUE COLORS[i] by its position: green,
            // purple and red for indices 0 to 2.
            boxes.forEachPosition(Scene2Sequence::setBoxColor);
            actors = new EntityList<SpineAnimationEntity3>(
                    (SpineAnimationEntity3) getEntity("scene2_actor_b"),
                    (SpineAnimationEntity3) getEntity("scene2_actor_c"),
                    (SpineAnimationEntity3) getEntity("scene2_actor_d")
            );
            // Actor i gets shuffledValues[i], so every color has exactly one matching actor.
            actors.forEachPosition((entity, i) -> setActorText(shuffledValues, entity, i));
            this.sequence = new ChainedSequenceAction()
                    .addGame(new Scene2Lift())
                    .addGame(new Scene2Wand())
                    .addGame(new Scene2Reveal())
                    .addGame(new Scene2Match())
                    .onComplete(this::finishScene)
                    .startIn(asActionRoot());
        }

        private static void setActorText(String[] shuffledValues, SpineAnimationEntity3 entity, int i) {
            entity.put(ViewState.VALUE, shuffledValues[i]);
        }

        private static void setBoxColor(SpineAnimationEntity3 entity, int i) {
            entity.setZOrder(2);
            entity.put(ViewState.VALUE, COLORS[i]);
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        private void finishScene() {
            ReviewGame38World.this.advanceStage();
        }

        /**
         * Delegates to Scene2Match while it is the current step, and checks again every 50 ms
         * until the scene finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!this.hasFinished()) {
                if (sequence != null && sequence.getCurrent() != null
                        && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }
    }
}
