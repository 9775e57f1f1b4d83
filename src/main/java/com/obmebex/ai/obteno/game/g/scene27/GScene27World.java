/*
 * Sets up scene 27 after its assets load and plays its single cutscene once the game is marked
 * started. onPrepare fetches the Spine entities, draws the bg image into the scene skeleton, gives
 * the fairy its idle and star slot keywords and wraps the yy skeleton in a YangYangEntity. start
 * resets cutscene_1, and markGameStarted then runs it.
 */
package com.obmebex.ai.obteno.game.g.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class GScene27World extends BaseSceneWorld<GScene27Game, GScene27Asset> {

	////////////////////////////////////////////////////////////////////////////
	// 游戏资源
	////////////////////////////////////////////////////////////////////////////
	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 cerberus;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
	private final int sceneNumber = 11;
	///////////////////////////////////////////////////////////////////////////
	// 固定方法
	///////////////////////////////////////////////////////////////////////////

	public GScene27World(GScene27Asset asset) {
		super(asset);
	}

	//cutscene_1过场动画
	private void playCutscene() {
		// Reached only from markGameStarted, which runs after start has reset this same animation
		// name.
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}


	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));
		cerberus = (SpineAnimationEntity3) getEntity("cerberus");
		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Swaps the wrapper in for the raw yy entity it was built from.
		replaceEntity(getEntity("yy"),yangYang);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		playCutscene();
	}

}
