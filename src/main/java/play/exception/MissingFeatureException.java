package play.exception;

import app.parcel.NamedCount;

public final class MissingFeatureException extends UnsupportedOperationException {
    private final NamedCount feature;

    public MissingFeatureException(NamedCount namedCount) {
        this.feature = namedCount;
    }

    @Override
    public String getMessage() {
        // A null feature yields the message "Missing null".
        String valueOf = String.valueOf(this.feature);
        return "Missing ".concat(valueOf);
    }
}
