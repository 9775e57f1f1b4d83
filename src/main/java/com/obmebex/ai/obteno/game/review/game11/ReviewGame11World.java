/*
 * Runs one review round as a fixed chain of seven stages: scene intro, character intro, board
 * slide-in, colour matching, board fade, number pop-up, and a final number choice. onPrepare reads
 * the round's letters, counts, colour codes, choices and answer from the asset and game arguments,
 * then builds hidden placeholder and sprite entities positioned on the board's Spine slots and
 * bones. markGameStarted starts the stages, and each stage calls advanceStage when its animation
 * or input finishes. The stages share the entity lists and the selected colour through the outer
 * world's fields.
 */
package com.obmebex.ai.obteno.game.review.game11;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Circle;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityList;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import gameobject.Renderable;
import listener.ClickListener;
import task.Awaitable;

import static app.tween2.Easings.CUBIC_IN;
import static app.tween2.Easings.CUBIC_IN_OUT;
import static app.tween2.Easings.CUBIC_OUT;

public class ReviewGame11World extends BaseReviewWorld<ReviewGame11Game, ReviewGame11Asset> {

    /**
     * Spine entities reused across stages; board also supplies the slot and bone names that every
     * generated entity is positioned from.
     */
    private SpineAnimationEntity3 sceneFg, man, board;
    /**
     * numberSlots are tappable board areas; colorSlots are the colour pickers, and each colour
     * carries the letter value a number slot must share to count as matched.
     */
    private EntityList<PlaceholderEntity> numberSlots, colorSlots;
    private EntityList<SpriteEntity> choices;
    /**
     * One single-character string per colour, taken from the first game argument.
     */
    private String[] slotLetters;
    /**
     * Counts read once in onPrepare and reused by FadeOutState to know how many numbered board
     * slots to fade.
     */
    private int numberSlotCount, colorCount;

    public ReviewGame11World(ReviewGame11Asset asset) {
        super(asset);
    }

