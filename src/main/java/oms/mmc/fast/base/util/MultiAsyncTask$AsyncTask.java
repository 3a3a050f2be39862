/*
 * Runnable that calls the subclass's taskRun and then, if a timeout is set, sleeps that many
 * milliseconds on the same thread. After the sleep it calls onTimeOut unless finishTask ran first.
 * finishTask sets the finished flag and calls onTaskFinish. An interrupted sleep only prints its
 * stack trace.
 */
package oms.mmc.fast.base.util;

import task.TaskListener;

public abstract class MultiAsyncTask$AsyncTask implements Runnable {

    private TaskListener listener;
    private int timeOut;

    private boolean isTaskFinished = false;


    public MultiAsyncTask$AsyncTask() {
        // -1 means no timeout wait after taskRun.
        this.timeOut = -1;
        this.isTaskFinished = false;
    }

    public void finishTask(){
        isTaskFinished = true;

        if(listener!=null){
            listener.onTaskFinish();
        }
    }

    public abstract void taskRun();

    @Override
    public void run() {
        taskRun();

        if(timeOut != -1){
            try {
                Thread.sleep(timeOut);

                if(!isTaskFinished && listener != null){
                    listener.onTimeOut();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

}
