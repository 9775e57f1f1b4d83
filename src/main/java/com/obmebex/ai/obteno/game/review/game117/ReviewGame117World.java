/*
 * Runs a mask-matching review game. onPrepare wires the scene entities, a hidden score board and
 * timer board, and shuffle bags of mask keys and praise animations. start then runs six stages in
 * order: intro, cutscene, ready-go, a timed gameplay round, times-up and ranking. During gameplay,
 * 150 masks are built and each button press is checked against the first character of the current
 * mask's key. A match adds 5 to the shared score field and a miss takes off 1, never going below
 * zero. RankStage reads that same score.
 */
package com.obmebex.ai.obteno.game.review.game117;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.stage.TimesUpStage;
import com.obmebex.ai.obteno.review.widget.Scoreboard;
import com.obmebex.ai.obteno.review.widget.TimerBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import aurelienribon.tweenengine.equations.Linear;
import text.CharChecker;
import sceneEntity.EffectSpawner;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 面具匹配
 */
public class ReviewGame117World extends BaseReviewWorld<ReviewGame117Game, ReviewGame117Asset> {
	
	// 倒计时秒数
	private static final int TIMER_LIMIT = 30;

	// 背景图片（镜子）
	private SpineAnimationEntity3 sceneBackground;
	// 前景
	private SpineAnimationEntity3 sceneForeground;
	// 扬扬
	private YangYangEntity yangYang;
	// 精灵
	private SpineAnimationEntity3 fairy;
	// 时间表
	private TimerBoard timerBoard;
	// 记分牌
	private Scoreboard scoreboard;
	// 面具随机
	private ShuffleBag<String> maskKeys;
	// 面具音频对照
	private Map<String, String> maskSounds;
	// 鼓励扬扬动画随机
	private ShuffleBag<String> praiseKeys;
	// 分数
	private int score;
	
