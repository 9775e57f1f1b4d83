/*
 * Runs scene 4 as three stages handed to startStages in order: a guard cutscene, a bubble-matching
 * game and a second cutscene. They start from markGameStarted, after onPrepare has bound the
 * skeletons and start has rewound cutscene_1. In the game, each row of the track document spawns a
 * bubble at a start bone; the bubble slides linearly to an end bone and is removed there. A press
 * on the control area judges the first overlapping enabled bubble in EntityVectorOrder from the
 * control, and a close enough Answer raises a three-digit score and reveals the next of five match
 * words.
 */
package com.obmebex.ai.obteno.game.e.scene4;

import aurelienribon.tweenengine.equations.Linear;
import app.config.FrameTiming;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.transform.DepthMaskTransform;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

public class EScene4World extends BaseSceneWorld<EScene4Game, EScene4Asset> {

	/**
	 * Third argument of the progress track tween that createSongAction starts together with the
	 * music.
	 */
	private static final float PROGRESS_SCALE = 26.5f;

	/**
	 * Divisor that turns horizontal distances into times in scheduleBubbles; e.g. start x 1000,
	 * end x 100 and control x 400 give a slide time of 900/300 = 3 and a lead time of 600/300 = 2.
	 */
	private static final float DISTANCE_SCALE = 300f;

	private SpineAnimationEntity3 sceneBg;

	private SpineAnimationEntity3 scene1Entity;

	private SpineAnimationEntity3 fairyEntity84;

	private SpineAnimationEntity3 guardEntity;

	private SpineAnimationEntity3 musicEntity;

	private YangYangEntity yangYangEntity;

	/**
	 * Names of the five match animations; each correct match reveals one on tracks 2 to 6 of
	 * scene_1, and the sixth match starts over at the first name.
	 */
	private List<String> matchWords;

	public EScene4World(EScene4Asset asset) {
		super(asset);
	}

