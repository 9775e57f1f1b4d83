/*
 * Runs a two-player word-matching game on two mirrored Spine trees. start() passes five stages to
 * startStages: a cutscene, the base class's intro, confirm and ready-go stages, and then the tree
 * stage. Each round is one chain of three actions. CheckTargetsAction lays out words for the
 * current stage, SelectItemsAction opens dragging under a countdown, and MagicAction rewards the
 * side that matched every spoken word. checkProgress then either celebrates a side whose progress
 * reached 1 or starts the next round. The inner stages share the outer world's entities, enabled
 * state and action root.
 */
package com.obmebex.ai.obteno.game.x.family;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.BaseFamilyGameWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSkeleton3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ArrayUtils;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.timing.DelayedAction;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class XFamilyWorld extends BaseFamilyGameWorld<XFamilyGame, XFamilyAsset> {

	/**
	 * Pool of word keys sampled each round. A key names an "att_" attachment on a tree and a voice
	 * clip. Keys of length one use the "_$" suffix and longer keys use "_en_$". getWords returns
	 * this array itself, and the round code copies it before sampling.
	 */
	private static final String[] WORDS = {
		"x", "wax", "t_rex", "six", "jinx", "fox", "fix", "box"
	};

	/**
	 * Looked up by the name "scene" in onPrepare, where its "bg" region is replaced with the
	 * asset's texture.
	 */
	private SpineAnimationEntity3 scene;

	public XFamilyWorld(XFamilyAsset asset) {
		super(asset);
	}

	/**
	 * Enables the world when prepared. Its finish action removes the four cutscene entities that
	 * onPrepare set to z-order 1.
	 */
	private class CutsceneStage extends FluentSpineStage {

		@Override
		public void prepare() {
			XFamilyWorld.this.enable();

			setFinishActionSupplier(() -> createCutsceneEnd());
		}

		private Action createCutsceneEnd() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					XFamilyWorld world = XFamilyWorld.this;
					world.removeEntities(world.getEntity("cutscene_ground"), world.getEntity("cutscene_hint"), world.getEntity("yy"), world.getEntity("cover"));
				}
			};
		}
	}

	/**
	 * MagicAction maps the round counter onto these levels: stages 1 to 3 give 1, stages 4 to 7
	 * give 2, and stage 8 and above give 3. The value is appended to "magic_".
	 */
	private static final int LEVEL_THREE = 3;
	private static final int LEVEL_FOUR = 4;
	private static final int LEVEL_ONE = 1;
	private static final int LEVEL_TWO = 2;

	/**
	 * Left tree is scored as "parent" and right tree as "child". buildActions creates both trees.
	 * The play action grows them and starts the first round. The fields below are shared by the
	 * three round actions and by the drag handlers they install.
	 */
	private class TreeGameplayStage extends AutoPlayStage {

		/**
		 * Right tree's progress. It rises by 0.125 for each round the right side wins, and
		 * checkProgress celebrates "child" once it reaches 1.
		 */
		private float childProgress;
		/**
		 * Created by SelectItemsAction and cancelled by MagicAction, so MagicAction relies on
		 * SelectItemsAction having run earlier in the same chain.
		 */
		private ConditionTrigger leftTrigger;
		private ConditionTrigger rightTrigger;
		private SpineAnimationEntity3 leftSpine;
		private SpineAnimationEntity3 rightSpine;
		/**
		 * Controls are the draggable word slots on each tree; targets are the drop slots. A round
		 * uses only the first count targets.
		 */
		private List<BoneSlotEntity> leftControls;
		private List<BoneSlotEntity> rightControls;
		private List<BoneSlotEntity> leftTargets;
		private List<BoneSlotEntity> rightTargets;

		private SpineAnimationEntity3 leftVfx;
		private SpineAnimationEntity3 rightVfx;
		/**
		 * Words currently sitting on a target for each side. A word is removed again when its item
		 * is picked back up.
		 */
		private Set<String> leftAnswers;
		private Set<String> rightAnswers;
		/**
		 * Set by a drag end when the side's answers contain every spoken word, but only while the
		 * other flag is false. The first side to finish therefore wins the round and the other
		 * flag stays false.
		 */
		private boolean leftComplete;
		private boolean rightComplete;
		private float parentProgress;
		/**
		 * Round difficulty counter, starting at 1. checkProgress advances it only after a round
		 * that some side completed, so a timed-out round repeats the same layout sizes.
		 */
		private int stage = 1;

		private void onParentFinished() {
			addElapsed(0.5f);
		}

		/**
		 * Pairs a random sample of controls, one per target, with the targets and swaps each pair
		 * through swipeEntities. autoPlay calls this.
		 */
		private void initMatchItems() {
			// 初始化控制点
			List<BoneSlotEntity> leftMatches = ListUtils.sample(leftControls, leftTargets.size());
			List<BoneSlotEntity> rightMatches = ListUtils.sample(rightControls, rightTargets.size());

			// The sample was requested at leftTargets.size() items. So get(i) on the targets stays
			// in range when there are at least as many controls as targets.
			int len = leftMatches.size();
			for (int i = 0; i < len; i++) {
				XFamilyWorld.this.swipeEntities(leftMatches.get(i), leftTargets.get(i));
			}
			len = rightMatches.size();
			for (int i = 0; i < len; i++) {
				XFamilyWorld.this.swipeEntities(rightMatches.get(i), rightTargets.get(i));
			}
		}

		/**
		 * Plays "tree_start" on both trees. Only the left tree's completion starts the first round
		 * and stops this action; the right callback just queues its own animations.
		 */
		private Action createTreeAction() {
			return new TimedFunctionAction() {
				@Override
				public void execute() {
					createSoundNamed("tree_start");
					leftSpine.setAnimation("tree_start").setTask(() -> onLeftGrowDone());
					rightSpine.setAnimation("tree_start").setTask(() -> onRightGrowDone());
				}

				private void onLeftGrowDone() {
					// Track 1 holds "tree_grow" and track 2 holds "tree_progress". MagicAction
					// later moves these two tracks to show the left tree's progress.
					leftSpine.queueAnimation(1, "tree_grow");
					leftSpine.queueAnimation(2, "tree_progress");
					runRound();
					stop();
				}

				private void onRightGrowDone() {
					rightSpine.queueAnimation(1, "tree_grow");
					rightSpine.queueAnimation(2, "tree_progress");
				}
			};
		}

		/**
		 * Treats the event string as an animation name. If the tree has that animation it plays
		 * off-track, then the slot of the same name is dropped from the draw order. Events with no
		 * matching animation are ignored.
		 */
		private void onLeftSpineEvent(Entity spine, String type, final String anim) {
			if (leftSpine.findAnimation(anim) != null) {
				leftSpine.playWithoutTrack(anim).onComplete(() -> removeLeftItem(anim));
			}
		}

		private void removeLeftItem(String anim) {
			// libGDX Array.removeValue with identity false compares by equals.
			leftSpine.getSpineSkeleton().getDrawOrder().removeValue(leftSpine.findSlotByName(anim), false);
		}

		private void onRightSpineEvent(Entity spine, String type, final String anim) {
			if (rightSpine.findAnimation(anim) != null) {
				rightSpine.playWithoutTrack(anim).onComplete(() -> removeRightItem(anim));
			}
		}

		private void removeRightItem(String anim) {
			rightSpine.getSpineSkeleton().getDrawOrder().removeValue(rightSpine.findSlotByName(anim), false);
		}

		/**
		 * Runs as the round chain's task after MagicAction. If either side reached 1, no new round
		 * starts. A finished side is celebrated; the other branch only calls addElapsed(0.5f). For
		 * example, parent 1.0 and child 0.5 celebrate "parent" and add 0.5 for the child branch.
		 * Otherwise the stage advances if some side completed, and a new round runs.
		 */
		private void checkProgress() {
			if (parentProgress >= 1 || childProgress >= 1) {
				// 奖励
				if (parentProgress >= 1) {
					celebrateWinners(SingleItemLists.wrapAsList("parent"), () -> onParentFinished());
				} else {
					addElapsed(0.5f);
				}

				if (childProgress >= 1) {
					celebrateWinners(SingleItemListsAlt.wrapAsList("child"), () -> onChildFinished());
				} else {
					addElapsed(0.5f);
				}
			} else {
				// 进入下一个回合
				boolean isPositive = leftComplete || rightComplete;
				if (isPositive) {
					stage++;
				}
				runRound();
			}
		}

		private void onChildFinished() {
			addElapsed(0.5f);
		}

		/**
		 * Opens a round for play: enables every control on both trees, starts a countdown on track
		 * 4 of each tree and schedules the countdown sound. It then creates two triggers. One ends
		 * the round with an effect as soon as a side completes. The other stops this action once a
		 * countdown track completes.
		 */
		private class SelectItemsAction extends TimedFunctionAction {

			@Override
			public void execute() {
				// 启用按钮
				for (BoneSlotEntity control : leftControls) {
					control.enable();
				}
				for (BoneSlotEntity control : rightControls) {
					control.enable();
				}

				// 倒数
				SpineTrackAction leftCountdownAction = leftSpine.setTrackAnimation(4, "countdown").timeScale(1 / 1.5f);
				SpineTrackAction rightCountdownAction = rightSpine.setTrackAnimation(4, "countdown").timeScale(1 / 1.5f);

				// 固定延迟
				DelayedAction animAction = scheduleRun(() -> playCountdown(), 2f, 1f, 3);

				leftTrigger = getOuterWorld().createTrigger(() -> isAnyComplete(), () -> finishWithVfx(leftCountdownAction, rightCountdownAction, animAction));
				rightTrigger = getOuterWorld().createTrigger(() -> isAnyTrackPlaying(leftCountdownAction, rightCountdownAction), () -> stopAction());
			}

			/**
			 * Returns true as soon as either countdown track has completed. This is the timeout
			 * condition of the second trigger.
			 */
			private boolean isAnyTrackPlaying(SpineTrackAction leftCountdownAction, SpineTrackAction rightCountdownAction) {
				return leftCountdownAction.isComplete() || rightCountdownAction.isComplete();
			}

			private void playCountdown() {
				createSoundNamed("countdown");
			}

			private void stopAction() {
				stop();
			}

			/**
			 * Cancels both countdowns and the sound schedule before showing the effect, so neither
			 * side keeps counting after a win. The effect is placed at the screen centre. When the
			 * left side won it goes into rightVfx, rotated -90 like the right tree; otherwise it
			 * goes into leftVfx, rotated 90. The next CheckTargetsAction removes it.
			 */
			private void finishWithVfx(SpineTrackAction leftCountdownAction, SpineTrackAction rightCountdownAction,
				DelayedAction animAction) {
				leftCountdownAction.cancel();
				rightCountdownAction.cancel();
				animAction.cancel();

				if (leftComplete) {
					rightVfx = new SpineAnimationEntity3(XFamilyWorld.this.asset.getSpine3("vfx_out"));
					rightVfx.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
					rightVfx.setRotation(-90f);
					getOuterWorld().addEntity(rightVfx);
					rightVfx.setAnimation("effect");
				} else {
					leftVfx = new SpineAnimationEntity3(XFamilyWorld.this.asset.getSpine3("vfx_out"));
					leftVfx.setPosition(getWorldWidth() / 2f, getWorldHeight() / 2f);
					leftVfx.setRotation(90f);
					getOuterWorld().addEntity(leftVfx);
					leftVfx.setAnimation("effect");
				}
				stop();
			}

			private boolean isAnyComplete() {
				return leftComplete || rightComplete;
			}
		}

		/**
		 * Scores the round. It stops all audio, disables the world and cancels both triggers. A
		 * completing side plays its level's magic animation, gains 0.125 progress and moves its
		 * grow and progress tracks toward the new value; the other side plays "tree_fail". If
		 * neither side completed, both trees fail and the action stops at once.
		 */
		private class MagicAction extends TimedFunctionAction {

			@Override
			public void execute() {
				Plugins.gameLauncher.stopAllOfClass(Audio.class);
				XFamilyWorld.this.disable();

				leftTrigger.cancel();
				rightTrigger.cancel();

				if (leftComplete || rightComplete) {
					// For example, stage 5 is above 3 and at most 7, so type is LEVEL_TWO and the
					// animation is "magic_2".
					int type;
					if (stage <= 3) {
						type = LEVEL_ONE;
					} else if (stage <= 7) {
						type = LEVEL_TWO;
					} else {
						type = LEVEL_THREE;
					}

					if (leftComplete) {
						leftSpine.setAnimation("magic_" + type);
						delayRun(() -> hideDisabledLeft(), 0.5f);
						// 0.125 is an exact binary fraction, so eight wins sum to exactly 1.0 with
						// no float drift. That meets the >= 1 checks.
						parentProgress += 0.125f;

						leftSpine.tweenToTime(1, parentProgress, 0.1f, true).setDuration(0.73333335f);
						leftSpine.createTrackMoveTween(2, parentProgress, 0.1f).setDuration(0.73333335f);
						leftSpine.addTrackAnimation(3, "tree_head_shake", 0.73333335f);
					} else {
						leftSpine.setAnimation("tree_fail");
					}

					if (rightComplete) {
						rightSpine.setAnimation("magic_" + type);
						delayRun(() -> hideDisabledRight(), 0.5f);
						childProgress += 0.125f;

						rightSpine.tweenToTime(1, childProgress, 0.1f, true).setDuration(0.73333335f);
						rightSpine.createTrackMoveTween(2, childProgress, 0.1f).setDuration(0.73333335f);
						rightSpine.addTrackAnimation(3, "tree_head_shake", 0.73333335f);
					} else {
						rightSpine.setAnimation("tree_fail");
					}

					// A winning round that brings a side to 1 plays "tree_grow8"; any other
					// winning round plays one of two sounds at random.
					if (parentProgress >= 1 || childProgress >= 1) {
						delayRun(() -> playTreeGrow(), 0.6666667f);
					} else {
						delayRun(() -> playRandomTreeGrow(), 0.6666667f);
					}
					createSoundNamed("magic_1");
					delayRun(() -> onFirstMagicDone(), 1.1333333f);
					runWhenIdle(() -> onSecondMagicDone());
				} else {
					leftSpine.setAnimation("tree_fail");
					rightSpine.setAnimation("tree_fail");
					stop();
				}
			}

			private void onFirstMagicDone() {
				setDelay(0.5f);
			}

			private void onSecondMagicDone() {
				setDelay(0.5f);
			}

			private void playRandomTreeGrow() {
				createSoundNamed(RandomUtil.pickFrom(new String[]{"tree_grow4", "tree_grow6"}));
			}

			private void playTreeGrow() {
				createSoundNamed("tree_grow8");
			}

			/**
			 * Hides only the controls whose isDisabled() is true when this runs, 0.5 s after the
			 * magic animation starts.
			 */
			private void hideDisabledRight() {
				for (BoneSlotEntity control : rightControls) {
					if (control.isDisabled()) {
						control.hide();
					}
				}
			}

			private void hideDisabledLeft() {
				for (BoneSlotEntity control : leftControls) {
					if (control.isDisabled()) {
						control.hide();
					}
				}
			}
		}

		/**
		 * Resets and lays out a round. It removes last round's effect, re-enables the world, and
		 * restores each control to the "init" snapshot from buildActions with bone rotation 0. It
		 * clears both flags and answer sets and sizes the round from stage. It then assigns words,
		 * installs drag handlers, speaks the target words and animates everything in.
		 */
		private class CheckTargetsAction extends TimedFunctionAction {

			@Override
			public void execute() {
				getOuterWorld().removeEntities(leftVfx, rightVfx);
				leftVfx = null;
				rightVfx = null;
				XFamilyWorld.this.enable();

				for (BoneSlotEntity item : leftControls) {
					item.restoreSnapshot("init");
					item.getBone().setRotation(0);
					item.resumeBoneSlots();
				}
				for (BoneSlotEntity item : rightControls) {
					item.restoreSnapshot("init");
					item.getBone().setRotation(0);
					item.resumeBoneSlots();
				}

				leftComplete = false;
				rightComplete = false;
				leftAnswers = new HashSet<>();
				rightAnswers = new HashSet<>();

				// count is the number of spoken target words and targets. itemCount is the number
				// of draggable words per side, which includes the targets. Every branch overwrites
				// both initial values. Stage 1 gives 2 items and 1 word; stage 10 and above give 6
				// items and 3 words.
				int itemCount = 4;
				int count = 2;
				switch (stage) {
					case 1:
						itemCount = 2;
						count = 1;
						break;
					case 2:
						itemCount = 3;
						count = 1;
						break;
					case 3:
						itemCount = 4;
						count = 1;
						break;
					case 4:
						itemCount = 3;
						count = 2;
						break;
					case 5:
						itemCount = 4;
						count = 2;
						break;
					case 6:
						itemCount = 5;
						count = 2;
						break;
					case 7:
						itemCount = 6;
						count = 2;
						break;
					case 8:
						itemCount = 4;
						count = 3;
						break;
					case 9:
						itemCount = 5;
						count = 3;
						break;
					default:
						itemCount = 6;
						count = 3;
						break;
				}

				// subList views of the targets. Each tree needs at least count targets, or subList
				// throws IndexOutOfBoundsException.
				List<BoneSlotEntity> leftMatches = leftTargets.subList(0, count);
				List<BoneSlotEntity> rightMatches = rightTargets.subList(0, count);
				for (int i = 0; i < count; i++) {
					leftMatches.get(i).enable();
					rightMatches.get(i).enable();
				}

				leftSpine.setAnimation("start_" + count);
				rightSpine.setAnimation("start_" + count);

				// Each sampling call gets its own copy of the word pool. data is read at indexes 0
				// to itemCount-1 below, so it must hold itemCount words. Both sides read the same
				// data, so they show the same words on independently sampled controls.
				String[] target = ArrayUtils.sample(Arrays.copyOf(XFamilyWorld.getWords(), XFamilyWorld.getWords().length), count);
				String[] data = ArrayUtils.sampleInto(Arrays.copyOf(XFamilyWorld.getWords(), XFamilyWorld.getWords().length), itemCount, target);
				data = ArrayUtils.shuffle(data);

				final List<BoneSlotEntity> selected = ListUtils.sample(leftControls, itemCount);
				for (int i = 0; i < itemCount; i++) {
					String key = data[i];

					final BoneSlotEntity item = selected.get(i);

					// Swaps "_control" for "_item" in the slot name to reach the paired slot that
					// displays the word's attachment.
					leftSpine.setAttachment(item.getSlotName().replace("_control", "_item"), "att_" + key);
					// VALUE is the word, ORG_POSITION is where a missed drop returns to, and
					// ASSOCIATE is the target the item sits on.
					item.put(ViewState.VALUE, key);
					item.put(ViewState.ORG_POSITION, item.getPosition());
					item.put(ViewState.ASSOCIATE, null);

					// Clearing first stops handlers from earlier rounds from stacking on the same
					// control.
					item.clearTouchListeners();
					item.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

						@Override
						public void onPress(BoneSlotEntity entity, float x, float y) {
							super.onPress(entity, x, y);

							// Picking up an item that sits on a target frees that target and
							// withdraws its word from the answers.
							BoneSlotEntity target = entity.get(ViewState.ASSOCIATE);
							if (target != null) {
								target.enable();
								leftAnswers.remove(entity.get(ViewState.VALUE));
							}
							entity.put(ViewState.ASSOCIATE, null);
							entity.suspendBoneSlots();

							createSoundNamed("touch_down_paper");
						}

						@Override
						public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX, float startY, float lastX, float lastY) {
							super.onDragEnd(entity, x, y, startX, startY, lastX, lastY);

							// Takes the first enabled target that overlaps the dropped item.
							// matchTo disables occupied targets, so each target holds at most one
							// item.
							BoneSlotEntity matched = leftMatches.stream().filter(e -> isMatch(entity, e)).findFirst().orElse(null);
							if (matched != null) {
								matchTo(entity, matched);
							} else {
								returnToOrigin(entity);
							}

							// 判定
							if (!rightComplete && leftAnswers.containsAll(Arrays.asList(target))) {
								leftComplete = true;
							}
						}

						/**
						 * 某项正好落入目标
						 */
						private void matchTo(final BoneSlotEntity item, final BoneSlotEntity target) {
							item.put(ViewState.ASSOCIATE, target);
							leftAnswers.add((String) item.get(ViewState.VALUE));
							item.disable();
							target.disable();
							// Snaps onto the target over 0.1 s, then re-enables the item so it can
							// be dragged off again.
							item.tweenPosition(target.getPosition(), 0.1f).setTask(() -> resetSlot(item));
							createSoundNamed("wrong_answer_18");
						}

						/**
						 * 某项返回原位
						 */
						private void returnToOrigin(final BoneSlotEntity item) {
							Vector2 origin = item.get(ViewState.ORG_POSITION);
							item.disable();
							// A missed drop slides home over 0.15 s, and the item is disabled
							// until it arrives.
							item.tweenPosition(origin, 0.15f).setTask(() -> resetSlotBack(item));
							createSoundNamed("wrong_answer_8");
						}

						/**
						 * 重新启用
						 */
						private void resetSlot(BoneSlotEntity item) {
							item.enable();
							item.resumeBoneSlots();
						}

						private void resetSlotBack(BoneSlotEntity item) {
							item.enable();
							item.resumeBoneSlots();
						}

						/**
						 * 判断是否位于同一个位置
						 */
						private boolean isMatch(BoneSlotEntity item1, BoneSlotEntity target) {
							return target.isEnabled() && target.intersectsEntity(item1);
						}
					});
				}

				final List<BoneSlotEntity> rightPossibilities = ListUtils.sample(rightControls, itemCount);
				for (int i = 0; i < itemCount; i++) {
					String key = data[i];

					final BoneSlotEntity item = rightPossibilities.get(i);

					rightSpine.setAttachment(item.getSlotName().replace("_control", "_item"), "att_" + key);

					item.put(ViewState.VALUE, key);
					item.put(ViewState.ORG_POSITION, item.getPosition());
					item.put(ViewState.ASSOCIATE, null);

					item.clearTouchListeners();
					// Mirrors the left handler using rightMatches, rightAnswers and rightComplete.
					// Completion here requires leftComplete to still be false.
					item.addTouchListener(new SlideDragHandler<BoneSlotEntity>() {

						@Override
						public void onPress(BoneSlotEntity entity, float x, float y) {
							super.onPress(entity, x, y);

							BoneSlotEntity target = entity.get(ViewState.ASSOCIATE);
							if (target != null) {
								target.enable();
								rightAnswers.remove(entity.get(ViewState.VALUE));
							}
							entity.put(ViewState.ASSOCIATE, null);
							entity.suspendBoneSlots();

							createSoundNamed("touch_down_paper");
						}

						@Override
						public void onDragEnd(BoneSlotEntity entity, float x, float y, float startX, float startY, float lastX, float lastY) {
							super.onDragEnd(entity, x, y, startX, startY, lastX, lastY);

							BoneSlotEntity matched = rightMatches.stream().filter(e -> isMatch(entity, e)).findFirst().orElse(null);
							if (matched != null) {
								matchTo(entity, matched);
							} else {
								returnToOrigin(entity);
							}

							// 判定
							if (!leftComplete && rightAnswers.containsAll(Arrays.asList(target))) {
								rightComplete = true;
							}
						}

						/**
						 * 某项正好落入目标
						 */
						private void matchTo(final BoneSlotEntity item, final BoneSlotEntity target) {
							item.put(ViewState.ASSOCIATE, target);
							rightAnswers.add((String) item.get(ViewState.VALUE));
							item.disable();
							target.disable();
							item.tweenPosition(target.getPosition(), 0.1f).setTask(() -> resetSlot(item));
							createSoundNamed("wrong_answer_18");
						}

						/**
						 * 某项返回原位
						 */
						private void returnToOrigin(final BoneSlotEntity item) {
							Vector2 origin = item.get(ViewState.ORG_POSITION);
							item.disable();
							item.tweenPosition(origin, 0.15f).setTask(() -> resetSlotBack(item));
							createSoundNamed("wrong_answer_8");
						}

						private void resetSlotBack(BoneSlotEntity item) {
							item.enable();
							item.resumeBoneSlots();
						}

						/**
						 * 重新启用
						 */
						private void resetSlot(BoneSlotEntity item) {
							item.enable();
							item.resumeBoneSlots();
						}

						/**
						 * 判断是否位于同一个位置
						 */
						private boolean isMatch(BoneSlotEntity item1, BoneSlotEntity target) {
							return target.isEnabled() && target.intersectsEntity(item1);
						}
					});
				}

				// Prompt audio: the "dudu" effect, 0.2 s, then one voice per target word with 0.2
				// s between words but none after the last. For example, target {"x","fox"} plays
				// "x_$" then "fox_en_$".
				ChainedSequenceAction chain = new ChainedSequenceAction();
				chain.append(Audio.newSoundEffect("dudu"));
				chain.addDelay(0.2f);
				for (int i = 0; i < target.length; i++) {
					String audioName = target[i];
					chain.append(Audio.voice(audioName.length() == 1? audioName + "_$" : audioName + "_en_$"));
					if (i < target.length - 1) {
						chain.addDelay(0.2f);
					}
				}
				chain.setTask(() -> onStartDelayDone());
				chain.startIn(XFamilyWorld.this.asActionRoot());

				// Targets and then items pop in from scale 0 over 0.5 s with Back.OUT easing.
				for (int i = 0; i < count; i++) {
					leftMatches.get(i).show().withScale(0).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
					rightMatches.get(i).show().withScale(0).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
				}
				createSoundNamed("select_in");

				for (int i = 0; i < itemCount; i++) {
					selected.get(i).show().withScale(0).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
					rightPossibilities.get(i).show().withScale(0).tweenScale(1, 0.5f).ease(aurelienribon.tweenengine.equations.Back.OUT);
				}
				createSoundNamed("select_in_11");
				delayRun(() -> onSelectDone(), 0.5f);
			}

			private void onSelectDone() {
				setDelay(0.5f);
			}

			private void onStartDelayDone() {
				setDelay(0.5f);
			}
		}

		/**
		 * The order matters. CheckTargetsAction resets the flags and answer sets that the drag
		 * handlers fill. SelectItemsAction creates the triggers that MagicAction cancels.
		 * MagicAction reads the flags before checkProgress decides whether to loop.
		 */
		private void runRound() {
			final ChainedSequenceAction chain = new ChainedSequenceAction();
			chain.append(new CheckTargetsAction())
			.append(new SelectItemsAction())
			.append(new MagicAction())
			.setTask(() -> checkProgress())
			.startIn(XFamilyWorld.this.asActionRoot());
		}

		@Override
		public void autoPlay() throws Exception {
			while (!XFamilyWorld.this.isEnabled()) {
				Thread.sleep(50L);
			}
			while (!isFinished()) {
				if (leftControls != null && leftTargets != null) {
					Plugins.threadExecutor.submit(() -> initMatchItems());
				}

				Thread.sleep(50L);
			}
		}

		@Override
		public void buildActions() {
			// 背景音乐
			XFamilyWorld.this.playMusicNamed("bgm_v1_68");

			// Both trees use the "ground" skeleton. They sit 270 units either side of the centre
			// and are rotated 90 and -90 so they face opposite edges.
			leftSpine = new SpineAnimationEntity3(new SpineSkeleton3(XFamilyWorld.this.asset.getSpine3("ground"), true));
			leftSpine.setPosition(getWorldWidth() / 2f - 270f, getWorldHeight() / 2f);
			leftSpine.setRotation(90f);
			XFamilyWorld.this.addEntity(leftSpine);
			leftSpine.setSlotKeyword(11, "idle_1");
			leftSpine.addListener((spine, type, event) -> onLeftSpineEvent(spine, type, event));

			// 右边树
			rightSpine = new SpineAnimationEntity3(new SpineSkeleton3(XFamilyWorld.this.asset.getSpine3("ground"), true));
			rightSpine.setPosition(getWorldWidth() / 2f + 270f, getWorldHeight() / 2f);
			rightSpine.setRotation(-90f);
			XFamilyWorld.this.addEntity(rightSpine);
			rightSpine.setSlotKeyword(11, "idle_1");
			rightSpine.addListener((spine, type, event) -> onRightSpineEvent(spine, type, event));

			// 识别控制点
			leftControls = leftSpine.findBoneSlots("$_control");
			// Controls start hidden and disabled. Their "init" snapshot is what CheckTargetsAction
			// restores at the start of every round.
			for (BoneSlotEntity item : leftControls) {
				item.hide();
				item.disable();
				item.snapshot("init");
			}
			rightControls = rightSpine.findBoneSlots("$_control");
			for (BoneSlotEntity item : rightControls) {
				item.hide();
				item.disable();
				item.snapshot("init");
			}
			leftTargets = leftSpine.findBoneSlots("$_target");
			rightTargets = rightSpine.findBoneSlots("$_target");

			setPlayAction(() -> createTreeAction());
		}

		/**
		 * Gives nested actions and handlers the outer world for triggers and entity changes.
		 */
		final XFamilyWorld getOuterWorld() {
			return XFamilyWorld.this;
		}
	}

	static String[] getWords() {
		return WORDS;
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// These are the same four entities that CutsceneStage removes when it finishes.
		scene = (SpineAnimationEntity3) getEntity("scene");
		scene.setRegion("bg", asset.getTextureRegion("bg"));

		getEntity("cutscene_ground").setZOrder(1);
		getEntity("yy").setZOrder(1);
		getEntity("cutscene_hint").setZOrder(1);
		getEntity("cover").setZOrder(1);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Plays "cutscene_1" on every entity, the name given to the CutsceneStage passed to
		// startStages.
		playAnimationOnAll("cutscene_1");
		startCutscene();
	}

	private void startCutscene() {
		startStages(new CutsceneStage().withName("cutscene_1"), new BaseFamilyGameWorld.IntroSequence(), new BaseFamilyGameWorld.ConfirmMatchStage(), new BaseFamilyGameWorld.ReadyGoSequence(), new TreeGameplayStage());
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
