/*
 * Prepares the scene's Spine entities, then loops a background sound and runs three stages in
 * order: an opening cutscene, a find task and a closing cutscene. onPrepare looks up the entities
 * by their AssetInfo keys and wraps the yy skeleton in a YangYangEntity, so it must run before
 * start, whose stages use those fields. In the find task, control bone slots from the scene
 * skeleton become one single entity plus extras. The fail action speaks a response and plays a
 * fail animation on the track picked by the entity's tag, and completion closes the title shown at
 * setup.
 */
package com.obmebex.ai.obteno.game.h.scene11;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;

import java.util.List;

public class HScene11World extends BaseSceneWorld<HScene11Game, HScene11Asset> {

    /**
     * Holds the bg texture, the $_control bone slots and the numbered fail tracks. It is set in
     * onPrepare and is null before that.
     */
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 fairyBhEntity;
    private SpineAnimationEntity3 fairyShEntity;
    private SpineAnimationEntity3 szFairyEntity;

    /**
     * Wraps the yy skeleton, and every voice line in this world is spoken through it.
     */
    private YangYangEntity yangYangEntity;

    public HScene11World(HScene11Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // The casts assume that each entity created from AssetInfo under these keys is a
        // SpineAnimationEntity3.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
        
        fairyBhEntity = (SpineAnimationEntity3) getEntity("fairy_bh");
        fairyBhEntity.setSlotKeyword(0, "idle");
    
        fairyShEntity = (SpineAnimationEntity3) getEntity("fairy_sh");
        fairyShEntity.setSlotKeyword(0, "idle");
        
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0,"idle");
        // sz_fairy alone gets a second keyword, site_star, on index 1.
        szFairyEntity.setSlotKeyword(1,"site_star");
   
        // Both getEntity("yy") calls run before replaceEntity, so they return the original
        // skeleton, which the wrapper then replaces in the world.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
        replaceEntity(this.getEntity("yy"), yangYangEntity);
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1 is reset here before the stage of that name is started.
        this.resetAnimation("cutscene_1");
        createSoundNamed("bg_idle_bird").loop();
        this.playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * 播放动画序列
     */
    private void playCutscenes() {
        // The stages run in the order given: cutscene_1, then the find task, then cutscene_2.
        startStages(new FluentSpineStage().withName("cutscene_1"), new ControlFindStage(),
                new FluentSpineStage().withName("cutscene_2"));
    }

	/**
	 * Its actions read the world's entity fields, so the stage depends on onPrepare having run.
	 */
	private class ControlFindStage extends BaseFindEntityStage<BoneSlotEntity> {
       
		@Override
        public void setupStage() {
            // 显示标题
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.observationAbilityTitle);
            // Each later talk call goes through the wrapper set up in onPrepare; endTitle in the
            // completion action closes the title shown here.
            yangYangEntity.talk("h_scene11_3a_yangyang");
            // 初始化提示语音
            setIdleActionSupplier(() -> createHintAction());
            // 找到可点击的物体
            List<BoneSlotEntity> findEntities = sceneEntity.findBoneSlots("$_control");
            // The first slot that findBoneSlots returns for $_control becomes the single entity,
            // so slot order in the scene skeleton decides it. If no slot is found, get(0) throws
            // IndexOutOfBoundsException.
            setSingleEntity(findEntities.get(0));
            setExtraEntities(ListUtils.without(findEntities, findEntities.get(0)));
            // 正确行为
            setSuccessAction(((entity) -> createIdleAction(entity)));
            // 错误行为
            setFailAction(((entity) -> createFailAction(entity)));
            // Each supplier call builds a new end action, just as each idle call builds a new
            // hint.
            setCompleteActionSupplier(() -> createEndAction());
        }
		
		private Action createHintAction() {
            return yangYangEntity.talk("h_scene11_4_yangyang");
        }
        
		/**
		 * Sets scene slot keyword index 1 to 1_idle, the same change for any entity passed in.
		 */
		private Action createIdleAction(BoneSlotEntity entity) {
            InstantFunctionAction instantFunctionAction =
				    new InstantFunctionAction() {
				        @Override
				        public void execute() {
                            sceneEntity.setSlotKeyword(1, "1_idle");
				        }
				};
		    return instantFunctionAction; 
        }
		
		private Action createFailAction(BoneSlotEntity entity) {
			// A new fail action is built for each entity, and that entity's tag picks both the
			// response line and the animation track.
			TimedFunctionAction timedFunctionAction =
				    new TimedFunctionAction() {
				        
				    	private void continueAfterFail() {
				    		 // stop() is called on this anonymous TimedFunctionAction, so it ends
				    		 // this action itself.
				    		 stop();
			    		}
				        
				        @Override
				        public void execute() {
				        	// The tag must hold an Integer: a null tag throws NullPointerException
				        	// here, and any other type throws ClassCastException.
				        	int index = (int)entity.getTag();
				        	// Tag 2 speaks game1_blue and then plays 2_fail on track 2. Any other
				        	// tag, say 3, speaks game1_black and plays 3_fail on track 3.
				        	if(index == 2) {
				        		yangYangEntity.talk("h_scene11_game1_blue_yangyang");
				        	}else {
				        		yangYangEntity.talk("h_scene11_game1_black_yangyang");
				        	}
				        	// 正在播放的对应动画播放完毕之后执行的程序
				        	sceneEntity
				        		.setTrackAnimation(index, index + "_fail")
				        		.setTask(()->this.continueAfterFail());
				        }
           };
           return timedFunctionAction;
		}
		
		/**
		 * Calls endTitle once when the task completes.
		 */
		private Action createEndAction() {
			InstantFunctionAction instantFunctionAction =
	        	new InstantFunctionAction() {
				    @Override
				    public void execute() {
				    	endTitle();
				    }
			};
		return instantFunctionAction;
		}
	}
}