	public ReviewGame117World(ReviewGame117Asset data) {
		super(data);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// 初始化背景图片（镜子）
		sceneBackground = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBackground.setRegion("mirror_bg", asset.getTextureRegion("mirror_bg"));
		
		// 初始化前景
		sceneForeground = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneForeground.setRegionInSlot("bg", "att_bg", asset.getTextureRegion("bg"));
		((SpineAnimationEntity3) getEntity("scene_bg")).setSlotKeyword(1, "idle_1");
		
		// 初始化精灵
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");
		
		// 初始化扬扬
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// The wrapper takes the raw Spine entity's place in the world, so later z-order and
		// animation calls on yangYang act on the entity that is actually shown.
		replaceEntity(getEntity("yy"), yangYang);
		
		// 设置分数
		score = 0;
		
		// 初始化记分牌
		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		// The score board sits 100 units in from the right edge, and the timer board is placed
		// relative to it, so the timer board must be positioned after this.
		scoreboard.setX(getWorldWidth() - 100);
		scoreboard.setY(50);
		addEntity(scoreboard);
		// Both boards stay hidden until the gameplay stage's progress action slides them in.
		scoreboard.hide();
		
		// 初始化时间表
		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		// The timer board's right edge sits 20 units left of the score board's left edge and 10
		// units lower.
		timerBoard.setXAligned(scoreboard.getAlignedX(Entity.LEFT) - 20, Entity.RIGHT);
		timerBoard.setY(scoreboard.getY() - 10);
		timerBoard.setTotalSeconds(ReviewGame117World.TIMER_LIMIT);
		addEntity(timerBoard);
		timerBoard.hide();
		
		// 设置z轴
		for (int i = getContent().getChildren().size() - 1; i >= 0; i--) {
			// Children get z-orders of 0, 10, 20 and so on, in list order. The gaps let each mask
			// take YangYang's z plus 1, which puts it above YangYang but below the next child.
			getContent().getChildren().get(i).setZOrder(i * 10);
		}	
		yangYang.setZOrderRanges(
				new AnimationTrack(0, 0, yangYang.indexOfSlotByName("yy_mask")),
				new AnimationTrack(2, yangYang.indexOfSlotByName("yy_mask")));
		
		// 面具随机袋
		this.maskKeys = new ShuffleBag<String>(new String[] {
				"a1", "a2", "b1", "b2", "c1", "d1", "d2"});
		
		// 面具音频对照
		this.maskSounds = new HashMap<String, String>();
		// The keys must match those in maskKeys and hideUnusedMasks, or playMaskSound gets null
		// for a mask.
		this.maskSounds.put("a1", "alligator_en_$");
		this.maskSounds.put("a2", "ant_en_$");
		this.maskSounds.put("b1", "bear_en_$");
		this.maskSounds.put("b2", "butterfly_en_$");
		this.maskSounds.put("c1", "cat_en_$");
		this.maskSounds.put("d1", "dog_en_$");
		this.maskSounds.put("d2", "duck_en_$");
		
		// 初始化鼓励扬扬
		this.praiseKeys = new ShuffleBag<String>(new String[] {
				"happy",
				"praise1",
				"praise2",
				"praise3",
				"praise4"
		});
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		
		stopAnimations("cutscene_1");
		
		// 设置并顺序执行所有关卡
		setupStages();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	// 设置并顺序执行所有关卡
	private void setupStages() {
		// The stages run one after another. TimesUpStage begins once finishRound calls finish on
		// the gameplay stage.
		startStages(
				// 关卡1：叙事关卡
				new IntroStep().withName("cutscene_0"),
				
				// 关卡2：叙事关卡
				new CutsceneStage().withName("cutscene_1"),
				
				// 关卡3：三二一开始
				new ReadyGoScene(),
				
				// 关卡4：主要游戏关卡
				new GameplayStage(),
				
				// 关卡5：倒计时结束
				new TimesUpStage().withSound("d_game117_7_yangyang"),
				
				// 关卡6：评分关卡
				new RankStage());
	}
	
	// 评分关卡
	//     0：F
	//    10：E
	//    20：D
	//    50: C
	//    80：B
	//   120：A
	//   150: S
	private class RankStage extends BaseRankStage {

		@Override
		public void prepare() {
			// Each match is worth 5 points. For example, 17 matches and no misses give 85, which
			// fails the 150 and 120 checks and passes the 80 check, so the rank is B.
			Rank rank = score >= 150 ? Rank.S 
					: score >= 120 ? Rank.A
					: score >= 80 ? Rank.B
					: score >= 50 ? Rank.C
					: score >= 20 ? Rank.D
					: score >= 10 ? Rank.E
					: Rank.F;
			
			setTotalScore(score);
			setRank(rank);
		}

	}
	
	// 主要游戏关卡
	private class GameplayStage extends AutoPlayStage {
		
		// 按钮
		private List<BoneSlotEntity> buttons;
		// 所有面具，以及当前的面具
		private LinkedList<SpineAnimationEntity3> masks;
		/**
		 * The mask the player must match, always taken from the tail of masks. It stays null until
		 * createMasks runs, and autoPlay waits for it to be non-null.
		 */
		private SpineAnimationEntity3 currentMask;
		// 面具IK
		private Bone maskSlot;
		// 错误音频随机袋
		private ShuffleBag<String> wrongSounds;
		
		public GameplayStage() {
			super();
		}
		
		// 扬扬戴上面具并生成面具
		private void beginRound() {
			// 扬扬戴面具
			yangYang.setAnimation("mask_on");
			// 播放音效
			createSoundNamed("mask_in");
			// 创建面具
			delayRun(() -> createMasks(), 0.3F);
			// YangYang puts on the mask first, the masks appear 0.3 s later, and the buttons and
			// countdown start at about 0.67 s.
			delayRun(() -> endRound(), 0.6666667F);
		}
		
		// 每种面具只显示一个
		private void hideUnusedMasks() {
			// A mask key missing from this map would make get return null, and unboxing it in the
			// check below would throw.
			Map<String, Boolean> isFirstShown = new HashMap<String, Boolean>(
					Game117MapFactory.toMap(
							"a1", false,
							"a2", false,
							"b1", false,
							"b2", false,
							"c1", false,
							"d1", false,
							"d2", false
					));
			
			// 从后往前，每种面具只显示最先遇到的一个
			for (int i = masks.size() - 1; i >= 0; i--) {
				// Scanning from the tail, each key's last remaining mask is shown. So after this
				// call, the tail mask is always visible when pollLast takes it. Masks already
				// shown are never hidden here.
				SpineAnimationEntity3 m = masks.get(i);
				String key = (String) m.get(GameState.MASK_NAME);
				if (!isFirstShown.get(key)) {
					m.show();
					isFirstShown.replace(key, true);
				}
			}
		}
		
		// 同步面具控制骨
		private void syncMaskTransform(BoneSlotEntity control, Entity slot) {
			// Copies the world position and rotation of YangYang's yy_mask bone onto the mask's
			// control bone, so the mask follows her head until the link is cleared.
			control.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(maskSlot));
			control.setRotation(maskSlot.getRotation());
		}
				
		// 创建所有面具
		private void createMasks() {
			masks = new LinkedList<SpineAnimationEntity3>();
			
			// 生成150个面具
			for (int i = 0; i < 50 * 3; i++) {
				SpineAnimationEntity3 m = new SpineAnimationEntity3(
						new SpineSkeleton3(asset.getSpine3("yy_mask"), true));
				
				// Keys are drawn from maskKeys, so the key order in the list decides the order in
				// which masks are asked for.
				String key = maskKeys.next();
				m.put(GameState.MASK_NAME, key);
				m.setAttachment("yy_mask", "mask_" + key);
				// Masks are created hidden. hideUnusedMasks decides which ones become visible.
				m.setZOrder(yangYang.getZOrder() + 1);
				m.hide();
				
				addEntity(m);
				
				masks.add(m);

				BoneSlotEntity control = m.getBoneSlot("control");
				m.put(GameState.MASK_CONTROL, control);
				// The link is cleared again in handleCorrectAnswer, so the fly-away tweens are not
				// overwritten by the bone sync.
				control.clearLinks();
				control.addLink((s) -> syncMaskTransform(control, s));
			}
			
			hideUnusedMasks();
			
			// 拿最后一个面具
			currentMask = masks.pollLast();
		}
		
		// 激活按钮并开始倒计时
		private void endRound() {
			buttons.stream().forEach(b -> resetButton(b));
			
			// The countdown runs TIMER_LIMIT seconds (30), then calls finishRound.
			timerBoard.startCountdown(() -> finishRound());
		}
		
		// 激活按钮
		private void resetButton(BoneSlotEntity button) {
			button.enable();
		}
		
		// 结束游戏
		private void finishRound() {
			// Stops every playing Audio action, so no voice or effect runs on into the times-up
			// stage.
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			
			disable();
			
			// 按钮不可再选
			for (BoneSlotEntity button : buttons) {
				// Removing the listeners means a tap queued by autoPlay or a late press cannot
				// change the score after the round ends.
				button.clearTouchListeners();
			}
			
			// Finishing the stage hands control to the next one in setupStages.
			finish();
		}
		
		// 正确时设置所有内容
		private void handleCorrectAnswer(SpineAnimationEntity3 mask, BoneSlotEntity button) {
			// 给分
			score += 5;
			
			// 打星星
			SpineEffectFactory.createSpineEffect(getWorld(), "vfx_star", button.getPosition())
						.setAnimationName("effect_less")
						.setScale(0.6f)
						.build();
			
			// 打到记分牌
			EffectSpawner.spawn(getWorld(), button.getPosition(), scoreboard.getPosition());
			
			// The score is copied here so that the board, updated 0.7 s later, shows the value as
			// of this match even if more matches follow.
			int scoreToShow = score;
			delayRun(() -> {
				showScore(scoreToShow);
				
			}, 0.7f);
			
			String maskName = (String) mask.get(GameState.MASK_NAME);
			String letterName = (String) button.get(GameState.LETTER);
			
			// The letter's sound plays first, and the mask's word sound is chained to play when it
			// finishes.
			playEffectNamed(letterName + "_$")
				.setTask(() -> {
					playMaskSound(maskName);
					
				});
			createSoundNamed("mask_out");
			
			// 星星的音效
			createSoundNamed(RandomUtil.pickFrom(new String[] {"right_answer_1", "right_answer_23", "right_answer_32",
					"star_2", "effect_1", "effect_2", "effect_4", "vfx_great"}));
			
			BoneSlotEntity control = (BoneSlotEntity) mask.get(GameState.MASK_CONTROL);
			control.clearLinks();
			// p is read before any tween runs, and both legs use p.cpy(), so each offset is
			// measured from the mask's starting point.
			Vector2 p = control.getPosition();
			float r = control.getRotation();
			
			// The first leg moves the mask by (+309, -196) and turns it 33 degrees in 0.2 s. The
			// second leg moves it to start plus (700, 401) and 103 degrees over 1/3 s, then
			// removes it, so the whole flight takes about 0.53 s.
			control.tweenPosition(p.cpy().add(309.0F, -196.0F), 0.2f)
				.ease(Linear.INOUT)
				.setTask(() -> moveButtonThenHide(control, p, mask));
			
			control.tweenRotation(r + 33f, 0.2f)
				.ease(Linear.INOUT)
				.setTask(() -> rotateButton(control, r));
			
			yangYang.setAnimation(praiseKeys.next());
			
			// Input is turned back on here because onPress disabled it.
			enable();
			
			// The next mask of the answered key is revealed before pollLast, so the new tail mask
			// is visible.
			hideUnusedMasks();
			
			// 拿最后一个面具
			currentMask = masks.pollLast();
		}
		
		// 面具第二段移动，结束后处理面具
		private void moveButtonThenHide(BoneSlotEntity button, Vector2 start, SpineAnimationEntity3 mask) {
			button
				.tweenPosition(start.cpy().add(700.0F, 401.0F), 1f / 3f)
				.ease(Linear.INOUT)
				.setTask(() -> destroyEntity(mask));
		}
		
		private void destroyEntity(SpineAnimationEntity3 mask) {
			removeEntity(mask);
		}
		
		// 面具第二段旋转
		private void rotateButton(BoneSlotEntity button, float r) {
			button
				.tweenRotation(r + 103f, 1f / 3f)
				.ease(Linear.INOUT);
		}
		
		// 设置记分牌上的分数
		private void showScore(int score) {
			scoreboard.setScore(score);
		}
		
		// 播放面具音频
		private void playMaskSound(String maskName) {
			playEffectNamed(maskSounds.get(maskName));
		}
		
		// 开始游戏
		private Action createProgressAction() {
			return new TimedFunctionAction() {
				
				private void showScoreboard() {
					// 分数滑进画面
					scoreboard.show();
					scoreboard.tweenYFrom(-scoreboard.getHeight(), 0.3f);
				}
				
				private void startRound() {
					// 开始游戏
					beginRound();
					
					finish();
				}
				
				@Override
				public void execute() {
					// 时间表出现音效
					createSoundNamed("progress_in");
					
					// 时间表滑进画面
					timerBoard.show();
					timerBoard.tweenYFrom(-timerBoard.getHeight(), 0.3f);
					
					delayRun(() -> showScoreboard(), 0.05f);
					delayRun(() -> startRound(), 0.5f);
				}
			};
		}

		@Override
		public void buildActions() {
			// 播放背景音乐
			playMusicNamed("bgm_v1_220");
			
			// When the stage exits, YangYang's voice line plays.
			setExitAction(() -> playYangYangVoice());
			
			// 错误音频随机袋
			this.wrongSounds = new ShuffleBag<String>(new String[] {
					"wrong_no_no_$",
					"wrong_nope_$",
					"wrong_not_right_$",
					"wrong_oops_$",
					"wrong_try_again_$"
			});
			
			// 面具IK
			this.maskSlot = yangYang.findBone("yy_mask");
			
			// 加载按钮
			buttons = sceneForeground.findBoneSlots("$_control");
			// 设定按钮字母
			buttons.stream().forEach(b -> assignLetter(b));
			// 绑定所有事件
			buttons.stream().forEach(b -> bindButtonTouch(b));
			
			// 设置开始行动
			setPlayAction(() -> createProgressAction());
		}
		
		// 按按钮编号设定字母
		private void assignLetter(BoneSlotEntity button) {
			// Tags are treated as starting at 1: a tag of 1 is passed to toLetter as 0.
			button.put(GameState.LETTER, CharChecker.toLetter((int) button.getTag() - 1));
		}
		
		// 绑定所有事件
		private void bindButtonTouch(BoneSlotEntity button) {
			button.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {
				@Override
				public void onPress(BoneSlotEntity e, float x, float y) {
					// Input stays off while one press is handled. handleCorrectAnswer or
					// handleWrongAnswer turns it back on.
					disable();
					
					// 按钮编号
					int buttonNumber = (int) e.getTag();
					
					// 按下状态
					sceneForeground.setAttachment("btn" + buttonNumber, "btn" + buttonNumber + "_down");
					
					// The button shows its down frame for 0.2 s, then switches back to its up
					// frame.
					delayRun(() -> resetFrame(buttonNumber), 0.2f);
					
					// Only the first character of the mask key counts. For example, key "b2"
					// matches the button whose LETTER equals "b".
					if (((String) currentMask.get(GameState.MASK_NAME)).substring(0, 1)
							.equals(e.get(GameState.LETTER))) {
						
						// 成功
						handleCorrectAnswer(currentMask, e);
					} else {
						
						// 错误
						handleWrongAnswer();
					}
					
					createSoundNamed("button_match_5");
				}
				
				// 恢复抬起状态
				private void resetFrame(int buttonNumber) {
					sceneForeground.setAttachment("btn" + buttonNumber, "btn" + buttonNumber + "_up");
				}
			});
			
			button.enable();
		}
		
