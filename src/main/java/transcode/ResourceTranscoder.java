package transcode;

/**
 * Turns a resource of one class into a resource of another.
 */
public interface ResourceTranscoder {

    /**
     * May return its input unchanged, as UnitTranscoder does.
     */
    Object transcode(Object resource);
}
