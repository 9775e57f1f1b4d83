package com.obmebex.lib.gdx.core.stage.spine;

import com.badlogic.gdx.assets.GameAssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Vector3;
import com.esotericsoftware.spine.Animation;
import com.esotericsoftware.spine.Event;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.function.RunnableAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.SpineAnimationEntity;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineTimelines;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.LipSyncUtils;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.StringUtil;
import app.config.FrameTiming;
import functional.FunctionEx;
import functional.SupplierEx;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Plays a Spine cutscene animation together with its audio events, lip sync
 * and event actions. Actions are keyed by event names.
 */
public class SpineCutscene extends JadeStage {
	/**
	 * Talk and idle use separate track indices so they never replace each other.
	 */
	private static final int TALK_TRACK = 32;
	private static final float TALK_TAIL_DURATION = 1 / 0.75f;
	private static final float TALK_SHAPE_DURATION = 0.13f;
	private static final float IDLE_LOOP_THRESHOLD = 1.3f;
	private static final float IDLE_RATIO = 1.3f;
	private static final int IDLE_TRACK = 31;
	private List<SpineAnimationEntity3> entities;
	/**
	 * 动画名 / Animation Name
	 */

	private String animationName;
	/**
	 * 跳过 / Skip
	 */
	private boolean skipEnabled;
	/**
	 * 启动行为 / Start Action
	 */
	private SupplierEx<Action> startActionSupplier;
	/**
	 * 完成行为 / Finish Action
	 */
	private SupplierEx<Action> finishActionSupplier;
	/**
	 * 跳过行为 / Skip Action
	 */
	private SupplierEx<Action> skipActionSupplier;
	/**
	 * 行为处理 / Action Factory
	 */
	private FunctionEx<String, Action> actionFactory;
	/**
	 * 播放速度 / Speed
	 */
	private float playbackSpeed = 1.0f;
	/**
	 * 延迟 / Delay
	 */
	private float delay = 0;
	/**
	 * 事件行为集合 / Actions by Event Name
	 */
	private Map<String, ActionRecord> actionsByName = new HashMap<>();
	/**
	 * 结束计时器 / End Timer
	 */
	private DelayedAction endTimer;
	/**
	 * 计时器集合 / Timers
	 */
	private List<DelayedAction> scheduledTimers;
	/**
	 * 背景音乐计时器 / BGM Timers
	 */
	private List<DelayedAction> bgmTimers;
	/**
	 * 动画轨道行为集合 / Animation Track Actions
	 */
	private List<SpineTrackAction> talkActions;
	/**
	 * 口白 / Voiceover
	 */
	private Audio voiceover;

	/**
	 * Jumps to the end state of the cutscene and runs the actions marked to play on skip
	 */
	private void playSequence() {
		for (SpineAnimationEntity3 entity : this.entities) {
			if (!entity.isHidden()) {
				entity.show();
			}
			entity.getAnimationState().clearTrack(0);
			entity.playAnimation(this.animationName);
		}

		// Sort the events in order of time, so we can iterate and execute them
		List<Event> events = new ArrayList<>();
		for (SpineAnimationEntity3 entity : this.entities) {
			Animation animation = entity.findAnimation(this.animationName);
			for (Animation.EventTimeline timeline : SpineTimelines.ofType(animation, Animation.EventTimeline.class)) {
				events.addAll(Arrays.asList(timeline.getEvents()));
			}
		}
		// List.sort is stable, so events at equal times keep the entity order.
		events.sort(SpineCutscene::compareByTime);

		for (Event event : events) {
			if (this.actionsByName.containsKey(event.getData().getName())) {
				ActionRecord actionRecord = this.actionsByName.get(event.getData().getName());
				if (actionRecord != null) {
					Action action = actionRecord.action;
					// Only records marked to run on skip are started, and each only once. Records
					// already played during normal playback are not repeated.
					if (action != null && actionRecord.autoPlay && !actionRecord.played) {
						action.startIn(this.world3);
						actionRecord.played = true;
					}
				}
			}
		}

		this.getJadeWorld().update(0f);
		this.endCutscene();
	}

