package com.obmebex.gdx.plugin;

import com.obmebex.gdx.tween.target.FloatObject;

import java.util.Date;
import java.util.Map;

/**
 * 统计界面使用时间。
 *
 */
public interface UsageStore {

	/**
	 * 添加秒数
	 * 
	 * @param page 页面
	 * @param second 停留时间
	 */
	void recordUsage(String page, float second);

	/**
	 * 保存数据
	 */
	void saveUsage();

	/**
	 * 获取指定日期中各页停留时间
	 * 
	 * @param date 日期
	 * @return 各页停留时间
	 */
	Map<String, FloatObject> getUsageByDate(Date date);
}
