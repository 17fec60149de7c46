package unnamed;

/**
 * One text sticker of the Unity scene as UnityPlayerActivity tracks it: the font style chosen for
 * it, as a position in the font list (the first font, "01FadeEffect", until the user picks
 * another).
 */
public final class StickerSlot {

    public String gridIndex = "0";

    public StickerSlot() {
    }
}
