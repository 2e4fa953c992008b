/*
 * Abstract request type that adds nothing to RequestBase beyond a named subtype.
 */
package app.parcel;

import castcore.RequestBase;

public abstract class BaseCastRequest extends RequestBase {
}
