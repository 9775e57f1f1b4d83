/*
 * Runs a timed tapping round in which word-tagged caterpillars appear over a layered Spine garden
 * scene, and each tap counts as a catch. onPrepare builds the scene, the hidden timer board, the
 * word pool and the touch handlers, then spawns one bug. start then chains the stages: intro,
 * ambient sound, ready-go, timer reveal, the catch round, times-up and ranking. During the round a
 * repeating task spawns bugs from pendingWords, and a catch returns its word to the pool. The
 * countdown's end shuts input, and catchCount then decides the rank.
 */
package com.obmebex.ai.obteno.game.review.game174;

import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;

import com.obmebex.gdx.tween.Tween;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 游戏世界管理类。
 */
public class ReviewGame174World extends BaseReviewWorld<ReviewGame174Game, ReviewGame174Asset> {

	/** 计时器总时长 */
	private static final int TIMER_DURATION = 30;

	/** 背景精灵 */
	private SpineAnimationEntity3 bottleEntity;

	/** 仙女精灵 */
	private SpineAnimationEntity3 fairyEntity;

	/** 计时器面板 */
	private TimerBoard timerBoard;

	/** 当前生成的虫子实体列表 */
	private List<SpineAnimationEntity3> caterpillarEntities;

	/** 待捕捉的虫子单词 */
	private List<String> pendingWords;

	/** 虫子触碰处理 */
	private AbstractTouchHandler<SpineAnimationEntity3> caterpillarTouchHandler;

	/** 最近一次答对语音，结束时等它播完 */
	private AudioGroup rightAnswerAction;

	/** 抓到的虫子数量 */
	private int catchCount;

	public ReviewGame174World(ReviewGame174Asset asset) {
		super(asset);
	}

