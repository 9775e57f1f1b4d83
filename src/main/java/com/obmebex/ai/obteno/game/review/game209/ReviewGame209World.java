/*
 * Runs a timed sorting round in which books spawn every half second at the bottom centre and ride
 * up a conveyor tween. The player drags each book onto the k or l area of scene_2, and only a book
 * whose content code ends in that letter is shelved while there is room; others are flung away.
 * onPrepare wires the scenes and the timer board, then markGameStarted queues the cutscene,
 * ready-go, timer reveal, sorting, times-up and rank stages. BookDragStage raises the score shared
 * with RankStage, and each placed book speeds up the conveyor animation, the spawn schedule and
 * the book tweens.
 */
package com.obmebex.ai.obteno.game.review.game209;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.List;

public class ReviewGame209World extends BaseReviewWorld<ReviewGame209Game, ReviewGame209Asset> {

	/**
	 * Keys for per-book data stored with put and read with get. Cover holds "1" to "6"; Content
	 * holds a two-character code, and its last character decides the shelf.
	 */
	private static enum Book {
		Cover,
		Content
	}

	/**
	 * Set in onPrepare; holds the conveyor animation, the area_k and area_l slots, and the k_pos_N
	 * and l_pos_N bones where shelved books land.
	 */
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 fairy;

	/**
	 * Shelf capacities: once a count reaches its cap, drops on that area are rejected and
	 * spawnBook stops producing books for it.
	 */
	private static final int MAX_K_BOOKS = 30;
	private static final int MAX_L_BOOKS = 30;

	// distance a book travels on the conveyor per second
	private static final float CONVEYOR_SPEED = 376.66666F;
	/**
	 * Upper bound for speedScale, reached from the starting 0.8 after 20 placed books (0.8 + 20 ×
	 * 0.02 = 1.2). CONVEYOR_SPEED equals the 1130 units over 3 s of spawnBook's tween.
	 */
	private static final float MAX_SPEED_SCALE = 1.2F;

	private TimerBoard timerBoard;

	/**
	 * Count of correctly shelved books, raised only in placeBook and read by RankStage.
	 */
	private int score;

	private class CutsceneStage extends BaseReviewWorld<ReviewGame209Game, ReviewGame209Asset>.MarkedStep {

