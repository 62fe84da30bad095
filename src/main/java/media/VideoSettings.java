package media;

/**
 * Video options a native ad request carries.
 */
public class VideoSettings {
}
