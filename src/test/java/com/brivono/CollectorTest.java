/*
 * Exercises the settings writer and upload encoders under Robolectric: a saved value must reach
 * shared preferences and a lock file in the external cache directory, the lock file must hold
 * exactly the last key and value written, and the encoder chain must turn appended log entries
 * into one timestamped JSON body.
 */
package com.brivono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

@RunWith(RobolectricTestRunner.class)
public class CollectorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private File lockFile() {
        return new File(new File(context.getExternalCacheDir(), FileLockUtil.DIR_NAME), FileLockUtil.FILE_NAME);
    }

    @Test
    public void saveWritesPreferenceAndLockFile() throws Exception {
        SettingsWriter writer = SettingsWriter.getInstance(context);
        writer.key("adiu");
        writer.save("value-1");

        // The preference is polled every 20 ms for up to 10 seconds, so the check passes even if
        // save finishes its write after returning.
        String stored = null;
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (stored == null && System.nanoTime() < deadline) {
            stored = context.getSharedPreferences(SettingsWriter.PREFS_NAME, Context.MODE_PRIVATE).getString("adiu", null);
            Thread.sleep(20);
        }
        assertEquals("value-1", stored);
        assertEquals("adiu" + FileLockUtil.FIELD_SEPARATOR + "value-1",
                new String(Files.readAllBytes(lockFile().toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void writeLockFileJoinsBothValues() throws Exception {
        // Writing the longer pair first shows that the second write replaces the whole file
        // instead of leaving trailing bytes.
        FileLockUtil.writeLockFile(context, "longer", "value");
        FileLockUtil.writeLockFile(context, "a", "b");
        assertEquals("a" + FileLockUtil.FIELD_SEPARATOR + "b",
                new String(Files.readAllBytes(lockFile().toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void uploadBodyChainWrapsEntriesUnderTimestampHeader() throws Exception {
        ChainedEncoder chain = new TimestampHeaderEncoder(new PinfoRequest(context, new LogBatch(null),
                new DecryptingTransform(), "v=%s;n=%d", "1.0", 7));
        // With nothing appended, run returns null.
        assertNull(chain.run(null));

        chain.append("a".getBytes(StandardCharsets.UTF_8));
        chain.append("b\"1".getBytes(StandardCharsets.UTF_8));
        String body = new String(chain.run(null), StandardCharsets.UTF_8);

        // The header length 53 is 8 digits, a space, 6 digits, a space, a 36-character UUID and a
        // space.
        String header = body.substring(0, 53);
        assertTrue(header, header.matches("\\d{8} \\d{6} [0-9a-f-]{36} "));
        // The format "v=%s;n=%d" with "1.0" and 7 gives "v=1.0;n=7", which appears Base64-encoded
        // as pinfo.
        String pinfo = Base64.getEncoder().encodeToString("v=1.0;n=7".getBytes(StandardCharsets.UTF_8));
        // The quote in the second entry comes out escaped as \" inside its JSON string.
        assertEquals("{\"pinfo\":\"" + pinfo + "\",\"els\":[{\"log\":\"a\"},{\"log\":\"b\\\"1\"}]}", body.substring(53));
        assertNull("entries are consumed", chain.run(null));
    }
}
