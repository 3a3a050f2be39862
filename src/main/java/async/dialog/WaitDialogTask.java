/*
 * Runs background work while a wait dialog is on screen. onPreExecute shows the dialog, the
 * subclass computes T in doInBackground, and onPostExecute dismisses the dialog and passes the
 * result to onResult. execute() queues every task on one shared single-thread executor, so tasks
 * run one after another.
 */
package async.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class WaitDialogTask<T> extends AsyncTask<Void, Void, T> {

    public static Executor executor = Executors.newSingleThreadExecutor();

    public Dialog dialog;

    public WaitDialogTask(Context context) {

        this.dialog = new WaitDialog(context);
        // Back presses do not close the dialog while the work runs.
        this.dialog.setCancelable(false);

    }
    abstract public void onResult(T result);

    public final void execute() {
        executeOnExecutor(executor);
    }


    @Override
    public final void onPostExecute(T result) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        onResult(result);
    }

    @Override
    public final void onPreExecute() {
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
