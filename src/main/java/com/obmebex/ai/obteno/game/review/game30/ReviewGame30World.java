/*
 * Runs a three-stage review game built around one letter taken from the first game argument. The
 * actors must first be dragged into left-to-right index order, then dressed by dropping the
 * matching uniform on each, then tapped to jump in a foreground scene. onPrepare fills the shared
 * state that every stage reads: the letter, the actor list and the foreground entity.
 * markGameStarted starts the stages in order. Each stage runs its own ChainedSequenceAction of
 * self-finishing steps and advances when that sequence completes. The Awaitable stages' autoPlay
 * loops hand control to whichever current step is itself Awaitable, so automatic play follows the
 * same step order.
 */
package com.obmebex.ai.obteno.game.review.game30;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.comparator.DirectionOrder;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;

import task.Awaitable;
import callback.EntityConsumer;
import app.config.FrameTiming;
import app.entityorder.EntityDirectionOrder;
import com.obmebex.gdx.tween.Tween;

/**
 * Game 30 — Game World
 */
public class ReviewGame30World extends BaseReviewWorld<ReviewGame30Game, ReviewGame30Asset> {

    /**
     * Letter from the first game argument, used only to build the voice asset name
     * v_letter_upper_<letter>.
     */
    private String currentLetter;
    /**
     * ViewState.INDEX holds each actor's 1-based correct slot. The list order itself is rearranged
     * by shuffledOrder and sortWith, so list position and INDEX only agree once the actors are in
     * order.
     */
    private EntityList<SpineAnimationEntity3> actors;
    /**
     * Foreground Spine entity shared by onPrepare and MainStage, which links actors to its bones
     * and plays its per-actor animations.
     */
    private SpineAnimationEntity3 sceneFg;

    public ReviewGame30World(ReviewGame30Asset aRes) {
        super(aRes);
    }

    /**
     * Returns true at the first position whose INDEX is not position + 1; an empty list returns
     * false. Example: INDEX values 1, 3, 2, 4 fail at position 1 (3 ≠ 2), so the result is true.
     * INDEX must already be set on every element, because the cast unboxes it.
     */
    private boolean hasIndexGap(EntityList<?> entityList) {
        for (int i = 0; i < entityList.size(); i++) {
            if ((int) entityList.get(i).get(ViewState.INDEX) != i + 1) {
                return true;
            }
        }

        return false;
    }

