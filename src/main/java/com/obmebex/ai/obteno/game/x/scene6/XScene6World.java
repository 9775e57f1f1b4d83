/*
 * Builds scene 6 from its loaded Spine entities. onPrepare looks each one up by its asset name,
 * sets its starting animation keywords and swaps the yy skeleton for a YangYangEntity wrapper.
 * start then resets to cutscene_1 and plays the stage of that name.
 */
package com.obmebex.ai.obteno.game.x.scene6;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class XScene6World extends BaseSceneWorld<XScene6Game, XScene6Asset> {


	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 frontdeskEntity;
	private SpineAnimationEntity3 fairyBxEntity;
	private SpineAnimationEntity3 fairySxEntity;
	private SpineAnimationEntity3 szFairyEntity;
	private YangYangEntity yangYangEntity;


	public XScene6World(XScene6Asset data) {
		super(data);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();



		// The cast relies on each name being declared as a SPINE asset in AssetInfo; the bg image
		// goes into this skeleton's region named bg.
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setSlotKeyword(1, "idle_1");

		frontdeskEntity = (SpineAnimationEntity3) getEntity("frontdesk");
		frontdeskEntity.setSlotKeyword(1, "staff_idle");
		frontdeskEntity.setSlotKeyword(2, "woman_idle");

		fairyBxEntity = (SpineAnimationEntity3) getEntity("fairy_bx");
		fairyBxEntity.setSlotKeyword(0, "idle");

		fairySxEntity =  (SpineAnimationEntity3) getEntity("fairy_sx");
		fairySxEntity.setSlotKeyword(0, "idle");

		szFairyEntity =  (SpineAnimationEntity3) getEntity("sz_fairy");
		szFairyEntity.setSlotKeyword(0, "idle");
		szFairyEntity.setSlotKeyword(1, "site_star");
		
		// getEntity("yy") is called twice, once to wrap and once as the entity to replace, so it
		// must still return the raw skeleton until replaceEntity runs.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"),yangYangEntity);


	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets to cutscene_1 first, so the stage of the same name built next starts from that
		// animation.
		resetAnimation("cutscene_1");
		playCutscene1();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();


	}
	
	private void playCutscene1(){
		FluentSpineStage stage = new FluentSpineStage().withName("cutscene_1");
		startStages(stage);
	}


}
