/*
 * Deletes the selected saved images and refreshes the list, or runs one attempt of a retry job.
 * Which constructor builds the task fixes its mode. The mode 0 task deletes each selected file
 * that the adapter still lists, records it in deletedPaths, then posts a mode 1 task to the
 * adapter's handler. The mode 1 task hides the selection controls, drops the recorded paths from
 * paths and redraws, so it depends on mode 0 having filled deletedPaths. The mode 2 task runs a
 * store action, then executes or reschedules the job depending on connectivity.
 */
package app.adapter;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import actions.Action;
import common.ResultCallback;
import errors.ErrorReporter;
import photo.tool.image.resizer.compressor.activities.SavedImagesActivity;
import scheduling.ResultDispatcher;
import scheduling.RetryJob;
import scheduling.Scheduler;
import storage.DatabaseAccess;
import sync.DataSource;
import sync.TransientException;
import time.Clock;

public final class ImageDeleteTask implements Runnable {
    // Selects which task run() performs: 0 deletes files, 1 updates the UI, 2 runs the retry job.
    public final int mode;
    /**
     * Untyped slots for the constructor arguments; run() casts them back by mode, so each slot
     * must hold the type its constructor stored there.
     */
    public final Object item, item2, item3;
    /**
     * Attempt count in mode 2, adapter position in modes 0 and 1.
     */
    public final int item4;

    /**
     * The runnable runs when the task finishes, whether or not the job throws.
     */
    public ImageDeleteTask(RetryJob retryJob, ResultCallback resultCallback, int attempt, Runnable runnable) {
        this.mode = 2;
        this.item = retryJob;
        this.item2 = resultCallback;
        this.item4 = attempt;
        this.item3 = runnable;
    }

    /**
     * Shares its parameter types with the mode 1 constructor, so only the argument order decides
     * which mode is built.
     */
    public ImageDeleteTask(SavedImagesAdapter savedImagesAdapter, ImageViewHolder imageViewHolder, SavedImagesActivity savedImagesActivity, int position) {
        this.mode = 0;
        this.item = savedImagesAdapter;
        this.item2 = imageViewHolder;
        this.item3 = savedImagesActivity;
        this.item4 = position;
    }

    public ImageDeleteTask(ImageViewHolder imageViewHolder, SavedImagesActivity savedImagesActivity, SavedImagesAdapter savedImagesAdapter, int position) {
        this.mode = 1;
        this.item2 = imageViewHolder;
        this.item3 = savedImagesActivity;
        this.item = savedImagesAdapter;
        this.item4 = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentMode = this.mode;
        int value = this.item4;
        Object extra = this.item3;
        Object argument = this.item2;
        Object target = this.item;
        switch (currentMode) {
            case 0:
                SavedImagesAdapter savedImagesAdapter = (SavedImagesAdapter) target;
                ImageViewHolder imageViewHolder = (ImageViewHolder) argument;
                SavedImagesActivity savedImagesActivity = (SavedImagesActivity) extra;
                // A file is deleted only if it still exists and its absolute path appears in
                // paths.
                ArrayList<String> selectedPaths = savedImagesAdapter.selectedPaths;
                for (String selectedPath : selectedPaths) {
                    File file = new File(selectedPath);
                    if (file.exists()) {
                        for (String ignored : savedImagesAdapter.paths) {
                            if (savedImagesAdapter.paths.contains(file.getAbsolutePath())) {
                                savedImagesAdapter.deletedPaths.add(file.getAbsolutePath());
                                file.delete();
                            }
                        }
                    }
                }
                // View changes are left to the adapter's handler, and the same position is passed
                // on.
                savedImagesAdapter.handler.post(new ImageDeleteTask(imageViewHolder, savedImagesActivity, savedImagesAdapter, value));
                return;
            case 1:
                ImageViewHolder imageViewHolder2 = (ImageViewHolder) argument;
                SavedImagesActivity savedImagesActivity2 = (SavedImagesActivity) extra;
                SavedImagesAdapter savedImagesAdapter2 = (SavedImagesAdapter) target;
                imageViewHolder2.binding.checkBox.setVisibility(View.GONE);
                savedImagesActivity2.getBinding().deleteImagesIcon.setVisibility(View.GONE);
                savedImagesAdapter2.selectMode = false;
                // Deleted paths that are no longer in paths are skipped; each match is removed
                // before the views are notified.
                for (String deletedPath : savedImagesAdapter2.deletedPaths) {
                    if (savedImagesAdapter2.paths.contains(deletedPath)) {
                        savedImagesAdapter2.paths.remove(deletedPath);
                        Log.i("Deleted Image", deletedPath.toString());
                    }
                }
                savedImagesAdapter2.notifyItemRemoved(value);
                savedImagesAdapter2.notifyDataSetChanged();
                // The loading view goes; the lists give way to the empty layout only when no paths
                // remain.
                savedImagesActivity2.getBinding().loadingView.setVisibility(View.GONE);
                if (savedImagesAdapter2.paths.size() == 0) {
                    savedImagesActivity2.getBinding().recyclerView.setVisibility(View.GONE);
                    savedImagesActivity2.getBinding().scrollView.setVisibility(View.GONE);
                    savedImagesActivity2.getBinding().emptyLayout.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                RetryJob retryJob = (RetryJob) target;
                ResultCallback resultCallback = (ResultCallback) argument;
                Runnable runnable = (Runnable) extra;
                Scheduler scheduler = retryJob.scheduler;
                DataSource dataSource = retryJob.dataSource;
                // A TransientException anywhere in this block reschedules the job with the attempt
                // count raised by one instead of propagating.
                try {
                    // The store action commits in its own transaction before connectivity is
                    // checked.
                    Action action = new Action(2, Objects.requireNonNull(retryJob.store));
                    ((DatabaseAccess) dataSource).runInTransaction(action);
                    NetworkInfo networkInfo = ((ConnectivityManager) retryJob.context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // On a connected network the job runs at once with the current attempt count;
                    // otherwise it is rescheduled through the dispatcher.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        retryJob.execute(resultCallback, value);
                    } else {
                        DatabaseAccess databaseAccess = (DatabaseAccess) dataSource;
                        SQLiteDatabase database = databaseAccess.getDatabase();
                        ErrorReporter errorReporter = new ErrorReporter(5);
                        Clock clock = databaseAccess.clock;
                        long startTime = clock.getTime();
                        while (true) {
                            try {
                                database.beginTransaction();
                            } catch (SQLiteDatabaseLockedException lockedException) {
                                // Keep retrying while the database stays locked, until the timeout passes
                                if (clock.getTime() < databaseAccess.config.lockTimeout + startTime) {
                                    // With a lockTimeout of 1000 and a start time of 5000, tries
                                    // repeat every 50 ms until the clock reaches 6000, and then
                                    // the lock error goes to the reporter.
                                    SystemClock.sleep(50L);
                                    continue;
                                }
                                errorReporter.report(lockedException);
                            }
                            // A rescheduled attempt counts one more try, so attempt 2 is
                            // dispatched as 3.
                            int nextAttempt = value + 1;
                            try {
                                ((ResultDispatcher) scheduler).dispatch(resultCallback, nextAttempt, false);
                                // The transaction commits only if dispatch returned normally.
                                database.setTransactionSuccessful();
                            } finally {
                                // Closes the transaction even when dispatch throws.
                                database.endTransaction();
                            }
                            return;
                        }
                    }
                } catch (TransientException transientException) {
                    ((ResultDispatcher) scheduler).dispatch(resultCallback, value + 1, false);
                    return;
                } finally {
                    runnable.run();
                }
                return;
        }
    }
}
