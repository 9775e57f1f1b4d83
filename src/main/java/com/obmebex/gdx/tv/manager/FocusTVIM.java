/*
 * Adds a focused entity and a visible focus effect on top of the selection input manager.
 * focusMode picks the effect: an arrow indicator over the focused entity, grayscale or
 * transparency dimming of the other entities, or none. The enable*Focus methods set the mode and
 * dim the given entities up front. setFocusedEntity then records the focus, notifies
 * focusListener, and undoes the dimming or moves the arrow for that one entity. clearFocus
 * notifies with false and plays the indicator's "out" animation, which hides it once complete. The
 * indicator is shared through the world overlay by name.
 */
package com.obmebex.gdx.tv.manager;

import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.shader.GrayscaleShader;
import com.obmebex.gdx.tv.TVFocusIndicator;

import render.ShaderStep;
import com.obmebex.gdx.tv.manager.AutoSelectController.SelectionListener;

import java.util.List;

/**
 * 带有焦点效果(指示箭头, 灰度, 透明)的TV输入管理器
 */
public class FocusTVIM extends TVSelectionIM {

	/**
	 * 超类参数
	 */
	public static class Settings extends TVSelectionIM.PathState {

	}

	public enum FocusMode {
		/**
		 * 在焦点实体下方显示指针指示焦点
		 */
		ARROW,

		/**
		 * 焦点以外的实体灰度化
		 */
		GRAYSCALE,

		/**
		 * 焦点以外的实体透明
		 */
		ALPHA,

		/**
		 * 无内置焦点效果, 用户自行实现
		 */
		CUSTOM
	}

	/**
	 * Told notifySelection(entity, true) in setFocusedEntity and (entity, false) in clearFocus;
	 * when null, nothing is notified.
	 */
	protected SelectionListener<Entity> focusListener;

	// 当前焦点实体
	protected Entity focusedEntity;

	protected TVFocusIndicator indicator;

	// 是否显示焦点指示器
	private boolean indicatorVisible = true;

	/**
	 * Decides which branch applyFocusEffect and dimEntity take; it starts as ARROW, and CUSTOM
	 * makes both of them do nothing.
	 */
	protected FocusMode focusMode;

	/**
	 * The poller registered by startCurrentFocusTrigger; it is stopped before a new one is
	 * registered and again on dispose.
	 */
	protected ConditionTrigger focusTrigger;

	public FocusTVIM(JadeWorld world) {
		super(world);

		focusMode = FocusMode.ARROW;

		// 默认关闭自动焦点
		setFocusTriggerEnabled(false);

		setAutoMoveEnabled(false);

		// An indicator already on the overlay under this name is reused, so managers in one world
		// share it; otherwise one is built from arrow.skel under the asset root and added hidden.
		indicator = (TVFocusIndicator) world.getOverlay().findEntityByName("tv_focus_indicator_entity");
		if (indicator == null) {
			indicator = new TVFocusIndicator(world.getAsset().loadSpine2Animation(world.getAsset().rootPath + "/arrow.skel"));
			indicator.setName("tv_focus_indicator_entity");
			indicator.setVisible(false);
			world.getOverlay().addChild(indicator);
		}

	}

	//---------------------------------------------------------------------------
	// TVSelectionIM
	//---------------------------------------------------------------------------

	@Override
	public void pause() {
		super.pause();
		// The visibility flag is left untouched; pause only zeroes the alpha, and resume fades it
		// back to 1 over 0.5 s.
		indicator.setAlpha(0);
	}

	@Override
	public void resume() {
		super.resume();
		indicator.tweenAlpha(1, 0.5f);
	}

	//---------------------------------------------------------------------------
	// 焦点相关的方法
	//---------------------------------------------------------------------------


	/**
	 * 候选焦点实体
	 */
	public Entity getCandidate() {
		// No candidate here; subclasses return the entity that startCurrentFocusTrigger should
		// wait for.
		return null;
	}

	/**
	 * 定时器任务, 候选实体可聚焦时将其设为焦点
	 */
	public void startCurrentFocusTrigger() {
		// Stopping the old trigger first keeps a single poller, so an earlier one cannot later
		// focus a stale candidate.
		world.stopTrigger(focusTrigger);

		// The condition is checked every 0.25 s; once the candidate is focusable, it is made the
		// focused entity.
		focusTrigger = world.registerTrigger(ConditionTrigger.create(() -> {
			return isCurrentFocusable();
		}, () -> {
			focusCurrent();
		}).setInterval(0.25f));
	}

	/**
	 * 候选实体是否可聚焦
	 */
	private boolean isCurrentFocusable() {
		return isFocusable(getCandidate());
	}

	/**
	 * 聚焦候选实体
	 */
	private void focusCurrent() {
		setFocusedEntity(getCandidate());
	}

	/**
	 * 添加焦点效果
	 *
	 * @param focus 焦点实体
	 */
	private void applyFocusEffect(Entity focus) {
		// Reverses dimEntity for the newly focused entity. GRAYSCALE tweens the shader's grayscale
		// value to 0 over 0.5 s and then removes all renderers. ALPHA fades to 1. ARROW moves the
		// indicator to the entity's top-centre point.
		if (focusMode == FocusMode.GRAYSCALE) {
			ShaderStep shader = focus.getRenderer(ShaderStep.class);
			// An entity that was never dimmed has no ShaderStep, so there is nothing to undo.
			if (shader != null) {
				Tween.to(((GrayscaleShader) shader.getShader()).grayscaleAlpha, 2001, 0.5f).target(0).start(world.getActionTarget()).setTask(() -> {
					focus.clearRenderers();
				});
			}
		} else if (focusMode == FocusMode.ALPHA) {
			// Only dimmed entities fade; the final setAlpha(1) pins the exact value once the tween
			// ends.
			if (focus.getAlpha() < 1) {
				focus.tweenAlpha(1, 0.5f).setTask(() -> {
					focus.setAlpha(1);

				});
			}
		} else if (focusMode == FocusMode.ARROW) {
			// 在下方显示指示箭头
			indicator.setPosition(focus.getAlignedPoint(Entity.CENTER, Entity.TOP));
			showIndicator();

		}
	}