		// 处理错误答案
		private void handleWrongAnswer() {
			
			// 错误后减分
			if (score > 0) {
				score--;
				scoreboard.setScore(score);
				scoreboard.playSubAnimation();
			}
			
			// 播放音效
			playEffectNamed(wrongSounds.next());
			
			createSoundNamed("wrong_answer_8");
			
			// 扬扬难过动画
			yangYang.setAnimation("sad");
			
			// 恢复控制
			enable();
		}

		@Override
		public void autoPlay() throws Exception {
			// Waits, checking every 50 ms, until the world accepts input, which first happens when
			// endRound enables it.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!hasFinished()) {
				if (world3.isEnabled()) {
					// A tap is posted only while input is enabled and a mask is waiting. Because
					// onPress disables input, taps pause until the previous answer has been
					// handled.
					if (currentMask != null) {
						// 自动点击随机按钮
						Plugins.threadExecutor.post(() -> speakButtons());
					}
				}

				Thread.sleep(50);
			}
		}
		
		// 随机选一个按钮并点击
		private void speakButtons() {
			BoneSlotEntity e = RandomUtil.pickFromList(buttons);
			world3.tapEntity(e);
		}
		
		// 扬扬语音
		private Action playYangYangVoice() {
			return playEffectNamed("d_game117_6_yangyang");
		}
		
	}
	
	// 叙事关卡
	private class CutsceneStage extends MarkedStep {
		
		@Override
		protected void buildSteps() {
			// When the cutscene starts, the fairy and the hint are added to the stage in one step.
			setStartActionSupplier(() -> {
				return createFairyMoveAction();
			});
		}
		
		// 显示精灵和提示
		private Action createFairyMoveAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					// 把精灵和提示添加到舞台上
					addEntities(
							getEntity("sz_fairy"),
							getEntity("cutscene_hint")
							);
				}
			};	
		}	
	}
	
	// 实体附加数据的键
	enum GameState {
		/**
		 * Keys for put/get data: LETTER is set on buttons, and MASK_NAME and MASK_CONTROL on
		 * masks.
		 */
		LETTER, MASK_NAME, MASK_CONTROL;
	}
}
