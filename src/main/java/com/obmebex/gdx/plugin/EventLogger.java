package com.obmebex.gdx.plugin;

import java.util.Map;

/**
 * 事件记录
 *
 */
public interface EventLogger {

	/**
	 * 统计事件
	 *
	 * @param event 事件名称
	 */
	void logEvent(String event);

	/**
	 * 统计事件
	 *
	 * @param event 事件名称
	 * @param params 参数
	 */
	void logEventParams(String event, Map<String, String> params);

	/**
	 * 统计时长事件。
	 * 
	 * @param category 分类
	 * @param event 事件名称
	 * @param attribute 参数
	 * @param duration 持续时间
	 */
	void logDuration(String category, String event, String attribute, long duration);

	/**
	 * 统计错误
	 * 
	 * @param t 异常
	 */
	void logError(Throwable t);
}
