package com.obmebex.gdx.plugin;

/**
 * 浮点型数据属性
 */
public interface FloatProperty {

	/**
	 * 获取当前值
	 * 
	 * @return 当前值
	 */
	float getValue();

	/**
	 * 设置当前值
	 * 
	 * @param value 当前值
	 */
	void setValue(float value);

	/**
	 * 获取录音文件路径: the absolute path of the last recording (.wav or .pcm), or null when there
	 * is none.
	 */
	default String getFilePath() {
		return null;
	}

}
