/*
 * Runs a four-game letter-J lesson as one ordered queue of stages, started only once the game is
 * marked started. Most stages share the scene skeleton, the jaguar, Yang Yang and the two attack
 * skeletons, and change their animations, attachments, slot keywords and looping sounds. A sound
 * started in one stage is often stopped in a later one, so stages must keep their order. Track 12
 * of the scene carries the jaguar's life bar, which the two hit stages and the final match hold
 * push forward in thirds. Question stages draw their answers from three shuffle bags built in
 * onPrepare, so onPrepare must run before any question stage starts.
 */
package com.obmebex.ai.obteno.game.j.scene26;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;
import app.garvivio.ObtenoWordBank;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds the entities, card list and answer pools that every inner stage reads, so the stages only
 * work as inner classes of this world.
 */
public class JScene26World extends BaseSceneWorld<JScene26Game, JScene26Asset> {

    /**
     * Hold time for the match game, compared with the sum of the update deltas the match stage's
     * listener receives.
     */
    private static final float TIME_LIMIT = 15.0F;
    /**
     * Answer pool for the letter questions and also the source of their two wrong letters, so it
     * needs at least three entries.
     */
    private static final String[] LETTERS = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j"};
    /**
     * Seven words, one per word question in game 2; each needs question, card and jaguar-talk
     * assets named after it.
     */
    private static final String[] QUESTION2_WORDS = {"jam", "jasmine", "jellyfish", "frog", "ferry", "jewelry", "jump"};
    /**
     * Eight words, one per question in game 3; the jaguar line and the question attachment use the
     * whole word, while the cards and success sound use only its first letter.
     */
    private static final String[] OBTENO_WORDS = {"jump", "frog", "green", "honey", "iguana", "jam", "jasmine", "jellyfish"};
    /**
     * Choices for the mode 3 cards. The first letter of every obteno word must be in this list.
     */
    private static final String[] LETTER_CHOICES = {"a", "b", "c", "d", "e", "f", "g", "h", "i", "j"};

    /**
     * Main skeleton: background, question and card attachments, the attack tracks 11 and 13, the
     * life track 12, and one track per card tag.
     */
    private SpineAnimationEntity3 scene;
    private SpineAnimationEntity3 yyAttackOne;
    private SpineAnimationEntity3 yyAttackTwo;
    private SpineAnimationEntity3 jaguar;
    /**
     * Wrapper around the "yy" skeleton, which onPrepare puts in place of the plain entity so the
     * world keeps working with the wrapper.
     */
    private YangYangEntity yangYang;

    /**
     * Answer cards of the three question games; each card's tag is an Integer used both in
     * attachment names and as the scene track for its match and fail animations.
     */
    private List<BoneSlotEntity> cards;
    /**
     * Each question stage draws one entry from its mode's bag in setupStage, so the five, seven
     * and eight draws per game come from these three bags.
     */
    private ShuffleBag<String> letterPool;
    private ShuffleBag<String> wordPool;
    private ShuffleBag<String> obtenoPool;

    public JScene26World(JScene26Asset asset) {
        super(asset);
    }

    /**
     * Queues the life-bar animation on track 12 after whatever that track is already playing,
     * rather than replacing it.
     */
    private void playLifeProgress() {
        this.scene.queueAnimation(12, "jaguar_life_progress");
    }

    /**
     * The number of question stages per mode must stay in step with the last-index checks in
     * QuestionStage's complete action (5, 7 and 8), which close the title of each game.
     */
    private void buildStages() {
        startStages(new FluentSpineStage().withName("cutscene_1"),

                // game 1
                new QuestionStage(1, 1),
                new QuestionStage(1, 2),
                new QuestionStage(1, 3),
                new QuestionStage(1, 4),
                new QuestionStage(1, 5),

                new StoneOutStage(),
                new BjStartStage(),
                new BjPathStage(),
                new BjHitStage(),
                new StoneInStage(),

                // game 2
                new QuestionStage(2, 1),
                new QuestionStage(2, 2),
                new QuestionStage(2, 3),
                new QuestionStage(2, 4),
                new QuestionStage(2, 5),
                new QuestionStage(2, 6),
                new QuestionStage(2, 7),
                new StoneOutStage(),
                new SjStartStage(),
                new SjPathStage(),
                new DirectionStage(),
                new HitStage(),
                new StoneInStage(),

                // game 3
                new QuestionStage(3, 1),
                new QuestionStage(3, 2),
                new QuestionStage(3, 3),
                new QuestionStage(3, 4),
                new QuestionStage(3, 5),
                new QuestionStage(3, 6),
                new QuestionStage(3, 7),
                new QuestionStage(3, 8),

                new StoneOutStage(),

                // game 4
                new IntroStage(),
                new MatchStage(),

                new FluentSpineStage().withName("cutscene_2")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The background texture is swapped into the "bg" region at prepare time so it shows
        // before the opening cutscene starts.
        this.scene = (SpineAnimationEntity3) getEntity("scene");
        this.scene.setRegion("bg", asset.getTextureRegion("bg"));

        // The first attack skeleton stays hidden until a start stage calls show() on it, and its
        // slot 1 idles meanwhile.
        this.yyAttackOne = (SpineAnimationEntity3) getEntity("yy_attack_1");
        this.yyAttackOne.setSlotKeyword(1, "idle");
        this.yyAttackOne.hide();

        // The second attack skeleton is shown only by IntroStage, before the match game.
        this.yyAttackTwo = (SpineAnimationEntity3) getEntity("yy_attack_2");
        this.yyAttackTwo.hide();

        this.jaguar = (SpineAnimationEntity3) getEntity("jaguar");
        this.jaguar.setSlotKeyword(0, "idle");

        // The wrapper replaces the original entity in the world, so lookups and updates after this
        // point hit the YangYang wrapper.
        this.yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), this.yangYang);
        this.yangYang.setSlotKeyword(0, "idle");

