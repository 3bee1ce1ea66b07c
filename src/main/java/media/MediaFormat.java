package media;

public final class MediaFormat {
    /** The DRM init data, or null when the format has none. */
    public byte[] drmData;
}
