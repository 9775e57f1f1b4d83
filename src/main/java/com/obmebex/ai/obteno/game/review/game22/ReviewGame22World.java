/*
 * Runs a two-part letter review on one shared scene. First comes an opening voice, then a 3×3
 * picture grid where three hidden cells are filled by dragging the matching option, then a row of
 * eight upper/lower letter pieces that the player reorders by tapping pairs to swap.
 * markGameStarted starts the three stages in order, and each phase chains its own steps through a
 * ChainedSequenceAction whose completion calls advanceStage. The box, door and character entities
 * fetched in onPrepare are shared by every step, while each phase keeps its own entity lists.
 * Interactive steps also offer an autoPlay loop that sleeps on its own thread and posts simulated
 * input through Plugins.threadExecutor.
 */
package com.obmebex.ai.obteno.game.review.game22;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.game.GameTargetAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import app.config.FrameTiming;
import listener.ClickListener;
import task.Awaitable;

import java.util.Comparator;
import java.util.List;

public class ReviewGame22World extends BaseReviewWorld<ReviewGame22Game, ReviewGame22Asset> {

    /**
     * Keys used both as grid-cell property names and as the two axis choices for hiding cells;
     * UPPER and LOWER are the two piece kinds, and their text also forms the spine asset names
     * scene2_select_upper and scene2_select_lower.
     */
    private static final String COLUMN = "column";
    private static final String ROW = "row";
    private static final String UPPER = "upper";
    private static final String LOWER = "lower";
    /**
     * Letter taken from the first game argument; FlyToSlotsStep builds the voice names
     * v_letter_upper_ and v_letter_lower_ from it.
     */
    private String letter;
    private SpineAnimationEntity3 sceneBox;
    private SpineAnimationEntity3 sceneDoor;
    private SpineAnimationEntity3 sceneYy;

    public ReviewGame22World(ReviewGame22Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Expects at least one argument; an empty arguments array throws here before any scene
        // setup.
        letter = game.getArguments()[0];

        SpineAnimationEntity3 sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        // The foreground and the box share z-order 1, and every grid cell, option and letter piece
        // later copies the box's z-order so they draw in the same layer.
        sceneFg.setZOrder(1);
        sceneFg.setAnimation("idle").loop();
        sceneBox = (SpineAnimationEntity3) getEntity("scene_box");
        sceneBox.setAnimationName("set");
        sceneBox.setZOrder(1);
        sceneDoor = (SpineAnimationEntity3) getEntity("scene_door");
        sceneDoor.setAnimationName("open");
        sceneYy = (SpineAnimationEntity3) getEntity("scene_yy");
        sceneYy.setAnimation("idle").loop();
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
        startPhases();
    }

    private void startPhases() {
        // The three stages run one after another; each calls advanceStage when it is done, which
        // hands control to the next.
        startStages(new OpeningStep(), new QuestionGridPhase(), new UpperLowerPhase());
    }

    private class OpeningStep extends JadeStage {
        @Override
        public void onStart() {
            // The stage advances only when the opening voice effect completes.
            playEffectNamed("v_opening").onComplete(() -> finishOpening());
        }

        private void finishOpening() {
            advanceStage();
        }
    }

    /**
     * Owns the picture-grid round: it builds nine grid cells and three draggable options, then
     * runs intro, drag-matching and fade-out steps in sequence. gridEntities and optionEntities
     * are shared by the nested steps.
     */
    private class QuestionGridPhase extends JadeStage implements Awaitable {
        private EntityList<SpriteEntity> gridEntities;
        private EntityList<SpriteEntity> optionEntities;
        private ChainedSequenceAction chain;

