// Stand-in for com.esotericsoftware.spine2.SkeletonBinary of the Spine 2.x libGDX runtime, which no package registry serves.
// Written from this project's callers: it reads the Spine 2.1 binary skeleton layout as far as
// the project's skeletons need it (bones, IK constraints, slots, skins with region attachments,
// events, and animations with bone, slot colour and attachment timelines); anything else in a
// file (mesh attachments, IK, FFD, draw order and event timelines) is refused with an error.
// Replace with the real runtime when one is available.
package com.esotericsoftware.spine2;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.DataInput;
import com.badlogic.gdx.utils.SerializationException;
import com.badlogic.gdx.utils.StreamUtils;
import com.esotericsoftware.spine2.attachments.RegionAttachment;

import java.io.IOException;

/**
 * Reads the sections of a binary skeleton file in a fixed order (header, bones, IK constraints,
 * slots, skins, events, animations) into one SkeletonData. Each later section refers to bones or
 * slots by their index among those already read, so the order of the reads cannot change.
 */
public class SkeletonBinary {
	static public final int TIMELINE_SCALE = 0;
	static public final int TIMELINE_ROTATE = 1;
	static public final int TIMELINE_TRANSLATE = 2;
	static public final int TIMELINE_ATTACHMENT = 3;
	static public final int TIMELINE_COLOR = 4;

	static public final int CURVE_LINEAR = 0;
	static public final int CURVE_STEPPED = 1;
	static public final int CURVE_BEZIER = 2;

	static private final int ATTACHMENT_REGION = 0;

	private final TextureAtlas atlas;
	private float scale = 1;

