package animation;

public class Timeline {
    public int revision;
    /** The revision that the last invalidate() saw; frames older than it are redrawn. */
    public int invalidatedRevision = -1;

    public void invalidate() {
        invalidatedRevision = revision;
    }
}