		/**
		 * The opening cutscene's six entities are removed the moment this stage runs its single
		 * step, before ReadyGoScene starts.
		 */
		private Action createEntranceAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					ReviewGame209World.this.removeEntities(ReviewGame209World.this.getEntity("scene_1"), ReviewGame209World.this.getEntity("sz_fairy"), ReviewGame209World.this.getEntity("scene_1_book"), ReviewGame209World.this.getEntity("yy"));
					ReviewGame209World.this.removeEntities(ReviewGame209World.this.getEntity("cutscene_hint"), ReviewGame209World.this.getEntity("cover"));
				}
			};
		}

		@Override
		protected void buildSteps() {
			addAction(createEntranceAction());

		}

	}

	/**
	 * Reveals the hidden timer board before BookDragStage starts the countdown; the countdown's
	 * end is handled by BookDragStage.onTimeUp.
	 */
	private class TimeUpStage extends JadeStage {

		private void finishStage() {
			finish();
		}

		@Override
		public void onStart() {
			createSoundNamed("progress_in_3");

			timerBoard.show();

			// Slides the board in from 100 units below its resting y over 0.25 s and finishes only
			// in the tween's task, so BookDragStage starts once the board is in place.
			timerBoard.tweenYFrom(timerBoard.getY() - 100, 0.25f).setTask(() -> finishStage());
		}
	}

	private class BookDragStage extends AutoPlayStage {

		/**
		 * Books shelved on the k side; the count also picks the landing bone, so the nth k book
		 * lands on k_pos_n.
		 */
		private int kCount;

		private int lCount;

		/**
		 * The book currently held, set on press and cleared at drag end; onTimeUp flings away a
		 * book still in hand.
		 */
		private SpineAnimationEntity3 draggedBook;

		private BoneSlotEntity lArea;

		private BoneSlotEntity kArea;

		private List<SpineAnimationEntity3> books = new ArrayList<>();

		/**
		 * Time scale for the conveyor animation, the spawn schedule and the moving books; starts
		 * at 0.8 and grows by 0.02 per placement up to MAX_SPEED_SCALE.
		 */
		private float speedScale = 0.8f;

		private void rejectBook(SpineAnimationEntity3 book) {
			createSoundNamed(RandomUtil.pickFrom(new String[] {"7false_put_1", "7false_put_2", "7false_put_3"}));

			// Moves the book 1000 units in y with an accelerating ease over 0.5 s, then removes it
			// from the world and from books.
			book.tweenY(book.getY() + 1000, 0.5f).ease(aurelienribon.tweenengine.equations.Cubic.IN).setTask(() -> removeBook(book));
		}

		/**
		 * Codes ending in a to j, which spawnBook also produces, fit neither area, so autoPlay
		 * skips them.
		 */
		private boolean isSortable(SpineAnimationEntity3 book) {
			String letter = (String) book.get(Book.Content);
			return letter.endsWith("k") || letter.endsWith("l");
		}

		/**
		 * Called by autoPlay with the centre of the matching area as target.
		 */
		private void moveBookTo(SpineAnimationEntity3 book, Vector2 target) {
			world3.swipe(book.getPosition(), target);
		}

		/**
		 * Pressing a book disables it, and onTimeUp clears the held book's touch listeners, so
		 * neither counts as active.
		 */
		private boolean isActiveBook(SpineAnimationEntity3 item) {
			return item.isEnabled() && !item.getTouchListeners().isEmpty();
		}

		/**
		 * A display_book copy, linked to the book, replaces it 0.3 s into the 0.5 s flight to the
		 * shelf bone. When the flight ends, finishPlacing removes the book, unlinks the display
		 * and pins it at the bone.
		 */
		private void placeBook(SpineAnimationEntity3 book) {
			score++;
			speedScale = Math.min(speedScale + 0.02f, MAX_SPEED_SCALE);

			String bgLetter = (String) book.get(Book.Cover);
			String content = (String) book.get(Book.Content);

			String soundName = RandomUtil.pickFrom(new String[] {"6put_book_1", "6put_book_2", "6put_book_3", "6put_book_4"});

			createSoundNamed(soundName);
			// The effect name comes from the content code's second character; for example, "bk"
			// gives "k_$".
			playEffectNamed(content.charAt(1) + "_$");

			SpineAnimationEntity3 display = new SpineAnimationEntity3(asset.getSpine3("display_book"));
			display.hide();
			addEntity(display);

			display.setAttachment("dbook", "dbook" + bgLetter);
			// The letter attachment joins content and cover; for example, content "sl" and cover
			// "3" give "dbook_sl3".
			display.setAttachment("dbook_letter", "dbook_" + content + bgLetter);
			display.addLink(new EntityLink(book, 210));

			// hardcode
			com.esotericsoftware.spine.Bone bone;
			// Counts rise before the bone lookup, so the first k book goes to k_pos_1; the cap
			// check in onDragEnd keeps the index at 30 or below.
			if (content.endsWith("k")) {
				kCount++;
				bone = scene2.findBone("k_pos_" + kCount);
			} else {
				lCount++;
				bone = scene2.findBone("l_pos_" + lCount);
			}

			book.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone), 0.5f).setTask(() -> finishPlacing(book, display, bone));

			delayRun(() -> hideBook(book, display), 0.3f);
		}

		private void finishPlacing(SpineAnimationEntity3 book, SpineAnimationEntity3 display, com.esotericsoftware.spine.Bone bone) {
			removeEntity(book);
			books.remove(book);

			display.clearLinks();
			display.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
		}
		
		private void hideBook(SpineAnimationEntity3 book, SpineAnimationEntity3 display) {
			book.hide();
			display.show();
		}

		@Override
		public void autoPlay() throws Exception {
			// Waits for the auto player, then polls every 50 ms. The drag is posted to
			// Plugins.threadExecutor instead of being run on this thread.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {
				if (world3.isEnabled()) {
					// Picks the first active, sortable book in spawn order; unsortable books are
					// left to finish their ride and be removed.
					SpineAnimationEntity3 book = books.stream().filter(item -> isActiveBook(item)).filter(item -> isSortable(item)).findFirst().orElse(null);
					if (book != null) {
						Vector2 target = ((String) book.get(Book.Content)).endsWith("k") ? kArea.getCenter() : lArea.getCenter();
						Plugins.threadExecutor.post(() -> moveBookTo(book, target));
					}
				}

				Thread.sleep(50);
			}
		}

		private Action createGuideAction() {
			// Becomes the stage's exit action through setExitAction in buildActions.
			return playEffectNamed("l_game209_8_yangyang");
		}

		@Override
		public void buildActions() {
			playMusicNamed("bgm_v1_220");
			setExitAction(() -> createGuideAction());
			// Both area slots must be set before the handler or autoPlay can judge a drop.
			lArea = scene2.getBoneSlot("area_l");
			kArea = scene2.getBoneSlot("area_k");

			SlideDragHandler<SpineAnimationEntity3> handler = new SlideDragHandler<SpineAnimationEntity3>() {
				@Override
				public void onPress(SpineAnimationEntity3 actor, float x, float y) {
					super.onPress(actor, x, y);
					// A raised z-order draws the held book above the conveyor; stopping its tweens
					// halts its ride, and disabling it keeps updateSpeed and autoPlay away from
					// it.
					actor.setZOrder(100);
					actor.stopOwnTweens();
					actor.disable();
					draggedBook = actor;

					createSoundNamed(RandomUtil.pickFrom(new String[] {"5click_book_1", "5click_book_2", "5click_book_3", "5click_book_4"}));
				}

				@Override
				public void onDragEnd(SpineAnimationEntity3 actor, float x, float y, float deltaX, float deltaY, float dragDistance, float dragSpeed) {
					super.onDragEnd(actor, x, y, deltaX, deltaY, dragDistance, dragSpeed);

					// The l area is checked first, so a drop overlapping both areas is judged
					// against l only. A wrong letter, a full shelf or a drop outside both areas
					// rejects the book.
					if (lArea.intersectsEntity(actor)) {
						if (!((String) actor.get(Book.Content)).endsWith("l") || lCount >= MAX_L_BOOKS) {
							rejectBook(actor);
						} else {
							placeBook(actor);
						}
					} else if (kArea.intersectsEntity(actor)) {
						if (!((String) actor.get(Book.Content)).endsWith("k") || kCount >= MAX_K_BOOKS) {
							rejectBook(actor);
						} else {
							placeBook(actor);
						}
					} else {
						rejectBook(actor);
					}

					draggedBook = null;
				}
			};

			createAudio("conveyor_belt_4");

			scene2.setAnimation("conveyor").loop();

			// Spawns the first book at once and then every 0.5 s before scaling; the returned
			// action is passed to onTimeUp and updateSpeed, where it shadows the books list.
			DelayedAction books = scheduleRepeat(() -> spawnBook(handler), 0, 0.5f);

			// When the 30-second countdown set in onPrepare ends, onTimeUp stops spawning and ends
			// the stage.
			timerBoard.startCountdown(() -> onTimeUp(books));

			addUpdateListener((w, d) -> this.updateSpeed(books, w, d));
		}

		private void spawnBook(SlideDragHandler<SpineAnimationEntity3> handler) {
			SpineAnimationEntity3 book = new SpineAnimationEntity3(asset.getSpine3("book"));
			// A book starts at the horizontal centre, aligned by its bottom at y 0.
			book.setX(getWorldWidth() / 2f);
			book.setAlignedY(0, Entity.BOTTOM);
			ReviewGame209World.this.addEntity(book);
			book.addTouchListener(handler);

			// Half the books come from the four sortable codes, and half from the twenty codes
			// ending a to j.
			boolean k = RandomUtil.nextBoolean();

			String coverLetter = RandomUtil.pickFrom(new String[] {"1", "2", "3", "4", "5", "6"});
			String contentLetter;

			if (k) {
				contentLetter = RandomUtil.pickFrom(new String[] {"bk", "bl", "sk", "sl"});
			} else {
				contentLetter = RandomUtil.pickFrom(new String[] {"ba", "bb", "bc", "bd", "be", "bf", "bg", "bh", "bi", "bj", "sa", "sb", "sc", "sd", "se", "sf", "sg", "sh", "si", "sj"});
			}

			// hardcode
			if (kCount >= MAX_K_BOOKS) {
				if (lCount >= MAX_L_BOOKS) {
					contentLetter = RandomUtil.pickFrom(new String[] {"ba", "bb", "bc", "bd", "be", "bf", "bg", "bh", "bi", "bj", "sa", "sb", "sc", "sd", "se", "sf", "sg", "sh", "si", "sj"});
				} else {
					contentLetter = RandomUtil.pickFrom(new String[] {"bl", "sl"});
				}
			}

			// With the block above, the caps override the coin flip. If k is full and l is open,
			// only l codes are drawn. If l is full and k is open, only k codes are drawn. If both
			// are full, only unsortable codes are drawn.
			if (lCount >= MAX_L_BOOKS) {
				if (kCount >= MAX_K_BOOKS) {
					contentLetter = RandomUtil.pickFrom(new String[] {"ba", "bb", "bc", "bd", "be", "bf", "bg", "bh", "bi", "bj", "sa", "sb", "sc", "sd", "se", "sf", "sg", "sh", "si", "sj"});
				} else {
					contentLetter = RandomUtil.pickFrom(new String[] {"bk", "sk"});
				}
			}

			book.setAttachment("book", "book" + coverLetter);
			// The stored codes are what placeBook, the drag handler and autoPlay read back.
			book.put(Book.Cover, coverLetter);
			book.setAttachment("book_letter", "book_" + contentLetter);
			book.put(Book.Content, contentLetter);

			// Rises 1130 units in 3 s at constant speed, about 376.7 units per second at scale 1;
			// when it completes, the book is removed.
			book.tweenY(book.getY() + 1130, 3).ease(aurelienribon.tweenengine.equations.Linear.INOUT)
			    .onComplete(() -> onBookTweenFinished(book));

			books.add(book);
		}

		private void onBookTweenFinished(SpineAnimationEntity3 book) {
			removeEntity(book);
			books.remove(book);
		}

		private void updateSpeed(DelayedAction books, GameWorld w, float d) {
			// Passes the gap between scaled and real frame time; for example, at 0.8 with a 0.02 s
			// frame it passes -0.004 s.
			books.onUpdate(asActionRoot(), (speedScale - 1f) * d);

			// Track 0 holds the looping conveyor animation set in buildActions.
			if (scene2.getTrack(0) != null) {
				scene2.getTrack(0).timeScale(speedScale);
			}

			for (SpineAnimationEntity3 book : this.books) {
				// A book being dragged is disabled; its press stopped its conveyor tween.
				if (book.isEnabled()) {
					// Only books never pressed stay enabled, so their first tween is the conveyor
					// tween from spawnBook.
					book.getTweens().get(0).setTimeScale(speedScale);
				}
			}
		}

		private void removeBook(SpineAnimationEntity3 book) {
			ReviewGame209World.this.removeEntity(book);
			books.remove(book);
		}

		private void onTimeUp(DelayedAction books) {
			// A book still held at time up loses its listeners and is flung away the way
			// rejectBook flings a book.
			if (draggedBook != null) {
				draggedBook.clearTouchListeners();
				draggedBook.tweenY(draggedBook.getY() + 1000, 0.5f).ease(aurelienribon.tweenengine.equations.Cubic.IN).setTask(() -> removeDraggedBook());

			}

			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			// The world is disabled and spawning is cancelled before finish, so no new book
			// appears during the later stages.
			ReviewGame209World.this.disable();
			books.cancel();
			finish();

		}

		private void removeDraggedBook() {
			removeEntity(draggedBook);
			books.remove(draggedBook);
		}
	}

	private class RankStage extends BaseRankStage {

		@Override
		public void prepare() {
			// Score thresholds are 24 or more for S, 18 for A, 12 for B, 8 for C, 5 for D and 3
			// for E, and anything lower is F; for example, 10 shelved books give C.
			Rank rank = score >= 24 ? Rank.S : score >= 18 ? Rank.A : score >= 12 ? Rank.B : score >= 8 ? Rank.C : score >= 5 ? Rank.D : score >= 3 ? Rank.E : Rank.F;

			setTotalScore(score);

			setRank(rank);
		}

	}

	public ReviewGame209World(ReviewGame209Asset asset) {
		super(asset);
	}

	private void addStages() {
		// Stages run in this order; TimeUpStage must precede BookDragStage so the board is visible
		// when the countdown starts.
		startStages(new MarkedStep().withName("cutscene_1"), new CutsceneStage().withName("cutscene_2"), new ReadyGoScene(), new TimeUpStage(), new BookDragStage(), new TimesUpStage().withSound("l_game209_9_yangyang"), new RankStage());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		SpineAnimationEntity3 scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		// Both scenes take their background images through the "bg" region.
		scene1.setRegion("bg", asset.getTextureRegion("bg1"));

		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.setRegion("bg", asset.getTextureRegion("bg2"));

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(1, "site_star");

		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		timerBoard.setX(getWorldWidth() / 2f + 425);
		timerBoard.setAlignedY(10, Entity.TOP);
		// The sorting stage runs for this many seconds; the board stays hidden until TimeUpStage
		// shows it.
		timerBoard.setTotalSeconds(30);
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

		stopAnimations("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		// Stages are queued only here, after onPrepare has set scene2 and timerBoard, which
		// BookDragStage reads.
		addStages();

	}

}
