/*
 * Runs a timed review round in which the player dresses toys dropped onto a plate: first by
 * dragging the one correct wing choice onto the toy, then by dragging any one of six decorations
 * onto it. onPrepare sets up a hidden scoreboard and timer, and start chains the stages: cutscene,
 * ready-go, the choice stage, times-up, then ranking. ChoiceStage builds each round as one action
 * sequence whose final task starts the next round, until the 60-second countdown sets its finished
 * flag. The outer rightCount field is shared: each placed decoration adds one to it, and RankStage
 * turns it into the final total and rank.
 */
package com.obmebex.ai.obteno.game.review.game363;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntitySet;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import app.tween3.RotationWobble;
import app.tween3.ScaleOnTouchHelper;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame363World extends BaseReviewWorld<ReviewGame363Game, ReviewGame363Asset> {

    private static final int BASE_VALUE = 1;
    private static final int TIME_LIMIT = 60;
    /**
     * Used as the z-order of both boards. ChoiceStage's press counter starts at 1000 and rises by
     * one per press, so the boards stay drawn above dragged controls for the first 9000 presses.
     */
    private static final int MAX_SCORE = 10000;

    /**
     * Spine entity named "scene" whose bone slots supply every layout point: plate, toy start and
     * the choice boxes.
     */
    private SpineAnimationEntity3 scene;

    /**
     * Plate position captured once in onPrepare; each round moves the plate 200 below it and
     * tweens it back.
     */
    private Vector2 platePosition;
    private BoneSlotEntity plateEntity;
    /**
     * Count of decorations placed. At most one per round, because the first drop disables every
     * decoration control.
     */
    private int rightCount;
    private Scoreboard scoreboard;
    private TimerBoard timerBoard;


    public ReviewGame363World(ReviewGame363Asset asset) {
        super(asset);
    }

    /**
     * Walks up the parent chain recursively and returns false once a bone with no parent is
     * reached without meeting the ancestor.
     */
    private boolean isDescendantBone(Bone bone, Bone ancestor) {
        return bone.getParent() != null && (bone.getParent() == ancestor || isDescendantBone(bone.getParent(), ancestor));
    }

    /**
     * True when the slot's bone is the given bone itself or any bone below it.
     */
    private boolean isAttachedTo(Slot slot, Bone ancestorBone) {
        return (slot.getBone() == ancestorBone || isDescendantBone(slot.getBone(), ancestorBone));
    }

    private void setEntityAlpha(BoneSlotEntity entity, float alpha) {
        setBoneAlpha(entity.getOwnerEntity(), entity.getBone(), alpha);
    }

    /**
     * Sets alpha on every slot of the owning skeleton that hangs from the given bone, so a whole
     * bone subtree fades as one piece.
     */
    private void setBoneAlpha(SpineAnimationEntity3 entity, Bone ancestorBone, float alpha) {
        for (Slot slot : entity.getSlotArray()) {
            if (isAttachedTo(slot, ancestorBone)) {
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot, alpha);
            }
        }
    }

    /**
     * Stage order matters: ChoiceStage ends only when its countdown finishes it, and RankStage
     * reads rightCount after that.
     */
    private void setupStages() {
        startStages(new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(), new ChoiceStage(),
                new TimesUpStage().withSound("w_game363_4_yangyang"),
                new RankStage());
    }

    /**
     * Both boards are added and then hidden here; ChoiceStage shows them and slides them in from
     * below when play begins.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();
        scene = (SpineAnimationEntity3) getEntity("scene");
        plateEntity = scene.getBoneSlot("plate");
        platePosition = plateEntity.getPosition();
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100f);
        scoreboard.setY(50f);
        scoreboard.setZOrder(MAX_SCORE);
        addEntity(scoreboard);
        scoreboard.hide();
        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // Right-aligns the timer 20 units left of the scoreboard's left edge and 10 units below
        // it.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20f, Entity.RIGHT);
        timerBoard.setY((scoreboard.getY() - 10f));
        timerBoard.setZOrder(MAX_SCORE);
        timerBoard.setTotalSeconds(TIME_LIMIT);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    /**
     * The cutscene animation is stopped before the stages start, so the first step can replay it
     * from the beginning.
     */
    @Override
    public void start() {
        super.start();
        stopAnimations("cutscene_1");
        setupStages();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Creates the skeleton from asset "toy_" plus its index and adds itself to the world. The same
     * index names the correct wing attachment "choice_wings_" plus index.
     */
    private class Toy extends SpineAnimationEntity3 {
        private int toyIndex;

        public Toy(int toyIndex) {
            super(ReviewGame363World.this.asset.getSpine3("toy_" + toyIndex));
            this.toyIndex = toyIndex;
            ReviewGame363World.this.addEntity(this);
        }
    }

    /**
     * A choice card. choiceAttachment records which picture it shows, and isAnswer marks the
     * single correct wing card.
     */
    private class ChoiceBox extends SpineAnimationEntity3 {
        private String choiceAttachment;
        private boolean isAnswer;

        public ChoiceBox(SpineAssets3 assets) {
            super(new SpineSkeleton3(assets, true));
        }
    }

    private class ChoiceStage extends AutoPlayStage {

        /**
         * Wrong wing pictures, drawn from the names choice_1 to choice_12. These can never equal a
         * "choice_wings_" answer name.
         */
        private ShuffleBag<String> choicePool;
        private ShuffleBag<Integer> toyIndexPicker;
        private Vector2 toyStartPosition;
        private Toy currentToy;
        private boolean finished;
        /**
         * Not a game score: it is raised on every press and used as the pressed control's z-order,
         * so the latest control draws above earlier ones.
         */
        private int score = 1000;

        private ShuffleBag<String> rightPraise = new ShuffleBag<>(new String[]{"right_bingo_$", "right_excellent_$", "right_well_done_$",
                "right_great_$", "right_hooray_$", "right_yay_$"});
        private ShuffleBag<String> wrongPraise = new ShuffleBag<>(new String[]{"wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$",
                "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"});

        private ShuffleBag<String> touchDownSounds = new ShuffleBag<>(new String[]{"touch_down_32", "touch_down_27"});
        private ShuffleBag<String> rightAnswerSounds = new ShuffleBag<>(new String[]{"right_answer_16", "right_answer_32", "right_answer_17",
                "right_answer_9", "right_answer_5"});
        private ShuffleBag<String> wrongAnswerSounds = new ShuffleBag<>(new String[]{"wrong_answer_22", "wrong_answer_23", "wrong_answer_25",
                "wrong_answer_28", "wrong_answer_20", "wrong_answer_26", "wrong_answer_27"});
        private ShuffleBag<String> effectSounds = new ShuffleBag<>(new String[]{"right_answer_1", "right_answer_18", "right_answer_49",
                "effect_1", "effect_2", "effect_6", "star_2", "vfx_great", "right_answer_48"});

        /**
         * Each list is filled when its cards drop in and is cleared again when they leave, within
         * the same round.
         */
        private List<ChoiceBox> wingChoices = new ArrayList<>();
        private List<ChoiceBox> decoChoices = new ArrayList<>();

        /**
         * The demo picks a target through the same checks a player's touch would need: enabled,
         * with touch listeners, and owned by a ChoiceBox. It prefers the correct wing card over a
         * decoration.
         */
        @Override
        public void autoPlay() throws Exception {
            // Autoplay starts only once world3 is enabled, then polls every 50 ms until the
            // stage reports finished.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }
            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Stays null when no matching control is found, for example during round
                    // transitions when listeners are cleared or the lists are empty.
                    BoneSlotEntity control = null;
                    if (currentToy != null) {
                        // 先看是否有对的翅膀可点击，如果有翅膀点击，优先点击翅膀
                        for (Entity e : getAllEntities()) {
                            if (e instanceof BoneSlotEntity) {
                                BoneSlotEntity c = (BoneSlotEntity)e;
                                if (c.isEnabled() && !c.getTouchListeners().isEmpty() && c.getOwnerEntity() instanceof ChoiceBox) {
                                    ChoiceBox choiceBox = (ChoiceBox)c.getOwnerEntity();
                                    if (wingChoices.contains(choiceBox) && choiceBox.isAnswer) {
                                        control = c;
                                        break;
                                    }
                                }
                            }
                        }
                        if (control == null) {
                            // 然后看是否有装饰可以点击
                            for (Entity e : getAllEntities()) {
                                if (e instanceof BoneSlotEntity) {
                                    BoneSlotEntity c = (BoneSlotEntity)e;
                                    if (c.isEnabled() && !c.getTouchListeners().isEmpty() && c.getOwnerEntity() instanceof ChoiceBox) {
                                        ChoiceBox choiceBox = (ChoiceBox)c.getOwnerEntity();
                                        if (decoChoices.contains(choiceBox)) {
                                            control = c;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        if (control != null) {
                            final BoneSlotEntity target = control;
                            // The hint runs through Plugins.threadExecutor rather than directly inside
                            // this polling loop.
                            Plugins.threadExecutor.submit(() -> {
                                showHintAt(target);
                            });
                            // Waits for the hint to play out at game speed: with timeScale 1 this
                            // is 1200 ms, and with timeScale 2 it is 600 ms.
                            Thread.sleep((int)(1.2f / FrameTiming.timeScale * 1000));
                        }

                    }
                }
                Thread.sleep(50L);
            }
        }


        /**
         * Lays out six decoration cards on scene bones bone_box6_1 to bone_box6_6. The card
         * numbered N shows choice_deco_N and its shadow.
         */
        private void buildDecoChoices() {
            for (int i = 0; i < 6; i++) {
                ChoiceBox choice = new ChoiceBox(asset.getSpine3("deco_choice"));
                addEntity(choice);
                choice.setPosition(scene.getBoneSlot("bone_box6_" + (i + 1)).getPosition());
                choice.choiceAttachment = "choice_deco_" + (i + 1);
                choice.setAttachment("att_choice", "choice_deco_" + (i + 1));
                choice.setAttachment("att_choice_shadow", "choice_deco_shadow_" + (i + 1));
                // Alternates depth: cards 1, 3 and 5 get z-order 2, and cards 2, 4 and 6 get
                // z-order 1.
                choice.setZOrder((i + 1) % 2 + 1);
                decoChoices.add(choice);
            }
        }

        /**
         * The toy starts horizontally at the toy start bone, with its top 50 units above the
         * world's top edge. createWoodInAction then tweens it down to the start bone's y.
         */
        private Toy createToy() {
            Toy toy = new Toy(toyIndexPicker.next());
            toy.setX(toyStartPosition.x);
            toy.setAlignedY(getWorldHeight() + 50f, Entity.TOP);
            return toy;
        }

        /**
         * Needs currentToy to be set, because the correct answer is derived from its toy index.
         */
        private void buildWingChoices() {
            String answerAttachment = "choice_wings_" + currentToy.toyIndex;

            // 准备3个错误选择
            List<String> wrongChoices = new ArrayList<>();
            // Redraws on duplicates until there are three distinct wrong names. The pool holds 12
            // names.
            while (wrongChoices.size() < 3) {
                String choice = choicePool.next();
                if (!wrongChoices.contains(choice)) {
                    wrongChoices.add(choice);
                }
            }
            // 合并选择
            List<String> choices = new ArrayList<>();
            choices.add(answerAttachment);
            choices.addAll(wrongChoices);
            // After shuffling, the answer's box position is random among the four boxes
            // bone_box4_1 to bone_box4_4.
            ListUtils.shuffle(choices);

            for (int i = 0; i < 4; i++) {
                ChoiceBox choice = new ChoiceBox(asset.getSpine3("wing_choice"));
                addEntity(choice);
                choice.setPosition(scene.getBoneSlot("bone_box4_" + (i + 1)).getPosition());
                choice.choiceAttachment = choices.get(i);
                choice.isAnswer = choice.choiceAttachment.equals(answerAttachment);
                int index = choice.choiceAttachment.lastIndexOf("_");
                choice.setAttachment("att_choice", choice.choiceAttachment);
                // Inserts "_shadow" before the last underscore, so "choice_wings_3" becomes
                // "choice_wings_shadow_3" and "choice_7" becomes "choice_shadow_7".
                choice.setAttachment("att_choice_shadow", choice.choiceAttachment.substring(0, index) + "_shadow" + choice.choiceAttachment.substring(index));
                wingChoices.add(choice);
            }
        }

        /**
         * Draws a 0.5 s demonstration swipe from the control's center to the current toy.
         */
        private void showHintAt(BoneSlotEntity control) {
            world3.swipeTimed(control.getCenter(), currentToy.getPosition(), 0.5f);
        }


        private Action getVoiceAction() {
            return playEffectNamed("w_game363_3_yangyang");
        }


        /**
         * Shows the scoreboard and slides it up from one board-height below its set y over 0.3 s.
         */
        private void hideScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        /**
         * Called by the timer countdown when time runs out.
         */
        private void onPhaseDone() {
            beginRoundExit();
        }

        /**
         * Action that drops in a new toy, four wing cards and the plate. It stops as soon as the
         * toy's 0.5 s tween ends, which lets the sequence move on.
         */
        private Action createWoodInAction() {
            return new TimedFunctionAction() {

                private void onTweenDone() {
                    this.stop();
                }


                private void showWood(SpineAnimationEntity3 choice, float targetY) {
                    choice.show();
                    choice.tweenY(targetY, 0.35f);
                }

                @Override
                public void execute() {
                    currentToy = createToy();

                    buildWingChoices();
                    // The stop callback is attached only to the toy tween. The last wing card
                    // starts after 0.15 s and finishes its 0.35 s tween at 0.5 s, which matches
                    // the toy's timing.
                    currentToy.tweenY(toyStartPosition.y, 0.5f).setTask(this::onTweenDone);

                    createSoundNamed("wood_in_1");

                    for (int i = 0; i < 4; i++) {
                        SpineAnimationEntity3 choice = wingChoices.get(i);
                        choice.hide();
                        float targetY = choice.getY();
                        // Each card is parked 500 units above its box and hidden, then shown and
                        // tweened back down. Cards start 0.05 s apart: 0, 0.05, 0.1 and 0.15 s.
                        choice.setY(targetY + 500f);
                        delayRun(() -> showWood(choice, targetY), i * 0.05f);
                    }

                    // Restores the plate after the previous round's drop, by moving it 200 below
                    // and tweening it up to its stored spot.
                    plateEntity.setY(platePosition.y - 200f);
                    plateEntity.tweenY(platePosition.y, 0.5f);
                }
            };
        }

        /**
         * Moves the toy and plate together 400 units down and ends the action when the tween
         * completes.
         */
        private Action createPlateDropAction() {
            return new TimedFunctionAction() {

                private void onTweenDone() {
                    this.stop();
                }

                @Override
                public void execute() {
                    EntitySet group = new EntitySet(currentToy, plateEntity);
                    group.tweenY(group.getY() - 400f, 0.5f).setTask(this::onTweenDone);
                }
            };
        }

        /**
         * Removes the finished toy and starts the next round. runRoundAnimation returns at once if
         * time has already run out.
         */
        private void onRoundFinished() {
            ReviewGame363World.this.removeEntity(currentToy);
            runRoundAnimation();
        }

        private void completeRound() {
            finish();
        }

        private void scheduleCompleteRound() {
            delayRun(this::completeRound, 0.5f);
        }

        /**
         * Must run before the first round, because createToy and buildWingChoices read the values
         * built here.
         */
        private void initPools() {
            toyStartPosition = scene.getBoneSlot("bone_toy_start").getPosition();

            toyIndexPicker = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));

            List<String> choiceList = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                choiceList.add("choice_" + (i + 1));
            }
            choicePool = new ShuffleBag<>(choiceList);
        }


        /**
         * One full round: wings in, wing drag, wings out, decorations in, decoration drag,
         * decorations out with the toy shrunk onto the plate, and then the plate drop. Each step
         * finishes by calling stop, which starts the next step.
         */
        private void runRoundAnimation() {
            if (finished) {
                return;
            }

            Action.sequence().addActions(this::createWoodInAction)
            .append(new DragWingAction())
            .append(new TimedFunctionAction() {

                private void finishOut() {
                    ReviewGame363World.this.removeEntityList(wingChoices);
                    wingChoices.clear();
                    this.stop();
                }

                private void moveOut(SpineAnimationEntity3 choice) {
                    choice.show();
                    choice.tweenY(choice.getY() + 500f, 0.35f);
                }

                @Override
                public void execute() {
                    createSoundNamed("wood_out_1");
                    for (int i = 0; i < 4; i++) {
                        // Wing cards leave in reverse order, 0.05 s apart. finishOut runs at 0.55
                        // s, after the last 0.35 s tween starting at 0.15 s has ended.
                        SpineAnimationEntity3 choice = wingChoices.get(3 - i);
                        delayRun(() -> {
                            moveOut(choice);
                        }, i * 0.05f);
                    }
                    // Removing the cards and clearing the list here stops the demo loop from
                    // finding old wing cards.
                    delayRun(this::finishOut, 0.55f);
                }

            })
            .append(new TimedFunctionAction() {

                private void finishIn() {
                    this.stop();
                }

                private void showDeco(SpineAnimationEntity3 choice, float targetY) {
                    choice.show();
                    choice.tweenY(targetY, 0.35f);
                }

                @Override
                public void execute() {
                    buildDecoChoices();
                    // Decoration cards drop in by box number in the order 2, 6, 4, 1, 5, 3. The
                    // last one starts at 0.25 s and lands at 0.6 s, just before finishIn at 0.65
                    // s.
                    final int[] order = new int[] { 2, 6, 4, 1, 5, 3 };
                    createSoundNamed("wood_in_1");
                    for (int i = 0; i < 6; i++) {
                        SpineAnimationEntity3 choice = decoChoices.get(order[i] - 1);
                        choice.hide();
                        float targetY = choice.getY();
                        choice.setY(targetY + 500f);
                        delayRun(() -> showDeco(choice, targetY), i * 0.05f);
                    }
                    delayRun(this::finishIn, 0.65f);
                }

            })
            .append(new DragChoiceAction())
            .append(new TimedFunctionAction() {

                private void finishOut() {
                    ReviewGame363World.this.removeEntityList(decoChoices);
                    decoChoices.clear();
                    this.stop();
                }

                private void moveOut(SpineAnimationEntity3 choice) {
                    choice.show();
                    choice.tweenY(choice.getY() + 500f, 0.35f);
                }

                @Override
                public void execute() {
                    // Moves the toy to 20 units above the plate's position and halves its scale
                    // while the decoration cards leave.
                    currentToy.tweenPosition(plateEntity.getPosition().add(0, 20), 0.5f);
                    currentToy.tweenScale(0.5f, 0.5f);

                    createSoundNamed("wood_out_1");
                    for (int i = 0; i < 6; i++) {
                        SpineAnimationEntity3 choice = decoChoices.get(5 - i);
                        delayRun(() -> {
                            moveOut(choice);
                        }, i * 0.05f);
                    }
                    delayRun(this::finishOut, 0.55f);
                }

            })
            .addActions(this::createPlateDropAction)
            .setTask(this::onRoundFinished)
            .startIn(asActionRoot());
        }

        /**
         * Marks the stage finished so no new round starts, and disables the world to block
         * touches. The stage itself finishes only when the world is idle, plus 0.5 s.
         */
        private void beginRoundExit() {
            this.finished = true;
            ReviewGame363World.this.disable();
            runWhenIdle(this::scheduleCompleteRound);
        }

        /**
         * Starts the first round, then reveals the timer, and 0.05 s later the scoreboard. The
         * countdown runs independently of the rounds and ends the stage through onPhaseDone.
         */
        @Override
        public void buildActions() {
            ReviewGame363World.this.playMusicNamed("bgm_v1_93");
            setExitAction(this::getVoiceAction);
            initPools();
            runRoundAnimation();

            timerBoard.show();
            createSoundNamed("progress_in_4");
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);

            delayRun(this::hideScoreboard, 0.05f);

            timerBoard.startCountdown(this::onPhaseDone);
        }

        /**
         * Adds a drag handler to each of the four wing cards. The action stops only after the
         * correct card is released and the toy's wing has tweened home.
         */
        private class DragWingAction extends TimedFunctionAction {
            @Override
            public void execute() {
                final BoneSlotEntity wingControl = currentToy.getBoneSlot("wing_control");
                final Vector2 wingControlPosition = wingControl.getPosition();
                final List<Entity> controls = new ArrayList<>();
                wingChoices.stream().forEach((choice) -> {
                    Entity control = choice.getBoneSlot("control");
                    controls.add(control);
                    control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                        private void disableAndClear(BoneSlotEntity control) {
                            control.disable();
                            control.clearTouchListeners();
                        }

                        private void resetSlot(BoneSlotEntity target) {
                            target.resumeBoneSlots();
                            DragWingAction.this.stop();
                        }


                        private void fadeAndReturn(BoneSlotEntity control) {
                            control.tweenScale(1f, 0.5f);
                            control.tweenPosition(control.getOwnerEntity().getPosition(), 0.5f).setTask(() -> {control.enable();control.resumeBoneSlots();});
                        }


                        private void snapTo(BoneSlotEntity wingControl, BoneSlotEntity control, Entity target) {
                            wingControl.setPosition(control.getPosition());
                        }

                        @Override
                        public void onPress(BoneSlotEntity control, float x, float y) {
                            super.onPress(control, x, y);
                            createSoundNamed(touchDownSounds.next());
                            control.suspendBoneSlots();
                            // Raises the shared counter so the pressed card is drawn above all
                            // earlier ones.
                            score++;
                            control.setZOrder(score);
                            ScaleOnTouchHelper.scaleOnPressWith(control, 1.2f, 0.15f);
                            // For the correct card, the card is hidden and the toy's wing_control
                            // bone stands in for it. The bone is moved and scaled to 0.7, and
                            // every slot under it is made opaque. It is then linked to follow the
                            // dragged control.
                            if (choice.isAnswer) {
                                playEffectNamed("ww_wings_$");
                                control.hide();
                                wingControl.setPosition(control.getPosition());
                                wingControl.setScale(0.7f);
                                wingControl.suspendBoneSlots();
                                wingControl.setZOrder(score);

                                setEntityAlpha(wingControl, 1f);
                                wingControl.addLink((c) -> {
                                    snapTo(wingControl, control, c);
                                });
                            }
                        }

                        // The result depends only on which card was dragged, not on where it was
                        // released. On the correct card, every wing control is disabled and
                        // stripped of listeners before the wing tweens back to its stored
                        // position.
                        @Override
                        public void onDragEnd(BoneSlotEntity control, float x, float y, float deltaX, float deltaY, float endX, float endY) {
                            super.onDragEnd(control, x, y, deltaX, deltaY, endX, endY);

                            if (((ChoiceBox)control.getOwnerEntity()).isAnswer) {
                                createSoundNamed(rightAnswerSounds.next());
                                controls.stream().forEach((e) -> {
                                    disableAndClear((BoneSlotEntity)e);
                                });
                                wingControl.clearLinks();
                                wingControl.tweenScale(1f, 0.5f);
                                wingControl.tweenPosition(wingControlPosition, 0.5f).setTask(() -> resetSlot(wingControl));
                            } else {
                                control.disable();
                                createSoundNamed(wrongAnswerSounds.next());
                                playEffectNamed(wrongPraise.next());
                                RotationWobble.wobble(control).setTask(() -> fadeAndReturn(control));
                            }
                        }
                    });
                });
            }
        }

        /**
         * Every decoration counts as correct. The first release disables all six controls, so
         * exactly one decoration is placed per round.
         */
        private class DragChoiceAction extends TimedFunctionAction {
            @Override
            public void execute() {
                final List<Entity> controls = new ArrayList<>();
                decoChoices.stream().forEach((choice) -> {
                    Entity control = choice.getBoneSlot("control");
                    controls.add(control);
                    control.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

                        private void disableAndClear(BoneSlotEntity control) {
                            control.disable();
                            control.clearTouchListeners();
                        }

                        private void finishDrag() {
                            DragChoiceAction.this.stop();
                        }

                        private void scheduleFinish() {
                            delayRun(this::finishDrag, 0.15f);
                        }

                        private void hideAndDim(BoneSlotEntity control, BoneSlotEntity target) {
                            control.hide();
                            target.setAlpha(1f);
                        }


                        private void showScore(int scoreValue) {
                            scoreboard.setScore(scoreValue);
                        }
                        // Bumps the shared rightCount and sends star effects from the toy to the
                        // scoreboard. The count is captured into a local so the board shows that
                        // round's value 0.7 s later, even if the count changes in between.
                        private void awardPoints() {
                            rightCount++;
                            createSoundNamed(effectSounds.next());
                            Vector2 startPos = currentToy.getPosition();
                            SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", startPos).setScale(0.3f).build();
                            EffectSpawner.spawn(getJadeWorld(), startPos, scoreboard.getPosition());
                            int scoreValue = rightCount;
                            delayRun(() -> showScore(scoreValue), 0.7f);
                        }

                        // Decoration card N targets the toy's bone slot "deco_N", for example
                        // choice_deco_4 goes to deco_4. The control flies to that slot's center,
                        // and the action stops 0.15 s after arriving.
                        @Override
                        public void onDragEnd(BoneSlotEntity control, float x, float y, float deltaX, float deltaY, float endX, float endY) {
                            super.onDragEnd(control, x, y, deltaX, deltaY, endX, endY);
                            ChoiceBox choiceBox = (ChoiceBox)control.getOwnerEntity();

                            createSoundNamed(rightAnswerSounds.next());
                            playEffectNamed(rightPraise.next());
                            controls.stream().forEach((e) -> {
                                disableAndClear((BoneSlotEntity)e);
                            });
                            BoneSlotEntity decoBone = currentToy.getBoneSlot("deco_" + choiceBox.choiceAttachment.replace("choice_deco_", ""));
                            control.tweenScale(1f, 0.5f);
                            control.tweenPosition(decoBone.getCenter(), 0.5f).setTask(this::scheduleFinish);

                            // Timing on release: points at 0.35 s, swap from card to toy
                            // decoration at 0.45 s, arrival at 0.5 s and stage step end at 0.65 s.
                            delayRun(() -> hideAndDim(control, decoBone), 0.45f);

                            delayRun(this::awardPoints, 0.35f);

                        }

                        @Override
                        public void onPress(BoneSlotEntity control, float x, float y) {
                            super.onPress(control, x, y);
                            createSoundNamed(touchDownSounds.next());
                            control.suspendBoneSlots();
                            score++;
                            control.setZOrder(score);
                            ScaleOnTouchHelper.scaleOnPressWith(control, 0.9f, 0.15f);
                        }
                    });
                });
            }
        }

    }


    /**
     * Ranks from the number of decorations placed. Rank thresholds for that count: 12 or more
     * gives S, 8 to 11 gives A, then 7 gives B, 6 gives C, 5 gives D, 4 gives E, and anything
     * below 4 stays F.
     */
    private class RankStage extends BaseRankStage {

        @Override
        public void prepare() {
            Rank rank = Rank.F;
            if (rightCount >= 12) {
                rank = Rank.S;
            } else if (rightCount >= 8) {
                rank = Rank.A;
            } else if (rightCount >= 7) {
                rank = Rank.B;
            } else if (rightCount >= 6) {
                rank = Rank.C;
            } else if (rightCount >= 5) {
                rank = Rank.D;
            } else if (rightCount >= 4) {
                rank = Rank.E;
            }
            // The displayed total is the same count used for the rank.
            setTotalScore(rightCount);
            setRank(rank);
        }
    }
}
