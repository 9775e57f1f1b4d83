/*
 * Sets up and runs scene 26a. onPrepare binds the scene_bg, sz_fairy and yy entities from the
 * asset list, sets their starting slot keywords and wraps yy in a YangYangEntity. start then
 * resets cutscene_1 and plays the stage of that name, so onPrepare must run before start.
 */
package com.obmebex.ai.obteno.game.g.scene26a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class GScene26aWorld extends BaseSceneWorld<GScene26aGame, GScene26aAsset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	public GScene26aWorld(GScene26aAsset gScene26aAsset) {
		super(gScene26aAsset);
	}

	private void playCutscene(){
		startStages(new FluentSpineStage()
				.withName("cutscene_1")
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// The cast holds because AssetInfo lists scene_bg as a SPINE asset, and the same is true
		// of sz_fairy and yy below.
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// Puts the bg image from AssetInfo into the att_bg attachment so the spine background
		// shows it.
		sceneBg.setRegion("att_bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_plant");

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");

		// Wraps the raw yy spine in a YangYangEntity, and replaceEntity puts the wrapper in the
		// raw entity's place; the field holds the wrapper.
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

		// The reset runs before playCutscene starts the FluentSpineStage named cutscene_1.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
