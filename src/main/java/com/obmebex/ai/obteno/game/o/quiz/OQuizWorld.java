/*
 * Builds a sixteen-question quiz lesson in which every question is a stage built from one Spine
 * animation entity in the world. Each stage's prepareQuiz looks up the entity named question_N and
 * collects its bone slots by name pattern. It then assigns roles (a correct choice and
 * distractors, draggable answers and drop targets, or left and right items to link), shuffles or
 * lays out positions, and installs touch handlers and actions. Those actions read each slot's
 * integer tag to pick a slot highlight, an attachment swap or a named sound effect. The stage
 * classes are non-static inner classes, so they share the world's speakerButton, asset and
 * playEffectNamed.
 */
package com.obmebex.ai.obteno.game.o.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
import com.obmebex.ai.obteno.stage.quiz.QuizLineMatchStage;
import com.obmebex.ai.obteno.stage.quiz.QuizMoveEntityStage;
import com.obmebex.ai.obteno.stage.quiz.QuizSingleChoiceStage;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiz world that registers the sixteen question stages with the lesson base class; the stages
 * pull their entities, audio and Spine data from the OQuizAsset given at construction.
 */
public class OQuizWorld extends BaseLessonQuizWorld<OQuizGame, OQuizAsset> {

    /**
     * The asset passed here is stored by the base class and later read as OQuizWorld.this.asset by
     * Question14Stage to build its speaker animations.
     */
    public OQuizWorld(OQuizAsset data) {
        super(data);
    }

    /**
     * Base preparation runs first, so whatever the base sets up already exists when the stages are
     * registered.
     */
    @Override
    public void onPrepare() {
        super.onPrepare();

        // Sixteen stage instances are passed in ascending question order, even though the classes
        // below are declared from 16 down to 1. Each stage is constructed here but only configures
        // itself in its own prepareQuiz.
        setGames(
            new Question1Stage(),
            new Question2Stage(),
            new Question3Stage(),
            new Question4Stage(),
            new Question5Stage(),
            new Question6Stage(),
            new Question7Stage(),
            new Question8Stage(),
            new Question9Stage(),
            new Question10Stage(),
            new Question11Stage(),
            new Question12Stage(),
            new Question13Stage(),
            new Question14Stage(),
            new Question15Stage(),
            new Question16Stage()
        );
    }

    /**
     * Adds no behaviour beyond the base initialisation.
     */
    @Override
    public void init() {
        super.init();
    }

