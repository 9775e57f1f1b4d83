/*
 * Builds an independent SkeletonData from a source one. It copies bones first, then IK
 * constraints, slots, skins, events and animations, in that order. The two maps link each source
 * bone and attachment to its copy. Bones fill boneMap so the IK constraint and slot copies can
 * point at the new bones, and skins fill attachmentMap so FfdTimeline copies can point at the new
 * attachments, which is why skins are copied before animations. The maps are fields, so entries
 * from earlier calls to copy on the same instance remain.
 */
package com.esotericsoftware.spine2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.esotericsoftware.spine2.Animation.DrawOrderTimeline;
import com.esotericsoftware.spine2.Animation.ColorTimeline;
import com.esotericsoftware.spine2.Animation.FfdTimeline;
import com.esotericsoftware.spine2.Animation.IkConstraintTimeline;
import com.esotericsoftware.spine2.Animation.AttachmentTimeline;
import com.esotericsoftware.spine2.Animation.FlipXTimeline;
import com.esotericsoftware.spine2.Animation.FlipYTimeline;
import com.esotericsoftware.spine2.Animation.RotateTimeline;
import com.esotericsoftware.spine2.Animation.TranslateTimeline;
import com.esotericsoftware.spine2.Animation.EventTimeline;
import com.esotericsoftware.spine2.Animation.ScaleTimeline;
import com.esotericsoftware.spine2.Animation.Timeline;
import com.esotericsoftware.spine2.attachments.Attachment;
import com.esotericsoftware.spine2.attachments.BoundingBoxAttachment;
import com.esotericsoftware.spine2.attachments.MeshAttachment;
import com.esotericsoftware.spine2.attachments.RegionAttachment;
import com.esotericsoftware.spine2.attachments.SkinnedMeshAttachment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class SkeletonDataCopier {
	/**
	 * Maps each source bone to its copy, in source order. The bone parent, IK constraint and slot
	 * lookups all read it, and a bone not yet entered yields null.
	 */
	private Map<BoneData, BoneData> boneMap = new HashMap<BoneData, BoneData>();
	/**
	 * Maps each source attachment to its copy and is filled by copySkin. FfdTimeline copies look
	 * up their attachment here, so a miss leaves that timeline with a null attachment.
	 */
	private Map<Attachment, Attachment> attachmentMap = new HashMap<Attachment, Attachment>();

	/**
	 * Rebuilds each timeline through copyTimeline in the same order and keeps the name and
	 * duration. A timeline type that copyTimeline does not handle is added as null.
	 */
	private Animation copyAnimation(Animation animation) {
		Array<Timeline> timelines = new Array<Timeline>();
		for (Timeline t : animation.getTimelines()) {
			timelines.add(copyTimeline(t));
		}
		return new Animation(animation.name, timelines, animation.getDuration());
	}

	/**
	 * Builds a new attachment of the same concrete type with its numeric arrays duplicated, while
	 * path and region are set from the source objects. Any other attachment type is returned as
	 * the same instance, so copySkin then maps it to itself.
	 */
	private Attachment copyAttachment(Attachment _source) {
		Attachment copy = null;
		if (_source instanceof RegionAttachment) {
			RegionAttachment source = (RegionAttachment) _source;
			RegionAttachment c = new RegionAttachment(_source.getName());
			c.setX(source.getX());
			c.setY(source.getY());
			c.setScaleX(source.getScaleX());
			c.setScaleY(source.getScaleY());
			c.setRotation(source.getRotation());
			c.setWidth(source.getWidth());
			c.setHeight(source.getHeight());
			c.setPath(source.getPath());
			c.setRegion(source.getRegion());
			copyColor(source.getColor(), c.getColor());
			// Called only after position, scale, rotation, size, path and region are all set on
			// the copy.
			c.updateOffset();

			copy = c;
		} else if (_source instanceof BoundingBoxAttachment) {
			BoundingBoxAttachment source = (BoundingBoxAttachment) _source;
			BoundingBoxAttachment c = new BoundingBoxAttachment(_source.getName());
			float[] vertices = source.getVertices();
			// Arrays.copyOf over the full length gives a separate array of equal size, so changing
			// one skeleton's vertices does not touch the other's.
			c.setVertices(Arrays.copyOf(vertices, vertices.length));

			copy = c;
		} else if (_source instanceof MeshAttachment) {
			MeshAttachment source = (MeshAttachment) _source;
			MeshAttachment c = new MeshAttachment(_source.getName());
			c.setPath(source.getPath());
			c.setRegion(source.getRegion());
			float[] vertices = source.getVertices();
			short[] triangles = source.getTriangles();
			float[] uvs = source.getRegionUVs();
			c.setRegionUVs(Arrays.copyOf(uvs, uvs.length));
			c.setTriangles(Arrays.copyOf(triangles, triangles.length));
			c.setVertices(Arrays.copyOf(vertices, vertices.length));
			// Runs after both the region and the region UVs have been set on the copy just above.
			c.updateUVs();
			copyColor(source.getColor(), c.getColor());
			c.setHullLength(source.getHullLength());
			int[] edges = source.getEdges();
			// Edges may be null, in which case no edges are set on the copy.
			if (edges != null) {
				c.setEdges(Arrays.copyOf(edges, edges.length));
			}

			c.setWidth(source.getWidth());
			c.setHeight(source.getHeight());

			copy = c;
		} else if (_source instanceof SkinnedMeshAttachment) {
			SkinnedMeshAttachment source = (SkinnedMeshAttachment) _source;
			SkinnedMeshAttachment c = new SkinnedMeshAttachment(_source.getName());
			c.setPath(source.getPath());
			c.setRegion(source.getRegion());
			// The local names do not match the getters. The bone ints, the weight floats and the
			// triangle shorts are each passed to the setter of the same name as their getter.
			int[] triangles = source.getBones();
			float[] uvs = source.getWeights();
			float[] regionUVs = source.getRegionUVs();
			short[] weights = source.getTriangles();
			c.setBones(Arrays.copyOf(triangles, triangles.length));
			c.setWeights(Arrays.copyOf(uvs, uvs.length));
			c.setTriangles(Arrays.copyOf(weights, weights.length));
			c.setRegionUVs(Arrays.copyOf(regionUVs, regionUVs.length));
			c.updateUVs();
			copyColor(source.getColor(), c.getColor());
			c.setHullLength(source.getHullLength());
			int[] edges = source.getEdges();
			if (edges != null) {
				c.setEdges(Arrays.copyOf(edges, edges.length));
			}
			c.setWidth(source.getWidth());
			c.setHeight(source.getHeight());

			copy = c;
		} else {
			copy = _source;
		}
		return copy;
	}

	/**
	 * Makes a new EventData with the same name and copies over the int, float and string values.
	 */
	private EventData copyIkConstraint(EventData source) {
		EventData c = new EventData(source.name);
		c.intValue = source.intValue;
		c.floatValue = source.floatValue;
		c.stringValue = source.stringValue;
		return c;
	}

	/**
	 * Creates a new IkConstraintData whose bone list and target are the copies found in boneMap,
	 * so the bones must already be copied. Bend direction and mix are copied as plain values.
	 */
	private IkConstraintData copyPathConstraint(IkConstraintData source) {
		IkConstraintData c = new IkConstraintData(source.name);
		for (BoneData bone : source.bones) {
			c.bones.add(boneMap.get(bone));
		}
		c.target = boneMap.get(source.target);
		c.bendDirection = source.bendDirection;
		c.mix = source.mix;
		return c;
	}

	/**
	 * Copies every attachment of the skin under the same slot index and name, and records each
	 * source-to-copy pair in attachmentMap. If several skins hold the same attachment instance,
	 * each call makes a new copy and the last one stays in the map.
	 */
	private Skin copySkin(Skin source) {
		Skin skin = new Skin(source.name);
		for (ObjectMap.Entry<Skin.Key, Attachment> entry : source.attachments.entries()) {
			Skin.Key key = entry.key;
			Attachment attachment = entry.value;
			Attachment copyAttachment = copyAttachment(attachment);

			attachmentMap.put(attachment, copyAttachment);

			skin.addAttachment(key.slotIndex, key.name, copyAttachment);
		}
		return skin;
	}

	/**
	 * Creates a new SlotData for the copied bone found in boneMap, then copies the color
	 * components, attachment name and additive flag.
	 */
	private SlotData copyTransformConstraint(SlotData source) {
		SlotData c = new SlotData(source.name, boneMap.get(source.bone));
		copyColor(source.color, c.color);
		c.attachmentName = source.attachmentName;
		c.additiveBlending = source.additiveBlending;
		return c;
	}

	/**
	 * Rebuilds one timeline by its concrete type. Curve values are copied one index at a time, and
	 * frames are read with the stride each type stores. A type that matches no branch returns
	 * null.
	 */
	private Timeline copyTimeline(Timeline source) {
		Timeline copy = null;
		if (source instanceof ColorTimeline) {
			ColorTimeline s = (ColorTimeline) source;
			ColorTimeline c = new ColorTimeline(s.getFrameCount());
			float[] time = s.getCurves();
			float[] values = s.getFrames();
			c.setSlotIndex(s.getSlotIndex());
			// Curve entries are copied raw, index by index, so the copy holds the same curve data.
			for (int i = 0; i < time.length; i++) {
				c.setCurveValue(i, time[i]);
			}

			for (int i = 0; i < s.getFrameCount(); i++) {
				// Color frames take five floats, time then r, g, b and a. For frame 2, k is 10 and
				// values[10] to values[14] are read.
				int k = i * 5;
				c.setFrame(i, values[k], values[k + 1], values[k + 2],
					values[k + 3], values[k + 4]);
			}

			copy = c;
		} else if (source instanceof AttachmentTimeline) {
			AttachmentTimeline s = (AttachmentTimeline) source;
			AttachmentTimeline c = new AttachmentTimeline(s.getFrameCount());
			float[] time = s.frames;
			String[] events = s.attachmentNames;
			c.setSlotIndex(s.getSlotIndex());
			for (int i = 0; i < s.getFrameCount(); i++) {
				// Attachment frames keep one float per frame, so the time and the name share index
				// i.
				c.setFrame(i, time[i], events[i]);
			}

			copy = c;
		} else if (source instanceof RotateTimeline) {
			RotateTimeline s = (RotateTimeline) source;
			RotateTimeline c = new RotateTimeline(s.getFrameCount());
			float[] time = s.getCurves();
			float[] values = s.getFrames();
			c.setBoneIndex(s.getBoneIndex());
			for (int i = 0; i < time.length; i++) {
				c.setCurveValue(i, time[i]);
			}

			for (int i = 0; i < s.getFrameCount(); i++) {
				// Rotate frames take two floats, time and angle. Frame 3 reads values[6] and
				// values[7].
				int k = i * 2;
				c.setFrame(i, values[k], values[k + 1]);
			}

			copy = c;
		} else if (source instanceof TranslateTimeline) {
			TranslateTimeline s;
			TranslateTimeline c;
			// ScaleTimeline is checked inside the TranslateTimeline branch so it gets its own type;
			// the data is then copied the same way, 3 floats per frame.
			if (source instanceof ScaleTimeline) {
				c = new ScaleTimeline(((ScaleTimeline) source).getFrameCount());
				copy = c;
			} else {
				c = new TranslateTimeline(((TranslateTimeline) source).getFrameCount());
				copy = c;
			}

			// Both classes use the same frame layout and setters, so this one block fills either
			// copy.
			s = (TranslateTimeline) source;
			float[] time = s.getCurves();
			float[] values = s.getFrames();
			c.setBoneIndex(s.getBoneIndex());
			for (int i = 0; i < time.length; i++) {
				c.setCurveValue(i, time[i]);
			}

			for (int i = 0; i < s.getFrameCount(); i++) {
				// Three floats per frame: time, x and y. Frame 1 reads values[3] to values[5].
				int k = i * 3;
				c.setFrame(i, values[k], values[k + 1], values[k + 2]);
			}

		} else if (source instanceof FlipXTimeline) {
			FlipXTimeline s;
			FlipXTimeline c;
			// The same holds for FlipYTimeline inside the FlipXTimeline branch.
			if (source instanceof FlipYTimeline) {
				s = (FlipYTimeline) source;
				c = new FlipYTimeline(s.getFrameCount());
				copy = c;
			} else {
				s = (FlipXTimeline) source;
				c = new FlipXTimeline(s.getFrameCount());
				copy = c;
			}
			float[] time = s.getFrames();
			c.setBoneIndex(s.getBoneIndex());

			// each frame holds its time and a flip flag stored as 1 or 0
			for (int i = 0; i < s.getFrameCount(); i++) {
				int k = i * 2;
				// A stored 1 becomes true and any other value becomes false. Frame 2 reads time[4]
				// and time[5].
				c.setFrame(i, time[k], time[k + 1] == 1);
			}

		} else if (source instanceof IkConstraintTimeline) {
			IkConstraintTimeline s = (IkConstraintTimeline) source;
			IkConstraintTimeline c = new IkConstraintTimeline(s.getFrameCount());
			float[] time = s.getCurves();
			float[] values = s.getFrames();
			c.setIkConstraintIndex(s.getIkConstraintIndex());
			for (int i = 0; i < time.length; i++) {
				c.setCurveValue(i, time[i]);
			}

			for (int i = 0; i < s.getFrameCount(); i++) {
				// IK frames hold time, mix and bend direction. The direction is stored as a float
				// and cast back to int, so 1.0 becomes 1 and -1.0 becomes -1.
				int k = i * 3;
				c.setFrame(i, values[k], values[k + 1],
					(int)values[k + 2]);
			}

			copy = c;
		} else if (source instanceof FfdTimeline) {
			FfdTimeline s = (FfdTimeline) source;
			FfdTimeline c = new FfdTimeline(s.getFrameCount());
			float[] time = s.getCurves();
			float[] values = s.getFrames();
			float[][] vertices = s.getFrameVertices();
			c.setSlotIndex(s.getSlotIndex());
			// attachmentMap has entries only after copySkin has run, so skins must be copied
			// before animations.
			c.setAttachment(attachmentMap.get(s.attachment));
			for (int i = 0; i < time.length; i++) {
				c.setCurveValue(i, time[i]);
			}

			for (int i = 0; i < s.getFrameCount(); i++) {
				// Each frame passes values[i] as its time, together with the vertex array at the
				// same index.
				c.setFrame(i, values[i], vertices[i]);
			}

			c.setAttachment(attachmentMap.get(s.getAttachment()));

			copy = c;
		} else if (source instanceof DrawOrderTimeline) {
			DrawOrderTimeline s = (DrawOrderTimeline) source;
			DrawOrderTimeline c = new DrawOrderTimeline(s.getFrameCount());
			float[] timestamps = s.getFrames();
			int[][] attachments = s.getDrawOrders();
			for (int i = 0; i < s.getFrameCount(); i++) {
				// Each frame's draw order array is passed to setFrame just as it comes from the
				// source.
				c.setFrame(i, timestamps[i], attachments[i]);
			}

			copy = c;
		} else if (source instanceof EventTimeline) {
			EventTimeline s = (EventTimeline) source;
			EventTimeline c = new EventTimeline(s.getFrameCount());
			float[] timestamps = s.getFrames();
			Event[] sequences = s.getEvents();
			for (int i = 0; i < s.getFrameCount(); i++) {
				// Each frame's Event object is passed to setFrame just as it comes from the
				// source.
				c.setFrame(i, timestamps[i], sequences[i]);
			}

			copy = c;
		}
		return copy;
	}

	/**
	 * Writes the components into an existing Color, so the destination keeps its own object. Both
	 * arguments must be non-null.
	 */
	private void copyColor(Color source, Color copy) {
		copy.r = source.r;
		copy.g = source.g;
		copy.b = source.b;
		copy.a = source.a;
	}

	/**
	 * Runs the steps in dependency order. Bones fill boneMap before constraints and slots read it,
	 * and skins fill attachmentMap before animations read it.
	 */
	public SkeletonData copy(SkeletonData source) {
		SkeletonData copy = new SkeletonData();
		copy.name = source.name;
		copy.hash = source.hash;
		copy.version = source.version;
		copy.width = source.width;
		copy.height = source.height;
		copy.imagesPath = source.imagesPath;

		Array<BoneData> bones = new Array<BoneData>();
		for (BoneData bone : source.bones) {
			// A parent is linked only if it comes earlier in source.bones and so is already in
			// boneMap; otherwise the copy gets a null parent. For example, a child at index 3
			// whose parent sits at index 1 finds that parent's copy.
			BoneData parentCopy = bone.parent == null || !boneMap.containsKey(bone.parent) ? null : boneMap.get(bone.parent);
			BoneData boneCopy = new BoneData(bone, parentCopy);
			boneCopy.inheritRotation = bone.inheritRotation;
			boneCopy.inheritScale = bone.inheritScale;
			// Inheritance flags and color are set after construction, and the color goes into the
			// copy's own Color.
			copyColor(bone.color, boneCopy.color);
			bones.add(boneCopy);
			boneMap.put(bone, boneCopy);
		}
		copy.bones.addAll(bones);

		Array<IkConstraintData> pathConstraints = new Array<IkConstraintData>();
		for (IkConstraintData aSource : source.ikConstraints) {
			pathConstraints.add(copyPathConstraint(aSource));
		}
		copy.ikConstraints.addAll(pathConstraints);

		Array<SlotData> transformConstraints = new Array<SlotData>();
		for (SlotData aSource : source.slots) {
			transformConstraints.add(copyTransformConstraint(aSource));
		}
		copy.slots.addAll(transformConstraints);

		Skin defaultSkin = source.defaultSkin;
		if (defaultSkin != null) {
			// The default skin is copied once here, so its attachments enter attachmentMap before
			// any other skin's.
			copy.defaultSkin = copySkin(defaultSkin);
		}

		// the first skin is taken to be the default skin, which was already copied
		Array<Skin> skins = new Array<Skin>();
		for (Skin sSkin : source.skins) {
			// indexOf with false compares by equals and searches from the start on each pass. When
			// a default skin exists, position 0 gets the same object as copy.defaultSkin instead
			// of a second copy.
			if (source.skins.indexOf(sSkin, false) == 0 && source.defaultSkin != null) {
				skins.add(copy.defaultSkin);
			} else {
				skins.add(copySkin(sSkin));
			}
		}
		copy.skins.addAll(skins);


		Array<EventData> ikConstraints = new Array<EventData>();
		for (EventData aSource : source.events) {
			// Each event definition becomes a new EventData through copyIkConstraint.
			ikConstraints.add(copyIkConstraint(aSource));
		}
		copy.events.addAll(ikConstraints);

		Array<Animation> animations = new Array<Animation>();
		for (Animation aSource : source.animations) {
			// Runs last so that FfdTimeline copies can find the attachments recorded by the skin
			// copies.
			animations.add(copyAnimation(aSource));
		}
		copy.animations.addAll(animations);
		return copy;
	}
}
