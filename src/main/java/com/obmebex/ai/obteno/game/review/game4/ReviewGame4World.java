/*
 * Runs a three-stage review round for one letter: the player first sees six items on a shelf, then
 * counts the upper-side and lower-side items on a number board, then drags each of them into the
 * box for its side. onPrepare builds the items and sets them up hidden. markGameStarted chains
 * IntroStage, CountStage and BoxStage, and each stage hands over by calling advanceStage when its
 * animations or triggers finish. The shared items list carries per-item state in ViewState keys:
 * the side in VALUE, a per-side 1-based INDEX, the count bubble in ASSOCIATE, and an ORG_POSITION
 * and done FLAG during dragging. CountStage and BoxStage run sub-stages through a
 * ChainedSequenceAction, and their autoPlay forwards to whichever sub-stage is current.
 */
package com.obmebex.ai.obteno.game.review.game4;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import app.config.FrameTiming;
import app.tween2.Easings;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.AnimationTrack;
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
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;

import task.Awaitable;

import listener.ClickListener;

/**
 * The world owns the shelf and the item list. Its inner stages read them and the chosen letter
 * directly, so they all depend on onPrepare having run first.
 */
public class ReviewGame4World extends BaseReviewWorld<ReviewGame4Game, ReviewGame4Asset> {

    /**
     * The three per-side counts chosen in onPrepare always add up to this number. It must match
     * the shelf bones item_1 to item_6 used by setupItem.
     */
    private static final int TOTAL_ITEMS = 6;

    private static final String DISTRACTION = "distraction";
    private static final String UPPER = "upper";
    private static final String LOWER = "lower";

    /**
     * The position in this array decides each box's side: the first box from scene2_box_1 gets
     * UPPER and the second gets LOWER.
     */
    private static final String[] SIDES = new String[]{UPPER, LOWER};

    /**
     * The shelf Spine entity whose item_N bones the items are bound to. It stays hidden until the
     * intro plays.
     */
    private SpineAnimationEntity3 shelf;

    /**
     * All six item sprites in shuffled shelf order, with distraction items included. The count and
     * drag stages filter this list by side.
     */
    private EntityList<SpriteEntity> items;
    /**
     * The first game argument, used to build the voice names v_letter_upper_, v_letter_lower_ and
     * v_letter_.
     */
    private String letter;

    public ReviewGame4World(ReviewGame4Asset asset) {
        super(asset);
    }

