/*
 * Sets up and runs scene 34. onPrepare binds the "bg" texture into the background, gives
 * background slots 1 to 3 idle keywords for birds, clouds and plants, sets the fairy's idle and
 * star slots and wraps "yy" in a YangYangEntity. start creates the "bg_idle_bird" sound, then
 * resets and plays "cutscene_1".
 */
package com.obmebex.ai.obteno.game.i.scene34;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene34World extends BaseSceneWorld<IScene34Game, IScene34Asset> {

	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 fairyEntity;
	private YangYangEntity yangYangEntity;

	public IScene34World(IScene34Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 初始化背景
		sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBgEntity.setRegion("att_bg", asset.getTextureRegion("bg"));
		// 初始化背景动画
		sceneBgEntity.setSlotKeyword(1, "idle_birds");
		sceneBgEntity.setSlotKeyword(2, "idle_cloud");
		sceneBgEntity.setSlotKeyword(3, "idle_plant");
		// 初始化精灵
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");
		// Both getEntity("yy") calls run before replaceEntity takes effect, so the wrapper and the
		// replaced entity are the same original.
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
		// The background sound is created before the cutscene is reset and started.
		createSoundNamed("bg_idle_bird");
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
