/*
 * Sets up and runs scene 33. onPrepare looks up the Spine entities declared in AssetInfo, attaches
 * textures and slot keywords, hides the paper, word card and bubble, wraps yy in a YangYangEntity
 * and shuffles the paper's control slots. start then loops two ambient sounds and hands an ordered
 * list of stages to startStages. The two inner stages read the paper, the control list and the
 * wrapper through the static accessors at the end, so they rely on onPrepare having filled those
 * fields.
 */
package com.obmebex.ai.obteno.game.b.scene33;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import app.garvivio.ObtenoWordBank;
import app.tween3.RotationWobble;

import java.util.List;

public class BScene33World extends BaseSceneWorld<BScene33Game, BScene33Asset> {

	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;
	private SpineAnimationEntity3 paper;
	/**
	 * Slots on the paper whose names match "$_control". They are shuffled in onPrepare and handed
	 * to the pairing stage as the draggable cards, each carrying an int tag.
	 */
	private List<BoneSlotEntity> controls;
	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 sceneFront;
	private SpineAnimationEntity3 fairyBb;
	private SpineAnimationEntity3 fairySb;
	private SpineAnimationEntity3 policeSb;
	private SpineAnimationEntity3 policeBb;
	private SpineAnimationEntity3 morpho;

	public BScene33World(BScene33Asset asset) {
		super(asset);
	}

