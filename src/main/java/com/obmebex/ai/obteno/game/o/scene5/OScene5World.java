/*
 * Builds scene five's world. onPrepare fetches the Spine entities by key, sets the bg texture on
 * the scene skeleton, sets slot keywords and wraps the yy entity in a YangYangEntity. start resets
 * cutscene_1, starts a single background sound and runs cutscene_1 as a stage. The entity fields
 * stay null until onPrepare runs.
 */
package com.obmebex.ai.obteno.game.o.scene5;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

/**
 * 游戏世界.
 */
public class OScene5World extends BaseSceneWorld<OScene5Game, OScene5Asset> {

	private SpineAnimationEntity3 scene;
	private SpineAnimationEntity3 fairyBo;
	private SpineAnimationEntity3 fairySo;
	private SpineAnimationEntity3 szFairy;
	private YangYangEntity yangYang;

	public OScene5World ( OScene5Asset asset ) {
		super( asset );
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// init set-ups
		this.scene = (SpineAnimationEntity3)this.getEntity("scene");
		this.scene.setRegion("bg", this.asset.getTextureRegion("bg"));
		// Unlike scene four, only slot 1 of the scene skeleton gets a keyword here.
		this.scene.setSlotKeyword(1, "idle_1");

		this.fairyBo = (SpineAnimationEntity3)this.getEntity("fairy_bo");
		this.fairyBo.setSlotKeyword(0, "idle");

		this.fairySo = (SpineAnimationEntity3)this.getEntity("fairy_so");
		this.fairySo.setSlotKeyword(0, "idle");

		this.szFairy = (SpineAnimationEntity3)this.getEntity("sz_fairy");
		this.szFairy.setSlotKeyword(0, "idle");
		this.szFairy.setSlotKeyword(1, "site_star");

		// The entity under "yy" is wrapped first, then it and the wrapper are passed to
		// replaceEntity.
		this.yangYang = new YangYangEntity((SpineAnimationEntity3)this.getEntity("yy"));
		this.replaceEntity(this.getEntity("yy"), this.yangYang);
	}

	@Override
	public void init() {
		super.init();
	}

	/**
	 * 播放动画阶段.
	 */
	private void playCutscene() {
		this.startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void start() {
		super.start();

		// 播放动画
		this.resetAnimation("cutscene_1");

		// 播放背景声音
		this.createAudio("bg_idle_bird_1");

		this.playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