    /**
     * Order matters: each stage hands control to the next by calling advanceStage, so this list is
     * the play sequence.
     */
    private void startAllStages() {
        startStages(
                new TransitionState(),
                new ThinkState(),
                new PaperInState(),
                new MatchState(),
                new FadeOutState(),
                new PopUpChoicesState(),
                new ChoiceState()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // split("") yields one element per character, e.g. "ABC" gives ["A","B","C"]; colour i
        // later reads index i-1, so the argument needs at least number_colors characters.
        slotLetters = game.getArguments()[0].split("");

        sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
        sceneFg.setAnimationName("in");

        man = (SpineAnimationEntity3) getEntity("man");
        man.setVisible(false);

        board = (SpineAnimationEntity3) getEntity("board");
        board.setZOrder(1);
        board.setVisible(false);

        // Number slots are 1-based to match board slot names "1".."n" and their overlay slots
        // "area_1".."area_n".
        numberSlotCount = asset.getInteger("number_slots");
        numberSlots = new EntityList<>();
        for (int i = 1; i <= numberSlotCount; i++) {
            PlaceholderEntity number = new PlaceholderEntity();
            number.setVisible(false);
            number.setZOrder(1);
            number.setPosition(com.obmebex.gdx.animation.spine3.SpineSlots.worldCenter(board.findSlotByName(String.valueOf(i))));
            number.setShape(com.obmebex.gdx.animation.spine3.SpineSlots.worldShape(board.findSlotByName(String.valueOf(i))));
            number.put(ViewState.INDEX, i);
            // The overlay slot is kept on the entity so a tap can tint it and later tween it.
            number.put(ViewState.ASSOCIATE, board.findSlotByName("area_" + i));
            addEntity(number);
            numberSlots.add(number);
            // Overlays start invisible and only show once the player paints that slot.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(board.findSlotByName("area_" + i), 0.0f);
        }

        // Each colour i lists its number slots in "slots_i" as a comma list; those slots receive
        // colour i's letter as VALUE, e.g. slots_1 = "1,3" with letter "A" marks slots 1 and 3
        // with "A".
        colorCount = asset.getInteger("number_colors");
        colorSlots = new EntityList<>();
        for (int i = 1; i <= colorCount; i++) {
            String value = slotLetters[i-1];
            String activeNumberSlots = asset.getString("slots_" + i);
            // matchesIndex parses each entry with Integer.parseInt, so entries must be bare
            // digits; a space such as " 3" throws NumberFormatException.
            for (String s : activeNumberSlots.split(",")) {
                numberSlots.findFirst(element -> matchesIndex(s, element)).put(ViewState.VALUE, value);
            }

            PlaceholderEntity colorSlot = new PlaceholderEntity();
            colorSlot.setVisible(false);
            colorSlot.setZOrder(1);
            colorSlot.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(board.findBone("pos_color" + i)));
            // Hit area is a 45-unit circle centred on the bone position just copied into the
            // entity.
            colorSlot.setShape(new Circle(colorSlot.getX(), colorSlot.getY(), 45));
            colorSlot.put(ViewState.VALUE, value);
            colorSlot.put(ViewState.INDEX, i);
            // ATTACHMENT holds the parsed colour that a tap on a number slot copies onto its
            // overlay.
            colorSlot.put(ViewState.ATTACHMENT, Color.valueOf(asset.getString("color_" + i)));
            addEntity(colorSlot);
            colorSlots.add(colorSlot);

            // The "selected" highlight slot is pre-tinted with this colour and hidden until the
            // colour is picked.
            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(board.findSlotByName("selected" + i), colorSlot.get(ViewState.ATTACHMENT));
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(board.findSlotByName("selected" + i), 0.0f);
        }

        // Choice buttons are placed on bones number_pos_1..n in list order, and only the button
        // whose text equals "answer" gets FLAG true.
        String[] numbers = asset.getString("choices").split(",");
        String answer = asset.getString("answer");
        choices = new EntityList<>();
        for (int i = 0; i < numbers.length; i++) {
            String v = numbers[i];
            SpriteEntity numberButton = new SpriteEntity(asset.getTextureRegion("number_" + v));
            numberButton.setVisible(false);
            numberButton.setZOrder(1);
            numberButton.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(board.findBone("number_pos_" + (i+1))));
            numberButton.put(ViewState.VALUE, v);
            numberButton.put(ViewState.FLAG, v.equals(answer));
            addEntity(numberButton);
            choices.add(numberButton);
        }

