/*
 * Runs a two-scene drag-and-drop review game on top of BaseReviewWorld. onPrepare hides the shared
 * shadow entities (scene_select_*) and every scene1_/scene2_ entity, and records the shadows'
 * layout positions. markGameStarted then hands three JadeStage objects to startStages. Scene1Stage
 * and Scene2Stage each build their draggable sprites, link them to shadow bones, and run an enter,
 * answer and exit step through a ChainedSequenceAction whose completion calls advanceStage. Both
 * scene stages share sceneFg for their light on/off animations and sceneSelect as the shadow pool,
 * and their autoPlay polls the current step so the answer step's hint loop can run.
 */
package com.obmebex.ai.obteno.game.review.game7;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;

import app.config.FrameTiming;
import app.tween2.Easings;
import gameobject.Positionable;
import task.Awaitable;

public class ReviewGame7World extends BaseReviewWorld<ReviewGame7Game, ReviewGame7Asset> {

    /**
     * Foreground spine shared by all stages; its light_on/light_off animations gate item entry and
     * scene exit, and FinishStage plays its "in" animation.
     */
    private SpineAnimationEntity3 sceneFg;
    /**
     * Shadow pool from getEntityListByIndex("scene_select_", 1); Scene1Stage reads indices 0 and 2
     * and Scene2Stage uses the whole list for its three items, so attachShadow needs at least
     * three entries.
     */
    private EntityList<SpineAnimationEntity3> sceneSelect;

    /**
     * Hides a shadow and stores a copy of its layout position under ORG_POSITION; the enter and
     * exit steps tween its y between the negative of that y and that y, so the stored vector must
     * not follow later moves, which is why cpy() is taken.
     */
    private static void resetEntity(SpineAnimationEntity3 entity) {
        entity.setVisible(false);
        entity.put(ViewState.ORG_POSITION, entity.getPosition().cpy());
    }


    /**
     * @param asset 资源
     */
    public ReviewGame7World(ReviewGame7Asset asset) {
        super(asset);
    }

    /**
     * Each of the three stages finishes by calling advanceStage, either directly (FinishStage) or
     * through its controller's onComplete.
     */
    private void playSequence() {
        startStages(
            new FinishStage(),
            new Scene1Stage(),
            new Scene2Stage()
        );
    }

    /**
     * Sets the foreground's start animation name, hides and records every shadow, and hides each
     * asset whose name starts with scene1_ or scene2_, so a scene's entities stay invisible until
     * its stage calls setVisible.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setAnimationName("in");
        sceneSelect = getEntityListByIndex("scene_select_", 1);
        sceneSelect.forEachElement(ReviewGame7World::resetEntity);

        // The lookup is by asset name, so an asset without a matching entity (getEntity returns
        // null) is skipped rather than hidden.
        for (JadeAssetInfo item : asset.getAssetInfos()) {
            if (getEntity(item.Name) != null && item.Name.startsWith("scene1_")) {
                getEntity(item.Name).setVisible(false);
            }
            if (getEntity(item.Name) != null && item.Name.startsWith("scene2_")) {
                getEntity(item.Name).setVisible(false);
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

    /**
     * Stages are started only here, after the base class marks the game started, not in init or
     * start.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        playSequence();
    }

    /**
     * First scene: two sprites, one right (FLAG true) and one wrong (FLAG false); the scene is
     * solved by dragging the right one into the actor's "frame" slot.
     */
    private class Scene1Stage extends JadeStage implements Awaitable {

        /**
         * The two answer sprites in shuffled order; position i in this list matches shadows index
         * i through attachShadow.
         */
        private EntityList<SpriteEntity> items;
        private EntityList<SpineAnimationEntity3> shadows;
        private SpineAnimationEntity3 actor;
        /**
         * Runs the enter, answer and exit steps one after another; autoPlay reads its current
         * step.
         */
        private ChainedSequenceAction controller;