        @Override
        public void onStart() {
            // Each column gets one picture value: cell i uses choices[i % 3]. For example, with
            // choices [2,3,1], column 1 is all 2s, column 2 all 3s and column 3 all 1s.
            Integer[] choices = ArrayUtils.shuffle(new Integer[]{1, 2, 3});
            gridEntities = new EntityList<>();
            for (int i = 0; i < 9; i++) {
                // Converts the flat index 0..8 to 1-based column and row, so i = 5 gives column 3,
                // row 2, which matches the bone name pos_question_2_3.
                int col = i % 3 + 1;
                int row = i / 3 + 1;
                int value = choices[i % 3];
                Bone anchor = sceneBox.findBone("pos_question_" + row + "_" + col);
                SpriteEntity cell = new SpriteEntity(asset.getTextureRegion("scene1_select_" + value));
                cell.setVisible(false);
                cell.setZOrder(sceneBox.getZOrder());
                cell.put("column", col);
                cell.put("row", row);
                // FLAG true marks a cell as shown; the intro reveals only flagged cells, and the
                // drag step treats unflagged cells as the blanks to fill.
                cell.put(ViewState.FLAG, true);
                // INDEX holds the picture value, and a drop is accepted only when the option's
                // INDEX equals the cell's INDEX.
                cell.put(ViewState.INDEX, value);
                cell.addLink(new BoneLink(anchor, 232, 302));
                addEntity(cell);
                gridEntities.add(cell);
            }

            // hide three cells outside one random column or row
            String axis = RandomUtil.pickFrom(new String[]{COLUMN, ROW});
            int line = RandomUtil.nextIntRangeInclusive(1, 3, true);
            EntityList<SpriteEntity> candidates = axis.equals(COLUMN)
                    ? gridEntities.filter(e -> (int) e.get(COLUMN) != line)
                    : gridEntities.filter(e -> (int) e.get(ROW) != line);
            EntityList<SpriteEntity> missing = candidates.sample(3);
            // Hidden cells stay invisible until a correct drop makes them visible in finishPair.
            missing.forEachWith(Entity::put, ViewState.FLAG, false);

            optionEntities = new EntityList<>();
            // One option per picture value 1..3. An option is not used up by a match, because it
            // returns to its slot and can fill other blanks with the same value.
            for (int i = 1; i <= 3; i++) {
                SpriteEntity option = new SpriteEntity(asset.getTextureRegion("scene1_select_" + i));
                option.setVisible(false);
                option.setZOrder(sceneBox.getZOrder());
                option.put(ViewState.INDEX, i);
                addEntity(option);
                optionEntities.add(option);
            }

            // Shuffling before the slot assignment randomizes which pos_select bone each value
            // sits on.
            ListUtils.shuffle(optionEntities);
            optionEntities.forEachPosition((item, idx) -> {
                Bone slot = sceneBox.findBone("pos_select_" + (idx + 1));
                item.addLink(new BoneLink(slot, 232, 302));
                // ASSOCIATE keeps the home slot bone, so a wrong drop or a finished match can send
                // the option back to it.
                item.put(ViewState.ASSOCIATE, slot);
            });

            // The next step starts only when the current one calls finish, and the last completion
            // advances the outer stage.
            chain = new ChainedSequenceAction()
                    .addGame(new QuestionIntroStep())
                    .addGame(new DragMatchStep())
                    .addGame(new FadeOutStep())
                    .onComplete(() -> advance())
                    .startIn(getActionTarget());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!isFinished()) {
                if (chain != null && chain.getCurrent() != null
                        && ((GameTargetAction) chain.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) chain.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        private void advance() {
            advanceStage();
        }

        private class QuestionIntroStep extends JadeStage {
            @Override
            public void onStart() {
                // Timing: cells and options fade in 0.5 s after the box starts question_in, the
                // step ends at 1 s, and the idle loop begins only when question_in completes,
                // which may come after the step has ended.
                playEffectNamed("v_1");
                createSoundNamed("come_up");
                sceneBox.setAnimation("question_in").onComplete(() -> startIdle());
                delayRun(() -> revealAll(), 0.5f);
                delayRun(() -> finishStep(), 1f);
            }

            private void startIdle() {
                sceneBox.playWithoutTrack("question_idle").loop();
            }

            private void finishStep() {
                finish();
            }

            private void revealAll() {
                // Only flagged cells are revealed; the three hidden cells stay invisible as
                // blanks.
                gridEntities.filter(e -> (boolean) e.get(ViewState.FLAG))
                        .forEachElement(e -> revealEntity(e));
                optionEntities.forEachElement(e -> showEntity(e));
            }

            private void revealEntity(SpriteEntity entity) {
                entity.setVisible(true);
                // Tween.from makes each entity animate from value 0 to its current value over one
                // third of a second with linear easing.
                Tween.from(entity, 400, 0.33333334f).target(0f).ease(Linear.INOUT).startIn(getActionTarget());
            }

            private void showEntity(SpriteEntity entity) {
                entity.setVisible(true);
                Tween.from(entity, 400, 0.33333334f).target(0f).ease(Linear.INOUT).startIn(getActionTarget());
            }
        }

        /**
         * Drag-to-fill step: the player drags options onto blank cells, and it finishes once every
         * grid cell is flagged.
         */
        private class DragMatchStep extends JadeStage implements Awaitable {
            private EntityList<SpriteEntity> unmatched;

            @Override
            public void onStart() {
                // Input stays disabled while listeners are attached and is re-enabled only after
                // the completion trigger exists.
                disable();
                // The blank list is captured once at the start; cells filled later are excluded by
                // the FLAG check in isDropTarget, not removed from this list.
                unmatched = gridEntities.filter(e -> !(boolean) e.get(ViewState.FLAG));
                optionEntities.forEachAccepting(Entity::addTouchListener, new ScaleTouchHandler<>(1.1f, 0.2f));
                optionEntities.forEachAccepting(Entity::addTouchListener, new AbstractTouchHandler<SpriteEntity>() {
                    // Here target is the dragged option and candidate is a grid cell; the cell
                    // must still be blank, overlap the option, and hold the same picture value.
                    private boolean isDropTarget(SpriteEntity target, SpriteEntity candidate) {
                        return !(boolean) candidate.get(ViewState.FLAG)
                                && candidate.intersectsEntity(target)
                                && candidate.get(ViewState.INDEX).equals(target.get(ViewState.INDEX));
                    }

                    @Override
                    public void onPress(SpriteEntity entity, float x, float y) {
                        createSoundNamed("touch_down_10");
                        // The pressed option is disabled and lifted to z-order 100 while dragged,
                        // and its bone link is cleared so the slide handler can move it freely;
                        // every release path relinks and re-enables it.
                        entity.setEnabled(false);
                        entity.setZOrder(100);
                        entity.clearLinks();
                    }

                    @Override
                    public void onRelease(SpriteEntity entity, float x, float y) {
                        // findFirst picks the first matching blank in grid order, so if an option
                        // overlaps two blanks with the same value, the earlier cell wins.
                        SpriteEntity target = unmatched.findFirst(c -> isDropTarget(entity, c));
                        if (target != null) {
                            onPairDrop(entity, target);
                        } else {
                            onWrongDrop(entity);
                        }
                    }
                });
                optionEntities.forEachAccepting(Entity::addTouchListener, new SlideDragHandler<>());
                // The trigger fires onMatchesDone once allMatched becomes true, after the last
                // blank has been flagged.
                createTrigger(() -> allMatched(), () -> onMatchesDone());
                enable();
            }

            // automated play: drags a random option onto a random grid cell
            @Override
            public void autoPlay() throws Exception {
                // Waits until the world input is enabled, which happens at the end of onStart.
                while (!ReviewGame22World.this.isEnabled()) {
                    Thread.sleep(50);
                }

                while (!isFinished()) {
                    if (ReviewGame22World.this.isEnabled()) {
                        // Option and cell are chosen at random, so many simulated drops are wrong
                        // or land on shown cells and bounce back; the loop simply keeps trying.
                        SpriteEntity option = RandomUtil.pickFromList(optionEntities);
                        SpriteEntity grid = RandomUtil.pickFromList(gridEntities);
                        // This loop sleeps on its own thread, so the simulated drag is posted to
                        // Plugins.threadExecutor instead of being run here.
                        Plugins.threadExecutor.post(() -> flashPair(option, grid));
                        float remaining = 2.0f;
                        // Waits two seconds of game time: with timeScale 2 this sleeps 2 / 2 ×
                        // 1000 = 1000 ms, enough for the 0.5 s swipe and its return tween.
                        Thread.sleep((int) (remaining / FrameTiming.timeScale * 1000));
                    }
                    Thread.sleep(50);
                }
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            private void flashPair(SpriteEntity option, SpriteEntity grid) {
                world3.swipeTimed(option.getCenter(), grid.getCenter(), 0.5f);
            }

            /**
             * Flags the cell right away, before the 0.5 s glide, so a second option cannot claim
             * the same blank while the first is still moving.
             */
            private void onPairDrop(SpriteEntity option, SpriteEntity target) {
                Vector2 origin = option.getCenter();
                FloatObject progress = new FloatObject(0);
                // The progress value goes from 0 to 1 and each update places the option along the
                // straight line from its release point to the cell center.
                progress.setListener(t -> moveAlongOffset(option, origin, target, t));
                Tween.to(progress, 2001, 0.5f).target(1).onComplete(() -> finishPair(target, option)).startIn(getActionTarget());
                target.put(ViewState.FLAG, true);
            }

            private void finishPair(SpriteEntity target, SpriteEntity option) {
                target.setVisible(true);
                // After a match the option is linked back to its home slot bone and then animated;
                // relinkSlot swaps in the same three-argument link used at creation and re-enables
                // dragging.
                Bone anchor = (Bone) option.get(ViewState.ASSOCIATE);
                option.addLink(new BoneLink(anchor, 232));
                Tween.from(option, 303, 0.2f).target(0).onComplete(() -> relinkSlot(option, anchor)).startIn(getActionTarget());
            }

            private void relinkSlot(SpriteEntity option, Bone anchor){
                option.clearLinks();
                option.addLink(new BoneLink(anchor, 232, 302));
                option.setEnabled(true);
            }

            private void onWrongDrop(SpriteEntity option) {
                createSoundNamed("wrong_answer_9");
                // On a miss, the option glides from its release point to the world position of its
                // home bone, then relinks there and drops back to the box's z-order.
                Bone anchor = (Bone) option.get(ViewState.ASSOCIATE);
                Vector2 origin = option.getCenter();
                FloatObject progress = new FloatObject(0);
                progress.setListener(t -> moveToward(option, origin, anchor, t));
                Tween.to(progress, 2001, 0.5f).target(1).onComplete(() -> settleInSlot(option, anchor)).startIn(getActionTarget());
            }

            private void settleInSlot(SpriteEntity option, Bone anchor) {
                option.addLink(new BoneLink(anchor, 232, 302));
                option.setEnabled(true);
                option.setZOrder(sceneBox.getZOrder());
            }

            private void onMatchesDone() {
                // Removing the touch listeners stops further drags before the completion voice
                // plays and the step finishes.
                optionEntities.forEachElement(Entity::clearTouchListeners);
                playEffectNamed("v_1_complete").onComplete(() -> finishStep());
            }

            private void finishStep() {
                finish();
            }

            private boolean allMatched() {
                return gridEntities.allMatch(e -> (boolean) e.get(ViewState.FLAG));
            }

            private void moveAlongOffset(SpriteEntity item, Vector2 origin, SpriteEntity target, float t) {
                // The offset is scaled by t, so for origin (100,100), target center (300,200) and
                // t = 0.5 the option is placed at (200,150). cpy keeps the captured origin and the
                // target's center unchanged.
                Vector2 offset = target.getCenter().cpy().sub(origin).scl(t);
                item.setPosition(origin.cpy().add(offset));
            }

            private void moveToward(SpriteEntity option, Vector2 origin, Bone anchor, float t) {
                // Uses the same interpolation as moveAlongOffset, with the home bone's world
                // position as the end point.
                Vector2 dest = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(anchor).sub(origin).scl(t);
                option.setPosition(origin.cpy().add(dest));
            }
        }

        private class FadeOutStep extends JadeStage {
            @Override
            public void onStart() {
                createSoundNamed("animation");
                sceneBox.setAnimation("question_out").onComplete(() -> finishFade());
                // The grid and options start fading 0.93 s into question_out and are removed from
                // the world one third of a second later, while the step finishes when the box
                // animation completes.
                delayRun(() -> fadeOutAll(), 0.93333334f);
            }

            private void fadeOutAll() {
                gridEntities.forEachElement(e -> fadeOutThenRemove(e));
                optionEntities.forEachElement(e -> fadeOut(e));
            }

            private void finishFade() {
                finish();
            }

            private void fadeOutThenRemove(SpriteEntity entity) {
                Tween.to(entity, 400, 0.33333334f).target(0f).ease(Linear.INOUT).onComplete(() -> removeAfterFade(entity)).startIn(getActionTarget());
            }

            private void removeAfterFade(SpriteEntity entity) {
                removeEntity(entity);
            }

            private void fadeOut(SpriteEntity entity) {
                Tween.to(entity, 400, 0.33333334f).target(0f).ease(Linear.INOUT).onComplete(() -> removeFaded(entity)).startIn(getActionTarget());
            }

            private void removeFaded(SpriteEntity entity) {
                removeEntity(entity);
            }
        }
    }

    /**
     * Owns the letter-order round: eight upper/lower pieces fly to door bones, the player swaps
     * pairs until even positions hold one kind and odd positions the other, then the door opens.
     */
    private class UpperLowerPhase extends JadeStage implements Awaitable {
        private String[] upperLower;
        private EntityList<SpineAnimationEntity3> slots;
        private ChainedSequenceAction chain;

        @Override
        public void onStart() {
            // upperLower[0] is the kind that belongs at even list positions and upperLower[1] the
            // kind for odd ones; which is upper is random.
            upperLower = ArrayUtils.shuffle(new String[]{UPPER, LOWER});
            // Splits the box skeleton's slots into two ranges at the slot named layer_object;
            // FlyToSlotsStep reapplies the same split whenever the box animation changes.
            sceneBox.setZOrderRanges(new AnimationTrack(0, 0, sceneBox.indexOfSlotByName("layer_object")), new AnimationTrack(1, sceneBox.indexOfSlotByName("layer_object") + 1));
            slots = new EntityList<>();

            for (int i = 0; i < 8; i++) {
                // Pieces are created alternating, so before the reshuffle every piece already sits
                // in a correct position, with four of each kind.
                String state = upperLower[i % 2];
                SpineAnimationEntity3 item = new SpineAnimationEntity3(asset.getSpine3("scene2_select_" + state));
                item.setZOrder(sceneBox.getZOrder());
                // Every piece starts stacked at the box's pos_start bone and only spreads out when
                // FlyToSlotsStep flies it to the door.
                item.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneBox.findBone("pos_start")));
                item.setAnimationName("normal");
                item.put(ViewState.VALUE, state);
                addEntity(item);
                slots.add(item);
            }

            // the first two stay in place; reshuffle the rest until at least four are misplaced
            EntityList<SpineAnimationEntity3> upper = new EntityList<>(slots.subList(0, 2));
            // The sublist starts at offset 2, so a piece's index in lower has the same parity as
            // its index in slots, which lets isWrongSlot test parity on lower directly.
            EntityList<SpineAnimationEntity3> lower = new EntityList<>(slots.subList(2, 8));
            for (; lower.filter(e -> isWrongSlot(lower, e)).size() < 4; ) {
                lower.shuffledOrder();
            }
            // Rebuilding slots in this order makes list positions 0..7 match the door bones
            // pos_1..pos_8 that FlyToSlotsStep assigns.
            slots.clear();
            slots.addAll(upper);
            slots.addAll(lower);

            chain = new ChainedSequenceAction()
                    .addGame(new FlyToSlotsStep())
                    .addGame(new SwapSelectStep())
                    .addGame(new DoorExitStep())
                    .onComplete(() -> advance())
                    .startIn(getActionTarget());
        }

        @Override
        public void autoPlay() throws Exception {
            while (!isFinished()) {
                if (chain != null && chain.getCurrent() != null
                        && ((GameTargetAction) chain.getCurrent()).getTarget() instanceof Awaitable) {
                    ((Awaitable) ((GameTargetAction) chain.getCurrent()).getTarget()).autoPlay();
                }
                Thread.sleep(50);
            }
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        private class FlyToSlotsStep extends JadeStage {
            @Override
            public void onStart() {
                // Plays the v_2 voice together with the upper and lower voices for the current
                // letter.
                playEffectVariants("v_2", asset.createVoice("v_letter_upper_" + letter), asset.createVoice("v_letter_lower_" + letter));
                sceneBox.setListener((e, oldName, newName) -> resetZOrder(e, oldName, newName));
                sceneBox.setAnimation("open").onComplete(() -> finishStep());
                // Pieces launch 2 s into the box's open animation, and the step ends when that
                // animation completes, not when the flights land.
                delayRun(() -> flyAll(), 2f);
            }

            private void flyAll() {
                slots.forEachPosition((item, idx) -> flyToSlot(item, idx));
            }

            private void resetZOrder(Entity entity, String oldName, String newName) {
                sceneBox.setZOrderRanges(new AnimationTrack(0, 0, sceneBox.indexOfSlotByName("layer_object")), new AnimationTrack(1, sceneBox.indexOfSlotByName("layer_object") + 1));
            }

            private void finishStep() {
                finish();
            }

            private void flyToSlot(SpineAnimationEntity3 item, int idx) {
                // INDEX is the 1-based door position, so list position 0 flies to pos_1.
                // SwapSelectStep and DoorExitStep read door bones from this value.
                item.put(ViewState.INDEX, idx + 1);
                // The first leg moves to a point 30–40 units right and 70–80 units below the
                // start, and the second leg goes on to the door bone, giving a two-segment flight.
                Vector2 control = new Vector2(item.getX() + RandomUtil.nextFloatRange(30f, 40f), item.getY() - RandomUtil.nextFloatRange(70f, 80f));
                Bone targetSlot = sceneDoor.findBone("pos_" + (idx + 1));
                Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(targetSlot);
                Timeline.createSequence()
                        .push(Tween.set((Runnable) () -> playFly(item), 1).target(1f))
                        .push(Tween.to(item, 210, 0.6666667f).target(control.x, control.y)
                                .ease(Linear.INOUT))
                        .push(Tween.to(item, 210, 1.1666666f).target(target.x, target.y))
                        .delay(idx * 0.06666667f + RandomUtil.nextFloatRange(0f, 0.2f))
                        .onComplete(() -> finishFly(item, idx)).startIn(getActionTarget());
            }

            private void finishFly(SpineAnimationEntity3 item, int idx) {
                // A piece already in a correct position ends on the highlight animation, and the
                // rest return to normal, so only the fixed first two and any correctly placed
                // pieces glow at first.
                if ((String) item.get(ViewState.VALUE) == upperLower[idx % 2]) {
                    //FLY_FINISH AND HEIGHLIGHT
                    item.setAnimationQueue("fly_finish", "highlight");
                } else {
                    item.setAnimationQueue("fly_finish", "normal");
                }
            }

            private void playFly(SpineAnimationEntity3 item) {
                item.setAnimation("fly");
            }
        }

        /**
         * Tap-to-swap step: two taps exchange two pieces' door positions, and the step finishes
         * once every piece is in a correct position.
         */
        private class SwapSelectStep extends JadeStage implements Awaitable {
            private EntityList<SpineAnimationEntity3> selected;

            @Override
            public void onStart() {
                disable();
                selected = new EntityList<>();
                // Links are cleared so the swap tweens can move pieces freely.
                slots.forEachElement(Entity::clearLinks);
                slots.forEachAccepting(Entity::addTouchListener, new ClickListener<SpineAnimationEntity3>() {
                    @Override
                    public void onClick(SpineAnimationEntity3 item) {
                        createSoundNamed("touch_down_10");
                        // Tapping an already selected piece does not add it again, so one piece
                        // can never be swapped with itself.
                        if (!selected.contains(item)) {
                            selected.add(item);
                            item.setAnimation("select");
                        }
                        if (selected.size() == 2) {
                            swap(selected.get(0), selected.get(1));
                        }
                    }
                });
                // The first two pieces lose their listeners and cannot be selected, because the
                // reshuffle never moves them.
                slots.get(0).clearTouchListeners();
                slots.get(1).clearTouchListeners();
                createTrigger(() -> allInCorrectSlots(), () -> onAllCorrect());
                enable();
            }

            // automated play: selects two misplaced items
            @Override
            public void autoPlay() throws Exception {
                while (!ReviewGame22World.this.isEnabled()) {
                    Thread.sleep(50);
                }

                while (!isFinished()) {
                    if (ReviewGame22World.this.isEnabled()) {
                        // Because there are four pieces of each kind and four positions for each,
                        // misplaced pieces always come as equal numbers of each kind. The random
                        // pair may still share a kind, in which case the swap leaves both
                        // misplaced and the loop tries again a second later.
                        EntityList<SpineAnimationEntity3> wrong = slots.filter(e -> isMisplaced(e));
                        if (wrong.size() >= 2) {
                            List<SpineAnimationEntity3> items = ListUtils.sample(wrong, 2);
                            Plugins.threadExecutor.post(() -> focusFirst(items));
                            float remaining = 1f;
                            Thread.sleep((int) (remaining / FrameTiming.timeScale * 1000));
                        }
                    }
                    Thread.sleep(50);
                }
            }

            @Override
            public void prepareAutoPlay() throws Exception {

            }

            private void focusFirst(List<SpineAnimationEntity3> items) {
                tapEntity(items.get(0));
                // Taps are half a second apart, and the second tap triggers the swap.
                delayRun(() -> focusSecond(items), 0.5f);
            }

            private void focusSecond(List<SpineAnimationEntity3> items) {
                tapEntity(items.get(1));
            }

            private boolean isMisplaced(SpineAnimationEntity3 e) {
                // slots is kept sorted by INDEX after each swap, so the list position gives the
                // door position: list position p has INDEX p + 1.
                return !e.get(ViewState.VALUE).equals(upperLower[slots.indexOf(e) % 2]);
            }

            private boolean allInCorrectSlots() {
                return slots.allMatch(this::isInCorrectSlot);
            }

            private boolean isInCorrectSlot(SpineAnimationEntity3 item) {
                return item.get(ViewState.VALUE)
                        .equals(upperLower[slots.indexOf(item) % 2]);
            }

            /**
             * Swaps the two INDEX values, re-sorts slots so list order follows INDEX, then tweens
             * each piece to the other's door bone. For example, pieces at INDEX 3 and 6 trade
             * places, and the first now sits at list position 5 and is checked against
             * upperLower[1].
             */
            private void swap(SpineAnimationEntity3 one, SpineAnimationEntity3 two) {
                createSoundNamed("swap_places");
                // Input stays off during the half-second swap tween and is re-enabled in
                // deselectPair, which keeps a third tap from starting another swap mid-move.
                disable();
                int indexOne = (int) one.get(ViewState.INDEX);
                int indexTwo = (int) two.get(ViewState.INDEX);
                Vector2 targetOne = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneDoor.findBone("pos_" + indexOne));
                Vector2 targetTwo = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneDoor.findBone("pos_" + indexTwo));
                one.put(ViewState.INDEX, indexTwo);
                two.put(ViewState.INDEX, indexOne);
                slots.sortWith(Comparator.comparingInt((SpineAnimationEntity3 e) -> (int) e.get(ViewState.INDEX)));
                Timeline.createParallel()
                        .push(Tween.to(one, 210, 0.5f).target(targetTwo.x, targetTwo.y))
                        .push(Tween.to(two, 210, 0.5f).target(targetOne.x, targetOne.y))
                        .onComplete(() -> deselectPair(one, two)).startIn(getActionTarget());
            }

            private void deselectPair(SpineAnimationEntity3 one, SpineAnimationEntity3 two) {
                // INDEX is 1-based, so INDEX - 1 gives the same parity the list-position checks
                // use; a piece now in a correct position ends on highlight.
                if (one.get(ViewState.VALUE).equals(upperLower[((int) one.get(ViewState.INDEX) - 1) % 2])) {
                    one.setAnimationQueue("deselect", "highlight");
                } else {
                    one.setAnimationQueue("deselect", "normal");
                }
                if (two.get(ViewState.VALUE).equals(upperLower[((int) two.get(ViewState.INDEX) - 1) % 2])) {
                    two.setAnimationQueue("deselect", "highlight");
                } else {
                    two.setAnimationQueue("deselect", "normal");
                }
                // Clearing the selection after the tween lets the next two taps form a new pair.
                selected.clear();
                enable();
            }

            private void onAllCorrect() {
                // Disabling input here keeps late taps from starting a swap during the one-second
                // pause before the step finishes.
                disable();
                slots.forEachElement(Entity::clearLinks);
                delayRun(() -> finishStep(), 1f);
            }

            private void finishStep() {
                finish();
            }
        }