	public SkeletonBinary(TextureAtlas atlas) {
		this.atlas = atlas;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public SkeletonData readSkeletonData(FileHandle file) {
		if (file == null) throw new IllegalArgumentException("file cannot be null.");
		SkeletonData skeletonData = new SkeletonData();
		skeletonData.name = file.nameWithoutExtension();
		skeletonData.path = file.path();
		DataInput input = new DataInput(file.read(512));
		try {
			skeletonData.hash = input.readString();
			skeletonData.version = input.readString();
			skeletonData.width = input.readFloat();
			skeletonData.height = input.readFloat();
			boolean nonessential = input.readBoolean();
			if (nonessential) skeletonData.imagesPath = input.readString();

			// Bones
			for (int i = 0, n = input.readInt(true); i < n; i++) {
				String name = input.readString();
				int parentIndex = input.readInt(true) - 1;
				BoneData boneData = new BoneData(name, parentIndex == -1 ? null : skeletonData.bones.get(parentIndex));
				boneData.x = input.readFloat() * scale;
				boneData.y = input.readFloat() * scale;
				boneData.scaleX = input.readFloat();
				boneData.scaleY = input.readFloat();
				boneData.rotation = input.readFloat();
				boneData.length = input.readFloat() * scale;
				boneData.inheritScale = input.readBoolean();
				boneData.inheritRotation = input.readBoolean();
				if (nonessential) Color.rgba8888ToColor(boneData.color, input.readInt());
				skeletonData.bones.add(boneData);
			}

			// IK constraints
			for (int i = 0, n = input.readInt(true); i < n; i++) {
				IkConstraintData ikConstraintData = new IkConstraintData(input.readString());
				for (int ii = 0, nn = input.readInt(true); ii < nn; ii++)
					ikConstraintData.bones.add(skeletonData.bones.get(input.readInt(true)));
				ikConstraintData.target = skeletonData.bones.get(input.readInt(true));
				ikConstraintData.mix = input.readFloat();
				ikConstraintData.bendDirection = input.readByte();
				skeletonData.ikConstraints.add(ikConstraintData);
			}

			// Slots
			for (int i = 0, n = input.readInt(true); i < n; i++) {
				String slotName = input.readString();
				SlotData slotData = new SlotData(slotName, skeletonData.bones.get(input.readInt(true)));
				Color.rgba8888ToColor(slotData.color, input.readInt());
				slotData.attachmentName = input.readString();
				slotData.additiveBlending = input.readBoolean();
				skeletonData.slots.add(slotData);
			}

			// Default skin, then the others
			Skin defaultSkin = readSkin(input, "default", nonessential);
			if (defaultSkin != null) {
				skeletonData.defaultSkin = defaultSkin;
				skeletonData.skins.add(defaultSkin);
			}
			for (int i = 0, n = input.readInt(true); i < n; i++)
				skeletonData.skins.add(readSkin(input, input.readString(), nonessential));

			// Events
			for (int i = 0, n = input.readInt(true); i < n; i++) {
				EventData eventData = new EventData(input.readString());
				eventData.intValue = input.readInt(false);
				eventData.floatValue = input.readFloat();
				eventData.stringValue = input.readString();
				skeletonData.events.add(eventData);
			}

			// Animations
			for (int i = 0, n = input.readInt(true); i < n; i++)
				readAnimation(input.readString(), input, skeletonData);
		} catch (IOException ex) {
			throw new SerializationException("Error reading skeleton file: " + file, ex);
		} finally {
			StreamUtils.closeQuietly(input);
		}
		return skeletonData;
	}

	private Skin readSkin(DataInput input, String skinName, boolean nonessential) throws IOException {
		int slotCount = input.readInt(true);
		if (slotCount == 0) return null;
		Skin skin = new Skin(skinName);
		for (int i = 0; i < slotCount; i++) {
			int slotIndex = input.readInt(true);
			for (int ii = 0, nn = input.readInt(true); ii < nn; ii++) {
				String name = input.readString();
				skin.addAttachment(slotIndex, name, readAttachment(input, name));
			}
		}
		return skin;
	}

	private RegionAttachment readAttachment(DataInput input, String attachmentName) throws IOException {
		String name = input.readString();
		if (name == null) name = attachmentName;
		int type = input.readByte();
		// The runtime also builds mesh, skinned mesh and bounding box attachments at this point;
		// in this stub, every attachment type other than a region throws.
		if (type != ATTACHMENT_REGION)
			throw new SerializationException("Attachment type " + type + " of " + name + " is not read by the spine2 stand-in");
		String path = input.readString();
		if (path == null) path = name;
		RegionAttachment region = new RegionAttachment(name);
		region.setPath(path);
		TextureAtlas.AtlasRegion atlasRegion = atlas.findRegion(path);
		if (atlasRegion == null)
			throw new SerializationException("Region not found in atlas: " + path + " (region attachment: " + name + ")");
		region.setRegion(atlasRegion);
		region.setX(input.readFloat() * scale);
		region.setY(input.readFloat() * scale);
		region.setScaleX(input.readFloat());
		region.setScaleY(input.readFloat());
		region.setRotation(input.readFloat());
		region.setWidth(input.readFloat() * scale);
		region.setHeight(input.readFloat() * scale);
		Color.rgba8888ToColor(region.getColor(), input.readInt());
		// The stub RegionAttachment gives updateOffset an empty body, so no vertex offsets are
		// computed here, unlike the runtime.
		region.updateOffset();
		return region;
	}

	private void readAnimation(String name, DataInput input, SkeletonData skeletonData) throws IOException {
		Array<Animation.Timeline> timelines = new Array<Animation.Timeline>();
		float duration = 0;

		// Slot timelines
		for (int i = 0, n = input.readInt(true); i < n; i++) {
			int slotIndex = input.readInt(true);
			for (int ii = 0, nn = input.readInt(true); ii < nn; ii++) {
				int timelineType = input.readByte();
				int frameCount = input.readInt(true);
				switch (timelineType) {
				case TIMELINE_COLOR: {
					Animation.ColorTimeline timeline = new Animation.ColorTimeline(frameCount);
					timeline.setSlotIndex(slotIndex);
					Color color = new Color();
					for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
						float time = input.readFloat();
						Color.rgba8888ToColor(color, input.readInt());
						timeline.setFrame(frameIndex, time, color.r, color.g, color.b, color.a);
						if (frameIndex < frameCount - 1) readCurve(input, frameIndex, timeline);
					}
					timelines.add(timeline);
					duration = Math.max(duration, timeline.getFrames()[frameCount * 5 - 5]);
					break;
				}
				case TIMELINE_ATTACHMENT: {
					Animation.AttachmentTimeline timeline = new Animation.AttachmentTimeline(frameCount);
					timeline.setSlotIndex(slotIndex);
					for (int frameIndex = 0; frameIndex < frameCount; frameIndex++)
						timeline.setFrame(frameIndex, input.readFloat(), input.readString());
					timelines.add(timeline);
					duration = Math.max(duration, timeline.getFrames()[frameCount - 1]);
					break;
				}
				default:
					throw new SerializationException("Slot timeline type " + timelineType + " in " + name + " is not read by the spine2 stand-in");
				}
			}
		}

		// Bone timelines
		for (int i = 0, n = input.readInt(true); i < n; i++) {
			int boneIndex = input.readInt(true);
			for (int ii = 0, nn = input.readInt(true); ii < nn; ii++) {
				int timelineType = input.readByte();
				int frameCount = input.readInt(true);
				switch (timelineType) {
				case TIMELINE_ROTATE: {
					Animation.RotateTimeline timeline = new Animation.RotateTimeline(frameCount);
					timeline.setBoneIndex(boneIndex);
					for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
						timeline.setFrame(frameIndex, input.readFloat(), input.readFloat());
						if (frameIndex < frameCount - 1) readCurve(input, frameIndex, timeline);
					}
					timelines.add(timeline);
					duration = Math.max(duration, timeline.getFrames()[frameCount * 2 - 2]);
					break;
				}
				case TIMELINE_TRANSLATE:
				case TIMELINE_SCALE: {
					Animation.TranslateTimeline timeline;
					float timelineScale = 1;
					if (timelineType == TIMELINE_SCALE)
						timeline = new Animation.ScaleTimeline(frameCount);
					else {
						timeline = new Animation.TranslateTimeline(frameCount);
						timelineScale = scale;
					}
					timeline.setBoneIndex(boneIndex);
					for (int frameIndex = 0; frameIndex < frameCount; frameIndex++) {
						timeline.setFrame(frameIndex, input.readFloat(), input.readFloat() * timelineScale,
								input.readFloat() * timelineScale);
						if (frameIndex < frameCount - 1) readCurve(input, frameIndex, timeline);
					}
					timelines.add(timeline);
					duration = Math.max(duration, timeline.getFrames()[frameCount * 3 - 3]);
					break;
				}
				default:
					throw new SerializationException("Bone timeline type " + timelineType + " in " + name + " is not read by the spine2 stand-in");
				}
			}
		}

		// IK, FFD, draw order and event timelines: none in the skeletons this stand-in reads
		String[] kinds = {"IK", "FFD", "draw order", "event"};
		for (String kind : kinds) {
			// Only the count for each kind is read. A non-zero count throws, where the runtime
			// would read those timelines and add them to the animation.
			if (input.readInt(true) != 0)
				throw new SerializationException(kind + " timelines in " + name + " are not read by the spine2 stand-in");
		}

		timelines.shrink();
		skeletonData.animations.add(new Animation(name, timelines, duration));
	}

	private void readCurve(DataInput input, int frameIndex, Animation.CurveTimeline timeline) throws IOException {
		switch (input.readByte()) {
		case CURVE_STEPPED:
			timeline.setCurveValue(frameIndex, CURVE_STEPPED);
			break;
		case CURVE_BEZIER:
			// The four control values; the stand-in keeps the curve kind only
			input.readFloat();
			input.readFloat();
			input.readFloat();
			input.readFloat();
			// The runtime passes the four control values to setCurve, which shapes the curve. Here
			// they are discarded, so a Bezier frame records only its curve type.
			timeline.setCurveValue(frameIndex, CURVE_BEZIER);
			break;
		}
	}
}
