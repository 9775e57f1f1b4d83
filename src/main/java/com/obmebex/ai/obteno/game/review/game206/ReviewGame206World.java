/*
 * Runs a timed candy-matching review game. The world builds a background scene, a countdown board
 * and a scoreboard, then queues an intro, a ready-go cue, a stage that slides both boards in, the
 * candy play stage, a times-up stage and a rank stage. In the candy stage a tool sways on a
 * looping timeline, and any press pauses it and plunges it toward a nearby candy. While the world
 * is disabled, the per-frame update moves touched candies onto the tool, and three of the same
 * type raise the shared score that the rank stage turns into a grade. Emptying the third row
 * shifts every candy down a row and spawns a new first row, and the end of the countdown finishes
 * the stage.
 */
package com.obmebex.ai.obteno.game.review.game206;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Shape2D;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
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
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.tween3.EntityTweens;
import app.tween3.RotationWobble;
import sceneEntity.EffectSpawner;
import app.entityorder.EntityDirectionOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 主程类。
 */
public class ReviewGame206World extends BaseReviewWorld<ReviewGame206Game, ReviewGame206Asset> {

	/**
	 * Handed to the timer board in onPrepare as its total countdown length.
	 */
	private static final int TIMER_SECONDS = 60;
	/**
	 * Multiplied by a random sign of plus or minus one, so flying candies spin a full turn either
	 * way.
	 */
	private static final float SPIN_DEGREES = 360;
	/**
	 * Entity key holding a candy's row from 1 to 3; the row shift increments it, and row 3 drives
	 * the refill check.
	 */
	private static final String ROW_KEY = "ROW";

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 fairy;
	private TimerBoard timerBoard;
	private Scoreboard scoreboard;
	/**
	 * Candy skin types drawn in onPrepare as a sample of four from the range 1 to 6; every candy,
	 * old or new, picks its type from this list.
	 */
	private List<Integer> shuffledTypes;
	/**
	 * Counts matched triples; bumped in selectCandy and read by ReviewRankStage.
	 */
	private int score;

	public ReviewGame206World(ReviewGame206Asset asset) {
		super(asset);
	}

	private void addStages() {

		// Stages run in this order, so both boards are visible before CandyStage starts and the
		// score is final when the rank stage prepares.
		startStages(
				new IntroStage().withName("cutscene_1"),
				new ReadyGoScene(),
				new ExitStage(),
				new CandyStage(),
				new TimesUpStage().withSound("l_game206_7_yangyang"),
				new ReviewRankStage()
				);
	}

	private class IntroStage extends MarkedStep {
		@Override
		protected void buildSteps() {
			setStartActionSupplier(() -> createFairyIntroAction());
		}