	private void scheduleIdleAnimations() {
		for (SpineAnimationEntity3 entity : this.entities) {
			Animation defaultAnimation = this.getIdleAnimation(entity);
			if (defaultAnimation == null) {
				continue;
			}

			List<Float> keyframes = this.findKeyframeGaps(entity.findAnimation(this.animationName), 1f);
			// The gap list holds flat start/end pairs, so entry 2i is a start and entry 2i+1 is
			// its end.
			for (int i = 0; i < keyframes.size() / 2; ++i) {
				float start = keyframes.get(2 * i);
				float keyframeTimeDelta = 0.016f;
				float startCorrection = start + keyframeTimeDelta;
				// The gap is shrunk by 0.016 s at each end. A gap from 2.0 to 4.0 starts the idle
				// at 2.016 and gives it 1.968 s.
				float correction = keyframes.get(2 * i + 1) - keyframeTimeDelta - startCorrection;
				DelayedAction timer = this.world3.delayRun(() -> this.loopIdleAnimation(entity, correction), startCorrection);
				this.scheduledTimers.add(timer);
			}
		}
	}

	private void scheduleLipSync(Event event) {
		// Find the target entity from the entity name encoded in the event name
		SpineAnimationEntity3 entity = this.findEntityForEvent(event);
		if (entity == null) {
			return;
		}

		// Entities without a talk animation are not lip synced
		Animation talkAnimation = entity.findAnimation("talk");
		if (talkAnimation == null) {
			return;
		}

		// Find the lip sync file matching the current audioName
		String audioName = event.getData().getName();
		if (audioName.contains("/")) {
			audioName = audioName.substring(audioName.lastIndexOf("/") + 1);
		}
		FileHandle rhubarbFile = LipSyncUtils.getRhubarbFile(this.world3, audioName);
		if (!rhubarbFile.exists()) {
			return;
		}

		float spineDuration = talkAnimation.getDuration();
		float spineFirstEventTime = LipSyncUtils.getFirstEventTime(talkAnimation);
		// Each cue holds start (x), end (y) and shape count (z); schedule talk repeats scaled to fit each cue
		for (Vector3 rhubarbSoundCue : LipSyncUtils.parseRhubarbData(rhubarbFile)) {
			// Convert the cue's time span to spine by scaling
			//   the speed for the span to match the number of shapes
			float start = event.getTime() + rhubarbSoundCue.x - spineFirstEventTime;
			float end = event.getTime() + rhubarbSoundCue.y;
			int cueCount = (int) rhubarbSoundCue.z;

			float timeSpan = end - start;
			float spineTimePerShape = timeSpan / cueCount;
			// The square root only partly stretches the talk loop toward the cue's pace. A cue of
			// 1.04 s with 4 shapes gives 0.26 s per shape, 0.13 / 0.26 = 0.5, so timeScale ≈
			// 0.707; a cue at exactly 0.13 s per shape gives 1.
			float timeScale = (float) Math.sqrt(SpineCutscene.TALK_SHAPE_DURATION / spineTimePerShape);

			// This is the real duration of one talk loop at this scale. For example, a 0.4 s talk
			// animation at 0.707 lasts about 0.566 s, and a 1.04 s span fits one whole loop.
			float timePerShape = spineDuration / timeScale;
			float timePerHalfCut = spineFirstEventTime / timeScale;
			int loopCount = (int) (timeSpan / timePerShape);
			if (loopCount > 0) {
				// The first play counts as one loop, so only loopCount - 1 repeats are added. When
				// even one loop does not fit, this is skipped and the whole span falls to the tail
				// below.
				entity.addTrackAnimation(SpineCutscene.TALK_TRACK, "talk", start)
						.timeScale(timeScale * this.playbackSpeed * FrameTiming.timeScale)
						.repeatTimes(loopCount - 1);
			}
			// Play the remainder once more, scaled so it ends at the end of the cue
			float exactDuration = timePerShape * loopCount;
			float timeDelta = timeSpan - exactDuration;
			// The tail is played only when the leftover is more than two half-cuts. The negated
			// form also skips a NaN leftover, because every comparison with NaN is false.
			if (!(timeDelta > timePerHalfCut * 2)) {
				continue;
			}
			// The leftover is rounded to a whole number of half-cuts and the rate is adjusted to
			// cover them in the leftover time. For example, with a half-cut of 0.1 s and 0.47 s
			// left, 5 half-cuts are played at timeScale * 0.5 / 0.47.
			float tailTimeScale = timeScale * (timePerHalfCut * Math.round(timeDelta / timePerHalfCut) / timeDelta);
			SpineTrackAction tailAction = entity.addTrackAnimation(SpineCutscene.TALK_TRACK, "talk", start + exactDuration)
					.timeScale(tailTimeScale * this.playbackSpeed * FrameTiming.timeScale);
			// The tail plays a full talk animation, so it is stopped at the cue end. It is stopped
			// only if it still has a track entry.
			this.world3.delayRun(() -> stopIfActive(tailAction), end);

		}
	}

