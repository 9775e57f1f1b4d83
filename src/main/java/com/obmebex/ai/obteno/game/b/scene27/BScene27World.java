/*
 * Sets up scene 27 and then plays its five cutscenes in sequence. onPrepare pulls each animated
 * entity by its AssetInfo key and gives it idle slot keywords. It also hides the fairy, the
 * wrapped yy character, the word card and the four bubbles. start resets cutscene_1, and
 * markGameStarted hands five named stages to startStages. The cached fields are set only in
 * onPrepare, so they stay null until it runs.
 */
package com.obmebex.ai.obteno.game.b.scene27;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 场景主逻辑
 */
public class BScene27World extends BaseSceneWorld<BScene27Game, BScene27Asset> {

	private SpineAnimationEntity3 sceneBg;
	private SpineAnimationEntity3 bee1;
	private SpineAnimationEntity3 bee2;
	private SpineAnimationEntity3 policeBb;
	private SpineAnimationEntity3 policeSb;
	private SpineAnimationEntity3 fairy;
	private YangYangEntity yangYang;
	
	public BScene27World(BScene27Asset asset) {
		super(asset);
	}
	
	// 依次播放 5 段过场动画
	private void playCutscenes() {
		
		
		// The stage names match the cutscene_1 to cutscene_5 entries in EffectInfo, and they are
		// passed in the order in which they are listed.
		startStages(
			new FluentSpineStage().withName("cutscene_1"),
			
			new FluentSpineStage().withName("cutscene_2"),
			
			new FluentSpineStage().withName("cutscene_3"),
			
			new FluentSpineStage().withName("cutscene_4"),
			
			new FluentSpineStage().withName("cutscene_5")
		
		);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
		
		 // Every key cast to SpineAnimationEntity3 here is declared SPINE in AssetInfo, while bg
		 // is the IMAGE asset and is read as a texture region instead.
		 sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
		 sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
		 sceneBg.setSlotKeyword(1, "idle_1");
		 sceneBg.setSlotKeyword(2, "idle_2");
		 
		 bee1 = (SpineAnimationEntity3) getEntity("bee_1");
		 bee1.setSlotKeyword(0, "idle");
		 
		 bee2 = (SpineAnimationEntity3) getEntity("bee_2");
		 bee2.setSlotKeyword(0, "idle");
		 
		 policeBb = (SpineAnimationEntity3) getEntity("police_bb");
		 policeBb.setSlotKeyword(0, "idle");
		 
		 policeSb = (SpineAnimationEntity3) getEntity("police_sb");
		 policeSb.setSlotKeyword(0, "idle");
		 
		 
		 fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
		 fairy.setSlotKeyword(0, "idle");
		 fairy.setSlotKeyword(1, "site_star");
		 fairy.hide();
		 
		 // 用 YangYangEntity 包装 yy 并替换原实体
		 yangYang = new YangYangEntity((SpineAnimationEntity3)getEntity("yy"));
		 // Both getEntity("yy") calls run before replaceEntity, so each call sees the original yy
		 // entity.
		 replaceEntity(getEntity("yy"), yangYang);
		 yangYang.hide();
		 
		 getEntity("word_card_bee").hide();
		 getEntity("bubble_1").hide();
		 getEntity("bubble_2").hide();
		 getEntity("bubble_3").hide();
		 getEntity("bubble_4").hide();
		
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		 // Only cutscene_1 is reset here; playing it and the other four cutscenes waits until
		 // markGameStarted.
		 resetAnimation("cutscene_1");
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
		playCutscenes();
	}
}
