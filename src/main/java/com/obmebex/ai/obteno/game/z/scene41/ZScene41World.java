/*
 * Sets up and runs scene 41. initEntities binds the bg texture into the "scene_1" skeleton, sets
 * slot-0 "idle" keywords on the zebra, fairy_bz and sz_fairy, and sets slot-1 keywords on the
 * scene and sz_fairy. It also wraps "yy" in a YangYangEntity. start then resets and plays
 * "cutscene_1"; no background audio is created here.
 */
package com.obmebex.ai.obteno.game.z.scene41;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class ZScene41World extends BaseSceneWorld<ZScene41Game, ZScene41Asset> {

	// 场景动画
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 zebraEntity;
	private SpineAnimationEntity3 fairyEntity380;
	private SpineAnimationEntity3 szFairyEntity;
	// YangYang 动画
	private YangYangEntity yangYangEntity;

	public ZScene41World(ZScene41Asset gameAsset) {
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
		sceneEntity = (SpineAnimationEntity3) findEntityByName("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		// 斑马
		zebraEntity = (SpineAnimationEntity3) findEntityByName("zebra");
		zebraEntity.setSlotKeyword(0, "idle");
		// 仙子
		fairyEntity380 = (SpineAnimationEntity3) findEntityByName("fairy_bz");
		fairyEntity380.setSlotKeyword(0, "idle");
		// 仙子动画
		szFairyEntity = (SpineAnimationEntity3) findEntityByName("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		// sz_fairy gets keywords on both slots 0 and 1, whereas scene 4 sets only slot 1 for it.
		szFairyEntity.setSlotKeyword(1, "site_star");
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
