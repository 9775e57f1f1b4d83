/*
 * Runs a game as a fixed chain of stages over three Spine scenes. The stages are a stage that
 * stops a hint sound, a find round with seven targets on scene one, a colouring round on scene
 * two, a scene-three stage that lays out letter cards and draws lines, a pairing round, and a
 * ribbon stage. onPrepare shows only scene one and hides the crayons, and start hands the stage
 * list to startStages in play order. LineDrawStage.prepare fills controlSlots and questionSlots,
 * which WordMatchStage.startLevel reads, so that prepare must have run before the pairing round
 * starts.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.review.stage.RibbonStage;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.shape.LineEntity;
import com.obmebex.gdx.shape.bezier.BezierCurve;
import com.obmebex.gdx.shape.bezier.BezierPathEntity;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;

import gameobject.Positionable;
import listener.ClickListener;
import app.tween3.RotationWobble;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ReviewGame36World extends BaseReviewWorld<ReviewGame36Game, ReviewGame36Asset> {

	/**
	 * Looked up in onPrepare, which leaves scenes two and three hidden; the stage classes below
	 * reach the scenes through these fields.
	 */
	private SpineAnimationEntity3 sceneOne;
	private SpineAnimationEntity3 sceneTwo;
	private SpineAnimationEntity3 sceneThree;

	/**
	 * Both lists stay null until LineDrawStage.prepare assigns them from scene three, so
	 * WordMatchStage depends on that stage being prepared first.
	 */
	private List<BoneSlotEntity> controlSlots;
	private List<BoneSlotEntity> questionSlots;

	public ReviewGame36World(ReviewGame36Asset data) {
		super(data);
	}

	/**
	 * Stages are listed in play order; LineDrawStage comes before WordMatchStage because it fills
	 * the slot lists the pairing round uses.
	 */
	private void playCutscenes() {
		startStages(
			new OpeningCutscene().withName("cutscene_1"),
			new FindBlockStage(),
			new FluentSpineStage().withName("cutscene_2"),
			new CrayonBlockStage(),
			new LineDrawStage().withName("cutscene_3"),
			new WordMatchStage(),
			new RibbonStage()
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The casts throw ClassCastException if these names resolve to anything other than a
		// SpineAnimationEntity3.
		sceneOne = (SpineAnimationEntity3) getEntity("scene_1");
		sceneOne.setRegion("bg", asset.getTextureRegion("bg"));
		sceneTwo = (SpineAnimationEntity3) getEntity("scene_2");
		sceneTwo.hide();
		sceneThree = (SpineAnimationEntity3) getEntity("scene_3");
		sceneThree.hide();

		// These crayons are the same entities CrayonBlockStage later tags with colour names and
		// attaches click listeners to.
		getEntity("scene_2_crayon_blue").hide();
		getEntity("scene_2_crayon_green").hide();
		getEntity("scene_2_crayon_yellow").hide();
		getEntity("scene_2_crayon_red").hide();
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

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	/**
	 * 片头动画
	 */
	private class OpeningCutscene extends MarkedStep {

		/**
		 * Builds a one-shot action whose only effect is stopping the "opining_hint" sound;
		 * buildSteps registers it through a supplier, so a new action is made each time the
		 * supplier is asked.
		 */
		private Action createHintAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					stopSoundNamed("opining_hint");
				}
			};
		}

		@Override
		protected void buildSteps() {
			setStartActionSupplier(() -> createHintAction());
		}

	}

	private class FindBlockStage extends BaseFindEntityStage<BoneSlotEntity> {

		private Action createFindAudio() {
			return playEffectNamed("j_game36_4_yangyang");
		}

		/**
		 * Freezes the block's bone slots, then plays an effect and a scene-one track animation
		 * keyed by the block's tag, which must be an Integer or the cast throws; tag 3, for
		 * example, sets "3_match" on track 3. Each completion callback sets a 0.5 s delay on this
		 * timed action.
		 */
		private Action createMatchAction(BoneSlotEntity block) {
			return new TimedFunctionAction() {

				@Override
				public void execute() {
					block.suspendBoneSlots();

					playEffectNamed("j_$").setTask(this::stepOne);
					int index = (Integer) block.getTag();
					sceneOne.setTrackAnimation(index, index + "_match").setTask(this::stepTwo);
				}

				private void stepOne() {
					setDelay(0.5f);
				}

				private void stepTwo() {
					setDelay(0.5f);
				}

			};
		}

		/**
		 * The action has no end of its own: it calls stop only when the wobble's task fires, so it
		 * lasts exactly as long as the wobble.
		 */
		private Action createWrongAction(BoneSlotEntity block) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("j_game36_game1_wrong$_yangyang");
					createSoundNamed("false_click_block");
					RotationWobble.wobble(block).setTask(this::finish);
				}

				private void finish() {
					stop();
				}
			};
		}

		@Override
		public void setupStage() {
			playMusicNamed("bgm_v1_76");
			playEffectNamed("j_game36_3_yangyang");

			setIdleActionSupplier(this::createFindAudio);

			// Needs at least 17 matching slots: indices 0 to 6 become the seven targets and 7 to
			// 16 the ten extra entities, fewer throws IndexOutOfBoundsException, and any beyond 16
			// are left out.
			List<BoneSlotEntity> slots = sceneOne.findBoneSlots("$_control");
			setEntities(SeptetLists.listOf(slots.get(0), slots.get(1), slots.get(2), slots.get(3), slots.get(4), slots.get(5), slots.get(6)));
			setExtraEntities(List.of(slots.get(7), slots.get(8), slots.get(9), slots.get(10), slots.get(11), slots.get(12), slots.get(13), slots.get(14), slots.get(15), slots.get(16)));

			setSuccessAction(this::createMatchAction);
			setFailAction(this::createWrongAction);
		}
	}

	private class CrayonBlockStage extends EntityStage<BoneSlotEntity> {

		/**
		 * Null until the first crayon click; onPress ignores every block press while it is null.
		 */
		private SpineAnimationEntity3 selectedCrayon;
		/**
		 * Every block of the three question groups, in the order findBoneSlots returned them per
		 * group; fillBlocks colours by position in this order.
		 */
		private List<BoneSlotEntity> blockSlots;
		private Map<String, Color> crayonColors;

		@Override
		public void defineActions() {
			playEffectNamed("j_game36_10_yangyang");

			setPreAction(this::createRoundAudio);

			// 选择蜡笔, 填色
			String[] crayonColor = new String[]{"blue", "green", "yellow", "red"};
			// Keys must match the crayon colour names, because fillBlocks and shakeWrongBlock look
			// the colour up by the selected crayon's VALUE.
			crayonColors = Map.of("blue", Color.valueOf("0463D6"), "green", Color.valueOf("23D608"),
				"yellow", Color.valueOf("FFBE0F"), "red", Color.valueOf("DB141C"));
			for (int i = 0; i < 4; i++) {
				String color = crayonColor[i];
				SpineAnimationEntity3 entity = (SpineAnimationEntity3) getEntity("scene_2_crayon_" + color);
				// The colour name stored here is what onPress compares with a question's VALUE.
				entity.put(ViewState.VALUE, color);
				entity.addTouchListener(new ClickListener<SpineAnimationEntity3>() {

					@Override
					public void onClick(SpineAnimationEntity3 entity) {
						// The first click selects; clicking another crayon deselects the old one;
						// clicking the selected one again changes nothing, though the click sound
						// still plays.
						if (selectedCrayon == null) {
							selectedCrayon = entity;
							selectedCrayon.setAnimation("select");
						} else {
							if (selectedCrayon != entity) {
								selectedCrayon.setAnimation("deselect");
								selectedCrayon = entity;
								selectedCrayon.setAnimation("select");
							}
						}
						createSoundNamed(RandomUtil.pickFrom(new String[]{"click_pen_1", "click_pen_2", "click_pen_3"}));
					}

				});
			}

			// 预置问题
			BoneSlotEntity go2 = sceneTwo.getBoneSlot("question_2");
			// Each question stores its target colour as VALUE and the highest block INDEX it
			// accepts as INDEX: green 3, blue 1, red 1, so five blocks in total, the number
			// allBlocksFilled waits for.
			go2.put(ViewState.VALUE, "green");
			go2.put(ViewState.INDEX, 3);
			BoneSlotEntity go3 = sceneTwo.getBoneSlot("question_3");
			go3.put(ViewState.VALUE, "blue");
			go3.put(ViewState.INDEX, 1);
			BoneSlotEntity go4 = sceneTwo.getBoneSlot("question_4");
			go4.put(ViewState.VALUE, "red");
			go4.put(ViewState.INDEX, 1);

			// 构造
			blockSlots = new ArrayList<>();
			// Every block starts unfilled (FLAG false), takes its Integer tag as INDEX and points
			// back to its question through ASSOCIATE; the question keeps its own block list as
			// ATTACHMENT.
			for (BoneSlotEntity question : TripleLists.listOf(go2, go3, go4)) {
				List<BoneSlotEntity> controls = sceneTwo.findBoneSlots(question.getSlotName() + "_block_$");
				for (BoneSlotEntity entity : controls) {
					entity.put(ViewState.INDEX, (Integer) entity.getTag());
					entity.put(ViewState.FLAG, false);
					entity.put(ViewState.ASSOCIATE, question);
				}
				question.put(ViewState.ATTACHMENT, controls);
				blockSlots.addAll(controls);
			}
			setEntityList(blockSlots);

			// 绘制积木
			setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
				// Press handler for blocks; with no crayon selected it does nothing at all.
				@Override
				public void onPress(BoneSlotEntity entity, float x, float y) {
					if (selectedCrayon != null) {
						BoneSlotEntity target = entity.get(ViewState.ASSOCIATE);
						String value = target.get(ViewState.VALUE);
						String select = selectedCrayon.get(ViewState.VALUE);
						// A press fills only if the block's INDEX is at most the question's INDEX
						// and the crayon matches. For question_2 (green, 3), green on block INDEX
						// 2 fills, blue plays wrong1/2, and green on a block above 3 plays
						// wrong3/4.
						int index = target.get(ViewState.INDEX);
						// 填色
						if (((Integer) entity.get(ViewState.INDEX)) <= index && value.equals(select)) {
							createSoundNamed(RandomUtil.pickFrom(new String[]{"click_draw_1", "click_draw_2", "click_draw_3"}));
							fillBlocks(entity);
						} else {
							if (!value.equals(select)) {
								playEffectNamed(RandomUtil.pickFrom(new String[]{"j_game36_game2_wrong1_yangyang", "j_game36_game2_wrong2_yangyang"}));
							} else {
								playEffectNamed(RandomUtil.pickFrom(new String[]{"j_game36_game2_wrong3_yangyang", "j_game36_game2_wrong4_yangyang"}));
							}
							shakeWrongBlock(entity);
						}
					}
				}
			});

			// Fires scheduleBlockUpdate once five blocks across all groups carry FLAG true.
			createTrigger(this::allBlocksFilled, this::scheduleBlockUpdate);
		}

		@Override
		public void autoPlay() throws Exception {
			// Blocks the calling thread with 50 ms sleeps until world3 is enabled; the taps
			// themselves are posted through Plugins.threadExecutor rather than run in this loop.
			while (!world3.isEnabled()) {
				Thread.sleep(50);
			}

			while (!isFinished()) {
				if (world3.isEnabled()) {
					// Takes the first block in blockSlots order that is enabled, unfilled and
					// within its question's INDEX. It taps the question's crayon only if that
					// crayon is not already selected, then taps the block, 50 ms apart. Blocks
					// mid-fade are disabled and so skipped.
					BoneSlotEntity entity = blockSlots.stream()
						.filter(CrayonBlockStage::isBlockAvailable)
						.filter(CrayonBlockStage::isBlockReachable)
						.findFirst().orElse(null);
					if (entity != null) {
						BoneSlotEntity entityTarget = entity.get(ViewState.ASSOCIATE);
						String color = entityTarget.get(ViewState.VALUE);
						SpineAnimationEntity3 crayon = (SpineAnimationEntity3) getEntity("scene_2_crayon_" + color);
						if (crayon != null) {
							if (selectedCrayon != crayon) {
								Plugins.threadExecutor.post(() -> playCrayonSelect(crayon));
								Thread.sleep(50);
							}
							Plugins.threadExecutor.post(() -> playBlockSelect(entity));
							Thread.sleep(50);
						}
					}
				}

				Thread.sleep(50);
			}
		}

		private void playCrayonSelect(SpineAnimationEntity3 entity) {
			world3.tapEntity(entity);
		}

		private void playBlockSelect(BoneSlotEntity entity) {
			world3.tapEntity(entity);
		}

		/**
		 * FLAG is unboxed here, so every block must have had it set, which defineActions does with
		 * false.
		 */
		private static boolean isBlockAvailable(BoneSlotEntity entity) {
			return entity.isEnabled() && (!(Boolean) entity.get(ViewState.FLAG));
		}

		/**
		 * Same limit onPress checks: a block is usable only if its INDEX does not exceed its
		 * question's INDEX.
		 */
		private static boolean isBlockReachable(BoneSlotEntity entity) {
			BoneSlotEntity target = entity.get(ViewState.ASSOCIATE);
			int maxIndex = target.get(ViewState.INDEX);
			int index = entity.get(ViewState.INDEX);
			return index <= maxIndex;
		}

		private Action createRoundAudio() {
			return playEffectNamed("j_game36_11_yangyang");
		}

		/**
		 * Compares the ASSOCIATE references by identity, so two blocks share a group only when
		 * they point at the very same question slot.
		 */
		private static boolean isSameGroup(BoneSlotEntity target, BoneSlotEntity element) {
			return element.get(ViewState.ASSOCIATE) == target.get(ViewState.ASSOCIATE);
		}

		private static boolean isFlagged(BoneSlotEntity target) {
			return (boolean) target.get(ViewState.FLAG);
		}

		private static boolean isBlockFilled(BoneSlotEntity entity) {
			return (boolean) entity.get(ViewState.FLAG);
		}

		/**
		 * Max flagged per group equals the question's INDEX, so 3 + 1 + 1 = 5 means every group is
		 * done.
		 */
		private boolean allBlocksFilled() {
			return blockSlots.stream().filter(CrayonBlockStage::isBlockFilled).count() == 5;
		}

		/**
		 * Defers placing the blocks until runWhenIdle runs applyToAllBlocks, rather than doing it
		 * inside the trigger.
		 */
		private void scheduleBlockUpdate() {
			runWhenIdle(this::applyToAllBlocks);
		}

		private void applyToAllBlocks() {
			for (BoneSlotEntity go : blockSlots) {
				placeEntity(go);
			}
		}

		/**
		 * Re-enables the stage that fillBlocks disabled; without it no further press would be
		 * handled.
		 */
		private void completeRound() {
			enable();
		}

		/**
		 * Re-enables the stage after shakeWrongBlock's 0.8 s of tweens.
		 */
		private void endRound() {
			enable();
		}

		// 点积木, 填色
		private void fillBlocks(BoneSlotEntity entity) {
			// Fills by position in the group list, not by each block's own INDEX: the next
			// unfilled positions up to the pressed INDEX are coloured.
			String select = selectedCrayon.get(ViewState.VALUE);
			int index = entity.get(ViewState.INDEX);
			playEffectNamed(index + "_en2_$");
			List<BoneSlotEntity> goGroup = blockSlots.stream().filter((target) -> isSameGroup(entity, target)).collect(Collectors.toList());
			List<BoneSlotEntity> goGroupDirty = goGroup.stream().filter(CrayonBlockStage::isFlagged).collect(Collectors.toList());
			// The chain first disables the whole stage, then runs one timed fade per block in
			// turn, and completeRound re-enables the stage at the end.
			ChainedSequenceAction action = new ChainedSequenceAction();
			action.append(new InstantFunctionAction() {
				@Override
				public void execute() {
					disable();
				}
			});
			// Runs pressed INDEX minus already-flagged count times. In a group of 3 with none
			// filled, pressing INDEX 2 fades positions 0 and 1; a later press on INDEX 3 fades
			// only position 2. With zero or fewer runs nothing fades, but the stage is still
			// disabled and then re-enabled.
			for (int i = 0; i < index - goGroupDirty.size(); i++) {
				BoneSlotEntity go = goGroup.get(goGroupDirty.size() + i);
				// The crayon colour goes on at alpha 0 straight away, and each block only becomes
				// visible during its own 0.2 s step in the chain.
				go.getSlot().getColor().set(crayonColors.get(select));
				go.getSlot().getColor().a = 0.0F;
				// Disabling takes effect at once, but FLAG only turns true when the fade
				// ends. Until then the block is out of isBlockAvailable yet does not count toward
				// allBlocksFilled.
				go.disable();
				action.append(new TimedFunctionAction() {
					@Override
					public void execute() {
						// FLAG is set only when the fade's task fires, and stop ends this step so
						// the chain moves to the next block.
						go.tweenAlpha(1, 0.2f).ease(aurelienribon.tweenengine.equations.Linear.INOUT).setTask(this::markFlagged);
					}
					private void markFlagged() {
						go.put(ViewState.FLAG, true);
						this.stop();
					}
				});
			}
			action.setTask(this::completeRound);
			action.startIn(asActionRoot());
		}

		private void shakeWrongBlock(BoneSlotEntity entity) {
			// Sets the block to the crayon colour at alpha 0 and disables the stage. The four 0.2
			// s tweens then run back to back, targeting 1, 0, 1, 0, for 0.8 s before endRound.
			String select = selectedCrayon.get(ViewState.VALUE);
			entity.getSlot().getColor().set(crayonColors.get(select));
			entity.getSlot().getColor().a = 0.0F;
			disable();
			createSoundNamed("wrong_answer_2");
			new ChainedSequenceAction()
				.append(Tween.to(entity.getSlot(), 2, 0.2F).target(1.0F))
				.append(Tween.to(entity.getSlot(), 2, 0.2F).target(0.0F))
				.append(Tween.to(entity.getSlot(), 2, 0.2F).target(1.0F))
				.append(Tween.to(entity.getSlot(), 2, 0.2F).target(0.0F))
				.setTask(this::endRound)
				.startIn(asActionRoot());
		}

	}

	private class WordMatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

		private Action playIntroAudio() {
			return playEffectNamed("j_game36_18_yangyang");
		}

		/**
		 * The press sets z-order 10 and suspends the slot's bones; correctAnswerAction and
		 * resetSlotAction set z-order back to 0 and resume them.
		 */
		private Action clickWordAction(BoneSlotEntity entity, Vector2 at) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.suspendBoneSlots();
					entity.setZOrder(10);
					createSoundNamed(RandomUtil.pickFrom(new String[]{"click_word_1", "click_word_2", "click_word_3", "click_word_4"}));
				}
			};
		}

		/**
		 * Position and scale tweens of 0.5 s run together, moving onto the target and shrinking to
		 * 0.8; each completion callback sets a 0.5 s delay on this timed action.
		 */
		private Action moveToTarget(BoneSlotEntity entity, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					entity.tweenPosition(target.getPosition(), 0.5f).setTask(this::moveFirst);
					entity.tweenScale(0.8f, 0.5f).setTask(this::moveSecond);
				}

				private void moveFirst() {
					setDelay(0.5f);
				}

				private void moveSecond() {
					setDelay(0.5f);
				}
			};
		}

		/**
		 * A pair needs overlap and equal INDEX. With letters shuffled to f, j, e and counts to 4,
		 * 1, 3, the "f" control gets INDEX 4 and pairs only with question 0.
		 */
		private static Boolean isSameIndex(BoneSlotEntity entity, BoneSlotEntity target) {
			return entity.intersectsEntity(target) && ((Integer) entity.get(ViewState.INDEX)).equals(target.get(ViewState.INDEX));
		}

		/**
		 * Ends when the INDEX-named voice effect finishes; the star effect is spawned at the
		 * slot's position at scale 0.3 alongside a random layout sound.
		 */
		private Action correctAnswerAction(BoneSlotEntity entity, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					entity.resumeBoneSlots();
					entity.setZOrder(0);
					playEffectNamed(entity.get(ViewState.INDEX) + "_en2_$").setTask(this::finish);
					createSoundNamed(RandomUtil.pickFrom(new String[]{"correct_layout_1", "correct_layout_2", "correct_layout_3"}));
					SpineEffectFactory.createSpineEffect(ReviewGame36World.this, "vfx_star", entity.getPosition()).setScale(0.3f).build();
				}
				private void finish() {
					this.stop();
				}
			};
		}

		/**
		 * Lasts as long as the wobble; stop is called from its task.
		 */
		private Action wrongAnswerAction(BoneSlotEntity entity, BoneSlotEntity target) {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("j_game36_game3_wrong$_yangyang");
					createSoundNamed("false_layout");
					RotationWobble.wobble(entity).setTask(this::finish);
				}
				private void finish() {
					this.stop();
				}
			};
		}

		private Action resetSlotAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					entity.resumeBoneSlots();
					entity.setZOrder(0);
				}
			};
		}

		/**
		 * Plays the closing voice and ends the action only when that effect finishes.
		 */
		private Action finishAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					playEffectNamed("j_game36_19_z").setTask(this::finish);
				}
				private void finish() {
					this.stop();
				}
			};
		}

		@Override
		public void startLevel() {
			playEffectNamed("j_game36_17_yangyang");

			setPrimaryAction(this::playIntroAudio);
			// controlSlots and questionSlots come from LineDrawStage.prepare.
			setEntities(controlSlots, new ListMatcher(questionSlots));
			setPressAction(this::clickWordAction);
			setMatchAction(this::moveToTarget);
			setMatchPredicate(WordMatchStage::isSameIndex);
			setPairAction(this::correctAnswerAction);
			setPairFinishAction(this::wrongAnswerAction);
			setLeaveAction(this::resetSlotAction);
			setIntroAction(this::finishAction);
		}

	}

	private class LineDrawStage extends FluentSpineStage {

		/**
		 * Grows a 6-wide line from question_1_point toward question_2_point over 1/6 s. The tween
		 * drives t from 0 to 1 and sets end = pos1 + (pos2 - pos1) * t, so t = 0.5 puts the end at
		 * the midpoint. The line stays hidden until the first listener call. Bone positions are
		 * read at call time, so they include the moves made in prepare.
		 */
		private void drawLine1to2() {
			Vector2 pos1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_1_point"));
			Vector2 pos2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_2_point"));
			LineEntity beam = new LineEntity(pos1, pos1.cpy(), 6.0F);
			beam.setVisible(false);
			addEntity(beam);

			FloatObject t = new FloatObject(0); // 长度
			t.setListener(it -> {
				beam.setVisible(true);
				beam.getEnd().set(pos1.cpy().add(pos2.cpy().sub(pos1).scl(it)));
			});
			t.tweenTo(1F, 1F / 6F, asActionRoot()).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
		}

		/**
		 * Same growing line as drawLine1to2, from question_2_point to question_3_point.
		 */
		private void drawLine2to3() {
			Vector2 pos1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_2_point"));
			Vector2 pos2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_3_point"));
			LineEntity beam = new LineEntity(pos1, pos1.cpy(), 6.0F);
			beam.setVisible(false);
			addEntity(beam);

			FloatObject t = new FloatObject(0); // 长度
			t.setListener(it -> {
				beam.setVisible(true);
				beam.getEnd().set(pos1.cpy().add(pos2.cpy().sub(pos1).scl(it)));
			});
			t.tweenTo(1F, 1F / 6F, asActionRoot()).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
		}

		/**
		 * Same growing line, from question_3_point to question_4_point.
		 */
		private void drawLine3to4() {
			Vector2 pos1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_3_point"));
			Vector2 pos2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_4_point"));
			LineEntity beam = new LineEntity(pos1, pos1.cpy(), 6.0F);
			beam.setVisible(false);
			addEntity(beam);

			FloatObject t = new FloatObject(0); // 长度
			t.setListener(it -> {
				beam.setVisible(true);
				beam.getEnd().set(pos1.cpy().add(pos2.cpy().sub(pos1).scl(it)));
			});
			t.tweenTo(1F, 1F / 6F, asActionRoot()).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
		}

		/**
		 * A bezier with null control points joins the two bone positions; dash 18, gap 8 and width
		 * 4 are shared by all four dash methods. The start bone is fixed at pos_1_2, unlike the
		 * other three.
		 */
		private void drawDashPos1() {
			Vector2 pos1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_1_2"));
			Vector2 pos2 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_1_0"));
			BezierPathEntity line = new BezierPathEntity(Collections.singletonList(new BezierCurve(pos1, null, null, pos2)));
			line.setLineType(2);
			line.setDashSegmentLength(18);
			line.setGapSegmentLength(8);
			line.setLineWidth(4);
			addEntity(line);
			// The dashed line starts fully transparent and fades in to 1 over 1/6 s.
			line.withAlpha(0.0f).tweenAlpha(1.0f, 1.0F / 6.0F).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
		}

		/**
		 * The start bone is chosen by counts[0], the same bone prepare moved question_2_point
		 * onto, so the dash begins where that question point sits.
		 */
		private void drawDashPos2(Integer[] counts) {
			Vector2 pos1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_2_" + counts[0]));
			Vector2 pos2 =com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_2_0"));
			BezierPathEntity line = new BezierPathEntity(Collections.singletonList(new BezierCurve(pos1, null, null, pos2)));
			line.setLineType(2);
			line.setDashSegmentLength(18);
			line.setGapSegmentLength(8);
			line.setLineWidth(4);
			addEntity(line);
			line.withAlpha(0.0f).tweenAlpha(1.0f, 1.0F / 6.0F).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
		}

		/**
		 * Uses counts[1] and the pos_3 bones, matching where prepare moved question_3_point.
		 */
		private void drawDashPos3(Integer[] counts) {
			Vector2 pos1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_3_" + counts[1]));
			Vector2 pos2 =com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_3_0"));
			BezierPathEntity line = new BezierPathEntity(Collections.singletonList(new BezierCurve(pos1, null, null, pos2)));
			line.setLineType(2);
			line.setDashSegmentLength(18);
			line.setGapSegmentLength(8);
			line.setLineWidth(4);
			addEntity(line);
			line.withAlpha(0.0f).tweenAlpha(1.0f, 1.0F / 6.0F).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
		}

		/**
		 * Uses counts[2] and the pos_4 bones, matching where prepare moved question_4_point.
		 */
		private void drawDashPos4(Integer[] counts) {
			Vector2 pos1 = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_4_" + counts[2]));
			Vector2 pos2 =com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_4_0"));
			BezierPathEntity line = new BezierPathEntity(Collections.singletonList(new BezierCurve(pos1, null, null, pos2)));
			line.setLineType(2);
			line.setDashSegmentLength(18);
			line.setGapSegmentLength(8);
			line.setLineWidth(4);
			addEntity(line);
			line.withAlpha(0.0f).tweenAlpha(1.0f, 1.0F / 6.0F).ease(aurelienribon.tweenengine.equations.Linear.INOUT);
		}

		@Override
		public void prepare() {
			controlSlots = sceneThree.collectBoneSlots("$_control", 2);
			questionSlots = sceneThree.collectBoneSlots("question_$", 2);

			// Shuffling links letters and counts at random by position: letter i gets counts[i]
			// cards.
			String[] letters = ArrayUtils.shuffle(new String[]{"e", "f", "j"});
			Integer[] counts = ArrayUtils.shuffle(new Integer[]{1, 3, 4});

			// Eight card positions are shuffled; the counts add up to 1 + 3 + 4 = 8, so each card
			// takes one bone through remove(0) and all are used, while more cards would throw on
			// the empty list.
			List<com.esotericsoftware.spine.Bone> path = ListUtils.shuffle(new ArrayList<>(OctetLists.listOf(
				sceneThree.findBone("pos_card_1"),
				sceneThree.findBone("pos_card_2"),
				sceneThree.findBone("pos_card_3"),
				sceneThree.findBone("pos_card_5"),
				sceneThree.findBone("pos_card_7"),
				sceneThree.findBone("pos_card_8"),
				sceneThree.findBone("pos_card_9"),
				sceneThree.findBone("pos_card_10")
			)));

			// 卡片
			List<SpriteEntity> cards = new ArrayList<>();
			for (int i = 0; i < 3; i++) {
				String letter = letters[i];
				int count = counts[i];
				for (int j = 0; j < count; j++) {
					// One sprite per card, counts[i] of them for letters[i], each tagged with its
					// letter as VALUE.
					SpriteEntity go = new SpriteEntity(asset.getTextureRegion("scene_3_card_" + letter));
					// A random tilt of up to 10 degrees either way keeps the
					// cards from lining up exactly.
					go.setRotation(RandomUtil.nextFloatRange(-10.0F, 10.0F));
					go.addLink(new BoneLink(path.remove(0), 232));
					go.put(ViewState.VALUE, letter);
					addEntity(go);
					cards.add(go);
				}
			}

			controlSlots.get(0).put(ViewState.VALUE, "e");
			// Each control's INDEX is the number of cards showing its letter, which equals that
			// letter's entry in counts.
			controlSlots.get(0).put(ViewState.INDEX, (int)cards.stream().filter(LineDrawStage::isValueE).count());

			controlSlots.get(1).put(ViewState.VALUE, "f");
			controlSlots.get(1).put(ViewState.INDEX, (int)cards.stream().filter(LineDrawStage::isValueF).count());

			controlSlots.get(2).put(ViewState.VALUE, "j");
			controlSlots.get(2).put(ViewState.INDEX, (int)cards.stream().filter(LineDrawStage::isValueJ).count());

			// Questions take counts in order; since 1, 3 and 4 are distinct, each question has
			// exactly one control with equal INDEX.
			questionSlots.get(0).put(ViewState.INDEX, counts[0]);
			questionSlots.get(1).put(ViewState.INDEX, counts[1]);
			questionSlots.get(2).put(ViewState.INDEX, counts[2]);

			// Moves each question point onto the bone chosen by its count; the growing lines and
			// number bones below read these moved positions.
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneThree.findBone("question_2_point"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_2_" + counts[0])));
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneThree.findBone("question_3_point"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_3_" + counts[1])));
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneThree.findBone("question_4_point"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("pos_4_" + counts[2])));

			// Shows the count as the question's number attachment and moves the number bone onto
			// the moved point.
			sceneThree.setAttachment("question_2_number", "number_" + counts[0]);
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneThree.findBone("question_2_number"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_2_point")));
			sceneThree.setAttachment("question_3_number", "number_" + counts[1]);
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneThree.findBone("question_3_number"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_3_point")));
			sceneThree.setAttachment("question_4_number", "number_" + counts[2]);
			com.obmebex.gdx.animation.spine3.SpineBones.setWorldPosition(sceneThree.findBone("question_4_number"), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneThree.findBone("question_4_point")));

			// Registers the drawing methods under named keys with flag true; the dash lambdas
			// capture this run's counts array so they reach the bones chosen above.
			putRunnable("dash_line_1", true, this::drawDashPos1);
			putRunnable("dash_line_2", true, () -> drawDashPos2(counts));
			putRunnable("dash_line_3", true, () -> drawDashPos3(counts));
			putRunnable("dash_line_4", true, () -> drawDashPos4(counts));
			putRunnable("line_1", true, this::drawLine1to2);
			putRunnable("line_2", true, this::drawLine2to3);
			putRunnable("line_3", true, this::drawLine3to4);
		}

		/**
		 * VALUE is set on every card in prepare, so the equals call never runs on a missing value
		 * for these sprites.
		 */
		private static boolean isValueE(SpriteEntity entity) {
			return entity.get(ViewState.VALUE).equals("e");
		}

		private static boolean isValueF(SpriteEntity entity) {
			return entity.get(ViewState.VALUE).equals("f");
		}

		private static boolean isValueJ(SpriteEntity entity) {
			return entity.get(ViewState.VALUE).equals("j");
		}

	}

}
