/*
 * Runs scene f.scene37e, where the player picks one of several bone slots on the scene skeleton.
 * onPrepare looks up the scene, fairy and yy entities and sets their idle animations. start then
 * attaches yy and fox to scene bones and runs three stages in order: the cutscene_1 animation,
 * FindFoxStage, and a half-second cutscene_2. FindFoxStage treats the first slot matching
 * $_control as correct and the rest as wrong, and it wires its press, start, success, fail and
 * complete hooks to its helper actions. onPrepare must run before start, because start and the
 * stages read the fields that onPrepare fills.
 */
package com.obmebex.ai.obteno.game.f.scene37e;

import app.garvivio.ObtenoWordBank;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class FScene37eWorld extends BaseSceneWorld<FScene37eGame, FScene37eAsset> {
	/**
	 * These fields are filled in onPrepare and stay null until then.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity101;
	private YangYangEntity yangYangEntity; 
	/**
	 * Stage used for cutscene_2; before it plays, prepare passes null to yy's
	 * setDefaultSlotKeyword.
	 */
	private class CutsceneStep extends FluentSpineStage {
		@Override
		public void prepare() {
			getYangYangEntity().setDefaultSlotKeyword(null);
		}
	}
	
	private class FindFoxStage extends BaseFindEntityStage<BoneSlotEntity> {
		/**
		 * Runs after the fairy's opening line completes, as chained in setupStage.
		 */
		private void hintFindFox() {
			getYangYangEntity().talk("f_scene37e_3_yangyang");
		}
		
		/**
		 * Supplied as the idle action, so this f_scene37e_4_yangyang hint is what the stage plays
		 * when the player is idle.
		 */
		private Action hintFindChicken() {
			return getYangYangEntity().talk("f_scene37e_4_yangyang");
		}
		
		private Action touchDownAction(BoneSlotEntity entity, Vector2 point) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					FScene37eWorld.this.createSoundNamed("touch_down_20");
				}
			};
		}
		
		private Action oneAgainAction() {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					FScene37eWorld.this.createSoundNamed("1again");
				}
			};
		}
		
		/**
		 * On the correct pick, sets scene slot 1's keyword to null.
		 */
		private Action selectCorrectAction(BoneSlotEntity entity) {
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					getSceneEntity().getTrack(1);
					getSceneEntity().setSlotKeyword(1, null);
				}
			};
		}
		
		/**
		 * This timed action lasts until the fail animation ends. It starts a wrong-answer line and
		 * the N_fail animation on the track stored in the slot's tag, and that animation's task
		 * calls stop.
		 */
		private Action selectWrongAction(BoneSlotEntity entity) {
			return new TimedFunctionAction() {
				private void onWrongFinished() {
					stop();
				}
				
				@Override
				public void execute() {
					getYangYangEntity().talk("f_scene37e_game1_wrong$_yangyang");
					// The tag must hold an Integer; for example, tag 3 plays 3_fail on track 3. A
					// null tag or a non-Integer tag makes this cast throw.
					int trackIndex = (int)entity.getTag();
					// finish this action once the fail animation has played
					getSceneEntity().setTrackAnimation(trackIndex, "" + trackIndex + "_fail").setTask(() -> onWrongFinished());
				}
			};
		}
		
		/**
		 * Supplied as the completion action, so the title shown in setupStage ends once the stage
		 * completes.
		 */
		private Action idleAction() { 
			return new InstantFunctionAction() {
				@Override
				public void execute() {
					FScene37eWorld.this.endTitle();
				}
			};
		}

		@Override
        public void setupStage() {
			FScene37eWorld.this.showTitleAndSpeak(ObtenoWordBank.observationAbilityTitle);
	        
			FindFoxStage stage = this;
			// The fairy speaks f_scene37e_1_z, and when that line completes, hintFindFox starts
			// f_scene37e_3_yangyang.
			FScene37eWorld.this.playTalkAudio(getFairyEntity(), "f_scene37e_1_z").onComplete(
					()->stage.hintFindFox());

	    	// No hint provider is set, so repeated prompting comes only through the idle supplier.
	    	setHintProvider(null);
	    	setIdleActionSupplier(()->stage.hintFindChicken());
			
			// The first slot found is the correct target, and every other slot becomes a wrong
			// extra. For example, with slots A, B and C, A is the target and B and C are extras.
			// An empty list makes get(0) throw.
			List<BoneSlotEntity> entities = getSceneEntity().findBoneSlots("$_control");
			BoneSlotEntity focusEntity = entities.get(0);
			setSingleEntity(focusEntity);
			setExtraEntities(ListUtils.without(entities, focusEntity));
			
			setPressAction((BoneSlotEntity entity, Vector2 point)->stage.touchDownAction(entity, point));
			setStartActionSupplier(()->stage.oneAgainAction());
			setSuccessAction((BoneSlotEntity entity)->stage.selectCorrectAction(entity));
			setFailAction((BoneSlotEntity entity)->stage.selectWrongAction(entity));
			setCompleteActionSupplier(()->stage.idleAction());
		}
	}

	public FScene37eWorld(FScene37eAsset gameAssets) {
		super(gameAssets);
    }

	/**
     * 获取scene spine动画
     */
	private SpineAnimationEntity3 getSceneEntity() {
	    return sceneEntity;
    }
    
    private SpineAnimationEntity3 getFairyEntity() {
	    return fairyEntity101;
    }
    
    private YangYangEntity getYangYangEntity() {
    	return yangYangEntity;
    }
    
    /**
     * Stages run in the order given: cutscene_1, then the find game, then cutscene_2 for 0.5.
     */
    private void startCutscenes() {
    	startStages(
    			new FluentSpineStage().withName("cutscene_1"),
    			new FindFoxStage(),
    			new CutsceneStep()
    				.withName("cutscene_2")
    				.withDuration(0.5f)
    			);
    }
    
	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneEntity  = (SpineAnimationEntity3)getEntity("scene");
		// Puts the bg texture from the asset set onto the scene skeleton's bg region.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));

		// Tracks 1 to 6 each loop their N_idle animation at a random speed between 0.8 and 1.2, so
		// their timing differs; for example, track 3 plays 3_idle.
		for (int i = 1; i <= 6; ++i) {
			sceneEntity.setSlotKeyword(i, "" + i + "_idle");
			sceneEntity.getSpineById(i).timeScale(RandomUtil.nextFloatRange(0.8f, 1.2f));
			// Track 1 gets a 0.25 blend from 1_idle into cutscene_2. Tracks 2 to 6 get the same
			// blend into their own fail animation, for example 4_idle into 4_fail.
			if (i == 1) {
				sceneEntity.setMixDuration("" + i + "_idle", "cutscene_2", 0.25f);
			} else {
				sceneEntity.setMixDuration("" + i + "_idle", "" + i + "_fail", 0.25f);
			}
		}
		
		// Tracks 11 and 12 loop idle_1 and idle_2.
		sceneEntity.setSlotKeyword(11, "idle_1");
		sceneEntity.setSlotKeyword(12, "idle_2");
		
		fairyEntity101  = (SpineAnimationEntity3)getEntity("sz_fairy");
		// The fairy loops idle on track 0 and site_star on track 1.
		fairyEntity101.setSlotKeyword(0, "idle");
		fairyEntity101.setSlotKeyword(1, "site_star");
		
		// Wraps the yy skeleton in a YangYangEntity and swaps the wrapper in for the raw entity,
		// so start attaches the wrapper.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		// cutscene_1 is reset before yy and fox are attached and the stages start.
		resetAnimation("cutscene_1");
		
		// attachYYSlot
		BoneSlotEntity yyFacadBoneSlot = sceneEntity.getBoneSlot("yy_control");
		YangYangEntity yy = getYangYangEntity();
		yyFacadBoneSlot.attachChild(yy, "yy_facade");
		
		// attachFoxSlot
		BoneSlotEntity foxFacadBoneSlot = sceneEntity.getBoneSlot("fox_control");
		SpineAnimationEntity3 fox = (SpineAnimationEntity3) getEntity("fox");
		foxFacadBoneSlot.attachChild(fox, "fox_facade");
		
		startCutscenes();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
