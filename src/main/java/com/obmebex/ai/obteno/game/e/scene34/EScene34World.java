/*
 * Drives scene 34, which has no player interaction: onPrepare binds the background skeleton to the
 * bg image and starts the fairy's star loop, start rewinds cutscene_1, and markGameStarted then
 * runs that cutscene as the only stage.
 */
package com.obmebex.ai.obteno.game.e.scene34;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class EScene34World extends BaseSceneWorld<EScene34Game, EScene34Asset> {

	private SpineAnimationEntity3 sceneBg;

	private SpineAnimationEntity3 fairyEntity83;

	private SpineAnimationEntity3 fairyBeEntity;

	private SpineAnimationEntity3 fairySeEntity;

	private YangYangEntity yangYangEntity;

	public EScene34World(EScene34Asset asset) {
		super(asset);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		// Puts the loaded bg.jpg texture into the background skeleton's bg region.
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));

		fairyEntity83 = (SpineAnimationEntity3) getEntity("sz_fairy");
		// Track 1 lets the star animation play alongside whatever runs on track 0.
		fairyEntity83.setTrackAnimation(1, "site_star");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// Rewinds cutscene_1 before markGameStarted plays it.
		resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();

		playCutscene();
	}

}
