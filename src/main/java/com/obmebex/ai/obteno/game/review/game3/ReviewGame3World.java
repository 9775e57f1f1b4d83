/*
 * A review mini-game in which the player first picks a target letter from shuffled boxes, then
 * drags lettered tiles onto a board, then drops the correct ceramic pieces onto a question
 * skeleton. onPrepare reads the target letter, places it among distraction letters on the boxes,
 * indexes the select tiles and builds the ceramic entities, each linked to a bone of the question
 * skeleton. markGameStarted then queues a fixed chain of stages, and each stage calls advanceStage
 * to hand over to the next, mostly from an animation or tween completion callback. The boxes,
 * selectTiles and ceramics lists are shared between stages, and earlier stages shrink them in ways
 * later stages depend on. The Awaitable stages also provide an autoPlay loop that polls on its own
 * thread and posts simulated taps or swipes through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game3;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import task.Awaitable;
import listener.ClickListener;

import app.config.FrameTiming;

public class ReviewGame3World extends BaseReviewWorld <ReviewGame3Game, ReviewGame3Asset> {

    private SpineAnimationEntity3 scene;

    private EntityList<SpineAnimationEntity3> boxes;

    private SpineAnimationEntity3 board;

    private EntityList<SpineAnimationEntity3> selectTiles;

    private SpineAnimationEntity3 ceramicQuestion;

    private EntityList<SpineAnimationEntity3> ceramics;

    /**
     * Letter the player must find, taken from the first game argument; it sets the right box and
     * names the letter voice clip.
     */
    private String targetValue;

    public ReviewGame3World(ReviewGame3Asset asset) {
        super(asset);
    }

    /**
     * Index is the box's position in the list, so letters needs at least as many entries as there
     * are boxes, or letters[index] throws. FLAG is true only where the letter equals targetValue;
     * if the distraction list also held the target letter, more than one box would count as right.
     */
    private void setupBox(String[] letters, SpineAnimationEntity3 entity, int index) {
        String letter = letters[index];
        entity.setAttachment("box_letter", "box_" + letter);
        entity.put(ViewState.VALUE, letter);
        entity.put(ViewState.FLAG, letter.equals(targetValue));
        entity.setAnimationName("in");
    }

    /**
     * INDEX is 1-based because SelectDragStep builds the bone name "answer_" + INDEX, so tile 0
     * must map to answer_1.
     */
    private static void setupSelectTile(SpineAnimationEntity3 entity, int index) {
        entity.put(ViewState.INDEX, index + 1);
        entity.setAnimationName("in");
    }

    /**
     * Order matters: no stage starts the next one itself except through advanceStage, so each
     * stage assumes the entities set up or left by the stages before it.
     */
    private void addSteps() {
        startStages(
            new BoxInStep(),
            new SelectAnswerStep(),
            new BoxOutStep(),
            new FallStep(),
            new SelectInStep(),
            new SelectDragStep(),
            new SquareStep(),
            new WoodInStep(),
            new CeramicTouchStep(),
            new FinishStep(),
            new RibbonStep()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        targetValue = game.getArguments()[0];

        scene = (SpineAnimationEntity3) getEntity("scene_fg");

        // Example: target "a" with distractions "b,c" gives {a, b, c}, and after the shuffle, e.g.
        // {c, a, b}, box_1 shows c and box_2 is the flagged one.
        String[] letters = asset.getString("distractions").split(",");
        String[] letterOrder = ArrayUtils.concatArrays(new String[] { targetValue }, letters);
        ArrayUtils.shuffle(letterOrder);

        boxes = getEntityListByRange("box_", 1, 3);
        boxes.forEachPosition((box, index) -> setupBox(letterOrder, box, index));

        board = (SpineAnimationEntity3) getEntity("board");
        board.setAnimationName("in");
        board.setZOrderRanges(
            new AnimationTrack(0, 0, board.indexOfSlotByName("layer_object")),
            new AnimationTrack(2, board.indexOfSlotByName("layer_object") + 1)
        );

        selectTiles = getEntityListByRange("select_", 1, 4);
        // INDEX values are assigned before shuffledOrder runs, so each tile keeps its own answer
        // slot whatever order the list ends up in.
        selectTiles.forEachPosition(ReviewGame3World::setupSelectTile);
        selectTiles.shuffledOrder();

        ceramicQuestion = (SpineAnimationEntity3) getEntity("ceramic_question");
        ceramicQuestion.queueAnimation(0, "question_in");
        ceramicQuestion.queueAnimation(1, "select_in");
        ceramicQuestion.stopTweens();

        // The shuffle randomises which select bone each ceramic sits on. The source name does
        // three jobs later: its "right" prefix marks a correct piece, and it is also both the bone
        // name of that piece's target and the skeleton animation played when the piece is placed.
        String[] sources = ArrayUtils.shuffle("right_1 right_2 wrong_1 wrong_2".split(" "));
        ceramics = new EntityList<>();
        for (int i = 0; i < sources.length; i++) {
            String source = sources[i];
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("ceramic_" + source));
            entity.put(ViewState.INDEX, i + 1);
            entity.put(ViewState.VALUE, source);
            addEntity(entity);
            ceramics.add(entity);
            // The link keeps the ceramic following its select bone until CeramicTouchStep clears
            // links to make it draggable; FinishStep adds the link again.
            entity.addLink(new BoneLink(ceramicQuestion.findBone("select_" + (i + 1)), 210, 302));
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
     * Stages are started here rather than in onPrepare or start, so nothing is playable until the
     * game is marked started.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();

        addSteps();
    }

    /**
     * Plays the boxes' in animations staggered by 0.1 s and advances only when the last box in the
     * list completes; completions of the earlier boxes do nothing.
     */
    private class BoxInStep extends JadeStage {

        private void checkLastBox(SpineAnimationEntity3 entity) {
            if (entity == boxes.last()) {
                advanceStage();
            }
        }

        private void boxIn(SpineAnimationEntity3 entity) {
            entity.setAnimation("in").onComplete(() -> checkLastBox(entity));
        }

        @Override
        public void onStart() {
            createSoundNamed("box_in");

            boxes.forEachDelayed(this::boxIn, 0.1f);
        }

    }

    /**
     * Waits for a tap on the box whose FLAG is true. Wrong boxes leave the list at once and the
     * world after their out animation, so only the right box and untapped wrong boxes reach
     * BoxOutStep.
     */
    private class SelectAnswerStep extends JadeStage implements Awaitable {

        @Override
        public void prepareAutoPlay() throws Exception {
        }

        private void resetSelect(SpineAnimationEntity3 entity) {
            world3.tapEntity(entity);
        }

        private void playWrongSound() {
            createSoundNamed("wrong_answer");
        }

        private void removeEntity(SpineAnimationEntity3 entity) {
            ReviewGame3World.this.removeEntity(entity);
        }

        private void exitWrong(SpineAnimationEntity3 entity) {
            entity.setAnimation("out").onComplete(() -> removeEntity(entity));
        }

        private void playRightSound() {
            createSoundNamed("right_answer");
        }

        private void endCallback() {
            advanceStage();
        }

        /**
         * disable plus clearing every box's listeners stops further taps while the right animation
         * plays; the stage advances only when that animation completes.
         */
        private void exitRight(SpineAnimationEntity3 entity) {
            delayRun(this::playRightSound, 0.13333334f);
            disable();
            boxes.forEachElement(Entity::clearTouchListeners);
            entity.setAnimation("right").onComplete(this::endCallback);
        }

        private void handleWrong(SpineAnimationEntity3 entity) {
            delayRun(this::playWrongSound, 0.13333334f);
            entity.clearTouchListeners();
            entity.setAnimation("wrong").onComplete(() -> exitWrong(entity));
            // Removing the box from the list right away keeps autoPlay from picking it again and
            // keeps BoxOutStep from animating it twice.
            boxes.remove(entity);
        }

        @Override
        public void onStart() {
            disable();

            playEffectVariants("v_1", asset.createVoice("v_letter_" + targetValue));

            boxes.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                @Override
                public void onClick(SpineAnimationEntity3 entity) {
                    createSoundNamed("touch_down_14");

                    // The cast is sound because setupBox put a Boolean FLAG on every box.
                    if ((Boolean) entity.get(ViewState.FLAG)) {
                        exitRight(entity);
                    } else {
                        handleWrong(entity);
                    }
                }
            });

            enable();
        }

        // Taps random boxes until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    SpineAnimationEntity3 entity = RandomUtil.pickFromList(boxes);
                    // The tap runs through Plugins.threadExecutor instead of directly on this polling
                    // thread, which then sleeps 50 ms between checks.
                    Plugins.threadExecutor.post(() -> resetSelect(entity));
                }

                Thread.sleep(50L);
            }
        }

    }

    /**
     * Shuffles the remaining boxes so they leave in random order; last() is read after the
     * shuffle, so whichever box ends up last gates the advance.
     */
    private class BoxOutStep extends JadeStage {


        private void removeAndCheck(SpineAnimationEntity3 entity) {
            // This is the world's removeEntity, which takes the entity out of the scene.
            removeEntity(entity);
            if (entity == boxes.last()) {
                advanceStage();
            }
        }

        private void boxOut(SpineAnimationEntity3 entity) {
            entity.setAnimation("out").onComplete(() -> removeAndCheck(entity));
        }

        @Override
        public void onStart() {
            ListUtils.shuffle(boxes);

            boxes.forEachDelayed(this::boxOut, 0.1f);
        }

    }

    /**
     * Replays the board's in animation with a completion callback; the stage ends when the board
     * has landed.
     */
    private class FallStep extends JadeStage {


        private void onFallDone() {
            advanceStage();
        }

        @Override
        public void onStart() {
            createSoundNamed("fall_to");

            board.setAnimation("in").onComplete(FallStep.this::onFallDone);
        }

    }

    /**
     * Pops the tiles in staggered by about a sixth of a second, advancing when the last tile in
     * the list finishes.
     */
    private class SelectInStep extends JadeStage {


        private void checkLast(SpineAnimationEntity3 entity) {
            if (entity == selectTiles.last()) {
                advanceStage();
            }
        }

        private void popIn(SpineAnimationEntity3 entity) {
            entity.setAnimation("in").onComplete(() -> checkLast(entity));
        }

        @Override
        public void onStart() {
            createSoundNamed("select_in");

            selectTiles.forEachDelayed(this::popIn, 0.16666667f);
        }

    }

    /**
     * Drag stage: each tile must be released over its own answer bone. FLAG is reused here to mean
     * that a tile has been placed, and a trigger finishes the stage once every tile is flagged.
     */
    private class SelectDragStep extends JadeStage implements Awaitable {

        @Override
        public void prepareAutoPlay() throws Exception {
        }

        /**
         * A missed drop tweens the tile back toward its saved origin and restores the scale and
         * shadow changed by onPress; touch is re-enabled only when the return tween completes, so
         * the tile cannot be grabbed mid-flight.
         */
        private void wrongSelect(SpineAnimationEntity3 entity) {
            createSoundNamed("wrong_answer_8");
            Vector2 pos = entity.get(ViewState.ORG_POSITION);
            Tween.to(entity, 210, 0.5f).target(pos.x, pos.y).onComplete(() -> enableTouchReset(entity))
                .start(getActionTarget());
            Tween.to(entity, 303, 0.1f).target(1).start(getActionTarget());
            Tween.to(entity.findSlotByName("shadow"), 2, 0.1f).target(1).start(getActionTarget());
        }

        private void moveToSlot(SpineAnimationEntity3 entity, Vector2 slotPos) {
            world3.swipeTimed(entity.getPosition(), slotPos, 1f);
        }

        /**
         * True while the tile has at least one touch listener.
         */
        private static boolean hasChildren(SpineAnimationEntity3 entity) {
            return entity.getTouchListeners().size() > 0;
        }

        private static void enableTouchReset(SpineAnimationEntity3 entity) {
            entity.setEnabled(true);
            entity.setZOrder(0);
        }

        private void markStar(SpineAnimationEntity3 entity) {
            createSoundNamed("star");
            entity.put(ViewState.FLAG, true);
        }

        /**
         * cpy stores a separate vector, so dragging the tile does not change the saved origin.
         * FLAG is reset to false, overwriting any value left from the box stage.
         */
        private static void saveOriginSelect(SpineAnimationEntity3 entity) {
            entity.put(ViewState.ORG_POSITION, entity.getPosition().cpy());
            entity.put(ViewState.FLAG, false);
        }

        private static boolean isFlagged(SpineAnimationEntity3 entity) {
            return (boolean)entity.get(ViewState.FLAG);
        }

        private boolean allFlagged() {
            return selectTiles.allMatch(SelectDragStep::isFlagged);
        }

        private void endPlay() {
            advanceStage();
        }

        private void playPhoto() {
            createSoundNamed("photo");
            scene.setAnimation("scene2_finish");
        }

        private void playLetter() {
            removeEntityList(ReviewGame3World.this.selectTiles);
        }

        /**
         * The stage advances when the completion voice ends (setTask), not when the board
         * animation does; the photo scene animation follows the board's finish, and the tiles are
         * removed half a second after this call.
         */
        private void finishLetter() {
            disable();
            playEffectVariants("v_2_complete", asset.createVoice("v_letter_" + targetValue))
                .setTask(this::endPlay);
            createSoundNamed("right_answer_14");
            board.setAnimation("finish").onComplete(this::playPhoto);
            delayRun(this::playLetter, 0.5f);
        }

        /**
         * The slot is read from the board bone at drop time. The tile is only flagged once the
         * tween completes, so allFlagged cannot fire before the last tile has settled; placed
         * tiles stay disabled because only wrongSelect re-enables.
         */
        private void correctSelect(SpineAnimationEntity3 entity) {
            Integer index = entity.get(ViewState.INDEX);
            Vector2 slotPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(board.findBone("answer_" + index));
            Tween.to(entity, 210, 0.5f).target(slotPos.x, slotPos.y).onComplete(() -> markStar(entity))
                .start(getActionTarget());
        }

        @Override
        public void onStart() {

            disable();

            playEffectNamed("v_2");

            selectTiles.forEachElement(SelectDragStep::saveOriginSelect);
            // onPress disables the tile, lifts it to z-order 1, scales it up and hides its shadow;
            // onRelease decides right or wrong by whether the tile's area contains the world
            // position of its own answer bone.
            selectTiles.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float screenX, float screenY) {
                    createSoundNamed("touch_down_14");
                    entity.setEnabled(false);
                    entity.setZOrder(1);
                    Tween.to(entity, 303, 0.1f).target(1.25f).start(getActionTarget());
                    Tween.to(entity.findSlotByName("shadow"), 2, 0.1f).target(0).start(getActionTarget());
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float screenX, float screenY) {
                    Integer index = entity.get(ViewState.INDEX);
                    if (entity.containsVector(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(board.findBone("answer_" + index)))) {
                        correctSelect(entity);
                    } else {
                        wrongSelect(entity);
                    }
                }
            });

            // The slide drag handler is added after the press/release handler on every tile.
            selectTiles.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());

            // allFlagged is polled by the trigger; finishLetter runs once every tile has been
            // placed.
            createTrigger(this::allFlagged, this::finishLetter);

            enable();
        }

        // Drags a random still-touchable tile onto its answer slot until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // After a tile is posted, the loop waits two seconds of game time so the one-second
            // swipe can finish; for example, timeScale 2 gives a 1000 ms sleep. When the filter
            // leaves nothing, it only polls.
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    SpineAnimationEntity3 entity = RandomUtil.pickFromList(selectTiles.filter(SelectDragStep::hasChildren));
                    if (entity != null) {
                        Vector2 slotPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(board.findBone("answer_" + entity.get(ViewState.INDEX)));
                        Plugins.threadExecutor.post(() -> moveToSlot(entity, slotPos));
                        Thread.sleep((int)(2f / FrameTiming.timeScale * 1000));
                    }
                }
                Thread.sleep(50L);
            }
        }

    }

    /**
     * Plays the question skeleton's track 0 intro, with two dotted-line sounds at about 2.67 s and
     * 4.67 s, and advances when that track completes.
     */
    private class SquareStep extends JadeStage {

        private void playFirstDottedLine() {
            createSoundNamed("dotted_line");
        }

        private void playSecondDottedLine() {
            createSoundNamed("dotted_line");
        }

        private void onQuestionIn() {
            advanceStage();
        }

        @Override
        public void onStart() {
            createSoundNamed("square_in");
            delayRun(this::playFirstDottedLine, 2.6666667f);
            delayRun(this::playSecondDottedLine, 4.6666665f);
            ceramicQuestion.setTrackAnimation(0, "question_in").onComplete(this::onQuestionIn);
        }

    }

    /**
     * Plays the select_in animation on track 1 of the same skeleton and advances when it
     * completes.
     */
    private class WoodInStep extends JadeStage {

        private void onSelectIn() {
            advanceStage();
        }

        @Override
        public void onStart() {
            createSoundNamed("wood_in");
            ceramicQuestion.setTrackAnimation(1, "select_in").onComplete(this::onSelectIn);
        }

    }

    /**
     * Ceramic drop stage: a piece counts only if its value starts with "right" and it is released
     * over the bone named by that value. Placed pieces leave the ceramics list, and the stage ends
     * when the list has shrunk to two.
     */
    private class CeramicTouchStep extends JadeStage implements Awaitable {

        @Override
        public void prepareAutoPlay() throws Exception {
        }

        private void moveToward(SpineAnimationEntity3 entity, Vector2 slotPos) {
            world3.swipeTimed(entity.getPosition(), slotPos, 1f);
        }

        private void resetPosition(SpineAnimationEntity3 entity) {
            world3.tapEntity(entity);
        }

        private static void enableTouch(SpineAnimationEntity3 entity) {
            entity.setEnabled(true);
        }

        private void removeCeramic(SpineAnimationEntity3 entity) {
            ceramics.remove(entity);
        }

        /**
         * The entity is hidden rather than removed; the skeleton plays the animation named after
         * the piece, and only on its completion does the piece leave the list and count toward
         * allPlaced.
         */
        private void returnCeramic(SpineAnimationEntity3 entity) {
            entity.setVisible(false);
            ceramicQuestion.playWithoutTrack((String)entity.get(ViewState.VALUE)).onComplete(() -> removeCeramic(entity));
        }

        private void wrongAnswer(SpineAnimationEntity3 entity) {
            createSoundNamed("wrong_answer_8");
            // Restores position, scale (from ORG_SCALE) and shadow over 0.5 s; touch is re-enabled
            // only after the position tween ends, and the piece stays in the list.
            Vector2 start = entity.get(ViewState.ORG_POSITION);
            Tween.to(entity, 210, 0.5f).target(start.x, start.y).onComplete(() -> enableTouch(entity))
                .start(getActionTarget());
            Tween.to(entity, 303, 0.5f).target((Float) entity.get(ViewState.ORG_SCALE)).start(getActionTarget());
            Tween.to(entity.findSlotByName("ceramic_shadow"), 2, 0.5f).target(1).ease(Linear.INOUT).start(getActionTarget());
        }

        /**
         * The radius is saved as ORG_SCALE for wrongAnswer to tween back to. Clearing links
         * detaches the piece from its select bone so it can be dragged without being pulled back.
         */
        private static void saveOrigin(SpineAnimationEntity3 entity) {
            entity.put(ViewState.ORG_POSITION, entity.getPosition().cpy());
            entity.put(ViewState.ORG_SCALE, entity.getRadius());
            entity.clearLinks();
        }

        /**
         * ceramics starts with four pieces, two of them right; each right placement removes one,
         * so 4 → 3 → 2 means both are placed, and wrong pieces are never removed.
         */
        private boolean allPlaced() {
            return ceramics.size() == 2;
        }

        private void finishWorld() {
            disable();
            advanceStage();
        }

        private void rightAnswer(SpineAnimationEntity3 entity) {
            createSoundNamed("right_answer_1");
            Vector2 endPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ceramicQuestion.findBone((String)entity.get(ViewState.VALUE)));
            // The drop target sits 50 units below the bone position.
            Tween.to(entity, 210, 0.5f).target(endPos.x, endPos.y - 50).onComplete(() -> returnCeramic(entity))
                .start(getActionTarget());
        }

        @Override
        public void onStart() {
            disable();

            playEffectNamed("v_3");

            ceramics.forEachElement(CeramicTouchStep::saveOrigin);
            ceramics.forEachAccepting(Entity::addTouchListener, new LayerRestoreHandler<>(10, 0, 0.5f));

            ceramics.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpineAnimationEntity3>() {

                @Override
                public void onPress(SpineAnimationEntity3 entity, float screenX, float screenY) {
                    createSoundNamed("touch_down_14");
                    entity.setEnabled(false);
                    // Stopping the running scale tween first keeps a return-to-origin tween from
                    // wrongAnswer fighting the new press scale.
                    entity.stopOwnTweensOfType(303);
                    Tween.to(entity, 303, 0.5f / 3).target(1).ease(Linear.INOUT).start(getActionTarget());
                    Tween.to(entity.findSlotByName("ceramic_shadow"), 2, 0.5f / 3).target(0).ease(Linear.INOUT)
                        .start(getActionTarget());
                }

                @Override
                public void onRelease(SpineAnimationEntity3 entity, float screenX, float screenY) {
                    // Wrong pieces always bounce back; right pieces bounce back too unless
                    // released covering their own bone.
                    if (((String) entity.get(ViewState.VALUE)).startsWith("right")) {
                        Vector2 centerPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ceramicQuestion.findBone((String)entity.get(ViewState.VALUE)));
                        if (entity.containsVector(centerPos)) {
                            rightAnswer(entity);
                        } else {
                            wrongAnswer(entity);
                        }
                    } else {
                        wrongAnswer(entity);
                    }
                }
            });

            ceramics.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());

            createTrigger(this::allPlaced, this::finishWorld);

            enable();
        }

        // Drags a random right ceramic to its slot, or taps a wrong one, until the stage is finished.
        @Override
        public void autoPlay() throws Exception {
            // The first loop waits until onStart has enabled input. In the main loop the list
            // never empties, since only right pieces leave and two wrong ones stay; each right
            // piece is swiped to its bone, each wrong one is tapped.
            while(!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    SpineAnimationEntity3 entity = RandomUtil.pickFromList(ceramics);
                    if (((String) entity.get(ViewState.VALUE)).startsWith("right")) {
                        Vector2 endPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(ceramicQuestion.findBone((String)entity.get(ViewState.VALUE)));
                        Plugins.threadExecutor.post(() -> moveToward(entity, endPos));
                    } else {
                        Plugins.threadExecutor.post(() -> resetPosition(entity));
                    }
                    Thread.sleep((int)(2f / FrameTiming.timeScale * 1000));
                }
                Thread.sleep(50L);
            }
        }

    }

    /**
     * Only the two wrong pieces remain in ceramics here; they are linked to their select bones
     * again by INDEX so they follow the question skeleton's finish animation, then the scene's
     * finish animation runs and its completion advances.
     */
    private class FinishStep extends JadeStage {

        private void linkToSlot(SpineAnimationEntity3 entity) {
            entity.addLink(new BoneLink(
                ceramicQuestion.findBone("select_" + entity.get(ViewState.INDEX)),
                210, 302));
        }

        private void onDone() {
            advanceStage();
        }

        private void playFinishAnimation() {
            scene.setAnimation("scene3_finish").onComplete(this::onDone);
        }

        @Override
        public void onStart() {
            playEffectNamed("v_complete");
            createSoundNamed("animation");

            ceramics.forEachElement(this::linkToSlot);

            ceramicQuestion.setAnimation("finish").onComplete(this::playFinishAnimation);
        }

    }

    /**
     * Final stage: z-order 100 draws the ribbon on top, and its effect animation's completion
     * advances past the last stage.
     */
    private class RibbonStep extends JadeStage {

        private void onComplete() {
            advanceStage();
        }

        @Override
        public void onStart() {
            SpineAnimationEntity3 ribbon = (SpineAnimationEntity3) getEntity("ribbon");
            ribbon.setZOrder(100);
            ribbon.setAnimation("effect").onComplete(this::onComplete);
        }

    }

}
