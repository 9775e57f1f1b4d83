/*
 * Runs a four-stage review game. onPrepare reads musicName from the first game argument and hides
 * every scene2_, scene3_ and scene4_ entity; markGameStarted then passes four stage controllers to
 * startStages. Each controller builds or looks up its entities in onStart and starts a
 * ChainedSequenceAction of inner steps (show, answer, hide), finishing when that sequence
 * completes. The inner steps are inner classes that share their controller's fields, such as the
 * frame, the card lists and the current selection. For autoplay, each controller polls every 50 ms
 * and calls autoPlay on the current step when it is Awaitable; the answering steps then post taps
 * or swipes to world3 on Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game14;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import task.Awaitable;
import listener.ClickListener;
import app.config.FrameTiming;
import app.tween2.Easings;
import render.StencilStep;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.ShapeEntity;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

/**
 * Typed by the game and asset classes of this review. The game supplies the arguments read in
 * onPrepare, and the asset supplies the spines and strings that the controllers load.
 */
public class ReviewGame14World extends BaseReviewWorld<ReviewGame14Game, ReviewGame14Asset> {

    /**
     * Suffix for the card animation names in scene 1 (for example "upper_" + musicName), so
     * onPrepare must run before Scene1CardStep starts.
     */
    private String musicName;

    public ReviewGame14World(ReviewGame14Asset asset) {
		super(asset);
	}

