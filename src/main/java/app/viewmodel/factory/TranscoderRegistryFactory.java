package app.viewmodel.factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import checks.NullChecks;

/**
 * Creates view models from a fixed list of class-to-initializer entries. Only the method that
 * takes extras produces a result.
 */
public final class TranscoderRegistryFactory implements ViewModelProvider.Factory {
    public final InitializerEntry[] initializers;

    public TranscoderRegistryFactory(InitializerEntry... initializers) {
        NullChecks.checkParameter(initializers, "initializers");
        this.initializers = initializers;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The class-only path always throws, so callers must supply creation extras.
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    // The last entry registered for the class decides the result.
    public final ViewModel create(Class modelClass, MutableCreationExtras extras) {
        ViewModel viewModel = null;
        // Every matching entry runs its initializer and the last result wins. A result that is not
        // a ViewModel resets the value to null.
        for (InitializerEntry initializerEntry : this.initializers) {
            if (NullChecks.areEqual(initializerEntry.clazz, modelClass)) {
                Object created = initializerEntry.initializer.create(extras);
                viewModel = created instanceof ViewModel ? (ViewModel) created : null;
            }
        }
        // No match, or a last match that gives no ViewModel, ends in an IllegalArgumentException naming
        // the class.
        if (viewModel != null) {
            return viewModel;
        }
        StringBuilder sb = new StringBuilder("No initializer set for given class ");
        sb.append(modelClass.getName());
        throw new IllegalArgumentException(sb.toString());
    }
}
