/*
 * Sets up and runs scene 4a. onPrepare wires the loaded spine entities together, and start then
 * begins the background sounds and the first cutscene. The fairy and a YangYangEntity wrapper are
 * attached to bone slots of the scene skeleton, so they ride on it instead of standing alone.
 */
package com.obmebex.ai.obteno.game.p.scene4a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class PScene4aWorld extends BaseSceneWorld<PScene4aGame, PScene4aAsset> {

	private SpineAnimationEntity3 spareEntity;
	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity;
	private YangYangEntity yangYangEntity;
	public PScene4aWorld(PScene4aAsset asset) {
    	super(asset);
	}

	/** Plays the "cutscene_1" spine animation. */
	private void playCutscene1() {
		startStages(
				new FluentSpineStage().withName("cutscene_1")
		);
	}

	@Override
    public void onPrepare() {
		super.onPrepare();
		
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1,"idle_1");
		sceneEntity.setSlotKeyword(2,"idle_2");
		sceneEntity.setSlotKeyword(3,"idle_3");
		sceneEntity.setSlotKeyword(4,"idle_4");
		sceneEntity.setSlotKeyword(5,"idle_5");
		sceneEntity.setSlotKeyword(6,"idle_6");

		fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity.setSlotKeyword(0,"idle");
		fairyEntity.setSlotKeyword(1,"site_star");

		// Wraps the yy spine in a YangYangEntity and swaps it in; the wrapper, not the raw spine,
		// is what gets attached below.
		this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), this.yangYangEntity);

		sceneEntity.getBoneSlot("sz_control").attachChild(fairyEntity, "sz_facade");
		sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		// These names must match entries in this scene's EffectInfo.
		createAudio("bg_idle_water");
		createAudio("bg_idle_rain");
		createAudio("bg_idle_boat_3");

		// Resets cutscene_1 before starting the stage that plays it.
		resetAnimation("cutscene_1");
		playCutscene1();
	}
}
