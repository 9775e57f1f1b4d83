/*
 * Prepares and runs the scene 28 cutscene: onPrepare fetches the loaded Spine entities by asset
 * key, sets their starting animation keywords, puts the bg image into scene_bg and wraps yy in a
 * YangYangEntity, and start then resets and launches the stage cutscene_1. The entity fields are
 * assigned only in onPrepare.
 */
package com.obmebex.ai.obteno.game.h.scene28;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class HScene28World extends BaseSceneWorld<HScene28Game, HScene28Asset> {

	private SpineAnimationEntity3 sceneBgEntity;//bg背景动画

	private SpineAnimationEntity3 szFairyEntity;

	private SpineAnimationEntity3 fairyBhEntity;

	private SpineAnimationEntity3 fairyShEntity;

	private SpineAnimationEntity3 hippoEntity;//hippo动画

	private YangYangEntity yangYangEntity;//阳阳动画



	public HScene28World(HScene28Asset asset) {
		super(asset);
	}

	//播放cut动画
	private void playCutscene(){

		startStages(
				new FluentSpineStage().withName("cutscene_1")

		);
	}


	@Override
	public void onPrepare() {

		super.onPrepare();


		// The cast relies on scene_bg being listed as a SPINE asset in AssetInfo, as are the other
		// keys fetched below.
		sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBgEntity.setRegion("bg",asset.getTextureRegion("bg"));
		sceneBgEntity.setSlotKeyword(0,"hed_idle");//背景idle动画

		szFairyEntity = (SpineAnimationEntity3)getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0,"idle");
		// sz_fairy is the only entity given a keyword at index 1 as well as at index 0.
		szFairyEntity.setSlotKeyword(1,"site_star");

		fairyBhEntity = (SpineAnimationEntity3)getEntity("fairy_bh");
		fairyBhEntity.setSlotKeyword(0,"idle");

		fairyShEntity = (SpineAnimationEntity3)getEntity("fairy_sh");
		fairyShEntity.setSlotKeyword(0,"idle");

		hippoEntity = (SpineAnimationEntity3)getEntity("hippo");
		hippoEntity.setSlotKeyword(0,"idle");

		// The wrapper must be built from the yy entity before replaceEntity is handed that same
		// entity alongside it.
		yangYangEntity  = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);

	}


	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		resetAnimation("cutscene_1");
		playCutscene();

	}


	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}


}