	private void startTalkAnimations() {
		// Start the cutscene animation for all participants and apply time scaling
		this.talkActions = new ArrayList<>();
		this.scheduledTimers = new ArrayList<>();
		this.bgmTimers = new ArrayList<>();
		for (SpineAnimationEntity3 entity : this.entities) {
			if (!entity.isHidden()) {
				entity.show();
			}

			SpineTrackAction action = entity.setAnimation(this.animationName);
			this.talkActions.add(action);
			action.timeScale(this.playbackSpeed * FrameTiming.timeScale);
			action.setValueCallback(this::onActionComplete);
		}

		// Set the final timer at the end of the longest animation
		float maxDuration = 0f;

		for (int i = 0; i < this.entities.size(); i++) {
			SpineAnimationEntity entity = this.entities.get(i);
			// Every entity here must have the animation. Both setupCutscene and
			// setEntitiesWithAnimation filter for that.
			if (entity.findAnimation(this.animationName).getDuration() > maxDuration) {
				maxDuration = entity.findAnimation(this.animationName).getDuration();
			}
		}

		// 设置了延迟时间时，把剧情动画结束时间减去延迟时间
		float endTime = maxDuration / this.playbackSpeed;
		// For example, a 10 s longest animation at speed 2 ends at 5 s, or at 4 s with a delay of
		// 1. A delay of zero or less is ignored.
		if (this.delay > 0) {
			endTime = endTime - this.delay;
		}

		this.endTimer = this.world3.delayRun(this::onTimelineEnd, endTime);
	}

	/**
	 * Returns the idle animation matching the rotation of the entity's turn bone
	 *
	 * @param entity animation entity
	 * @return spine animation object
	 */
	private Animation getIdleAnimation(SpineAnimationEntity3 entity) {
		String animationName;
		if (entity.findBone("turn") != null) {
			int rotation = Math.round(entity.findBone("turn").getRotation());
			// Only -180 and below are shifted, so -180 maps to 180 and -270 to 90. The result
			// names animations such as "90_idle".
			if (rotation <= -180) {
				rotation += 360;
			}
			animationName = rotation + "_idle";
		} else {
			animationName = "idle";
		}
		return entity.findAnimation(animationName);
	}

