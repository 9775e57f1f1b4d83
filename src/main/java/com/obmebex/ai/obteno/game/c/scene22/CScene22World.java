/*
 * Sets up the scene's Spine entities in onPrepare, then start loops the snow background sound and
 * queues the stages: cutscene_1, eight ShovelStep rounds, then cutscene_2. Each ShovelStep is a
 * PairingStage in which the player drags the shovel bone slot onto an enabled snow slot. A match
 * plays that slot's match timeline and disables the slot. The snowSlots list is shared by all
 * steps, and each step keeps only the slots still enabled when it starts. Step 1 shows the title
 * and starts the music, and step 8 fades out and ends the title.
 */
package com.obmebex.ai.obteno.game.c.scene22;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class CScene22World extends BaseSceneWorld<CScene22Game, CScene22Asset> {
	
	// shortcut variables	
	private SpineAnimationEntity3 sceneEntity;
	
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairyEntity41;
	private YangYangEntity yangYangEntity;
	
	// dynamic variables
	private List<BoneSlotEntity> snowSlots;
	
	public CScene22World(CScene22Asset asset) {
		super(asset);
	}
	
	// 排队cutscenes
	private void queueCutscenes () {
		// Steps are numbered 1 to 8, and startLevel and completeAction branch on 1 and 8, so
		// adding or removing steps means moving those checks too.
		startStages(new FluentSpineStage().withName("cutscene_1"), new ShovelStep(1), new ShovelStep(2),
				new ShovelStep(3), new ShovelStep(4), new ShovelStep(5), new ShovelStep(6), new ShovelStep(7),
				new ShovelStep(8), new FluentSpineStage().withName("cutscene_2"));
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
				
		// init shortcut variables
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// The background texture is injected into the scene skeleton's "bg" region.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		((SpineAnimationEntity3) getEntity("snow")).setSlotKeyword(1, "idle_1");
		
		((SpineAnimationEntity3) getEntity("fox_husband")).setSlotKeyword(0, "idle"); // 狐狸角色
		((SpineAnimationEntity3) getEntity("fox_wife")).setSlotKeyword(0, "idle"); // 狐狸角色
		
		catEntity = (SpineAnimationEntity3) getEntity("cat");
		catEntity.setSlotKeyword(0, "idle"); 
		
		fairyEntity41 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity41.setSlotKeyword(0, "idle"); // 仙女角色
		fairyEntity41.setSlotKeyword(1, "site_star");
		
		// The wrapper is built from the raw Spine entity, and replaceEntity puts it in that
		// entity's place; the steps call talk on this field.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
		
		// shortcut variables
		snowSlots = sceneEntity.findBoneSlots("snow_$_target");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets the scene to cutscene_1 before the stages are queued, so the first queued stage
		// starts from that pose.
		resetAnimation("cutscene_1");			
		// The loop starts once here and is not stopped by any step.
		createSoundNamed("bg_idle_snow").loop();
		queueCutscenes();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
		
	
	}
	
	// 铲雪关卡
	private class ShovelStep extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		/**
		 * Runs from 1 to 8 as passed in by queueCutscenes.
		 */
		private final int stepIndex;
		private ShovelStep (int stepIndex) {
			this.stepIndex = stepIndex;
		}
		
		@Override
		public void startLevel() {
			// Only the first round shows the game title and plays the instruction line; later
			// rounds go straight to dragging.
			if (stepIndex == 1) {
				showTitleAndSpeak(Title.Type.GAME);
				yangYangEntity.talk("c_scene22_4_yangyang");
			}
			
			// 提示语音
			setPrimaryAction(() -> playYangYangLine());
									
			// The shovel is the single drag source, and check is the reference point both for
			// choosing the nearest snow and for the match predicate.
			BoneSlotEntity shovel = sceneEntity.getBoneSlot("shovel_control");
			BoneSlotEntity check = sceneEntity.getBoneSlot("check"); 

			// 启用的积雪
			List<BoneSlotEntity> snows = snowSlots
				.stream()
				.filter(m -> isSlotEnabled(m))
				.collect(Collectors.toList());
			
			// 铲子拖放
			setSingleEntity(shovel, 
				new ListMatcher(snows) {
					@Override
					protected BoneSlotEntity findNearest(BoneSlotEntity tool) {
						
						// Takes the enabled candidates that intersect the dragged tool and returns
						// the one closest to check, not to the shovel, or null when none overlaps.
						// For example, if two overlapping snows lie 10 and 25 units from check,
						// the one at 10 is returned.
						return getCandidates()
							.stream()
							.filter(u -> canMatch(tool, u))
							.sorted(Comparator.comparing(u -> distance(check, u)))
							.findFirst()
							.orElse(null);
					}
					
					// 匹配条件
					private boolean canMatch(BoneSlotEntity m, BoneSlotEntity u)  {
						return u.isEnabled() && m.intersectsEntity(u);
					}
					
					// 距离
					private Float distance(BoneSlotEntity m, BoneSlotEntity u) {
						// Euclidean distance between the two slot positions, boxed as Float for
						// the comparator.
						return u.getPosition().dst(m.getPosition());
					}
				});
			setPressAction((source, position) -> touchDownAction(source, position));
			setBeginAction(() -> bgmAction());
			// No per-match callback is set; the snow's removal is handled by the pair action
			// instead.
			setMatchAction(null);
			// isMatchingSlot ignores the dragged source and passes only when the target intersects
			// the check slot.
			setMatchPredicate((source, target) -> isMatchingSlot(check, source, target));
			setPairAction((source, target) -> matchAction(source, target));
			// The pair-finish callback plays the wrong-answer sound and a wrong-answer line.
			setPairFinishAction((source, target) -> wrongAnswerAction(source, target)); 
			setLeaveAction(m -> touchUpAction(m));			
			setIntroAction(() -> completeAction());
		}
		
		// 播放旁白背景音
		private Action bgmAction () {
			return new InstantFunctionAction () {
				@Override
				public void execute() {
					// The music starts only in round 1 and keeps playing through the later rounds.
					if (stepIndex == 1) {
						playMusicNamed("bgm_v1_80"); // c_scene22_4_yangyang开始时开始
					}					
				}
			};
		}
		
		// 杨洋的帮助
		private Action playYangYangLine() {			
			// Returns the talk action so the stage can run the hint line as its primary action.
			return yangYangEntity.talk("c_scene22_5_yangyang");
		}
		
		// 是否启用
		private static boolean isSlotEnabled (BoneSlotEntity ev) {
			return ev.isEnabled();
		}
		
		// 铲子
		private Action touchDownAction (BoneSlotEntity shovel, Vector2 position) {
			return new InstantFunctionAction () {
				@Override
				public void execute() {
					createSoundNamed("touch_down_8");
					// Bone slots are suspended while the shovel is held, and resumed either on
					// release or after a match animation finishes.
					shovel.suspendBoneSlots();
					sceneEntity.setTrackAnimation(1, "shovel_touch_down");
				}
			};
		}
		
		// 铲子匹配
		private static Boolean isMatchingSlot (BoneSlotEntity av, BoneSlotEntity target1, BoneSlotEntity target2) {
			return target2.intersectsEntity(av);
		}
		
		// 消失的积雪
		private Action matchAction (BoneSlotEntity shovel, BoneSlotEntity snow) {
			// A timed action stays running until stop() is called from the animation's completion
			// task, so the stage waits for the whole shovel animation.
			return new TimedFunctionAction () {
				@Override
				public void execute() {
					// The snow is disabled first, so later rounds' isSlotEnabled filter drops it
					// from their candidates.
					snow.disable();
					// The slot tag must be an Integer, otherwise the cast throws; a tag of 3 gives
					// the timeline "match_3".
					String timeline = "match_" + ((Integer) snow.getTag()).intValue();
					// The shovel bone in the match timeline is offset to the shovel's current
					// position, so the animation starts from where the shovel was dropped.
					sceneEntity.applyBoneOffsetByName(timeline, shovel.getBoneName(), 0, shovel.getPosition());
					sceneEntity.setAnimation(timeline).setTask(() -> onMatchFinished(shovel)); // 播放铲雪动画
				}
				
				private void onMatchFinished (BoneSlotEntity shovel) {
					shovel.resumeBoneSlots();
					stop();
				}
			};
		}
		
		private Action touchUpAction (BoneSlotEntity shovel) {
			return new InstantFunctionAction () {

				@Override
				public void execute() {
					shovel.resumeBoneSlots();
					sceneEntity.setTrackAnimation(1, "shovel_touch_up");
				}				
			};
		}
		
		// 错误反馈
		private Action wrongAnswerAction (BoneSlotEntity shovel, BoneSlotEntity snow) {
			return new InstantFunctionAction () {
				@Override
				public void execute() {
					createSoundNamed("wrong_answer_5");
					yangYangEntity.talk("c_scene22_game1_wrong$_yangyang");
				}
			};
		}
		
		private Action completeAction () {
			return new InstantFunctionAction () {
				@Override
				public void execute() {
					// Only the last round fades out over 3 seconds and ends the title; earlier
					// rounds complete without any effect.
					if (stepIndex == 8) {
						fadeOut(3.0f);
						endTitle();						
					}					
				}				
			};
		}
	}
}
