/*
 * Runs scene i.scene00d in two phases. onPrepare puts the two background images into the scene
 * skeleton, sets slot keywords on the scene and fairy skeletons, and wraps the yy skeleton in a
 * YangYangEntity. start then loops the background sound and plays the cutscene_1 stage.
 */
package com.obmebex.ai.obteno.game.i.scene00d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene00dWorld extends BaseSceneWorld<IScene00dGame, IScene00dAsset> {

	private SpineAnimationEntity3 sceneEntity; // 场景图
	private SpineAnimationEntity3 fairyEntity131;
	private YangYangEntity yangYangEntity;

	public IScene00dWorld(IScene00dAsset asset) {
		super(asset);
	}

	private void startCutscene() {
		// Builds a single stage named cutscene_1, the same animation name that start resets just
		// before calling this.
		FluentSpineStage cutscene = new FluentSpineStage().withName("cutscene_1");
		startStages(cutscene);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 场景换装
		this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		this.sceneEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
		this.sceneEntity.setRegion("window_bg", asset.getTextureRegion("window_bg"));
		this.sceneEntity.setSlotKeyword(1, "idle_1");
		this.sceneEntity.setSlotKeyword(2, "idle_2");
		this.sceneEntity.setSlotKeyword(3, "idle_3");
		this.sceneEntity.setSlotKeyword(4, "idle_4");

		this.fairyEntity131 = (SpineAnimationEntity3) getEntity("sz_fairy");
		this.fairyEntity131.setSlotKeyword(0, "idle");
		this.fairyEntity131.setSlotKeyword(1, "site_star");

		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Swaps the wrapper in for the raw yy entity, so the world holds the YangYangEntity in its
		// place.
		replaceEntity(getEntity("yy"), this.yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// 背景循环
		createSoundNamed("bg_idle_bird").loop();

		resetAnimation("cutscene_1");
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
