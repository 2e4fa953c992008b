package app.viewmodel.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import androidx.lifecycle.j0_2;
import org.junit.Test;

public class TranscoderRegistryFactoryTest {

  final TranscoderRegistryFactory factory = new TranscoderRegistryFactory(new InitializerEntry(j0_2.class));

  @Test
  public void createsThroughTheMatchingEntrysInitializer() {
    BaseExtras given = new BaseExtras();
    given.map.put("key", "value");
    MutableCreationExtras extras = new MutableCreationExtras(given);
    assertEquals("value", extras.map.get("key"));
    assertSame(j0_2.class, factory.b(j0_2.class, extras).getClass());
  }

  @Test
  public void noMatchAndClassOnlyCallThrow() {
    MutableCreationExtras extras = new MutableCreationExtras(new BaseExtras());
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> factory.b(String.class, extras));
    assertEquals("No initializer set for given class java.lang.String", e.getMessage());
    assertThrows(UnsupportedOperationException.class, () -> factory.a(j0_2.class));
  }
}
