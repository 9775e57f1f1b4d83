/*
 * Runs a sixteen-question quiz built from Spine animation entities: onPrepare creates one inner
 * stage object per question and hands them all to startStages. Each stage's prepareQuiz looks up
 * its own "question_N" entity, collects the control bone slots that findBoneSlots returns for
 * "$_control", and fixes which controls are answers before their positions are shuffled. It then
 * registers action factories, and the base stage classes call them on select, deselect, press,
 * drop or release. Fourteen stages are single-choice, two of which attach a speaker animation to
 * every control; the other two are drag stages matched against "$_target" slots. Each factory
 * defined here returns an InstantFunctionAction whose work sits in its execute method, and most of
 * them derive slot or effect names from the control's integer tag.
 */
package com.obmebex.ai.obteno.game.r.quiz;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizWorld;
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
 * Binds the lesson quiz base to RQuizGame and RQuizAsset, so the asset lookups inside the stages,
 * getSpine3 and getMusic, go through the inherited RQuizAsset reached as RQuizWorld.this.asset.
 */
public class RQuizWorld extends BaseLessonQuizWorld<RQuizGame, RQuizAsset> {
	
    /**
     * The asset passed here is the one every inner stage later reads through RQuizWorld.this.asset
     * when it builds speaker facades or plays music.
     */
    public RQuizWorld(RQuizAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // The base preparation runs before any of the sixteen stages is constructed or started.
        super.onPrepare();
        // Stages are passed in question order, 1 to 16. Each is a non-static inner instance, so it
        // reaches getEntity and asset through RQuizWorld.this. A new question needs both a stage
        // here and an entity named "question_N" that its prepareQuiz can find.
        startStages(new SingleChoiceQuestion1Stage(), new SingleChoiceQuestion2Stage(), new SingleChoiceQuestion3Stage(),
                new SingleChoiceQuestion4Stage(), new SpeakerQuestion5Stage(), new DragShadowQuestion6Stage(),
                new SingleChoiceQuestion7Stage(), new SingleChoiceQuestion8Stage(), new SingleChoiceQuestion9Stage(),
                new SingleChoiceQuestion10Stage(), new SingleChoiceQuestion11Stage(), new SingleChoiceQuestion12Stage(),
                new SingleChoiceQuestion13Stage(), new SpeakerQuestion14Stage(), new SingleChoiceQuestion15Stage(),
                new DragQuestion16Stage());
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
    
    /**
     * Question 1: a single choice among the controls of "question_1". Selecting a control shows
     * its highlight slot on the question spine and plays one named effect chosen by the control's
     * tag.
     */
    private class SingleChoiceQuestion1Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            // The exit action is given as a supplier, so every call of the lambda builds a new
            // intro action rather than reusing one Action instance.
            setExitAction(() -> buildIntroAction());
            
            // 获取分实体
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_1");
            // The cast above throws ClassCastException if "question_1" is not a
            // SpineAnimationEntity3. This spine is both the stage's animation and the owner of the
            // highlight slots used below.
            setSpine(spine);
        
            // 获取所有$_control控件
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            // 设置正确、干扰控件
            setCorrectEntity(allControls.get(0));
            // The first control found is always the right answer, and it is chosen before the
            // shuffle below, so it stays correct wherever it lands on screen. The distractors are
            // the full list with that control excluded. An empty control list makes get(0) throw
            // IndexOutOfBoundsException.
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            // 打乱控件位置
            EntityLayoutUtil.shufflePositions(allControls);
            
            // Every setTouchHandlers call in this class passes the same SmoothScaleOnTouchHandler
            // factor of 0.9f.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            // Both factories receive the question spine as well as the touched control, because
            // the "<tag>_select" slots are looked up on the spine and not on the control.
            setSelectEffects(entity -> buildCorrectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	// 题目引导语
        	return playTalkAudio(speakerButton, "r_quiz_question_1");
        }
        
        /**
         * Builds the select effect. The control's tag is read as an int and names both a slot and
         * an effect. For a control tagged 2, execute sets slot "2_select" to alpha 1.0 and plays
         * "korea_en_$". Each control's tag therefore needs a matching "<tag>_select" slot on the
         * question spine.
         */
        private Action buildCorrectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                    
                	// There is no default branch, so a tag outside 1 to 4 still shows its
                	// highlight but plays no effect.
                	switch (i) {
            			case 1:
            				playEffectNamed("russia_en_$");
            				break;
            			case 2:
            				playEffectNamed("korea_en_$");
            				break;
            			case 3:
            				playEffectNamed("norway_en_$");
            				break;
            			case 4:
            				playEffectNamed("brazil_en_$");
            				break;
            		}
                }
            };
        }
        
        /**
         * Reverses the select highlight by setting the same "<tag>_select" slot to alpha 0.0. For
         * tag 2 that is "2_select" again, so select and deselect always touch the same slot for a
         * given control.
         */
        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
    }

    /**
     * Question 2 uses the same setup as question 1 on "question_2", but its select effect only
     * toggles the highlight and plays no per-choice sound.
     */
    private class SingleChoiceQuestion2Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_2");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            // As in every single-choice stage here, index 0 of the found list is the answer.
            // Reordering the "$_control" slots in the animation would change which control counts
            // as correct.
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            // Positions are shuffled only after the answer and distractors are registered, so the
            // shuffle never changes which control is correct.
            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildSelectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_2");
        }
        
        /**
         * Selecting a control tagged 3 sets "3_select" to alpha 1.0. The matching deselect sets it
         * back to 0.0, so a control shows its highlight only between those two calls.
         */
        private Action buildSelectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                }
            };
        }

        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
    }

    /**
     * Question 3 repeats the highlight-only single choice on the "question_3" entity.
     */
    private class SingleChoiceQuestion3Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_3");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            // The correct control is fixed by list position, not by tag, so it stays correct
            // whatever tag the animation assigns to it.
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            // The shuffle comes after setCorrectEntity and setDistractors, the same order every
            // stage keeps.
            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildSelectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_3");
        }
        
        private Action buildSelectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                }
            };
        }

        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
    }

    /**
     * Question 4 adds spoken feedback to the highlight: tag 1 plays the "right1" effect and tags 2
     * to 4 play "wrong1" to "wrong3". The feedback names agree with the registered answer only
     * while the first control found carries tag 1.
     */
    private class SingleChoiceQuestion4Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_4");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildCorrectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_4");
        }
        
        /**
         * Sets the highlight first, then plays the feedback, both inside one execute call. For tag
         * 3 that means "3_select" at alpha 1.0 and the effect "r_quiz_question_4_wrong2".
         */
        private Action buildCorrectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                    
                	// A tag other than 1 to 4 matches no case, so only the highlight changes.
                	switch (i) {
            			case 1:
            				playEffectNamed("r_quiz_question_4_right1");
            				break;
            			case 2:
            				playEffectNamed("r_quiz_question_4_wrong1");
            				break;
            			case 3:
            				playEffectNamed("r_quiz_question_4_wrong2");
            				break;
            			case 4:
            				playEffectNamed("r_quiz_question_4_wrong3");
            				break;
            		}
                }
            };
        }
        
        /**
         * Clears only the highlight slot; it starts no sound.
         */
        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
    }

    /**
     * Question 5 is a single choice among speaker buttons. Each control gets its own speaker
     * animation, and selecting one plays the music clip chosen by that control's tag.
     */
    private class SpeakerQuestion5Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
        	setExitAction(() -> buildIntroAction());
        	
        	SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_5");
        	setSpine(spine);
        
        	List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
        	
        	// Index 0 is again the answer, even though on screen every choice looks like the same
        	// speaker.
        	setCorrectEntity(allControls.get(0));
        	setDistractors(ListUtils.without(allControls, allControls.get(0)));

        	EntityLayoutUtil.shufflePositions(allControls);
        	// One facade is attached to each control after the shuffle, and each one is a new
        	// SpineAnimationEntity3 built from the "quiz_speaker2" asset. Each control therefore
        	// owns its own child animation and select slot.
        	allControls.stream().forEach((e) -> attachSpeakerFacade(e));
        	
            // These stages do not set MatchTrigger, unlike question 14.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            // These factories take only the control, because the highlight slot and the animations
            // belong to the control's attached child and not to the question spine.
            setSelectEffects(entity -> buildTouchAction(entity));
            setDeselectEffects(entity -> buildReleaseAction(entity));
        }
        
        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_5");
        }
        
        /**
         * For tag 3, execution attaches the new speaker spine as a child named "3_facade", then
         * gives the control the speaker's shape, so the control's shape follows the speaker art.
         */
        private void attachSpeakerFacade(BoneSlotEntity control) {
        	int i = (int)control.getTag();
        	SpineAnimationEntity3 spine = new SpineAnimationEntity3(RQuizWorld.this.asset
        			.getSpine3("quiz_speaker2"));
        	control.attachChild(spine, i + "_facade");
        	control.setShape(spine.getShape());
        }
        
        /**
         * On select, execute sets the child's "select" slot to alpha 1.0, sets a looping "idle"
         * animation on the child, then plays the music clip picked by the tag. A per-tag method is
         * handed to setTask on the object that playEffects returns.
         */
        private Action buildTouchAction (BoneSlotEntity match) {
        	return new InstantFunctionAction() {
        		@Override
        		public void execute() {
        			int i = (int)match.getTag();
        			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(match.getChild().findSlotByName("select"), 1.0f);
        			match.getChild().setAnimation("idle").loop();
        			// Tags outside 1 to 4 match no case: the child still shows its highlight and
        			// idles, but no clip is played.
        			switch (i) {
        				case 1:
        					RQuizWorld.this.playEffects(RQuizWorld.this.asset.getMusic("r_quiz_question_5_robot")).setTask(() -> resetRobot(match));
        					break;
        				case 2:
        					RQuizWorld.this.playEffects(RQuizWorld.this.asset.getMusic("r_quiz_question_5_girl")).setTask(() -> resetGirl(match));
        					break;
        				case 3:
        					RQuizWorld.this.playEffects(RQuizWorld.this.asset.getMusic("r_quiz_question_5_cat")).setTask(() -> resetCat(match));
        					break;
        				case 4:
        					RQuizWorld.this.playEffects(RQuizWorld.this.asset.getMusic("r_quiz_question_5_dog")).setTask(() -> resetDog(match));
        					break;
        			}  
        		}
        		private static void resetRobot(BoneSlotEntity match) {
        			match.getChild().getTracks();
        		}
        		private static void resetGirl(BoneSlotEntity match) {
        			match.getChild().getTracks();
        		}
        		private static void resetCat(BoneSlotEntity match) {
        			match.getChild().getTracks();
        		}
        		private static void resetDog(BoneSlotEntity match) {
        			match.getChild().getTracks();
        		}
        	};
        }
        
        /**
         * On deselect, execute sets the child's "select" slot back to alpha 0.0. It does not stop
         * the clip started by buildTouchAction.
         */
        private Action buildReleaseAction (BoneSlotEntity match) {
        	return new InstantFunctionAction() {
        		@Override
        		public void execute() {
        			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(match.getChild().findSlotByName("select"), 0.0f);
        			match.getChild().getTracks();
        		}
        	};
        }
    }

    /**
     * Question 6 is a drag stage. Three source controls must be moved onto "$_target" slots, and
     * the other controls are extras. A control's shadow slot on the question spine is hidden when
     * it is pressed and shown again when it is released.
     */
    private class DragShadowQuestion6Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {

        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_6");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            // The first three controls found are the sources, and with fewer than three found, get
            // throws IndexOutOfBoundsException. They are copied into a new ArrayList, so later
            // changes to allControls do not reach the list given to setSourceList.
            List<BoneSlotEntity> sources = new ArrayList<>(ListFactory.listOf(allControls.get(0), allControls.get(1), allControls.get(2)));
            // Extras are every found control not among the three sources; with exactly three
            // controls the list is empty.
            List<BoneSlotEntity> extras = ListUtils.withoutAll(allControls, sources);
            // A NearestSlotMatcher over every "$_target" slot on the spine is passed along with
            // the sources, so drops are judged against target positions taken from the animation.
            setSourceList(sources, new NearestSlotMatcher(spine.findBoneSlots("$_target")));
            setExtraEntityList(extras);

            // The shuffle runs over sources and extras together, so extras can take positions that
            // sources had.
            EntityLayoutUtil.shufflePositions(allControls);
            // Drag stages add a BoneSlotTouchHandler next to the scale feedback; the single-choice
            // stages use the scale handler alone.
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
            
            // Press and release receive the spine because the "<tag>_shadow" slots are on it. The
            // drop action only works on the dragged control.
            setPressAction((match, point) -> buildShadowOffAction(spine, match, point));
            setDropAction((match, point) -> buildReturnAction(match, point));
            setReleaseAction(match -> buildShadowOnAction(spine, match));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_6");
        }
        
        /**
         * 拖动时，关闭阴影
         */
        private Action buildShadowOffAction (SpineAnimationEntity3 spine, BoneSlotEntity match, Vector2 localPoint) {
        	// For a control tagged 2, execute sets "2_shadow" on the question spine to alpha 0.0.
        	return new InstantFunctionAction() {
        		@Override
        		public void execute() {
        			int i = (int)match.getTag();
        			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(i+"_shadow"), 0.0f);
        		}
        	};
        }
        
        /**
         * 拖动后，按钮放下
         */
        private Action buildReturnAction(BoneSlotEntity match, Vector2 localPoint) {
        	return new InstantFunctionAction() {
        		@Override
        		public void execute() {
        			// Tweens the control's rotation back to 0 with a duration argument of 0.3f
        			// instead of setting it at once.
        			match.tweenRotation(0,0.3f);
        		}
        	};
        }
        
        /**
         * 松开手后，按钮打开阴影
         */
        private Action buildShadowOnAction (SpineAnimationEntity3 spine, BoneSlotEntity match) {
        	return new InstantFunctionAction() {
        		@Override
        		public void execute() {
        			int i = (int)match.getTag();
        			// Uses the same "<tag>_shadow" slot as the press action, so a press followed
        			// by a release leaves that control's shadow at alpha 1.0 again.
        			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(spine.findSlotByName(i+"_shadow"), 1.0f);
        		}
        	};
        }
    }

    /**
     * Question 7 is highlight-only on "question_7". Its intro builder is declared last but is
     * registered the same way as in the other stages.
     */
    private class SingleChoiceQuestion7Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_7");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            // Index 0 is the answer here too; the tags only name the highlight slots.
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));

            setSelectEffects(entity -> buildSelectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }
        
        /**
         * Tag 1 shows "1_select" and tag 4 shows "4_select"; nothing else changes on select.
         */
        private Action buildSelectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                }
            };
        }

        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
        
        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_7");
        }
    }

    /**
     * Question 8 repeats the highlight-only single choice on the "question_8" entity.
     */
    private class SingleChoiceQuestion8Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());

            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_8");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            // The shuffle follows the answer registration so that it cannot affect which control
            // is correct.
            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildSelectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }
        
        /**
         * Sets the tag-named highlight slot to alpha 1.0 on the question spine; the matching
         * deselect sets it to 0.0.
         */
        private Action buildSelectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                }
            };
        }

        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
        
        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_8");
        }
    }

    /**
     * Question 9 uses highlight plus feedback. Tag 1 plays "r_quiz_question_9_right1" and tags 2
     * to 4 play the three wrong effects, so the first control found should carry tag 1.
     */
    private class SingleChoiceQuestion9Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_9");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildCorrectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_9");
        }
        
        private Action buildCorrectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                    
                	// No default case, so an unlisted tag gets the highlight and no sound.
                	switch (i) {
            			case 1:
            				playEffectNamed("r_quiz_question_9_right1");
            				break;
            			case 2:
            				playEffectNamed("r_quiz_question_9_wrong1");
            				break;
            			case 3:
            				playEffectNamed("r_quiz_question_9_wrong2");
            				break;
            			case 4:
            				playEffectNamed("r_quiz_question_9_wrong3");
            				break;
            		}
                }
            };
        }
        
        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
    }

    /**
     * Question 10 repeats the highlight-only single choice on "question_10".
     */
    private class SingleChoiceQuestion10Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_10");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildSelectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }
        
        /**
         * For tag 2, execute sets "2_select" to alpha 1.0. A missing slot for a tag would go
         * straight to findSlotByName and SpineSlots.setAlpha.
         */
        private Action buildSelectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                }
            };
        }

        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
        
        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_10");
        }
    }

    /**
     * Question 11 uses highlight plus feedback named "r_quiz_question_11_*"; tag 1 maps to the
     * right effect and tags 2 to 4 to the wrong ones.
     */
    private class SingleChoiceQuestion11Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_11");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildCorrectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_11");
        }
        
        private Action buildCorrectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                    
                	// The effect is chosen only after the highlight is set, inside the same
                	// execute call.
                	switch (i) {
            			case 1:
            				playEffectNamed("r_quiz_question_11_right1");
            				break;
            			case 2:
            				playEffectNamed("r_quiz_question_11_wrong1");
            				break;
            			case 3:
            				playEffectNamed("r_quiz_question_11_wrong2");
            				break;
            			case 4:
            				playEffectNamed("r_quiz_question_11_wrong3");
            				break;
            		}
                }
            };
        }
        
        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
    }

    /**
     * Question 12 follows the question 11 pattern with effect names "r_quiz_question_12_*".
     */
    private class SingleChoiceQuestion12Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_12");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildCorrectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_12");
        }
        
        /**
         * For tag 4, execute sets "4_select" to alpha 1.0 and plays "r_quiz_question_12_wrong3".
         */
        private Action buildCorrectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                    
                	switch (i) {
            			case 1:
            				playEffectNamed("r_quiz_question_12_right1");
            				break;
            			case 2:
            				playEffectNamed("r_quiz_question_12_wrong1");
            				break;
            			case 3:
            				playEffectNamed("r_quiz_question_12_wrong2");
            				break;
            			case 4:
            				playEffectNamed("r_quiz_question_12_wrong3");
            				break;
            		}
                }
            };
        }
        
        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
    }

    /**
     * Question 13 follows the same pattern with effect names "r_quiz_question_13_*".
     */
    private class SingleChoiceQuestion13Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_13");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            setSelectEffects(entity -> buildCorrectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_13");
        }
        
        private Action buildCorrectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 1.0f);
                    
                	// Only tags 1 to 4 have feedback; tag 1 is the one that plays a right effect.
                	switch (i) {
            			case 1:
            				playEffectNamed("r_quiz_question_13_right1");
            				break;
            			case 2:
            				playEffectNamed("r_quiz_question_13_wrong1");
            				break;
            			case 3:
            				playEffectNamed("r_quiz_question_13_wrong2");
            				break;
            			case 4:
            				playEffectNamed("r_quiz_question_13_wrong3");
            				break;
            		}
                }
            };
        }
        
        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(entity.findSlotByName(i + "_select"), 0.0f);
                }
            };
        }
    }

    /**
     * Question 14 puts a "quiz_speaker1" speaker on each control. On selection the child plays a
     * click animation and then idles, while the effect chosen by the tag plays.
     */
    private class SpeakerQuestion14Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        @Override
        public void prepareQuiz() {
        	setExitAction(() -> buildIntroAction());
        	
        	SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_14");
        	setSpine(spine);
        
        	List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
        	
        	// Index 0 of the found list is the answer, fixed before the trigger is set and before
        	// the shuffle.
        	setCorrectEntity(allControls.get(0));
        	setDistractors(ListUtils.without(allControls, allControls.get(0)));
        	
        	// The choice is triggered by MatchTrigger.TouchDown. No touch handler is set in this
        	// stage, so the 0.9f scale feedback used in question 5 is absent here.
        	setTrigger(MatchTrigger.TouchDown);

        	EntityLayoutUtil.shufflePositions(allControls);
        	// Each control gets a new "quiz_speaker1" child after the shuffle, one per control.
        	allControls.stream().forEach((e) -> attachSpeakerFacade(e));

            setSelectEffects(entity -> buildTouchAction(entity));
            setDeselectEffects(entity -> buildReleaseAction(entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_14");
        }
        
        /**
         * For tag 1 the speaker is attached as "1_facade", and the control takes the speaker's
         * shape as its own.
         */
        private void attachSpeakerFacade(BoneSlotEntity control) {
        	int i = (int)control.getTag();
        	SpineAnimationEntity3 spine = new SpineAnimationEntity3(RQuizWorld.this.asset
        			.getSpine3("quiz_speaker1"));
        	control.attachChild(spine, i + "_facade");
        	control.setShape(spine.getShape());
        }
        
        /**
         * On select, execute lights the child's "select" slot, starts the "click" animation with
         * playIdle given to its setTask, and then plays the tag's effect with its own setTask
         * callback.
         */
        private Action buildTouchAction(BoneSlotEntity match) {
        	return new InstantFunctionAction() {
        		@Override
        		public void execute() {
        			int i = (int)match.getTag();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(match.getChild().findSlotByName("select"), 1.0f);
                    match.getChild().setAnimation("click").setTask(() -> playIdle(match));

        			// Tags 1 to 4 map to "rrr_$", "lll_$", "aaa_$" and "nnn_$"; any other tag
        			// plays no effect but still gets the click and highlight.
        			switch (i) {
        				case 1:
        					RQuizWorld.this.playEffectNamed("rrr_$").setTask(() -> resetRrr(match));
        					break;
        				case 2:
        					RQuizWorld.this.playEffectNamed("lll_$").setTask(() -> resetLll(match));
        					break;
        				case 3:
        					RQuizWorld.this.playEffectNamed("aaa_$").setTask(() -> resetAaa(match));
        					break;
        				case 4:
        					RQuizWorld.this.playEffectNamed("nnn_$").setTask(() -> resetNnn(match));
        					break;
                    }
        		}
                // Replaces the click with a looping "idle" animation on the same child.
                private static void playIdle(BoneSlotEntity match) {
        			match.getChild().setAnimation("idle").loop();
        		}
        		
        		private static void resetRrr(BoneSlotEntity match) {
        			match.getChild().getTracks();
        		}
        		private static void resetLll(BoneSlotEntity match) {
        			match.getChild().getTracks();
        		}
        		private static void resetAaa(BoneSlotEntity match) {
        			match.getChild().getTracks();
        		}
        		private static void resetNnn(BoneSlotEntity match) {
        			match.getChild().getTracks();
        		}
                
        	};
        }
        
        /**
         * Sets only the child's "select" slot back to alpha 0.0; the animation and any playing
         * effect are left as they are.
         */
        private Action buildReleaseAction (BoneSlotEntity match) {
        	return new InstantFunctionAction() {
        		@Override
        		public void execute() {
        			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(match.getChild().findSlotByName("select"), 0.0f);
        			match.getChild().getTracks();
        		}
        	};
        }
    }

    /**
     * Question 15 marks a choice by swapping an attachment on the control's own slot instead of
     * changing alpha: select shows "select_<tag>_2" and deselect shows "select_<tag>_1".
     */
    private class SingleChoiceQuestion15Stage extends QuizSingleChoiceStage<BoneSlotEntity> {
        
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_15");
            setSpine(spine);
        
            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            
            setCorrectEntity(allControls.get(0));
            setDistractors(ListUtils.without(allControls, allControls.get(0)));

            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f));
            
            // The spine is passed because setAttachment is called on it, with the control's slot
            // name as the key.
            setSelectEffects(entity -> buildCorrectAction(spine, entity));
            setDeselectEffects(entity -> buildDeselectAction(spine, entity));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_15");
        }
        
        /**
         * For tag 3, execute sets the control's slot to attachment "select_3_2" and plays
         * "r_quiz_question_15_wrong2". Every tag in use needs both attachment names in the spine.
         */
        private Action buildCorrectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    entity.setAttachment(match.getSlotName(), "select_" + i + "_2");
                    
                	// Tag 1 plays the right effect and tags 2 to 4 the wrong ones; other tags play
                	// nothing.
                	switch (i) {
            			case 1:
            				playEffectNamed("r_quiz_question_15_right1");
            				break;
            			case 2:
            				playEffectNamed("r_quiz_question_15_wrong1");
            				break;
            			case 3:
            				playEffectNamed("r_quiz_question_15_wrong2");
            				break;
            			case 4:
            				playEffectNamed("r_quiz_question_15_wrong3");
            				break;
            		}
                }
            };
        }
        
        /**
         * For tag 3 the slot goes back to attachment "select_3_1", so each control's unselected
         * look is its "_1" attachment.
         */
        private Action buildDeselectAction (SpineAnimationEntity3 entity, BoneSlotEntity match) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    entity.setAttachment(match.getSlotName(), "select_" + i + "_1");
                }
            };
        }
    }

    /**
     * Question 16 is a drag-only stage: three source controls go to the "$_target" slots, and
     * pressing any control plays feedback chosen by its tag, "right1" to "right3" for tags 1 to 3
     * and "wrong1" to "wrong3" for tags 4 to 6.
     */
    private class DragQuestion16Stage extends QuizMoveEntityStage<BoneSlotEntity, BoneSlotEntity> {
    	
        @Override
        public void prepareQuiz() {
            setExitAction(() -> buildIntroAction());
            
            SpineAnimationEntity3 spine = (SpineAnimationEntity3) RQuizWorld.this.getEntity("question_16");
            setSpine(spine);
            // DRAG_ONLY is set before the sources and handlers are configured; question 6 sets no
            // touch mode.
            setTouchMode(TouchMode.DRAG_ONLY);

            List<BoneSlotEntity> allControls = spine.findBoneSlots("$_control");
            // subList returns a view backed by allControls, so it is copied into a new ArrayList.
            // It throws IndexOutOfBoundsException when fewer than three controls are found.
            List<BoneSlotEntity> sources = new ArrayList<>(allControls.subList(0, 3));
            // Every control past the first three becomes an extra; with six tagged controls that
            // gives three extras.
            List<BoneSlotEntity> extras = ListUtils.withoutAll(allControls, sources);
            setSourceList(sources, new NearestSlotMatcher(spine.findBoneSlots("$_target")));
            setExtraEntityList(extras);
            
            // The shuffle covers all controls after sources and extras are registered, so which
            // controls are sources does not change.
            EntityLayoutUtil.shufflePositions(allControls);
            setTouchHandlers(new SmoothScaleOnTouchHandler<>(0.9f), new BoneSlotTouchHandler<>());
            
            // Only the press action is set. No drop or release action is registered, so nothing
            // here resets a control after it is dragged.
            setPressAction((match, point) -> buildAnswerAction(match, point));
        }

        private Action buildIntroAction() {
        	return playTalkAudio(speakerButton, "r_quiz_question_16");
        }
        
        /**
         * The feedback depends only on the tag and ignores where the press happened; for tag 5 it
         * plays "r_quiz_question_16_wrong2".
         */
        private Action buildAnswerAction (BoneSlotEntity match, Vector2 localPoint) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int i = (int)match.getTag();
                    
                	// Tags 1 to 3 play right effects, which agrees with the source list only while
                	// the first three controls found carry tags 1 to 3. Tags above 6 play nothing.
                	switch (i) {
            			case 1:
            				playEffectNamed("r_quiz_question_16_right1");
            				break;
            			case 2:
            				playEffectNamed("r_quiz_question_16_right2");
            				break;
            			case 3:
            				playEffectNamed("r_quiz_question_16_right3");
            				break;
            			case 4:
            				playEffectNamed("r_quiz_question_16_wrong1");
            				break;
            			case 5:
                			playEffectNamed("r_quiz_question_16_wrong2");
                			break;
                		case 6:
                   	    	playEffectNamed("r_quiz_question_16_wrong3");
               	    		break;
            		}
                }
            };
        }
    }
}
