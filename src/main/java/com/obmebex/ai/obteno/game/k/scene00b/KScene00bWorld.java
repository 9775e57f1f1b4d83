/*
 * Runs a letter scene as a chain of stages: an opening cutscene, six tracing stages along the "bk"
 * and "sk" paths, a second cutscene, three matching levels where balls are dragged onto a "bk" or
 * "sk" target, and a closing cutscene. onPrepare looks up the scene entities and stores them in
 * fields that every inner stage class reads. assignBallWords attaches a new ball skeleton to each
 * selectable slot, each with a skin name from a shuffled word list. LevelStage sorts those balls
 * into groups by skin, and SelectionRules pairs each ball with its group's target. Each target
 * keeps its match count and progress track index under GameState keys, and matchGem raises the
 * count and moves that track forward.
 */
package com.obmebex.ai.obteno.game.k.scene00b;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Shape2D;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.spine.SpineDragController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class KScene00bWorld extends BaseSceneWorld<KScene00bGame, KScene00bAsset> {

	// Fields
	private BoneSlotEntity skTarget;
	/**
	 * Holds filler skin names for balls that match neither target; onPrepare fills it and
	 * assignBallWords draws from it.
	 */
	private ShuffleBag<String> shuffleBag;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 gameEntity;
	private SpineAnimationEntity3 catEntity;
	private YangYangEntity fairyEntity;
	private BoneSlotEntity magicBall;
	private BoneSlotEntity gemGrid;
	/**
	 * The slots found by the "select_$_control" pattern, each of which gets a ball child in
	 * assignBallWords; the word list built there has 8 entries for every level type, so this list
	 * must hold at most 8 slots.
	 */
	private List<BoneSlotEntity> matchableGems;

	/**
	 * The "bk_target" slot, the drop target for balls whose skin is "bk".
	 */
	private BoneSlotEntity bullets;

	/**
	 * Track indices on gameEntity; the progress tracks must equal the PROGRESS_TRACK values stored
	 * on the targets in onPrepare.
	 */
	private static final int BALL_IDLE_TRACK = 11;
	private static final int BK_PROGRESS_TRACK = 12;
	private static final int SK_PROGRESS_TRACK = 13;
	/**
	 * Radius of the circle used as each ball's touch and overlap shape.
	 */
	private static final float BALL_RADIUS = 60f;
	
	/**
	 * Used as keys for per-entity values stored with put and get on bone slots, not as a state
	 * sequence.
	 */
	enum GameState {
		K_TYPE,
		TOUCH_DOWN_TWEEN,
		MATCH_COUNT,
		PROGRESS_TRACK
	}

	public KScene00bWorld (KScene00bAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare () {
		super.onPrepare();
		this.sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_bg");
		this.sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
		this.gameEntity = (SpineAnimationEntity3) findEntityByName("scene_1");
		this.gameEntity.setRegion("bg", asset.getTextureRegion("bg"));
		this.catEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		this.catEntity.setTrackAnimation(0, "idle");
		this.catEntity.setTrackAnimation(1, "site_star");
		// The "yy" entity is wrapped, and the wrapper replaces it in the world, so later lookups
		// and stages use fairyEntity.
		this.fairyEntity = new YangYangEntity((SpineAnimationEntity3) findEntityByName("yy"));
		this.replaceEntity(findEntityByName("yy"), this.fairyEntity);
		this.magicBall = this.sceneEntity.getBoneSlot("magic_ball");
		this.gemGrid = this.gameEntity.getBoneSlot("trace_control");
		this.gemGrid.suspendBoneSlots();
		this.gameEntity.setTrackAnimation(BALL_IDLE_TRACK, "ball_idle").loop();
		this.matchableGems = this.gameEntity.findBoneSlots("select_$_control");
		this.bullets = this.gameEntity.getBoneSlot("bk_target");
		// The count starts at 0 because matchGem unboxes it as an Integer before it increments it.
		this.bullets.put(GameState.MATCH_COUNT, 0);
		// The literal 12 matches BK_PROGRESS_TRACK, and the 13 below matches SK_PROGRESS_TRACK;
		// showCount reads these values to choose which track to move.
		this.bullets.put(GameState.PROGRESS_TRACK, 12);
		this.skTarget = this.gameEntity.getBoneSlot("sk_target");
		this.skTarget.put(GameState.MATCH_COUNT, 0);
		this.skTarget.put(GameState.PROGRESS_TRACK, 13);
		List<String> assets = new ArrayList<String>();
		// (char)(i + 97) runs from 'a' to 'j', which gives 20 fillers from "ba" to "bj" and "sa"
		// to "sj"; none of them ends in 'k', so no filler equals "bk" or "sk" and sortEntity never
		// puts one in a target group.
		for (int i = 0; i < 10; i++) {
			char character = (char)(i + 97);
			assets.add("b" + character);
			assets.add("s" + character);
		}
		this.shuffleBag = new ShuffleBag<String>(assets);
	}

	@Override
	public void init () {
		super.init();
	}
	
	@Override
	public void start () {
		super.start();

		// Starts the forest background audio and rewinds the first cutscene before the stages are
		// queued.
		this.createAudio("bg_idle_forest_1");
		this.resetAnimation("cutscene_1");
		this.setupStages();
	}
	
	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}

	private void setupStages () {
		this.startStages(
			new BallIdleStage()
				.withName("cutscene_1"), 
			new WordStage("bk", 1), 
			new WordStage("bk", 2), 
			new WordStage("bk", 3), 
			new WordStage("sk", 1), 
			new WordStage("sk", 2), 
			new WordStage("sk", 3), 
			new StartCutsceneStage()
				.withName("cutscene_2"), 
			new LevelStage(1), 
			new LevelStage(2), 
			new LevelStage(3), 
			new EndCutsceneStage()
				.withName("cutscene_3")
		);
	}

	/**
	 * Lets the scene use the "ball_idle" slot keyword during the first cutscene; when the stage
	 * finishes, the keyword is cleared and the magic ball is hidden.
	 */
	private class BallIdleStage extends FluentSpineStage {

		@Override
		public void prepare () {
			sceneEntity.setDefaultSlotKeyword("ball_idle");
			setFinishActionSupplier(this::resetBall);
		}

		private Action resetBall () {
			return new InstantFunctionAction() {

				@Override
				public void execute () {
					sceneEntity.setDefaultSlotKeyword(null);
					magicBall.setVisible(false);
				}
			};
		}
	}

	/**
	 * Tracing stage for one letter path of a word.
	 */
	private class WordStage extends SpineDragController {

		// Fields
		private String word;
		/**
		 * Runs from 1 to 3; the constructor combines it with word into path, for example ("sk", 2)
		 * gives "sk_path_2", which names the bone, the slot, the path constraint and the
		 * "_prepare" animation used here.
		 */
		private int index;
		private String path;
		
		
		@Override
		public void prepare () {
			if (this.word.equals("bk")) {
				if (index == 1) {
					showTitleOnly(app.garvivio.ObtenoWordBank.recognizeLetterKkTitle);
					playTalkAudio(catEntity, "k_scene00b_4_z").withCallback(audio -> this.onAudioDone(audio));
				}
				this.setEndActionFactory(this::startSix);
			} else if (this.word.equals("sk")) {
				if (index == 1) {
					playTalkAudio(fairyEntity, "k_scene00b_7_yangyang");
				}
				this.setEndActionFactory(this::startEight);
			}
			// runPath plays the path's prepare animation and then places gemGrid at the path
			// start.
			this.setCancelActionFactory(this::runPath);
			// gemGrid is passed as the dragged control, so the drag handlers and runPath/runAnswer
			// all move the same slot.
			this.initSpine(gameEntity, this.path, gameEntity.findBone(this.path), gameEntity.findSlotByName(this.path), gemGrid);
			this.setSoundName("funny_kkk_$");
			this.setMoveFactory(this::magicPaintStart);
			this.setDragEndFactory(this::magicPaintEnd);
			this.setStartActionFactory(this::runAnswer);
		}

		private void onAudioDone (AudioGroup audio) {
			if (audio.isComplete()) {
				playTalkAudio(fairyEntity, "k_scene00b_5_yangyang").setTask(this::playBgm1);
				delayRun(this::playBgm2, 1f);
			} else {
				playMusicNamed("bgm_v1_226");
			}
		}

		private void playBgm1 () {
			playMusicNamed("bgm_v1_226");
		}

		private void playBgm2 () {
			playMusicNamed("bgm_v1_226");
		}

		private Action startSix () {
			return playTalkAudio(fairyEntity, "k_scene00b_6_yangyang");
		}

		/**
		 * Creates the paint sound only if it is not already playing, so repeated move events
		 * during one drag do not stack copies; magicPaintEnd stops it.
		 */
		private Action magicPaintStart (Vector2 vector, Vector2 vector2) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					if (findSoundByName("magic_paint_2") == null) {
						createSoundNamed("magic_paint_2");
					}
				}
			};
		}
		
		private Action magicPaintEnd (Vector2 vector) {
			return new InstantFunctionAction() {
				@Override
				public void execute () {
					stopSoundNamed("magic_paint_2");
				}
			};
		}

		private Action startEight () {
			return playTalkAudio(fairyEntity, "k_scene00b_8_yangyang");
		}

		private Action runPath () {
			return new TimedFunctionAction() {

				@Override
				public void execute () {
					gameEntity.playWithoutTrack(path + "_prepare").setTask(this::moveGem);
				}
				
				// Places the trace control at the start of the path
				private void moveGem () {
					// On the very first path, gemGrid glides to the path start over 0.5 s with the
					// path's rotation; on later paths it is placed at the start at once and grows
					// back from the zero scale that runAnswer left it at.
					if (word.equals("bk") && index == 1) {
						gemGrid.setRotation(com.obmebex.gdx.animation.spine3.SpinePaths.getRotation(gameEntity.findPathConstraint(path)));
						gemGrid.tweenPosition(com.obmebex.gdx.animation.spine3.SpinePaths.getStart(gameEntity.findPathConstraint(path)), 0.5f).setTask(this::finishA);
					} else {
						gemGrid.setPosition(com.obmebex.gdx.animation.spine3.SpinePaths.getStart(gameEntity.findPathConstraint(path)));
						gemGrid.setRotation(com.obmebex.gdx.animation.spine3.SpinePaths.getRotation(gameEntity.findPathConstraint(path)));
						gemGrid.tweenScale(1f, 0.5f).setTask(this::finishB);
					}
				}

				private void finishA () {
					// Ends this timed action, so the stage waits until the grid has reached its
					// place.
					this.stop();
				}
				
				private void finishB () {
					this.stop();
				}
			};
		}

		/**
		 * Plays the success sound for every path and shrinks gemGrid to scale 0 over 0.5 s; only
		 * the third path of each word also plays the "k_$" effect.
		 */
		private Action runAnswer () {
			return new TimedFunctionAction() {

				@Override
				public void execute () {
					createSoundNamed("right_answer_32");
					if (word.equals("bk") && index == 3) {
						playEffectNamed("k_$").setTask(this::finishRight);
					} else if (word.equals("sk") && index == 3) {
						playEffectNamed("k_$").setTask(this::finishWithFade);
					} else {
						this.setDelay(0.5f);
					}
					gemGrid.tweenScale(0f, 0.5f).setTask(this::finishCheck);
				}
				
				private void finishCheck() {
					setDelay(0.5f);
				}
				
				private void finishRight() {
					setDelay(0.5f);
				}
				
				private void finishWithFade () {
					// After the final "sk" path, the title ends, and the screen fades over 3 s
					// once a 3 s delay has passed.
					delayRun(this::endPhase, 3f);
					endTitle();
					this.setDelay(0.5f);
				}
				
				private void endPhase() {
					fadeOut(3f);
				}
			};
		}


		private WordStage (String word, int index) {
			this.word = word;
			this.index = index;
			this.path = word + "_path_" + index;
		}
	}

	private class StartCutsceneStage extends FluentSpineStage {

		@Override
		public void prepare () {
			assignBallWords(1);
			catEntity.resetTrack(0);
		}
	}

	/**
	 * Matching stage: balls are dragged onto the "bk" or "sk" target.
	 */
	private class LevelStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		
		// Fields
		int level;
		/**
		 * Starts at 100 and rises by one on each press, so the most recently pressed ball draws
		 * above the others.
		 */
		int zOrder = 100;
		
		public LevelStage (int level) {
			this.level = level;
		}

		@Override
		public void startLevel () {
			// Only level 1 shows the title and starts the music; every level sets its own
			// follow-up fairy line as the primary action.
			if (this.level == 1) {
				showTitleOnly(app.garvivio.ObtenoWordBank.letterPairingTitle);
				playTalkAudio(fairyEntity, "k_scene00b_11_yangyang").setTask(this::playBgm1);
				delayRun(this::playBgm2, 1f);
				this.setPrimaryAction(this::startYangYang12);
			} else if (this.level == 2) {
				playTalkAudio(fairyEntity, "k_scene00b_12a_yangyang");
				this.setPrimaryAction(this::startYangYang12b);
			} else {
				playTalkAudio(fairyEntity, "k_scene00b_12c_yangyang");
				this.setPrimaryAction(this::startYangYang12d);
			}
			// Level 1 keeps the balls assigned by StartCutsceneStage; levels 2 and 3 assign new
			// words here, after runSelectOut of the previous level has detached the old ball
			// children.
			if (this.level > 1) {
				assignBallWords(this.level);
			}
			List<BoneSlotEntity> bkBalls = new ArrayList<BoneSlotEntity>();
			List<BoneSlotEntity> skBalls = new ArrayList<BoneSlotEntity>();
			// Only balls with skin "bk" or "sk" become playable; filler balls go to the extra
			// entities below. For example, level 1 has 3 "bk" balls and 5 fillers.
			matchableGems.stream().forEach(ball -> sortEntity(bkBalls, skBalls, ball));
			List<BallGroup> groups = new ArrayList<BallGroup>();
			groups.add(new BallGroup(bkBalls, bullets));
			groups.add(new BallGroup(skBalls, skTarget));
			List<BoneSlotEntity> entities = ListUtils.concatAll(bkBalls, skBalls);
			this.setEntities(entities, new SelectionRules(groups));
			this.setExtraEntities(ListUtils.withoutAll(matchableGems, entities));
			this.setBeginAction(this::runProgress);
			this.setPressAction(this::pressGem);
			this.setMatchAction(null);
			this.setPairAction(this::matchGem);
			// Gets the list of playable balls, so shakeWrong can choose between a fail line for a
			// correct-word ball and a wrong line for a filler.
			this.setPairFinishAction((ball, target) -> this.shakeWrong(entities, ball, target));
			this.setPreDragAction(this::pressStart);
			this.setLeaveAction(this::resetTouch);
			this.setIntroAction(this::runSelectOut);
		}

		private void playBgm1 () {
			playMusicNamed("bgm_v1_227");
		}

		private void playBgm2 () {
			playMusicNamed("bgm_v1_227");
		}

		// Sorts a ball into the list of its word by its skin name
		private void sortEntity (List<BoneSlotEntity> bkBalls, List<BoneSlotEntity> skBalls, BoneSlotEntity ball) {
			// Reads the skin that assignBallWords set on the ball's child skeleton.
			String skinName = ball.getChild().getSkinSet().getName();
			if (skinName.equals("bk")) {
				bkBalls.add(ball);
			} else if (skinName.equals("sk")) {
				skBalls.add(ball);
			}
		}

		private Action runProgress () {
			return new TimedFunctionAction() {
				
				private void finishProgress () {
					this.stop();
				}

				@Override
				public void execute () {
					// Level 1 queues both progress animations and starts the looping water lines
					// once, then ends at once; later levels wait for their "g2_select_in_"
					// animation.
					if (level == 1) {
						gameEntity.queueAnimation(BK_PROGRESS_TRACK, "g2_bk_progress");
						gameEntity.queueAnimation(SK_PROGRESS_TRACK, "g2_sk_progress");
						gameEntity.playWithoutTrack("g2_bk_water_line_idle").loop();
						gameEntity.playWithoutTrack("g2_sk_water_line_idle").loop();
						this.stop();
					} else {
						gameEntity.setAnimation("g2_select_in_" + LevelStage.this.level).setTask(this::finishProgress);
					}
				}
			};
		}

		private Action pressGem (BoneSlotEntity ball, Vector2 vector) {
			return new InstantFunctionAction() {
				
				@Override
				public void execute () {
					// Lifts the ball out of its slot and scales it up, and the touch-down tween is
					// stored so that pressStart can scale it back in order.
					ball.suspendBoneSlots();
					createSoundNamed("touch_down_metal_2");
					zOrder += 1;
					ball.setZOrder(zOrder);
					startTouchTween(ball);
					ball.getChild().getTracks();
				}
			};
		}

		/**
		 * Marks a correct drop: the ball snaps into place, the target's count rises, and the
		 * progress bar advances once the ball's "match" animation ends.
		 */
		private Action matchGem (BoneSlotEntity ball, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				
				@Override
				public void execute () {
					ball.resumeBoneSlots();
					playEffectNamed("k_$").setTask(this::finishA);
					// The count is read before it is incremented, and that old value goes to
					// showCount.
					int count = (Integer) target.get(GameState.MATCH_COUNT);
					target.put(GameState.MATCH_COUNT, count + 1);
					ball.getChild().setAnimation("match").setTask(() -> this.showCount(target, count));
					if (target != null) {
						target.highlight();
						ball.tweenScale(1f, 0.4f);
						ball.tweenPosition(target.getCenter(), 0.4f);
					}
				}
				
				private void finishA () {
					this.setDelay(0.5f);
				}
				
				private void finishB () {
					this.setDelay(0.5f);
				}
				
				// Advances the target's progress track by one step
				private void showCount (BoneSlotEntity slot, int i) {
					// Passes (count + 1) * 0.2 to the track move tween. Counts are never reset
					// between levels, so "bk" goes 0.2, 0.4, 0.6 in level 1 and 0.8, 1.0 in level
					// 3, which is 5 matches in all.
					gameEntity.createTrackMoveTween((Integer) slot.get(GameState.PROGRESS_TRACK), (i + 1) * 0.2f, 0.5f).setTask(this::finishB);
				}
			};
		}

		private Action shakeWrong (List<BoneSlotEntity> list, BoneSlotEntity ball, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				
				private void finishShake () {
					this.stop();
				}

				@Override
				public void execute () {
					if (list.contains(ball)) {
						playTalkAudio(fairyEntity, "k_scene00b_game3_fail$_yangyang");
					} else {
						playTalkAudio(fairyEntity, "k_scene00b_game3_wrong$_yangyang");
					}
					ball.getChild().setAnimation("shake").setTask(this::finishShake);
				}
			};
		}

		private Action pressStart (BoneSlotEntity c, Vector2 vector) {
			return new InstantFunctionAction() {
				
				@Override
				public void execute () {
					// Scales the ball back and restarts its looping idle animation as the drag
					// begins.
					endTouchTween(c);
					c.getChild().setAnimation("idle").loop();
				}
			};
		}
		
		private Action resetTouch (BoneSlotEntity c) {
			return new InstantFunctionAction() {
				
				@Override
				public void execute () {
					c.resumeBoneSlots();
				}
			};
		}

		private Action runSelectOut () {
			return new TimedFunctionAction() {

				@Override
				public void execute () {
					// On the last level, the world holds for 3 s and the title ends before the
					// balls go out.
					if (level == 3) {
						KScene00bWorld.this.hold(3f);
						endTitle();
					}
					gameEntity.setAnimation("g2_select_out_" + level).setTask(this::finishOut);
				}
				
				private void finishOut () {
					// Detaches each ball child after the out animation, so that assignBallWords
					// can attach new skeletons to the same slots for the next level.
					matchableGems.stream().forEach(gem -> detach(gem));
					this.stop();
				}
				
				private void detach (BoneSlotEntity gem) {
					gem.detachChild();
				}
			};
		}

		private Action startYangYang12 () {
			return playTalkAudio(fairyEntity, "k_scene00b_12_yangyang");
		}

		// Scales the ball up and keeps the tween until it finishes
		void startTouchTween (BoneSlotEntity ball) {
			// The 0.1 s grow tween is stored on the ball and cleared by its own task when it ends,
			// so the stored key is non-null only while the tween runs.
			Action action = ball.tweenScale(1.1f, 0.1f);
			action.addTask(() -> resetTween(ball));
			ball.put(GameState.TOUCH_DOWN_TWEEN, action);
		}

		private void resetTween (BoneSlotEntity ball) {
			ball.put(GameState.TOUCH_DOWN_TWEEN, null);
		}

		// Scales the ball back, after the touch-down tween if it is still running
		void endTouchTween (BoneSlotEntity ball) {
			// If the grow tween is still running, the shrink is added as a task after it rather
			// than started alongside it; otherwise the ball shrinks back to 1 at once over 0.5 s.
			Action action = (com.obmebex.gdx.tween.Tween) ball.get(KScene00bWorld.GameState.TOUCH_DOWN_TWEEN);
			if (action != null) {
				action.addTask(() -> restoreTween(ball));
			} else {
				ball.tweenScale(1f, 0.5f);
			}
		}
		
		private void restoreTween(BoneSlotEntity ball) {
			ball.tweenScale(1f, 0.5f);
		}

		private Action startYangYang12b () {
			return playTalkAudio(fairyEntity, "k_scene00b_12b_yangyang");
		}

		private Action startYangYang12d () {
			return playTalkAudio(fairyEntity, "k_scene00b_12d_yangyang");
		}
		
	}

	private class EndCutsceneStage extends FluentSpineStage {

		@Override
		public void prepare () {
			// Fades every ball to alpha 0 over 1/1.5 ≈ 0.67 s, and resets the cat's track 0 and
			// the fairy's slot keyword.
			matchableGems.stream().forEach(ball -> shrinkBall(ball));
			catEntity.resetTrack(0);
			fairyEntity.setDefaultSlotKeyword(null);
		}

		private void shrinkBall (BoneSlotEntity ball) {
			ball.tweenAlpha(0f, 1/1.5f);
		}
	}

	// Gives the balls the target words of the level plus random fillers, shuffled
	private void assignBallWords (int type) {
		List<String> list = new ArrayList<String>();
		if (type == 1) {
			for (int i = 0; i < 3; i++) {
				list.add("bk");
			}
			for (int i = 0; i < 5; i++) {
				list.add(this.shuffleBag.next());
			}
		} else if (type == 2) {
			for (int i = 0; i < 3; i++) {
				list.add("sk");
			}
			for (int i = 0; i < 5; i++) {
				list.add(this.shuffleBag.next());
			}
		} else {
			for (int i = 0; i < 2; i++) {
				list.add("bk");
				list.add("sk");
			}
			for (int i = 0; i < 4; i++) {
				list.add(this.shuffleBag.next());
			}
		}
		ListUtils.shuffle(list);
		for (int i = 0; i < this.matchableGems.size(); i++) {
			BoneSlotEntity ballEntity = this.matchableGems.get(i);
			// Each call builds a new ball skeleton per slot and attaches it under the slot name
			// with "_control" replaced by "_facade".
			SpineAnimationEntity3 entity = new SpineAnimationEntity3(new SpineSkeleton3(asset.getSpine3("ball"), true));
			ballEntity.attachChild(entity, ballEntity.getSlotName().replace("_control", "_facade"));
			entity.setSkinName(list.get(i));
			entity.setAnimation("idle").loop();
			// Starts each ball's idle loop at a random point within its duration, so the balls do
			// not move in step.
			float t = RandomUtil.nextFloatRange(0f, entity.findAnimation("idle").getDuration());
			entity.getTrack(0).onUpdate(this.getActionTarget(), t);
			// Each ball gets one Circle that both providers share; each call moves the circle to
			// the ball's current position and returns the same instance, so hit tests follow the
			// ball while it is dragged.
			Circle ballShape = new Circle(ballEntity.getPosition(), BALL_RADIUS);
			ballEntity.setShapeProvider(() -> ballShapeProvider(ballShape, ballEntity));
			ballEntity.setAreaProvider(() -> ballAreaProvider(ballShape, ballEntity));
		}
	}
	
	private static Shape2D ballShapeProvider (Circle ballArea, BoneSlotEntity ballEntity) {
		ballArea.setPosition(ballEntity.getPosition());
		return ballArea;
	}
	
	private static Shape2D ballAreaProvider (Circle ballArea, BoneSlotEntity ballEntity) {
		ballArea.setPosition(ballEntity.getPosition());
		return ballArea;
	}

	private class BallGroup {
		
		// Fields
		private List<BoneSlotEntity> entities;
		private BoneSlotEntity target;

		private BallGroup (List<BoneSlotEntity> entities, BoneSlotEntity target) {
			this.entities = entities;
			this.target = target;
		}
	}

	/**
	 * Maps each ball to the target of its group.
	 */
	private class SelectionRules implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {

		// Fields
		private List<BoneSlotEntity> balls;
		private List<BoneSlotEntity> targets;
		private Map<BoneSlotEntity, BoneSlotEntity> map;

		private SelectionRules (List<BallGroup> list) {
			this.balls = new ArrayList<BoneSlotEntity>();
			this.targets = new ArrayList<BoneSlotEntity>();
			this.map = new HashMap<BoneSlotEntity, BoneSlotEntity>();
			for (BallGroup section : list) {
				this.balls.addAll(section.entities);
				this.targets.add(section.target);
				for (BoneSlotEntity ball : section.entities) {
					// A ball listed in two groups would keep the target of the later group,
					// because HashMap.put replaces the earlier entry.
					this.map.put(ball, section.target);
				}
			}
		}

		@Override
		public List<BoneSlotEntity> getCandidates () {
			// Only enabled targets are offered as drop candidates.
			return this.targets.stream().filter(target -> isEntityEnabled(target)).collect(Collectors.toList());
		}

		@Override
		public PairingStage.MatchResult<BoneSlotEntity> match (BoneSlotEntity ball) {
			BoneSlotEntity entity = findPartner(ball);
			if (entity != null) {
				return new PairingStage.MatchResult<BoneSlotEntity>(true, entity);
			
			} else {
				return new PairingStage.MatchResult<BoneSlotEntity>(false, null);
			}
		}

		@Override
		public BoneSlotEntity findMatch (BoneSlotEntity ball) {
			if (this.balls.contains(ball)) {
				return this.map.get(ball);
			} else {
				return null;
			}
		}
		
		// Returns the ball's target only if the ball overlaps it
		private BoneSlotEntity findPartner (BoneSlotEntity ball) {
			BoneSlotEntity entity = this.map.get(ball);
			if (entity != null && ball.intersectsEntity(entity)) {
				return entity;
			} else {
				return null;
			}
		}

		private boolean isEntityEnabled (BoneSlotEntity target) {
			return target.isEnabled();
		}
	}
}
