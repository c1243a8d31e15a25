// Stand-in for the short library name parcelio.ParcelWriter: Play services' SafeParcelWriter (not served here): each
// field is a header (id and byte size) and its data; an object is a header around its fields.
package parcelio;

import android.os.Parcel;

import java.util.List;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xffff) {
            out.writeInt(0xffff0000 | id);
            out.writeInt(size);
        } else {
            out.writeInt(size << 16 | id);
        }
    }

    public static int beginObject(Parcel out, int id) {
        out.writeInt(0xffff0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void finishObject(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value == null) return;
        int start = beginObject(out, id);
        out.writeString(value);
        finishObject(out, start);
    }

    public static void writeList(Parcel out, int id, List value) {
        if (value == null) return;
        int start = beginObject(out, id);
        out.writeList(value);
        finishObject(out, start);
    }
}
