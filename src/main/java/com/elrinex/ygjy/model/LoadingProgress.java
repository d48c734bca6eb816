package com.elrinex.ygjy.model;

/**
 * EventBus event with the APK download progress. progress is a percentage (100 when the download
 * finished, -1 when it failed); total is the file size in bytes while downloading, 100 at the end.
 */
public class LoadingProgress {
    private int progress;
    private int total;

    public LoadingProgress(int progress, int total) {
        this.progress = progress;
        this.total = total;
    }

    public int getProgress() {
        return progress;
    }

    public int getTotal() {
        return total;
    }
}
