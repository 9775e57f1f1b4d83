package com.obmebex.gdx.action.spine;

import com.obmebex.gdx.action.control.SequenceAction;

import java.util.List;

public class SpineSequenceAction extends SequenceAction<SpineSequenceAction, SpineTrackAction> {

	private SpineTrackAction getLast() {
		List<SpineTrackAction> children = this.getChildren();
		// Null when there are no children, which makes loopLast do nothing.
		return children.size() > 0 ? children.get(children.size() - 1) : null;
	}

	public SpineSequenceAction setTrackIndex(int index) {
		for (SpineTrackAction child : this.getChildren()) {
			child.trackIndex(index);
		}
		return this;
	}

	private static void loopIfFinished(SpineTrackAction trackAction, String loopAnimationName, SpineTrackAction nextAction) {
		// The loop starts on the same entity and track only if the action passed to the callback
		// completed. A cancelled one leaves the track alone.
		if (nextAction.isComplete()) {
			trackAction.getEntity().setTrackAnimation(trackAction.getTrackIndex(), loopAnimationName).loop();
		}
	}

	/**
	 * 为序列最后一个动画添加循环。
	 *
	 * @param loopAnimationName 要循环的动画名，若为null则不循环
	 * @return 当前动作
	 */
	public SpineSequenceAction loopLast(final String loopAnimationName) {

		if (loopAnimationName != null) {
			SpineTrackAction last = this.getLast();
			if (last != null) {
				last.addCallback(next -> loopIfFinished(last, loopAnimationName, next));
			}
		}

		return this;
	}
}
