/*
 * Runs scene 1. onPrepare fetches the skeletons by their AssetInfo keys, sets their slot keywords
 * and wraps the yy skeleton. start then opens the four background loops and plays the intro
 * cutscene as a stage.
 */
package com.obmebex.ai.obteno.game.p.scene1;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

import java.util.ArrayList;
import java.util.List;

public class PScene1World extends BaseSceneWorld<PScene1Game, PScene1Asset> {

	private SpineAnimationEntity3 sceneEntity;
	private SpineAnimationEntity3 fairyEntity230;
	private YangYangEntity yangYangEntity;

	public PScene1World(PScene1Asset sv) {
		super(sv);
	}

	private void playIntroCutscene() {
		startStages(
				new FluentSpineStage().withName("cutscene_1").withDuration(0.3F));
	}


	@Override
	public void onPrepare() {
		super.onPrepare();

		// 初始化背景
		sceneEntity = (SpineAnimationEntity3) getEntity("scene");
		// Fills the att_sky region with the scene_sky image that AssetInfo lists.
		sceneEntity.setRegion("att_sky", asset.getTextureRegion("scene_sky"));
		// Builds 14 keywords for slots 1 to 14: slot 1 gets idle_1, slot 7 gets idle_7, slot 8
		// gets people_idle_1 and slot 14 gets people_idle_7.
		List<String> idle = new ArrayList<>();
		for (int i = 0; i < 7; i++) {
			idle.add("idle_" + (i + 1));
		}
		for (int i = 0; i < 7; i++) {
			idle.add("people_idle_" + (i + 1));
		}
		for (int i = 0; i < idle.size(); i++) {
			sceneEntity.setSlotKeyword(i + 1, idle.get(i));
		}
		SpineAnimationEntity3 rain = (SpineAnimationEntity3) getEntity("rain");
		rain.setSlotKeyword(1, "idle_1");

		// 初始化仙子
		fairyEntity230 = (SpineAnimationEntity3) getEntity("sz_fairy");
		fairyEntity230.setSlotKeyword(0, "idle");
		fairyEntity230.setSlotKeyword(1, "site_star");

		// 初始化杨杨
		yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
		// Swaps the YangYangEntity into the world in place of the bare yy skeleton that it wraps.
		replaceEntity(getEntity("yy"), yangYangEntity);

	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void start() {
		super.start();

		createAudio("bg_idle_water");
		createAudio("bg_idle_wind");
		createAudio("bg_idle_people_3");
		createAudio("bg_idle_rain");

		// Resets cutscene_1 just before the intro stage plays it with a 0.3 duration.
		resetAnimation("cutscene_1");
		playIntroCutscene();
	}
}