        // The answer is also parsed as a count: answer "3" hides slots answer1..answer3, which
        // ChoiceState reveals one by one after a correct pick.
        for (int i = 1; i <= Integer.parseInt(answer); i++) {
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(board.findSlotByName("answer" + i), 0.0f);
        }
    }

    /**
     * Compares the slot's stored 1-based INDEX with a number taken from a "slots_i" entry.
     */
    private static boolean matchesIndex(String s, PlaceholderEntity element) {
        return ((int) element.get(ViewState.INDEX)) == Integer.parseInt(s);
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        startAllStages();
    }

    private class TransitionState extends JadeStage {

        private void finishStage() {
            advanceStage();
        }

        @Override
        public void onStart() {
            createSoundNamed("transition_in");
            // The stage advances only when the foreground "in" animation's completion task runs.
            sceneFg.setAnimation("in").setTask(
                    this::finishStage
            );
        }
    }

    private class ThinkState extends JadeStage {

        private void playThinkSound() {
            createSoundNamed("think");
        }

        private void startLoop() {
            // The looping action keeps playing after this stage advances; the man is never hidden
            // again here.
            man.setAnimation("action").loop();
            advanceStage();
        }

        private void introduce() {
            // The think sound is delayed 1.6666666 s from the start of the introduce animation,
            // not played at once.
            delayRun(this::playThinkSound, 1.6666666f);
            man.setAnimation("introduce").setTask(
                    this::startLoop
            );
        }

        @Override
        public void onStart() {
            man.setVisible(true);
            man.setAnimation("in").setTask(
                    this::introduce
            );
        }
    }

    private class PaperInState extends JadeStage {

        private void finishStage() {
            advanceStage();
        }

        @Override
        public void onStart() {
            createSoundNamed("paper_in");
            board.setVisible(true);
            // Moves the board one world height down, so the tween below targets getY() + height,
            // which is exactly its original Y, sliding it back up over 0.5 s.
            board.setY(board.getY() - getWorldHeight());
            Tween.to(board, 205, 0.5f)
                    .target(board.getY() + getWorldHeight())
                    .onComplete(this::finishStage)
                    .startIn(getActionTarget());
        }
    }

    private class MatchState extends JadeStage implements Awaitable {

        /**
         * Colour currently picked; null until the first colour tap, and number-slot presses are
         * ignored while it is null.
         */
        private PlaceholderEntity selectedEntity;
        /**
         * Repeatable trigger that fires checkCompletion whenever every number slot holds a FLAG
         * entry; completeRound cancels it.
         */
        private ConditionTrigger trigger;

        /**
         * Handles a full board that has at least one mismatch: the wrong slots flash, input
         * pauses, and those slots lose their FLAG so the trigger waits until they are repainted.
         */
        private void onWrongAnswer() {
            new ChainedSequenceAction()
                    .add(
                            Audio.newSoundEffect("wrong_answer_1")
                    ).add(
                            Audio.newSoundEffect("wrong_answer_1")
                    ).startIn(getActionTarget());

            disable();

            // Selects the slots whose FLAG is false, i.e. painted with a colour whose letter
            // differs from the slot's VALUE.
            EntityList<PlaceholderEntity> flaggedEntities = numberSlots.filter((element) -> isUnflagged(element));

            flaggedEntities.forEachElement(
                    (element) -> flashAssociate(element)
            );

            // 2.1666667 s equals the flash length: 0.5 s delay plus five 0.33333334 s steps, so
            // input returns just as flashing ends.
            delayRun(
                    this::resumeInput,
                    2.1666667f
            );

            // Removes the FLAG key from each wrong slot, so allFlagged turns false and the
            // repeatable trigger can fire again after they are repainted.
            flaggedEntities.forEachAccepting(
                    Entity::remove,
                    ViewState.FLAG
            );
        }

        /**
         * Autoplay helper: colour i (0-based) is tapped after i seconds followed by all its
         * matching slots, e.g. three colours fire at 0 s, 1 s and 2 s.
         */
        private void highlightMatches() {
            for (int i = 0; i < colorSlots.size(); i++) {
                PlaceholderEntity color = colorSlots.get(i);
                EntityList<PlaceholderEntity> matches = numberSlots.filter((element) -> sameValue(color, element));
                world3.delayRun(
                        () -> focusMatches(color, matches),
                        i * 1.0f
                );
            }
        }

        private static boolean sameValue(PlaceholderEntity color, PlaceholderEntity element) {
            return element.get(ViewState.VALUE).equals(color.get(ViewState.VALUE));
        }

        /**
         * Simulated taps: first the colour to select it, then each slot with the same VALUE so
         * they get painted and flagged true.
         */
        private void focusMatches(PlaceholderEntity color, EntityList<PlaceholderEntity> matches) {
            world3.tapEntity(color);
            for (PlaceholderEntity match : matches) {
                world3.tapAt(match.getPosition());
            }
        }

        private static boolean isUnflagged(PlaceholderEntity element) {
            return !((boolean) element.get(ViewState.FLAG));
        }

        /**
         * Five tween-type-2 steps alternate between 0 and 1 and end on 0, after a 0.5 s delay.
         */
        private void flashAssociate(PlaceholderEntity element) {
            Renderable associate = (Renderable) element.get(ViewState.ASSOCIATE);
            Timeline.createSequence()
                    .push(Tween.to(associate, 2, 0.33333334f).target(0.0f))
                    .push(Tween.to(associate, 2, 0.33333334f).target(1.0f))
                    .push(Tween.to(associate, 2, 0.33333334f).target(0.0f))
                    .push(Tween.to(associate, 2, 0.33333334f).target(1.0f))
                    .push(Tween.to(associate, 2, 0.33333334f).target(0.0f))
                    .delay(0.5f)
                    .startIn(getActionTarget());
        }

        private void resumeInput() {
            enable();
        }

        /**
         * Runs after the deselect tweens: stops the endless spin, resets rotation, then locks
         * input and moves on to FadeOutState.
         */
        private void resetSelected(String key) {
            getActionTarget().stopTweensOfTarget(board.findBone(key));
            board.findBone(key).setRotation(0.0f);
            disable();
            advanceStage();
        }

        private static boolean isFlagged(PlaceholderEntity element) {
            return element.contains(ViewState.FLAG);
        }

        /**
         * Uses contains, so a slot counts once it has any FLAG value, right or wrong; correctness
         * is judged separately in checkCompletion.
         */
        private boolean allFlagged() {
            return numberSlots.allMatch((element) -> isFlagged(element));
        }

        private static boolean hasFlag(PlaceholderEntity element) {
            return element.get(ViewState.FLAG);
        }

        /**
         * Called by the trigger once every slot is flagged; only if every FLAG is true does the
         * round complete.
         */
        private void checkCompletion() {
            if (numberSlots.allMatch((element) -> hasFlag(element))) {
                completeRound();
            } else {
                onWrongAnswer();
            }
        }

        /**
         * Cancels the trigger and clears listeners on both lists before animating, so no further
         * taps or checks can run during the exit.
         */
        private void completeRound() {
            playEffectNamed("v_1_complete");
            trigger.cancel();
            numberSlots.forEachElement(Entity::clearTouchListeners);
            colorSlots.forEachElement(Entity::clearTouchListeners);
            // Bone and slot names are built from the selected colour's 1-based INDEX, e.g. INDEX 2
            // gives "pos_color2" and "selected2".
            String key = "pos_color" + selectedEntity.get(ViewState.INDEX);
            String selected = "selected" + selectedEntity.get(ViewState.INDEX);
            Tween.to(board.findBone(key), 102, 0.16666667f)
                    .target(1.0f)
                    .ease(Linear.INOUT)
                    .startIn(getActionTarget());
            Tween.to(board.findSlotByName(selected), 2, 0.16666667f)
                    .target(0.0f)
                    .ease(Linear.INOUT)
                    .startIn(getActionTarget());
            // Delay equals the 0.16666667 s tween length, so the reset and stage advance happen
            // when the deselect finishes.
            delayRun(() -> resetSelected(key), 0.16666667f);
        }

        /**
         * A slot can be repainted any number of times; each paint overwrites FLAG with whether the
         * slot's letter equals the selected colour's letter.
         */
        private void onMatch(PlaceholderEntity numberSlot) {
            createSoundNamed("star");
            numberSlot.put(ViewState.FLAG, numberSlot.get(ViewState.VALUE).equals(selectedEntity.get(ViewState.VALUE)));
            Tween.to((Renderable) numberSlot.get(ViewState.ASSOCIATE), 2, 0.33333334f)
                    .target(1.0f)
                    .startIn(getActionTarget());
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void onStart() {
            // Input stays off while the voice lines start and listeners are attached; enable() at
            // the end reopens it.
            disable();
            playEffectNames("v_opening", "v_1");
            colorSlots.forEachAccepting(Entity::setVisible, true);
            colorSlots.forEachAccepting(
                    Entity::addTouchListener,
                    new ClickListener<PlaceholderEntity>() {
                       @Override
                        public void onClick(PlaceholderEntity entity) {
                           // Tapping the colour already selected is ignored, so it is not
                           // re-scaled or given a second spin tween.
                           if (selectedEntity == entity) {
                               return;
                           } else if (selectedEntity != null) {
                               PlaceholderEntity unselected = selectedEntity;
                               // The previous colour is disabled until resetPosition runs
                               // 0.16666667 s later, so it cannot be picked again while its
                               // deselect tweens and spin are still live.
                               unselected.setEnabled(false);
                               String key = "pos_color" + unselected.get(ViewState.INDEX);
                               String selected = "selected" + unselected.get(ViewState.INDEX);
                               Tween.to(board.findBone(key), 102, 0.16666667f)
                                       .target(1.0f)
                                       .ease(Linear.INOUT)
                                       .startIn(getActionTarget());
                               Tween.to(board.findSlotByName(selected), 2, 0.16666667f)
                                       .target(0.0f)
                                       .ease(Linear.INOUT)
                                       .startIn(getActionTarget());
                               delayRun(
                                       () -> resetPosition(unselected, key),
                                       0.16666667f
                               );
                           }
                            // The selection switches immediately, before the old colour finishes
                            // deselecting, so number slots use the new colour at once.
                            selectedEntity = entity;
                            createSoundNamed("touch_down_14");
                            createSoundNamed("magic_charge_1");
                            String key = "pos_color" + selectedEntity.get(ViewState.INDEX);
                            String selected = "selected" + selectedEntity.get(ViewState.INDEX);
                            // Tween type 102 goes to 1.15 here and back to 1.0 on deselect.
                            Tween.to(board.findBone(key), 102, 0.16666667f)
                                    .target(1.15f)
                                    .ease(Linear.INOUT)
                                    .startIn(getActionTarget());
                            Tween.to(board.findSlotByName(selected), 2, 0.16666667f)
                                    .target(1.0f)
                                    .ease(Linear.INOUT)
                                    .startIn(getActionTarget());
                            // An endless 3 s tween to 360; it runs until stopTweensOfTarget in
                            // resetPosition or resetSelected stops it.
                            Tween.to(board.findBone(key), 1, 3.0f)
                                    .target(360.0f)
                                    .ease(Linear.INOUT)
                                    .repeatForever()
                                    .startIn(getActionTarget());
                        }

                        // Re-enables the old colour, then stops every tween on its bone and sets
                        // rotation back to 0.
                        private void resetPosition(PlaceholderEntity entity, String key) {
                            entity.setEnabled(true);
                            getActionTarget().stopTweensOfTarget(board.findBone(key));
                            board.findBone(key).setRotation(0.0f);
                        }
                    }
            );

            numberSlots.forEachAccepting(
                    Entity::setVisible,
                    true
            );

            numberSlots.forEachAccepting(
                    Entity::addTouchListener,
                    new AbstractTouchHandler<PlaceholderEntity>() {
                        @Override
                        public void onPress(PlaceholderEntity entity, float x, float y) {
                            // Presses before any colour is chosen do nothing; otherwise the
                            // overlay's colour is set to the selected ATTACHMENT and the slot is
                            // flagged.
                            if (selectedEntity != null) {
                                createSoundNamed("touch_down_14");
                                ((Renderable) entity.get(ViewState.ASSOCIATE)).getColor().set((Color) selectedEntity.get(ViewState.ATTACHMENT));
                                onMatch(entity);
                            }
                        }
                    }
            );

            // setRepeatable(true) lets a wrong full board be corrected and rechecked more than
            // once.
            trigger = createTrigger(
                    this::allFlagged, this::checkCompletion
            ).setRepeatable(true);

            enable();
        }

        @Override
        public void autoPlay() throws Exception {
            // Waits until onStart has enabled input, polling every 50 ms on the autoplay thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // Taps are posted through the thread executor rather than issued from this blocking
            // thread.
            Plugins.threadExecutor.post(this::highlightMatches);
            while (!hasFinished()) {
                Thread.sleep(50);
            }
        }
    }

    private class FadeOutState extends JadeStage {

        private void finishStage() {
            advanceStage();
        }

        @Override
        public void onStart() {
            createSoundNamed("star_6");
            // Parallel timeline: every tween runs together for 0.33333334 s, e.g. 6 number slots
            // and 3 colours give 6 + 3*3 = 15 tweens, and the stage advances when all complete.
            Timeline fadeOut = Timeline.createParallel();
            for (int i = 1; i <= numberSlotCount; i++) {
                fadeOut.push(
                        Tween.to(board.findSlotByName("pos_letter" + i), 2, 0.33333334f)
                                .target(0.0f)
                                .ease(Linear.INOUT)
                );
            }
            for (int i = 1; i <= colorCount; i++) {
                fadeOut
                        .push(
                                Tween.to(board.findSlotByName("pos_" + i), 2, 0.33333334f)
                                .target(0.0f)
                                .ease(Linear.INOUT)
                        )
                        .push(
                                Tween.to(board.findSlotByName("pos_equal" + i), 2, 0.33333334f)
                                        .target(0.0f)
                                        .ease(Linear.INOUT)
                        )
                        .push(
                                Tween.to(board.findSlotByName("pos_color" + i), 2, 0.33333334f)
                                        .target(0.0f)
                                        .ease(Linear.INOUT)
                        );
            }
            fadeOut
                    .onComplete(this::finishStage)
                    .startIn(getActionTarget());
        }
    }

    private class PopUpChoicesState extends JadeStage {

        /**
         * Origin Y set to 0 before tween type 303 goes to 1.0 over 0.16666667 s.
         */
        private void showChoice(SpriteEntity spriteEntity) {
            spriteEntity.setVisible(true);
            spriteEntity.setOriginY(0.0f);
            Tween.to(spriteEntity, 303, 0.16666667f).target(1.0f).ease(Linear.INOUT).startIn(getActionTarget());
        }

        private void finishStage() {
            advanceStage();
        }

        @Override
        public void onStart() {
            createSoundNamed("come_up");
            choices.forEachElement(
                    this::showChoice
            );
            // The delay equals the pop-up tween length, so ChoiceState starts as the buttons
            // finish appearing.
            delayRun(
                    this::finishStage,
                    0.16666667f
            );
        }
    }

    private class ChoiceState extends JadeStage implements Awaitable {

        /**
         * Clears all choice listeners first so no more answers are taken, then adds a checkmark
         * and reveals the answer slots.
         */
        private void onCorrect(SpriteEntity correct) {
            createSoundNamed("star_4");
            choices.forEachElement(
                    Entity::clearTouchListeners
            );
            // Checkmark uses the chosen button's Z order and sits 40 right and 60 above its
            // centre.
            Entity checkmark = new SpriteEntity(asset.getTextureRegion("checkmark"));
            checkmark.setZOrder(correct.getZOrder());
            checkmark.setPosition(correct.getCenterX() + 40.0f, correct.getCenterY() + 60.0f);
            checkmark.setOriginY(0.0f);
            addEntity(checkmark);
            Tween.to(checkmark, 303, 0.16666667f)
                    .target(1.0f)
                    .ease(Linear.INOUT)
                    .startIn(getActionTarget());

            // Starts 0.33333334 s after the pick; each answer slot takes 0.1 s and is followed by
            // 0.5 s, e.g. answer 3 finishes after about 0.333 + 3*0.6 = 2.133 s, then advances.
            ChainedSequenceAction revealRest = new ChainedSequenceAction()
                    .delay(0.33333334f);

            for (int i = 1; i <= Integer.parseInt(asset.getString("answer")); i++) {
                revealRest.add(
                        Tween.to(board.findSlotByName("answer" + i), 2, 0.1f)
                                .target(1.0f)
                                .ease(Linear.INOUT)
                );
                revealRest.delay(0.5f);
            }

            revealRest
                    .onComplete(this::finishStage)
                    .startIn(getActionTarget());
        }

        /**
         * The wrong button is disabled during its feedback and re-enabled when its tween type 303
         * return to 1.0 completes.
         */
        private void onWrong(SpriteEntity wrong) {
            createSoundNamed("wrong_answer_5");
            wrong.setEnabled(false);
            // Offsets are relative to the current rotation, so the wobble ends where it started.
            float rotation = wrong.getRotation();
            Timeline wrongTl = Timeline.createSequence()
                    .push(
                            Tween.to(wrong, 100, 0.020833334f)
                                    .target(rotation-5.0f)
                                    .ease(CUBIC_OUT)
                    ).push(
                            Tween.to(wrong, 100, 0.041666668f)
                                    .target(rotation+5.0f-1.25f)
                                    .ease(CUBIC_IN_OUT)
                    );
            // The bound 1.0f lets i take only 0, giving targets rotation-2.5 and rotation+1.25;
            // the full sequence is -5, +3.75, -2.5, +1.25, then back to rotation.
            for (int i = 0; i < 1.0f; i++) {
                wrongTl.push(
                            Tween
                                    .to(wrong, 100, 0.041666668f)
                                    .target(rotation-(5.0f-1.25f*(i+1)*2))
                                    .ease(CUBIC_IN_OUT)
                    ).push(
                            Tween
                                    .to(wrong, 100, 0.041666668f)
                                    .target(rotation+5.0f-1.25f*(2*(i+1)+1))
                                    .ease(CUBIC_IN_OUT)

                    );
            }
            // Step lengths sum to 0.020833334 + 3*0.041666668 + 0.020833334, about 0.1667 s, the
            // same as the tween that re-enables the button.
            wrongTl.push(
                    Tween
                            .to(wrong, 100, 0.020833334f)
                            .target(rotation)
                            .ease(CUBIC_IN)
            ).startIn(getActionTarget());

            // Undoes the 1.1 value set in onPress, then re-enables the button.
            Tween.to(wrong, 303, 0.16666667f)
                    .target(1.0f)
                    .ease(Linear.INOUT)
                    .onComplete(
                            () -> enableEntity(wrong)
                    ).startIn(getActionTarget());
        }

        private static void enableEntity(SpriteEntity entity) {
            entity.setEnabled(true);
        }

        private void focusEntity(SpriteEntity entity) {
            world3.tapEntity(entity);
        }

        private void finishStage() {
            advanceStage();
        }

        @Override
        public void prepareAutoPlay() throws Exception {

        }

        @Override
        public void onStart() {
            // Input is held off while the v_2 voice starts and listeners are added.
            disable();
            playEffectNamed("v_2");
            choices.forEachAccepting(
                    Entity::addTouchListener,
                    new ClickListener<SpriteEntity>() {
                        @Override
                        public void onPress(SpriteEntity entity, float x, float y) {
                            createSoundNamed("touch_down_14");
                            Tween.to(entity, 303, 0.16666667f)
                                    .target(1.1f)
                                    .ease(Linear.INOUT)
                                    .startIn(getActionTarget());
                        }

                        @Override
                        public void onClick(SpriteEntity entity) {
                            // FLAG was set in onPrepare only on the button whose text equals the
                            // asset's answer.
                            if ((Boolean) entity.get(ViewState.FLAG)) {
                                onCorrect(entity);
                            } else {
                                onWrong(entity);
                            }
                        }
                    }
            );

            enable();
        }

        @Override
        public void autoPlay() throws Exception {
            // Autoplay first waits for onStart to enable input.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Keeps tapping random choices every 50 ms while input is enabled; wrong picks
                    // disable themselves briefly, and a correct pick clears listeners so later
                    // taps do nothing until the stage finishes.
                    SpriteEntity randomEntity = RandomUtil.pickFromList(choices);
                    if (randomEntity != null) {
                        Plugins.threadExecutor.post(() -> focusEntity(randomEntity));
                    }
                }
                Thread.sleep(50);
            }
        }
    }
}
