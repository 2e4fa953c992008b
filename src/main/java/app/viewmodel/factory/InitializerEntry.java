package app.viewmodel.factory;

import functions.ViewModelInitializer;

/**
 * Pairs a model class with its initializer. TranscoderRegistryFactory matches entries on clazz by
 * equality.
 */
public final class InitializerEntry {

    public final Class clazz;

    public final ViewModelInitializer initializer;

    // Every entry uses the shared default initializer.
    public InitializerEntry(Class clazz) {
        this.clazz = clazz;
        this.initializer = DefaultInitializer.INSTANCE;
    }
}
