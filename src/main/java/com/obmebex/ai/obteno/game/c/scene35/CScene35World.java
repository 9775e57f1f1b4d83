/*
 * Sets up and starts scene 35. initEntities fetches the Spine entities by their AssetInfo keys,
 * gives each one its starting slot keywords, and puts the bg texture into scene_bg. It also wraps
 * yy in a YangYangEntity and swaps that wrapper in for the original. start then runs cutscene_1,
 * whose change_layer event re-layers the entities. The event handler reads fields that
 * initEntities sets, so initEntities must run before the cutscene reaches change_layer.
 */
package com.obmebex.ai.obteno.game.c.scene35;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏关卡 利用Spine做动画效果 初始化Entity并播放cutscene_1
 */
public class CScene35World extends BaseSceneWorld<CScene35Game, CScene35Asset> {

	private SpineAnimationEntity3 sceneBg, witch1, witch2, witch3, cat, fairy;
	private YangYangEntity yangYang;

	public CScene35World(CScene35Asset asset) {
		super(asset);
	}

	@Override
	public void initEntities() {
		super.initEntities();

		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// Puts the separately loaded bg image into the skeleton's "bg" region, so the background
		// is drawn as part of the scene_bg animation.
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");

		witch1 = (SpineAnimationEntity3) getEntity("witch_1");
		witch1.setSlotKeyword(0, "idle");

		witch2 = (SpineAnimationEntity3) getEntity("witch_2");
		witch2.setSlotKeyword(0, "idle");

		witch3 = (SpineAnimationEntity3) getEntity("witch_3");
		witch3.setSlotKeyword(0, "idle");

		cat = (SpineAnimationEntity3) getEntity("cat");
		cat.setSlotKeyword(0, "idle");

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		// The fairy gets two slot keywords, idle on slot 0 and site_star on slot 1.
		fairy.setSlotKeyword(1, "site_star");

		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Both getEntity("yy") calls run before replaceEntity does, so the wrapper and the entity
		// being replaced refer to the same original yy entity.
		replaceEntity(getEntity("yy"), yangYang);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets to cutscene_1 before playCutscene starts a stage of the same name, and plays the
		// bg_idle_snow loop from EffectInfo.
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_snow").play();
		playCutscene();
	}

	/** 播放 cutscene_1 */
	private void playCutscene() {
		startStages(new LayerChangeCutscene().withName("cutscene_1"));
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

	private class LayerChangeCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// Binds the change_layer event to applyLayerChange when the stage is prepared.
			putRunnable("change_layer", true, () -> applyLayerChange());
		}

		/** 收到 change_layer 事件时调整各entity的层级 */
		private void applyLayerChange() {
			// scene_fg, cat, fairy and yangYang all go to z-order 1, and bubble goes one higher to
			// 2, keeping bubble ahead of the other four. If initEntities has not run, the cat,
			// fairy and yangYang fields are still null.
			CScene35World.this.getEntity("scene_fg").setZOrder(1);
			getCat(CScene35World.this).setZOrder(1);
			getFairy(CScene35World.this).setZOrder(1);
			getYangYang(CScene35World.this).setZOrder(1);
			CScene35World.this.getEntity("bubble").setZOrder(2);

		}
	}

	/** @return 这个world的猫entity. */
	static SpineAnimationEntity3 getCat(CScene35World world) {
		return world.cat;
	}

	/** @return 这个world的fairy的entity. */
	static SpineAnimationEntity3 getFairy(CScene35World world) {
		return world.fairy;
	}

	/** @return 这个world的yangyang entity. */
	static YangYangEntity getYangYang(CScene35World world) {
		return world.yangYang;
	}
}