    /**
     * Places the entity so that its horizontal center and its bottom edge sit on the bone's world
     * position. The item therefore stands on the shelf slot.
     */
    private static void alignItemAnchor(com.esotericsoftware.spine.Bone bone, Entity entity) {
        entity.setAlignedVectorXY(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), Entity.CENTER, Entity.BOTTOM);
    }

    /**
     * i is the item's shuffled position, 0 to 5. It maps to the shelf bone item_1 to item_6, so
     * shuffling the list before this call also shuffles the shelf slots.
     */
    private void setupItem(SpriteEntity item, int i) {
        item.addBinding(shelf.findBone("item_" + (i + 1)), ReviewGame4World::alignItemAnchor);
    }

    /**
     * Distraction items fail this test as well as lower items, because only the exact UPPER tag
     * matches.
     */
    private static boolean isUpperItem(SpriteEntity e) {
        return e.get(ViewState.VALUE).equals(UPPER);
    }

    /**
     * Stores a 1-based index, so the first upper item in shelf order gets INDEX 1. AnswerCheck
     * looks items up by this index when it places count bubbles.
     */
    private static void setUpperIndex(SpriteEntity e, int i) {
        e.put(ViewState.INDEX, i + 1);
    }

    private static boolean isLowerItem(SpriteEntity e) {
        return e.get(ViewState.VALUE).equals(LOWER);
    }

    private static void setLowerIndex(SpriteEntity e, int i) {
        e.put(ViewState.INDEX, i + 1);
    }

    /**
     * Everything is created here but left hidden. The intro stage reveals the items and the shelf,
     * and later stages reveal the scene1_ and scene2_ entities.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Only the first argument is read. A game started without arguments fails here.
        letter = game.getArguments()[0];

        SpineAnimationEntity3 fg = (SpineAnimationEntity3) getEntity("scene_fg");
        fg.setAnimationName("in");
        shelf = (SpineAnimationEntity3) getEntity("shelf");
        shelf.setVisible(false);

        items = new EntityList<>();

        // 截止目前为止 总是三个一组 挑出来的是复数的话 需要从0-2中随机选一个干扰
        int distractionCount = RandomUtil.nextIntRangeInclusive(0, 2, true);
        int upperCount, lowerCount;
        // Every branch keeps the sum at six, and each side gets between one and three items, so it
        // never needs more than the three images per side. For example, distractionCount 2 with
        // upperCount 1 gives lowerCount 6 - 2 - 1 = 3. With one distraction, an upper count of 2
        // or 3 leaves 3 or 2 lower items.
        switch (distractionCount) {
            case 1: {
                upperCount = RandomUtil.nextIntRangeInclusive(2, 3, true);
                lowerCount = TOTAL_ITEMS - distractionCount - upperCount;
                break;
            }
            case 2: {
                upperCount = RandomUtil.nextIntRangeInclusive(1, 3, true);
                lowerCount = TOTAL_ITEMS - distractionCount - upperCount;
                break;
            }
            case 0:
            default: {
                upperCount = 3;
                lowerCount = 3;
            }
        }
        // Picks the given number of image numbers out of 1, 2 and 3 for each group. The counts
        // from the switch never exceed three, so the pool is always large enough.
        Integer[] distractionImgIdx = ArrayUtils.sample(new Integer[] {1, 2, 3}, distractionCount);
        Integer[] upperImgIdx = ArrayUtils.sample(new Integer[] {1, 2, 3}, upperCount);
        Integer[] lowerImgIdx = ArrayUtils.sample(new Integer[] {1, 2, 3}, lowerCount);


        // Each group builds sprites from its own texture name pattern and tags them with their
        // side in VALUE. Every sprite starts invisible until the intro.
        for (int i : distractionImgIdx) {
            SpriteEntity item = new SpriteEntity(asset.getTextureRegion("item_other_%d".replace("%d", String.valueOf(i))));
            item.setVisible(false);
            item.put(ViewState.VALUE, DISTRACTION);
            addEntity(item);
            items.add(item);
        }

        for (int i : upperImgIdx) {
            SpriteEntity item = new SpriteEntity(asset.getTextureRegion("item_upper_%d".replace("%d", String.valueOf(i))));
            item.setVisible(false);
            item.put(ViewState.VALUE, UPPER);
            addEntity(item);
            items.add(item);
        }
        for (int i : lowerImgIdx) {
            SpriteEntity item = new SpriteEntity(asset.getTextureRegion("item_lower_%d".replace("%d", String.valueOf(i))));
            item.setVisible(false);
            item.put(ViewState.VALUE, LOWER);
            addEntity(item);
            items.add(item);
        }

        // The shuffle must come before setupItem and the index passes, because both read positions
        // from the shuffled list.
        ListUtils.shuffle(items);

        // Binds each item to the shelf slot that matches its position after the shuffle.
        items.forEachPosition(this::setupItem);

        // filter keeps the shuffled order, so upper items are numbered 1, 2, 3 from the first
        // shelf slot to the last. Lower items get their own separate numbering from 1 on the next
        // line.
        items.filter(ReviewGame4World::isUpperItem).forEachPosition(ReviewGame4World::setUpperIndex);

        items.filter(ReviewGame4World::isLowerItem).forEachPosition(ReviewGame4World::setLowerIndex);




        // Hides every loaded scene entity with a scene1_ or scene2_ prefix. The count board and
        // the boxes then stay unseen until their own stages show them.
        for (JadeAssetInfo assetInfo : asset.getAssetInfos()) {
            if (getEntity(assetInfo.Name) != null && assetInfo.Name.startsWith("scene1_")) {
                getEntity(assetInfo.Name).setVisible(false);
            }
            if (getEntity(assetInfo.Name) != null && assetInfo.Name.startsWith("scene2_")) {
                getEntity(assetInfo.Name).setVisible(false);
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
     * The stage flow starts only once the base world marks the game as started, not during init or
     * start.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startFlow();
    }

    /**
     * The stages run in this order, and each one calls advanceStage when it is done.
     */
    private void startFlow() {
        this.startStages(new IntroStage(), new CountStage(), new BoxStage());
    }

    /**
     * Plays the foreground's in animation, then the looping idles, the items, and the shelf's in
     * animation. The stage advances when the shelf animation completes.
     */
    private class IntroStage extends JadeStage {

        private void onIntroDone() {
            ReviewGame4World.this.advanceStage();
        }

        /**
         * Items become visible in the same step as the shelf's in animation, so they appear
         * together with it.
         */
        private void startIntro(SpineAnimationEntity3 fg) {
            fg.playParallel("idle_1", "idle_2", "idle_3").loopAll();
            items.forEachAccepting(Entity::setVisible, true);
            ReviewGame4World.this.createSoundNamed("select_in");
            shelf.setVisible(true);
            shelf.setAnimation("in").onComplete(this::onIntroDone);
        }

        /**
         * The intro only begins once the foreground's in animation completes.
         */
        @Override
        public void onStart() {
            ReviewGame4World.this.createSoundNamed("transition_in");
            SpineAnimationEntity3 fg = (SpineAnimationEntity3) getEntity("scene_fg");
            fg.setAnimation("in").onComplete(() -> startIntro(fg));
        }
    }

    /**
     * Runs the number-board counting game. It creates two rows of four number buttons, then runs
     * BoardEntry, AnswerCheck and FlipCards in sequence before advancing.
     */
    private class CountStage extends JadeStage implements Awaitable {
        private SpineAnimationEntity3 countScene;

        private EntityList<SpineAnimationEntity3> upperButtons;
        private EntityList<SpineAnimationEntity3> lowerButtons;

        /**
         * Holds the running sub-stage chain, which autoPlay inspects to find the current
         * sub-stage.
         */
        private ChainedSequenceAction flow;

        /**
         * Buttons carry their number, 1 to 4, in VALUE, as an int rather than a side string. Each
         * side has at most three items, so button 4 is always a wrong answer.
         */
        @Override
        public void onStart() {
            ReviewGame4World.this.playEffectNamed("v_opening");
            countScene = (SpineAnimationEntity3) getEntity("scene1_count");
            countScene.setRegionWithPremultiply("highlight_upper", asset.getTextureRegion("scene1_highlight_upper"), true);
            countScene.setRegionWithPremultiply("normal_upper", asset.getTextureRegion("scene1_normal_upper"), true);
            countScene.setRegionWithPremultiply("highlight_lower", asset.getTextureRegion("scene1_highlight_lower"), true);
            countScene.setRegionWithPremultiply("normal_lower", asset.getTextureRegion("scene1_normal_lower"), true);
            upperButtons = new EntityList<>();
            for (int i = 0; i < 4; i++) {
                com.esotericsoftware.spine.Bone bone = countScene.findBone("pos_upper_" + (i + 1));
                SpineAnimationEntity3 button = new SpineAnimationEntity3(asset.getSpine3("scene1_button"));
                // Attaches the button to the board bone for its slot, so it moves with the count
                // scene's animation.
                button.replaceLink(new BoneLink(bone, 210));
                button.put(ViewState.VALUE, i + 1);
                addEntity(button);
                upperButtons.add(button);
            }
            lowerButtons = new EntityList<>();
            for (int i = 0; i < 4; i++) {
                com.esotericsoftware.spine.Bone bone = countScene.findBone("pos_lower_" + (i + 1));
                SpineAnimationEntity3 button = new SpineAnimationEntity3(asset.getSpine3("scene1_button"));
                button.replaceLink(new BoneLink(bone, 210));
                button.put(ViewState.VALUE, i + 1);
                addEntity(button);
                lowerButtons.add(button);
            }

            // addGame wraps each sub-stage. autoPlay relies on this, because it casts the current
            // action to GameTargetAction to reach the stage.
            flow = new ChainedSequenceAction()
                    .addGame(new BoardEntry())
                    .addGame(new AnswerCheck())
                    .addGame(new FlipCards())
                    .onComplete(this::finishStage)
                    .startIn(asActionRoot());
        }

        private void finishStage() {
            ReviewGame4World.this.advanceStage();
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        /**
         * Polls every 50 ms. Whenever the current sub-stage is Awaitable, it hands control to that
         * sub-stage's autoPlay, which blocks until the sub-stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!isFinished()) {
                if (flow != null && flow.getCurrent() != null
                        && ((GameTargetAction) flow.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) flow.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        /**
         * Shows the count board and finishes as soon as its in animation completes.
         */
        private class BoardEntry extends JadeStage {

            private void exit() {
                finish();
            }

            @Override
            public void onStart() {
                ReviewGame4World.this.createSoundNamed("board_in");
                countScene.setVisible(true);
                countScene.setAnimation("in").onComplete(BoardEntry.this::exit);
            }
        }

        /**
         * Handles button taps for both rows. A number above that side's item count is wrong; any
         * other number adds bubbles counting up to it. Once a side's full count is reached, that
         * row is locked, and the stage finishes when both rows are locked.
         */
        private class AnswerCheck extends JadeStage implements Awaitable {

            /**
             * Input is disabled until the button's wrong animation completes, so no tap can land
             * mid-animation. The side argument is not used.
             */
            private void showWrongCount(String upper, SpineAnimationEntity3 button) {
                ReviewGame4World.this.createSoundNamed("wrong_answer_8");
                ReviewGame4World.this.disable();
                button.setAnimation("wrong").onComplete(AnswerCheck.this::resetAfterWrong);
            }

            private void tapButton(SpineAnimationEntity3 e) {
                world3.tapEntity(e);
            }

            private void resetAfterWrong() {
                ReviewGame4World.this.enable();
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            /**
             * The world stays disabled while the prompt starts and is re-enabled only after both
             * rows have listeners and the trigger is in place.
             */
            @Override
            public void onStart() {
                ReviewGame4World.this.disable();
                ReviewGame4World.this.playEffectVariants("v_1",
                        asset.createVoice("v_letter_upper_" + letter),
                        asset.createVoice("v_letter_lower_" + letter));

                // FLAG false marks a button as not yet counted. acceptAnswer uses it so the same
                // number is never counted twice.
                upperButtons.forEachWith(Entity::put, ViewState.FLAG, false);
                // The lower and equal cases behave the same. For example, with three upper items,
                // tapping 4 is wrong, while tapping 1, 2 or 3 counts up to that number.
                upperButtons.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {

                    private boolean isUpper(SpriteEntity item) {
                        return item.get(ViewState.VALUE).equals(UPPER);
                    }

                    @Override
                    public void onClick(SpineAnimationEntity3 entity) {
                        ReviewGame4World.this.createSoundNamed("touch_down_14");
                        // Counts all upper items on each tap, which gives 1 to 3 depending on the
                        // random split.
                        int maxUpper = ReviewGame4World.this.items.filter(this::isUpper).size();

                        // 选择的数字大于 upper 的数量
                        if ((int)entity.get(ViewState.VALUE) > maxUpper) {
                            showWrongCount(UPPER, entity);
                        } else if ((int)entity.get(ViewState.VALUE) < maxUpper) {
                            acceptAnswer(UPPER, entity);
                        } else {
                            acceptAnswer(UPPER, entity);
                        }
                    }
                });

                lowerButtons.forEachWith(Entity::put, ViewState.FLAG, false);
                lowerButtons.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {

                    private boolean isLower(SpriteEntity item) {
                        return item.get(ViewState.VALUE).equals(LOWER);
                    }

                    @Override
                    public void onClick(SpineAnimationEntity3 entity) {
                        ReviewGame4World.this.createSoundNamed("touch_down_14");
                        int maxLower = ReviewGame4World.this.items.filter(this::isLower).size();
                        // 选择的数字大于 lower 的数量
                        if ((int)entity.get(ViewState.VALUE) > maxLower) {
                            showWrongCount(LOWER, entity);
                        } else if ((int)entity.get(ViewState.VALUE) < maxLower) {
                            acceptAnswer(LOWER, entity);
                        } else {
                            acceptAnswer(LOWER, entity);
                        }
                    }
                });

                // The trigger fires once neither row has touch listeners left. That only happens
                // after checkComplete has cleared both rows.
                ReviewGame4World.this.createTrigger(this::allLinked, this::scheduleFinish);

                ReviewGame4World.this.enable();
            }

            /**
             * Waits until the stage enables input, then keeps tapping random buttons from a random
             * row. Wrong taps are retried after the world is re-enabled.
             */
            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }

                // Taps a random button of either row while the stage runs
                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        SpineAnimationEntity3 button = RandomUtil.pickFromList(RandomUtil.nextBoolean()
                                ? upperButtons : lowerButtons);
                        if (button != null) {
                            // The tap is posted to the thread executor rather than done on this
                            // autoplay thread.
                            Plugins.threadExecutor.post(() -> tapButton(button));
                        }
                    }

                    Thread.sleep(50);
                }
            }

            /**
             * Clearing listeners is the sign that a row is finished, so empty listener lists on
             * all eight buttons mean both sides are counted.
             */
            private boolean allLinked() {
                return upperButtons.allMatch(e -> e.getTouchListeners().size() == 0)
                        && lowerButtons.allMatch(e -> e.getTouchListeners().size() == 0);
            }

            /**
             * Leaves half a second after the last row locks before the round finishes.
             */
            private void scheduleFinish() {
                ReviewGame4World.this.delayRun(this::finishRound, 0.5F);
            }

            private void finishRound() {
                finish();
            }

            /**
             * Counts on from the bubbles already on this side. Each unflagged button up to the
             * tapped value adds one bubble. Example: three upper items and an earlier tap of 2
             * leave two bubbles; a tap of 3 then finds only button 3 unflagged, so toValue = 0 + 1
             * + 2 = 3, and the bubble goes on the item with INDEX 3.
             */
            private void acceptAnswer(String upper, SpineAnimationEntity3 button) {
                ReviewGame4World.this.createSoundNamed("right_answer");
                int value = button.get(ViewState.VALUE);

                // Upper or lower items that already carry a bubble. Its size is the offset for the
                // next bubble number.
                EntityList<SpriteEntity> linkedItems = ReviewGame4World.this.items.filter(i ->
                        i.get(ViewState.VALUE).equals(upper) && i.contains(ViewState.ASSOCIATE));

                EntityList<SpineAnimationEntity3> buttons;
                // Buttons at or below the tapped value that were not counted yet. A smaller tap
                // after a larger one matches none and adds nothing.
                if (upper.equals(UPPER)) {
                    buttons = upperButtons.filter(b ->
                            (int)b.get(ViewState.VALUE) <= value && !((boolean)b.get(ViewState.FLAG)));
                } else {
                    buttons = lowerButtons.filter(b ->
                            (int)b.get(ViewState.VALUE) <= value && !((boolean)b.get(ViewState.FLAG)));
                }

                // Input stays disabled until the bubble sequence ends and checkComplete re-enables
                // it.
                ReviewGame4World.this.disable();

                ChainedSequenceAction boardFlow = new ChainedSequenceAction();

                // Flagged buttons always form a run from 1 up to the highest accepted tap, so
                // bubble numbers go up one by one with no gap.
                for (int i = 0; i < buttons.size(); i++) {
                    int toValue = i + 1 + linkedItems.size();

                    // 选中
                    SpineAnimationEntity3 b = buttons.get(i);
                    b.put(ViewState.FLAG, true);
                    b.setAnimation("right");

                    // 连线
                    SpriteEntity item = ReviewGame4World.this.items.findFirst(think -> think.get(ViewState.VALUE).equals(upper) &&
                            (int)think.get(ViewState.INDEX) == toValue);

                    // 气泡
                    SpineAnimationEntity3 answerBubble = new SpineAnimationEntity3(asset.getSpine3("scene1_bubble"));
                    // The bubble's horizontal center and its Y are taken from the item's sprite,
                    // and it shows the running count.
                    answerBubble.setCenterX(item.getCenterX());
                    answerBubble.setY(item.getY());
                    answerBubble.setAttachment( "number", String.valueOf(toValue));
                    // The number colour comes from the asset string scene1_color_upper or
                    // scene1_color_lower.
                    answerBubble.findSlotByName("number").getColor().set(Color.valueOf(asset.getString("scene1_color_" + upper)));
                    answerBubble.setVisible(false);
                    addEntity(answerBubble);
                    // Storing the bubble on the item feeds the linkedItems count for later taps
                    // and lets FlipCards find it.
                    item.put(ViewState.ASSOCIATE, answerBubble);

                    // Bubbles appear one after another: each is made visible right before its show
                    // animation plays.
                    boardFlow.addRunnable(() -> showEntity(answerBubble));
                    boardFlow.add(SpineTrackAction.play(answerBubble, "show"));
                }

                // The check runs after every bubble has shown, and it runs even when no button
                // matched.
                boardFlow.onComplete(() -> checkComplete(upper, button));
                boardFlow.startIn(asActionRoot());
            }

            private void showEntity(SpineAnimationEntity3 entity) {
                entity.setVisible(true);
            }

            /**
             * Completion needs the tapped number to equal this side's item count. At that point
             * bubbles exist on INDEX 1 through the count, so every item on the side has one.
             */
            private void checkComplete(String upper, SpineAnimationEntity3 button) {
                if (ReviewGame4World.this.items.filter(i -> i.get(ViewState.VALUE).equals(upper)).size() ==
                        (int)button.get(ViewState.VALUE)) {
                    ReviewGame4World.this.playEffectNamed("v_1_complete");
                    countScene.playAnimation("right_" + upper);
                    if (upper.equals(UPPER)) {
                        // Clearing listeners locks the row and also lets allLinked see that this
                        // side is done.
                        upperButtons.forEachElement(Entity::clearTouchListeners);
                    } else {
                        lowerButtons.forEachElement(Entity::clearTouchListeners);
                    }
                }

                // Input is re-enabled both after a completion and after a partial count.
                ReviewGame4World.this.enable();
            }
        }

        /**
         * Plays the change animation on every bubble, upper items first and then lower, with a
         * flip sound and a 0.1 s gap each. It then tweens the bubbles out, plays the board's out
         * animation, and removes the bubbles.
         */
        private class FlipCards extends JadeStage {

            private Entity getAssociated(SpriteEntity e) {
                return e.get(ViewState.ASSOCIATE);
            }

            /**
             * Each bubble gets a one-third-second tween to 0 while the board animates out. The
             * removal waits for the board's out animation.
             */
            private void exitBoards(EntityList<SpriteEntity> upperItems,
                                    EntityList<SpriteEntity> lowerItems) {
                ReviewGame4World.this.createSoundNamed("board_out");
                for (SpriteEntity i : upperItems) {
                    SpineAnimationEntity3 b = i.get(ViewState.ASSOCIATE);
                    Tween.to(b, 400, 0.33333334F)
                            .target(0)
                            .startIn(ReviewGame4World.this.getActionTarget());
                }
                for (SpriteEntity i : lowerItems) {
                    SpineAnimationEntity3 b = i.get(ViewState.ASSOCIATE);
                    Tween.to(b, 400, 0.33333334F)
                            .target(0)
                            .startIn(ReviewGame4World.this.getActionTarget());
                }

                countScene.setAnimation("out").onComplete(() -> onFlipped(upperItems, lowerItems));
            }

            /**
             * Removes the bubbles stored on the items. The ASSOCIATE entries on the items are not
             * cleared here.
             */
            private void onFlipped(EntityList<SpriteEntity> upperItems,
                                   EntityList<SpriteEntity> lowerItems) {
                ReviewGame4World.this.removeEntityList(upperItems.map(this::getAssociated));
                ReviewGame4World.this.removeEntityList(lowerItems.map(this::getAssociated));
                finish();
            }

            /**
             * Assumes every upper and lower item has a bubble in ASSOCIATE, which AnswerCheck
             * guarantees before it finishes.
             */
            @Override
            public void onStart() {
                EntityList<SpriteEntity> upperItems = ReviewGame4World.this.items.filter(e -> e.get(ViewState.VALUE).equals(UPPER));
                EntityList<SpriteEntity> lowerItems = ReviewGame4World.this.items.filter(e -> e.get(ViewState.VALUE).equals(LOWER));
                ChainedSequenceAction flipFlow = new ChainedSequenceAction();
                for (SpriteEntity i : upperItems) {
                    SpineAnimationEntity3 flip = i.get(ViewState.ASSOCIATE);
                    flipFlow.add(Audio.newSoundEffect("flip"));
                    flipFlow.add(SpineTrackAction.play(flip, "change"));
                    flipFlow.delay(0.1F);
                }

                for (SpriteEntity i : lowerItems) {
                    SpineAnimationEntity3 flip = i.get(ViewState.ASSOCIATE);
                    flipFlow.add(Audio.newSoundEffect("flip"));
                    flipFlow.add(SpineTrackAction.play(flip, "change"));
                    flipFlow.delay(0.1F);
                }

                flipFlow.onComplete(() -> exitBoards(upperItems, lowerItems));
                flipFlow.startIn(asActionRoot());
            }
        }

    }

    /**
     * Runs the sorting game: two side-tagged boxes fly in, then the player drags every upper and
     * lower item into the box for its side. The stage advances once all of them are placed.
     */
    private class BoxStage extends JadeStage implements Awaitable {
        private EntityList<SpineAnimationEntity3> boxes;

        private ChainedSequenceAction flow;

        /**
         * i is the box's position in the list, 0 or 1, which picks its side from SIDES. That is
         * why the list below holds exactly two boxes.
         */
        private void setupBox(SpineAnimationEntity3 box, int i) {
            String side = SIDES[i];
            // Splits the box's draw order at the layer_item slot, which gives one track for the
            // slots before it and one for the rest.
            box.setZOrderRanges(new AnimationTrack(0, 0, box.indexOfSlotByName("layer_item")), new AnimationTrack(1, box.indexOfSlotByName("layer_item") + 1));
            box.setRegionWithPremultiply("att", asset.getTextureRegion("scene2_box_" + side), true);
            box.put(ViewState.VALUE, side);
            // Starts an empty list of the items that have been dropped into this box. Its size
            // picks the next pos_N bone.
            box.put(ViewState.ATTACHMENT, new EntityList<>());
        }

        @Override
        public void onStart() {
            boxes = new EntityList<>(
                    (SpineAnimationEntity3)getEntity("scene2_box_1"),
                    (SpineAnimationEntity3)getEntity("scene2_box_2")
            );
            boxes.forEachPosition(this::setupBox);
            boxes.shuffledOrder();

            flow = new ChainedSequenceAction()
                    .addGame(new BoxEntry())
                    .addGame(new ItemDrag())
                    .onComplete(this::finishStage)
                    .startIn(asActionRoot());
        }

        private void finishStage() {
            ReviewGame4World.this.advanceStage();
        }

        /**
         * Works the same way as CountStage.autoPlay: it forwards to the current sub-stage when
         * that sub-stage is Awaitable.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!isFinished()) {
                if (flow != null && flow.getCurrent() != null
                        && ((GameTargetAction) flow.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) flow.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        /**
         * Shows the boxes one by one, 0.2 s apart. The stage finishes when the last box's in
         * animation completes.
         */
        private class BoxEntry extends JadeStage {

            /**
             * Only the last box's completion counts. The delayed start assumes the last box also
             * finishes last.
             */
            private void onBoxArrived(SpineAnimationEntity3 box) {
                if (box == boxes.last()) {
                    finish();
                }
            }

            private void flyIn(SpineAnimationEntity3 box) {
                box.setVisible(true);
                box.setAnimation("in").onComplete(() -> onBoxArrived(box));
            }

            @Override
            public void onStart() {
                ReviewGame4World.this.playEffectNamed("v_2");
                ReviewGame4World.this.createSoundNamed("basket_in");
                boxes.forEachDelayed(this::flyIn, 0.2F);
            }
        }

        /**
         * Lets each non-distraction item be dragged. Releasing it on the box with the matching
         * side and an overlap flies it into the box's next slot; any other release shakes it and
         * returns it to where it started. Distraction items get no listeners and stay on the
         * shelf.
         */
        private class ItemDrag extends JadeStage implements Awaitable {

            /**
             * Holds only the upper and lower items. It shadows the world's list of six, and
             * allDone checks this list.
             */
            private EntityList<SpriteEntity> items;

            /**
             * Runs the shake, then the return, then the size reset in sequence, and only then
             * re-enables the item. That keeps the item from being picked up again mid-animation.
             */
            private void showWrong(SpriteEntity item) {
                ReviewGame4World.this.createSoundNamed("wrong_answer_1");

                // The shake targets are offsets from this starting value r: r - 3, r + 2.25, r -
                // 1.5, r + 0.75, then back to r. The loop runs once, with i = 1.
                float r = item.getRotation();
                Timeline toWrong = Timeline.createSequence()
                        .push(Tween.to(item, 100, 0.0625F).target(r - 3F).ease(Easings.SHAKE_START))
                        .push(Tween.to(item, 100, 0.125F).target(r + 3F - 0.75F).ease(Easings.SHAKE_SWING));
                for (int i = 1; i <= 1; i++) {
                    toWrong.push(Tween.to(item, 100, 0.125F).target(r - (3F - i * 0.75F * 2)).ease(Easings.SHAKE_SWING))
                            .push(Tween.to(item, 100, 0.125F).target(r + 3F - ((2 * i + 1) * 0.75F)).ease(Easings.SHAKE_SWING));
                }
                toWrong.push(Tween.to(item, 100, 0.0625F).target(r).ease(Easings.SHAKE_END));

                // Uses the center recorded by resetItem when the stage started, so a wrong drop
                // always goes back to the shelf slot.
                Vector2 pos = item.get(ViewState.ORG_POSITION);
                Tween backOrigin = Tween.to(item, 232, 0.5F)
                        .target(pos.x, pos.y)
                        ;
                Tween normalSize = Tween.to(item, 303, 0.1F)
                        .target(1);

                Timeline.createSequence().push(toWrong).push(backOrigin).push(normalSize)
                        .onComplete(() -> settleItem(item))
                        .startIn(getActionTarget());
            }

            /**
             * True while the item still has its touch listeners, meaning it has not yet been
             * dropped correctly.
             */
            private boolean hasAttached(SpriteEntity e) {
                return e.getTouchListeners().size() > 0;
            }

            /**
             * Simulates a one-second swipe from the item's center to the box's position.
             */
            private void followItem(SpriteEntity sprite, SpineAnimationEntity3 box) {
                world3.swipeTimed(sprite.getCenter(), box.getPosition(), 1F);
            }

            /**
             * Clearing listeners removes both the press/release handler and the drag handler, so a
             * placed item can't be moved again.
             */
            private void showRight(SpineAnimationEntity3 box, SpriteEntity item) {
                ReviewGame4World.this.playEffectNamed("v_letter_" + letter);
                ReviewGame4World.this.createSoundNamed("right_answer_1");

                item.clearTouchListeners();
                EntityList<SpriteEntity> attached = box.get(ViewState.ATTACHMENT);
                attached.add(item);

                // The slot follows the attached count after adding: the first item goes to pos_1,
                // the second to pos_2, and so on.
                com.esotericsoftware.spine.Bone pos = box.findBone("pos_" + attached.size());
                Vector2 p = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(pos).cpy();

                // After the first two tweens it moves to 120 above the slot, then drops the depth
                // back to 0. It then goes to 30 below, 10 above, and finally settles on the slot,
                // and is marked done at the end.
                ChainedSequenceAction fly = new ChainedSequenceAction()
                    .add(Tween.to(item, 303, 0.26666668F)
                        .target(1F))
                    .add(Tween.to(item, 100, 0.93333334F)
                        .target(pos.getRotation())
                        .ease(aurelienribon.tweenengine.equations.Back.OUT))
                    .add(Tween.to(item, 232, 0.26666668F)
                        .target(p.x, p.y - 120)
                        .ease(aurelienribon.tweenengine.equations.Cubic.OUT))
                    .addRunnable(() -> resetDepth(item))
                    .add(Tween.to(item, 232, 0.26666668F)
                        .target(p.x, p.y + 30)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .add(Tween.to(item, 232, 0.23333333F)
                        .target(p.x, p.y - 10)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .add(Tween.to(item, 232, 0.16666667F)
                        .target(p.x, p.y)
                        .ease(aurelienribon.tweenengine.equations.Linear.INOUT))
                    .onComplete(() -> markDone(item));
                fly.startIn(asActionRoot());
            }

            /**
             * Undoes the press state from onPress, enabling the item and clearing the raised
             * depth.
             */
            private void settleItem(SpriteEntity e) {
                e.setEnabled(true);
                e.setZOrder(0);
            }

            private void resetDepth(SpriteEntity item) {
                item.setZOrder(0);
            }

            /**
             * FLAG true means placed, and allDone waits for it on every answer item.
             */
            private void markDone(SpriteEntity item) {
                item.put(ViewState.FLAG, true);
            }

            private boolean isAnswerItem(SpriteEntity e) {
                return !e.get(ViewState.VALUE).equals(DISTRACTION);
            }

            /**
             * Bounds are updated first so the recorded center matches the item's current shelf
             * position.
             */
            private void resetItem(SpriteEntity e) {
                e.updateBounds();
                e.put(ViewState.ORG_POSITION, e.getCenter().cpy());
                e.put(ViewState.FLAG, false);
            }

            private boolean isDone(SpriteEntity e) {
                return e.get(ViewState.FLAG);
            }

            private boolean allDone() {
                return items.allMatch(this::isDone);
            }

            /**
             * Waits one second after the last item lands before playing the completion voice.
             */
            private void onComplete2() {
                ReviewGame4World.this.delayRun(this::onComplete, 1);
            }

            private void onComplete() {
                // The stage finishes only when the completion voice's task runs.
                ReviewGame4World.this.playEffectNamed("v_2_complete").setTask(this::finishStage);
            }

            private void finishStage() {
                finish();
            }

            /**
             * The world is disabled while listeners are added and re-enabled at the end, once the
             * trigger is in place.
             */
            @Override
            public void onStart() {
                ReviewGame4World.this.disable();
                items = ReviewGame4World.this.items.filter(this::isAnswerItem);
                items.forEachElement(this::resetItem);

                // The press handler is added before the drag handler.
                items.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {

                    // A match needs both the same side tag and an actual overlap with the box at
                    // release time.
                    private boolean matches(SpriteEntity item, SpineAnimationEntity3 box) {
                        return box.get(ViewState.VALUE).equals(item.get(ViewState.VALUE)) &&
                                box.intersectsEntity(item);
                    }

                    @Override
                    public void onPress(SpriteEntity entity, float x, float y) {
                        ReviewGame4World.this.createSoundNamed("touch_down_14");
                        // Disabling the item and raising its depth last until settleItem, or until
                        // the fly-in's resetDepth for a correct drop.
                        entity.setEnabled(false);
                        entity.setZOrder(100);
                        Tween.to(entity, 303, 0.1F)
                                .target(1.1F)
                                .startIn(ReviewGame4World.this.getActionTarget());
                    }

                    @Override
                    public void onRelease(SpriteEntity entity, float x, float y) {
                        SpineAnimationEntity3 p = boxes.findFirst(s -> matches(entity, s));
                        if (p != null) {
                            showRight(p, entity);
                        } else {
                            showWrong(entity);
                        }
                    }
                });

                // A drag handler is added as a second listener so the item can be moved between
                // press and release.
                items.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());

                // Fires once every answer item has its done FLAG set.
                ReviewGame4World.this.createTrigger(this::allDone, this::onComplete2);

                ReviewGame4World.this.enable();
            }

            /**
             * Keeps dragging a random unplaced item onto a random box. A wrong box takes the
             * shake-and-return path and is retried later.
             */
            @Override
            public void autoPlay() throws Exception {
                while (!world3.isEnabled()) {
                    Thread.sleep(50);
                }

                // Drags a random unplaced item onto a random box while the stage runs
                while (!isFinished()) {
                    if (world3.isEnabled()) {
                        SpriteEntity sprite = RandomUtil.pickFromList(items
                                .filter(this::hasAttached));
                        SpineAnimationEntity3 box = RandomUtil.pickFromList(boxes);
                        if (sprite != null) {
                            Plugins.threadExecutor.post(() -> followItem(sprite, box));
                            // Waits two seconds of game time, scaled by the time scale. For
                            // example, a timeScale of 2 gives 2 / 2 * 1000 = 1000 ms before the
                            // next pick.
                            Thread.sleep((int) (2.0F / FrameTiming.timeScale * 1000.0F));
                        }
                    }

                    Thread.sleep(50);
                }
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }
        }

    }
}
