package skins;

/**
 * A shop skin: its name picks the texture "objects/<name>.png" and the drawable "ball_<name>".
 */
public class SkinItem {
    public String textureName;
    public int price;
    public boolean locked;

    public SkinItem(String textureName, int price, boolean locked) {
        this.textureName = textureName;
        this.price = price;
        this.locked = locked;
    }
}