	/** 抓到虫子：播正确音效 + 虫子匹配动画 + vfx_star特效，动画结束后放回单词 */
	private void onCaterpillarCaught(SpineAnimationEntity3 bug) {
		rightAnswerAction = playEffectNamed("g_game174_game1_right$");
		// createCaterpillar stored the word here in the form "<bug number>_<index>", for example
		// "2_1".
		String word = (String) bug.get(ViewState.VALUE);
		// The bug is disabled for the match animation, just as createCaterpillar keeps a new bug
		// disabled until playIdleAnimation enables it.
		bug.disable();
		// Z order 5 puts the caught bug above the other bugs at 1 or 3 and below sz_fairy, yy and
		// the timer board at 10.
		bug.setZOrder(5);
		bug.applyBoneOffsetByName("match", "control", 0, com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bug.findBone("control")));
		// When match ends, restoreCaterpillar returns the word to the pool and drops the bug from
		// the tracked list.
		bug.setAnimation("match").setTask(() -> restoreCaterpillar(word, bug));
		SpineEffectFactory.createSpineEffect(this, "vfx_star", com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bug.findBone("control"))).setScale(0.3f).build();
		// Counted once per press that reaches the bug handler; RankResultStage turns the total
		// into a rank.
		catchCount++;
	}

	/** 生成一只虫子并播放出现动画 */
	private SpineAnimationEntity3 createCaterpillar(String word) {
		// Taking the word out first keeps later picks from reusing it while this bug is alive;
		// restoreCaterpillar adds it back.
		pendingWords.remove(word);
		// A word such as "4_2" gives skeleton bug_4 and the animation "2_idle". A word without an
		// underscore would throw on the [1] index.
		String bugNumber = word.split("_")[0];
		String wordIndex = word.split("_")[1];
		SpineAnimationEntity3 bug = new SpineAnimationEntity3(asset.getSpine3("bug_"+bugNumber));
		bug.setPosition(getWorldWidth()/2.0F, getWorldHeight()/2.0F);
		// Bug 3 is drawn at Z order 1, below the other four bug types at 3.
		if (bugNumber.equals("3")) {
			bug.setZOrder(1);
		} else {
			bug.setZOrder(3);
		}
		bug.addTouchListener(caterpillarTouchHandler);
		bug.put(ViewState.VALUE, word);
		addEntity(bug);
		caterpillarEntities.add(bug);
		bug.queueAnimation(0, wordIndex+"_idle");
		bug.stopTweens();
		bug.clearTracks();
		Bone controlBone = bug.findBone("control");
		// Keeps the bone's values from getScaleX() and getScaleY(), sets them to 0, and tweens back to the kept
		// values over 0.5 s.
		float normalWidth = controlBone.getScaleX();
		float normalHeight = controlBone.getScaleY();
		controlBone.setScaleX(0F);
		controlBone.setScaleY(0F);
		bug.stopTweens();
		// The bug stays disabled until the 0.5 s scale tween ends and playIdleAnimation enables it
		// and loops its idle animation.
		bug.disable();
		Tween.to(controlBone, 101, 0.5F).target(normalWidth, normalHeight).setTask(() -> playIdleAnimation(bug, wordIndex)).start(getActionTarget());
		return bug;
	}

	/** 匹配动画结束后，把单词放回待生成列表并移出当前虫子列表 */
	private void restoreCaterpillar(String word, SpineAnimationEntity3 bug) {
		// Once the bug leaves caterpillarEntities, auto play no longer taps it and the blank-press
		// test no longer counts it as hit.
		pendingWords.add(word);
		caterpillarEntities.remove(bug);
	}

	/** 出现动画结束后启用虫子并循环播放待机动画 */
	private static void playIdleAnimation(SpineAnimationEntity3 bug, String wordIndex) {
		bug.enable();
		bug.setTrackAnimation(0, wordIndex+"_idle").loop();
	}

	/** 依次执行各阶段 */
	private void playCutscenes() {
		// Order matters: TimerEndStage shows the board before CaterpillarCatchStage starts its
		// countdown, and RankResultStage reads catchCount only after times-up.
		startStages(new IntroStep().withName("cutscene_0"), new AmbientSoundStage().withName("cutscene_1"), new ReadyGoScene(),
				new TimerEndStage(), new CaterpillarCatchStage(), new TimesUpStage().withSound("g_game174_6_yangyang"), new RankResultStage());
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// The casts rely on scene and sz_fairy being declared as SPINE assets in AssetInfo.
		bottleEntity = (SpineAnimationEntity3) getEntity("scene");
		bottleEntity.setRegion("bg", asset.getTextureRegion("bg"));
		// Pairs the slot ranges from layer_N_start to layer_N_end with 0, 2, 4 and 6, the even
		// values between the bug Z orders 1, 3 and 5.
		bottleEntity.setZOrderRanges(new AnimationTrack(0, bottleEntity.indexOfSlotByName("layer_0_start"), bottleEntity.indexOfSlotByName("layer_0_end")),
                new AnimationTrack(2, bottleEntity.indexOfSlotByName("layer_1_start"), bottleEntity.indexOfSlotByName("layer_1_end")),
                new AnimationTrack(4, bottleEntity.indexOfSlotByName("layer_2_start"), bottleEntity.indexOfSlotByName("layer_2_end")),
                new AnimationTrack(6, bottleEntity.indexOfSlotByName("layer_3_start"), bottleEntity.indexOfSlotByName("layer_3_end")));
		bottleEntity.setSlotKeyword(1, "idle_1");
		bottleEntity.setSlotKeyword(2, "idle_2");
		bottleEntity.setSlotKeyword(3, "idle_3");
		bottleEntity.setSlotKeyword(4, "idle_4");
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");
		getEntity("sz_fairy").setZOrder(10);
		getEntity("yy").setZOrder(10);
		// The timerboard skeleton is not listed in AssetInfo; ReviewGame174Asset adds the shared
		// timer assets.
		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		// The board sits 400 units right of centre and 20 below the top, and stays hidden until
		// TimerEndStage shows it.
		timerBoard.setX(getWorldWidth()/2.0F + 400.0F);
		timerBoard.setAlignedY(20.0F, Entity.TOP);
		timerBoard.setZOrder(10);
		// This is the 30-second countdown that CaterpillarCatchStage starts; endGameplay runs when
		// it ends.
		timerBoard.setTotalSeconds(TIMER_DURATION);
		timerBoard.hide();
		addEntity(timerBoard);
		caterpillarEntities = new ArrayList<>();
		// Eleven words: bug 1 has indices 1 to 3 and bugs 2 to 5 have two each. Each word needs a
		// bug_N skeleton with an "<index>_idle" animation.
		pendingWords = new ArrayList<>(Arrays.asList("1_1","1_2","1_3","2_1","2_2","3_1","3_2","4_1","4_2","5_1","5_2"));
		// One handler is shared by every bug. A press counts the bug as caught and plays one of
		// the four catch sounds at random.
		caterpillarTouchHandler = new AbstractTouchHandler<SpineAnimationEntity3>() {
			@Override
			public void onPress(SpineAnimationEntity3 entity, float x, float y) {
				onCaterpillarCaught(entity);
				String[] catchSounds = new String[]{
						"catch_1",
						"catch_2",
						"catch_3",
						"catch_4"
				};
				createSoundNamed(RandomUtil.pickFrom(catchSounds));
			}
		};
		// This fires on any press on the content layer. The click sound plays only when no tracked
		// bug contains the point, so pressing a bug never also clicks.
		getContent().addTouchListener(new AbstractTouchHandler<Layer>() {
			@Override
			public void onPress(Layer content, float x, float y) {
				if (caterpillarEntities.stream().noneMatch(bug -> hitsEntity(x, y, bug))) {
					createSoundNamed("click");
				}
			}

			private boolean hitsEntity(float x, float y, SpineAnimationEntity3 bug) {
				return bug.containsPoint(x, y);
			}
		});
		// Spawns one bug before any stage runs, taking its word out of the pool.
		createCaterpillar(RandomUtil.pickFromList(pendingWords));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		stopAnimations("cutscene_1");
		playCutscenes();
	}

	private class AmbientSoundStage extends MarkedStep {
		@Override
		protected void buildSteps() {
			// Starts the forest and insect background sounds before ready-go.
			ReviewGame174World.this.createAudio("bg_idle_forest_1");
			ReviewGame174World.this.createAudio("bg_idle_insect");
		}
	}

	private class TimerEndStage extends JadeStage {
		@Override
		public void onStart() {
			ReviewGame174World.this.createSoundNamed("progress_in_4");
			timerBoard.show();
			// The board slides up from 100 units below its place over 0.25 s. finish is called
			// only when that tween ends, so the catch stage waits until then.
			timerBoard.tweenYFrom(timerBoard.getY() - 100.0F, 0.25F).setTask(() -> finishTimer());
		}

		private void finishTimer() {
			finish();
		}
	}

	/**
	 * buildActions starts the music, the spawn timer and the countdown. When the countdown ends,
	 * endGameplay shuts input and finishes once the latest right-answer voice is done.
	 */
	private class CaterpillarCatchStage extends AutoPlayStage {

		private void focusRandomCaterpillar() {
			ReviewGame174World.this.tapEntity((Entity)RandomUtil.pickFromList(caterpillarEntities));
		}

		private Action createHintVoiceAction() {
			return ReviewGame174World.this.playEffectNamed("g_game174_5_yangyang");
		}

		private Action createBottleOpenAction() {
			return new TimedFunctionAction() {
				private void stopFunction() {
					stop();
				}

				@Override
				public void execute() {
					// The action stops itself from the task that runs when bottle_open ends.
					bottleEntity.setAnimation("bottle_open").setTask(() -> stopFunction());
				}
			};
		}

		private void spawnCaterpillars() {
			if (!pendingWords.isEmpty()) {
				// Draws 1 to 3 bugs, capped by the pool size. With 2 words left and a roll of 3,
				// only 2 spawn; an empty pool spawns none.
				int spawnCount = Math.min(RandomUtil.nextIntRangeInclusive(1, 3, true), pendingWords.size());
				List<String> sampledWords = ListUtils.sample(pendingWords, spawnCount);

				for (int i = 0; i < spawnCount; ++i) {
					// Spaces the batch about one second apart with up to 0.3 s of jitter. For
					// three bugs the delays fall in -0.3 to 0.3, 0.7 to 1.3 and 1.7 to 2.3 s.
					float delaySeconds = i * 1.0F + RandomUtil.nextFloatRange(-0.3F, 0.3F);
					// All the delayed calls share sampledWords and each takes its first element,
					// so words spawn in list order whichever delay fires first.
					ReviewGame174World.this.delayRun(() -> catchFromList(sampledWords), delaySeconds);
				}
			}
		}

		private void catchFromList(List<String> sampledWords) {
			createCaterpillar(sampledWords.remove(0));
		}

		private void finishAction() {
			finish();
		}

		private void endGameplay(DelayedAction spawnTimer) {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			// Disabling the world and clearing every listener stops both bug taps and blank-press
			// clicks once time is up.
			ReviewGame174World.this.disable();
			Iterator<SpineAnimationEntity3> bugIterator = caterpillarEntities.iterator();

			while(bugIterator.hasNext()) {
				SpineAnimationEntity3 bug = bugIterator.next();
				bug.clearTouchListeners();
			}

			ReviewGame174World.this.getContent().clearTouchListeners();
			// Cancelling the repeating task stops any new batches from starting.
			spawnTimer.cancel();
			// If the latest right-answer voice is still running, finishing waits for idle so the
			// next stage does not cut it off. With no catch yet the field is null and the stage
			// ends at once.
			if (rightAnswerAction == null || !rightAnswerAction.isRunning()) {
				finish();
			} else {
				ReviewGame174World.this.runWhenIdle(() -> finishAction());
			}

			bottleEntity.addAnimation("bottle_close", 0.5F);
		}

		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms before auto play begins.
			while(!world3.isEnabled()) {
				Thread.sleep(50L);
			}

			// Every 250 ms while the stage runs, it posts a tap on a random tracked bug to
			// Plugins.threadExecutor instead of tapping from this sleeping loop.
			while(!hasFinished()) {
				if (!caterpillarEntities.isEmpty()) {
					Plugins.threadExecutor.post(() -> focusRandomCaterpillar());
				}

				Thread.sleep(250L);
			}
		}

		@Override
		public void buildActions() {
			ReviewGame174World.this.playMusicNamed("bgm_v1_166");
			// Each supplier builds a new action when it is called: the hint voice on exit and the
			// bottle opening on play.
			setExitAction(() -> createHintVoiceAction());
			setPlayAction(() -> createBottleOpenAction());
			// The handle is kept so that endGameplay can cancel spawning.
			DelayedAction spawnTimer = ReviewGame174World.this.scheduleRepeat(() -> spawnCaterpillars(), 1.0F, 3.0F);
			timerBoard.startCountdown(() -> endGameplay(spawnTimer));
		}
	}

	private class RankResultStage extends BaseRankStage {
		@Override
		public void prepare() {
			// Thresholds from the top are 21 for S, 18 A, 12 B, 8 C, 5 D and 3 E, otherwise F; for
			// example, 14 catches gives B and 2 gives F.
			Rank rank = catchCount >= 21 ? Rank.S : (
					catchCount >= 18 ? Rank.A : (
							catchCount >= 12 ? Rank.B : (
									catchCount >= 8 ? Rank.C : (
											catchCount >= 5 ? Rank.D : (
													catchCount >= 3 ? Rank.E : Rank.F)))));
			// The score shown is the raw catch count.
			setTotalScore(catchCount);
			setRank(rank);
		}
	}
}