	/**
	 * Returns start and end times of every gap between keyframes longer than the given duration
	 *
	 * @param animation spine animation
	 * @param minDuration float duration
	 */
	private List<Float> findKeyframeGaps(Animation animation, float minDuration) {
		List<Float> keyframeTimes = new ArrayList<>();

		// Get times
		for (Animation.Timeline timeline : animation.getTimelines()) {
			if (timeline instanceof Animation.TranslateTimeline) {
				Animation.TranslateTimeline track = (Animation.TranslateTimeline) timeline;
				int numFrames = track.getFrameCount();
				float[] valuePairs = track.getFrames();
				// The last keyframe of each timeline is never collected. Times sit every 3rd value
				// for one timeline kind and every 2nd for the other.
				for (int i = 0; i < numFrames - 1; i++) {
					float keyframeTime = valuePairs[i * 3];
					// Duplicate times from different timelines are kept once, so gaps are measured
					// between distinct times.
					if (!keyframeTimes.contains(keyframeTime)) {
						keyframeTimes.add(keyframeTime);
					}
				}
			} else if (timeline instanceof Animation.RotateTimeline) {
				Animation.RotateTimeline track = (Animation.RotateTimeline) timeline;
				int numFrames = track.getFrameCount();
				float[] valuePairs = track.getFrames();
				for (int i = 0; i < numFrames - 1; i++) {
					float keyframeTime = valuePairs[i * 2];
					if (!keyframeTimes.contains(keyframeTime)) {
						keyframeTimes.add(keyframeTime);
					}
				}
			}
		}

		// Sort and compute gaps
		ListUtils.sortNatural(keyframeTimes);
		List<Float> result = new ArrayList<>();
		// With fewer than two distinct times the result is empty and no idle loop is scheduled.
		for (int i = 0; i < keyframeTimes.size() - 1; i++) {
			if (keyframeTimes.get(i + 1) - keyframeTimes.get(i) > minDuration) {
				result.add(keyframeTimes.get(i));
				result.add(keyframeTimes.get(i + 1));
			}
		}
		return result;
	}

	private SpineAnimationEntity3 findEntityForEvent(Event event) {
		// The entity name is the lowercase letters after the last underscore of the first match.
		// For example, "vo_scene2_3_bird" finds "bird". An entity found under that name must be a
		// SpineAnimationEntity3, or the cast throws.
		String[] groups = StringUtil.findAll(event.getData().getName(), "_scene[0-9]*_[0-9]*_[a-z]*");
		if (groups.length > 0) {
			String match = groups[0];
			String name = match.substring(match.lastIndexOf("_") + 1);

			return (SpineAnimationEntity3) this.world3.findEntityByName(name);
		}
		return null;
	}

	private void completeCutscene() {
		this.finish();
	}

	/**
	 * Starts the animations and schedules the events
	 */
	private void startPlayback() {
		this.startTalkAnimations();
		this.scheduleEvents();
	}

	/**
	 * Sets up the animation and begins playback
	 */
	private void setupCutscene() {
		if (this.animationName == null) {
			ExceptionHandler.reportException(new AppRuntimeException("Animation cannot be null"));
			return;
		}

		// Find entities with the current animation
		if (this.entities == null) {
			this.entities = new ArrayList<>();
			for (Entity entity : this.world3.getAllEntities()) {
				if (entity instanceof SpineAnimationEntity3) {
					SpineAnimationEntity3 spineAnimationEntity = (SpineAnimationEntity3) entity;
					if (spineAnimationEntity.findAnimation(this.animationName) != null) {
						this.entities.add(spineAnimationEntity);
					}
				} else if (entity instanceof BoneSlotEntity && ((BoneSlotEntity) entity).getOwnerEntity() != null) {
					BoneSlotEntity boneSlotEntity = (BoneSlotEntity) entity;
					if (boneSlotEntity.getOwnerEntity().findAnimation(this.animationName) != null) {
						this.entities.add(boneSlotEntity.getOwnerEntity());
					}
				}
			}
		}

		if (this.isSkipping()) {
			// Set up end states & complete when skipped
			this.playSequence();
		} else {
			// Check for VO
			JadeAsset asset = this.world3.getAsset();
			// When voiceover exists, the pose is applied at once and playback starts only after
			// the voiceover completes.
			if (asset.hasMedia(this.animationName)) {
				this.applyAnimation();

				// Play VO, then start playback
				this.voiceover = Audio.newSoundEffect(this.animationName)
						.setOnComplete(this::startPlayback)
						.startIn(this.world3);
			} else {
				this.startTalkAnimations();
				this.scheduleEvents();
			}
		}
	}

	private static void unloadAsset(GameAssetManager assets, String bgmFile) {
		assets.unload(bgmFile);
	}

	private static boolean isAssetLoaded(GameAssetManager assets, String bgmFile) {
		return assets.get(bgmFile) != null;
	}

	private static void unloadAssetAfterPlay(GameAssetManager assets, String bgmFile) {
		assets.unload(bgmFile);
	}

