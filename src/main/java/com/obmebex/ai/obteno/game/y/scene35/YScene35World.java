/*
 * Sets up and runs scene 35. onPrepare gives the scene skeleton its background texture, puts each
 * character into its idle animation and swaps a YangYangEntity wrapper in for the yy skeleton.
 * start then resets the cutscene_1 stage and plays it.
 */
package com.obmebex.ai.obteno.game.y.scene35;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene35World extends BaseSceneWorld<YScene35Game, YScene35Asset> {
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 szFairyEntity;

	public YScene35World(YScene35Asset assetManager) {
		super(assetManager);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 这里是资源手动加载
		SpineAnimationEntity3 scene = (SpineAnimationEntity3) getEntity("scene");
		// The scene skeleton's bg attachment takes its texture from the bg image listed in
		// AssetInfo.
		scene.setRegion("bg", asset.getTextureRegion("bg"));

		// 手动设置动画初始状态
		((SpineAnimationEntity3) getEntity("fairy_by")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("fairy_sy")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("yak")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("mouse")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("duck")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("hedgehog")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("chipmunk")).setSlotKeyword(0, "idle");

		// sz_fairy is kept in a field and gets two slot keywords, idle on slot 0 and site_star on
		// slot 1, while the other characters set only slot 0.
		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");


		// main character
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Wraps the yy skeleton in a YangYangEntity and swaps the wrapper in for the raw entity in
		// the world.
		replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 so the stage that playCutscene starts next is that same animation.
		resetAnimation("cutscene_1");

		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
