/*
 * Builds the scene32a boat cutscene. onPrepare fetches the Spine entities listed in AssetInfo,
 * sets slot keywords and z-orders, swaps the yy entity for a YangYangEntity wrapper, and attaches
 * both police characters and YangYang to bone slots on the boat. start resets to cutscene_1, plays
 * three background effects from EffectInfo, and runs a FacadeTriggers stage named cutscene_1. That
 * stage's handlers detach each character from its slot and remove it from the world. onPrepare
 * must run before the stage fires, since the handlers use the slot fields it sets.
 */
package com.obmebex.ai.obteno.game.b.scene32a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景类
 *
 */
public class BScene32aWorld extends BaseSceneWorld<BScene32aGame, BScene32aAsset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 sceneFg;
	private SpineAnimationEntity3 boat;
	private SpineAnimationEntity3 policeBb;
	private SpineAnimationEntity3 policeSb;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;

	private BoneSlotEntity bbControl;
	private BoneSlotEntity yyControl;
	private BoneSlotEntity sbControl;

	public BScene32aWorld(BScene32aAsset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");
		sceneBg.setSlotKeyword(3, "idle_3");
		sceneBg.setSlotKeyword(4, "idle_4");
		sceneBg.setSlotKeyword(5, "idle_5");

		sceneFg = (SpineAnimationEntity3) getEntity("scene_fg");
		sceneFg.setSlotKeyword(1, "idle_1");
		sceneFg.setZOrder(4);

		boat = (SpineAnimationEntity3) getEntity("boat");

		policeBb = (SpineAnimationEntity3) getEntity("police_bb");
		policeBb.setSlotKeyword(0, "idle");
		policeBb.setZOrder(0);

		policeSb = (SpineAnimationEntity3) getEntity("police_sb");
		policeSb.setSlotKeyword(0, "idle");
		policeSb.setZOrder(1);

		fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairy.setSlotKeyword(0, "idle");
		fairy.setSlotKeyword(1, "site_star");
		fairy.setZOrder(3);

		// The wrapper takes the raw yy entity's place, so later calls act on yangYang, including
		// removeEntity in onYyFacadeTrigger.
		yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYang);
		yangYang.setZOrder(2);

		// 角色挂到船的骨骼上
		bbControl = boat.getBoneSlot("bb_control");
		bbControl.attachChild(policeBb, "bb_facade");

		sbControl = boat.getBoneSlot("sb_control");
		sbControl.attachChild(policeSb, "sb_facade");

		yyControl = boat.getBoneSlot("yy_control");
		yyControl.attachChild(yangYang, "yy_facade");

		// Z-orders set here run from 0 for police_bb to 6 for word_card_boat, which puts both word
		// cards above the foreground's 4.
		getEntity("word_card_effect").setZOrder(5);
		getEntity("word_card_boat").setZOrder(6);
		getEntity("word_card_boat").hide();

	}

	private class FacadeTriggers extends FluentSpineStage {

		@Override
		public void prepare() {
			putRunnable("trigger_bb_facade", true, this::onBbFacadeTrigger);
			putRunnable("trigger_sb_facade", true, this::onSbFacadeTrigger);
			putRunnable("trigger_yy_facade", true, this::onYyFacadeTrigger);
		}

		private void onBbFacadeTrigger() {
			// Detaching before removal clears the boat slot, so it no longer holds an entity that
			// has left the world.
			bbControl.detachChild();
			removeEntity(policeBb);
		}

		private void onSbFacadeTrigger() {
			sbControl.detachChild();
			removeEntity(policeSb);
		}

		private void onYyFacadeTrigger() {
			yyControl.detachChild();
			removeEntity(yangYang);
		}
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Uses the same animation name as the stage that startCutscene runs.
		resetAnimation("cutscene_1");

		// 背景循环音乐
		getMediaByName("bg_idle_boat_3").play();
		getMediaByName("bg_idle_forest_1").play();
		getMediaByName("bg_idle_water").play();

		startCutscene();

	}

	// 播放 cutscene_1 演出
	private void startCutscene() {
		startStages(new FacadeTriggers().withName("cutscene_1"));
	}

	@Override
	public void markGameStarted() {

		super.markGameStarted();
	}

}
