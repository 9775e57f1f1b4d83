/*
 * Scene world for h.scene00a: onPrepare binds two images and a slot keyword onto Spine entities,
 * then start resets and plays the intro cutscene over a looping background sound.
 */
package com.obmebex.ai.obteno.game.h.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class HScene00aWorld extends BaseSceneWorld<HScene00aGame, HScene00aAsset> {	

	private SpineAnimationEntity3 fairyEntity121;
	
	public HScene00aWorld (HScene00aAsset data) {
		super(data);
	}
	
	private void playIntroCutscene(){
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	@Override
	public void onPrepare () {
		super.onPrepare();
		// Entity and texture keys match AssetInfo; the cast throws ClassCastException if "scene"
		// is not a SpineAnimationEntity3.
		SpineAnimationEntity3 scene = (SpineAnimationEntity3)getEntity("scene");
		scene.setRegion("ground", asset.getTextureRegion("ground"));
		scene.setRegion("sky", asset.getTextureRegion("sky"));
		
		fairyEntity121 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity121.setSlotKeyword(1, "site_star");
		
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// The reset runs before the stage of the same name is started below.
		resetAnimation("cutscene_1");
		getMediaByName("bg_idle_bird").play();
				
			playIntroCutscene();
	}

	@Override
	public void markGameStarted () {
		super.markGameStarted();
	}
}
