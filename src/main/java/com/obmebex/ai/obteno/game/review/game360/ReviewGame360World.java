/*
 * Runs a timed review game: a 90-second round stage shows a question on a balloon and a set of
 * answer cards on a board, and the player drags the right card onto the question's answer slot.
 * onPrepare builds the hidden scoreboard and timer, and start() then runs the stage chain from
 * cutscene through ready-go, rounds and times-up to ranking. Inside RoundStage, each question is
 * one three-step action sequence whose end task clears the entities and starts the next question,
 * until the countdown sets exiting and finishes the stage. The score field is shared: rounds
 * increment it and RankStage turns it into a rank.
 */
package com.obmebex.ai.obteno.game.review.game360;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.config.FrameTiming;
import text.CharChecker;
import sceneEntity.EffectSpawner;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ReviewGame360World extends BaseReviewWorld<ReviewGame360Game, ReviewGame360Asset> {

    /**
     * Skin names for the balloon, handed out through the words ShuffleBag in showBalloon.
     */
    private static final String[] WORDS = {"nest", "orange", "red", "stripe"};
    /**
     * Board (100) draws below cards (101), and the scoreboard and timer draw above both at 1000; a
     * pressed card is raised from 1001 upward, so a dragged card passes over the boards too.
     */
    private static final int TOP_Z_ORDER = 1000;
    private static final int BOARD_Z_ORDER = 100;
    private static final int CARD_Z_ORDER = 101;
    /**
     * Countdown length given to timerBoard; when it runs out, onCountdownDone ends the round
     * stage.
     */
    private static final int TIMER_SECONDS = 90;

    private SpineAnimationEntity3 sceneEntity;
    private Scoreboard scoreboard;
    private TimerBoard timerBoard;
    /**
     * Incremented once per correct match in onMatch and read by RankStage.prepare; nothing shown
     * resets it, so it counts matches across the whole play.
     */
    private int score;

    public ReviewGame360World(ReviewGame360Asset data) {
        super(data);
    }

    /**
     * Stages run in this order, so RankStage only sees the score after the timed RoundStage and
     * the times-up notice have both finished.
     */
    private void startStageSequence() {
        startStages(
                new MarkedStep().withName("cutscene_1"),
                new ReadyGoScene(),
                new RoundStage(),
                new TimesUpStage().withSound("q_game360_4_yangyang"),
                new RankStage());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The cast assumes the "scene_1" entity is a SpineAnimationEntity3; otherwise it throws
        // ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
        sceneEntity.setSkinName("red");
        sceneEntity.setSlotKeyword(1, "idle_1");
        sceneEntity.setSlotKeyword(2, "idle_2");

        // Both boards are created and positioned here but hidden; buildActions shows them and
        // slides them in once play starts.
        scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
        scoreboard.setX(getWorldWidth() - 100);
        scoreboard.setY(50);
        scoreboard.setZOrder(TOP_Z_ORDER);
        addEntity(scoreboard);
        scoreboard.hide();

        timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
        // The timer's right edge sits 20 units left of the scoreboard's left edge, and it is
        // placed 10 units lower.
        timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
        timerBoard.setY(scoreboard.getY() - 10);
        timerBoard.setZOrder(TOP_Z_ORDER);
        timerBoard.setTotalSeconds(TIMER_SECONDS);
        addEntity(timerBoard);
        timerBoard.hide();
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The intro cutscene is stopped before the stage chain starts; its first stage is a marked
        // step named after the same cutscene.
        stopAnimations("cutscene_1");

        startStageSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The constructor adds the balloon to the world itself, so callers only position it and pick
     * its animation.
     */
    private class Balloon extends SpineAnimationEntity3 {
        public Balloon(String skin) {
            super(new SpineSkeleton3(asset.getSpine3("balloon"), true));
            setSkinName(skin);
            addEntity(this);
        }
    }

    /**
     * Answer card whose choice string selects its artwork; "special…" choices use the "choice_"
     * attachment prefix and all others use "answer_".
     */
    private class Card extends SpineAnimationEntity3 {
        /**
         * Set by addCards before followBone is called; followBone reads it on every position
         * update, so it must not be null by then.
         */
        private Bone boneFollowing;
        private String choice;

        public Card(String choice) {
            super(new SpineSkeleton3(asset.getSpine3("card"), true));
            this.choice = choice;

            if (choice.startsWith("special")) {
                setAttachment("choice", "choice_" + choice);
            } else {
                setAttachment("choice", "answer_" + choice);
            }

            addEntity(this);
        }

        /**
         * Snaps the card to the bone at once, then adds a link that keeps copying the bone's world
         * position, so the card rides the board animation until clearLinks removes it.
         */
        private void followBone() {
            setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneFollowing));
            addLink(entity -> entity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(boneFollowing)));
        }

        @Override
        public void clearLinks() {
            super.clearLinks();
        }

    }

    /**
     * One question: value is what the balloon shows, answer is the correct card, choices are the
     * wrong cards, and choiceCount is the total number of cards, answer included.
     */
    private class Question {
        private QuestionType type;
        private Object value;
        private String answer;
        private List<String> choices;
        private int choiceCount;

        public Question(QuestionType type, int choiceCount) {
            this.type = type;
            this.choiceCount = choiceCount;
        }
    }

    private enum QuestionType {IMAGE, LETTER, FORMULA, SPECIAL}

    /**
     * Builds one question at a time, waits for a correct drag, then clears and starts again until
     * the countdown ends. The ShuffleBag pools feed question content, and exiting stops new rounds
     * and drag input once the timer has fired.
     */
    private class RoundStage extends AutoPlayStage {
        /**
         * Set once by endRound; startRound and the drag-enabling step check it so that nothing new
         * starts after time is up.
         */
        private boolean exiting;
        private SpineAnimationEntity3 questionEntity;
        private SpineAnimationEntity3 board;
        private Balloon balloon;
        private List<Card> cards = new ArrayList<>();
        private Question currentQuestion;


        private int questionNumber;
        /**
         * Raised on every card press, so the most recently pressed card draws above every earlier
         * one.
         */
        private int cardZOrder = 1000;
        /**
         * Normal questions since the last special one; two of them in a row let the next question
         * be special.
         */
        private int sinceSpecial;
        private int questionIndex;

        private ShuffleBag<String> words;
        private ShuffleBag<QuestionType> questionTypes;   // 图数字，字母，公式
        private ShuffleBag<String> letters;
        private ShuffleBag<Integer> numbers;
        private ShuffleBag<Integer> formulaNumbers; // 等式答案
        /**
         * Special question ids, shuffled once in initPools and removed from the front as used, so
         * each appears at most once per play.
         */
        private List<Integer> specialIds;
        private Map<Integer, ShuffleBag<String>> formulasByNumber;
        private Map<Integer, ShuffleBag<String>> imagesByNumber;

        private ShuffleBag<String> retrySounds = new ShuffleBag<>(
                "wrong_buduio_$", "wrong_try_again_$", "wrong_no_no_$",
                "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$"
        );

        private ShuffleBag<String> rightSounds = new ShuffleBag<>(
                "right_answer_1", "right_answer_18", "right_answer_49",
                "effect_1", "effect_2", "effect_6", "star_2",
                "vfx_great", "right_answer_48"
        );

        private ShuffleBag<String> wrongSounds = new ShuffleBag<>(
                "wrong_answer_22", "wrong_answer_23", "wrong_answer_26"
        );

        private ShuffleBag<String> correctSounds = new ShuffleBag<>(
                "right_answer_53", "touch_down_37", "touch_down_39"
        );

        private Action roundAction;

        /**
         * Trace with a fresh pool: Q1 LETTER with 2 cards, Q2 IMAGE with 3, Q3 SPECIAL because
         * sinceSpecial reached 2, Q4 FORMULA with 4, Q5 LETTER or IMAGE with 5, Q6 SPECIAL. After
         * that every third question is special until specialIds runs empty, and later normal
         * questions draw their type from questionTypes with 5 cards.
         */
        private Question createQuestion(int num) {
            Question question;
            if (!specialIds.isEmpty() && sinceSpecial >= 2) {
                question = new Question(QuestionType.SPECIAL, 3);
                sinceSpecial = 0;

            } else {
                questionIndex++;
                sinceSpecial++;

                if (questionIndex == 1) {
                    question = new Question(QuestionType.LETTER, 2);

                } else if (questionIndex == 2) {
                    question = new Question(QuestionType.IMAGE, 3);

                } else if (questionIndex == 3) {
                    question = new Question(QuestionType.FORMULA, 4);

                } else if (questionIndex == 4) {
                    question = new Question(RandomUtil.pickFrom(QuestionType.LETTER, QuestionType.IMAGE), 5);

                } else {
                    question = new Question(questionTypes.next(), 5);
                }
            }

            // config question
            if (question.type == QuestionType.SPECIAL) {
                // The special key gives all three cards: key_1 is the answer and key_2 and key_3
                // are the distractors.
                String key = "special" + specialIds.remove(0);
                question.value = key;
                question.answer = key + "_1";
                question.choices = new ArrayList<>();
                question.choices.add(key + "_2");
                question.choices.add(key + "_3");

            } else if (question.type == QuestionType.LETTER) {
                String l = letters.next();
                Set<String> ls = new HashSet<>();
                // Collects choiceCount − 1 distinct letters that differ from the answer letter;
                // the set drops repeats, so the loop keeps drawing until enough unique letters
                // exist.
                while (ls.size() < question.choiceCount - 1) {
                    String c = letters.next();
                    if (!c.equals(l)) {
                        ls.add(c);
                    }
                }

                // A coin flip picks the direction: the balloon shows one prefixed form of the
                // letter, and the answer and all distractor cards use the other prefix.
                if (RandomUtil.nextBoolean()) {
                    question.value = bForm(l);
                    question.answer = sForm(l);
                    question.choices = ls.stream().map(RoundStage::sForm).collect(Collectors.toList());

                } else {
                    question.value = sForm(l);
                    question.answer = bForm(l);
                    question.choices = ls.stream().map(RoundStage::bForm).collect(Collectors.toList());
                }

            } else if (question.type == QuestionType.IMAGE) {
                // The keys of imagesByNumber cover 1 to 6, so any number drawn here must be in
                // that range for the image lookup below to find a bag.
                int n = numbers.next();
                String s = String.valueOf(n);
                Set<String> ns = new HashSet<>();
                while (ns.size() < question.choiceCount - 1) {
                    int c = numbers.next();
                    if (c != n) {
                        ns.add(String.valueOf(c));
                    }
                }
                question.answer = s;
                question.choices = new ArrayList<>(ns);
                // The image varies independently of the answer; e.g. n = 3 can show "1_3", "2_3"
                // or "3_3".
                question.value = imagesByNumber.get(n).next();

            } else if (question.type == QuestionType.FORMULA) {
                // The answer comes from formulaNumbers, whose values must be keys of
                // formulasByNumber (1 to 5), but the distractors come from the wider numbers pool.
                int n = formulaNumbers.next();
                Set<String> ns = new HashSet<>();
                while (ns.size() < question.choiceCount - 1) {
                    int c = numbers.next();
                    if (c != n) {
                        ns.add(String.valueOf(c));
                    }
                }

                question.answer = String.valueOf(n);
                question.choices = new ArrayList<>(ns);
                // E.g. n = 4 may show "2+2" or "5-1"; every formula in the table is a single-digit
                // operand, an operator and a single-digit operand, which addQuestion depends on.
                question.value = formulasByNumber.get(n).next();
            }
            return question;
        }

        /**
         * A new balloon with a new word skin is made every round; onRoundEnd removes the previous
         * one.
         */
        private void showBalloon() {
            String word = words.next();
            balloon = new Balloon(word);
            balloon.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            balloon.setAnimationName("balloon_in");
        }

        private void showBoard() {
            board = new SpineAnimationEntity3(asset.getSpine3("board"));
            addEntity(board);
            board.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            board.setZOrder(BOARD_Z_ORDER);
            board.setAnimationName("board_in");
        }

        private void addCards() {
            // The answer is put first and then shuffled, so its slot on the board varies from
            // round to round.
            List<String> cardData = ListUtils.concatAll(Collections.singletonList(currentQuestion.answer), currentQuestion.choices);
            ListUtils.shuffle(cardData);

            for (int i = 0; i < cardData.size(); i++) {
                Card card = new Card(cardData.get(i));
                card.setZOrder(CARD_Z_ORDER);
                // Bone names pair the card count with a 1-based slot; e.g. 3 cards give
                // bone_card3_1 to bone_card3_3, so the board skeleton needs a set of slots for
                // every card count in use.
                card.boneFollowing = board.findBone("bone_card" + currentQuestion.choiceCount + "_" + (i + 1));
                card.followBone();
                cards.add(card);
            }
        }

        private void addQuestion() {
            if (currentQuestion.type == QuestionType.LETTER) {
                questionEntity = new SpineAnimationEntity3(asset.getSpine3("question_letter"));
                addEntity(questionEntity);
                questionEntity.setAttachment("question", "question_" + currentQuestion.value);
                questionEntity.setAttachment("answer", "answer_" + currentQuestion.answer);
                // A "b"-prefixed value plays the uppercase reveal and an "s"-prefixed one the
                // lowercase reveal; the attachment names keep the prefix.
                if (((String) currentQuestion.value).startsWith("b")) {
                    questionEntity.setAnimation("show_uppercase");
                } else {
                    questionEntity.setAnimation("show_lowercase");
                }

            } else if (currentQuestion.type == QuestionType.SPECIAL) {
                questionEntity = new SpineAnimationEntity3(asset.getSpine3("question_" + currentQuestion.value));
                addEntity(questionEntity);

            } else if (currentQuestion.type == QuestionType.IMAGE) {
                questionEntity = new SpineAnimationEntity3(asset.getSpine3("question_image"));
                addEntity(questionEntity);
                questionEntity.setAttachment("question", "question_image" + currentQuestion.value);
                questionEntity.setAttachment("answer", "answer_" + currentQuestion.answer);

            } else if (currentQuestion.type == QuestionType.FORMULA) {
                questionEntity = new SpineAnimationEntity3(asset.getSpine3("question_formula"));
                addEntity(questionEntity);
                // For "4-1": number_1 shows question_4, number_2 shows question_1, and since
                // charAt(1) is '-', the operator slot gets the minus art.
                String s = (String) currentQuestion.value;
                questionEntity.setAttachment("number_1", "question_" + s.charAt(0));
                questionEntity.setAttachment("number_2", "question_" + s.charAt(2));
                if (s.charAt(1) == '+') {
                    questionEntity.setAttachment("question_mark", "question_formula_plus");
                } else {
                    questionEntity.setAttachment("question_mark", "question_formula_minus");
                }
                questionEntity.setAttachment("answer", "answer_" + currentQuestion.answer);
            }

            // the question follows the balloon's "question" bone
            Bone bone = balloon.findBone("question");
            // Through this link the question keeps the balloon bone's position and origin X.
            questionEntity.addLink(link -> {
                // Whenever the link runs, the question takes the bone's world position and also
                // its rotation, so it turns with the balloon.
                questionEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
                questionEntity.setRotation(bone.getRotation());
            });
        }

        /**
         * Disabled cards never match, so once a correct drop disables every card, auto-play does
         * not drag them again.
         */
        private boolean matchesAnswer(Card card) {
            return card.isEnabled() && card.choice.equals(currentQuestion.answer);
        }

        /**
         * Used only by autoPlay: it issues a 0.4 s swipe from the card to the target, so the
         * normal drag handler judges the drop.
         */
        private void moveCardTo(Card card, Vector2 target) {
            world3.swipeTimed(card.getPosition(), target, 0.4f);
        }

        /**
         * The "s" and "b" prefixes mark the two forms of a letter; the correct-answer sound strips
         * the prefix with substring(1).
         */
        private static String sForm(String l) {
            return "s" + l;
        }

        private static String bForm(String l) {
            return "b" + l;
        }

        private Action createExitAction() {
            return playEffectNamed("q_game360_3_yangyang");
        }

        /**
         * Rebuilds every pool and resets the question counters, so each run of buildActions starts
         * from the same question pattern.
         */
        private void initPools() {
            words = new ShuffleBag<>(WORDS);
            questionTypes = new ShuffleBag<>(
                    QuestionType.IMAGE,
                    QuestionType.LETTER,
                    QuestionType.FORMULA
            );

            List<String> letterList = new ArrayList<>();
            // Sixteen letters come from CharChecker.toLetter(0..15); the letter loop in
            // createQuestion needs at least choiceCount distinct ones.
            for (int i = 0; i < 16; ++i) {
                letterList.add(CharChecker.toLetter(i));
            }
            letters = new ShuffleBag<>(letterList);

            numbers = new ShuffleBag<>(ListUtils.rangeInclusive(1, 6, true));
            formulaNumbers = new ShuffleBag<>(ListUtils.rangeInclusive(1, 5, true));

            specialIds = new ArrayList<>(ListUtils.rangeInclusive(1, 5, true));
            ListUtils.shuffle(specialIds);
            questionIndex = 0;
            sinceSpecial = 0;

            formulasByNumber = new HashMap<>();
            // Each map holds only formulas whose result equals the key, so the answer card always
            // matches what is shown.
            formulasByNumber.put(1, new ShuffleBag<>("2-1", "3-2", "4-3", "5-4"));
            formulasByNumber.put(2, new ShuffleBag<>("1+1", "3-1", "4-2", "5-3"));
            formulasByNumber.put(3, new ShuffleBag<>("1+2", "2+1", "4-1", "5-2"));
            formulasByNumber.put(4, new ShuffleBag<>("1+3", "2+2", "3+1", "5-1"));
            formulasByNumber.put(5, new ShuffleBag<>("1+4", "2+3", "3+2", "4+1"));

            imagesByNumber = new HashMap<>();
            imagesByNumber.put(1, new ShuffleBag<>("1_1", "3_1"));
            imagesByNumber.put(2, new ShuffleBag<>("1_2", "3_2"));
            imagesByNumber.put(3, new ShuffleBag<>("1_3", "2_3", "3_3"));
            imagesByNumber.put(4, new ShuffleBag<>("1_4", "2_4", "3_4"));
            imagesByNumber.put(5, new ShuffleBag<>("1_5", "2_5", "3_5"));
            imagesByNumber.put(6, new ShuffleBag<>("3_6"));
        }

        /**
         * Builds the round's entities in a fixed order: the question first, then the board, so
         * that cards can look up its bones, then the balloon, then the question entity that links
         * to the balloon's bone.
         */
        private void startRound() {
            if (exiting) {
                return;
            }

            // The pre-increment numbers questions from 1.
            currentQuestion = createQuestion(++questionNumber);

            showBoard();
            addCards();

            showBalloon();
            addQuestion();

            // Step one introduces the question and frees the cards, step two enables dragging, and
            // step three plays the exit animations; onRoundEnd runs once the whole sequence
            // completes.
            roundAction = Action.sequence()
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            playEffectNamed("question_en_$");
                            balloon.setAnimation("balloon_in");

                            delayRun(this::playBoardIn, 1.5f);
                        }

                        private void playBoardIn() {
                            // Once board_in ends, the cards stop following their bones and stay
                            // where they are, so they can be dragged freely.
                            board.setAnimation("board_in").setTask(this::clearRoundCards);
                        }

                        private void clearRoundCards() {
                            cards.stream().forEach(card -> {
                                card.stopTweens();
                                card.clearLinks();
                            });
                            stop();
                        }

                    })
                    .append(new TimedFunctionAction() {
                        private void enableDrag(Card card) {
                            card.addTouchListener(new SlideDragHandler<Entity>() {
                                @Override
                                public void onDragEnd(Entity entity, float x, float y, float tX, float tY, float preX, float preY) {
                                    super.onDragEnd(entity, x, y, tX, tY, preX, preY);

                                    // A card is disabled on any drop, right or wrong, so each card
                                    // can be tried only once.
                                    entity.disable();

                                    if (card.choice.equals(currentQuestion.answer)) {
                                        // correct
                                        createSoundNamed(correctSounds.next());

                                        if (currentQuestion.type == QuestionType.LETTER) {
                                            // Letter answers play a sound named from the bare
                                            // letter, other non-special answers play one named
                                            // from the number, and special answers play no spoken
                                            // sound.
                                            playEffectNamed(currentQuestion.answer.substring(1) + "_$");
                                        } else if (currentQuestion.type != QuestionType.SPECIAL) {
                                            playEffectNamed(currentQuestion.answer + "_en2_$");
                                        }

                                        // All cards are disabled so no second card can be dropped
                                        // while the match plays out.
                                        cards.stream().forEach(other -> other.disable());

                                        // The card flies to the answer bone in 0.3 s but is hidden
                                        // at 0.25 s, and onMatch starts at 0.2 s, before the
                                        // flight ends.
                                        card.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(RoundStage.this.questionEntity.findBone("answer")), 0.3f);
                                        delayRun(card::hide, 0.25f);
                                        delayRun(this::onMatch, 0.2f);

                                    } else {
                                        // incorrect
                                        playEffectNamed(retrySounds.next());
                                        createSoundNamed(wrongSounds.next());

                                        // A wrong card shakes and then fades to alpha 0 over 0.5
                                        // s; with n cards the player can miss at most n − 1 times
                                        // before only the answer is left.
                                        RotationWobble.wobble(entity).setTask(() -> {
                                            entity.tweenAlpha(0, 0.5f);
                                        });
                                    }

                                }

                                // The star burst and the flying effect both start at the answer
                                // bone, and the flying effect ends at the scoreboard.
                                private void onMatch() {
                                    score++;

                                    createSoundNamed(rightSounds.next());

                                    Vector2 burstPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(RoundStage.this.questionEntity.findBone("answer"));
                                    SpineEffectFactory.createSpineEffect(getJadeWorld(), "vfx_star", burstPos)
                                            .setAnimationName("effect_less")
                                            .setDelay(0.4f)
                                            .build();

                                    EffectSpawner.spawn(getJadeWorld(), burstPos, scoreboard.getPosition()).startIn(getJadeWorld());

                                    // The score is copied into a final local so the delayed update
                                    // 0.7 s later shows the value from this match.
                                    final int newScore = score;
                                    delayRun(() -> showScore(newScore), 0.7f);

                                    // After the match animation the handler's startRound only
                                    // calls stop(); the next round is started by onRoundEnd, the
                                    // task set on the whole sequence.
                                    questionEntity.setAnimation("match").setTask(this::startRound);
                                }

                                private void showScore(int score) {
                                    scoreboard.setScore(score);
                                }

                                private void startRound() {
                                    stop();
                                }

                                @Override
                                public void onPress(Entity entity, float x, float y) {
                                    super.onPress(entity, x, y);

                                    createSoundNamed("touch_down_28");
                                    // The first press gives z 1001, above the boards' 1000.
                                    ++cardZOrder;
                                    entity.setZOrder(cardZOrder);
                                }
                            });
                        }

                        @Override
                        public void execute() {
                            // Time may run out during step one; then no drag listeners are added.
                            if (RoundStage.this.exiting) {
                                return;
                            }
                            cards.stream().forEach(this::enableDrag);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The cards left over go back to following their board bones, so they
                            // leave with the board_out animation.
                            cards.stream().forEach(entity -> {
                                entity.followBone();
                            });
                            board.setAnimation("board_out");
                            balloon.setAnimation("balloon_match").setTask(this::nextRound);
                        }

                        private void nextRound() {
                            stop();
                        }
                    })
                    .setTask(RoundStage.this::onRoundEnd);

            // Checked again before starting, so a sequence built while exiting is never run.
            if (this.exiting) {
                return;
            }

            roundAction.startIn(asActionRoot());
        }

        /**
         * Removes the round's board, balloon, question and cards before building the next round;
         * startRound returns at once if exiting is set.
         */
        private void onRoundEnd() {
            removeEntity(board);
            removeEntity(balloon);
            removeEntity(questionEntity);

            removeEntityList(cards);
            cards.clear();

            startRound();
        }

        /**
         * Runs once: it stops any running round sequence, disables the world and the cards' touch
         * input, then waits until idle plus 0.5 s before finishing the stage.
         */
        private void endRound() {
            if (this.exiting) {
                return;
            }
            this.exiting = true;
            if (this.roundAction != null && this.roundAction.isRunning()) {
                this.roundAction.stopIn(asActionRoot());
            }
            ReviewGame360World.this.disable();

            cards.forEach(card -> {
                card.clearTouchListeners();
                card.disable();
            });

            runWhenIdle(() -> {
                delayRun(this::finishRound, 0.5f);
            });
        }

        private void finishRound() {
            finish();
        }

        @Override
        public void autoPlay() throws Exception {
            // Auto-play polls every 50 ms; it first waits for the world to be enabled, then looks
            // for an enabled matching card each pass.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            // auto-play: drag the matching card onto the answer slot
            while (!hasFinished()) {
                if (world3.isEnabled() && !this.exiting && cards != null && currentQuestion != null && questionEntity != null) {
                    Card correct = cards.stream()
                            .filter(this::matchesAnswer)
                            .findFirst()
                            .orElse(null);

                    if (correct != null) {
                        Vector2 target = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone("answer"));
                        Plugins.threadExecutor.post(() -> moveCardTo(correct, target));
                        // After posting a move it waits 1.5 s of game time; e.g. timeScale 2 gives
                        // a 750 ms sleep, so the drop can finish before the next check.
                        Thread.sleep((int) (1.5f / FrameTiming.timeScale * 1000));
                    }
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_161");
            createAudio("bg_idle_forest_1");

            // The exit action plays a spoken effect when the stage exits.
            setExitAction(this::createExitAction);

            // Pools must exist before startRound, because createQuestion draws from them at once.
            initPools();
            startRound();

            timerBoard.show();
            createSoundNamed("progress_in_4");
            // Both boards slide up from below their height in 0.3 s, with the scoreboard starting
            // 0.05 s after the timer.
            timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
            delayRun(this::showScoreboard, 0.05f);
            timerBoard.startCountdown(this::onCountdownDone);
        }

        private void showScoreboard() {
            scoreboard.show();
            scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
        }

        private void onCountdownDone() {
            endRound();
        }
    }

    private class RankStage extends BaseRankStage {
        @Override
        public void prepare() {
            // Thresholds checked from the top: 12 or more gives S, 8–11 A, 7 B, 6 C, 5 D, 4 E, and
            // less F; e.g. a score of 9 gives A.
            Rank rank = score >= 12 ? Rank.S : score >= 8 ? Rank.A :
                    score >= 7 ? Rank.B :
                            score >= 6 ? Rank.C :
                                    score >= 5 ? Rank.D :
                                            score >= 4 ? Rank.E :
                                                    Rank.F;
            setTotalScore(score);
            setRank(rank);
        }
    }
}
