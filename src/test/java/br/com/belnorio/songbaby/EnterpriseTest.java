/*
 * Checks the launch path: the launcher intent must name Enterprise, whose splash shows the
 * carregando text in the caneletter font with no action bar, then starts Songbaby and finishes
 * once the main looper passes 400 ms but no later than 500 ms.
 */
package br.com.belnorio.songbaby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as the launcher does; README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseTest {

    @Test
    public void launcherShowsLoadingInCaneletterThenOpensSongbaby() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(Enterprise.class.getName(), launch.getComponent().getClassName());

        Enterprise enterprise = Robolectric.buildActivity(Enterprise.class, launch).setup().get();
        TextView carregando = enterprise.findViewById(R.id.carregando);
        assertTrue(carregando.isShown());
        // Robolectric's shadow typeface keeps the asset path as its family name.
        assertEquals("fonts/caneletter.otf",
                shadowOf(carregando.getTypeface()).getFontDescription().getFamilyName());
        assertFalse(enterprise.getSupportActionBar().isShowing());

        // Idling 400 ms also runs tasks due at exactly 400 ms, so the hand-over delay must exceed
        // 400; a 450 ms delay passes both checks.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(enterprise).getNextStartedActivity());
        assertFalse(enterprise.isFinishing());

        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(Songbaby.class.getName(),
                shadowOf(enterprise).getNextStartedActivity().getComponent().getClassName());
        // The splash must finish itself after starting Songbaby.
        assertTrue(enterprise.isFinishing());
    }
}
