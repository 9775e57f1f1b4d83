/*
 * Sets up and runs the scene 5 cutscene. onPrepare fetches the Spine entities listed in AssetInfo,
 * gives each its starting slot keywords, puts the sky image into the scene skeleton and attaches
 * the character skeletons to control bones of the scene. start then resets and plays the
 * cutscene_1 stage. The two fields keep the entities that need more than one setup call.
 */
package com.obmebex.ai.obteno.game.n.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class NScene5World extends BaseSceneWorld<NScene5Game, NScene5Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;

	public NScene5World(NScene5Asset data) {
		super(data);

	}

	private void playCutscene() {
		// The stage name matches the animation reset in start, and the stage is given a duration
		// of 4.0.
		FluentSpineStage cutscene = new FluentSpineStage().withName("cutscene_1").withDuration(4.0F);
		startStages(cutscene);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		
		// The casts rely on these keys being SPINE entries in AssetInfo, whereas "sky" is an IMAGE
		// entry and is therefore fetched as a texture region.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("sky", asset.getTextureRegion("sky"));
		sceneEntity.setSlotKeyword(1, "idle_1");
		
		((SpineAnimationEntity3) getEntity("sailor_1")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("sailor_2")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("sailor_3")).setSlotKeyword(0, "idle");
		((SpineAnimationEntity3) getEntity("sailor_4")).setSlotKeyword(0, "idle");
		
		// Kept in a field because the fairy gets keywords on two slots: idle on slot 0 and
		// site_star on slot 1.
		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0, "idle");
		fairyEntity.setSlotKeyword(1, "site_star");
		
		// Attach the character entities to their control slots in the scene
		sceneEntity.getBoneSlot("sn_control").attachChild((SpineAnimationEntity3) getEntity("fairy_sn"), "sn_facade");
		sceneEntity.getBoneSlot("bn_control").attachChild((SpineAnimationEntity3) getEntity("fairy_bn"), "bn_facade");
		sceneEntity.getBoneSlot("yy_control").attachChild((SpineAnimationEntity3) getEntity("yy"), "yy_facade");
		sceneEntity.getBoneSlot("sailor1_control").attachChild((SpineAnimationEntity3) getEntity("sailor_1"), "sailor1_facade");
		sceneEntity.getBoneSlot("sailor2_control").attachChild((SpineAnimationEntity3) getEntity("sailor_2"), "sailor2_facade");
		sceneEntity.getBoneSlot("sailor3_control").attachChild((SpineAnimationEntity3) getEntity("sailor_3"), "sailor3_facade");
		sceneEntity.getBoneSlot("sailor4_control").attachChild((SpineAnimationEntity3) getEntity("sailor_4"), "sailor4_facade");
	}

	@Override
	public void init() {
		// Adds nothing beyond the base initialization.
		super.init();
		
		
	}

	@Override
	public void start() {
		super.start();
		
		// Resets cutscene_1 before playCutscene starts the stage of the same name, so the stage
		// begins from a reset animation.
		resetAnimation("cutscene_1");
		playCutscene();
	}

	@Override
	public void markGameStarted() {
		// Only delegates to the base class.
		super.markGameStarted();
	}

}
