package load;

/**
 * Writes resources of one data class; TranscoderRegistry only looks it up.
 */
public interface ResourceEncoder {
}
