/*
 * Builds and starts scene 4. initEntities loads the background texture into the "scene" skeleton,
 * sets slot-1 keywords on the scene and the fairy, and wraps the "yy" skeleton in a
 * YangYangEntity. start then creates the background track and resets and plays the "cutscene_1"
 * stage.
 */
package com.obmebex.ai.obteno.game.z.scene4;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene4World extends BaseSceneWorld<ZScene4Game, ZScene4Asset> {

	// 场景动画
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 szFairyEntity;
	// YangYang
	private YangYangEntity yangYangEntity;

	public ZScene4World(ZScene4Asset gameAsset) {
		super(gameAsset);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void initEntities() {
		// Base setup runs before the name lookups below.
		super.initEntities();
		// 背景图
		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
		// Fills the skeleton's "bg" region with the separately loaded bg.jpg texture.
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		// 仙子动画
		szFairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		szFairyEntity.setSlotKeyword(1, "site_star");
		// YangYang 动画
	    yangYangEntity = new YangYangEntity((SpineAnimationEntity3)findEntityByName("yy"));
		// Swaps the raw "yy" skeleton for the wrapper built from it.
		replaceEntity(findEntityByName("yy"),yangYangEntity);
	}
	
	/**
	 * 开场介绍
	 */
	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void start() {
		super.start();
		// Resets the cutscene just before playCutscene hands it to a stage.
		resetAnimation("cutscene_1");
		createAudio("bg_idle_forest_1");
		
		// 开始简介动画
		playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
