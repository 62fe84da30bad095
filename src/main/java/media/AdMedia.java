package media;

/**
 * The media content (image or video) a MediaContentView shows.
 */
public interface AdMedia {
}
