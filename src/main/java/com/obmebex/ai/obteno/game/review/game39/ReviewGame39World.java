/*
 * Runs a two-part review activity on a 2×2 grid: shape actors are scattered into each cell, the
 * last actor of three random cells is hidden and has to be dragged back, and then the player
 * counts one shape across one column and picks the numbers. onPrepare builds the grid, storing
 * row, column, value and the actor list on each cell entity. Starting the game runs three stages
 * in order: OpeningStep, QuestionSequence, then RoundController. The nested stages share state
 * through fields of their outer stage (card, questionEntity, answer, the counts). Each inner stage
 * must therefore run in its chained order. Awaitable stages supply autoPlay loops that drive the
 * same input paths a player would use.
 */
package com.obmebex.ai.obteno.game.review.game39;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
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
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.esotericsoftware.spine.Bone;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.plugin.Plugins;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;
import task.Awaitable;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReviewGame39World extends BaseReviewWorld<ReviewGame39Game, ReviewGame39Asset> {

    /**
     * Pool of shape names; each cell draws its actor shapes from a random two- or three-element
     * sample of it, and RoundController tests each one when intersecting two cells.
     */
    private static final String[] SHAPE_NAMES = {"circle", "square", "triangle"};

    /**
     * Keys under which every cell entity and every actor stores its 1-based grid row and column;
     * the grid matching in matchesCell, matchesCard and matchesColumn depends on them.
     */
    private static final String ROW_KEY = "ROW";
    private static final String COLUMN_KEY = "COLUMN";

    /**
     * Foreground scene spine; its pos_R_C bones place the cells and its pos_actor bone places the
     * card being asked about.
     */
    private SpineAnimationEntity3 sceneEntity;
    /**
     * Four cell entities in build order (1,1), (1,2), (2,1), (2,2); each carries its actor list
     * under ViewState.ATTACHMENT.
     */
    private EntityList<SpineAnimationEntity3> cells;
    /**
     * Three hidden actors, one per sampled cell, used in order by SetupQuestion(0..2).
     */
    private EntityList<SpineAnimationEntity3> cards;
    private String[] shapeNames;

    public ReviewGame39World(ReviewGame39Asset asset) {
        super(asset);

    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Copies the game arguments; only indices 0 and 1 are read, as the per-row cell value, so
        // at least two arguments are needed.
        shapeNames = Arrays.copyOf(game.getArguments(), game.getArguments().length);

        sceneEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        // Splits the scene's slots at the layer_actor slot into two z-order ranges, one for tracks
        // up to that slot and one for tracks after it, so added actors can draw between the two
        // layers.
        sceneEntity.setZOrderRanges(
                new AnimationTrack(0, 0, sceneEntity.indexOfSlotByName("layer_actor")),
                new AnimationTrack(1, sceneEntity.indexOfSlotByName("layer_actor") + 1));
        sceneEntity.setRegionWithPremultiply("att_1", asset.getTextureRegion("icon_1"), true);
        sceneEntity.setRegionWithPremultiply("att_2", asset.getTextureRegion("icon_2"), true);
        sceneEntity.setRegionWithPremultiply("att_light_1", asset.getTextureRegion("icon_light_1"), true);
        sceneEntity.setRegionWithPremultiply("att_light_2", asset.getTextureRegion("icon_light_2"), true);
        // hint is set here so OpeningStep can later replay it by name, while idle loops without
        // taking a track.
        sceneEntity.setAnimationName("hint");
        sceneEntity.playWithoutTrack("idle").loop();

        cells = new EntityList<>();
        for (int i = 0; i < 2; i++) {
            for (int j = 0; j < 2; j++) {
                // Both cells in a row get the same argument value; the column does not affect it.
                String finalShapeName = shapeNames[i];
                int row = 1 + i;
                int column = j + 1;
                SpineAnimationEntity3 spine = new SpineAnimationEntity3(asset.getSpine3("scene_position"));
                spine.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + row + "_" + column)));
                spine.put(ROW_KEY, row);
                spine.put(COLUMN_KEY, column);
                spine.put(ViewState.VALUE, finalShapeName);
                // Drop area measured from the cell's position: 328 wide and 160 tall, hanging
                // below it, e.g. a cell at (100, 500) covers x 100..428 and y 340..500;
                // DragAnswer's intersectsEntity tests against this area.
                spine.setAreaShape(new Rectangle(spine.getX(), spine.getY() - 160, 328, 160));
                addEntity(spine);

                // Each cell holds 2 to 5 actors, and the count picks a bone layout inside the cell
                // spine.
                int num = RandomUtil.nextIntRangeInclusive(2, 5, true);
                // Draws 2 or 3 distinct shapes from SHAPE_NAMES into a shuffle bag, so each cell
                // mixes just those shapes, repeating them when num exceeds the sample size.
                ShuffleBag<String> shapeBag = RandomUtil.shuffleBag(ArrayUtils.sample(SHAPE_NAMES, RandomUtil.nextIntRangeInclusive(2, 3, true)));
                EntityList<SpineAnimationEntity3> actors = new EntityList<>();
                for (int k = 0; k < num; k++) {
                    String shapeName = shapeBag.next();
                    // Bone names follow pos_<count>_<index>, so with num = 3 the actors sit on
                    // pos_3_1, pos_3_2 and pos_3_3; the cell spine needs layouts for counts 2
                    // through 5.
                    Bone actorPosition = spine.findBone("pos_" + num + "_" + (k + 1));
                    SpineAnimationEntity3 actor = new SpineAnimationEntity3(asset.getSpine3("actor_" + shapeName));
                    actor.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(actorPosition));
                    actor.setScale(0.6f);
                    actor.put(ROW_KEY, row);
                    actor.put(COLUMN_KEY, column);
                    actor.put(ViewState.VALUE, shapeName);
                    // put associated bone
                    actor.put(ViewState.ASSOCIATE, actorPosition);
                    addEntity(actor);
                    actors.add(actor);
                }

                // Storing the actor list on the cell lets the card lookup below and
                // RoundController's counting reach a cell's actors from the cell itself.
                spine.put(ViewState.ATTACHMENT, actors);
                cells.add(spine);
            }
        }

        cards = new EntityList<>();
        // Picks 3 of the 4 grid positions; each gives one card, so the question sequence has
        // exactly three rounds.
        GridCell[] cardCells = ArrayUtils.sample(new GridCell[]{new GridCell(1, 1), new GridCell(1, 2), new GridCell(2, 1), new GridCell(2, 2)}, 3);
        for (GridCell cell : cardCells) {
            // The card is the last actor created for that cell, and it keeps its row, column,
            // shape and home bone for the later drop check and return.
            SpineAnimationEntity3 card = ((EntityList<SpineAnimationEntity3>) cells.findFirst((v) -> matchesCell(cell, v)).get(ViewState.ATTACHMENT)).last();
            // Hidden until BubbleIntro shows it, which leaves a visible gap in its cell.
            card.setVisible(false);
            cards.add(card);
        }

        // Hides every loaded entity whose asset name starts with scene2_; RoundController makes
        // the highlight, number options and formula visible itself.
        for (JadeAssetInfo info : asset.getAssetInfos()) {
            if (getEntity(info.Name) != null && info.Name.startsWith("scene2_")) {
                getEntity(info.Name).setVisible(false);
            }
        }
    }

    /**
     * Compares the unboxed row and column stored on the entity with the GridCell, so both keys
     * must hold Integer values.
     */
    private static boolean matchesCell(GridCell cell, SpineAnimationEntity3 v) {
        return (int) v.get(ROW_KEY) == cell.row && (int) v.get(COLUMN_KEY) == cell.column;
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
        // The stage chain starts only once the game is marked started, not in init or start.
        startSequences();
    }

    private void startSequences() {
        // Runs OpeningStep, then QuestionSequence, then RoundController; each calls advanceStage
        // on the world when it is done.
        startStages(new OpeningStep(), new QuestionSequence(), new RoundController());
    }

    /**
     * Plain row/column pair used only to sample which cells give up a card.
     */
    private class GridCell {
        private int row;
        private int column;

        private GridCell(int row, int column) {
            this.row = row;
            this.column = column;
        }
    }

    private class OpeningStep extends JadeStage {
        @Override
        public void onStart() {
            playEffectNamed("v_opening");
            // Waits for the hint animation to complete and then for the world to go idle before
            // moving to the next stage.
            sceneEntity.setAnimation("hint").onComplete(() -> runWhenIdle(() -> ReviewGame39World.this.advanceStage()));
        }
    }

    /**
     * Three question rounds, each setting up a card and bubble, introducing them, and waiting for
     * the drag; the fields below hold the current round's card and bubble and are rewritten by
     * each SetupQuestion.
     */
    private class QuestionSequence extends JadeStage implements Awaitable {
        private SpineAnimationEntity3 card;
        private SpineAnimationEntity3 questionEntity;

        private ChainedSequenceAction actions;

        @Override
        public void onStart() {
            // Order matters within each triple: SetupQuestion assigns card and questionEntity and
            // resets the card's FLAG, which BubbleIntro and DragAnswer then read.
            actions = new ChainedSequenceAction()
                    .addGame(new SetupQuestion(0))
                    .addGame(new BubbleIntro())
                    .addGame(new DragAnswer())
                    .addGame(new SetupQuestion(1))
                    .addGame(new BubbleIntro())
                    .addGame(new DragAnswer())
                    .addGame(new SetupQuestion(2))
                    .addGame(new BubbleIntro())
                    .addGame(new DragAnswer())
                    .onComplete(() -> ReviewGame39World.this.advanceStage())
                    .startIn(getActionTarget());
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms; when the chain's current action targets an Awaitable stage,
            // control passes to that stage's blocking autoPlay, and steps without one are simply
            // waited out.
            while (!hasFinished()) {
                Object current;
                if (actions != null && actions.getCurrent() != null && ((GameTargetAction) actions.getCurrent()).getTarget() instanceof Awaitable) {
                    current = ((GameTargetAction) actions.getCurrent()).getTarget();
                } else {
                    current = null;
                }

                if (current != null) {
                    ((Awaitable) current).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        /**
         * Sets up one round synchronously and finishes at once, so the chain moves straight on to
         * BubbleIntro.
         */
        private class SetupQuestion extends JadeStage {

            private int index;

            @Override
            public void onStart() {
                playEffectNamed("v_" + (index + 1));
                // index 0..2 selects the card from cards, which matches the voice line v_1..v_3
                // played just above.
                card = cards.get(index);
                // Puts the card at the scene's pos_actor bone, raised or lowered by the y of the
                // card's own pos_actor bone, so the card's anchor lines up with the scene point.
                card.setPosition(sceneEntity.findBone("pos_actor").getWorldX(), sceneEntity.findBone("pos_actor").getWorldY() + card.findBone("pos_actor").getY());
                card.setScale(1.0f);
                // Resets the placed flag; DragAnswer's trigger unboxes it, so it must be set
                // before that stage starts.
                card.put(ViewState.FLAG, false);
                // Saves a copy of the start position so a wrong drop can tween the card back to
                // it.
                card.put(ViewState.ORG_POSITION, card.getPosition().cpy());

                questionEntity = new SpineAnimationEntity3(asset.getSpine3("actor_question"));
                questionEntity.setPosition(getWorldWidth() / 2.0f, getWorldHeight() / 2.0f);
                // The bubble image is chosen by the card's cell, e.g. a card from row 2, column 1
                // uses question_2_1.
                questionEntity.setRegionWithPremultiply("att", asset.getTextureRegion("question_" + card.get(ROW_KEY) + "_" + card.get(COLUMN_KEY)), true);
                questionEntity.setAnimationName("in");
                addEntity(questionEntity);

                finish();
            }

            private SetupQuestion(int index) {
                this.index = index;
            }
        }

        /**
         * Shows the card with its in animation, loops idle, then plays the bubble's in animation,
         * and finishes only when that completes.
         */
        private class BubbleIntro extends JadeStage {

            @Override
            public void onStart() {
                createSoundNamed("transition_in");
                card.setVisible(true);
                card.setAnimation("in").onComplete(() -> {
                    card.setAnimation("idle").loop();
                    createSoundNamed("bubble");
                    questionEntity.setAnimation("in").onComplete(() -> BubbleIntro.this.finish());
                });
            }
        }

        /**
         * Lets the player drag the card; a release over the card's own cell animates it into its
         * bone, and any other release plays wrong and returns it.
         */
        private class DragAnswer extends JadeStage implements Awaitable {
            @Override
            public void onStart() {
                // Input stays off while listeners are attached and is turned back on at the end of
                // onStart.
                disable();
                // Target cell is the one whose row and column equal the card's, i.e. the cell it
                // was taken from.
                final SpineAnimationEntity3 entity = cells.findFirst((v) -> matchesCard(v));
                card.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                    @Override
                    public void onPress(SpineAnimationEntity3 component, float x, float y) {
                        createSoundNamed("touch_down_14");
                        // Disabled during the drag so a second press cannot start; restoreCard
                        // turns it back on after a wrong drop, and a correct drop leaves it off.
                        component.setEnabled(false);
                        component.setZOrder(100);
                        // Fades the card's shadow slot to 0 over 0.1 s while it is lifted;
                        // restoreCard tweens it back to 1.
                        Tween.to(component.findSlotByName("shadow"), 2, 0.1f).target(0).ease(Linear.INOUT).startIn(getActionTarget());
                        questionEntity.setAnimation("hide");
                    }

                    @Override
                    public void onRelease(SpineAnimationEntity3 component, float x, float y) {
                        // Only the intersection with the drop area set in onPrepare matters; the
                        // exact release point is not used.
                        if (component.intersectsEntity(entity)) {
                            onDropRight(component);
                        } else {
                            onDropWrong(component);
                        }
                    }
                });
                card.addTouchListener(new SlideDragHandler<>());
                // The stage ends when the card's FLAG becomes true, which happens only at the end
                // of the correct-drop tween.
                createTrigger(() -> isCardPlaced(), () -> onCardPlaced());
                enable();
            }

            /**
             * Moves the card to 30 units below its home bone over 1/6 s, then over 0.2 s to the
             * bone itself while another tween runs toward 0.6, and marks it placed once the
             * position tween ends.
             */
            private void onDropRight(SpineAnimationEntity3 component) {
                createSoundNamed("right_answer");
                // Home position is the world position of the bone saved under ASSOCIATE in
                // onPrepare, so the card returns to the exact spot it was hidden from.
                final Vector2 org = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(((Bone) component.get(ViewState.ASSOCIATE)));
                component.setAnimation("change");
                Tween.to(component, 210, 1f / 6)
                        .target(org.x, org.y + -30f)
                        .ease(Linear.INOUT)
                        .onComplete(() -> {
                            Tween.to(component, 210, 0.2f)
                                    .target(org.x, org.y)
                                    .ease(Linear.INOUT)
                                    .onComplete(() -> markPlaced(component))
                                    .startIn(getActionTarget());
                            Tween.to(component, 303, 0.2f)
                                    .target(0.6f)
                                    .ease(Linear.INOUT)
                                    .startIn(getActionTarget());
                            // Drops the card back to z-order 0 from the 100 set on press so it
                            // sits among the other actors again.
                            component.setZOrder(0);
                            component.setAnimation("drop");
                        })
                        .startIn(getActionTarget());
            }

            /**
             * Plays wrong, then returnToOrigin tweens the card back and restoreCard re-enables it,
             * so the player can try again.
             */
            private void onDropWrong(SpineAnimationEntity3 component) {
                createSoundNamed("wrong_answer_5");
                component.setAnimation("wrong").onComplete(() -> returnToOrigin(component));
            }

            /**
             * Uses equals on the boxed row and column values, and reads the current round's card.
             */
            private boolean matchesCard(SpineAnimationEntity3 v) {
                return v.get(ROW_KEY).equals(card.get(ROW_KEY))
                        && v.get(COLUMN_KEY).equals(card.get(COLUMN_KEY));
            }

            /**
             * Autoplay helper: a timed 0.5 s swipe from the card's position to the chosen cell's
             * position, standing in for a player's drag.
             */
            private void simulateDrag(SpineAnimationEntity3 component, SpineAnimationEntity3 entity) {
                world3.swipeTimed(component.getPosition(), entity.getPosition(), 0.5f);
            }

            /**
             * Undoes onPress: shows the shadow and bubble again, re-enables touch and resets
             * z-order.
             */
            private void restoreCard(SpineAnimationEntity3 component) {
                Tween.to(component.findSlotByName("shadow"), 2, 0.1f).target(1).ease(Linear.INOUT).startIn(getActionTarget());
                questionEntity.setAnimation("show");
                component.setEnabled(true);
                component.setZOrder(0);
            }

            /**
             * Loops idle while tweening over 0.5 s to the position saved in SetupQuestion, then
             * restores the card's touch state.
             */
            private void returnToOrigin(SpineAnimationEntity3 component) {
                component.setAnimation("idle").loop();
                Vector2 vector2 = (Vector2) component.get(ViewState.ORG_POSITION);
                Tween.to(component, 210, 0.5f)
                        .target(vector2.x, vector2.y)
                        .onComplete(() -> restoreCard(component))
                        .startIn(getActionTarget());
            }

            private static void markPlaced(SpineAnimationEntity3 v) {
                v.put(ViewState.FLAG, true);
            }

            /**
             * Trigger condition; the cast throws if FLAG was never set, which SetupQuestion
             * prevents by storing false.
             */
            private boolean isCardPlaced() {
                return (boolean) card.get(ViewState.FLAG);
            }

            /**
             * Removes the bubble and disables input before finishing so no further touches reach
             * this round's card.
             */
            private void onCardPlaced() {
                removeEntity(questionEntity);
                disable();
                finish();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // Waits until onStart has enabled input before simulating anything.
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }
                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        // drag the card onto a random cell
                        SpineAnimationEntity3 entity1 = card;
                        // Picks any of the four cells, so autoplay also makes wrong drops and
                        // relies on retries until the right cell comes up.
                        SpineAnimationEntity3 entity2 = RandomUtil.pickFromList(cells);
                        Plugins.threadExecutor.post(() -> simulateDrag(entity1, entity2));

                        // Waits for the drag and its animations, scaled by the time scale, e.g. a
                        // time scale of 2 gives 2 / 2 × 1000 = 1000 ms.
                        Thread.sleep((int) (2.0f / FrameTiming.timeScale * 1000.0f));
                    }
                    Thread.sleep(50);
                }

            }
        }
    }

    /**
     * Counting round for one random column: the player picks how many answer-shape actors the top
     * cell holds, then the total across both cells, and a formula shows the sum.
     */
    private class RoundController extends JadeStage implements Awaitable {
        private EntityList<SpineAnimationEntity3> selectItems;
        private SpineAnimationEntity3 highlight;

        /**
         * Column index 1 or 2 chosen in onStart; it also picks the highlight and formula animation
         * variants.
         */
        private int column;
        /**
         * Shape that occurs in both cells of the chosen column.
         */
        private String answer;
        /**
         * countLeft and countRight count answer-shape actors in the first and second cell of the
         * column, and total is their sum.
         */
        private int countLeft;
        private int countRight;
        private int total;
        private ChainedSequenceAction chain;

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void onStart() {
            // Number option entities loaded by index under the scene2_select_ prefix.
            selectItems = getEntityListByIndex("scene2_select_", 1);
            // Options draw at z-order 2, above the highlight at 1.
            selectItems.forEachAccepting(Entity::setZOrder, 2);

            column = RandomUtil.nextIntRangeInclusive(1, 2, true);
            // Filters cells by column; with the build order this gives the row 1 cell then the row
            // 2 cell, used below as left and right.
            EntityList<SpineAnimationEntity3> columnCells = cells.filter((v) -> matchesColumn(v));
            EntityList<SpineAnimationEntity3> columnCellLeft = (EntityList<SpineAnimationEntity3>) columnCells.get(0).get(ViewState.ATTACHMENT);
            EntityList<SpineAnimationEntity3> columnCellRight = (EntityList<SpineAnimationEntity3>) columnCells.get(1).get(ViewState.ATTACHMENT);
            // Collects shapes present in both cells, e.g. left {circle, circle, square} and right
            // {circle, triangle} give [circle].
            List<String> intersection = new ArrayList<>();
            for (String item : SHAPE_NAMES) {
                if (columnCellLeft.filter((v) -> matchesValueA(item, v)).size() > 0 && columnCellRight.filter((v) -> matchesValueB(item, v)).size() > 0) {
                    intersection.add(item);
                }
            }

            highlight = (SpineAnimationEntity3) getEntity("scene2_highlight");
            highlight.setZOrder(1);
            answer = RandomUtil.pickFromList(intersection);
            // Counts include the card actors, which are back in their cells after
            // QuestionSequence; with the example above, countLeft = 2, countRight = 1, total = 3.
            countLeft = columnCellLeft.filter((v) -> matchesAnswer(v)).size();
            countRight = columnCellRight.filter((v) -> matchesAnswerB(v)).size();
            total = countLeft + countRight;

            // Two pick rounds with the same pattern, shuffle, light up, then select; the first
            // asks for countLeft, the second for total, and the formula comes last.
            chain = new ChainedSequenceAction()
                    .addGame(new ShuffleFour())
                    .addGame(new LightUpFour())
                    .addGame(new TouchSelectFour())
                    .addGame(new DisappearStage())
                    .addGame(new ShuffleFive())
                    .addGame(new LightUpFive())
                    .addGame(new TouchSelectFive())
                    .addGame(new HighlightStage())
                    .addGame(new FormulaStage())
                    .onComplete(() -> RoundController.this.finishRound())
                    .startIn(getActionTarget());
        }

        /**
         * Same polling as QuestionSequence.autoPlay: delegates to the current step when its target
         * is Awaitable, every 50 ms.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!hasFinished()) {
                Object current;
                if (chain != null && chain.getCurrent() != null && ((GameTargetAction) chain.getCurrent()).getTarget() instanceof Awaitable) {
                    current = ((GameTargetAction) chain.getCurrent()).getTarget();
                } else {
                    current = null;
                }

                if (current != null) {
                    ((Awaitable) current).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        private void finishRound() {
            ReviewGame39World.this.advanceStage();
        }

        private boolean matchesColumn(SpineAnimationEntity3 v) {
            return v.get(COLUMN_KEY).equals(column);
        }

        private static boolean matchesValueA(String item, SpineAnimationEntity3 v) {
            return v.get(ViewState.VALUE).equals(item);
        }

        private static boolean matchesValueB(String item, SpineAnimationEntity3 v) {
            return v.get(ViewState.VALUE).equals(item);
        }

        private boolean matchesAnswer(SpineAnimationEntity3 v) {
            return v.get(ViewState.VALUE).equals(answer);
        }

        private boolean matchesAnswerB(SpineAnimationEntity3 v) {
            return v.get(ViewState.VALUE).equals(answer);
        }

        /**
         * Fills the formula's number_1, number_2 and sum attachments, plays the column's effect
         * animation, then voices the three numbers, finishing when the voice completes.
         */
        private class FormulaStage extends JadeStage {
            @Override
            public void onStart() {
                createSoundNamed("number");

                SpineAnimationEntity3 formulaEntity = (SpineAnimationEntity3) getEntity("scene2_formula");
                formulaEntity.setVisible(true);
                formulaEntity.setZOrder(2);
                formulaEntity.setAttachment("number_1", String.valueOf(countLeft));
                formulaEntity.setAttachment("number_2", String.valueOf(countRight));
                formulaEntity.setAttachment("sum", String.valueOf(total));
                formulaEntity.setAnimation("effect_" + column);
                playEffectVariants("v_complete", asset.createVoice("number_" + countLeft), asset.createVoice("number_" + countRight), asset.createVoice("number_" + total)).onComplete(() -> onVoiceDone());
            }

            private void onVoiceDone() {
                finish();
            }
        }

        /**
         * Assigns a number to each option for the first question and finishes at once.
         */
        private class ShuffleFour extends JadeStage {

            @Override
            public void onStart() {
                playEffectVariants("v_4", asset.createVoice("v_shape_" + answer));

                // Candidates 1 to 9; sampleInto is given countLeft as the required value, and the
                // result is shuffled so the correct option's slot varies.
                Integer[] arr = {1, 2, 3, 4, 5, 6, 7, 8, 9};
                arr = ArrayUtils.sampleInto(arr, 3, new Integer[]{countLeft});
                arr = ArrayUtils.shuffle(arr);
                for (int i = 0; i < selectItems.size(); i++) {
                    SpineAnimationEntity3 entity = selectItems.get(i);
                    entity.setAttachment("number", String.valueOf(arr[i]));
                    // FLAG marks the option whose number equals countLeft; TouchSelectFour reads
                    // it on each click.
                    entity.put(ViewState.FLAG, (int) arr[i] == countLeft);
                }
                finish();
            }
        }

        /**
         * Highlights the first part of the column, then brings in the options one by one with
         * small random delays.
         */
        private class LightUpFour extends JadeStage {
            @Override
            public void onStart() {
                createSoundNamed("light_up");
                highlight.setVisible(true);
                // Animation variant is chosen by column and part, e.g. column 2 in the first round
                // plays appear_2_1.
                highlight.setAnimation("appear_" + column + "_1").onComplete(() -> showSelectItems());
            }

            private void showSelectItems() {
                createSoundNamed("select_in");
                selectItems.forEachElement((v) -> scheduleIn(v));
            }

            private void scheduleIn(SpineAnimationEntity3 v) {
                // Delay of 0 to 0.2 s staggers the options' in animations.
                delayRun(() -> playIn(v), RandomUtil.nextFloatRange(0, 0.2f));
            }

            private void playIn(SpineAnimationEntity3 v) {
                v.setVisible(true);
                v.setAnimation("in").onComplete(() -> onInDone(v));
            }

            private void onInDone(SpineAnimationEntity3 v) {
                // Finishes when the list's last element completes its in animation, whichever
                // order the random delays produce.
                if (v == selectItems.last()) {
                    finish();
                }
            }
        }

        /**
         * Waits for a tap on the option flagged in ShuffleFour; wrong taps wobble the option and
         * leave the round open.
         */
        private class TouchSelectFour extends JadeStage implements Awaitable {
            @Override
            public void onStart() {
                disable();
                // Adds a scale feedback handler (1.1, 0.2) and a click handler to each option.
                selectItems.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
                selectItems.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 actor) {
                        createSoundNamed("touch_down_14");
                        // Unboxes FLAG, which ShuffleFour set on every option.
                        if ((Boolean) actor.get(ViewState.FLAG)) {
                            // right answer
                            onRightChoice(actor);
                        } else {
                            onWrongChoice(actor);
                        }
                    }
                });
                enable();
            }

            private void onRightChoice(SpineAnimationEntity3 actor) {
                playEffectNamed("v_4_complete");
                createSoundNamed("right_answer_1");
                disable();
                // Clears all option listeners so no further taps land while the right animation
                // plays; TouchSelectFive adds fresh ones.
                selectItems.forEachElement(Entity::clearTouchListeners);
                actor.setAnimation("right").onComplete(() -> afterRightAnimation());
            }

            private void onWrongChoice(SpineAnimationEntity3 actor) {
                createSoundNamed("wrong_answer_5");
                actor.setEnabled(false);
                // The wrong option stays disabled until the wobble's task re-enables it.
                RotationWobble.wobble(actor).setTask(() -> {
                    reenable(actor);
                });
            }

            private void reenable(SpineAnimationEntity3 component) {
                component.setEnabled(true);
            }

            private void afterRightAnimation() {
                // Finishes after the right animation only once the world is idle, so the voice and
                // sound started on the right choice can complete first.
                runWhenIdle(() -> finishStage());
            }

            private void finishStage() {
                finish();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                // Waits for enable() in onStart, then taps random options every 50 ms until the
                // right one ends the stage.
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }
                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        // tap a random number
                        SpineAnimationEntity3 actor = RandomUtil.pickFromList(selectItems);
                        Plugins.threadExecutor.post(() -> simulateTap(actor));
                    }
                    Thread.sleep(50);
                }
            }

            private void simulateTap(SpineAnimationEntity3 actor) {
                world3.tapEntity(actor);
            }
        }

        /**
         * Plays out on every option; once the last one in the list finishes, the highlight
         * disappears and the stage ends.
         */
        private class DisappearStage extends JadeStage {
            @Override
            public void onStart() {
                selectItems.forEachElement((v) -> playOut(v));
            }

            private void playOut(SpineAnimationEntity3 v) {
                v.setAnimation("out").onComplete(() -> onOutDone(v));
            }

            private void onOutDone(SpineAnimationEntity3 v) {
                if (v == selectItems.last()) {
                    highlight.setAnimation("disappear").onComplete(() -> onDisappeared());
                }
            }

            private void onDisappeared() {
                finish();
            }
        }

        /**
         * Same as ShuffleFour, but the required value and the FLAG match use total instead of
         * countLeft.
         */
        private class ShuffleFive extends JadeStage {
            @Override
            public void onStart() {
                playEffectVariants("v_5", asset.createVoice("v_shape_" + answer));

                Integer[] arr = {1, 2, 3, 4, 5, 6, 7, 8, 9};
                arr = ArrayUtils.sampleInto(arr, 3, new Integer[]{total});
                arr = ArrayUtils.shuffle(arr);
                for (int i = 0; i < selectItems.size(); i++) {
                    SpineAnimationEntity3 entity = selectItems.get(i);
                    entity.setAttachment("number", String.valueOf(arr[i]));
                    entity.put(ViewState.FLAG, (int) arr[i] == total);
                }
                finish();
            }
        }

        /**
         * Same as LightUpFour, but plays the second-part highlight, e.g. appear_1_2 for column 1.
         */
        private class LightUpFive extends JadeStage {
            @Override
            public void onStart() {
                createSoundNamed("light_up");
                highlight.setVisible(true);
                highlight.setAnimation("appear_" + column + "_2").onComplete(() -> showSelectItems());
            }

            private void showSelectItems() {
                createSoundNamed("select_in");
                selectItems.forEachElement((v) -> scheduleIn(v));
            }

            private void scheduleIn(SpineAnimationEntity3 v) {
                delayRun(() -> playIn(v), RandomUtil.nextFloatRange(0, 0.2f));
            }

            private void playIn(SpineAnimationEntity3 v) {
                v.setVisible(true);
                v.setAnimation("in").onComplete(() -> onInDone(v));
            }

            private void onInDone(SpineAnimationEntity3 v) {
                if (v == selectItems.last()) {
                    finish();
                }
            }
        }

        /**
         * Same flow as TouchSelectFour for the total question; the options' old listeners are
         * cleared before new ones are added.
         */
        private class TouchSelectFive extends JadeStage implements Awaitable {
            @Override
            public void onStart() {
                disable();
                selectItems.forEachElement(Entity::clearTouchListeners);
                selectItems.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
                selectItems.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 actor) {
                        createSoundNamed("touch_down_14");
                        if ((Boolean) actor.get(ViewState.FLAG)) {
                            // right answer
                            onRightChoice(actor);
                        } else {
                            onWrongChoice(actor);
                        }
                    }
                });
                enable();
            }

            private void onRightChoice(SpineAnimationEntity3 actor) {
                playEffectNamed("v_5_complete");
                createSoundNamed("right_answer_1");
                disable();
                selectItems.forEachElement(Entity::clearTouchListeners);
                actor.setAnimation("right").onComplete(() -> afterRightAnimation());
            }

            private void onWrongChoice(SpineAnimationEntity3 actor) {
                createSoundNamed("wrong_answer_5");
                actor.setEnabled(false);
                RotationWobble.wobble(actor).setTask(() -> {
                    reenable(actor);
                });
            }

            private void reenable(SpineAnimationEntity3 component) {
                component.setEnabled(true);
            }

            private void afterRightAnimation() {
                runWhenIdle(() -> finishStage());
            }

            private void finishStage() {
                finish();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }
                while (!hasFinished()) {
                    if (world3.isEnabled()) {
                        // tap a random number
                        SpineAnimationEntity3 actor = RandomUtil.pickFromList(selectItems);
                        Plugins.threadExecutor.post(() -> simulateTap(actor));
                    }
                    Thread.sleep(50);
                }
            }

            private void simulateTap(SpineAnimationEntity3 actor) {
                world3.tapEntity(actor);
            }
        }

        /**
         * Hides every option but the correct one, then slides the correct one horizontally to the
         * world's center before finishing.
         */
        private class HighlightStage extends JadeStage {
            @Override
            public void onStart() {
                // The flagged option is the one ShuffleFive marked as matching total.
                SpineAnimationEntity3 selectedItem = selectItems.findFirst((v) -> isFlagged(v));
                // The slide below starts once the last of these remaining options completes its
                // out animation.
                EntityList<SpineAnimationEntity3> remainItems = selectItems.without(selectedItem);
                remainItems.forEachElement((v) -> playOut(remainItems, selectedItem, v));
            }

            private static boolean isFlagged(SpineAnimationEntity3 v) {
                return (boolean) v.get(ViewState.FLAG);
            }

            private void playOut(EntityList<SpineAnimationEntity3> remainItems, SpineAnimationEntity3 selectedItem, SpineAnimationEntity3 actor) {
                actor.setAnimation("out").onComplete(() -> {
                    onOutDone(actor, remainItems, selectedItem);
                });
            }

            private void onOutDone(SpineAnimationEntity3 actor, EntityList<SpineAnimationEntity3> remainItems, SpineAnimationEntity3 selectedItem) {
                if (actor == remainItems.last()) {
                    // Tween type 200 toward half the world width over 0.5 s; the stage finishes
                    // when it completes.
                    Tween.to(selectedItem, 200, 0.5f)
                            .target(getWorldWidth() / 2.0f)
                            .onComplete(() -> onMoved())
                            .startIn(getActionTarget());
                }
            }

            private void onMoved() {
                finish();
            }
        }

    }
}
