package bounds;

/**
 * One end of a range; TaggedHolder kind 13 holds the two ends.
 */
public final class Bound {
}
