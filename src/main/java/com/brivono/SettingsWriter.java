/*
 * Persists a decoded value under a settable key to one or more of three stores chosen by bit
 * flags: system settings, a lock file through FileLockUtil, and private shared preferences. A
 * single instance, bound to the application context, serves the process, and save writes only to
 * the file and the preferences. write decodes the text with ValueDecoder and skips every store
 * when the result is empty. When called on the main thread, write does its work on a new
 * background thread.
 */
package com.brivono;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class SettingsWriter
{
    private static SettingsWriter instance;
    private final Context context;
    private String key;
    /**
     * Preference file name, decoded from a fixed string when the class loads.
     */
    public static final String PREFS_NAME = CodecUtil.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");

    /**
     * Lazily creates the single instance with double-checked locking; only the first call's
     * context is used, and later context arguments are ignored.
     */
    public static SettingsWriter getInstance(Context context)
    {
        if (instance == null)
        {
            synchronized (SettingsWriter.class)
            {
                if (instance == null)
                {
                    instance = new SettingsWriter(context);
                }
            }
        }
        return instance;
    }

    private SettingsWriter(Context context)
    {
        // The application context is kept, so the singleton holds no shorter-lived context.
        this.context = context.getApplicationContext();
        // A Handler needs a looper, so on a thread without one the handler is bound to the main
        // looper.
        if(Looper.myLooper()==null){
            new WeakWriteHandler(Looper.getMainLooper(),this);
        }else{
            new WeakWriteHandler(this);
        }
    }

    public final void key(String key)
    {
        this.key = key;
    }

    /**
     * key must be set first. The background path reads key only when its thread runs, so a key
     * changed right after save can apply to this write.
     */
    public final void save(String text)
    {
        write(text, FS_CACHE | SP);
    }

    /**
     * Flags are separate bits that combine: save passes 0x0110, and 0x0110 & SETTINGS is 0 while
     * the other two tests are non-zero, so only the file and preferences are written.
     */
    private static final int SETTINGS = 0x0001;
    private static final int FS_CACHE = 0x0010;
    private static final int SP = 0x0100;
    /**
     * Forwards a message's text (obj) and flags (what) to write while holding the writer weakly; a
     * collected writer or missing text drops the message.
     */
    private static final class WeakWriteHandler extends Handler
    {
        private final WeakReference<SettingsWriter> ref;

        WeakWriteHandler(SettingsWriter writer)
        {
            this.ref = new WeakReference<SettingsWriter>(writer);
        }

        WeakWriteHandler(Looper looper, SettingsWriter writer){
            super(looper);
            ref = new WeakReference<SettingsWriter>(writer);
        }

        @Override
        public final void handleMessage(Message message)
        {
            final SettingsWriter writer = ref.get();
            if (writer == null) return;
            if ((message == null) || (message.obj == null)) return;
            writer.write((String) message.obj, message.what);
        }
    }

    /**
     * The lock covers only the call itself. On the main thread the call returns right after
     * starting the thread, so background writes from several calls can overlap.
     */
    private synchronized void write(final String text, final int flag)
    {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread() {
                @Override
                public final void run() {
                    String value = ValueDecoder.decode(text);
                    if (!TextUtils.isEmpty(value)) {

                        if ((flag & SETTINGS) > 0) {
                            try {
                                // From API 23, system settings are written only when the app may
                                // write them; failures are swallowed.
                                if (Build.VERSION.SDK_INT >= 23) {
                                    if (Settings.System.canWrite(context)) {
                                        Settings.System.putString(context.getContentResolver(), key, value);
                                    }
                                } else {
                                    Settings.System.putString(context.getContentResolver(), key, value);
                                }
                            } catch (Exception e) { /**/ }
                        }

                        if ((flag & FS_CACHE) > 0) {
                            FileLockUtil.writeLockFile(context, key, value);
                        }


                        if ((flag & SP) > 0) {
                            SharedPreferences.Editor prefsEditor = context
                                    .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                                    .edit();
                            prefsEditor.putString(key, value);
                            // From API 9, apply writes the preferences asynchronously; older
                            // versions use the blocking commit.
                            if (Build.VERSION.SDK_INT >= 9) {
                                prefsEditor.apply();
                            } else {
                                prefsEditor.commit();
                            }
                        }
                    }
                }
            }.start();
        }else{
            String value = ValueDecoder.decode(text);
            if (!TextUtils.isEmpty(value)) {

                // Off the main thread, the settings write is tried directly and any exception is
                // swallowed.
                if ((flag & SETTINGS) > 0) {
                    try {
                        Settings.System.putString(context.getContentResolver(), key, value);
                    } catch (Exception e) { /**/ }
                }

                if ((flag & FS_CACHE) > 0) {
                    FileLockUtil.writeLockFile(context, key, value);
                }

                if ((flag & SP) > 0) {
                    SharedPreferences.Editor prefsEditor = context
                            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                            .edit();
                    prefsEditor.putString(key, value);
                    if (Build.VERSION.SDK_INT >= 9) {
                        prefsEditor.apply();
                    } else {
                        prefsEditor.commit();
                    }
                }
            }
        }

    }
}