    /**
     * Called by forEachPosition with the 0-based list position, so positions 0..3 become INDEX
     * 1..4. The actor stays hidden until TransitionInStep shows it.
     */
    private static void resetActor(SpineAnimationEntity3 actor, int index) {
        actor.setVisible(false);
        actor.put(ViewState.INDEX, index + 1);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // An empty argument array makes this line throw, so the game must be started with at least
        // one argument.
        currentLetter = game.getArguments()[0];

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setAnimation("idle").loop();

        // INDEX is assigned from list position here, before any shuffle, so every value from 1 to
        // the list size exists exactly once. MainStage's findFirst lookups by INDEX rely on this.
        actors = getEntityListByRange("actor_", 1, 4);
        actors.forEachPosition(ReviewGame30World::resetActor);

        // Shuffle until at least one actor is out of place
        while (!hasIndexGap(actors)) {
            // resetActor numbered the actors in list order, so the list starts with no gap and at
            // least one shuffle always runs.
            actors.shuffledOrder();
        }

        // Hides every world entity whose asset name starts with scene2_, which includes the
        // UniformStage containers. SelectStep makes those containers visible again.
        for (JadeAssetInfo jadeAssetInfo : asset.getAssetInfos()) {
            if (getEntity(jadeAssetInfo.Name) != null) {
                if (jadeAssetInfo.Name.startsWith("scene2_")) {
                    getEntity(jadeAssetInfo.Name).setVisible(false);
                }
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
        // The stages start only after the base class marks the game as started.
        runSteps();
    }

    private void runSteps() {
        // Stages run in this order. Each one calls advanceStage from onSequenceDone once its step
        // sequence completes.
        startStages(
                new OpeningStage(),
                new UniformStage(),
                new MainStage()
        );
    }

    /**
     * Intro and ordering stage: the actors animate in, the player sorts them by dragging, then
     * they cheer and raise their hands. MatchStep is the only step here with automatic play.
     */
    private class OpeningStage extends JadeStage implements Awaitable {

        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            // The sequence is kept in a field so autoPlay can inspect which step is currently
            // running.
            sequence = new ChainedSequenceAction()
                    .addGame(new TransitionInStep())
                    .addGame(new MatchStep())
                    .addGame(new CheerStep())
                    .addGame(new HandUpStep())
                    .onComplete(this::onSequenceDone)
                    .startIn(asActionRoot());
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms. When the current step's target is Awaitable, control passes to
            // its autoPlay, which loops until that step finishes. The cast assumes the current
            // action is a GameTargetAction.
            while (!isFinished()) {
                if (sequence != null && sequence.getCurrent() != null && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable) {
                    Awaitable awaitable = (Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget();
                    awaitable.autoPlay();
                }

                Thread.sleep(50L);
            }
        }

        private class TransitionInStep extends JadeStage {

            @Override
            public void onStart() {
                // The v_1 voice is created with the letter voice nested inside it, alongside the
                // opening voice.
                playEffects(
                        asset.createVoice("v_opening"),
                        asset.createVoice("v_1", asset.createVoice("v_letter_upper_" + currentLetter))
                );

                createSoundNamed("transition_in");

                // All actors are shown at once and each plays its in animation.
                actors.forEachElement(this::showActor);
            }

            private void showActor(SpineAnimationEntity3 actor) {
                actor.setVisible(true);
                actor.setAnimation("in").onComplete(() -> onIntroDone(actor));
            }

            /**
             * Each actor switches to a looping idle when its in animation ends. Only the
             * completion of the actor at the end of the list finishes the step.
             */
            private void onIntroDone(SpineAnimationEntity3 actor) {
                actor.setAnimation("idle").loop();

                if (actor == actors.last()) {
                    finish();
                }
            }
        }

        /**
         * Drag-to-sort step. An actor dragged across another actor's center swaps slots with it,
         * and the step finishes once the left-to-right order matches INDEX.
         */
        private class MatchStep extends JadeStage implements Awaitable {

            /**
             * Slot x position the dragged actor will settle into. It is set on press, moved to
             * each overlapped actor's position after a swap, and cleared on drag end.
             */
            private Vector2 lastPosition;

            private void moveActor(SpineAnimationEntity3 actor, SpineAnimationEntity3 targetActor, float offset) {
                world3.swipeEntitiesTimed(actor, targetActor, offset);
            }

            /**
             * Sorts the shared actor list by screen position as a side effect, then checks that
             * INDEX equals position + 1. Example: a sorted INDEX sequence of 2, 1, 3, 4 returns
             * false at position 0. The autoPlay scan and HandUpStep both work on this re-sorted
             * list.
             */
            private boolean isInOrder() {
                actors.sortWith(new EntityDirectionOrder(DirectionOrder.LEFT_TO_RIGHT));
                for (int i = 0; i < actors.size(); i++) {
                    if ((int) actors.get(i).get(ViewState.INDEX) != i + 1) {
                        return false;
                    }
                }

                return true;
            }

            @Override
            public void onStart() {
                // Input stays disabled while the three listeners are attached. autoPlay waits for
                // the enable call at the end of onStart.
                disable();

                // Scale handler with 1.1 and 0.2 gives press feedback; the handlers below supply
                // the sorting logic.
                actors.forEachAccepting(
                        Entity::addTouchListener,
                        new ScaleTouchHandler<>(1.1f, 0.2f)
                );

                actors.forEachAccepting(
                        Entity::addTouchListener,
                        new AbstractTouchHandler<SpineAnimationEntity3>() {
                            @Override
                            public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                createSoundNamed("touch_down_1");

                                // Remembers the pressed actor's slot so an overlapped actor can be
                                // sent there.
                                lastPosition = entity.getPosition();

                                // Raise z-order
                                entity.setZOrder(100);
                            }

                            @Override
                            public void onRelease(SpineAnimationEntity3 entity, float x, float y) {
                            }
                        }
                );

                actors.forEachAccepting(
                        Entity::addTouchListener,
                        new SlideDragHandler<SpineAnimationEntity3>() {
                            // Runs as the swap tween's task so the swapped actor can take part in
                            // swaps again.
                            private void enableEntity(SpineAnimationEntity3 entity) {
                                entity.enable();
                            }

                            // Restores the dragged actor to enabled and z-order 3 after the press
                            // raised it to 100. On success it disables the world and clears every
                            // actor's listeners before finishing, so no further drag can disturb
                            // the solved order.
                            private void finishDrag(SpineAnimationEntity3 e) {
                                e.setEnabled(true);
                                e.setZOrder(3);

                                if (isInOrder()) {
                                    createSoundNamed("celebrate_8");

                                    disable();
                                    actors.forEachElement(Entity::clearTouchListeners);

                                    MatchStep.this.finish();
                                }
                            }

                            @Override
                            public void onDragMove(SpineAnimationEntity3 entity, float fromX, float fromY, float toX, float toY, float deltaX, float deltaY) {
                                // Stops this entity's running tweens of type 210 so they do not
                                // override the drag position.
                                MatchStep.this.world3.getActionTarget().stopTweensOfTargetAndType(entity, 210);

                                // Only X follows the finger; Y is never changed during the drag.
                                entity.setX(currentX + deltaX);

                                for (SpineAnimationEntity3 e : actors) {
                                    if (e == entity) {
                                        continue;
                                    }

                                    // Skips the dragged actor itself, any actor still disabled
                                    // from its own swap, and actors whose centers do not overlap
                                    // in either direction.
                                    if (!e.isEnabled() || !(e.containsVector(entity.getCenter()) || entity.containsVector(e.getCenter()))) {
                                        continue;
                                    }

                                    createSoundNamed("correct");

                                    // Disabled until its tween ends, so it cannot be swapped again
                                    // mid-move.
                                    e.setEnabled(false);

                                    // Swap the overlapped actor into the dragged actor's slot
                                    Tween.to(e, 200, 0.5f)
                                            .target(lastPosition.x)
                                            .setTask(() -> enableEntity(e))
                                            .startIn(getActionTarget());

                                    // The dragged actor now owns the slot the swapped actor came
                                    // from.
                                    lastPosition = e.getPosition();

                                    // At most one swap happens per move event.
                                    break;
                                }
                            }

                            @Override
                            public void onDragEnd(SpineAnimationEntity3 entity, float fromX, float fromY, float toX, float toY, float deltaX, float deltaY) {
                                // Stays disabled while settling; finishDrag re-enables it and
                                // checks for completion.
                                entity.setEnabled(false);

                                // Snaps the dragged actor to the last slot it claimed, or back to
                                // its press slot if no swap occurred.
                                Tween.to(entity, 200, 0.5f)
                                        .target(lastPosition.x)
                                        .setTask(() -> finishDrag(entity))
                                        .startIn(getActionTarget());

                                lastPosition = null;
                            }
                        }
                );

                enable();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // Automatic play first waits for onStart to enable the world, then repeats until
                // the order check finishes the step.
                while (!world3.isEnabled()) {
                    Thread.sleep(50L);
                }

                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        // Pick one that needs to be moved
                        int movingQueue = -1;
                        for (int i = 0; i < actors.size(); i++) {
                            if (i + 1 != (int) actors.get(i).get(ViewState.INDEX)) {
                                movingQueue = i;
                                break;
                            }
                        }

                        // Do the trick
                        if (movingQueue > -1) {
                            final SpineAnimationEntity3 actor = actors.get(movingQueue);

                            // The swipe target is the actor currently at the list position the
                            // moving actor belongs in. Example: INDEX values 3, 1, 2, 4 pick
                            // position 0 (INDEX 3) and target the actor at position 2.
                            SpineAnimationEntity3 targetActor = actors.get(((int) actor.get(ViewState.INDEX)) - 1);
                            if (targetActor != null) {
                                final SpineAnimationEntity3 finalTargetActor = targetActor;
                                // The swipe is posted through Plugins.threadExecutor rather than
                                // run from this polling loop.
                                Plugins.threadExecutor.post(() -> moveActor(actor, finalTargetActor, 0.15f));

                                // Waits out the 0.15 s swipe scaled by timeScale: 150 ms at
                                // timeScale 1, 75 ms at timeScale 2.
                                Thread.sleep((int) ((0.15f / FrameTiming.timeScale) * 1000f));
                            }
                        }
                    }

                    Thread.sleep(50L);
                }
            }
        }