        /**
         * Polls every 50 ms until the stage finishes; when the current step's target is Awaitable
         * (only Scene1AnswerStep is), its autoPlay is called and blocks this loop until that
         * step's own loop returns, after which polling resumes. The null checks cover the time
         * before onStart builds controller.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!isFinished()) {
                if (controller != null
                    && controller.getCurrent() != null
                    && ((GameTargetAction) controller.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) controller.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        /**
         * Links the item at list position idx to the "pos_shadow" bone of shadows[idx] and keeps
         * the bone under ASSOCIATE, so the exit step can relink the wrong item after the answer
         * step cleared its links. With a shuffled list such as [upperWrong, upperRight],
         * upperWrong goes to sceneSelect[0] and upperRight to sceneSelect[2].
         */
        private void attachShadow(SpriteEntity entity, int idx) {
            Bone bone = shadows.get(idx)
                .findBone("pos_shadow");
            entity.put(ViewState.ASSOCIATE, bone);
            entity.addLink(new BoneLink(bone, 232));
        }

        /**
         * Order matters: shadows and items must exist and be shuffled before attachShadow, and the
         * controller is started last because its first step reads actor, items and shadows.
         */
        @Override
        public void onStart() {
            actor = (SpineAnimationEntity3) ReviewGame7World.this.getEntity("scene1_actor");
            actor.setAnimationName("in");

            // Only indices 0 and 2 of the shared pool are used in this scene; index 1 stays hidden
            // here.
            shadows = new EntityList(
                sceneSelect.get(0),
                sceneSelect.get(2)
            );

            SpriteEntity upperRight = new SpriteEntity(ReviewGame7World.this.asset.getTextureRegion("upper_right"));
            upperRight.setVisible(false);
            // Only the right item gets a configured scale; the wrong one keeps the SpriteEntity
            // default.
            upperRight.setScale(ReviewGame7World.this.asset.getFloat("upper_right_scale"));
            upperRight.put(ViewState.FLAG, true);
            ReviewGame7World.this.addEntity(upperRight);

            SpriteEntity upperWrong = new SpriteEntity(ReviewGame7World.this.asset.getTextureRegion("upper_wrong"));
            upperWrong.setVisible(false);
            upperWrong.put(ViewState.FLAG, false);
            ReviewGame7World.this.addEntity(upperWrong);

            items = new EntityList(
                upperRight,
                upperWrong
            );
            // Shuffling before attachShadow decides which shadow each item sits on, so the right
            // answer's side varies per play.
            items.shuffledOrder();

            items.forEachPosition(this::attachShadow);

            controller = new ChainedSequenceAction()
                .addGame(new Scene1EnterStep())
                .addGame(new Scene1AnswerStep())
                .addGame(new Scene1ExitStep())
                .onComplete(this::exitWorld)
                .startIn(ReviewGame7World.this.asActionRoot());
        }
        /**
         * Called once the exit step finishes; moves the world on to the next stage.
         */
        private void exitWorld() {
           ReviewGame7World.this.advanceStage();
        }

        /**
         * Enter sequence chained by animation tasks: actor "in", then foreground "light_on" while
         * the actor plays "frame_show", then items appear and shadows slide in, and the step
         * finishes 0.5 s later.
         */
        private class Scene1EnterStep extends JadeStage {

            @Override
            public void onStart() {
                actor.setVisible(true);
                actor.setAnimation("in")
                    .setTask(this::lightOn);
            }

            private void lightOn() {
                sceneFg.setAnimation("light_on")
                    .setTask(this::moveItemsIn);
                actor.setAnimation("frame_show");
            }

            private void moveItemsIn() {
                // Items are shown when the shadows start their slide; the BoneLink from
                // attachShadow ties them to the shadow bones.
                items.forEachAccepting(Entity::setVisible, true);
                shadows
                    .forEachElement(this::showActorAndMove);
                // 0.5 s equals the shadow tween length in showActorAndMove, so the step ends as
                // the slide ends.
                ReviewGame7World.this.delayRun(this::finishEnter, 0.5F);
            }

