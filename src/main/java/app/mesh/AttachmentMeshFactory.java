package app.mesh;

import com.esotericsoftware.spine2.attachments.b_2;
import com.esotericsoftware.spine2.attachments.f_2;
import com.esotericsoftware.spine2.attachments.g_2;
import com.esotericsoftware.spine2.attachments.i_2;

public class AttachmentMeshFactory extends MeshFactory {

    /**
     * Two triangles over four corners, 0-1-2 and 2-3-0. The array is shared by every instance.
     */
    public final static short[] QUAD_INDICES = new short[] { 0, 1, 2, 2, 3, 0 };

    private b_2 attachment;

    public AttachmentMeshFactory(b_2 attachment) {
        this.attachment = attachment;
    }

    @Override
    public short[] getIndices() {
        if (attachment instanceof g_2) {
            return QUAD_INDICES;
        }
        if (attachment instanceof f_2) {
            return ((f_2) attachment).j();
        }
        if (attachment instanceof i_2) {
            return ((i_2) attachment).k();
        }
        // Attachment types other than the three checked give null here and in getVertices.
        return null;
    }

    @Override
    public float[] getVertices() {
        // Checks run in the same order as getIndices, so both sides agree on the type.
        if (attachment instanceof g_2) {
            return ((g_2) attachment).l();
        }
        if (attachment instanceof f_2) {
            return ((f_2) attachment).m();
        }
        if (attachment instanceof i_2) {
            return ((i_2) attachment).n();
        }
        return null;
    }
}
