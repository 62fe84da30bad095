package sdk;

/**
 * Handed to SdkAdapter when it starts the SDK or collects signals.
 */
public interface InitializationListener {
}
