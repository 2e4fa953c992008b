package resource;

import transcode.ResourceTranscoder;

/**
 * Used when the resource already has the wanted class: returns its input.
 */
public final class UnitTranscoder implements ResourceTranscoder {

    /**
     * It is stateless, so one shared instance serves every use.
     */
    public static final UnitTranscoder INSTANCE = new UnitTranscoder();

    @Override
    public Object transcode(Object resource) {
        return resource;
    }
}
