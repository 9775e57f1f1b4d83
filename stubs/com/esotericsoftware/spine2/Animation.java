// Stand-in for com.esotericsoftware.spine2.Animation (with its nested timeline types) of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: only the members they use, with plain bodies (no runtime
// behaviour). Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.attachments.Attachment;

/**
 * Holds an animation's name, duration and timelines. Each keyed timeline packs its keys into a
 * flat frames array with a fixed stride, time first; ColorTimeline's frame 2, for example, fills
 * indexes 10 to 14.
 */
public class Animation {
	public final String name;
	private final Array<Timeline> timelines;
	private float duration;

	public Animation(String name, Array<Timeline> timelines, float duration) {
		this.name = name;
		this.timelines = timelines;
		this.duration = duration;
	}

	public Array<Timeline> getTimelines() {
		return timelines;
	}

	public String getName() {
		return name;
	}

	public float getDuration() {
		return duration;
	}

	/**
	 * Leaves the skeleton untouched, unlike the Spine runtime, whose apply poses the skeleton from
	 * every timeline at the given time.
	 */
	public void apply(Skeleton skeleton, float lastTime, float time, boolean loop, Array<Event> events) {
	}

	/**
	 * Declares no apply method, unlike the runtime's Timeline, so a timeline here only holds its
	 * keys.
	 */
	public interface Timeline {
	}

	public abstract static class CurveTimeline implements Timeline {
		private final int frameCount;
		private final float[] curves;
		protected final float[] frames;

		/**
		 * Keeps one curve value per frame, unlike the runtime's CurveTimeline, which stores Bezier
		 * segment data between frames and fills it through setLinear, setStepped and setCurve.
		 */
		public CurveTimeline(int frameCount, int entries) {
			this.frameCount = frameCount;
			curves = new float[frameCount];
			frames = new float[frameCount * entries];
		}

		public int getFrameCount() {
			return frameCount;
		}

		public float[] getCurves() {
			return curves;
		}

		public void setCurveValue(int index, float value) {
			curves[index] = value;
		}

		public float[] getFrames() {
			return frames;
		}
	}

	public static class ColorTimeline extends CurveTimeline {
		private int slotIndex;

		public ColorTimeline(int frameCount) {
			super(frameCount, 5);
		}

		public int getSlotIndex() {
			return slotIndex;
		}

		public void setSlotIndex(int slotIndex) {
			this.slotIndex = slotIndex;
		}

		public void setFrame(int frameIndex, float time, float r, float g, float b, float a) {
			int i = frameIndex * 5;
			frames[i] = time;
			frames[i + 1] = r;
			frames[i + 2] = g;
			frames[i + 3] = b;
			frames[i + 4] = a;
		}
	}

	public static class RotateTimeline extends CurveTimeline {
		private int boneIndex;

		public RotateTimeline(int frameCount) {
			super(frameCount, 2);
		}

		public int getBoneIndex() {
			return boneIndex;
		}

		public void setBoneIndex(int boneIndex) {
			this.boneIndex = boneIndex;
		}

		public void setFrame(int frameIndex, float time, float angle) {
			frames[frameIndex * 2] = time;
			frames[frameIndex * 2 + 1] = angle;
		}
	}

	public static class TranslateTimeline extends CurveTimeline {
		private int boneIndex;

		public TranslateTimeline(int frameCount) {
			super(frameCount, 3);
		}

		public int getBoneIndex() {
			return boneIndex;
		}

		public void setBoneIndex(int boneIndex) {
			this.boneIndex = boneIndex;
		}

		public void setFrame(int frameIndex, float time, float x, float y) {
			frames[frameIndex * 3] = time;
			frames[frameIndex * 3 + 1] = x;
			frames[frameIndex * 3 + 2] = y;
		}
	}

	public static class ScaleTimeline extends TranslateTimeline {
		public ScaleTimeline(int frameCount) {
			super(frameCount);
		}
	}

	public static class IkConstraintTimeline extends CurveTimeline {
		private int ikConstraintIndex;

