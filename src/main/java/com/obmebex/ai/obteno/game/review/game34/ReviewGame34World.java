/*
 * Runs a two-scene review game once it is marked started. In scene 1, three tall actors and one
 * short one come in, and tapping the short one plays a line effect. A bus then arrives and each
 * actor drops onto one of its bones. A switch step hides scene1_ entities and shows scene2_ ones.
 * Scene 2 zooms the camera for a teach animation, then waits for the player to tap the one right
 * actor among three. Steps are JadeStages chained in order. Each sequence's autoPlay forwards to
 * the Awaitable step now running, which taps random actors.
 */
package com.obmebex.ai.obteno.game.review.game34;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import task.Awaitable;
import listener.ClickListener;

public class ReviewGame34World extends BaseReviewWorld<ReviewGame34Game, ReviewGame34Asset> {
    public ReviewGame34World(ReviewGame34Asset asset){
        super(asset);

    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Hides every entity whose asset name starts with scene1_ or scene2_; names with no entity
        // are skipped by the null check. Only the scene 1 background and foreground are shown
        // again below.
        for (JadeAssetInfo info : asset.getAssetInfos()) {
            if (getEntity(info.Name) != null && info.Name.startsWith("scene1_")) {
                getEntity(info.Name).setVisible(false);
            }
            if (getEntity(info.Name) != null && info.Name.startsWith("scene2_")) {
                getEntity(info.Name).setVisible(false);
            }
        }

        getEntity("scene1_bg").setVisible(true);
        getEntity("scene1_fg").setVisible(true);

    }

    private void startSequences() {
        // Order matters: the scene 1 sequence, then the scene switch, then scene 2. The two
        // sequences move on by calling the world's advanceStage when their chained steps complete;
        // ShowScene2Step calls finish instead.
        this.startStages(
                new Scene1Sequence(),
                new ShowScene2Step(),
                new Scene2Sequence()
                );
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
        // Stages begin here rather than in init or start, so nothing plays before the game is
        // marked started.
        startSequences();
    }

    // ---------------------------------------------------------------------

    private class Scene1Sequence extends JadeStage implements Awaitable {
        /**
         * Despite its name, after onStart this list holds the three tall actors plus the short
         * one. The click listener, the bus moves and autoPlay all work on these four.
         */
        private EntityList<SpineAnimationEntity3> tallActors;
        private SpineAnimationEntity3 bus;
        /**
         * Kept so autoPlay can reach the step that is currently running.
         */
        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            SpineAnimationEntity3 scene1_fg = (SpineAnimationEntity3) getEntity("scene1_fg");
            scene1_fg.setAnimation("idle").loop();
            tallActors = new EntityList<>(
                    (SpineAnimationEntity3) getEntity("scene1_actor_tall_1"),
                    (SpineAnimationEntity3) getEntity("scene1_actor_tall_2"),
                    (SpineAnimationEntity3) getEntity("scene1_actor_tall_3")
            );
            // The FLAG value decides how a tap is judged: false for each tall actor, true for the
            // short one, which is the only right answer in scene 1.
            tallActors.forEachWith(SpineAnimationEntity3::put, ViewState.FLAG, false);
            SpineAnimationEntity3 shortActor = (SpineAnimationEntity3) getEntity("scene1_actor_short");
            shortActor.put(ViewState.FLAG, true);
            tallActors.add(shortActor);
            tallActors.forEachAccepting(SpineAnimationEntity3::setAnimationName, "in");
            tallActors.shuffledOrder();

            bus = (SpineAnimationEntity3) getEntity("scene1_bus");
            // Splits the bus's slots at layer_actor into tracks 0 and 2. Actors moved onto the bus
            // get z-order 1, which falls between the two.
            bus.setZOrderRanges(
                    new AnimationTrack(0, 0, bus.indexOfSlotByName("layer_actor")),
                    new AnimationTrack(2, bus.indexOfSlotByName("layer_actor") + 1)
            );
            bus.setAnimationName("in");

