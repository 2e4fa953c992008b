/*
 * Checks TranscoderRegistryFactory's lookup. The factory is built with one initializer entry for
 * ViewModel and creates a model through that entry when given creation extras. It throws for a
 * class with no entry, and when called without extras.
 */
package app.viewmodel.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.ViewModel;
import org.junit.Test;

public class TranscoderRegistryFactoryTest {

  final TranscoderRegistryFactory factory = new TranscoderRegistryFactory(new InitializerEntry(ViewModel.class));

  @Test
  public void createsThroughTheMatchingEntrysInitializer() {
    BaseExtras given = new BaseExtras();
    given.map.put("key", "value");
    // The new extras start with the given extras' entries, as the next line checks.
    MutableCreationExtras extras = new MutableCreationExtras(given);
    assertEquals("value", extras.map.get("key"));
    // Only the classes are compared, because each create call builds a new instance.
    assertSame(DefaultInitializer.INSTANCE.create(extras).getClass(), factory.create(ViewModel.class, extras).getClass());
  }

  @Test
  public void noMatchAndClassOnlyCallThrow() {
    MutableCreationExtras extras = new MutableCreationExtras(new BaseExtras());
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> factory.create(String.class, extras));
    assertEquals("No initializer set for given class java.lang.String", e.getMessage());
    // The one-argument create is unsupported, so extras are required.
    assertThrows(UnsupportedOperationException.class, () -> factory.create(ViewModel.class));
  }
}
