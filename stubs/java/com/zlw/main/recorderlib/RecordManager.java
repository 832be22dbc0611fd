// Stand-in for RecorderLib's RecordManager: records the microphone through MediaRecorder into an AAC file and hands it on at stop.
package com.zlw.main.recorderlib;

import android.media.MediaRecorder;
import android.util.Log;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.File;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    /** On Android the temp dir is the app's cache dir. */
    private final File dir = new File(System.getProperty("java.io.tmpdir"), "record");
    private MediaRecorder recorder;
    private File file;
    private boolean paused;
    private RecordResultListener listener;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        this.listener = listener;
    }

    /** Starts a new recording; does nothing while one is running. */
    public synchronized void start() {
        if (recorder != null) return;
        dir.mkdirs();
        file = new File(dir, "record_" + System.currentTimeMillis() + ".m4a");
        MediaRecorder r = new MediaRecorder();
        try {
            file.createNewFile();
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
            recorder = r;
            paused = false;
        } catch (Exception e) {
            Log.w("RecordManager", "cannot record", e);
            r.release();
            file.delete();
        }
    }

    public synchronized void pause() {
        if (recorder != null && !paused) {
            recorder.pause();
            paused = true;
        }
    }

    public synchronized void resume() {
        if (recorder != null && paused) {
            recorder.resume();
            paused = false;
        }
    }

    /** Ends the recording and gives its file to the result listener. */
    public void stop() {
        File done;
        synchronized (this) {
            if (recorder == null) return;
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                // stop right after start has no data; the file is still handed on.
                Log.w("RecordManager", "stop", e);
            }
            recorder.release();
            recorder = null;
            done = file;
        }
        if (listener != null) listener.onResult(done);
    }
}
