package ads;

/**
 * An image asset of a native ad, such as its icon.
 */
public abstract class AdImage {
}
