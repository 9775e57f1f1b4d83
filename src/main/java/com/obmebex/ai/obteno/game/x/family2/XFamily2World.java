/*
 * Runs a two-player, face-to-face matching game. Two desks are rotated toward opposite sides, and
 * each round gives both sides the same cake with target slots plus four word cookies. A voice
 * prompt names the target words. Players drag cookies into slots until one side has placed every
 * target cookie or the countdown runs out. start plays the intro animation and hands the stages to
 * startStages, with RoundSequence last. RoundSequence builds the desks once and then chains rounds
 * through startRound and checkRoundEnd. Its fields hold the round state shared by the chained
 * steps, the drag handlers and the triggers.
 */
package com.obmebex.ai.obteno.game.x.family2;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import sceneEntity.EffectSpawner;
import app.entityorder.EntityVectorOrder;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class XFamily2World extends BaseFamilyGameWorld<XFamily2Game, XFamily2Asset> {
    private static final int ROUNDS_TO_WIN = 10;
    /**
     * Pool sampled every round. Each round draws four distinct entries, so the pool must hold at
     * least four. Every word needs a cookie attachment "cookie_<word>" and a voice effect
     * "x_family2_<word>_z". The exception is "x", which takes its cookie art from "cookie_bx" or
     * "cookie_sx" instead.
     */
    private static final List<String> WORDS = ImmutableListFactory.unmodifiableListOf(new Object[]{"six", "jinx", "x", "box", "whale", "watermelon", "van", "vegetable", "turtle", "tea", "sun", "star", "robot", "reindeer"});
    /**
     * Scene entity from the prepared layout; onPrepare only swaps its background region.
     */
    private SpineAnimationEntity3 scene;

    public XFamily2World(XFamily2Asset asset) {
        super(asset);
    }

    /**
     * The intro stage is named "cutscene_1", the same name start plays on every entity just before
     * this call.
     */
    private void playIntroSequence() {
        startStages(new IntroCutscene().withName("cutscene_1"), new IntroSequence(), new ConfirmMatchStage(), new ReadyGoSequence(), new RoundSequence());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The cast requires the "scene" entity to be a Spine entity; any other type throws
        // ClassCastException here.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg", asset.getTextureRegion("bg"));
        ((SpineAnimationEntity3) getEntity("cutscene_desk")).setRegion("bg_desk", asset.getTextureRegion("bg_desk"));
        // The three cutscene entities are raised to z order 1 so they draw above the default layer
        // until IntroCutscene removes them.
        getEntity("cutscene_desk").setZOrder(1);
        getEntity("yy").setZOrder(1);
        getEntity("cutscene_hint").setZOrder(1);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // The animation starts on all entities before the stages are queued, so the cutscene is
        // already playing when IntroCutscene prepares.
        playAnimationOnAll("cutscene_1");
        playIntroSequence();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Intro stage that turns input on and, when it finishes, removes the desk, "yy" and hint
     * entities used only by the cutscene.
     */
    private class IntroCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            XFamily2World.this.enable();
            // The finish action is supplied lazily, so the removal action is built only when the
            // stage actually finishes.
            setFinishActionSupplier(() -> createIntroAction());
        }

        private Action createIntroAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    removeEntities(getEntity("cutscene_desk"), getEntity("yy"), getEntity("cutscene_hint"));
                }
            };
        }
    }

    /**
     * Runs the rounds as an auto-playable stage. Desks persist for the whole game, while the
     * cakes, cookies and slots are rebuilt each round.
     */
    private class RoundSequence extends AutoPlayStage {
        /**
         * Starts at 1 and advances only after a round in which a side filled its cake. Rounds 1
         * and 2 always use one target word; from round 3 the count is 1 or 2.
         */
        private int roundNumber = 1;
        private SpineAnimationEntity3 leftDesk;
        /**
         * The cookie and slot lists are emptied at the start of each round after their entities
         * are removed from the world.
         */
        private List<SpineAnimationEntity3> leftCookies = new ArrayList<>();
        private SpineAnimationEntity3 rightDesk;
        private List<SpineAnimationEntity3> rightCookies = new ArrayList<>();
        private List<BoneSlotEntity> leftSlots = new ArrayList<>();
        private List<BoneSlotEntity> rightSlots = new ArrayList<>();

        private SpineAnimationEntity3 leftCake;
        private SpineAnimationEntity3 rightCake;
        /**
         * Scores are shown on each desk as two digits: "score_1" holds the ones and "score_10"
         * holds the tens.
         */
        private int leftScore;
        private int rightScore;

        private List<String> roundWords;
        /**
         * Set by the drag handlers, read by the trigger, the scoring step and checkRoundEnd, and
         * reset to false while each round is built.
         */
        private boolean leftFull;
        private boolean rightFull;
        /**
         * Kept in fields so the scoring step can cancel them once play ends.
         */
        private ConditionTrigger leftTrigger;
        private ConditionTrigger rightTrigger;

        /**
         * Builds one round as a chain of steps: clear, build, slide cakes in, slide cookies in,
         * voice prompt, play, score, slide out. checkRoundEnd then decides the next step. Each
         * timed step hands over by calling stop() or setDelay from one of its callbacks.
         */
        private void startRound() {
            new ChainedSequenceAction()
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Removal must come before clear(); clearing first would drop the
                            // references and leave the previous round's entities in the world.
                            removeEntities(leftCake, rightCake);
                            removeEntityList(leftCookies);
                            removeEntityList(rightCookies);
                            removeEntityList(leftSlots);
                            removeEntityList(rightSlots);
                            leftCookies.clear();
                            rightCookies.clear();
                            leftSlots.clear();
                            rightSlots.clear();
                        }
                    })
                    .append(new InstantFunctionAction() {
                        @Override
                        public void execute() {
                            // Without this reset, the previous round's full flag would make the
                            // new trigger fire at once.
                            leftFull = false;
                            rightFull = false;
                            // Example: roundNumber 1 or 2 gives one target word; roundNumber 3
                            // picks 1 or 2 at random.
                            int numberOfWords = roundNumber < 3 ? 1 : RandomUtil.<Integer>pickFrom(1, 2);
                            roundWords = ListUtils.sample(getWords(), numberOfWords);
                            // Distractors are drawn excluding the targets, so the four words are
                            // distinct. With two targets this gives two targets plus two
                            // distractors.
                            List<String> otherWords = ListUtils.sampleExcluding(getWords(), 4 - numberOfWords, roundWords);
                            // Targets come first in this list; the per-side position shuffle below
                            // decides where each cookie ends up on screen.
                            List<String> roundeWords = ListUtils.concatAll(roundWords, otherWords);
                            // pick a cake
                            String cake = RandomUtil.<String>pickFrom("type_1", "type_2", "type_3", "type_4");
                            // build target cake
                            leftCake = new SpineAnimationEntity3(asset.getSpine3("cake"));
                            leftCake.setPosition(leftDesk.getPosition());
                            leftCake.setRotation(leftDesk.getRotation());
                            leftCake.setSkinName(cake);
                            leftCake.setAnimationName(numberOfWords + "_target");
                            leftCake.stopTweens();
                            leftCake.hide();
                            addEntity(leftCake);
                            // position right cake
                            rightCake = new SpineAnimationEntity3(asset.getSpine3("cake"));
                            rightCake.setPosition(rightDesk.getPosition());
                            rightCake.setRotation(rightDesk.getRotation());
                            rightCake.setSkinName(cake);
                            rightCake.setAnimationName(numberOfWords + "_target");
                            rightCake.stopTweens();
                            rightCake.hide();
                            addEntity(rightCake);
                            SpineAnimationEntity3 cookie = null;
                            // big or small x
                            boolean isBX = RandomUtil.nextBoolean();
                            // Cookie i starts at desk bone "cookie_<i+1>". FLAG records whether
                            // its word is one of this round's targets, and the fullness checks and
                            // answer feedback read it later.
                            for (int i = 0; i < 4; i++) {
                                String word = roundeWords.get(i);
                                cookie = new SpineAnimationEntity3(asset.getSpine3("cookie"));
                                cookie.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftDesk.findBone("cookie_" + (i + 1))));
                                cookie.setRotation(leftDesk.getRotation());
                                cookie.hide();
                                addEntity(cookie);
                                leftCookies.add(cookie);
                                if (word.equals("x")) {
                                    cookie.setAttachment("cookie", isBX ? "cookie_bx" : "cookie_sx");
                                } else {
                                    cookie.setAttachment("cookie", "cookie_" + word);
                                }
                                cookie.put(ViewState.FLAG, roundWords.contains(word));
                            }
                            // Positions are rearranged after all four cookies exist, so the bone a
                            // cookie lands on is not tied to its place in the word list.
                            EntityLayoutUtil.shufflePositions(leftCookies);
                            // Mirror of the left loop, using the right desk's bones and rotation.
                            // Both sides get the same four words and the same x art.
                            for (int i = 0; i < 4; i++) {
                                String word = roundeWords.get(i);
                                cookie = new SpineAnimationEntity3(asset.getSpine3("cookie"));
                                cookie.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightDesk.findBone("cookie_" + (i + 1))));
                                cookie.setRotation(rightDesk.getRotation());
                                cookie.hide();
                                addEntity(cookie);
                                rightCookies.add(cookie);
                                if (word.equals("x")) {
                                    cookie.setAttachment("cookie", isBX ? "cookie_bx" : "cookie_sx");
                                } else {
                                    cookie.setAttachment("cookie", "cookie_" + word);
                                }
                                cookie.put(ViewState.FLAG, roundWords.contains(word));
                            }
                            // Called separately for the right list, after its four cookies exist.
                            EntityLayoutUtil.shufflePositions(rightCookies);
                            // find target slots
                            leftSlots = leftCake.findBoneSlots(numberOfWords + "_$_target");
                            rightSlots = rightCake.findBoneSlots(numberOfWords + "_$_target");
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Each cake slides 600 units in opposite directions: the left one down
                            // and the right one up, matching the opposite desk rotations. When its
                            // tween ends, the desk shows the countdown and the step is set to end
                            // 0.5 s later.
                            createSoundNamed("select_in");
                            leftCake.show();
                            leftCake.tweenY(leftCake.getY() - 600, 0.25f).setTask(() -> {
                                // show countdown on left desk
                                leftDesk.setAnimation("countdown_show");
                                setDelay(0.5f);
                            });
                            rightCake.show();
                            rightCake.tweenY(rightCake.getY() + 600, 0.25f).setTask(() -> {
                                // show countdown on right desk
                                rightDesk.setAnimation("countdown_show");
                                setDelay(0.5f);
                            });
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Each cookie waits a random 0–0.25 s, then slides 300 units for 0.25
                            // s. The latest possible cookie therefore finishes at 0.5 s, which is
                            // when this step stops.
                            createSoundNamed("select_in_11");
                            // slide cookies in with random delays
                            for (SpineAnimationEntity3 entity : leftCookies) {
                                float dt = RandomUtil.nextFloatRange(0, 0.25f);
                                delayRun(() -> {
                                    entity.show();
                                    entity.tweenX(entity.getX() - 300, 0.25f);
                                }, dt);
                            }
                            for (SpineAnimationEntity3 entity : rightCookies) {
                                float dt = RandomUtil.nextFloatRange(0, 0.25f);
                                delayRun(() -> {
                                    entity.show();
                                    entity.tweenX(entity.getX() + 300, 0.25f);
                                }, dt);
                            }

                            delayRun(() -> {
                                // end select
                                stop();
                            }, 0.5f);
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The prompt is an opening effect followed by the target word, or both
                            // target words separated by a "gap_0.2" entry. The step ends only when
                            // the whole sequence has finished playing.
                            String[] effects;
                            if (roundWords.size() == 1) {
                                effects = new String[]{
                                        "x_family2_7_z",
                                        "x_family2_" + roundWords.get(0) + "_z"
                                };
                            } else {
                                effects = new String[]{
                                        "x_family2_7_z",
                                        "x_family2_" + roundWords.get(0) + "_z",
                                        "gap_0.2",
                                        "x_family2_" + roundWords.get(1) + "_z"
                                };
                            }
                            playEffectNames(effects).setTask(() -> {
                                stop();
                            });
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // Touch input is switched on only now, after the prompt, so cookies
                            // cannot be dragged while they are sliding in.
                            XFamily2World.this.enable();
                            // enable cookies
                            for (SpineAnimationEntity3 entity : leftCookies) {
                                // The home position is stored after the slide-in, so
                                // returnToOrigin sends the cookie back to its place on the desk.
                                entity.put(ViewState.ORG_POSITION, entity.getPosition());
                                entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
                                    // A cookie is placed in the slot whether or not it is correct;
                                    // FLAG only picks the praise or the "wrong" effect. A wrong
                                    // cookie keeps its slot occupied until it is dragged again.
                                    private void handleMatch(SpineAnimationEntity3 cookie, BoneSlotEntity slot) {
                                        moveToSlot(cookie, slot);
                                        // FLAG holds a Boolean, so equals(true) compares it with
                                        // an autoboxed true.
                                        if (cookie.get(ViewState.FLAG).equals(true)) {
                                            createSoundNamed("right_answer_4");
                                            String word = RandomUtil.pickFrom("right_hooray_$",
                                                    "right_you_did_it_$",
                                                    "right_great_job_$",
                                                    "right_fantastic_$",
                                                    "right_good_job_$",
                                                    "right_perfect_$",
                                                    "right_great_work_$",
                                                    "right_woohoo_$", "right_yippee_$", "right_awesome_$", "right_thats_right_$");
                                            playEffectNamed(word);
                                        } else {
                                            String word = RandomUtil.pickFrom("wrong_sorry_$",
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$");
                                            playEffectNamed(word);
                                        }
                                    }

                                    private void handleMiss(SpineAnimationEntity3 cookie) {
                                        returnToOrigin(cookie);
                                    }

                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                        super.onPress(entity, x, y);
                                        createSoundNamed("touch_down_26");
                                        // The dragged cookie is raised to z order 1000 so it draws
                                        // above the other cookies; settling sets it back to 0.
                                        entity.setZOrder(1000);
                                    }

                                    @Override
                                    public void onDragEnd(SpineAnimationEntity3 entity, float startX, float startY, float x,
                                                          float y, float ex, float ey) {
                                        super.onDragEnd(entity, startX, startY, x, y, ex, ey);
                                        // Dragging a cookie that already sits in a slot always
                                        // frees that slot and sends the cookie home. It never
                                        // moves straight to another slot.
                                        if (entity.get(ViewState.ASSOCIATE) != null) {
                                            ((BoneSlotEntity) entity.get(ViewState.ASSOCIATE)).enable();
                                            // disassociate
                                            entity.put(ViewState.ASSOCIATE, null);
                                            returnToOrigin(entity);
                                        } else {
                                            // try to find proper slot for this cookie
                                            leftSlots.stream().filter(slot -> slot.isEnabled()).sorted((o1, o2) -> new EntityVectorOrder(entity.getPosition()).compare(o1, o2)).findFirst().ifPresentOrElse(theSlot -> {
                                                handleMatch(entity, theSlot);
                                            }, () -> {
                                                handleMiss(entity);
                                            });
                                        }
                                        // The side counts as full once every cookie flagged as a
                                        // target has a slot. The check is skipped if the other
                                        // side is already full, so only the first finisher is
                                        // credited. Example: with two targets, placing both target
                                        // cookies sets leftFull.
                                        if (!rightFull && leftCookies.stream().filter(cookie -> cookie.get(ViewState.FLAG).equals(true)).allMatch(cookie -> cookie.get(ViewState.ASSOCIATE) != null)) {
                                            leftFull = true;
                                        }
                                    }
                                });
                            }
                            // Mirror of the left handlers, using the right cookies, right slots
                            // and leftFull.
                            for (SpineAnimationEntity3 entity : rightCookies) {
                                entity.put(ViewState.ORG_POSITION, entity.getPosition());
                                entity.addTouchListener(new SlideDragHandler<SpineAnimationEntity3>() {
                                    private void handleMatch(SpineAnimationEntity3 cookie, BoneSlotEntity slot) {
                                        moveToSlot(cookie, slot);
                                        if (cookie.get(ViewState.FLAG).equals(true)) {
                                            createSoundNamed("right_answer_4");
                                            String word = RandomUtil.pickFrom("right_hooray_$",
                                                    "right_you_did_it_$",
                                                    "right_great_job_$",
                                                    "right_fantastic_$",
                                                    "right_good_job_$",
                                                    "right_perfect_$",
                                                    "right_great_work_$",
                                                    "right_woohoo_$", "right_yippee_$", "right_awesome_$", "right_thats_right_$");
                                            playEffectNamed(word);
                                        } else {
                                            String word = RandomUtil.pickFrom("wrong_sorry_$",
                                                    "wrong_oops_$",
                                                    "wrong_no_no_$",
                                                    "wrong_nope_$", "wrong_not_right_$", "wrong_wrong_choice_$");
                                            playEffectNamed(word);
                                        }
                                    }

                                    private void handleMiss(SpineAnimationEntity3 cookie) {
                                        returnToOrigin(cookie);
                                    }

                                    @Override
                                    public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                                        super.onPress(entity, x, y);
                                        createSoundNamed("touch_down_26");
                                        entity.setZOrder(1000);
                                    }

                                    @Override
                                    public void onDragEnd(SpineAnimationEntity3 entity, float startX, float startY, float x,
                                                          float y, float ex, float ey) {
                                        super.onDragEnd(entity, startX, startY, x, y, ex, ey);
                                        if (entity.get(ViewState.ASSOCIATE) != null) {
                                            ((BoneSlotEntity) entity.get(ViewState.ASSOCIATE)).enable();
                                            // disassociate
                                            entity.put(ViewState.ASSOCIATE, null);
                                            returnToOrigin(entity);
                                        } else {
                                            // try to find proper slot for this cookie
                                            rightSlots.stream().filter(slot -> slot.isEnabled()).sorted((o1, o2) -> new EntityVectorOrder(entity.getPosition()).compare(o1, o2)).findFirst().ifPresentOrElse(theSlot -> {
                                                handleMatch(entity, theSlot);
                                            }, () -> {
                                                handleMiss(entity);
                                            });
                                        }
                                        // Mirror of the left fullness check; it is skipped once
                                        // leftFull is set.
                                        if (!leftFull && rightCookies.stream().filter(cookie -> cookie.get(ViewState.FLAG).equals(true)).allMatch(cookie -> cookie.get(ViewState.ASSOCIATE) != null)) {
                                            rightFull = true;
                                        }
                                    }
                                });
                            }
                            // A time scale of 1/1.5 (about 0.667) makes each countdown last 1.5
                            // times its authored length.
                            SpineTrackAction leftCountdown = leftDesk.setAnimation("countdown").timeScale(1 / 1.5f);
                            SpineTrackAction rightCountdown = rightDesk.setAnimation("countdown").timeScale(1 / 1.5f);
                            // The handle is kept so the repeating countdown sound can be cancelled
                            // when a side finishes early.
                            DelayedAction countdown = scheduleRun(() -> {
                                createSoundNamed("countdown");
                            }, 2, 1, 3);
                            // Fires as soon as either side is full. It cancels both countdown
                            // animations and the countdown sound, then ends the play step.
                            leftTrigger = createTrigger(() -> {
                                return leftFull || rightFull;
                            }, () -> {
                                leftCountdown.cancel();
                                rightCountdown.cancel();
                                countdown.cancel();
                                stop();
                            });
                            // Timeout path: ends the play step when either countdown completes.
                            // Both full flags stay false, so nobody scores.
                            rightTrigger = createTrigger(() -> {
                                return leftCountdown.isComplete() || rightCountdown.isComplete();
                            }, () -> {
                                stop();
                            });
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // All playing audio is stopped and input disabled, so no drag can
                            // change the full flags during scoring.
                            Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
                            XFamily2World.this.disable();
                            // stop countdown
                            leftTrigger.cancel();
                            rightTrigger.cancel();
                            // left player completed the cake
                            if (leftFull) {
                                delayRun(() -> {
                                    createSoundNamed(RandomUtil.pickFrom("effect_1", "effect_2", "effect_5", "effect_6", "vfx_great_2", "right_answer_1", "right_answer_18", "right_answer_23"));
                                    // The effect sits 130 units to the side of the cake centre,
                                    // positive x on the left desk and negative x on the right, and
                                    // uses the desk's rotation.
                                    SpineEffectFactory.createSpineEffect(XFamily2World.this, "vfx_match", new Vector2(leftCake.getX() + 130, leftCake.getY())).setRotation(leftDesk.getRotation()).build();
                                    // The spawned effect travels from the cake towards the desk's
                                    // "score_board" bone.
                                    EffectSpawner.spawn(XFamily2World.this, new Vector2(leftCake.getX() + 130, leftCake.getY()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(leftDesk.findBone("score_board")));
                                    leftScore++;
                                    delayRun(() -> {
                                        // Example: leftScore 7 shows "score_n7" and "score_n0";
                                        // leftScore 10 shows "score_n0" and "score_n1".
                                        leftDesk.setAttachment("score_1", "score_n" + (leftScore % 10));
                                        leftDesk.setAttachment("score_10", "score_n" + (leftScore / 10));
                                        setDelay(0.5f);
                                    }, 0.7f);
                                }, 0.25f);
                            } else {
                                setDelay(0.5f);
                            }
                            if (rightFull) {
                                delayRun(() -> {
                                    createSoundNamed(RandomUtil.pickFrom("effect_1", "effect_2", "effect_5", "effect_6", "vfx_great_2", "right_answer_1", "right_answer_18", "right_answer_23"));
                                    SpineEffectFactory.createSpineEffect(XFamily2World.this, "vfx_match", new Vector2(rightCake.getX() - 130, rightCake.getY())).setRotation(rightDesk.getRotation()).build();
                                    EffectSpawner.spawn(XFamily2World.this, new Vector2(rightCake.getX() - 130, rightCake.getY()), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(rightDesk.findBone("score_board")));
                                    rightScore++;
                                    delayRun(() -> {
                                        rightDesk.setAttachment("score_1", "score_n" + (rightScore % 10));
                                        rightDesk.setAttachment("score_10", "score_n" + (rightScore / 10));
                                        setDelay(0.5f);
                                    }, 0.7f);
                                }, 0.25f);
                            } else {
                                setDelay(0.5f);
                            }
                        }
                    })
                    .append(new TimedFunctionAction() {
                        @Override
                        public void execute() {
                            // The slide-out reverses the slide-in. Cakes move back 600 units,
                            // cookies in slots follow their cake vertically, and loose cookies
                            // slide 300 units horizontally.
                            createSoundNamed("select_out");
                            // move cake off screen
                            leftCake.tweenY(leftCake.getY() + 600, 0.25f);
                            rightCake.tweenY(rightCake.getY() - 600, 0.25f);
                            for (SpineAnimationEntity3 entity : leftCookies) {
                                if (entity.get(ViewState.ASSOCIATE) != null) {
                                    entity.tweenY(entity.getY() + 600, 0.25f);
                                } else {
                                    entity.tweenX(entity.getX() - 300, 0.25f);
                                }
                            }
                            for (SpineAnimationEntity3 entity : rightCookies) {
                                if (entity.get(ViewState.ASSOCIATE) != null) {
                                    entity.tweenY(entity.getY() - 600, 0.25f);
                                } else {
                                    entity.tweenX(entity.getX() + 300, 0.25f);
                                }
                            }
                            leftDesk.setAnimation("countdown_hide");
                            rightDesk.setAnimation("countdown_hide");
                            // The 0.25 s delay matches the slide-out tween length, so the step
                            // ends as the pieces leave.
                            delayRun(() -> {
                                // end select
                                stop();
                            }, 0.25f);
                        }
                    })
                    .setTask(() -> {
                        // Runs once the whole chain has finished, so the round's score has already
                        // been applied.
                        checkRoundEnd();
                    })
                    .startIn(asActionRoot());
        }

        /**
         * Ends the game when a side reaches ten points; otherwise the next round starts. A
         * timed-out round leaves roundNumber unchanged, so for example round 3 is replayed at the
         * same word-count rule. No new round is started from the winning branch.
         */
        private void checkRoundEnd() {
            if (leftScore >= 10 || rightScore >= 10) {
                if (leftScore >= 10) {
                    // The left side is celebrated as "parent", matching the cheers shown for the
                    // left desk.
                    celebrateWinners(SingleItemLists2.wrapAsList("parent"), () -> {
                        continueLeft();
                    });
                } else {
                    addElapsed(0.5f);
                }
                if (rightScore >= 10) {
                    // The right side is celebrated as "child".
                    celebrateWinners(ListHelper.toList("child"), () -> {
                        continueRight();
                    });
                } else {
                    addElapsed(0.5f);
                }
            } else {
                // nobody has reached the winning score yet
                if (leftFull || rightFull) {
                    // Only a completed cake advances the round count, which controls when two-word
                    // rounds become possible.
                    roundNumber++;
                }
                startRound();
            }
        }

        /**
         * Used by autoPlay. For each side it samples as many cookies as there are slots and passes
         * cookie i and slot i together to swipeEntities. The sample can include non-target
         * cookies.
         */
        private void reorderCookies() {
            List<SpineAnimationEntity3> entityList = ListUtils.sample(leftCookies, leftSlots.size());
            for (int i = 0; i < entityList.size(); i++) {
                world3.swipeEntities(entityList.get(i), leftSlots.get(i));
            }
            List<SpineAnimationEntity3> entityList2 = ListUtils.sample(rightCookies, rightSlots.size());
            for (int i = 0; i < entityList2.size(); i++) {
                world3.swipeEntities(entityList2.get(i), rightSlots.get(i));
            }
        }

        /**
         * Callback run after the left side's celebration.
         */
        private void continueLeft() {
            addElapsed(0.5f);
        }

        /**
         * Callback run after the right side's celebration.
         */
        private void continueRight() {
            addElapsed(0.5f);
        }

        private void returnToOrigin(SpineAnimationEntity3 cookie) {
            // The cookie is disabled while it tweens home and is enabled again by settleCookie; it
            // scales back to 1 on the way.
            Vector2 orgPos = (Vector2) cookie.get(ViewState.ORG_POSITION);
            cookie.disable();
            // The tween's completion task re-enables the cookie, so it cannot be grabbed again
            // mid-flight.
            cookie.tweenPosition(orgPos, 0.25f).setTask(() -> settleCookie(cookie));
            cookie.tweenScale(1, 0.25f);
        }

        /**
         * Resets z order to 0 so a cookie that was lifted while dragged returns to the shared
         * layer.
         */
        private static void settleCookie(SpineAnimationEntity3 cookie) {
            cookie.enable();
            cookie.setZOrder(0);
        }

        /**
         * ASSOCIATE is set immediately rather than when the tween ends, so the fullness check
         * later in the same onDragEnd already counts this cookie. Disabling the slot keeps later
         * drops from choosing it.
         */
        private void moveToSlot(SpineAnimationEntity3 cookie, BoneSlotEntity slot) {
            cookie.put(ViewState.ASSOCIATE, slot);
            cookie.disable();
            slot.disable();
            cookie.tweenPosition(slot.getPosition(), 0.25f).setTask(() -> settleOnSlot(cookie, slot));
            // The slot's radius is used directly as the cookie's target scale inside the cake.
            cookie.tweenScale(slot.getRadius(), 0.25f);
        }

        /**
         * The slot tag must hold an Integer track index, or the cast fails. A slot name ending
         * "_target" plays the same name ending "_match" on that track of the cake. replace changes
         * every "_target" in the name.
         */
        private static void settleOnSlot(SpineAnimationEntity3 cookie, BoneSlotEntity slot) {
            cookie.enable();
            cookie.setZOrder(0);
            int track = (int) slot.getTag();
            String animName = slot.getSlotName().replace("_target", "_match");
            slot.getOwnerEntity().setTrackAnimation(track, animName);
        }

        /**
         * Runs on a blocking thread: it polls every 50 ms until input is enabled, then keeps
         * posting reorderCookies to the executor every 50 ms until the stage finishes.
         */
        @Override
        public void autoPlay() throws Exception {
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            while (!hasFinished()) {
                if (leftCookies != null && leftSlots != null) {
                    Plugins.threadExecutor.post(() -> {
                        reorderCookies();
                    });
                }
                Thread.sleep(50);
            }
        }

        /**
         * Creates both desks once for the whole game, 310 units left and right of centre and
         * rotated 90 and -90 degrees so each faces one player. It then starts the first round.
         */
        @Override
        public void buildActions() {
            playMusicNamed("bgm_v1_214");
            leftDesk = new SpineAnimationEntity3(asset.getSpine3("desk"));
            leftDesk.setPosition(getWorldWidth() /2 - 310, getWorldHeight() / 2);
            leftDesk.setRotation(90);
            addEntity(leftDesk);
            leftDesk.setRegion("bg_desk", asset.getTextureRegion("bg_desk"));
            rightDesk = new SpineAnimationEntity3(asset.getSpine3("desk"));
            rightDesk.setPosition(getWorldWidth() /2 + 310, getWorldHeight() / 2);
            rightDesk.setRotation(-90);
            addEntity(rightDesk);
            rightDesk.setRegion("bg_desk", asset.getTextureRegion("bg_desk"));
            startRound();
        }
    }

    /**
     * Returns the shared word pool as a raw List; startRound samples it each round.
     */
    static List getWords() {
        return WORDS;
    }
}
