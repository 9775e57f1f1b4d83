/*
 * Runs one timed review game. After the game is marked started, startStages receives a cutscene, a
 * ready-go scene, a timer drop, the round stage and a rank stage. A timer board drops into view,
 * and a 60-second countdown runs while each round shows paper items, one of them correct. A
 * correct press counts, plays audio, hides the items and builds the next round. When time is up,
 * pending sequence callbacks are cleared, audio stops, the world is disabled and a closing clip
 * plays before the round stage finishes. The rank stage then grades the shared correctCount.
 */
package com.obmebex.ai.obteno.game.review.game211;

import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.ReviewLaunchMode;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame211World extends BaseReviewWorld<ReviewGame211Game, ReviewGame211Asset> {

	/**
	 * Passed to the timer board in onPrepare, so it bounds how many rounds a player can reach.
	 */
	private static final int TIMER_SECONDS = 60;

	private SpineAnimationEntity3 sceneEntity;

	private SpineAnimationEntity3 fairyEntity;

	private TimerBoard timerBoard;

	/**
	 * Raised only in showMatch, once per correct press, and read by RankStage for both score and
	 * rank.
	 */
	private int correctCount;// total correct answers

	
	public ReviewGame211World(ReviewGame211Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The scene provides the pos_ bones used to place every paper item.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");
		
		// The board starts hidden at x = half the world width plus 400, aligned 15 units below the
		// top edge; TimerDropStage reveals it and moves it.
		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		timerBoard.setX(getWorldWidth() / 2f + 400f);
		timerBoard.setAlignedY(15f, Entity.TOP);
		timerBoard.setTotalSeconds(TIMER_SECONDS);
		timerBoard.hide();
		addEntity(timerBoard);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// cutscene_1 is halted here, and playIntro later runs it as a FluentSpineStage.
		stopAnimations("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		playIntro();
	}
	
	private void playIntro() {
		// Both branches pass the same five stages; only on RESTART does the cutscene_1 stage loop.
		if (getLaunchMode() == ReviewLaunchMode.RESTART) {
			startStages(new FluentSpineStage().withName("cutscene_1").withLooping(), new ReadyGoScene(), new TimerDropStage(), new RoundStage(), new RankStage());
		} else {
			startStages(new FluentSpineStage().withName("cutscene_1"), new ReadyGoScene(), new TimerDropStage(), new RoundStage(), new RankStage());
		}
		
	}
	
	/**
	 * Shows the timer board and tweens it 100 units lower in y over 0.25 s; the stage finishes
	 * only from the tween's task, after the move ends.
	 */
	private class TimerDropStage extends JadeStage {

		@Override
		public void onStart() {
			timerBoard.show();

			TimerDropStage self = this;
			timerBoard
				.tweenY(timerBoard.getY() - 100f, 0.25f)
				.setTask(() -> self.onMoveDone());
		}
		
		private void onMoveDone() {
			finish();
		}
		
	}

	/**
	 * Plays rounds until the countdown ends. Each round creates items, shows them and then binds
	 * touch. A correct press runs the match and hide actions and then starts the next round.
	 */
	private class RoundStage extends AutoPlayStage {

		/**
		 * The current round's paper entities; CreateItemsAction replaces the list each round, and
		 * the show, hide and touch code read it.
		 */
		private List<SpineAnimationEntity3> items;

		
		/**
		 * Both sequences are kept so finishRound can clear the callbacks of a running one when
		 * time runs out.
		 */
		private ChainedSequenceAction firstSequence;
		private ChainedSequenceAction matchSequence;
		/**
		 * Audio from the latest correct answer; finishRound checks it before playing the closing
		 * clip.
		 */
		private AudioGroup audio;

		/**
		 * Starts at 1 and rises by one per correct answer; every round above 8 uses the mixed pool
		 * in the final branch.
		 */
		private int round = 1;

		/**
		 * Builds the option names for the current round, shuffles them and creates one hidden
		 * paper per name at a scene bone.
		 */
		private class CreateItemsAction extends InstantFunctionAction {
			@Override
			public void execute() {
					// build correct,false sequence
					String[] options;
					// Rounds 1 to 4 give three options from one picked set; for example, round 2
					// with pick 3 yields arrow3_right, arrow3_wrong1 and arrow3_wrong2.
					if(round==1) {
						int randomOneToFive = RandomUtil.pickFrom(1, 2, 3, 4, 5);
						options = new String[]{"animal" + randomOneToFive + "_right", "animal" + randomOneToFive + "_wrong1", "animal" + randomOneToFive + "_wrong1"};
					}else if(round==2) {
						int randomOneToThree = RandomUtil.pickFrom(1, 2, 3);
						options = new String[]{"arrow" + randomOneToThree + "_right", "arrow" + randomOneToThree + "_wrong1", "arrow" + randomOneToThree + "_wrong2"};
					}else if(round==3) {
						int randomNum = RandomUtil.pickFrom(1, 3, 5);
						options = new String[]{"people" + randomNum + "_right", "people" + randomNum + "_wrong1", "people" + randomNum + "_wrong1"};
					}else if(round==4) {
						String[] word = ArrayUtils.sample(new String[]{"word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"}, 2);
						options = new String[]{"word_right", word[0], word[1]};
					}else if(round==5) {
						// Rounds 5 to 8 give six options: one right name and five wrong names,
						// each chosen by its own pickFrom call, so one round can mix sets.
						options = new String[]{RandomUtil.pickFrom("animal1_right", "animal2_right", "animal3_right", "animal4_right","animal5_right"),
							RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1"),
							RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1"),
							RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1"),
							RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1"),
							RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1")
							};
					}else if(round==6) {
						options = new String[]{RandomUtil.pickFrom("arrow1_right", "arrow2_right", "arrow3_right"),
							RandomUtil.pickFrom("arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2"),
							RandomUtil.pickFrom("arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2"),
							RandomUtil.pickFrom("arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2"),
							RandomUtil.pickFrom("arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2"),
							RandomUtil.pickFrom("arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2")
						};
					}else if(round==7) {
						options = new String[]{RandomUtil.pickFrom("people1_right", "people3_right", "people5_right"),
							RandomUtil.pickFrom("people1_wrong1", "people3_wrong1", "people5_wrong1"),
							RandomUtil.pickFrom("people1_wrong1", "people3_wrong1", "people5_wrong1"),
							RandomUtil.pickFrom("people1_wrong1", "people3_wrong1", "people5_wrong1"),
							RandomUtil.pickFrom("people1_wrong1", "people3_wrong1", "people5_wrong1"),
							RandomUtil.pickFrom("people1_wrong1", "people3_wrong1", "people5_wrong1")
						};
					}else if(round==8) {
						options = new String[]{"word_right",
							RandomUtil.pickFrom("word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"),
							RandomUtil.pickFrom("word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"),
							RandomUtil.pickFrom("word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"),
							RandomUtil.pickFrom("word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"),
							RandomUtil.pickFrom("word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10")
						};
					}else {
						// Every round past 8 draws one right name and five wrong names from all
						// four categories together.
						options = new String[]{RandomUtil.pickFrom("animal1_right", "animal2_right", "animal3_right", "animal4_right","animal5_right","arrow1_right", "arrow2_right", "arrow3_right","people1_right", "people3_right", "people5_right","word_right"),
								RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1","arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2","people1_wrong1", "people3_wrong1", "people5_wrong1","word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"),
								RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1","arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2","people1_wrong1", "people3_wrong1", "people5_wrong1","word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"),
								RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1","arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2","people1_wrong1", "people3_wrong1", "people5_wrong1","word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"),
								RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1","arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2","people1_wrong1", "people3_wrong1", "people5_wrong1","word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10"),
								RandomUtil.pickFrom("animal1_wrong1", "animal2_wrong1", "animal3_wrong1", "animal4_wrong1","animal5_wrong1","arrow1_wrong1", "arrow1_wrong2", "arrow2_wrong1", "arrow2_wrong2", "arrow3_wrong1", "arrow3_wrong2","people1_wrong1", "people3_wrong1", "people5_wrong1","word_wrong1", "word_wrong2", "word_wrong3", "word_wrong4", "word_wrong5", "word_wrong6", "word_wrong7", "word_wrong8", "word_wrong9", "word_wrong10")
						};
					}
					
					// Every branch puts the right name first, so shuffling is needed; correctness
					// is later read from the name, not the position.
					options = ArrayUtils.shuffle(options);

					items = new ArrayList<>();
					
					// Each item goes to bone pos_<count>_<index from 1>: the second of three is
					// pos_3_2 and the sixth of six is pos_6_6, so the scene needs bones for both
					// counts.
					for (int i = 0; i < options.length ; i ++) {
						String option = options[i];					
						SpineAnimationEntity3 paper = new SpineAnimationEntity3(asset.getSpine3("paper"));
						paper.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("pos_" + options.length + "_" + (i+1) )));
						// Items stay hidden until ShowItemsAction shows them.
						paper.hide();
						addEntity(paper);
						items.add(paper);
						paper.setAttachment("item", option);
						// FLAG is true only for the name ending in _right; each branch yields
						// exactly one such name, and the touch handler reads this flag.
						paper.put(ViewState.FLAG, option.endsWith("_right"));
					}
					
				}
			}

		/**
		 * Each item enters after its own random delay of 0 to 1/6 s; the action stops at 0.5 s,
		 * after every entry has begun, which lets the sequence move on.
		 */
		private class ShowItemsAction extends TimedFunctionAction {
			@Override
			public void execute() {
				for (SpineAnimationEntity3 item : items) {
					delayRun(() -> enter(item), RandomUtil.nextFloatRange(0f, 1f/6f));
				}
				delayRun(() -> stopAfterDelay(), 0.5f);
			}
			private void enter(SpineAnimationEntity3 item) {
				item.show();
				item.setAnimation("in");
			}
			private void stopAfterDelay() {
					stop();
				
			}
		}

		/**
		 * Each item queues its out animation after a random delay of up to 1/10 s and is removed
		 * from the world when that animation's task fires; the action itself stops after 0.3 s
		 * whatever the animations are doing.
		 */
		private class HideItemsAction extends TimedFunctionAction {

			private void stopOwnTweens(SpineAnimationEntity3 item) {
				removeEntity(item);
			}

			private void stopAfterDelay() {
				
					stop();
				
			}

			@Override
			public void execute() {
				for (SpineAnimationEntity3 item : items) {
					item.addAnimation("out", RandomUtil.nextFloatRange(0f, 1f/10f)).setTask(() -> stopOwnTweens(item));
				}

				delayRun(() -> stopAfterDelay(), 0.3f);
			}
			
		}
		
		/**
		 * showMatch passes this as a supplier, so each match gets its own hide action.
		 */
		private Action createHideAction() {
			return new HideItemsAction();
		}

		/**
		 * Runs as the first sequence's task, after the items have entered, so presses made earlier
		 * have no handler; a wrong press keeps the listener, so the player can try again.
		 */
		private void bindTouch() {
			for (final SpineAnimationEntity3 item : items) {
				item.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

					@Override
					public void onPress(SpineAnimationEntity3 entity, float x, float y) {
						super.onPress(entity, x, y);

						// The cast unboxes the Boolean that CreateItemsAction stored.
						if ((Boolean) item.get(ViewState.FLAG)) {
							
							
							showMatch(entity);
						} else {
							showFail(entity);
						}
					}

				});
			}
		}

		/**
		 * Called from the match sequence's task, so a round advances only after a correct press.
		 */
		private void nextRound() {
			round++;
			startRound();
		}

		/**
		 * 淡入物品
		 */
		private void startRound() {
			RoundStage self = this;
			// The sequence is stored in firstSequence so finishRound can clear its callbacks if
			// time runs out mid-way.
			firstSequence = new ChainedSequenceAction()
				.append(new CreateItemsAction())
				.append(new ShowItemsAction())
				.setTask(() -> self.bindTouch())
				.startIn(asActionRoot());

		}

		/**
		 * 显示错误交互
		 */
		private void showFail(final SpineAnimationEntity3 item) {
			// A wrong press changes only the item's animation; nothing is counted and the round
			// goes on.
			item.setAnimation("fail");
		}

		/**
		 * 播放结束音频，然后结束本阶段
		 */
		private void showOutroPrompt() {
			RoundStage self = this;
			
			// The stage finishes from the clip's task, once the closing clip ends.
			playEffectNamed("l_game211_7_yangyang").setTask(() -> self.finishOutro());;
		}

		/**
		 * 时间到：停止动作和声音，播放结束音频后结束本阶段
		 */
		private void finishRound() {
			// Clearing callbacks keeps a running sequence from binding touch or starting the next
			// round after time is up; matchSequence is checked only when firstSequence is not
			// running.
			if (null != firstSequence && firstSequence.isRunning()) {
				firstSequence.clearCallbacks();
			} else if (null != matchSequence && matchSequence.isRunning()) {
				matchSequence.clearCallbacks();
			}

			// Stopping every Audio action and disabling the world happen before the closing clip
			// is chosen below.
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			ReviewGame211World.this.disable();

			// If the last right-answer audio still reports running, the closing clip waits until
			// idle; otherwise it plays at once. Both paths end in finish().
			if (null != audio && audio.isRunning()) {

				RoundStage self = this;
				runWhenIdle(() -> self.showOutroPrompt());
			} else {
				RoundStage self = this;
				playEffectNamed("l_game211_7_yangyang").setTask(() -> self.finishIntro());
			}

		}

		private void finishIntro() {
			finish();
		}

		private void finishOutro() {
			finish();
		}

		/**
		 * 显示正确动画，并移除道具
		 * 
		 * @param e
		 */
		private void showMatch(SpineAnimationEntity3 e) {
			// Clears every item's listeners first so no second press lands during the match, then
			// plays the right-answer audio, counts the answer and stops this action when the match
			// animation's task fires; the hide action and nextRound follow in the chain.
			RoundStage self = this;
			matchSequence = new ChainedSequenceAction().append(new TimedFunctionAction() {

				@Override
				public void execute() {
					for (SpineAnimationEntity3 item : items) {
						item.clearTouchListeners();
					}

					
						// Stored in audio so finishRound can check whether it is still playing.
						audio = getWorld().playEffectNamed("l_game211_game1_right$_all");
					
					e.setAnimation("match").setTask(() -> finishMatch());

					correctCount++;
				}

				
				private void finishMatch() {
					stop();
				}
				
			}).addSequence(() -> self.createHideAction())
					.setTask(() -> self.nextRound())
					.startIn(asActionRoot());

		}

		/**
		 * Registers a supplier of the l_game211_6 clip as exit action, starts the countdown with
		 * finishRound as its time-up callback, and starts round 1.
		 */
		@Override
		public void buildActions() {
			RoundStage self = this;
			setExitAction(() -> self.createIntroAction());
			timerBoard.startCountdown(() -> self.finishRound());
			
			startRound();
		}

		

		/**
		 * 创建开场音频
		 * 
		 * @return
		 */
		private Action createIntroAction() {
			// 播放一个音频
			return playEffectNamed("l_game211_6_yangyang");
		}

		/**
		 * Lets the anonymous action in showMatch call the world's playEffectNamed explicitly.
		 */
		final ReviewGame211World getWorld() {

			return ReviewGame211World.this;
		}

		
	}

	/**
	 * Grades correctCount in steps of 9: 54 or more is S, then 45 A, 36 B, 27 C, 18 D, 9 E, and
	 * below 9 F. For example, 40 gives B, since it is at least 36 but under 45. The total score is
	 * the raw count.
	 */
	private class RankStage extends BaseRankStage {
		@Override
		public void prepare() {
			Rank rank = correctCount >= 54 ? Rank.S
	                : correctCount >= 45 ? Rank.A

	                : correctCount >= 36 ? Rank.B

	                        : correctCount >= 27 ? Rank.C

	                                : correctCount >= 18 ? Rank.D

	                                        : correctCount >= 9 ? Rank.E

	                                                : Rank.F;

			
			setTotalScore(correctCount);
			
			setRank(rank);
		}

		
		
	}

}