            private void showActorAndMove(SpineAnimationEntity3 entity) {
                entity.setVisible(true);
                // Starts the shadow mirrored below the origin, e.g. ORG_POSITION.y 320 places it
                // at y -320, then tween type 205 runs over 0.5 s back to 320.
                entity.setY(-((Vector2) entity.get(ViewState.ORG_POSITION)).y);
                Tween.to(entity, 205, 0.5F)
                    .target(((Vector2) entity.get(ViewState.ORG_POSITION)).y)
                    .startIn(ReviewGame7World.this.getActionTarget());
            }

            private void finishEnter() {
                finish();
            }

        }

        /**
         * Answer step: only the right item dropped on the frame finishes the scene; the wrong item
         * always shakes and returns.
         */
        private class Scene1AnswerStep extends JadeStage implements Awaitable {

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void onStart() {
                // Input is disabled while listeners are attached and enabled afterwards; the hint
                // loop in autoPlay waits for world3 to report enabled.
                ReviewGame7World.this.disable();
                // Frame bounds are read once here and onRelease tests against this rectangle, so
                // later motion of the frame slot is not seen by the drop test.
                Rectangle areaFrame = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(actor.findSlotByName("frame"));

                items.forEachElement(entity -> setupItem(areaFrame, entity));
                ReviewGame7World.this.enable();
            }

