package com.obmebex.gdx.action.spine;

import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.animation.SpineAnimationEntity;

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

	/**
	 * Applies the animation state of the entity the sequence plays on to its skeleton now (the
	 * entity's isAnimating), so the pose of the animation just started is there before the next
	 * update.
	 */
	public SpineSequenceAction apply() {
		for (SpineTrackAction child : this.getChildren()) {
			if (child.getEntity() != null) {
				child.getEntity().isAnimating();
				break;
			}
		}
		return this;
	}

	private static void repeatIfComplete(SpineSequenceAction sequence, SpineAnimationEntity entity, int trackIndex,
			String[] animationNames) {
		// A cancelled sequence is not played again.
		if (sequence.isComplete()) {
			entity.setTrackAnimationQueue(trackIndex, animationNames).repeat();
		}
	}

	/**
	 * Plays the sequence again from its first animation, on the same entity and track, each time it
	 * completes; a cancelled sequence stops.
	 *
	 * @return 当前动作
	 */
	public SpineSequenceAction repeat() {
		List<SpineTrackAction> children = this.getChildren();
		SpineAnimationEntity entity = null;
		String[] animationNames = new String[children.size()];
		for (int i = 0; i < children.size(); i++) {
			animationNames[i] = children.get(i).getAnimationName();
			if (entity == null) {
				entity = children.get(i).getEntity();
			}
		}
		if (entity != null) {
			final SpineAnimationEntity target = entity;
			final int trackIndex = children.get(0).getTrackIndex();
			this.addCallback(sequence -> repeatIfComplete(sequence, target, trackIndex, animationNames));
		}
		return this;
	}
}
