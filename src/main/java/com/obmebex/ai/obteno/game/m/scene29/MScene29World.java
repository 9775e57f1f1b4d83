/*
 * Scene 29 world: onPrepare fetches the Spine entities named in AssetInfo, puts the bg image into
 * the scene background, sets idle slot keywords on the fairies and wraps yy in a YangYangEntity.
 * start then resets cutscene_1 and plays it as a FluentSpineStage. init and markGameStarted only
 * call the base class.
 */
package com.obmebex.ai.obteno.game.m.scene29;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class MScene29World extends BaseSceneWorld<MScene29Game, MScene29Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 szFairy;
	private SpineAnimationEntity3 fairyBm;
	private SpineAnimationEntity3 fairySm;
	private YangYangEntity yangYang;

	public MScene29World(MScene29Asset asset) {
		super(asset);
	}
	
	/**
	 * Runs one stage named cutscene_1 through startStages; start calls it right after resetting
	 * that animation.
	 */
	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// The casts rely on these ids being loaded as SPINE assets, as AssetInfo declares them.
		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));

		szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");

		fairyBm = (SpineAnimationEntity3) getEntity("fairy_bm");
		fairyBm.setSlotKeyword(0, "idle");
		fairySm = (SpineAnimationEntity3) getEntity("fairy_sm");
		fairySm.setSlotKeyword(0, "idle");

		// wrap the "yy" spine entity and register the wrapper for it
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
		playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
		
	}

}