	/**
	 * The argument order puts the card game after cutscene_2 and ClosingCutscene, named
	 * cutscene_3, right after the game, followed by cutscene_3a through cutscene_6.
	 */
	private void playCutscenes() {
		startStages(new FluentSpineStage().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"), new CardDragHandler(), new ClosingCutscene().withName("cutscene_3"),
				new FluentSpineStage().withName("cutscene_3a"), new FluentSpineStage().withName("cutscene_4"), new FluentSpineStage().withName("cutscene_5"), new FluentSpineStage().withName("cutscene_6"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		scene1.setRegion("bg1", asset.getTextureRegion("bg"));
		// Slot i is bound to keyword "bg_idle_" + i, so scene_1 gets bg_idle_1 to bg_idle_8 and
		// scene_2 below gets bg_idle_1 to bg_idle_4.
		for (int i = 1; i <=8; i++) {
			scene1.setSlotKeyword(i, "bg_idle_" + i);
		}
		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		for (int i = 1; i <=4; i++) {
			scene2.setSlotKeyword(i, "bg_idle_" + i);
		}
		sceneFront = (SpineAnimationEntity3) getEntity("scene_front");
		sceneFront.setSlotKeyword(1, "bg_idle_1");
		
		fairyBb = (SpineAnimationEntity3) getEntity("fairy_bb");
		fairyBb.setSlotKeyword(0, "idle");
		
		fairySb = (SpineAnimationEntity3) getEntity("fairy_sb");
		fairySb.setSlotKeyword(0, "idle");
		
		policeSb = (SpineAnimationEntity3) getEntity("police_sb");
		policeSb.setSlotKeyword(0, "idle");
		
		policeBb = (SpineAnimationEntity3) getEntity("police_bb");
		policeBb.setSlotKeyword(0, "idle");
		morpho = (SpineAnimationEntity3) getEntity("morpho");
		morpho.setSlotKeyword(0, "idle");
		morpho.setSlotKeyword(1, "wings");
		
		paper = (SpineAnimationEntity3) getEntity("paper");
		paper.setRegion("bg2", asset.getTextureRegion("bg2"));
		// The paper is hidden at prepare time. It also supplies the control slots below and the
		// target slots that CardDragHandler reads.
		paper.hide();
		
		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		// Both getEntity("yy") calls run before replaceEntity, so the wrapper is built from the
		// same Spine entity that it then replaces.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		
		getEntity("word_card_butterfly").hide();
		
		getEntity("bubble").hide();
		
		controls = paper.findBoneSlots("$_control");
		EntityLayoutUtil.shuffleSlotPositions(controls, "cutscene_2");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// cutscene_1 is reset and both ambient loops are started before playCutscenes runs.
		resetAnimation("cutscene_1");
		createSoundNamed("bg_idle_forest_1").loop();
		createSoundNamed("bg_idle_water").loop();
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	// Game stage: drag each control card onto its matching target on the paper
	private class CardDragHandler extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
		@Override
		public void startLevel() {
			showTitleAndSpeak(ObtenoWordBank.natureScienceTitle);
			
			BScene33World.getYangYang(BScene33World.this).talk("b_scene33_9_yangyang");
			
			setPrimaryAction(() -> {
				return BScene33World.getYangYang(BScene33World.this).talk("b_scene33_10_yangyang");
			});
			
			// Targets come from the same paper as the controls. IndexedMatcher receives the
			// targets, and setEntities receives the shuffled controls.
			List<BoneSlotEntity> targets  = BScene33World.getPaper(BScene33World.this).findBoneSlots("$_target");
			setEntities(BScene33World.getControls(BScene33World.this), new PairingStage.IndexedMatcher(targets));
			setPressAction((e, pos) -> {
				return new InstantFunctionAction() {

					@Override
					public void execute() {
						createSoundNamed("touch_down_paper");
					}
				};
			});
			setTouchHandlers(new BoneSlotTouchHandler<>(1f), new ScaleTouchHandler<>(1.1f), new LayerRestoreHandler<>(1f));
			setBeginAction(()->{
				return new InstantFunctionAction() {

					@Override
					public void execute() {
						playMusicNamed("bgm_v1_131");
					}};
			});
			setPairAction((first, second) -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						// The tag must be a non-null Integer or this cast throws. Tags 1 to 4 each
						// pick an effect; any other value skips the switch but still plays the
						// sound and the match animation. Example: tag 2 plays
						// b_scene33_game1_caterpillar and sets "2_match" on track 2 of the paper.
						int i = (int) first.getTag();
						
						createSoundNamed("right_answer_16");
						switch (i) {
						case 1:
							playEffectNamed("b_scene33_game1_eggs").setTask(()->waitEggsDone());
							break;
						case 2:
							playEffectNamed("b_scene33_game1_caterpillar").setTask(()->waitCaterpillarDone());
							break;
						case 3:
							playEffectNamed("b_scene33_game1_chrysalis").setTask(()->waitChrysalisDone());
							break;
						case 4:
							playEffectNamed("b_scene33_game1_butterfly").setTask(()->waitButterflyDone());
							break;
						default:
							break;
						}
						BScene33World.getPaper(BScene33World.this).setTrackAnimation(i, i+ "_match").setTask(()->waitMatchDone());
					}
					
					// Every completion callback in this action sets the same 0.5f delay, whichever
					// effect or match animation finishes.
					private void waitEggsDone() {
						setDelay(0.5f);
					}
					
					private void waitMatchDone() {
						setDelay(0.5f);
					}
					
					private void waitButterflyDone() {
						setDelay(0.5f);
					}
					
					private void waitChrysalisDone() {
						setDelay(0.5f);
					}
					
					private void waitCaterpillarDone() {
						setDelay(0.5f);
					}
				};
			});
			
			setPairFinishAction((first, second) -> {
				return new TimedFunctionAction() {
					@Override
					public void execute() {
						// A null second selects the fail line. Otherwise the line is built from
						// the tag, so tag 3 gives b_scene33_game1_wrong3_yangyang. When the wobble
						// completes, its task calls stop.
						int i = (int) first.getTag();
						createSoundNamed("wrong_answer_3");
						
						if (second == null) {
							BScene33World.getYangYang(BScene33World.this).talk("b_scene33_game1_fail$_yangyang");
						} else {
							BScene33World.getYangYang(BScene33World.this).talk("b_scene33_game1_wrong" + i + "_yangyang");
						}
						RotationWobble.wobble(first).setTask(()->waitFailDone());
					}
					private void waitFailDone() {
						stop();
					}
				};
			});
		}
	}

	private class ClosingCutscene extends FluentSpineStage {

		@Override
		public void prepare() {

			// The runnable keyed to audio/b_scene33_11_z fades out over 3.0f. Each time the finish
			// supplier is called it builds a new InstantFunctionAction that calls endTitle.
			putRunnable("audio/b_scene33_11_z", true, () -> {
				waitThreeSeconds();
			});

			setFinishActionSupplier(() -> {
				return createFinishAction();
			});

		}

		private void waitThreeSeconds() {
			fadeOut(3.0f);
		}

		private Action createFinishAction() {
			return new InstantFunctionAction() {

				@Override
				public void execute() {
					endTitle();
				}

			};
		}
	}
	
	
	static SpineAnimationEntity3 getPaper(BScene33World world) {
		return world.paper;
	}
	
	/**
	 * The inner stages read paper, controls and yangYang through these static accessors.
	 * getControls returns a raw List, which setEntities takes unchecked.
	 */
	static List getControls(BScene33World world) {
		return world.controls;
	}
	
	static YangYangEntity getYangYang(BScene33World world) {
		return world.yangYang;
	}
}