	/**
	 * 添加焦点暗淡效果
	 *
	 * @param entity 焦点实体
	 */
	private void dimEntity(Entity entity) {
		// GRAYSCALE attaches a grayscale shader at full strength 1.0. ALPHA makes the entity fully
		// transparent (0, not half). ARROW and CUSTOM leave it unchanged.
		if (focusMode == FocusMode.GRAYSCALE) {
			entity.addRenderer(new ShaderStep(world.getAsset().createDisposable(GrayscaleShader.class, world.getAsset(), 1.0f)));
		} else if (focusMode == FocusMode.ALPHA) {
			entity.setAlpha(0f);
		}
	}

	public void clearFocus() {
		if (focusedEntity != null) {
			if (focusListener != null) {
				focusListener.notifySelection(focusedEntity, false);
			}
			focusedEntity = null;
		}
		// The out animation plays even when nothing was focused.
		playOutAnimation();
	}

	@Override
	public void dispose() {
		super.dispose();
		focusListener = null;
		world.stopTrigger(focusTrigger);
	}

	//---------------------------------------------------------------------------
	// init
	//---------------------------------------------------------------------------

	public void clearListener() {
		focusListener = null;
	}

	//---------------------------------------------------------------------------
	// accessor
	//---------------------------------------------------------------------------

	public Entity getFocusedEntity() {
		return focusedEntity;
	}

	public TVFocusIndicator getIndicator() {
		return indicator;
	}

	public SelectionListener getFocusListener() {
		return focusListener;
	}

	public FocusMode getFocusMode() {
		return focusMode;
	}

	//---------------------------------------------------------------------------
	// private
	//---------------------------------------------------------------------------

	/**
	 * 消失动画完成后隐藏提示框
	 */
	private void hideIndicatorOnComplete(SpineTrackAction track) {
		if (track.isComplete()) {
			indicator.setVisible(false);
		}
	}

	public void playOutAnimation() {
		if (indicator == null) {
			return;
		}

		// When the indicator is switched off, no out animation plays, because
		// setIndicatorVisible(false) has already hidden it.
		if (indicatorVisible) {
			indicator.setAnimation("out").withCallback(this::hideIndicatorOnComplete);
		}

	}

	/**
	 * 获取焦点指示器是否可见
	 *
	 * @return 是否可见
	 */
	public boolean isIndicatorVisible() {
		return indicatorVisible;
	}

	/**
	 * 将暗淡效果应用所有实体
	 * @param entities
	 */
	public void enableAlphaFocus(List<? extends Entity> entities) {
		// The mode is set before dimming because dimEntity branches on focusMode. Entities left
		// out of the list stay opaque and are skipped by applyFocusEffect's alpha check.
		this.focusMode = FocusMode.ALPHA;
		setIndicatorVisible(false);

		for (Entity entity : entities) {
			dimEntity(entity);
		}
	}

	/**
	 * 显示指示效果
	 */
	public void enableArrowFocus() {
		this.focusMode = FocusMode.ARROW;
		setIndicatorVisible(true);
	}

	/**
	 * 无默认焦点特效
	 */
	public void enableCustomFocus() {
		this.focusMode = FocusMode.CUSTOM;
		setIndicatorVisible(false);
	}

	/**
	 * 设置焦点实体, 会触发 focusListener.notifySelection
	 *
	 * @param entity 焦点实体
	 */
	public void setFocusedEntity(Entity entity) {
		// The listener hears about the new entity before the effect is applied. The previously
		// focused entity is neither re-dimmed nor told it lost focus.
		focusedEntity = entity;
		if (focusListener != null) {
			focusListener.notifySelection(entity, true);
		}

		applyFocusEffect(focusedEntity);
	}

	/**
	 * 设置焦点指示器是否可见
	 *
	 * @param visible true可见，false不可见
	 */
	public void setIndicatorVisible(boolean visible) {
		this.indicatorVisible = visible;
		// Turning visibility off hides the indicator at once; turning it on only allows
		// showIndicator to show it later.
		if (!indicatorVisible) {
			indicator.setVisible(false);
		}
	}

	/**
	 * 设置选择改变监听器
	 *
	 * @param listener
	 */
	public void setFocusListener(SelectionListener listener) {
		this.focusListener = listener;
	}

	/**
	 * 将灰度效果应用所有实体
	 * @param entities
	 */
	public void enableGrayscaleFocus(List<? extends Entity> entities) {
		// Same order as enableAlphaFocus: each listed entity gets a grayscale ShaderStep that
		// applyFocusEffect later fades out and removes.
		this.focusMode = FocusMode.GRAYSCALE;
		setIndicatorVisible(false);

		for (Entity entity : entities) {
			dimEntity(entity);
		}
	}

	/**
	 * 显示提示框并播放in动画
	 */
	public void showIndicator() {
		if (indicator == null) {
			return;
		}

		if (indicatorVisible) {
			indicator.setVisible(true);
			// Plays "in" once, then keeps looping "idle" until playOutAnimation replaces it.
			indicator.setAnimationQueue("in").loopLast("idle");
		}
	}


}
