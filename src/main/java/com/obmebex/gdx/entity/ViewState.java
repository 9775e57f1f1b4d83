package com.obmebex.gdx.entity;

/**
 * Constants are used by ordinal as well as name, so adding new ones at the end keeps existing
 * ordinals unchanged.
 */
public enum ViewState {

	/**
	 * 值
	 */
	VALUE,

	/**
	 * 实体的顺序序号
	 */
	INDEX,

	/**
	 * 针对点选题状态（是否已被选中）
	 */
	FLAG,

	/**
	 * 用于绑定实体的其它实体（例如文字实体）
	 */
	ATTACHMENT,

    /**
     * 用于绑定实体相关实体（非文字实体）
     */
    ASSOCIATE,

	/**
	 * 行为
	 */
	ACTION,

    /**
     * 原始位置
     */
    ORG_POSITION,

    /**
     * 原始缩放
     */
    ORG_SCALE,

    /**
     * 原始旋转角度
     */
    ORG_ROTATION,

    /**
     * 原始层级
     */
    ORG_Z_ORDER,
}
