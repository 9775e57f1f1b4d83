/*
 * World for the second room game: after the base room preparation, it puts the scene_5_bg image
 * into the att_bg slot of the scene_5 skeleton and switches scene_13 to its spring skin. init,
 * start and markGameStarted only call through to BaseRoomGameWorld.
 */
package com.obmebex.ai.obteno.game.room.game2;

import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.room.base.BaseRoomGameWorld;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;

public class RoomGame2World extends BaseRoomGameWorld<RoomGame2Game, RoomGame2Asset> {

    private SpineAnimationEntity3 spineEntityA;

    private SpineAnimationEntity3 spineEntityB;

    private YangYangEntity yangYangEntity;

    public RoomGame2World(RoomGame2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // The base call runs first. The casts below assume scene_5 and scene_13 are Spine entities
        // and would throw ClassCastException otherwise.
        super.onPrepare();

        // 设置场景
        ((SpineAnimationEntity3) getEntity("scene_5")).setRegion("att_bg", asset.getTextureRegion("scene_5_bg"));
        ((SpineAnimationEntity3) getEntity("scene_13")).setSkinName("spring");

    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }
}
