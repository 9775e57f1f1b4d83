/*
 * Sets up and runs scene 27, a cutscene-only scene with no speech exercise. onPrepare binds the
 * background, character, and scene entities and sets their idle slots. start then resets
 * cutscene_1 and starts it as the only stage.
 */
package com.obmebex.ai.obteno.game.i.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class IScene27World extends BaseSceneWorld<IScene27Game, IScene27Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 sceneBgEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;

	public IScene27World(IScene27Asset asset) {
	    super(asset);
	}
	
	/**
	 * A single-stage sequence, unlike scene 26, which places a speech exercise between its
	 * cutscenes.
	 */
	private void playIntroCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
		// The background image goes into a region of scene_bg. Slots 1 and 2 get separate idle
		// keywords, idle_book and idle_lamp.
		sceneBgEntity.setRegion("bg_all", asset.getTextureRegion("bg_all"));
		sceneBgEntity.setSlotKeyword(1, "idle_book");
		sceneBgEntity.setSlotKeyword(2, "idle_lamp");
		
		sceneEntity = (SpineAnimationEntity3) getEntity("scene_1");
				
		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");
				
		SpineAnimationEntity3 yyEntity = (SpineAnimationEntity3) getEntity("yy");
		// Wraps yy and swaps the wrapper in for the raw entity, as scene 26 does.
		yangYangEntity = new YangYangEntity(yyEntity);
		replaceEntity(getEntity("yy"), yangYangEntity);
		
		SpineAnimationEntity3 inventorEntity = (SpineAnimationEntity3) getEntity("inventor");
		inventorEntity.setSlotKeyword(0, "idle");		
		
		SpineAnimationEntity3 fairyBiSideEntity = (SpineAnimationEntity3) getEntity("fairy_bi_side");
		fairyBiSideEntity.setSlotKeyword(0, "idle");
	}
	
	@Override
	public void init() {
		super.init();
	}
	
	@Override
	public void start() {
		super.start();
		
		// cutscene_1 is reset before its stage is started.
		resetAnimation("cutscene_1");
		playIntroCutscene();
	}
	
	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