	private void playIntroCutscenes() {
		startStages(new CutsceneOne().withName("cutscene_1"), new BubbleMatcher(), new CutsceneTwo().withName("cutscene_2"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// Installs the default JadeWorld frame manager for this scene.
		setFrameManager(new JadeWorld.DefaultFrameManager());

		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setTrackAnimation(0, "idle");

		scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");

		fairyEntity84 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity84.setTrackAnimation(0, "idle");
		fairyEntity84.setTrackAnimation(1, "site_star");

		guardEntity = (SpineAnimationEntity3) getEntity("guard_1");
		guardEntity.setTrackAnimation(0, "idle");

		musicEntity = (SpineAnimationEntity3) getEntity("music_e");
		musicEntity.setTrackAnimation(0, "idle");

		// Wraps the yy skeleton in a YangYangEntity and puts the wrapper in the yy entity's place,
		// so the talk calls in the matching stage go through it.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

		// The game actor stays hidden until the progress music starts in the bubble game.
		getEntity("game_actor").hide();
		getEntity("cutscene_hint").setZOrder(1);

		matchWords = SceneObjectList.buildList("match_1", "match_2", "match_3", "match_4", "match_5");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Rewinds cutscene_1 before markGameStarted plays it.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		playIntroCutscenes();
	}

	private class CutsceneOne extends FluentSpineStage {

		@Override
		public void prepare() {
			// Registers callbacks keyed by voice line ids; the closing callback clears the title
			// that the first line shows.
			putRunnable("e_scene4_1_guard", false, this::playFirstLine);
			putRunnable("e_scene4_4_guard", true, this::endFirstCutscene);
		}

		private void playFirstLine() {
			showTitleAndSpeak(ObtenoWordBank.humanitiesHistoryTitle);
		}

		private void endFirstCutscene() {
			endTitle();
		}

	}

	private class CutsceneTwo extends FluentSpineStage {

		@Override
		public void prepare() {
			// Follows the CutsceneOne pattern, but its end is keyed to the action_4 effect rather
			// than to a voice line.
			putRunnable("e_scene4_11_guard", false, this::playSecondLine);
			putRunnable("action_4", true, this::endSecondCutscene);
		}

		private void playSecondLine() {
			showTitleAndSpeak(ObtenoWordBank.bagpipeTuneTitle);
		}

		private void endSecondCutscene() {
			endTitle();
		}

	}

	/**
	 * 气泡匹配关卡。
	 */
	private class BubbleMatcher extends EntityStage<BoneSlotEntity> {

		/**
		 * Bubbles currently on screen; spawnBubble adds each one and removeBubble drops it, so
		 * presses search only these.
		 */
		private List<SpineAnimationEntity3> bubbles;

		/**
		 * The game_control bone slot that acts as the entity pressed by the player.
		 */
		private BoneSlotEntity gameControl;

		/**
		 * One mask built from the layer_bubble slot bounds and added as a renderer to every
		 * bubble.
		 */
		private DepthMaskTransform depthMask;

		private ManagedMusic progressSound;

		/**
		 * Rows read from track.json; each row needs a Type and a Time column.
		 */
		private DataTable track;

		/**
		 * World positions of the position_start and position_end bones; bubbles move along x from
		 * the first to the second.
		 */
		private Vector2 startPosition;

		private Vector2 endPosition;

		/**
		 * Despite its name, this is the duration of each bubble's x tween, set in scheduleBubbles
		 * before the first spawn.
		 */
		private float scrollSpeed;

		/**
		 * Count of correct matches; updateScore shows only its last three digits.
		 */
		private int score;

		/**
		 * Index, from 0 to 4, of the next match word to reveal.
		 */
		private int matchIndex;

		@Override
		public void defineActions() {
			showTitleAndSpeak(ObtenoWordBank.recognizeLetterEeTitle);
			// The title and the fairy's e_scene4_8_z line play while the actions are being
			// defined; when the line ends, playMatchHint follows.
			playTalkAudio(fairyEntity84, "e_scene4_8_z").onComplete(this::playMatchHint);

			// 前奏
			setPreAction(this::playMatchAction);

			// 气泡
			bubbles = new ArrayList<>();

			// 获取遮罩区域
			Rectangle mask = com.obmebex.gdx.animation.spine3.SpineSlots.worldBounds(scene1Entity.findSlotByName("layer_bubble"));
			// The bubble layer's world bounds become the mask region that each bubble is drawn
			// through.
			depthMask = new DepthMaskTransform(mask);
			depthMask.setMode(DepthMaskTransform.MaskMode.Add);

			// 进度条音效
			progressSound = asset.getMusic("bgm_v1_34");

			// 关卡
			track = new DataTable(asset.getDocument("track"));

			// 运动路径
			startPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("position_start"));
			endPosition = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene1Entity.findBone("position_end"));

			// 控制区
			gameControl = scene1Entity.getBoneSlot("game_control");
			// The control's shape spans the whole world, from 0,0 to the world width and height,
			// while its area shape is an 80-unit circle at the bone.
			gameControl.setShape(new Rectangle(0, 0, getWorldWidth(), getWorldHeight()));
			gameControl.setAreaShape(new Circle(gameControl.getPosition(), 80));
			setEntity(gameControl);

			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// Of the enabled bubbles that overlap the control, only the one ordered first
					// by EntityVectorOrder from the control position is judged.
					bubbles.stream()
							.filter(b -> canMatch(entity, b))
							.sorted((a, b) -> compareByDistance(entity, a, b))
							.findFirst()
							.ifPresent(b -> matchBubble(entity, b));
				}

				/**
				 * 判断是否能匹配
				 */
				private boolean canMatch(BoneSlotEntity control, SpineAnimationEntity3 bubble) {
					return bubble.isEnabled() && control.intersectsEntity(bubble);
				}

				/**
				 * 排序
				 */
				private int compareByDistance(BoneSlotEntity control, SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
					return new EntityVectorOrder(control.getPosition()).compare(a, b);
				}

				/**
				 * 匹配气泡
				 */
				private void matchBubble(BoneSlotEntity control, SpineAnimationEntity3 bubble) {
					// Disabling first means each bubble is judged once, whatever the outcome.
					bubble.disable();

					BubbleType bubbleType = (BubbleType) bubble.get(ViewState.VALUE);
					if (bubbleType == BubbleType.Answer) {
						// An Answer counts only within 75 units of the control in x; e.g. with the
						// control at 400, a bubble at 470 matches and one at 480 shows
						// out_of_range.
						if (Math.abs(control.getX() - bubble.getX()) <= 75) {
							// Stops the slide, so the match animation plays where the bubble was
							// hit.
							bubble.stopOwnTweens();

							// 播放匹配气泡音效
							playEffectNamed("e_$");
							bubble.setAnimation("match");
							// Reveals the current word on track matchIndex + 2, then advances the
							// index modulo 5.
							scene1Entity.setTrackAnimation(matchIndex + 2, matchWords.get(matchIndex));
							matchIndex = (matchIndex + 1) % 5;

							// 更新分数
							updateScore();
						} else {
							bubble.setAnimation("out_of_range");
						}
					} else {
						// Distraction and Empty bubbles both play fail.
						bubble.setAnimation("fail");
					}
				}
			});

			setHandlers(new ScaleTouchHandler<>(1.05f, 0.1f));

			// 开始
			setStartAction(this::createSongAction);
			// 结束
			setCompleteAction(this::createFinishAction);
		}

		/**
		 * 提示开始匹配
		 */
		private void playMatchHint() {
			yangYangEntity.talk("e_scene4_9_yangyang");
		}

		/**
		 * 播放匹配教程
		 */
		private Action playMatchAction() {
			// Returns the talk action so the stage can run it as its pre action; playMatchHint
			// discards it instead.
			return yangYangEntity.talk("e_scene4_10_yangyang");
		}

		/**
		 * 播放匹配歌曲
		 */
		private Action createSongAction() {
			// Sets off the music and the progress tween, then stops itself at the end of execute;
			// after that, bubbles come from the music's start handler.
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					// The handlers are attached before play is called.
					progressSound.setStartHandler(i -> onProgressStart(i));
					progressSound.setListener(i -> onProgressComplete(i));
					progressSound.play();

					scene1Entity.setAnimationName("progress");
					scene1Entity.createTrackMoveTween(0, 1f, PROGRESS_SCALE);

					stop();
				}

				private void onProgressStart(PlayableSound sound) {
					// Bubble timing is measured from the moment the music starts.
					BubbleMatcher.this.scheduleBubbles();
					EScene4World.this.getEntity("game_actor").show();
					((SpineAnimationEntity3) EScene4World.this.getEntity("game_actor")).setAnimation("game");
				}

				private void onProgressComplete(PlayableSound sound) {
					// When the music ends, placeEntity is called with the control.
					BubbleMatcher.this.placeEntity(gameControl);
				}
			};
		}

		private void hideGameControl() {
			// Called through Plugins.threadExecutor from autoPlay's loop.
			world3.dragToEntity(gameControl);
		}

		/**
		 * 更新分数
		 */
		private void updateScore() {
			score++;

			// Splits score into decimal digits, each shown as a game_left_score attachment; e.g.
			// 127 gives 1, 2 and 7, and 1005 shows 0, 0, 5.
			int score100 = (score / 100) % 10;
			int score10 = (score / 10) % 10;
			int score1 = score % 10;

			scene1Entity.setAttachment("score_100", "game_left_score" + score100);
			scene1Entity.setAttachment("score_10", "game_left_score" + score10);
			scene1Entity.setAttachment("score_1", "game_left_score" + score1);
		}

		/**
		 * 启用后，定时处理控制区，直到关卡结束
		 */
		@Override
		public void autoPlay() throws Exception {
			// Polls every 50 ms until world3 is enabled, then loops until the stage finishes,
			// waiting 500 ms divided by FrameTiming.timeScale each time; e.g. a timeScale of 2
			// gives 250 ms.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					// Posted to Plugins.threadExecutor rather than called on this sleeping loop's
					// thread.
					Plugins.threadExecutor.post(this::hideGameControl);
				}

				Thread.sleep((long) (500f / FrameTiming.timeScale));
			}
		}

		/**
		 * 生成气泡
		 */
		private void spawnBubble(DataRow row) {
			// Each bubble is a fresh skeleton loaded from the bubble asset and placed at the start
			// bone.
			SpineAnimationEntity3 bubbleEntity = new SpineAnimationEntity3(asset.getSpine3("bubble"));
			bubbleEntity.setPosition(startPosition);

			// The row's Type picks the kind stored under ViewState.VALUE. Answer gets one of two
			// letters and Distraction one of eight, while any other name becomes Empty with no
			// letter.
			String bubbleTypeName = row.getString("Type");
			if (bubbleTypeName.equals(BubbleType.Answer.name())) {
				bubbleEntity.put(ViewState.VALUE, BubbleType.Answer);
				bubbleEntity.setAttachment("game_bubble_letter", RandomUtil.pickFrom(new String[] {"game_bubble_be", "game_bubble_se"}));
			} else if (bubbleTypeName.equals(BubbleType.Distraction.name())) {
				bubbleEntity.put(ViewState.VALUE, BubbleType.Distraction);
				bubbleEntity.setAttachment("game_bubble_letter", RandomUtil.pickFrom(new String[] {
						"game_bubble_ba",
						"game_bubble_bb",
						"game_bubble_bc",
						"game_bubble_bd",
						"game_bubble_sa",
						"game_bubble_sb",
						"game_bubble_sc",
						"game_bubble_sd"}));
			} else {
				bubbleEntity.put(ViewState.VALUE, BubbleType.Empty);
				bubbleEntity.setAttachment("game_bubble_letter", (String) null);
			}

			// 添加到世界
			EScene4World.this.addEntity(bubbleEntity);

			// The bubble is listed only after it has been added to the world, so from here on
			// presses can find it.
			bubbles.add(bubbleEntity);

			// 开始移动
			startBubbleTween(bubbleEntity);
		}

		/**
		 * 气泡位移
		 */
		private void startBubbleTween(SpineAnimationEntity3 bubbleEntity) {
			bubbleEntity.addRenderer(depthMask);
			bubbleEntity.setAnimation("idle").loop();

			// Slides to the end x over scrollSpeed with linear easing, and the bubble is removed
			// on completion.
			bubbleEntity
					.tweenX(endPosition.x, scrollSpeed)
					.ease(Linear.INOUT)
					.onComplete(() -> removeBubble(bubbleEntity));
		}

		/**
		 * 移除气泡
		 */
		private void removeBubble(SpineAnimationEntity3 bubbleEntity) {
			// Drops the bubble from the press list and strips the mask renderer before removing it
			// from the world.
			bubbles.remove(bubbleEntity);
			bubbleEntity.clearRenderers();

			// 从世界移除
			EScene4World.this.removeEntity(bubbleEntity);
		}

		/**
		 * 安排气泡
		 */
		private void scheduleBubbles() {
			List<DataRow> rows = track.getRows();

			scrollSpeed = (startPosition.x - endPosition.x) / DISTANCE_SCALE;
			// Lead time for a bubble to travel from the start x to the control x at the same rate
			// as its slide.
			float delay = (startPosition.x - gameControl.getX()) / DISTANCE_SCALE;
			for (int i = 0; i < rows.size(); i++) {
				DataRow row = rows.get(i);

				// Subtracting the lead time makes the bubble reach the control's x at the row's
				// Time; e.g. with a lead of 2, Time 5 spawns after 3, and Time 1.5 is skipped.
				float wait = row.getFloat("Time") - delay;
				if (wait < 0) {
					continue;
				}

				// Each row gets its own delayed spawn, so the rows need not be sorted by Time.
				EScene4World.this.delayRun(() -> {
					spawnBubble(row);
				}, wait);
			}
		}

		/**
		 * 结束匹配
		 */
		private Action createFinishAction() {
			// Instant action that clears the title when the stage completes.
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					endTitle();
				}
			};
		}

	}

	/**
	 * Kind stored on each bubble under ViewState.VALUE; only Answer can raise the score.
	 */
	private enum BubbleType {
		Answer, Distraction, Empty
	}

}