        /**
         * All actors cheer at once. The step ends when the actor at the end of the list finishes;
         * the cheering actors are not set back to idle here.
         */
        private class CheerStep extends JadeStage {

            @Override
            public void onStart() {
                actors.forEachElement(this::playCheer);
            }

            private void playCheer(SpineAnimationEntity3 actor) {
                actor.setAnimation("cheer").onComplete(() -> onCheered(actor));
            }

            private void onCheered(SpineAnimationEntity3 actor) {
                if (actor == actors.last()) {
                    finish();
                }
            }
        }

        /**
         * Sorts the actors left to right, then plays each cheer plus the number_show overlay 0.5 s
         * apart through forEachDelayed. Each actor returns to idle when its cheer ends.
         */
        private class HandUpStep extends JadeStage {

            @Override
            public void onStart() {
                createSoundNamed("hand_up");

                actors.sortWith(EntityDirectionOrder.leftToRight);

                actors.forEachDelayed(this::playCheer, 0.5f);
            }

            private void playCheer(SpineAnimationEntity3 actor) {
                actor.setAnimation("cheer").onComplete(() -> onCheered(actor));
                actor.playWithoutTrack("number_show");
            }

            private void onCheered(SpineAnimationEntity3 actor) {
                // finish is called before the last actor is set to idle, so that actor's idle
                // starts after the step has finished.
                if (actor == actors.last()) {
                    finish();
                }

                actor.setAnimation("idle").loop();
            }
        }

