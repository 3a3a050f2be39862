package oms.mmc.fortunetelling.baselibrary.async;

/**
 * The base library's background task: f runs off the main thread, j gets its result on the main
 * thread (the framework's doInBackground and onPostExecute under short names).
 */
public abstract class AsyncTask<Params, Progress, Result> extends android.os.AsyncTask<Params, Progress, Result> {

    protected abstract Result f(Params... params);

    protected void j(Result result) {
    }

    @Override
    protected final Result doInBackground(Params... params) {
        return f(params);
    }

    @Override
    protected final void onPostExecute(Result result) {
        j(result);
    }
}
