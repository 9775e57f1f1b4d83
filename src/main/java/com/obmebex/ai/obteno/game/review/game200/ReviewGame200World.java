/*
 * A timed card-matching review game: each round places two or three cards with their pieces
 * scattered, the player swaps pieces by tapping two of them, and each card rebuilt over its
 * outline adds one point. markGameStarted runs the stages in order: cutscene, ready-go, boards
 * sliding in, matching, time's up, rank. CardMatchStage holds the round state and deals rounds one
 * after another until the 120-second countdown ends. The world-level score field is shared:
 * matches increment it and RankStage turns it into a rank. An auto-play loop can drive the same
 * taps from a worker thread.
 */
package com.obmebex.ai.obteno.game.review.game200;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.BaseAction;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.PlaceholderEntity;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.entityorder.EntityDirectionOrder;
import sceneEntity.EffectSpawner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Description:课程回顾游戏 回顾课程配对游戏
 */
public class ReviewGame200World extends BaseReviewWorld<ReviewGame200Game, ReviewGame200Asset> {

	/**
	 * Countdown length given to the timer board; when it runs out, CardMatchStage.onTimeUp ends
	 * the matching stage.
	 */
	private static final int TOTAL_SECONDS = 120;

	/**
	 * Background spine; its bones also give the card positions for each round.
	 */
	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 fairy;

	/**
	 * Both boards stay hidden from onPrepare until ProgressOutStage shows them.
	 */
	private TimerBoard timerBoard;
	private Scoreboard scoreboard;

	// region model

	private int score;

	// endregion

	/**
	 * Creates the world with the given asset.
	 */
	public ReviewGame200World(ReviewGame200Asset asset) {
		super(asset);
	}

