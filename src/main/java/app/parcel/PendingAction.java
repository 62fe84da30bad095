package app.parcel;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * A result code with an optional intent that resolves it and a message, written as safe-parcel
 * fields 1 version, 2 code, 3 intent and 4 message; {@link PendingActionCreator} reads them back.
 */
public class PendingAction extends AbstractSafeParcelable {
    public static final PendingActionCreator CREATOR = new PendingActionCreator();

    final int version;
    final int code;
    final PendingIntent pendingIntent;
    final String message;

    public PendingAction(int version, int code, PendingIntent pendingIntent, String message) {
        this.version = version;
        this.code = code;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, version);
        SafeParcelWriter.writeInt(parcel, 2, code);
        SafeParcelWriter.writeParcelable(parcel, 3, pendingIntent, flags, false);
        SafeParcelWriter.writeString(parcel, 4, message, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
