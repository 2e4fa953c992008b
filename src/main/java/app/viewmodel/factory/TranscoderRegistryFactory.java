package app.viewmodel.factory;

import androidx.lifecycle.f0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.k0_2;

import checks.NullChecks;

/**
 * Creates view models from a fixed list of class-to-initializer entries. Only the method that
 * takes extras produces a result.
 */
public final class TranscoderRegistryFactory implements k0_2 {
    public final InitializerEntry[] initializers;

    public TranscoderRegistryFactory(InitializerEntry... initializers) {
        NullChecks.checkParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final j0_2 a(Class modelClass) {
        // The class-only path always throws, so callers must supply creation extras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    // The last entry registered for the class decides the result.
    @Override
    public final j0_2 b(Class modelClass, MutableCreationExtras extras) {
        j0_2 viewModel = null;
        // Every matching entry runs its initializer and the last result wins. A result that is not
        // a j0_2 resets the value to null.
        for (InitializerEntry initializerEntry : this.initializers) {
            if (NullChecks.areEqual(initializerEntry.clazz, modelClass)) {
                Object created = ((f0_2) initializerEntry.initializer).a(extras);
                viewModel = created instanceof j0_2 ? (j0_2) created : null;
            }
        }
        // No match, or a last match that gives no j0_2, ends in an IllegalArgumentException naming
        // the class.
        if (viewModel != null) {
            return viewModel;
        }
        StringBuilder sb = new StringBuilder("No initializer set for given class ");
        sb.append(modelClass.getName());
        throw new IllegalArgumentException(sb.toString());
    }
}