            /**
             * Idle hint loop. It waits until the hand hint is enabled, then every round shows a
             * drag from a random item to the frame point. At timeScale 1 the pause is 2000 ms, and
             * at timeScale 2 it is 1000 ms. The hint is posted to Plugins.threadExecutor rather than run
             * on this waiting thread.
             */
            @Override
            public void autoPlay() throws Exception {
                // 自动提示
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }
                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        // Any item can be picked, including the wrong one, and the frame center is
                        // re-read every round.
                        SpriteEntity e = RandomUtil.pickFromList(items);
                        Vector2 outFramePoint = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(actor.findSlotByName("frame"));
                        Plugins.threadExecutor
                            .post(() -> moveToTarget(e, outFramePoint));
                        Thread.sleep((int) ((2 / FrameTiming.timeScale) * 1000));
                    }
                    // This 50 ms sleep also runs after each hint, so one round lasts the hint
                    // pause plus 50 ms; while world3 is disabled the loop only polls.
                    Thread.sleep(50);
                }
            }

            /**
             * ORG_POSITION is overwritten here with the item's current center, the point
             * wobbleItem returns it to; clearLinks detaches the item from the shadow bone before
             * any drag.
             */
            private void setupItem(Rectangle areaFrame, SpriteEntity entity) {
                entity.put(ViewState.ORG_POSITION, entity.getCenter().cpy());
                entity.clearLinks();
                // Three listeners per item: a press scale, the answer logic and the slide drag.
                entity.addTouchListener(new ScaleTouchHandler(1.1F, 0.2F));
                entity.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {
                    @Override
                    public void onPress(SpriteEntity handled, float x, float y) {
                        // Pressing disables the item and lifts it to z 100 until resetItem
                        // restores enabled and z 0; a snapped item never gets resetItem, so it
                        // stays disabled on top.
                        handled.setEnabled(false);
                        handled.setZOrder(100);
                    }

                    @Override
                    public void onRelease(SpriteEntity e, float x, float y) {
                        // FLAG is the Boolean set in onStart; a right item released outside the
                        // frame wobbles just like the wrong one.
                        boolean isRight = (Boolean) e.get(ViewState.FLAG);
                        if (isRight && e.intersects(areaFrame)) {
                            snapToFrame(e);
                        } else {
                            wobbleItem(e);
                        }
                    }
                });
                entity.addTouchListener(new SlideDragHandler());
            }

            /**
             * Strips touch listeners from both items, so no further drags start, then tweens the
             * right item toward the frame center with type 232 while type 303 runs to 1, both over
             * 0.5 s; startCheck runs when both end.
             */
            private void snapToFrame(SpriteEntity e) {
                items
                    .forEachElement(Entity::clearTouchListeners);
                Vector2 targetPoint = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(actor.findSlotByName("frame"));
                Tween tween1 = Tween.to(e, 232, 0.25F * 2)
                    .target(targetPoint.x, targetPoint.y);
                Tween tween2 = Tween.to(e, 303, 0.25F * 2)
                    .target(1);

                Timeline.createParallel()
                    .push(tween1)
                    .push(tween2)
                    .onComplete(ReviewGame7World.Scene1Stage.Scene1AnswerStep.this::startCheck)
                    .startIn(ReviewGame7World.this.getActionTarget());
            }

            private void startCheck() {
                // finishAnswer is tied to allOutsideFrame, which holds once no item has a running
                // tween, so a wobble still playing on the wrong item is allowed to complete first.
                ReviewGame7World.this.createTrigger(this::allOutsideFrame, this::finishAnswer);
            }

            private boolean allOutsideFrame() {
                return items.allMatch(this::isOutsideFrame);
            }

            /**
             * Checks only whether the action target still holds a tween for e; no bounds are
             * tested.
             */
            private boolean isOutsideFrame(SpriteEntity e) {
                return !ReviewGame7World.this.getActionTarget().hasTweenOfTarget(e);
            }

            /**
             * Disables input so no drag can start after the answer, then ends the step so the
             * controller moves to the exit step.
             */
            private void finishAnswer() {
                ReviewGame7World.this.disable();
                finish();
            }

            /**
             * Shake then return: tween type 100 steps from orgRot to offsets -3, +2.25, -1.5,
             * +0.75, then back to orgRot (the loop runs once with i = 0), over 0.0625 + 0.125 +
             * 0.125 + 0.125 + 0.0625 = 0.5 s, then a 0.5 s tween to ORG_POSITION; resetItem runs
             * only after the whole 1 s sequence.
             */
            private void wobbleItem(SpriteEntity e) {
                float orgRot = e.getRotation();
                Timeline tx = Timeline.createSequence()
                    .push(Tween.to(e, 100, 0.125F / 2)
                        .target(orgRot - 3)
                        .ease(Easings.CUBIC_OUT)
                    );
                tx.push(Tween.to(e, 100, 0.25F / 2)
                    .target(orgRot + 3 - 3 / 4F)
                    .ease(Easings.CUBIC_IN_OUT)
                );
                for (int i = 0; i < 1; i++) {
                    tx.push(Tween.to(e, 100, 0.25F / 2)
                        .target(orgRot - 3 + (i + 1) * 3 / 4F * 2)
                        .ease(Easings.CUBIC_IN_OUT)
                    );
                    tx.push(Tween.to(e, 100, 0.25F / 2)
                        .target(orgRot + 3 - (2 * (i + 1) + 1) * 3 / 4F)
                        .ease(Easings.CUBIC_IN_OUT)
                    );
                }
                tx.push(Tween.to(e, 100, 0.125F / 2)
                    .target(orgRot)
                    .ease(Easings.CUBIC_IN)
                );
                Vector2 orgPoint = (Vector2) e.get(ViewState.ORG_POSITION);
                Tween tween = Tween.to(e, 232, 0.5F)
                    .target(orgPoint.x, orgPoint.y);
                Timeline.createSequence()
                    .push(tx)
                    .push(tween)
                    .onComplete(() -> resetItem(e))
                    .startIn(ReviewGame7World.this.getActionTarget());
            }

            /**
             * Undoes onPress: the item can be pressed again and drops back to z 0.
             */
            private void resetItem(SpriteEntity e) {
                e.setEnabled(true);
                e.setZOrder(0);
            }

            /**
             * Posted from autoPlay's thread; asks world3 for a timed swipe from the item's current
             * center to the frame center over 0.5 s.
             */
            private void moveToTarget(SpriteEntity e, Vector2 outFramePoint) {
                world3.swipeTimed(
                    e.getCenter(),
                    outFramePoint,
                    0.5F
                );
            }
        }

        /**
         * Exit sequence: actor "frame_hide", then "change", then looping "idle"; after the idle
         * delay the right item fades and the foreground plays "light_off", then the actor plays
         * "out" and finishStep removes items and actor.
         */
        private class Scene1ExitStep extends JadeStage {

            @Override
            public void onStart() {
                SpriteEntity rightItem = items
                    .findFirst(this::isRight);
                Entity wrongItem = items
                    .findFirst(this::isWrong);
                // The wrong item is relinked to the shadow bone saved in ASSOCIATE while the
                // shadows tween away; the right item, sitting in the frame, is faded in
                // turnLightOff instead.
                wrongItem.addLink(new BoneLink((Positionable) wrongItem.get(ViewState.ASSOCIATE), 232));
                actor.setAnimation("frame_hide")
                    .setTask(() -> actor.setAnimation("change").setTask(() -> showIdle(rightItem)));

                // Shadows slide out while the actor's animations run, not after them.
                shadows.forEachElement(this::moveActorOut);
            }

            private void showIdle(SpriteEntity rightItem) {
                actor.playWithoutTrack("idle").loop();
                // 2 + 2/3F is about 2.667 s of idle before the light goes off.
                ReviewGame7World.this.delayRun(() -> turnLightOff(rightItem), 2 + 2 / 3F);
            }

            private void turnLightOff(SpriteEntity rightItem) {
                // Tween type 400 toward 0 over 0.25 × 2/3 ≈ 0.167 s, started together with
                // light_off.
                Tween.to(rightItem, 400, 0.25F * 2 / 3F)
                    .target(0)
                    .startIn(ReviewGame7World.this.getActionTarget());
                sceneFg.setAnimation("light_off")
                    .setTask(this::hideActor);
            }

            /**
             * Both predicates unbox FLAG, so each item must have FLAG set, which
             * Scene1Stage.onStart does for both.
             */
            private boolean isWrong(SpriteEntity e) {
                return !(Boolean) e.get(ViewState.FLAG);
            }

            private boolean isRight(SpriteEntity e) {
                return (Boolean) e.get(ViewState.FLAG);
            }

            /**
             * Reverses the enter slide: tweens over 0.5 s back to the negative of the stored y,
             * e.g. 320 to -320.
             */
            private void moveActorOut(SpineAnimationEntity3 entity) {
                Tween.to(entity, 205, 0.5F)
                    .target(-((Vector2) entity.get(ViewState.ORG_POSITION)).y)
                    .startIn(ReviewGame7World.this.getActionTarget());
            }

            private void hideActor() {
                actor.setAnimation("out")
                    .setTask(this::finishStep);
            }

            private void finishStep() {
                // Items and actor are removed from the world before the step reports
                // finished.
                ReviewGame7World.this.removeEntityList(items);
                ReviewGame7World.this.removeEntity(actor);
                finish();
            }

        }
    }

    /**
     * Second scene: three sprites lower_1 to lower_3, each carrying INDEX 1 to 3, must each be
     * dropped on the actor slot "bb_" + INDEX; the scene ends when all three are placed.
     */
    private class Scene2Stage extends JadeStage implements Awaitable {

        private EntityList<SpriteEntity> items;
        private EntityList<SpineAnimationEntity3> shadows;
        private SpineAnimationEntity3 actor;
        private ChainedSequenceAction controller;

        /**
         * Same polling as Scene1Stage.autoPlay; here Scene2AnswerStep is the only Awaitable step.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!isFinished()) {
                if (controller != null
                    && controller.getCurrent() != null
                    && ((GameTargetAction) controller.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) controller.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        /**
         * Same as Scene1Stage.attachShadow but over all of sceneSelect, so item positions 0 to 2
         * need shadows entries 0 to 2.
         */
        private void attachShadow(SpriteEntity entity, int idx) {
            Bone bone = shadows.get(idx)
                .findBone("pos_shadow");
            entity.put(ViewState.ASSOCIATE, bone);
            entity.addLink(new BoneLink(bone, 232));
        }

        @Override
        public void onStart() {
            actor = (SpineAnimationEntity3) ReviewGame7World.this.getEntity("scene2_actor");
            actor.setAnimationName("in");
            // A new list over the whole shadow pool, so every shadow slides in and out in this
            // scene.
            shadows = new EntityList(
                sceneSelect
            );

            items = new EntityList<>();

            // Names are built from i + 1: i = 0 reads texture "lower_1" and float "lower_1_scale"
            // and stores INDEX 1, which later selects slot bb_1 and bone pos_shadow_1.
            for (int i = 0; i < 3; i++) {
                SpriteEntity item = new SpriteEntity(ReviewGame7World.this.asset.getTextureRegion("lower_" + (i + 1)));
                item.setScale(ReviewGame7World.this.asset.getFloat("lower_" + (i + 1) + "_scale"));
                item.setVisible(false);
                item.put(ViewState.INDEX, i + 1);
                ReviewGame7World.this.addEntity(item);
                items.add(item);
            }

            // Shuffling changes only which shadow an item starts on; its drop target stays fixed
            // by INDEX.
            items.shuffledOrder();
            items.forEachPosition(this::attachShadow);

            controller = new ChainedSequenceAction()
                .addGame(new Scene2EnterStep())
                .addGame(new Scene2AnswerStep())
                .addGame(new Scene2ExitStep())
                .onComplete(this::exitWorld)
                .startIn(ReviewGame7World.this.asActionRoot());
        }
        /**
         * Runs when Scene2ExitStep finishes.
         */
        private void exitWorld() {
            ReviewGame7World.this.advanceStage();
        }

        /**
         * Same chain as Scene1EnterStep: actor "in", light_on with frame_show, then items shown
         * and shadows slide in for 0.5 s.
         */
        private class Scene2EnterStep extends JadeStage {


            @Override
            public void onStart() {
                actor.setVisible(true);
                actor.setAnimation("in")
                    .setTask(this::lightOn);
            }

            private void lightOn() {
                sceneFg.setAnimation("light_on")
                    .setTask(this::moveItemsIn);
                actor.setAnimation("frame_show");
            }

            private void moveItemsIn() {
                items.forEachAccepting(Entity::setVisible, true);
                shadows
                    .forEachElement(this::showActorAndMove);
                ReviewGame7World.this.delayRun(this::finishEnter, 0.5F);
            }

            private void showActorAndMove(SpineAnimationEntity3 entity) {
                entity.setVisible(true);
                // For example, a stored y of 320 starts the shadow at -320, and it is tweened back
                // to 320 in 0.5 s.
                entity.setY(-((Vector2) entity.get(ViewState.ORG_POSITION)).y);
                Tween.to(entity, 205, 0.5F)
                    .target(((Vector2) entity.get(ViewState.ORG_POSITION)).y)
                    .startIn(ReviewGame7World.this.getActionTarget());
            }

            private void finishEnter() {
                finish();
            }

        }

        /**
         * Answer step: each item must land on its own slot; a finished snap sets FLAG true, and
         * the trigger ends the step once every FLAG is true.
         */
        private class Scene2AnswerStep extends JadeStage implements Awaitable {

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void onStart() {
                // Listeners and the completion trigger are set while input is disabled; the
                // trigger is created once here, unlike Scene1 where it is created after the snap.
                ReviewGame7World.this.disable();

                items.forEachElement(this::setupItem);

                // 所有物品匹配完成
                ReviewGame7World.this.createTrigger(this::allCorrect, this::finishAnswer);
                ReviewGame7World.this.enable();
            }

            @Override
            public void autoPlay() throws Exception {
                // 自动提示
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }
                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        // The pick may be an item that is already placed; it still gets a hint
                        // toward its bb_ slot.
                        SpriteEntity e = RandomUtil.pickFromList(items);
                        int i = (Integer) e.get(ViewState.INDEX);
                        // The hint target is the center of the item's own slot, e.g. INDEX 3
                        // points at bb_3.
                        Vector2 outFramePoint = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(actor.findSlotByName("bb_" + i));
                        Plugins.threadExecutor
                            .post(() -> moveToTarget(e, outFramePoint));
                        Thread.sleep((int) ((2 / FrameTiming.timeScale) * 1000));
                    }
                    Thread.sleep(50);
                }
            }

            private void setupItem(SpriteEntity entity) {
                entity.put(ViewState.ORG_POSITION, entity.getCenter().cpy());
                // FLAG starts false for every item and only markShown sets it, so allCorrect
                // cannot hold before all three snaps finish.
                entity.put(ViewState.FLAG, false);
                entity.clearLinks();
                entity.addTouchListener(new ScaleTouchHandler(1.1F, 0.2F));
                entity.addTouchListener(new AbstractTouchHandler<SpriteEntity>() {
                    @Override
                    public void onPress(SpriteEntity handled, float x, float y) {
                        handled.setEnabled(false);
                        handled.setZOrder(100);
                    }

                    @Override
                    public void onRelease(SpriteEntity e, float x, float y) {
                        // The drop test uses the shape of slot bb_INDEX read at release time; a
                        // miss wobbles the item back to ORG_POSITION.
                        int i = (Integer) e.get(ViewState.INDEX);
                        if (e
                            .intersects(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(actor.findSlotByName("bb_" + i)))) {
                            snapToShadow(e);
                        } else {
                            wobbleItem(e);
                        }
                    }
                });
                entity.addTouchListener(new SlideDragHandler());
            }

            /**
             * True only when all three items have finished snapping, since each FLAG is set at the
             * end of the 0.5 s snap, not on release.
             */
            private boolean allCorrect() {
                return items.allMatch(this::isCorrect);
            }

            /**
             * Disables input before finishing so no item can be dragged during the exit step.
             */
            private void finishAnswer() {
                ReviewGame7World.this.disable();
                finish();
            }

            private boolean isCorrect(SpriteEntity e) {
                return (Boolean) e.get(ViewState.FLAG);
            }

            /**
             * Moves the item to the world position of bone pos_shadow_INDEX while tween 303 runs
             * to 1, both over 0.5 s; the item keeps enabled false and z 100 from onPress because
             * resetItem is not called.
             */
            private void snapToShadow(SpriteEntity e) {
                int shadowIdx = (Integer) e.get(ViewState.INDEX);
                Vector2 targetPoint = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actor.findBone("pos_shadow_" + shadowIdx));
                Tween tween1 = Tween.to(e, 232, 0.25F * 2)
                    .target(targetPoint.x, targetPoint.y);
                Tween tween2 = Tween.to(e, 303, 0.25F * 2)
                    .target(1);

                Timeline.createParallel()
                    .push(tween1)
                    .push(tween2)
                    .onComplete(() -> markShown(e))
                    .startIn(ReviewGame7World.this.getActionTarget());
            }

            /**
             * Same shake as Scene1AnswerStep.wobbleItem: offsets -3, +2.25, -1.5, +0.75, 0 from
             * the current rotation in 0.5 s, then 0.5 s back to ORG_POSITION before resetItem.
             */
            private void wobbleItem(SpriteEntity e) {
                float orgRot = e.getRotation();
                Timeline tx = Timeline.createSequence()
                    .push(Tween.to(e, 100, 0.125F / 2)
                        .target(orgRot - 3)
                        .ease(Easings.CUBIC_OUT)
                    );
                tx.push(Tween.to(e, 100, 0.25F / 2)
                    .target(orgRot + 3 - 3 / 4F)
                    .ease(Easings.CUBIC_IN_OUT)
                );
                for (int i = 0; i < 1; i++) {
                    tx.push(Tween.to(e, 100, 0.25F / 2)
                        .target(orgRot - 3 + (i + 1) * 3 / 4F * 2)
                        .ease(Easings.CUBIC_IN_OUT)
                    );
                    tx.push(Tween.to(e, 100, 0.25F / 2)
                        .target(orgRot + 3 - (2 * (i + 1) + 1) * 3 / 4F)
                        .ease(Easings.CUBIC_IN_OUT)
                    );
                }
                tx.push(Tween.to(e, 100, 0.125F / 2)
                    .target(orgRot)
                    .ease(Easings.CUBIC_IN)
                );
                Vector2 orgPoint = (Vector2) e.get(ViewState.ORG_POSITION);
                Tween tween = Tween.to(e, 232, 0.5F)
                    .target(orgPoint.x, orgPoint.y);
                Timeline.createSequence()
                    .push(tx)
                    .push(tween)
                    .onComplete(() -> resetItem(e))
                    .startIn(ReviewGame7World.this.getActionTarget());
            }

            private void resetItem(SpriteEntity e) {
                e.setEnabled(true);
                e.setZOrder(0);
            }

            /**
             * Marks the item placed; the trigger from onStart reads this through allCorrect.
             */
            private void markShown(SpriteEntity e) {
                e.put(ViewState.FLAG, true);
            }

            /**
             * Same as the Scene1 version, with the target point taken from the item's bb_ slot.
             */
            private void moveToTarget(SpriteEntity e, Vector2 outFramePoint) {
                world3.swipeTimed(
                    e.getCenter(),
                    outFramePoint,
                    0.5F
                );
            }
        }

        /**
         * Exit: frame_hide, change, looping idle; after 2 + 5/6 ≈ 2.833 s all three items fade and
         * the light goes off, then "out", then removal.
         */
        private class Scene2ExitStep extends JadeStage {

            @Override
            public void onStart() {
                actor.setAnimation("frame_hide")
                    .setTask(() -> actor.setAnimation("change").setTask(this::showIdle));

                // All shadows slide away while the actor's animations run.
                shadows.forEachElement(this::moveActorAway);
            }

            private void showIdle() {
                actor.playWithoutTrack("idle").loop();
                ReviewGame7World.this.delayRun(this::turnLightOff, 2 + 5 / 6F);
            }

            private void turnLightOff() {
                // Unlike Scene1, every item fades here, since none was relinked to a shadow.
                items.forEachElement(this::fadeOutItem);
                sceneFg.setAnimation("light_off").setTask(this::hideActor);
            }

            private void hideActor() {
                actor.setAnimation("out")
                    .setTask(this::finishStep);
            }

            /**
             * Items and actor leave the world before finish, which lets the controller's
             * onComplete call advanceStage.
             */
            private void finishStep() {
                ReviewGame7World.this.removeEntityList(items);
                ReviewGame7World.this.removeEntity(actor);
                finish();
            }

            /**
             * Tween type 400 toward 0 over about 0.167 s.
             */
            private void fadeOutItem(SpriteEntity entity) {
                Tween.to(entity, 400, 0.25F * 2 / 3F)
                    .target(0)
                    .startIn(ReviewGame7World.this.getActionTarget());
            }

            /**
             * Mirror of the enter slide, back to the negative of the stored y over 0.5 s.
             */
            private void moveActorAway(SpineAnimationEntity3 entity) {
                Tween.to(entity, 205, 0.5F)
                    .target(-((Vector2) entity.get(ViewState.ORG_POSITION)).y)
                    .startIn(ReviewGame7World.this.getActionTarget());
            }
        }
    }

    /**
     * Plays the foreground's "in" animation and advances to the next stage when that animation's
     * task fires.
     */
    private class FinishStage extends JadeStage {

        @Override
        public void onStart() {
            sceneFg.setAnimation("in")
                .setTask(this::exitStep);
        }

        private void exitStep() {
            ReviewGame7World.this.advanceStage();
        }
    }
}
