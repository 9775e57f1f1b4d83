/*
 * Sets up and plays a scene with a single cutscene. onPrepare looks up the spine entities, fills
 * the scene's three sky attachments with texture regions, sets the fairy's two slot keywords and
 * swaps the yy entity for a YangYangEntity wrapper. start then plays the bird background audio,
 * resets the cutscene_1 animation and starts an AudioCutscene stage. That stage's runnable calls
 * back into this world to show and speak the African animals title.
 */
package com.obmebex.ai.obteno.game.a.scene00d;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import app.garvivio.ObtenoWordBank;
import json.AssetLookup;

public class AScene00dWorld extends BaseSceneWorld<AScene00dGame, AScene00dAsset> {
    
    private SpineAnimationEntity3 sceneEntity;
    private YangYangEntity yangYangEntity;
    private SpineAnimationEntity3 fairyEntity5;

	public AScene00dWorld(AScene00dAsset asset) {
		super(asset);
	}

	private void startCutscene() {
		startStages(new AudioCutscene().withName("cutscene_1"));
	}
	
	@Override
	public void onPrepare() {
	    super.onPrepare();
	    sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
	    // Runs for i = 1..3, so att_sky1 gets scene_1_sky1 and so on; these are the three sky
	    // images listed in AssetInfo.
	    for (int i = 1; i <= 3; i++) {
	        sceneEntity.setRegion("att_sky" + i, asset.getTextureRegion("scene_1_sky" + i));
	    }
	    
	    fairyEntity5 = (SpineAnimationEntity3) getEntity("sz_fairy");
	    fairyEntity5.setSlotKeyword(0, "idle");
	    fairyEntity5.setSlotKeyword(1, "site_star");
	    // The wrapper is built from the entity still registered as yy, and only then does
	    // replaceEntity swap that entity for the wrapper.
	    yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
	    replaceEntity(getEntity("yy"), yangYangEntity);
	}

	@Override
	public void init() {
	    super.init();
    }

	@Override
	public void start() {
		super.start();
		createAudio("bg_idle_bird_1");
		// Resets the animation that shares its name with the stage started on the next line.
		resetAnimation("cutscene_1");
		startCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
	
	/**
	 * Stage with a single runnable whose goNext reaches the enclosing world through
	 * AScene00dWorld.this.
	 */
	private class AudioCutscene extends FluentSpineStage {

		@Override
		public void prepare() {
			// The key contains a_scene00d_1_all, the one entry declared in VoiceInfo.
			putRunnable("audio/a_scene00d_1_all", true, () -> goNext());
		}
		
		private void goNext() {
			AScene00dWorld.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.africanAnimalsTitle);
		}
	}

}
