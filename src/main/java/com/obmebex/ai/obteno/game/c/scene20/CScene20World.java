/*
 * Sets up and runs scene 20. onPrepare looks up the Spine entities by asset name, caches six of
 * them in fields and sets their starting slot keywords. start then resets cutscene_1, plays the
 * background snow sound and hands two named stages to startStages. The fields are assigned only in
 * onPrepare.
 */
package com.obmebex.ai.obteno.game.c.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene20World extends BaseSceneWorld<CScene20Game, CScene20Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 witch1;
    private SpineAnimationEntity3 witch2;
    private SpineAnimationEntity3 witch3;
    private SpineAnimationEntity3 cat;
    private SpineAnimationEntity3 fairy;
    
    public CScene20World(CScene20Asset asset) {
		super(asset);

	}
	
	/**
	 * Builds one stage for each cutscene name, cutscene_1 then cutscene_2, and passes both to
	 * startStages in that order. These names match the cutscene_1 and cutscene_2 entries in
	 * EffectInfo.
	 */
	private void playCutscene() {
		FluentSpineStage cutscene1 = new FluentSpineStage()
				.withName("cutscene_1");
		
		FluentSpineStage cutscene2 = new FluentSpineStage()
				.withName("cutscene_2");

		startStages(cutscene1, cutscene2);
		
	}
	
	@Override
	public void onPrepare(){
		super.onPrepare();
		
        // Each lookup is cast to SpineAnimationEntity3, so an asset under this name of another
        // type throws ClassCastException here. The IMAGE asset named bg is bound into the skeleton
        // under the name bg.
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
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
        // The fairy is the only entity here that also gets a keyword on a second index.
        fairy.setSlotKeyword(1,  "site_star");
        
        // bubble1 and bubble2 are not cached in fields; they are only hidden.
        getEntity("bubble1").hide();
        getEntity("bubble2").hide();
        
    }
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		// cutscene_1 is reset before playCutscene starts it, and the background sound starts
		// before the stages do.
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_snow").play();

		playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
