/*
 * Builds scene 22a from its Spine entities. onPrepare looks up each entity by its AssetInfo key,
 * sets slot keywords and swaps the yy entity for a YangYangEntity wrapper. Then start creates four
 * background sounds and runs two stages in order. The second stage hangs the characters on the
 * boat's control bones, so onPrepare must fill the fields before start runs.
 */
package com.obmebex.ai.obteno.game.a.scene22a;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class AScene22aWorld extends BaseSceneWorld<AScene22aGame, AScene22aAsset> {

	/** 场景背景 */
	private SpineAnimationEntity3 sceneBg;

	private SpineAnimationEntity3 boat;

	private SpineAnimationEntity3 szFairy;

	private YangYangEntity yangYang;

	private SpineAnimationEntity3 guardBaSide;

	private SpineAnimationEntity3 guardSaSide;

	private SpineAnimationEntity3 appleFairy;

	public AScene22aWorld(AScene22aAsset asset) {
		super(asset);
	}

	/**
	 * cutscene_1 runs as a plain stage, while cutscene_2 uses BindFacadesCutscene so the
	 * characters are attached when that stage is prepared.
	 */
	private void playCutscenes() {
		startStages(new FluentSpineStage().withName("cutscene_1"), new BindFacadesCutscene().withName("cutscene_2"));
	}

	/** 把角色挂到船的控制骨骼上 */
	private class BindFacadesCutscene extends FluentSpineStage {

		/**
		 * Each of four characters goes onto a boat bone slot ending in _control under a name
		 * ending in _facade, e.g. yangYang onto yy_control as yy_facade; appleFairy is not
		 * attached.
		 */
		@Override
		public void prepare() {
			AScene22aWorld.this.boat.getBoneSlot("yy_control").attachChild(AScene22aWorld.this.yangYang, "yy_facade");
			AScene22aWorld.this.boat.getBoneSlot("sz_control").attachChild(AScene22aWorld.this.szFairy, "sz_facade");
			AScene22aWorld.this.boat.getBoneSlot("ba_control").attachChild(AScene22aWorld.this.guardBaSide, "ba_facade");
			AScene22aWorld.this.boat.getBoneSlot("sa_control").attachChild(AScene22aWorld.this.guardSaSide, "sa_facade");
		}
	}


	@Override
	public void onPrepare() {
		super.onPrepare();
		sceneBg = (SpineAnimationEntity3) this.getEntity("scene_bg");
		sceneBg.setRegion("bg_all", asset.getTextureRegion("bg_all"));
		sceneBg.setSlotKeyword(1, "idle_1");
		sceneBg.setSlotKeyword(2, "idle_2");
		sceneBg.setSlotKeyword(3, "idle_3");
		sceneBg.setSlotKeyword(4, "idle_4");
		sceneBg.setSlotKeyword(5, "idle_5");
		
		boat = (SpineAnimationEntity3) this.getEntity("boat");
		boat.setSlotKeyword(1, "idle_1");
		
		szFairy =  (SpineAnimationEntity3) this.getEntity("sz_fairy");
		szFairy.setSlotKeyword(0, "idle");
		szFairy.setSlotKeyword(1, "site_star");
		
		// The loaded yy entity is wrapped, then replaceEntity swaps the wrapper in for it, and the
		// yangYang field keeps the wrapper that BindFacadesCutscene later puts on the boat.
		yangYang = new YangYangEntity((SpineAnimationEntity3) this.getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), this.yangYang);
		
		guardBaSide =  (SpineAnimationEntity3) this.getEntity("guard_ba_side");
		guardBaSide.setDefaultSlotKeyword("idle");
		
		guardSaSide = (SpineAnimationEntity3) this.getEntity("guard_sa_side");
		guardSaSide.setDefaultSlotKeyword("idle");
		
		appleFairy = (SpineAnimationEntity3) this.getEntity("apple_fairy");
		appleFairy.setDefaultSlotKeyword("idle");
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// These keys match the four bg_idle entries in EffectInfo, which carry their own mp3 paths
		// and the note 背景循环.
		this.createAudio("bg_idle_bird");
		this.createAudio("bg_idle_bird_2");
		this.createAudio("bg_idle_water");
		this.createAudio("bg_idle_boat_3");
		this.resetAnimation("cutscene_1");
		this.playCutscenes();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