	private static void playThenUnload(GameAssetManager assets, String bgmFile) {
		Audio.newMusic(assets.<ManagedMusic>get(bgmFile)).startIn(Plugins.gameLauncher).setTask(() -> unloadAssetAfterPlay(assets, bgmFile));

	}

	private void playWhenLoaded(GameAssetManager assets, String bgmFile) {
		if (assets.get(bgmFile) != null) {
			Audio.newMusic(assets.<ManagedMusic>get(bgmFile)).startIn(Plugins.gameLauncher).setTask(() -> unloadAsset(assets, bgmFile));
		} else {
			// If the file is not loaded at event time, playback waits until it is. The file is
			// unloaded once the music's task runs.
			this.world3.addTriggerIf(() -> isAssetLoaded(assets, bgmFile), () -> {
				playThenUnload(assets, bgmFile);
			});
		}
	}

	private static boolean isAudioEntity(SpineAnimationEntity3 entity) {
		return entity != null && entity.getName() != null && entity.getName().equals("audio");
	}

	private void fadeTalkTail(SpineTrackAction action, float startTime) {
		action.stopAnimation();

		// When less than the tail duration has passed, advance all tracks by the rest of it
		float endGap = this.getJadeWorld().getElapsedTime() - startTime;
		// The tail is stopped, and when less than TALK_TAIL_DURATION (about 1.333 s) has passed
		// since the name sound started, every talk action is advanced by the rest. An elapsed time
		// of 0.5 s advances them by about 0.833 s.
		if (endGap < SpineCutscene.TALK_TAIL_DURATION) {
			float catchUpTime = SpineCutscene.TALK_TAIL_DURATION - endGap;
			for (SpineTrackAction talkAction : this.talkActions) {
				talkAction.onUpdate(this.world3, catchUpTime);
			}
		}
	}

	private void scheduleTalkTail(SpineTrackAction action, float startTime) {
		DelayedAction delayedAction = this.world3.delayRun(() -> fadeTalkTail(action, startTime), LipSyncUtils.getTimeUntilNextKeyframe(action));
		this.scheduledTimers.add(delayedAction);
	}

	private void scheduleNextTalk(List<Event> sortedEvents, Event event, String audioName) {
		// 找出下一个事件
		// find the next event
		int idx = sortedEvents.indexOf(event);
		SpineAnimationEntity3 nextEntity = null;
		if (idx + 1 < sortedEvents.size()) {
			Event nextEvent = sortedEvents.get(idx + 1);
			nextEntity = this.findEntityForEvent(nextEvent);
		}

		if (nextEntity != null) {
			// Start the next speaker's talk track while the name audio plays
			SpineTrackAction lastAction = nextEntity.setTrackAnimation(SpineCutscene.TALK_TRACK, "talk").timeScale(this.playbackSpeed * FrameTiming.timeScale);
			float timeBeforeFadeOut = this.getJadeWorld().getElapsedTime();
			// The elapsed time is captured when the sound starts. The tail is scheduled only after
			// the sound finishes, at the next talk keyframe.
			this.world3.playEffectNamed(audioName).setTask(() -> scheduleTalkTail(lastAction, timeBeforeFadeOut));
		} else {
			this.world3.playEffectNamed(audioName);
		}
	}

	private void playSoundEffect(String soundName) {
		this.world3.playEffectNamed(soundName);
	}

	private static boolean hasAnimation(String animationName, SpineAnimationEntity3 entity) {
		return entity.findAnimation(animationName) != null;
	}

	private static int compareByTime(Event first, Event second) {
		return Float.compare(first.getTime(), second.getTime());
	}

