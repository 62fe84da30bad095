package app.parcel;

import com.google.android.gms.common.Feature;

/**
 * A named feature with a count and a version, written as safe-parcel fields 1 name, 2 count and
 * 3 version. Version -1 means the count stands for it.
 */
public class NamedCount extends Feature {
    public static final NamedCountCreator CREATOR = new NamedCountCreator();

    public NamedCount(String name, int count, long version) {
        super(name, count, version);
    }
}
