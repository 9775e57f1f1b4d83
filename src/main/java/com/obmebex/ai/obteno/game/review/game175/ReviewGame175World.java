/*
 * Runs the game. onPrepare fetches the scene entities, builds a hidden count board and parses the
 * data table. start then chains the stages: intro, cutscenes, ready-go, a count board slide-in,
 * the flag round and ranking. In the flag round, flags described by data rows cross three rope
 * lines while the player taps once for each correct flag. FlagStage writes inputCount and
 * correctCount and RankStage reads them, so the rank stage must come after the flag stage.
 */
package com.obmebex.ai.obteno.game.review.game175;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.BaseRankStage;
import com.obmebex.ai.obteno.review.widget.CountBoard;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.data.DataRow;
import com.obmebex.gdx.data.DataTable;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import java.util.ArrayList;
import java.util.List;

import app.config.FrameTiming;

public class ReviewGame175World extends BaseReviewWorld<ReviewGame175Game, ReviewGame175Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 sceneFgEntity;
	private SpineAnimationEntity3 fairyEntity;
	private CountBoard countBoard;
	private DataTable dataTable;
	/**
	 * Taps made during the flag round, capped at 99 so the result fits the two digit slots.
	 */
	private int inputCount;
	/**
	 * Number of correct flags spawned, incremented once per right flag in spawnFlags.
	 */
	private int correctCount;

	/**
	 * Tween durations are distance / (Speed * SPEED_UNIT); for example, 800 units at Speed 2 take
	 * 800 / 800 = 1 second.
	 */
	private static final float SPEED_UNIT = 400f;

	public ReviewGame175World(ReviewGame175Asset asset) {
		super(asset);
	}

	/**
	 * Step whose start action adds the four cutscene entities and sets scene_fg to z-order 1.
	 */
	private class CutsceneStage extends BaseReviewWorld<ReviewGame175Game, ReviewGame175Asset>.MarkedStep {

		private Action createCutsceneAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					ReviewGame175World.this.addEntities(getEntity("cutscene_flags"), getEntity("cutscene_flag"), getEntity("cutscene_vfx_add1"), getEntity("cutscene_hint"));
					sceneFgEntity.setZOrder(1);
				}

			};
		}

		@Override
		protected void buildSteps() {
			// The lambda builds a new action each time the supplier is asked, rather than reusing
			// one instance.
			setStartActionSupplier(() -> createCutsceneAction());
		}

	}

	/**
	 * Order matters: ProgressStage shows the count board before FlagStage counts taps on it, and
	 * RankStage scores what FlagStage recorded.
	 */
	private void playCutscenes() {
		startStages(
				new IntroStep().withName("cutscene_0"),
				new MarkedStep().withName("cutscene_1"),
				new CutsceneStage().withName("cutscene_2"),
				new ReadyGoScene(),
				new ProgressStage(),
				new FlagStage(),
				new RankStage()
		);
	}

	private class ProgressStage extends JadeStage {

		@Override
		public void onStart() {
			ReviewGame175World.this.createSoundNamed("progress_in");
			countBoard.show();
			// The board starts 100 units below its current Y and tweens back up over 0.25 s; the
			// stage finishes only when the tween task runs.
			countBoard.tweenYFrom(countBoard.getY() - 100f, 0.25f).setTask(() -> onSlideDone());
		}

		private void onSlideDone() {
			finish();
		}

	}

	/**
	 * Flag round: flags slide along three lines between the left_x and right_x bones, and every
	 * tap raises the count. The round ends once every spawned flag has been removed.
	 */
	private class FlagStage extends EntityStage<BoneSlotEntity> {

		private float leftX;
		private float rightX;
		private float line1Y;
		private float line2Y;
		private float line3Y;
		private BoneSlotEntity button;
		private boolean hasHit;

		@Override
		public void defineActions() {
			ReviewGame175World.this.playMusicNamed("bgm_v1_5");
			setPreAction(() -> getHintAction());
			// The bone positions fix the rope ends and the three line heights for this stage.
			leftX = sceneEntity.findBone("left_x").getX();
			rightX = sceneEntity.findBone("right_x").getX();
			line1Y = sceneEntity.findBone("line_1").getY();
			line2Y = sceneEntity.findBone("line_2").getY();
			line3Y = sceneEntity.findBone("line_3").getY();
			button = sceneEntity.getBoneSlot("btn");
			// The button's shape spans the whole world, so every tap reaches this handler; the
			// distance check below then decides which effect plays.
			button.setShape(new Rectangle(0, 0, ReviewGame175World.this.getWorldWidth(), ReviewGame175World.this.getWorldHeight()));
			setEntity(button);
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {

				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					// Taps within 50 units of the button play its animation and vfx_add1 on it,
					// and other taps play both effects at the tap point. Both cases count as
					// input.
					if (button.getPosition().dst(x, y) <= 50f) {
						sceneEntity.setAnimation("btn");
						SpineEffectFactory.playSpineEffect(ReviewGame175World.this, "vfx_add1", entity.getPosition());
					} else {
						SpineEffectFactory.playSpineEffect(ReviewGame175World.this, "vfx_touch", new Vector2(x, y));
						SpineEffectFactory.playSpineEffect(ReviewGame175World.this, "vfx_add1", new Vector2(x, y));
					}
					// Capped at 99, so tap 100 and later leave the count at 99.
					inputCount = Math.min(inputCount + 1, 99);
					countBoard.setCount(inputCount);
					ReviewGame175World.this.createSoundNamed("4click_number");
					// hasHit is recomputed every frame by updateHitState, so the voice reflects
					// whether a correct flag is on the rope at the moment of the tap.
					if (hasHit) {
						ReviewGame175World.this.playEffectNamed("hungary_en_$");
					} else {
						ReviewGame175World.this.playEffectNamed(RandomUtil.pickFrom(
								"wrong_sorry_$", "wrong_oops_$", "wrong_no_no_$",
								"wrong_nope_$", "wrong_not_right_$"));
					}
				}

			});
			spawnFlags();
		}

		private Action getHintAction() {
			return ReviewGame175World.this.playEffectNamed("h_game175_9_yangyang");
		}

		private void spawnFlags() {
			int rowNum = dataTable.rows.size();
			Boolean[] rights = new Boolean[rowNum];
			// Between 35 and 45 flags are correct ones, the rest are wrong ones
			int rightNum = RandomUtil.nextIntRangeInclusive(35, 45, true);
			for (int i = 0; i < rowNum; i++) {
				rights[i] = i < rightNum;
			}
			// The shuffled array is what later assigns right or wrong to each row index.
			Boolean[] isRights = ArrayUtils.shuffle(rights);
			List<Float> lines = ObjectListFactory.listOf(line1Y, line2Y, line3Y);
			List<SpineAnimationEntity3> flags = new ArrayList<>();
			for (int i = 0; i < dataTable.rows.size(); i++) {
				DataRow row = dataTable.rows.get(i);
				float time = row.getFloat("Time");
				String from = row.getString("From");
				String move = row.getString("Move");
				String line = row.getString("Line");
				float speed = row.getFloat("Speed");
				boolean isRight = isRights[i];
				// Only right flags are enabled, and isOnLine ignores disabled flags, so wrong
				// flags never set hasHit.
				SpineAnimationEntity3 flag = isRight ? createRightFlag() : createWrongFlag();
				flag.setEnabled(isRight);
				flags.add(flag);
				// A left flag starts with its right edge at leftX, just outside the rope; a right
				// flag starts with its left edge at rightX.
				if (from.equals("left")) {
					flag.setXAligned(leftX, Entity.RIGHT);
				} else {
					flag.setXAligned(rightX, Entity.LEFT);
				}
				// Line may arrive as "2.0"; stripping ".0" gives 2, which picks index 1, line2Y.
				// Only 1 to 3 has a matching line.
				flag.setY(lines.get(Integer.parseInt(line.replace(".0", "")) - 1));
				// The target lies half a flag width past the far end; with rightX 1000 and width
				// 80, a left flag ends at 1040.
				float targetX = from.equals("left") ? rightX + flag.getWidth() / 2f : leftX - flag.getWidth() / 2f;
				if (move.equals("linear")) {
					// The duration grows with distance and shrinks with Speed, and the row's Time
					// is the start delay. The completion task removes the flag from both the list
					// and the world.
					flag.tweenX(targetX, Math.abs(targetX - flag.getX()) / (speed * SPEED_UNIT)).ease(aurelienribon.tweenengine.equations.Linear.INOUT).delay(time)
							.setTask(() -> removeLinearFlag(flags, flag));
				} else {
					// Moves to the middle first, then back out
					flag.tweenX(ReviewGame175World.this.getWorldWidth() / 2f, Math.abs(ReviewGame175World.this.getWorldWidth() / 2f - flag.getX()) / (speed * SPEED_UNIT)).ease(aurelienribon.tweenengine.equations.Cubic.OUT).delay(time)
							.setTask(() -> returnFlag(flag, targetX, speed, flags));
				}
				// correctCount ends equal to the number of true entries used, which is at most
				// rightNum.
				if (isRight) {
					correctCount++;
				}
			}
			// Recomputing hasHit every frame keeps the tap handler and autoPlay in step with flag
			// positions.
			ReviewGame175World.this.addUpdateListener(((gameWorld, delta) -> updateHitState(flags, gameWorld, delta)));
			ReviewGame175World.this.createSoundNamed("3rope_moving").loop();
			// Fires showResult once every flag's completion task has removed it; with an empty
			// table the list is empty at once.
			ReviewGame175World.this.createTrigger(() -> isListEmpty(flags), () -> showResult());
		}

		private static boolean isListEmpty(List<SpineAnimationEntity3> flags) {
			return flags.isEmpty();
		}

		private void updateHitState(List<SpineAnimationEntity3> flags, GameWorld gameWorld, float delta) {
			hasHit = flags.stream().anyMatch(this::isOnLine);
		}

		private boolean isOnLine(SpineAnimationEntity3 flag) {
			// A flag counts as on the rope when it overlaps the segment by more than 8 units from
			// either end.
			return flag.isEnabled() && flag.getAlignedX(Entity.RIGHT) >= leftX + 8f && flag.getAlignedX(Entity.LEFT) <= rightX - 8f;
		}

		private void removeLinearFlag(List<SpineAnimationEntity3> flags, SpineAnimationEntity3 flag) {
			flags.remove(flag);
			ReviewGame175World.this.removeEntity(flag);
		}

		private void returnFlag(SpineAnimationEntity3 flag, float targetX, float speed, List<SpineAnimationEntity3> flags) {
			// The flag rests 0.5 s at the middle, then eases in to targetX, with the duration
			// taken from the middle-to-target distance.
			flag.tweenX(targetX, Math.abs(targetX - ReviewGame175World.this.getWorldWidth() / 2f) / (speed * SPEED_UNIT)).ease(aurelienribon.tweenengine.equations.Cubic.IN).delay(0.5f)
					.setTask(() -> removeReturnFlag(flags, flag));
		}

		private void removeReturnFlag(List<SpineAnimationEntity3> flags, SpineAnimationEntity3 flag) {
			flags.remove(flag);
			ReviewGame175World.this.removeEntity(flag);
		}

		private SpineAnimationEntity3 createRightFlag() {
			SpineAnimationEntity3 result = new SpineAnimationEntity3(asset.getSpine3("flag"));
			result.setAttachment("flag", "flag_right");
			ReviewGame175World.this.addEntity(result);
			return result;
		}

		private SpineAnimationEntity3 createWrongFlag() {
			SpineAnimationEntity3 result = new SpineAnimationEntity3(asset.getSpine3("flag"));
			// Wrong flags use one of ten randomly chosen attachments.
			result.setAttachment("flag", "flag_wrong" + RandomUtil.pickFrom(1, 2, 3, 4, 5, 6, 7, 8, 9, 10));
			ReviewGame175World.this.addEntity(result);
			return result;
		}

		private void showResult() {
			// Stops all audio, blocks further input, then writes both counts as tens and units
			// digits; inputCount 37 shows input_num_3 and input_num_7.
			Plugins.gameLauncher.stopAllOfClass(com.obmebex.gdx.action.audio.Audio.class);
			ReviewGame175World.this.disable();
			button.clearTouchListeners();
			ReviewGame175World.this.stopSoundNamed("3rope_moving");
			BoneSlotEntity inputBoneSlot = sceneEntity.getBoneSlot("input");
			inputBoneSlot.suspendBoneSlots();
			inputBoneSlot.setZOrder(10);
			sceneEntity.setAttachment("input_10", "input_num_" + inputCount / 10);
			sceneEntity.setAttachment("input_1", "input_num_" + inputCount % 10);
			BoneSlotEntity staticBoneSlot = sceneEntity.getBoneSlot("static");
			staticBoneSlot.suspendBoneSlots();
			staticBoneSlot.setZOrder(10);
			sceneEntity.setAttachment("static_10", "static_num_" + correctCount / 10);
			sceneEntity.setAttachment("static_1", "static_num_" + correctCount % 10);
			// The three completion tasks add 0.25, 0.25 and 0.5, for 1.0 in total once all have
			// run.
			sceneEntity.setAnimation("finish").setTask(() -> onLeftFinish());
			sceneFgEntity.setAnimation("finish").setTask(() -> onRightFinish());
			ReviewGame175World.this.playEffectNamed("h_game175_10_yangyang").setTask(() -> onButtonFinish());
		}

		private void onLeftFinish() {
			addElapsed(0.25f);
		}

		private void onRightFinish() {
			addElapsed(0.25f);
		}

		private void onButtonFinish() {
			addElapsed(0.5f);
		}

		private void releaseButton() {
			// Simulates a tap on the button through world3.
			world3.tapEntity(button);
		}

		@Override
		public void autoPlay() throws Exception {
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}
			while (!isFinished()) {
				if (world3.isEnabled()) {
					if (hasHit) {
						if (button != null && !button.getTouchListeners().isEmpty()) {
							Plugins.threadExecutor.post(() -> releaseButton());
							Thread.sleep((int) (0.2f / FrameTiming.timeScale * 1000));
						}
					}
				}
				Thread.sleep(50);
			}
		}

	}

	private class RankStage extends BaseRankStage {

		@Override
		public void prepare() {
			// Score is the number of correct flags minus the counting error, floored at 0; 40
			// correct and 43 taps give an error of 3, score 37 and rank A.
			int score = Math.max(0, correctCount - Math.abs(inputCount - correctCount));
			// Ranks by absolute error: up to 2 is S, 5 is A, 10 is B, 20 is C, 25 is D, 30 is E,
			// and anything above is F.
			Rank rank = Math.abs(inputCount - correctCount) <= 2 ? Rank.S :
					Math.abs(inputCount - correctCount) <= 5 ? Rank.A :
							Math.abs(inputCount - correctCount) <= 10 ? Rank.B :
									Math.abs(inputCount - correctCount) <= 20 ? Rank.C :
											Math.abs(inputCount - correctCount) <= 25 ? Rank.D :
													Math.abs(inputCount - correctCount) <= 30 ? Rank.E :
															Rank.F;
			setTotalScore(score);
			setRank(rank);
		}

	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		// Casts assume these asset ids were loaded as Spine entities.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFgEntity.setRegion("door_1", asset.getTextureRegion("door_1"));
		sceneFgEntity.setRegion("door_2", asset.getTextureRegion("door_2"));
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(1, "site_star");
		countBoard = new CountBoard(asset.getSpine3("countboard"));
		// Places the board 490 units right of centre with its top 10 units from the world's top,
		// hidden until ProgressStage shows it.
		countBoard.setX(getWorldWidth() / 2f + 490f);
		countBoard.setAlignedY(10f, Entity.TOP);
		countBoard.setZOrder(10);
		countBoard.setIconRegion(asset.getTextureRegion("flag_icon"));
		countBoard.hide();
		addEntity(countBoard);
		// Parsed here so spawnFlags can read rows for Time, From, Move, Line and Speed.
		dataTable = new DataTable(asset.getDocument("data"));
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Stops the cutscene_1 animations before the stage chain begins.
		stopAnimations("cutscene_1");
		playCutscenes();
	}

}