	/**
	 * The order matters: CardMatchStage starts the countdown itself, so the boards must already be
	 * visible from ProgressOutStage.
	 */
	private void startStageSequence() {
		startStages(
			new CutsceneStage().withName("cutscene_1"),
			new ReadyGoScene(),
			new ProgressOutStage(),
			new CardMatchStage(),
			new TimesUpStage().withSound("k_game200_7_yangyang"),
			new RankStage()
			);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Replaces the scene's "bg" attachment with the asset's "bg" texture before anything is
		// shown.
		scene = (SpineAnimationEntity3) getEntity("scene");
		TextureRegion textureRegion = asset.getTextureRegion("bg");
		scene.setRegion("bg", textureRegion);
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(1, "site_star");

		// Placed 400 left of the horizontal centre, 10 below the top edge.
		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		timerBoard.setX(getWorldWidth() / 2 - 400);
		timerBoard.setAlignedY(10, Entity.TOP);
		timerBoard.setTotalSeconds(TOTAL_SECONDS);
		timerBoard.hide();
		addEntity(timerBoard);

		// Placed 450 right of the horizontal centre, 25 below the top edge.
		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		scoreboard.setX(getWorldWidth() / 2 + 450);
		scoreboard.setAlignedY(25, Entity.TOP);
		scoreboard.hide();
		addEntity(scoreboard);
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();

		// Stops the "cutscene_1" animations at start; the stage of the same name adds the cutscene
		// entities once the sequence begins.
		stopAnimations("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// The stage sequence starts only here, not in start().
		startStageSequence();
	}

	/**
	 * Start of the game.
	 */
	private class CutsceneStage extends MarkedStep {
		@Override
		public void buildSteps() {
			// The entities are added when the stage's start action runs, not when the stage is
			// built.
			setStartActionSupplier(() -> createRevealAction());
		}

		private BaseAction createRevealAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntities(getEntity("cutscene_4_card"), getEntity("sz_fairy"), getEntity("yy"), getEntity("cutscene_hint"));
				}
			};
		}
	}

	private class ProgressOutStage extends JadeStage {

		@Override
		public void onStart() {
			createSoundNamed("progress_in");
			timerBoard.show();
			// Each board slides up from 100 below its resting Y over 0.25 s; each of the two
			// completions calls addElapsed(.5f), 1.0 in total.
			timerBoard.tweenYFrom(timerBoard.getY() - 100, .25f).setTask(()->finishLeft());
			scoreboard.show();
			scoreboard.tweenYFrom(scoreboard.getY() - 100, .25f).setTask(()->finishRight());
		}
		
		private void finishLeft() {
			addElapsed(.5f);
		}
		
		private void finishRight() {
			addElapsed(.5f);
		}

	}

	/**
	 * Run through the entire match sequence.
	 */
	private class CardMatchStage extends AutoPlayStage {
		private List<SpineAnimationEntity3> cards;
		private List<BoneSlotEntity> slots;
		/**
		 * Slot picked by the first tap and waiting for a partner; it is reset to null as soon as a
		 * swap begins.
		 */
		private BoneSlotEntity selected;
		private List<PlaceholderEntity> placeholders;
		/**
		 * Kept so that hasPendingMatch and onTimeUp can tell whether a deal or an exit animation
		 * is still running.
		 */
		private ChainedSequenceAction appearChain;
		private ChainedSequenceAction exitChain;
		/**
		 * Last voice started by a match; onTimeUp waits for it before finishing.
		 */
		private AudioGroup voiceGroup;
		/**
		 * One-based round number that picks card count, skins and card type in dealRound.
		 */
		private int round;

		private BaseAction exitAction() {
			return playEffectNamed("k_game200_6_yangyang");
		}

		@Override
		public void autoPlay() throws Exception {
			// Auto-play polls every 50 ms and only starts once world3 reports enabled. Taps
			// are submitted to the worker rather than run on this thread.
			while (!world3.isEnabled()) {
				// Each tap is submitted separately with a 50 ms gap so the second tap lands after
				// the first selection.
				Thread.sleep(50);
			}
			// Auto-play: while the board is interactive, tap a pair of slots that is still out of place.
			while (!this.hasFinished()) {
				// Taps are only attempted when hasPendingMatch allows them, which excludes deal
				// and exit animations.
				if (world3.isEnabled() && hasPendingMatch()) {
					BoneSlotEntity[] pair = findSwapPair();
					if (pair != null) {
						BoneSlotEntity first = pair[0];
						BoneSlotEntity second = pair[1];
						Plugins.threadExecutor.submit(() -> this.highlightFirst(first));
						Thread.sleep(50);
						Plugins.threadExecutor.submit(() -> this.highlightSecond(second));
						Thread.sleep(50);
					}
				}
				Thread.sleep(50);
			}
		}

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_280");
			this.setExitAction(() -> exitAction());
			this.cards = new ArrayList<>();
			this.slots = new ArrayList<>();
			this.placeholders = new ArrayList<>();
			this.round = 1;
			// The countdown starts together with the first deal and runs across all rounds.
			timerBoard.startCountdown(() -> onTimeUp());
			dealRound();
		}

		/**
		 * Builds a chain that clears the previous round, creates the new cards and pieces, flies
		 * the cards in, and only then attaches touch handlers, so pieces cannot be tapped during
		 * the entrance.
		 */
		private void dealRound() {
			appearChain = new ChainedSequenceAction()
				.append(new InstantFunctionAction() {
					@Override
					public void execute() {
						// Removes the entities from the world before clearing the lists; clearing
						// first would leave the old cards on screen.
						removeEntityList(cards);
						removeEntityList(slots);
						removeEntityList(placeholders);
						cards.clear();
						slots.clear();
						placeholders.clear();

						// Rounds 1, 3 and 5 use 2 cards and rounds 2, 4 and 6 use 3; from round 7
						// on the count is 2 or 3 at random.
						int count;
						if (round == 1 || round == 3 || round == 5) {
							count = 2;
						} else if (round == 2 || round == 4 || round == 6) {
							count = 3;
						} else {
							count = RandomUtil.pickFrom(2, 3);
						}

						// Each list holds exactly as many skins as the round's count, because the
						// loop below takes one skin per card with remove(0). The random pool of
						// five covers the largest count of 3.
						List<String> skins;
						if (round == 1) {
							skins = new ArrayList<>(Arrays.asList("type_1", "type_7"));
						} else if (round == 2) {
							skins = new ArrayList<>(Arrays.asList("type_3", "type_9", "type_10"));
						} else if (round == 3 || round == 5) {
							skins = new ArrayList<>(Arrays.asList("type_1", "type_2"));
						} else if (round == 4 || round == 6) {
							skins = new ArrayList<>(Arrays.asList("type_3", "type_4", "type_5"));
						} else {
							List<String> pool = Arrays.asList("type_1", "type_2", "type_3", "type_4", "type_5");
							skins = ListUtils.sample(pool, count);
						}

						// Rounds 1 to 4 load "4_card" and rounds 5 and 6 load "9_card"; later
						// rounds pick either at random.
						int type;
						if (round == 1 || round == 2 || round == 3 || round == 4) {
							type = 4;
						} else if (round == 5 || round == 6) {
							type = 9;
						} else {
							type = RandomUtil.pickFrom(4, 9);
						}
						for (int i = 0; i < count; i++) {
							SpineAnimationEntity3 card = new SpineAnimationEntity3(
								asset.getSpine3(type + "_card")
								);
							// The bone name joins the count and the one-based index, e.g. the
							// second of three cards sits at "3_pos_2".
							card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone(count + "_pos_" + (i + 1))));
							card.setSkinName(skins.remove(0));
							addEntity(card);
							cards.add(card);
						}

						for (SpineAnimationEntity3 card : cards) {
							slots.addAll(card.findBoneSlots("$_control"));
						}
						// Pieces from all cards are shuffled together, so a piece can start over
						// another card's outline.
						EntityLayoutUtil.shufflePositions(slots);
						for (BoneSlotEntity s : slots) s.suspendBoneSlots();
						// Placeholders are added in card order, so placeholders.get(i) is card i's
						// outline; findSwapPair relies on this.
						for (SpineAnimationEntity3 card : cards) {
							PlaceholderEntity placeholder = new PlaceholderEntity(com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(card.findSlotByName("bound")));
							addEntity(placeholder);
							placeholders.add(placeholder);
						}

					}
				})
				.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						createSoundNamed("three_frame_appear");
						for (SpineAnimationEntity3 card : cards) {
							card.tweenY(card.getY() + getWorldHeight(), 0.5f);
						}
						delayRun(() -> finishAppear(), .5f);
					}

					private void finishAppear() {
						stop();
					}
				})
				.setTask(() -> bindTouchHandlers())
				.startIn(asActionRoot())
				;
		}

		/**
		 * Handlers are attached only after the appear chain completes.
		 */
		private void bindTouchHandlers() {
			for (BoneSlotEntity slot : slots) {
				slot.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
					@Override
					public void onPress(BoneSlotEntity entity, float x, float y) {
						createSoundNamed(RandomUtil.pickFrom("click_first_1", "click_first_2", "click_first_3"));
						// Tapping the selected piece again keeps it selected and re-shows its
						// frame instead of swapping it with itself.
						if (selected == null || selected == entity) {
							selected = entity;
							showFrame(entity);
						} else {
							BoneSlotEntity first = selected;
							BoneSlotEntity second = entity;
							// Selection clears right away; the frames are hidden and the match
							// check runs only when the swap tween ends.
							swapSlots(first, second, () -> swapAndCheck(first, second));
							selected = null;
						}
					}

					private void swapAndCheck(BoneSlotEntity first, BoneSlotEntity second) {
						hideFrame(first);
						hideFrame(second);
						// Posted to the next frame so finishSwap has re-enabled both pieces before
						// checkMatches reads their state.
						Gdx.app.postRunnable(() -> checkAfterAnimation());
					}

					private void checkAfterAnimation() {
						checkMatches();
					}
				});
			}
		}

		/**
		 * Both pieces are disabled during the 0.15 s tween. The callback is tied only to a's
		 * tween, which has the same length as b's. finishSwap re-enables them after the callback
		 * runs.
		 */
		private void swapSlots(BoneSlotEntity a, BoneSlotEntity b, Runnable after) {
			a.disable();
			b.disable();
			Vector2 aPos = a.getPosition();
			Vector2 bPos = b.getPosition();
			a.tweenPosition(bPos, 0.15f).setTask(() -> finishSwap(after, a, b));
			b.tweenPosition(aPos, 0.15f);
			createSoundNamed(RandomUtil.pickFrom("click_change_1", "click_change_2", "click_change_3"));
		}

		/**
		 * Scores every placeholder whose pieces now form a complete card, then starts the exit
		 * when no piece can still be touched.
		 */
		private void checkMatches() {
			List<BoneSlotEntity> active = slots.stream().filter(slot -> isActive(slot)).collect(Collectors.toList());
			// The check proceeds only when no active piece still has a tween running.
			boolean animating = active.stream().allMatch(slot -> isNotAnimating(slot));
			if (animating) {
				for (PlaceholderEntity placeholder : placeholders) {
					// Matched pieces have no listeners, so they drop out of the active list and a
					// finished card is not scored twice.
					List<BoneSlotEntity> groups = active.stream().filter(slot -> isOver(placeholder, slot)).collect(Collectors.toList());

					// The value is 1 only when every piece over this outline comes from one card;
					// an empty outline gives 0 distinct owners and never matches.
					int cardTar = groups.stream().map(slot -> ownerOf(slot)).distinct().count() == 1 ? 1 : 0;
					// Each piece's tag is read in top-left to bottom-right order. For a two-piece
					// card placed correctly the list is [1, 2], compared against the range 1..2.
					List<Integer> nombre = groups.stream().sorted(EntityDirectionOrder.topLeftToBottomRight).mapToInt(slot -> tagOf(slot)).boxed().collect(Collectors.toList());
					int numMatch = ListUtils.sameElements(nombre, ListUtils.rangeInclusive(1, groups.size(), true)) ? 1 : 0;

					if (cardTar != 0 && numMatch != 0) {
						for (BoneSlotEntity slot : groups) {
							// Removing the listeners marks these pieces inactive, both for later
							// checks and for the end-of-round test below.
							slot.clearTouchListeners();
						}
						score += 1;
						createSoundNamed("finish");
						SpineEffectFactory.createSpineEffect(ReviewGame200World.this, "vfx_star", placeholder.getCenter()).setDelay(.3f).build();
						EffectSpawner.spawn(ReviewGame200World.this, placeholder.getCenter(), scoreboard.getPosition());
						// The score at this moment is captured, so the scoreboard update 0.7 s
						// later shows this match's value.
						final int currentScore = score;
						delayRun(() -> showScore(currentScore), .7f);

						voiceGroup = playEffectNames("kindergarten_en_$", "kindergarten_zh_$");
					}
				}
			}

			// True only once every piece of every card has been matched, which ends the round.
			boolean allInactive = slots.stream().allMatch(slot -> isInactive(slot));
			if (allInactive) {
				final CardMatchStage st = this;
				// Cards wait 0.5 s, then fly up by one world height over 0.5 s. The sound depends
				// on the card count, the chain stops at 1 s, and its task deals the next round.
				exitChain = new ChainedSequenceAction()
					.append(new TimedFunctionAction() {
						@Override
						public void execute() {
							for (SpineAnimationEntity3 card : cards) {
								card.tweenY(card.getY() + getWorldHeight(), 0.5f).delay(.5f);
							}
							delayRun(() -> playExitSound(), .5f);
							delayRun(() -> finishExit(), 1f);
						}

						private void playExitSound() {
							if (cards.size() == 2) {
								createSoundNamed("frame_away");
							} else {
								createSoundNamed("three_frame_out");
							}
						}

						private void finishExit() {
							stop();
						}
					})
					.setTask(() -> st.nextRound())
					.startIn(asActionRoot());
			}
		}

		private void highlightFirst(BoneSlotEntity first) {
			world3.tapEntity(first);
		}

		private void highlightSecond(BoneSlotEntity second) {
			world3.tapEntity(second);
		}

		/**
		 * Finds a piece to tap together with the piece that sits where it belongs. For card i, its
		 * pieces are sorted by tag and the tappable pieces over outline i by screen order. At the
		 * first position where they differ and both are tappable, the pair is returned. Example:
		 * the outline holds [tag 2, tag 1], so tag 1 and tag 2 are returned.
		 */
		private BoneSlotEntity[] findSwapPair() {
			Collection<BoneSlotEntity> e = null;
			try {
				// A copy is taken so the streams below do not read the live list while the game
				// thread rebuilds it; if copying throws, no pair is returned.
				e = new ArrayList<>(slots);
			} catch (Exception ex) {
				return null;
			}

			for (int i = 0; i < cards.size(); i++) {
				SpineAnimationEntity3 card = cards.get(i);
				PlaceholderEntity placeholder = placeholders.get(i);
				List<BoneSlotEntity> groups = e.stream().filter(slot -> ownedBy(card, slot)).sorted(Comparator.comparingInt(slot -> tagOrder(slot))).collect(Collectors.toList());
				List<BoneSlotEntity> candidates = e.stream().filter(slot -> isCandidateFor(placeholder, slot)).sorted(EntityDirectionOrder.topLeftToBottomRight).collect(Collectors.toList());

				// Only compared when the outline holds exactly as many pieces as the card has;
				// otherwise positions cannot be paired.
				if (!groups.isEmpty() && candidates.size() == groups.size()) {
					for (int j = 0; j < groups.size(); j++) {
						BoneSlotEntity need = groups.get(j);
						BoneSlotEntity current = candidates.get(j);
						if (need == current) {
							continue;
						}
						if (!need.isEnabled() || !current.isEnabled()) {
							continue;
						}
						if (need.getTouchListeners().isEmpty() || current.getTouchListeners().isEmpty()) {
							continue;
						}
						return new BoneSlotEntity[]{need, current};
					}
				}
			}
			return null;
		}

		/**
		 * Advances the round and deals again; dealRound removes the finished cards.
		 */
		private void nextRound() {
			round++;
			dealRound();
		}

		/**
		 * Called by the timer board. It stops all playing audio, disables the world, and drops the
		 * callbacks of whichever chain is running, so no handlers are bound and no new round
		 * starts.
		 */
		private void onTimeUp() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

			ReviewGame200World.this.disable();
			if (appearChain != null && appearChain.isRunning()) {
				appearChain.clearCallbacks();
			} else if (exitChain != null && exitChain.isRunning()) {
				exitChain.clearCallbacks();
			}

			// A voice still playing delays finishing until the stage is idle.
			if (voiceGroup != null && voiceGroup.isRunning()) {
				runWhenIdle(() -> finishAfterWait());
			} else {
				finish();
			}
		}

		private void finishSwap(Runnable run, BoneSlotEntity a, BoneSlotEntity b) {
			if (run != null) {
				run.run();
			}
			a.enable();
			b.enable();
		}

		/**
		 * A piece counts as inactive once its listeners are cleared, which happens only when its
		 * card is matched.
		 */
		private boolean isInactive(BoneSlotEntity slot) {
			return slot.getTouchListeners().isEmpty();
		}

		private boolean isActive(BoneSlotEntity slot) {
			return !slot.getTouchListeners().isEmpty();
		}

		private boolean isNotAnimating(BoneSlotEntity slot) {
			return !(getActionTarget().hasTweenOfTarget(slot));
		}

		private boolean isOver(PlaceholderEntity placeholder, BoneSlotEntity slot) {
			return placeholder.containsVector(slot.getPosition());
		}

		private SpineAnimationEntity3 ownerOf(BoneSlotEntity slot) {
			return slot.getOwnerEntity();
		}

		private int tagOf(BoneSlotEntity slot) {
			return ((Integer) slot.getTag());
		}

		private boolean ownedBy(SpineAnimationEntity3 entity3, BoneSlotEntity slot) {
			return slot.getOwnerEntity() == entity3;
		}

		private int tagOrder(BoneSlotEntity slot) {
			return ((Integer) slot.getTag());
		}

		private boolean isCandidateFor(PlaceholderEntity placeholder, BoneSlotEntity slot) {
			return slot.isEnabled() && !slot.getTouchListeners().isEmpty() && placeholder.containsVector(slot.getPosition());
		}

		private boolean isActiveSlot(BoneSlotEntity slot) {
			return slot.isEnabled() && !slot.getTouchListeners().isEmpty();
		}

		/**
		 * False while lists are empty, while card and outline counts differ (findSwapPair indexes
		 * outlines by card), or while a chain runs. Otherwise true if any piece is enabled and
		 * listening.
		 */
		private boolean hasPendingMatch() {
			if (cards == null || placeholders == null || slots == null || cards.isEmpty() || cards.size() != placeholders.size()) {
				return false;
			}
			if (appearChain != null && appearChain.isRunning()) {
				return false;
			}
			if (exitChain != null && exitChain.isRunning()) {
				return false;
			}
			return slots.stream().anyMatch(slot -> isActiveSlot(slot));
		}

		private void finishAfterWait() {
			finish();
		}

		/**
		 * The frame slot is named after the control slot, e.g. "a_control" maps to "a_frame" on
		 * the same card.
		 */
		private void showFrame(BoneSlotEntity slot) {
			String selected = slot.getSlotName().replace("_control", "_frame");

			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getOwnerEntity().findSlotByName(selected), 1);
		}

		private void hideFrame(BoneSlotEntity slot) {
			String selected = slot.getSlotName().replace("_control", "_frame");

			com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(slot.getOwnerEntity().findSlotByName(selected), 0);
		}

		private void showScore(int score) {
			scoreboard.setScore(score);
		}
	}

	/**
	 * Run rank computation and results.
	 */
	private class RankStage extends BaseRankStage {

		@Override
		public void prepare() {
			// Thresholds: 10 or more is S, 8–9 A, 5–7 B, 3–4 C, 2 D, 1 E, 0 F; for example, a
			// score of 6 gives B.
			Rank rank = score >= 10 ? Rank.S : (
				score >= 8 ? Rank.A : (
						score >= 5 ? Rank.B : (
							score >= 3 ? Rank.C : (
								score >= 2 ? Rank.D : (
									score >= 1 ? Rank.E : Rank.F
								)
							)
						)
					)
				);
			setTotalScore(score);
			setRank(rank);
		}
	}
}