        private void onSequenceDone() {
            advanceStage();
        }
    }

    /**
     * Dressing stage: containers holding numbered uniforms drop in, the player drags each uniform
     * onto the actor with the same INDEX, then the containers rise and the actors run out.
     */
    private class UniformStage extends JadeStage implements Awaitable {

        /**
         * List order is shuffled after INDEX is assigned, so a container's list position does not
         * tell its INDEX.
         */
        private EntityList<SpineAnimationEntity3> containers;
        /**
         * Uniforms are kept in creation order, so uniform k (0-based) has INDEX k + 1.
         */
        private EntityList<SpriteEntity> uniforms;

        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            uniforms = new EntityList<>();

            containers = getEntityListByRange("scene2_container_", 1, 4);
            // addUniform runs before the shuffle, so INDEX follows the pre-shuffle list order.
            containers.forEachPosition(this::addUniform);
            containers.shuffledOrder();

            sequence = new ChainedSequenceAction()
                    .addGame(new SelectStep())
                    .addGame(new AnswerStage())
                    .addGame(new ExitStep())
                    .onComplete(this::onSequenceDone)
                    .startIn(asActionRoot());
        }

        /**
         * Creates uniform order + 1 and links it to the container's pos_uniform bone with 232. The
         * shared INDEX on container and uniform is the number matched against actors in
         * AnswerStage. The container also stores the uniform as its ATTACHMENT so SelectStep can
         * reveal both together.
         */
        private void addUniform(SpineAnimationEntity3 container, int order) {
            final SpriteEntity uniformEntity = new SpriteEntity(asset.getTextureRegion("scene2_uniform_" + (order + 1)));
            uniformEntity.setVisible(false);
            uniformEntity.put(ViewState.INDEX, order + 1);
            uniformEntity.addLink(new BoneLink(container.findBone("pos_uniform"), 232));
            addEntity(uniformEntity);

            container.put(ViewState.INDEX, order + 1);
            container.put(ViewState.ATTACHMENT, uniformEntity);

            uniforms.add(uniformEntity);
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            // Same delegation loop as OpeningStage; AnswerStage is this sequence's only Awaitable
            // step.
            while (!isFinished()) {
                if (sequence != null && sequence.getCurrent() != null && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable) {
                    Awaitable awaitable = (Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget();
                    awaitable.autoPlay();
                }

                Thread.sleep(50L);
            }
        }

        /**
         * Containers appear at random offsets of 0 to 0.2 s and each drops in over about 0.267 s.
         * The latest possible drop ends near 0.467 s, before the fixed 0.5 s finish.
         */
        private class SelectStep extends JadeStage {

            @Override
            public void onStart() {
                playEffectNamed("v_2");

                createSoundNamed("select_in");

                containers.forEachElement(this::delayedShow);

                delayRun(this::complete, 0.5f);
            }

            private void delayedShow(SpineAnimationEntity3 actor) {
                delayRun(() -> showAndTween(actor),
                        RandomUtil.nextFloatRange(0f, 0.2f));
            }

            private void showAndTween(SpineAnimationEntity3 actor) {
                actor.setVisible(true);

                final SpriteEntity uniform = (SpriteEntity) actor.get(ViewState.ATTACHMENT);
                uniform.setVisible(true);

                // Starts the container half the world height above its resting Y and animates it
                // back down with tween type 205.
                Tween.from(actor, 205, 0.26666668f)
                        .target(actor.getY() + getWorldHeight() / 2f)
                        .startIn(getActionTarget());
            }

            private void complete() {
                finish();
            }
        }

        /**
         * Dressing step. A uniform dropped on the actor with the same INDEX is worn. Any other
         * drop plays a wrong reaction and sends the uniform back. The step ends once every actor
         * is flagged.
         */
        private class AnswerStage extends JadeStage implements Awaitable {

            private void moveToTarget(SpriteEntity from, SpineAnimationEntity3 target) {
                world3.swipeEntitiesTimed(from, target, 0.5f);
            }

            private boolean isFlagged(SpineAnimationEntity3 e) {
                // The cast requires FLAG to be set, which onStart does for every actor before the
                // trigger is created.
                return (boolean) e.get(ViewState.FLAG);
            }

            private boolean allFlagged() {
                return actors.allMatch(this::isFlagged);
            }

            /**
             * Input is disabled immediately, then the step finishes after a 1 s pause.
             */
            private void waitThenComplete() {
                disable();

                delayRun(this::complete, 1f);
            }

            private void complete() {
                finish();
            }

            @Override
            public void onStart() {
                disable();

                // Clears any flag state before the allFlagged trigger starts evaluating.
                actors.forEachWith(Entity::put, ViewState.FLAG, false);

                // Detaching the bone link lets the uniform be dragged freely. Its current center
                // is stored as ORG_POSITION, the return point used after a wrong drop.
                uniforms.forEachElement(this::resetPosition);
                uniforms.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<SpriteEntity>(1.1f, 0.2f));

                uniforms.forEachAccepting(
                        Entity::addTouchListener,
                        new AbstractTouchHandler<SpriteEntity>() {
                            private boolean overlaps(SpriteEntity uniform, SpineAnimationEntity3 actor) {
                                return actor.intersectsEntity(uniform);
                            }

                            @Override
                            public void onPress(SpriteEntity entity, float x, float y) {
                                createSoundNamed("touch_down_1");

                                // The uniform stays disabled after a right answer and is hidden
                                // there. It is re-enabled only when a wrong drop has finished
                                // returning it.
                                entity.setEnabled(false);

                                // Raise z-order
                                entity.setZOrder(100);
                            }

                            @Override
                            public void onRelease(SpriteEntity entity, float x, float y) {
                                // Uses the first actor that intersects the uniform, or null when
                                // the uniform is dropped on no actor.
                                final SpineAnimationEntity3 right = actors.findFirst(actor -> overlaps(entity, actor));

                                // Right only when the INDEX values match; for example, uniform 3
                                // dropped on the actor with INDEX 3. A null actor always takes the
                                // wrong path.
                                if (right != null && right.get(ViewState.INDEX).equals(entity.get(ViewState.INDEX))) {
                                    onRightAnswer(right, entity);
                                } else {
                                    onWrongAnswer(right, entity);
                                }
                            }

                            // The flag is set only at the end of the wear, cheer and idle chain,
                            // so the completion trigger waits for the animations.
                            private void onRightAnswer(SpineAnimationEntity3 actor, SpriteEntity uniform) {
                                createSoundNamed("right_answer");

                                uniform.setVisible(false);

                                actor.playWithoutTrack("wear_uniform")
                                        .onComplete(() -> cheerThenIdle(actor));
                            }

                            private void cheerThenIdle(SpineAnimationEntity3 actor) {
                                actor.setAnimation("cheer").onComplete(() -> idleAndFlag(actor));
                            }

                            private void idleAndFlag(SpineAnimationEntity3 actor) {
                                actor.setAnimation("idle").loop();
                                actor.put(ViewState.FLAG, true);
                            }

                            // With an actor, the uniform returns after the actor's wrong animation
                            // ends. With no actor, it returns immediately.
                            private void onWrongAnswer(SpineAnimationEntity3 actor, SpriteEntity uniform) {
                                createSoundNamed("wrong_answer_4");

                                Runnable runnable = () -> returnToOrigin(uniform);

                                if (actor != null) {
                                    actor
                                            .setAnimation("wrong")
                                            .onComplete(() -> idleThenRun(actor, runnable));
                                } else {
                                    runnable.run();
                                }
                            }
                        }
                );

                // The drag handler is added after the press and release handlers.
                uniforms.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());

                // Fires once every actor's FLAG is true.
                createTrigger(this::allFlagged, this::waitThenComplete);

                enable();
            }

            /**
             * Tweens the uniform back to its stored ORG_POSITION over 0.5 s with type 232, then
             * settles it.
             */
            private void returnToOrigin(SpriteEntity uniform) {
                Vector2 orgPos = (Vector2) uniform.get(ViewState.ORG_POSITION);

                Tween.to(uniform, 232, 0.5f)
                        .target(orgPos.x, orgPos.y)
                        .onComplete(() -> settleUniform(uniform))
                        .startIn(getActionTarget());
            }

            private void settleUniform(SpriteEntity uniform) {
                // Makes the uniform draggable again and drops it back from the press z-order of
                // 100 to 0.
                uniform.setEnabled(true);
                uniform.setZOrder(0);
            }

            private void idleThenRun(SpineAnimationEntity3 actor, Runnable runnable) {
                actor.setAnimation("idle").loop();

                runnable.run();
            }

            private void resetPosition(SpriteEntity uniform) {
                uniform.clearLinks();
                uniform.put(ViewState.ORG_POSITION, new Vector2(uniform.getCenter()));
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // Automatic play waits for enable, then swipes a random uniform to a random actor
                // every 2 s scaled by timeScale (2000 ms at timeScale 1, plus the 50 ms poll).
                // Mismatched pairs take the wrong-answer path, and the loop continues until the
                // trigger finishes the step.
                while (!world3.isEnabled()) {
                    Thread.sleep(50L);
                }

                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        // Get random uniform
                        SpriteEntity uniform = RandomUtil.pickFromList(uniforms);

                        // Get random actor
                        SpineAnimationEntity3 actor = RandomUtil.pickFromList(actors);

                        Plugins.threadExecutor.post(() -> moveToTarget(uniform, actor));

                        Thread.sleep((int) ((2f / FrameTiming.timeScale) * 1000f));
                    }

                    Thread.sleep(50L);
                }
            }
        }

        /**
         * Hides the actor numbers and raises the containers half the world height over about 0.267
         * s. After that same delay the actors play out, and the step finishes 7/3 s later, about
         * 2.6 s after it starts.
         */
        private class ExitStep extends JadeStage {

            @Override
            public void onStart() {
                createSoundNamed("select_out");

                actors.forEachAccepting(SpineAnimationEntity3::playWithoutTrack, "number_hide");

                containers.forEachElement(this::moveUp);

                delayRun(this::runExit, 0.26666668f);
            }

            private void moveUp(SpineAnimationEntity3 container) {
                Tween.to(container, 205, 0.26666668f)
                        .target(container.getY() + getWorldHeight() / 2f)
                        .startIn(getActionTarget());
            }

            private void runExit() {
                createSoundNamed("run");

                actors.forEachAccepting(SpineAnimationEntity3::setAnimation, "out");

                delayRun(this::complete, 7f / 3f);
            }

            private void complete() {
                finish();
            }
        }

        private void onSequenceDone() {
            advanceStage();
        }
    }

    /**
     * Final stage: actors are attached to the foreground's pos_actor bones, the foreground plays
     * in, each actor is tapped to jump, and a completion voice ends the game.
     */
    private class MainStage extends JadeStage implements Awaitable {

        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            // Splits the foreground's slots at the layer_1 and layer_2 slots into three ranges
            // tagged 0, 2 and 4. The actors' z-orders of 1 and 3 set below place them between
            // these ranges.
            sceneFg.setZOrderRanges(new AnimationTrack[]{
                    new AnimationTrack(0, 0, sceneFg.indexOfSlotByName("layer_1")),
                    new AnimationTrack(2, sceneFg.indexOfSlotByName("layer_1") + 1, sceneFg.indexOfSlotByName("layer_2")),
                    new AnimationTrack(4, sceneFg.indexOfSlotByName("layer_2") + 1)
            });

            sceneFg.setListener(this::onActorEvent);

            // Attaches each actor by INDEX, not list position, so the actor with INDEX n goes to
            // bone pos_actor_n. The onPrepare numbering guarantees each INDEX from 1 to the list
            // size is found.
            for (int i = 0; i < actors.size(); i++) {
                int index = i + 1;

                SpineAnimationEntity3 targetActor = actors.findFirst(spineAnimationEntity3 -> (int) spineAnimationEntity3.get(ViewState.INDEX) == index);

                targetActor.addLink(new BoneLink(
                        sceneFg.findBone("pos_actor_" + index),
                        100, 302, 210
                ));
                targetActor.setAnimation("idle").loop();

                // Indices 1 and 2 get z-order 3 and indices 3 and 4 get 1; any further index keeps
                // its current z-order.
                if (i == 0 || i == 1) {
                    targetActor.setZOrder(3);
                } else if (i == 2 || i == 3) {
                    targetActor.setZOrder(1);
                }
            }

            sequence = new ChainedSequenceAction()
                    .addGame(new IntroStep())
                    .addGame(new ActorPlayStep())
                    .addGame(new CompleteStep())
                    .onComplete(this::onSequenceDone)
                    .startIn(asActionRoot());
        }

        @Override
        public void prepareAutoPlay() throws Exception {
        }

        @Override
        public void autoPlay() throws Exception {
            // Same delegation loop as the other stages; ActorPlayStep is the Awaitable step here.
            while (!isFinished()) {
                if (sequence != null && sequence.getCurrent() != null && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable) {
                    Awaitable awaitable = (Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget();
                    awaitable.autoPlay();
                }

                Thread.sleep(50L);
            }
        }

        private void onActorEvent(Entity entity, String id, String type) {
            // Reads the actor number from the event id's characters after the first three and
            // raises that actor to z-order 10. A non-numeric remainder makes parseInt throw.
            int index = Integer.parseInt(id.substring(3));

            actors.findFirst(spineAnimationEntity3 -> (int) spineAnimationEntity3.get(ViewState.INDEX) == index)
                    .setZOrder(10);
        }

        /**
         * Plays the v_3 voice and the probe sound, then finishes when the foreground's in
         * animation completes.
         */
        private class IntroStep extends JadeStage {

            @Override
            public void onStart() {
                playEffectNamed("v_3");

                createSoundNamed("probe");

                sceneFg.playWithoutTrack("in").onComplete(this::complete);
            }

            private void complete() {
                finish();
            }
        }

        /**
         * Tap step. Each tapped actor jumps once and is flagged when its up animation ends; the
         * step finishes when all actors are flagged.
         */
        private class ActorPlayStep extends JadeStage implements Awaitable {

            @Override
            public void onStart() {
                disable();

                // Flags are reset here and old touch listeners are removed, so only the tap
                // handler below reacts.
                actors.forEachWith(Entity::put, ViewState.FLAG, false);

                actors.forEachElement(Entity::clearTouchListeners);

                actors.forEachAccepting(Entity::addTouchListener, new EntityConsumer<SpineAnimationEntity3>() {

                    private void markFlagged(SpineAnimationEntity3 actor) {
                        actor.put(ViewState.FLAG, true);
                        actor.setAnimation("idle").loop();
                    }

                    @Override
                    public void accept(SpineAnimationEntity3 entity) {
                        createSoundNamed("touch_down_1");
                        createSoundNamed("jump");

                        // Disabling after the first tap limits each actor to one jump.
                        entity.setEnabled(false);

                        // INDEX selects the foreground animation matching the bone this actor was
                        // linked to in onStart.
                        final int idx = (int) entity.get(ViewState.INDEX);
                        sceneFg.playWithoutTrack("up_" + idx);

                        entity.setAnimation("up").onComplete(() -> markFlagged(entity));
                    }
                });

                createTrigger(this::allFlagged, this::onTouchDone);

                enable();
            }

            private boolean allFlagged() {
                return actors.allMatch(this::isFlagged);
            }

            private boolean isFlagged(SpineAnimationEntity3 entity) {
                return (boolean) entity.get(ViewState.FLAG);
            }

            /**
             * Disables input before finishing so no further taps start jumps.
             */
            private void onTouchDone() {
                disable();

                finish();
            }

            /**
             * Automatic play simulates a tap on the actor through world3.
             */
            private void playJump(SpineAnimationEntity3 actor) {
                world3.tapEntity(actor);
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // Waits for enable, then posts a tap on a random actor about every 50 ms until
                // every actor is flagged.
                while (!world3.isEnabled()) {
                    Thread.sleep(50L);
                }

                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        // Pick one actor
                        final SpineAnimationEntity3 actor = RandomUtil.pickFromList(actors);

                        // Do the trick
                        Plugins.threadExecutor.post(() -> playJump(actor));
                    }

                    Thread.sleep(50L);
                }
            }
        }

        /**
         * Finishes the last step when the v_complete voice ends, which completes the final stage.
         */
        private class CompleteStep extends JadeStage {

            @Override
            public void onStart() {
                playEffectNamed("v_complete")
                        .onComplete(this::complete);
            }

            private void complete() {
                finish();
            }
        }

        private void onSequenceDone() {
            advanceStage();
        }
    }

    /**
     * Static accessors return the world's actors, letter and foreground fields for code that has a
     * world reference.
     */
    static EntityList getActors(ReviewGame30World self) {
        return self.actors;
    }

    static String getCurrentLetter(ReviewGame30World self) {
        return self.currentLetter;
    }

    static SpineAnimationEntity3 getSceneFg(ReviewGame30World self) {
        return self.sceneFg;
    }
}
