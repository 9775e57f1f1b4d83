/*
 * Sets up and plays scene 36, in which the characters are attached to the scene skeleton.
 * onPrepare gives the scene its bg and sea textures and slot keywords, wraps yy in a
 * YangYangEntity and sets each character's idle state. It then attaches each character to a named
 * bone slot of the scene. start resets cutscene_1, creates the three background sounds and plays
 * the cutscene.
 */
package com.obmebex.ai.obteno.game.y.scene36;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class YScene36World extends BaseSceneWorld<YScene36Game, YScene36Asset> {
	/**
	 * The scene skeleton is kept in a field because onPrepare uses it both for texture and slot
	 * setup and as the parent of every attached character.
	 */
	private SpineAnimationEntity3 sceneEntity;
	private YangYangEntity yangYangEntity;
	private SpineAnimationEntity3 szFairyEntity;

	public YScene36World(YScene36Asset assetManager) {
		super(assetManager);
	}

	private void playCutscene() {
		startStages(new FluentSpineStage().withName("cutscene_1"));
	}

	@Override
	public void onPrepare() {
		super.onPrepare();

		// 这里是资源手动加载
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		sceneEntity.setRegion("bg", asset.getTextureRegion("bg"));
		sceneEntity.setRegion("sea", asset.getTextureRegion("sea"));
		// Slot 1 of the scene plays yacht_idle, and slots 11 to 13 get idle_1 to idle_3; the slots
		// in between are not set here.
		sceneEntity.setSlotKeyword(1, "yacht_idle");
		sceneEntity.setSlotKeyword(11, "idle_1");
		sceneEntity.setSlotKeyword(12, "idle_2");
		sceneEntity.setSlotKeyword(13, "idle_3");

		// 手动设置动画初始状态
		szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
		// Unlike scene 35, sz_fairy sets only slot 1 here and leaves slot 0 untouched.
		szFairyEntity.setSlotKeyword(1, "site_star");
		
		// The wrapper has to exist before the attach steps below, because yy_control attaches
		// yangYangEntity rather than the raw yy skeleton.
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		replaceEntity(getEntity("yy"), yangYangEntity);
	
		((SpineAnimationEntity3) getEntity("fairy_by")).setSlotKeyword(1, "idle");
		((SpineAnimationEntity3) getEntity("fairy_sy")).setSlotKeyword(1, "idle");
		((SpineAnimationEntity3) getEntity("yak")).setSlotKeyword(1, "idle");
		((SpineAnimationEntity3) getEntity("duck")).setSlotKeyword(1, "idle");
		((SpineAnimationEntity3) getEntity("chipmunk")).setSlotKeyword(1, "idle");
		((SpineAnimationEntity3) getEntity("hedgehog")).setSlotKeyword(1, "idle");
		((SpineAnimationEntity3) getEntity("mouse")).setSlotKeyword(1, "idle");
		
		// 连接场景动画骨骼控制点
		sceneEntity.getBoneSlot("sz_control").attachChild(szFairyEntity, "sz_facade");
		// Each attach pairs one control bone of the scene with one character and a facade name.
		// The sz_fairy attach just above follows the same pattern, so adding a character means
		// adding both an idle keyword and an attach line.
		sceneEntity.getBoneSlot("yy_control").attachChild(yangYangEntity, "yy_facade");
		sceneEntity.getBoneSlot("by_control").attachChild((SpineAnimationEntity3) getEntity("fairy_by"), "by_facade");
		sceneEntity.getBoneSlot("sy_control").attachChild((SpineAnimationEntity3) getEntity("fairy_sy"), "sy_facade");
		sceneEntity.getBoneSlot("yak_control").attachChild((SpineAnimationEntity3) getEntity("yak"), "yak_facade");
		sceneEntity.getBoneSlot("duck_control").attachChild((SpineAnimationEntity3) getEntity("duck"), "duck_facade");
		sceneEntity.getBoneSlot("chipmunk_control").attachChild((SpineAnimationEntity3) getEntity("chipmunk"), "chipmunk_facade");
		sceneEntity.getBoneSlot("hedgehog_control").attachChild((SpineAnimationEntity3) getEntity("hedgehog"), "hedgehog_facade");
		sceneEntity.getBoneSlot("mouse_control").attachChild((SpineAnimationEntity3) getEntity("mouse"), "mouse_facade");

	}
	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();
		// Resets cutscene_1 so the stage that playCutscene starts is that same animation.
		resetAnimation("cutscene_1");

		// Creates the three sounds that EffectInfo marks as background loops; boat_out is not
		// created here.
		createSoundNamed("bg_idle_boat");
		createSoundNamed("bg_idle_water_7");
		createSoundNamed("bg_idle_water");

		playCutscene();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}
}
