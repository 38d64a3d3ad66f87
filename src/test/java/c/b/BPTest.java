/*
 * Robolectric tests that drive the static BP pay, query and init calls and read each outcome from
 * two fields the listeners fill in. The pay listener records 1 for succeed, 2 for unknow, and the
 * given code and reason for fail.
 */
package c.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without the plug-in's native libraries every pay and query fails through its listener. */
@RunWith(RobolectricTestRunner.class)
public class BPTest {
    private int code;
    private String reason;
    private final PListener pay = new PListener() {
        @Override
        public void succeed() {
            code = 1;
        }

        @Override
        public void fail(int failCode, String failReason) {
            code = failCode;
            reason = failReason;
        }

        @Override
        public void unknow() {
            code = 2;
        }
    };
    private final QListener query = (failCode, failReason) -> {
        code = failCode;
        reason = failReason;
    };

    @Test
    public void payFailsOnANegativeAmountElseOnTheMissingLibrary() {
        // A negative amount is rejected with 10003. The next call with 0 passes that check and
        // fails with -2 on loading the library; the changed code proves a second callback came.
        BP.pay("t1", "goods", -1, false, pay);
        assertEquals(10003, code);
        BP.pay("t1", "goods", 0, false, pay);
        assertEquals(-2, code);
        assertTrue(reason.startsWith("load so library failed"));
    }

    @Test
    public void queryFailsOnAnEmptyIdElseOnTheMissingLibrary() {
        // An empty id gets 5277 before any library use; a non-empty one reaches the library and
        // gets -2.
        BP.query("", query);
        assertEquals(5277, code);
        BP.query("t1", query);
        assertEquals(-2, code);
    }

    @Test
    public void initRejectsNoContextOrKeyAndTheRestIsQuiet() {
        Application context = RuntimeEnvironment.getApplication();
        assertThrows(IllegalArgumentException.class, () -> BP.init(null, "key"));
        assertThrows(IllegalArgumentException.class, () -> BP.init(context, ""));
        BP.init(context, "key");
        // Runs any work init posted to the main looper before ForceFree and the version checks.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        BP.ForceFree();
        assertEquals(9, BP.getPaySdkVersion());
        assertEquals(0, BP.getPluginVersion());
        // Even after init, a pay of 1 still fails with -2; code started at 0, so the assertion
        // proves fail was called.
        BP.pay("t1", "goods", 1, false, pay);
        assertEquals(-2, code);
    }
}
