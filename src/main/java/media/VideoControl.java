package media;

/**
 * Controls the video of a native ad.
 */
public abstract class VideoControl {
}