        private class DoorExitStep extends JadeStage {
            @Override
            public void onStart() {
                slots.forEachPosition((entity, index) -> moveToSlot(entity, index));
                createSoundNamed("light");
                // Sets the sound to start 2.83 s into the door opening.
                delayRun(() -> playAnimationSound(), 2.8333333f);
                sceneDoor.setAnimation("open").onComplete(() -> onDoorOpened());
            }

            private void moveToSlot(SpineAnimationEntity3 entity, int index) {
                // Dropping each piece one step in z-order while linking it to its door bone lets
                // the pieces follow the door's open animation.
                entity.setZOrder(entity.getZOrder() - 1);
                entity.addLink(new BoneLink(sceneDoor.findBone("pos_" + entity.get(ViewState.INDEX)), 210));
            }

            private void playAnimationSound() {
                createSoundNamed("animation_1");
            }

            private void onDoorOpened() {
                playEffectNamed("v_complete");
                // The character plays hello then go, and the phase finishes only after that queue
                // completes and idle is looping again.
                sceneYy.setAnimationQueue("hello", "go").onComplete(() -> onDoorIdle());
            }

            private void onDoorIdle() {
                sceneYy.setAnimation("idle").loop();
                finish();
            }
        }

        private boolean isWrongSlot(EntityList<SpineAnimationEntity3> entities, SpineAnimationEntity3 entity) {
            // Returns true when the piece's kind differs from the kind expected at its position's
            // parity in the given list.
            return !entity.get(ViewState.VALUE).equals(upperLower[entities.indexOf(entity) % 2]);
        }

        private void advance() {
            advanceStage();
        }
    }
}
