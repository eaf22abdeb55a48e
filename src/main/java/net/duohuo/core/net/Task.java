package net.duohuo.core.net;

/**
 * The callback of a Net request, called on the main thread after the request ends: onResult
 * with what buildResult made of the reply (the Result itself unless overridden; the File for a
 * download), or onError when no reply could be had.
 */
public abstract class Task<T> {

    Result result;

    public abstract void onResult(T t);

    public void onError() {
    }

    /** Bytes received so far and the whole length (-1 when unknown) of a download. */
    public void onProgress(long current, long count) {
    }

    /** Runs off the main thread; what it returns goes to onResult. */
    public Object buildResult(Result result) {
        return result;
    }

    /** The reply of the request this task was given to; null before it came or when it failed. */
    public Result getResult() {
        return result;
    }
}
