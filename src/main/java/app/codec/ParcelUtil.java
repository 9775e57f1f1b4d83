package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelables to bytes and back. The bytes are only good on the same platform version, for a
 * local cache, never for storage that outlives an update or for the network.
 */
public final class ParcelUtil {

    private ParcelUtil() {
    }

    public static byte[] toBytes(Parcelable parcelable) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Null bytes give null.
     */
    public static <T> T fromBytes(byte[] bytes, Parcelable.Creator<T> creator) {
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }
}
