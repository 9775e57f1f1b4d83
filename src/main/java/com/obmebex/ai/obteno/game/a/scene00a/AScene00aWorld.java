/*
 * Sets up the scene 00a world in two phases. onPrepare looks up the four Spine entities named in
 * AssetInfo, fills their attachment slots with images, and wraps the "yy" entity in a
 * YangYangEntity. start then creates the bird sound, resets "cutscene_1" and starts a stage of the
 * same name. That stage's handler hides and shows the two scene entities at named triggers.
 * onPrepare must run before start, because the handler's runnables use the fields onPrepare fills.
 */
package com.obmebex.ai.obteno.game.a.scene00a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class AScene00aWorld extends BaseSceneWorld<AScene00aGame, AScene00aAsset> {

	private SpineAnimationEntity3 scene1;
	private SpineAnimationEntity3 scene2;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
	
	public AScene00aWorld(AScene00aAsset asset) {
		super(asset);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// Each of these casts throws ClassCastException if the entity under that name is not a
		// SpineAnimationEntity3.
		scene1 = (SpineAnimationEntity3) getEntity("scene_1");
		scene1.setRegion("att_ground", asset.getTextureRegion("scene_1_ground"));
		scene1.setRegion("att_sky", asset.getTextureRegion("scene_1_sky"));
		// The last argument is a base name: AssetInfo registers no image under it, only its _alpha
		// PNG and _rgb JPG pair, e.g. scene_1_house_alpha and scene_1_house_rgb.
		setupMaskEntity(scene1, "att_house", "scene_1_house");
		setupMaskEntity(scene1, "att_fence_1", "scene_1_fence_1");
		setupMaskEntity(scene1, "att_fence_2", "scene_1_fence_2");
		
		scene2 = (SpineAnimationEntity3) getEntity("scene_2");
		scene2.setRegion("att_bg", asset.getTextureRegion("scene_2_bg"));
		setupMaskEntity(scene2, "att_house", "scene_2_house");
		setupMaskEntity(scene2, "att_letter", "scene_2_letter");
		setupMaskEntity(scene2, "att_bush_3", "scene_2_bush_3");
		
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");
		
		// getEntity("yy") is called again for replaceEntity, so the entity being replaced is the
		// original Spine entity, not the wrapper.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		createAudio("bg_idle_bird_1");
		
		// Resets the same animation name that startCutscene passes to the stage below.
		resetAnimation("cutscene_1");
		// 开始开场动画
		startCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	} 
	
	/**
	 * 播放开场动画
	 */
	private void startCutscene() {
		startStages(new SceneTriggerHandler().withName("cutscene_1"));
	}
	
	/**
	 * 开场动画中按触发点显示或隐藏场景
	 */
	private class SceneTriggerHandler extends FluentSpineStage {
		
		private void hideScene1() {
			scene1.hide();
		}

		private void showScene1() {
			scene1.show();
		}
		
		private void hideScene2() {
			scene2.hide();
		}
		
		/**
		 * Registers one runnable per trigger name, and only the show trigger is registered with
		 * true. The runnables read the outer world's scene1 and scene2 fields, so they act on
		 * whatever onPrepare stored there.
		 */
		@Override
		public void prepare() {
			yangYang.setDefaultSlotKeyword(null);
			putRunnable("trigger_scene_1_hide", false, () -> hideScene1());
			putRunnable("trigger_scene_1_show", true, () -> showScene1());
			putRunnable("trigger_scene_2_hide", false, () -> hideScene2());
		}
	}
}
