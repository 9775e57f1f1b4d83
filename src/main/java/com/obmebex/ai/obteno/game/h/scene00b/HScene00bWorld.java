/*
 * Scene world for h.scene00b: onPrepare puts bg1 and bg2 into two scene skeletons and sets two
 * fairy slot keywords, then start resets the intro cutscene, loops the bird sound and runs the
 * cutscene.
 */
package com.obmebex.ai.obteno.game.h.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class HScene00bWorld extends BaseSceneWorld<HScene00bGame, HScene00bAsset> {	

	private SpineAnimationEntity3 fairyEntity122;
	
	public HScene00bWorld (HScene00bAsset data) {
		super(data);
	}
	
	private void playIntroCutscene(){
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	@Override
	public void onPrepare () {
		super.onPrepare();
		
		SpineAnimationEntity3 scene_1 = (SpineAnimationEntity3)getEntity("scene_1");
		scene_1.setRegion("bg", asset.getTextureRegion("bg1"));
		SpineAnimationEntity3 scene_2 = (SpineAnimationEntity3)getEntity("scene_2");
		scene_2.setRegion("bg", asset.getTextureRegion("bg2"));
		// Slot 0 gets idle and slot 1 gets site_star, whereas the h.scene00a world sets only slot
		// 1.
		fairyEntity122 = (SpineAnimationEntity3)getEntity("sz_fairy");
		fairyEntity122.setSlotKeyword(0, "idle");
		fairyEntity122.setSlotKeyword(1, "site_star");
		
		
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// The reset comes before the stage with the same name is started below.
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_bird_1").play();
				
			playIntroCutscene();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}
}