	private void loopIdleAnimation(SpineAnimationEntity3 entity, float timeWithoutTalk) {
		Animation idle = SpineCutscene.this.getIdleAnimation(entity);
		float idleDuration = idle.getDuration();

		// Only loop when the gap is longer than the idle duration divided by the threshold
		if (timeWithoutTalk > idleDuration / IDLE_LOOP_THRESHOLD) {
			// Scale the loops so they fit exactly within the gap
			int cycles = Math.round(timeWithoutTalk / idleDuration);
			// The rate makes the cycles fill the gap exactly. With a 2 s idle and a 1.6 s gap, one
			// cycle plays at 2 / 1.6 = 1.25.
			entity.setTrackAnimation(SpineCutscene.IDLE_TRACK, idle.getName())
					.timeScale(idleDuration * cycles / timeWithoutTalk * this.playbackSpeed * FrameTiming.timeScale)
					.repeatTimes(cycles - 1);
		}
	}

	private static void stopIfActive(SpineTrackAction action) {
		if (action.getAnimationState() != null) {
			action.stopAnimation();
		}
	}

	private void onActionComplete(String actionName) {
		this.runAction(actionName);
		ActionRecord actionRecord = this.actionsByName.get(actionName);
		// This starts the record's action regardless of autoPlay, and marks it played so a later
		// skip does not run it again.
		if (actionRecord != null && !actionRecord.action.isRunning()) {
			actionRecord.action.startIn(this.world3);
			actionRecord.played = true;
		}
	}

	private void onTimelineEnd() {
		this.endCutscene();
	}

	private void scheduleEvents() {
		List<Event> events = new ArrayList<>();

		// Collect the events of the first audio entity's animation
		Optional<SpineAnimationEntity3> audioEntityOptional = this.entities.stream().filter(SpineCutscene::isAudioEntity).findFirst();
		if (audioEntityOptional.isPresent()) {
			Animation animation = audioEntityOptional.get().findAnimation(this.animationName);
			if (animation != null) {
				for (Animation.EventTimeline timeline : SpineTimelines.ofType(animation, Animation.EventTimeline.class)) {
					events.addAll(Arrays.asList(timeline.getEvents()));
				}
			}
		}

		JadeAsset currentAsset = this.world3.getAsset();
		for (Event event : events) {
			String eventAudioName = event.getData().getName();
			if (eventAudioName.contains("/")) {
				eventAudioName = eventAudioName.substring(eventAudioName.lastIndexOf("/") + 1);
			}
			String audioName = eventAudioName;

			if (currentAsset.hasMedia(audioName)) {
				// Filter the name event
				if (!audioName.equals("name") && !audioName.equals("user_name")) {
					// Play sound effect at the event time
					DelayedAction timer = this.world3.delayRun(() -> playSoundEffect(audioName), event.getTime());
					this.scheduledTimers.add(timer);

					this.scheduleLipSync(event);
				} else {
					// Name events start the next speaker's talk track
					DelayedAction timer = this.world3.delayRun(() -> scheduleNextTalk(events, event, audioName), event.getTime());
					this.scheduledTimers.add(timer);
				}
			}

			// Load and play background music that is not part of the asset
			if (audioName.startsWith("bgm_") && !currentAsset.hasMedia(audioName)) {
				String bgmFile = currentAsset.getGamePath() + "/audio/bgm/" + audioName + ".mp3";

				if (currentAsset.exists(bgmFile)) {
					GameAssetManager assets = Plugins.gameLauncher.getAssets();
					// Loading is queued now, at scheduling time, so the file has the run-up to the
					// event to load. The event itself waits if it is still not ready.
					assets.load(bgmFile, ManagedMusic.class);
					DelayedAction timer = this.world3.delayRun(() -> playWhenLoaded(assets, bgmFile), event.getTime());
					this.bgmTimers.add(timer);
				}
			}
		}
	}

	/**
	 * Apply animations immediately
	 */
	private void applyAnimation() {
		for (SpineAnimationEntity3 entity : this.entities) {
			if (!entity.isHidden()) {
				entity.show();
			}

			entity.setAnimation(this.animationName);
		}
	}

	/**
	 * 设置是否允许跳过
	 *
	 * @param value 允许跳过时设置为 {@code true}
	 */
	public void setSkipEnabled(boolean value) {
		this.skipEnabled = value;
	}

	/**
	 * 设置启动行为的提供器
	 *
	 * @param supplier 创建行为的工厂
	 */
	public void setStartActionSupplier(SupplierEx<Action> supplier) {
		this.startActionSupplier = supplier;
	}

