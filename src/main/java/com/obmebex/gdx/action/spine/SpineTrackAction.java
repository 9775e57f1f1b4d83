package com.obmebex.gdx.action.spine;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.Cancelable;
import com.obmebex.gdx.action.Dispatcher;
import com.obmebex.gdx.action.DurationAction;
import com.obmebex.gdx.action.Pausable;
import com.obmebex.gdx.action.ResultAction;
import com.obmebex.gdx.action.TargetFilter;
import com.obmebex.gdx.animation.AnimationController;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.widget.Layer;

import app.config.ScreenConfig;
import functional.TwoArgConsumer;
import tween.accessor.EntityAccessor;

import java.util.ArrayList;
import java.util.List;

/**
 * Spine动画动作。
 *
 */
public class SpineTrackAction extends DurationAction<SpineTrackAction>
		implements Pausable, Cancelable, TargetFilter, ResultAction<SpineTrackAction, Void>,
		Dispatcher<SpineTrackAction, String> {

	/**
	 * 播放动画
	 */
	private static final int TYPE_PLAY = 0;

	/**
	 * 排队动画
	 */
	private static final int TYPE_ADD = 1;

	/**
	 * updateTiming treats both this value and Integer.MAX_VALUE as endless.
	 */
	public static final int LOOP_INFINITE = -1;

	/**
	 * 非特定轨道自动分配的起始轨道索引。
	 */
	private static final int MIN_AUTO_TRACK_INDEX = 512;

	public static final float DEFAULT_FPS = 30;

	/**
	 * 0表示默认播放次数
	 */
	public static final int DEFAULT_LOOP_COUNT = 0;

	// 指定动画实体
	private SpineAnimationEntity entity;
	// 指定轨道状态
	private AnimationController<com.esotericsoftware.spine.AnimationState.TrackEntry> trackState;

	// 动画类型
	private int type;
	// 动画名称
	private String animationName;
	// 动画延迟
	private float delay;
	// 动画轨道
	private int trackIndex = 0;

	private float timeScale = 1;
	private float mixDuration;

	// 动画状态
	private boolean running;
	private boolean paused;
	private boolean finished;

	// 动画信息
	private com.esotericsoftware.spine.AnimationState.TrackEntry animation;
	private com.esotericsoftware.spine.AnimationState.TrackEntry animationId;
	// 动画长度
	private float duration2;
	// 动画结束时间
	private float endTime;

	protected List<TwoArgConsumer<SpineTrackAction, String>> listeners;

	private SpineTrackAction() {
	}

	/**
	 * 使用自动分配的轨道指定动画。
	 *
	 * @param entity 动画实体。
	 * @param animationNames 动画名称。
	 * @return 返回动作。
	 */
	public static SpineParallelAction playParallel(SpineAnimationEntity entity, String... animationNames) {
		SpineParallelAction parallelAction = new SpineParallelAction();
		for (String animationName : animationNames) {
			// Each child gets its own auto-assigned track so the animations do not share track 0.
			parallelAction.append(play(entity, animationName).trackIndex(-1));
		}
		return parallelAction;
	}

	/**
	 * 创建并添加一个动画动作，并指定播放的动画。
	 *
	 * @param entity 动画实体。
	 * @param animationName 动画名称。
	 * @return 返回动作。
	 */
	public static SpineTrackAction play(SpineAnimationEntity entity, String animationName) {
		// Only reports a missing animation, and only in fullscreen; the action is still created.
		checkAnimationExists(entity, animationName);
		SpineTrackAction action = new SpineTrackAction();

		action.entity = entity;
		action.type = TYPE_PLAY;
		action.animationName = animationName;
		action.trackState = entity.getAnimationState();

		return action;
	}

	/**
	 * 创建按顺序播放指定动画的队列。
	 *
	 * @param entity 动画实体。
	 * @param animationNames 动画名称。
	 * @return 返回动作。
	 */
	public static SpineSequenceAction playSequence(SpineAnimationEntity entity, String... animationNames) {
		SpineSequenceAction sequenceAction = new SpineSequenceAction();
		for (String animationName : animationNames) {
			sequenceAction.append(play(entity, animationName));
		}
		return sequenceAction;
	}

	/**
	 * 创建并添加一个动作，将指定动画加入队列。
	 *
	 * @param entity 动画实体。
	 * @param animationName 动画名称。
	 * @return 返回动作。
	 */
	public static SpineTrackAction add(SpineAnimationEntity entity, String animationName) {
		return addWithDelay(entity, animationName, 0);
	}

	/**
	 * 创建并添加一个动画动作，将指定动画加入队列。
	 *
	 * @param entity 动画实体。
	 * @param animationName 动画名称。
	 * @param delay 动画播放延期。
	 * @return 返回动作。
	 */
	public static SpineTrackAction addWithDelay(SpineAnimationEntity entity, String animationName, float delay) {
		checkAnimationExists(entity, animationName);
		SpineTrackAction action = new SpineTrackAction();

		action.entity = entity;
		action.type = TYPE_ADD;
		action.animationName = animationName;
		action.trackState = entity.getAnimationState();
		action.delay = delay;

		return action;
	}

	private static void checkAnimationExists(SpineAnimationEntity entity, String animationName) {
		if (ScreenConfig.fullscreen && entity.findAnimation(animationName) == null) {
			ExceptionHandler.reportException(new AppRuntimeException(
					"Fail to find animation, entity:" + entity + ", animation:" + animationName));
		}
	}

	public SpineTrackAction autoTrack() {
		return trackIndex(-1);
	}

	/**
	 * Once this animation completes, the named one loops on the same entity and track.
	 */
	public SpineTrackAction thenLoop(String animationName) {
		final SpineAnimationEntity target = this.entity;
		return this.onComplete(() -> target.setTrackAnimation(this.trackIndex, animationName).loop());
	}

	@Override
	public SpineTrackAction setDuration(float duration) {
		checkChangeable("delay", false);
		return super.setDuration(duration);
	}

	public SpineTrackAction cancelNow() {
		this.cancel();
		return this;
	}

	@Override
	public void cancel() {
		// Touches the track only while it still holds this action's animation, so an animation
		// placed there later is left alone.
		if (isTrackCurrent()) {
			this.trackState.clearTrack(this.trackIndex);
		}
		this.running = false;
	}

	public SpineTrackAction stopAnimation() {
		this.animation.setLoop(false);

		this.entity.setTrackTime(this.trackIndex, 1.0f);
		this.entity.isAnimating();

		this.cancel();

		return this;
	}

	/**
	 * Let the current animation loop finish and then stop the animation. This works only for looping animations.
	 */
	public SpineTrackAction finishLoop() {
		// Moves the end to the close of the current cycle. For example, duration 2 with 5.3
		// elapsed gives an end time of 6. If nothing has played yet, the action cancels at once.
		if (this.isRepeating()) {
			if (this.updatedTime == 0) {
				this.cancelNow();
			} else {
				this.endTime = ((int) (this.updatedTime / this.duration2) + 1) * this.duration2;
			}
		}
		return this;
	}

	public float getAnimationDuration() {
		com.esotericsoftware.spine.Animation data = this.getAnimationData();
		return data != null ? data.getDuration() : 0;
	}

	public com.esotericsoftware.spine.Animation getAnimationData() {
		return this.animation != null ? this.animation.getAnimation() : null;
	}

	public String getAnimationName() {
		return this.animationName;
	}

	public SpineAnimationEntity getEntity() {
		return this.entity;
	}

	/**
	 * @return the mixDuration
	 */
	public float getMixDuration() {
		return mixDuration;
	}

	/**
	 * @return the timeScale
	 */
	public float getTimeScale() {
		return timeScale;
	}

	public com.esotericsoftware.spine.AnimationState.TrackEntry getAnimationState() {
		return this.animation;
	}

	public int getTrackIndex() {
		return this.trackIndex;
	}

	/**
	 * Compares entries, not names, so the same animation started by another action does not count.
	 * Returns false before the animation is applied and after exit.
	 */
	public boolean isTrackCurrent() {
		if (this.animationId == null || this.trackState == null) {
			return false;
		}
		com.esotericsoftware.spine.AnimationState.TrackEntry current = this.trackState.getCurrent(this.trackIndex);
		return current != null && current == this.animationId;
	}

	@Override
	public void onExit(ActionManager actionManager) {
		super.onExit(actionManager);

		// With these cleared, cancel only clears running, and the next onUpdate stops the action.
		this.entity = null;
		this.animation = null;
		this.animationId = null;
		this.trackState = null;
	}

	public SpineTrackAction mixDuration(float mixDuration) {
		checkChangeable("mix duration", false);
		this.mixDuration = mixDuration;
		return this;
	}

	/**
	 * 设置动画轨道
	 *
	 * @param index 轨道序号，-1 表示自动分配
	 */
	public SpineTrackAction trackIndex(int index) {
		checkChangeable("track index", false);
		this.trackIndex = index;
		return this;
	}

	/**
	 * 设置动画的时间缩放
	 */
	public SpineTrackAction timeScale(float timeScale) {
		checkChangeable("time scale", true);
		this.timeScale = timeScale;
		return this;
	}

	/**
	 * Sets the time scale, as timeScale does, and moves the animation to the given time within it
	 * (copies of one animation then play out of step). An animation already applied takes both now.
	 */
	public SpineTrackAction setTimeScale(float timeScale, float trackTime) {
		timeScale(timeScale);
		if (this.isTrackCurrent()) {
			this.animation.setTimeScale(timeScale);
			this.animation.setTrackTime(trackTime);
			this.trackState.updateTrack(this.trackIndex, 0);
		}
		return this;
	}

	/**
	 * Plays the animation on the given layer: the entity the action plays on moves into it, out of
	 * the container that held it.
	 */
	public SpineTrackAction playOn(Layer layer) {
		if (this.entity != null) {
			layer.addChild(this.entity);
		}
		return this;
	}

	@Override
	public boolean isComplete() {
		return this.finished;
	}

	@Override
	public void onUpdate(ActionManager actionManager, float delta) {
		// A missing or finished entity ends the action.
		if (this.entity == null || this.entity.isFinished()) {
			this.running = false;
			return;
		}

		if (this.entity.isLooping()) {
			// 循环动画对象不进行播放
			return;
		}

		if (this.isPaused()) {
			// 暂停动画不进行播放
			return;
		}

		// 更新时间，并检测是否结束
		delta = this.advance(delta, () -> this.applyAnimation());
		if (delta == -1) {
			return;
		} else if (!this.isTrackCurrent()) {
			// The track now holds another animation, so this action ends without being marked
			// complete.
			this.running = false;
			return;
		} else if (this.finished) {
			this.trackState.updateTrack(this.trackIndex, 0);
			this.running = false;
			return;
		} else if (delta == 0) {
			return;
		}

		// Timing is set up on the first real tick, because it needs duration2 from the applied
		// animation.
		if (this.updatedTime == 0) {
			this.updateTiming();
		}

		// 更新动作
		float step = this.animation.getTimeScale() * delta * this.trackState.getTimeScale();
		this.updatedTime += step;
		// An endTime of -1 means the action never ends by time.
		boolean exceeded = (this.endTime != -1) && (this.updatedTime >= this.endTime);

		if (!exceeded) {
			// 重复循环和重复间隔更新
			this.updateLooping(delta, step);
		} else if (exceeded) {
			this.completeAnimation(delta);
		}
	}

	private void applyAnimation() {
		if (this.mixDuration > 0) {
			this.entity.setMix(this.animationName, this.mixDuration);
		}

		try {
			this.animation = this.entity.queueAnimationLoop(this.trackIndex, this.animationName, this.isRepeating());
		} catch (IllegalArgumentException ex) {
			// On a rejected name, animation, animationId and duration2 keep their previous values.
			ExceptionHandler.reportException(ex);
			return;
		}
		this.animationId = this.animation;
		// A spine 2 entity has no spine 3 entry (null): the duration is its track's.
		this.duration2 = this.animation != null ? this.animation.getAnimation().getDuration() : this.entity.getTrackDuration(this.trackIndex);
	}

	private void updateLooping(float delta, float tolerance) {
		float applied = delta;
		if (this.repeatInterval > 0) {
			// Each cycle is the animation plus the gap. For example, duration 2 and interval 1
			// give a period of 3; at time 8.5, remains is 2.5, which is inside the gap.
			float interval = this.duration2 + this.repeatInterval;
			float remains = this.updatedTime - (int) (this.updatedTime / interval) * interval;

			// Within one step of entering the gap, the step still applies, so the last frame is
			// reached.
			if (remains > this.duration2) {
				// 处于循环间隔中不更新时间
				if (!(remains - this.duration2 < tolerance)) {
					applied = 0;
				}
			} else if (remains < tolerance) {
				applied = (remains / tolerance) * delta;
				this.trackState.getCurrent(this.trackIndex).setTrackTime(0);
			}
		}

		if (applied > 0) {
			this.trackState.updateTrack(this.trackIndex, delta);
		}
	}

	private void completeAnimation(float delta) {
		this.trackState.updateTrack(this.trackIndex, delta + 0.0001f);
		this.animation.setLoop(false);
		this.entity.isAnimating();
		this.trackState.clearTrack(this.trackIndex);

		// Only this path sets finished, which isComplete reports.
		this.running = false;
		this.finished = true;

	}

	private void updateTiming() {
		this.animation.setLoop(this.isRepeating() && this.repeatInterval == 0);
		this.animation.setTimeScale(this.timeScale);

		// For example, duration 2, interval 1 and repeat count 2 give (2+1)*2+2 = 8: the first
		// play plus two more, each after a gap. A count of 0 plays once.
		if (this.repeatCount == LOOP_INFINITE || this.repeatCount == Integer.MAX_VALUE) {
			this.endTime = -1;
		} else if (this.repeatCount > 0) {
			this.endTime = (this.duration2 + this.repeatInterval) * this.repeatCount + this.duration2;
		} else {
			this.endTime = this.duration2;
		}
	}

	@Override
	public List<TwoArgConsumer<SpineTrackAction, String>> getListeners() {
		if (this.listeners == null) {
			this.listeners = new ArrayList<>();
		}
		return this.listeners;
	}

	@Override
	public boolean isPaused() {
		return this.paused;
	}

	@Override
	public boolean isRunning() {
		return this.running;
	}

	@Override
	public boolean matches(Object target) {
		// Matches by identity on the entity only.
		return this.entity == target;
	}

	@Override
	public void onLeave(ActionManager actionManager) {
		// Leaving cancels, so the track is cleared only if it still holds this animation.
		this.cancel();
	}

	@Override
	public void pause() {
		this.paused = true;
	}

	/**
	 * Starts the action paused: it is registered but does not play until resumed.
	 */
	public SpineTrackAction stopped() {
		this.pause();
		return this;
	}

	/**
	 * Delay before the animation starts, applied when the action is initialised.
	 */
	public SpineTrackAction setStartDelay(float delay) {
		this.delay = delay;
		return this;
	}

	/**
	 * Holds the action for the given seconds before its animation plays, as a duration set before
	 * the start does. On an action already started the hold begins now, and the animation is
	 * applied again from its start when the hold is over.
	 */
	public SpineTrackAction setDelay(float delay) {
		this.duration = delay < 0 ? 0 : delay;
		this.elapsed = 0;
		this.updatedTime = 0;
		return this;
	}

	/**
	 * Pauses the action once the given seconds have passed, through the world's delayed run; it
	 * plays on until then.
	 */
	public SpineTrackAction pauseAfter(GameWorld world, float seconds) {
		world.delayRun(this::pause, seconds);
		return this;
	}

	/**
	 * Puts the play settings back to their defaults: time scale 1, no mix and the default play
	 * count (played once). Like their setters, they reach the animation when it is applied.
	 */
	public SpineTrackAction withDefaults() {
		this.timeScale = 1;
		this.mixDuration = 0;
		this.repeatCount = DEFAULT_LOOP_COUNT;
		this.repeatInterval = 0;
		return this;
	}

	/**
	 * Sets the z order of the entity the action plays on.
	 */
	public SpineTrackAction zOrder(int zOrder) {
		if (this.entity != null) {
			this.entity.setZOrder(zOrder);
		}
		return this;
	}

	/**
	 * Fades the entity the action plays on in, from transparent to its alpha, over the given
	 * seconds from now (the entity accessor's opacity tween).
	 */
	public SpineTrackAction setFadeIn(float seconds) {
		if (this.entity != null) {
			this.entity.createFromTween(EntityAccessor.ALPHA, 0, seconds);
		}
		return this;
	}

	@Override
	public void resume() {
		this.paused = false;
	}

	@Override
	public void init(ActionManager actionManager) {
		// Starting again while running does nothing.
		if (this.isRunning()) {
			return;
		}

		// Auto tracks start at 512, away from explicitly numbered tracks. The first empty slot
		// from there is taken, otherwise the current track count. The chosen index is kept for
		// later starts.
		if (this.trackIndex == -1) {
			// 自动分配一个空闲通道
			synchronized (this.trackState.getTracks()) {
				for (int i = MIN_AUTO_TRACK_INDEX; i < this.trackState.getTracks().size; i++) {
					if (this.trackState.getTracks().get(i) == null) {
						this.trackIndex = i;
						break;
					}
				}

				// 使用通道数
				if (this.trackIndex == -1) {
					this.trackIndex = Math.max(this.trackState.getTracks().size, MIN_AUTO_TRACK_INDEX);
				}
			}
		}

		if (this.type == TYPE_PLAY) {
			// With a non-zero duration, the animation is applied later by the callback given to
			// advance.
			if (this.duration == 0) {
				this.applyAnimation();
			}
			this.entity.addSpineAction(this);
			this.running = true;
		} else if (this.type == TYPE_ADD) {
			// Queued actions never set running, so they report done right after start.
			if (this.mixDuration > 0) {
				this.entity.setMix(this.animationName, this.mixDuration);
			}

			try {
				this.animation = this.entity.queueAnimationLoop(this.trackIndex, this.animationName, this.isRepeating());
			} catch (IllegalArgumentException exception) {
				// Unlike applyAnimation, a rejected name is not reported here.
				return;
			}
			if (this.delay > 0) {
				this.animation.setDelay(this.delay);
				this.trackState.updateTrack(this.trackIndex, 0);
			}
		}
	}

	@Override
	public String toString() {
		return this.entity != null && this.animationName != null ? (this.entity + "->" + this.animationName) : super.toString();
	}
}
