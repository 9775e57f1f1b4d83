/*
 * Runs the scene 7 opening. onPrepare fetches eight Spine entities by their AssetInfo keys and
 * sets idle slot keywords on each. start then plays the looping snow sound and launches the two
 * cutscene stages. The fields are filled only in onPrepare and are not read anywhere else in this
 * class. init and markGameStarted only delegate to the base class.
 */
package com.obmebex.ai.obteno.game.c.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene7World extends BaseSceneWorld<CScene7Game,CScene7Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 sceneFg;
	private SpineAnimationEntity3 snowEntity;
	private SpineAnimationEntity3 witch1;
	private SpineAnimationEntity3 witch2;
	private SpineAnimationEntity3 witch3;
	private SpineAnimationEntity3 catEntity;
	private SpineAnimationEntity3 fairy;

	public CScene7World(CScene7Asset asset ) {
		super(asset);
	}

	private void playCutscenes() {
		// Both stages are passed in one call with cutscene_1 first. Their names match the
		// cutscene_1 and cutscene_2 entries of the scene 7 effect table.
		startStages(new FluentSpineStage().withName("cutscene_1"), new FluentSpineStage().withName("cutscene_2"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneBg = (SpineAnimationEntity3)getEntity("scene_bg");
	    // The bg image from AssetInfo is placed into the "bg" region of scene_bg before its slot
	    // keyword is set.
	    sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneFg = (SpineAnimationEntity3)getEntity("scene_fg");
		sceneFg.setSlotKeyword(1, "idle_1");
		snowEntity = (SpineAnimationEntity3)getEntity("snow");
		snowEntity.setSlotKeyword(1, "idle");
		witch1 = (SpineAnimationEntity3)getEntity("witch_1");
		witch1.setSlotKeyword(0, "idle");
		witch2 = (SpineAnimationEntity3)getEntity("witch_2");
		witch2.setSlotKeyword(0, "idle");
		witch3 = (SpineAnimationEntity3)getEntity("witch_3");
		witch3.setSlotKeyword(0, "idle");
		catEntity = (SpineAnimationEntity3)getEntity("cat");
		catEntity.setSlotKeyword(0, "idle");
		fairy = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		// fairy is the only entity given keywords on both slot 0 and slot 1.
		fairy.setSlotKeyword(1, "site_star");

	}

	@Override
	public void init() {
		super.init();

	}

	@Override
	public void start() {
		super.start();
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_snow").play();//loop
		playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