            // Intro, tap response and bus arrival run one after another; when the last one
            // finishes, the world goes to its next stage.
            sequence = new ChainedSequenceAction()
                    .addGame(new IntroStep())
                    .addGame(new ActorResponseStep())
                    .addGame(new BusEnterStep())
                    .onComplete(this::advanceWorldStage)
                    .startIn(asActionRoot());
        }

        private void advanceWorldStage() {
            ReviewGame34World.this.advanceStage();
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            // 转发给当前步骤的 await
            while (!hasFinished()) {
                if (sequence != null && sequence.getCurrent() != null) {
                    GameTargetAction action = (GameTargetAction) sequence.getCurrent();
                    if (action.getTarget() instanceof Awaitable) {
                        ((Awaitable) action.getTarget()).autoPlay();
                    }
                }
                Thread.sleep(50);
            }
        }

        // ---------------------------------------------------------------------

        private class IntroStep extends JadeStage {
            @Override
            public void onStart() {

                // Each actor is shown and queues its "in" animation after a random delay of 0 to
                // 1/3 s, then loops idle when "in" completes.
                tallActors.forEachElement(actor -> {
                    actor.setVisible(true);
                    actor.addAnimation("in", RandomUtil.nextFloatRange(0, 1f/3))
                            .onComplete(() -> actor.setAnimation("idle").loop());
                });

                // The step ends after a fixed 4/3 s, whether or not every "in" animation has
                // completed.
                delayRun(this::finishStep, 1.f + 1/3f);
            }

            private void finishStep() {
                finish();
            }
        }

