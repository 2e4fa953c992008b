/*
 * Keeps one list of registered entries and answers lookups over it: the encoder for a data class,
 * the transcoder between two classes, and the target classes reachable from a source class. Each
 * lookup scans the list in order and the first match wins, so registration order sets priority.
 * Elements are cast to the entry type each method expects, so the list must hold only that type
 * for the methods that get called. All lookups share the object's lock.
 */
package app.viewmodel.factory;

import java.util.ArrayList;
import java.util.Iterator;

import encode.ResourceEncoderEntry;
import load.ResourceEncoder;
import resource.UnitTranscoder;
import transcode.ResourceTranscoder;
import transcode.TranscoderEntry;

public final class TranscoderRegistry {
    public final ArrayList transcoders;

    /**
     * Every branch creates the same empty list, so the argument does not change the result.
     */
    public TranscoderRegistry(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        this.transcoders = new ArrayList();
                        return;
                    }
                    this.transcoders = new ArrayList();
                    return;
                }
                this.transcoders = new ArrayList();
                return;
            }
            this.transcoders = new ArrayList();
            return;
        }
        this.transcoders = new ArrayList();
    }

    public final synchronized ResourceEncoder findEncoder(Class cls) {
        int size = this.transcoders.size();
        for (int i = 0; i < size; i++) {
            ResourceEncoderEntry resourceEncoderEntry = (ResourceEncoderEntry) this.transcoders.get(i);
            if (resourceEncoderEntry.dataClass.isAssignableFrom(cls)) {
                return resourceEncoderEntry.encoder;
            }
        }
        // No entry whose data class is a supertype of cls yields null rather than an exception.
        return null;
    }

    public final synchronized ResourceTranscoder findTranscoder(Class cls, Class cls2) {
        // A target that is already a supertype of the source needs no conversion and gets the
        // shared UnitTranscoder.
        if (cls2.isAssignableFrom(cls)) {
            return UnitTranscoder.INSTANCE;
        }
        Iterator it = this.transcoders.iterator();
        while (it.hasNext()) {
            TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
            if (transcoderEntry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.toClass)) {
                return transcoderEntry.transcoder;
            }
        }
        StringBuilder sb = new StringBuilder("No transcoder registered to transcode from ");
        sb.append(cls);
        sb.append(" to ");
        sb.append(cls2);
        throw new IllegalArgumentException(sb.toString());
    }

    public final synchronized ArrayList getTranscodeTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // Direct assignability returns a single-element list; otherwise results are distinct
        // target classes in list order, and the list is empty when nothing matches, where
        // findTranscoder would throw.
        if (cls2.isAssignableFrom(cls)) {
            arrayList.add(cls2);
        } else {
            Iterator it = this.transcoders.iterator();
            while (it.hasNext()) {
                TranscoderEntry transcoderEntry = (TranscoderEntry) it.next();
                if (transcoderEntry.fromClass.isAssignableFrom(cls) && cls2.isAssignableFrom(transcoderEntry.toClass) && !arrayList.contains(transcoderEntry.toClass)) {
                    arrayList.add(transcoderEntry.toClass);
                }
            }
        }
        return arrayList;
    }
}
