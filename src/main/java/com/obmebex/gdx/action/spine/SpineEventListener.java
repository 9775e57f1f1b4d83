package com.obmebex.gdx.action.spine;

/**
 * Spine动画事件处理接口
 */
public interface SpineEventListener {

	/**
	 * 动画事件触发
	 *
	 * @param trackIndex    动画序号
	 * @param eventName     事件名称
	 * @param eventGroupKey 事件分组键
	 */
	void onEvent(int trackIndex, String eventName, String eventGroupKey);
}
