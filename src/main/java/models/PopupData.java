package models;

/**
 * Base of every popup and view data; it carries nothing itself.
 */
public abstract class PopupData {
}