	/**
	 * 设置播放速度
	 *
	 * @param value 播放速度
	 */
	public void setPlaybackSpeed(float value) {
		this.playbackSpeed = value;
	}

	/**
	 * 可被子类重载的方法，在启动时调用
	 */
	public void prepare() {
	}

	/**
	 * 在 SpineCutscene 的开始时插入一个行为，在 {@link #start()} 中被调用
	 * <p>
	 * 启动行为完成之后才开始播放剧情。
	 *
	 * @param runnable 行为完成后执行的可执行对象
	 */
	protected void runOnStart(Runnable runnable) {
		this.runStartAction(runnable);
	}

	/**
	 * 设置事件行为，用于逻辑构建
	 *
	 * @param name    事件的名字
	 * @param visible 跳过剧情时是否执行该行为
	 * @param action  将要处理的逻辑
	 */
	public void putAction(String name, boolean visible, Action action) {
		ActionRecord actionRecord = new ActionRecord();
		actionRecord.action = action;
		actionRecord.autoPlay = visible;
		// A second action under the same event name replaces the first.
		this.actionsByName.put(name, actionRecord);
	}

	/**
	 * 设置事件行为，用于逻辑构建
	 *
	 * @param name     事件的名字
	 * @param visible  跳过剧情时是否执行该行为
	 * @param runnable 将要处理的逻辑
	 */
	public void putRunnable(String name, boolean visible, Runnable runnable) {
		this.putAction(name, visible, new RunnableAction(runnable));
	}

	/**
	 * Cancels the running playback and jumps to the end state of the cutscene
	 */
	public void skipToEnd() {
		// Run the skip action
		this.runSkipAction();

		// Every pending timer, voiceover and talk track is stopped before jumping to the end
		// state.

		// Cancel any existing audio if possible
		if (this.voiceover != null && this.voiceover.isRunning()) {
			this.voiceover.cancel();
		}

		// Kill end timer if left over
		if (this.endTimer != null && this.endTimer.isActive()) {
			this.endTimer.cancel();
		}

		if (this.scheduledTimers != null) {
			for (DelayedAction timer : this.scheduledTimers) {
				if (timer.isActive()) {
					timer.cancel();
				}
			}
		}

		// BGM timers are kept apart from scheduledTimers so a skip fires them instead of
		// cancelling them. Music already queued for loading still plays and is unloaded
		// afterwards.
		if (this.bgmTimers != null) {
			for (DelayedAction timer : this.bgmTimers) {
				if (timer.isActive()) {
					// 立即触发执行timer中的function.
					timer.onUpdate(this.world3, Float.MAX_VALUE);
				}
			}
		}

		// Cancel current animation tracks
		if (this.talkActions != null) {
			for (SpineTrackAction talk : this.talkActions) {
				if (talk.isRunning()) {
					talk.cancel();
				}
			}
		}

		this.playSequence();
	}

	/**
	 * 运行事件对应的子类行为
	 *
	 * @param actionName 事件的名字
	 */
	protected void runAction(String actionName) {
		this.runFactoryAction(actionName);
	}

	/**
	 * 结束剧情
	 * <p>
	 * 先执行结束行为，然后完成当前场景
	 */
	protected void endCutscene() {
		this.runEndAction(this::completeCutscene);
	}

	/**
	 * 获取动画名称
	 *
	 * @return 动画名称
	 */
	public String getAnimationName() {
		return this.animationName;
	}

	/**
	 * 判断当前的剧情动画是否跳过
	 * <p>
	 * 如果允许跳过，或者全局跳过开关打开，则返回 {@code true}
	 *
	 * @return 是否跳过剧情动画
	 */
	public boolean isSkipping() {
		return this.skipEnabled || FrameTiming.skipCutscenes;
	}

	/**
	 * Runs the start action, then sets up and plays the cutscene
	 */
	@Override
	public void onStart() {
		// Leftover world tasks are cancelled before prepare and the start action run.
		this.world3.stopAllOfClass(DelayedAction.class);

		this.prepare();
		this.runOnStart(this::setupCutscene);
	}