		public IkConstraintTimeline(int frameCount) {
			super(frameCount, 3);
		}

		public int getIkConstraintIndex() {
			return ikConstraintIndex;
		}

		public void setIkConstraintIndex(int ikConstraintIndex) {
			this.ikConstraintIndex = ikConstraintIndex;
		}

		public void setFrame(int frameIndex, float time, float mix, int bendDirection) {
			frames[frameIndex * 3] = time;
			frames[frameIndex * 3 + 1] = mix;
			frames[frameIndex * 3 + 2] = bendDirection;
		}
	}

	public static class FfdTimeline extends CurveTimeline {
		private int slotIndex;
		public Attachment attachment;
		private final float[][] frameVertices;

		public FfdTimeline(int frameCount) {
			super(frameCount, 1);
			frameVertices = new float[frameCount][];
		}

		public int getSlotIndex() {
			return slotIndex;
		}

		public void setSlotIndex(int slotIndex) {
			this.slotIndex = slotIndex;
		}

		public Attachment getAttachment() {
			return attachment;
		}

		public void setAttachment(Attachment attachment) {
			this.attachment = attachment;
		}

		public float[][] getFrameVertices() {
			return frameVertices;
		}

		public void setFrame(int frameIndex, float time, float[] vertices) {
			frames[frameIndex] = time;
			frameVertices[frameIndex] = vertices;
		}
	}

	public static class AttachmentTimeline implements Timeline {
		private int slotIndex;
		public final float[] frames;
		public final String[] attachmentNames;

		public AttachmentTimeline(int frameCount) {
			frames = new float[frameCount];
			attachmentNames = new String[frameCount];
		}

		public int getFrameCount() {
			return frames.length;
		}

		public int getSlotIndex() {
			return slotIndex;
		}

		public void setSlotIndex(int slotIndex) {
			this.slotIndex = slotIndex;
		}

		public float[] getFrames() {
			return frames;
		}

		public void setFrame(int frameIndex, float time, String attachmentName) {
			frames[frameIndex] = time;
			attachmentNames[frameIndex] = attachmentName;
		}
	}

	public static class EventTimeline implements Timeline {
		private final float[] frames;
		private final Event[] events;

		public EventTimeline(int frameCount) {
			frames = new float[frameCount];
			events = new Event[frameCount];
		}

		public int getFrameCount() {
			return frames.length;
		}

		public float[] getFrames() {
			return frames;
		}

		public Event[] getEvents() {
			return events;
		}

		public void setFrame(int frameIndex, float time, Event event) {
			frames[frameIndex] = time;
			events[frameIndex] = event;
		}
	}

	public static class DrawOrderTimeline implements Timeline {
		private final float[] frames;
		private final int[][] drawOrders;

		public DrawOrderTimeline(int frameCount) {
			frames = new float[frameCount];
			drawOrders = new int[frameCount][];
		}

		public int getFrameCount() {
			return frames.length;
		}

		public float[] getFrames() {
			return frames;
		}

		public int[][] getDrawOrders() {
			return drawOrders;
		}

		public void setFrame(int frameIndex, float time, int[] drawOrder) {
			frames[frameIndex] = time;
			drawOrders[frameIndex] = drawOrder;
		}
	}

	public static class FlipXTimeline implements Timeline {
		private int boneIndex;
		private final float[] frames;

		public FlipXTimeline(int frameCount) {
			frames = new float[frameCount * 2];
		}

		public int getFrameCount() {
			return frames.length / 2;
		}

		public int getBoneIndex() {
			return boneIndex;
		}

		public void setBoneIndex(int boneIndex) {
			this.boneIndex = boneIndex;
		}

		public float[] getFrames() {
			return frames;
		}

		public void setFrame(int frameIndex, float time, boolean flip) {
			frames[frameIndex * 2] = time;
			frames[frameIndex * 2 + 1] = flip ? 1 : 0;
		}
	}

	public static class FlipYTimeline extends FlipXTimeline {
		public FlipYTimeline(int frameCount) {
			super(frameCount);
		}
	}
}
