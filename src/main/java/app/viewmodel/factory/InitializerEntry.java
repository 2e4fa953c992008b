package app.viewmodel.factory;

import androidx.lifecycle.f0_2;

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
        f0_2 initializer = f0_2.c;
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
