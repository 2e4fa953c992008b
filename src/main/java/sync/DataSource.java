package sync;

/**
 * Where a job's data lives; the one in use is a storage.DatabaseAccess.
 */
public interface DataSource {
}
