/*
 * World for scene 18. onPrepare looks up the Spine entities registered under the keys in AssetInfo
 * and assigns their slot keywords. It then swaps the "yy" entity for a YangYangEntity that wraps
 * it. start creates both background audio effects, resets the "cutscene_1" animation and starts a
 * stage with the same name.
 */
package com.obmebex.ai.obteno.game.p.scene18;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 世界
 */
public class PScene18World extends BaseSceneWorld<PScene18Game, PScene18Asset> {
	private SpineAnimationEntity3 sceneEntity;
	/**
	 * Holds the "sz_fairy" entity after onPrepare.
	 */
	private SpineAnimationEntity3 fairyEntity233;
	public PScene18World (PScene18Asset asset) {
		super(asset);
	}
	private YangYangEntity yangYangEntity;
	/**
	 * 演示
	 */
	private void showCutscene() {
		// The stage name matches the animation that start resets just before this call.
		startStages(
				new FluentSpineStage().withName("cutscene_1")
		);
	}

	/**
	 * 准备
	 */
	@Override
	public void onPrepare () {
		// Entities are looked up only after the base preparation has run.
		super.onPrepare();
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setSlotKeyword(1,"idle_1");
		sceneEntity.setSlotKeyword(2,"idle_2");
		sceneEntity.setSlotKeyword(3,"idle_3");
		// The snow entity is only configured here and is not kept in a field.
		SpineAnimationEntity3 snowEntity = (SpineAnimationEntity3) getEntity("snow");
		snowEntity.setSlotKeyword(1,"idle_1");
		fairyEntity233 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity233.setSlotKeyword(0,"idle");
		fairyEntity233.setSlotKeyword(1,"site_star");
		// The wrapper takes the original "yy" entity, and replaceEntity then puts the wrapper in
		// its place.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity( getEntity("yy"), yangYangEntity);
	}

	/**
	 * 初始化
	 */
	@Override
	public void init () {
		super.init();
	}

	@Override
	public void start () {
		super.start();
		createAudio("bg_idle_water");
		createAudio("bg_idle_snow");


		// Runs after the audio is created and before showCutscene, so "cutscene_1" is reset before
		// its stage starts.
		resetAnimation("cutscene_1");
		showCutscene();
	}
}
