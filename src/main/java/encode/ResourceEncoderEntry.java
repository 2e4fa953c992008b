package encode;

import load.ResourceEncoder;

/**
 * The encoder TranscoderRegistry.findEncoder gives for dataClass and its subclasses.
 */
public final class ResourceEncoderEntry {

    /**
     * Raw types, so no compile-time check ties the encoder to dataClass.
     */
    public final Class dataClass;
    public final ResourceEncoder encoder;

    public ResourceEncoderEntry(Class dataClass, ResourceEncoder encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