    /**
     * Adds no behaviour beyond the base implementation.
     */
    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Drag-and-drop question: the player drags controls of the question_16 animation onto target
     * slots, with only some of the controls counting as answers.
     */
    private class Question16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Passed to setExitAction as a method reference, so a new talk-audio action bound to
         * speakerButton is built each time the stage requests it rather than once during
         * prepareQuiz.
         */
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_16");

        }

        /**
         * Builds the feedback action for a pressed control: the control's integer tag selects the
         * clip, with tags 1 to 3 mapped to the three right clips and tags 4 to 6 to the three
         * wrong clips.
         */
        private Action createAnswerAction(BoneSlotEntity g, Vector2 matchedSlot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // The tag is read when the action executes, not when it is created, so a tag
                    // changed in between is the one that counts.
                    int id = (int) g.getTag();
                    // A tag outside 1 to 6 matches no case, and the action then plays nothing.
                    switch (id) {
                        case 1:
                            playEffectNamed("o_quiz_question_16_right1");
                            break;
                        case 2:
                            playEffectNamed("o_quiz_question_16_right2");
                            break;
                        case 3:
                            playEffectNamed("o_quiz_question_16_right3");
                            break;
                        case 4:
                            playEffectNamed("o_quiz_question_16_wrong1");
                            break;
                        case 5:
                            playEffectNamed("o_quiz_question_16_wrong2");
                            break;
                        case 6:
                            playEffectNamed("o_quiz_question_16_wrong3");
                            break;

                    }
                }
            };
        }

        /**
         * The steps run in this order: spine lookup, touch mode, role split, position shuffle,
         * handlers, press action. Roles must be fixed before positions are shuffled so that
         * correctness follows the entity, not its place on screen.
         */
        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            // The cast requires the world entity named question_16 to be a SpineAnimationEntity3;
            // any other type fails here with a ClassCastException.
            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_16");
            setSpine(s);

            // Controls in this stage respond to dragging only, unlike the single-choice stages,
            // which keep the default touch mode.
            setTouchMode(TouchMode.DRAG_ONLY);

            // subList(0, 3) on the next line needs at least three controls, or it throws
            // IndexOutOfBoundsException. Copying that view into a new ArrayList keeps the answers
            // valid even if g is later changed structurally, which would break a live subList
            // view.
            List<BoneSlotEntity> g = s.findBoneSlots("$_control");

            // the first three controls are the answers, the rest are distractors
            List<BoneSlotEntity> answers = new ArrayList<>(g.subList(0, 3));
            // Distractors are every control not in answers; with six controls found, the three
            // after the first three end up here.
            List<BoneSlotEntity> distractors = ListUtils.withoutAll(g, answers);
            // Drop targets are a separate set of bone slots matched by the target name pattern;
            // they are never shuffled, so only the draggable side moves.
            List<BoneSlotEntity> c = s.findBoneSlots("$_target");

            // Only the answers get a matcher, which places a dropped answer at the nearest of the
            // target slots collected above.
            setSourceList(answers, new QuizMoveEntityStage.NearestSlotMatcher(c));
            // Distractors stay draggable through the extra-entity list but are not registered as
            // sources with the matcher.
            setExtraEntityList(distractors);

            // All controls, answers and distractors alike, are shuffled together, so an answer's
            // screen position reveals nothing about its role.
            EntityLayoutUtil.shufflePositions(g);

            // The scale handler gives touch feedback, and the bone-slot handler lets the touched
            // bone-slot entities receive input; both are installed on every control.
            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f),
                new BoneSlotTouchHandler<>());

            // The press action gets the pressed control and the matched slot position, and builds
            // a fresh feedback action per press.
            setPressAction(this::createAnswerAction);

        }
    }

    /**
     * Single-choice question whose controls show their selected state by swapping their own
     * attachment rather than fading a separate highlight slot.
     */
    private class Question15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_15");

        }

        /**
         * On selection the control's own slot gets the attachment named select_<tag>_2, so tag 3
         * gives select_3_2. Tag 1 then plays the right clip and tags 2 to 4 play the three wrong
         * clips.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) e.getTag();
                    // The attachment is swapped before the sound starts, so the visual change
                    // appears even for tags with no matching case.
                    s.setAttachment(e.getSlotName(), "select_" + id + "_2");
                    switch (id) {
                        case 1:
                            playEffectNamed("o_quiz_question_15_right1");
                            break;
                        case 2:
                            playEffectNamed("o_quiz_question_15_wrong1");
                            break;
                        case 3:
                            playEffectNamed("o_quiz_question_15_wrong2");
                            break;
                        case 4:
                            playEffectNamed("o_quiz_question_15_wrong3");
                            break;

                    }
                }
            };
        }

        /**
         * Reverts the control's slot to select_<tag>_1, so the Spine file must provide both the _1
         * and _2 attachment for every tag in use.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int) e.getTag();
                    s.setAttachment(e.getSlotName(), "select_" + id + "_1");
                }
            };
        }

        /**
         * Same order as the other single-choice stages: spine lookup, correct choice and
         * distractors, shuffle, touch handler, then the select and deselect effects.
         */
        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_15");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            // The first control found is always the correct answer, which makes the slot order in
            // the Spine data decide correctness. An empty result fails here with an index
            // exception.
            setCorrectEntity(g.get(0));
            // Distractors are all controls except the correct one, for example three of four.
            setDistractors(ListUtils.without(g, g.get(0)));

            // Shuffling after the roles are fixed moves the correct answer to a random place while
            // it stays the correct entity.
            EntityLayoutUtil.shufflePositions(g);

            // Only touch-scale feedback is installed; selection is handled by the single-choice
            // base stage.
            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            // Both lambdas capture the local spine s, so each effect edits attachments on this
            // question's animation and not on whatever spine is current later.
            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question in which every control carries its own child speaker animation that
     * plays a click animation and a sound when touched.
     */
    private class Question14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_14");

        }

        /**
         * Attaches a new speaker animation to the control under a child name built from its tag,
         * then adopts the speaker's shape for the control.
         */
        private void showSpeakerFacade(BoneSlotEntity g) {
            int id = (int) g.getTag();
            // The child name joins the tag with _facade, so tag 2 yields 2_facade. The speaker
            // Spine data is loaded from the world's asset, which is reachable because this is an
            // inner class.
            SpineAnimationEntity3 facade = new SpineAnimationEntity3(OQuizWorld.this.asset.getSpine3("quiz_speaker" + 1));
            g.attachChild(facade, id + "_facade");
            // Copying the facade's shape onto the control makes the control's shape match the
            // speaker animation drawn in it.
            g.setShape(facade.getShape());
        }

        /**
         * Builds the action run when a speaker is selected; its helper methods are the follow-up
         * tasks for the click animation and the sounds.
         */
        private Action createClickAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {

                // The reset helpers for tags 1 to 4 run as the completion tasks of the matching
                // sound effect, and each of them only calls getTracks on the control's child
                // animation.
                private void resetAaaPose(BoneSlotEntity e) {
                    e.getChild().getTracks();
                }

                private void resetHhhPose(BoneSlotEntity e) {
                    e.getChild().getTracks();
                }

                // Registered as the task of the click animation, so the speaker switches to a
                // looping idle animation after clicking.
                private void playIdleLoop(BoneSlotEntity e) {
                    e.getChild().setAnimation("idle").loop();
                }

                private void resetOooPose(BoneSlotEntity e) {
                    e.getChild().getTracks();
                }

                private void resetGggPose(BoneSlotEntity e) {
                    e.getChild().getTracks();
                }

                @Override
                public void execute() {
                    // The select slot inside the child speaker animation is made fully opaque to
                    // mark it as chosen; deselecting sets the same slot back to alpha 0.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(e.getChild().findSlotByName("select"), 1.0f);
                    // The click animation is started before the sound so the speaker reacts
                    // immediately, and it goes back to idle on its own through the registered
                    // task.
                    e.getChild().setAnimation("click").setTask(() -> playIdleLoop(e));
                    int id = (int)e.getTag();
                    // Tags 1 to 4 each play their own sound with a reset task attached; any other
                    // tag plays no sound but still shows the highlight and click set above.
                    switch (id) {
                        case 1:
                            playEffectNamed("ooo_$").setTask(() -> resetOooPose(e));
                            break;
                        case 2:
                            playEffectNamed("ggg_$").setTask(() -> resetGggPose(e));
                            break;
                        case 3:
                            playEffectNamed("aaa_$").setTask(() -> resetAaaPose(e));
                            break;
                        case 4:
                            playEffectNamed("hhh_$").setTask(() -> resetHhhPose(e));
                            break;

                    }
                }
            };
        }

        /**
         * Reverses the select highlight by setting the child's select slot back to alpha 0; it
         * does not restart the idle loop.
         */
        private Action createDeselectAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(e.getChild().findSlotByName("select"), 0.0f);
                    e.getChild().getTracks();
                }
            };
        }

        /**
         * This stage adds speakers and a touch-down trigger to the usual single-choice setup, and
         * installs no scale handler.
         */
        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_14");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            // As in the other single-choice stages, the first control found is the correct one and
            // must exist.
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));
            // With the TouchDown trigger, selection fires as soon as a finger lands instead of
            // using the base stage's default trigger.
            setTrigger(MatchTrigger.TouchDown);

            EntityLayoutUtil.shufflePositions(g);

            // Every control gets a speaker, distractors included, so all choices look and behave
            // the same until one is judged.
            g.stream().forEach(a -> showSpeakerFacade(a));

            // Each selection builds a new click action for the touched control.
            setSelectEffects(e -> createClickAction(e));
            setDeselectEffects(e -> createDeselectAction(e));

        }
    }

    /**
     * Single-choice question whose controls are highlighted by fading a numbered select slot on
     * the question's spine and then playing a spoken word.
     */
    private class Question13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_13");

        }

        /**
         * The highlight slot is found by joining the tag with _select, so tag 4 yields 4_select.
         * Tags 1 to 4 then each play one word clip.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    // The slot is looked up on the parent spine s, not on the control, so the
                    // highlight slots sit outside the control bone slots.
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                    switch (id) {
                        case 1:
                            playEffectNamed("octopus_en_$");
                            break;
                        case 2:
                            playEffectNamed("otter_en_$");
                            break;
                        case 3:
                            playEffectNamed("ox_en_$");
                            break;
                        case 4:
                            playEffectNamed("ostrich_en_$");
                            break;

                    }
                }
            };
        }

        /**
         * Sets the same tag-named select slot back to alpha 0; no sound is played on deselection.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_13");
            setSpine(s);

            // Controls are found by the same name pattern as in every single-choice stage here, so
            // the Spine file decides both how many choices there are and their order.
            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));

            // The shuffle runs only once roles are set, so the correct entity keeps its role after
            // it moves.
            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question with tag-named highlight slots plus one right and three wrong
     * feedback clips.
     */
    private class Question12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_12");

        }

        /**
         * Tag 1 plays the right clip and tags 2 to 4 play the wrong clips. This matches the first
         * control being correct only if that control carries tag 1, which the Spine data must keep
         * in step.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                    switch (id) {
                        case 1:
                            playEffectNamed("o_quiz_question_12_right1");
                            break;
                        case 2:
                            playEffectNamed("o_quiz_question_12_wrong1");
                            break;
                        case 3:
                            playEffectNamed("o_quiz_question_12_wrong2");
                            break;
                        case 4:
                            playEffectNamed("o_quiz_question_12_wrong3");
                            break;

                    }
                }
            };
        }

        /**
         * Clears the highlight for the control's tag by setting its select slot to alpha 0.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_12");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            // The first control found is correct, and the rest become distractors on the next
            // line.
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));

            // Shuffling here moves controls on screen but does not change which one is correct.
            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question that gives only visual feedback: selecting fades in the tag-named
     * highlight slot and plays no clip.
     */
    private class Question11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_11");

        }

        /**
         * Tag 2 makes 2_select fully opaque; this stage adds no sound.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                }
            };
        }

        /**
         * Sets the highlight slot for the tag back to alpha 0.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_11");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            // The correct choice is the first control found; an empty list throws here.
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));

            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Drag-and-drop question set up like question 16, but with no press action and no shuffle, so
     * controls keep the positions authored in the Spine file.
     */
    private class Question10Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_10");

        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_10");
            setSpine(s);

            // The first three controls are the answers, and subList needs at least three. The copy
            // stops later structural changes to g from breaking the answers list.
            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            List<BoneSlotEntity> answers = new ArrayList<>(g.subList(0, 3));
            // Every control after the first three becomes a distractor; with exactly three
            // controls this list is empty.
            List<BoneSlotEntity> distractors = ListUtils.withoutAll(g, answers);
            List<BoneSlotEntity> c = s.findBoneSlots("$_target");

            // Answers drop onto the nearest of the target slots collected above; distractors get
            // no matcher.
            setSourceList(answers, new QuizMoveEntityStage.NearestSlotMatcher(c));
            setExtraEntityList(distractors);

            // The same two handlers as question 16: scale feedback plus bone-slot touch handling.
            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f),
                new BoneSlotTouchHandler<>()
            );

        }
    }

    /**
     * Single-choice question with tag-named highlight slots and one right and three wrong feedback
     * clips for tags 1 to 4.
     */
    private class Question9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_9");

        }

        /**
         * The slot for tag n is n_select, made fully opaque before the tag's clip is chosen. Tags
         * outside 1 to 4 get the highlight but no sound.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                    switch (id) {
                        case 1:
                            playEffectNamed("o_quiz_question_9_right1");
                            break;
                        case 2:
                            playEffectNamed("o_quiz_question_9_wrong1");
                            break;
                        case 3:
                            playEffectNamed("o_quiz_question_9_wrong2");
                            break;
                        case 4:
                            playEffectNamed("o_quiz_question_9_wrong3");
                            break;

                    }
                }
            };
        }

        /**
         * Sets the tag's select slot back to alpha 0, undoing only the highlight.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_9");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            // The first control found is correct, which must agree with the tag that plays the
            // right clip.
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));

            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question built the same way as question 9: highlight slots plus right and
     * wrong clips keyed by tag.
     */
    private class Question8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_8");

        }

        /**
         * Tag 1 plays the right clip, tags 2 to 4 the wrong ones, after the n_select slot is made
         * opaque.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                    switch (id) {
                        case 1:
                            playEffectNamed("o_quiz_question_8_right1");
                            break;
                        case 2:
                            playEffectNamed("o_quiz_question_8_wrong1");
                            break;
                        case 3:
                            playEffectNamed("o_quiz_question_8_wrong2");
                            break;
                        case 4:
                            playEffectNamed("o_quiz_question_8_wrong3");
                            break;

                    }
                }
            };
        }

        /**
         * Clears the highlight for the control's tag.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_8");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            setCorrectEntity(g.get(0));
            // Distractors are every control except the first.
            setDistractors(ListUtils.without(g, g.get(0)));

            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Line-matching question: the player links items on the left to items on the right, and each
     * item has a separate point slot that changes attachment when it is linked.
     */
    private class Question7Stage extends QuizLineMatchStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_7");

        }

        /**
         * Swaps the item's point attachment to its linked look. Only items found among the
         * right-hand entities then play a sound, chosen by tag 1 to 4.
         */
        private Action createMatchAction(SpineAnimationEntity3 s, List<BoneSlotEntity> targets, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Names come from the item's own slot name: slot target_2 sets slot
                    // target_2_point to attachment target_2_2.
                    s.setAttachment(e.getSlotName() + "_point", e.getSlotName() + "_2");
                    // Left items fail this check, so linking a left item only changes its point
                    // attachment.
                    if (targets.contains(e)) {
                        int id = (int)e.getTag();
                        switch (id) {
                            case 1:
                                playEffectNamed("o_quiz_question_7_frog");
                                break;
                            case 2:
                                playEffectNamed("o_quiz_question_7_fish");
                                break;
                            case 3:
                                playEffectNamed("o_quiz_question_7_rabbit");
                                break;
                            case 4:
                                playEffectNamed("o_quiz_question_7_bird");
                                break;

                        }
                    }
                }
            };
        }

        /**
         * Puts the item's point slot back to attachment <slot name>_1, the unlinked look.
         */
        private Action createPointAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    s.setAttachment(e.getSlotName() + "_point", e.getSlotName() + "_1");
                }
            };
        }

        /**
         * Roles are assigned before layout, and each side gets its own shuffled order that is
         * applied to both its items and their points.
         */
        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_7");
            setSpine(s);
            // The four patterns split the slots into items and point slots on each side; the point
            // lists are expected to line up index by index with the item lists.
            List<BoneSlotEntity> leftEntities = s.findBoneSlots("select_$");
            List<BoneSlotEntity> leftPoints = s.findBoneSlots("select_$_point");
            List<BoneSlotEntity> rightEntities = s.findBoneSlots("target_$");
            List<BoneSlotEntity> rightPoints = s.findBoneSlots("target_$_point");

            // Items are the entities to touch, and points are the targets where lines attach on
            // each side.
            setLeftEntities(leftEntities);
            setLeftTargets(leftPoints);
            setRightEntities(rightEntities);
            setRightTargets(rightPoints);

            // The order is a list of indices over the left items, for example 0 to 3 for four
            // items, which is shuffled and then used for layout.
            List<Integer> leftOrder = ListUtils.range(0, leftEntities.size());
            ListUtils.shuffleChecked(leftOrder, true);
            // The same shuffled order is used for items and points, so every point moves together
            // with its item; separate orders would split them apart.
            EntityLayoutUtil.layoutEntities(leftEntities, leftOrder);
            EntityLayoutUtil.layoutEntities(leftPoints, leftOrder);
            // The right side gets its own independent order, so matching pairs don't line up
            // across the two sides.
            List<Integer> rightOrder = ListUtils.range(0, rightEntities.size());
            ListUtils.shuffleChecked(rightOrder, true);
            EntityLayoutUtil.layoutEntities(rightEntities, rightOrder);
            EntityLayoutUtil.layoutEntities(rightPoints, rightOrder);

            // rightEntities is passed to the match action as the set of items that make a sound
            // when linked.
            setSelectEffects(e -> createMatchAction(s, rightEntities, e));
            setDeselectEffects(e -> createPointAction(s, e));
        }
    }

    /**
     * Single-choice question with visual feedback only: the tag-named highlight slot is made
     * visible on selection and hidden on deselection.
     */
    private class Question6Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_6");

        }

        /**
         * Tag 1 shows 1_select; this stage plays no sound on selection.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                }
            };
        }

        /**
         * Hides the highlight for the control's tag again.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_6");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            // The first control found is correct; the Spine data decides which one that is.
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));

            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question with highlight slots and right and wrong clips for tags 1 to 4, set
     * up like question 9.
     */
    private class Question5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_5");

        }

        /**
         * The highlight is shown first, then tag 1 plays the right clip and tags 2 to 4 a wrong
         * clip.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                    switch (id) {
                        case 1:
                            playEffectNamed("o_quiz_question_5_right1");
                            break;
                        case 2:
                            playEffectNamed("o_quiz_question_5_wrong1");
                            break;
                        case 3:
                            playEffectNamed("o_quiz_question_5_wrong2");
                            break;
                        case 4:
                            playEffectNamed("o_quiz_question_5_wrong3");
                            break;

                    }
                }
            };
        }

        /**
         * Hides the highlight for the control's tag; no sound is played.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_5");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            setCorrectEntity(g.get(0));
            // Every control except the first is a distractor.
            setDistractors(ListUtils.without(g, g.get(0)));

            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question with visual feedback only, built the same way as question 6.
     */
    private class Question4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_4");

        }

        /**
         * Shows the tag-named highlight slot with no sound.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                }
            };
        }

        /**
         * Hides the tag-named highlight slot again.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_4");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            // The correct choice is the first control found; it must exist.
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));

            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question with visual feedback only; selection state shows only through the
     * highlight slot.
     */
    private class Question3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_3");

        }

        /**
         * Tag 3 makes 3_select fully opaque.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                }
            };
        }

        /**
         * Sets the tag's highlight back to alpha 0.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_3");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));

            // Positions are shuffled after the correct and distractor roles are set.
            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question with visual feedback only, built the same way as questions 3, 4, 6
     * and 11.
     */
    private class Question2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_2");

        }

        /**
         * Shows the control's tag-named highlight on the question spine.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                }
            };
        }

        /**
         * Hides that highlight again on deselection.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_2");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            setCorrectEntity(g.get(0));
            // Distractors are the remaining controls after the first.
            setDistractors(ListUtils.without(g, g.get(0)));

            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
                new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));

        }
    }

    /**
     * Single-choice question whose selection shows the tag-named highlight and then plays one of
     * four spoken word clips.
     */
    private class Question1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        private Action createQuestionAction() {
            return playTalkAudio(speakerButton, "o_quiz_question_1");

        }

        /**
         * Tags 1 to 4 map to the four word clips after the n_select slot is made opaque; other
         * tags only get the highlight.
         */
        private Action createSelectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 1.0f);
                    switch (id) {
                        case 1:
                            playEffectNamed("orlando_en_$");
                            break;
                        case 2:
                            playEffectNamed("edinburgh_en_$");
                            break;
                        case 3:
                            playEffectNamed("luxembourg_en_$");
                            break;
                        case 4:
                            playEffectNamed("mexico_en_$");
                            break;

                    }
                }
            };
        }

        /**
         * Hides the highlight for the control's tag with no sound.
         */
        private Action createDeselectAction(SpineAnimationEntity3 s, BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int id = (int)e.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(s.findSlotByName(id + "_select"), 0.0f);
                }
            };
        }

        @Override public void prepareQuiz() {
            setExitAction(this::createQuestionAction);

            SpineAnimationEntity3 s = (SpineAnimationEntity3) getEntity("question_1");
            setSpine(s);

            List<BoneSlotEntity> g = s.findBoneSlots("$_control");
            // The first control found is the correct answer, so it must carry the tag whose clip
            // names the right choice.
            setCorrectEntity(g.get(0));
            setDistractors(ListUtils.without(g, g.get(0)));

            // Shuffling after the roles are fixed keeps the correct entity correct wherever it
            // lands.
            EntityLayoutUtil.shufflePositions(g);

            setTouchHandlers(
               new SmoothScaleOnTouchHandler<>(0.9f));

            // As in the other stages, the lambdas capture this stage's spine s, so the effects
            // always edit question_1's slots.
            setSelectEffects(e -> createSelectAction(s, e));
            setDeselectEffects(e -> createDeselectAction(s, e));


        }
    }
}
