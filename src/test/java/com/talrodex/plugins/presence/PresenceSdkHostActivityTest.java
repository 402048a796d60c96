/*
 * Robolectric tests that start PresenceSdkHostActivity from an intent and check what it does
 * through its title, views, menu and the log under the tag "PRESENCE SDK". The PresenceSDK stub
 * answers each step. It reports config success or failure, adds a sign-in button in the primary
 * colour, and logs out or fails depending on its sign-in state.
 */
package com.talrodex.plugins.presence;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.cbs.sportsapp.android.msu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PresenceSdkHostActivityTest {
  /**
   * Extras arg0 to arg4 carry the consumer key, team name, title, hex colour and account-manager
   * flag. setup() takes the activity through resume before returning.
   */
  private PresenceSdkHostActivity open(String key, String accountManager) {
    Intent intent = new Intent().putExtra("arg0", key).putExtra("arg1", "Team")
        .putExtra("arg2", "Tickets").putExtra("arg3", "1E3A5F").putExtra("arg4", accountManager);
    return Robolectric.buildActivity(PresenceSdkHostActivity.class, intent).setup().get();
  }

  private String log() {
    // The list's toString joins every entry, so one contains call covers all messages.
    return ShadowLog.getLogsForTag("PRESENCE SDK").toString();
  }

  @Test
  public void opensWithTheIntentsSettings() {
    assertEquals("Tickets", open("KEY", "true").getTitle().toString());
    // The log keeps both activities' lines, and "TRUE" is expected to log false, so only lowercase
    // "true" sets the flag.
    open("KEY", "TRUE");
    assertTrue(log().contains("KEY, Team, 1E3A5F, true") && log().contains("KEY, Team, 1E3A5F, false"));
  }

  @Test
  public void startsTheSdkOnlyWhenConfigured() {
    ViewGroup started = open("KEY", "true").findViewById(R.id.presenceSDK);
    // The hex "1E3A5F" with full alpha added gives 0xFF1E3A5F, the colour the stub paints the
    // button.
    assertEquals(0xFF1E3A5F, ((ColorDrawable) started.getChildAt(0).getBackground()).getColor());
    // An empty key makes the stub report config failure, so no button is expected.
    assertEquals(0, ((ViewGroup) open("", "true").findViewById(R.id.presenceSDK)).getChildCount());
  }

  @Test
  public void signOutLogsOutAndCloses() {
    PresenceSdkHostActivity activity = open("KEY", "true");
    RoboMenu menu = new RoboMenu(activity);
    activity.onCreateOptionsMenu(menu);
    assertEquals("Sign out", menu.findItem(R.id.action_signout).getTitle().toString());
    assertFalse(activity.onOptionsItemSelected(menu.add("Other")));
    // Nobody signed in, so the stub's logOut reports onLogoutFailed.
    assertTrue(shadowOf(activity).clickMenuItem(R.id.action_signout) && activity.isFinishing());
    assertTrue(log().contains("onLogoutFailed"));
  }

  @Test
  public void backAndUpClose() {
    PresenceSdkHostActivity back = open("KEY", "true"), up = open("KEY", "true");
    back.onBackPressed();
    assertTrue(back.isFinishing() && up.onSupportNavigateUp() && up.isFinishing());
  }

  @Test
  public void logsSignInEventsWithoutTheToken() {
    PresenceSdkHostActivity activity = open("KEY", "true");
    ((ViewGroup) activity.findViewById(R.id.presenceSDK)).getChildAt(0).performClick();
    // The button click signs the shared stub in, so this sign-out succeeds.
    shadowOf(activity).clickMenuItem(R.id.action_signout);
    String log = log();
    assertTrue(log.contains("onLoginSuccessful") && log.contains("onMemberUpdated") && log.contains("onLogoutSuccessful"));
    // The stub builds the token as "token-" plus the key.
    assertFalse(log.contains("token-KEY"));
  }
}
