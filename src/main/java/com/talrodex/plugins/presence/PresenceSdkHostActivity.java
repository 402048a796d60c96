/*
 * Hosts the Presence SDK in its own screen. onCreate reads five string extras (consumer key, team
 * name, title, hex colour, account-manager flag), sets the title and layout, then
 * configurePresenceSDK registers this activity as config listener and passes those values on. On
 * config success the listener is removed and the SDK is started inside the layout's container,
 * reporting login events to mSimpleLoginListener, which only logs them. Back, up navigation and
 * the sign-out item all finish the activity, and sign-out logs out of the SDK first.
 */
package com.talrodex.plugins.presence;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.cbs.sportsapp.android.msu.R;
import com.ticketmaster.presencesdk.PresenceSDK;
import com.ticketmaster.presencesdk.login.PresenceSdkConfigListener;
import com.ticketmaster.presencesdk.login.PresenceSimpleLoginListener;
import com.ticketmaster.presencesdk.login.TMLoginApi;
import com.ticketmaster.presencesdk.login.UserInfoManager;

public class PresenceSdkHostActivity extends AppCompatActivity implements PresenceSdkConfigListener {

  private String TAG = "PRESENCE SDK";
  private Boolean accountManager;
  private String consumerKey;
  private String teamName;
  private String menuItemLabel;
  private String primaryColor;

   /**
    * Each callback calls super first and then only logs, so login state is handled entirely by the
    * SDK.
    */
   private final PresenceSimpleLoginListener mSimpleLoginListener = new PresenceSimpleLoginListener() {
        @Override
        public void onLoginSuccessful(TMLoginApi.BackendName backendName, String tmAccessToken) {
            super.onLoginSuccessful(backendName, tmAccessToken);
            // The access token is a credential and is not written to the log.
            Log.d(TAG, "onLoginSuccessful() called with: backendName = [" + backendName + "]");

        }

        @Override
        public void onLoginCancelled(TMLoginApi.BackendName backendName) {
            super.onLoginCancelled(backendName);
            Log.d(TAG, "onLoginCancelled() called with: backendName = [" + backendName + "]");
        }

        @Override
        public void onMemberUpdated(TMLoginApi.BackendName backendName, UserInfoManager.MemberInfo memberInfo) {
            super.onMemberUpdated(backendName, memberInfo);
            Log.d(TAG, "onMemberUpdated() called with: backendName = [" + backendName + "], member = [" + memberInfo + "]");
        }

        @Override
        public void onLogoutFailed(TMLoginApi.BackendName backendName, String message) {
            super.onLogoutFailed(backendName, message);
            Log.d(TAG, "onLogoutFailed() called with: backendName = [" + backendName + "], errorMessage = [" + message + "]");

        }

        @Override
        public void onLogoutSuccessful(TMLoginApi.BackendName backendName) {
            super.onLogoutSuccessful(backendName);
            Log.d(TAG, "onLogoutSuccessful() called with: backendName = [" + backendName + "]");
        }
    };

  @Override
  public void onCreate(Bundle savedInstanceState) {
    consumerKey = getIntent().getStringExtra("arg0");
    teamName = getIntent().getStringExtra("arg1");
    menuItemLabel = getIntent().getStringExtra("arg2");
    primaryColor = getIntent().getStringExtra("arg3"); 
    // arg4 must be present, since a missing extra is null and equals would throw; only the exact
    // text "true" enables the flag, so "TRUE" gives false.
    accountManager = getIntent().getStringExtra("arg4").equals("true"); 


    // The arg2 label becomes the screen title shown in the action bar.
    this.setTitle(menuItemLabel);

    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_psdk_host);
    Log.i(TAG, consumerKey + ", " + teamName  + ", " + primaryColor  + ", " + accountManager.toString());

    configurePresenceSDK();
  }

  @Override
  protected void onDestroy() {
    // Unregisters here as well, because the listener stays registered if the config callback never
    // arrives before the activity is destroyed.
    PresenceSDK.getPresenceSDK(getApplicationContext()).unregisterConfigListener(this);
    super.onDestroy();
  }

  @Override
  public void onBackPressed() {
    // Finishes directly instead of letting any back stack inside the SDK's views handle the press.
    this.finish();
  }

  @Override
  public boolean onSupportNavigateUp() {
    this.finish();
    return true;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.tm_menu, menu);
    return(true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only the sign-out item is handled; returning false for others leaves them to default
    // handling.
    if (item.getItemId() == R.id.action_signout) {
      Log.i(TAG, "Log out");
      PresenceSDK.getPresenceSDK(getApplicationContext()).logOut();
      this.finish();
        return true;
    }

    return false;
  }

  private void configurePresenceSDK() {
    // The listener is registered before setConfig so the config result reaches this activity.
    PresenceSDK.getPresenceSDK(getApplicationContext()).registerConfigListener(this);
    PresenceSDK.getPresenceSDK(this.getApplicationContext()).setConfig(consumerKey, teamName, accountManager);

    // arg3 is expected as hex without '#', so "1A2B3C" becomes "#1A2B3C"; a malformed or missing
    // value makes parseColor throw. All three branding colours reuse this same value.
    int primaryColorInt = Color.parseColor("#" + this.primaryColor);
    int secondaryColorInt = Color.parseColor("#" + this.primaryColor);
    int ticketingColorInt = Color.parseColor("#" + this.primaryColor);

    PresenceSDK.getPresenceSDK(this).setBrandingColors(primaryColorInt, secondaryColorInt, ticketingColorInt);
  }

  @Override
  public void onPresenceSdkConfigSuccessful() {
      // Unregistering first keeps start from running again on a later config callback; the SDK UI
      // is placed in the presenceSDK container of activity_psdk_host.
      PresenceSDK.getPresenceSDK(getApplicationContext()).unregisterConfigListener(this);
      PresenceSDK.getPresenceSDK(getApplicationContext()).start(this, R.id.presenceSDK, mSimpleLoginListener);
  }

  @Override
  public void onPresenceSdkConfigFailed(String message) {

  }
}
