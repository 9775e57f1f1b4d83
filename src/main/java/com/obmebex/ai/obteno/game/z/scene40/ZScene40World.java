/*
 * Sets up and runs scene 40. initEntities puts the bg texture into the "scene" skeleton and wraps
 * "yy" in a YangYangEntity, then start resets and plays the "cutscene_1" stage. Unlike scene 4, it
 * sets no slot keywords and creates no background audio.
 */
package com.obmebex.ai.obteno.game.z.scene40;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene40World extends BaseSceneWorld<ZScene40Game, ZScene40Asset> {

	// 场景动画
	private SpineAnimationEntity3 sceneEntity;
	// YangYang 动画
	private YangYangEntity yangYangEntity;

	public ZScene40World(ZScene40Asset gameAsset) {
		super(gameAsset);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void initEntities() {
		// Base setup runs before the lookups below.
		super.initEntities();
		// 背景图
		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		// YangYang 动画
	    yangYangEntity = new YangYangEntity((SpineAnimationEntity3)findEntityByName("yy"));
		// Replaces the plain "yy" skeleton with its wrapper.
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
		resetAnimation("cutscene_1");
		
		// 开始简介动画
		playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
