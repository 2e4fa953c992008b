package transcode;

/**
 * A transcoder that takes a fromClass resource and gives a toClass one.
 */
public final class TranscoderEntry {

    /**
     * Raw classes: nothing ties the transcoder's types to fromClass and toClass at compile time.
     */
    public final Class fromClass;
    public final Class toClass;
    public final ResourceTranscoder transcoder;

    public TranscoderEntry(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
        this.fromClass = fromClass;
        this.toClass = toClass;
        this.transcoder = transcoder;
    }
}