		private Action createFairyIntroAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					addEntities(getEntity("sz_fairy"), getEntity("yy"),
							getEntity("cutscene_hint"), getEntity("cover"));
				}
			};

		}
	}

	private class ExitStage extends JadeStage {
		@Override
		public void onStart() {
			// Both boards tween up from 100 units below their laid-out Y over 0.25 seconds, and
			// each completion task calls addElapsed(0.5f).
			createSoundNamed("progress_in_2");

			timerBoard.show();
			timerBoard.tweenYFrom(timerBoard.getY() - 100.0f, 0.25f).setTask(
					() -> slideOutTimer());

			scoreboard.show();
			scoreboard.tweenYFrom(scoreboard.getY() - 100.0f, 0.25f)
					.setTask(() -> slideOutScoreboard());

		}

		private void slideOutTimer() {
			addElapsed(0.5f);
		}

		private void slideOutScoreboard() {
			addElapsed(0.5f);
		}


	}

	private class CandyStage extends AutoPlayStage {

		// 控制糖果掉落workflow
		private BoneSlotEntity tool;
		private List<SpineAnimationEntity3> candies; //所有糖果
		private List<SpineAnimationEntity3> selected; //被选择的糖果
		private Timeline timeline;

		/**
		 * Polls every 50 ms until world3 is enabled, then keeps posting a tap on the tool to the
		 * executor whenever it is enabled. Each tap disables the world through onToolReleased, so
		 * taps pause until the plunge ends and re-enables it.
		 */
		@Override
		public void autoPlay() throws Exception {

			// 等待自动玩家被允许
			while(!world3.isEnabled()) {
				Thread.sleep(50);
			}

			// 直到本关结束, 不停地让自动玩家操作滑块
			while(!isFinished()) {
				if(world3.isEnabled()) {
					Plugins.threadExecutor.post(() -> hideTool());
				}

				Thread.sleep(50);
			}

		}

		@Override
		public void buildActions() {
			// 背景音乐
			playMusicNamed("bgm_v1_19");

			setEnterAction(this::createYangyangAction);

			// 滑动
			tool = scene.getBoneSlot("tool_control");
			// A world-sized shape means a press anywhere on screen reaches this handler.
			tool.setShape(new Rectangle(0, 0,
					getWorldWidth(), getWorldHeight()));

			tool.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>(){
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// Every press starts a plunge.
					onToolReleased();
				}
			});

			// 糖果
			candies = new ArrayList<>();
			// Builds a 3 by 7 grid placed on bones pos_row_col, hidden until the drop action shows
			// it. Candies are appended row by row, so row r, column c sits at index (r-1)*7 +
			// (c-1), the order createCandyDropAction reads them in.
			for(int i = 1; i <= 3; i++) {
				for(int j = 1; j <= 7; j++) {
					SpineAnimationEntity3 candy
							= new SpineAnimationEntity3(ReviewGame206World.this.asset
							.getSpine3("sugar"));
					Bone bone = scene.findBone("pos_" + i + "_" + j);
					candy.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
					candy.hide();
					addEntity(candy);

					int index = RandomUtil.pickFromList(shuffledTypes);
					candy.setSkinName("type_" + index);
					candy.put(ViewState.INDEX, index);
					candy.put(ROW_KEY, i);

					final Circle candyArea = new Circle(
							candy.getPosition(),49.0f);
					// The hit circle has radius 49 and is re-centred on the candy each time the
					// provider is asked.
					candy.setAreaProvider(() -> trackCandyCircle
							(candyArea, candy));
					candies.add(candy);
				}
			}

			selected = new ArrayList<>();



			// 滑块左右摆动
			timeline = Timeline.createSequence()
					.push(Tween.to(tool, 200, 1F)
							.target(getWorldWidth() / 2 - 360).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
					.push(Tween.to(tool, 200, 2F)
							.target(getWorldWidth() / 2 + 360).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
					.push(Tween.to(tool, 200, 1F)
							.target(getWorldWidth() / 2).ease(aurelienribon.tweenengine.equations.Linear.INOUT))
					.repeatForever().startIn(getActionTarget());
			// The sway loop runs centre-360, centre+360, then centre, over 1, 2 and 1 seconds,
			// four seconds per cycle. It stays paused until the drop action resumes it.
			timeline.pause();

			addUpdateListener(this::updateCandies);

			setPlayAction(this::createCandyDropAction);

			// 定时让随机糖果摇摆
			scheduleRepeat(this::randomizeCandies, 2f, 2f);
		}

		/**
		 * Only meaningful for a full selection; an empty list has zero distinct types and gives
		 * false.
		 */
		private boolean allSameType() {
			return selected.stream()
					.mapToInt(CandyStage::getCandyIndex)
					.distinct().count() == 1;
		}

		/**
		 * Ends a plunge: the sway restarts, and re-enabling the world stops updateCandies from
		 * taking more candies.
		 */
		private void resumeTimeline() {
			timeline.resume();

			ReviewGame206World.this.enable();
		}
		/**
		 * Stops all playing audio, then disables the world so that updateCandies starts taking
		 * touched candies.
		 */
		private void onToolReleased() {
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

			ReviewGame206World.this.disable();

			// 暂停滑块的左右摆动
			timeline.pause();

			// Default depth used when no candy lies within 49 units horizontally of the tool.
			float targetY = getWorldHeight() / 2 + 1f;
			SpineAnimationEntity3 first = candies.stream()
					.filter(x -> isNearTool(x))
					.sorted(EntityDirectionOrder.bottomToTop)
					.findFirst().orElse(null);
			if(first != null) {

				targetY = first.getY();
				// The sound follows the type of the chosen candy; types 3 and 4 share the orange
				// sound.
				switch(getCandyIndex(first)) {
					case 1:
						createSoundNamed("7click_bluecandy");
						break;
					case 2:
						createSoundNamed("11click_redcandy");
						break;
					case 3:
					case 4:
						createSoundNamed("9click_orangecandy");
						break;
					case 5:
						createSoundNamed("10click_pinkcandy");
						break;
					case 6:
						createSoundNamed("8click_greencandy");
						break;
				}

			}else{
				// 没选中糖果
				createSoundNamed("6click_empty");

				if (!isFinished()) {
					String key = RandomUtil.pickFrom(new String[] {"wrong_try_again_$"
							, "wrong_no_no_$", "wrong_nope_$"
							, "wrong_oops_$", "wrong_buduio_$"});

					playEffectNamed(key);
				}
			}

			Bone toolBone = scene.findBone("tool_pos_1");
			// The tool moves by 30 less than the gap between bone tool_pos_1 and the target.
			// Example: bone at 600, candy at 400, tool at 700 gives diff 200 and a tween to 530,
			// so the bone ends at 430. One yoyo brings the tool back, and then the plunge ends.
			float diff = toolBone.getWorldY() - targetY;
			float oldY = tool.getY();
			// 先下降
			tool.tweenY(oldY - diff + 30f, 0.1f)
					.yoyo(1)
					.setTask(() -> resumeTimeline());
		}

		private boolean isNearTool(SpineAnimationEntity3 candy) {
			// Same 49-unit radius as a candy's hit circle.
			return Math.abs(candy.getX() - tool.getX()) <= 49f;
		}

		private void resetTool() {
			tool.enable();
		}

		private static boolean isRowThree(SpineAnimationEntity3 candy) {
			return (int)candy.get(ROW_KEY) == 3;
		}

		// 把糖果收到滑块上, 满3个时结算
		private void selectCandy(SpineAnimationEntity3 candy) {
			// Removing the candy first keeps updateCandies from picking it again on a later frame.
			candies.remove(candy);

			candy.setX(tool.getX());
			candy.setScale(1.5f);
			// Inserting at the front sends the newest candy to tool_pos_1 and pushes earlier ones
			// to tool_pos_2 and tool_pos_3.
			selected.add(0, candy);
			if(selected.size() == 3) {
				if(allSameType()) {
					// 选了3个类型同样的糖果

					score++;
					createSoundNamed("4click_correct_collect");
					SpineEffectFactory.createSpineEffect(ReviewGame206World.this, "vfx_star", selected.get(1)
							.getPosition()).setScale(0.6f).build();

					EffectSpawner.spawn(ReviewGame206World.this
							, selected.get(1).getPosition()
							, scoreboard.getPosition());
					// The lambda needs an effectively final value, so the count at this match is
					// shown after 0.7 seconds.
					int sCopy = score;
					delayRun(() -> updateScoreboard(sCopy), 0.7f);
					// 游戏结束就不要说话了
					if(!isFinished()) {
						playEffectNamed("lollipop_en_$");

						SpineEffectFactory.createSpineEffect(ReviewGame206World.this, "vfx_word"
								, new Vector2(getWorldWidth() / 2f
										, getWorldHeight() / 2f))
								.setAnimationName(RandomUtil.pickFrom(new String[] {"effect_1"
										,"effect_2",
										"effect_3","effect_4"})).build();
					}

				}else{
					createSoundNamed("5false_candy_collect");

					// 游戏结束就不要说话了
					if(!isFinished()) {
						String key = RandomUtil.pickFrom(new String[] {"wrong_try_again_$"
								, "wrong_no_no_$", "wrong_nope_$"
								, "wrong_oops_$", "wrong_buduio_$"});
						playEffectNamed(key);
					}
				}

				// The sign flips for each candy in turn. Example: starting at +1, the three
				// candies move +, -, + by 100 to 150 units horizontally and spin the same way. A
				// time scale of 3 shortens the 1.2-second slide to about 0.4 seconds.
				float multi = RandomUtil.pickFrom(new Float[] {-1f, 1f});
				for(int i = 0; i < selected.size(); i++) {
					SpineAnimationEntity3 c = selected.get(i);
					c.clearLinks();
					c.stopOwnTweens();
					c.withScale(1.5f)
							.tweenAlpha(1f, 0.25f);
					float targetX = c.getX()
							+ RandomUtil.nextFloatRange(100, 150) * multi;
					float targetY = getWorldHeight() + 100f;
					EntityTweens.slideTo(c, new Vector2(targetX, targetY), 1.2f)
							.start().setTimeScale(3f).setTask(() -> onCandyArrived(c));
					c.tweenRotation(SPIN_DEGREES * multi, RandomUtil.nextFloatRange(2, 3))
							.ease(aurelienribon.tweenengine.equations.Linear.INOUT).repeatForever();

					multi *= -1f;
				}

				// Clearing lets the next three pickups form a new triple.
				selected.clear();

			}else{
				// With fewer than three held, each candy glides over 0.25 seconds to its tool_pos
				// bone and is then linked to it.
				for(int i = 0; i < selected.size(); i++) {
					SpineAnimationEntity3 c = selected.get(i);
					c.clearLinks();
					Vector2 position = c.getPosition();
					Bone posBone = scene.findBone("tool_pos_" + (i + 1));
					c.tweenFloat(f -> moveCandyAlong(c, position, posBone, f)
							, 0, 1, 0.25f).setTask(() -> linkCandyToTool(c
							, posBone));
					c.tweenAlpha(1f, 0.25f);
				}
			}

		}

		private static void linkCandyToTool(SpineAnimationEntity3 c, Bone bone) {
			BoneLink link = new BoneLink(bone, 210);
			c.addLink(link);
		}

		// 按进度f把糖果从原位置移到骨骼位置
		private static void moveCandyAlong(SpineAnimationEntity3 c
				, Vector2 position, Bone bone, Float f) {
			// Linear interpolation from the start position toward the bone. Example: start (100,
			// 200), bone (300, 200), f = 0.5 gives (200, 200).
			Vector2 worldPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone);
			c.setPosition(position.cpy().add(worldPos.sub(position)
					.scl(f)));
		}

		// 跟踪新生成糖果的area
		private static Shape2D trackSpawnedCircle(Circle area,
												  SpineAnimationEntity3 c) {
			// Reuses one Circle per candy, moving it to the candy's current position.
			area.setPosition(c.getPosition());
			return area;
		}

		// 随机让一个糖果摇摆
		private void randomizeCandies() {
			RotationWobble.wobble(RandomUtil.pickFromList(candies));
		}

		// 飞出的糖果到达后移除
		private void onCandyArrived(SpineAnimationEntity3 c) {
			// Stopping tweens also ends the rotation that repeats forever before the entity is
			// removed.
			c.stopOwnTweens();
			ReviewGame206World.this.removeEntity(c);
		}

		// 更新score
		private void updateScoreboard(int score) {
			scoreboard.setScore(score);
		}

		private static int getCandyIndex(SpineAnimationEntity3 candy) {
			// Reads the type stored when the candy was created.
			return (int)candy.get(ViewState.INDEX);
		}

		private void updateCandies(GameWorld gameWorld, float v) {
			// Runs only during a plunge. It takes at most one overlapping candy per frame, so
			// several touched candies are taken over several frames.
			if(!ReviewGame206World.this.isEnabled()) {
				// 只要滑块碰了糖果,就选择这个糖果
				candies.stream()
						.filter(this::overlapsTool)
						.findFirst()
						.ifPresent(this::selectCandy);
			}

			// 第3行空了就整体下落一行并补充新的一行
			if(!candies.stream().anyMatch(CandyStage::isRowThree)) {
				// If rows 2 and 3 are both empty, this branch runs again on the next frame,
				// shifting twice and spawning fourteen candies.
				tool.disable();
				delayRun(this::resetTool, 1f/3f);

				createSoundNamed("3fall_candy_one");
				for(SpineAnimationEntity3 c : candies) {
					int row = (int)c.get(ROW_KEY);
					++row;
					// 107 units is the step between rows.
					c.tweenY(c.getY() + 107, 1f/3f);
					c.put(ROW_KEY, row);
				}

				for(int i = 1; i <= 7; i++) {
					SpineAnimationEntity3 c = new SpineAnimationEntity3(ReviewGame206World.this.asset
							.getSpine3("sugar"));
					Bone bone = scene.findBone("pos_1_" + i);
					c.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
					addEntity(c);

					// skin
					int index = RandomUtil.pickFromList(shuffledTypes);
					c.setSkinName("type_" + index);
					c.put(ViewState.INDEX, index);

					// The new candies fill row 1, the row the shift has just emptied, and are
					// shown at once, unlike the starting grid.
					c.put(ROW_KEY, 1);

					final Circle candyArea = new Circle(
							c.getPosition(), 49f);
					c.setAreaProvider(() -> trackSpawnedCircle(candyArea, c));

					candies.add(c);

					float y = c.getY();
					// 从更上面的位置下落
					c.withY(y - 500f).tweenY(y, 1f/3f);
				}
			}
		}

		private boolean overlapsTool(SpineAnimationEntity3 candy) {
			return candy.intersectsEntity(tool);
		}

		// 开始掉落糖果workflow
		private Action createCandyDropAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("2fall_candy_three");

					// 三行依次掉落
					float[] timings = new float[] {0.75f, 0.35f, 0f};
					// Row 3 falls at once, row 2 after 0.35 seconds and row 1 after 0.75 seconds,
					// each falling 500 units over a third of a second.
					for(int i = 0; i < 3; i++) {
						float time = timings[i];
						for(int j = 0; j < 7; j++) {
							SpineAnimationEntity3 c = candies.get(i * 7 + j);
							c.show();
							float y = c.getY();

							// 从更上面的位置下落
							c.withY(y - 500f).tweenY(y, 1f/3f)
							.delay(time);
						}
					}

					// Sway and countdown begin 1.5 seconds after the drop, after every row has
					// landed.
					delayRun(this::resumeCountdown, 1.5f);

				}

				private void resumeCountdown() {
					timeline.resume();

					timerBoard.startCountdown(() -> {
						onToolPressed();
					});

					stop();
				}

				// Countdown callback: clearing the touch listeners stops further plunges before
				// the stage finishes.
				private void onToolPressed() {
					Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);

					ReviewGame206World.this.disable();

					tool.clearTouchListeners();

					timeline.pause();

					CandyStage.this.finish();
				}
			};
		}

		private void hideTool() {
			// Simulates a press on the tool, running onToolReleased through its touch listener.
			world3.tapEntity(tool);
		}

		private Action createYangyangAction() {
			return playEffectNamed("l_game206_6_yangyang");
		}

		// 跟踪糖果area
		private static Shape2D trackCandyCircle(Circle candyArea,
												SpineAnimationEntity3 candy) {
			candyArea.setPosition(candy.getPosition());
			return candyArea;
		}
	}

	private class ReviewRankStage extends BaseRankStage {
		@Override
		public void prepare() {
			Rank rank;

			// Example: a score of 7 clears the 6 threshold but not 8, so the rank is B; 0 gives F.
			if(score >= 12) {
				rank = Rank.S;
			}else if(score >= 8) {
				rank = Rank.A;
			}else if(score >= 6) {
				rank = Rank.B;
			}else if(score >= 4) {
				rank = Rank.C;
			}else if(score >= 2) {
				rank = Rank.D;
			}else if(score >= 1) {
				rank = Rank.E;
			}else{
				rank = Rank.F;
			}

			setTotalScore(score);

			setRank(rank);
		}
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The scene supplies the tool bone slot and every pos and tool_pos bone that CandyStage
		// reads.
		scene = (SpineAnimationEntity3)getEntity("scene");

		// 换背景
		scene.setRegion("bg", asset.getTextureRegion("bg"));

		fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairy.setSlotKeyword(1, "site_star");

		// 计时器
		timerBoard = new TimerBoard(asset.getSpine3("timerboard"));
		timerBoard.setX(getWorldWidth() / 2);
		// The board starts hidden and ExitStage reveals it; the scoreboard is placed 450 units
		// right of centre.
		timerBoard.setAlignedY(10, Entity.TOP);
		timerBoard.setZOrder(10);
		timerBoard.setTotalSeconds(TIMER_SECONDS);
		timerBoard.hide();
		addEntity(timerBoard);


		// 得分板
		scoreboard = new Scoreboard(asset.getSpine3("scoreboard"));
		scoreboard.setX(getWorldWidth() / 2 + 450);
		scoreboard.setAlignedY(25, Entity.TOP);
		scoreboard.setZOrder(10);
		scoreboard.hide();
		addEntity(scoreboard);

		// 从1到6的类型中随机选4个
		shuffledTypes = ListUtils.sample(ListUtils.rangeInclusive(1, 6
				, true), 4);
	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		// Stops the animations named cutscene_1, the same name given to IntroStage.
		stopAnimations("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		// 加入所有Stage
		addStages();
	}
}