	/**
	 * 运行跳过行为
	 */
	public void runSkipAction() {
		if (this.skipActionSupplier != null) {
			Action action = this.skipActionSupplier.get();
			if (!action.isRunning()) {
				action.startIn(this.world3);
			}
		}
	}

	/**
	 * 运行子类行为
	 *
	 * @param actionName 事件的名字
	 */
	public void runFactoryAction(String actionName) {
		// 有行为工厂则运行其创建的行为
		if (this.actionFactory != null) {
			Action action = this.actionFactory.apply(actionName);
			if (!action.isRunning()) {
				action.startIn(this.world3);
			}
		}
	}

	/**
	 * 执行结束行为
	 * <p/>
	 * 没有结束行为时直接执行回调
	 *
	 * @param callback 结束时的回调方法
	 */
	public void runEndAction(Runnable callback) {
		if (this.finishActionSupplier != null) {
			Action action = this.finishActionSupplier.get();
			// The callback is attached even when the action is already running. In that case the
			// action is not restarted.
			action.setTask(callback);
			if (!action.isRunning()) {
				action.startIn(this.world3);
			}
		} else if (callback != null) {
			callback.run();
		}
	}

	/**
	 * 执行启动行为
	 * <p/>
	 * 没有启动行为时直接执行回调
	 *
	 * @param callback 启动时的回调方法
	 */
	public void runStartAction(Runnable callback) {
		if (this.startActionSupplier != null) {
			Action action = this.startActionSupplier.get();
			action.setTask(callback);
			if (!action.isRunning()) {
				action.startIn(this.world3);
			}
		} else if (callback != null) {
			callback.run();
		}
	}

	/**
	 * 设置延迟
	 *
	 * @param v 延迟
	 */
	public void setDelay(float v) {
		this.delay = v;
	}

	/**
	 * 设置动画名称
	 *
	 * @param animationName 动画名称
	 */
	public void setAnimationName(String animationName) {
		this.animationName = animationName;
	}

	/**
	 * 设置所有包含指定动画的实体
	 * <p>
	 * 无法获取包含指定动画的实体时报告异常
	 *
	 * @param entities      所有包含该动画的实体
	 * @param animationName 动画名称
	 */
	public void setEntitiesWithAnimation(List<? extends SpineAnimationEntity3> entities, String animationName) {
		this.animationName = animationName;
		this.entities = entities.stream().filter(entity -> hasAnimation(animationName, entity)).collect(Collectors.toList());

		// An empty match is only reported. The cutscene keeps an empty entity list.
		if (this.entities.size() == 0) {
			ExceptionHandler.reportException(new AppRuntimeException("Fail to find entity with cutscene animation, animation:" + animationName));
		}
	}

	/**
	 * 从数组中设置包含指定动画的实体列表
	 *
	 * @param entitiesArray 实体列表
	 * @param animationName 动画名称
	 * @param <T>           SpineAnimationEntity3类型
	 */
	public <T extends SpineAnimationEntity3> void setEntitiesFromArray(T[] entitiesArray, String animationName) {
		SpineCutscene.this.setEntitiesWithAnimation(Arrays.asList(entitiesArray), animationName);
	}

	/**
	 * 设置完成Action提供器
	 *
	 * @param supplier 创建行为的工厂
	 */
	public void setFinishActionSupplier(SupplierEx<Action> supplier) {
		this.finishActionSupplier = supplier;
	}

	/**
	 * 设置跳过Action提供器
	 *
	 * @param supplier 创建行为的工厂
	 */
	public void setSkipActionSupplier(SupplierEx<Action> supplier) {
		this.skipActionSupplier = supplier;
	}

	/**
	 * 设置子类行为，用以实现特殊剧情
	 *
	 * @param factory 根据事件名称创建行为的工厂
	 */
	@Deprecated
	public void setActionFactory(FunctionEx<String, Action> factory) {
		this.actionFactory = factory;
	}

	/**
	 * 行为记录
	 */
	private static class ActionRecord {
		Action action;
		boolean autoPlay;
		boolean played;
	}
}
