/*
 * Sets up and runs scene 21 the same way as scene 20, with three differences. There is a single
 * cutscene_1 stage, and the background skeleton is looked up as scene. After lookup, the yy entity
 * is swapped for a YangYangEntity wrapper that is kept in a field.
 */
package com.obmebex.ai.obteno.game.c.scene21;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class CScene21World extends BaseSceneWorld<CScene21Game, CScene21Asset> {

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 snow;
    private SpineAnimationEntity3 cat;
    private SpineAnimationEntity3 fairy;
    private YangYangEntity yangYang;
    
    public CScene21World(CScene21Asset asset) {
		super(asset);

	}
	
	private void playCutscene() {
		FluentSpineStage cutscene1 = new FluentSpineStage()
				.withName("cutscene_1");

		startStages(cutscene1);
		
	}
	
	@Override
	public void onPrepare(){
		super.onPrepare();
		
        sceneBg = (SpineAnimationEntity3) getEntity("scene");
        // The same bg texture fills both the bg_1 and bg_2 regions.
        sceneBg.setRegion("bg_1", asset.getTextureRegion("bg"));
        sceneBg.setRegion("bg_2", asset.getTextureRegion("bg"));
        
        snow = (SpineAnimationEntity3) getEntity("snow");
        // Unlike the other entities, snow gets a keyword only on index 1.
        snow.setSlotKeyword(1, "idle_1");
        cat = (SpineAnimationEntity3) getEntity("cat");
        cat.setSlotKeyword(0, "idle");
        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(0, "idle");
        fairy.setSlotKeyword(1,  "site_star");
        
        // wrap the plain spine entity and swap the wrapper into its place
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Both getEntity calls run before replaceEntity, so each one sees the same entity the
        // wrapper was built from.
        replaceEntity(getEntity("yy"), yangYang);
    }
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		// Same order as scene 20: reset cutscene_1, start the background sound, then start the one
		// stage.
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_snow").play();

		playCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