	/**
	 * Builds new controller instances on each call; markGameStarted is its only caller.
	 */
	private void addSteps() {
        startStages(
                new Scene1Controller(),
                new Scene2Controller(),
                new Scene3Controller(),
                new Scene4Controller()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Index 0 is read without a length check, so an empty argument array throws here.
        musicName = game.getArguments()[0];
        // scenes 2 to 4 stay hidden until their stage starts
        for (JadeAssetInfo info : asset.getAssetInfos()) {
            // Entities that getEntity cannot find are skipped, and scene1_ entities are left
            // visible.
            if (getEntity(info.Name) != null && info.Name.startsWith("scene2_")) {
                getEntity(info.Name).setVisible(false);
            }
            if (getEntity(info.Name) != null && info.Name.startsWith("scene3_")) {
                getEntity(info.Name).setVisible(false);
            }
            if (getEntity(info.Name) != null && info.Name.startsWith("scene4_")) {
                getEntity(info.Name).setVisible(false);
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
        // The base class is marked as started before the stages are queued.
        addSteps();
    }

    /**
     * Plays two rounds, "upper" then "lower", each made of a card, show, answer and hide step. The
     * steps share frame, cards, selected and sequence through this controller.
     */
    private class Scene1Controller extends JadeStage implements Awaitable {
        private SpineAnimationEntity3 frame;
        private EntityList<SpineAnimationEntity3> cards;
        private SpineAnimationEntity3 selected;
        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            frame = (SpineAnimationEntity3) getEntity("scene1_frame");
            // Splits the frame's draw order at the slot layer_card into two ranges on tracks 0 and
            // 1, with the second range starting one slot after layer_card.
            frame.setZOrderRanges(
                    new AnimationTrack(0, 0, frame.indexOfSlotByName("layer_card")),
                    new AnimationTrack(1, frame.indexOfSlotByName("layer_card") + 1)
            );
            // Both answer cards are created once here and reused in both rounds; each keeps its
            // side ("left" or "right") under VALUE and stays hidden until Scene1ShowStep.
            cards = new EntityList<>();
            for (String name : new String[]{"left", "right"}){
                SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("scene1_card_" + name));
                card.setVisible(false);
                card.put(ViewState.VALUE, name);
                addEntity(card);
                cards.add(card);
            }
            // The eight steps run in order, with the second round repeating the same step types
            // for the "lower" position; onExit2 runs after the last hide step.
            sequence = new ChainedSequenceAction().addGame(new Scene1CardStep("upper"))
                    .addGame(new Scene1ShowStep()).addGame(new Scene1AnswerStep()).addGame(new Scene1HideStep())
                    .addGame(new Scene1CardStep("lower"))
                    .addGame(new Scene1ShowStep()).addGame(new Scene1AnswerStep()).addGame(new Scene1HideStep())
                    .onComplete(this::onExit2).startIn(asActionRoot());
        }

        /**
         * The frame's removal is posted through Gdx.app.postRunnable, so it runs on the render
         * thread in a later frame rather than inside the callback that completed the sequence.
         */
        private void onExit2() {
            Gdx.app.postRunnable(this::removeFrame);
            finish();
        }

        private void removeFrame(){
            removeEntity(frame);
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        /**
         * Calls autoPlay on the current step when its target is Awaitable. For Scene1AnswerStep
         * that call blocks until the step finishes, after which this loop resumes polling every 50
         * ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!hasFinished()){
                if (sequence != null && sequence.getCurrent() != null
                        && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable){
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        /**
         * Sets up one round. position is "upper" or "lower" and selects both the voice lines and
         * the animation prefix.
         */
        private class Scene1CardStep extends JadeStage {
            private String position;

            private Scene1CardStep(String position) {
                this.position = position;
            }

            @Override
            public void onStart() {
                // The first round plays the opening voice and v_1; any other position plays v_2.
                if (position.equals("upper")){
                    playEffectNames("v_opening", "v_1");
                }else {
                    playEffectNamed("v_2");
                }
                // A new question card is created each round on a random side and placed at the
                // frame bone pos_<side>, so the previous round's selected entity is not reused.
                String name = RandomUtil.pickFrom(new String[]{"left", "right"});
                selected = new SpineAnimationEntity3(asset.getSpine3("scene1_card_" + name));
                selected.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(frame.findBone("pos_"+name)));
                selected.setVisible(false);
                selected.put(ViewState.VALUE, name);
                // Track 0 plays "question" and track 1 plays the round animation, for example
                // "upper_" + musicName.
                selected.queueAnimation(0, "question");
                selected.queueAnimation(1, position + "_" + musicName);
                addEntity(selected);

                // Shuffling changes which card gets pos_card_1 and which gets pos_card_2, because
                // positions come from the shuffled index plus one.
                ListUtils.shuffle(cards);
                cards.forEachPosition((card, idx) -> {
                    // Resets the state a previous round may have left: scale, the disabled flag of
                    // the card answered correctly, the position moved by the hide step, and the
                    // animations.
                    card.setScale(1);
                    card.setEnabled(true);
                    card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(frame.findBone("pos_card_" + (idx + 1))));
                    card.resetAnimations();
                    card.playWithoutTrack(position + "_" + musicName);
                    // A copy is stored, so later moves of the card leave this original position
                    // intact; shakeWrong returns the card to it.
                    card.put(ViewState.ORG_POSITION, card.getPosition().cpy());
                    // FLAG is true for the card whose side differs from the question card. For
                    // example, if name is "left", the right card gets true and the left card gets
                    // false.
                    card.put(ViewState.FLAG, !card.get(ViewState.VALUE).equals(name));
                });
                // The step only prepares the round, so it finishes at once and the show step
                // follows.
                finish();
            }
        }

        /**
         * Chains the round's entrance: the question card is tweened with type 303 to 1.37 about
         * origin Y 0, then the frame plays show_line, then both answer cards are tweened in, and
         * the step finishes on the last card's callback.
         */
        private class Scene1ShowStep extends JadeStage {

            @Override
            public void onStart() {
                createSoundNamed("come_up");
                selected.setVisible(true);
                selected.setOriginY(0);
                Tween.to(selected, 303, 0.5F).target(1.37F).onComplete(this::showLine).startIn(getActionTarget());
            }

            private void showLine() {
                frame.setAnimation("show_line").onComplete(this::selectIn);
            }

            private void selectIn(){
                createSoundNamed("select_in");
                cards.forEachElement(card ->{
                    card.setVisible(true);
                    // Both cards use the same 0.5 s tween, starting from twice the world height
                    // minus the card's Y; for a world height of 720 and Y of 200, it starts at
                    // 1240.
                    Tween.from(card, 205, 0.5F).target(getWorldHeight() * 2 - card.getY())
                            .onComplete(() -> checkLast(card)).startIn(getActionTarget());
                });
            }

            /**
             * Only the callback of the last card in the list finishes the step, so the first
             * card's completion does nothing.
             */
            private void checkLast(SpineAnimationEntity3 card) {
                if (card == cards.last()){
                    finish();
                }
            }
        }

        /**
         * Takes the answer by touch. answered becomes true only after the right card has settled
         * and the frame's hide_line ends; the trigger then finishes the step 0.5 s later.
         */
        private class Scene1AnswerStep extends JadeStage implements Awaitable {
            private boolean answered;

            @Override
            public void onStart() {
                disable();

                // The same card entities serve both rounds, so listeners from the previous round
                // are removed before new ones are added.
                cards.forEachElement(Entity::clearTouchListeners);

                // Each card receives three listeners: a scale handler (1.1, 0.2), the press and
                // release judge, and a slide drag handler. forEachAccepting passes the same
                // handler instance to every card.
                cards.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1F, 0.2F));

                cards.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 card, float x, float y) {
                        // Disabling the card on press blocks further presses while it animates.
                        // markDone re-enables it after a wrong answer, while a right card stays
                        // disabled.
                        createSoundNamed("touch_down_5");
                        card.setEnabled(false);
                        card.setZOrder(100);
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 card, float x, float y) {
                        // The FLAG set in Scene1CardStep decides the result on release, wherever
                        // the card was dragged.
                        boolean right = (Boolean) card.get(ViewState.FLAG);
                        if (right){
                            tapRight(card);
                        }else {
                            shakeWrong(card);
                        }
                    }
                });

                cards.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
                // Once answered turns true, waitThenFinish ends the step after a 0.5 s delay.
                createTrigger(() -> answered, this::waitThenFinish);

                enable();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // Waits until world3 reports enabled, then every 50 ms while it stays
                // enabled hands a random card to world3.tapEntity on Plugins.threadExecutor.
                while (!world3.isEnabled()){
                    Thread.sleep(50);
                }
                while (!hasFinished()){
                    if (world3.isEnabled()){
                        // The random pick may be the wrong card, which shakes and returns, so
                        // autoplay keeps tapping until the right card ends the step.
                        SpineAnimationEntity3 card = RandomUtil.pickFromList(cards);
                        Plugins.threadExecutor.post(() -> moveCard(card));
                    }
                    Thread.sleep(50);
                }
            }

            private void waitThenFinish() {
                delayRun(this::finish, 0.5F);
            }

            public void finish() {
                super.finish();
            }

            private void moveCard(SpineAnimationEntity3 card) {
                world3.tapEntity(card);
            }

            /**
             * Tweens type 100 from the starting rotation r through r-3, r+2.25, r-1.5, r+0.75 and
             * back to r, in steps of 0.0625, 0.125, 0.125, 0.125 and 0.0625 s (0.5 s in total).
             * The loop runs once, for i = 1.
             */
            private void shakeWrong(SpineAnimationEntity3 card) {
                createSoundNamed("wrong_answer_10");
                float rotation = card.getRotation();
                Timeline shakeAction = Timeline.createSequence();
                shakeAction.push(Tween.to(card, 100, 0.0625F).target(rotation - 3.0F).ease(Easings.CUBIC_IN_OUT));
                float swingRight = rotation + 3.0F;
                shakeAction.push(Tween.to(card, 100, 0.125F).target(swingRight - 0.75F).ease(Easings.CUBIC_IN_OUT));
                for (int i = 1; i <= 1; i++) {
                    shakeAction.push(Tween.to(card, 100, 0.125F).target(rotation - (3.0F - i * 0.75F * 2.0F))
                            .ease(Easings.CUBIC_IN_OUT));
                    shakeAction.push(Tween.to(card, 100, 0.125F).target(swingRight - (i * 2 + 1) * 0.75F)
                            .ease(Easings.CUBIC_IN_OUT));
                }
                shakeAction.push(Tween.to(card, 100, 0.0625F).target(rotation).ease(Easings.CUBIC_IN));
                Vector2 orgPosition = (Vector2) card.get(ViewState.ORG_POSITION);
                Tween moveBack = Tween.to(card, 210, 0.5F).target(orgPosition.x, orgPosition.y);
                // After the shake, the card moves back to ORG_POSITION over 0.5 s, and markDone
                // re-enables it for another try.
                Timeline.createSequence().push(shakeAction).push(moveBack).onComplete(() -> markDone(card))
                        .startIn(getActionTarget());
            }

            private void markDone(SpineAnimationEntity3 card) {
                card.setEnabled(true);
            }

            /**
             * The right card goes to the side opposite the question card: if selected holds
             * "left", it moves to pos_right. It first lands 25 units below that bone, then
             * settleCard finishes the move.
             */
            private void tapRight(SpineAnimationEntity3 card) {
                createSoundNamed("right_answer");
                String side = selected.get(ViewState.VALUE).equals("left") ? "right" : "left";
                Tween.to(card, 303, 0.5F).target(1.37F).startIn(getActionTarget());
                Vector2 position = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(frame.findBone("pos_" + side));
                Tween.to(card, 210, 0.5F).target(position.x, position.y - 25.0F)
                        .onComplete(() -> settleCard(card, position)).startIn(getActionTarget());
                // All listeners are removed as soon as the right card is released, so no further
                // card can be judged this round.
                cards.forEachElement(Entity::clearTouchListeners);
            }

            /**
             * The last 1/6 s closes the 25-unit gap while the card plays "effect".
             */
            private void settleCard(SpineAnimationEntity3 card, Vector2 position) {
                Tween.to(card, 210, 0.16666667F).target(position.x, position.y)
                        .onComplete(() -> hideLine(card)).startIn(getActionTarget());
                card.setAnimation("effect");
            }

            /**
             * The z-order raised to 100 on press goes back to 0 before the frame hides its line;
             * the hide_line completion sets answered.
             */
            private void hideLine(SpineAnimationEntity3 card) {
                card.setZOrder(0);
                frame.setAnimation("hide_line").onComplete(this::markAnswered);
            }

            private void markAnswered() {
                answered = true;
            }
        }

        /**
         * Clears the round. The wrong card is tweened away first, then the question card and the
         * right card are tweened with type 400 to 0, and the step finishes 1 s after the right
         * card is hidden.
         */
        private class Scene1HideStep extends JadeStage {

            @Override
            public void onStart() {
                SpineAnimationEntity3 right = cards.findFirst(card -> (Boolean) card.get(ViewState.FLAG));
                SpineAnimationEntity3 wrong = cards.findFirst(card -> !(Boolean) card.get(ViewState.FLAG));
                // The target is (H - y) * 2 + y; for H = 720 and y = 200, that is 1240.
                Tween.to(wrong, 205, 0.5F).target((getWorldHeight() - wrong.getY()) * 2.0F + wrong.getY())
                        .onComplete(() -> hideCards(right, wrong)).startIn(getActionTarget());
            }

            /**
             * The wrong card gets alpha 1 back and is hidden at once, so it is ready for the next
             * round, which makes it visible again.
             */
            private void hideCards(SpineAnimationEntity3 right, SpineAnimationEntity3 wrong){
                createSoundNamed("disappear");
                Tween.to(selected, 400, 0.5F).target(0.0F).startIn(getActionTarget());
                Tween.to(right, 400, 0.5F).target(0.0F).onComplete(() -> hideCard(right)).startIn(getActionTarget());
                wrong.setAlpha(1.0F);
                wrong.setVisible(false);
            }

            /**
             * Alpha is restored to 1 while the card is hidden, so the reused card reappears opaque
             * in the next round.
             */
            private void hideCard(SpineAnimationEntity3 card) {
                card.setAlpha(1.0F);
                card.setVisible(false);
                delayRun(this::finish, 1.0F);
            }

            public void finish() {
                super.finish();
            }
        }
    }

    /**
     * Three right items and one wrong item are dragged onto the question frame. A placed right
     * item snaps to its pos_right_N bone and is drawn through the hitAreas stencil.
     */
    private class Scene2Controller extends JadeStage implements Awaitable {
        private SpineAnimationEntity3 frame;
        private EntityList<SpineAnimationEntity3> rights;
        private SpineAnimationEntity3 wrong;
        private StencilStep hitAreas;
        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            frame = (SpineAnimationEntity3) getEntity("scene2_frame");
            // Sets the frame's area shape to the world bounds of the question_frame slot and
            // splits its draw order at layer_item, with the second range on track 3.
            frame.setAreaShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(frame.findSlotByName("question_frame")));
            frame.setZOrderRanges(
                    new AnimationTrack(0, 0, frame.indexOfSlotByName("layer_item")),
                    new AnimationTrack(3, frame.indexOfSlotByName("layer_item") + 1)
            );
            rights = new EntityList<>(new SpineAnimationEntity3[]{
                    (SpineAnimationEntity3) getEntity("scene2_right_1"),
                    (SpineAnimationEntity3) getEntity("scene2_right_2"),
                    (SpineAnimationEntity3) getEntity("scene2_right_3")
            });
            // INDEX runs 1 to 3 and selects the bone pos_right_N and the z-order N-1 once placed.
            // FLAG stays false until animateRight sets it.
            rights.forEachPosition((right, idx) -> {
                right.put(ViewState.VALUE, "right");
                right.put(ViewState.INDEX, idx + 1);
                right.put(ViewState.FLAG, Boolean.FALSE);
                right.put(ViewState.ORG_POSITION, right.getPosition().cpy());
            });
            wrong = (SpineAnimationEntity3) getEntity("scene2_wrong");
            wrong.put(ViewState.VALUE, "wrong");
            wrong.put(ViewState.ORG_POSITION, wrong.getPosition());

            // areas of the question frame that clip the placed answers
            Vector2 center = com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(frame.findSlotByName("question_frame")).cpy();
            // Both circles have radius 33.5, with centres at (c.x ∓ 210.5, c.y + 145.5), where c
            // is the centre of the question_frame slot.
            Circle leftArea = new Circle(center.x - 253.0F + 42.5F, center.y + 188.0F - 42.5F, 33.5F);
            Circle rightArea = new Circle(center.x + 253.0F - 42.5F, center.y + 188.0F - 42.5F, 33.5F);
            // Runs from x = c.x - 244 with width 488, which covers both circles edge to edge, and
            // from y = 0 up to the circle centres at c.y + 145.5.
            Rectangle aboveArea = new Rectangle(leftArea.x - 33.5F, 0.0F, rightArea.x - leftArea.x + 67.0F, leftArea.y);
            // Covers the span between the circle centres (x = c.x - 210.5, width 421) from y = 0
            // up to c.y + 179, the tops of the circles.
            Rectangle belowArea = new Rectangle(leftArea.x, 0.0F, rightArea.x - leftArea.x, leftArea.y + 33.5F);
            hitAreas = new StencilStep(leftArea, rightArea, aboveArea, belowArea);

            // Voice v_3 runs as a plain action before the three steps.
            sequence = new ChainedSequenceAction().addAction(Audio.voice("v_3"))
                    .addGame(new Scene2ShowStep()).addGame(new Scene2AnswerStep()).addGame(new Scene2HideStep())
                    .onComplete(this::finishStep).startIn(asActionRoot());
        }

        @Override
        public void prepareAutoPlay() throws Exception {
        }

        @Override
        public void autoPlay() throws Exception {
            while (!hasFinished()){
                // The instanceof check guards the cast, so any current action that is not a
                // GameTargetAction is skipped until the steps begin.
                if (sequence != null && sequence.getCurrent() instanceof GameTargetAction
                        && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable){
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        private void finishStep(){
            finish();
        }

        /**
         * Shows the question: the frame plays show_question then show_line, all four options are
         * tweened in, and show_guide_line on the frame finishes the step.
         */
        private class Scene2ShowStep extends JadeStage {

            @Override
            public void onStart() {
                createSoundNamed("come_up");
                frame.setVisible(true);
                frame.setAnimationQueue("show_question", "show_line").onComplete(this::showOptions);
            }

            private void showOptions(){
                createSoundNamed("select_in");
                EntityList<SpineAnimationEntity3> options = new EntityList<>();
                options.addAll(rights);
                options.add(wrong);
                options.forEachElement(card -> showOption(options, card));
            }

            private void showOption(EntityList<SpineAnimationEntity3> options, SpineAnimationEntity3 card){
                card.setVisible(true);
                Runnable onShown = () -> checkLastShow(card, options);
                // An item in the lower half starts from -y (y = 200 starts at -200); one in the
                // upper half starts from 2H - y.
                if (card.getY() < getWorldHeight() / 2.0F){
                    Tween.from(card, 205, 0.5F).target(-card.getY()).onComplete(onShown).startIn(getActionTarget());
                }else {
                    Tween.from(card, 205, 0.5F).target(getWorldHeight() * 2 - card.getY()).onComplete(onShown)
                            .startIn(getActionTarget());
                }
            }

            private void checkLastShow(SpineAnimationEntity3 card, EntityList<SpineAnimationEntity3> options){
                // options is built with the wrong item added last, so its callback starts the
                // guide line.
                if (card == options.last()){
                    frame.setAnimation("show_guide_line").onComplete(this::finish);
                }
            }

            public void finish() {
                super.finish();
            }
        }

        /**
         * rightGroup holds the three right items plus the wrong one. A release counts as right
         * only for a "right" item that intersects the frame; every other release shakes the item
         * back.
         */
        private class Scene2AnswerStep extends JadeStage implements Awaitable {
            EntityList<SpineAnimationEntity3> rightGroup;

            @Override
            public void onStart() {
                disable();
                rightGroup = new EntityList<>();
                rightGroup.addAll(rights);
                rightGroup.add(wrong);
                rightGroup.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1F, 0.2F));
                rightGroup.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                    @Override
                    public void onPress(SpineAnimationEntity3 option, float x, float y) {
                        createSoundNamed("touch_down_5");
                        option.setEnabled(false);
                        option.setZOrder(100);
                        // The shadow is hidden while the item is held, and markDone shows it again
                        // after a failed drop.
                        option.setAnimation("hide_shadow");
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 anyOption, float x, float y) {
                        // For example, a right item released outside the frame fails this test and
                        // also shakes back to ORG_POSITION.
                        if (anyOption.get(ViewState.VALUE).equals("right") && anyOption.intersectsEntity(frame)){
                            animateRight(anyOption);
                        }else {
                            shakeWrong(anyOption);
                        }
                    }
                });

                rightGroup.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
                // Only the three right items are checked, so the wrong item never blocks
                // completion; resetRight clears all listeners and finishes the step 1 s later.
                createTrigger(() -> allFlagged(), this::resetRight);
                enable();
            }

            private void resetRight(){
                rightGroup.forEachElement(Entity::clearTouchListeners);
                delayRun(this::finish, 1.0F);
            }

            public void finish(){
                super.finish();
            }

            private boolean allFlagged(){
                return rights.allMatch(the -> isFlagged(the));
            }

            private static boolean isFlagged(SpineAnimationEntity3 the){
                return (Boolean) the.get(ViewState.FLAG);
            }

            @Override
            public void prepareAutoPlay() throws Exception {
            }

            /**
             * Each pass swipes a random option, possibly the wrong one, onto the frame over 0.5 s,
             * then sleeps 2 s divided by FrameTiming.timeScale (2000 ms at scale 1, 1000 ms at
             * scale 2) plus 50 ms.
             */
            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()){
                    Thread.sleep(50);
                }
                while (!hasFinished()){
                    if (world3.isEnabled()){
                        SpineAnimationEntity3 anyQuestion = RandomUtil.pickFromList(rightGroup);
                        SpineAnimationEntity3 target = frame;
                        Plugins.threadExecutor.post(() -> linkToFrame(anyQuestion, target));
                        Thread.sleep((int) (2.0F / FrameTiming.timeScale * 1000.0F));
                    }
                    Thread.sleep(50);
                }
            }

            /**
             * FLAG is set before the move starts, so the third right drop can fire the trigger at
             * once; resetRight's 1 s delay outlasts the 0.6 s of movement.
             */
            private void animateRight(SpineAnimationEntity3 selectedOption)
            {
                createSoundNamed("right_answer");
                selectedOption.put(ViewState.FLAG, Boolean.TRUE);
                com.esotericsoftware.spine.Bone pos = frame.findBone("pos_right_" + selectedOption.get(ViewState.INDEX));
                Vector2 posVec = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(pos);
                // Moves 0.5 s to 25 units below the bone; the Tween.set entry then calls
                // setAnswered, a 0.1 s move reaches the bone, and a BoneLink ties the item to it.
                Timeline.createSequence()
                        .push(Tween.to(selectedOption, 210, 0.5F).target(posVec.x, posVec.y - 25.0F))
                        .push(Tween.set((Runnable) () -> setAnswered(selectedOption), 1).target(1.0F))
                        .push(Tween.to(selectedOption, 210, 0.1F).target(posVec.x, posVec.y))
                        .onComplete(() -> linkEntity(selectedOption, pos)).startIn(getActionTarget());
            }

            private static void linkEntity(SpineAnimationEntity3 card, com.esotericsoftware.spine.Bone anyShadowBone) {
                card.addLink(new BoneLink(anyShadowBone, 210));
            }

            private void linkToFrame(SpineAnimationEntity3 anyQuestion, SpineAnimationEntity3 target) {
                world3.swipeEntitiesTimed(anyQuestion, target, 0.5F);
            }

            /**
             * The stencil renderer clips the placed item, and z-order INDEX-1 gives 0, 1 and 2 for
             * the three right items.
             */
            private void setAnswered(SpineAnimationEntity3 card) {
                card.addRenderer(hitAreas);
                card.setZOrder((Integer) card.get(ViewState.INDEX) - 1);
            }

            private void shakeWrong(SpineAnimationEntity3 card) {
                createSoundNamed("wrong_answer_10");
                float rotation = card.getRotation();
                Timeline shakeAction = Timeline.createSequence();
                shakeAction.push(Tween.to(card, 100, 0.0625F).target(rotation - 3.0F).ease(Easings.CUBIC_IN_OUT));
                float swingRight = rotation + 3.0F;
                shakeAction.push(Tween.to(card, 100, 0.125F).target(swingRight - 0.75F).ease(Easings.CUBIC_IN_OUT));
                for (int i = 1; i <= 1; i++) {
                    shakeAction.push(Tween.to(card, 100, 0.125F).target(rotation - (3.0F - i * 0.75F * 2.0F))
                            .ease(Easings.CUBIC_IN_OUT));
                    shakeAction.push(Tween.to(card, 100, 0.125F).target(swingRight - (i * 2 + 1) * 0.75F)
                            .ease(Easings.CUBIC_IN_OUT));
                }
                shakeAction.push(Tween.to(card, 100, 0.0625F).target(rotation).ease(Easings.CUBIC_IN));
                Vector2 orgPosition = (Vector2) card.get(ViewState.ORG_POSITION);
                Tween moveBack = Tween.to(card, 210, 0.5F).target(orgPosition.x, orgPosition.y);
                Timeline.createSequence().push(shakeAction).push(moveBack).onComplete(() -> markDone(card))
                        .startIn(getActionTarget());
            }

            /**
             * Re-enables the item after the failed drop, resets its z-order and shows its shadow
             * again.
             */
            private static void markDone(SpineAnimationEntity3 card) {
                card.setEnabled(true);
                card.setZOrder(0);
                card.setAnimation("show_shadow");
            }
        }

        /**
         * Ends the scene: the frame plays hide_line, the wrong item leaves towards 2H - y, then
         * the frame and every stencil shape move down by 525 together over 0.5 s.
         */
        private class Scene2HideStep extends JadeStage {

            @Override
            public void onStart() {
                frame.setAnimation("hide_line").onComplete(this::hideLine);
            }

            private void hideLine(){
                createSoundNamed("disappear");
                Tween.to(wrong, 205, 0.5F).target(getWorldHeight() * 2 - wrong.getY())
                        .onComplete(this::hideAreas).startIn(getActionTarget());
            }

            private void hideAreas(){
                Tween.to(frame, 205, 0.5F).target(frame.getY() - 525.0F).startIn(getActionTarget());
                // Each shape's Y is wrapped in a FloatObject whose listener writes every tweened
                // value back, so clipping keeps pace with the frame; the four shapes built in
                // onStart are all circles or rectangles.
                for (Shape2D shape2D : hitAreas.getShapes()){
                    FloatObject floatObject = new FloatObject();
                    if (shape2D instanceof Circle){
                        floatObject.writeValue(((Circle) shape2D).y);
                        floatObject.setListener(val -> ((Circle) shape2D).setY(val));
                    }else if (shape2D instanceof Rectangle){
                        floatObject.writeValue(((Rectangle) shape2D).y);
                        floatObject.setListener(val -> ((Rectangle) shape2D).setY(val));
                    }
                    Tween.to(floatObject, 2001, 0.5F).target(floatObject.value - 525.0F).startIn(getActionTarget());
                }
                // The delay equals the 0.5 s of the movement tweens.
                delayRun(this::finish, 0.5F);
            }

            public void finish(){
                super.finish();
            }
        }
    }

    /**
     * Shows one bottle per colour on a bottle stage. Colour matching paints numbered areas of the
     * front layer, and the hide step plays the layer's finish animation.
     */
    private class Scene3Controller extends JadeStage implements Awaitable {
        private SpineAnimationEntity3 frontLayer;
        private EntityList<SpineAnimationEntity3> bottles;
        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            frontLayer = (SpineAnimationEntity3) getEntity("scene3_fg");
            frontLayer.setZOrderRanges(
                    new AnimationTrack(0, 0, frontLayer.indexOfSlotByName("board") + 1),
                    new AnimationTrack(1, frontLayer.indexOfSlotByName("board") + 1)
            );
            bottles = new EntityList<>();
            // The colours come from ;-separated names in scene3_colors, so three names yield three
            // bottles and three stages.
            for(String color : asset.getString("scene3_colors").split(";")){
                SpineAnimationEntity3 bottle_stage = new SpineAnimationEntity3(asset.getSpine3("scene3_bottle_stage"));
                bottle_stage.setVisible(false);
                addEntity(bottle_stage);
                SpineAnimationEntity3 animationEntity3 = new SpineAnimationEntity3(asset.getSpine3("scene3_bottle_" + color));
                animationEntity3.put(ViewState.VALUE, color);
                animationEntity3.setVisible(false);
                addEntity(animationEntity3);
                // Bottle and stage point at each other through ASSOCIATE, and the BoneLink makes
                // the bottle follow its stage's pos_bottle bone, so only stages are moved or
                // tweened later.
                animationEntity3.put(ViewState.ASSOCIATE, bottle_stage);
                bottle_stage.put(ViewState.ASSOCIATE, animationEntity3);
                animationEntity3.addLink(new BoneLink(bottle_stage.findBone("pos_bottle"), 210));
                bottles.add(animationEntity3);
            }
            // The N-th stage in list order is placed at pos_stage_N.
            bottles.forEachPosition((bottle, idx) -> ((SpineAnimationEntity3) bottle.get(ViewState.ASSOCIATE))
                    .setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(frontLayer.findBone("pos_stage_" + (idx + 1)))));

            // The sequence starts in getActionTarget(), not in asActionRoot() as in scenes 1 and
            // 2.
            sequence = new ChainedSequenceAction()
                    .addGame(new Scene3ShowStep()).addGame(new Scene3ColorMatchStep()).addGame(new Scene3HideStep())
                    .onComplete(this::finishStep).startIn(getActionTarget());
        }

        private void finishStep() {
            finish();
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            while (!hasFinished()){
                if (sequence != null && sequence.getCurrent() != null
                        && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable){
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        /**
         * Plays v_4 and the front layer's "in" animation, then brings the stages in 0.1 s apart,
         * each starting from -y, and finishes on the last bottle's callback.
         */
        private class Scene3ShowStep extends JadeStage {

            @Override
            public void onStart() {
                playEffectNamed("v_4");
                frontLayer.setVisible(true);
                frontLayer.setAnimation("in").onComplete(this::showComeUp);
            }

            private void showComeUp(){
                createSoundNamed("come_up_1");
                bottles.shuffledOrder();
                bottles.forEachDelayed(bottle -> {
                    SpineAnimationEntity3 bottleStage = (SpineAnimationEntity3) bottle.get(ViewState.ASSOCIATE);
                    bottleStage.setVisible(true);
                    bottle.setVisible(true);
                    Tween.from(bottleStage, 205, 0.5F).target(-bottleStage.getY())
                            .onComplete(() -> checkLast(bottle)).startIn(getActionTarget());
                }, 0.1F);
            }

            private void checkLast(SpineAnimationEntity3 bottle){
                if (bottle == bottles.last()){
                    finish();
                }
            }
        }

        /**
         * Blocks are invisible touch areas shaped from slots bb_1..bb_N, each holding the colour
         * it expects. The player picks a bottle, then clicks blocks; area_N takes the bottle's
         * colour, and the step ends once every block is marked.
         */
        private class Scene3ColorMatchStep extends JadeStage implements Awaitable {
            private EntityList<ShapeEntity<?>> blocks;
            private SpineAnimationEntity3 selected;

            @Override
            public void onStart() {
                blocks = new EntityList<>();

                String[] indexArray = asset.getString("scene3_color_orders").split(";");
                // Block N (1-based) expects the N-th name of scene3_color_orders.
                for (int i = 0; i < indexArray.length; i++){
                    int idx = i + 1;
                    // Alpha 0 keeps each block invisible while it still takes touches.
                    ShapeEntity block = new ShapeEntity<>(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(frontLayer.findSlotByName("bb_" + idx)));
                    block.setAlpha(0.0F);
                    block.put(ViewState.VALUE, indexArray[i]);
                    block.put(ViewState.INDEX, idx);
                    block.put(ViewState.FLAG, Boolean.FALSE);
                    addEntity(block);
                    blocks.add(block);
                }

                bottles.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 newSelected) {
                        // Clicking the selected bottle again does nothing. Switching stops the old
                        // selection's tweens and returns its values to 1 and 0 before the new
                        // bottle gets the 1.1 yoyo and the value 18.
                        if (selected == newSelected){
                            return;
                        }
                        createSoundNamed("touch_down");
                        if (selected != null && selected != newSelected){
                            getActionTarget().stopTweensOfTarget(selected);
                            Tween.to(selected, 303, 0.4F).target(1.0F).startIn(getActionTarget());
                            Tween.to(selected, 100, 0.2F).target(0.0F).startIn(getActionTarget());
                        }
                        selected = newSelected;
                        Tween.to(selected, 303, 0.4F).target(1.1F).yoyo().startIn(getActionTarget());
                        Tween.to(selected, 100, 0.2F).target(18.0F).startIn(getActionTarget());
                    }
                });

                blocks.forEachAccepting(Entity::addTouchListener, new ClickListener<ShapeEntity<?>>() {
                    @Override
                    public void onClick(ShapeEntity<?> energyBlock) {
                        // A block clicked before any bottle is selected is ignored.
                        if (selected != null){
                            boolean isRightAnswer = selected.get(ViewState.VALUE).equals(energyBlock.get(ViewState.VALUE));
                            if (isRightAnswer){
                                createSoundNamed("star_3");
                            }else {
                                createSoundNamed("wrong_answer");
                            }
                            // The block is disabled during the fade; a right block stays disabled,
                            // and a wrong one is enabled again after pulseArea.
                            energyBlock.setEnabled(false);
                            int idx = (Integer) energyBlock.get(ViewState.INDEX);
                            String blockColor = (String) selected.get(ViewState.VALUE);
                            Slot pathData = frontLayer.findSlotByName("area_" + idx);
                            // The slot colour is parsed with Color.valueOf from
                            // scene3_color_<colour>, its alpha is forced to 0, and the type-2
                            // tween runs it up to 1 over 0.2 s.
                            pathData.getColor().set(com.badlogic.gdx.graphics.Color.valueOf(asset
                                    .getString("scene3_color_" + blockColor)));
                            pathData.getColor().a = 0.0F;
                            Tween.to(pathData, 2, 0.2F).target(1.0F).ease(Linear.INOUT).onComplete(() -> {
                                if (isRightAnswer){
                                    markDone(energyBlock);
                                }else {
                                    pulseArea(energyBlock);
                                }
                            }).startIn(getActionTarget());
                        }
                    }
                });

                // When every block's FLAG is true, resetSelection ends the step.
                createTrigger(() -> allMarked(), this::resetSelection);
            }

            private boolean allMarked(){
                return blocks.allMatch(block -> isMarked(block));
            }

            private static boolean isMarked(ShapeEntity block){
                return (Boolean) block.get(ViewState.FLAG);
            }

            /**
             * Removes the listeners from blocks and bottles and restores the selected bottle's
             * values before finishing 0.5 s later.
             */
            private void resetSelection(){
                blocks.forEachElement(Entity::clearTouchListeners);
                bottles.forEachElement(Entity::clearTouchListeners);
                if (selected != null){
                    getActionTarget().stopTweensOfTarget(selected);
                    Tween.to(selected, 303, 0.4F).target(1.0F).startIn(getActionTarget());
                    Tween.to(selected, 100, 0.2F).target(0.0F).startIn(getActionTarget());
                }
                delayRun(this::finish, 0.5F);
            }

            public void finish(){
                super.finish();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            /**
             * Posts runBlockEffects once after world3 is enabled, then only waits until the step
             * finishes.
             */
            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()){
                    Thread.sleep(50);
                }
                Plugins.threadExecutor.post(this::runBlockEffects);
                while (!hasFinished()){
                    Thread.sleep(50);
                }
            }

            /**
             * Bottle i is scheduled at i seconds (0, 1, 2 …). Its matching blocks are filtered at
             * scheduling time by equal VALUE strings.
             */
            private void runBlockEffects(){
                for (int i = 0; i < bottles.size(); i++){
                    SpineAnimationEntity3 bottle = bottles.get(i);
                    EntityList<ShapeEntity<?>> rightBlocks = blocks.filter(block -> sameColor(bottle, block));
                    world3.delayRun(() -> playBlockEffects(bottle, rightBlocks), i * 1.0F);
                }
            }

            private static boolean sameColor(SpineAnimationEntity3 bottle, ShapeEntity<?> shapeEntity){
                return shapeEntity.get(ViewState.VALUE).equals(bottle.get(ViewState.VALUE));
            }

            /**
             * Taps the bottle to select it, then taps the world position of each matching block's
             * bb_ slot bone.
             */
            private void playBlockEffects(SpineAnimationEntity3 bottle, EntityList<ShapeEntity<?>> rightBlocks){
                world3.tapEntity(bottle);
                for (ShapeEntity<?> shapeEntity : rightBlocks){
                    com.esotericsoftware.spine.Bone target = frontLayer
                            .findSlotByName("bb_" + shapeEntity.get(ViewState.INDEX)).getBone();
                    world3.tapAt(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(target));
                }
            }

            /**
             * A wrong colour pulses to 0.5, 1, 0.5 and then 0, in four 0.2 s steps (0.8 s), so the
             * area is cleared before the block is enabled again.
             */
            private void pulseArea(ShapeEntity<?> energyBlock){
                int idx = (Integer) energyBlock.get(ViewState.INDEX);
                Slot pathData = frontLayer.findSlotByName("area_" + idx);
                Timeline fireAction = Timeline.createSequence();
                fireAction.push(Tween.to(pathData, 2, 0.2F).target(0.5F).ease(Linear.INOUT))
                        .push(Tween.to(pathData, 2, 0.2F).target(1.0F).ease(Linear.INOUT))
                        .push(Tween.to(pathData, 2, 0.2F).target(0.5F).ease(Linear.INOUT))
                        .push(Tween.to(pathData, 2, 0.2F).target(0.0F).ease(Linear.INOUT))
                        .onComplete(() -> enableBlock(energyBlock)).startIn(getActionTarget());
            }

            private static void enableBlock(ShapeEntity<?> energyBlock) {
                energyBlock.setEnabled(true);
            }

            private void markDone(ShapeEntity<?> energyBlock) {
                energyBlock.put(ViewState.FLAG, Boolean.TRUE);
            }
        }

        /**
         * Tweens every stage towards -y; the last bottle's callback plays the sound and the front
         * layer's finish animation, which ends the step.
         */
        private class Scene3HideStep extends JadeStage {

            @Override
            public void onStart() {
                bottles.forEachElement(bottle -> {
                    SpineAnimationEntity3 bottleStage = (SpineAnimationEntity3) bottle.get(ViewState.ASSOCIATE);
                    Tween.to(bottleStage, 205, 0.5F).target(-bottleStage.getY())
                            .onComplete(() -> onBottleDone(bottle)).startIn(getActionTarget());
                });
            }

            private void onBottleDone(SpineAnimationEntity3 bottle) {
                if (bottle == bottles.last()){
                    createSoundNamed("animation");
                    frontLayer.setAnimation("finish").onComplete(this::finish);
                }
            }

            public void finish(){
                super.finish();
            }
        }
    }

    /**
     * Three boards are placed at pos_board_N with INDEX N. Clicking one plays its effect, then a
     * car in that board's style drives off.
     */
    private class Scene4Controller extends JadeStage implements Awaitable {
        private SpineAnimationEntity3 frontLayer;
        private EntityList<SpineAnimationEntity3> boards;
        private ChainedSequenceAction sequence;

        @Override
        public void onStart() {
            frontLayer = (SpineAnimationEntity3) getEntity("scene4_fg");
            // Splits the front layer's draw order at layer_scene3, with the second range on track
            // 2.
            frontLayer.setZOrderRanges(
                    new AnimationTrack(0, 0, frontLayer.indexOfSlotByName("layer_scene3")),
                    new AnimationTrack(2, frontLayer.indexOfSlotByName("layer_scene3") + 1)
            );
            boards = new EntityList<>(new SpineAnimationEntity3[]{
                    (SpineAnimationEntity3) getEntity("scene4_board_1"),
                    (SpineAnimationEntity3) getEntity("scene4_board_2"),
                    (SpineAnimationEntity3) getEntity("scene4_board_3")
            });
            boards.forEachPosition((board, idx) -> {
                int index = idx + 1;
                board.put(ViewState.INDEX, index);
                board.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(frontLayer.findBone("pos_board_" + index)));
            });

            sequence = new ChainedSequenceAction()
                    .addGame(new Scene4WaterStep()).addGame(new Scene4CarStep())
                    .addGame(new Scene4CompleteStep()).onComplete(this::finishStep)
                    .startIn(getActionTarget());
        }

        private void finishStep() {
            finish();
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            while (!hasFinished()){
                if (sequence != null && sequence.getCurrent() != null
                        && ((GameTargetAction) sequence.getCurrent()).getTarget() instanceof Awaitable){
                    ((Awaitable) ((GameTargetAction) sequence.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        /**
         * Plays v_5 and "in", then starts the looping water sound and idle animation and brings
         * the boards in 0.1 s apart; the last board's callback finishes.
         */
        private class Scene4WaterStep extends JadeStage {

            @Override
            public void onStart() {
                playEffectNamed("v_5");
                frontLayer.setVisible(true);
                frontLayer.setAnimation("in").onComplete(this::showWater);
            }

            private void showWater(){
                createSoundNamed("water_2").loop();
                frontLayer.setAnimation("idle").loop();
                boards.shuffledOrder();
                boards.forEachDelayed(board -> {
                    board.setVisible(true);
                    Tween.from(board, 205, 0.5F).target(-board.getY())
                            .onComplete(() -> checkLast(board)).startIn(getActionTarget());
                }, 0.1F);
            }

            private void checkLast(SpineAnimationEntity3 board){
                if (board == boards.last()){
                    finish();
                }
            }
        }

        /**
         * Any board is accepted; there is no wrong choice. The first click disables input and
         * removes every board listener, so later clicks have no effect.
         */
        private class Scene4CarStep extends JadeStage implements Awaitable {

            @Override
            public void onStart() {
                disable();
                boards.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 thisBoard) {
                        createSoundNamed("animation_1");
                        disable();
                        boards.forEachElement(Entity::clearTouchListeners);
                        // The board's INDEX picks the car attachments once its effect ends.
                        thisBoard.setAnimation("effect").onComplete(() -> showCar((Integer) thisBoard.get(ViewState.INDEX)));
                    }
                });
                enable();
            }

            private void showCar(int value){
                SpineAnimationEntity3 car = (SpineAnimationEntity3) getEntity("scene4_car");
                car.setVisible(true);
                car.setZOrder(2);
                car.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(frontLayer.findBone("pos_car")));
                // For board 2, the attachments are d_car2_body and d_car2_w.
                car.setAttachment("car_body", "d_car" + value + "_body");
                car.setAttachment("car_white","d_car" + value + "_w");
                car.setAnimationQueue("in", "ready").onComplete(() -> driveOff(car));
            }

            /**
             * Over 2.5 s, the car is tweened with type 200 to x - 1440 while bones scene49 and
             * scene50 are tweened with type 1 to 2062.648; the step finishes on the car tween's
             * completion.
             */
            private void driveOff(SpineAnimationEntity3 car){
                Tween.to(car, 200, 2.5F).target(car.getX() - 1440.0F).onComplete(this::finishCar)
                        .startIn(getActionTarget());
                Tween.to(car.findBone("scene49"), 1, 2.5F).target(2062.648F).startIn(getActionTarget());
                Tween.to(car.findBone("scene50"), 1, 2.5F).target(2062.648F).startIn(getActionTarget());
            }

            private void finishCar(){
                finish();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            /**
             * Posts a tap on a random board every 50 ms while world3 is enabled; the first
             * accepted click removes the listeners, so later taps find no ClickListener.
             */
            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()){
                    Thread.sleep(50);
                }

                while (!hasFinished()){
                    if (world3.isEnabled()){
                        SpineAnimationEntity3 anyBoard = RandomUtil.pickFromList(boards);
                        Plugins.threadExecutor.post(() -> stopEntity(anyBoard));
                    }
                    Thread.sleep(50);
                }
            }

            private void stopEntity(SpineAnimationEntity3 anyBoard){
                world3.tapEntity(anyBoard);
            }
        }

        /**
         * Plays v_complete and finishes when it ends, which completes the controller's sequence.
         */
        private class Scene4CompleteStep extends JadeStage {

            @Override
            public void onStart() {
                playEffectNamed("v_complete")
                        .onComplete(this::finish);
            }

            public void finish(){
                super.finish();
            }
        }
    }
}
