/*
 * Tests TranscoderRegistry's lookups over its transcoders list, which holds both encoder entries
 * and transcoder entries. Entries are tried in registration order. A registered class matches the
 * requested class or any subclass of it.
 */
package app.viewmodel.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import encode.ResourceEncoderEntry;
import java.util.Arrays;
import java.util.Collections;
import load.ResourceEncoder;
import org.junit.Test;
import resource.UnitTranscoder;
import transcode.ResourceTranscoder;
import transcode.TranscoderEntry;

public class TranscoderRegistryTest {

  @Test
  public void findEncoderTakesTheFirstEntryForTheClassOrASupertype() {
    ResourceEncoder forString = new ResourceEncoder() {};
    ResourceEncoder forText = new ResourceEncoder() {};
    TranscoderRegistry registry = new TranscoderRegistry(0);
    registry.transcoders.add(new ResourceEncoderEntry(String.class, forString));
    registry.transcoders.add(new ResourceEncoderEntry(CharSequence.class, forText));
    assertSame(forString, registry.findEncoder(String.class));
    // StringBuilder is not a String but is a CharSequence, so the second entry answers. Integer
    // fits neither entry, so the result is null.
    assertSame(forText, registry.findEncoder(StringBuilder.class));
    assertNull(registry.findEncoder(Integer.class));
  }

  @Test
  public void findTranscoderAndTranscodeTypes() {
    ResourceTranscoder toText = Object::toString;
    ResourceTranscoder toBuilder = r -> new StringBuilder(r.toString());
    TranscoderRegistry registry = new TranscoderRegistry(1);
    registry.transcoders.add(new TranscoderEntry(Integer.class, String.class, toText));
    registry.transcoders.add(new TranscoderEntry(Number.class, String.class, toText));
    registry.transcoders.add(new TranscoderEntry(Integer.class, StringBuilder.class, toBuilder));

    // The Integer-to-StringBuilder entry would also give a CharSequence, but the Integer-to-String
    // entry was added first and wins.
    assertSame(toText, registry.findTranscoder(Integer.class, CharSequence.class));
    assertEquals("x", registry.findTranscoder(String.class, CharSequence.class).transcode("x"));
    // No entry starts from String, but String already is a CharSequence, so UnitTranscoder is
    // returned, which gives back its input.
    assertSame(UnitTranscoder.INSTANCE, registry.findTranscoder(String.class, CharSequence.class));
    // Long fits the Number entry, but that entry's String result is not a StringBuilder. No entry
    // fits, and the message names both classes.
    IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
        () -> registry.findTranscoder(Long.class, StringBuilder.class));
    assertEquals("No transcoder registered to transcode from class java.lang.Long to class java.lang.StringBuilder", e.getMessage());

    // For Integer, the list holds each fitting result type once, in registration order: String,
    // then StringBuilder.
    assertEquals(Arrays.asList(String.class, StringBuilder.class), registry.getTranscodeTypes(Integer.class, CharSequence.class));
    // With no entry starting from String, the requested type itself is the only result, because
    // String already is a CharSequence.
    assertEquals(Collections.singletonList(CharSequence.class), registry.getTranscodeTypes(String.class, CharSequence.class));
  }
}
