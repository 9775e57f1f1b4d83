/*
 * Prepares and starts scene 3. onPrepare fills the bg region of scene_1 and sets slot keywords on
 * scene_1 and sz_fairy. It also swaps the plain yy skeleton for a YangYangEntity that wraps it.
 * start resets cutscene_1, starts the bg_idle_bird effect and runs the cutscene as a 0.5-second
 * stage.
 */
package com.obmebex.ai.obteno.game.f.scene3;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class FScene3World extends BaseSceneWorld<FScene3Game, FScene3Asset> {

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;

	public FScene3World(FScene3Asset assets) {
		super(assets);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1").withDuration(0.5f));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		scene = (SpineAnimationEntity3) getEntity("scene_1");
		scene.setRegion("bg", asset.getTextureRegion("bg"));
		scene.setSlotKeyword(1, "idle_1");

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		// The wrapper is built around the skeleton still registered as yy and then swapped into
		// its place, so both getEntity calls here still find the original entity.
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
		resetAnimation("cutscene_1");
		// Looked up by the name given in EffectInfo, where its note marks it as the background
		// loop.
		getMediaByName("bg_idle_bird").play();
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