        // Cards are found by a name pattern with "$" as a slot, so their count depends on the
        // skeleton; each question mode reads one choice per card.
        this.cards = this.scene.findBoneSlots("card_$_control");

        // Bags are built once per prepare, so all question stages of a run draw from the same
        // three bags.
        this.letterPool = new ShuffleBag<>(LETTERS);
        this.wordPool = new ShuffleBag<>(QUESTION2_WORDS);
        this.obtenoPool = new ShuffleBag<>(OBTENO_WORDS);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Start resets the cutscene, plays stone_in on the main track and shows the life bar on
        // track 12; the life bar's progress loop is queued only once the appear animation ends.
        resetAnimation("cutscene_1");
        this.scene.setAnimationName("stone_in");
        this.scene.setTrackAnimation(12, "jaguar_life_appear").setTask(() -> {
            playLifeProgress();
        });
        playMusicNamed("bgm_v1_276");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are built here and not in start, so the question and attack games run only after
        // the game is marked started.
        buildStages();
    }

    /**
     * A single pick-the-card question. Mode selects the game: 1 is letters, 2 is words, and any
     * other value is obteno. Index is the position within that game, and index 1 adds the title
     * and intro lines.
     */
    private class QuestionStage extends BaseFindEntityStage<BoneSlotEntity> {

        /**
         * Picks the game: 1 letters, 2 words, any other value obteno; it selects the idle line,
         * the answer bag, the attachment prefix and the success sounds.
         */
        private final int mode;
        private final int index;
        /**
         * Set in setupStage and read later by the jaguar talk and success sound, so those actions
         * always see this stage's draw.
         */
        private String answer;

        @Override
        public void setupStage() {
            // The idle line is a supplier so Yang Yang's hint is built each time the stage asks
            // for it.
            switch (mode) {
                case 1:
                    setIdleActionSupplier(() -> {
                        return yangYang.talk("j_scene26_3_yangyang");
                    });
                    break;
                case 2:
                    setIdleActionSupplier(() -> {
                        return yangYang.talk("j_scene26_11_yangyang");
                    });
                    break;
                default:
                    setIdleActionSupplier(() -> {
                        return yangYang.talk("j_scene26_15_yangyang");
                    });
                    break;
            }

            switch (mode) {
                case 1:
                    // The letter itself is the answer; for answer "c" the question attachment is
                    // "question_1_c".
                    this.answer = letterPool.next();
                    scene.setAttachment("question", "question_" + mode + "_" + this.answer);
                    // The shuffled array is read by card position, so it must have at least as
                    // many entries as there are cards.
                    String[] choices = ArrayUtils.shuffle(ArrayUtils.sampleInto(LETTERS, 3, new String[]{answer}));
                    // For each card, the choice sets the face and outline, while only the correct
                    // card gets a light attachment and a true FLAG; every other card has its light
                    // cleared so no glow lingers from the last question.
                    for (int i = 0; i < cards.size(); i++) {
                        int id = (Integer) cards.get(i).getTag();
                        String choice = choices[i];
                        String rawAttachment = "question_1_" + choice + "_answer";
                        String lineAttachment = rawAttachment + "_line";
                        String lightAttachment = rawAttachment + "_light";

                        scene.setAttachment("card_" + id + "_question1", rawAttachment);
                        scene.setAttachment("card_" + id + "_question1_line", lineAttachment);

                        // FLAG marks the correct card for the entity split below; every card gets
                        // it set here, so the filters never read a stale or missing flag.
                        if (choice.equals(answer)) {
                            scene.setAttachment("card_" + id + "_question1_light", lightAttachment);
                            cards.get(i).put(ViewState.FLAG, true);
                        } else {
                            scene.setAttachment("card_" + id + "_question1_light", (String) null);
                            cards.get(i).put(ViewState.FLAG, false);
                        }
                    }
                    break;
                case 2:
                    // Word mode picks a word and then shows its three fixed variants, for example
                    // "question_2_jam_answer", "question_2_jam_wrong1" and
                    // "question_2_jam_wrong2".
                    this.answer = wordPool.next();
                    scene.setAttachment("question", "question_" + mode + "_" + this.answer);
                    // Only three variants exist, so this mode works only when there are no more
                    // than three cards.
                    String[] answer2Choices = ArrayUtils.shuffle(new String[]{"answer", "wrong1", "wrong2"});
                    for (int i = 0; i < cards.size(); i++) {
                        int id = (Integer) cards.get(i).getTag();
                        String choice = answer2Choices[i];
                        String rawAttachment = "question_2_" + this.answer + "_" + choice;
                        String lineAttachment = rawAttachment + "_line";
                        String lightAttachment = rawAttachment + "_light";

                        scene.setAttachment("card_" + id + "_question2", rawAttachment);
                        scene.setAttachment("card_" + id + "_question2_line", lineAttachment);

                        if (choice.equals("answer")) {
                            scene.setAttachment("card_" + id + "_question2_light", lightAttachment);
                            cards.get(i).put(ViewState.FLAG, true);
                        } else {
                            scene.setAttachment("card_" + id + "_question2_light", (String) null);
                            cards.get(i).put(ViewState.FLAG, false);
                        }
                    }
                    break;
                default:
                    // The whole word names the question art and the jaguar line, while the cards
                    // show letters.
                    this.answer = obtenoPool.next();
                    // The correct card is the word's first letter; for example, "iguana" gives
                    // "i". Every OBTENO_WORDS entry starts with a letter in LETTER_CHOICES.
                    String choice1 = this.answer.substring(0, 1);
                    scene.setAttachment("question", "question_" + mode + "_" + this.answer);
                    // The first letter is seeded as the right choice and the rest come from
                    // LETTER_CHOICES, then shuffled into card order.
                    String[] choices3 = ArrayUtils.shuffle(ArrayUtils.sampleInto(LETTER_CHOICES, 3, new String[]{choice1}));
                    for (int i = 0; i < cards.size(); i++) {
                        int id = (Integer) cards.get(i).getTag();
                        String choice = choices3[i];
                        String rawAttachment = "question_3_" + choice + "_answer";
                        String lineAttachment = rawAttachment + "_line";
                        String lightAttachment = rawAttachment + "_light";

                        scene.setAttachment("card_" + id + "_question3", rawAttachment);
                        scene.setAttachment("card_" + id + "_question3_line", lineAttachment);

                        if (choice.equals(choice1)) {
                            scene.setAttachment("card_" + id + "_question3_light", lightAttachment);
                            cards.get(i).put(ViewState.FLAG, true);
                        } else {
                            scene.setAttachment("card_" + id + "_question3_light", (String) null);
                            cards.get(i).put(ViewState.FLAG, false);
                        }
                    }
                    break;
            }

            // The correct card is the stage's target and the other cards are its extras, so
            // tapping them runs the fail action instead.
            setEntities(cards.stream().filter((entity) -> (boolean) entity.get(ViewState.FLAG)).collect(Collectors.toList()));
            setExtraEntities(cards.stream().filter((entity) -> !(boolean) entity.get(ViewState.FLAG)).collect(Collectors.toList()));

            // For question 1 of modes 2 and 3 the jaguar first plays an intro line and attacks
            // only when that finishes; all other questions attack at once.
            setStartActionSupplier(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        Runnable attackTask = () -> attack();
                        if (mode == 1) {
                            attackTask.run();
                        } else if (mode == 2) {
                            if (index == 1) {
                                playTalkAudio(jaguar, "j_scene26_8_jaguar").setTask(attackTask);
                            } else {
                                attackTask.run();
                            }
                        } else if (index == 1) {
                            playTalkAudio(jaguar, "j_scene26_13_jaguar").setTask(attackTask);
                        } else {
                            attackTask.run();
                        }
                    }

                    // The jaguar's attack starts at once and its talk starts after a short delay,
                    // while Yang Yang's hit animation, once done, sets the stage's 0.5 delay.
                    private void attack() {
                        jaguar.setAnimation("jaguar_attack");
                        delayRun(() -> jaguarTalk(), 0.36666667f);
                        yangYang.setAnimation("hit").setTask(() -> {
                            setDelay(0.5f);
                        });
                    }

                    private void jaguarTalk() {
                        // Builds the talk id from mode and answer, for example mode 1 with answer
                        // "c" gives "j_scene26_game1_c_jaguar", and mode 3 with "iguana" gives
                        // "j_scene26_game3_iguana_jaguar".
                        String talkId = "j_scene26_game" + mode + "_" + answer + "_jaguar";
                        playTalkAudio(jaguar, talkId).setTask(() -> {
                            showQuestion();
                        });
                        // Track 11 plays attack_start once and then loops attack_idle, while track
                        // 13 loops the fire point until the complete action's attack_finish.
                        scene.setTrackAnimation(11, "attack_start").setTask(() -> {
                            scene.setTrackAnimation(11, "attack_idle").loop();
                        });
                        scene.setTrackAnimation(13, "attack_fire_point").loop();
                    }

                    private void showQuestion() {
                        // the first question of each game shows its title
                        if (index == 1) {
                            if (mode == 1) {
                                showTitleAndSpeak(ObtenoWordBank.letterCaseTitle);
                                yangYang.talk("j_scene26_2_yangyang");
                            } else if (mode == 2) {
                                showTitleAndSpeak(ObtenoWordBank.recognizeWordsTitle);
                                yangYang.talk("j_scene26_10_yangyang");
                            } else {
                                showTitleAndSpeak(ObtenoWordBank.naturalObtenoTitle);
                                yangYang.talk("j_scene26_14_yangyang");
                            }
                        }
                        // The question panel appears only after the jaguar's line, so the cards
                        // show after the question is spoken.
                        scene.setAnimation("mode_" + mode + "_question_show").setTask(() -> {
                            setDelay(0.5f);
                        });
                    }
                };
            });

            // Success plays a letter or word sound first and a random praise after it; the card's
            // match animation runs on the track with the card's tag number.
            setSuccessAction((entity) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        if (mode == 1) {
                            // letter
                            playEffectNamed(answer + "_$").setTask(() -> {
                                // Praise is skipped only for the first letter question; the word
                                // and obteno questions always play it.
                                if (index > 1) {
                                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                                            "right_bingo_$",
                                            "right_excellent_$",
                                            "right_well_done_$",
                                            "right_great_job_$",
                                            "right_super_$",
                                            "right_hooray_$",
                                            "right_thats_right_$",
                                            "right_correct_$",
                                            "right_you_did_it_$",
                                            "right_great_$",
                                            "right_yay_$",
                                            "right_right_$",
                                            "right_fantastic_$",
                                            "right_good_job_$",
                                            "right_perfect_$"
                                    }));
                                }
                                setDelay(0.5f);
                            });
                        } else if (mode == 2) {
                            // word
                            playEffectNamed(answer + "_en_$").setTask(() -> {
                                playEffectNamed(RandomUtil.pickFrom(new String[]{
                                        "right_bingo_$",
                                        "right_excellent_$",
                                        "right_well_done_$",
                                        "right_great_job_$",
                                        "right_super_$",
                                        "right_hooray_$",
                                        "right_thats_right_$",
                                        "right_correct_$",
                                        "right_you_did_it_$",
                                        "right_great_$",
                                        "right_yay_$",
                                        "right_right_$",
                                        "right_fantastic_$",
                                        "right_good_job_$",
                                        "right_perfect_$"
                                }));
                                setDelay(0.5f);
                            });
                        } else {
                            // Obteno mode plays the first letter's sound, for example "i_$" for
                            // "iguana", matching the card the child picked.
                            String letter = answer.charAt(0) + "";
                            playEffectNamed(letter + "_$").setTask(() -> {
                                playEffectNamed(RandomUtil.pickFrom(new String[]{
                                        "right_bingo_$",
                                        "right_excellent_$",
                                        "right_well_done_$",
                                        "right_great_job_$",
                                        "right_super_$",
                                        "right_hooray_$",
                                        "right_thats_right_$",
                                        "right_correct_$",
                                        "right_you_did_it_$",
                                        "right_great_$",
                                        "right_yay_$",
                                        "right_right_$",
                                        "right_fantastic_$",
                                        "right_good_job_$",
                                        "right_perfect_$"
                                }));
                                setDelay(0.5f);
                            });
                        }

                        // Tag 2 plays "mode_<mode>_2_match" on scene track 2, so each card
                        // animates on its own track without cutting into the others.
                        int tag = (Integer) entity.getTag();
                        scene.setTrackAnimation(tag, "mode_" + mode + "_" + tag + "_match").setTask(() -> {
                            setDelay(0.5f);
                        });
                    }
                };
            });

            // A wrong pick plays one of six error sounds and the card's fail animation on its tag
            // track; stop() runs only when that animation ends.
            setFailAction((entity) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        String errorAudio = RandomUtil.pickFrom(new String[]{
                                "wrong_oops_$",
                                "wrong_no_no_$",
                                "wrong_nope_$",
                                "wrong_try_again_$",
                                "wrong_not_right_$",
                                "wrong_wrong_choice_$"
                        });
                        playEffectNamed(errorAudio);

                        int tag = (Integer) entity.getTag();
                        scene.setTrackAnimation(tag, "mode_" + mode + "_" + tag + "_fail").setTask(() -> {
                            stop();
                        });
                    }
                };
            });

            // The attack on track 11 ends after a 0.5 delay, and the question panel hides only
            // once attack_finish is done.
            setCompleteActionSupplier(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        scene.addTrackAnimation(11, "attack_finish", 0.5f).setTask(() -> {
                            scene.getTrack(13);
                            scene.setAnimation("mode_" + mode + "_question_hide").setTask(() -> {
                                setDelay(0.5f);
                            });
                        });

                        // Yang Yang's protect_disappear drives the rest; only the first letter
                        // question adds an extra line before the stage's delay.
                        yangYang.setAnimation("protect_disappear").setTask(() -> {
                            if (mode == 1 && index == 1) {
                                yangYang.talk("j_scene26_4_yangyang").addTask(() -> {
                                    setDelay(0.5f);
                                });
                            } else {
                                setDelay(0.5f);
                            }

                            // the last question of each game closes the title
                            if ((mode == 1 && index == 5) || (mode == 2 && index == 7) || (mode == 3 && index == 8)) {
                                // Closes the title opened by this game's first question, so it
                                // must stay paired with the index-1 showTitleAndSpeak.
                                endTitle();
                            }
                        });
                    }
                };
            });
        }


        /**
         * The mode and index are fixed per instance; buildStages makes one instance for each
         * question slot.
         */
        private QuestionStage(int mode, int index) {
            this.mode = mode;
            this.index = index;

        }
    }

    /**
     * Plays stone_in and finishes the stage only when it completes, so the next game waits for the
     * stone.
     */
    private class StoneInStage extends JadeStage {

        @Override
        public void onStart() {
            scene.setAnimation("stone_in").setTask(() -> {
                finish();
            });
        }
    }

    /**
     * Plays stone_out and finishes once it completes, opening the next attack or game.
     */
    private class StoneOutStage extends JadeStage {

        @Override
        public void onStart() {
            scene.setAnimation("stone_out").setTask(() -> {
                finish();
            });
        }
    }

    /**
     * Starts the first J-writing attack: Yang Yang and the attack skeleton each add 0.5 to the
     * stage's elapsed count when their animations end.
     */
    private class BjStartStage extends JadeStage {

        @Override
        public void onStart() {
            yangYang.setAnimation("yy_attack_1").setTask(() -> {
                addElapsed(0.5f);
            });

            yyAttackOne.show().setAnimation("bj_start").setTask(() -> {
                addElapsed(0.5f);
            });

            // The electric loop keeps running through the path stage and is faded and stopped by
            // BjHitStage, which must follow.
            delayRun(() -> {
                createSoundNamed("electric_idle_1").loop();
            }, 1.0333333f);
        }
    }

    /**
     * Finishes the first attack: the skeleton plays bj_finish and hides, the jaguar takes the hit,
     * and the electric loop fades out and stops.
     */
    private class BjHitStage extends JadeStage {

        @Override
        public void onStart() {
            yyAttackOne.setAnimation("bj_finish").setTask(() -> {
                yyAttackOne.hide();
                addElapsed(0.5f);
            });

            // Three completions each add to elapsed (0.5 for the attack skeleton, 0.25 each for
            // the two jaguar animations), totalling 1.0.
            jaguar.setTrackAnimation(1, "yy_attack_1").setTask(() -> {
                addElapsed(0.25f);
            });

            delayRun(() -> {
                jaguar.setAnimation("hit").setTask(() -> {
                    addElapsed(0.25f);
                });

                // Moves the life bar on track 12 to its first third, 0.33333334; HitStage later
                // moves it to 0.6666667.
                scene.createTrackMoveTween(12, 0.33333334f, 0.2f);
            }, 0.8666667f);

            fadeAudioByName("electric_idle_1", 0, 0.5f).setTask(() -> {
                stopSoundNamed("electric_idle_1");
            });
        }
    }

    /**
     * Lets the child trace the J along the "bj_path_1" path of the first attack skeleton, and
     * opens the J-writing title that its start action closes.
     */
    private class BjPathStage extends SpineDragController {

        private final String pathName = "bj_path_1";

        @Override
        public void prepare() {
            showTitleAndSpeak(ObtenoWordBank.writeLetterjTitle);

            yangYang.talk("j_scene26_7_yangyang",
                    "j_scene26_7a_yangyang");

            setEndActionFactory(() -> {
                return yangYang.talk("j_scene26_7b_yangyang");
            });

            // The direction hint bone slot is suspended so the drag controller can move it freely
            // along the path.
            BoneSlotEntity direction = yyAttackOne.getBoneSlot("direction");
            direction.suspendBoneSlots();

            // On cancel the hint jumps back to the start of the path bone and plays
            // direction_appear again, and the stage stops only when it ends.
            setCancelActionFactory(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    direction.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyAttackOne.findBone("bj_path_1")));
                    yyAttackOne.setAnimation("direction_appear").setTask(() -> {
                        stop();
                    });
                }
            });
            // Touch-down needs no effect of its own here, so it returns an empty instant action.
            setTouchDownFactory((entity, vector2) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {

                    }
                };
            });

            // The path is given its bone and slot by the same name, with the direction hint as the
            // handle to drag.
            initSpine(yyAttackOne, pathName,
                    yyAttackOne.findBone(pathName),
                    yyAttackOne.findSlotByName(pathName),
                    direction);

            // Each path bone is linked with BoneLink at 210.
            setLinkFactory((bone) -> new BoneLink(bone, 210));

            // Creating magic_paint_2 only when it isn't found keeps the paint sound to one copy,
            // since the move action runs on each drag move.
            setMoveFactory((v, vector2) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        if (findSoundByName("magic_paint_2") == null) {
                            createSoundNamed("magic_paint_2");
                        }
                    }
                };
            });

            // Ending a drag stops the paint sound, so the next move starts it fresh.
            setDragEndFactory((v) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        stopSoundNamed("magic_paint_2");
                    }
                };
            });

            // Sound name passed to the drag controller, in the same "$" naming as the other effect
            // sounds.
            setSoundName("funny_jjj_$");

            // After a traced J the right-answer sound and the J sound play, the hint hides and
            // goes back into the entity list, and the title shown in prepare closes.
            setStartActionFactory(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        createSoundNamed("right_answer_41");
                        playEffectNamed("j_$").setTask(() -> {
                            setDelay(0.5f);
                        });
                        // The direction entity is re-added only after direction_disappear ends, so
                        // it isn't added back while its hide animation is playing.
                        yyAttackOne.setAnimation("direction_disappear").setTask(() -> {
                            addEntity(direction);
                            setDelay(0.5f);
                        });
                        endTitle();
                    }
                };
            });
        }
    }

    /**
     * Starts the second J attack with sj_start; like BjStartStage it begins the electric loop that
     * HitStage later fades and stops.
     */
    private class SjStartStage extends JadeStage {

        @Override
        public void onStart() {
            yangYang.setAnimation("yy_attack_1").setTask(() -> {
                addElapsed(0.5f);
            });

            yyAttackOne.show().setAnimation("sj_start").setTask(() -> {
                addElapsed(0.5f);
            });

            delayRun(() -> {
                createSoundNamed("electric_idle_1").loop();
            }, 1.0333333f);
        }
    }

    /**
     * Traces the "sj_path_1" stroke; the title opened here is closed by DirectionStage, not by
     * this stage.
     */
    private class SjPathStage extends SpineDragController {

        private final String pathName = "sj_path_1";

        @Override
        public void prepare() {
            showTitleAndSpeak(ObtenoWordBank.writeLetterjTitle);

            yangYang.talk("j_scene26_12_yangyang",
                    "j_scene26_12a_yangyang");

            setEndActionFactory(() -> {
                return yangYang.talk("j_scene26_12b_yangyang");
            });

            // The same direction hint bone slot is reused by DirectionStage, which follows this
            // stage.
            BoneSlotEntity direction = yyAttackOne.getBoneSlot("direction");
            direction.suspendBoneSlots();

            // Unlike the first path stage, the cancel reads the bone through pathName.
            setCancelActionFactory(() -> new TimedFunctionAction() {
                @Override
                public void execute() {
                    direction.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyAttackOne.findBone(pathName)));
                    yyAttackOne.setAnimation("direction_appear").setTask(() -> {
                        stop();
                    });
                }
            });
            setTouchDownFactory((entity, vector2) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {

                    }
                };
            });

            initSpine(yyAttackOne, pathName,
                    yyAttackOne.findBone(pathName),
                    yyAttackOne.findSlotByName(pathName),
                    direction);

            setLinkFactory((bone) -> new BoneLink(bone, 210));

            setMoveFactory((v, vector2) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        if (findSoundByName("magic_paint_2") == null) {
                            createSoundNamed("magic_paint_2");
                        }
                    }
                };
            });

            setDragEndFactory((v) -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        stopSoundNamed("magic_paint_2");
                    }
                };
            });

            setSoundName("funny_jjj_$");

            // Hides the hint and stops without re-adding it or closing the title, leaving both for
            // DirectionStage.
            setStartActionFactory(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        createSoundNamed("right_answer_44");
                        yyAttackOne.setAnimation("direction_disappear").setTask(() -> {
                            stop();
                        });
                    }
                };
            });
        }
    }

    /**
     * After the first stroke, the child taps the direction hint placed at "sj_path_2" to finish
     * the second J.
     */
    private class DirectionStage extends BaseFindEntityStage<BoneSlotEntity> {

        @Override
        public void setupStage() {
            setIdleActionSupplier(() -> {
                return yangYang.talk("j_scene26_12b_yangyang");
            });

            // The hint is the stage's only target, so any valid tap succeeds.
            BoneSlotEntity direction = yyAttackOne.getBoneSlot("direction");
            setSingleEntity(direction);

            // The hint is moved to the sj_path_2 bone before direction_appear, so it shows where
            // the next stroke begins.
            setStartActionSupplier(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        direction.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(yyAttackOne.findBone("sj_path_2")));
                        yyAttackOne.setAnimation("direction_appear").setTask(() -> {
                            stop();
                        });
                    }
                };
            });

            // A tap plays sj_path_2, the second stroke, and stops when it ends.
            setSuccessAction((entity) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        yyAttackOne.setAnimation("sj_path_2").setTask(() -> {
                            stop();
                        });
                    }
                };
            });

            // Same closing as the first path stage: right-answer and J sounds, the hint hidden and
            // re-added, and the writing title from SjPathStage closed.
            setCompleteActionSupplier(() -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        createSoundNamed("right_answer_44");

                        playEffectNamed("j_$").setTask(() -> {
                            setDelay(0.5f);
                        });

                        yyAttackOne.setAnimation("direction_disappear").setTask(() -> {
                            addEntity(direction);
                            setDelay(0.5f);
                        });

                        endTitle();
                    }
                };
            });
        }
    }

    /**
     * Finishes the second attack like BjHitStage, using sj_finish and moving the life bar to two
     * thirds.
     */
    private class HitStage extends JadeStage {

        @Override
        public void onStart() {
            yyAttackOne.setAnimation("sj_finish").setTask(() -> {
                yyAttackOne.hide();
                addElapsed(0.5f);
            });

            jaguar.setTrackAnimation(1, "yy_attack_1").setTask(() -> {
                addElapsed(0.25f);
            });

            delayRun(() -> {
                jaguar.setAnimation("hit").setTask(() -> {
                    addElapsed(0.25f);
                });

                // Moves the life track to 0.6666667, which is also the base value MatchStage adds
                // its hold progress to.
                scene.createTrackMoveTween(12, 0.6666667f, 0.2f);
            }, 0.8666667f);

            fadeAudioByName("electric_idle_1", 0, 0.5f).setTask(() -> {
                stopSoundNamed("electric_idle_1");
            });
        }
    }

    /**
     * Shows the second attack skeleton; once its start ends, cards 11 to 13 idle and the fire loop
     * begins, which MatchStage's correct action fades and stops.
     */
    private class IntroStage extends JadeStage {
        @Override
        public void onStart() {
            yyAttackTwo.show();
            yyAttackTwo.setAnimation("start").setTask(() -> {
                // Slots 11, 12 and 13 go to their idle keywords only after start ends, so the
                // start animation isn't overridden.
                yyAttackTwo.setSlotKeyword(11, "1_idle");
                yyAttackTwo.setSlotKeyword(12, "2_idle");
                yyAttackTwo.setSlotKeyword(13, "3_idle");

                createSoundNamed("fire_idle_6").loop();
                addElapsed(0.5f);
            });
            yangYang.setAnimation("yy_attack_2").setTask(() -> {
                addElapsed(0.5f);
            });
        }
    }

    /**
     * Final game: the child must press and hold the first card on the second attack skeleton; the
     * other cards are wrong and are removed once pressed or once the control card is pressed.
     */
    private class MatchStage extends EntityStage<BoneSlotEntity> {

        /**
         * Total hold time of the control card; it is only ever increased, so holds from separate
         * presses add up.
         */
        private float elapsed;
        /**
         * True only between a press and a release on the control card; the update listener counts
         * time only while it is set.
         */
        private boolean matching;
        /**
         * Slots of the second attack skeleton; this field hides the world's cards field, so inside
         * MatchStage "cards" means these slots.
         */
        private List<BoneSlotEntity> cards;

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLetterJTitle);

            yangYang.talk("j_scene26_16_yangyang",
                    "j_scene26_16a_yangyang");
            setPreAction(() -> {
                return yangYang.talk("j_scene26_16b_yangyang");
            });

            // Every flag starts false here; the wrong action sets it true once a card has been
            // removed.
            cards = yyAttackTwo.findBoneSlots("$_control");
            for (BoneSlotEntity card : cards) {
                card.put(ViewState.FLAG, false);
            }
            // The first found slot is always the correct card, and every other slot is an extra.
            BoneSlotEntity controlCard = cards.get(0);
            setEntity(controlCard);
            setExtraEntityList(ListUtils.without(cards, cards.get(0)));
            // The extra handler gets every press and release, including those on the control card,
            // so it sorts the control card from the rest.
            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // A wrong card gets one of two hints and is rejected, which runs the wrong
                    // action for it.
                    if (entity != controlCard) {
                        yangYang.talk(RandomUtil.pickFrom(new String[]{
                                "j_scene26_game4_wrong1_yangyang",
                                "j_scene26_game4_wrong2_yangyang"
                        }));
                        rejectEntity(entity);
                        return;
                    }

                    // On pressing the control card, each wrong card not yet removed is rejected;
                    // the FLAG check keeps an already removed card from being rejected twice.
                    for (Entity card : cards) {
                        if (card != controlCard && !(boolean) card.get(ViewState.FLAG)) {
                            rejectEntity((BoneSlotEntity) card);
                        }
                    }

                    // Starts the magic loop at once, and the cloth loop and match loops only after
                    // 1_match_start ends; onRelease stops both sounds.
                    createSoundNamed("magic_idle").loop();
                    yyAttackTwo.setTrackAnimation(1, "1_match_start").setTask(() -> {
                        yyAttackTwo.setTrackAnimation(1, "1_match_idle").loop();
                        yyAttackTwo.setTrackAnimation(12, "1_match_idle2").loop();
                        jaguar.setAnimation("yy_attack_2").loop();
                        createSoundNamed("cloth_idle").loop();
                    });

                    // Set after the animations are requested, so the listener starts counting from
                    // the next update.
                    matching = true;
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    // Releases on other cards are ignored, since their press already rejected
                    // them.
                    if (entity != controlCard) {
                        return;
                    }

                    yyAttackTwo.setTrackAnimation(1, "1_match_end");
                    yyAttackTwo.getTrack(12);
                    stopSoundNamed("magic_idle");
                    stopSoundNamed("cloth_idle");
                    jaguar.findTrack("yy_attack_2");

                    matching = false;

                    // A release before the limit gives one of two hints to keep holding; matching
                    // is already false, so the elapsed time stops growing until the next press.
                    if (elapsed < TIME_LIMIT) {
                        yangYang.talk(RandomUtil.pickFrom(new String[]{
                                "j_scene26_game4_wrong3_yangyang",
                                "j_scene26_game4_wrong4_yangyang"
                        }));
                    }
                }
            });

            // holding the control card long enough places it
            addUpdateListener((game, delta) -> {
                // Example with TIME_LIMIT 15: after 7.5 held, track 12 sits at 7.5 / 15 / 3 +
                // 0.6667 = 0.8333, and at 15 it reaches 1.0, filling the last third of the life
                // bar.
                if (matching) {
                    elapsed += delta;
                    scene.setTrackTime(12, elapsed / TIME_LIMIT / 3f + 0.6666667f);
                    // Placing the control card once the limit is reached runs the correct action.
                    if (elapsed >= TIME_LIMIT) {
                        placeEntity(controlCard);
                    }
                }
            });

            // On success all playing Audio actions stop, the match ends and the attack flies out,
            // and the jaguar locks and idles in its lock keyword.
            setCorrectAction((entity) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

                        // The fire loop fades and stops only after 1_match_end ends, so the fire
                        // sound lasts until the attack starts to leave.
                        yyAttackTwo.setTrackAnimation(1, "1_match_end").setTask(() -> {
                            yyAttackTwo.setTrackAnimation(1, "1_out").setTask(() -> {
                                setDelay(0.5f);
                            });
                            fadeAudioByName("fire_idle_6", 0, 0.5f).setTask(() -> {
                                stopSoundNamed("fire_idle_6");
                            });
                        });
                        yyAttackTwo.getTrack(12);

                        jaguar.setAnimation("lock").setTask(() -> {
                            setDelay(0.5f);
                        });
                        jaguar.setSlotKeyword(0, "lock_idle");
                    }
                };
            });

            // Plays "<tag>_out" on the card's own track, for example "2_out" on track 2, then
            // hides the card and stops.
            setWrongAction((entity) -> {
                return new TimedFunctionAction() {
                    @Override
                    public void execute() {
                        int tag = (Integer) entity.getTag();
                        yyAttackTwo.setTrackAnimation(tag, tag + "_out").setTask(() -> {
                            entity.hide();
                            stop();
                        });
                        // The card is disabled and flagged at once, before its out animation ends,
                        // so it can't be pressed or rejected again.
                        entity.disable();
                        entity.put(ViewState.FLAG, true);
                    }
                };
            });

            // Ends the lesson with a 3.0 fade-out and closes the match title from defineActions.
            setCompleteAction(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        fadeOut(3.0f);
                        endTitle();
                    }
                };
            });
        }

        /**
         * Auto-play waits, polling every 50 ms, until world3 is enabled, then keeps shaking a
         * random card every 50 ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!isFinished()) {
                if (world3.isEnabled()) {
                    BoneSlotEntity entity = RandomUtil.pickFromList(cards);
                    // The shake is posted through Plugins.threadExecutor rather than called from
                    // this loop.
                    Plugins.threadExecutor.post(() -> shakeCard(entity));
                }
                Thread.sleep(50);
            }
        }

        /**
         * Swipes the card onto itself over 0.1, a short shake with no move to another entity.
         */
        private void shakeCard(BoneSlotEntity entity) {
            world3.swipeEntitiesTimed(entity, entity, 0.1f);
        }
    }
}
