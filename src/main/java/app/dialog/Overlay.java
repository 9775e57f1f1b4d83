/*
 * Contract for an overlay that can be shown, hidden and made more or less opaque.
 */
package app.dialog;

/**
 * 遮罩效果
 */
public interface Overlay {
	boolean isShowing();
	
	/**
	 * 不透明度设置
	 */
	void setOpacity(float ratio);
	
	void hide();
	
	void show();
}