        private class ActorResponseStep extends JadeStage implements Awaitable {
            @Override
            public void onStart() {
                // Input stays off while the listener is attached to all four actors, and is turned
                // back on once they are all wired.
                disable();
                tallActors.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 entity) {
                        // Only the short actor carries FLAG true, so only it takes the right path.
                        if ((Boolean) entity.get(ViewState.FLAG)) {
                            dispatchRight(entity);
                        } else {
                            dispatchWrong(entity);
                        }
                    }
                });



                enable();
            }

            private void dispatchWrong(SpineAnimationEntity3 entity) {
                handleWrong(entity);
            }

            private void dispatchRight(SpineAnimationEntity3 entity) {
                handleRight(entity);
            }


            private void handleRight(SpineAnimationEntity3 entity) {
                // Turning input off and clearing every actor's listeners makes the first right tap
                // the only one handled.
                disable();
                tallActors.forEachElement(Entity::clearTouchListeners);
                entity.setAnimation("right").onComplete(() -> playLineEffect(entity));
            }

            private void handleWrong(SpineAnimationEntity3 entity) {
                // Only the tapped actor is turned off while "wrong" plays; playIdleLoop turns it
                // back on, so wrong answers can be retried.
                entity.setEnabled(false);
                entity.setAnimation("wrong").onComplete(() -> playIdleLoop(entity));
            }

            private void playLineEffect(SpineAnimationEntity3 entity) {
                entity.setAnimation("idle").loop();

                SpineAnimationEntity3 line = (SpineAnimationEntity3) getEntity("scene1_line");
                line.setVisible(true);
                // Moves the line's bone_circle to the right actor's x, so the effect plays over
                // that actor.
                com.obmebex.gdx.animation.spine3.SpineBones.setWorldX(line.findBone("bone_circle"), entity.getX());
                line.setAnimation("effect").onComplete(() -> waitThenFinish());
            }

            private void waitThenFinish() {
                // Waits 0.5 s after the line effect before the step ends.
                delayRun(this::finishStep, 0.5f);
            }

            private void finishStep() {
                finish();
            }

            private static void playIdleLoop(SpineAnimationEntity3 e) {
                e.setAnimation("idle").loop();
                e.setEnabled(true);
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // 自动模式：输入可用时随机点击一个角色
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }
                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        SpineAnimationEntity3 entity = RandomUtil.pickFromList(tallActors);
                        Plugins.threadExecutor.post(() -> playActor(entity));
                    }
                    Thread.sleep(50);
                }
            }

            private void playActor(SpineAnimationEntity3 entity) {
                world3.tapEntity(entity);
            }
        }

        private class BusEnterStep extends JadeStage {
            @Override
            public void onStart() {
                // The "in" animation drives the step through its completion callback, while idle
                // loops alongside it through playWithoutTrack.
                bus.setVisible(true);
                bus.setAnimation("in")
                        .onComplete(() -> waitThenFinish());
                bus.playWithoutTrack("idle").loop();

            }


            private void waitThenFinish() {
                // The delay argument is 0.19 × 10 / 3 ≈ 0.633 s. If it applies per index, the
                // fourth actor (index 3) starts near 1.9 s. Its 0.167 s timeline delay and two 0.2
                // s tweens then end near 2.47 s, just inside the 2.5 s finish below.
                tallActors.forEachIndexedDelayed(this::moveIntoPosition, 0.19f * 10f / 3f);
                delayRun(this::finishStep, 2.5f);
            }

            private void finishStep() {
                finish();
            }

            private void moveIntoPosition(SpineAnimationEntity3 entity, int index) {
                // Index 0 goes to bone pos_1, index 1 to pos_2, and so on. The bus therefore needs
                // pos_1 to pos_4 for four actors, or findBone's result is used as a Bone below.
                Bone bone = bus.findBone("pos_" + (index + 1));
                entity.setZOrder(1);
                entity.setX(bone.getWorldX());
                // Starts 126 above the bone, so the tweens below can drop the actor into place.
                entity.setY(bone.getWorldY() + 126);

                entity.setScale(bone.getScaleX(), bone.getScaleY());

                // 先越过位置 14，再回到骨骼位置
                Tween fall = Tween.to(entity, 205, 0.2f).target(bone.getWorldY() - 14).ease(Linear.INOUT);
                Tween settle = Tween.to(entity, 205, .2f).target(bone.getWorldY()).ease(Linear.INOUT);
                Timeline timeline = Timeline.createSequence()
                        .push(fall)
                        .push(settle)
                        .delay(0.16666667f)
                        ;
                timeline.start(getActionTarget());

                // The bus plays shake once for each actor as it is moved.
                bus.playWithoutTrack("shake");
            }

        }
    }

    private class Scene2Sequence extends JadeStage implements Awaitable {
        private EntityList<SpineAnimationEntity3> actors;
        private SpineAnimationEntity3 scene2_fg;
        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            scene2_fg = (SpineAnimationEntity3) getEntity("scene2_fg");

            // Both values are split on ";": "a;b" gives the right choices and "d;e" the wrong
            // ones.
            String[] rights = asset.getString("scene2_right").split(";");
            String[] wrongs = asset.getString("scene2_wrong").split(";");

            // These actors are new entities built from the Spine data, separate from any
            // registered scene2_actor_ entities.
            actors = new EntityList<>();

            for (int i = 0; i < 2; i++) {
                // Each wrong actor takes its position from bone pos_1 or pos_2 and stays hidden until
                // the teach animation.
                SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("scene2_actor_" + wrongs[i]));
                entity.setVisible(false);
                entity.setPosition(
                        com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2_fg.findBone("pos_" + (i + 1)))
                );
                entity.put(ViewState.FLAG, false);
                addEntity(entity);
                actors.add(entity);
            }
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("scene2_actor_" + RandomUtil.pickFrom(rights)));
            entity.setVisible(false);
            // The right actor always takes its position from pos_3.
            entity.setPosition(
                    com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene2_fg.findBone("pos_3"))
            );
            // FLAG true marks this as the only actor whose tap counts as right, so the click
            // listener never reads FLAG as null.
            entity.put(ViewState.FLAG, true);
            addEntity(entity);
            actors.add(entity);

            // Teach and touch run in order; when touch finishes, the world goes to its next stage.
            sequence = new ChainedSequenceAction()
                    .addGame(new TeachZoomStep())
                    .addGame(new TouchStep())
                    .onComplete(this::advanceWorldStage)
                    .startIn(asActionRoot());

        }

        private void advanceWorldStage() {
            ReviewGame34World.this.advanceStage();
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            // 转发给当前步骤的 await
            while (!hasFinished()) {
                if (sequence != null && sequence.getCurrent() != null) {
                    GameTargetAction action = (GameTargetAction) sequence.getCurrent();
                    if (action.getTarget() instanceof Awaitable) {
                        ((Awaitable) action.getTarget()).autoPlay();
                    }
                }
                Thread.sleep(50);
            }
        }

        private class TeachZoomStep extends JadeStage {
            @Override
            public void onStart() {
                // The camera first moves to the pos_zoom bone. The teach animation starts only
                // when that tween completes.
                Bone zoom = scene2_fg.findBone("pos_zoom");

                tweenCamera(zoom.getWorldX(), zoom.getWorldY(), 0.5f, 1f)
                        .onComplete(this::playTeach);

            }


            private void playTeach() {
                // The actors become visible and idle together with the teach animation, and the
                // camera returns when teach completes.
                scene2_fg.setAnimation("teach").onComplete(this::zoomIn);
                actors.forEachElement(actor -> {
                    actor.setVisible(true);
                    actor.setAnimation("idle").loop();
                });

            }

            private void zoomIn() {
                //zoom back to origin;
                tweenCamera(getWorldWidth() / 2, getWorldHeight() / 2, 1f, 1f)
                        .onComplete(this::onZoomFinished);
            }

            private void onZoomFinished() {
                finish();
            }
        }

        private class TouchStep extends JadeStage implements Awaitable {
            @Override
            public void onStart() {
                disable();

                // The scale handler is attached before the click listener, so each of the three
                // actors gets both.
                actors.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
                actors.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 entity) {
                        if ((Boolean) entity.get(ViewState.FLAG)) {
                            // Clearing listeners here also removes the scale handler, so no actor
                            // reacts to touch after the right answer.
                            disable();
                            actors.forEachElement(Entity::clearTouchListeners);
                            entity.setAnimation("right")
                                    .onComplete(() -> playRight(entity))
                                    ;
                        } else {
                            // Unlike scene 1's handleWrong, the actor stays enabled while "wrong"
                            // plays.
                            entity.setAnimation("wrong")
                                    .onComplete(() -> playIdle(entity))
                                    ;
                        }
                    }

                    private static void playIdle(SpineAnimationEntity3 entity) {
                        entity.setAnimation("idle").loop();
                    }

                    private void playRight(SpineAnimationEntity3 entity) {
                        entity.setAnimation("idle").loop();
                        // this::finishStep refers to the listener's own method, which finishes the
                        // enclosing TouchStep 0.5 s after the right actor returns to idle.
                        delayRun(this::finishStep, 0.5f);
                    }

                    private void finishStep() {
                        TouchStep.this.finish();
                    }
                });
                enable();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // 自动模式：输入可用时随机点击一个角色
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }
                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        SpineAnimationEntity3 entity = RandomUtil.pickFromList(actors);
                        Plugins.threadExecutor.post(() -> playEntity(entity));
                    }
                    Thread.sleep(50);
                }
            }

            private void playEntity(SpineAnimationEntity3 entity) {
                world3.tapEntity(entity);
            }
        }
    }

    private class ShowScene2Step extends JadeStage {


        @Override
        public void onStart() {

            // Hides each scene1_ entity and shows each scene2_ entity found among the asset names,
            // undoing the hiding done in onPrepare.
            for (JadeAssetInfo info : asset.getAssetInfos()) {

                if (getEntity(info.Name) != null && info.Name.startsWith("scene1_")) {
                    getEntity(info.Name).setVisible(false);
                }
                if (getEntity(info.Name) != null && info.Name.startsWith("scene2_")) {
                    getEntity(info.Name).setVisible(true);
                }
            }

            // The switch is instant: the stage finishes inside onStart, so Scene2Sequence starts
            // next with scene 2 already visible.
            finish();
        }

    }
}
